/*
 * Drives the settings screen and the screens next to it from the program start. Most tests log a
 * stored account in through openSetting, which opens the Mine tab and then Settings, and then
 * click through the screens, checking the intents started, the dialogs shown, the saved
 * preferences and the files written. Server data is set up through store(), and the update file is
 * sent by a real HTTP PUT to the server at the fire.server system property. Some tests call a
 * receiver or build an activity directly instead of starting from the launch. The helpers at the
 * end wrap Robolectric lookups of dialogs, started intents and TextView text.
 */
package com.cyneno.fire;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import backend.AppApi;
import backend.Store;
import cache.CacheManager;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import com.cyneno.common.FileUtils;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.StoragePaths;
import com.cyneno.fire.about.AboutActivity;
import com.cyneno.fire.login.ChangePwdActivity;
import com.cyneno.fire.login.LoginActivity;
import com.cyneno.fire.main.MainActivity;
import com.cyneno.fire.order.OrderEmptyActivity;
import com.cyneno.fire.receiver.GCMPushBroadCast;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;
import com.cyneno.fire.userinfo.setting.AboutPushActivity;
import com.cyneno.fire.userinfo.setting.PushActivity;
import com.cyneno.fire.userinfo.setting.QuestionActivity;
import com.cyneno.fire.userinfo.setting.SettingActivity;
import com.cyneno.share.wxapi.WXEntryActivity;
import com.hyphenate.util.TextFormater;
import dialog.ShareDialog;
import session.UserSession;

/**
 * Settings and info, the update check, push notices, the web view's JS bridge
 * and the WeChat entry, from the start (FireLauncher.launch) against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /**
     * Applied around each test by JUnit, unlike the class rule above.
     */
    @Rule
    public final TestRule program = FireLauncher.program(false);

    /**
     * The Robolectric application. It serves as the context for push, cache, notification, asset
     * and package lookups.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Each row opens its screen; about shows the version and the agreement, the FAQ its pages. */
    @Test
    public void settingRowsOpenTheirScreens() {
        SettingActivity setting = openSetting("13900000001");
        // The settings screen puts "当前版本 " in front of the version name, while About shows the
        // bare name.
        assertEquals("当前版本 1.4.1", text(setting, R.id.version));
        // Each pair is a row's view id and the class that row must start. nextIntent removes each
        // intent as it is read, so every click is checked on its own.
        Object[][] rows = {
                {R.id.btn_push, PushActivity.class},
                {R.id.btn_reset, ChangePwdActivity.class},
                {R.id.btn_question, QuestionActivity.class}};
        for (Object[] row : rows) {
            setting.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), nextIntent().getComponent().getClassName());
        }

        // About is opened through openNext because it has to run: its agreement row and back
        // button are clicked next.
        setting.findViewById(R.id.btn_about).performClick();
        AboutActivity about = (AboutActivity) FireLauncher.openNext();
        assertEquals("1.4.1", text(about, R.id.version_name));
        about.findViewById(R.id.agreement).performClick();
        assertEquals("file:///android_asset/fire_user_agreement.html", nextIntent().getStringExtra(WebViewActivity.EXTRA_URL));
        // The back button sits inside the back_bar view and finishes About; FireLauncher.back then
        // returns to settings for the FAQ check.
        about.findViewById(R.id.back_bar).findViewById(R.id.back_btn).performClick();
        assertTrue(about.isFinishing());
        FireLauncher.back();

        setting.findViewById(R.id.btn_question).performClick();
        QuestionActivity question = (QuestionActivity) FireLauncher.openNext();
        ListView list = (ListView) question.findViewById(R.id.setting_list);
        // The FAQ list has four entries, and the entry at position 1 is the "how to post an
        // invite" page.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("如何发布邀约", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.title)).getText());
        // Clicks position 1 with id 1 and no view; the title and page that result must match that
        // entry.
        list.performItemClick(null, 1, 1);
        Intent web = nextIntent();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("如何发布邀约", web.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // Only the end of the page address is checked.
        assertTrue(web.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("/postInvite.html"));
    }

    /** The order-push switch stops the push stand-in and stays off across a restart; the chat switch is kept too. */
    @Test
    public void orderPushSwitchPersistsAndReachesThePushService() {
        SettingActivity setting = openSetting("13900000002");
        setting.findViewById(R.id.btn_push).performClick();
        PushActivity push = (PushActivity) FireLauncher.openNext();
        android.widget.CompoundButton order = (android.widget.CompoundButton) push.findViewById(R.id.switch_order);
        android.widget.CompoundButton chat = (android.widget.CompoundButton) push.findViewById(R.id.switch_chat);
        // Order push starts switched on, and push is not stopped.
        assertTrue(order.isChecked());
        assertFalse(JPushInterface.isPushStopped(push));

        // Turning order push off stops the push service at once. The chat switch is turned off
        // too, so that its saved state can be checked after the restart.
        order.performClick();
        chat.performClick();
        assertTrue(JPushInterface.isPushStopped(push));

        // A new process: the push service runs again until the application reads the setting.
        FireLauncher.quitProgram();
        // Starts push again by hand, so that the stop checked next can only come from onCreate
        // reading the saved switch.
        JPushInterface.resumePush(app());
        ((FireApplication) app()).onCreate();
        assertTrue(JPushInterface.isPushStopped(app()));
        // A different account still sees both switches off, so these switches are kept for the
        // device and not per account.
        setting = openSetting("13900000003");
        setting.findViewById(R.id.btn_push).performClick();
        push = (PushActivity) FireLauncher.openNext();
        assertFalse(((android.widget.CompoundButton) push.findViewById(R.id.switch_order)).isChecked());
        assertFalse(((android.widget.CompoundButton) push.findViewById(R.id.switch_chat)).isChecked());

        // Turning order push back on resumes the service and saves true. The default of false
        // passed to the read means a missing key fails the check.
        push.findViewById(R.id.switch_order).performClick();
        assertFalse(JPushInterface.isPushStopped(push));
        assertTrue(PreferenceHelper.getBoolean("setting.order.push", false));
    }

    /** Clearing the cache empties the image cache and shows the new size. */
    @Test
    public void clearingTheCacheShowsTheNewSize() throws Exception {
        // Writes a 300 KiB file into the image cache. The size shown on screen covers the cache's
        // parent folder, so other data there counts too.
        File cache = CacheManager.getCache(app());
        cache.mkdirs();
        Files.write(new File(cache, "a.jpg").toPath(), new byte[300 * 1024]);
        SettingActivity setting = openSetting("13900000004");
        String parent = cache.getParent();
        // The same formatter the test expects the screen to use, applied to the same folder size.
        assertEquals(TextFormater.getDataSize(FileUtils.getFolderSize(parent)), text(setting, R.id.size));
        long before = FileUtils.getFolderSize(parent);

        setting.findViewById(R.id.clear_cache).performClick();
        assertFalse(new File(cache, "a.jpg").exists());
        long after = FileUtils.getFolderSize(parent);
        // Clearing takes away exactly the file's 300 × 1024 = 307200 bytes, so the rest of the
        // parent folder is left as it was.
        assertEquals(before - 300 * 1024, after);
        assertEquals(TextFormater.getDataSize(after), text(setting, R.id.size));
    }

    /**
     * The check finds the server's newer version; "update" downloads the file the server serves
     * with progress and hands it to the installer; "ignore" only closes the dialog, so the next check
     * offers the version again.
     */
    @Test
    public void updateCheckDownloadsTheNewVersion() throws Exception {
        // External storage is reported as mounted before the check. The download is read back from
        // StoragePaths.updateApkPath at the end.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 50 KiB of the byte 7, so the byte comparison at the end catches a copy that is cut short
        // or changed.
        byte[] apk = new byte[50 * 1024];
        Arrays.fill(apk, (byte) 7);
        String url = upload("fire-1.4.2.apk", apk);
        // Registers the release under platform key 1. Its version name feeds the dialog title, and
        // its last argument feeds the dialog text.
        store().get(AppApi.Releases.class).byPlatform.put(1, new AppApi.Release(12, "1.4.2", 1, url, "修复了若干问题"));
        SettingActivity setting = openSetting("13900000005");

        setting.findViewById(R.id.btn_check_version).performClick();
        Dialog offer = FireLauncher.waitFor(SettingTest::showingDialog);
        assertEquals("发现新版本：1.4.2", text(offer, R.id.title));
        assertEquals("修复了若干问题", text(offer, R.id.content));
        // Ignore only closes the dialog; afterwards no dialog is showing.
        offer.findViewById(R.id.cancel_btn).performClick();
        assertFalse(offer.isShowing());
        assertNull(showingDialog());

        setting.findViewById(R.id.btn_check_version).performClick();
        // Filters on the title, so the wait is met only by a new offer. That shows that ignoring
        // did not remember the version.
        offer = FireLauncher.waitFor(() -> {
            Dialog d = showingDialog();
            return d != null && text(d, R.id.title).startsWith("发现新版本") ? d : null;
        });
        assertNotNull(offer);
        offer.findViewById(R.id.ok_btn).performClick();
        // Right after "update", the newest dialog is the download progress.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // getNextStartedActivity removes each intent it returns, so while waiting, other started
        // intents are dropped until the VIEW intent for the installer turns up.
        Intent install = FireLauncher.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertNotNull(install);
        // The download reached 100 and closed its progress dialog before handing the file to the
        // installer.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file matches the uploaded bytes one for one.
        assertArrayEquals(apk, Files.readAllBytes(new File(StoragePaths.updateApkPath).toPath()));
    }

    /** A push while the app is in front shows the in-app dialog; "view" opens the order and reports the notice read. */
    @Test
    public void foregroundOrderPushShowsTheDialogAndOpensTheOrder() throws Exception {
        FireLauncher.storedLogin("13900000006", "小林", 1);
        Store.Account me = store().byPhone("13900000006");
        Activity main = FireLauncher.launch();
        // The notice's extras carry orderId "42" and isConsumer 1; the dialog's OK button must
        // pass both to the order screen.
        Store.Notice notice = store().addNotice(me.id, 1, "对方已接受您的订单",
                new JSONObject().put("orderId", "42").put("isConsumer", 1));

        JPushInterface.deliverNotification(main, "订单", notice.alerts, notice.extras, false);
        // Runs the main looper so the in-app dialog, which is posted from the push delivery, is
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = showingDialog();
        assertNotNull(dialog);
        assertEquals("对方已接受您的订单", text(dialog, R.id.content));
        dialog.findViewById(R.id.ok_btn).performClick();
        Intent order = nextIntent();
        assertEquals(OrderEmptyActivity.class.getName(), order.getComponent().getClassName());
        // The string "42" is passed on unchanged, and isConsumer 1 becomes the boolean true under
        // "key.detail.cosumer".
        assertEquals("42", order.getStringExtra("key.detail.ID"));
        assertTrue(order.getBooleanExtra("key.detail.cosumer", false));
        // The read flag is set on the server's side once the app reports the notice as read, so
        // the test waits for it instead of checking it at once.
        assertNotNull(FireLauncher.waitFor(() -> notice.read));
    }

    /** A GCM push posts a plain notification with its text that opens the launcher. */
    @Test
    public void gcmPushPostsANotificationThatOpensTheLauncher() {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("alert", "您有一条新消息");
        // Calls the receiver directly with a GCM RECEIVE intent whose "alert" extra is the message
        // text.
        new GCMPushBroadCast().onReceive(app(), push);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted, its text is the alert, and its content intent opens
        // FlashActivity.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("您有一条新消息", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FlashActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The page's JS calls: the user id, a user's card, the share sheet, and back closes the page. */
    @Test
    public void webPageScriptOpensACardAndTheShareSheet() throws Exception {
        SettingActivity setting = openSetting("13900000007");
        setting.findViewById(R.id.btn_about).performClick();
        AboutActivity about = (AboutActivity) FireLauncher.openNext();
        about.findViewById(R.id.agreement).performClick();
        // The agreement row opens WebViewActivity. Idling the main looper lets the page load
        // before its URL is checked.
        WebViewActivity web = (WebViewActivity) FireLauncher.openNext();
        WebView view = (WebView) web.findViewById(R.id.webView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/fire_user_agreement.html", shadowOf(view).getLastLoadedUrl());
        // The bridge object is looked up under the name "clientObj", the name the page's script
        // uses for it.
        WebViewActivity.ClientJSObject js = (WebViewActivity.ClientJSObject) shadowOf(view).getJavascriptInterface("clientObj");

        // The id given to the page equals both the session's id and the id the store holds for
        // this phone.
        assertEquals(UserSession.getInstance().getUserId(), js.getUserId());
        assertEquals(store().byPhone("13900000007").id, js.getUserId());
        js.gotoUserInfoCard(10001);
        Intent card = nextIntent();
        assertEquals(UserInfoOhterActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(10001, card.getIntExtra("extra.other.userid", 0));

        // The page calls share on its script thread; each call shares its own link.
        onScriptThread(() -> js.share("http://127.0.0.1/activity/1", "周末台球赛", "一起来玩", null));
        // share is called on the script thread; idling the main looper runs whatever it posted to
        // the UI thread, so the share dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Closing the first sheet makes the second call's dialog the latest one.
        ShadowDialog.getLatestDialog().dismiss();
        onScriptThread(() -> js.share("http://127.0.0.1/activity/2", "夜场K歌", "一起来唱", null));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat).performClick();
        List<Platform.ShareParams> shares = ShareSDK.getShares();
        // The last recorded WeChat share carries the second link, so the second call did not reuse
        // the first call's data.
        assertEquals("http://127.0.0.1/activity/2", shares.get(shares.size() - 1).getUrl());

        // goback closes the page once the main looper has run.
        js.goback();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    /** Runs a call of the page's script on a thread of its own, as the WebView does. */
    private static void onScriptThread(Runnable call) throws Exception {
        // With a null result, get() blocks until the call ends and rethrows any failure wrapped in
        // an ExecutionException, so an exception on that thread fails the test.
        FutureTask<Void> task = new FutureTask<>(call, null);
        new Thread(task).start();
        task.get();
    }

    /** The per-brand help pages are the app's own assets. Nothing in the program opens this screen. */
    @Test
    public void aboutPushOpensEachBrandsHelpPage() throws Exception {
        // Built directly with Robolectric, since the test cannot reach it from the launch.
        AboutPushActivity page = Robolectric.buildActivity(AboutPushActivity.class).setup().get();
        ListView list = (ListView) page.findViewById(R.id.phone_list);
        // Six brand rows. Each click must pass the row's own text as the page title.
        assertEquals(6, list.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            list.performItemClick(null, i, i);
            Intent web = nextIntent();
            assertEquals(list.getAdapter().getItem(i), web.getStringExtra(WebViewActivity.EXTRA_TITLE));
            String url = web.getStringExtra(WebViewActivity.EXTRA_URL);
            // Strips the asset prefix from the URL and opens that file from the app's assets;
            // read() > 0 requires a first byte that exists and is not zero.
            try (InputStream in = app().getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(url, in.read() > 0);
            }
        }
    }

    /** WeChat finds the entry under the app's package; a request opens the app; a message's extra info shows as a toast. */
    @Test
    public void wechatEntryOpensTheApp() {
        // Names the entry by the app's package plus ".wxapi.WXEntryActivity". It resolves to an
        // alias whose target is WXEntryActivity, which lives under another package.
        Intent fromWeChat = new Intent().setClassName(app(), app().getPackageName() + ".wxapi.WXEntryActivity");
        assertEquals(WXEntryActivity.class.getName(),
                app().getPackageManager().resolveActivity(fromWeChat, 0).activityInfo.targetActivity);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        // An incoming request from WeChat starts FlashActivity.
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        assertEquals(FlashActivity.class.getName(), nextIntent().getComponent().getClassName());
        WXMediaMessage message = new WXMediaMessage();
        WXAppExtendObject ext = new WXAppExtendObject();
        ext.extInfo = "来自微信的邀约";
        message.mediaObject = ext;
        // A message whose media object carries extInfo shows that text as a toast.
        entry.onShowMessageFromWXReq(message);
        assertEquals("来自微信的邀约", ShadowToast.getTextOfLatestToast());
    }

    /** Log out from settings clears the login and returns to the main screen, whose messages tab asks for a login. */
    @Test
    public void logoutReturnsToTheLoggedOutState() {
        SettingActivity setting = openSetting("13900000008");
        // The log-out button is shown for a logged-in user, and it asks for confirmation before
        // doing anything.
        assertTrue(setting.findViewById(R.id.btn_apply).isShown());
        setting.findViewById(R.id.btn_apply).performClick();
        assertEquals("确定要退出登录吗？", text(showingDialog(), R.id.content));
        showingDialog().findViewById(R.id.ok_btn).performClick();
        // After confirming, the settings screen finishes and the main screen follows.
        Activity main = FireLauncher.waitFor(FireLauncher::openNext);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(setting.isFinishing());
        // Logging out resets the session id and the saved id to 0 and removes the saved token.
        assertEquals(0, UserSession.getInstance().getUserId());
        assertEquals(0, PreferenceHelper.getInt("user.id"));
        assertNull(PreferenceHelper.getString("user.token"));
        // Logged out, the messages tab starts the program's own LoginActivity.
        main.findViewById(R.id.btn_im).performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    /**
     * Logs a stored account in under the given phone, launches, and opens Mine and then Settings.
     * settle is called after each open, before that screen's views are read.
     */
    private static SettingActivity openSetting(String phone) {
        FireLauncher.storedLogin(phone, "小林", 1);
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_mine).performClick();
        FireLauncher.settle(main);
        main.findViewById(R.id.setting).performClick();
        SettingActivity setting = (SettingActivity) FireLauncher.openNext();
        FireLauncher.settle(setting);
        return setting;
    }

    /** Stores the file on the server as the upload stand-in does, and returns its address. */
    private static String upload(String key, byte[] data) throws Exception {
        // Takes a token from /v1/file/fileToken, where it sits under the JSON key "module", and
        // PUTs the bytes under /upload/<key> with an "UpToken" header.
        String base = System.getProperty("fire.server");
        String token;
        try (InputStream in = new URL(base + "/v1/file/fileToken").openStream()) {
            token = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getString("module");
        }
        HttpURLConnection put = (HttpURLConnection) new URL(base + "/upload/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Authorization", "UpToken " + token);
        try (OutputStream out = put.getOutputStream()) {
            out.write(data);
        }
        // A status other than 200 fails the test here, before any release points at a file that
        // was never stored.
        assertEquals(200, put.getResponseCode());
        return base + "/upload/" + key;
    }

    /**
     * Returns the latest dialog only while it is showing; otherwise it returns null, which is also
     * what the waitFor callers rely on.
     */
    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Returns and removes the next activity intent the application started, or null when there is
     * none.
     */
    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * String.valueOf turns a null text into "null" instead of throwing.
     */
    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static String text(Dialog dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }
}
