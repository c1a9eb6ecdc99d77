/*
 * Tests the messages tab, chats and notice lists by seeding accounts, invites or notices in the
 * store, storing a login, and navigating from launch. messagesTab waits until the IM client
 * reports the account's id as its current user before tapping the tab. next polls
 * FireLauncher.openNext until a new activity is up and checks its exact class. Incoming messages
 * are injected with EMChatManager.deliverIncoming, and connection changes with the client's
 * simulate calls. Views are found by a pre-order walk of the view tree, so find returns the first
 * match in layout order and texts lists visible texts in that order, which some equality
 * assertions depend on.
 */
package com.cyneno.fire.main.im;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Invites;
import backend.Store;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.main.MainActivity;
import com.cyneno.fire.notification.NotificationListActivity;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.InviteBookActivity;
import com.cyneno.fire.order.OrderEmptyActivity;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import com.cyneno.im.ui.ChatActivity;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.extra.EaseInviteView;
import com.hyphenate.easeui.widget.EaseConversationList;

/**
 * The messages tab, chat and notices, from the start and logged in, against
 * the backend replacement and the IM stand-in: a message that arrives lists its conversation with
 * the unread count and the chat answers it; messages sent from an invite's chat reach their
 * receiver; a lost connection shows the error bar; an invite chat
 * shows the invite card that opens the booking; an evaluation message's row opens the evaluation;
 * the notice rows count the notices the server holds; a notice list marks all read; an order
 * notice opens its order and is marked read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    @Test
    public void arrivingMessageListsTheConversationAndTheChatAnswersIt() throws Exception {
        // The friend exists only in the store and never logs in. Its id, as a string, is the IM
        // peer id the message comes from.
        Store.Account friend = account("13900000201", "阿杰");
        MainActivity main = messagesTab(FireLauncher.storedLogin("13900000202", "小雨", 1));
        String peer = String.valueOf(friend.id);

        EMMessage message = EMMessage.createTxtReceiveMessage("在吗？", peer);
        // The sender's app attaches its user's info.
        message.setAttribute("em_apns_ext", new JSONObject().put("nickName", "阿杰").put("userId", friend.id));
        // Hands the message to the app's IM listeners as if the server had delivered it.
        EMChatManager.deliverIncoming(message);
        EaseConversationList list = find(main.getWindow().getDecorView(), EaseConversationList.class);
        // The result of waitFor is not checked here; if the row never appears, the assertions
        // below fail instead.
        FireLauncher.waitFor(() -> list.getChildCount() == 1);
        // containsAll ignores order. "1" is the conversation's unread count after one message.
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("阿杰", "在吗？", "1")));
        assertEquals(View.VISIBLE, sessionTabBadge(main).getVisibility());
        // The first posted notification joins the nick taken from the attached info with the text.
        Notification notification = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("阿杰: 在吗？", shadowOf(notification).getContentText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity chat = next(ChatActivity.class);
        assertEquals(peer, chat.getChatUserId());
        View screen = chat.getWindow().getDecorView();
        assertTrue(texts(screen).contains("在吗？"));
        // In a plain chat the first EditText is the input, and the first Button is the send
        // button.
        find(screen, EditText.class).setText("在的，几点开黑？");
        find(screen, Button.class).performClick();

        // These checks go to the IM layer directly: the sent text is now the last message, it is
        // marked SEND, and opening the chat cleared the unread count to 0.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(peer);
        assertEquals("在的，几点开黑？", conversation.getLastMessage().getText());
        assertEquals(EMMessage.Direct.SEND, conversation.getLastMessage().direct());
        assertEquals(0, conversation.getUnreadMsgCount());
        // The on-screen list updates asynchronously, so the test waits for the sent text to
        // appear.
        assertNotNull(FireLauncher.waitFor(() -> texts(screen).contains("在的，几点开黑？")));
    }

    @Test
    public void sentMessagesReachTheReceiverUnread() {
        Invites.Invite invite = FireLauncher.invite(store(), "13900000211", "小夏", 2, 2, "中式八球", 30, "周末打台球");
        // The invite's owner is the receiver, fetched from the store by the invite's userId.
        Store.Account receiver = store().account(invite.userId);
        Store.Account sender = FireLauncher.storedLogin("13900000212", "阿明", 1);
        ChatActivity chat = inviteChat(invite);
        View screen = chat.getWindow().getDecorView();
        for (String text : List.of("你好", "明天有空吗？")) {
            find(screen, EditText.class).setText(text);
            // The last button: the invite card's comes first.
            List<Button> buttons = findAll(screen, Button.class);
            buttons.get(buttons.size() - 1).performClick();
        }
        // Ends the sender's run, so the program can start again on the same backend with the
        // receiver's login.
        FireLauncher.quitProgram();

        MainActivity main = messagesTab(FireLauncher.storedLogin(receiver));
        EaseConversationList list = find(main.getWindow().getDecorView(), EaseConversationList.class);
        FireLauncher.waitFor(() -> list.getChildCount() == 1);
        // The conversation row shows the last message and an unread count of "2", one for each
        // text sent.
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("明天有空吗？", "2")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity received = next(ChatActivity.class);
        // The receiver's chat peer is the sender's account id as a string.
        assertEquals(String.valueOf(sender.id), received.getChatUserId());
        assertTrue(texts(received.getWindow().getDecorView()).containsAll(List.of("你好", "明天有空吗？")));
    }

    @Test
    public void lostConnectionShowsTheErrorBarUntilItComesBack() {
        MainActivity main = messagesTab(FireLauncher.storedLogin("13900000210", "小雨", 1));
        View bar = main.findViewById(R.id.fl_error_item);
        // The bar stays hidden while the IM client is connected.
        assertEquals(View.GONE, bar.getVisibility());

        // Idling the main looper runs the posted connection callbacks before each visibility
        // check.
        EMClient.getInstance().simulateDisconnected(2);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        EMClient.getInstance().simulateConnected();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
        // Logged in on another device: no error bar, the login is not the network's fault.
        EMClient.getInstance().simulateDisconnected(206);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void inviteChatShowsTheInviteCardThatOpensTheBooking() {
        Invites.Invite invite = FireLauncher.invite(store(), "13900000208", "小夏", 2, 2, "中式八球", 30, "周末打台球");
        FireLauncher.storedLogin("13900000209", "阿明", 1);
        ChatActivity chat = inviteChat(invite);
        EaseInviteView card = find(chat.getWindow().getDecorView(), EaseInviteView.class);
        // assertEquals on the full list means any extra visible text on the card also fails the
        // test.
        assertEquals(List.of("台球邀约", "¥30/小时", "去看看"), texts(card));
        card.findViewById(R.id.btn_go_invite).performClick();
        InviteBookActivity booking = next(InviteBookActivity.class);
        // The booking screen receives the whole invite detail as a serializable extra. Its invite
        // id must match the stored invite.
        InviteDetailResponse booked = (InviteDetailResponse) booking.getIntent().getSerializableExtra("extra.invite.detail.response");
        assertEquals(invite.id, booked.getInviteItem().getId());
    }

    @Test
    public void evaluationRowOfTheChatOpensTheEvaluation() throws Exception {
        Store.Account friend = account("13900000206", "阿杰");
        MainActivity main = messagesTab(FireLauncher.storedLogin("13900000207", "小雨", 1));
        EMMessage message = EMMessage.createTxtReceiveMessage("[评价]", String.valueOf(friend.id));
        // What the other side's app sends once it has evaluated the finished order 12.
        message.setAttribute("em_apns_ext", new JSONObject().put("fireMsgBodyType", 1).put("nickName", "阿杰")
                .put("userId", friend.id).put("content", new JSONObject().put("orderId", "12")
                        .put("isEvaluate", false).put("isConsumer", 0).put("sceneType", 2).put("sex", 1)));
        EMChatManager.deliverIncoming(message);
        EaseConversationList list = find(main.getWindow().getDecorView(), EaseConversationList.class);
        FireLauncher.waitFor(() -> list.getChildCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity chat = next(ChatActivity.class);

        // The evaluate row only exists once the chat has rendered the message, and waitFor returns
        // the view once it is found.
        View row = FireLauncher.waitFor(() -> chat.findViewById(R.id.btn_evaluate));
        // getRootView widens the search to the whole chat window, so the nick outside the row is
        // found too.
        assertTrue(texts(row.getRootView()).containsAll(List.of("阿杰", "对方已完成评价")));
        row.performClick();
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        // The order id comes from the payload as the string "12", and the user id from the
        // sender's userId.
        assertEquals("12", evaluate.getIntent().getStringExtra("extra.order.id"));
        assertEquals(friend.id, evaluate.getIntent().getIntExtra("extra.user.userid", 0));
    }

    @Test
    public void noticeRowsCountTheNoticesTheServerHolds() throws Exception {
        Store.Account me = FireLauncher.storedLogin("13900000203", "小雨", 1);
        // Per the assertions below, the two notices of types 1 and 7 are counted together in the
        // order row, and the type 3 notice in the activity row.
        store().addNotice(me.id, 1, "您的订单已被接受", orderModule("7"));
        store().addNotice(me.id, 7, "订单已完成，快去评价吧", orderModule("7"));
        store().addNotice(me.id, 3, "周末台球赛开始报名", new JSONObject().put("url", "http://127.0.0.1/a").put("title", "台球赛"));
        MainActivity main = messagesTab(me);

        ListView rows = openNoticeRows(main);
        // The system row holds no notices, so its only visible text is its title.
        assertEquals(List.of("系统通知"), texts(rows.getChildAt(0)));
        // As laid out, the title is the row's second visible text.
        assertEquals("订单通知", texts(rows.getChildAt(1)).get(1));
        // The row shows the count "2" and the text of the later added order notice.
        assertTrue(texts(rows.getChildAt(1)).containsAll(List.of("2", "订单已完成，快去评价吧")));
        assertTrue(texts(rows.getChildAt(2)).containsAll(List.of("1", "活动通知", "周末台球赛开始报名")));
    }

    @Test
    public void noticeListMarksAllRead() throws Exception {
        Store.Account me = FireLauncher.storedLogin("13900000204", "小雨", 1);
        store().addNotice(me.id, 1, "您的订单已被接受", orderModule("8"));
        store().addNotice(me.id, 1, "您的订单已开始服务", orderModule("8"));
        // Category 1 opens the second row, the order notices.
        NotificationListActivity notices = openNotices(messagesTab(me), 1);
        ListView list = (ListView) notices.findViewById(R.id.list);
        // The read flag is visible while a notice is unread.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.read_flag).getVisibility());

        notices.findViewById(R.id.right_text).performClick();
        // The server side is checked first: every stored notice of this user must be read.
        assertNotNull(FireLauncher.waitFor(() -> store().notices(me.id).stream().allMatch(n -> n.read)));
        // The list redraws after the server answers, so the test waits on the second row and then
        // checks both rows.
        FireLauncher.waitFor(() -> list.getChildAt(1).findViewById(R.id.read_flag).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.read_flag).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.read_flag).getVisibility());
    }

    @Test
    public void orderNoticeOpensItsOrderAndIsMarkedRead() throws Exception {
        Store.Account me = FireLauncher.storedLogin("13900000205", "小雨", 1);
        // The notice object is kept so the test can watch its read flag, which changes only after
        // the tap is reported.
        Store.Notice notice = store().addNotice(me.id, 1, "您的订单已被接受", orderModule("9"));
        NotificationListActivity notices = openNotices(messagesTab(me), 1);
        ListView list = (ListView) notices.findViewById(R.id.list);

        list.getChildAt(0).performClick();
        OrderEmptyActivity order = next(OrderEmptyActivity.class);
        // The order id comes from the notice payload. isConsumer 1 becomes a true consumer flag.
        assertEquals("9", order.getIntent().getStringExtra(BaseOrderDetailActivity.KEY_DETAIL_ID));
        assertTrue(order.getIntent().getBooleanExtra(BaseOrderDetailActivity.KEY_DETAIL_CONSUMER, false));
        assertNotNull(FireLauncher.waitFor(() -> notice.read));
    }

    /** The payload of an order notice for the consumer (network.md 6.16). */
    private static JSONObject orderModule(String orderId) throws Exception {
        return new JSONObject().put("orderId", orderId).put("isConsumer", 1);
    }

    private static Store.Account account(String phone, String nick) {
        // Adds an account to the store without logging it in. The nick is the name other users'
        // screens show.
        Store.Account account = store().addAccount(phone, "123456");
        account.nick = nick;
        return account;
    }

    /** Starts the program logged in with the account, waits for its IM login and opens the messages tab. */
    private static MainActivity messagesTab(Store.Account account) {
        MainActivity main = (MainActivity) FireLauncher.launch();
        String chatId = String.valueOf(account.id);
        // The IM login is asynchronous, and its current user is the account id as a string.
        assertNotNull(FireLauncher.waitFor(() -> chatId.equals(EMClient.getInstance().getCurrentUser())));
        click(main, R.id.btn_im);
        // Lets the tab's requests and layout finish before the caller inspects it.
        FireLauncher.settle(main);
        return main;
    }

    /** From the start, the chat the invite's detail opens, reached from the home list. */
    private static ChatActivity inviteChat(Invites.Invite invite) {
        // openInvite reaches the invite's detail from the home list, and its chat button opens the
        // chat with the invite's owner.
        FireLauncher.openInvite(FireLauncher.launch(), invite).findViewById(R.id.chat_btn).performClick();
        return next(ChatActivity.class);
    }

    /** Switches the messages tab to its notices page and waits for the three category rows. */
    private static ListView openNoticeRows(MainActivity main) {
        // The "通知" text sits two levels below the clickable tab, so its grandparent is clicked.
        // With no break in the loop, the last match wins.
        View tab = null;
        for (TextView title : findAll(main.getWindow().getDecorView(), TextView.class)) {
            if ("通知".contentEquals(title.getText())) {
                tab = (View) title.getParent().getParent();
            }
        }
        // performClick returns true only when a click listener ran, so a tab that cannot be
        // clicked fails here.
        assertTrue(tab.performClick());
        ListView rows = null;
        // The conversation list is skipped by type, so the match is the notice page's list with
        // the same id.
        for (ListView list : findAll(main.getWindow().getDecorView(), ListView.class)) {
            if (!(list instanceof EaseConversationList) && list.getId() == R.id.list) {
                rows = list;
            }
        }
        // The lambda below needs an effectively final variable.
        ListView notifyList = rows;
        // The page is ready once all three category rows are drawn.
        FireLauncher.waitFor(() -> notifyList.getChildCount() == 3);
        return notifyList;
    }

    /** Opens the notice list of the row of that category and waits for its items. */
    private static NotificationListActivity openNotices(MainActivity main, int category) {
        ListView rows = openNoticeRows(main);
        // Maps category 0 to row 0, 1 to row 1, and any other value to row 2, so 3 opens the
        // activity row.
        int position = category == 0 ? 0 : category == 1 ? 1 : 2;
        rows.performItemClick(rows.getChildAt(position), position, position);
        NotificationListActivity notices = next(NotificationListActivity.class);
        // The opened list must be for the category requested.
        assertEquals(category, notices.notificationType);
        ListView list = (ListView) notices.findViewById(R.id.list);
        // Waits until the first item is drawn with its read flag, not just until the list has
        // children.
        FireLauncher.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.read_flag) != null);
        return notices;
    }

    /** The unread mark of the messages tab's "消息" (conversations) tab. */
    private static View sessionTabBadge(MainActivity main) {
        for (TextView title : findAll(main.getWindow().getDecorView(), TextView.class)) {
            if ("消息".contentEquals(title.getText()) && title.getId() == R.id.title) {
                // The badge is looked up in the same parent as the title, so a title with the same
                // text elsewhere cannot match.
                return ((View) title.getParent()).findViewById(R.id.notify_icon);
            }
        }
        throw new AssertionError("no conversations tab");
    }

    private static <T extends Activity> T next(Class<T> type) {
        // Polls openNext until it yields an activity, and null after a timeout fails with the
        // expected type named.
        Activity screen = FireLauncher.waitFor(FireLauncher::openNext);
        assertNotNull("no screen opened after " + type.getSimpleName(), screen);
        // An exact class match: a subclass of the expected screen fails.
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }

    private static void click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        // Runs the tasks the click posted before the caller goes on.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
    }

    /** The non-empty texts shown under the view, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : findAll(view, TextView.class)) {
            // isShown excludes views hidden themselves or under a hidden parent, and empty texts
            // are dropped.
            if (text.isShown() && text.getText().length() > 0) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        List<T> all = findAll(view, type);
        // Returns null when nothing matches, letting waitFor callers keep polling.
        return all.isEmpty() ? null : all.get(0);
    }

    private static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The view itself is added before its children, which gives a pre-order, layout-order
        // result.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
