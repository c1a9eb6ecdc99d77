/*
 * Makes the back button finish through finishWithResult, so leaving that way still returns the
 * current counts with RESULT_OK.
 */
package com.cyneno.fire.netpackage;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
    final MilanixPackageActivity activity;
    
    FinishClickListener(MilanixPackageActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.finishWithResult();
    }
}
