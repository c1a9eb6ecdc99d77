// Part of the backend replacement (see FireServer): the evaluations of a finished order. Each side
// of the order rates the other once (the scores feed the rated user's average, which the profile
// and order areas compute from Evaluations); the detail answers both evaluations as the viewer
// sees them, and isEval whether the viewer has rated the order yet.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

public class EvaluateApi {

    static final int NO_ORDER = 3001;
    static final int NOT_FINISHED = 3010;
    static final int EVALUATED = 3011;
    static final int BAD_PARAM = 10017;
    /** The other order state of a finished order, beside Orders.FINISHED. */
    static final int FINISHED_OTHER = -8;

    public static void register(FireServer server) {
        server.route("PUT", "/v1/evaluation/{orderId}/add", EvaluateApi::add);
        server.route("GET", "/v1/evaluation/{orderId}/detail", EvaluateApi::detail);
        server.route("GET", "/v1/evaluation/{orderId}/isEval", EvaluateApi::isEval);
    }

    /**
     * The viewer's evaluation of the other side: scores 1 to 5 (a customer's also for beauty,
     * attitude and level), the comment, the photos (uploaded keys or addresses). isConsumer is 0
     * when the writer is the customer.
     */
    static void add(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = order(call, user);
        if (order.status != Orders.FINISHED && order.status != FINISHED_OTHER) {
            call.fail(NOT_FINISHED, "订单尚未完成");
        }
        if (written(call.store(), order, user.id) != null) {
            call.fail(EVALUATED, "您已经评价过了");
        }
        JSONObject body = call.body();
        Evaluations.Evaluation e = new Evaluations.Evaluation();
        e.orderId = order.id;
        e.fromUserId = user.id;
        e.byConsumer = user.id == order.consumerId;
        e.toUserId = e.byConsumer ? order.serviceUserId : order.consumerId;
        e.anonymous = body.optInt("isAnonymous") == 1;
        e.sceneType = body.optInt("sceneType", order.type);
        e.evalScore = score(call, body.optInt("evalScore"));
        if (e.byConsumer) {
            e.beautyScore = score(call, body.optInt("beautyScore"));
            e.attitudeScore = score(call, body.optInt("attitudeScore"));
            e.levelScore = score(call, body.optInt("levelScore"));
        }
        e.describes = body.optString("describes");
        for (String image : body.optString("evalImagesUrl").split(",")) {
            if (!image.trim().isEmpty()) {
                String url = FileApi.resolve(call, image.trim());
                if (url == null) {
                    call.fail(BAD_PARAM, "图片不存在");
                }
                e.images.add(url);
            }
        }
        call.store().get(Evaluations.class).add(e);
        call.ok();
    }

    /**
     * forYou: the viewer's evaluation of the other side, forMe: the other side's of the viewer
     * (each absent until written), both with the other side's name and avatar; the chat id of the
     * other side.
     */
    static void detail(Call call) throws Exception {
        Store.Account user = call.requireUser();
        Orders.Order order = order(call, user);
        Store.Account other = call.store().account(user.id == order.consumerId ? order.serviceUserId : order.consumerId);
        JSONObject module = new JSONObject().put("chatId", String.valueOf(other.id)).put("propertyType", 0);
        Evaluations.Evaluation mine = written(call.store(), order, user.id);
        if (mine != null) {
            module.put("forYou", json(mine, other));
        }
        Evaluations.Evaluation theirs = written(call.store(), order, other.id);
        if (theirs != null) {
            module.put("forMe", json(theirs, other));
        }
        call.ok(module);
    }

    static void isEval(Call call) throws Exception {
        Store.Account user = call.requireUser();
        call.ok(written(call.store(), order(call, user), user.id) != null);
    }

    private static Orders.Order order(Call call, Store.Account user) {
        Orders.Order order = call.store().get(Orders.class).get(call.param("orderId"));
        if (order == null || (order.consumerId != user.id && order.serviceUserId != user.id)) {
            call.fail(NO_ORDER, "订单不存在");
        }
        return order;
    }

    private static int score(Call call, int score) {
        if (score < 1 || score > 5) {
            call.fail(BAD_PARAM, "请评分");
        }
        return score;
    }

    /** The evaluation the user wrote of the order, or null. */
    private static Evaluations.Evaluation written(Store store, Orders.Order order, int userId) {
        int rated = userId == order.consumerId ? order.serviceUserId : order.consumerId;
        for (Evaluations.Evaluation e : store.get(Evaluations.class).of(rated)) {
            if (order.id.equals(e.orderId) && e.fromUserId == userId) {
                return e;
            }
        }
        return null;
    }

    private static JSONObject json(Evaluations.Evaluation e, Store.Account other) throws Exception {
        return new JSONObject().put("isAnonymous", e.anonymous ? 1 : 0).put("isConsumer", e.byConsumer ? 0 : 1)
                .put("headUrl", other.headImage == null ? "" : other.headImage).put("nick", other.nick)
                .put("sex", other.sex).put("evalScore", e.evalScore).put("attitudeScore", e.attitudeScore)
                .put("beautyScore", e.beautyScore).put("levelScore", e.levelScore).put("describes", e.describes)
                .put("createTime", e.createTime).put("evalImagesUrl", new JSONArray(e.images));
    }
}
