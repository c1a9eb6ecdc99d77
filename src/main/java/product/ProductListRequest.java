package product;

import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.BaseRequest;
import com.cyneno.RequestCallback;
import productparser.ProductListParser;

/**
 * Fetches the product list of one milanix with a GET and no body; the milanix id goes into the URL
 * path.
 */
public class ProductListRequest extends BaseRequest
{
    private int milanixId = 0;
    public ProductListRequest(RequestCallback callback, int milanixId)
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
