/*
 * Dialog click listener for MainActivity whose onClick ignores every button.
 */
package com.cyneno.fire.main;

import android.content.DialogInterface;

class MainNoopDialogListener implements DialogInterface.OnClickListener {

    final MainActivity owner;

    MainNoopDialogListener(MainActivity p) {
        owner = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
