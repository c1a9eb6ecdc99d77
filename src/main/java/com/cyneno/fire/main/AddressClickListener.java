/*
 * Click handler for the address row of a DetailHeader that opens the map screen at the bound bar's
 * latitude and longitude.
 */
package com.cyneno.fire.main;

import android.content.Intent;
import android.view.View;

import com.hyphenate.easeui.ui.EaseBaiduMapActivity;

class AddressClickListener implements View.OnClickListener {
    final DetailHeader header;

    AddressClickListener(DetailHeader header){
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens before bindDetail has run, because the coordinates come from the bound
        // detail.
        if (header.detail != null) {
            Intent intent = new Intent(header.context, EaseBaiduMapActivity.class);
            intent.putExtra("latitude", header.detail.getLat());
            intent.putExtra("longitude", header.detail.getLnt());
            intent.putExtra("location.need.convert",false);
            header.context.startActivity(intent);
        }
    }
}
