/*
 * Stand-in for the platform's server (sign-in and billing). It is NOT the real service: a plain HTTP
 * server on 127.0.0.1 (JDK com.sun.net.httpserver) that keeps what the requests give it in memory,
 * so the SDK's requests have something to talk to. Tests start it through PlatformServerRule, the
 * start command through main (port 8930). Bodies are decoded and replies encoded with the SDK's own
 * CryptoUtils; replies are the JSON that the SDK's parsers read. Pay orders always answer unpaid
 * until a test calls markPaid, which credits an e-coin charge or uses up a game order's voucher.
 */
package com.cw.platform.stub;

import com.cw.platform.common.util.CryptoUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlatformServer {
    /** The app registered here: what the game passes to CwSdk.init. */
    public static final String APP_ID = "10001";
    public static final String APP_KEY = "cwstub0123456789";
    public static final String PACKET_ID = "1";
    public static final int DEFAULT_PORT = 8930;
    public static final String HOST_META = "CW_PLATFORM_HOST";

    /** Error codes this server answers with ({"status":400,"error":code,"errorMsg":...}). */
    public static final int ERR_PARAM = 4000, ERR_PASSWORD = 4001, ERR_NAME_TAKEN = 4002,
            ERR_NO_USER = 4003, ERR_CODE = 4004, ERR_SESSION = 4005, ERR_PHONE = 4006,
            ERR_PAY_PASSWORD = 4007, ERR_PROTOCOL = 4009, ERR_APP = 4010;

    // Settings a test may change: what init, activation, update and download answers report.
    public volatile int versionCode = 1;
    public volatile String versionName = "1.0";
    public volatile boolean forceUpdate;
    public volatile String updateDescription = "New version";
    /** Served at getDownloadUrl() for updates, plugin and app downloads; null answers 404. */
    public volatile File downloadFile;
    public volatile int pluginVersion = 1;
    /** App offered by init for install (0: none), and whether that install is forced. */
    public volatile int pushAppId;
    public volatile boolean forcePush;
    public volatile String pushPackage = "com.cw.platform.app";
    public volatile int verifyFlag;

    private HttpServer http;
    private ExecutorService executor;
    private final Random random = new Random();
    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final Map<String, Account> sessions = new HashMap<String, Account>();
    private final Map<String, Account> tokens = new HashMap<String, Account>();
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    private final List<Item> messages = new ArrayList<Item>();
    private final List<Map<String, String>> roles = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> reports = new ArrayList<Map<String, String>>();
    private final List<Map<String, String>> claims = new ArrayList<Map<String, String>>();
    private int nextId = 100000;

    static class Account {
        String uid, name, password, phone, payPassword, idCard;
        boolean tourist;
        int ecoin;
        final List<JSONObject> vouchers = new ArrayList<JSONObject>();
        /** Used vouchers, the records of the voucher lists. */
        final List<JSONObject> usedVouchers = new ArrayList<JSONObject>();
    }

    static class Order {
        String num, bill, time, cid;
        Account account;
        int payType;
        /** An e-coin charge (payflag 1), not a game order. */
        boolean charge;
        volatile boolean paid;
    }

    static class Item {
        String id, title, content;
        boolean read;
    }

    public static void main(String[] args) throws Exception {
        PlatformServer server = new PlatformServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("platform stand-in listening on " + server.getUrl());
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The address the SDK is pointed at, e.g. http://127.0.0.1:8930 */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String getDownloadUrl() {
        return getUrl() + "/download/" + (downloadFile == null ? "none" : downloadFile.getName());
    }

    // ---- calls for tests ----

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Marks a pay order paid; only a test does this. A charge adds its e-coins, a game order uses up
     * its voucher. Returns false for an unknown order.
     */
    public synchronized boolean markPaid(String orderNum) throws JSONException {
        Order o = orders.get(orderNum);
        if (o != null) {
            o.paid = true;
            if (o.charge) {
                o.account.ecoin += Integer.parseInt(o.bill);
            } else {
                for (JSONObject v : new ArrayList<JSONObject>(o.account.vouchers)) {
                    if (v.getString("cid").equals(o.cid)) {
                        o.account.vouchers.remove(v);
                        o.account.usedVouchers.add(v.put("useflag", 1));
                    }
                }
            }
        }
        return o != null;
    }

    /** Order numbers in creation order. */
    public synchronized List<String> orders() {
        return new ArrayList<String>(orders.keySet());
    }

    /** Registers an account directly (as a finished register request would). */
    public synchronized void addAccount(String name, String password) {
        newAccount(name, password);
    }

    /** A message (MessageData type 2) for every user, unread. */
    public synchronized void addMessage(String title, String content) {
        Item message = new Item();
        message.id = newId();
        message.title = title;
        message.content = content;
        messages.add(message);
    }

    public synchronized void addVoucher(String userName, String title, String bill) throws JSONException {
        accounts.get(userName).vouchers.add(new JSONObject().put("cid", newId()).put("type", 1)
                .put("useflag", 0).put("title", title).put("bill", bill).put("balance", bill)
                .put("dt", "2099-12-31").put("des", title));
    }

    public synchronized void setEcoin(String userName, int ecoin) {
        accounts.get(userName).ecoin = ecoin;
    }

    /** Role data posted by collectData, each as its request's parameters. */
    public synchronized List<Map<String, String>> roles() {
        return new ArrayList<Map<String, String>>(roles);
    }

    /** Log and crash reports (400005), each as its request's parameters. */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<Map<String, String>>(reports);
    }

    /** Reward claims granted (300005), each as its request's parameters. */
    public synchronized List<Map<String, String>> claims() {
        return new ArrayList<Map<String, String>>(claims);
    }

    /** Whether the account has a live session (logged in and not logged out). */
    public synchronized boolean isLoggedIn(String userName) {
        return sessions.containsValue(accounts.get(userName));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod())) {
            if (path.startsWith("/download/")) {
                File f = downloadFile;
                if (f == null || !f.isFile() || !path.endsWith("/" + f.getName())) {
                    ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, f.length());
                OutputStream out = ex.getResponseBody();
                Files.copy(f.toPath(), out);
                out.close();
            } else {
                String html;
                synchronized (this) {
                    html = page(path);
                }
                send(ex, html.getBytes("UTF-8"), "text/html; charset=utf-8");
            }
            return;
        }
        String body = new String(readAll(ex.getRequestBody()), "UTF-8").trim();
        String plain;
        try {
            plain = CryptoUtils.decryptData(body, APP_KEY);
        } catch (Exception e) {
            // Not made with the app's key: an empty reply, which the SDK reports as 1000.
            send(ex, new byte[0], "text/plain");
            return;
        }
        Map<String, String> p = parseQuery(plain);
        String protocol = p.get("protocol");
        String json;
        try {
            synchronized (this) {
                json = dispatch(Integer.parseInt(protocol), p);
            }
        } catch (Exception e) {
            json = error(ERR_PARAM, "bad request: " + e);
        }
        // The parsers URL-decode a reply before reading it, except the pay parser (100011).
        if (!"100011".equals(protocol)) {
            json = URLEncoder.encode(json, "UTF-8");
        }
        try {
            send(ex, CryptoUtils.encryptData(json, APP_KEY).getBytes("UTF-8"), "text/plain");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange ex, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(data);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String q) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    /** Plain pages: a message (read from now on), a pay order's state, or a named page. */
    private String page(String path) {
        String title = path.substring(path.lastIndexOf('/') + 1);
        String text = "";
        if (path.startsWith("/web/msg/")) {
            for (Item message : messages) {
                if (message.id.equals(title)) {
                    message.read = true;
                    title = message.title;
                    text = message.content;
                }
            }
        } else if (path.startsWith("/pay/") && orders.containsKey(title)) {
            text = "Order " + title + ": " + (orders.get(title).paid ? "paid" : "unpaid");
        } else if (path.endsWith("/message")) {
            for (Item message : messages) {
                text += "<p><a href=\"/web/msg/" + message.id + "\">" + message.title + "</a></p>";
            }
        }
        return "<html><body><h1>" + title + "</h1>" + text + "</body></html>";
    }

    // ---- replies ----

    private static String ok(JSONObject data) throws JSONException {
        return data.put("status", 200).toString();
    }

    private static String ok() throws JSONException {
        return ok(new JSONObject());
    }

    private static String error(int code, String msg) {
        return "{\"status\":400,\"error\":" + code + ",\"errorMsg\":" + JSONObject.quote(msg) + "}";
    }

    private JSONObject user(Account a, boolean withPassword) throws JSONException {
        String token = "t" + newId();
        tokens.put(token, a);
        return new JSONObject().put("userid", a.uid).put("username", a.name)
                .put("password", withPassword ? a.password : "").put("sessionid", session(a))
                .put("logintoken", token).put("openid", "o" + a.uid).put("phone", str(a.phone))
                .put("bindphone", a.phone == null ? 0 : 1).put("verified", a.idCard == null ? 0 : 1)
                .put("birthday", birthday(a)).put("tourist", a.tourist ? 1 : 0).put("state", 0);
    }

    private static JSONObject realName(Account a) throws JSONException {
        int total = 0;
        for (JSONObject v : a.vouchers) {
            total += Integer.parseInt(v.getString("balance"));
        }
        return new JSONObject().put("verified", a.idCard == null ? 0 : 1).put("birthday", birthday(a))
                .put("vouchercount", a.vouchers.size()).put("balance", String.valueOf(total));
    }

    // ---- state helpers ----

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private static String birthday(Account a) {
        String id = a.idCard;
        return id == null || id.length() != 18 ? ""
                : id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
    }

    private Account newAccount(String name, String password) {
        Account a = new Account();
        a.uid = newId();
        a.name = name;
        a.password = password;
        accounts.put(name, a);
        return a;
    }

    /** The account gets a name and password, and is no longer a tourist. */
    private Account rename(Account a, String name, String password) {
        accounts.remove(a.name);
        a.name = name;
        a.password = password;
        a.tourist = false;
        accounts.put(name, a);
        return a;
    }

    private Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone != null && phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    private void sendCode(String phone) {
        String code;
        do { // a new code differs from the last one
            code = String.valueOf(100000 + random.nextInt(900000));
        } while (code.equals(smsCodes.get(phone)));
        smsCodes.put(phone, code);
        System.out.println("[platform stand-in] SMS code for " + phone + ": " + code);
    }

    /** Whether code is the last one sent to phone. */
    private boolean checkCode(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** A new session for the account; it replaces the account's previous one. */
    private String session(Account a) {
        sessions.values().remove(a);
        String sid = "s" + newId();
        sessions.put(sid, a);
        return sid;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- protocols ----

    private String dispatch(int protocol, Map<String, String> p) throws JSONException {
        String name = p.get("username"), pwd = p.get("password"), phone = p.get("phone");
        String code = p.get("validatecode");
        Account a;
        switch (protocol) {
            case 100001: // activation
                if (!APP_ID.equals(p.get("appid"))) {
                    return error(ERR_APP, "unknown app");
                }
                return ok(new JSONObject().put("devicecode", "d" + newId()));
            case 400008: { // init
                if (!APP_ID.equals(p.get("appid"))) {
                    return error(ERR_APP, "unknown app");
                }
                String cur = p.get("curvc");
                boolean update = versionCode > (empty(cur) ? 0 : Integer.parseInt(cur));
                File f = downloadFile;
                return ok(new JSONObject().put("rate", 1).put("serverurl", getUrl() + "/play")
                        .put("versionname", versionName).put("updateurl", update ? getDownloadUrl() : "")
                        .put("updatecontent", update ? updateDescription : "")
                        .put("updatesize", f == null ? 0 : f.length()).put("forceupdate", forceUpdate ? 1 : 0)
                        .put("pushappid", pushAppId).put("pushstyle", pushAppId > 0 ? 1 : 0).put("forcepush", forcePush ? 1 : 0)
                        .put("verifyflag", verifyFlag));
            }
            case 100002: // account register; a tourist's uid as cid names that tourist instead
                if (empty(name) || empty(pwd)) {
                    return error(ERR_PARAM, "name and password required");
                }
                if (accounts.containsKey(name)) {
                    return error(ERR_NAME_TAKEN, "account name already taken");
                }
                for (Account x : accounts.values()) {
                    if (x.tourist && x.uid.equals(p.get("cid"))) {
                        return ok(user(rename(x, name, pwd), false));
                    }
                }
                return ok(user(newAccount(name, pwd), false));
            case 100003: // account login
                a = accounts.get(name);
                if (a == null) {
                    return error(ERR_NO_USER, "no such account");
                }
                return pwd != null && pwd.equals(a.password) ? ok(user(a, false))
                        : error(ERR_PASSWORD, "wrong password");
            case 100005: // tourist login: the saved tourist account, else a new one
                a = accounts.get(name);
                if (a != null && a.tourist && a.password.equals(pwd)) {
                    return ok(user(a, true));
                }
                a = newAccount("tourist" + nextId, String.valueOf(100000 + random.nextInt(900000)));
                a.tourist = true;
                return ok(user(a, true));
            case 420002: // phone + SMS code login; a new phone gets an account
                if (!checkCode(phone, code)) {
                    return error(ERR_CODE, "wrong SMS code");
                }
                a = byPhone(phone);
                if (a == null) { // the generated password goes back once, for the saved account
                    a = newAccount("p" + phone, String.valueOf(100000 + random.nextInt(900000)));
                    a.phone = phone;
                    return ok(user(a, true));
                }
                return ok(user(a, false));
            case 420003: // token login
                a = tokens.get(p.get("logintoken"));
                return a == null ? error(ERR_SESSION, "login expired") : ok(user(a, false));
            case 420004: { // auto-login with a saved account: its password or a login token
                a = null;
                for (Account x : accounts.values()) {
                    if (x.uid.equals(p.get("userid"))) {
                        a = x;
                    }
                }
                if (a == null) {
                    return error(ERR_NO_USER, "no such account");
                }
                return a.password.equals(pwd) || a == tokens.get(pwd) ? ok(user(a, false))
                        : error(ERR_PASSWORD, "wrong password");
            }
            case 420001: // phone register by SMS code
                if (!checkCode(phone, code)) {
                    return error(ERR_CODE, "wrong SMS code");
                }
                if (byPhone(phone) != null) {
                    return error(ERR_PHONE, "phone already registered");
                }
                a = newAccount("p" + phone, String.valueOf(100000 + random.nextInt(900000)));
                a.phone = phone;
                return ok(new JSONObject().put("username", a.name).put("password", a.password).put("phone", phone));
            case 100016: // send an SMS code
                if (empty(phone)) {
                    return error(ERR_PARAM, "phone required");
                }
                sendCode(phone);
                return ok();
            case 100018: // find password by phone + code (flag 1: the pay password)
                a = byPhone(phone);
                if (a == null) {
                    return error(ERR_PHONE, "phone not bound");
                }
                if (!checkCode(phone, code)) {
                    return error(ERR_CODE, "wrong SMS code");
                }
                if ("1".equals(p.get("flag"))) {
                    // An empty pay password turns it off.
                    a.payPassword = empty(pwd) ? null : pwd;
                } else {
                    a.password = pwd;
                }
                return ok();
            case 100013: // logout
                sessions.remove(p.get("sessionid"));
                return ok();
            case 100015: // SMS code to a phone, or to the user's bound phone when none is given
                a = sessions.get(p.get("sessionid"));
                if (empty(phone) && a != null) {
                    phone = a.phone;
                }
                if (empty(phone)) {
                    return error(ERR_PHONE, "no phone");
                }
                sendCode(phone);
                return ok(new JSONObject().put("phone", phone).put("countdown", 60));
            case 400003: // exit / device report
                return ok();
            case 400005: // log / crash report
                reports.add(p);
                return ok();
            case 400001: { // plugin update
                File f = downloadFile;
                return ok(new JSONObject().put("versioncode", pluginVersion).put("url", getDownloadUrl())
                        .put("size", f == null ? 0 : f.length()));
            }
            case 510001: { // app offered for download
                File f = downloadFile;
                return ok(new JSONObject().put("appid", p.get("linkid")).put("appname", "Platform app")
                        .put("packetname", pushPackage).put("url", getDownloadUrl())
                        .put("size", f == null ? 0 : f.length()).put("versioncode", versionCode)
                        .put("des", updateDescription));
            }
            default:
                break;
        }
        a = sessions.get(p.get("sessionid"));
        if (a == null) {
            return error(ERR_SESSION, "not logged in");
        }
        return sessionCall(protocol, p, a, name, pwd, phone, code);
    }

    /** The protocols of a logged-in user. */
    private String sessionCall(int protocol, Map<String, String> p, Account a, String name, String pwd,
                               String phone, String code) throws JSONException {
        switch (protocol) {
            case 100014: // change login password
                if (!a.password.equals(p.get("oldpassword"))) {
                    return error(ERR_PASSWORD, "wrong password");
                }
                a.password = p.get("newpassword");
                return ok();
            case 100019: // bind phone
                if (byPhone(phone) != null) {
                    return error(ERR_PHONE, "phone already bound");
                }
                if (!checkCode(phone, code)) {
                    return error(ERR_CODE, "wrong SMS code");
                }
                a.phone = phone;
                return ok();
            case 100020: // unbind phone, with the code sent to it
                if (a.phone == null || !empty(phone) && !phone.equals(a.phone)) {
                    return error(ERR_PHONE, "phone not bound");
                }
                if (!checkCode(a.phone, p.get("bl"))) {
                    return error(ERR_CODE, "wrong SMS code");
                }
                a.phone = null;
                return ok();
            case 120029: // a name and password for the (tourist) account
                if (empty(name) || empty(pwd)) {
                    return error(ERR_PARAM, "name and password required");
                }
                if (accounts.containsKey(name)) {
                    return error(ERR_NAME_TAKEN, "account name already taken");
                }
                rename(a, name, pwd);
                return ok();
            case 300003: // SMS code to the bound phone
                if (a.phone == null) {
                    return error(ERR_PHONE, "phone not bound");
                }
                sendCode(a.phone);
                return ok();
            case 100011: { // pay: the order is created and stays unpaid
                Order o = new Order();
                o.num = "o" + newId();
                o.account = a;
                o.bill = p.get("bill");
                o.cid = p.get("cid");
                o.charge = "1".equals(p.get("payflag"));
                o.payType = empty(p.get("paytype")) ? 0 : Integer.parseInt(p.get("paytype"));
                o.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                orders.put(o.num, o);
                return ok(new JSONObject().put("ordernum", o.num).put("paystatus", 0)
                        .put("payurl", getUrl() + "/pay/" + o.num)
                        .put("payinfo", "ordernum=" + o.num + "&bill=" + o.bill)
                        .put("balance", String.valueOf(a.ecoin)));
            }
            case 100017: { // pay records: e-coin payments are consumption, the others recharge
                JSONArray recharge = new JSONArray(), record = new JSONArray();
                for (Order o : orders.values()) {
                    if (o.account == a) {
                        (o.payType == 22 ? record : recharge).put(new JSONObject().put("bill", o.bill)
                                .put("datetime", o.time).put("ordernum", o.num).put("status", o.paid ? "1" : "0"));
                    }
                }
                return ok(new JSONObject().put("recharge", recharge).put("record", record));
            }
            case 300001: // set or change the pay password
                if (a.payPassword != null && !a.payPassword.equals(p.get("oldpwd"))) {
                    return error(ERR_PAY_PASSWORD, "wrong pay password");
                }
                a.payPassword = empty(p.get("newpwd")) ? null : p.get("newpwd");
                return ok();
            case 300002: // check the pay password
                return a.payPassword != null && a.payPassword.equals(pwd) ? ok()
                        : error(ERR_PAY_PASSWORD, "wrong pay password");
            case 300004:
            case 300006: // e-coin balance
                return ok(new JSONObject().put("balance", String.valueOf(a.ecoin))
                        .put("paypsw", a.payPassword == null ? 0 : 1));
            case 330001:
            case 320006: // real name submitted
                String id = p.get("idcard");
                if (empty(p.get("realname")) || id == null || !id.matches("\\d{17}[\\dXx]")) {
                    return error(ERR_PARAM, "name and an 18-character id number required");
                }
                a.idCard = id;
                return protocol == 330001 ? ok() : ok(realName(a));
            case 320003: // real-name state and voucher summary
                return ok(realName(a));
            case 400010: // verification state
                return ok(new JSONObject().put("verified", a.idCard == null ? 0 : 1).put("birthday", birthday(a)));
            case 320004:
            case 320005: { // voucher lists
                JSONArray list = new JSONArray(a.vouchers);
                return ok(new JSONObject().put("clist", list).put("record", new JSONArray(a.usedVouchers)));
            }
            case 300005: { // reward claim: type 2 the bind reward (phone bound), 1 the verify reward (id verified)
                boolean bind = "2".equals(p.get("type"));
                if (bind ? a.phone == null : a.idCard == null) {
                    return error(bind ? ERR_PHONE : ERR_PARAM, bind ? "phone not bound" : "real name not verified");
                }
                claims.add(p);
                return ok();
            }
            case 400002: // role data
                roles.add(p);
                return ok();
            case 400004: // the latest unread message or notice (empty when none)
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Item m = messages.get(i);
                    if (!m.read) {
                        return ok(new JSONObject().put("msgid", m.id).put("type", 2).put("title", m.title)
                                .put("content", m.content).put("url", getUrl() + "/web/msg/" + m.id));
                    }
                }
                return ok(new JSONObject().put("msgid", ""));
            case 400007: { // unread count
                int n = 0;
                for (Item m : messages) {
                    n += m.read ? 0 : 1;
                }
                return ok(new JSONObject().put("count", n));
            }
            case 400009: // pay types
                return ok(new JSONObject().put("paytypelist", new JSONArray()
                        .put(payType(1, "Alipay")).put(payType(34, "WeChat"))
                        .put(payType(35, "UnionPay")).put(payType(22, "E-coin"))));
            default:
                return error(ERR_PROTOCOL, "unknown protocol " + protocol);
        }
    }

    private static JSONObject payType(int typeId, String name) throws JSONException {
        return new JSONObject().put("partnerid", 1).put("typeid", typeId).put("typename", name).put("typerate", "1");
    }
}
