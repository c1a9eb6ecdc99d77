/*
 * Extends ResponseCallback so that every error reported to it is shown as a short toast in the
 * stored context. The class is abstract, so it is used through a subclass.
 */
package app.user.request2;

import android.content.Context;

import app.task.ResponseCallback;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import com.cyneno.im.R;

public abstract class ErrorToastRequestCallback extends ResponseCallback {

    private Context context;

    public ErrorToastRequestCallback(Context context, ApiCallbackListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        // code 2015 shows the server message as is
        if (code == 2015)
            CommonUtils.showShortToast(context, message);
        else{
            // Every other code shows a localized message, formatted from the string resource with
            // the numeric code and the server message as its two arguments.
            CommonUtils.showShortToast(context,
                    context.getString(R.string.fire_common_error,
                            Integer.valueOf(code),
                            message));
        }
    }
}
