package com.cw.platform.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.bean.ActionResult;
import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.bean.AppDownloadInfo;
import com.cw.platform.core.bean.AuthData;
import com.cw.platform.core.bean.BalanceData;
import com.cw.platform.core.bean.BindResult;
import com.cw.platform.core.bean.CardInfo;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.MessageData;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayResult;
import com.cw.platform.core.bean.PluginUpdateData;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.config.PlatformApi;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.stub.PlatformServer;
import com.cw.platform.stub.PlatformServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One test per family of PlatformApi requests, each against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformApiTest {

    @Rule
    public PlatformServerRule rule = new PlatformServerRule();

    private Application app;
    private PlatformServer server;

    /** Waits for the callback, which comes on the worker thread. */
    static class Result<T> implements ResultCallback<T> {
        final CountDownLatch latch = new CountDownLatch(1);
        T data;
        int code;
        String msg;

        @Override
        public void onSuccess(T d) {
            data = d;
            code = 200;
            latch.countDown();
        }

        @Override
        public void onError(int c, String m) {
            code = c;
            msg = m;
            latch.countDown();
        }

        T get() throws InterruptedException {
            assertTrue("no callback", latch.await(15, TimeUnit.SECONDS));
            assertEquals("error " + msg, 200, code);
            return data;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = rule.server();
        SdkInfo info = new SdkInfo();
        info.setAppId(PlatformServer.APP_ID);
        info.setKey(PlatformServer.APP_KEY);
        info.setPacketId(PlatformServer.PACKET_ID);
        DataCenter.getInstance().setSdkInfo(app, info);
        DataCenter.getInstance().clearUserData(app);
    }

    private UserData login(String name) throws InterruptedException {
        server.addAccount(name, "pw");
        Result<UserData> r = new Result<UserData>();
        PlatformApi.loginAccount(app, name, "pw", false, r);
        return r.get();
    }

    @Test
    public void activationThenInitKeepTheirData() throws InterruptedException {
        Result<ActivationData> act = new Result<ActivationData>();
        PlatformApi.fetchConfig(app, act);
        assertFalse(act.get().getDeviceCode().isEmpty());
        Result<InitData> init = new Result<InitData>();
        PlatformApi.initSdk(app, init);
        InitData data = init.get();
        GlobalData config = DataCenter.getInstance().getConfig(app);
        assertEquals(act.data, config.getActivationData());
        assertEquals(data, config.getInitData());
    }

    @Test
    public void registerLoginWrongPasswordAndLogout() throws InterruptedException {
        Result<UserData> reg = new Result<UserData>();
        PlatformApi.loginWithUser(app, 1, "alice", "secret", reg);
        assertEquals("alice", reg.get().getUserName());
        assertTrue(DataCenter.getInstance().isLoggedIn(app));

        Result<Void> out = new Result<Void>();
        PlatformApi.logout(app, reg.data.getSessionId(), out);
        out.get();
        assertFalse(DataCenter.getInstance().isLoggedIn(app));

        Result<UserData> wrong = new Result<UserData>();
        PlatformApi.loginAccount(app, "alice", "nope", false, wrong);
        assertTrue(wrong.latch.await(15, TimeUnit.SECONDS));
        assertEquals(PlatformServer.ERR_PASSWORD, wrong.code);
        assertFalse(wrong.msg.isEmpty());

        Result<UserData> ok = new Result<UserData>();
        PlatformApi.loginAccount(app, "alice", "secret", true, ok);
        assertEquals(ok.get(), DataCenter.getInstance().getUserData(app));
    }

    @Test
    public void smsCodeThenPhoneRegisterAndPhoneLogin() throws InterruptedException {
        Result<BindResult> code = new Result<BindResult>();
        PlatformApi.submitPayment(app, 0, null, "13800000000", null, 1, code);
        assertEquals("13800000000", code.get().getPhone());
        Result<AccountInfo> reg = new Result<AccountInfo>();
        PlatformApi.queryCoupons(app, "13800000000", server.lastSmsCode("13800000000"), reg);
        assertFalse(reg.get().getUserName().isEmpty());

        Result<Void> sms = new Result<Void>();
        PlatformApi.sendSms(app, "1", "13800000000", sms);
        sms.get();
        Result<UserData> login = new Result<UserData>();
        PlatformApi.login(app, "13800000000", server.lastSmsCode("13800000000"), login);
        assertEquals(reg.data.getUserName(), login.get().getUserName());
    }

    @Test
    public void payListThenPayOrderStaysUnpaid() throws InterruptedException {
        login("bob");
        Result<PayListData> list = new Result<PayListData>();
        PlatformApi.queryPayList(app, list);
        assertFalse(list.get().getPayTypes().isEmpty());
        assertEquals(list.data, DataCenter.getInstance().getConfig(app).getPayConfig());

        CardInfo card = new CardInfo();
        card.setPayType(list.data.getPayTypes().get(0).getTypeId());
        card.setBill("6");
        card.setPayBill("6");
        card.setSubject("gems");
        card.setGameBill("g-1");
        card.setServerId("1");
        Result<PayResult> pay = new Result<PayResult>();
        PlatformApi.requestPay(app, card, pay);
        assertEquals(0, pay.get().getPayStatus());
        assertTrue(server.orders().contains(pay.data.getOrderNum()));
    }

    @Test
    public void recordsVouchersAndEcoin() throws Exception {
        login("carol");
        server.addVoucher("carol", "ten off", "10");
        server.setEcoin("carol", 30);
        Result<VoucherList> vouchers = new Result<VoucherList>();
        PlatformApi.queryAccountInfo(app, vouchers);
        assertEquals("ten off", vouchers.get().getAvailableList().get(0).getTitle());
        Result<BalanceData> usable = new Result<BalanceData>();
        PlatformApi.queryBalance(app, 1, usable);
        assertEquals(1, usable.get().getVoucherList().size());
        Result<AuthData> records = new Result<AuthData>();
        PlatformApi.queryUserProfile(app, records);
        assertNotNull(records.get().getRechargeRecords());
        Result<EcoinBalance> ecoin = new Result<EcoinBalance>();
        PlatformApi.queryChannels(app, ecoin);
        assertEquals("30", ecoin.get().getBalance());
        assertEquals(ecoin.data, DataCenter.getInstance().getConfig(app).getEcoinBalance());
    }

    @Test
    public void messagesAndUnreadCount() throws InterruptedException {
        login("dave");
        server.addMessage("hello", "first message");
        Result<Integer> count = new Result<Integer>();
        PlatformApi.queryLoginState(app, count);
        assertEquals(Integer.valueOf(1), count.get());
        Result<MessageData> message = new Result<MessageData>();
        PlatformApi.queryVersion(app, message);
        assertEquals("hello", message.get().getTitle());
    }

    @Test
    public void realNameSubmittedThenReported() throws InterruptedException {
        login("erin");
        Result<RealNameData> before = new Result<RealNameData>();
        PlatformApi.queryRealName(app, before);
        assertFalse(before.get().isVerified());
        Result<RealNameData> check = new Result<RealNameData>();
        PlatformApi.checkRealName(app, "Erin Example", "110101199001011234", check);
        assertTrue(check.get().isVerified());
        Result<ActionResult> state = new Result<ActionResult>();
        PlatformApi.queryNotice(app, "1", "0", state);
        assertEquals("1990-01-01", state.get().getBirthday());
    }

    @Test
    public void updateInfoFromInitPluginAndDownload() throws Exception {
        server.versionCode = 2;
        server.downloadFile = File.createTempFile("app", ".apk");
        server.pluginVersion = 600;
        Result<InitData> init = new Result<InitData>();
        PlatformApi.initSdk(app, init);
        assertFalse(init.get().getUpdateUrl().isEmpty());
        Result<PluginUpdateData> plugin = new Result<PluginUpdateData>();
        PlatformApi.queryServers(app, 1, 1, plugin);
        assertEquals(600, plugin.get().getVersionCode());
        Result<AppDownloadInfo> download = new Result<AppDownloadInfo>();
        PlatformApi.queryOrder(app, init.data.getPushAppId(), download);
        assertFalse(download.get().getUrl().isEmpty());
    }
}
