package com.cyneno.fire.main.module;

import java.util.ArrayList;
import java.util.List;

public class InviteTypeGroup {
    private byte type;
    private List items = new ArrayList();

    public void addItem(InviteItem item) {
        if (!this.items.contains(item)) {
            this.items.add(item);
        }

    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte getType() {
        return this.type;
    }

    public List getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            InviteTypeGroup other = (InviteTypeGroup) o;
            return this.type == other.type;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.type;
    }
}
