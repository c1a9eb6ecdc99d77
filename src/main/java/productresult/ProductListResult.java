/*
 * Holds parsed products in insertion order and ignores a product the list already contains.
 */
package productresult;

import com.cyneno.fire.netpackage.module.NetPackage;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class ProductListResult extends BaseResponse
{
    private List products = new ArrayList();

    public List getProducts() {
        return products;
    }

    public void addProduct(NetPackage p)
    {
        // contains compares with NetPackage.equals and scans the whole list, so adding n products
        // takes on the order of n² comparisons.
        if (!products.contains(p))
        {
            products.add(p);
        }
    }
}
