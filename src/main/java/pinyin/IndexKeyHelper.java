/*
 * Maps a name to a list section key from its first character. An ASCII letter gives that letter in
 * lower case, "1" gives the 热门 key, and anything else, including a null or empty name, gives the
 * 定位 key. For example "Shanghai" gives "s" and "1x" gives 热门.
 */
package pinyin;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class IndexKeyHelper {
    public static String getIndexKey(String name) {

        String indexKey;

        if (TextUtils.isEmpty(name)) {
            indexKey = "定位";
        } else {
            String firstLetter = name.substring(0, 1);

            if (Pattern.compile("^[A-Za-z]+$").matcher(firstLetter).matches()) {
                indexKey = firstLetter.toLowerCase();
            } else {
                if ("0".equals(firstLetter)) {
                    indexKey = "定位";
                } else if ("1".equals(firstLetter)) {
                    indexKey = "热门";
                } else {
                    indexKey = "定位";
                }
            }
        }

        return indexKey;
    }
}
