/*
 * Static entry points that pick a resource loader by SDK_INT: themed loaders on newer versions,
 * the older unthemed Resources calls otherwise. On those older paths the theme argument is
 * ignored, and below API 15 getDrawableForDensityTheme also ignores density.
 * Resources.NotFoundException from the loaders is passed on to the caller.
 */
package ui.compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ResourcesCompat {
    @Nullable
    public static Drawable getDrawable(@NonNull Resources res, @DrawableRes int id,
                                                          @Nullable Resources.Theme theme) throws Resources.NotFoundException {
        // Lollipop and later load with the theme; older versions drop it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ResourcesApi21.loadDrawable(res, id, theme);
        } else {
            return res.getDrawable(id);
        }
    }

    @Nullable
    public static Drawable getDrawableForDensityTheme(@NonNull Resources res, @DrawableRes int id,
                                                                         int density, @Nullable Resources.Theme theme)
            throws Resources.NotFoundException {
        // Example: on API 16 density is honoured but the theme is not; on API 14 both density and
        // theme are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ResourcesApi21.loadDrawableForDensity(res, id, density, theme);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return ResourcesApi15.loadDrawableForDensity(res, id, density);
        } else {
            return res.getDrawable(id);
        }
    }

    @ColorInt
    public static int getColor(@NonNull Resources res, @ColorRes int id,
                                             @Nullable Resources.Theme theme) throws Resources.NotFoundException {
        // Before M the theme is ignored and the plain getColor is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ResourcesApi23.loadColor(res, id, theme);
        }
        return res.getColor(id);
    }

    @Nullable
    public static ColorStateList getColorStateList(@NonNull Resources res,
                                                                          @ColorRes int id, @Nullable Resources.Theme theme)
            throws Resources.NotFoundException {
        // Same split as getColor: the theme is used only from M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ResourcesApi23.loadColorStateList(res, id, theme);
        }
        return res.getColorStateList(id);
    }

    /**
     * Private constructor; the class is only used through its static methods.
     */
    private ResourcesCompat() {
    }
}
