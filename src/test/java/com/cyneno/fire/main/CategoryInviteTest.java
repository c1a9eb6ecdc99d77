/*
 * Drives the home category screens on Robolectric against the backend replacement's store. The
 * helpers put invites, accounts and net bars straight into the store. openCategory starts the
 * program and taps a category button, and await runs the main looper until the store's answers
 * reach the list. Lists are read by forcing a fixed 480 by 4000 layout and collecting one view's
 * text from each laid-out row, so the assertions see rows in display order. Popups are found as
 * the application's latest popup window, so each panel is read right after it opens.
 */
package com.cyneno.fire.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import backend.Invites;
import backend.NetBarApi;
import backend.Store;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InternetBarItem;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.search.SearchActivity;
import com.cyneno.fire.order.OtherInviteDetailActivity;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;
import com.hyphenate.easeui.ui.EaseBaiduMapActivity;

/**
 * The category screens against the backend replacement: a home category's invites with the filter
 * and sort panels, the net-bar list, a net bar's detail, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryInviteTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /** Each test starts with a server of its own. */
    @Rule
    public final TestRule program = FireLauncher.program(true);

    @Test
    public void categoryListsItsInvitesAndTheFilterAndSortChangeThem() {
        invite(2, "阿紫", 2, 30, "中式八球");
        invite(2, "阿青", 1, 50, "斯诺克");
        invite(2, "阿白", 1, 80, "斯诺克");
        // The category 3 invite must never show in the category 2 list.
        invite(3, "阿蓝", 2, 10, "赛车");
        Activity screen = openCategory(2);
        ListView list = screen.findViewById(R.id.list);
        // The default order here is the reverse of the order the invites were added.
        await(() -> nicks(list).equals(Arrays.asList("阿白", "阿青", "阿紫")));

        // Sort by the lowest price.
        screen.findViewById(R.id.order).performClick();
        ListView menu = popup().findViewById(R.id.list);
        // Menu entry 2 sorts by price, lowest first: 30, 50, 80 gives 阿紫, 阿青, 阿白.
        clickItem(menu, 2);
        await(() -> nicks(list).equals(Arrays.asList("阿紫", "阿青", "阿白")));

        // Filter on a price of at most 50 an hour.
        screen.findViewById(R.id.condition).performClick();
        View panel = popup();
        AdapterView<?> prices = panel.findViewById(R.id.price_layout).findViewById(R.id.list);
        // The price panel offers three bands; band 1 keeps 30 and 50 and drops 80.
        assertEquals(3, prices.getAdapter().getCount());
        clickItem(prices, 1);
        panel.findViewById(R.id.confirm_btn).performClick();
        await(() -> nicks(list).equals(Arrays.asList("阿紫", "阿青")));

        // Then on men.
        screen.findViewById(R.id.condition).performClick();
        panel = popup();
        // The price filter stays applied: 阿白 is also sex 1 but costs 80, so only 阿青 is left.
        clickItem(panel.findViewById(R.id.sex_layout).findViewById(R.id.list), 0);
        panel.findViewById(R.id.confirm_btn).performClick();
        await(() -> nicks(list).equals(Arrays.asList("阿青")));

        clickItem(list, 0);
        // getNextStartedActivity only reads the intent and starts nothing, so the category screen
        // stays current for later checks.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherInviteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("阿青", ((InviteItem) detail.getSerializableExtra("invite_item")).getNickName());
    }

    @Test
    public void emptyCategoryShowsTheEmptyViewAndPageTwoLoadsOnScrolling() {
        // Each test has its own server, so category 3 is empty here.
        Activity empty = openCategory(3);
        await(() -> empty.findViewById(R.id.no_invite_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.list).getVisibility());

        // Thirty invites priced 1 to 30, more than one page holds.
        for (int i = 1; i <= 30; i++) {
            invite(2, "玩家" + i, 1, i, "斯诺克");
        }
        Activity screen = openCategory(2);
        ListView list = screen.findViewById(R.id.list);
        await(() -> invites(list) >= 10);
        idle(500);
        int shown = invites(list);
        // Even after half a second idle, the first page holds at least 10 invites but fewer than
        // 30, so later rows need another request.
        assertTrue(shown < 30);
        // Scrolling to the last row asks for the next page.
        list.setSelection(list.getAdapter().getCount() - 1);
        await(() -> invites(list) > shown);
    }

    @Test
    public void netBarCategoryListsItsBarsSortedAndOpensOne() {
        bar("近点网咖", 30.0, 120.0);
        NetBarApi.NetBar busy = bar("人多网咖", 30.1, 120.0);
        // Moving this invite to latitude 30.1 places it at the second bar. The default order puts
        // the bar at 30.0 first, and sorting by most invites swaps them.
        invite(1, "阿紫", 2, 20, "DOTA2").latitude = 30.1;
        Activity screen = openCategory(1);
        ListView list = screen.findViewById(R.id.list);
        await(() -> texts(list, R.id.internet_bar_name).equals(Arrays.asList("近点网咖", "人多网咖")));

        // Sort by the most invites.
        screen.findViewById(R.id.order).performClick();
        clickItem(popup().findViewById(R.id.list), 2);
        await(() -> texts(list, R.id.internet_bar_name).equals(Arrays.asList("人多网咖", "近点网咖")));

        clickItem(list, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(InternetDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The bar's id travels as an int extra, not as a serialized item.
        assertEquals(busy.id, detail.getIntExtra("milanix.id", 0));
    }

    @Test
    public void netBarDetailShowsTheBarAndTheInvitesAtIt() {
        NetBarApi.NetBar bar = bar("极光网咖", 30.0, 120.0);
        bar.address = "文一西路1号";
        bar.telephone = "057188886666";
        bar("远方网咖", 31.0, 121.0);
        invite(1, "阿紫", 2, 20, "DOTA2");
        // A second bar far away has an invite of its own, so the detail's list must hold only the
        // first bar's invite.
        invite(1, "阿远", 1, 20, "DOTA2").latitude = 31.0;
        Activity bars = openCategory(1);
        ListView barList = bars.findViewById(R.id.list);
        await(() -> texts(barList, R.id.internet_bar_name).size() == 2);
        clickItem(barList, 0);
        // Bar row 0 is the one at 30.0, as in the default order of the previous test.
        Activity screen = FireLauncher.openNext();
        ListView list = screen.findViewById(R.id.list);
        await(() -> texts(list, R.id.nick_name).equals(Arrays.asList("阿紫")));
        assertEquals("极光网咖", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        // Row 0 is the bar's header.
        clickItem(list, 1);
        Intent invite = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherInviteDetailActivity.class.getName(), invite.getComponent().getClassName());
        // The invite screen receives the bar as a serialized item whose id matches the store's
        // bar.
        assertEquals(bar.id, ((InternetBarItem) invite.getSerializableExtra("milanix")).getId());

        screen.findViewById(R.id.telephone).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored number goes into a tel: URI unchanged, for the dialer to show.
        assertEquals("tel:057188886666", dial.getDataString());
        screen.findViewById(R.id.address).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(EaseBaiduMapActivity.class.getName(), map.getComponent().getClassName());
        // The map receives the bar's latitude, 30.0, compared with a small tolerance.
        assertEquals(30.0, map.getDoubleExtra("latitude", 0), 0.0001);
    }

    @Test
    public void searchFindsAUserOrANetBarByName() {
        Store.Account user = FireLauncher.server.store().addAccount("13800000001", "123456");
        user.nick = "Tom";
        // Searching "to" must find Tom but not Jerry, so the match is case-insensitive.
        FireLauncher.server.store().addAccount("13800000002", "123456").nick = "Jerry";
        NetBarApi.NetBar bar = bar("Star Bar", 30.0, 120.0);
        Activity category = openCategory(2);
        category.findViewById(R.id.right_text).performClick();
        Activity screen = FireLauncher.openNext();
        assertEquals(SearchActivity.class, screen.getClass());
        EditText input = screen.findViewById(R.id.input);
        ListView list = screen.findViewById(R.id.list_view);

        // An empty text asks nothing: no rows, and the loading dialog goes away.
        input.setText("  ");
        // Sends the keyboard's search action, the same path that pressing the search key takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(100);
        assertEquals(0, texts(list, R.id.name).size());
        // The latest dialog is the loading dialog, which must close even though no request went
        // out.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        input.setText("to");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(list, R.id.name).equals(Arrays.asList("Tom")));
        clickItem(list, 0);
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserInfoOhterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(user.id, profile.getIntExtra("extra.other.userid", 0));

        // Switch to net bars.
        screen.findViewById(R.id.btn_type).performClick();
        // Picking the net-bar entry switches the search type before the next query.
        popup().findViewById(R.id.type_milanix).performClick();
        input.setText("star");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(list, R.id.name).equals(Arrays.asList("Star Bar")));
        clickItem(list, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(InternetDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(bar.id, detail.getIntExtra("milanix.id", 0));

        bar("Star&Moon", 30.0, 120.0);
        input.setText("star&m");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The ampersand must reach the search intact: "star&m" matches Star&Moon but not Star Bar.
        await(() -> texts(list, R.id.name).equals(Arrays.asList("Star&Moon")));
    }

    /** From the start, the home tab's category button of that type (1 net bar, 2 billiards, 3 video games). */
    private static Activity openCategory(int type) {
        // Each call starts the program again from its first screen.
        Activity main = FireLauncher.launch();
        int[] buttons = {R.id.category_milanix, R.id.category_ball, R.id.category_game};
        // Types 1 to 3 map to indexes 0 to 2; any other type throws an index error.
        main.findViewById(buttons[type - 1]).performClick();
        Activity screen = FireLauncher.openNext();
        // The filter panel's flags and the net-bar list load a second after the screen opens.
        idle(1000);
        return screen;
    }

    /** A listed invite of a new account, at the place of the given coordinates. */
    private static Invites.Invite invite(int type, String nick, int sex, double price, String game) {
        // Each call adds an account, so the count gives a new phone each time: with 3 accounts,
        // "139" plus 10000003 gives 13910000003.
        String phone = "139" + (10000000 + FireLauncher.server.store().accounts().size());
        Invites.Invite invite = FireLauncher.invite(FireLauncher.server.store(), phone, nick, sex, type, game, price, "");
        invite.latitude = 30.0;
        // Every invite starts at one place; tests change the latitude afterwards to move one.
        invite.longitude = 120.0;
        return invite;
    }

    private static NetBarApi.NetBar bar(String name, double lat, double lng) {
        NetBarApi.NetBar bar = new NetBarApi.NetBar();
        bar.name = name;
        bar.latitude = lat;
        bar.longitude = lng;
        // The returned bar is the stored one, with the id the tests compare against.
        return FireLauncher.server.store().get(NetBarApi.NetBars.class).add(bar);
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails if the panel closed before it could be read.
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    private static void clickItem(AdapterView<?> list, int position) {
        // A fresh row from the adapter serves as the clicked view, and the position doubles as the
        // row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The invites the list holds. */
    private static int invites(ListView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Null items are skipped, so only rows that hold an invite are counted.
            if (list.getAdapter().getItem(i) != null) {
                count++;
            }
        }
        return count;
    }

    private static List<String> nicks(ListView list) {
        return texts(list, R.id.nick_name);
    }

    /** The texts of one view of each row the list shows. */
    private static List<String> texts(ListView list, int id) {
        // Measuring and laying out make the list create its rows; only rows that fit in 4000
        // pixels exist as children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            // Missing or hidden views are skipped, so rows without that view add nothing.
            if (text != null && text.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    private static void idle(long millis) {
        // idleFor moves the looper's clock forward, running the posts delayed within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the requests in flight have answered and the condition holds, then
     * until the requests that the check itself started (laying out a list's last row asks for its
     * next page) have answered too.
     */
    private static void await(Supplier<Boolean> condition) {
        // Fails when the condition never held while waiting.
        assertNotNull(FireLauncher.waitFor(condition));
        // A condition that is always true just drains the requests that the check's own layout
        // started.
        FireLauncher.waitFor(() -> true);
    }
}
