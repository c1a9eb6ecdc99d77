/*
 * Row view for one visitor: the same layout pattern as NeighborViewItem plus a visit time. Every
 * constructor inflates the row into this LinearLayout and caches its children. setVisitor then
 * fills the avatar, sex icon, nickname, invite label, distance and time from a VisitorInfo.
 */
package com.cyneno.fire.discover.visitor;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.DateUtils;
import com.cyneno.fire.R;
import app.flags.GameFlagCache;
import image.ImageLoader;
import util.CityRefresher;

import java.text.DecimalFormat;
import java.util.Date;

public class VisitorViewItem extends LinearLayout {

	private ImageView avatar;
	private ImageView sex;
	private TextView nickName;
	private TextView inviteNum;
	private TextView distance;
	private TextView time;

	public VisitorViewItem(Context context) {
		super(context);

		initViews();
	}

	public VisitorViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public VisitorViewItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public VisitorViewItem(Context context, AttributeSet attrs, int defStyle,
						   int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);

		initViews();
	}

	private void initViews() {
		// attachToRoot is true, so the children land in this view and findViewById on the result
		// searches this row.
		View view = LayoutInflater.from(this.getContext()).inflate(
				R.layout.fire_visitor_item, this, true);

		avatar = (ImageView) view.findViewById(R.id.avator);
		sex = (ImageView) view.findViewById(R.id.sex);
		nickName = (TextView) view.findViewById(R.id.nick_name);
		inviteNum = (TextView) view.findViewById(R.id.invite_num);
		distance = (TextView) view.findViewById(R.id.distance);
		time = (TextView) view.findViewById(R.id.time);

	}

	public void setVisitor(VisitorInfo visitor, ImageLoader imageLoader) {
		// Reset first because rows are recycled, so a visitor without a name does not keep the
		// previous row's avatar.
		avatar.setImageResource(R.mipmap.default_avator);
		// With a null visitor only the avatar is reset; the other fields keep the recycled row's
		// old text.
		if (visitor != null) {
			if (!TextUtils.isEmpty(visitor.getName())) {
				// The image key is the name with the suffix from GameFlagCache appended.
				String headName = visitor.getName() + GameFlagCache.getInstance().getHeadSuffix();
				imageLoader.displayImage(headName, avatar);
			}

			CityRefresher.setSexIcon(sex, visitor.getSex());
			nickName.setText(visitor.getNickName());

			// A count of 0 or less hides the label with GONE so the row takes no space for it.
			if (visitor.getInviteNum() > 0) {
				inviteNum.setVisibility(View.VISIBLE);
				String inviteNumStr = this
						.getContext()
						.getString(R.string.fire_discover_invite_num,
								visitor.getInviteNum());
				inviteNum.setText(inviteNumStr);

			} else {
				inviteNum.setVisibility(View.GONE);
			}

			String distanceStr = formatDistance(visitor.getDistance());
			distance.setText(distanceStr);

			String timeStr = formatTime(visitor.getVisitTime());
			time.setText(timeStr);

		}
	}

	/**
	 * Same cutoffs as NeighborViewItem.formatDistance: negative values give the default text, and
	 * 0 to 999 go to the fire_invite_place_m string unchanged. Values of 1000 and up are divided
	 * by 1000 and shown with at most one decimal, e.g. 1234 gives 1.2 and 2000 gives 2.
	 */
	private final String formatDistance(int rawDistance) {
		String retVal;

		if (rawDistance < 0) {
			retVal = getContext().getString(R.string.common_distance_default);
		} else if (rawDistance < 1000) {
			retVal = getContext().getString(R.string.fire_invite_place_m,
					rawDistance);
		} else {

			DecimalFormat format = new DecimalFormat("0.#");
			retVal = getContext().getString(R.string.fire_invite_place_km,
					format.format(rawDistance / 1000.0));
		}

		return retVal;
	}

	/**
	 * The Date constructor reads rawTime as epoch milliseconds, so 0 yields the epoch itself; the
	 * text layout is left to DateUtils.format.
	 */
	private final String formatTime(long rawTime) {
		return DateUtils.format(
				new Date(rawTime));
	}

}
