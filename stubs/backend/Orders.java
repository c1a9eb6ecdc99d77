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
    /** The service time of an accepted order is over; the server ends it, the app has no call for it. */
    public static final int FINISHED = 9;
    public static final int PAY_WALLET = 1;
    public static final int PAY_ALIPAY = 2;

    /** One product line of an order: a net-bar product, its unit price and count. */
    public static class Product {
        public int productId;
        public String name;
        public double price;
        public int num;
    }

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
        /** What was booked: the invite's scene (type) and service, start (ms) and hours, the net bar. */
        public int type;
        public int serviceType;
        public long startTime;
        public int timeLengths;
        public int milanixId;
        public String message;
        /** Prices in yuan: per hour of service and of the net bar, the products, the tip, the sum. */
        public double servicePrice;
        public double milanixCharge;
        public double productPrice;
        public int tip;
        public double totalPrice;
        public final List<Product> products = new ArrayList<>();
        /** How it was paid (PAY_WALLET, PAY_ALIPAY; 0 not yet) and when things happened (ms, 0 not yet). */
        public int payType;
        public long payTime;
        public long acceptTime;
        public long serviceStartTime;
        public long serviceEndTime;
        public long cancelTime;
        public long modifyTime;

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

    public synchronized Order get(String id) {
        for (Order order : all()) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** A copy of the list, oldest first, with the accepted orders whose service time is over finished. */
    public synchronized List<Order> all() {
        long now = System.currentTimeMillis();
        for (Order order : orders) {
            long end = order.startTime + order.timeLengths * 3600000L;
            if (order.status == ACCEPTED && order.startTime > 0 && end <= now) {
                order.status = FINISHED;
                order.serviceEndTime = end;
                order.modifyTime = now;
            }
        }
        return new ArrayList<>(orders);
    }
}
