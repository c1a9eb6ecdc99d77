/*
 * Reads styled attributes through two indexes: the primary one wins, and the fallback fills in
 * when the primary is absent. Primitive getters read the fallback first and pass that value as the
 * default of the primary read. Object getters read the primary first and turn to the fallback only
 * on null. resolveThemeAttr instead chooses between two attribute ids by whether the theme
 * resolves the first one to a resource.
 */
package ui.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AnyRes;
import android.support.annotation.StyleableRes;
import android.util.TypedValue;

public class TypedArrayUtils {
    public static boolean getBoolean(TypedArray array, @StyleableRes int index, @StyleableRes int fallbackIndex, boolean defaultValue) {
        // Example: fallback set to true and primary unset gives true; primary set to false gives
        // false; both unset give defaultValue.
        boolean val = array.getBoolean(fallbackIndex, defaultValue);
        return array.getBoolean(index, val);
    }
    public static Drawable getDrawable(TypedArray array, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        // A null at index, such as an unset attribute, falls back to fallbackIndex, which may also
        // yield null.
        Drawable val = array.getDrawable(index);
        return val == null ? array.getDrawable(fallbackIndex) : val;
    }
    public static int getInt(TypedArray array, @StyleableRes int index, @StyleableRes int fallbackIndex, int defaultValue) {
        // Example: fallback 4 and primary unset give 4; primary 7 gives 7; both unset give
        // defaultValue.
        final int val = array.getInt(fallbackIndex, defaultValue);
        return array.getInt(index, val);
    }
    @AnyRes
    public static int getResourceId(TypedArray array, @StyleableRes int index,
                                    @StyleableRes int fallbackIndex, @AnyRes int defaultValue) {
        // Same order as getInt: the fallback id becomes the default for the primary index.
        final int val = array.getResourceId(fallbackIndex, defaultValue);
        return array.getResourceId(index, val);
    }
    public static String getString(TypedArray array, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        // A null string at index falls back to fallbackIndex, which may also yield null.
        String val = array.getString(index);
        return val == null ? array.getString(fallbackIndex) : val;
    }
    public static CharSequence[] getTextArray(TypedArray array, @StyleableRes int index, @StyleableRes int fallbackIndex) {
        // A null array at index falls back to fallbackIndex, which may also yield null.
        CharSequence[] val = array.getTextArray(index);
        return val == null ? array.getTextArray(fallbackIndex) : val;
    }
    public static int resolveThemeAttr(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A resourceId of 0 means the attribute did not resolve to a resource, so the fallback
        // attribute id is returned. Either way, an attribute id comes back, not the resolved
        // value.
        if (value.resourceId == 0) {
            return fallbackAttr;
        }
        else {
            return attr;
        }
    }
}
