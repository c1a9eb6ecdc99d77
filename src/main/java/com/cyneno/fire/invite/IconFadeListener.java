/*
 * Keeps an icon on screen after its entry animation: showIcons leaves the icon INVISIBLE while the
 * animation draws it, and this listener sets it VISIBLE when the animation ends.
 */
package com.cyneno.fire.invite;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class IconFadeListener
    implements android.view.animation.Animation.AnimationListener
{

    IconFadeListener(InviteDialog invitedialog, ImageView imageview) {
        dialog = invitedialog;
        iconView = imageview;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        iconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    final InviteDialog dialog;
    final ImageView iconView;
}
