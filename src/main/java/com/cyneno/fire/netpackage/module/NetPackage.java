/*
 * Plain serializable holder for a sold item's id, name, price and image address, filled field by
 * field through setters; unlike NormalFlag it keeps identity equality, so two instances with the
 * same id are not equal.
 */
package com.cyneno.fire.netpackage.module;

import java.io.Serializable;

/**
 * A product or package a net bar sells.
 */
public class NetPackage implements Serializable {
    private int id;
    private String name;
    private float price;
    private String imageUrl;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return this.price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
