/*
 * Full-screen dialog offering three invite types, each an icon with a label, opened and closed
 * with staged animations. show() and dismiss() post timed messages to DialogHandler, which calls
 * back into the animate, fade and rotate methods here. locked is set while these run.
 * TextFadeListener clears it after the entry fade, and DialogCloseListener clears it after the
 * exit fade and then truly dismisses. Icon taps call requestInviteData, whose callback reports
 * back through the same handler.
 */
package com.cyneno.fire.invite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.R;
import app.flags.GameFlagCache;
import invite.request.InviteCountTask;
import com.cyneno.RequestManager;

import java.lang.ref.WeakReference;

public class InviteDialog extends Dialog {

    /**
     * Message codes for DialogHandler, which matches them as the literals 1 to 8; changing a value
     * here needs the same change there.
     */
    private final int showIconsCode = 1;
    private final int hideIconsCode = 2;
    private final int showTextCode = 3;
    private final int hideTextCode = 4;
    private final int finishCode = 5;
    private final int resultCode = 6;
    private final int showDialogCode = 7;
    private final int hideDialogCode = 8;
    /**
     * Base animation length in ms. Icons start iconDelay apart, at 0, 70 and 140 ms, so the last
     * ends at 140 + 200 = 340 ms. That is the length given to the label fades and close-icon
     * rotations.
     */
    protected final int animDuration = 200;
    private final int iconDelay = 70;
    private ImageView milanixIcon;
    private ImageView billiardIcon;
    private ImageView carnieIcon;
    TextView milanixText;
    TextView billiardText;
    TextView carnieText;
    private RelativeLayout rootView;
    protected ImageView closeMyListIcon;
    protected ImageView closeIcon;
    TextView titleText;
    /**
     * True while the show or hide animation runs; DialogClickListener ignores taps while it is
     * set.
     */
    boolean locked = false;
    private WeakReference callbackRef;
    /**
     * Built with Handler's no-argument constructor, so it runs messages on the looper of the
     * thread that constructs the dialog.
     */
    Handler handler;
    private android.view.View.OnClickListener clickListener;
    private android.view.animation.Animation.AnimationListener animationListener;

    /**
     * rotateCloseIn and rotateCloseOut act only while the close-my-list icon is VISIBLE, so an
     * override that hides it turns the rotations off.
     */
    protected void updateCloseIcon() {

        closeMyListIcon.setVisibility(View.VISIBLE);
        closeIcon.setVisibility(View.GONE);
    }

    /**
     * Shows progress with an empty message and runs an invite-count request for the given type.
     * The reply arrives as handler message 5, and on success also message 6.
     */
    void requestInviteData(int requestType) {

        showProgress("");
        InviteCountTask inviteCountTask = new InviteCountTask(new InviteDataCallback(this, getContext(), requestType), requestType);
        RequestManager.getInstance().execute(inviteCountTask);
    }

    @Override
    public void show() {
        super.show();
        showIcons();
    }

    /**
     * Handler and listeners exist before the views are looked up, because the click listener is
     * attached to the three icons and the root view below. Labels take their titles from invite
     * types 1 to 3, the same types the icon taps request.
     */
    public InviteDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        handler = new DialogHandler(this);
        clickListener = new DialogClickListener(this);
        animationListener = new DialogCloseListener(this);
        setContentView(R.layout.fire_invite_dialog);
        milanixIcon = (ImageView) findViewById(R.id.btn_milanix);
        billiardIcon = (ImageView) findViewById(R.id.btn_billiard);
        carnieIcon = (ImageView) findViewById(R.id.btn_carnie);
        milanixText = (TextView) findViewById(R.id.txt_milanix);
        billiardText = (TextView) findViewById(R.id.txt_billiard);
        carnieText = (TextView) findViewById(R.id.txt_carnie);
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        closeMyListIcon = (ImageView) findViewById(R.id.close_my_list);
        closeIcon = (ImageView) findViewById(R.id.close);
        titleText = (TextView) findViewById(R.id.text_title);
        milanixIcon.setOnClickListener(clickListener);
        billiardIcon.setOnClickListener(clickListener);
        carnieIcon.setOnClickListener(clickListener);
        rootView.setOnClickListener(clickListener);
        updateCloseIcon();

        milanixText.setText(GameFlagCache.getInstance().getInviteType(1).getTitle());
        billiardText.setText(GameFlagCache.getInstance().getInviteType(2).getTitle());
        carnieText.setText(GameFlagCache.getInstance().getInviteType(3).getTitle());

    }


    /**
     * Calls to dismiss(), from here or outside, only start the exit animation; the real removal
     * comes later through dismissImmediately once a label fade-out ends.
     */
    @Override
    public void dismiss() {
        hideIcons();
    }

    /**
     * Locks taps and queues the exit. Icons slide away at 0, 70 and 140 ms while the labels fade
     * out and the close icon rotates back at once, so all of them end at 340 ms.
     */
    private void hideIcons() {
        locked = true;
        Log.d("seeAnim", "lock = true");
        handler.sendMessage(handler.obtainMessage(hideIconsCode, milanixIcon));
        handler.sendMessageDelayed(handler.obtainMessage(hideIconsCode, billiardIcon), iconDelay);
        handler.sendMessageDelayed(handler.obtainMessage(hideIconsCode, carnieIcon), iconDelay * 2);
        handler.sendEmptyMessage(hideTextCode);
        handler.sendEmptyMessage(hideDialogCode);
    }

    /**
     * Icons and labels are hidden first so none shows before its animation starts. Then icons are
     * queued at 0, 70 and 140 ms, with the label fade-in and close-icon rotation starting at once.
     */
    private void showIcons() {

        locked = true;
        milanixIcon.setVisibility(View.INVISIBLE);
        billiardIcon.setVisibility(View.INVISIBLE);
        carnieIcon.setVisibility(View.INVISIBLE);
        milanixText.setVisibility(View.INVISIBLE);
        billiardText.setVisibility(View.INVISIBLE);
        carnieText.setVisibility(View.INVISIBLE);
        Log.d("seeAnim", "textView hide milanix - " + milanixText + " mTxtBilliard - " + billiardText + " - " + carnieText);
        Log.d("seeAnim", "lock = true");
        handler.sendMessage(handler.obtainMessage(showIconsCode, milanixIcon));
        handler.sendMessageDelayed(handler.obtainMessage(showIconsCode, billiardIcon), iconDelay);
        handler.sendMessageDelayed(handler.obtainMessage(showIconsCode, carnieIcon), iconDelay * 2);
        handler.sendEmptyMessage(showTextCode);
        handler.sendEmptyMessage(showDialogCode);

    }

    /**
     * Does nothing when the dialog isn't showing. force removes it at once through the base
     * dismiss; otherwise the overridden dismiss runs the exit animation.
     */
    public void closeDialog(boolean force) {

        if (!isShowing())
            return;
        if (force)
            super.dismiss();
        else
            dismiss();
    }

    /**
     * Back press uses the animated close and, unlike taps, is not blocked by locked.
     */
    @Override
    public void onBackPressed() {

        closeDialog(false);
    }


    /**
     * Cancels any running animation so the new one replaces it instead of stacking. The icon rises
     * 500 px into place with an overshoot and fades in linearly. Its half-cycle scale swells to
     * 1.1 about its centre at mid-animation and returns to 1.0 at the end.
     */
    protected void animateIconIn(ImageView v) {
        if (v.getAnimation() != null) {
            v.getAnimation().cancel();
            v.clearAnimation();
        }
        // false lets each child keep its own interpolator, while the set's duration applies to all
        // of them.
        AnimationSet animationset = new AnimationSet(false);
        animationset.setDuration(animDuration);
        animationset.setAnimationListener(new IconFadeListener(this, v));
        TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 500F, 0.0F);
        translateanimation.setInterpolator(new OvershootInterpolator(3.5F));
        animationset.addAnimation(translateanimation);
        ScaleAnimation scaleanimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
        scaleanimation.setInterpolator(new CycleInterpolator(0.5F));
        animationset.addAnimation(scaleanimation);
        AlphaAnimation alphaanimation = new AlphaAnimation(0.0F, 1.0F);
        alphaanimation.setInterpolator(new LinearInterpolator());
        animationset.addAnimation(alphaanimation);
        v.startAnimation(animationset);
    }

    /**
     * Slides the icon 500 px down while fading it out. No listener changes its visibility, so
     * setFillAfter holds the faded, moved end state.
     */
    protected void animateIconOut(ImageView v) {
        if (v.getAnimation() != null) {
            v.getAnimation().cancel();
            v.clearAnimation();
        }
        AnimationSet animationset = new AnimationSet(false);
        animationset.setFillAfter(true);
        animationset.setDuration(animDuration);
        TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 500F);
        translateanimation.setInterpolator(new LinearInterpolator());
        animationset.addAnimation(translateanimation);
        AlphaAnimation alphaanimation = new AlphaAnimation(1.0F, 0.0F);
        alphaanimation.setInterpolator(new LinearInterpolator());
        animationset.addAnimation(alphaanimation);
        v.startAnimation(animationset);
    }

    /**
     * Fades a label in over 340 ms, ending with the last icon; TextFadeListener then makes it
     * VISIBLE and clears the lock.
     */
    void fadeInText(TextView textview) {
        Log.d("seeAnim", "startAnimText - " + textview);
        if (textview.getAnimation() != null) {
            textview.getAnimation().cancel();
            textview.clearAnimation();
        }
        AlphaAnimation alphaanimation = new AlphaAnimation(0.0F, 1.0F);
        alphaanimation.setAnimationListener(new TextFadeListener(this, textview));
        alphaanimation.setInterpolator(new LinearInterpolator());
        alphaanimation.setDuration(animDuration + iconDelay * 2);
        textview.startAnimation(alphaanimation);
    }

    /**
     * Fades a label out over 340 ms and holds it transparent; the shared close listener then
     * unlocks and dismisses the dialog.
     */
    void fadeOutText(TextView textview) {
        if (textview.getAnimation() != null) {
            textview.getAnimation().cancel();
            textview.clearAnimation();
        }
        AlphaAnimation alphaanimation = new AlphaAnimation(1.0F, 0.0F);
        alphaanimation.setInterpolator(new LinearInterpolator());
        alphaanimation.setFillAfter(true);
        alphaanimation.setAnimationListener(animationListener);
        alphaanimation.setDuration(animDuration + iconDelay * 2);
        textview.startAnimation(alphaanimation);
    }

    /**
     * Turns the close-my-list icon 45 degrees about its centre over 340 ms and holds that angle;
     * rotateCloseOut turns it from 45 back to 0.
     */
    final void rotateCloseIn() {
        if (closeMyListIcon.getVisibility() == View.VISIBLE) {
            if (closeMyListIcon.getAnimation() != null) {
                closeMyListIcon.getAnimation().cancel();
                closeMyListIcon.clearAnimation();
            }
            RotateAnimation rotateanimation = new RotateAnimation(0.0F, 45F, 1, 0.5F, 1, 0.5F);
            rotateanimation.setInterpolator(new LinearInterpolator());
            rotateanimation.setFillAfter(true);
            rotateanimation.setDuration(animDuration + iconDelay * 2);
            closeMyListIcon.startAnimation(rotateanimation);
        }
    }

    final void rotateCloseOut() {
        if (closeMyListIcon.getVisibility() == View.VISIBLE) {
            if (closeMyListIcon.getAnimation() != null) {
                closeMyListIcon.getAnimation().cancel();
                closeMyListIcon.clearAnimation();
            }
            RotateAnimation rotateanimation = new RotateAnimation(45F, 0.0F, 1, 0.5F, 1, 0.5F);
            rotateanimation.setInterpolator(new LinearInterpolator());
            rotateanimation.setFillAfter(true);
            rotateanimation.setDuration(animDuration + iconDelay * 2);
            closeMyListIcon.startAnimation(rotateanimation);
        }
    }

    /**
     * With an Activity context, progress is shown only if the activity is not finishing. Both
     * branches need a callback reference to be set.
     */
    protected void showProgress(String msg) {
        if (getContext() instanceof Activity) {
            if (!((Activity) getContext()).isFinishing() && callbackRef != null) {
                ((ApiCallbackListener) callbackRef.get()).show(msg);
            }
        } else {
            if (callbackRef != null) {
                ((ApiCallbackListener) callbackRef.get()).show(msg);
            }
        }
    }

    protected void hideProgress() {
        if (callbackRef != null) {
            ((ApiCallbackListener) callbackRef.get()).dismiss();
        }
    }

    // Dismisses the dialog without the closing animation.
    void dismissImmediately() {
        super.dismiss();
    }

}
