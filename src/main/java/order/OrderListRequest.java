/*
 * Fetches one page of orders with a GET and no body, and passes the OrderListParser response to
 * the callback. buildQueryString assembles the query from the constructor arguments. The status
 * value is never sent itself; it only chooses an extra filter flag.
 */
package order;

import app.order.response.OrderListParser;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;

public class OrderListRequest extends BaseHttpTask
{
    public final static int TRUE_FLAG = 1;
    public final static int FALSE_FLAG = 0;
    private boolean isConsumer = false;  //用户是否发起者
    private int status =-9;
    /**
     * The constructor does not set this field, so false is always sent.
     */
    private boolean orderByCreateTime=false;
    private int pageNumber = 1;
    private int pageSize ;

    public OrderListRequest(TaskCallback callback, boolean isConsumer, int status, int pageNumber, int pageSize)
    {
        super(callback);
        this.isConsumer = isConsumer;
        this.status = status;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/order/list" + buildQueryString();
    }

    @Override
    public String getJson() {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

    private String buildQueryString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("?pageSize=" + pageSize);
        // isConsumer goes out as TRUE_FLAG or FALSE_FLAG (1 or 0), while orderByCreateTime is
        // appended as the text true or false.
        buffer.append("&isConsumer=" + (this.isConsumer ? TRUE_FLAG : FALSE_FLAG));
        buffer.append("&orderByCreateTime=" + this.orderByCreateTime);
        buffer.append("&pageNumber=" + this.pageNumber);
        // Status 1 adds isOver=true and status 6 adds onGoing=true; any other value, including -9,
        // adds no filter. For example, consumer, status 6, page 2 and size 10 give
        // ?pageSize=10&isConsumer=1&orderByCreateTime=false&pageNumber=2&onGoing=true.
        switch (status)
        {
            case 1:
                buffer.append("&isOver=true");
                break;
            case 6:
                buffer.append("&onGoing=true");
                break;
        }
        return buffer.toString();
    }

    @Override
    public void onResponse(String json)
    {
        OrderListParser parser = new OrderListParser(json);
        parser.parse();
        notifyCallback(parser.getResponse());
    }
}
