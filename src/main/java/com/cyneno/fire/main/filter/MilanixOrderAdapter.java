/*
 * Supplies the order menu from a different string array. The override runs during the base
 * constructor, after its context is set.
 */
package com.cyneno.fire.main.filter;

import android.content.Context;

import com.cyneno.fire.R;

public class MilanixOrderAdapter extends OrderAdapter {

    public MilanixOrderAdapter(Context context) {
        super(context);
    }

    @Override
    String[] getMenuNames() {
        return getContext().getResources().getStringArray(R.array.milanix_order_menu);
    }
}
