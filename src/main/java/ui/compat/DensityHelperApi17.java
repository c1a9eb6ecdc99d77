/*
 * Reads densityDpi from the Configuration; ScreenConfigCompat uses it on API 17 and later.
 */
package ui.compat;

import android.content.res.Resources;
import android.support.annotation.NonNull;

class DensityHelperApi17 {
    static int getDensityDpi(@NonNull Resources resources) {
        return resources.getConfiguration().densityDpi;
    }
}
