/*
 * Drives the publish form's time button into the hour picker and back. The picker's confirm button
 * is disabled until a cell is tapped. The tapped hour returns in the picker's result intent as a
 * serialized pool of per-weekday slots, and going back lands on the same form instance.
 */
package com.cyneno.fire.invite.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.cyneno.fire.invite.InviteActivity;
import com.cyneno.fire.invite.InviteTest;

/**
 * The free hours picked from the publish form.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSelectTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    /** The form's time button picks free hours of a day, which come back to the form. */
    @Test
    public void pickedHoursComeBackToTheForm() {
        // Stores a login before the start, so the program opens with an account already logged in.
        FireLauncher.storedLogin("13600000011", "小吴", 1);
        InviteActivity form = InviteTest.openForm(FireLauncher.launch());

        form.findViewById(R.id.btn_time).performClick();
        // The click only starts the picker; openNext hands over the activity it started.
        TimeSelectActivity times = (TimeSelectActivity) FireLauncher.openNext();
        View ok = times.findViewById(R.id.right_text);
        // Nothing is picked yet, so the confirm button stays disabled.
        assertFalse(ok.isEnabled());
        ViewGroup rows = (ViewGroup) ((View) times.timeSetViews.get(0)).findViewById(R.id.times_pool);
        // Row 2, cell 1 must read 1:00-2:00, which pins the grid's layout before a cell is tapped.
        TextView onePm = ((ViewGroup) rows.getChildAt(2)).getChildAt(1).findViewById(R.id.set_time);
        assertEquals("1:00-2:00", onePm.getText().toString());
        ((ViewGroup) rows.getChildAt(1)).getChildAt(3).performClick();
        // Settling runs the work the click posted, which is what turns the confirm button on.
        FireLauncher.settle(times);
        assertTrue(ok.isEnabled());
        ok.performClick();

        // Confirming finishes the picker, so the chosen slots are read from the result it set
        // rather than from a started screen.
        Intent result = shadowOf(times).getResultIntent();
        TimePanelPool pool = (TimePanelPool) result.getSerializableExtra(TimeSelectActivity.EXTRA_RESULT);
        TimePanelItem sunday = (TimePanelItem) pool.getTimePanelList().get(0);
        assertEquals(0, sunday.getWeek());
        assertEquals(1, sunday.getTimeSlots().length);
        // The second row's fourth cell comes back as slot 9 of day 0, and it is the only slot that
        // day.
        assertEquals(9, sunday.getTimeSlots()[0]);
        // Back must return the very form instance that opened the picker, not a new form.
        assertSame(form, FireLauncher.back());
    }
}
