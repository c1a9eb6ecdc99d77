/*
 * Opens a banner's link in WebViewActivity when its ImageView is tapped. It reads the BannerItem
 * from the view's tag and starts the activity from the carousel's context, with the link as the
 * "url" extra and the title as the "title" extra.
 */
package com.cyneno.fire.main.banner;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cyneno.fire.WebViewActivity;

class BannerItemClickListener implements View.OnClickListener {

    final BannerHelper helper;

    BannerItemClickListener(BannerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null && (tag instanceof BannerItem)) {
            if (helper.carouselLayout != null && helper.carouselLayout.getContext() != null) {
                BannerItem item = (BannerItem) tag;
                // Items with an empty or null link, such as the placeholder banner, do nothing
                // when tapped.
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    Intent intent = new Intent(helper.carouselLayout.getContext(), WebViewActivity.class);
                    intent.putExtra("url", item.getLinkUrl());
                    intent.putExtra("title", item.getTitle());
                    helper.carouselLayout.getContext().startActivity(intent);
                }
            } else {
                Log.d(helper.TAG, "activity item click but mCarouselLayout or mCarouselLayout's context is null");
            }
        } else {
            Log.d(helper.TAG, "activity item click but tag is null or not a ActivityItem object");
        }
    }
}
