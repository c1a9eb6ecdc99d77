/*
 * A process-wide holder for the device gallery: it wraps a GalleryLoader created by init, lists
 * albums and photos through it, serves thumbnails through the shared ImageLoader cache, and
 * converts photo lists to and from a JSON array of image_id, path and name. Until init is called,
 * albums and photos come back null and no thumbnails are loaded.
 */
package com.cyneno.fire.photo;

import android.content.Context;
import android.graphics.Bitmap;

import com.cyneno.common.photo.bean.AlbumInfo;
import com.cyneno.common.photo.bean.PhotoItem;
import image.ImageLoader;
import gallery.GalleryLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryDataManager {
    private static GalleryDataManager instance;


    private GalleryDataManager() {
    }

    /**
     * Created lazily on the first call; the null check has no locking.
     */
    public static GalleryDataManager getInstance() {
        if (instance == null) {
            instance = new GalleryDataManager();
        }
        return instance;
    }

    private GalleryLoader galleryLoader;
    private ImageLoader imageCache = ImageLoader.getInstance();

    public void init(Context context) {
        if (galleryLoader == null) {
            galleryLoader = new GalleryLoader(context);
        }
        // load runs on every init call, while the loader itself is built only once.
        galleryLoader.load();
    }


    public List getAlbums() {
        if (galleryLoader == null) {
            return null;
        }
        return galleryLoader.getAlbums();
    }


    public List getPhotos(AlbumInfo bean) {
        if (galleryLoader == null) {
            return null;
        }
        return galleryLoader.getPhotos(bean);
    }

    public Bitmap getBitmap(PhotoItem bean) {
        if (bean == null) {
            return null;
        }
        String key = buildCacheKey(bean);
        // Cache first; on a miss the loader's thumbnail is fetched and cached only if non-null, so
        // a failed lookup is tried again next time.
        Bitmap bitmap = imageCache.get(key);
        if (bitmap == null) {
            if (galleryLoader == null || bean == null) {
                bitmap = null;
            } else {
                bitmap = galleryLoader.getThumbnail(bean.getImageId());
            }
            if (bitmap != null) {
                imageCache.put(key, bitmap);
            }
        }
        return bitmap;
    }

    private String buildCacheKey(PhotoItem bean) {
        // The key is the prefix plus the image id twice; for example, id 42 gives
        // KEY_GALLERY_CACHE_42_42.
        return "KEY_GALLERY_CACHE_" + bean.getImageId() + "_" + bean.getImageId();
    }

    public void release() {
        if (galleryLoader != null) {
            galleryLoader.release();
        }
    }

    /**
     * Each PhotoItem becomes an object with image_id, path taken from getImageUrl, and name; an
     * item whose put fails is skipped and the others are kept.
     */
    public String toJson(List list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject map = null;
            try {
                map = new JSONObject();
                map.put("image_id", ((PhotoItem) list.get(i)).getImageId());
                map.put("path", ((PhotoItem) list.get(i)).getImageUrl());
                map.put("name", ((PhotoItem) list.get(i)).getName());
                array.put(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    /**
     * Reverse of toJson, with path filling imageUrl. A parse error stops the loop and returns the
     * items read before it, so bad input gives a partial or empty list instead of an exception.
     */
    public List fromJson(String content) {
        List beans = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(content);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                PhotoItem bean = new PhotoItem();
                bean.setImageId(jsonObject.getInt("image_id"));
                bean.setName(jsonObject.getString("name"));
                bean.setImageUrl(jsonObject.getString("path"));
                beans.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return beans;
    }
}
