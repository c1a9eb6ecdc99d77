/*
 * Routes clicks from the back bar, clear button, type button and the two type-popup entries to the
 * owning SearchActivity. Picking a type always closes the popup. Only when the type actually
 * changes does it set the adapter's type, empty the input, reset the adapter and refresh the
 * button text and hint. Picking the type already in use changes nothing else.
 */
package com.cyneno.fire.main.search;

import android.view.View;

import com.cyneno.common.Logger;
import com.cyneno.fire.R;

class ActivityClickListener implements View.OnClickListener
{
    final SearchActivity activity;

    ActivityClickListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.back_btn:
                this.activity.closeSearch();
                break;
            case R.id.btn_clear:
                this.activity.searchInput.setText("");
                break;
            case R.id.btn_type:
                this.activity.showTypePopup();
                break;
            // These cases match the view ids of the popup entries, because SearchTypeSelectView
            // registers this same listener on them.
            case SearchTypeSelectView.TYPE_USER:
                this.activity.dismissTypePopup();
                if (this.activity.adapter != null) {
                    if (this.activity.adapter.getSearchType() != SearchAdapter.TYPE_USER) {
                        this.activity.adapter.setSearchType(SearchAdapter.TYPE_USER);
                        // The input is emptied before reset so that the text shown matches the
                        // keyword that reset drops.
                        this.activity.searchInput.setText("");
                        this.activity.adapter.reset();
                        this.activity.updateTypeUi();
                    }
                }
                else
                    Logger.warn("SearchActivity", "user selected but adapter is null");
                break;
            case SearchTypeSelectView.TYPE_MILANIX:
                this.activity.dismissTypePopup();
                if (this.activity.adapter != null) {
                    if (this.activity.adapter.getSearchType() != SearchAdapter.TYPE_MILANIX) {
                        this.activity.adapter.setSearchType(SearchAdapter.TYPE_MILANIX);
                        this.activity.searchInput.setText("");
                        this.activity.adapter.reset();
                        this.activity.updateTypeUi();
                    }
                }
                else
                    Logger.warn("SearchActivity", "milanix selected but adapter is null");
                break;
            default:
                break;
        }
    }
}
