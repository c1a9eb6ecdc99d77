/*
 * Feeds AlbumInfo items to a list, one AblumsItem row each.
 */
package com.cyneno.fire.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cyneno.common.photo.bean.AlbumInfo;

import java.util.List;

public class AlbumsAdapter extends ArrayAdapter {

    public AlbumsAdapter(Context context, List data) {
        // Resource id 0 is passed because getView builds its own rows and never uses
        // ArrayAdapter's default inflation.
        super(context, 0, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            view = new AblumsItem(getContext());
        } else {
            // Recycled rows are reused as they are and only rebound to the album at this position.
            view = convertView;
        }
        ((AblumsItem) view).setData((AlbumInfo) getItem(position));
        return view;
    }
}
