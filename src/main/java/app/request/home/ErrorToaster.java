/*
 * Shows a short toast for a server error code: code 10017 gets a dedicated parameter-error string,
 * and any other code is formatted into a common error message.
 */
package app.request.home;

import android.content.Context;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

public class ErrorToaster
{
    public static final void showError(Context context, int errorCode)
    {
        String msg = null;
        switch (errorCode)
        {
            case 10017:
                msg = CommonUtils.getString(context, R.string.fire_main_param_error);
                break;
            default:
                msg = CommonUtils.getFormattedString(context, com.cyneno.im.R.string.fire_common_error, errorCode, null);
                break;
        }
        // No toast is shown when no message text was obtained.
        if (msg != null)
            CommonUtils.showShortToast(context, msg);
    }
}
