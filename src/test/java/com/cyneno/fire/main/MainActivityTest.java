/*
 * Drives the main screen end to end under Robolectric. Each test seeds the backend store or a
 * stored login through FireLauncher, launches the program from its start, and waits for the
 * asynchronous loads. It then taps views and checks the screen text, the dialog shown, or the
 * intent of the next activity started. Data put in store() before launch() shows on the first
 * load; later data needs a refresh, as the pull in the home test shows. Two private helpers fake a
 * drag gesture and search the view tree for a visible banner.
 */
package com.cyneno.fire.main;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.HomeApi;
import backend.Invites;
import backend.Orders;
import backend.Store;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.invite.InviteDialog;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.banner.BannerItem;
import com.cyneno.fire.order.manage.OrderManageActivity;
import session.UserSession;

/**
 * The main screen the splash opens: its tabs, the home tab and the city it locates.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared by every test in the class, while the program rule below is applied around each test.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /** Each test starts with a server of its own. */
    @Rule
    public final TestRule program = FireLauncher.program(true);

    /** Each tab button shows its page; the centre button closes the guide and opens the invite dialog. */
    @Test
    public void tabsShowTheirPagesAndTheCentreButtonOpensTheInviteDialog() {
        // The login is stored before launch so the program starts logged in. waitFor gives null
        // when its condition never holds in time, which the assertNotNull turns into a failure.
        FireLauncher.storedLogin("13700000001", "小王", 1);
        MainActivity main = (MainActivity) FireLauncher.launch();
        assertNotNull(FireLauncher.waitFor(() -> LoginUtils.isLoggedIn()));

        // The two arrays run in parallel: a tap on buttons[i] must show page pages[i]. Home comes
        // last, so the loop moves forward and then jumps back to page 0.
        int[] buttons = {R.id.btn_discover, R.id.btn_im, R.id.btn_mine, R.id.btn_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // assertSame requires the very page object the activity keeps in views, not an equal
            // copy.
            assertSame(main.views.get(pages[i]), main.currentView);
            assertEquals(pages[i], main.viewPager.getCurrentItem());
        }

        // For this logged-in user the guide overlay starts visible, so the check below proves that
        // the centre tap hid it.
        View guide = main.findViewById(R.id.layout_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        main.findViewById(R.id.btn_inivte).performClick();
        assertEquals(View.GONE, guide.getVisibility());
        // Robolectric records each dialog shown, and the latest one is the dialog the centre tap
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InviteDialog);
        assertTrue(dialog.isShowing());
    }

    /**
     * The home tab shows the server's banners and invites, a pull fetches them again, and a
     * category button opens that category.
     */
    @Test
    public void homeTabListsTheServersBannersAndInvites() {
        // The base URL of the backend comes from a system property, so the banner's image and link
        // point at the backend that serves this test.
        String base = System.getProperty("fire.server");
        store().get(HomeApi.Home.class).addBanner(null, "新人专享", base + "/images/1.png", base + "/activity/1");
        FireLauncher.invite(store(), "13700000002", "小夏", 2, 1, "英雄联盟", 30, "周末一起开黑");

        Activity main = FireLauncher.launch();
        // describe renders the screen as text, and banners appear with the "[横幅]" prefix. Passing
        // screen as the message prints the whole screen if the check fails.
        String screen = FireLauncher.describe(main);
        assertTrue(screen, screen.contains("[横幅] 新人专享"));
        assertTrue(screen, screen.contains("小夏"));

        // This invite is added after launch, so it can only appear once the pull below refreshes
        // the list.
        FireLauncher.invite(store(), "13700000003", "阿杰", 1, 1, "英雄联盟", 20, "新手友好");
        pull(main.findViewById(R.id.refresh_pool));
        // Lets the refresh request and the list update finish before the screen is read again.
        FireLauncher.settle(main);
        screen = FireLauncher.describe(main);
        assertTrue(screen, screen.contains("阿杰"));

        main.findViewById(R.id.category_ball).performClick();
        // Robolectric records started intents instead of opening them. getNextStartedActivity
        // takes the oldest one not yet consumed.
        Intent category = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CategoryInviteActivity.class.getName(), category.getComponent().getClassName());
        // getByteExtra returns the fallback 0 when the extra is absent, so the expected 2 also
        // proves the extra was set.
        assertEquals(2, category.getByteExtra("key.category", (byte) 0));
    }

    /** A banner tap opens its page in the web view. */
    @Test
    public void bannerTapOpensItsPage() {
        // One URL serves as the link, and with ".png" added as the image, so the web view's "url"
        // extra can be compared with it exactly.
        String url = System.getProperty("fire.server") + "/activity/billiards";
        store().get(HomeApi.Home.class).addBanner(null, "周末台球赛", url + ".png", url);

        Activity main = FireLauncher.launch();
        // The pager fills only after the home request returns, and findBanner yields null until
        // then, so waitFor keeps polling.
        View banner = FireLauncher.waitFor(() -> findBanner(main.getWindow().getDecorView(), "周末台球赛"));
        assertNotNull(FireLauncher.describe(main), banner);
        banner.performClick();

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
    }

    /** The user's on-going orders show on the home tab; a tap opens the order centre. */
    @Test
    public void onGoingOrdersOpenTheOrderCentre() {
        // Builds a paid order straight into the store: the stored user is the consumer and the
        // invite's owner serves it. The order is linked to the invite by its id.
        Store.Account me = FireLauncher.storedLogin("13700000004", "小李", 1);
        Invites.Invite invite = FireLauncher.invite(store(), "13700000005", "小夏", 2, 1, "英雄联盟", 30, "开黑");
        Orders.Order order = new Orders.Order();
        order.inviteId = invite.id;
        order.consumerId = me.id;
        order.serviceUserId = invite.userId;
        order.status = Orders.PAID;
        store().get(Orders.class).add(order);

        Activity main = FireLauncher.launch();
        View onGoing = main.findViewById(R.id.on_going_layout);
        // isShown is true only when the layout and every ancestor are visible, which happens once
        // the home request has loaded the order.
        assertNotNull(FireLauncher.describe(main), FireLauncher.waitFor(() -> onGoing.isShown()));
        // The single paid order stored above gives a count of "1".
        assertEquals("1", ((TextView) main.findViewById(R.id.count_view)).getText().toString());
        onGoing.performClick();

        Intent centre = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderManageActivity.class.getName(), centre.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so 6 proves the order centre was
        // asked to open a given tab.
        assertEquals(6, centre.getIntExtra("extra.init.tab", 0));
    }

    /** A located city other than the chosen one offers the switch; yes switches, and the site is reported. */
    @Test
    public void locatedCityOffersTheSwitch() {
        Store.Account me = FireLauncher.storedLogin("13700000006", "小周", 1);
        // The chosen city goes into preferences before launch, and the device is placed in a
        // different city. The mismatch is what makes the app offer the switch.
        PreferenceHelper.putString("show.city.selected", "杭州市");
        FireLauncher.placeDevice("31.23", "121.47", "上海市");

        Activity main = FireLauncher.launch();
        // The dialog only appears after the location resolves. Returning null while no dialog is
        // showing keeps waitFor polling.
        Dialog dialog = FireLauncher.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() ? latest : null;
        });
        assertNotNull(FireLauncher.describe(main), dialog);
        // The expected text is the app's own format string filled with the located city, so a
        // change in wording does not break the test.
        assertEquals(main.getString(R.string.fire_city_change_content, "上海市"),
                ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.ok_btn).performClick();

        // The session city is read right after the tap, so the switch must take effect
        // synchronously. Reporting the site to the server is asynchronous, hence the wait on the
        // store's account below.
        assertEquals("上海市", UserSession.getInstance().getCity());
        assertNotNull(FireLauncher.waitFor(() -> me.latitude == 31.23 ? me : null));
        // A small tolerance absorbs rounding when the coordinate travels as a string and is parsed
        // back.
        assertEquals(121.47, me.longitude, 0.0001);
    }

    /** Drags the list down far enough to refresh, as a finger would. */
    private static void pull(View view) {
        // Every event shares the down time t. Event times grow with y, so the gesture reads as one
        // drag lasting about a second.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // y runs 40, 70, … up to 1000 (33 moves), dragging 990 px below the down point at y 10.
        for (int y = 40; y <= 1000; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, 100, 1000, 0));
    }

    /** The banner page on screen that shows the banner of that title. */
    private static View findBanner(View view, String title) {
        // Only a view whose tag is the banner item of that title and that has a visible rect on
        // screen matches. Banner copies laid out off screen are skipped.
        if (view.getTag() instanceof BannerItem && title.equals(((BannerItem) view.getTag()).getTitle())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        // Searches depth-first in child order and returns the first match. It gives null when no
        // view matches, so the caller's waitFor keeps trying.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findBanner(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
