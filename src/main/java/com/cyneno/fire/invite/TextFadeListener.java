/*
 * Completes a label's fade-in: when the animation ends, the label that showIcons hid becomes
 * VISIBLE and the dialog's tap lock is cleared.
 */
package com.cyneno.fire.invite;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class TextFadeListener
    implements android.view.animation.Animation.AnimationListener {

    TextFadeListener(InviteDialog invitedialog, TextView textview) {
        dialog = invitedialog;
        textView = textview;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Log.d("seeAnim", "textView set visibkle - " + textView);
        textView.setVisibility(View.VISIBLE);
        // Each of the four labels clears the lock. They share one duration, so taps are allowed
        // again as the entry animation finishes.
        dialog.locked = false;
        Log.d("seeAnim", "lock = false");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Log.d("seeAnim", "textView onAnimationStart set visibkle - " + textView);
    }

    final InviteDialog dialog;
    final TextView textView;
}
