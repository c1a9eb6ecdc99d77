/*
 * One result row that picks its look from the item's runtime class. A MilanixItem shows a poster
 * and a distance line; any other SearchItem shows a round avatar and hides the distance. The image
 * comes from the ImageLoader, or from a bundled default when the item has no image address, and
 * the name is always set. Rows are recycled, so setData sets every view's visibility on each call.
 */
package com.cyneno.fire.main.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.fire.R;
import app.flags.GameFlagCache;
import image.ImageLoader;

public class SearchViewItem extends LinearLayout
{
    private ImageView poster;

    private CircleImageView avatar;

    private TextView nameView;

    private TextView distanceView;

    private SearchItem item;

    public SearchViewItem(Context context)
    {
        super(context);
        this.initViews();
    }

    private void initViews()
    {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fire_search_item, this, true);
        this.poster = (ImageView) view.findViewById(R.id.poster);
        this.avatar = (CircleImageView) view.findViewById(R.id.avatar);
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.distanceView = (TextView) view.findViewById(R.id.distance);
    }

    public void setData(SearchItem item, ImageLoader loader)
    {
        this.item = item;
        if (item instanceof MilanixItem) {
            this.poster.setVisibility(View.VISIBLE);
            this.avatar.setVisibility(View.GONE);
            this.distanceView.setVisibility(View.VISIBLE);
            // The distance is truncated to an int before formatting, so 1234.9 becomes 1234.
            this.distanceView.setText(this.getContext().getString(R.string.fire_search_item_distance, StringUtils
                    .formatDistance(this.getContext(), (int) ((MilanixItem) item).getDistance())));
            if (TextUtils.isEmpty(item.getAvatar()))
                this.poster.setImageResource(R.mipmap.default_icon_175);
            else
                loader.displayImage(item.getAvatar() + GameFlagCache.getInstance().getHeadSuffix(), this.poster);
        }
        else {
            // A null item lands in this branch and throws at getAvatar.
            this.poster.setVisibility(View.GONE);
            this.avatar.setVisibility(View.VISIBLE);
            this.distanceView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getAvatar()))
                this.avatar.setImageResource(R.mipmap.default_avator);
            else
                loader.displayImage(item.getAvatar() + GameFlagCache.getInstance().getHeadSuffix(), this.avatar);
        }
        this.nameView.setText(item.getName());
    }
}
