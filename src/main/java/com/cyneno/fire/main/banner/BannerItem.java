/*
 * Holds one banner's image URL, link URL, title and an int type. BannerHelper reads the title to
 * spot the placeholder entry and the image URL to load, and the click listener reads the link and
 * title.
 */
package com.cyneno.fire.main.banner;

public class BannerItem {

    private int type;

    private String imageUrl;

    private String linkUrl;

    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
