/*
 * Holds a sort option's byte type and name. equals and hashCode use only the type, so items with
 * the same type and different names count as the same.
 */
package com.cyneno.fire.main.filter;

public class OrderItem {

    private byte type;
    private String name;

    public OrderItem(byte type, String name) {
        this.type = type;
        this.name = name;
    }

    public byte getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderItem orderItem = (OrderItem) o;

        if (type != orderItem.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (int) type;
    }
}
