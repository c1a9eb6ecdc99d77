/*
 * Sends an OK-button click to doSelect, which finishes the activity and returns the current
 * package counts.
 */
package com.cyneno.fire.netpackage;

import android.view.View;

class SelectClickListener implements View.OnClickListener
{
    final MilanixPackageActivity activity;
    
    SelectClickListener(MilanixPackageActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.doSelect(v);
    }
}
