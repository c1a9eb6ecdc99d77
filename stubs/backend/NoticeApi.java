// Part of the backend replacement (see FireServer): the notices (noteMsg) of the messages tab. The
// other areas raise them through store.addNotice when an order, an evaluation or the video check
// changes; here the app counts the unread ones, reads the latest of each category, pages through
// one category and marks one or all of a category read. The categories the app shows: 0 system
// (video check, wallet, net bar), 1 order (orders and evaluations), 3 activity (web pages).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NoticeApi {

    static final int NO_NOTICE = 7001;

    public static void register(FireServer server) {
        server.route("GET", "/v1/user/noteMsg/count", NoticeApi::count);
        server.route("GET", "/v1/user/noteMsg/count/info", NoticeApi::summary);
        server.route("GET", "/v1/user/noteMsg/list", NoticeApi::list);
        server.route("PUT", "/v1/user/noteMsg/{noteMsgId}/read", NoticeApi::read);
        server.route("PUT", "/v1/user/{userId}/noteMsg/readAll", NoticeApi::readAll);
    }

    /** The category a notice of that type is listed under. */
    static int category(int type) {
        switch (type) {
            case 1:
            case 7:
                return 1;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /** The number of the user's notices whose read state is isRead (0 unread, 1 read). */
    static void count(Call call) {
        Store.Account user = call.requireUser();
        boolean read = call.intParam("isRead", 0) == 1;
        int count = 0;
        synchronized (call.store()) {
            for (Store.Notice notice : call.store().notices(user.id)) {
                if (notice.read == read) {
                    count++;
                }
            }
        }
        call.ok(count);
    }

    /** Per category that has notices: the latest one's time and text, and the unread count. */
    static void summary(Call call) throws Exception {
        Store.Account user = call.requireUser();
        JSONArray list = new JSONArray();
        synchronized (call.store()) {
            List<Integer> seen = new ArrayList<>();
            List<Store.Notice> notices = call.store().notices(user.id);
            for (Store.Notice latest : notices) {
                int category = category(latest.type);
                if (seen.contains(category)) {
                    continue;
                }
                seen.add(category);
                int unread = 0;
                for (Store.Notice notice : notices) {
                    if (!notice.read && category(notice.type) == category) {
                        unread++;
                    }
                }
                JSONObject item = new JSONObject();
                item.put("type", category);
                item.put("time", latest.time);
                item.put("alerts", latest.alerts);
                item.put("num", unread);
                list.put(item);
            }
        }
        call.ok(new JSONObject().put("noteMsgList", list));
    }

    /** One page (from 1) of the category "types", newest first. */
    static void list(Call call) throws Exception {
        Store.Account user = call.requireUser();
        int category = call.intParam("types", 0);
        int page = Math.max(call.intParam("pageNumber", 1), 1);
        int size = Math.max(call.intParam("pageSize", 20), 1);
        JSONArray list = new JSONArray();
        synchronized (call.store()) {
            int index = 0;
            for (Store.Notice notice : call.store().notices(user.id)) {
                if (category(notice.type) != category) {
                    continue;
                }
                if (index >= (page - 1) * size && index < page * size) {
                    JSONObject item = new JSONObject();
                    item.put("id", notice.id);
                    item.put("userId", notice.userId);
                    item.put("alerts", notice.alerts);
                    item.put("extras", notice.extras);
                    item.put("type", notice.type);
                    item.put("isRead", notice.read ? 1 : 0);
                    item.put("time", notice.time);
                    list.put(item);
                }
                index++;
            }
        }
        call.ok(new JSONObject().put("noteMsgList", list));
    }

    /** Marks one of the user's notices read. */
    static void read(Call call) {
        Store.Account user = call.requireUser();
        int id = call.intParam("noteMsgId", 0);
        synchronized (call.store()) {
            for (Store.Notice notice : call.store().notices(user.id)) {
                if (notice.id == id) {
                    notice.read = true;
                    call.ok();
                    return;
                }
            }
        }
        call.fail(NO_NOTICE, "消息不存在");
    }

    /** Marks all the user's notices of the category in the body ({"types":"3"}) read. */
    static void readAll(Call call) throws Exception {
        Store.Account user = UserApi.self(call);
        int category;
        try {
            category = Integer.parseInt(call.body().optString("types"));
        } catch (NumberFormatException e) {
            call.fail(UserApi.BAD_PARAM, "参数错误");
            return;
        }
        synchronized (call.store()) {
            for (Store.Notice notice : call.store().notices(user.id)) {
                if (category(notice.type) == category) {
                    notice.read = true;
                }
            }
        }
        call.ok();
    }
}
