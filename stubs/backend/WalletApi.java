// Part of the backend replacement (see FireServer): the wallet area. The balance and the records of
// each move of money (Store.Account.balance, Store.moveMoney/walletRecords, which the order areas
// also use), the Alipay account a user binds for withdrawals with an SMS code sent to the user's
// own phone (UserApi.SmsCodes), and the withdrawal itself. Alipay is not reached: a withdrawal is
// taken from the balance and recorded.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletApi {

    /** Codes the app shows with the server's message: binding (10020), withdrawal (6001, 6002, 10002). */
    static final int BIND_REFUSED = 10020;
    static final int NOT_BOUND = 6001;
    static final int SHORT_BALANCE = 6002;
    static final int BAD_WITHDRAW = 10002;

    /** The Alipay accounts bound for withdrawals, one per user; a change gives the binding a new id. */
    public static class Bindings {
        public static class Binding {
            public int id;
            public int userId;
            public String account;
            public String realName;
        }

        private final Map<Integer, Binding> byUser = new HashMap<>();
        private int nextId = 1;

        public synchronized Binding of(int userId) {
            return byUser.get(userId);
        }

        /** Binds the account for the user, in place of the one bound before (the bind and change calls, or a run's setup). */
        public synchronized Binding bind(int userId, String account, String realName) {
            Binding binding = new Binding();
            binding.id = nextId++;
            binding.userId = userId;
            binding.account = account;
            binding.realName = realName;
            byUser.put(userId, binding);
            return binding;
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/user/{userId}/wallet", WalletApi::wallet);
        server.route("GET", "/v1/user/{userId}/alipayInfo", WalletApi::alipayInfo);
        server.route("GET", "/v1/user/{userId}/code/send", WalletApi::sendCode);
        server.route("POST", "/v1/user/{userId}/binding/alipay", WalletApi::bind);
        server.route("POST", "/v1/user/change/alipay/{bindId}/", WalletApi::change);
        server.route("POST", "/v1/alipay/user/{userId}/withdraw", WalletApi::withdraw);
        server.route("GET", "/v1/binding/alipay/sign", WalletApi::bindSign);
    }

    /** The balance and one page of the records, newest first. */
    static void wallet(Call call) throws Exception {
        Store.Account account = UserApi.self(call);
        int page = Math.max(1, call.intParam("pageNumber", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        List<Store.WalletRecord> records = call.store().walletRecords(account.id);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
            Store.WalletRecord record = records.get(i);
            list.put(new JSONObject().put("amount", record.amount).put("type", record.type)
                    .put("createTime", record.createTime));
        }
        JSONObject module = new JSONObject();
        module.put("balance", account.balance);
        module.put("walletRecordDetail", list);
        call.ok(module);
    }

    /** The bound account, or no module when none is bound. */
    static void alipayInfo(Call call) throws Exception {
        Store.Account account = UserApi.self(call);
        Bindings.Binding binding = call.store().get(Bindings.class).of(account.id);
        if (binding == null) {
            call.ok();
            return;
        }
        call.ok(new JSONObject().put("alipayInfoId", binding.id).put("userId", binding.userId)
                .put("alipayAccount", binding.account).put("alipayRealName", binding.realName));
    }

    /** A code to the user's own phone, for binding. */
    static void sendCode(Call call) {
        Store.Account account = UserApi.self(call);
        call.store().get(UserApi.SmsCodes.class).send(account.phone);
        call.ok("");
    }

    static void bind(Call call) throws Exception {
        Store.Account account = UserApi.self(call);
        Bindings bindings = call.store().get(Bindings.class);
        if (bindings.of(account.id) != null) {
            call.fail(BIND_REFUSED, "已绑定支付宝账号");
        }
        call.ok(checkedBinding(call, account).id);
    }

    /** Replaces the user's binding that the path names. */
    static void change(Call call) throws Exception {
        Store.Account account = call.requireUser();
        Bindings.Binding binding = call.store().get(Bindings.class).of(account.id);
        if (binding == null || binding.id != call.intParam("bindId", 0)) {
            call.fail(BIND_REFUSED, "绑定信息不存在");
        }
        call.ok(checkedBinding(call, account).id);
    }

    /** Checks the body (md5, both accounts, name, SMS code) and binds the account. */
    private static Bindings.Binding checkedBinding(Call call, Store.Account account) throws Exception {
        JSONObject body = call.body();
        String alipay = body.optString("alipayAccount");
        String check = body.optString("checkAlipayAccount");
        String name = body.optString("realName");
        String code = body.optString("code");
        if (!md5(alipay + check + name + code).equals(body.optString("md5"))) {
            call.fail(UserApi.BAD_PARAM, "参数校验失败");
        }
        if (alipay.trim().isEmpty() || !alipay.equals(check)) {
            call.fail(BIND_REFUSED, "两次输入的账号不一致");
        }
        if (name.trim().isEmpty()) {
            call.fail(BIND_REFUSED, "请填写真实姓名");
        }
        if (!call.store().get(UserApi.SmsCodes.class).use(account.phone, code)) {
            call.fail(BIND_REFUSED, "验证码错误");
        }
        return call.store().get(Bindings.class).bind(account.id, alipay, name);
    }

    /** Takes the cash (20 to 50000, within the balance) to the bound account and records it. */
    static void withdraw(Call call) throws Exception {
        Store.Account account = UserApi.self(call);
        JSONObject body = call.body();
        String cash = body.optString("cash");
        if (!md5(cash + account.id).equals(body.optString("md5"))) {
            call.fail(BAD_WITHDRAW, "参数校验失败");
        }
        double amount;
        try {
            amount = Double.parseDouble(cash);
        } catch (NumberFormatException e) {
            amount = Double.NaN;
        }
        if (!(amount >= 20 && amount <= 50000)) {
            call.fail(BAD_WITHDRAW, "提现金额须在20到50000元之间");
        }
        if (call.store().get(Bindings.class).of(account.id) == null) {
            call.fail(NOT_BOUND, "请先绑定支付宝账号");
        }
        Store store = call.store();
        synchronized (store) {
            if (account.balance < amount) {
                call.fail(SHORT_BALANCE, "余额不足");
            }
            store.moveMoney(account, -amount, 5);
        }
        call.ok();
    }

    /** The signed string of an Alipay account authorization for the logged-in user (no caller in the app). */
    static void bindSign(Call call) throws Exception {
        Store.Account account = call.requireUser();
        String content = "apiname=com.alipay.account.auth&target_id=" + account.id;
        call.ok(content + "&sign=" + md5(content));
    }

    static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(URLEncoder.encode(text, "UTF-8").getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
