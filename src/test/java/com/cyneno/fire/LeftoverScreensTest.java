/*
 * Starts screens that the test opens itself, each by an explicit intent, and checks what each one
 * does through its views, its result, the log and the IM client's state. Most tests launch the
 * program with FireLauncher.launch, call startActivity from the returned screen, take the new
 * screen with FireLauncher.openNext, and call settle before reading views that fill in after
 * creation. The tab host test builds a bare Activity instead. The class rule is shared by every
 * test in the class, the program rule wraps each test, and the After method logs the IM client out
 * between tests.
 */
package com.cyneno.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import backend.Invites;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.MyInviteDetailActivity;
import com.cyneno.fire.order.OtherInviteDetailActivity;
import com.cyneno.fire.photo.ImageGalleryActivity;
import com.cyneno.im.ui.ImMainActivity;
import com.cyneno.im.ui.LoginActivity;
import com.cyneno.im.ui.SettingsFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.zhy.imageloader.ImageAblumsActivity;
import com.zhy.imageloader.ImageAblumsResult;

/**
 * The screens nothing in the program opens: each is started from the running program
 * by an explicit intent, and does its own work.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    /**
     * JUnit creates this once for the whole class, while the program rule below is applied around
     * each test.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    /**
     * Runs after every test, passed or failed, so an IM user logged in by one test is gone before
     * the next test starts.
     */
    @After
    public void quit() {
        EMClient.getInstance().logout(false, null);
    }

    /** The older photo picker: the counter of a multi pick, the add tile, and an empty commit. */
    @Test
    public void imageGalleryCountsAndCommits() {
        Activity main = FireLauncher.launch();
        // The max count of 9 becomes the denominator of the counter that is checked below as
        // "0/9".
        main.startActivity(new Intent(main, ImageGalleryActivity.class).putExtra("extra.maxcount", 9));
        ImageGalleryActivity gallery = (ImageGalleryActivity) FireLauncher.openNext();
        FireLauncher.settle(gallery);

        assertEquals("0/9", ((TextView) gallery.findViewById(R.id.selected_count)).getText().toString());
        GridView grid = (GridView) gallery.findViewById(R.id.imageList);
        // With nothing picked, the grid holds a single item: the add tile named in the method
        // comment.
        assertEquals(1, grid.getAdapter().getCount());
        // Committing with nothing selected still finishes the picker with RESULT_OK and an empty
        // list, whose text is "[]".
        gallery.findViewById(R.id.commit).performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals("[]", shadowOf(gallery).getResultIntent().getStringExtra(ImageGalleryActivity.RESULT_PATH_KEY));
    }

    /** The own invite's detail loads again each time it comes back to the front. */
    @Test
    public void myInviteDetailReloadsOnResume() {
        // Puts the invite in the server's store under another phone; the last argument is the
        // description that the header shows below.
        Invites.Invite invite = FireLauncher.invite(FireLauncher.server.store(), "13790000001", "小夏", 2, 1,
                "英雄联盟", 30, "周末一起开黑");
        // Logs in a second account before launch, so the detail screen loads while a user is
        // logged in.
        FireLauncher.storedLogin("13790000002", "阿明", 1);
        Activity main = FireLauncher.launch();
        // The intent carries only the id and the owner's id, so the description can come only from
        // the server's load.
        InviteItem item = new InviteItem();
        item.setId(invite.id);
        item.setUserId(invite.userId);
        // The extra key is OtherInviteDetailActivity's constant; MyInviteDetailActivity can be
        // passed to description(), so it is a subclass of that screen.
        main.startActivity(new Intent(main, MyInviteDetailActivity.class)
                .putExtra(OtherInviteDetailActivity.EXTRA_INVITE_ITEM, item));
        MyInviteDetailActivity detail = (MyInviteDetailActivity) FireLauncher.openNext();
        FireLauncher.settle(detail);
        assertEquals("周末一起开黑", description(detail));

        // This changes the store's own invite object, so the next load from the server returns the
        // new text.
        invite.describes = "改成了台球";
        // Opening a screen on top and going back pauses and then resumes the detail screen; only
        // that resume can bring in the new text.
        detail.startActivity(new Intent(detail, ImageGalleryActivity.class));
        FireLauncher.openNext();
        FireLauncher.back();
        FireLauncher.settle(detail);
        assertEquals("改成了台球", description(detail));
    }

    /** The IM sample's login: the typed account logs in to IM and the IM main page follows. */
    @Test
    public void imLoginLogsInAndOpensImMain() {
        Activity main = FireLauncher.launch();
        // Starts from no IM user, so the current user read after the click can only come from this
        // login.
        EMClient.getInstance().logout(false, null);
        main.startActivity(new Intent(main, LoginActivity.class));
        LoginActivity login = (LoginActivity) FireLauncher.openNext();

        ((EditText) login.findViewById(R.id.et_username)).setText("im_user1");
        ((EditText) login.findViewById(R.id.et_password)).setText("pw");
        login.findViewById(R.id.btn_login).performClick();

        // This is read right after the click with no settle step in between.
        assertEquals("im_user1", EMClient.getInstance().getCurrentUser());
        assertTrue(login.isFinishing());
        assertTrue(FireLauncher.openNext() instanceof ImMainActivity);
    }

    /** The IM sample's main page: conversations first, the settings tab, and its logout. */
    @Test
    public void imMainShowsConversationsAndLogsOutFromSettings() {
        Activity main = FireLauncher.launch();
        // The callbacks are empty because the test does not wait on them; the login only has to
        // leave a current user for the settings logout to clear.
        EMClient.getInstance().login("im_user2", "pw", new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        main.startActivity(new Intent(main, ImMainActivity.class));
        ImMainActivity im = (ImMainActivity) FireLauncher.openNext();
        FireLauncher.settle(im);
        // The conversation list is the first fragment in the container, and its tab button starts
        // out selected.
        assertTrue(im.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof EaseConversationListFragment);
        assertTrue(im.findViewById(R.id.btn_conversation).isSelected());

        im.findViewById(R.id.btn_setting).performClick();
        FireLauncher.settle(im);
        assertTrue(im.findViewById(R.id.btn_setting).isSelected());
        View logout = im.findViewById(R.id.btn_logout);
        assertNotNull(logout);
        assertTrue(logout.isShown());
        boolean settingsAdded = false;
        // getFragments may also hold the hidden conversation list, so the loop looks for any
        // SettingsFragment that is visible; the |= keeps the flag true once one is found.
        for (android.support.v4.app.Fragment f : im.getSupportFragmentManager().getFragments()) {
            settingsAdded |= f instanceof SettingsFragment && f.isVisible();
        }
        assertTrue(settingsAdded);

        logout.performClick();
        // The logout clears the IM user, finishes the page and opens the IM sample's
        // LoginActivity, which is the one imported here.
        assertEquals(null, EMClient.getInstance().getCurrentUser());
        assertTrue(im.isFinishing());
        assertTrue(FireLauncher.openNext() instanceof LoginActivity);
    }

    /** The picker's demo: its button opens the picker, and it logs the paths the picker returns. */
    @Test
    public void pickerDemoOpensThePickerAndLogsThePaths() {
        Activity main = FireLauncher.launch();
        main.startActivity(new Intent(main, com.zhy.imageloader.MainActivity.class));
        Activity demo = FireLauncher.openNext();
        demo.findViewById(com.zhy.imageloader.R.id.gogogo).performClick();
        // Takes the demo's startActivityForResult call; the request code that goes with it is 1.
        ShadowActivity.IntentForResult picker = shadowOf(demo).getNextStartedActivityForResult();
        assertEquals(ImageAblumsActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1, picker.requestCode);

        ImageAblumsResult result = new ImageAblumsResult();
        result.addPath("/sdcard/DCIM/a.jpg");
        // Sends back a result list holding one path, with the original intent and request, as if
        // the picker had returned.
        shadowOf(demo).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(ImageAblumsActivity.EXTRA_RESULT_LIST, result));
        // Reads the first log entry under the demo's tag: "path - " followed by the returned path.
        assertEquals("path - /sdcard/DCIM/a.jpg", ShadowLog.getLogsForTag("XXFXXFXXF").get(0).msg);
    }

    /** The tab host's page fragment inflates its page view into the container it is given. */
    @Test
    public void tabHostFragmentInflatesItsPage() {
        // A plain Activity with no program code, so only the fragment's own inflation is under
        // test; setup runs create, start and resume.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        TabHostFragment fragment = new TabHostFragment();
        // commitNow adds the fragment at once, so getView is ready on the next line; the framework
        // fragment manager is used, so TabHostFragment must be an android.app Fragment.
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
        // An identity check: the inflated view hangs directly in the content container that the
        // transaction named.
        assertTrue(fragment.getView().getParent() == host.get().findViewById(android.R.id.content));
        // Tears the host down so no activity is left running into the next test.
        host.pause().stop().destroy();
    }

    /**
     * Builds the header row fresh through getView(0, null, list) from the adapter's current data,
     * so it reflects the latest load and not a view that was drawn earlier.
     */
    private static String description(OtherInviteDetailActivity detail) {
        ListView list = (ListView) detail.findViewById(R.id.list);
        View header = list.getAdapter().getView(0, null, list);
        return ((TextView) header.findViewById(R.id.descripiton)).getText().toString();
    }
}
