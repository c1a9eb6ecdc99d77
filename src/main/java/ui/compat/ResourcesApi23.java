/*
 * Themed color and color-state-list lookups from API 23. ResourcesCompat calls them only when
 * SDK_INT is at least M.
 */
package ui.compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;

class ResourcesApi23 {
    public static int loadColor(Resources res, int id, Resources.Theme theme) throws Resources.NotFoundException {
        return res.getColor(id, theme);
    }
    public static ColorStateList loadColorStateList(Resources res, int id,
                                                    Resources.Theme theme) throws Resources.NotFoundException {
        return res.getColorStateList(id, theme);
    }
}
