/*
 * Immutable value for one album holding its id, name and photo count, where equality and hashing
 * rest on the id alone.
 */
package com.cyneno.common.photo.bean;

public class AlbumInfo {
    private int albumId;
    private String albumName;
    private int photoCount;

    public AlbumInfo(final int albumId, final String albumName, final int photoCount) {
        super();
        this.albumId = albumId;
        this.albumName = albumName;
        this.photoCount = photoCount;
    }

    public int getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AlbumInfo albumInfo = (AlbumInfo) o;

        // Albums with the same id but different names or counts are equal, matching hashCode,
        // which returns the id itself.
        if (albumId != albumInfo.albumId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return albumId;
    }

    @Override
    public String toString() {
        // super.toString() calls the overridden hashCode, so the suffix ends in the id in hex,
        // e.g. id 26 gives @1a.
        return String.format("[id : %s ][name : %s ][count : %s][%s]",
                this.albumId, this.albumName, this.photoCount, super.toString());
    }
}
