/*
 * Fills a CarouselLayout with one ImageView per banner item and sizes the carousel to the screen.
 * The constructor sets the carousel's height from the screen width. It then shows an empty list,
 * so a placeholder banner appears until showBanners is called again with real data. Each view
 * carries its BannerItem as a tag, which the shared click listener reads to open that banner's
 * link.
 */
package com.cyneno.fire.main.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.flags.BannerTable;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.fire.R;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerHelper {
    String TAG = "BannerHelper";
    CarouselLayout carouselLayout;
    /**
     * The last list passed to showBanners. buildViews reads it, so it must be set before any views
     * are built.
     */
    private List items = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private View.OnClickListener clickListener = new BannerItemClickListener(this);

    public BannerHelper(CarouselLayout carouselLayout) {
        this.carouselLayout = carouselLayout;
        if (this.carouselLayout != null) {
            int width = ScreenUtils.getScreenWidth();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.carouselLayout.getLayoutParams();
            lp.width = width;
            // Keeps a 375:160 aspect ratio. A 1080-pixel-wide screen gives 1080 * 160 / 375 =
            // 460.8, which is truncated to 460.
            lp.height = (int) (((float) width) * (float) 160.0 / (float) 375.0);
            this.carouselLayout.setLayoutParams(lp);
        }
        showBanners(null);
    }

    public void showBanners(List items) {
        if (carouselLayout == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList();
        }
        // An empty list gets one placeholder item added in place, so the caller's list is changed
        // and the carousel always has at least one view.
        if (CommonUtils.isListEmpty(items)) {
            BannerItem defaultActItem = new BannerItem();
            defaultActItem.setTitle("default_photo");
            defaultActItem.setLinkUrl("");
            defaultActItem.setImageUrl("");
            items.add(defaultActItem);
        }
        BannerTable.getInstance().replaceBanners(items);
        carouselLayout.setVisibility(View.VISIBLE);
        this.items = items;
        List itemsAll = new ArrayList();
        itemsAll.addAll(buildViews());
        int currentSize = itemsAll.size();
        // with two banners, a second set of views is added so the pager can loop
        if (currentSize == 2) {
            itemsAll.addAll(buildViews());
        }
        // The undoubled count goes to setData, so the indicator shows two dots while the pager
        // cycles through four views.
        carouselLayout.setData(itemsAll, currentSize);
    }

    private List buildViews() {
        List views = new ArrayList();
        for (Object item : items) {
            ImageView v = new ImageView(carouselLayout.getContext());
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            v.setScaleType(ImageView.ScaleType.CENTER_CROP);
            v.setImageResource(R.mipmap.fire_banner_default);
            // The placeholder title selects a bundled image instead of loading a URL. Every other
            // item first shows the fire_banner_default image until the loader replaces it.
            if (((BannerItem) item).getTitle() != null && ((BannerItem) item).getTitle().equals("default_photo")) {
                v.setImageResource(R.mipmap.fire_main_default_banner);
            } else {
                imageLoader.displayImage(((BannerItem) item).getImageUrl(), v);
            }
            v.setTag(item);
            v.setOnClickListener(clickListener);
            views.add(v);
        }
        return views;
    }
}
