/*
 * Routes clicks from the plus and minus views to the owning AutoIncrease, matching on view id;
 * clicks on any other view do nothing.
 */
package com.cyneno.common.ui;

import android.view.View;

import com.cyneno.common.R;

class AutoIncreaseClickListener implements View.OnClickListener {

    final AutoIncrease owner;

    AutoIncreaseClickListener(AutoIncrease owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.plus) {
            owner.increase();
        }
        if (v.getId() == R.id.minus) {
            owner.decrease();
        }
    }
}
