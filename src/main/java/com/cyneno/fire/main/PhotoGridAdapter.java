package com.cyneno.fire.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.VideoItem;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture row of an invite in a list: its video (a thumbnail with the video icon) and then its
 * photos, one row of MAX_SHOWN cells. When photos are left out, the last cell shows how many the
 * invite has.
 */
public class PhotoGridAdapter extends BaseAdapter {

    private static final int MAX_SHOWN = 4;

    private Context context;
    private List photos = new ArrayList();
    private int totalCount;

    public PhotoGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * The number of photos the invite has, videos not counted.
     */
    public void setTotalCount(int count) {
        totalCount = count;
    }

    public void setPhotos(List items) {
        photos.clear();
        photos.addAll(items);
    }

    @Override
    public int getCount() {
        return Math.min(photos.size(), MAX_SHOWN);
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fire_main_photo_item, parent, false);
        }
        PhotoItem item = (PhotoItem) getItem(position);
        ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
        photo.setImageResource(R.mipmap.default_icon_175);
        ImageLoader.getInstance().displayImage(item.getImageUrl(), photo);
        convertView.findViewById(R.id.video_icon).setVisibility(item instanceof VideoItem ? View.VISIBLE : View.GONE);

        TextView countView = (TextView) convertView.findViewById(R.id.photo_count);
        if (position == getCount() - 1 && photos.size() > getCount()) {
            countView.setText(context.getString(R.string.fire_main_photo_count, totalCount));
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
