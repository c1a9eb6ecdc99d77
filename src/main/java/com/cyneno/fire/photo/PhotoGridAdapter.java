/*
 * Feeds a grid whose first cell is an add button and whose other cells are photos, so position p
 * shows item p minus 1. It picks a single-select or multi-select PhotoCheckHelper by maxCount and
 * shares it with every photo cell, so the checked set survives cell recycling and list
 * replacement. Every cell is sized to a third of the screen width.
 */
package com.cyneno.fire.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyneno.common.Logger;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    private List items = new ArrayList();
    private Context context;
    private final int TYPE_ADD = 0;
    private final int TYPE_PHOTO = 1;

    private View.OnClickListener addClickListener;

    public PhotoGridAdapter(Context context, List list, int maxCount) {
        this.context = context;
        // maxCount of 1 or less selects SingleGallerySelectHelper; higher values select
        // MultiGallerySelectHelper with that limit.
        if (maxCount <= 1) {
            checkHelper = new SingleGallerySelectHelper(context);
        } else {
            checkHelper = new MultiGallerySelectHelper(context, maxCount);
        }

        // Copies the list into the adapter's own ArrayList, so later adds or removes on the
        // caller's list do not reach the grid.
        items.addAll(list);

    }

    private PhotoCheckHelper checkHelper;

    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    @Override
    public int getCount() {
        // One more than the number of photos, for the add cell; for example, 5 photos give 6
        // cells.
        return items.size() + 1;
    }

    public PhotoItem getPhoto(int position) {
        PhotoItem bean;
        Logger.debug("gallerygetITem", "position - " + position + " | " + items.size());
        // Position 0 is the add cell and has no photo, so getItem returns null there.
        if (position == 0) {
            bean = null;
        } else {
            bean = (PhotoItem) items.get(position - 1);
            Logger.debug("gallerygetITem", "bean - " + bean);
        }
        return bean;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep the add cell and photo cells from being recycled into each other.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewgroup) {
        int type = getItemViewType(position);
        if (type == TYPE_PHOTO) {
            View view;
            if (convertView == null) {
                // The helper is set only on new cells; recycled cells already hold the same
                // helper.
                view = new GalleryItem(context);
                ((GalleryItem) view).setCheckHelper(checkHelper);
            } else {
                view = convertView;
            }
            ((GalleryItem) view).setImage(getPhoto(position));
            convertView = view;
        } else if (type == TYPE_ADD) {
            if (convertView == null) {
                ImageView imageview = new ImageView(context);
                convertView = imageview;
                imageview.setImageResource(R.mipmap.fire_icon_user_info_add_photo);
                imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                // The listener is read only when the add cell is first built, so
                // setAddClickListener must be called before the grid first draws it.
                imageview.setOnClickListener(addClickListener);

            }

        }

        if (convertView != null) {
            int screenWidth = ScreenUtils.getScreenWidth();
            // For example, a width of 1080 gives 360-pixel square cells; integer division drops
            // any remainder.
            int cellSize = screenWidth / 3;
            AbsListView.LayoutParams layoutparams = new AbsListView.LayoutParams(cellSize, cellSize);
            // Layout params are set on every bind, for new and recycled cells alike.
            convertView.setLayoutParams(layoutparams);
        }

        return convertView;
    }

    public void setItems(List list) {
        // Replacing the items leaves checkHelper untouched, so checked photos stay checked.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List getCheckedItems() {
        if (checkHelper != null) {
            return checkHelper.getCheckedItems();
        }
        return null;
    }

    public void clearChecked() {
        if (checkHelper != null) {
            checkHelper.clearChecked();
        }
    }

    public void setAddClickListener(View.OnClickListener clicklistener) {
        addClickListener = clicklistener;
    }

    public void release() {
        clearChecked();
    }

    public int getCheckedCount() {
        return checkHelper != null ? checkHelper.getCheckedCount() : 0;
    }
}
