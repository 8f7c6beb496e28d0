/*
 * Reads the vouchers usable for a payment from the clist array into a BalanceData. Each element
 * becomes a Voucher with type, use flag, id, title, bill, balance, date and description, kept in
 * server order. BaseParser.parse calls this only on status 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.BalanceData;
import com.cw.platform.core.bean.Voucher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可用代金券列表解析
 */
public class PayVoucherListParser extends BaseParser<BalanceData> {
    private static final String TAG = LogUtils.getTagName("PayVoucherListParser");

    public PayVoucherListParser(Context context, int protocol, ParseCallback<BalanceData> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BalanceData parseObject(JSONObject jsonObj) throws JSONException {
        return parseVoucherList(jsonObj);
    }

    protected BalanceData parseVoucherList(JSONObject jsonObj) throws JSONException {
        List<Voucher> voucherList = new ArrayList<Voucher>();
        // getJSONArray throws JSONException when clist is missing or not an array, and BaseParser
        // turns that into error 2002. An empty array leaves the list empty.
        JSONArray voucherJsonArray = jsonObj.getJSONArray("clist");
        if (voucherJsonArray != null && voucherJsonArray.length() > 0) {
            for (int i = 0; i < voucherJsonArray.length(); i++) {
                JSONObject jo = voucherJsonArray.getJSONObject(i);
                Voucher v = new Voucher();
                v.setType(JsonUtil.getInt(jo, "type"));
                // The useflag key is stored as the voucher's state.
                v.setState(JsonUtil.getInt(jo, "useflag"));
                v.setCid(JsonUtil.getString(jo, "cid"));
                v.setTitle(JsonUtil.getString(jo, "title"));
                v.setBill(JsonUtil.getString(jo, "bill"));
                v.setBalance(JsonUtil.getString(jo, "balance"));
                v.setDt(JsonUtil.getString(jo, "dt"));
                v.setDes(JsonUtil.getString(jo, "des"));
                voucherList.add(v);
            }
        }

        BalanceData data = new BalanceData();
        // The list is set even when empty, so the callback gets an empty list rather than null.
        data.setVoucherList(voucherList);
        return data;
    }
}
