/*
 * Builds the home header: a banner carousel, a category panel and an "ongoing" strip showing a
 * play count and up to three head images. The constructor inflates the layout and shows cached
 * banners from BannerTable at once. loadBanners and loadOnGoing then start network tasks. Their
 * callbacks post to the shared handler, which calls back into bannerView or showInviteSummary on
 * the main looper. The strip starts visible only for logged-in users; after data arrives it stays
 * visible only when the play count is positive.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.banner.BannerHelper;
import com.cyneno.fire.main.banner.CarouselLayout;
import app.request.banner.BannerListTask;
import app.flags.BannerTable;
import app.flags.GameFlagCache;
import app.model.ConsumerInfo;
import app.request.home.OngoingTask;
import image.ImageLoader;
import session.UserSession;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoPanel {

	Context context;

	private View rootView;

	BannerHelper bannerView;

	private final int viewTypeFirst = 1;
	private final int viewTypeSecond = 2;

	private View onGoingLayout;
	private TextView countView;
	private ImageView onGoingHead1;
	private ImageView onGoingHead2;
	private ImageView onGoingHead3;

	/**
	 * Keeps the three head images in order, so index i of ConsumerInfo's head URLs maps to
	 * headViews.get(i).
	 */
	private List<ImageView> headViews = new ArrayList<ImageView>(3);

	/**
	 * Field initializers run before the constructor body, so this handler already exists when
	 * initBanner posts to it. Binding it to the main looper means its messages are handled on the
	 * UI thread whatever thread posts them.
	 */
	Handler handler = new BaseInfoHandler(this, Looper.getMainLooper());

	public BaseInfoPanel(Context context) {
		super();
		this.context = context;
		initViews();
	}

	public View getRootView() {
		return rootView;
	}

	private void initViews() {
		rootView = LayoutInflater.from(context).inflate(
				R.layout.fire_main_content_base_info, null);

		// Must follow inflation, because initBanner looks up banner_layout inside rootView.
		initBanner();
		new CategoryPanel(context,
				rootView.findViewById(R.id.category));

		onGoingLayout = rootView.findViewById(R.id.on_going_layout);
		if (!LoginUtils.isLoggedIn()) {
			onGoingLayout.setVisibility(View.GONE);
		} else {
			onGoingLayout.setVisibility(View.VISIBLE);
		}
		onGoingLayout.setOnClickListener(new OnGoingClickListener(this));
		countView = (TextView) rootView.findViewById(R.id.count_view);
		onGoingHead1 = (ImageView) rootView.findViewById(R.id.on_going_head_1);
		onGoingHead2 = (ImageView) rootView.findViewById(R.id.on_going_head_2);
		onGoingHead3 = (ImageView) rootView.findViewById(R.id.on_going_head_3);
		// Clearing first keeps the list at exactly the three head views.
		headViews.clear();
		headViews.add(onGoingHead1);
		headViews.add(onGoingHead2);
		headViews.add(onGoingHead3);
	}

	private void initBanner() {
		bannerView = new BannerHelper(
				(CarouselLayout) rootView.findViewById(R.id.banner_layout));
		// Cached banners are shown at once. loadBanners later replaces them with fetched ones.
		List banners = BannerTable.getInstance().queryBanners();
		UserSession.getInstance().setBanners(banners);
		// Message 1 makes the handler read the cached banners back from UserSession and show them.
		handler.sendEmptyMessage(1);
	}

	/**
	 * Resets to the fully hidden state; showInviteSummary then re-shows only what the new data
	 * needs.
	 */
	private void hideOnGoing() {
		onGoingLayout.setVisibility(View.GONE);
		for (ImageView v : headViews) {
			v.setVisibility(View.GONE);
		}
	}

	/**
	 * With null info everything stays hidden. Example: playCount 4 with two head URLs shows the
	 * strip, sets "4", and shows heads 0 and 1 while head 2 stays hidden.
	 */
	final void showInviteSummary(ConsumerInfo info) {
		hideOnGoing();
		if (info != null) {
			if (info.getPlayCount() > 0) {
				onGoingLayout.setVisibility(View.VISIBLE);
			} else {
				onGoingLayout.setVisibility(View.GONE);
			}

			// Concatenating with an empty string yields text, so setText does not treat the count
			// as a resource id.
			countView.setText("" + info.getPlayCount());
			List<String> urls = info.getHeadUrls();
			// Bounded by both sizes: with five URLs only the first three are shown, and with none
			// all heads stay hidden.
			for (int i = 0; i < urls.size() && i < headViews.size(); i++) {
				headViews.get(i).setVisibility(View.VISIBLE);
				// An empty URL shows the default avatar. Otherwise the cached head suffix is
				// appended to the URL before loading.
				if (StringUtils.isEmpty(urls.get(i))) {
					headViews.get(i).setImageResource(R.mipmap.default_avator);
				} else {
					ImageLoader.getInstance().displayImage(
							urls.get(i) + GameFlagCache.getInstance().getHeadSuffix(),
							headViews.get(i));
				}
			}
		}
	}

	/**
	 * Logged-out users get the strip hidden and no request is sent. Otherwise the result comes
	 * back through BaseInfoInviteCallback as handler message 2.
	 */
	public void loadOnGoing() {
		if (LoginUtils.isLoggedIn()) {
			OngoingTask task = new OngoingTask(new BaseInfoInviteCallback(this,
					context));
			RequestManager.getInstance().execute(task);
		} else {
			hideOnGoing();
		}
	}

	/**
	 * Fetched banners replace the session copy through BaseInfoCategoryCallback and are redrawn by
	 * message 1. That callback's onError does nothing, so on failure the cached banners stay on
	 * screen.
	 */
	public void loadBanners() {
		BannerListTask task = new BannerListTask(
				new BaseInfoCategoryCallback(this, context));
		RequestManager.getInstance().execute(task);
	}
}
