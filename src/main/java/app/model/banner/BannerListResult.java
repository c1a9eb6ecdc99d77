/*
 * Holds the banners parsed from a banner-list reply alongside the inherited error fields;
 * addBanner skips any item the list already contains.
 */
package app.model.banner;

import com.cyneno.fire.main.banner.BannerItem;
import java.util.ArrayList;
import java.util.List;
import result.BaseResponse;

public class BannerListResult extends BaseResponse
{
    private List banners = new ArrayList();

    public List getBanners()
    {
        return banners;
    }

    public void addBanner(BannerItem item)
    {
        if (!banners.contains(item))
            banners.add(item);
    }

}
