package com.cyneno.fire.order;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Evaluations;
import backend.Invites;
import backend.NetBarApi;
import backend.OrderApi;
import backend.Orders;
import backend.Store;
import com.alipay.sdk.app.PayTask;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.PopTopBar;
import com.cyneno.common.ui.wheel.WheelView;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.invite.milanix.InviteMilaNixSelectActivity;
import com.cyneno.fire.netpackage.MilanixPackageActivity;
import com.cyneno.fire.order.send.OrderPayActivity;
import com.cyneno.fire.order.send.OrderPaySimpleActvity;
import com.cyneno.fire.order.send.OrderWaitConfirmActivity;
import com.cyneno.fire.video.VideoPlayActivity;
import com.cyneno.im.ui.ChatActivity;
import app.user.model2.PhotoEntry;
import dialog.ShareDialog;
import session.UserSession;

/**
 * An invite's detail, booking it and paying the order, run from the start as a
 * second user against the backend replacement: the first user's invite is opened from the home
 * list.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteBookTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    @After
    public void quit() {
        PayTask.setResultStatus(null);
    }

    /** Header, photos, video, flags, the comments a page at a time, and the share sheet. */
    @Test
    public void detailShowsPhotosVideoAndPagedComments() {
        Invites.Invite invite = invite("13710000001", 1, 30);
        Store.Account owner = store().account(invite.userId);
        owner.videoUrl = "http://127.0.0.1/v.mp4";
        owner.videoStatus = 2;
        for (int i = 1; i <= 21; i++) {
            comment(invite, "评价" + i);
        }
        FireLauncher.storedLogin("13710000002", "阿明", 1);
        OtherInviteDetailActivity detail = FireLauncher.openInvite(FireLauncher.launch(), invite);

        assertEquals(2, detail.inviteDetail.getPhotoItems().size());
        ListView list = (ListView) detail.findViewById(R.id.list);
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("周末一起开黑", text(header, R.id.descripiton));
        assertEquals(detail.getString(R.string.fire_invite_comment_title, 21), text(header, R.id.comment_title));
        String flags = texts(header.findViewById(R.id.flag_layout));
        assertTrue(flags, flags.contains("陪玩") && flags.contains("英雄联盟"));
        // The first page holds 20, newest first; showing its end loads the next.
        assertEquals("评价21", comment(list, 1));
        assertNull(list.getAdapter().getItem(21));
        list.setSelection(list.getAdapter().getCount() - 1);
        FireLauncher.settle(detail);
        assertEquals("评价1", comment(list, 21));

        VideoItemLayout video = find(header, VideoItemLayout.class);
        video.findViewById(R.id.mask).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(owner.videoUrl, play.getStringExtra(VideoPlayActivity.EXTRA_URL));

        detail.findViewById(R.id.share_btn).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
    }

    /** The chat button opens a chat with the invite's publisher. */
    @Test
    public void chatButtonOpensTheInvitersChat() {
        Invites.Invite invite = invite("13710000011", 1, 30);
        FireLauncher.storedLogin("13710000012", "阿明", 1);
        OtherInviteDetailActivity detail = FireLauncher.openInvite(FireLauncher.launch(), invite);

        detail.findViewById(R.id.chat_btn).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(FireLauncher.describe(detail), chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(invite.userId), chat.getStringExtra("userId"));
    }

    /** An invite deleted after the list showed it: its detail does not load, and book opens nothing. */
    @Test
    public void bookButtonWaitsForTheDetail() {
        Invites.Invite invite = invite("13710000013", 1, 30);
        FireLauncher.storedLogin("13710000014", "阿明", 1);
        Activity main = FireLauncher.launch();
        store().get(Invites.class).remove(invite.id);
        OtherInviteDetailActivity detail = FireLauncher.openInvite(main, invite);

        detail.findViewById(R.id.book_btn).performClick();
        assertNull(FireLauncher.openNext());
    }

    /**
     * Start time and length from the wheels, the net bar from its picker, a tip from the
     * fee guide; the order is created at the price the server computes, 2 h × 30 + 2 players × 2 h
     * × 5 + 10, which the pay page and its price details show.
     */
    @Test
    public void bookingCreatesTheOrderAtTheServersPrice() {
        Invites.Invite invite = invite("13710000021", 1, 30);
        bar(1, 5);
        Store.Account me = FireLauncher.storedLogin("13710000022", "阿明", 1);
        me.balance = 500;

        OrderPaySimpleActvity pay = book(invite, 10);

        Orders.Order order = orderOf(me);
        assertEquals(0, order.status);
        assertEquals(2, order.timeLengths);
        assertEquals(10, order.tip);
        assertEquals(90, order.totalPrice, 0.001);
        assertEquals(StringUtils.formatPrice(90f), text(pay, R.id.total_price));
        pay.findViewById(R.id.btn_show_detail).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.detail_layout).getVisibility());
        assertEquals(pay.getString(R.string.fire_pay_detail_total, StringUtils.formatPrice(90f)),
                text(pay, R.id.detail_price));
    }

    /** A carnival invite books packages, picked right after the net bar; the server adds them. */
    @Test
    public void carnivalBookingTakesPackages() {
        Invites.Invite invite = invite("13710000031", 3, 40);
        NetBarApi.NetBar bar = bar(3, 0);
        OrderApi.Product product = new OrderApi.Product();
        product.milanixId = bar.id;
        product.name = "畅饮套餐";
        product.price = 25;
        store().get(OrderApi.Products.class).add(product);
        Store.Account me = FireLauncher.storedLogin("13710000032", "阿明", 1);
        me.balance = 500;

        InviteBookActivity booking = openBooking(invite);
        pickTime(booking);
        pickBar(booking);
        MilanixPackageActivity packages = (MilanixPackageActivity) FireLauncher.openNext();
        FireLauncher.settle(packages);
        ListView list = (ListView) packages.findViewById(R.id.list);
        list.getChildAt(0).findViewById(R.id.plus).performClick();
        packages.findViewById(R.id.ok_btn).performClick();
        FireLauncher.back();
        String title = text(booking.findViewById(R.id.package_layout), R.id.next_title);
        assertFalse(title.isEmpty());
        // The same bar again keeps the packages, and the row still shows them.
        booking.findViewById(R.id.address_layout).performClick();
        pickBar(booking);
        assertEquals(title, text(booking.findViewById(R.id.package_layout), R.id.next_title));
        booking.findViewById(R.id.book_btn).performClick();
        FireLauncher.settle(FireLauncher.waitFor(FireLauncher::openNext));

        Orders.Order order = orderOf(me);
        assertEquals(1, order.products.size());
        assertEquals("畅饮套餐", order.products.get(0).name);
        assertEquals(2 * 40 + 25, order.totalPrice, 0.001);
    }

    /** The wallet pays with the right pay password; the order waits for the provider's confirm. */
    @Test
    public void walletPaysTheOrder() {
        Invites.Invite invite = invite("13710000041", 1, 30);
        bar(1, 5);
        Store.Account me = FireLauncher.storedLogin("13710000042", "阿明", 1);
        me.balance = 500;
        OrderPaySimpleActvity pay = book(invite, 0);

        // A tap on the wallet, chosen already, keeps it.
        pay.findViewById(R.id.method_wallet).performClick();
        payFromWallet(pay, "123456");

        Activity next = FireLauncher.waitFor(FireLauncher::openNext);
        assertTrue(String.valueOf(next), next instanceof OrderWaitConfirmActivity);
        Orders.Order order = orderOf(me);
        assertEquals(Orders.PAID, order.status);
        assertEquals(500 - 80, me.balance, 0.001);
        assertEquals(-80, store().walletRecords(me.id).get(0).amount, 0.001);
        assertFalse(store().notices(invite.userId).isEmpty());
    }

    /**
     * A wrong pay password, or a balance that no longer covers the order, shows the pay error
     * dialog and leaves the order unpaid; an order paid meanwhile is reloaded; with too little money
     * the wallet can't even be chosen.
     */
    @Test
    public void wrongPasswordOrShortBalanceLeavesTheOrderUnpaid() {
        Invites.Invite invite = invite("13710000051", 1, 30);
        bar(1, 5);
        Store.Account me = FireLauncher.storedLogin("13710000052", "阿明", 1);
        me.balance = 500;
        OrderPaySimpleActvity pay = book(invite, 0);

        payFromWallet(pay, "654321");
        assertEquals(pay.getString(R.string.fire_dialog_balance_pay_pwd), errorDialogText());
        me.balance = 50;
        payFromWallet(pay, "123456");
        assertEquals(pay.getString(R.string.fire_dialog_balance_pay_error), errorDialogText());
        assertEquals(0, orderOf(me).status);
        assertEquals(50, me.balance, 0.001);
        // An order paid meanwhile (2012) is loaded again, and the screen of its status opens.
        orderOf(me).status = Orders.PAID;
        payFromWallet(pay, "123456");
        Activity next = FireLauncher.waitFor(FireLauncher::openNext);
        assertTrue(String.valueOf(next), next instanceof OrderWaitConfirmActivity);
        assertEquals(50, me.balance, 0.001);

        FireLauncher.quitProgram();
        Store.Account poor = FireLauncher.storedLogin("13710000053", "阿穷", 1);
        poor.balance = 10;
        pay = book(invite, 0);
        pay.findViewById(R.id.method_wallet).performClick();
        assertEquals(pay.getString(R.string.fire_order_pay__balance_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Alipay (the stand-in) ends unpaid; on the full pay page back sends the unpaid callback
     * and returns to the invite's detail.
     */
    @Test
    public void alipayEndsUnpaidAndBackSendsTheUnpaidCallback() {
        Invites.Invite invite = invite("13710000061", 1, 30);
        bar(1, 5);
        Store.Account me = FireLauncher.storedLogin("13710000062", "阿明", 1);
        me.balance = 500;
        OrderPayActivity full = payWithAlipay(book(invite, 0));
        Orders.Order order = orderOf(me);

        full.onBackPressed();
        assertTrue(full.isFinishing());
        assertNull(FireLauncher.openNext());
        Activity detail = FireLauncher.back();
        assertEquals(OtherInviteDetailActivity.class, detail.getClass());
        assertEquals(invite.id, ((OtherInviteDetailActivity) detail).inviteItem.getId());

        assertNotNull(FireLauncher.waitFor(() -> !store().notices(me.id).isEmpty()));
        assertTrue(store().notices(me.id).get(0).extras.contains("\\\"orderId\\\":\\\"" + order.id));
        assertEquals(0, order.status);
    }

    /** The full pay page signs and pays again; when a test makes Alipay answer paid, it confirms. */
    @Test
    public void fullPayPageConfirmsAPaidAlipayPayment() {
        Invites.Invite invite = invite("13710000071", 1, 30);
        bar(1, 5);
        Store.Account me = FireLauncher.storedLogin("13710000072", "阿明", 1);
        me.balance = 500;
        OrderPayActivity full = payWithAlipay(book(invite, 0));

        PayTask.setResultStatus("9000");
        full.findViewById(R.id.pay_btn).performClick();

        Activity next = FireLauncher.waitFor(FireLauncher::openNext);
        assertTrue(String.valueOf(next), next instanceof OrderWaitConfirmActivity);
        assertEquals(Orders.PAID, orderOf(me).status);
        assertEquals(Orders.PAY_ALIPAY, orderOf(me).payType);
    }

    /** The owner, from my invites, turns the invite off, and then deletes it after confirming. */
    @Test
    public void ownerTurnsTheInviteOffThenDeletesIt() {
        Store.Account me = FireLauncher.storedLogin("13710000081", "小夏", 1);
        Invites.Invite invite = invite("13710000082", 1, 30);
        invite.userId = me.id;
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_mine).performClick();
        main.findViewById(R.id.my_post).performClick();
        Activity list = FireLauncher.openNext();
        FireLauncher.settle(list);
        clickRow((ListView) list.findViewById(R.id.list), 0);
        OtherInviteDetailActivity detail = (OtherInviteDetailActivity) FireLauncher.openNext();
        FireLauncher.settle(detail);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.manage_order_pool).getVisibility());

        detail.findViewById(R.id.btn_effect).performClick();
        assertNotNull(FireLauncher.waitFor(() -> invite.status == 0));
        FireLauncher.settle(detail);
        assertEquals(detail.getString(R.string.fire_my_inivte_btn_effect), text(detail, R.id.btn_effect));

        detail.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertNotNull(FireLauncher.waitFor(detail::isFinishing));
        assertEquals(detail.getString(R.string.fire_my_inivte_delete_success), ShadowToast.getTextOfLatestToast());
        assertNull(store().get(Invites.class).get(invite.id));
    }

    /** A listed invite of a new user in the app's first city, with two photos and a game tag. */
    private static Invites.Invite invite(String phone, int type, double price) {
        Invites.Invite invite = FireLauncher.invite(store(), phone, "小夏", 2, type, "英雄联盟", price, "周末一起开黑");
        invite.tagIds.add(type * 100 + 1);
        String base = System.getProperty("fire.server");
        invite.photos.add(base + "/images/a.png");
        invite.photos.add(base + "/images/b.png");
        return invite;
    }

    /** A net bar of the scene in the app's first city, charging per hour. */
    private static NetBarApi.NetBar bar(int scene, double charge) {
        NetBarApi.NetBar bar = new NetBarApi.NetBar();
        bar.sceneType = scene;
        bar.name = "星空网咖";
        bar.address = "文三路1号";
        bar.city = "杭州市";
        bar.charge = charge;
        return store().get(NetBarApi.NetBars.class).add(bar);
    }

    /** A customer's evaluation of a finished order on the invite. */
    private static void comment(Invites.Invite invite, String text) {
        Store.Account customer = store().addAccount("1371" + (int) (Math.random() * 1e7), "123456");
        customer.nick = "顾客";
        Orders.Order order = new Orders.Order();
        order.inviteId = invite.id;
        order.consumerId = customer.id;
        order.serviceUserId = invite.userId;
        order.status = 9;
        store().get(Orders.class).add(order);
        Evaluations.Evaluation e = new Evaluations.Evaluation();
        e.orderId = order.id;
        e.fromUserId = customer.id;
        e.toUserId = invite.userId;
        e.byConsumer = true;
        e.evalScore = 5;
        e.describes = text;
        store().get(Evaluations.class).add(e);
    }

    private static InviteBookActivity openBooking(Invites.Invite invite) {
        OtherInviteDetailActivity detail = FireLauncher.openInvite(FireLauncher.launch(), invite);
        detail.findViewById(R.id.book_btn).performClick();
        return (InviteBookActivity) FireLauncher.openNext();
    }

    /** Tomorrow 10:00 for two hours, from the wheels; the net-bar picker opens next. */
    private static void pickTime(InviteBookActivity booking) {
        booking.findViewById(R.id.time_layout).performClick();
        // The wheels take clicks once their panel has slid in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((WheelView) wheels.findViewById(R.id.date_ww)).setCurrentItem(1);
        ((WheelView) wheels.findViewById(R.id.hour_wv)).setCurrentItem(10);
        ((WheelView) wheels.findViewById(R.id.time_count_wv)).setCurrentItem(1);
        wheels.findViewById(PopTopBar.RIGHT_BUTTON_ID).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The first net bar the picker lists. */
    private static void pickBar(InviteBookActivity booking) {
        InviteMilaNixSelectActivity picker = (InviteMilaNixSelectActivity) FireLauncher.openNext();
        FireLauncher.settle(picker);
        clickRow((ListView) picker.findViewById(R.id.list), 0);
        FireLauncher.back();
    }

    /** Books the invite (time, bar, tip) and lands on the quick pay page with the order created. */
    private static OrderPaySimpleActvity book(Invites.Invite invite, int tip) {
        InviteBookActivity booking = openBooking(invite);
        pickTime(booking);
        pickBar(booking);
        if (tip > 0) {
            booking.findViewById(R.id.fee_layout).performClick();
            View fees = booking.guidePopupHelper.getView();
            GridView grid = (GridView) fees.findViewById(R.id.fee_grid);
            int[] choices = booking.getResources().getIntArray(R.array.fee_choice);
            for (int i = 0; i < choices.length; i++) {
                if (choices[i] == tip) {
                    clickRow(grid, i);
                }
            }
            fees.findViewById(PopTopBar.RIGHT_BUTTON_ID).performClick();
            assertEquals(booking.getString(R.string.fire_fee_result, tip + ""),
                    text(booking.findViewById(R.id.fee_layout), R.id.next_title));
        }
        booking.findViewById(R.id.book_btn).performClick();
        OrderPaySimpleActvity pay = (OrderPaySimpleActvity) FireLauncher.waitFor(FireLauncher::openNext);
        int me = UserSession.getInstance().getUserId();
        assertNotNull(FireLauncher.waitFor(() -> {
            for (Orders.Order order : store().get(Orders.class).all()) {
                if (order.consumerId == me && order.inviteId == invite.id) {
                    return order;
                }
            }
            return null;
        }));
        FireLauncher.settle(pay);
        return pay;
    }

    private static void payFromWallet(OrderPaySimpleActvity pay, String password) {
        pay.findViewById(R.id.commit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.pay_psw)).setText(password);
        dialog.findViewById(R.id.pay_ok_btn).performClick();
    }

    /**
     * Alipay, switched to from the wallet and tapped again, on the quick pay page: the stand-in
     * answers unpaid and the full pay page opens.
     */
    private static OrderPayActivity payWithAlipay(OrderPaySimpleActvity pay) {
        pay.findViewById(R.id.method_alipay).performClick();
        pay.findViewById(R.id.method_alipay).performClick();
        pay.findViewById(R.id.commit).performClick();
        Activity full = FireLauncher.waitFor(FireLauncher::openNext);
        assertEquals(pay.getString(R.string.fire_alipay_pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(OrderPayActivity.class, full.getClass());
        FireLauncher.settle(full);
        return (OrderPayActivity) full;
    }

    /** The content of the pay error dialog, once it shows. */
    private static String errorDialogText() {
        Dialog dialog = FireLauncher.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.content) != null ? latest : null;
        });
        assertNotNull(dialog);
        String text = text(dialog.findViewById(R.id.content));
        dialog.dismiss();
        return text;
    }

    private static Orders.Order orderOf(Store.Account consumer) {
        for (Orders.Order order : store().get(Orders.class).all()) {
            if (order.consumerId == consumer.id) {
                return order;
            }
        }
        throw new AssertionError("no order of " + consumer.nick);
    }

    private static String comment(ListView list, int position) {
        Object entry = list.getAdapter().getItem(position);
        return entry == null ? null : ((PhotoEntry) entry).getDescription();
    }

    private static void clickRow(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a view and its children hold, shown or not. */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + " " : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    private static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
