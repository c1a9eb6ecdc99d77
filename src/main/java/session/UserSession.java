package session;

import com.cyneno.fire.FireApplication;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteDetail;
import com.cyneno.fire.main.module.NormalFlag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The logged-in user and the state the screens share while the app runs. A blank user (id 0)
 * stands for "not logged in".
 */
public class UserSession
{
	/**
	 * The feature switch that lets an applied invite show its city message.
	 */
	public static final String INVITE_FEATURE_KEY = "invite.feature";

	/**
	 * The last located position. Double.MAX_VALUE until the first location arrives.
	 */
	public static double latitude = Double.MAX_VALUE;

	public static double longitude = Double.MAX_VALUE;

	/**
	 * The role bits of the logged-in user (see LoginUtils.isMemberRole and the like); -1 while a
	 * login is being handled.
	 */
	public static int userRole = -1;

	public static int launchState = 0;

	/**
	 * The price choices of the home filter. Each id is the hourly price, in yuan, that a listed
	 * invite's price stays within.
	 */
	public static List priceFlags = new ArrayList(Arrays.asList(
			new NormalFlag(30, FireApplication.instance.getString(R.string.fire_main_filter_price_30)),
			new NormalFlag(50, FireApplication.instance.getString(R.string.fire_main_filter_price_50)),
			new NormalFlag(100, FireApplication.instance.getString(R.string.fire_main_filter_price_100))));

	private static InviteDetail currentUser = new InviteDetail();

	public static InviteDetail getInstance()
	{
		return currentUser;
	}

	public static void setCurrentUser(InviteDetail user)
	{
		currentUser = user;
	}
}
