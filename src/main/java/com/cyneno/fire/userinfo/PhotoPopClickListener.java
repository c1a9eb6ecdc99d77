/*
 * Sends each button tap in PhotoPopDialog's layout to the matching action: pick more photos,
 * delete the shown photo, pick one replacement, or close. It reads the dialog's package-visible
 * uploader, photoItem and activity fields.
 */
package com.cyneno.fire.userinfo;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;
import com.zhy.imageloader.ImageAblumsActivity;

class PhotoPopClickListener implements View.OnClickListener {
    final PhotoPopDialog dialog;

    PhotoPopClickListener(PhotoPopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                dialog.pickPhotos();
                break;
            case R.id.btn_delete:
                if (dialog.uploader != null) {
                    // Delete works on dialog.photoItem, which is set by showChangeMode. The dialog
                    // closes right away, and the outcome arrives later through the uploader's
                    // callback.
                    dialog.uploader.deletePhoto(dialog.photoItem);
                }
                dialog.dismiss();
                break;
            case R.id.btn_change:
                Intent intent = new Intent(dialog.getContext(), ImageAblumsActivity.class);
                intent.putExtra("fire.extra.max.count", 1);
                // 4097 is the same value as PhotoPopDialog's changeRequestCode (0x1001), so the
                // result comes back through handleResult's change branch. The picker is capped at
                // one image, and commitToService uses only paths[0] when replacing a photo.
                dialog.activity.startActivityForResult(intent, 4097);
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }

}
