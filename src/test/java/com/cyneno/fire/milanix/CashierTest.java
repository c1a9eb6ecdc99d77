package com.cyneno.fire.milanix;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.karics.library.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.CashierApi;
import backend.NetBarApi;
import backend.Orders;
import backend.Store;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.main.MainActivity;
import com.cyneno.fire.userinfo.setting.MyMilanixActivity;
import com.cyneno.zxing.QrCodeUtils;

/**
 * Cashier mode, from the start (FireLauncher.launch) against the backend replacement: the cashier
 * home, scanning an order's code, the bar's order history and the staff member's net bars.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    @After
    public void quit() {
        CaptureActivity.scannedCode = null;
    }

    /** A net-bar role lands on the cashier home of its bar; log out returns to the main screen. */
    @Test
    public void staffLandsOnTheirBarsCashierHome() {
        Store.Account me = FireLauncher.storedLogin("13700000001", "收银小王", 4);
        NetBarApi.NetBar bar = bar("星际网咖");
        store().get(CashierApi.Posts.class).add(me.id, bar.id, 1);
        store().get(CashierApi.Posts.class).add(me.id, bar("别家网吧").id, 1);

        Activity home = FireLauncher.launch();

        assertTrue(home instanceof MilanixMainActivity);
        assertEquals("星际网咖", text(home, R.id.name));
        assertEquals("ID:" + me.id, text(home, R.id.milanix_id));
        assertTrue(home.findViewById(R.id.scan_btn).isShown());

        home.findViewById(R.id.right_text).performClick();
        FireLauncher.settle(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Activity main = FireLauncher.waitFor(FireLauncher::openNext);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(home.isFinishing());
    }

    /**
     * The code the customer's order shows, scanned, opens that order with its time and
     * products; a code of no order at this bar shows the server's error and closes the screen.
     */
    @Test
    public void scanningAnOrdersCodeShowsTheOrder() throws Exception {
        NetBarApi.NetBar bar = staff("13700000002");
        Orders.Order order = order(bar, 2);
        Orders.Product cola = new Orders.Product();
        cola.name = "可乐套餐";
        cola.price = 6;
        cola.num = 2;
        order.products.add(cola);
        Activity home = FireLauncher.launch();

        CaptureActivity.scannedCode = decode(QrCodeUtils.createQrBitmap(order.id, 300, 300));
        Activity result = scan(home);

        assertTrue(result instanceof MilanixScanResultActivity);
        assertEquals(StringUtils.formatOrderId(order.id), text(result, R.id.order_id));
        assertEquals(result.getString(R.string.fire_milanix_order_money_reach_tips, 2), text(result, R.id.left_time));
        String shown = FireLauncher.describe(result);
        assertTrue(shown, shown.contains("顾客一") && shown.contains("可乐套餐") && shown.contains("X2"));

        result.finish();
        FireLauncher.back();
        CaptureActivity.scannedCode = order(bar("别家网吧"), 1).id;
        Activity missing = scan(home);
        assertNotNull(FireLauncher.waitFor(missing::isFinishing));
        assertEquals("请求失败[3001]订单不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The history lists the bar's orders, newest first, a page of 20 and then the next. */
    @Test
    public void historyPagesTheBarsOrders() {
        NetBarApi.NetBar bar = staff("13700000003");
        for (int i = 0; i < 23; i++) {
            order(bar, 1);
        }
        order(bar("别家网吧"), 1);
        Activity home = FireLauncher.launch();

        home.findViewById(R.id.history).performClick();
        OrderHistoryActivity history = (OrderHistoryActivity) FireLauncher.openNext();
        FireLauncher.settle(history);
        ListView list = (ListView) history.findViewById(R.id.list);
        OrderHistoryAdapter adapter = (OrderHistoryAdapter) list.getAdapter();
        assertEquals(21, adapter.getCount());
        assertEquals("23", adapter.getOrderAt(0).getOrderInfoId());

        // Scrolled to the footer, the next page is asked for; a page that is not empty keeps the
        // footer, and the empty one after it ends the list.
        list.setSelection(adapter.getCount() - 1);
        FireLauncher.settle(history);
        assertEquals(24, adapter.getCount());
        list.setSelection(adapter.getCount() - 1);
        FireLauncher.settle(history);
        assertEquals(23, adapter.getCount());
        assertEquals("1", adapter.getOrderAt(22).getOrderInfoId());
    }

    /** My net bars lists the staff member's bars; one opens its cashier home. */
    @Test
    public void myNetBarsListsTheStaffMembersBars() {
        Store.Account me = FireLauncher.storedLogin("13700000004", "店员小李", 3);
        store().get(CashierApi.Posts.class).add(me.id, bar("星际网咖").id, 1);
        store().get(CashierApi.Posts.class).add(me.id, bar("极速网吧").id, 0);
        bar("别家网吧");
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_mine).performClick();
        FireLauncher.settle(main);

        main.findViewById(R.id.my_milanix).performClick();
        MyMilanixActivity mine = (MyMilanixActivity) FireLauncher.openNext();
        FireLauncher.settle(mine);
        String shown = FireLauncher.describe(mine);
        assertTrue(shown, shown.contains("星际网咖") && shown.contains("极速网吧"));
        assertFalse(shown, shown.contains("别家网吧"));

        ListView list = (ListView) mine.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity home = FireLauncher.openNext();
        FireLauncher.settle(home);
        assertTrue(home instanceof MilanixMainActivity);
        assertEquals("极速网吧", text(home, R.id.name));
        assertEquals(home.getString(R.string.fire_milanix_check_in_progress), text(home, R.id.status_msg));
    }

    /** A net-bar account holding a post at a new bar, which it returns. */
    private static NetBarApi.NetBar staff(String phone) {
        Store.Account me = FireLauncher.storedLogin(phone, "收银员", 4);
        NetBarApi.NetBar bar = bar("星际网咖");
        store().get(CashierApi.Posts.class).add(me.id, bar.id, 1);
        return bar;
    }

    private static NetBarApi.NetBar bar(String name) {
        NetBarApi.NetBar bar = new NetBarApi.NetBar();
        bar.name = name;
        bar.charge = 5;
        return store().get(NetBarApi.NetBars.class).add(bar);
    }

    /** A customer's paid order of scene 1 at the bar. */
    private static Orders.Order order(NetBarApi.NetBar bar, int hours) {
        Store.Account customer = store().addAccount("1360000" + String.format("%04d", store().accounts().size()), "123456");
        customer.nick = "顾客";
        Orders.Order order = new Orders.Order();
        order.consumerId = customer.id;
        order.status = Orders.PAID;
        order.type = 1;
        order.milanixId = bar.id;
        order.milanixCharge = bar.charge;
        order.timeLengths = hours;
        order.startTime = System.currentTimeMillis();
        return store().get(Orders.class).add(order);
    }

    /** Taps scan: the scanner answers, and the screen the cashier home opens with the code is shown. */
    private static Activity scan(Activity home) {
        home.findViewById(R.id.scan_btn).performClick();
        FireLauncher.openNext();
        FireLauncher.back();
        Activity result = FireLauncher.openNext();
        FireLauncher.settle(result);
        return result;
    }

    /** The text a QR code image holds, read as a scanner reads it. */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
