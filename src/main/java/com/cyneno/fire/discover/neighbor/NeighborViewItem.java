/*
 * Row view for one neighbor. Every constructor inflates the row layout into this LinearLayout and
 * caches its child views. setNeighbor then fills the avatar, sex icon, nickname, invite label and
 * distance text from a NeighborInfo, with formatDistance choosing among three display strings.
 */
package com.cyneno.fire.discover.neighbor;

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

import com.cyneno.fire.R;
import app.flags.GameFlagCache;
import image.ImageLoader;
import util.CityRefresher;

import java.text.DecimalFormat;

public class NeighborViewItem extends LinearLayout {

	private ImageView avatar;
	private ImageView sex;
	private TextView nickName;
	private TextView inviteNum;
	private TextView distance;

	public NeighborViewItem(Context context) {
		super(context);

		initViews();
	}
	public NeighborViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}
	public NeighborViewItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public NeighborViewItem(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);

		initViews();
	}

	private void initViews() {
		// attachToRoot is true, so the layout's children are added to this view and the returned
		// view is this view itself.
		View view = LayoutInflater.from(this.getContext()).inflate(
				R.layout.fire_neighbor_item, this, true);

		avatar = (ImageView) view.findViewById(R.id.avator);
		sex = (ImageView) view.findViewById(R.id.sex);
		nickName = (TextView) view.findViewById(R.id.nick_name);
		inviteNum = (TextView) view.findViewById(R.id.invite_num);
		distance = (TextView) view.findViewById(R.id.distance);

	}

	public void setNeighbor(NeighborInfo neighbor, ImageLoader imageLoader) {
		// Reset first because rows are recycled: without it, a row whose neighbor has no name
		// would keep the previous neighbor's avatar.
		avatar.setImageResource(R.mipmap.default_avator);
		// With a null neighbor only the avatar is reset; the text fields keep whatever the
		// recycled row showed before.
		if (neighbor != null) {
			if (!TextUtils.isEmpty(neighbor.getName())) {
				// The image key is the name with the suffix from GameFlagCache appended.
				String headName = neighbor.getName() + GameFlagCache.getInstance().getHeadSuffix();
				imageLoader.displayImage(headName, avatar);
			}

			CityRefresher.setSexIcon(sex, neighbor.getSex());
			nickName.setText(neighbor.getNickName());

			// A count of 0 or less hides the label with GONE so it takes no space.
			if (neighbor.getInviteNum() > 0) {
				inviteNum.setVisibility(View.VISIBLE);
				String inviteNumStr = this
						.getContext()
						.getString(R.string.fire_discover_invite_num,
								neighbor.getInviteNum());
				inviteNum.setText(inviteNumStr);
			} else {
				inviteNum.setVisibility(View.GONE);
			}

			String distanceStr = formatDistance(neighbor.getDistance());
			distance.setText(distanceStr);

		}
	}

	/**
	 * Negative values get the default text, and 0 to 999 pass the integer to the
	 * fire_invite_place_m string. Values of 1000 and up are divided by 1000 and formatted with at
	 * most one decimal, e.g. 1234 gives 1.2 and 2000 gives 2.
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

}
