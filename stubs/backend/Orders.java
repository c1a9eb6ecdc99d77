// Part of the backend replacement (see FireServer): the orders users book on invites, shared by the
// areas that create, list and move them. One instance per server: store.get(Orders.class).
package backend;

import java.util.ArrayList;
import java.util.List;

public class Orders {

    /** Paid and waiting for the provider's confirmation. */
    public static final int PAID = 2;
    /** Accepted, waiting for or in service. */
    public static final int ACCEPTED = 6;

    public static class Order {
        public String id;
        public int inviteId;
        /** The user who booked and pays. */
        public int consumerId;
        /** The invite's publisher, who serves. */
        public int serviceUserId;
        /** The app's order status: 0 waiting for payment, 2 paid, 6 accepted, 9 finished, others ended. */
        public int status;
        public final long createTime = System.currentTimeMillis();

        /** Paid and not yet ended. */
        public boolean isOngoing() {
            return status == PAID || status == ACCEPTED;
        }
    }

    private final List<Order> orders = new ArrayList<>();
    private int nextId = 1;

    /** Stores the order under a new id. */
    public synchronized Order add(Order order) {
        order.id = String.valueOf(nextId++);
        orders.add(order);
        return order;
    }

    /** A copy of the list, oldest first. */
    public synchronized List<Order> all() {
        return new ArrayList<>(orders);
    }
}
