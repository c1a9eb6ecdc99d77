package pay;

/**
 * Receives the signed order string the server makes for an Alipay payment.
 */
public interface PayInfoListener {
    void onPayInfo(String signedOrderInfo);
}
