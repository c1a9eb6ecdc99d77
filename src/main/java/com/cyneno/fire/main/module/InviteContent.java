package com.cyneno.fire.main.module;

import com.cyneno.common.photo.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class InviteContent {
    private static InviteContent sInstance;
    private String title;
    private String phone;
    private String address;
    private byte category;
    private String content;
    private String contact;
    private String remark;
    private int count;
    private int ticketCount;
    private ArrayList photoItems = new ArrayList();
    private ArrayList videoItems = new ArrayList();
    private String tag;
    private String cityName;
    private int level;

    public InviteContent() {
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public byte getCategory() {
        return this.category;
    }

    public void setCategory(byte category) {
        this.category = category;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public void setTicketCount(int count) {
        this.ticketCount = count;
    }

    public int getTicketCount() {
        return this.ticketCount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public void setPhotoItems(List items) {
        this.photoItems.clear();
        this.photoItems.addAll(items);
    }

    public ArrayList getPhotoItems() {
        return new ArrayList(this.photoItems);
    }

    public void removePhoto(PhotoItem item) {
        if (this.photoItems != null) {
            this.photoItems.remove(item);
        }

    }

    public void addPhotos(List photos) {
        if (photos != null && photos.size() > 0) {
            this.photoItems.addAll(photos);
        }

    }

    public void clearPhotos() {
        if (this.photoItems != null) {
            this.photoItems.clear();
        }

    }

    public ArrayList getVideoItems() {
        return this.videoItems;
    }

    public void setVideoItems(List items) {
        this.videoItems.clear();
        this.videoItems.addAll(items);
    }
}
