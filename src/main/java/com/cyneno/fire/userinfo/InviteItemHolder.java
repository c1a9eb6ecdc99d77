/*
 * Holds the views of one list row and fills them from a PhotoEntry: avatar, nickname, comment, a
 * formatted detail line, rating, order date and type, and an optional grid of extra photos. The
 * constructor looks each child view up once. After that, bind can be called again and again with
 * different entries on the same views.
 */
package com.cyneno.fire.userinfo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.DateUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.widget.EvaluateView;
import com.cyneno.fire.main.module.InviteTypeFlag;
import app.flags.GameFlagCache;
import app.user.model2.PhotoEntry;
import image.ImageLoader;

import java.util.Date;

public class InviteItemHolder {

	private ImageView avatarView;
	private TextView nickView;

	private TextView commentView;
	private TextView commentDetailView;
	private TextView orderInfoView;

	private LinearLayout photoPoolLayout;

	private EvaluateView ratingView;

	private Context context;

	/**
	 * The context must be an Activity whenever an entry with items is bound, because bind casts it
	 * when building the photo grid.
	 */
	public InviteItemHolder(Context context, View view) {
		this.context = context;
		avatarView = (ImageView) view.findViewById(R.id.head);
		nickView = (TextView) view.findViewById(R.id.nick);

		commentView = (TextView) view.findViewById(R.id.comment);
		commentDetailView = (TextView) view.findViewById(R.id.comment_detail);
		orderInfoView = (TextView) view.findViewById(R.id.order_info);

		photoPoolLayout = (LinearLayout) view.findViewById(R.id.photo_pool);

		ratingView = (EvaluateView) view.findViewById(R.id.eval_num);
	}

	public void bind(PhotoEntry entry) {
		// A null entry changes nothing, so the views keep whatever they showed before.
		if (entry != null) {
			// 头像
			if (StringUtils.isEmpty(entry.getLocalPath())) {
				// An empty local path falls back to the default avatar image. Otherwise the
				// head-image suffix from the flag cache is appended to the path.
				avatarView.setImageResource(R.mipmap.default_avator);
			} else {
				ImageLoader.getInstance().displayImage(entry.getLocalPath() + GameFlagCache.getInstance().getHeadSuffix(), avatarView);
			}

			// 昵称
			nickView.setText(entry.getKey());

			// 评价内容
			commentView.setText(entry.getDescription()); // 内容

			// 评价情况
			commentDetailView.setText(context.getString(R.string.fire_ohter_comment_detail, entry.getWidth(), entry.getHeight(),
					entry.getOrientation()));

			// 评级
			ratingView.setRating(entry.getProgress());

			// INVISIBLE rather than GONE keeps the detail line's space, so selected and unselected
			// rows keep the same height.
			if (entry.isSelected()) {
				commentDetailView.setVisibility(View.INVISIBLE);
			} else {
				commentDetailView.setVisibility(View.VISIBLE);
			}

			// 订单信息
			InviteTypeFlag type = GameFlagCache.getInstance().getInviteType(entry.getMediaType());

			// The timestamp is read as milliseconds for java.util.Date. The type title is looked
			// up from the cache by the entry's media type.
			orderInfoView.setText(context.getString(R.string.fire_ohter_comment_order_info,
					DateUtils.formatDate(new Date(entry.getTimestamp())), type.getTitle()));

			// With no items the photo area collapses. Otherwise a fresh helper rebuilds the grid
			// on every bind.
			if (CommonUtils.isListEmpty(entry.getItems())) {
				photoPoolLayout.setVisibility(View.GONE);
			} else {
				// 其他照片
				OtherPhotoHelper helper = new OtherPhotoHelper((Activity) context, photoPoolLayout);
				// The grid width is the screen width less 40dp. For example, 1080px at density 3
				// gives 1080 − 120 = 960px, which the helper splits into three columns.
				helper.setScreenWidth(ScreenUtils.getScreenWidth() - CommonUtils.dipToPx(context, 40.0F));
				// A null video means the grid holds photos only.
				helper.bind(entry.getItems(), null);
				photoPoolLayout.setVisibility(View.VISIBLE);
			}

		}

	}

}
