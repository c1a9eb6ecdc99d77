/*
 * Lays out a user's photos, optionally led by a video cover, as rows of three square tiles inside
 * a vertical container. Tapping a tile opens a preview dialog or a video player. bind clears the
 * container and walks one shared cursor through the video and the photo list, three items per row,
 * padding the last row with invisible tiles. Each visible image view is recorded in imageViews so
 * the click listener can map a tapped view back to its position. Call setScreenWidth before bind,
 * because tile sizes are computed while the views are created.
 */
package com.cyneno.fire.userinfo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import app.flags.GameFlagCache;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.VideoItem;
import com.cyneno.fire.userinfo.image.ImageBean;
import com.cyneno.fire.userinfo.image.ImagePreviewDialog;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OtherPhotoHelper {

	/**
	 * Package-visible so the video click listener can start an activity from it.
	 */
	Activity activity;
	private LinearLayout container;

	/**
	 * Image views in creation order, with the video cover first when present and then the photos.
	 * The photo click listener uses a view's position here as the preview page.
	 */
	List imageViews;

	private ImageLoader imageLoader = ImageLoader.getInstance();

	private List photos;
	private VideoItem video;

	/**
	 * The width that tile sizes are derived from; it defaults to the full screen width.
	 */
	private int screenWidth = ScreenUtils.getScreenWidth();
	/**
	 * Cursor into the combined video-plus-photos sequence, advanced only by nextItem during bind.
	 */
	private int index = 0;

	/**
	 * Created lazily on the first preview and reused afterwards, so its image list holds the data
	 * as it was at that first call.
	 */
	private ImagePreviewDialog previewDialog;

	private OnClickListener videoClickListener = new VideoClickListener(this);

	private OnClickListener photoClickListener = new ImageClickListener(this);

	private final String tag = "OhterPhotoHelper";

	public OtherPhotoHelper(Activity activity, LinearLayout container) {
		super();
		imageViews = new ArrayList();
		this.activity = activity;
		this.container = container;
	}

	public void bind(List photos, VideoItem video) {
		// Without a container nothing is drawn and the previously bound data is kept.
		if (container == null) {
			return;
		}

		// A null photo list is treated as empty.
		if (photos == null) {
			photos = new ArrayList();
		}
		this.photos = photos;
		this.video = video;

		container.removeAllViews();

		index = 0;
		// Runs while the cursor is below the item count, and each row takes three items. For
		// example, a video plus 4 photos is 5 items: the first row takes items 0–2, the second
		// takes 3, 4 and a null, so it ends with one invisible tile.
		while (index < (hasVideo() ? photos.size() + 1 : photos.size())) {
			LinearLayout row = createRow(nextItem(), nextItem(), nextItem());
			container.addView(row);
		}
		
		// When there is nothing to show, a no-data layout is added instead of rows.
		if(container.getChildCount() == 0){
			container.addView(LayoutInflater.from(activity).inflate(R.layout.fire_user_info_no_data, null));
		}

		container.invalidate();

	}

	public void setScreenWidth(int width) {
		this.screenWidth = width;
	}

	/**
	 * 获取下一个item，可能为视频、照片或空
	 */
	private PhotoItem nextItem() {
		// With a video, position 0 is the video and position n maps to photo n−1. Past the end the
		// method returns null, which becomes an invisible tile. The cursor advances in every case.
		PhotoItem item = null;
		if (hasVideo()) {
			if (index == 0) {
				item = video;
			} else {
				if (index - 1 < photos.size()) {
					item = (PhotoItem) photos.get(index - 1);
				}
			}
		} else {
			if (index < photos.size()) {
				item = (PhotoItem) photos.get(index);
			}
		}
		index++;
		return item;
	}

	/**
	 * 是否有视频
	 */
	private boolean hasVideo() {
		// A video with an empty play URL counts as absent.
		return video != null && !TextUtils.isEmpty(video.getVideoUrl());
	}

	/**
	 * 创建一行，包含3张照片
	 */
	private LinearLayout createRow(PhotoItem leftItem, PhotoItem centerItem, PhotoItem rightItem) {
		LinearLayout row = new LinearLayout(activity);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		row.setLayoutParams(params);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		// Only a row's first tile can hold the video. Because the video sits at position 0, it
		// always lands in the first row.
		if (leftItem != null && leftItem instanceof VideoItem) {
			row.addView(createVideoView((VideoItem) leftItem));
		} else {
			row.addView(createPhotoView(leftItem));
		}
		row.addView(createPhotoView(centerItem));
		row.addView(createPhotoView(rightItem));
		return row;
	}

	/**
	 * 创建一个普通照片view
	 */
	private View createPhotoView(PhotoItem item) {
		ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ScaleType.CENTER_CROP);
		imageView.setLayoutParams(createItemParams());
		// A null item still produces an invisible view, so every row keeps three equal slots. Such
		// a view is neither clickable nor recorded.
		if (item != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setOnClickListener(photoClickListener);
			imageLoader.displayImage(item.getImageUrl() + GameFlagCache.getInstance().getHeadSuffix(), imageView);
			imageViews.add(imageView);
		} else {
			imageView.setVisibility(View.INVISIBLE);
		}
		return imageView;
	}

	/**
	 * 创建一个视频封面view
	 */
	private View createVideoView(VideoItem item) {
		FrameLayout frame = new FrameLayout(activity);
		ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ScaleType.CENTER_CROP);
		// The cover image fills the frame, and the play icon is layered centred above it.
		imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		frame.addView(imageView);
		imageLoader.displayImage(item.getImageUrl() + GameFlagCache.getInstance().getHeadSuffix(), imageView);
		// Recording the cover here puts it at index 0 of imageViews.
		imageViews.add(imageView);

		ImageView coverView = new ImageView(activity);
		coverView.setScaleType(ScaleType.CENTER_INSIDE);
		coverView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		frame.addView(coverView);
		coverView.setImageResource(R.mipmap.fire_video_icon);

		frame.setLayoutParams(createItemParams());

		frame.setOnClickListener(videoClickListener);
		// The tag carries the VideoItem so the video click listener can read its play URL.
		frame.setTag(item);

		return frame;
	}

	private LayoutParams createItemParams() {
		// Three tiles share the width less 30dp, each with a 2.5dp margin on every side, and
		// integer division truncates. For example, 960px at density 3 gives (960 − 90) / 3 = 290px
		// square tiles.
		int itemLength = (screenWidth - CommonUtils.dipToPx(activity, 30.0f)) / 3;
		int margin = CommonUtils.dipToPx(activity, 2.5f);
		LayoutParams params = new LayoutParams(itemLength, itemLength);
		params.setMargins(margin, margin, margin, margin);
		return params;
	}

	/**
	 * On first use, builds the preview list with a video entry first when a video is set, then one
	 * entry per photo. Each call then moves to the requested page and shows the dialog only if it
	 * is not already visible.
	 */
	final void showPreview(int index) {
		if (previewDialog == null) {
			previewDialog = new ImagePreviewDialog(activity);
			List dataList = new ArrayList();
			if (video != null) {
				ImageBean bean = new ImageBean();
				bean.setUrl(video.getVideoUrl());
				bean.setVideoUrl(video.getImageUrl());
				dataList.add(bean);
			}
			// Relies on bind having run with a container, since photos is unset before that.
			for (PhotoItem item : (List<PhotoItem>) photos) {
				ImageBean bean = new ImageBean();
				bean.setUrl(item.getImageUrl());
				bean.setVideoUrl(null);
				dataList.add(bean);
			}
			previewDialog.setImages(dataList);
		}
		previewDialog.showPage(index);
		if (!previewDialog.isShowing()) {
			previewDialog.show();
		}
	}

	private void dismissPreview() {
		if (previewDialog != null && previewDialog.isShowing()) {
			previewDialog.dismiss();
		}
	}

}
