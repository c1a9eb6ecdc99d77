package com.cyneno.fire.login;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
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
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.main.MainActivity;
import com.cyneno.fire.userinfo.setting.SettingActivity;
import session.UserSession;

/**
 * The account jobs, from the start (FireLauncher.launch) against the backend replacement: register,
 * log in, a refused login, reset and change the password, and the login a later start makes with
 * the stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    /** Phone, SMS code, password and the agreement; then nickname and sex; the main screen, logged in. */
    @Test
    public void newUserRegistersAndLandsOnMainLoggedIn() {
        String phone = "13900000001";
        LoginActivity login = openLogin(FireLauncher.launch());
        click(login, R.id.regist_btn);
        RegedistStepOneActivity stepOne = next(RegedistStepOneActivity.class);
        type(stepOne, R.id.phone, phone);
        click(stepOne, R.id.resend_btn);
        String code = FireLauncher.waitFor(() -> store().get(UserApi.SmsCodes.class).last(phone));
        assertNotNull(code);
        // The resend lock: the timer counts down in place of the send button.
        assertEquals(View.VISIBLE, stepOne.findViewById(R.id.count_timer).getVisibility());
        assertEquals(View.GONE, stepOne.findViewById(R.id.resend_btn).getVisibility());
        click(stepOne, R.id.agreement);
        WebViewActivity agreement = next(WebViewActivity.class);
        assertEquals("file:///android_asset/fire_user_agreement.html", agreement.getIntent().getStringExtra("url"));
        agreement.finish();
        FireLauncher.back();
        type(stepOne, R.id.check_code, code);
        type(stepOne, R.id.password, "secret1");
        assertTrue(stepOne.findViewById(R.id.next_btn).isEnabled());
        click(stepOne, R.id.next_btn);

        RegedistStepThreeActivity stepThree = next(RegedistStepThreeActivity.class);
        assertFalse(stepThree.findViewById(R.id.ok_btn).isEnabled());
        type(stepThree, R.id.nick_name, "小雨");
        ((RadioGroup) stepThree.findViewById(R.id.sex)).check(R.id.sex_woman);
        click(stepThree, R.id.ok_btn);

        MainActivity main = next(MainActivity.class);
        Store.Account account = store().byPhone(phone);
        assertEquals("secret1", account.password);
        assertEquals("小雨", account.nick);
        assertEquals(2, account.sex);
        assertLoggedInOn(main);
    }

    /** Phone and password; the user's information arrives and the main screen opens. */
    @Test
    public void userLogsInWithPassword() {
        Store.Account account = account("13900000002", "secret1", "阿杰");
        LoginActivity login = openLogin(FireLauncher.launch());
        type(login, R.id.phone, account.phone);
        type(login, R.id.password, "secret1");
        click(login, R.id.login_btn);

        MainActivity main = next(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(account.id, UserSession.getInstance().getUserId());
        assertEquals("阿杰", FireLauncher.waitFor(() -> UserSession.getInstance().getNickName()));
        assertLoggedInOn(main);
    }

    /** The login's rules: the button needs a valid phone and six characters; a wrong password or phone is refused. */
    @Test
    public void loginButtonAndRefusedLoginStayOnTheLoginScreen() {
        Store.Account account = account("13900000003", "secret1", "阿杰");
        LoginActivity login = openLogin(FireLauncher.launch());
        View loginBtn = login.findViewById(R.id.login_btn);
        type(login, R.id.phone, "1391234");
        type(login, R.id.password, "secret1");
        assertFalse(loginBtn.isEnabled());
        type(login, R.id.phone, account.phone);
        type(login, R.id.password, "secre");
        assertFalse(loginBtn.isEnabled());
        type(login, R.id.password, "secret2");
        assertTrue(loginBtn.isEnabled());

        click(login, R.id.login_btn);
        assertToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(FireLauncher.openNext());
        assertFalse(LoginUtils.isLoggedIn());

        type(login, R.id.phone, "13900000000");
        click(login, R.id.login_btn);
        assertToast("该手机号未注册");
    }

    /** A new code and a new password log the user in; the server keeps the new password. */
    @Test
    public void forgottenPasswordIsResetWithANewCode() {
        Store.Account account = account("13900000004", "secret1", "阿杰");
        LoginActivity login = openLogin(FireLauncher.launch());
        click(login, R.id.forget_layout);
        ResetPwdActivity reset = next(ResetPwdActivity.class);
        type(reset, R.id.phone, account.phone);
        click(reset, R.id.resend_btn);
        String code = FireLauncher.waitFor(() -> store().get(UserApi.SmsCodes.class).last(account.phone));
        type(reset, R.id.check_code, code);
        type(reset, R.id.password, "newpass1");
        type(reset, R.id.phone, "");
        assertFalse(reset.findViewById(R.id.ok_btn).isEnabled());
        type(reset, R.id.phone, account.phone);
        assertTrue(reset.findViewById(R.id.ok_btn).isEnabled());
        click(reset, R.id.ok_btn);

        MainActivity main = next(MainActivity.class);
        assertToast("密码重置成功");
        assertEquals("newpass1", account.password);
        assertEquals("阿杰", FireLauncher.waitFor(() -> UserSession.getInstance().getNickName()));
        assertLoggedInOn(main);
    }

    /** From the settings row, the old and a new password; the login screen opens, and the new password logs in. */
    @Test
    public void changedPasswordSendsTheUserToLogInAgain() {
        Store.Account account = account("13900000005", "secret1", "阿杰");
        MainActivity main = loggedIn(account);
        click(main, R.id.btn_mine);
        FireLauncher.settle(main);
        click(main, R.id.setting);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.btn_reset);
        ChangePwdActivity change = next(ChangePwdActivity.class);
        type(change, R.id.old_password, "secret1");
        type(change, R.id.new_password, "newpass1");
        click(change, R.id.ok_btn);

        LoginActivity login = next(LoginActivity.class);
        assertToast("密码修改成功");
        assertTrue(change.isFinishing());
        assertEquals("newpass1", account.password);
        assertFalse(LoginUtils.isLoggedIn());
        assertEquals(0, PreferenceHelper.getInt("user.id"));
        // A request still out when the token was dropped may open the login screen once more.
        FireLauncher.settle(login);
        for (Activity again = FireLauncher.openNext(); again != null; again = FireLauncher.openNext()) {
            login = (LoginActivity) again;
        }

        type(login, R.id.phone, account.phone);
        type(login, R.id.password, "newpass1");
        click(login, R.id.login_btn);
        assertLoggedInOn(next(MainActivity.class));
    }

    /** A later start logs in with the stored id and token, without the login screen. */
    @Test
    public void storedTokenLogsInAtTheNextStart() {
        FireLauncher.storedLogin("13900000007", "阿杰", 1);

        Activity main = FireLauncher.launch();
        assertTrue(main instanceof MainActivity);
        assertEquals("阿杰", FireLauncher.waitFor(() -> UserSession.getInstance().getNickName()));
        assertLoggedInOn((MainActivity) main);
    }

    private static Store.Account account(String phone, String password, String nick) {
        Store.Account account = store().addAccount(phone, password);
        account.nick = nick;
        return account;
    }

    /** Logs the account in through the login screen, from the start; the main screen it lands on. */
    private static MainActivity loggedIn(Store.Account account) {
        LoginActivity login = openLogin(FireLauncher.launch());
        type(login, R.id.phone, account.phone);
        type(login, R.id.password, account.password);
        click(login, R.id.login_btn);
        MainActivity main = next(MainActivity.class);
        FireLauncher.waitFor(() -> UserSession.getInstance().getNickName());
        return main;
    }

    /** The messages tab needs a login: it opens the login screen while nobody is logged in. */
    private static LoginActivity openLogin(Activity main) {
        click(main, R.id.btn_im);
        return next(LoginActivity.class);
    }

    /** Logged in: the messages tab opens without the login screen. */
    private static void assertLoggedInOn(MainActivity main) {
        assertTrue(LoginUtils.isLoggedIn());
        // Lets the login's own requests answer, and drops the screens they opened meanwhile.
        FireLauncher.settle(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.btn_im);
        assertNull(FireLauncher.openNext());
    }

    private static void assertToast(String text) {
        assertNotNull("no toast " + text, FireLauncher.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The next screen the program starts, waiting for a request's answer to start it. */
    private static <T extends Activity> T next(Class<T> type) {
        Activity screen = FireLauncher.waitFor(FireLauncher::openNext);
        assertNotNull("no screen opened after " + type.getSimpleName(), screen);
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
