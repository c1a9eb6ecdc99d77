/*
 * Finishes the animated close: when a label's fade-out ends it clears the dialog's tap lock and
 * removes the dialog without running the exit animation again.
 */
package com.cyneno.fire.invite;

import android.util.Log;
import android.view.animation.Animation;

class DialogCloseListener
    implements android.view.animation.Animation.AnimationListener
{

    DialogCloseListener(InviteDialog invitedialog) {
        dialog = invitedialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Attached to all four label fade-outs, which share one duration.
        dialog.locked = false;
        Log.d("seeAnim", "lock = false");
        dialog.dismissImmediately();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    final InviteDialog dialog;
}
