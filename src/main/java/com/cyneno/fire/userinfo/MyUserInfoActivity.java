/*
 * Shows the signed-in user's profile, read from UserSession: sex icon, nickname, introduction,
 * city, flags and a horizontal strip of photo tiles. Every onResume re-reads the session and
 * rebuilds all of these views. loadPhotos empties the strip, may append a placeholder item whose
 * URL is the "added" marker and that stands for the add-photo button, then lays out at most 16
 * tiles. Every tile shares one click and one long-click listener, and the item is kept as the
 * view's tag. showPhotoDialog opens the full-screen preview, and showPhotoPopup opens the
 * pick/replace popup, which is created on first use. Its results are handed over in
 * onActivityResult, and it is released in onDestroy along with the recycled tiles.
 */
package com.cyneno.fire.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.common.ui.ImageRoundView;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.main.FlagViewBinder;
import com.cyneno.fire.main.module.InviteDetail;
import com.cyneno.fire.userinfo.image.ImageBean;
import com.cyneno.fire.userinfo.image.ImagePreviewDialog;
import util.CityRefresher;
import app.flags.GameFlagCache;
import session.UserSession;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyUserInfoActivity extends BaseFireActivity {
    private final String tag = MyUserInfoActivity.class.getSimpleName();

    public final int constantOne = 1;
    public final int constantTwo = 2;
    public final int constantThree = 3;
    private final float ratio = 0.73866665F;
    /**
     * Image URL of the placeholder item that marks the add-photo tile; isAddItem compares against
     * it.
     */
    private final String addMarker = "added";
    /**
     * Upper bound on tiles laid out, the placeholder included.
     */
    private final int maxPhotos = 16;
    private ImageView userPoster;
    private ImageButton backButton;
    private ImageButton editButton;
    private ImageLoader imageLoader;
    LinearLayout photoPool;
    private ImageView sexIcon;
    private TextView nickName, cityText;
    private LinearLayout flagLayout;
    private TextView introduceText;
    private ImageView localIcon;
    HorizontalScrollView photoScroll;
    private FlagViewBinder flagBinder;
    private InviteDetail currentUser;
    private PhotoPopDialog photoPopup; // 图片上传选取框
    private ImagePreviewDialog photoDialog; // 用于全屏显示Image

    public MyUserInfoActivity() {
        // The loader singleton is fetched at construction, before onCreate runs.
        imageLoader = ImageLoader.getInstance();
    }

    Handler handler = new MyUserInfoHandler(this);

    /**
     * These listener objects are created once per activity and attached to every tile by
     * createPhotoView.
     */
    private View.OnClickListener itemClickListener = new PhotoClickListener(this);

    private View.OnLongClickListener itemLongClickListener = new PhotoLongClickListener(this);
    /**
     * Attached to the photo popup only when the popup is first created.
     */
    private DialogInterface.OnDismissListener dismissListener = new ActivityDismissListener(this);
    private View.OnClickListener navClickListener = new MyUserInfoClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_user_my_user_info);
        userPoster = (ImageView) findViewById(R.id.user_poster);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        editButton = (ImageButton) findViewById(R.id.btn_edit);
        photoPool = (LinearLayout) findViewById(R.id.photo_pool);
        sexIcon = (ImageView) findViewById(R.id.user_sex);
        nickName = (TextView) findViewById(R.id.nick_name);
        cityText = (TextView) findViewById(R.id.city);
        flagLayout = (LinearLayout) findViewById(R.id.flag_layout);
        introduceText = (TextView) findViewById(R.id.user_introduce);
        localIcon = (ImageView) findViewById(R.id.icon_local);
        photoScroll = (HorizontalScrollView) findViewById(R.id.photo_scroll);
        backButton.setOnClickListener(navClickListener);
        editButton.setOnClickListener(navClickListener);
        flagBinder = new FlagViewBinder(this, flagLayout);
        flagBinder.setShowEmptyHint(true);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the profile each time the activity returns to the foreground, so it reflects
        // the session's current state.
        refreshUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if showPhotoPopup has been called at least once.
        if (photoPopup != null) {
            photoPopup.releaseActivity();
            photoPopup = null;
        }
        clearPhotos();
    }

    /**
     * Given to PhotoPopDialog when showPhotoPopup first creates it.
     */
    private PhotoUploader2.UploadCallback popupCallback = new MyUserInfoUploadListener(this);

    @Override
    protected boolean shouldInterceptTouch() {
        return false;
    }

    private void initViews() {
    }

    private void refreshUserInfo() {
        currentUser = UserSession.getInstance();
        CityRefresher.setSexIcon(sexIcon, currentUser.getSex());
        nickName.setText(currentUser.getNickName());
        // Both branches set the text color, because a TextView keeps whatever color it was last
        // given.
        if (TextUtils.isEmpty(currentUser.getTag())) {
            introduceText.setText(getString(R.string.fire_inivet_introduce_none));
            introduceText.setTextColor(getResources().getColor(R.color.fire_text_hint));
        } else {
            introduceText.setText(currentUser.getTag());
            introduceText.setTextColor(getResources().getColor(R.color.fire_contion_text_color));
        }
        refreshCity();
        loadPhotos();
        refreshFlags();
    }

    private void refreshFlags() {
        flagBinder.bindFlags(currentUser.getVideoItems(), null);
    }

    /**
     * 添加图片和添加按钮
     */
    final void loadPhotos() {
        List<PhotoItem> photos = currentUser.getPhotoItems();
        // 如果图片列表不为空
        if (null != photos) {
            // Runs before the placeholder is appended in this call, so the preview gets the list
            // as read from the session.
            setPhotoList(photos);
            int count = photos.size();
            // The marker is appended when the list is empty, or when it has fewer than 16 items
            // and does not already end with the marker. With 5 photos, 6 tiles result. With 16
            // photos, no add tile is shown. With 20 photos, no marker is added and 16 tiles are
            // shown. The marker goes into the list object that getPhotoItems returned.
            if ((count == 0)
                    || ((count < maxPhotos) && (!addMarker.equals(photos.get(count - 1)
                            .getImageUrl())))) {
                photos.add(new PhotoItem(addMarker));
            }
            // 计算出需要添加到photoPool中的数量
            int needItem = photos.size() > maxPhotos ? maxPhotos : photos.size();
            // 清空之前的图片
            clearPhotos();
            for (int i = 0; i < needItem; i++) {
                View picture = createPhotoView(photos.get(i));
                photoPool.addView(picture);
            }
        }
        // 改变一下滑动的起始位置
        photoPool.getViewTreeObserver().addOnPreDrawListener(new ScrollOnPreDrawListener(this));
    }

    // 清空原来的图片
    public void clearPhotos() {
        // Only ImageRoundView tiles are recycled; the plain ImageView add tile has no loaded
        // bitmap to release. Recycling happens before the views are detached.
        for (int i = 0; i < photoPool.getChildCount(); i++) {
            View v = photoPool.getChildAt(i);
            if (null != v && v instanceof ImageRoundView) {
                ImageRoundView image = (ImageRoundView) v;
                image.recycle();
            }
        }
        photoPool.removeAllViews();
    }

    // 判断是否是加号按钮
    boolean isAddItem(PhotoItem item) {
        // Both the item and its URL must be non-null; a null URL throws NullPointerException here.
        return item.getImageUrl().equals(addMarker);
    }

    private View createPhotoView(PhotoItem item) {
        View view;
        if (isAddItem(item)) {
            // The add tile is an 80dp square with a 4dp right margin, showing a fixed drawable.
            ImageView image = new ImageView(this);
            image.setImageResource(R.mipmap.fire_icon_user_info_add_photo);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(CommonUtils.dipToPx(this, 80), CommonUtils.dipToPx(
                    this, 80));
            l.rightMargin = CommonUtils.dipToPx(this, 4);
            image.setLayoutParams(l);
            view = image;
        } else {
            Logger.debug(tag, "imageUrl - " + item.getImageUrl());
            // Photo tiles have the same size with 5px rounded corners. They show the default icon
            // until the loader replaces it, and an empty URL leaves the default in place.
            ImageRoundView image = new ImageRoundView(this);
            image.setRadius(5);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(CommonUtils.dipToPx(this, 80), CommonUtils.dipToPx(
                    this, 80));
            l.rightMargin = CommonUtils.dipToPx(this, 4);
            image.setLayoutParams(l);
            image.setImageResource(R.mipmap.default_icon_175);

            if (!TextUtils.isEmpty(item.getImageUrl())) {
                // When getUrlType reports 1, the head suffix from GameFlagCache is appended to the
                // URL. Any other URL goes through CommonUtils.toFileUrl first.
                if (CityRefresher.getUrlType(item.getImageUrl()) == 1) {
                    imageLoader.displayImage(
                            item.getImageUrl() + GameFlagCache.getInstance().getHeadSuffix(), image);
                } else {
                    imageLoader.displayImage(CommonUtils.toFileUrl(item.getImageUrl()), image);
                }
            }
            view = image;
        }

        // Tiles are told apart only by this tag, since every tile shares the same listener
        // instances.
        view.setTag(item);
        view.setOnClickListener(itemClickListener);
        view.setOnLongClickListener(itemLongClickListener);
        return view;
    }

    private void refreshCity() {
        // With no location, the city text is cleared and the location icon is removed from layout
        // with GONE.
        boolean hasCity = !TextUtils.isEmpty(UserSession.getInstance().getLocation());
        if (hasCity) {
            cityText.setText(UserSession.getInstance().getLocation());
            localIcon.setVisibility(View.VISIBLE);
        } else {
            cityText.setText("");
            localIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored if the popup was never created. onResume follows this callback, so
        // refreshUserInfo rebuilds the strip again right after.
        if (photoPopup != null) {
            photoPopup.handleResult(requestCode, resultCode, data);
            loadPhotos();
        }
    }

    /**
     * 显示图片浏览框
     * 
     * @param index
     */
    void showPhotoDialog(int index) {
        // Does nothing if setPhotoList has never received a non-empty list, or if the preview is
        // already on screen.
        if (photoDialog != null && !photoDialog.isShowing()) {
            photoDialog.showPage(index);
            photoDialog.show();
        }
    }

    private boolean setPhotoList(List<PhotoItem> photos) {
        boolean ret = false;
        // A null or empty list leaves the preview dialog untouched and returns false.
        if (photos != null && photos.size() != 0) {
            if (photoDialog == null) {
                photoDialog = new ImagePreviewDialog(this);
            }
            List<ImageBean> urls = new ArrayList<ImageBean>();
            for (PhotoItem p : photos) {
                // One ImageBean per item, carrying its URL and no video URL.
                ImageBean b = new ImageBean();
                b.setUrl(p.getImageUrl());
                b.setVideoUrl(null);
                urls.add(b);
            }
            photoDialog.setImages(urls);
            ret = true;
        }

        return ret;
    }

    /**
     * 显示图片上传选取框
     * 
     * @param item
     *            要修改的图片
     */
    final void showPhotoPopup(PhotoItem item) {
        // The popup is created once and then reused for every later call.
        if (photoPopup == null) {
            photoPopup = new PhotoPopDialog(this, popupCallback);
            photoPopup.setOnDismissListener(dismissListener);
        }
        // A null item means the add tile was chosen, so new photos are picked. Otherwise the given
        // photo is opened for change.
        if (item == null) {
            // 加号
            photoPopup.pickPhotos();
        } else {
            photoPopup.showChangeMode(item);
        }
    }
}
