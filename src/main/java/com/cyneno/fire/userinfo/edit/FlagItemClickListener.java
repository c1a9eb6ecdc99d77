/*
 * Handles taps in the list of EditFlagView and lets the selector decide whether a flag may be
 * toggled.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;
import android.widget.AdapterView;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

class FlagItemClickListener implements AdapterView.OnItemClickListener {

    final EditFlagView view;

    FlagItemClickListener(EditFlagView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Does nothing until both selector and adapter are set.
        if (this.view.selector == null || this.view.adapter == null) {
        } else {
            // The row is toggled only when the selector accepts; a sixth flag is refused and a
            // toast shows the limit of 5.
            if (this.view.selector.toggleFlag(this.view.adapter.getFlag(i))) {
                this.view.adapter.toggleSelection(view, i);
            } else {
                CommonUtils.showShortToast(this.view.getContext(), this.view.getContext().getString(R.string.fire_max_flag_count_out, EditFlagSelector.MAX_FLAG_COUNT));
            }
        }
    }
}
