/*
 * Themed drawable loaders from API 21. ResourcesCompat calls them only after checking that SDK_INT
 * is at least LOLLIPOP, and passes its theme argument through.
 */
package ui.compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

class ResourcesApi21 {
    public static Drawable loadDrawable(Resources res, int id,
                                        Resources.Theme theme) throws Resources.NotFoundException {
        return res.getDrawable(id, theme);
    }

    public static Drawable loadDrawableForDensity(Resources res, int id, int density, Resources.Theme theme)
            throws Resources.NotFoundException {
        return res.getDrawableForDensity(id, density, theme);
    }
}
