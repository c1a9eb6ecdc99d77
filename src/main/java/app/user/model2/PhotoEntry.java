/*
 * Describes one photo or media item: its local path, server key, upload state and progress, size,
 * orientation, description and time, plus a list of PhotoItem objects built from paths. Two
 * entries are equal when their key strings are equal, and hashCode uses the same key, so entries
 * with matching keys act as one in hash-based collections. All other fields are plain settable
 * state with no checks.
 */
package app.user.model2;

import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片
 */

public class PhotoEntry {

    private boolean selected;
    private byte mediaType;
    private String localPath;
    private String key;
    private byte uploadState;
    private float progress;
    private int width;
    private int height;
    private int orientation;

    private String description;
    private long timestamp;

    /**
     * Starts empty and is returned directly by getItems, so a caller that adds to or clears the
     * returned list changes this entry's items.
     */
    private List items = new ArrayList();

    public byte getMediaType() {
        return mediaType;
    }

    public void setMediaType(byte mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public byte getUploadState() {
        return uploadState;
    }

    public void setUploadState(byte uploadState) {
        this.uploadState = uploadState;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List getItems() {
        return items;
    }

    /**
     * Only a non-empty path adds a PhotoItem, so a null or empty path leaves the list unchanged.
     */
    public void addPhoto(String path){
        PhotoItem item = new PhotoItem(path);
        if(!StringUtils.isEmpty(path)){
            items.add(new PhotoItem(path));
        }
    }

    /**
     * Equality depends on key alone, and selection, progress and every other field are ignored.
     * Two entries with the same key but different upload states are therefore equal. The key must
     * be set before comparing, because a null key here makes key.equals throw
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhotoEntry entry = (PhotoEntry) o;

        return key.equals(entry.key);

    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals by using only the key; a null key throws here as well.
        return key.hashCode();
    }
}
