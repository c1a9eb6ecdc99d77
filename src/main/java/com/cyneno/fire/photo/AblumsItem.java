/*
 * A list row that inflates the album-item layout into itself and shows one album's name; setData
 * keeps the AlbumInfo so the row can hand it back through getBean.
 */
package com.cyneno.fire.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.photo.bean.AlbumInfo;
import com.cyneno.fire.R;

public class AblumsItem extends LinearLayout {
    private AlbumInfo bean;
    private TextView nameView;

    public AblumsItem(Context context) {
        super(context);
        initView();
    }

    public AblumsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AblumsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot true adds the layout under this LinearLayout and returns
        // this view, so the cast succeeds and findViewById searches the row.
        LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.fire_image_gallery_albums_item, this, true);
        nameView = (TextView) contentView.findViewById(R.id.albums_name);
    }

    public void setData(AlbumInfo info) {
        this.bean = info;
        // Needs a non-null info; a null argument throws here when the name is read.
        nameView.setText(bean.getAlbumName());
    }

    public AlbumInfo getBean() {
        return bean;
    }
}
