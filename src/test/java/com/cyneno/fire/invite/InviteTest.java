/*
 * Drives the app under Robolectric, from launch onward, to check invite publishing, per-type
 * drafts, the prompt for a second invite of a type, price editing, and the lists of one's own and
 * another user's invites. Tests seed accounts, invites and image files straight into the backend
 * store or device storage, launch the program, and then tap through the screens. FireLauncher
 * opens the next started activity, settles its requests and polls conditions. The helpers chain:
 * openForm goes through openDialog and checks that the form is in publish mode, then fillForm and
 * pickPhotos complete it. mine reads results back from the store, so the assertions check the
 * server side as well as the screen.
 */
package com.cyneno.fire.invite;

import static com.cyneno.fire.FireLauncher.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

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
import java.util.List;

import backend.Invites;
import backend.Store;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.OtherInviteDetailActivity;
import com.cyneno.fire.userinfo.UserInviteActivity;
import com.cyneno.fire.video.VideoRecordTipActivity;
import com.zhy.imageloader.ImageAblumsActivity;
import util.CityRefresher;

/**
 * Publishing invites from the main screen's centre button, editing one, and the lists of a user's
 * invites, run from the start against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * JUnit applies a class rule once around the whole class, unlike the per-test rule below.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    /** Two photos from the device's storage, published after the agreement; the home list shows it. */
    @Test
    public void publishesAnInviteWithTwoPhotosFromTheDevice() {
        Store.Account me = FireLauncher.storedLogin("13600000001", "小林", 1);
        // Both pictures are written before the form opens so that the picker's folder listing
        // includes them; pickPhotos then selects the first two it shows.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        writeImage(camera, "a.png");
        writeImage(camera, "b.png");
        Activity main = FireLauncher.launch();

        // This uses the default type button of the dialog.
        InviteActivity form = openForm(main);
        fillForm(form, "60", "周末一起开黑");
        pickPhotos(form, 2);
        // With the fields filled and two photos, publishing is allowed; compare the one-photo test
        // below.
        assertTrue(form.findViewById(R.id.btn_apply).isEnabled());
        form.findViewById(R.id.btn_apply).performClick();
        // Publishing first shows the agreement dialog, and the invite is sent only after its ok
        // button is tapped.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof ServiceAgreementDialog);
        agreement.findViewById(R.id.ok_btn).performClick();

        // The form's description is the failure message, so a form that never finishes shows what
        // was on screen.
        assertNotNull(FireLauncher.describe(form), FireLauncher.waitFor(() -> form.isFinishing()));
        assertEquals(form.getString(R.string.fire_invite_apply_success), ShadowToast.getTextOfLatestToast());
        // This checks the store rather than the screen: exactly one invite belongs to this
        // account.
        List<Invites.Invite> mine = mine(me);
        assertEquals(1, mine.size());
        assertEquals(60, mine.get(0).price, 0);
        assertEquals(2, mine.get(0).photos.size());
        // Photos uploaded from the device are stored under /upload/ with the user's id and an
        // underscore, unlike the fixed p1/p2 paths that myInvite seeds.
        assertTrue(mine.get(0).photos.get(0), mine.get(0).photos.get(0).contains("/upload/" + me.id + "_"));

        // Returning to the main screen does not reload it; the pull refresh makes the home list
        // fetch the new invite.
        main = FireLauncher.back();
        ((PullToRefresh) main.findViewById(R.id.refresh_pool)).startRefresh();
        ListView home = (ListView) main.findViewById(R.id.hot_invite);
        // listed returns null until a row with the new invite's id arrives, so waitFor polls until
        // the fetch has answered.
        InviteItem listed = FireLauncher.waitFor(() -> listed(home, mine.get(0).id));
        assertNotNull(FireLauncher.describe(main), listed);
        assertEquals("小林", listed.getNickName());
    }

    /** With one photo the form keeps its publish button off. */
    @Test
    public void onePhotoIsNotEnoughToPublish() {
        FireLauncher.storedLogin("13600000002", "小陈", 1);
        writeImage(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "a.png");
        InviteActivity form = openForm(FireLauncher.launch());

        fillForm(form, "60", "周末一起开黑");
        // Only one photo is picked; the same fields with two photos enable the button above, so
        // two is the smallest count that passes.
        pickPhotos(form, 1);

        assertFalse(form.findViewById(R.id.btn_apply).isEnabled());
    }

    /** Leaving the form keeps its draft for that type only. */
    @Test
    public void draftIsKeptPerType() {
        FireLauncher.storedLogin("13600000010", "小冯", 1);
        Activity main = FireLauncher.launch();
        InviteActivity form = openForm(main, R.id.btn_milanix);
        ((EditText) form.findViewById(R.id.input_price)).setText("60");
        // Backing out leaves the form without publishing, which is the point where the draft must
        // be kept.
        form.onBackPressed();
        main = FireLauncher.back();

        form = openForm(main, R.id.btn_milanix);
        assertEquals("60", ((EditText) form.findViewById(R.id.input_price)).getText().toString());
        form.onBackPressed();
        main = FireLauncher.back();
        form = openForm(main, R.id.btn_billiard);
        // A different type button opens an empty price, so drafts are stored per type rather than
        // shared.
        assertEquals("", ((EditText) form.findViewById(R.id.input_price)).getText().toString());
    }

    /** A second invite of a type is refused by the prompt, whose confirm opens my invites. */
    @Test
    public void overQuotaPromptOpensMyInvites() {
        Store.Account me = FireLauncher.storedLogin("13600000003", "小赵", 1);
        // A shown invite of type 1 already exists, the same type the net-bar button picks, so the
        // next request of that type is refused.
        myInvite(me, 45, 1);
        Activity main = FireLauncher.launch();

        InviteDialog dialog = openDialog(main);
        dialog.findViewById(R.id.btn_milanix).performClick();
        // The prompt comes only after the server answers, so this polls until a dialog other than
        // the type dialog is latest and showing.
        Dialog prompt = FireLauncher.waitFor(() -> ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(prompt);
        prompt.findViewById(R.id.ok_btn).performClick();

        Activity list = FireLauncher.openNext();
        assertTrue(list instanceof MyInviteListActivity);
        FireLauncher.settle(list);
        // Prices in the list are written as the number followed by 元/小时.
        assertTrue(FireLauncher.describe(list), FireLauncher.describe(list).contains("45元/小时"));
    }

    /** My invites, shown and hidden, a pull fetches a new one, a row opens its detail in manage mode. */
    @Test
    public void myInvitesListsShownAndHiddenOnes() {
        Store.Account me = FireLauncher.storedLogin("13600000004", "小孙", 1);
        myInvite(me, 45, 1);
        // Status 0 is listed as 已下架 and status 1 as 展示中; the distinct type keeps the seeded
        // invites apart.
        Invites.Invite hidden = myInvite(me, 55, 0);
        hidden.type = 2;
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_mine).performClick();
        main.findViewById(R.id.my_post).performClick();
        MyInviteListActivity list = (MyInviteListActivity) FireLauncher.openNext();
        FireLauncher.settle(list);
        String screen = FireLauncher.describe(list);
        assertTrue(screen, screen.contains("45元/小时") && screen.contains("展示中"));
        assertTrue(screen, screen.contains("55元/小时") && screen.contains("已下架"));

        // This invite is added after the list has loaded, so only the pull below can bring it onto
        // the screen.
        Invites.Invite added = myInvite(me, 65, 1);
        added.type = 3;
        ((PullToRefresh) list.findViewById(R.id.refresh_pool)).startRefresh();
        FireLauncher.settle(list);
        assertTrue(FireLauncher.describe(list).contains("65元/小时"));

        // Row 0 must be the invite added last, as the id check below requires.
        clickRow((ListView) list.findViewById(R.id.list), 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtherInviteDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opened from the user's own list, the detail is in manage mode.
        assertTrue(detail.getBooleanExtra(OtherInviteDetailActivity.EXTRA_MANAGE_TYPE, false));
        assertEquals(added.id, ((InviteItem) detail.getSerializableExtra(OtherInviteDetailActivity.EXTRA_INVITE_ITEM)).getId());
    }

    /** My invite's detail, in manage mode, edits its price; the list shows the new one. */
    @Test
    public void editingThePriceChangesTheList() {
        Store.Account me = FireLauncher.storedLogin("13600000005", "小周", 1);
        Invites.Invite invite = myInvite(me, 45, 1);
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_mine).performClick();
        main.findViewById(R.id.my_post).performClick();
        Activity list = FireLauncher.openNext();
        FireLauncher.settle(list);
        clickRow((ListView) list.findViewById(R.id.list), 0);
        Activity detail = FireLauncher.openNext();
        FireLauncher.settle(detail);

        detail.findViewById(R.id.btn_edit).performClick();
        // Editing reuses the publish form, prefilled with the invite's current values.
        InviteActivity form = (InviteActivity) FireLauncher.openNext();
        EditText price = (EditText) form.findViewById(R.id.input_price);
        assertEquals("45", price.getText().toString());
        price.setText("80");
        // Unlike publishing, no agreement dialog is tapped here; the edit goes straight to the
        // server.
        form.findViewById(R.id.btn_apply).performClick();

        assertNotNull(FireLauncher.waitFor(() -> form.isFinishing()));
        assertEquals(form.getString(R.string.fire_invite_edit_success), ShadowToast.getTextOfLatestToast());
        // invite is the instance the store's add returned, so its price reflects the edit made
        // through the server.
        assertEquals(80, invite.price, 0);
        FireLauncher.back();
        // The detail is finished by hand so that going back lands on the list, which must then
        // reload to show 80.
        detail.finish();
        list = FireLauncher.back();
        FireLauncher.settle(list);
        assertTrue(FireLauncher.describe(list), FireLauncher.describe(list).contains("80元/小时"));
    }

    /** The form's video button opens the video check. */
    @Test
    public void videoButtonOpensTheVideoCheck() {
        FireLauncher.storedLogin("13600000007", "小郑", 1);
        InviteActivity form = openForm(FireLauncher.launch());

        form.findViewById(R.id.btn_vedio).performClick();

        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoRecordTipActivity.class.getName(), video.getComponent().getClassName());
    }

    /** Another user's page lists their shown invites only; a row opens its detail. */
    @Test
    public void anotherUsersInvitesListsTheirShownOnes() {
        FireLauncher.storedLogin("13600000008", "小王", 1);
        // The other user is added straight to the store and is never logged in.
        Store.Account other = store().addAccount("13600000009", "123456");
        other.nick = "小夏";
        Invites.Invite shown = myInvite(other, 35, 1);
        // This invite has status 0 and must stay off the other user's list; the missing 75 proves
        // that.
        myInvite(other, 75, 0).type = 2;
        Activity main = FireLauncher.launch();

        CityRefresher.openUserInfo(main, other.id);
        Activity page = FireLauncher.openNext();
        FireLauncher.settle(page);
        page.findViewById(R.id.invite_layout).performClick();
        Activity list = FireLauncher.openNext();
        assertTrue(list instanceof UserInviteActivity);
        FireLauncher.settle(list);
        String screen = FireLauncher.describe(list);
        assertTrue(screen, screen.contains("小夏") && screen.contains("35"));
        assertFalse(screen, screen.contains("75"));

        clickRow((ListView) list.findViewById(R.id.data_list), 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This screen's intent is read with the literal key invite_item.
        assertEquals(shown.id, ((InviteItem) detail.getSerializableExtra("invite_item")).getId());
    }

    /** The centre button's dialog, once its opening animation lets taps through. */
    static InviteDialog openDialog(Activity main) {
        main.findViewById(R.id.btn_inivte).performClick();
        InviteDialog dialog = (InviteDialog) ShadowDialog.getLatestDialog();
        // Callers get the dialog only after its locked flag clears, so taps on its buttons are not
        // lost.
        assertNotNull(FireLauncher.waitFor(() -> !dialog.locked));
        return dialog;
    }

    /** The publish form of the net-bar type, opened from the dialog once the server allows it. */
    public static InviteActivity openForm(Activity main) {
        return openForm(main, R.id.btn_milanix);
    }

    /** The publish form of the type that button of the dialog chooses. */
    private static InviteActivity openForm(Activity main, int typeButton) {
        openDialog(main).findViewById(typeButton).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The form starts only after the server permits the type, so this waits for the started
        // intent before opening it.
        assertNotNull(FireLauncher.waitFor(() -> shadowOf(app).peekNextStartedActivity()));
        InviteActivity form = (InviteActivity) FireLauncher.openNext();
        // The publish label on the button tells this form apart from one opened for editing.
        assertEquals(form.getString(R.string.fire_invite_apply),
                ((android.widget.Button) form.findViewById(R.id.btn_apply)).getText().toString());
        return form;
    }

    /** The first service, the first game, the price and the description. */
    private static void fillForm(InviteActivity form, String price, String describes) {
        // The first service and the first game are selected by item clicks on their grids.
        clickRow((GridView) form.findViewById(R.id.server_list), 0);
        clickRow((GridView) form.findViewById(R.id.game_list), 0);
        ((EditText) form.findViewById(R.id.input_price)).setText(price);
        ((EditText) form.findViewById(R.id.input_describe)).setText(describes);
    }

    /** The add tile opens the picker, which returns the first count images of the folder it shows. */
    private static void pickPhotos(InviteActivity form, int count) {
        // The photo pool's first child is a row, and that row's first tile is the add tile.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) form.findViewById(R.id.photo_pool)).getChildAt(0);
        firstRow.getChildAt(0).findViewById(R.id.photo_img).performClick();
        ImageAblumsActivity picker = (ImageAblumsActivity) FireLauncher.openNext();
        // The picker is asked to allow up to nine images.
        assertEquals(9, picker.getIntent().getIntExtra(ImageAblumsActivity.EXTRA_MAX_COUNT, 0));
        GridView grid = (GridView) picker.findViewById(R.id.id_gridView);
        // The grid gets its adapter only after the folder has been read, so this waits for it.
        assertNotNull(FireLauncher.waitFor(() -> grid.getAdapter()));
        for (int i = 0; i < count; i++) {
            // Each image gets a fresh, unattached view from the adapter, and clicking its image
            // view selects that image.
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.id_item_image).performClick();
        }
        picker.findViewById(R.id.btn_commit).performClick();
        FireLauncher.back();
        FireLauncher.settle(form);
        // After commit and back, the form's own item must hold exactly the chosen number of
        // photos.
        assertEquals(count, form.inviteItem.getPhotos().size());
    }

    /** The invite of that id among the list's rows, or null. */
    private static InviteItem listed(AdapterView<?> list, int id) {
        // This scans the adapter's items rather than the drawn children, so rows off screen are
        // counted too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof InviteItem && ((InviteItem) item).getId() == id) {
                return (InviteItem) item;
            }
        }
        return null;
    }

    private static void clickRow(AdapterView<?> list, int position) {
        // A fresh row view from the adapter is used, so the click works before the list has laid
        // out; the position doubles as the id.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    /** An invite of the account's, net-bar type with the first service and game, two photos. */
    private static Invites.Invite myInvite(Store.Account account, double price, int status) {
        Invites.Invite invite = new Invites.Invite();
        invite.userId = account.id;
        invite.nick = account.nick;
        // Type 1 is the type the net-bar button of the dialog picks, and tests override it where
        // they need another.
        invite.type = 1;
        invite.serviceType = 1;
        invite.serviceName = "陪玩";
        invite.price = price;
        invite.status = status;
        invite.describes = "一起开黑";
        invite.tags.add("英雄联盟");
        invite.tagIds.add(101);
        // Photo URLs point at the test server given by the fire.server system property.
        String base = System.getProperty("fire.server");
        invite.photos.add(base + "/upload/p1.png");
        invite.photos.add(base + "/upload/p2.png");
        // The store's returned instance is used so that tests can change type or price and see
        // server-side edits.
        return store().get(Invites.class).add(invite);
    }

    private static List<Invites.Invite> mine(Store.Account account) {
        List<Invites.Invite> list = new java.util.ArrayList<>();
        // This is a linear filter over every invite in the store by owner id.
        for (Invites.Invite invite : store().get(Invites.class).all()) {
            if (invite.userId == account.id) {
                list.add(invite);
            }
        }
        return list;
    }

    /** A small picture in the folder of the device's storage, as a camera leaves one. */
    private static void writeImage(File dir, String name) {
        // External storage is marked mounted so that the files are written to a state the picker
        // and the form accept.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir.mkdirs();
        // This is a 64 by 48 bitmap filled with one colour, which is enough to be a valid PNG.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        // The stream is closed by try-with-resources; an IOException is rethrown unchecked, so the
        // test fails at setup.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
