/*
 * Contract for rendering user flags with an invite type, and for toggling an empty-list hint.
 */
package com.cyneno.fire.main;

import com.cyneno.fire.main.module.InviteTypeFlag;

import java.util.List;

public interface FlagBinder {
    public void bindFlags(List userFlags, InviteTypeFlag inviteType);

    public void setShowEmptyHint(boolean show);
}
