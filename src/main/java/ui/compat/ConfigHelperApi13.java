/*
 * Reads screen height, width and smallest width in dp straight from the resources' Configuration;
 * ScreenConfigCompat uses these on API 13 and later.
 */
package ui.compat;

import android.content.res.Resources;
import android.support.annotation.NonNull;

class ConfigHelperApi13 {
    static int getScreenHeightDp(@NonNull Resources resources) {
        return resources.getConfiguration().screenHeightDp;
    }

    static int getScreenWidthDp(@NonNull Resources resources) {
        return resources.getConfiguration().screenWidthDp;
    }

    static int getSmallestScreenWidthDp(@NonNull Resources resources) {
        return resources.getConfiguration().smallestScreenWidthDp;
    }
}
