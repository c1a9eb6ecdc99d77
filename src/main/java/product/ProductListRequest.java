package product;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import productparser.ProductListParser;

/**
 * Fetches the product list of one milanix with a GET and no body; the milanix id goes into the URL
 * path.
 */
public class ProductListRequest extends BaseHttpTask
{
    private int milanixId = 0;
    public ProductListRequest(TaskCallback callback, int milanixId)
    {
        super(callback);
        this.milanixId = milanixId;
    }


    @Override
    public void onResponse(String json)
    {
        ProductListParser parser = new ProductListParser(json);
        parser.parse();
        // The callback gets the result even on a non-zero error code; that result then holds no
        // products.
        notifyCallback(parser.getProductResult());
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL+ "/v1/milanix/" + milanixId +"/product/list";
    }

    @Override
    public String getJson()
    {
        return null;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }
}
