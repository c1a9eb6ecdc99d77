/*
 * Collects the fields of a new order through chained setters, each of which returns this, then
 * serialises them with toJson. OrderCreateRequest sends the result as the request body. toJson
 * writes every scalar field each time, including defaults of 0. It walks products as BuyingPackage
 * items, keeping only those with a positive count and recording each one's package id and count.
 * If products was never set, the products key is left out.
 */
package order;

import com.cyneno.fire.netpackage.module.BuyingPackage;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderCreateParams
{
    private static final String startTimeKey = "startTime";
    private static final String timeLengthsKey = "timeLengths";
    private static final String milanixIdKey = "milanixId";
    private static final String productsKey = "products";
    private static final String productIdKey = "productId";
    private static final String numKey = "num";
    private static final String messageKey = "message";
    private static final String inviteIdKey = "inviteId";
    private static final String tipKey = "tip";
    private int inviteId;

    private long startTime=0;
    private int timeLengths=0;

    /**
     * This is a raw list; toJson casts every element to BuyingPackage, so any other element type
     * throws ClassCastException there.
     */
    private List products=null;
    private int milanixId=0;
    private String message=null;

    private int tip=0;
    public OrderCreateParams()
    {

    }

    public OrderCreateParams setInviteId(int id)
    {
        this.inviteId = id;
        return this;
    }

    public OrderCreateParams setStartTime(long time)
    {
        startTime = time;
        return this;
    }

    public OrderCreateParams setTimeLengths(int lengths)
    {
        timeLengths = lengths;
        return this;
    }



    public OrderCreateParams setProducts(List products)
    {
        this.products = products;
        return this;
    }

    public OrderCreateParams setMilanixId(int milanixId)
    {
        this.milanixId = milanixId;
        return this;
    }

    public OrderCreateParams setMessage(String message)
    {
        this.message = message;
        return this;
    }

    public OrderCreateParams setTip(int tip){
        this.tip=tip;
        return this;
    }
    public String toJson()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put(inviteIdKey,inviteId);
            // org.json's put removes the key when the value is null, so a null message leaves no
            // message field in the body.
            jsonObject.put(messageKey,message);
            jsonObject.put(startTimeKey,startTime);
            jsonObject.put(timeLengthsKey,timeLengths);
            jsonObject.put(milanixIdKey,milanixId);
            jsonObject.put(tipKey,tip);
            JSONObject jsonPackageObject = null;
            JSONArray jsonArray = new JSONArray();
            if (products!=null)
            {

                BuyingPackage buyingPackage = null;
                for (Object temp : products)
                {
                    buyingPackage = (BuyingPackage)temp;
                    // Items with a count of 0 or less are skipped; counts 2, 0 and 1 yield two
                    // entries, and skipping all of them still writes [].
                    if (buyingPackage.getNum() > 0)
                    {
                        jsonPackageObject = new JSONObject();
                        jsonPackageObject.put(productIdKey, buyingPackage.getNetPackage().getId());
                        jsonPackageObject.put(numKey, buyingPackage.getNum());
                        jsonArray.put(jsonPackageObject);
                    }
                }
                // The array is added only when products is non-null, so a null list omits the key
                // while an empty list sends [].
                jsonObject.put(productsKey, jsonArray);


            }

        }
        catch (JSONException e)
        {

        }
        // A JSONException stops filling, but the fields already put are still returned as text.
        return jsonObject.toString();
    }
}
