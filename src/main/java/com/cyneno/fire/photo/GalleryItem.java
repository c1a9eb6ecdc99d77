package com.cyneno.fire.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import image.ImageLoader;

public class GalleryItem extends LinearLayout {
    private ImageView thumbView;
    private ImageView checkedView;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    PhotoCheckHelper checkHelper;
    PhotoItem photo;

    public GalleryItem(Context context) {
        super(context);
        initView();
    }

    public GalleryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GalleryItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.fire_image_gallery_item, this, true);
        contentView.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
        thumbView = (ImageView) contentView.findViewById(R.id.image_thumb);
        checkedView = (ImageView) contentView.findViewById(R.id.checked);
        thumbView.setOnClickListener(clickListener);
        // The check mark starts hidden; setImage sets it again for each bound photo.
        checkedView.setVisibility(View.GONE);
    }

    /**
     * Runs as a field initializer before initView, so the listener exists when the thumbnail is
     * wired.
     */
    private View.OnClickListener clickListener = new GalleryItemClickListener(this);

    public void setCheckHelper(PhotoCheckHelper helper) {
        Logger.debug("GalleryItem", "setCheckHelper mHelper >>> " + helper);
        checkHelper = helper;
    }

    public void setImage(PhotoItem bean) {
        // This log line calls checkHelper.isChecked before the null check below, so setCheckHelper
        // must run before setImage.
        Logger.debug("GalleryItem", "setImage Called >>> " + checkHelper.isChecked(bean) + " > " + checkHelper + " > " + bean);
        photo = bean;
        if (checkHelper != null && checkHelper.isChecked(photo)) {
            checkedView.setVisibility(View.VISIBLE);
        } else {
            checkedView.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().displayImage("thumb://" + bean.getImageId(), thumbView);
    }


}
