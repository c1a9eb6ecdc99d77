// Part of the backend replacement (see FireServer): booking and paying (state in Orders, money in
// Store.Account.balance and Store's wallet records). The comments shown under an invite, the net
// bars a booking can pick and their products, the order's creation at the price the server
// computes, its detail, payment from the wallet, the Alipay sign and confirm, and the unpaid
// callback. Alipay itself is a stand-in on the app's side (com.alipay.sdk.app.PayTask).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class OrderApi {

    static final int BAD_PARAM = 10017;
    static final int NO_ORDER = 3001;
    /** The answers PayRequestCallback tells apart: wrong pay password, short balance, not payable. */
    static final int WRONG_PASSWORD = 2010;
    static final int SHORT_BALANCE = 2011;
    static final int NOT_PAYABLE = 2012;
    /** Scene 3 (carnival) books products; scene 1 pays the net fee for both players, scene 2 once. */
    static final int CARNIE = 3;

    /** A product a net bar sells, e.g. a drinks package. */
    public static class Product {
        public int id;
        public int milanixId;
        public String name;
        public double price;
        public String imageUrl;
    }

    /** The products of all net bars: store.get(OrderApi.Products.class). */
    public static class Products {
        private final List<Product> products = new ArrayList<>();
        private int nextId = 1;

        /** Stores the product under a new id. */
        public synchronized Product add(Product product) {
            product.id = nextId++;
            products.add(product);
            return product;
        }

        /** The products of one bar, oldest first. */
        public synchronized List<Product> of(int milanixId) {
            List<Product> list = new ArrayList<>();
            for (Product product : products) {
                if (product.milanixId == milanixId) {
                    list.add(product);
                }
            }
            return list;
        }
    }

    /** The orders whose Alipay payment was started (signed): only those can be confirmed. */
    public static class AlipayOrders {
        final Set<String> signed = new HashSet<>();
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/evaluation/invite/{inviteId}/list", OrderApi::inviteComments);
        server.route("GET", "/v1/milanix/search/", OrderApi::searchBars);
        server.route("GET", "/v1/milanix/{milanixId}/product/list", OrderApi::products);
        server.route("GET", "/v1/user/{userId}/balance", OrderApi::balance);
        server.route("POST", "/v1/order/create", OrderApi::create);
        server.route("GET", "/v1/order/{orderId}/detail", OrderApi::detail);
        server.route("POST", "/v1/sys/order/{orderId}/pay", OrderApi::payFromWallet);
        server.route("GET", "/v1/alipay/order/{orderId}/sign", OrderApi::alipaySign);
        server.route("GET", "/v1/noteMsg/pay/callBack", OrderApi::payCallback);
        server.route("GET", "/v1/noteMsg/unpay/callBack", OrderApi::unpayCallback);
    }

    /**
     * What the customers of the invite's orders wrote about its publisher, newest first, pageNumber
     * from 1, in the keys of EvaluationListParser.
     */
    static void inviteComments(Call call) throws Exception {
        evaluationPage(call, comments(call.store(), call.intParam("inviteId", 0)));
    }

    /**
     * One page of the evaluations, pageNumber from 1, and their average; an anonymous writer shows
     * no name. isConsumer is 0 for what a customer wrote, as the app sends it.
     */
    static void evaluationPage(Call call, List<Evaluations.Evaluation> all) throws Exception {
        Store store = call.store();
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.max(0, (call.intParam("pageNumber", 1) - 1) * size);
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            Evaluations.Evaluation e = all.get(i);
            Store.Account writer = store.account(e.fromUserId);
            boolean hidden = e.anonymous || writer == null;
            page.put(new JSONObject().put("nick", hidden ? "匿名用户" : writer.nick)
                    .put("headUrl", hidden ? "" : writer.headImage).put("sex", hidden ? 0 : writer.sex)
                    .put("isConsumer", e.byConsumer ? 0 : 1).put("sceneType", e.sceneType)
                    .put("evalScore", e.evalScore).put("beautyScore", e.beautyScore)
                    .put("attitudeScore", e.attitudeScore).put("levelScore", e.levelScore)
                    .put("describes", e.describes).put("createTime", e.createTime)
                    .put("evalImagesUrl", new JSONArray(e.images)));
        }
        call.ok(new JSONObject().put("average", average(all)).put("evaluations", page));
    }

    /** The customers' evaluations of the orders booked on the invite, newest first. */
    public static List<Evaluations.Evaluation> comments(Store store, int inviteId) {
        Invites.Invite invite = store.get(Invites.class).get(inviteId);
        List<Evaluations.Evaluation> list = new ArrayList<>();
        if (invite != null) {
            Orders orders = store.get(Orders.class);
            for (Evaluations.Evaluation e : store.get(Evaluations.class).of(invite.userId)) {
                Orders.Order order = orders.get(e.orderId);
                if (e.byConsumer && order != null && order.inviteId == inviteId) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    public static double average(List<Evaluations.Evaluation> evaluations) {
        double sum = 0;
        for (Evaluations.Evaluation e : evaluations) {
            sum += e.evalScore;
        }
        return evaluations.isEmpty() ? 0 : sum / evaluations.size();
    }

    /**
     * The places of the invite's scene in the user's city, nearest first: measured from the user,
     * or from the invite (isDistanceFromTa 1) when the app sends no position ("1").
     */
    static void searchBars(Call call) throws Exception {
        Store store = call.store();
        int type = call.intParam("type", 0);
        Invites.Invite invite = store.get(Invites.class).get(call.intParam("inviteRecordId", 0));
        double lat = coordinate(call.param("userLat"));
        double lng = coordinate(call.param("userLnt"));
        boolean fromInvite = Double.isNaN(lat) && invite != null && !Double.isNaN(invite.latitude);
        if (fromInvite) {
            lat = invite.latitude;
            lng = invite.longitude;
        }
        String city = call.param("cityName");
        List<NetBarApi.NetBar> found = new ArrayList<>();
        for (NetBarApi.NetBar bar : store.get(NetBarApi.NetBars.class).all()) {
            if (bar.sceneType == type && (bar.city == null || city == null || "null".equals(city) || bar.city.equals(city))) {
                found.add(bar);
            }
        }
        final double fromLat = lat;
        final double fromLng = lng;
        found.sort((a, b) -> Integer.compare(farLast(Invites.distance(fromLat, fromLng, a.latitude, a.longitude)),
                farLast(Invites.distance(fromLat, fromLng, b.latitude, b.longitude))));
        int size = Math.max(1, call.intParam("pageSize", NetBarApi.PAGE_SIZE));
        int from = Math.max(0, (call.intParam("pageNumber", 1) - 1) * size);
        List<Orders.Order> orders = store.get(Orders.class).all();
        JSONArray bars = new JSONArray();
        for (NetBarApi.NetBar bar : found.subList(Math.min(from, found.size()), Math.min(found.size(), from + size))) {
            int played = 0;
            for (Orders.Order order : orders) {
                if (order.milanixId == bar.id && order.payTime > 0) {
                    played++;
                }
            }
            bars.put(new JSONObject().put("milaNixId", bar.id).put("name", bar.name).put("address", bar.address)
                    .put("imageUrl", bar.imageUrl).put("price", bar.charge).put("playCount", played)
                    .put("distance", Invites.distance(lat, lng, bar.latitude, bar.longitude))
                    .put("isDistanceFromTa", fromInvite ? 1 : 0));
        }
        call.ok(new JSONObject().put("netBars", bars));
    }

    static void products(Call call) throws Exception {
        int milanixId = call.intParam("milanixId", 0);
        if (call.store().get(NetBarApi.NetBars.class).get(milanixId) == null) {
            call.fail(NetBarApi.NO_SUCH_BAR, "网吧不存在");
        }
        JSONArray list = new JSONArray();
        for (Product product : call.store().get(Products.class).of(milanixId)) {
            list.put(new JSONObject().put("productId", product.id).put("name", product.name)
                    .put("price", product.price).put("imageUrl", product.imageUrl));
        }
        call.ok(new JSONObject().put("productList", list));
    }

    /** The logged-in user's own balance. */
    static void balance(Call call) {
        Store.Account user = call.requireUser();
        if (call.intParam("userId", 0) != user.id) {
            call.fail(BAD_PARAM, "参数错误");
        }
        call.ok(user.balance);
    }

    /**
     * Books a listed invite of another user at a net bar of its scene, waiting for payment. The
     * price: the service per hour, plus the bar's fee per hour (twice in scene 1, where both play,
     * once in scene 2), plus the products, plus the tip. Answers the new order's id.
     */
    static void create(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Store store = call.store();
        JSONObject body = call.body();
        Invites.Invite invite = store.get(Invites.class).get(body.optInt("inviteId"));
        if (invite == null || invite.status != 1) {
            call.fail(InviteApi.NO_INVITE, "邀约不存在或已停用");
        }
        if (invite.userId == user.id) {
            call.fail(BAD_PARAM, "不能预约自己的邀约");
        }
        long startTime = body.optLong("startTime");
        int hours = body.optInt("timeLengths");
        if (startTime < System.currentTimeMillis()) {
            call.fail(BAD_PARAM, "开始时间已过");
        }
        if (hours <= 0) {
            call.fail(BAD_PARAM, "请选择时长");
        }
        NetBarApi.NetBar bar = store.get(NetBarApi.NetBars.class).get(body.optInt("milanixId"));
        if (bar == null || bar.sceneType != invite.type) {
            call.fail(NetBarApi.NO_SUCH_BAR, "请选择地点");
        }
        Orders.Order order = new Orders.Order();
        JSONArray lines = body.optJSONArray("products");
        for (int i = 0; lines != null && i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            Product product = null;
            for (Product p : store.get(Products.class).of(bar.id)) {
                if (p.id == line.optInt("productId")) {
                    product = p;
                }
            }
            if (product == null || line.optInt("num") <= 0) {
                call.fail(BAD_PARAM, "套餐错误");
            }
            Orders.Product bought = new Orders.Product();
            bought.productId = product.id;
            bought.name = product.name;
            bought.price = product.price;
            bought.num = line.optInt("num");
            order.products.add(bought);
            order.productPrice += bought.price * bought.num;
        }
        if (invite.type == CARNIE && order.products.isEmpty()) {
            call.fail(BAD_PARAM, "请选择套餐");
        }
        order.inviteId = invite.id;
        order.consumerId = user.id;
        order.serviceUserId = invite.userId;
        order.type = invite.type;
        order.serviceType = invite.serviceType;
        order.startTime = startTime;
        order.timeLengths = hours;
        order.milanixId = bar.id;
        order.message = body.optString("message", null);
        order.servicePrice = invite.price;
        order.milanixCharge = bar.charge;
        order.tip = Math.max(0, body.optInt("tip"));
        int players = invite.type == 1 ? 2 : invite.type == 2 ? 1 : 0;
        order.totalPrice = hours * invite.price + players * hours * bar.charge + order.productPrice + order.tip;
        order.modifyTime = order.createTime;
        store.get(Orders.class).add(order);
        call.ok(order.id);
    }

    /** The order as one of its two sides sees it; isConsumer=1 shows the provider, 0 the customer. */
    static void detail(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = call.store().get(Orders.class).get(call.param("orderId"));
        if (order == null || (order.consumerId != user.id && order.serviceUserId != user.id)) {
            call.fail(NO_ORDER, "订单不存在");
        }
        call.ok(orderJson(call.store(), order, user.id, "1".equals(call.param("isConsumer"))));
    }

    /**
     * The keys of OrderDetailParser (and of OrderListParser's rows): the order, the net bar, the
     * products, and the other side of the order as the viewer sees it (the provider when
     * asConsumer, the customer otherwise).
     */
    public static JSONObject orderJson(Store store, Orders.Order order, int viewerId, boolean asConsumer)
            throws JSONException {
        Store.Account other = store.account(asConsumer ? order.serviceUserId : order.consumerId);
        Invites.Invite invite = store.get(Invites.class).get(order.inviteId);
        NetBarApi.NetBar bar = store.get(NetBarApi.NetBars.class).get(order.milanixId);
        List<Evaluations.Evaluation> received = store.get(Evaluations.class).of(other == null ? 0 : other.id);
        boolean evaluated = false;
        for (Evaluations.Evaluation e : store.get(Evaluations.class).of(asConsumer ? order.serviceUserId : order.consumerId)) {
            evaluated |= order.id.equals(e.orderId) && e.fromUserId == viewerId;
        }
        JSONArray products = new JSONArray();
        for (Orders.Product p : order.products) {
            products.put(new JSONObject().put("productName", p.name).put("num", p.num).put("price", p.price)
                    .put("totalPrice", p.price * p.num));
        }
        JSONObject json = new JSONObject().put("orderInfoId", order.id).put("status", order.status)
                .put("type", order.type).put("serviceType", order.serviceType)
                .put("tags", new JSONArray(invite == null ? new ArrayList<String>() : invite.tags))
                .put("startTime", order.startTime).put("timeLengths", order.timeLengths)
                .put("message", order.message).put("tip", order.tip)
                .put("servicePrice", order.servicePrice).put("milanixCharge", order.milanixCharge)
                .put("productPrice", order.productPrice).put("totalPrice", order.totalPrice)
                .put("orderProducts", products)
                .put("createTime", order.createTime).put("payTime", order.payTime)
                .put("acceptTime", order.acceptTime).put("serviceStartTime", order.serviceStartTime)
                .put("serviceEndTime", order.serviceEndTime).put("cancelTime", order.cancelTime)
                .put("modifyTime", order.modifyTime).put("sysTime", System.currentTimeMillis())
                .put("isEval", evaluated ? 1 : 0).put("average", average(received))
                .put("totalEvalCount", received.size()).put("propertyType", 0);
        if (other != null) {
            json.put("userId", other.id).put("nick", other.nick).put("headImage", other.headImage)
                    .put("sex", other.sex).put("chatId", String.valueOf(other.id)).put("mobile", other.phone);
        }
        if (bar != null) {
            json.put("milaNixName", bar.name);
            if (!Double.isNaN(bar.latitude)) {
                json.put("milaNixLatitude", bar.latitude).put("milaNixLongitude", bar.longitude);
            }
        }
        return json;
    }

    /**
     * Pays the customer's unpaid order from the wallet: the pay password is the account's password;
     * the balance must cover the total. The money leaves the wallet, the order waits for the
     * provider's confirmation, and the provider gets a notice.
     */
    static void payFromWallet(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Store store = call.store();
        Orders.Order order = payable(call, user);
        if (!user.password.equals(call.body().optString("password"))) {
            call.fail(WRONG_PASSWORD, "支付密码错误");
        }
        synchronized (store) {
            if (user.balance < order.totalPrice) {
                call.fail(SHORT_BALANCE, "余额不足");
            }
            store.moveMoney(user, -order.totalPrice, 0);
        }
        paid(store, order, Orders.PAY_WALLET);
        call.ok();
    }

    /** The order string the app hands to Alipay, signed with the server's digest of its fields. */
    static void alipaySign(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = payable(call, user);
        Invites.Invite invite = call.store().get(Invites.class).get(order.inviteId);
        String content = "out_trade_no=" + order.id + "&subject=" + (invite == null ? "订单" : invite.serviceName)
                + "&total_amount=" + String.format(Locale.US, "%.2f", order.totalPrice);
        AlipayOrders alipay = call.store().get(AlipayOrders.class);
        synchronized (alipay) {
            alipay.signed.add(order.id);
        }
        call.ok(content + "&sign=" + digest(content));
    }

    /**
     * The app's word that Alipay took the payment of a signed order (userId is the provider, who is
     * told): the order waits for the provider's confirmation.
     */
    static void payCallback(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = payable(call, user);
        AlipayOrders alipay = call.store().get(AlipayOrders.class);
        synchronized (alipay) {
            if (!alipay.signed.contains(order.id)) {
                call.fail(NOT_PAYABLE, "订单未发起支付");
            }
        }
        if (call.intParam("userId", 0) != order.serviceUserId) {
            call.fail(BAD_PARAM, "参数错误");
        }
        paid(call.store(), order, Orders.PAY_ALIPAY);
        call.ok();
    }

    /** The customer left the pay page without paying: the order stays unpaid and a notice reminds them. */
    static void unpayCallback(Call call) throws Exception {
        Store.Account user = call.requireUser();
        if (call.intParam("userId", 0) != user.id) {
            call.fail(BAD_PARAM, "参数错误");
        }
        Orders.Order order = payable(call, user);
        call.store().addNotice(user.id, 1, "您有一个订单尚未支付",
                new JSONObject().put("orderId", order.id).put("isConsumer", 1));
        call.ok();
    }

    /** The orderId (path or query) of the user's own order, which must still wait for payment. */
    static Orders.Order payable(Call call, Store.Account user) {
        Orders.Order order = call.store().get(Orders.class).get(String.valueOf(call.param("orderId")));
        if (order == null || order.consumerId != user.id) {
            call.fail(NO_ORDER, "订单不存在");
        }
        if (order.status != 0) {
            call.fail(NOT_PAYABLE, "订单状态已改变");
        }
        return order;
    }

    private static void paid(Store store, Orders.Order order, int payType) throws JSONException {
        synchronized (store.get(Orders.class)) {
            if (order.status != 0) {
                throw new FireServer.Failure(NOT_PAYABLE, "订单状态已改变");
            }
            order.status = Orders.PAID;
            order.payType = payType;
            order.payTime = System.currentTimeMillis();
            order.modifyTime = order.payTime;
        }
        store.addNotice(order.serviceUserId, 1, "您有一个新订单，请确认",
                new JSONObject().put("orderId", order.id).put("isConsumer", 0));
    }

    private static String digest(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static int farLast(int distance) {
        return distance < 0 ? Integer.MAX_VALUE : distance;
    }

    /** A coordinate the app sent, or NaN when it sent none (the app sends "1" then). */
    private static double coordinate(String value) {
        try {
            return value == null || "1".equals(value) ? Double.NaN : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
