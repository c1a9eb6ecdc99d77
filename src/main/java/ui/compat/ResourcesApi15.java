/*
 * Loads a drawable for a given density without a theme; ResourcesCompat uses it on API 15 to 20.
 */
package ui.compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

class ResourcesApi15 {
    public static Drawable loadDrawableForDensity(Resources res, int id,
                                                  int density) throws Resources.NotFoundException {
        return res.getDrawableForDensity(id, density);
    }
}
