/*
 * Opens the header's image preview when the photo is tapped, but only once a detail with a
 * non-empty image URL is bound.
 */
package com.cyneno.fire.main;

import android.text.TextUtils;
import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final DetailHeader header;

    PhotoClickListener(DetailHeader header){
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        if(header.detail != null && !TextUtils.isEmpty(header.detail.getImageUrl())) {
            header.showImageDialog();
        }
    }
}
