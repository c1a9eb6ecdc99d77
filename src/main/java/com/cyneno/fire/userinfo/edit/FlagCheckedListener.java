/*
 * Copies a checkbox's checked state into the data bound to its EditFlagItem, so the selection is
 * kept in the data rather than in the recycled view.
 */
package com.cyneno.fire.userinfo.edit;

import android.widget.CompoundButton;

/**
 * flag的check事件
 */
class FlagCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final EditFlagItem item;

    FlagCheckedListener(EditFlagItem item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        item.data.setSelected(checked);
    }
}
