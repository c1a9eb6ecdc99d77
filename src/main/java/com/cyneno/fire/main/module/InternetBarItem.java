/*
 * Serializable net-bar value passed between screens as an intent extra, as
 * DetailInviteClickListener does under the key milanix. Identity rests on the id alone: equals and
 * hashCode both use it and ignore every other field.
 */
package com.cyneno.fire.main.module;

import java.io.Serializable;

/**
 * A net bar in a list. Two items are the same bar when their ids are equal.
 */
public class InternetBarItem implements Serializable {
    private int id;
    private String nickName;
    private String address;
    private String imageUrl;
    private int distance;
    private int personNum;
    /**
     * A float; DetailInviteClickListener fills it from the detail's charge.
     */
    private float price;
    private int isDistanceFromTa;

    /**
     * The no-argument constructor lets callers build an empty item and fill it through the
     * setters.
     */
    public InternetBarItem() {
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getPersonNum() {
        return this.personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public float getPrice() {
        return this.price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * 1 when the distance is measured from the invite's user rather than from this user.
     */
    public int getIsDistanceFromTa() {
        return this.isDistanceFromTa;
    }

    public void setIsDistanceFromTa(int isDistanceFromTa) {
        this.isDistanceFromTa = isDistanceFromTa;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InternetBarItem)) return false;
        // Other fields are ignored, so items with id 7 and different names or prices are equal,
        // and a set keeps only the first one added.
        return this.id == ((InternetBarItem) o).id;
    }

    @Override
    public int hashCode() {
        // Returning the id puts equal items in the same hash bucket, matching equals.
        return this.id;
    }
}
