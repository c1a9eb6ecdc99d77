// Part of the backend replacement (see FireServer): the server's in-memory state. Accounts and
// their tokens live here; an area keeps its own state in a class of its own, one instance per
// server, got with store.get(ThatClass.class).
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static class Account {
        public final int id;
        public final String phone;
        public String password;
        /** Null until the account logs in. */
        public String token;

        Account(int id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }
    }

    private final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    /** Account ids start at 10001. */
    private int nextId = 10001;

    public synchronized Account addAccount(String phone, String password) {
        Account account = new Account(nextId++, phone, password);
        accounts.put(account.id, account);
        return account;
    }

    public synchronized Account account(int id) {
        return accounts.get(id);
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
}
