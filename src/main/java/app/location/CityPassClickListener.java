/*
 * Handles the decline button of the city-change dialog by dismissing it only, so the session's
 * chosen city stays unchanged.
 */
package app.location;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;

final class CityPassClickListener implements View.OnClickListener {

    final CommonDialog dialog;

    CityPassClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
