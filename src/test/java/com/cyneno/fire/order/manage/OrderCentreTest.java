/*
 * Drives the order centre and each order-state screen end to end under Robolectric, with orders
 * placed straight into the backend store and the app started from its launcher as a logged-in
 * user. Each test builds its fixture with order(), opens the centre through openCentre() or a
 * pushed notification, and then walks rows, dialogs and state screens. Every server call is
 * awaited with FireLauncher.waitFor or settle before anything is read. The assertions cover both
 * the screens' strings and visibility and the store's own order status, balances, notices and
 * wallet records. The small static helpers locate tabs, lists, rows, popups, dialog buttons and
 * started intents for the tests.
 */
package com.cyneno.fire.order.manage;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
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
import android.widget.ListView;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import backend.Evaluations;
import backend.Invites;
import backend.NetBarApi;
import backend.Orders;
import backend.Store;
import cn.jpush.android.api.JPushInterface;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.evaluate.EvaluateDetailActivity;
import com.cyneno.fire.evaluate.EvaluateItem;
import com.cyneno.fire.order.OrderEmptyActivity;
import com.cyneno.fire.order.receive.OrderReceiveInProgressActivity;
import com.cyneno.fire.order.receive.OrderReceiveWaitConfirmActivity;
import com.cyneno.fire.order.receive.OrderReceiverCanceledActivity;
import com.cyneno.fire.order.receive.OrderReceiverFinishedAcitvity;
import com.cyneno.fire.order.receive.OrderReceiverWaitPayActivity;
import com.cyneno.fire.order.send.OrderCanceledActivity;
import com.cyneno.fire.order.send.OrderFinishedAcitvity;
import com.cyneno.fire.order.send.OrderInProgressActivity;
import com.cyneno.fire.order.send.OrderPayActivity;
import com.cyneno.fire.order.send.OrderWaitConfirmActivity;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;
import com.cyneno.im.ui.ChatActivity;
import com.hyphenate.easeui.ui.EaseBaiduMapActivity;

/**
 * The order centre and the screens of an order's states, run from the start
 * against the backend replacement, with orders paid between two users.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCentreTest {

    /**
     * Static, so one backend serves every test in the class; the distinct phone numbers used by
     * each test keep their accounts apart.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /**
     * A fresh program per test; tests that switch user call FireLauncher.quitProgram before
     * opening the centre again.
     */
    @Rule
    public final TestRule program = FireLauncher.program(false);

    /**
     * The provider sees the paid order under "I receive" with its red point and count, confirms
     * it through the sure dialog, and its screen opens; the customer then sees it waiting for the
     * service, with the QR code the net bar scans.
     */
    @Test
    public void receiverAcceptsAndBothSidesSeeItInProgress() {
        // A PAID order puts the customer's 80 into the order, so an accept or a refusal has money
        // to act on.
        Orders.Order order = order("13720000001", "13720000002", Orders.PAID);

        OrderManageActivity centre = openCentre(store().account(order.serviceUserId));
        // The provider has an order only on the receive side (index 1), so only that tab carries
        // the red point.
        assertEquals(View.VISIBLE, tab(centre, 1).findViewById(R.id.red_point).getVisibility());
        assertEquals(View.GONE, tab(centre, 0).findViewById(R.id.red_point).getVisibility());
        tab(centre, 1).performClick();
        FireLauncher.settle(centre);
        // The receive side's count badge shows the one order that waits for confirmation.
        assertEquals("1", text(side(centre, 1), R.id.img_count));
        View row = row(centre, 1, 0, 0);
        assertEquals(centre.getString(R.string.fire_order_manage_tab_pre_sure_list), text(row, R.id.status));
        row.findViewById(R.id.btn_sure).performClick();
        // Tapping sure opens a dialog, read as the latest one the shadow recorded; it names the
        // bar created by order().
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("星空网咖", text(sure, R.id.milanix));
        sure.findViewById(R.id.btn_sure_order).performClick();

        // The accept goes through the backend, so the next screen is awaited rather than read at
        // once.
        Activity next = FireLauncher.waitFor(FireLauncher::openNext);
        assertTrue(String.valueOf(next), next instanceof OrderReceiveInProgressActivity);
        // The test reads the order object returned by the store's add, so the server's status
        // change shows on it.
        assertEquals(Orders.ACCEPTED, order.status);
        FireLauncher.quitProgram();

        // The same order, seen from the customer's paid side, is now listed as waiting for the
        // service.
        centre = openCentre(store().account(order.consumerId));
        row = row(centre, 0, 0, 0);
        assertEquals(centre.getString(R.string.fire_order_manage_tab_pre_service_list), text(row, R.id.status));
        row.findViewById(R.id.btn_qr).performClick();
        // The QR popup dims the screen behind it to 0.7 alpha, with a 0.001 tolerance for float
        // rounding.
        assertEquals(0.7f, centre.getWindow().getAttributes().alpha, 0.001);
        // The QR code lives in a separate popup window, so it is searched outside the activity's
        // own decor view.
        assertNotNull(FireLauncher.describe(centre), popupView(centre, R.id.qrcode_view));
    }

    /**
     * An unpaid order's pay button opens its pay page; a finished one's evaluate button opens
     * the evaluation, and once evaluated it shows the evaluation instead.
     */
    @Test
    public void rowButtonsPayAndEvaluate() {
        // Status 0 leaves the order unpaid, so its row offers the pay button.
        Orders.Order unpaid = order("13720000011", "13720000012", 0);
        // Accepted, and its service time is over: the server has finished it.
        Orders.Order finished = order("13720000011", "13720000013", Orders.ACCEPTED);
        // Starting 3 hours ago, a 2-hour service ended an hour ago (now − 3 h + 2 h = now − 1 h),
        // so it lists on the ended sub-tab.
        finished.startTime = System.currentTimeMillis() - 3 * HOUR;
        // Both orders share this customer, because order() finds the existing account by phone.
        Store.Account customer = store().account(unpaid.consumerId);

        OrderManageActivity centre = openCentre(customer);
        row(centre, 0, 0, 0).findViewById(R.id.btn_pay).performClick();
        // The pay page is checked only through its started intent; it is never opened.
        assertEquals(OrderPayActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Page 1 of a side is its ended list; settle waits for that list to load.
        side(centre, 0).findViewById(R.id.tab_end).performClick();
        FireLauncher.settle(centre);
        View row = row(centre, 0, 1, 0);
        assertEquals(centre.getString(R.string.fire_order_status_list_uneval), text(row, R.id.status));
        row.findViewById(R.id.btn_evaluate).performClick();
        Activity evaluate = FireLauncher.openNext();
        assertTrue(String.valueOf(evaluate), evaluate instanceof EvaluateActivity);
        // The evaluation screen is handed the order and the provider, the user being rated.
        EvaluateItem item = (EvaluateItem) evaluate.getIntent().getSerializableExtra("extra.item");
        assertEquals(finished.id, item.getOrderId());
        assertEquals(finished.serviceUserId, item.getUserId());

        // Evaluated meanwhile: back on the list, the row shows the evaluation instead.
        evaluation(finished, customer.id);
        // The evaluation is written straight to the store; closing the evaluate screen and going
        // back makes the centre reload the row.
        evaluate.finish();
        FireLauncher.back();
        FireLauncher.settle(centre);
        row = row(centre, 0, 1, 0);
        assertEquals(centre.getString(R.string.fire_order_status_list_eval), text(row, R.id.status));
        // The same button now leads to the evaluation's detail instead of a new one.
        row.findViewById(R.id.btn_evaluate).performClick();
        assertEquals(EvaluateDetailActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    /** An order's push, opened, loads the order and opens the screen of its status. */
    @Test
    public void pushedOrderOpensTheScreenOfItsStatus() throws Exception {
        Orders.Order order = order("13720000021", "13720000022", Orders.ACCEPTED);
        // The notice carries the order id and isConsumer 1, which tell the app whose view of the
        // order to open.
        Store.Notice notice = store().addNotice(order.consumerId, 1, "对方已接受您的订单",
                new JSONObject().put("orderId", order.id).put("isConsumer", 1));
        // The login must be stored before launch so that the app starts as this customer.
        storedLogin(store().account(order.consumerId));
        Activity main = FireLauncher.launch();

        JPushInterface.deliverNotification(main, "订单", notice.alerts, notice.extras, true);
        // Idling the main looper runs whatever the notification click posted before the next
        // screen is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The push opens OrderEmptyActivity first, which loads the order and then starts the
        // screen for its status.
        Activity router = FireLauncher.openNext();
        assertTrue(String.valueOf(router), router instanceof OrderEmptyActivity);
        // An accepted order seen by its customer opens the in-progress screen.
        Activity screen = FireLauncher.waitFor(FireLauncher::openNext);
        assertTrue(String.valueOf(screen), screen instanceof OrderInProgressActivity);
        FireLauncher.settle(screen);
        // The screen shows the order id in the app's own format, taken from StringUtils.
        assertEquals(StringUtils.formatOrderId(order.id), text(screen, R.id.orderid_view));
    }

    /** The customer cancels a paid order still waiting for confirmation and gets all the money back. */
    @Test
    public void senderCancelsAWaitingOrder() {
        Orders.Order order = order("13720000031", "13720000032", Orders.PAID);
        Store.Account customer = store().account(order.consumerId);
        // A paid order still waiting on the provider opens the sender's wait-confirm screen.
        OrderWaitConfirmActivity waiting = (OrderWaitConfirmActivity) openRow(openCentre(customer), 0, 0, 0);

        waiting.findViewById(R.id.cancel_btn).performClick();
        // Cancel asks first; confirm() taps the ok of that dialog.
        confirm();

        OrderCanceledActivity canceled = (OrderCanceledActivity) FireLauncher.waitFor(FireLauncher::openNext);
        FireLauncher.settle(canceled);
        assertEquals(canceled.getString(R.string.fire_order_cancel_by_send_after_pay), text(canceled, R.id.statue_tips));
        // After the cancel the wallet is back at the 100 that order() put in before paying 80.
        assertEquals(100, customer.balance, 0.001);
        // The cancel leaves exactly one notice for the provider.
        assertEquals(1, store().notices(order.serviceUserId).size());
    }

    /**
     * The customer backs out of an accepted order, sees it cancelled with its reason, and
     * has the money back in the wallet; the red point of the side goes.
     */
    @Test
    public void senderBacksOutAndSeesTheReasonAndTheMoneyBack() {
        Orders.Order order = order("13720000041", "13720000042", Orders.ACCEPTED);
        Store.Account customer = store().account(order.consumerId);
        OrderManageActivity centre = openCentre(customer);
        // An ongoing order on the paid side puts the red point on tab 0.
        assertEquals(View.VISIBLE, tab(centre, 0).findViewById(R.id.red_point).getVisibility());
        OrderInProgressActivity progress = (OrderInProgressActivity) openRow(centre, 0, 0, 0);
        assertEquals(progress.getString(R.string.fire_order_wait_server), text(progress, R.id.statue_title));

        progress.findViewById(R.id.cancel_btn).performClick();
        confirm();

        OrderCanceledActivity canceled = (OrderCanceledActivity) FireLauncher.waitFor(FireLauncher::openNext);
        FireLauncher.settle(canceled);
        assertEquals(canceled.getString(R.string.fire_order_has_canceled), text(canceled, R.id.statue_title));
        assertEquals(canceled.getString(R.string.fire_order_cancel_by_send_after_pay), text(canceled, R.id.statue_tips));
        // After the customer's cancel the store holds status 7 for the order.
        assertEquals(7, order.status);
        assertEquals(100, customer.balance, 0.001);
        // The first wallet record the store returns for the customer carries the 80 refunded.
        assertEquals(80, store().walletRecords(customer.id).get(0).amount, 0.001);
        FireLauncher.back();
        FireLauncher.settle(centre);
        // With its only ongoing order cancelled, the paid side has nothing left to flag.
        assertEquals(View.GONE, tab(centre, 0).findViewById(R.id.red_point).getVisibility());
        // The mine tab shows the balance back, and no more order count.
        centre.onBackPressed();
        Activity main = FireLauncher.back();
        main.findViewById(R.id.btn_home).performClick();
        main.findViewById(R.id.btn_mine).performClick();
        FireLauncher.settle(main);
        // The balance row shows the 100 formatted with two decimals.
        assertEquals(main.getString(R.string.fire_user_info_balance_next, "100.00"),
                text(main.findViewById(R.id.my_package), R.id.next_label));
        // With no ongoing orders the my-orders row hides its count label.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.my_orders).findViewById(R.id.next_label).getVisibility());
    }

    /**
     * Backing out when the service starts within the hour costs one hour of the service,
     * which the provider earns; the reason says so.
     */
    @Test
    public void backingOutWithinTheHourKeepsOneHourOfTheService() {
        Orders.Order order = order("13720000121", "13720000122", Orders.ACCEPTED);
        // The service starts in half an hour, inside the one-hour window for a cancel.
        order.startTime = System.currentTimeMillis() + HOUR / 2;
        Store.Account customer = store().account(order.consumerId);
        OrderInProgressActivity progress = (OrderInProgressActivity) openRow(openCentre(customer), 0, 0, 0);

        progress.findViewById(R.id.cancel_btn).performClick();
        confirm();

        OrderCanceledActivity canceled = (OrderCanceledActivity) FireLauncher.waitFor(FireLauncher::openNext);
        FireLauncher.settle(canceled);
        assertEquals(canceled.getString(R.string.fire_order_cancel_send_in_one_hour), text(canceled, R.id.statue_tips));
        // One hour at the service price of 30 is kept: 100 − 30 = 70 back in the wallet.
        assertEquals(100 - 30, customer.balance, 0.001);
        // The provider's account starts with no balance here, so its 30 is exactly the hour
        // earned.
        assertEquals(30, store().account(order.serviceUserId).balance, 0.001);
    }

    /** The customer's finished order offers the evaluation, and then shows it. */
    @Test
    public void senderFinishedOrderOffersTheEvaluation() {
        // Status 9 is the served case of order(): started 48 hours ago and ended 2 hours later.
        Orders.Order order = order("13720000051", "13720000052", 9);
        Store.Account customer = store().account(order.consumerId);
        OrderManageActivity centre = openCentre(customer);
        side(centre, 0).findViewById(R.id.tab_end).performClick();
        FireLauncher.settle(centre);
        OrderFinishedAcitvity finished = (OrderFinishedAcitvity) openRow(centre, 0, 1, 0);

        // Before any evaluation exists the button offers to evaluate.
        assertEquals(finished.getString(R.string.fire_evaluate_order_evaluate_btn_not_yet), text(finished, R.id.btn_evaluate));
        finished.findViewById(R.id.btn_evaluate).performClick();
        Activity evaluate = FireLauncher.openNext();
        assertTrue(String.valueOf(evaluate), evaluate instanceof EvaluateActivity);
        evaluation(order, customer.id);
        evaluate.finish();
        FireLauncher.back();
        FireLauncher.settle(finished);
        // Settling the finished screen again after going back reloads it, so the button now
        // reports the evaluation.
        assertEquals(finished.getString(R.string.fire_evaluate_order_evaluate_btn_success), text(finished, R.id.btn_evaluate));
        finished.findViewById(R.id.btn_evaluate).performClick();
        Intent detail = nextIntent();
        assertEquals(EvaluateDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is told that the viewer is the customer.
        assertTrue(detail.getBooleanExtra("extra.is.customer", false));
    }

    /** The provider sees an order waiting for the customer's payment, with nothing to do. */
    @Test
    public void receiverSeesAnOrderWaitingForPayment() {
        Orders.Order order = order("13720000061", "13720000062", 0);
        OrderManageActivity centre = openCentre(store().account(order.serviceUserId));
        tab(centre, 1).performClick();
        FireLauncher.settle(centre);
        // The provider's row for an unpaid order reads as waiting for payment.
        assertEquals(centre.getString(R.string.fire_order_manage_receive_tab_pre_pay_list), text(row(centre, 1, 0, 0), R.id.status));

        OrderReceiverWaitPayActivity waiting = (OrderReceiverWaitPayActivity) openRow(centre, 1, 0, 0);
        assertEquals(waiting.getString(R.string.fire_order_manage_receive_tab_pre_pay), text(waiting, R.id.statue_title));
        // The provider can neither cancel nor pay here, so both buttons are gone.
        assertEquals(View.GONE, waiting.findViewById(R.id.cancel_btn).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.pay_btn).getVisibility());
    }

    /**
     * The provider refuses a paid order and sees it refused; the customer gets the money
     * back and finds it under the ended orders, refused.
     */
    @Test
    public void receiverRefusesAndTheSenderSeesItRefused() {
        Orders.Order order = order("13720000071", "13720000072", Orders.PAID);
        Store.Account customer = store().account(order.consumerId);
        OrderManageActivity centre = openCentre(store().account(order.serviceUserId));
        tab(centre, 1).performClick();
        FireLauncher.settle(centre);
        // A paid order opens the receiver's wait-confirm screen, whose cancel button refuses the
        // order.
        OrderReceiveWaitConfirmActivity waiting = (OrderReceiveWaitConfirmActivity) openRow(centre, 1, 0, 0);

        waiting.findViewById(R.id.cancel_btn).performClick();
        confirm();

        OrderReceiverCanceledActivity refused = (OrderReceiverCanceledActivity) FireLauncher.waitFor(FireLauncher::openNext);
        FireLauncher.settle(refused);
        assertEquals(refused.getString(R.string.fire_order_cancel_refuse), text(refused, R.id.statue_tips));
        // The refusal refunds the full 80, so the customer is back at 100.
        assertEquals(100, customer.balance, 0.001);
        FireLauncher.back();
        FireLauncher.settle(centre);
        // Once the refused order leaves the ongoing list, the receive tab's red point goes away.
        assertEquals(View.GONE, tab(centre, 1).findViewById(R.id.red_point).getVisibility());
        FireLauncher.quitProgram();

        centre = openCentre(customer);
        side(centre, 0).findViewById(R.id.tab_end).performClick();
        FireLauncher.settle(centre);
        // A refused order is ended, so the customer finds it on page 1 of the paid side.
        OrderCanceledActivity canceled = (OrderCanceledActivity) openRow(centre, 0, 1, 0);
        // The customer's tip says that the other side refused, which differs from the provider's
        // own wording.
        assertEquals(canceled.getString(R.string.fire_order_cancel_other_refuse), text(canceled, R.id.statue_tips));
    }

    /** Accepting an order the customer cancelled meanwhile shows the server's error. */
    @Test
    public void acceptingACancelledOrderShowsTheServersError() {
        Orders.Order order = order("13720000081", "13720000082", Orders.PAID);
        OrderManageActivity centre = openCentre(store().account(order.serviceUserId));
        tab(centre, 1).performClick();
        FireLauncher.settle(centre);
        OrderReceiveWaitConfirmActivity waiting = (OrderReceiveWaitConfirmActivity) openRow(centre, 1, 0, 0);
        // The status changes after the screen has loaded, so the screen still offers accept while
        // the server no longer allows it.
        order.status = 3;

        waiting.findViewById(R.id.pay_btn).performClick();
        // The accept asks through the same sure dialog that the list row uses.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure_order).performClick();

        // The server's refusal surfaces only as a toast, whose text is awaited.
        String toast = FireLauncher.waitFor(ShadowToast::getTextOfLatestToast);
        assertTrue(toast, toast.contains("订单状态已改变"));
        // The failed accept leaves the order's status as it was.
        assertEquals(3, order.status);
        // No state screen is opened after the failure.
        assertNull(FireLauncher.openNext());
    }

    /** The provider withdraws from an accepted order; the customer gets everything back. */
    @Test
    public void receiverCancelsAnAcceptedOrder() {
        Orders.Order order = order("13720000091", "13720000092", Orders.ACCEPTED);
        OrderManageActivity centre = openCentre(store().account(order.serviceUserId));
        tab(centre, 1).performClick();
        FireLauncher.settle(centre);
        OrderReceiveInProgressActivity progress = (OrderReceiveInProgressActivity) openRow(centre, 1, 0, 0);

        progress.findViewById(R.id.cancel_btn).performClick();
        confirm();

        OrderReceiverCanceledActivity canceled = (OrderReceiverCanceledActivity) FireLauncher.waitFor(FireLauncher::openNext);
        FireLauncher.settle(canceled);
        assertEquals(canceled.getString(R.string.fire_order_has_canceled), text(canceled, R.id.statue_title));
        // When the provider withdraws, the customer gets the same refusal tip as for a refusal
        // before acceptance.
        assertEquals(canceled.getString(R.string.fire_order_cancel_refuse), text(canceled, R.id.statue_tips));
        // The customer's wallet ends at the full 100, so nothing is kept back when the provider
        // withdraws.
        assertEquals(100, store().account(order.consumerId).balance, 0.001);
    }

    /** The provider's finished order offers the evaluation of the customer. */
    @Test
    public void receiverFinishedOrderOffersTheEvaluation() {
        Orders.Order order = order("13720000101", "13720000102", 9);
        OrderManageActivity centre = openCentre(store().account(order.serviceUserId));
        tab(centre, 1).performClick();
        FireLauncher.settle(centre);
        // Each side has its own sub-tabs, so the receive side's ended page must be picked as well.
        side(centre, 1).findViewById(R.id.tab_end).performClick();
        FireLauncher.settle(centre);
        OrderReceiverFinishedAcitvity finished = (OrderReceiverFinishedAcitvity) openRow(centre, 1, 1, 0);

        // The provider's finished screen shows that the order still awaits the provider's
        // evaluation.
        assertEquals(finished.getString(R.string.fire_order_status_detail_uneval), text(finished, R.id.statue_title));
        finished.findViewById(R.id.btn_evaluate).performClick();
        Intent evaluate = nextIntent();
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        EvaluateItem item = (EvaluateItem) evaluate.getSerializableExtra("extra.item");
        // From the provider's side, the user to evaluate is the customer.
        assertEquals(order.consumerId, item.getUserId());
    }

    /** The info block's price rows, and its chat, dial, profile, map and rules links. */
    @Test
    public void orderInfoLinksToChatDialProfileMapAndRules() {
        Orders.Order order = order("13720000111", "13720000112", Orders.ACCEPTED);
        Store.Account provider = store().account(order.serviceUserId);
        Activity progress = openRow(openCentre(store().account(order.consumerId)), 0, 0, 0);

        // The customer sees the service (2 h × 30) and the net fee of both players (2 × 2 h × 5).
        ViewGroup prices = progress.findViewById(R.id.detail_price_layout);
        assertEquals(2, prices.getChildCount());
        assertEquals(progress.getString(R.string.fire_detail_info_total, StringUtils.formatPrice(60f)),
                text(prices.getChildAt(0), R.id.total_price));
        assertEquals(progress.getString(R.string.fire_detail_info_total, StringUtils.formatPrice(20f)),
                text(prices.getChildAt(1), R.id.total_price));
        assertEquals("小夏", text(progress, R.id.nick));

        progress.findViewById(R.id.chat_btn).performClick();
        Intent chat = nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the provider's id as a string extra.
        assertEquals(String.valueOf(provider.id), chat.getStringExtra("userId"));
        progress.findViewById(R.id.call_btn).performClick();
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button starts a dial intent, not a call, to the provider's phone.
        assertEquals("tel:" + provider.phone, dial.getDataString());
        progress.findViewById(R.id.head).performClick();
        // Tapping the head opens the provider's profile; 0 is the default if the extra is missing.
        assertEquals(provider.id, nextIntent().getIntExtra(UserInfoOhterActivity.EXTRA_USER_ID, 0));
        progress.findViewById(R.id.service_address).performClick();
        assertEquals(EaseBaiduMapActivity.class.getName(), nextIntent().getComponent().getClassName());
        progress.findViewById(R.id.tip_layout).performClick();
        Intent rules = nextIntent();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        // The tip block opens a web page titled with the charge-back rules string.
        assertEquals(progress.getString(R.string.fire_order_charge_back), rules.getStringExtra("title"));
    }

    /**
     * An order of the customer (made at the first use of the phone) on the provider's invite at a
     * net bar, for two hours at 30 plus 2 players × 2 × 5 = 80, in the given state: 0 unpaid, 2 paid
     * from the wallet (which held 100), 6 also accepted, both for tomorrow; 9 served the day before
     * yesterday.
     */
    static Orders.Order order(String customerPhone, String providerPhone, int status) {
        // Each call makes a new invite for the provider phone, and the order takes its user, type
        // and serviceType from it.
        Invites.Invite invite = FireLauncher.invite(store(), providerPhone, "小夏", 2, 1, "英雄联盟", 30, "开黑");
        // The customer is reused when the phone already has an account, so two calls with one
        // phone share a customer and wallet.
        Store.Account customer = store().byPhone(customerPhone);
        if (customer == null) {
            customer = store().addAccount(customerPhone, "123456");
            customer.nick = "阿明";
            customer.sex = 1;
        }
        // A new bar with charge 5 is added on each call; its id becomes the order's milanixId.
        NetBarApi.NetBar bar = new NetBarApi.NetBar();
        bar.name = "星空网咖";
        bar.city = "杭州市";
        bar.charge = 5;
        store().get(NetBarApi.NetBars.class).add(bar);
        long now = System.currentTimeMillis();
        Orders.Order order = new Orders.Order();
        order.inviteId = invite.id;
        order.consumerId = customer.id;
        order.serviceUserId = invite.userId;
        order.type = invite.type;
        order.serviceType = invite.serviceType;
        // Example: status 9 gives now − 48 h, any other status now + 24 h, so only served orders
        // lie in the past.
        order.startTime = now + (status == 9 ? -48 : 24) * HOUR;
        order.timeLengths = 2;
        order.milanixId = bar.id;
        order.servicePrice = 30;
        order.milanixCharge = 5;
        // 80 is the sum of 2 × 30 for the service and 2 × 2 × 5 for the bar.
        order.totalPrice = 80;
        order.status = status;
        order.modifyTime = now;
        // Every status but 0 counts as paid from the wallet: 100 is credited, then moveMoney takes
        // the 80 price.
        if (status != 0) {
            order.payType = Orders.PAY_WALLET;
            order.payTime = now - HOUR;
            customer.balance += 100;
            store().moveMoney(customer, -80, 0);
        }
        // Only accepted and served orders get an accept time, an hour before now.
        if (status == Orders.ACCEPTED || status == 9) {
            order.acceptTime = now - HOUR;
        }
        // A served order ran its full 2 hours from its start time.
        if (status == 9) {
            order.serviceStartTime = order.startTime;
            order.serviceEndTime = order.startTime + 2 * HOUR;
        }
        // Tests keep the object add returns and read the server's changes through it.
        return store().get(Orders.class).add(order);
    }

    /**
     * One hour in milliseconds, 3,600,000, as a long so that sums with currentTimeMillis stay
     * long.
     */
    private static final long HOUR = 3600 * 1000L;

    /** The evaluation the user gave the other side of the order. */
    static void evaluation(Orders.Order order, int fromUserId) {
        Evaluations.Evaluation e = new Evaluations.Evaluation();
        e.orderId = order.id;
        e.fromUserId = fromUserId;
        // The evaluation goes to the other party: to the provider when the customer gives it, and
        // otherwise to the customer.
        e.toUserId = fromUserId == order.consumerId ? order.serviceUserId : order.consumerId;
        e.byConsumer = fromUserId == order.consumerId;
        // Any fixed score will do; the tests check only that an evaluation exists.
        e.evalScore = 5;
        store().get(Evaluations.class).add(e);
    }

    /** The account logged in on this device before: its id and token where the login keeps them. */
    static void storedLogin(Store.Account account) {
        // The three keys are written before launch; the token comes from the store, so the backend
        // accepts it.
        PreferenceHelper.putInt("user.id", account.id);
        PreferenceHelper.putString("user.token", store().issueToken(account));
        PreferenceHelper.putInt("user.role", account.roles);
    }

    /** From the start, the mine tab's "my orders" row. */
    static OrderManageActivity openCentre(Store.Account user) {
        storedLogin(user);
        Activity main = FireLauncher.launch();
        // My orders sits on the mine tab, so that tab is opened first.
        main.findViewById(R.id.btn_mine).performClick();
        main.findViewById(R.id.my_orders).performClick();
        // openNext returns the activity that the tap started; settle then waits for its lists to
        // load.
        OrderManageActivity centre = (OrderManageActivity) FireLauncher.openNext();
        FireLauncher.settle(centre);
        return centre;
    }

    /** The tab of a side: 0 "I paid", 1 "I receive". */
    static View tab(OrderManageActivity centre, int side) {
        // The side index is the child position in tab_layout.
        return ((ViewGroup) centre.findViewById(R.id.tab_layout)).getChildAt(side);
    }

    static OrderManagerMainView side(OrderManageActivity centre, int side) {
        // mainViews holds one view per side, in the same order as the tabs.
        return (OrderManagerMainView) centre.mainViews.get(side);
    }

    /** The list of a side's sub-tab: 0 ongoing, 1 ended. */
    static ListView list(OrderManageActivity centre, int side, int page) {
        // views holds one page per sub-tab, each containing a ListView with id list.
        return (ListView) ((View) side(centre, side).views.get(page)).findViewById(R.id.list);
    }

    static View row(OrderManageActivity centre, int side, int page, int position) {
        ListView list = list(centre, side, page);
        // The item is checked before getView so that a missing order fails with the centre's
        // description, not an index error.
        assertTrue(FireLauncher.describe(centre), list.getAdapter().getItem(position) != null);
        // A null convertView makes the adapter build a fresh row, whose buttons carry the
        // adapter's own listeners.
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row and returns the order's screen, loaded. */
    static Activity openRow(OrderManageActivity centre, int side, int page, int position) {
        ListView list = list(centre, side, page);
        // The position also serves as the item id for the click.
        list.performItemClick(row(centre, side, page, position), position, position);
        Activity screen = FireLauncher.openNext();
        assertNotNull(screen);
        FireLauncher.settle(screen);
        return screen;
    }

    /** The ok button of the confirm dialog on top. */
    static void confirm() {
        // Only the topmost dialog is used, so it must be the confirm dialog that the last tap
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
    }

    static Intent nextIntent() {
        // Each call takes the next started intent off the shadow application's queue, so a second
        // call returns a later one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The view of that id in a popup window over the screen, or null. */
    static View popupView(Activity screen, int id) {
        // The shadow window manager lists every root view added to the window, popups included.
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getWindowManager());
        for (View root : windows.getViews()) {
            View found = root.findViewById(id);
            // The activity's own decor view is skipped, so only a match inside another window
            // counts.
            if (found != null && root != screen.getWindow().getDecorView()) {
                return found;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.findViewById(id));
    }

    static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    /**
     * The view must be a TextView; a missing id gives null, and the call then throws.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
