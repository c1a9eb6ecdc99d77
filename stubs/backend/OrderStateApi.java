// Part of the backend replacement (see FireServer): the order centre's lists and the moves of an
// order after it is paid (state in Orders, money in Store.Account.balance and Store's wallet
// records). The customer cancels or backs out (refuse or cancel), the provider accepts or refuses
// (refuse); money paid comes back to the customer's wallet as the order texts say, and the other
// side gets a notice. Booking, paying and the detail are OrderApi's; the counts are ProfileApi's.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderStateApi {

    /** An action the order's state or the caller's side does not allow. */
    static final int NOT_ALLOWED = 3002;
    /** The ended states (OrderNavigator): cancelled before paying, after paying, refused, backed out. */
    static final int CANCELED = 1;
    static final int CANCELED_PAID = 3;
    static final int REFUSED = 4;
    static final int BACKED_OUT = 7;
    static final long ONE_HOUR = 60 * 60 * 1000L;

    public static void register(FireServer server) {
        server.route("GET", "/v1/order/list", OrderStateApi::list);
        server.route("GET", "/v1/order/{orderId}/accept", OrderStateApi::accept);
        server.route("GET", "/v1/order/{orderId}/refuse", OrderStateApi::refuse);
        server.route("GET", "/v1/order/{orderId}/cancel", OrderStateApi::cancel);
    }

    /**
     * One page (pageNumber from 1) of the orders the user booked (isConsumer=1) or serves (0):
     * onGoing=true those waiting for payment, confirmation or service, isOver=true the ended ones,
     * else all; the last changed first (or the last created, orderByCreateTime=true). With the
     * side's counts: onGoingNum paid and not ended (as /v1/order/count counts them), overNum ended.
     */
    static void list(Call call) throws Exception {
        Store.Account user = call.requireUser();
        boolean asConsumer = call.intParam("isConsumer", 0) == 1;
        boolean onGoing = "true".equals(call.param("onGoing"));
        boolean over = "true".equals(call.param("isOver"));
        boolean byCreateTime = "true".equals(call.param("orderByCreateTime"));
        List<Orders.Order> found = new ArrayList<>();
        int onGoingNum = 0;
        int overNum = 0;
        synchronized (call.store().get(Orders.class)) {
            for (Orders.Order order : call.store().get(Orders.class).all()) {
                if ((asConsumer ? order.consumerId : order.serviceUserId) != user.id) {
                    continue;
                }
                boolean open = order.status == 0 || order.isOngoing();
                onGoingNum += order.isOngoing() ? 1 : 0;
                overNum += open ? 0 : 1;
                if ((!onGoing || open) && (!over || !open)) {
                    found.add(order);
                }
            }
        }
        Collections.reverse(found);
        found.sort((a, b) -> Long.compare(byCreateTime ? b.createTime : b.modifyTime,
                byCreateTime ? a.createTime : a.modifyTime));
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.max(0, (call.intParam("pageNumber", 1) - 1) * size);
        JSONArray page = new JSONArray();
        for (Orders.Order order : found.subList(Math.min(from, found.size()), Math.min(found.size(), from + size))) {
            page.put(OrderApi.orderJson(call.store(), order, user.id, asConsumer));
        }
        call.ok(new JSONObject().put("overNum", overNum).put("onGoingNum", onGoingNum)
                .put("orderRecordList", page));
    }

    /** The provider takes a paid order: it waits for the service, and the customer is told. */
    static void accept(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = order(call, user);
        synchronized (call.store().get(Orders.class)) {
            if (order.serviceUserId != user.id || order.status != Orders.PAID) {
                call.fail(NOT_ALLOWED, order.serviceUserId != user.id ? "无权操作该订单" : "订单状态已改变，无法接单");
            }
            order.status = Orders.ACCEPTED;
            order.acceptTime = System.currentTimeMillis();
            order.modifyTime = order.acceptTime;
        }
        call.store().addNotice(order.consumerId, 1, "对方已接受您的订单",
                new JSONObject().put("orderId", order.id).put("isConsumer", 1));
        call.ok();
    }

    /**
     * The app's one call for ending an order, from either side: the customer cancels it (unpaid,
     * paid or accepted: see end), the provider refuses a paid order or withdraws from an accepted
     * one; the customer then gets all the money back.
     */
    static void refuse(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = order(call, user);
        if (order.consumerId == user.id) {
            end(call, order);
            return;
        }
        synchronized (call.store().get(Orders.class)) {
            if (!order.isOngoing()) {
                call.fail(NOT_ALLOWED, "订单状态已改变，无法拒绝");
            }
            order.status = REFUSED;
            order.cancelTime = System.currentTimeMillis();
            order.modifyTime = order.cancelTime;
        }
        call.store().moveMoney(call.store().account(order.consumerId), order.totalPrice, 1);
        call.store().addNotice(order.consumerId, 1, "对方拒绝了您的订单，费用将全额退还",
                new JSONObject().put("orderId", order.id).put("isConsumer", 1));
        call.ok();
    }

    /** The customer cancels their own order (see end). */
    static void cancel(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = order(call, user);
        if (order.consumerId != user.id) {
            call.fail(NOT_ALLOWED, "无权操作该订单");
        }
        end(call, order);
    }

    /**
     * The customer ends the order: unpaid, it is cancelled (1); paid and not yet accepted, cancelled
     * with all the money back (3); accepted, backed out (7) with the money back, less one hour of
     * the service, which the provider earns, when the service starts within the hour. The provider
     * is told of a paid order ending.
     */
    private static void end(Call call, Orders.Order order) throws Exception {
        Store store = call.store();
        int was;
        synchronized (store.get(Orders.class)) {
            was = order.status;
            if (was != 0 && !order.isOngoing()) {
                call.fail(NOT_ALLOWED, "订单状态已改变，无法取消");
            }
            order.cancelTime = System.currentTimeMillis();
            order.modifyTime = order.cancelTime;
            order.status = was == 0 ? CANCELED : was == Orders.PAID ? CANCELED_PAID : BACKED_OUT;
        }
        if (was == 0) {
            call.ok();
            return;
        }
        double kept = 0;
        if (was == Orders.ACCEPTED && order.startTime - order.cancelTime < ONE_HOUR) {
            kept = Math.min(order.servicePrice, order.totalPrice);
            store.moveMoney(store.account(order.serviceUserId), kept, 0);
        }
        store.moveMoney(store.account(order.consumerId), order.totalPrice - kept, 1);
        store.addNotice(order.serviceUserId, 1, "对方已取消订单",
                new JSONObject().put("orderId", order.id).put("isConsumer", 0));
        call.ok();
    }

    /** The order of the path, which must be one of the user's, as customer or provider. */
    private static Orders.Order order(Call call, Store.Account user) {
        Orders.Order order = call.store().get(Orders.class).get(call.param("orderId"));
        if (order == null || (order.consumerId != user.id && order.serviceUserId != user.id)) {
            call.fail(OrderApi.NO_ORDER, "订单不存在");
        }
        return order;
    }
}
