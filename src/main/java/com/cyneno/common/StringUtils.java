package com.cyneno.common;

import android.content.Context;

import java.text.DecimalFormat;

/**
 * Static checks and display formats for strings, prices, scores, distances and times.
 */
public class StringUtils
{
	/**
	 * Null or of length 0.
	 */
	public static boolean isEmpty(final String str)
	{
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(final String str)
	{
		return !isEmpty(str);
	}

	/**
	 * Null-safe: two nulls are equal.
	 */
	public static boolean isEqual(final String a, final String b)
	{
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * An 11-digit mainland mobile number, starting with 1.
	 */
	public static boolean isMobileNumber(final String phone)
	{
		return phone != null && phone.matches("1\\d{10}");
	}

	/**
	 * Up to two decimals, none when the price is whole: 60 shows "60", 12.5 shows "12.5".
	 */
	public static String formatPrice(final float price)
	{
		return new DecimalFormat("0.##").format(price);
	}

	public static String formatPrice(final int price)
	{
		return String.valueOf(price);
	}

	/**
	 * Always two decimals: 8 shows "8.00".
	 */
	public static String formatMoney(final float money)
	{
		return new DecimalFormat("0.00").format(money);
	}

	/**
	 * One decimal: 4 shows "4.0".
	 */
	public static String formatScore(final float score)
	{
		return new DecimalFormat("0.0").format(score);
	}

	/**
	 * A missing id shows as "".
	 */
	public static String formatOrderId(final String orderId)
	{
		return orderId == null ? "" : orderId;
	}

	/**
	 * Under 0 is unknown, under 1000 in metres, otherwise in km with one decimal.
	 */
	public static String formatDistance(final Context context, final int distance)
	{
		if (distance < 0)
		{
			return context.getString(R.string.common_distance_default);
		} else if (distance < 1000)
		{
			return context.getString(R.string.fire_invite_place_m, distance);
		}
		return context.getString(R.string.fire_invite_place_km,
				new DecimalFormat("0.#").format(distance / 1000.0));
	}

	/**
	 * The time from sysTime to endTime (both in ms) as hours and minutes; a past end shows 0
	 * minutes.
	 */
	public static String formatLeftTime(final Context context, final long sysTime, final long endTime)
	{
		long minutes = Math.max(0, endTime - sysTime) / 60000;
		if (minutes >= 60)
		{
			return context.getString(R.string.common_left_time_hour, (int) (minutes / 60), (int) (minutes % 60));
		}
		return context.getString(R.string.common_left_time_minute, (int) minutes);
	}
}
