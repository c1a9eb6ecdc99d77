/*
 * Resets the fee popup in order: zero fee, no selected option, empty input field, then the owner
 * is told of the dismissal.
 */
package com.cyneno.fire.invite;

import android.view.View;

class ClearInputListener implements View.OnClickListener {

    final FeePopup owner;

    ClearInputListener (FeePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectedFee = 0;
        owner.clearSelection();
        owner.feeInput.getText().clear();
        owner.notifyDismiss();
    }
}
