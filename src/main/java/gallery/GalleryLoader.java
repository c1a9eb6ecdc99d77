/*
 * Loads image metadata from MediaStore in one pass. load fills a bucket-to-photos map and an album
 * list, and getAlbums and getPhotos hand out copies of them under the same lock, so callers never
 * see a half-built result. Call load before reading; release empties both.
 */
package gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.cyneno.common.photo.bean.AlbumInfo;
import com.cyneno.common.photo.bean.PhotoItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from MediaStore, grouped into albums by their folder (bucket), newest
 * first.
 */
public class GalleryLoader {

    private final ContentResolver resolver;
    private final List<AlbumInfo> albums = new ArrayList<AlbumInfo>();
    private final Map<Integer, List<PhotoItem>> photos = new LinkedHashMap<Integer, List<PhotoItem>>();

    public GalleryLoader(Context context) {
        this.resolver = context.getApplicationContext().getContentResolver();
    }

    public synchronized void load() {
        albums.clear();
        photos.clear();
        // The cursor reads below go by position in this array: 0 id, 1 file path, 2 display name,
        // 3 bucket id, 4 bucket name.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // With no cursor the maps stay cleared, so readers get empty lists.
        if (cursor == null) {
            return;
        }
        Map<Integer, String> names = new LinkedHashMap<Integer, String>();
        try {
            while (cursor.moveToNext()) {
                PhotoItem item = new PhotoItem(cursor.getString(1));
                item.setImageId(cursor.getInt(0));
                item.setName(cursor.getString(2));
                int bucketId = cursor.getInt(3);
                List<PhotoItem> list = photos.get(bucketId);
                if (list == null) {
                    list = new ArrayList<PhotoItem>();
                    photos.put(bucketId, list);
                    // The bucket name is taken once, from the first row of each bucket. With
                    // newest first, the LinkedHashMap keeps albums in the order of their newest
                    // image.
                    names.put(bucketId, cursor.getString(4));
                }
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        for (Map.Entry<Integer, String> entry : names.entrySet()) {
            // Counts come from the grouped lists. Rows in buckets 5, 9, 5 give album 5 with 2
            // photos, then album 9 with 1.
            albums.add(new AlbumInfo(entry.getKey(), entry.getValue(), photos.get(entry.getKey()).size()));
        }
    }

    public synchronized List getAlbums() {
        return new ArrayList<AlbumInfo>(albums);
    }

    /**
     * The photos of one album; an unknown album has none.
     */
    public synchronized List getPhotos(AlbumInfo album) {
        List<PhotoItem> list = album == null ? null : photos.get(album.getAlbumId());
        return list == null ? new ArrayList<PhotoItem>() : new ArrayList<PhotoItem>(list);
    }

    public Bitmap getThumbnail(int imageId) {
        // Not synchronized; it reads only the resolver, not the loaded lists.
        return MediaStore.Images.Thumbnails.getThumbnail(resolver, imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
    }

    public synchronized void release() {
        albums.clear();
        photos.clear();
    }
}
