/*
 * Plain data holder for one profile reply: every field has a getter that returns it as stored and
 * a setter that replaces it, with no checks or conversions. Unset numbers stay 0 and unset strings
 * and lists stay null, so readers must allow for fields the reply left out.
 */
package com.cyneno.fire.login.http.mode;

import java.util.List;

import result.BaseResponse;

/**
 * The logged-in user's profile as the user-info request returns it (UserInfoParser2 says which
 * key lands in which field).
 */
public class InternetBarInfo extends BaseResponse {
    private int id;
    /**
     * Held as a byte, so only values from -128 to 127 fit; a wider value cast into it wraps
     * around.
     */
    private byte status;
    private String address;
    private String name;
    private String phone;
    private String imageUrl;
    private int level;
    /**
     * Raw list with no element type; the setter keeps the caller's reference and the getter hands
     * back that same list, so changes made through either side are seen by both.
     */
    private List pictures;
    /**
     * Kept as text here, unlike the numeric distance of InternetBarItem, so it cannot be compared
     * or summed without parsing.
     */
    private String distance;
    private String openTime;
    /**
     * Whole number, while InternetBarItem keeps its price as a float, so copying between the two
     * needs a conversion.
     */
    private int price;
    private String area;
    /**
     * Raw list handled like pictures: stored and returned by reference, and null until set.
     */
    private List tags;
    private int total;
    private String description;
    private String city;
    private int score;
    private int rating;
    private String cover;
    private int count;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public byte getStatus() {
        return this.status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List getPictures() {
        return this.pictures;
    }

    public void setPictures(List pictures) {
        this.pictures = pictures;
    }

    public String getDistance() {
        return this.distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOpenTime() {
        return this.openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public int getPrice() {
        return this.price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List getTags() {
        return this.tags;
    }

    public void setTags(List tags) {
        this.tags = tags;
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRating() {
        return this.rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
