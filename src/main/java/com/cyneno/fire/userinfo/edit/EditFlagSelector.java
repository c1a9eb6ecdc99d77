/*
 * Tracks up to MAX_FLAG_COUNT chosen flags and refuses additions beyond that limit.
 */
package com.cyneno.fire.userinfo.edit;

import com.cyneno.fire.main.module.NormalFlag;

import java.util.ArrayList;
import java.util.List;

public class EditFlagSelector {

    private List<NormalFlag> flags = new ArrayList<NormalFlag>();

    public static final int MAX_FLAG_COUNT = 5;

    /**
     * Returns false only when adding to a full list; with five flags held, toggling a new one
     * fails, while toggling a held one removes it and returns true.
     */
    public boolean toggleFlag(NormalFlag flag) {
        if (flags.contains(flag)) {
            flags.remove(flag);
        } else {
            // 已存在5个标签，则不新增
            if (flags.size() >= MAX_FLAG_COUNT) {
                return false;
            }
            flags.add(flag);
        }

        return true;
    }

    public List<NormalFlag> getFlags() {
        // The live list is returned, so edits by callers change the selector.
        return flags;
    }

    public void setFlags(List<NormalFlag> flags) {
        if (flags == null) {
            this.flags.clear();
        } else {
            // Appends to the flags already held; the limit is not checked here.
            this.flags.addAll(flags);
        }
    }
}
