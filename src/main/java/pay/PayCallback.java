package pay;

/**
 * The outcome of one Alipay payment.
 */
public interface PayCallback {
    void onPaySuccess();

    void onPayFail();

    /** Alipay has the payment but has not confirmed it yet. */
    void onPayInConfirm();
}
