/*
 * Shows another user's profile page. It reads the user id from the intent and closes at once
 * unless the id is positive. Otherwise it sets up the header views and two tabs, then requests the
 * profile and the first page of comments; their callbacks post to handler, which calls
 * showUserInfo and showComments. Comments are paged: reaching the bottom of the scroll view, or
 * drawing the load-more row, calls onAction, which increments page and requests the next page
 * while the loading flag blocks overlapping requests. showBook and inviteDetail only decide which
 * chat the chat button opens.
 */
package com.cyneno.fire.userinfo;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.flags.GameFlagCache;
import app.user.model2.PhotoGroup;
import app.user.model2.UserProfile;
import app.user.request2.EvaluationListRequest;
import app.user.request2.UserDetailRequest;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.common.ui.FireScrollView;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.FireFragmentTabHost;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.widget.EvaluateView;
import com.cyneno.fire.main.FlagViewBinder;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import com.cyneno.fire.userinfo.image.ImageBean;
import com.cyneno.fire.userinfo.image.ImagePreviewDialog;
import image.ImageLoader;
import util.CityRefresher;

import java.util.ArrayList;
import java.util.List;

public class UserInfoOhterActivity extends BaseFireActivity implements ActionCallback {

    public static final String EXTRA_USER_ID = "extra.other.userid";
    public static final String EXTRA_SHOW_BOOK = "extra.other.is.show.book";
    public static final String EXTRA_INVITE_DETAIL = "extra.other.invite.detail";
    /**
     * Both are set from the intent in onCreate and read by OtherUserClickListener to choose
     * between an invite chat and a plain chat.
     */
    boolean showBook;
    InviteDetailResponse inviteDetail;

    private ImageButton backButton;
    private CircleImageView avatarView;
    private ImageView sexView;
    private TextView nickNameView;
    private TextView userIdView;
    private TextView cityView;
    private LinearLayout flagPoolLayout;
    private TextView introduceView;
    private TextView inviteCountView;

    private ImageView localIconView;

    private CommentListView commentList;
    private CommentAdapter commentAdapter;
    private TextView commentTab;

    private LinearLayout videoLayout;

    private OtherPhotoHelper photoHelper;

    private FlagViewBinder flagAdapter;

    private ImagePreviewDialog imageDialog;

    /**
     * Package-private so that BottomScrollListener can measure its content.
     */
    FireScrollView scrollView;

    /**
     * userId comes from the intent in onCreate; userInfo stays null until the profile response
     * arrives, which the click listener checks.
     */
    int userId = 0;
    UserProfile userInfo;
    private EvaluateView ratingView;
    private TextView ratingText;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private FireFragmentTabHost tabHost;
    private LinearLayout inviteLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_user_info_other_activity);
        ratingView = (EvaluateView) findViewById(R.id.user_eval_rate);
        ratingText = (TextView)findViewById(R.id.user_eval);
        scrollView = (FireScrollView) findViewById(R.id.scroll_view);
        backButton = (ImageButton) findViewById(R.id.back);
        backButton.setOnClickListener(clickListener);
        avatarView = (CircleImageView) findViewById(R.id.avator);
        sexView = (ImageView) findViewById(R.id.sex);
        nickNameView = (TextView) findViewById(R.id.nick_name);
        userIdView = (TextView) findViewById(R.id.user_id);
        cityView = (TextView) findViewById(R.id.city);
        flagPoolLayout = (LinearLayout) findViewById(R.id.flag_pool);
        introduceView = (TextView) findViewById(R.id.introduce);
        inviteLayout = (LinearLayout) findViewById(R.id.invite_layout);
        inviteCountView = (TextView) findViewById(R.id.invite_count);
        localIconView = (ImageView) findViewById(R.id.local_icon);
        tabHost = (FireFragmentTabHost)findViewById(R.id.tab_host);

        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        // A missing extra defaults to 0, which, like any negative id, finishes the page without
        // loading anything.
        if (userId <= 0) {
            closePage();
        } else {
            inviteLayout.setOnClickListener(clickListener);
            avatarView.setOnClickListener(clickListener);
            findViewById(R.id.chat_btn).setOnClickListener(clickListener);

            // The empty hint is off, and showUserInfo hides the flag pool when there are no flags.
            flagAdapter = new FlagAdapter(this, flagPoolLayout);
            flagAdapter.setShowEmptyHint(false);
            // This must run before the loads, because showUserInfo and showComments write into
            // commentTab, photoHelper and commentAdapter, which initTabs creates.
            initTabs();
            scrollView.setScrollChangedListener(new BottomScrollListener(this));
            showBook = getIntent().getBooleanExtra(EXTRA_SHOW_BOOK, false);
            if(showBook) {
                inviteDetail = (InviteDetailResponse)getIntent().getSerializableExtra(EXTRA_INVITE_DETAIL);
            }
            loadUserInfo();
            loadComments();
        }
    }

    /**
     * Tab 0 holds the media layout that photoHelper fills, and tab 1 holds the comment list, whose
     * load-more callback is this activity's onAction.
     */
    private void initTabs() {
        videoLayout = createTabLayout();
        photoHelper = new OtherPhotoHelper(this, videoLayout);
        commentList = new CommentListView(this);
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setLoadMoreListener(this);
        commentList.setAdapter(commentAdapter);
        commentTab = createTabTitleView(R.string.fire_ohter_comment);
        // The title takes the count; until the profile arrives with it, the count shows 0.
        commentTab.setText(getString(R.string.fire_ohter_comment, 0));
        FragmentManager fm = getFragmentManager();
        tabHost.addTab(videoLayout, createTabTitleView(R.string.fire_ohter_vedio), fm);
        tabHost.addTab(commentList, commentTab, fm);
        tabHost.setUp();
        // Starting on tab 0 matters for paging, because onAction does nothing while tab 0 is
        // current.
        tabHost.setTab(0);
    }

    /**
     * Created while the activity is constructed, so it binds to the main thread's looper; the
     * callbacks reach the activity only through it.
     */
    Handler handler = new ActivityHandler(this);

    private final int firstMode = 1, secondMode = 2, thirdMode = 3;
    /**
     * Starts at 1; onAction increments it before each later request, and showComments treats page
     * 1 as a fresh list.
     */
    private int page = 1;

    public void loadComments() {
        EvaluationListRequest request = new EvaluationListRequest(new BookDetailCallback(this, this), userId, page);
        RequestManager.getInstance().execute(request);
    }

    /**
     * Page 1 replaces the adapter's rows and scrolls back to the top; later pages append. Example:
     * after two loads triggered by scrolling, page is 3, so the batch is appended and the scroll
     * position is kept.
     */
    private void showComments(PhotoGroup detail) {
        commentAdapter.setData(detail.getEntries(), page == 1);
        if (page == 1) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    // Lets the handler reach the private showComments.
    static void dispatchComments(UserInfoOhterActivity activity, PhotoGroup detail) {
        activity.showComments(detail);
    }

    /**
     * Set in onAction and cleared by BookDetailCallback when a page response arrives; the first
     * page load never sets it.
     */
    boolean loading = false;

    /**
     * Called by BottomScrollListener and by CommentAdapter when its load-more row is drawn.
     * Synchronized so that two triggers cannot both pass the check, and it only pages while a tab
     * other than 0 is current.
     */
    @Override
    public synchronized void onAction() {
        if (!loading && tabHost.getCurrTab() != 0) {
            loading = true;
            ++page;
            loadComments();
        }
    }

    /**
     * Field initializers run before onCreate, so the listener already exists when onCreate
     * attaches it.
     */
    private View.OnClickListener clickListener = new OtherUserClickListener(this);

    private TextView createTabTitleView(int text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params.gravity = Gravity.CENTER;
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColor(R.color.fire_order_qr_code_note));
        tv.setTextSize(14);
        return tv;
    }

    private LinearLayout createTabLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewPager.LayoutParams());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 10dp of padding, converted to pixels for the screen density.
        int padding = CommonUtils.dipToPx(this, 10);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }


    /**
     * Fills the header from the profile and keeps the profile in userInfo for the click listener.
     * Each optional field has a fallback: an empty getBio shows the default avatar, an empty
     * getNickname hides localIconView and leaves cityView unchanged, an empty getLocation shows
     * the no-introduction string, and an empty flag list hides the flag pool.
     */
    public void showUserInfo(UserProfile userInfo) {
        this.userInfo = userInfo;
        if (!TextUtils.isEmpty(userInfo.getBio())) {
            // The head suffix from GameFlagCache is appended to the URL before the image is
            // loaded.
            imageLoader.displayImage(userInfo.getBio() + GameFlagCache.getInstance().getHeadSuffix(), avatarView);
        } else {
            avatarView.setImageResource(R.mipmap.default_avator);
        }
        nickNameView.setText(userInfo.getName());
        userIdView.setText(getString(R.string.fire_ohter_user_id, userId));
        CityRefresher.setSexIcon(sexView, userInfo.getType());
        if (TextUtils.isEmpty(userInfo.getNickname())) {
            localIconView.setVisibility(View.GONE);
        } else {
            localIconView.setVisibility(View.VISIBLE);
            cityView.setText(userInfo.getNickname());
        }
        if (TextUtils.isEmpty(userInfo.getLocation())) {
            introduceView.setText(getString(R.string.fire_inivet_introduce_none));
        } else {
            introduceView.setText(userInfo.getLocation());
        }
        inviteCountView.setText(getString(R.string.fire_ohter_inivte_count, userInfo.getFollowCount()));
        List flags = userInfo.getFlags();
        if (flags != null && flags.size() > 0) {
            flagPoolLayout.setVisibility(View.VISIBLE);
            flagAdapter.bindFlags(userInfo.getFlags(), null);
        } else {
            flagPoolLayout.setVisibility(View.GONE);
        }

        ratingView.setRating(userInfo.getRatio());

        // A ratio of 0 or less shows the zero-star text in gray instead of a formatted score.
        if(userInfo.getRatio() > 0){
            ratingText.setTextColor(getResources().getColor(R.color.fire_select_reset_bg));
            ratingText.setText(StringUtils.formatScore(userInfo.getRatio()));
        }else{
            ratingText.setTextColor(getResources().getColor(R.color.fire_new_title_gray));
            ratingText.setText(R.string.fire_user_info_zero_star);
        }

        // Replaces the placeholder 0 set in initTabs with getLikes as the comment count.
        commentTab.setText(getString(R.string.fire_ohter_comment, userInfo.getLikes()));
        photoHelper.bind(userInfo.getPhotos(), userInfo.getVideo());
    }

    private void loadUserInfo() {
        // This indicator is dismissed when UserDetailCallback posts message 1.
        showLoading("");
        UserDetailRequest request = new UserDetailRequest(new UserDetailCallback(this, this), userId);
        RequestManager.getInstance().execute(request);
    }

    final void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Builds the one-image preview dialog on first use from userInfo's getBio and reuses it
     * afterwards; the caller has already checked that userInfo is set and the URL is not empty.
     */
    final void showAvatar() {
        if (imageDialog == null) {
            imageDialog = new ImagePreviewDialog(this);
            List<ImageBean> images = new ArrayList<>();
            ImageBean bean = new ImageBean();
            bean.setUrl(userInfo.getBio());
            bean.setVideoUrl(null);
            images.add(bean);
            imageDialog.setImages(images);
        }
        if (!imageDialog.isShowing()) {
            imageDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also runs when onCreate closed the page early for a bad id, since tabHost is looked up
        // before that check.
        if (tabHost != null) {
            tabHost.clearTabs();
        }
    }

    /**
     * Returns the mipmap fire_bg_user_other_flag from getLayoutMode for FlagViewBinder to use.
     */
    public class FlagAdapter extends FlagViewBinder {

        public FlagAdapter(Context context, ViewGroup parent) {
            super(context, parent);
        }

        @Override
        protected int getLayoutMode() {
            return R.mipmap.fire_bg_user_other_flag;
        }
    }

}
