/*
 * Drives the app from the order centre to the evaluation form and on to the evaluation detail
 * screen, for an order the shared `order` helper creates with status 9, and checks both the
 * screens and the `Evaluations` records in `store()`. The first test runs two sessions in a fixed
 * order: the customer rates, `quitProgram` ends that session, then the provider logs in and rates.
 * The order matters because the detail screen's card count, titles and reminder row all depend on
 * which sides have rated so far. `pickPhoto` needs `writeImage` to have put an image in the camera
 * folder before the form opens.
 */
package com.cyneno.fire.order.manage;

import static com.cyneno.fire.FireLauncher.store;
import static com.cyneno.fire.order.manage.OrderCentreTest.nextIntent;
import static com.cyneno.fire.order.manage.OrderCentreTest.openCentre;
import static com.cyneno.fire.order.manage.OrderCentreTest.order;
import static com.cyneno.fire.order.manage.OrderCentreTest.row;
import static com.cyneno.fire.order.manage.OrderCentreTest.side;
import static com.cyneno.fire.order.manage.OrderCentreTest.tab;
import static com.cyneno.fire.order.manage.OrderCentreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Evaluations;
import backend.Orders;
import backend.Store;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.evaluate.EvaluateDetailActivity;
import com.cyneno.fire.evaluate.widget.EvaluateClickSmileView;
import com.cyneno.fire.evaluate.widget.EvaluateClickView;
import com.cyneno.fire.order.receive.OrderReceiverFinishedAcitvity;
import com.cyneno.im.ui.ChatActivity;
import com.zhy.imageloader.ImageAblumsActivity;

/**
 * The evaluations of a finished order, from the order centre, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * As a `ClassRule` this is built once for the whole class, while the program rule below wraps
     * each test.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    /**
     * The customer rates the provider with scores, a comment and a photo, and sees it; the
     * provider rates back with a score, sees both, and the customer's average shows on the order.
     */
    @Test
    public void bothSidesEvaluateAndSeeEachOthersEvaluation() {
        // The photo picker lists images from this folder, so the file must exist before the form
        // is opened, or `pickPhoto` has no first tile to click.
        writeImage(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "e.png");
        Orders.Order order = order("13740000001", "13740000002", 9);
        Store.Account customer = store().account(order.consumerId);
        Store.Account provider = store().account(order.serviceUserId);

        OrderManageActivity centre = openCentre(customer);
        // Switches the first side to its end tab. The settle lets that list finish loading before
        // `row` reads it.
        side(centre, 0).findViewById(R.id.tab_end).performClick();
        FireLauncher.settle(centre);
        row(centre, 0, 1, 0).findViewById(R.id.btn_evaluate).performClick();
        EvaluateActivity form = (EvaluateActivity) FireLauncher.openNext();
        ((EvaluateClickView) form.findViewById(R.id.rating_evaluate)).setRating(5);
        // On the customer's form the detail-score pool shows once the overall score is set. The
        // provider's form below keeps it gone.
        assertEquals(View.VISIBLE, form.findViewById(R.id.detail_evaluate_pool).getVisibility());
        ((EvaluateClickSmileView) form.findViewById(R.id.rating_surface)).setRating(5);
        ((EvaluateClickSmileView) form.findViewById(R.id.rating_attitude)).setRating(4);
        ((EvaluateClickSmileView) form.findViewById(R.id.rating_level)).setRating(3);
        ((EditText) form.findViewById(R.id.comment)).setText("技术很好，很耐心");
        pickPhoto(form);
        // This tap is what makes `e.anonymous` true in the stored evaluation checked below.
        form.findViewById(R.id.switch_anonymous).performClick();
        form.findViewById(R.id.btn_evaluate).performClick();

        // The detail screen starts only after the submission is answered, so it is awaited instead
        // of taken at once.
        EvaluateDetailActivity detail = (EvaluateDetailActivity) FireLauncher.waitFor(FireLauncher::openNext);
        assertNotNull(detail);
        FireLauncher.settle(detail);
        assertTrue(form.isFinishing());
        // The evaluation is filed under the rated user, the provider, not under its author.
        List<Evaluations.Evaluation> received = store().get(Evaluations.class).of(provider.id);
        assertEquals(1, received.size());
        Evaluations.Evaluation e = received.get(0);
        assertTrue(e.anonymous && e.byConsumer);
        assertEquals(1, e.images.size());
        assertEquals("小夏", text(detail, R.id.nick_name));
        ViewGroup cards = detail.findViewById(R.id.evaluate_pool);
        assertEquals(1, cards.getChildCount());
        // Card 0 is the customer's own evaluation, titled from the customer's side. Seen later by
        // the provider, the same card takes the other title.
        assertEquals(detail.getString(R.string.fire_evaluate_detail_layout_title_me_his), text(cards.getChildAt(0), R.id.title));
        assertEquals("5分", text(cards.getChildAt(0), R.id.result_evaluate));
        // The three arguments follow the smile ratings set above, in order: surface 5, attitude 4,
        // level 3.
        assertEquals(detail.getString(R.string.fire_evaluate_detail_layout_evalutate_detail, 5, 4, 3),
                text(cards.getChildAt(0), R.id.detail_evaluate));
        assertEquals("技术很好，很耐心", text(cards.getChildAt(0), R.id.comment));
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.photo_pool).getVisibility());
        // The provider has not rated yet: the screen offers the chat to remind them.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.notify_pool).getVisibility());
        detail.findViewById(R.id.btn_notify).performClick();
        // Reads the started intent without building the chat screen.
        android.content.Intent chat = nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(provider.id), chat.getStringExtra("userId"));
        // Ends the customer's session so that `openCentre` can log in as the provider.
        FireLauncher.quitProgram();

        centre = openCentre(provider);
        // Tab 1 selects the provider's side, and the later `side` and `row` calls use the same
        // index 1.
        tab(centre, 1).performClick();
        FireLauncher.settle(centre);
        side(centre, 1).findViewById(R.id.tab_end).performClick();
        FireLauncher.settle(centre);
        row(centre, 1, 1, 0).findViewById(R.id.btn_evaluate).performClick();
        form = (EvaluateActivity) FireLauncher.openNext();
        ((EvaluateClickView) form.findViewById(R.id.rating_evaluate)).setRating(4);
        assertEquals(View.GONE, form.findViewById(R.id.detail_evaluate_pool).getVisibility());
        form.findViewById(R.id.btn_evaluate).performClick();

        detail = (EvaluateDetailActivity) FireLauncher.waitFor(FireLauncher::openNext);
        FireLauncher.settle(detail);
        cards = detail.findViewById(R.id.evaluate_pool);
        // Both sides have now rated. Card 0 holds the customer's evaluation and card 1 the
        // provider's score of 4.
        assertEquals(2, cards.getChildCount());
        assertEquals(detail.getString(R.string.fire_evaluate_detail_layout_title_his_me), text(cards.getChildAt(0), R.id.title));
        assertEquals("技术很好，很耐心", text(cards.getChildAt(0), R.id.comment));
        assertEquals("4分", text(cards.getChildAt(1), R.id.result_evaluate));
        // With no rating left outstanding, the reminder row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.notify_pool).getVisibility());

        // The customer's average, as the provider's order shows it.
        FireLauncher.back();
        // Back on the centre, the settle lets its list reload before the row is opened.
        FireLauncher.settle(centre);
        OrderReceiverFinishedAcitvity finished = (OrderReceiverFinishedAcitvity) OrderCentreTest.openRow(centre, 1, 1, 0);
        // The customer has received one evaluation, scored 4, so the average is 4 / 1 = 4.
        assertEquals(finished.getString(R.string.fire_evaluate_order_evaluate_num, 1), text(finished, R.id.eval_num));
        assertEquals(4f, ((RatingBar) finished.findViewById(R.id.evaluate).findViewById(R.id.rating_bar)).getRating(), 0.01);
    }

    /** No score is refused before anything is sent; leaving the filled form asks first. */
    @Test
    public void noScoreIsRefusedAndLeavingAsks() {
        Orders.Order order = order("13740000011", "13740000012", 9);
        OrderManageActivity centre = openCentre(store().account(order.consumerId));
        side(centre, 0).findViewById(R.id.tab_end).performClick();
        FireLauncher.settle(centre);
        row(centre, 0, 1, 0).findViewById(R.id.btn_evaluate).performClick();
        EvaluateActivity form = (EvaluateActivity) FireLauncher.openNext();
        ((EditText) form.findViewById(R.id.comment)).setText("还行");

        // No overall score is set yet, so the form refuses with the empty-score dialog.
        form.findViewById(R.id.btn_evaluate).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.fire_evaluate_evaluate_empty), text(refused, R.id.content));
        refused.findViewById(R.id.ok_btn).performClick();
        // A customer also owes the three detail scores.
        ((EvaluateClickView) form.findViewById(R.id.rating_evaluate)).setRating(3);
        // An overall 3 is still refused with the same message, because the three detail scores are
        // unset.
        form.findViewById(R.id.btn_evaluate).performClick();
        assertEquals(form.getString(R.string.fire_evaluate_evaluate_empty), text(ShadowDialog.getLatestDialog(), R.id.content));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        FireLauncher.settle(form);
        // Neither refusal reached the server: the provider has no evaluations.
        assertTrue(store().get(Evaluations.class).of(order.serviceUserId).isEmpty());

        form.onBackPressed();
        assertEquals(form.getString(R.string.fire_evaluate_back), text(ShadowDialog.getLatestDialog(), R.id.content));
        // The form stays open while the confirm dialog is showing.
        assertTrue(!form.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        // Cancel on the leave dialog is what finishes the form.
        assertTrue(form.isFinishing());
    }

    /** The first tile opens the picker, which returns the first image of the folder it shows. */
    private static void pickPhoto(EvaluateActivity form) {
        // `photo_pool` holds rows of tiles, and the first tile of the first row is the one that
        // opens the picker.
        ViewGroup firstRow = (ViewGroup) ((LinearLayout) form.findViewById(R.id.photo_pool)).getChildAt(0);
        firstRow.getChildAt(0).findViewById(R.id.photo_img).performClick();
        ImageAblumsActivity picker = (ImageAblumsActivity) FireLauncher.openNext();
        GridView grid = (GridView) picker.findViewById(R.id.id_gridView);
        // The grid's adapter is only set once the picker has scanned its folder, so it is polled
        // until it is non-null.
        assertNotNull(FireLauncher.waitFor(() -> grid.getAdapter()));
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_item_image).performClick();
        // Commit returns the chosen image to the form. Back then pops the picker, and the settle
        // lets the form add the photo.
        picker.findViewById(R.id.btn_commit).performClick();
        FireLauncher.back();
        FireLauncher.settle(form);
    }

    /**
     * Writes a 64×48 PNG filled with one colour into `dir`, creating the folder if needed.
     */
    static void writeImage(File dir, String name) {
        // Storage is marked mounted first, so the app treats external storage as available when it
        // reads this folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // The `IOException` is rethrown unchecked, so callers need no throws clause and the
            // test fails at once.
            throw new IllegalStateException(e);
        }
    }
}
