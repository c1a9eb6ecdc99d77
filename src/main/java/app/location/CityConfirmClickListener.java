/*
 * Handles the confirm button of the city-change dialog: it copies the freshly located city into
 * the session's chosen city, then closes the dialog.
 */
package app.location;

import android.view.View;

import com.cyneno.common.ui.CommonDialog;
import session.UserSession;

final class CityConfirmClickListener implements View.OnClickListener {

    final CommonDialog dialog;

    CityConfirmClickListener(CommonDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        UserSession.getInstance().setCity(UserSession.getInstance().getLocation());
        dialog.dismiss();
    }
}
