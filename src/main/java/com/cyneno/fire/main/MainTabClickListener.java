/*
 * Handles MainActivity's bottom bar. The four tab buttons switch the ViewPager to pages 0 to 3
 * without animation. The invite button opens a single reused InviteDialog, and the guide close
 * button hides the guide.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.invite.InviteDialog;
import com.cyneno.fire.login.LoginUtils;
import util.CityRefresher;

class MainTabClickListener implements View.OnClickListener {

    final MainActivity owner;

    MainTabClickListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_home:
                // Skipped when that page is already current. Otherwise the page change listener
                // updates the tab state.
                if (owner.currentView != owner.views.get(0)) {
                    owner.viewPager.setCurrentItem(0, false);
                }
                break;
            case R.id.btn_discover:
                if (owner.currentView != owner.views.get(1)) {
                    owner.viewPager.setCurrentItem(1, false);
                }
                break;
            case R.id.btn_im:
                // The messages tab needs login; if checkLogin fails, the click ends with no page
                // change.
                if (!LoginUtils.checkLogin(owner)) {
                    return;
                }
                if (owner.currentView != owner.views.get(2)) {
                    owner.viewPager.setCurrentItem(2, false);
                }
                break;
            case R.id.btn_mine:
                if (owner.currentView != owner.views.get(3)) {
                    owner.viewPager.setCurrentItem(3, false);
                }
                break;
            case R.id.btn_inivte:
                // The guide is hidden on every invite tap, even when inviting turns out not to be
                // allowed.
                owner.hideGuide();
                if (CityRefresher.isInviteAllowed(owner,
                        true)) {
                    // Created on first use and kept on the activity. show is skipped while the
                    // dialog is already showing, so repeated taps do not stack it.
                    if (owner.inviteDialog == null) {
                        owner.inviteDialog = new InviteDialog(
                                owner);
                    }
                    if (!owner.inviteDialog.isShowing()) {
                        owner.inviteDialog.show();
                    }
                }
                break;
            case R.id.btn_guide_close:
                owner.hideGuide();
                break;
            default:
                break;
        }
    }
}
