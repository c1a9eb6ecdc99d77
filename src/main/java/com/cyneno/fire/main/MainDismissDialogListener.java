/*
 * Dialog click listener for MainActivity whose onClick takes no action, so only the dialog's own
 * handling of the click applies.
 */
package com.cyneno.fire.main;

import android.content.DialogInterface;

class MainDismissDialogListener implements DialogInterface.OnClickListener {

    final MainActivity owner;

    MainDismissDialogListener(MainActivity p) {
        owner = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
