/*
 * Starts a search when the keyboard's search action fires on the input field. It reports the event
 * as consumed only in that case, so other actions keep their default handling.
 */
package com.cyneno.fire.main.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener
{
    final SearchActivity activity;

    EditorActionListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.activity.search();
            consumed = true;
        }
        return consumed;
    }
}
