/*
 * Serializable holder for one evaluation, with plain getters and setters over ratings, comment,
 * order and user fields, plus a photo list that starts empty. Serializing an item also serializes
 * photoList, so every PhotoItem in it must itself be Serializable or writing fails.
 */
package com.cyneno.fire.evaluate;

import com.cyneno.common.photo.bean.PhotoItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One evaluation of an order: the ratings, the comment and photos, and the user it is about.
 */
public class EvaluateItem implements Serializable {
    private boolean anonymous;
    private boolean customer;
    private String avator;
    private String nickName;
    private int sex;
    private int evaluate;
    private int attitude;
    private int surface;
    private int level;
    private String comment;
    private String orderId;
    private int inviteType;
    private int userId;
    /**
     * Initialised here, so getPhotoList never returns null and addPhoto needs no null check.
     */
    private List<PhotoItem> photoList = new ArrayList<PhotoItem>();

    public boolean isAnonymous() {
        return this.anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isCustomer() {
        return this.customer;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    public String getAvator() {
        return this.avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getEvaluate() {
        return this.evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getAttitude() {
        return this.attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public int getSurface() {
        return this.surface;
    }

    public void setSurface(int surface) {
        this.surface = surface;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getInviteType() {
        return this.inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds or removes changes this item.
     */
    public List<PhotoItem> getPhotoList() {
        return this.photoList;
    }

    public void addPhoto(PhotoItem photo) {
        // No null or duplicate check, so the same photo can be added twice.
        this.photoList.add(photo);
    }

    /**
     * An evaluation counts as given once it has an overall rating.
     */
    public boolean isEvaluated() {
        // Any positive overall rating counts. 0, the value of a new item, and negatives count as
        // not evaluated. The other ratings play no part: an item with attitude 5 but evaluate 0
        // still returns false.
        return this.evaluate > 0;
    }
}
