// Stand-in for the Hyphenate IM SDK, written from the app's calls: a byte count as text.
package com.hyphenate.util;

import java.text.DecimalFormat;

public class TextFormater {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * For example 0 gives "0B", 1536 gives "1.50KB".
     */
    public static String getDataSize(long size) {
        if (size < 1024) {
            return size + UNITS[0];
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(value) + UNITS[unit];
    }
}
