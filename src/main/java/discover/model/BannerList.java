/*
 * Response object that gathers banner items in order; addBanner appends to the same list that
 * getBanners returns.
 */
package discover.model;

import com.cyneno.fire.main.banner.BannerItem;
import result.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class BannerList extends BaseResponse {

    private List banners = new ArrayList();

    public List getBanners() {
        return banners;
    }

    public void addBanner (BannerItem meta) {
        banners.add(meta);
    }

}
