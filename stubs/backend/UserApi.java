// Part of the backend replacement (see FireServer): the account area. SMS codes that the server
// makes per phone (printed to the server's log, readable through store.get(UserApi.SmsCodes.class)),
// registration, login, password reset and change, the user's own information and the profile edit
// that the last registration step sends. Passwords are kept plain; a login issues a new token.
package backend;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UserApi {

    /** Error codes the app shows with the server's message (never 403/10022, which mean "token invalid"). */
    static final int PHONE_TAKEN = 1001;
    static final int WRONG_CODE = 1002;
    static final int UNKNOWN_PHONE = 1003;
    static final int WRONG_PASSWORD = 1004;
    static final int BAD_PARAM = 10017;

    /** The SMS codes sent, one per phone: the last one sent is the one that counts. */
    public static class SmsCodes {
        private final Map<String, String> codes = new HashMap<>();
        private final Random random = new Random();

        /** A new six-digit code for the phone; the one sent before stops working. */
        public synchronized String send(String phone) {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("FireServer: SMS code for " + phone + " is " + code);
            return code;
        }

        /** The code last sent to the phone and not used yet, or null: what the user reads in the SMS. */
        public synchronized String last(String phone) {
            return codes.get(phone);
        }

        /** True when the code is the one last sent to the phone, which is then used up. */
        public synchronized boolean use(String phone, String code) {
            if (code == null || !code.equals(codes.get(phone))) {
                return false;
            }
            codes.remove(phone);
            return true;
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/code/send", UserApi::sendCode);
        server.route("POST", "/v1/user/register", UserApi::register);
        server.route("POST", "/v1/user/login", UserApi::login);
        server.route("PUT", "/v1/user/password/reset", UserApi::resetPassword);
        server.route("PUT", "/v1/user/{userId}/password", UserApi::changePassword);
        server.route("GET", "/v1/user/{userId}/info", UserApi::info);
        server.route("PUT", "/v1/user/{userId}/change/info", UserApi::changeInfo);
    }

    static void sendCode(Call call) {
        String phone = phone(call, call.param("mobile"));
        call.store().get(SmsCodes.class).send(phone);
        call.ok("");
    }

    static void register(Call call) throws Exception {
        JSONObject body = call.body();
        String phone = phone(call, body.optString("mobile"));
        String password = password(call, body.optString("password"));
        Store store = call.store();
        if (store.byPhone(phone) != null) {
            call.fail(PHONE_TAKEN, "该手机号已注册");
        }
        if (!store.get(SmsCodes.class).use(phone, body.optString("code"))) {
            call.fail(WRONG_CODE, "验证码错误");
        }
        call.ok(token(store, store.addAccount(phone, password)));
    }

    static void login(Call call) throws Exception {
        JSONObject body = call.body();
        Store.Account account = call.store().byPhone(body.optString("mobile"));
        if (account == null) {
            call.fail(UNKNOWN_PHONE, "该手机号未注册");
        }
        if (!account.password.equals(body.optString("password"))) {
            call.fail(WRONG_PASSWORD, "密码错误");
        }
        call.ok(token(call.store(), account));
    }

    static void resetPassword(Call call) throws Exception {
        JSONObject body = call.body();
        String phone = phone(call, body.optString("mobile"));
        String password = password(call, body.optString("password"));
        Store.Account account = call.store().byPhone(phone);
        if (account == null) {
            call.fail(UNKNOWN_PHONE, "该手机号未注册");
        }
        if (!call.store().get(SmsCodes.class).use(phone, body.optString("code"))) {
            call.fail(WRONG_CODE, "验证码错误");
        }
        account.password = password;
        call.ok(token(call.store(), account));
    }

    /** A changed password ends the login: the token stops working. */
    static void changePassword(Call call) throws Exception {
        Store.Account account = self(call);
        JSONObject body = call.body();
        if (!account.password.equals(body.optString("oldPassword"))) {
            call.fail(WRONG_PASSWORD, "原密码错误");
        }
        account.password = password(call, body.optString("newPassword"));
        account.token = null;
        call.ok();
    }

    /** The keys UserInfoParser2 reads; the profile keys (photos, video, tags) come from ProfileApi. */
    static void info(Call call) throws Exception {
        Store.Account account = self(call);
        JSONObject module = new JSONObject();
        module.put("userId", account.id);
        module.put("mobile", account.phone);
        module.put("nick", account.nick);
        module.put("sex", account.sex);
        module.put("headImage", account.headImage);
        module.put("roles", account.roles);
        module.put("milanixId", CashierApi.firstBar(call.store(), account));
        module.put("chatId", String.valueOf(account.id));
        module.put("chatPassword", "im" + account.id);
        ProfileApi.put(module, account);
        call.ok(module);
    }

    /** Nickname and sex (1 or 2) as the registration's last step sends them, and the profile keys of ProfileApi; answers the avatar. */
    static void changeInfo(Call call) throws Exception {
        Store.Account account = self(call);
        JSONObject body = call.body();
        if (body.has("nick")) {
            String nick = body.optString("nick").trim();
            if (nick.isEmpty()) {
                call.fail(BAD_PARAM, "昵称不能为空");
            }
            account.nick = nick;
        }
        if (body.has("sex")) {
            int sex = body.optInt("sex");
            if (sex != 1 && sex != 2) {
                call.fail(BAD_PARAM, "性别错误");
            }
            account.sex = sex;
        }
        ProfileApi.change(call, account, body);
        JSONObject module = new JSONObject();
        module.put("headImage", account.headImage);
        call.ok(module);
    }

    /** The logged-in account, which must be the one the path names. */
    static Store.Account self(Call call) {
        Store.Account account = call.requireUser();
        if (account.id != call.intParam("userId", 0)) {
            call.fail(BAD_PARAM, "参数错误");
        }
        return account;
    }

    static String phone(Call call, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            call.fail(BAD_PARAM, "请输入正确的手机号");
        }
        return phone;
    }

    static String password(Call call, String password) {
        if (password == null || password.length() < 6) {
            call.fail(BAD_PARAM, "密码至少6位");
        }
        return password;
    }

    static JSONObject token(Store store, Store.Account account) throws Exception {
        JSONObject module = new JSONObject();
        module.put("userId", account.id);
        module.put("token", store.issueToken(account));
        return module;
    }
}
