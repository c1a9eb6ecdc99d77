package push;

/**
 * A push notice about an evaluation: the order, the other side's user and whether it is
 * evaluated already.
 */
public class EvaluatePushData extends NoteInfo {
    private String orderId;
    private int type;
    private String headImg;
    private String nick;
    private int sex;
    private int isConsumer;
    private int propertyType;
    private int isEval;

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvator() {
        return this.headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * 1 when the notice is for the side that placed the order.
     */
    public int getCustomer() {
        return this.isConsumer;
    }

    public void setIsConsumer(int isConsumer) {
        this.isConsumer = isConsumer;
    }

    public int getInviteType() {
        return this.propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    /**
     * 1 when the evaluation is given already.
     */
    public int getIsEval() {
        return this.isEval;
    }

    public void setIsEval(int isEval) {
        this.isEval = isEval;
    }
}
