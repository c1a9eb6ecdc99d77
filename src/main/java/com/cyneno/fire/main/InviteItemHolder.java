/*
 * Holds the views of one invite list row and fills them from an InviteItem. The constructor looks
 * up the child views once, gives the photo grid its own PhotoGridAdapter and attaches the avatar
 * click listener. bind is then called for each item the row displays and sets every view, since
 * the adapter reuses rows for different items.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.InviteTypeFlag;
import app.flags.GameFlagCache;
import util.CityRefresher;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀约列表行视图容器
 */
public class InviteItemHolder {

	private ImageView avatar;
	private TextView nickName;
	private TextView distance;
	private TextView priceUnit;
	private GridView photoGallery;
	private LinearLayout flagLayout;
	private TextView hasNetCost;
	private ImageView sex;
	/**
	 * Package-visible so InviteAvatarClickListener can use it to open the user screen.
	 */
	Context context;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * A single listener serves every bind; it finds the current invite from the avatar's tag
	 * rather than holding one itself.
	 */
	private View.OnClickListener clickListener = new InviteAvatarClickListener(this);

	public InviteItemHolder(Context context, View rootView) {
		this.context = context;

		avatar = (ImageView) rootView.findViewById(R.id.head);

		nickName = (TextView) rootView.findViewById(R.id.nick_name);
		distance = (TextView) rootView.findViewById(R.id.distance);

		priceUnit = (TextView) rootView.findViewById(R.id.price_unit);

		photoGallery = (GridView) rootView
				.findViewById(R.id.photo_gallery);
		flagLayout = (LinearLayout) rootView.findViewById(R.id.flag_layout);
		hasNetCost = (TextView) rootView.findViewById(R.id.has_net_cost);
		sex = (ImageView) rootView.findViewById(R.id.sex);
		photoGallery.setAdapter(new PhotoGridAdapter(this.context));
		avatar.setOnClickListener(clickListener);
	}

	public void bind(InviteItem invite) {
		// A null item leaves the row showing whatever it last bound.
		if (invite == null) {
			return;
		}
		distance.setText(StringUtils.formatDistance(context,
				invite.getDistance()));

		// The default image is set first so a reused row does not keep the previous user's avatar
		// while the new one loads, or at all when the URL is empty.
		avatar.setImageResource(R.mipmap.default_avator);
		if (!StringUtils.isEmpty(invite.getHeadUrl())) {
			imageLoader.displayImage(
					invite.getHeadUrl()
							+ GameFlagCache.getInstance().getHeadSuffix(),
					avatar);
		}
		// The tag lets the shared click listener find which user to open.
		avatar.setTag(invite);

		nickName.setText(invite.getNickName());

		priceUnit.setText(context.getString(
				R.string.fire_price_unit,
				""
						+ StringUtils.formatPrice(invite
								.getPrice())));

		hasNetCost.setVisibility(View.INVISIBLE);
		CityRefresher.setSexIcon(sex, invite.getSex());

		bindPhotos(invite);
		// The service flag, when present, comes first, followed by the normal flags; either may be
		// absent.
		List flags = new ArrayList();
		if (invite.getServiceFlag() != null) {
			flags.add(invite.getServiceFlag());
		}
		if (invite.getNormalFlags() != null) {
			flags.addAll(invite.getNormalFlags());
		}
		bindFlags(flags, GameFlagCache.getInstance().getInviteType(invite.getInviteTypeId()));
	}

	/**
	 * Videos are listed before photos in one URI list. The total count is set to the photo count
	 * only, and stays at its previous value when photos are null. Example: one video and three
	 * photos give a four-entry list with total count 3.
	 */
	private void bindPhotos(InviteItem invite) {
		PhotoGridAdapter gridAdapter = (PhotoGridAdapter) photoGallery
				.getAdapter();
		// Always set by the constructor; the check only guards the cast result.
		if (gridAdapter != null) {
			List imgUris = new ArrayList();
			if (invite.getVideos() != null) {
				imgUris.addAll(invite.getVideos());
			}
			if (invite.getPhotos() != null) {
				gridAdapter.setTotalCount(invite.getPhotos()
						.size());
				imgUris.addAll(invite.getPhotos());
			}

			gridAdapter.setPhotos(imgUris);
			gridAdapter.notifyDataSetChanged();
		}
	}

	private void bindFlags(List flags, InviteTypeFlag inviteType) {
		// Display flags
		FlagViewBinder binder = new FlagViewBinder(context, flagLayout);
		// A new binder is created on each bind, always over the same flagLayout.
		binder.bindFlags(flags, inviteType);
	}

}
