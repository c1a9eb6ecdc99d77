/*
 * Turns a tap on the album list into a callback: it looks up the tapped AlbumInfo in the view's
 * adapter and passes it to the selection listener, if one is set.
 */
package com.cyneno.fire.photo;

import android.view.View;
import android.widget.AdapterView;

import com.cyneno.common.photo.bean.AlbumInfo;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryAbiumsView albumsView;

    AlbumItemClickListener(GalleryAbiumsView galleryAbiumsView) {
        albumsView = galleryAbiumsView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlbumInfo bean = (AlbumInfo) albumsView.adapter.getItem(position);
        if (albumsView.listener != null) {
            albumsView.listener.onAlbumSelected(bean);
        }
    }
}
