/*
 * Turns a product-list response into a ProductListResult of NetPackage items. parse copies the
 * base error fields. Only on code 0 does it move the shared json field to "module", read
 * "productList" and pass the array to parseProducts. parseProducts points json at each element in
 * turn, so the inherited getters read that element's fields. After parsing, json is left at the
 * last element processed.
 */
package productparser;

import com.cyneno.fire.netpackage.module.NetPackage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parse.BaseParser;
import productresult.ProductListResult;
import result.BaseResponse;

public class ProductListParser extends BaseParser
{
    private final static String productListKey = "productList";
    private final static String productIdKey = "productId";

    private final static String nameKey = "name";
    private final static String priceKey = "price";

    private final static String imageUrlKey = "imageUrl";

    private ProductListResult productResult = new ProductListResult();

    @Override
    public BaseResponse getResult()
    {
        return getProductResult();
    }

    public ProductListParser(String jsonStr)
    {
        super(jsonStr);
    }

    @Override
    public void parse()
    {
        productResult.setErrMsg(getErrorMsg());
        productResult.setErrorCode(getErrorCode());
        if (productResult.getErrorCode() == 0)
        {
            try
            {
                // getJSONObject on org.json throws when "module" is missing or not an object; the
                // catch then ends parsing with the list empty.
                json = json.getJSONObject("module");
                JSONArray array = getJSONArray(productListKey);
                if (array != null)
                {
                    parseProducts(array);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void parseProducts(JSONArray array)
    {
        NetPackage netPackage = null;
        for (int i = 0; i < array.length();++i)
        {
            try
            {
                // Each element must be a JSON object; otherwise the cast throws
                // ClassCastException, which this catch does not cover.
                json = (JSONObject) array.get(i);
                netPackage = new NetPackage();
                // Price is read as a double and narrowed to float, so 19.99 is stored as the
                // nearest float value.
                netPackage.setPrice((float)getDouble(priceKey));
                netPackage.setId(getInt(productIdKey));
                netPackage.setImageUrl(getString(imageUrlKey));
                netPackage.setName(getString(nameKey));
                // An element whose fields fail to parse is logged and skipped; products already
                // added stay in the result.
                productResult.addProduct(netPackage);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    public ProductListResult getProductResult()
    {
        return productResult;
    }
}
