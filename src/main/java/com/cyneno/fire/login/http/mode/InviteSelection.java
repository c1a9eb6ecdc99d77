/*
 * Pairs an invite type with the invites appended to it, kept in insertion order.
 */
package com.cyneno.fire.login.http.mode;

import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.InviteTypeFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * The invites of one invite type on the home page.
 */
public class InviteSelection {
    private InviteTypeFlag type;
    /**
     * Starts empty and is never replaced, so getItems never returns null and hands out this live
     * list; addItem appends without checking for duplicates.
     */
    private List<InviteItem> items = new ArrayList<InviteItem>();

    public InviteTypeFlag getType() {
        return this.type;
    }

    public void setType(InviteTypeFlag type) {
        this.type = type;
    }

    public List<InviteItem> getItems() {
        return this.items;
    }

    public void addItem(InviteItem item) {
        this.items.add(item);
    }
}
