// Part of the backend replacement (see FireServer): cashier mode. A staff member works at the net bars
// (NetBarApi) they hold a post at, each post with its check status; a bar's orders are the orders
// booked at it (Orders). The cashier's bar info, the staff member's bars, an order scanned at the bar
// and the bar's order history.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CashierApi {

    /** The user holds no post at the bar asked for. */
    static final int NOT_STAFF = 5002;

    /** A staff member's post at a bar; status is its check: 0 in progress, 1 passed, 2 failed. */
    public static class Post {
        public int userId;
        public int milanixId;
        public int status;
    }

    /** The posts of one server: store.get(CashierApi.Posts.class). */
    public static class Posts {
        private final List<Post> posts = new ArrayList<>();

        public synchronized Post add(int userId, int milanixId, int status) {
            Post post = new Post();
            post.userId = userId;
            post.milanixId = milanixId;
            post.status = status;
            posts.add(post);
            return post;
        }

        /** The user's posts, oldest first. */
        public synchronized List<Post> of(int userId) {
            List<Post> list = new ArrayList<>();
            for (Post post : posts) {
                if (post.userId == userId) {
                    list.add(post);
                }
            }
            return list;
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/user/milanix", CashierApi::bars);
        server.route("GET", "/v1/user/cashier/milanix", CashierApi::info);
        server.route("GET", "/v2/netBar/order/{orderInfoId}/detail", CashierApi::orderDetail);
        server.route("GET", "/v1/milanix/historyOrders", CashierApi::history);
    }

    /** The bar of the user's first post, 0 with none: the milanixId of the user info. */
    static int firstBar(Store store, Store.Account account) {
        List<Post> posts = store.get(Posts.class).of(account.id);
        return posts.isEmpty() ? 0 : posts.get(0).milanixId;
    }

    /** The caller's post at the bar the query names; one below 1 names the bar of their first post. */
    static Post post(Call call) {
        Store.Account user = call.requireUser();
        int milanixId = call.intParam("milanixId", 0);
        for (Post post : call.store().get(Posts.class).of(user.id)) {
            if (milanixId < 1 || post.milanixId == milanixId) {
                return post;
            }
        }
        call.fail(NOT_STAFF, "您不是该网吧的收银员");
        return null;
    }

    static NetBarApi.NetBar bar(Call call, Post post) {
        return call.store().get(NetBarApi.NetBars.class).get(post.milanixId);
    }

    /** The orders booked at the bar, newest first. */
    static List<Orders.Order> ordersAt(Store store, int milanixId) {
        List<Orders.Order> list = new ArrayList<>();
        for (Orders.Order order : store.get(Orders.class).all()) {
            if (order.milanixId == milanixId) {
                list.add(0, order);
            }
        }
        return list;
    }

    /** What the bar takes from its paid orders not ended: the net fee of each player and the products. */
    static double balance(Store store, int milanixId) {
        double sum = 0;
        for (Orders.Order order : ordersAt(store, milanixId)) {
            if (order.isOngoing() || order.status == Orders.FINISHED) {
                int players = order.type == 1 ? 2 : order.type == 2 ? 1 : 0;
                sum += players * order.timeLengths * order.milanixCharge + order.productPrice;
            }
        }
        return sum;
    }

    static JSONObject barInfo(Call call, Post post) throws Exception {
        NetBarApi.NetBar bar = bar(call, post);
        return new JSONObject().put("milaNixId", post.milanixId).put("milanixId", post.milanixId)
                .put("name", bar == null ? null : bar.name).put("imageUrl", bar == null ? null : bar.imageUrl)
                .put("userId", post.userId).put("status", post.status)
                .put("balance", balance(call.store(), post.milanixId));
    }

    /** The caller's bars. */
    static void bars(Call call) throws Exception {
        Store.Account user = call.requireUser();
        JSONArray list = new JSONArray();
        for (Post post : call.store().get(Posts.class).of(user.id)) {
            list.put(barInfo(call, post));
        }
        call.ok(new JSONObject().put("userMilanixListDTO", list));
    }

    /** The cashier home: the bar, its takings and the post's check status. */
    static void info(Call call) throws Exception {
        call.ok(barInfo(call, post(call)));
    }

    /** An order booked at the caller's bar, as the scan of its code finds it. */
    static void orderDetail(Call call) throws Exception {
        Post post = post(call);
        Orders.Order order = call.store().get(Orders.class).get(call.param("orderInfoId"));
        if (order == null || order.milanixId != post.milanixId) {
            call.fail(OrderApi.NO_ORDER, "订单不存在");
        }
        Store.Account consumer = call.store().account(order.consumerId);
        call.ok(new JSONObject().put("orderInfoId", order.id).put("userId", order.consumerId)
                .put("nick", consumer == null ? null : consumer.nick).put("milaNixId", order.milanixId)
                .put("timeLengths", order.timeLengths).put("milanixCharge", order.milanixCharge)
                .put("type", order.type).put("orderProducts", products(order, true)));
    }

    /** One page (pageNumber from 1) of the orders booked at the caller's bar, newest first. */
    static void history(Call call) throws Exception {
        Post post = post(call);
        Store store = call.store();
        JSONArray list = new JSONArray();
        for (Orders.Order order : NetBarApi.page(ordersAt(store, post.milanixId), call.intParam("pageNumber", 1),
                call.intParam("pageSize", NetBarApi.PAGE_SIZE))) {
            Store.Account provider = store.account(order.serviceUserId);
            Store.Account consumer = store.account(order.consumerId);
            list.put(new JSONObject().put("orderInfoId", order.id)
                    .put("nick", provider == null ? null : provider.nick)
                    .put("consumerNick", consumer == null ? null : consumer.nick)
                    .put("milanixCharge", order.milanixCharge).put("timeLengths", order.timeLengths)
                    .put("type", order.type)
                    .put("serviceStartTime", order.serviceStartTime > 0 ? order.serviceStartTime : order.startTime)
                    .put("orderProducts", products(order, false)));
        }
        call.ok(new JSONObject().put("milanixHistoryOrdersList", list));
    }

    static JSONArray products(Orders.Order order, boolean prices) throws Exception {
        JSONArray list = new JSONArray();
        for (Orders.Product product : order.products) {
            JSONObject line = new JSONObject().put("productName", product.name).put("num", product.num);
            if (prices) {
                line.put("price", product.price).put("totalPrice", product.price * product.num);
            }
            list.put(line);
        }
        return list;
    }
}
