/*
 * Static helpers for combining SQL-style selection clauses and their argument arrays.
 */
package util;

import android.text.TextUtils;

public final class QueryUtils {
	
	private QueryUtils() {
	}

	/**
	 * Example: where a=? and newWhere b=? give (a=?) AND (b=?). An empty where returns newWhere
	 * unchanged.
	 */
	public static String combineWhere(String where, String newWhere) {
		if (!TextUtils.isEmpty(where)) {
			if (TextUtils.isEmpty(newWhere)) {
				newWhere = where;
			} else {
				newWhere = "(" + where + ")" + " AND " + "(" + newWhere + ")";
			}
		}
		
		return newWhere;
	}
	
	public static String[] concatArrays(String[] selectionArgs,
			String[] update) {
		String[] result;
		// With no existing args, the update array itself is returned; otherwise the result holds
		// the old args followed by the new ones.
		if (selectionArgs == null || selectionArgs.length == 0) {
			result = update;
		} else {
			result = new String[selectionArgs.length+update.length];
			System.arraycopy(selectionArgs, 0, result, 0, selectionArgs.length);
			System.arraycopy(update, 0, result, selectionArgs.length,
					update.length);
		}
		
		return result;
	}
	
}
