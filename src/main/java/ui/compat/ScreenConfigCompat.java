/*
 * Screen metrics lookup that picks one implementation by SDK_INT in the static block and routes
 * every public call through it. The implementations form a chain: the base one takes all four
 * values from ConfigHelperBase, the API 13 one overrides the three dp sizes with
 * ConfigHelperApi13, and the API 17 one also overrides densityDpi with DensityHelperApi17 and
 * inherits the rest.
 */
package ui.compat;

import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;

public final class ScreenConfigCompat {
    /**
     * Set once when the class loads and never reassigned, so every call on a device follows the
     * same path.
     */
    private static ScreenConfigImpl impl;

    static {
        final int version = Build.VERSION.SDK_INT;
        // Example: API 16 is at least HONEYCOMB_MR2 (13) but below JELLY_BEAN_MR1 (17). It gets
        // the API 13 implementation, with dp sizes from Configuration and density from
        // ConfigHelperBase.
        if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            impl = new Api17ScreenConfigImpl();
        } else if (version >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            impl = new Api13ScreenConfigImpl();
        } else {
            impl = new BaseScreenConfigImpl();
        }
    }

    private ScreenConfigCompat() {
    }

    public static int getScreenHeightDp(@NonNull Resources resources) {
        return impl.getScreenHeightDp(resources);
    }

    public static int getScreenWidthDp(@NonNull Resources resources) {
        return impl.getScreenWidthDp(resources);
    }

    public static int getSmallestScreenWidthDp(@NonNull Resources resources) {
        return impl.getSmallestScreenWidthDp(resources);
    }

    public static int getDensityDpi(@NonNull Resources resources) {
        return impl.getDensityDpi(resources);
    }

    /**
     * Common contract for the version-specific lookups; each method takes the Resources whose
     * Configuration is read.
     */
    private interface ScreenConfigImpl {
        int getScreenHeightDp(@NonNull Resources resources);

        int getScreenWidthDp(@NonNull Resources resources);

        int getSmallestScreenWidthDp(@NonNull Resources resources);

        int getDensityDpi(@NonNull Resources resources);
    }

    private static class BaseScreenConfigImpl implements ScreenConfigImpl {
        @Override
        public int getScreenHeightDp(@NonNull Resources resources) {
            return ConfigHelperBase.getScreenHeightDp(resources);
        }

        @Override
        public int getScreenWidthDp(@NonNull Resources resources) {
            return ConfigHelperBase.getScreenWidthDp(resources);
        }

        @Override
        public int getSmallestScreenWidthDp(@NonNull Resources resources) {
            return ConfigHelperBase.getSmallestScreenWidthDp(resources);
        }

        @Override
        public int getDensityDpi(@NonNull Resources resources) {
            return ConfigHelperBase.getDensityDpi(resources);
        }
    }

    /**
     * Keeps the base getDensityDpi; only the API 17 subclass reads densityDpi from the
     * Configuration.
     */
    private static class Api13ScreenConfigImpl extends BaseScreenConfigImpl {
        @Override
        public int getScreenHeightDp(@NonNull Resources resources) {
            return ConfigHelperApi13.getScreenHeightDp(resources);
        }

        @Override
        public int getScreenWidthDp(@NonNull Resources resources) {
            return ConfigHelperApi13.getScreenWidthDp(resources);
        }

        @Override
        public int getSmallestScreenWidthDp(@NonNull Resources resources) {
            return ConfigHelperApi13.getSmallestScreenWidthDp(resources);
        }
    }

    /**
     * Adds the density lookup and inherits the dp sizes from the API 13 class.
     */
    private static class Api17ScreenConfigImpl extends Api13ScreenConfigImpl {
        @Override
        public int getDensityDpi(@NonNull Resources resources) {
            return DensityHelperApi17.getDensityDpi(resources);
        }
    }
}
