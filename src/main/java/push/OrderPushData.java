package push;

/**
 * A push notice about an order; consumer tells whether it is for the side that placed it.
 */
public class OrderPushData extends NoteInfo {
    private String orderId;
    private boolean consumer;

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isConsumer() {
        return this.consumer;
    }

    public boolean getConsumer() {
        return this.consumer;
    }

    public void setConsumer(boolean consumer) {
        this.consumer = consumer;
    }
}
