package com.cyneno.fire.main.module;

import com.cyneno.common.photo.bean.PhotoItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InviteItem implements Serializable {
    private ServiceFlag serviceType;
    private int inviteTypeId;
    private String nickName;
    private int userId;
    private String headUrl;
    private float price = 0.0F;
    private int distance;
    private byte sex;
    private String address;
    private String internetBar;
    private String describes;
    private List photoItems = new ArrayList();
    private List videoItems = new ArrayList();
    private List normalFlags = new ArrayList();
    private int id;
    private int status;
    private int propertyType;
    private boolean hasNetCost = true;
    private int radius;

    public InviteItem() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setServiceType(ServiceFlag type) {
        this.serviceType = type;
    }

    public ServiceFlag getServiceFlag() {
        return this.serviceType;
    }

    public void setUserId(int id) {
        this.userId = id;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setHasNetCost(boolean has) {
        this.hasNetCost = has;
    }

    public boolean isHasNetCost() {
        return this.hasNetCost;
    }

    public String getHeadUrl() {
        return this.headUrl;
    }

    public void setHeadUrl(String url) {
        this.headUrl = url;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public byte getSex() {
        return this.sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public float getPrice() {
        return this.price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getInternetBar() {
        return this.internetBar;
    }

    public void setInternetBar(String internetBar) {
        this.internetBar = internetBar;
    }

    public List getPhotos() {
        return this.photoItems;
    }

    public int getRadius() {
        return this.radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getDescribes() {
        return this.describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void addPhoto(PhotoItem item) {
        if (this.photoItems != null && !this.photoItems.contains(item)) {
            this.photoItems.add(item);
        }

    }

    public List getNormalFlags() {
        return this.normalFlags;
    }

    public void addVideo(VideoItem item) {
        if (item != null && this.videoItems != null && !this.videoItems.contains(item)) {
            this.videoItems.add(item);
        }

    }

    public List getVideos() {
        return this.videoItems;
    }

    public void addGameId(NormalFlag flag) {
        this.normalFlags.add(flag);
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getInviteTypeId() {
        return this.inviteTypeId;
    }

    public void setInviteTypeId(int typeId) {
        this.inviteTypeId = typeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            InviteItem other = (InviteItem) o;
            return this.id == other.id;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    public int getPropertyType() {
        return this.propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }
}
