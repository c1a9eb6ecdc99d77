package payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import pay.PayCallback;
import pay.PayInfoListener;

/**
 * Runs an Alipay payment for the signed order string it receives and reports the result on the
 * main thread: status 9000 is paid, 8000 is waiting for Alipay's confirmation, anything else
 * failed.
 */
public class PaymentDialog implements PayInfoListener {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PayCallback resultListener;

    public PaymentDialog(Activity activity) {
        this.activity = activity;
    }

    public void setResultListener(PayCallback listener) {
        this.resultListener = listener;
    }

    @Override
    public void onPayInfo(final String signedOrderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(signedOrderInfo, true);
                final String status = getResultStatus(result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(status);
                    }
                });
            }
        }).start();
    }

    private void deliver(String status) {
        if (resultListener == null) {
            return;
        }
        if ("9000".equals(status)) {
            resultListener.onPaySuccess();
        } else if ("8000".equals(status)) {
            resultListener.onPayInConfirm();
        } else {
            resultListener.onPayFail();
        }
    }

    /**
     * Reads the code from "resultStatus={9000};memo={...};result={...}".
     */
    static String getResultStatus(String result) {
        if (result == null) {
            return null;
        }
        for (String part : result.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                return part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
        return null;
    }
}
