// Part of the backend replacement (see FireServer): the server's in-memory state. Accounts and
// their tokens live here; an area keeps its own state in a class of its own, one instance per
// server, got with store.get(ThatClass.class).
package backend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static class Account {
        public final int id;
        public final String phone;
        public String password;
        /** Null until the account logs in. */
        public String token;
        /** The profile: nickname, sex (0 unset, 1 man, 2 woman), avatar URL. */
        public String nick;
        public int sex;
        public String headImage;
        /** The rest of the profile (ProfileApi): introduction, game tag ids, photo wall addresses. */
        public String describes;
        public final List<Integer> tags = new ArrayList<>();
        public final List<String> photos = new ArrayList<>();
        /** The check video: its address and state (0 none, 1 being checked, 2 passed, 3 failed). */
        public String videoUrl;
        public int videoStatus;
        /** The wallet balance, in yuan. */
        public double balance;
        /** Role bits, as LoginUtils tests them: 1 member, 2 net-bar staff, 4 net-bar owner. */
        public int roles = 1;
        /** The last position the app reported (PUT /v1/user/{id}/activeSite); NaN until then. */
        public double latitude = Double.NaN;
        public double longitude = Double.NaN;
        /** The city reported with it; null until then. */
        public String city;

        Account(int id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }
    }

    /**
     * A notice (noteMsg) the server raises for a user when an order, an evaluation, the video check
     * or the wallet changes: type 1 order, 2 video check, 3 web page, 4 wallet, 5 net bar,
     * 7 evaluation. extras is the push payload {"messageType":type,"module":"{...}"}.
     */
    public static class Notice {
        public int id;
        public int userId;
        public int type;
        public String alerts;
        public String extras;
        public boolean read;
        public final long time = System.currentTimeMillis();
    }

    /**
     * One move of a wallet's money, as the wallet detail shows it: amount > 0 comes in, < 0 goes out;
     * type 0 an order paid or earned, > 0 with income a refund, 5 a withdrawal, 6 a failed one.
     */
    public static class WalletRecord {
        public int userId;
        public double amount;
        public int type;
        public final long createTime = System.currentTimeMillis();
    }

    private final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<WalletRecord> walletRecords = new ArrayList<>();
    /** Account ids start at 10001. */
    private int nextId = 10001;
    private int nextNoticeId = 1;

    public synchronized Account addAccount(String phone, String password) {
        Account account = new Account(nextId++, phone, password);
        accounts.put(account.id, account);
        return account;
    }

    public synchronized Account account(int id) {
        return accounts.get(id);
    }

    /** A copy of the accounts, by id. */
    public synchronized List<Account> accounts() {
        List<Account> list = new ArrayList<>(accounts.values());
        list.sort((a, b) -> Integer.compare(a.id, b.id));
        return list;
    }

    public synchronized Account byPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /** A new token for the account; the one it had before stops working. */
    public synchronized String issueToken(Account account) {
        account.token = UUID.randomUUID().toString().replace("-", "");
        return account.token;
    }

    /** The account when the token is its current one, else null. */
    public synchronized Account byToken(int id, String token) {
        Account account = accounts.get(id);
        return account != null && token != null && token.equals(account.token) ? account : null;
    }

    /** The area state of that class, made with its no-argument constructor on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object state = areas.get(type);
        if (state == null) {
            try {
                state = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            areas.put(type, state);
        }
        return (T) state;
    }

    /**
     * Raises an unread notice for the user. module holds the payload keys of its type (network.md
     * 6.16: orderId and isConsumer for an order, result for the video check, url and title for a
     * web page, ...); noteMsgId is added here.
     */
    public synchronized Notice addNotice(int userId, int type, String alerts, JSONObject module) {
        Notice notice = new Notice();
        notice.id = nextNoticeId++;
        notice.userId = userId;
        notice.type = type;
        notice.alerts = alerts;
        try {
            module.put("noteMsgId", notice.id);
            notice.extras = new JSONObject().put("messageType", type).put("module", module.toString()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        notices.add(notice);
        return notice;
    }

    /** The user's notices, newest first. */
    public synchronized List<Notice> notices(int userId) {
        List<Notice> list = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            if (notices.get(i).userId == userId) {
                list.add(notices.get(i));
            }
        }
        return list;
    }

    /** Adds the amount to the account's balance and records the move. */
    public synchronized WalletRecord moveMoney(Account account, double amount, int type) {
        account.balance += amount;
        WalletRecord record = new WalletRecord();
        record.userId = account.id;
        record.amount = amount;
        record.type = type;
        walletRecords.add(record);
        return record;
    }

    /** The user's wallet records, newest first. */
    public synchronized List<WalletRecord> walletRecords(int userId) {
        List<WalletRecord> list = new ArrayList<>();
        for (int i = walletRecords.size() - 1; i >= 0; i--) {
            if (walletRecords.get(i).userId == userId) {
                list.add(walletRecords.get(i));
            }
        }
        return list;
    }
}
