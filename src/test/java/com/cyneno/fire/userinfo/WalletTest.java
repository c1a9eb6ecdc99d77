/*
 * Robolectric tests of the wallet and withdrawal screens, run against the backend replacement
 * reached through store(). Each test seeds the balance, wallet records or an Alipay binding
 * directly into the store. It then opens the wallet from the launch screen through the mine tab,
 * drives the screens by typing and clicking, and checks both the widgets and the store's records.
 * Screen changes go through next(Class), which waits for FireLauncher.openNext. Server-driven
 * toasts are awaited through assertToast, while the app's own checks are read at once from
 * ShadowToast.
 */
package com.cyneno.fire.userinfo;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import backend.UserApi;
import backend.WalletApi;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.cash.CashBindPhoneActivity;
import com.cyneno.fire.cash.CashWithdrawActivity;
import com.cyneno.fire.cash.CashWithdrawSuccessActivity;

/**
 * The wallet and withdrawals, from the start (FireLauncher.launch, the mine tab's wallet row)
 * against the backend replacement: balance and records, the detail list, the help page, binding
 * the Alipay account with the SMS code, a withdrawal and the errors it can meet.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * One backend for all the tests, so each test logs in with its own phone number.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /**
     * A fresh program per test.
     */
    @Rule
    public final TestRule program = FireLauncher.program(false);

    /** The server's balance and newest records (orders paid and earned, a refund); more opens all of them. */
    @Test
    public void walletShowsBalanceAndRecordsAndMoreOpensAll() {
        Store.Account me = FireLauncher.storedLogin("13600000001", "小钱", 1);
        // Balance after all six moves: 300 − 50 + 20 + 40 − 10.5 + 60 = 359.5, shown as "359.50".
        // Type 1 (the 20) is the one labelled "退款".
        store().moveMoney(me, 300, 0);
        store().moveMoney(me, -50, 0);
        store().moveMoney(me, 20, 1);
        store().moveMoney(me, 40, 0);
        store().moveMoney(me, -10.5, 0);
        store().moveMoney(me, 60, 0);
        MyWalletActivity wallet = openWallet();

        assertEquals("359.50", text(wallet, R.id.wallet_num));
        LinearLayout pool = (LinearLayout) wallet.findViewById(R.id.wallet_detail_pool);
        // Six records exist but five show, newest first: +60, −10.50, +40, +20 (refund), −50. The
        // sixth makes btn_more visible.
        assertEquals(5, pool.getChildCount());
        assertEquals("收入", text(pool.getChildAt(0), R.id.source));
        assertEquals("+60.00", text(pool.getChildAt(0), R.id.price));
        assertEquals("支出", text(pool.getChildAt(1), R.id.source));
        assertEquals("-10.50", text(pool.getChildAt(1), R.id.price));
        assertEquals("退款", text(pool.getChildAt(3), R.id.source));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.btn_more).getVisibility());

        wallet.findViewById(R.id.btn_more).performClick();
        MyWalletDetailActivity detail = next(MyWalletDetailActivity.class);
        ListView list = (ListView) detail.findViewById(R.id.wallet_page);
        // The detail list holds all six; its last item is the oldest, the 300 deposit.
        assertNotNull(FireLauncher.waitFor(() -> list.getAdapter().getCount() == 6));
        assertEquals(300f, ((WalletDetailBean) list.getAdapter().getItem(5)).getAmount(), 0.001);
    }

    /** The help line opens the wallet's help page in the web view. */
    @Test
    public void helpOpensTheWebPage() {
        FireLauncher.storedLogin("13600000002", "小帮", 1);
        openWallet().findViewById(R.id.question_pool).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("钱包常见问题", web.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // Only the page name is checked, not the server base.
        assertTrue(web.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("/commonProblems.html"));
    }

    /** An account is bound with the SMS code the server sent (a wrong code is refused), then changed. */
    @Test
    public void alipayAccountIsBoundWithTheSmsCodeThenChanged() {
        Store.Account me = FireLauncher.storedLogin("13600000003", "小绑", 1);
        CashWithdrawActivity withdraw = openWithdraw(openWallet());
        assertEquals("未绑定支付宝账号", text(withdraw, R.id.alipay_account));

        CashBindPhoneActivity bind = openBind(withdraw);
        // The login phone 13600000003 is masked to its first three and last four digits.
        assertEquals("验证码将发送到手机 136****0003", text(bind, R.id.note_phone));
        // No SMS was sent yet, so "000000" is expected to be refused by the server.
        fill(bind, "pay@a.cn", "pay@a.cn", "王小绑", "000000");
        bind.findViewById(R.id.btn_next).performClick();
        assertToast("验证码错误");
        assertNull(store().get(WalletApi.Bindings.class).of(me.id));

        bind.findViewById(R.id.send_sms).performClick();
        // The code the server generated for this phone is read back from the store.
        String code = FireLauncher.waitFor(() -> store().get(UserApi.SmsCodes.class).last(me.phone));
        assertNotNull(code);
        // Only the code field changes; the account, confirmation and name typed before are kept.
        type(bind, R.id.input, code);
        bind.findViewById(R.id.btn_next).performClick();
        // A successful bind starts a new withdraw screen, which shows the bound account and name.
        withdraw = next(CashWithdrawActivity.class);
        assertEquals("pay@a.cn", text(withdraw, R.id.alipay_account));
        assertEquals("王小绑", text(withdraw, R.id.nick_name));
        WalletApi.Bindings.Binding first = store().get(WalletApi.Bindings.class).of(me.id);
        assertEquals("pay@a.cn", first.account);

        bind = openBind(withdraw);
        // With a binding present, the bind screen shows the change notice.
        assertEquals("更换支付宝账号需要验证手机号", text(bind, R.id.note_bind));
        bind.findViewById(R.id.send_sms).performClick();
        String second = FireLauncher.waitFor(() -> store().get(UserApi.SmsCodes.class).last(me.phone));
        fill(bind, "new@a.cn", "new@a.cn", "王小绑", second);
        bind.findViewById(R.id.btn_next).performClick();
        withdraw = next(CashWithdrawActivity.class);
        assertEquals("new@a.cn", text(withdraw, R.id.alipay_account));
        assertEquals("new@a.cn", store().get(WalletApi.Bindings.class).of(me.id).account);
        // A change creates a new binding record with a new id rather than editing the old one.
        assertTrue(store().get(WalletApi.Bindings.class).of(me.id).id != first.id);
    }

    /** 100 is withdrawn to the bound account; done leads back to the wallet, which shows it. */
    @Test
    public void withdrawalLowersTheBalanceAndIsRecorded() {
        Store.Account me = FireLauncher.storedLogin("13600000004", "小提", 1);
        store().moveMoney(me, 250, 0);
        // Binds directly in the store, skipping the SMS flow.
        store().get(WalletApi.Bindings.class).bind(me.id, "me@a.cn", "李小提");
        CashWithdrawActivity withdraw = openWithdraw(openWallet());
        assertEquals("me@a.cn", text(withdraw, R.id.alipay_account));
        assertEquals("可提现余额 250.00 元", text(withdraw, R.id.available));
        // Next is disabled while the amount is empty.
        assertFalse(withdraw.findViewById(R.id.btn_next).isEnabled());
        type(withdraw, R.id.input, "20.5");
        // One decimal place is kept as typed.
        assertEquals("20.5", text(withdraw, R.id.input));

        type(withdraw, R.id.input, "100");
        assertTrue(withdraw.findViewById(R.id.btn_next).isEnabled());
        withdraw.findViewById(R.id.btn_next).performClick();
        CashWithdrawSuccessActivity done = next(CashWithdrawSuccessActivity.class);
        // 250 − 100 = 150 on the server.
        assertEquals(150, me.balance, 0.001);
        // The newest record is the withdrawal: −100, of type 5.
        Store.WalletRecord record = store().walletRecords(me.id).get(0);
        assertEquals(-100, record.amount, 0.001);
        assertEquals(5, record.type);

        done.findViewById(R.id.btn_sure).performClick();
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // The wallet reloads from the server, so its balance is awaited.
        assertNotNull(FireLauncher.waitFor(() -> "150.00".equals(text(wallet, R.id.wallet_num))));
        View row = ((LinearLayout) wallet.findViewById(R.id.wallet_detail_pool)).getChildAt(0);
        assertEquals("提现", text(row, R.id.source));
        assertEquals("-100.00", text(row, R.id.price));
    }

    /** The withdrawal's refusals: under 20 and over the balance (the app's checks), and no bound account (the server's answer). */
    @Test
    public void withdrawalIsRefusedBelowTheMinimumAboveTheBalanceAndWithoutAnAccount() {
        Store.Account me = FireLauncher.storedLogin("13600000005", "小拒", 1);
        // One deposit of 80 is the only record; the refusals below must leave both the balance and
        // the record count unchanged.
        store().moveMoney(me, 80, 0);
        CashWithdrawActivity withdraw = openWithdraw(openWallet());

        // 19 is under the minimum of 20; the app's check shows the toast synchronously.
        type(withdraw, R.id.input, "19");
        withdraw.findViewById(R.id.btn_next).performClick();
        assertEquals("提现金额不能少于20元", ShadowToast.getTextOfLatestToast());
        // 81 exceeds the 80 balance; the keyboard's GO action runs the same check as the button.
        type(withdraw, R.id.input, "81");
        ((TextView) withdraw.findViewById(R.id.input)).onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("提现金额超出可提现余额", ShadowToast.getTextOfLatestToast());
        // 50 passes the app's checks, and the server then refuses it because no account is bound.
        type(withdraw, R.id.input, "50");
        withdraw.findViewById(R.id.btn_next).performClick();
        assertToast("请先绑定支付宝账号");
        assertEquals(80, me.balance, 0.001);
        assertEquals(1, store().walletRecords(me.id).size());
        // The refusal keeps the withdraw screen open.
        assertFalse(withdraw.isFinishing());
    }

    private static MyWalletActivity openWallet() {
        // Launches, switches to the mine tab and opens the wallet row, then settles the wallet
        // screen before it is read.
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_mine).performClick();
        FireLauncher.settle(main);
        main.findViewById(R.id.my_package).performClick();
        MyWalletActivity wallet = next(MyWalletActivity.class);
        FireLauncher.settle(wallet);
        return wallet;
    }

    private static CashWithdrawActivity openWithdraw(MyWalletActivity wallet) {
        // The income button opens the withdraw screen.
        wallet.findViewById(R.id.btn_income).performClick();
        return next(CashWithdrawActivity.class);
    }

    private static CashBindPhoneActivity openBind(CashWithdrawActivity withdraw) {
        // The change-account link opens the bind screen, whether or not an account is bound yet.
        withdraw.findViewById(R.id.change_account).performClick();
        return next(CashBindPhoneActivity.class);
    }

    /**
     * Fills the four bind fields in screen order: account, confirmation, name and SMS code.
     */
    private static void fill(Activity bind, String account, String confirm, String name, String code) {
        type(bind, R.id.input_account, account);
        type(bind, R.id.input_comfirm, confirm);
        type(bind, R.id.input_name, name);
        type(bind, R.id.input, code);
    }

    /**
     * Sets the text directly rather than by keystrokes; the screens' enabled states are checked
     * right after.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void assertToast(String text) {
        // Waits, since toasts from server answers arrive later than the click.
        assertNotNull("no toast " + text, FireLauncher.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Looks up through the decor view, reusing the view overload.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The next screen the program starts, waiting for a request's answer to start it. */
    private static <T extends Activity> T next(Class<T> type) {
        // Waits for the program to start a screen, because starts here often follow a server
        // answer.
        Activity screen = FireLauncher.waitFor(FireLauncher::openNext);
        assertNotNull("no screen opened after " + type.getSimpleName(), screen);
        // The exact class is required.
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }
}
