/*
 * Splits the user's vouchers into two lists for a VoucherList: available ones from the clist array
 * and unavailable ones from the record array. Both loops map the same eight fields onto a Voucher
 * in server order. BaseParser.parse calls this only after status 200.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.JsonUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的代金券列表
 *
 */
public class VoucherListDataParser extends BaseParser<VoucherList> {

	private static final String TAG = LogUtils.getTagName("VoucherListDataParser");

	public VoucherListDataParser(Context context, int protocol,
                                 ParseCallback<VoucherList> callback) {
		super(context, protocol, callback);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected VoucherList parseObject(JSONObject jsonObj) throws JSONException {
		return parseVoucherListData(jsonObj);
	}


	/**
	 * 解析代金券列表数据
	 */
	protected VoucherList parseVoucherListData(JSONObject jsonObj) throws JSONException {
		List<Voucher> availableList = new ArrayList<Voucher>();
		// A missing clist makes getJSONArray throw, so BaseParser reports error 2002 and neither
		// list is delivered.
		JSONArray availableJsonArray = jsonObj.getJSONArray("clist");
		if (availableJsonArray != null && availableJsonArray.length() > 0) {
			for (int i = 0; i < availableJsonArray.length(); i++) {
				JSONObject jo = availableJsonArray.getJSONObject(i);
				Voucher v = new Voucher();
				v.setType(JsonUtil.getInt(jo, "type"));
				// useflag is stored as the voucher's state.
				v.setState(JsonUtil.getInt(jo, "useflag"));
				v.setCid(JsonUtil.getString(jo, "cid"));
				v.setTitle(JsonUtil.getString(jo, "title"));
				v.setBill(JsonUtil.getString(jo, "bill"));
				v.setBalance(JsonUtil.getString(jo, "balance"));
				v.setDt(JsonUtil.getString(jo, "dt"));
				v.setDes(JsonUtil.getString(jo, "des"));
				availableList.add(v);
			}
		}

		List<Voucher> unavailableList = new ArrayList<Voucher>();
		// record must be present too, even if empty; an empty array simply leaves the unavailable
		// list empty.
		JSONArray unavailableJsonArray = jsonObj.getJSONArray("record");
		if (unavailableJsonArray != null && unavailableJsonArray.length() > 0) {
			for (int i = 0; i < unavailableJsonArray.length(); i++) {
				// The field mapping here matches the clist loop, so a change to one needs the same
				// change to the other.
				JSONObject jo = unavailableJsonArray.getJSONObject(i);
				Voucher v = new Voucher();
				v.setType(JsonUtil.getInt(jo, "type"));
				v.setState(JsonUtil.getInt(jo, "useflag"));
				v.setCid(JsonUtil.getString(jo, "cid"));
				v.setTitle(JsonUtil.getString(jo, "title"));
				v.setBill(JsonUtil.getString(jo, "bill"));
				v.setBalance(JsonUtil.getString(jo, "balance"));
				v.setDt(JsonUtil.getString(jo, "dt"));
				v.setDes(JsonUtil.getString(jo, "des"));
				unavailableList.add(v);
			}
		}

		// Both lists are always set, as empty lists when their arrays have no elements.
		VoucherList data = new VoucherList();
		data.setAvailableList(availableList);
		data.setUnavailableList(unavailableList);
		return data;
	}
}
