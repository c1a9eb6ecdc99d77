/*
 * Wraps one banner item with a visibility flag; the three setters write straight into that single
 * item, which getBanner returns.
 */
package discover.model;

import com.cyneno.fire.main.banner.BannerItem;
import result.BaseResponse;

public class HomeBannerData extends BaseResponse {

    private BannerItem banner = new BannerItem();
    /**
     * Starts false, so a caller must set it to true before the banner reports as visible.
     */
    private boolean visible = false;

    public void setImageUrl(String imageUrl) {
        banner.setImageUrl(imageUrl);
    }

    public void setLinkUrl(String linkUrl) {
        banner.setLinkUrl(linkUrl);
    }

    public void setTitle(String title) {
        banner.setTitle(title);
    }

    public BannerItem getBanner() {
        return banner;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
