/*
 * Stateless static helpers for an Android app: converting between dp and pixels, measuring the
 * status and navigation bars, closing streams and connections, reading the device id, resolving
 * image Uris to file paths, hashing to MD5 hex, showing toasts and reading string resources,
 * hiding the soft keyboard, deep-copying through serialization, and checking running tasks and
 * notification settings. No state is shared between methods; each one works only from its
 * arguments and the system services it fetches from the given Context or Activity.
 */
package com.cyneno.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class CommonUtils
{
	private static final int DEFAULT_SIZE = 36;

	public static int dipToPx(final Context context, final float dipValue)
	{
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
		// results to the nearest pixel, e.g. density 2.0 and 2.3 dp gives 4.6 + 0.5 = 5.1, so 5
		// px.
		return (int) (displayMetrics.density * dipValue + 0.5f);
	}

	public static int pxToDip(final Context context, final float pxValue)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in reverse, e.g. 25 px at density 1.5 gives 16.67 + 0.5 = 17.17, so 17 dp.
		return (int) (pxValue / scale + 0.5f);
	}

	public static int getStatusBarHeight(final Activity activity)
	{
		final Rect rect = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		int statusBarHeight = rect.top;
		// rect.top is the offset of the visible display frame from the top of the screen; only
		// when that is 0 is the platform dimension used instead.
		if (statusBarHeight == 0) {
			try {
				// Reads the status_bar_height field of the platform's internal dimension class by
				// reflection to get a resource id; any failure prints the trace and returns 0.
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int resId = Integer.parseInt(field.get(obj).toString());
				statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return statusBarHeight;
	}

	/**
	 * Returns what the visible frame leaves below it in the window unless it is 0. Only in that
	 * case is the navigation_bar_height platform dimension read, and a failure leaves 0.
	 */
	public static int getNavigationBarHeight(final Activity activity) {
		final Rect rect = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		int navigationBarHeight = activity.getWindow().getDecorView().getHeight() - rect.bottom;
		if (navigationBarHeight == 0) {
			try {
				final Class<?> c = Class.forName("com.android.internal.R$dimen");
				final Object obj = c.newInstance();
				final Field field = c.getField("navigation_bar_height");
				final int resId = Integer.parseInt(field.get(obj).toString());
				navigationBarHeight = activity.getResources().getDimensionPixelSize(resId);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return navigationBarHeight;
	}

	/**
	 * A null argument is ignored, and an IOException from close is printed rather than thrown, so
	 * this can sit in a finally block.
	 */
	public static final void closeQuietly(final Closeable closeable)
	{
		if (closeable != null)
		{
			try {
				closeable.close();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static final void disconnect(final HttpURLConnection connection)
	{
		if (connection != null) {
			connection.disconnect();
		}
	}


	/**
	 * 获取手机设备ID号
	 */
	public static String getDeviceId(Context context)
	{
		String deviceId = "";
		try
		{
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception from the service lookup or the call leaves the empty string as the
			// result.
			deviceId = telephonyManager.getDeviceId();
		} catch (Exception e)
		{
		}
		return deviceId;
	}
	public static String getPathFromUri(Context context, Uri uri){
		String path = null;
		// On API 19 and up, a document Uri is resolved by looking up its id in the external images
		// table; other Uris are queried directly for their data column.
		if(Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)){
			String docId = DocumentsContract.getDocumentId(uri);
			// A document id has the form type:id, so the part after the first colon becomes the
			// _ID argument, e.g. image:42 selects _ID = 42.
			String[] split = docId.split(":");
			String selection = MediaStore.Images.Media._ID + "=?";
			String[] selectionArgs = {split[1]};
			String[] proj = { MediaStore.Images.Media.DATA };

			Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, selection, selectionArgs, null);
			int index = cursor.getColumnIndex(proj[0]);
			if (cursor.moveToFirst()) {
				path = cursor.getString(index);
			}
			cursor.close();
		}
		else{
			String[] proj = {MediaStore.Images.Media.DATA};
			// This branch casts the context, so callers reaching it must pass an Activity.
			Cursor cursor = ((Activity) context).getContentResolver().query(uri, proj, null, null, null);
			if (cursor != null) {
				int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				// A provider without the data column gives null, while a null cursor falls back to
				// the Uri's own path.
				if(column_index < 0) {
					cursor.close();
					return null;
				}else {
					cursor.moveToFirst();
					path = cursor.getString(column_index);
					cursor.close();
				}
			}
			else{
				path = uri.getPath();
			}
		}

	return path;
	}

	public static String md5(final String string)
	{
		byte[] hash;
		try
		{
			// getBytes uses the platform default charset, so non-ASCII text hashes according to
			// that encoding.
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
		} catch (final NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return null;
		}
		final StringBuffer buffer = new StringBuffer();
		for (final byte b : hash)
		{
			// Each byte becomes exactly two lowercase hex digits, e.g. 0x0A gives 0a rather than
			// a, so the 16-byte digest always yields 32 characters.
			if ((b & 0xFF) < 0x10)
			{
				buffer.append("0");
			}
			buffer.append(Integer.toHexString(b & 0xFF));
		}
		return buffer.toString();
	}

	public static void showShortToast(final Context context, final String text)
	{
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showLongToast(final Context context, final String text)
	{
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	public static void showLongToastRes(final Context context, final int resouseId)
	{
		Toast.makeText(context, resouseId, Toast.LENGTH_LONG).show();
	}

	public static void showShortToastRes(final Context context, final int resouseId)
	{
		Toast.makeText(context, resouseId, Toast.LENGTH_SHORT).show();
	}

	public static String getString(final Context context, final int resid)
	{
		return context.getResources().getString(resid);
	}

	public static String getFormattedString(final Context context, final int resId, final Object... arg)
	{
		return context.getResources().getString(resId, arg);
	}

	public static String toFileUrl(final String path)
	{
		// Prefixes the path with the file scheme, e.g. /sdcard/a.jpg becomes file:/sdcard/a.jpg.
		return "file:" + path;
	}

	/**
	 * 判断列表是否为空
	 */
	public static boolean isListEmpty(final List<?> list)
	{
		return ((list == null) || list.isEmpty());
	}

	public static void hideKeyboard(final Activity activity, final EditText editText)
	{
		final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideSoftKeyboard(final Activity activity)
	{
		final InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The mode is compared as a whole value, so nothing is hidden when it equals the hidden
		// state exactly, or when no view has focus.
		if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
		{
			if (activity.getCurrentFocus() != null)
			{
				inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 深度拷贝,实现serializable接口
	 * @Param obj 为需要拷贝的对象
	 * @return 返回拷贝对象
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static Object deepCopy(Serializable obj) throws IOException, ClassNotFoundException
	{
		// Copies by writing the object graph to an in-memory byte array and reading it back, so
		// every reachable object must be Serializable or writeObject throws; callers cast the
		// returned Object.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(obj);
		ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
		ObjectInputStream ois = new ObjectInputStream(bis);
		return ois.readObject();
	}

	@SuppressWarnings("deprecation")
	public static boolean isAppOnTop(Context context, String packageName){
		boolean result = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Scans at most 100 running tasks and returns true on the first one whose top and base
		// activities both belong to the package, compared case-insensitively.
		List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo aTasksInfo : tasksInfo) {
			if (aTasksInfo.topActivity.getPackageName().equalsIgnoreCase(packageName) && (aTasksInfo.baseActivity.getPackageName().equalsIgnoreCase(packageName))) {
				result = true;
				break;
			}
		}
		return result;
	}

	@SuppressWarnings("deprecation")
	public static boolean isAppForeground(Context context,String packageName){
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks only at the first running task and checks its base activity, not its top one.
		ComponentName baseActivity = activityManager.getRunningTasks(1).get(0).baseActivity;
		if(packageName.equalsIgnoreCase(baseActivity.getPackageName())){
			return true;
		}else{
			return false;
		}
	}

	public static boolean areNotificationsEnabled(Context context){
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
		return notificationManager.areNotificationsEnabled();
	}
}
