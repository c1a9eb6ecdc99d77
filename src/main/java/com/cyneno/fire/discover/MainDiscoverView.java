/*
 * Builds the discover tab: a visitor entry showing up to three avatars, a neighbor button and a
 * hot-activity banner. The constructor inflates the layout, hides and sizes the banner, and
 * requests its data once; onShow reloads the avatars each time the tab is shown. Both request
 * callbacks pass their results to the handler, which updates the views on the thread the view was
 * created on. The banner appears only after its image load completes or fails. One listener routes
 * clicks to the neighbor, visitor and web view activities.
 */
package com.cyneno.fire.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.discover.neighbor.NeighborActivity;
import com.cyneno.fire.discover.visitor.VisitorActivity;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.MainActivityView;
import app.task.ResponseCallback;
import app.flags.GameFlagCache;
import discover.model.HomeBannerData;
import discover.model.PhotoList;
import discover.request.HotActivityFindRequest;
import discover.request.UserVisitCountRequest;
import result.BaseResponse;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MainDiscoverView extends MainActivityView {
    private BackBarView backBar;
    private RelativeLayout visitorLayout;
    private ImageView onGoingHead1;
    private ImageView onGoingHead2;
    private ImageView onGoingHead3;
    private LinearLayout neighborButton;
    ImageView hotActivityImage;
    private LinearLayout hotTitle;

    /**
     * Message codes for the handler: typeOne carries the avatar list in obj, and typeTwo signals
     * that hotActivity has been set.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final String tag = "MainDiscoverView";

    public MainDiscoverView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fire_main_discover, this, true);
        backBar = (BackBarView) contentView.findViewById(R.id.back_bar);
        visitorLayout = (RelativeLayout) contentView.findViewById(R.id.visitor_layout);
        onGoingHead1 = (ImageView) contentView.findViewById(R.id.on_going_head_1);
        onGoingHead2 = (ImageView) contentView.findViewById(R.id.on_going_head_2);
        onGoingHead3 = (ImageView) contentView.findViewById(R.id.on_going_head_3);
        neighborButton = (LinearLayout) contentView.findViewById(R.id.btn_neighbor);
        hotActivityImage = (ImageView) contentView.findViewById(R.id.hot_activity);
        hotTitle = (LinearLayout) contentView.findViewById(R.id.hot_title);

        visitorLayout.setOnClickListener(clickListener);
        neighborButton.setOnClickListener(clickListener);
        hotActivityImage.setOnClickListener(clickListener);

        // The banner and its title start hidden and become visible only through the image loading
        // listener.
        hideHotActivity();

        // 自适应 热门活动轮播
        int screenWidth = ScreenUtils.getScreenWidth();
        int imageWidth = screenWidth;
        int imageHeight = (int) (160.0f * screenWidth / 750.0f);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        imgParams.setMargins(0, CommonUtils.dipToPx(getContext(), 1), 0, 0);
        hotActivityImage.setLayoutParams(imgParams);

        // The banner is requested only once, from the constructor, while the avatars reload on
        // every onShow.
        loadHotActivity();
    }

    final void showHotActivity() {
        hotActivityImage.setVisibility(VISIBLE);
        hotTitle.setVisibility(VISIBLE);
    }

    private void hideHotActivity() {
        hotActivityImage.setVisibility(GONE);
        hotTitle.setVisibility(GONE);
    }

    @Override
    protected void onShow() {
        super.onShow();
        loadPhotos();
    }

    /**
     * 加载Photos
     */
    private void loadPhotos() {
        // Logged-out users get an empty list, which hides all three heads, and no request is sent.
        if (!LoginUtils.isLoggedIn()) {
            showPhotos(new ArrayList<PhotoItem>());
            return;
        }


        UserVisitCountRequest request = new UserVisitCountRequest(new ResponseCallback(getContext()) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The photos go through the handler instead of being bound here, so the image
                // views are changed on the handler's thread.
                deliverPhotos((PhotoList) response);
            }

            @Override
            public void onError(int resultCode, String error) {
                // The toast shows the error followed by the code in brackets, e.g. "timeout" with
                // code 408 gives "timeout[408]".
                CommonUtils.showShortToast(MainDiscoverView.this.getContext(), String.format("%s[%s]", error, resultCode));
            }

            public void deliverPhotos(PhotoList response) {
                handler.sendMessage(handler.obtainMessage(typeOne, response.getPhotos()));
            }
        });

        RequestManager.getInstance().execute(request);
    }

    private void showPhotos(List<PhotoItem> photos) {
        // A null list counts as empty. Heads are filled in order and any head beyond the list size
        // is hidden; with five photos, only the first three are shown.
        switch (photos == null ? 0 : photos.size()) {
            case 0:
                bindPhoto(null, onGoingHead1);
                bindPhoto(null, onGoingHead2);
                bindPhoto(null, onGoingHead3);
                break;
            case 1:
                bindPhoto(photos.get(0), onGoingHead1);
                bindPhoto(null, onGoingHead2);
                bindPhoto(null, onGoingHead3);
                break;
            case 2:
                bindPhoto(photos.get(0), onGoingHead1);
                bindPhoto(photos.get(1), onGoingHead2);
                bindPhoto(null, onGoingHead3);
                break;
            default:
                bindPhoto(photos.get(0), onGoingHead1);
                bindPhoto(photos.get(1), onGoingHead2);
                bindPhoto(photos.get(2), onGoingHead3);
                break;
        }
    }

    /**
     * Created without an explicit Looper, so it runs messages on the thread that constructed the
     * view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case typeOne:
                    List<PhotoItem> list = (List<PhotoItem>) msg.obj;
                    showPhotos(list);
                    break;
                case typeTwo:
                    // 加载完成
                    imageLoader.displayImage(hotActivity.getBanner().getImageUrl(), hotActivityImage, imageLoadListener);
                    break;
            }
        }
    };

    /**
     * A null item hides the head. Otherwise the head shows the default avatar first, and
     * displayImage is asked to load the URL with the GameFlagCache suffix appended; an empty URL
     * keeps the default.
     */
    private void bindPhoto(PhotoItem item, ImageView head) {
        if (item == null) {
            head.setVisibility(GONE);
            return;
        }

        head.setVisibility(VISIBLE);
        head.setImageResource(R.mipmap.default_avator);
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            imageLoader.displayImage(item.getImageUrl() + GameFlagCache.getInstance().getHeadSuffix(), head);
        }
    }

    /**
     * 邻居、访客、热门活动的点击
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_neighbor:
                    Intent intent = new Intent(getContext(), NeighborActivity.class);
                    getContext().startActivity(intent);
                    break;

                case R.id.visitor_layout:
                    // VisitorActivity opens only when checkLogin returns true.
                    if (LoginUtils.checkLogin(getContext())) {
                        Intent visitorIntent = new Intent(getContext(), VisitorActivity.class);
                        getContext().startActivity(visitorIntent);
                    }
                    break;

                case R.id.hot_activity:
                    // Until banner data arrives, taps on the banner do nothing.
                    if (hotActivity == null) {
                        return;
                    }

                    // When the banner data reports isVisible(), the link opens only after
                    // checkLogin returns true; otherwise it opens with no login check. Both paths
                    // need a banner with a non-empty link URL, and both pass its link and title as
                    // the "url" and "title" extras.
                    if (hotActivity.isVisible()) {
                        if (LoginUtils.checkLogin(getContext()) && hotActivity.getBanner() != null && !TextUtils.isEmpty(hotActivity.getBanner().getLinkUrl())) {
                            // 打开三方链接，打开带登录的连接
                            Intent webBIntent = new Intent(getContext(), WebViewActivity.class);
                            webBIntent.putExtra("url", hotActivity.getBanner().getLinkUrl());
                            webBIntent.putExtra("title", hotActivity.getBanner().getTitle());
                            getContext().startActivity(webBIntent);
                        }
                    } else {
                        // 打开三方链接
                        if (hotActivity.getBanner() != null && !TextUtils.isEmpty(hotActivity.getBanner().getLinkUrl())) {
                            Intent webBIntent = new Intent(getContext(), WebViewActivity.class);
                            webBIntent.putExtra("url", hotActivity.getBanner().getLinkUrl());
                            webBIntent.putExtra("title", hotActivity.getBanner().getTitle());
                            getContext().startActivity(webBIntent);
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Written by the banner request callback before the typeTwo message is sent, then read by the
     * handler and the click listener; null until the first response.
     */
    HomeBannerData hotActivity;

    private void loadHotActivity() {

        HotActivityFindRequest request = new HotActivityFindRequest(new ResponseCallback(getContext()) {
            @Override
            public void onSuccess(BaseResponse response) {

                deliverHotActivity((HomeBannerData) response);
            }

            // Errors are ignored, so the banner and its title stay hidden.
            @Override
            public void onError(int resultCode, String error) {

            }

            public void deliverHotActivity(HomeBannerData response) {
                hotActivity = response;
                handler.sendEmptyMessage(typeTwo);
            }
        });

        RequestManager.getInstance().execute(request);

    }

    ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Only failure and completion act here, and both show the banner and title, so a failed image
     * still reveals the banner area; start and cancel do nothing.
     */
    ImageLoadingListener imageLoadListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted() {

        }

        @Override
        public void onLoadingFailed(FailReason failReason) {
            // 显示
            showHotActivity();
        }

        @Override
        public void onLoadingComplete() {
            // 显示
            showHotActivity();
        }

        @Override
        public void onLoadingCancelled() {

        }
    };
}
