/*
 * Shows or hides the clear button whenever the input gains or loses focus, by passing the new
 * focus state to the activity.
 */
package com.cyneno.fire.main.search;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener
{
    final SearchActivity activity;

    FocusChangeListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        this.activity.updateClearButton(hasFocus);
    }

}
