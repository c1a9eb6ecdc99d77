/*
 * Routes clicks from the detail screen's buttons to EvaluateDetailActivity by view id. The back
 * button triggers the activity's back handling and the notify button calls notifyCustomer.
 */
package com.cyneno.fire.evaluate;

import android.view.View;

import com.cyneno.fire.R;

class BackOrNotifyClickListener implements View.OnClickListener {
    final EvaluateDetailActivity mActivity;

    BackOrNotifyClickListener(EvaluateDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other view id reaches the default branch and is ignored.
        switch (v.getId()) {
            case R.id.back_btn: {
                mActivity.onBackPressed();
                break;
            }
            case R.id.btn_notify: {
                mActivity.notifyCustomer();
                break;
            }
            default:
                break;
        }
    }
}
