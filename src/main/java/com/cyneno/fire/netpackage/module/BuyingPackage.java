/*
 * Holds one selected package with a chosen count and a total price, and builds a short label from
 * them. It implements Serializable, so it can be written with Java serialization.
 */
package com.cyneno.fire.netpackage.module;

import java.io.Serializable;

/**
 * 已选择的套餐信息
 */
public class BuyingPackage implements Serializable {

    private NetPackage netPackage;

    private int num;

    public NetPackage getNetPackage() {
        return netPackage;
    }

    public void setNetPackage(NetPackage netPackage) {
        this.netPackage = netPackage;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Stored as the caller gives it; nothing here derives it from the package and the count.
     */
    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    private float totalPrice;

    public String getDesc() {
        // Joins the package name and the count, e.g. name "A" with num 2 gives "A X 2"; a count of
        // zero or below yields an empty string.
        return num > 0 ? netPackage.getName() + " X " + num : "";
    }
}
