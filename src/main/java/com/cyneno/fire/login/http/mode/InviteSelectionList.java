/*
 * Holds the selections in the order addSelection appends them; the list starts empty, is never
 * null, and getSelections returns it live, so callers can change it.
 */
package com.cyneno.fire.login.http.mode;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

/**
 * The home page's invites, one selection per invite type.
 */
public class InviteSelectionList extends BaseResponse {
    private List<InviteSelection> selections = new ArrayList<InviteSelection>();

    public List<InviteSelection> getSelections() {
        return this.selections;
    }

    public void addSelection(InviteSelection selection) {
        this.selections.add(selection);
    }
}
