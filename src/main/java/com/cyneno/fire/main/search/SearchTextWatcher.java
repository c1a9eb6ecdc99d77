/*
 * Refreshes the clear button on every text change, using the input's current focus, so the button
 * follows whether the field has text. The before and after hooks do nothing.
 */
package com.cyneno.fire.main.search;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher
{
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s)
    {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        this.activity.updateClearButton(this.activity.searchInput.isFocused());
    }
}
