/*
 * Empties the intro text box of EditIntrroduceActivity when the clear button is clicked.
 */
package com.cyneno.fire.userinfo.edit;

import android.view.View;

import com.cyneno.fire.R;

class EditIntroClearListener implements View.OnClickListener {

    final EditIntrroduceActivity activity;

    EditIntroClearListener(EditIntrroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only R.id.btn_clear has an effect; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.btn_clear:
                activity.editText.setText("");
                break;
            default:
        }
    }
}
