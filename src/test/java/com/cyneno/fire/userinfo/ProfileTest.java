/*
 * Robolectric tests that drive the app from its launch screen against the backend replacement,
 * reached through store(). Each test first seeds accounts, invites, orders, evaluations or device
 * images, then calls FireLauncher.launch(). It then clicks through the mine tab, the profile
 * overview, the edit screens or another user's profile, and asserts on the widgets and on the
 * stored account fields. Navigation helpers chain in order: openMine, then openMyInfo, then
 * openEdit. Each step hands over through next(Class), which waits for FireLauncher.openNext to
 * yield the started screen and checks its class. FireLauncher.waitFor is paired with assertNotNull
 * throughout, so a null result fails the test.
 */
package com.cyneno.fire.userinfo;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import app.flags.GameFlagCache;
import backend.DiscoverApi;
import backend.Evaluations;
import backend.Invites;
import backend.Orders;
import backend.Store;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.main.MainMineView;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.userinfo.edit.EditFlagActivity;
import com.cyneno.fire.userinfo.edit.EditFlagView;
import com.cyneno.fire.userinfo.edit.EditIntrroduceActivity;
import com.cyneno.fire.userinfo.edit.EditMyUserInfoActivity;
import com.cyneno.fire.userinfo.edit.EditNickNameActivity;
import com.cyneno.fire.userinfo.edit.EditSexActivity;
import com.cyneno.fire.userinfo.image.ImagePreviewDialog;
import com.zhy.imageloader.ImageAblumsActivity;
import session.UserSession;
import upload.UploadQueue;

/**
 * The mine tab and the profiles, from the start (FireLauncher.launch) against the backend
 * replacement: the mine tab's rows, the photo wall, the profile edit screens and another user's
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * One backend for the whole class, since it is a class rule; every test's store() data lives
     * in it, which is why each test logs in with its own phone number.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /**
     * A fresh program per test, wrapped around each test method.
     */
    @Rule
    public final TestRule program = FireLauncher.program(false);

    /** The server's nickname, balance and counts; each row opens its screen (staff see my net bars). */
    @Test
    public void mineTabShowsTheAccountAndEachRowOpensItsScreen() {
        // The last argument is 3 here but 1 in every other test; this test alone expects the
        // my_milanix row to be shown.
        Store.Account me = FireLauncher.storedLogin("13500000001", "小周", 3);
        me.balance = 88.5;
        // The counterparty of the three orders below; the tests only log in the first account.
        Store.Account other = store().addAccount("13500000101", "123456");
        // One invite of type 1 owned by me, so the my_post row is expected to read "1".
        Invites.Invite invite = new Invites.Invite();
        invite.userId = me.id;
        invite.type = 1;
        store().get(Invites.class).add(invite);
        // Three orders with me on both sides, but the row expects "2", so the server counts only
        // two of them by status (PAID, ACCEPTED, 9).
        order(me.id, other.id, Orders.PAID);
        order(other.id, me.id, Orders.ACCEPTED);
        order(me.id, other.id, 9);
        MainMineView mine = openMine(FireLauncher.launch());

        assertEquals("小周", text(mine, R.id.nick_name));
        assertEquals("ID：" + me.id, text(mine, R.id.user_id));
        assertEquals("2", next(mine, R.id.my_orders));
        assertEquals("1", next(mine, R.id.my_post));
        // The balance 88.5 is formatted with two decimals and a unit: "88.50元".
        assertEquals("88.50元", next(mine, R.id.my_package));
        assertEquals("我的钱包", ((TextView) mine.findViewById(R.id.my_package).findViewById(R.id.label)).getText());
        assertTrue(mine.findViewById(R.id.my_milanix).isShown());

        // Each row's view id paired with the activity class its click is expected to start.
        Object[][] rows = {
                {R.id.user_info_layout, MyUserInfoActivity.class},
                {R.id.my_orders, com.cyneno.fire.order.manage.OrderManageActivity.class},
                {R.id.my_post, com.cyneno.fire.invite.MyInviteListActivity.class},
                {R.id.my_package, MyWalletActivity.class},
                {R.id.my_milanix, com.cyneno.fire.userinfo.setting.MyMilanixActivity.class},
                {R.id.my_video, com.cyneno.fire.video.VideoRecordTipActivity.class},
                {R.id.feedback, com.cyneno.fire.userinfo.setting.QuestionActivity.class},
                {R.id.setting, com.cyneno.fire.userinfo.setting.SettingActivity.class}};
        // getNextStartedActivity consumes started intents in order, so each click is checked right
        // after it, before the next row is clicked.
        for (Object[] row : rows) {
            assertTrue(mine.findViewById((Integer) row[0]).performClick());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
    }

    /** A photo from the device joins the wall, shows in the preview, is changed and deleted; the other view follows. */
    @Test
    public void photoWallAddsChangesAndDeletesPhotosFromTheDevice() {
        Store.Account me = FireLauncher.storedLogin("13500000002", "小吴", 1);
        // Puts a.png into the camera folder so the picker has an image at grid position 0.
        writeImage("a.png");
        MyUserInfoActivity info = openMyInfo(FireLauncher.launch());
        LinearLayout pool = (LinearLayout) info.findViewById(R.id.photo_pool);
        // With no photos the wall holds a single child, which acts as the add tile; once a photo
        // is added, that photo takes position 0 ahead of it.
        assertEquals(1, pool.getChildCount());

        pool.getChildAt(0).performClick();
        // The add tile asks the picker for up to 16 images.
        pick(16);
        // Waits for both sides: the server account gains the uploaded photo, and the wall grows to
        // the photo plus the add tile.
        assertNotNull(FireLauncher.waitFor(() -> me.photos.size() == 1 && pool.getChildCount() == 2));
        String added = me.photos.get(0);
        // Uploaded paths carry the owner's id, such as "/upload/<id>_…".
        assertTrue(added, added.contains("/upload/" + me.id + "_"));
        assertEquals(added, ((PhotoItem) pool.getChildAt(0).getTag()).getImageUrl());
        // The same account seen as another user's profile must show the one photo tile.
        assertEquals(1, otherViewPhotos(info, me));

        // Position 0 is now a photo, so a plain click opens the preview rather than the picker.
        pool.getChildAt(0).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof ImagePreviewDialog && preview.isShowing());
        preview.dismiss();

        // A long click on a photo opens the change/delete popup.
        pool.getChildAt(0).performLongClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PhotoPopDialog && popup.isShowing());
        popup.findViewById(R.id.btn_change).performClick();
        pick(1);
        // Change replaces in place: still one photo, but with a different URL than the first
        // upload.
        assertNotNull(FireLauncher.waitFor(() -> me.photos.size() == 1 && !me.photos.get(0).equals(added)));
        // The wall's tag follows the server's new URL once it arrives.
        assertNotNull(FireLauncher.waitFor(() -> me.photos.get(0).equals(((PhotoItem) pool.getChildAt(0).getTag()).getImageUrl())));

        pool.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        // After delete, only the add tile remains.
        assertNotNull(FireLauncher.waitFor(() -> me.photos.isEmpty() && pool.getChildCount() == 1));
        assertEquals(0, otherViewPhotos(info, me));
    }

    /**
     * The overview shows the profile; an avatar picked from the device is uploaded and becomes the
     * user's, once an upload the server refused has been reported.
     */
    @Test
    public void overviewShowsTheProfileAndUploadsAnAvatar() throws Exception {
        Store.Account me = FireLauncher.storedLogin("13500000003", "小郑", 1);
        // Sex 2 is expected to show as "女" on the overview.
        me.sex = 2;
        me.describes = "喜欢台球";
        writeImage("a.png");
        EditMyUserInfoActivity edit = openEdit(FireLauncher.launch());
        assertEquals("小郑", text(edit, R.id.txt_nickname));
        assertEquals("女", text(edit, R.id.txt_sex));
        assertEquals("喜欢台球", text(edit, R.id.txt_introduce));

        // The upload token held has passed its deadline: the refused upload is reported, and the
        // next pick goes through with a fresh token.
        Field token = UploadQueue.class.getDeclaredField("token");
        // The field is private, so reflection reaches the singleton's token and sets a value the
        // existing comment describes as past its deadline.
        token.setAccessible(true);
        token.set(UploadQueue.getInstance(), "1000:expired");
        edit.findViewById(R.id.btn_avator).performClick();
        pick(1);
        // Any toast will do: it reports the refused upload.
        assertNotNull(FireLauncher.waitFor(ShadowToast::getTextOfLatestToast));
        // The refused upload left the account's avatar unset.
        assertNull(me.headImage);
        edit.findViewById(R.id.btn_avator).performClick();
        pick(1);
        // The second attempt must land in both places: on the server account and in the session's
        // avatar.
        assertNotNull(FireLauncher.waitFor(() -> me.headImage != null && me.headImage.equals(UserSession.getInstance().getAvatar())));
        assertTrue(me.headImage, me.headImage.contains("/upload/" + me.id + "_"));
    }

    /** An empty nickname is refused; a new one is saved and shows on the overview and, back there, on the mine tab. */
    @Test
    public void nicknameIsChangedAndAnEmptyOneRefused() {
        Store.Account me = FireLauncher.storedLogin("13500000004", "小冯", 1);
        Activity main = FireLauncher.launch();
        openEdit(main).findViewById(R.id.btn_nickname).performClick();
        EditNickNameActivity nick = next(EditNickNameActivity.class);
        TextView input = (TextView) nick.findViewById(R.id.edit_nickname);
        View save = nick.findViewById(R.id.right_text);
        assertEquals("小冯", input.getText().toString());

        // Whitespace only counts as empty: save is disabled.
        input.setText("   ");
        assertFalse(save.isEnabled());
        // A click on the disabled save is still made; it must show the toast and leave the screen
        // open.
        save.performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        input.setText("小风");
        assertTrue(save.isEnabled());
        save.performClick();
        // Saving is a server request, so the finish is awaited.
        assertNotNull(FireLauncher.waitFor(nick::isFinishing));
        assertEquals("小风", me.nick);
        // back() returns the screen beneath, the edit overview, which must already show the new
        // nickname.
        Activity edit = FireLauncher.back();
        assertEquals("小风", text(edit, R.id.txt_nickname));
        // The overview's back button sits inside its back_bar.
        edit.findViewById(R.id.back_bar).findViewById(R.id.back_btn).performClick();
        // The next screen down is the profile screen, closed through its own btn_back.
        FireLauncher.back().findViewById(R.id.btn_back).performClick();
        // Back on the main screen, whose mine tab is still the one shown.
        assertSame(main, FireLauncher.back());
        // openMine clicks the tab again, so the mine view is read fresh after the round trip.
        assertEquals("小风", text(openMine(main), R.id.nick_name));
    }

    /** The sex is set while unset, and refused once set. */
    @Test
    public void sexIsSetOnceOnly() {
        Store.Account me = FireLauncher.storedLogin("13500000005", "小褚", 1);
        // Sex 0 is the unset state, so the first choice is allowed.
        me.sex = 0;
        EditMyUserInfoActivity edit = openEdit(FireLauncher.launch());
        edit.findViewById(R.id.btn_sex).performClick();
        EditSexActivity sex = next(EditSexActivity.class);
        // "Woman" maps to sex 2, checked on the server below.
        sex.findViewById(R.id.check_woman).performClick();
        sex.findViewById(R.id.right_text).performClick();
        assertNotNull(FireLauncher.waitFor(sex::isFinishing));
        assertEquals(2, me.sex);
        assertEquals("女", text(FireLauncher.back(), R.id.txt_sex));

        edit.findViewById(R.id.btn_sex).performClick();
        assertEquals("性别设置后不能修改", ShadowToast.getTextOfLatestToast());
        // A null from openNext proves the refusal started no screen.
        assertNull(FireLauncher.openNext());
    }

    /** The introduction is saved and shows on the overview and the profile. */
    @Test
    public void introductionIsSaved() {
        Store.Account me = FireLauncher.storedLogin("13500000006", "小卫", 1);
        EditMyUserInfoActivity edit = openEdit(FireLauncher.launch());
        edit.findViewById(R.id.btn_introduce).performClick();
        EditIntrroduceActivity intro = next(EditIntrroduceActivity.class);
        View save = intro.findViewById(R.id.right_text);
        TextView input = intro.findViewById(R.id.edit_input);
        // 201 characters are typed, and 200 remain, so the input caps the length at 200.
        input.setText("网".repeat(201));
        assertEquals(200, input.length());
        input.setText("周末常在网咖");
        assertTrue(save.isEnabled());
        save.performClick();
        assertNotNull(FireLauncher.waitFor(intro::isFinishing));
        assertEquals("周末常在网咖", me.describes);

        assertEquals("周末常在网咖", text(FireLauncher.back(), R.id.txt_introduce));
        // Leaving the overview returns to the profile screen, whose user_introduce field must
        // match.
        edit.findViewById(R.id.back_btn).performClick();
        assertEquals("周末常在网咖", text(FireLauncher.back(), R.id.user_introduce));
    }

    /** One grid of flags per type; a sixth flag is refused; the five are saved. */
    @Test
    public void flagsArePickedByTypeUpToFive() {
        Store.Account me = FireLauncher.storedLogin("13500000007", "小蒋", 1);
        Activity main = FireLauncher.launch();
        // The flag grids depend on the game list, so the cache must be filled before the edit
        // screen opens.
        assertNotNull(FireLauncher.waitFor(() -> GameFlagCache.getInstance().hasGames()));
        openEdit(main).findViewById(R.id.btn_flag).performClick();
        EditFlagActivity flags = next(EditFlagActivity.class);
        ViewGroup pool = (ViewGroup) flags.findViewById(R.id.flag_pool);
        // Three flag types, one EditFlagView each.
        assertEquals(3, pool.getChildCount());

        GridView first = grid(pool, "网咖约");
        GridView second = grid(pool, "台球约");
        // Four from the first grid and one from the second make five; the second click on the
        // second grid is the sixth and is refused.
        for (int i = 0; i < 4; i++) {
            clickRow(first, i);
        }
        clickRow(second, 0);
        clickRow(second, 1);
        assertEquals("最多只能选择5个标签", ShadowToast.getTextOfLatestToast());

        flags.findViewById(R.id.right_text).performClick();
        assertNotNull(FireLauncher.waitFor(flags::isFinishing));
        // Rows 0–3 of the first grid and row 0 of the second map to ids 101–104 and 201.
        assertEquals(List.of(101, 102, 103, 104, 201), me.tags);
        // After saving, the session holds five items too.
        assertEquals(5, UserSession.getInstance().getVideoItems().size());
    }

    /** Another user's profile from the home list: photos, video, rating, paged comments, chat, invites; the visit counts. */
    @Test
    public void anotherUsersProfileShowsItsPartsAndPagesItsComments() {
        // The invite is created together with its owner account, whose id is read back next.
        Invites.Invite invite = FireLauncher.invite(store(), "13500000108", "小美", 2, 1, "英雄联盟", 30, "开黑");
        Store.Account other = store().account(invite.userId);
        other.describes = "陪你上分";
        other.tags.add(101);
        // Server base URL from a system property, so the seeded media URLs point at the backend
        // replacement.
        String base = System.getProperty("fire.server");
        other.photos.add(base + "/upload/p1.png");
        other.photos.add(base + "/upload/p2.png");
        other.videoUrl = base + "/upload/v.mp4";
        other.videoStatus = 2;
        // 25 evaluations: even i score 5 and is by the consumer, odd i scores 4. That is 13 fives
        // and 12 fours, (65 + 48) / 25 = 4.52, shown as "4.5".
        for (int i = 0; i < 25; i++) {
            Evaluations.Evaluation e = new Evaluations.Evaluation();
            e.toUserId = other.id;
            e.fromUserId = other.id + 1;
            e.evalScore = i % 2 == 0 ? 5 : 4;
            e.byConsumer = i % 2 == 0;
            e.describes = "评价" + i;
            store().get(Evaluations.class).add(e);
        }
        // The viewer logs in after the other user's data is seeded, then launches.
        Store.Account me = FireLauncher.storedLogin("13500000008", "小沈", 1);
        Activity main = FireLauncher.launch();
        assertNotNull(FireLauncher.waitFor(() -> GameFlagCache.getInstance().hasGames()));

        // Searches the home list for the other user's clickable avatar; describe(main) is the
        // failure message.
        View avatar = FireLauncher.waitFor(() -> avatarOf(main.getWindow().getDecorView(), other.id));
        assertNotNull(FireLauncher.describe(main), avatar);
        avatar.performClick();
        UserInfoOhterActivity profile = next(UserInfoOhterActivity.class);
        FireLauncher.settle(profile);
        assertEquals("小美", text(profile, R.id.nick_name));
        assertEquals("陪你上分", text(profile, R.id.introduce));
        assertEquals("4.5", text(profile, R.id.user_eval));
        assertEquals("被邀约1次", text(profile, R.id.invite_count));
        // One tag (101) gives one flag view.
        assertEquals(1, ((ViewGroup) profile.findViewById(R.id.flag_pool)).getChildCount());
        // Opening the profile records a visit by me on the other account.
        assertEquals(me.id, store().get(DiscoverApi.Visits.class).of(other.id, true).get(0).visitorId);
        // The video and the two photos.
        assertEquals(3, tiles(profile));

        // The tab's label carries the total count, 25.
        TextView commentTab = textView(profile, "评价（25）");
        assertNotNull(FireLauncher.describe(profile), commentTab);
        commentTab.performClick();
        AdapterView<?> comments = FireLauncher.waitFor(() -> commentList(profile));
        // Comments load by pages, so the wait is for all 25 and for position 24 to be filled, not
        // just the first page.
        assertNotNull(FireLauncher.waitFor(() -> comments.getAdapter().getCount() == 25
                && ((CommentAdapter) comments.getAdapter()).getComment(24) != null));
        // The booker's comments show the scores they gave; the served side's give none.
        for (int i = 0; i < 25; i++) {
            View row = comments.getAdapter().getView(i, null, comments);
            // Comment text is "评价" plus i; dropping the first two characters recovers i, which
            // decides whether the consumer wrote it.
            int written = Integer.parseInt(text(row, R.id.comment).substring(2));
            assertEquals(written % 2 == 0 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.comment_detail).getVisibility());
        }

        profile.findViewById(R.id.chat_btn).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the simple class name is compared: everything up to the last dot is stripped.
        assertEquals("ChatActivity", chat.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(String.valueOf(other.id), chat.getStringExtra("userId"));
        profile.findViewById(R.id.invite_layout).performClick();
        Intent invites = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInviteActivity.class.getName(), invites.getComponent().getClassName());
        // The user id travels as an int extra here, while the chat gets it as a string.
        assertEquals(other.id, invites.getIntExtra(UserInviteActivity.EXTRA_USER_ID, 0));
    }

    /**
     * Adds an order between two accounts with the given status straight into the store.
     */
    private static void order(int consumerId, int serviceUserId, int status) {
        Orders.Order order = new Orders.Order();
        order.consumerId = consumerId;
        order.serviceUserId = serviceUserId;
        order.status = status;
        store().get(Orders.class).add(order);
    }

    /** The mine tab of the main screen, shown as its tab button shows it. */
    private static MainMineView openMine(Activity main) {
        // Switches to the mine tab and lets the main screen settle before searching it.
        main.findViewById(R.id.btn_mine).performClick();
        FireLauncher.settle(main);
        View view = main.findViewById(R.id.user_info_layout);
        // Climbs from a known row up its parents to the enclosing MainMineView.
        while (!(view instanceof MainMineView)) {
            view = (View) view.getParent();
        }
        return (MainMineView) view;
    }

    /**
     * The user info row of the mine tab opens MyUserInfoActivity.
     */
    private static MyUserInfoActivity openMyInfo(Activity main) {
        openMine(main).findViewById(R.id.user_info_layout).performClick();
        return next(MyUserInfoActivity.class);
    }

    /**
     * The edit button on MyUserInfoActivity opens the edit overview.
     */
    private static EditMyUserInfoActivity openEdit(Activity main) {
        openMyInfo(main).findViewById(R.id.btn_edit).performClick();
        return next(EditMyUserInfoActivity.class);
    }

    /** How many photo tiles the other-user view of the account shows; that view is then closed. */
    private static int otherViewPhotos(Activity from, Store.Account account) {
        // Opens the other-user profile for the account id from the given screen.
        util.CityRefresher.openUserInfo(from, account.id);
        UserInfoOhterActivity profile = next(UserInfoOhterActivity.class);
        FireLauncher.settle(profile);
        int count = tiles(profile);
        // Closes the profile and consumes the return, so the next next() call sees only newly
        // started screens.
        profile.findViewById(R.id.back).performClick();
        FireLauncher.back();
        return count;
    }

    /** The shown tiles (video and photos, three a row) of the profile's first tab. */
    private static int tiles(UserInfoOhterActivity profile) {
        // The first child of the fragment container is the shown tab.
        ViewGroup tab = (ViewGroup) ((ViewGroup) profile.findViewById(R.id.fragment)).getChildAt(0);
        int count = 0;
        // When the "暂无数据" placeholder is shown there are no tiles; otherwise each child is a row.
        if (textView(tab, "暂无数据") == null) {
            for (int i = 0; i < tab.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) tab.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    // Only visible tiles count, because a row of three can hide unused slots. A
                    // video plus two photos gives 3.
                    count += row.getChildAt(j).getVisibility() == View.VISIBLE ? 1 : 0;
                }
            }
        }
        return count;
    }

    /** The picker the app opened returns the first image of the folder it shows. */
    private static void pick(int maxCount) {
        ImageAblumsActivity picker = next(ImageAblumsActivity.class);
        // The maximum the app asked for: 16 for the wall, 1 for a change or an avatar.
        assertEquals(maxCount, picker.getIntent().getIntExtra(ImageAblumsActivity.EXTRA_MAX_COUNT, 0));
        GridView grid = (GridView) picker.findViewById(R.id.id_gridView);
        // The adapter appears once the picker has scanned the folder.
        assertNotNull(FireLauncher.waitFor(() -> grid.getAdapter()));
        // Builds the first grid cell and clicks its image to select it, then commits.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_item_image).performClick();
        picker.findViewById(R.id.btn_commit).performClick();
        // Returns to the screen that opened the picker.
        FireLauncher.back();
    }

    /** A small picture in the camera folder of the device, whose storage is mounted. */
    private static void writeImage(String name) {
        // Marks external storage as mounted, so the picker can read the folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        // A 64×48 single-colour bitmap, saved as PNG.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so helpers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Finds the flag grid whose title equals the type; the test fails if none matches.
     */
    private static GridView grid(ViewGroup pool, String type) {
        for (int i = 0; i < pool.getChildCount(); i++) {
            EditFlagView view = (EditFlagView) pool.getChildAt(i);
            if (type.equals(text(view, R.id.title))) {
                return (GridView) view.findViewById(R.id.flag_list);
            }
        }
        throw new AssertionError("no flags of " + type);
    }

    private static void clickRow(AdapterView<?> list, int position) {
        // Builds the row view through the adapter, then fires the item click with position as id,
        // as a tap would.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    /** The avatar of a listed invite of the user, or null. */
    private static View avatarOf(View view, int userId) {
        // A match needs the InviteItem tag of that user and a click listener, so tagged views that
        // cannot be clicked are skipped; the search is depth-first.
        if (view.getTag() instanceof InviteItem && ((InviteItem) view.getTag()).getUserId() == userId
                && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = avatarOf(((ViewGroup) view).getChildAt(i), userId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AdapterView<?> commentList(Activity profile) {
        ViewGroup content = (ViewGroup) profile.findViewById(R.id.fragment);
        View shown = ((ViewGroup) content).getChildAt(0);
        // Null until the comment tab's list replaces the first tab, so waitFor keeps polling.
        return shown instanceof CommentListView ? (AdapterView<?>) shown : null;
    }

    private static TextView textView(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given text; null when
        // none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView textView(Activity screen, String text) {
        return textView(screen.getWindow().getDecorView(), text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String next(View row, int id) {
        // Reads the next_label text inside the row with the given id.
        return text(row.findViewById(id), R.id.next_label);
    }

    /** The next screen the program starts, waiting for a request's answer to start it. */
    private static <T extends Activity> T next(Class<T> type) {
        // Waits for the program to start a screen, because many starts follow a server answer.
        Activity screen = FireLauncher.waitFor(FireLauncher::openNext);
        assertNotNull("no screen opened after " + type.getSimpleName(), screen);
        // The exact class is required, so a subclass or a different screen fails.
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }
}
