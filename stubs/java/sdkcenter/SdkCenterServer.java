// Stand-in for the SDK's user-centre and pay servers (sign-in and billing services, not rebuilt):
// one HTTPS server on 127.0.0.1:443 answering https://ucenter.example/api and
// https://sdk-center.example/api (stubs/tls/hosts points both names here), with accounts, tokens,
// verification codes and orders kept in memory. An order stays unpaid until markPaid is called.
package sdkcenter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SdkCenterServer {

    private static final char[] PASSWORD = "changeit".toCharArray();
    private static SdkCenterServer instance;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> accounts = new HashMap<>();   // open_id -> account
    private final Map<String, String> tokens = new HashMap<>();         // access_token -> open_id
    private final Map<String, String> logins = new HashMap<>();         // device, name or third key -> open_id
    private final Map<String, String> codes = new HashMap<>();          // username -> verification code
    private final Map<String, String> orders = new HashMap<>();         // order_id -> product_id
    private final Set<String> paidOrders = new HashSet<>();

    /** Starts the server once per JVM; the key store comes from -Ducenter.keystore. */
    public static synchronized SdkCenterServer start() throws Exception {
        if (instance == null) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("ucenter.keystore", "stubs/tls/server.p12"))) {
                keyStore.load(in, PASSWORD);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            SdkCenterServer center = new SdkCenterServer();
            server.createContext("/api/", center::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "sdk-center");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            instance = center;
        }
        return instance;
    }

    /** The last verification code "sent" to username, or null. */
    public synchronized String verificationCode(String username) {
        return codes.get(username);
    }

    /** Plays the payment provider's part: the order is paid from now on. */
    public synchronized void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath().substring(4),
                        body.isEmpty() ? new JSONObject() : new JSONObject(body), token).toString();
            }
        } catch (JSONException e) {
            answer = "{\"result\":\"bad_request\",\"message\":" + JSONObject.quote(e.getMessage()) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, JSONObject in, String token) throws JSONException {
        String username = in.optString("username", null);
        switch (path) {
            case "/users/implicitLogin": {
                String device = in.optString("device_id", null);
                if (device == null || device.isEmpty()) return refuse("invalid_device", "缺少设备号");
                JSONObject account = accountFor("device:" + device);
                account.put("device_id", device);
                return login(account);
            }
            case "/users/login": {
                JSONObject account = accounts.get(logins.get("name:" + username));
                if (account == null || !account.getString("password").equals(in.optString("password")))
                    return refuse("login_failed", "用户名或密码错误");
                return login(account);
            }
            case "/users/thirdLogin":
                return login(accountFor(third(in)));
            case "/users/getVerificationCode": {
                if (username == null || username.isEmpty()) return refuse("invalid_username", "缺少手机号或邮箱");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(username, code);
                System.out.println("verification code for " + username + ": " + code);
                return ok(new JSONObject());
            }
            case "/users/register": {
                if (!codeMatches(username, in)) return refuse("invalid_code", "验证码错误");
                if (logins.containsKey("name:" + username)) return refuse("user_exists", "用户名已被注册");
                JSONObject account = accountFor("name:" + username);
                setName(account, username, in.getString("password"));
                return login(account);
            }
            case "/users/resetPassword": {
                JSONObject account = accounts.get(logins.get("name:" + username));
                if (account == null) return refuse("no_user", "用户不存在");
                if (!codeMatches(username, in)) return refuse("invalid_code", "验证码错误");
                account.put("password", in.getString("new_password"));
                return ok(new JSONObject());
            }
            case "/gameapps/trackEvent":
                if (in.optString("event_id").isEmpty()) return refuse("invalid_event", "缺少事件编号");
                return ok(new JSONObject());
            case "/pays/checkPayOrder": {
                String orderId = in.optString("order_id");
                if (!orders.containsKey(orderId)) return refuse("no_order", "订单不存在");
                if (!paidOrders.contains(orderId)) return refuse("order_unpaid", "订单未支付");
                return ok(new JSONObject().put("order_id", orderId)
                        .put("data", new JSONObject().put("product_id", orders.get(orderId))));
            }
        }
        JSONObject account = accounts.get(tokens.get(token));
        if (account == null) return refuse("invalid_token", "请先登录");
        switch (path) {
            case "/users/logout":
                tokens.remove(token);
                return ok(new JSONObject());
            case "/users/modifyUserInfo":
                for (String key : new String[]{"nickname", "sex", "header"}) {
                    if (in.has(key)) account.put(key, in.getString(key));
                }
                return ok(account);
            case "/users/bindAccount":
                if (!codeMatches(username, in)) return refuse("invalid_code", "验证码错误");
                if (logins.containsKey("name:" + username)) return refuse("user_exists", "用户名已被注册");
                logins.put("name:" + username, account.getString("open_id"));
                setName(account, username, in.getString("password"));
                return ok(account);
            case "/users/bindThirdAccount":
                String thirdKey = third(in);
                String bound = logins.get(thirdKey);
                if (bound != null && !bound.equals(account.getString("open_id")))
                    return refuse("third_bound", "该账号已被绑定");
                logins.put(thirdKey, account.getString("open_id"));
                return ok(account);
            case "/pays/createPayOrder":
                return createOrder(in);
        }
        return refuse("not_found", "no such endpoint: " + path);
    }

    private JSONObject createOrder(JSONObject in) throws JSONException {
        String productId = in.optString("product_id");
        if (productId.isEmpty()) return refuse("invalid_product", "缺少商品编号");
        String orderId = "order-" + (orders.size() + 1);
        orders.put(orderId, productId);
        String amount = in.optString("amount");
        Object orderInfo;
        if (in.optInt("pay_channel") == 2) {
            JSONObject wx = new JSONObject().put("appid", "wx-sdk-center").put("partnerid", "1900000109")
                    .put("prepayid", "wx" + orderId).put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("package", "Sign=WXPay");
            orderInfo = wx.put("sign", sign(wx.toString()));
        } else {
            String bizContent = new JSONObject().put("out_trade_no", orderId).put("total_amount", amount)
                    .put("subject", productId).toString();
            // The order string holds only app_id, biz_content and method. Alipay's app-pay order
            // strings also carry charset, sign_type, timestamp and version.
            String unsigned = "app_id=sdk-center&biz_content=" + URLEncoder.encode(bizContent, StandardCharsets.UTF_8)
                    + "&method=alipay.trade.app.pay";
            orderInfo = unsigned + "&sign=" + sign(unsigned);
        }
        return ok(new JSONObject().put("order_id", orderId).put("order_info", orderInfo));
    }

    private JSONObject accountFor(String loginKey) throws JSONException {
        String openId = logins.get(loginKey);
        if (openId == null) {
            openId = UUID.randomUUID().toString();
            logins.put(loginKey, openId);
            accounts.put(openId, new JSONObject().put("open_id", openId));
        }
        return accounts.get(openId);
    }

    private static String third(JSONObject in) {
        return "third:" + in.optInt("login_channel") + ":" + in.optString("partner_uid");
    }

    private static void setName(JSONObject account, String username, String password) throws JSONException {
        account.put("username", username).put("password", password);
        account.put(username.contains("@") ? "email" : "phone_num", username);
    }

    private boolean codeMatches(String username, JSONObject in) {
        String code = codes.get(username);
        if (code == null || !code.equals(in.optString("verification_code"))) return false;
        codes.remove(username);
        return true;
    }

    private JSONObject login(JSONObject account) throws JSONException {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.getString("open_id"));
        account.put("access_token", token).put("expires", (int) (System.currentTimeMillis() / 1000) + 7 * 24 * 3600);
        return ok(account);
    }

    /**
     * The sign is a bare SHA-256 hex of the text with no key. Alipay signs order strings with RSA,
     * and WeChat Pay signs sorted parameters with a merchant key.
     */
    private static String sign(String content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("result", "ok").put("data", data);
    }

    private static JSONObject refuse(String code, String message) throws JSONException {
        return new JSONObject().put("result", code).put("message", message);
    }
}
