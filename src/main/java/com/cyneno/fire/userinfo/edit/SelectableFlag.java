/*
 * Wraps a NormalFlag together with whether the user has chosen it, and gives each wrapper an
 * identity based on its flag for list lookups.
 */
package com.cyneno.fire.userinfo.edit;

import com.cyneno.fire.main.module.NormalFlag;

/**
 * 选择的flag
 */
public class SelectableFlag {

    private NormalFlag flag;
    private boolean selected;

    public NormalFlag getFlag() {
        return flag;
    }

    public void setFlag(NormalFlag flag) {
        this.flag = flag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Selection is ignored, so two wrappers of the same flag are equal whatever their state;
     * EditFlagAdapter relies on this to drop duplicate rows. The flag must be set on this object
     * before comparing.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            SelectableFlag target = (SelectableFlag) obj;
            if (flag.equals(target.flag)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the flag alone to match equals; the flag must be non-null.
        return flag.hashCode();
    }
}
