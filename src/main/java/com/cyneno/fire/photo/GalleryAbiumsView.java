/*
 * A list of all albums, filled at construction from GalleryDataManager's album list, that reports
 * a tapped album to an OnAlbumsSelectedListener. Taps go through AlbumItemClickListener, which
 * reads the package-visible adapter and listener fields here.
 */
package com.cyneno.fire.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyneno.common.photo.bean.AlbumInfo;
import com.cyneno.fire.R;

public class GalleryAbiumsView extends LinearLayout {
    private ListView listView;
    AlbumsAdapter adapter;

    public GalleryAbiumsView(Context context) {
        super(context);
        initView();
    }

    public GalleryAbiumsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GalleryAbiumsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.fire_image_gallery_layout, this, true);
        listView = (ListView) contentView.findViewById(R.id.albums_list);
        // The album list is read once, when the view is built.
        adapter = new AlbumsAdapter(getContext(), GalleryDataManager.getInstance().getAlbums());
        listView.setAdapter(adapter);
        // itemClickListener is a field initializer, which runs right after the super constructor
        // and before initView, so it is already set here.
        listView.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AlbumItemClickListener(this);

    /**
     * Null until setOnAlbumsSelectedListener is called; taps before then are dropped.
     */
    OnAlbumsSelectedListener listener;

    public void setOnAlbumsSelectedListener(OnAlbumsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by callers that want the picked album; it is called on each tap, even for the
     * album already shown.
     */
    public static interface OnAlbumsSelectedListener {
        public abstract void onAlbumSelected(AlbumInfo info);
    }
    
    
}
