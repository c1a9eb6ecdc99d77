/*
 * Share listener attached to the invite's share content. All three outcome callbacks are empty, so
 * success, error and cancel cause no action here.
 */
package com.cyneno.fire.order;

import com.cyneno.share.ShareContent;
import com.cyneno.share.ShareListener;

class InviteShareListener implements ShareListener {

    final OtherInviteDetailActivity activity;

    InviteShareListener(OtherInviteDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onShareSuccess(ShareContent shareContent) {

    }

    @Override
    public void onShareError(ShareContent shareContent, Throwable throwable) {

    }

    @Override
    public void onShareCancel(ShareContent shareContent) {

    }
}
