package com.cyneno.fire.discover;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.DiscoverApi;
import backend.Invites;
import backend.Store;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.discover.neighbor.NeighborActivity;
import com.cyneno.fire.discover.visitor.VisitorActivity;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;

/**
 * The discover tab, reached from the start through the main screen's tab button: the hot
 * activity, the nearby users with the sex filter, and the visits that opening a profile makes.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /** Each test starts with a server of its own. */
    @Rule
    public final TestRule program = FireLauncher.program(true);

    /** The server's hot activity shows on the discover tab, and a tap opens its page. */
    @Test
    public void hotActivityShowsAndOpensItsPage() {
        String url = System.getProperty("fire.server") + "/activity/summer";
        DiscoverApi.HotActivity activity = new DiscoverApi.HotActivity();
        activity.title = "夏日狂欢";
        activity.imageUrl = url + ".png";
        activity.actionUrl = url;
        store().get(DiscoverApi.HotActivities.class).add(activity);

        Activity main = discoverTab();
        View banner = main.findViewById(R.id.hot_activity);
        assertNotNull(FireLauncher.waitFor(() -> banner.isShown()));
        banner.performClick();

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("夏日狂欢", web.getStringExtra(WebViewActivity.EXTRA_TITLE));
    }

    /** Without a hot activity on the server the tab shows no banner. */
    @Test
    public void noHotActivityNoBanner() {
        Activity main = discoverTab();

        assertFalse(main.findViewById(R.id.hot_activity).isShown());
        assertFalse(main.findViewById(R.id.hot_title).isShown());
    }

    /**
     * The neighbours are the server's other users, nearest first, with their distance from
     * where the phone is; the sex filter narrows them, and a row opens the user's profile.
     */
    @Test
    public void neighboursAreTheServersUsersAndTheFilterNarrowsThem() {
        FireLauncher.placeDevice("31.23", "121.47", "上海市");
        FireLauncher.storedLogin("13600000001", "我", 1);
        Store.Account far = user("13600000002", "阿杰", 1, 31.25, 121.47);
        user("13600000003", "小夏", 2, 31.234, 121.47);

        Activity neighbours = open(discoverTab().findViewById(R.id.btn_neighbor));
        assertTrue(neighbours instanceof NeighborActivity);
        String screen = FireLauncher.describe(neighbours);
        assertFalse(screen, screen.contains("  我\n"));
        int nearIndex = screen.indexOf("小夏");
        assertTrue(screen, nearIndex > 0 && nearIndex < screen.indexOf("阿杰"));
        assertTrue(screen, screen.contains(Invites.distance(31.23, 121.47, 31.234, 121.47) + "m"));
        assertTrue(screen, screen.contains("2.2km"));

        neighbours.findViewById(R.id.right_text).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), neighbours.getString(R.string.fire_discover_filter_man));
        FireLauncher.settle(neighbours);
        screen = FireLauncher.describe(neighbours);
        assertTrue(screen, screen.contains("阿杰"));
        assertFalse(screen, screen.contains("小夏"));

        ListView list = neighbours.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoOhterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(far.id, profile.getIntExtra(UserInfoOhterActivity.EXTRA_USER_ID, 0));
    }

    /**
     * A user opens another's profile from the neighbours; the visitor's "I visited" then lists
     * the other, and the other's discover tab shows the visitor's head and "visited me" lists them.
     */
    @Test
    public void openingAProfileMakesAVisitBothSidesSee() {
        Store.Account host = user("13600000011", "小夏", 2, Double.NaN, Double.NaN);
        FireLauncher.storedLogin("13600000012", "阿杰", 1);

        Activity main = discoverTab();
        Activity neighbours = open(main.findViewById(R.id.btn_neighbor));
        ListView list = neighbours.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity profile = FireLauncher.openNext();
        FireLauncher.settle(profile);
        assertTrue(profile instanceof UserInfoOhterActivity);
        Activity visitors = open(main.findViewById(R.id.visitor_layout));
        showTab(visitors, R.string.fire_discover_visitor_i_visit);
        assertTrue(FireLauncher.describe(visitors), FireLauncher.describe(visitors).contains("小夏"));
        FireLauncher.quitProgram();

        PreferenceHelper.putInt("user.id", host.id);
        PreferenceHelper.putString("user.token", store().issueToken(host));
        Activity hostMain = discoverTab();
        assertNotNull(FireLauncher.waitFor(() -> hostMain.findViewById(R.id.on_going_head_1).isShown()));
        assertFalse(hostMain.findViewById(R.id.on_going_head_2).isShown());
        visitors = open(hostMain.findViewById(R.id.visitor_layout));
        assertTrue(FireLauncher.describe(visitors), FireLauncher.describe(visitors).contains("阿杰"));
    }

    /** Each visitor tab of a user nobody visited and who visited nobody shows its empty text. */
    @Test
    public void emptyVisitorTabsShowTheirEmptyText() {
        FireLauncher.storedLogin("13600000021", "小林", 1);

        Activity visitors = open(discoverTab().findViewById(R.id.visitor_layout));
        assertTrue(visitors instanceof VisitorActivity);
        String screen = FireLauncher.describe(visitors);
        assertTrue(screen, screen.contains(visitors.getString(R.string.fire_discover_visitor_no_data_visit_me)));

        showTab(visitors, R.string.fire_discover_visitor_i_visit);
        screen = FireLauncher.describe(visitors);
        assertTrue(screen, screen.contains(visitors.getString(R.string.fire_discover_visitor_no_data_i_visit)));
    }

    /** Starts the program and taps the main screen's discover button. */
    private static Activity discoverTab() {
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_discover).performClick();
        FireLauncher.settle(main);
        return main;
    }

    /** A user of the server with a profile, at that place (NaN: never located). */
    private static Store.Account user(String phone, String nick, int sex, double lat, double lng) {
        Store.Account account = store().addAccount(phone, "123456");
        account.nick = nick;
        account.sex = sex;
        account.latitude = lat;
        account.longitude = lng;
        return account;
    }

    /** Taps the view and opens the screen it starts, once its requests have answered. */
    private static Activity open(View view) {
        view.performClick();
        Activity screen = FireLauncher.openNext();
        FireLauncher.settle(screen);
        return screen;
    }

    /** Taps the visitor screen's tab and lets the pager slide to its page, as drawing it would. */
    private static void showTab(Activity visitors, int title) {
        click(visitors.getWindow().getDecorView(), visitors.getString(title));
        ViewPager pager = visitors.findViewById(R.id.main_view_pager);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
        FireLauncher.settle(visitors);
    }

    /** Taps the view showing the text (or its nearest ancestor that takes taps). */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
