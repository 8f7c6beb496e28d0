/*
 * Passes raw reply strings to several parsers and records what each one reports through a
 * ParseCallback. The tests cover five things: a server error envelope passes its code and text
 * through; unreadable or incomplete replies give 2002 with a fixed message; empty voucher arrays
 * give empty lists; replies are URL-decoded except for the pay reply; and the pay list drops bad
 * entries and scales rates. Parsing finishes inside parse(), so each test reads the results
 * straight afterwards.
 */
package com.cw.platform.core.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.data.DataCenter;

import java.net.URLEncoder;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParserTest extends SdkTestBase {

    /**
     * Application context shared by every parser created in this class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps whatever the last callback delivered; code stays 0 and data stays null when onError or
     * onSuccess never runs.
     */
    private static class Result<T> implements ParseCallback<T> {
        T data;
        int code;
        String msg;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            code = errorCode;
            msg = errorMsg;
        }
    }

    @Test
    public void serverErrorEnvelopeReachesOnErrorWithItsCodeAndText() {
        Result<UserData> r = new Result<>();
        // With status 500, the envelope's error and errorMsg fields become the callback's code and
        // text, and onSuccess is not called.
        new UserParser(context, 100003, r).parse("{\"status\":500,\"error\":1234,\"errorMsg\":\"wrong password\"}");
        assertEquals(1234, r.code);
        assertEquals("wrong password", r.msg);
        assertNull(r.data);
    }

    @Test
    public void malformedOrIncompleteReplyIsParseError2002() {
        // Three failing shapes: text that is not JSON, status 500 with no error fields, and status
        // 200 with clist but no record array.
        String[] replies = {"not json", "{\"status\":500}", "{\"status\":200,\"clist\":[]}"};
        for (String reply : replies) {
            Result<VoucherList> r = new Result<>();
            new VoucherListDataParser(context, 320004, r).parse(reply);
            // The reply is used as the assertion message so a failure names the case that broke.
            assertEquals(reply, 2002, r.code);
            assertEquals("Could not read the server's reply", r.msg);
            assertNull(r.data);
        }
    }

    @Test
    public void emptyVoucherArraysGiveEmptyLists() {
        Result<VoucherList> r = new Result<>();
        // When both arrays are present but empty, the result is two empty lists rather than null.
        new VoucherListDataParser(context, 320004, r).parse("{\"status\":200,\"clist\":[],\"record\":[]}");
        assertTrue(r.data.getAvailableList().isEmpty());
        assertTrue(r.data.getUnavailableList().isEmpty());
    }

    @Test
    public void repliesAreUrlDecodedExceptThePayReply() throws Exception {
        Result<UserData> user = new Result<>();
        new UserParser(context, 100003, user).parse(
                URLEncoder.encode("{\"status\":200,\"username\":\"a b+c\",\"bindphone\":1}", "UTF-8"));
        assertEquals("a b+c", user.data.getUserName());
        assertTrue(user.data.isPhoneBound());

        Result<PayResult> pay = new Result<>();
        // Decoding this would change + to a space and %26 to &, so an unchanged URL shows the pay
        // reply is not decoded.
        new PayDataParser(context, 100011, pay).parse("{\"status\":200,\"payurl\":\"a+b%26c\"}");
        assertEquals("a+b%26c", pay.data.getPayUrl());
    }

    @Test
    public void payListDropsRepeatedAndInvalidTypesAndAppliesTheConfigRate() {
        InitData init = new InitData();
        // The rate set on InitData is stored in the config before parsing, because the pay list
        // parser reads it from there.
        init.setRate(10);
        DataCenter.getInstance().getConfig(context).setInitData(init);
        Result<PayListData> r = new Result<>();
        // Four entries: the first is kept; the second repeats partnerid 1 with typeid 1, the third
        // has typeid 0 and the fourth has typerate 0, so all three are dropped.
        new PayListParser(context, 400009, r).parse("{\"status\":200,\"paytypelist\":["
                + "{\"partnerid\":1,\"typeid\":1,\"typename\":\"alipay\",\"typerate\":\"0.9\"},"
                + "{\"partnerid\":1,\"typeid\":1,\"typename\":\"again\",\"typerate\":\"1\"},"
                + "{\"partnerid\":2,\"typeid\":0,\"typename\":\"no type\",\"typerate\":\"1\"},"
                + "{\"partnerid\":3,\"typeid\":35,\"typename\":\"no rate\",\"typerate\":\"0\"}]}");
        List<PayType> types = r.data.getPayTypes();
        assertEquals(1, types.size());
        assertEquals("alipay", types.get(0).getName());
        // The kept entry's rate is 0.9 times the config rate of 10, which gives 9.
        assertEquals(9f, types.get(0).getRate(), 0.001f);
    }
}
