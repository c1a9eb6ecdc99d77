/*
 * Shows another user's invite, with a header and a pageable comment list. onCreate reads the
 * invite from the intent, builds the header, sets up views, then requests the detail and the first
 * comment page. Each request's callback posts a numbered message to the handler, which calls back
 * into the package-private methods here. The state those paths share is inviteItem, inviteDetail,
 * pageNo and loadingMore. Manage mode swaps the apply button pool for the manage pool, whose
 * actions change status or delete the invite.
 */
package com.cyneno.fire.order;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.ServerConfig;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.PullToRefresh;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import com.cyneno.share.ShareContent;

import order.InviteDetailRequest;
import order.InviteEvaluationListRequest;
import invite.request.ChangeInviteStatusTask;
import invite.request.DeleteInviteTask;
import app.user.model2.PhotoGroup;
import util.CityRefresher;
import dialog.ShareDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OtherInviteDetailActivity extends BaseFireActivity implements ActionCallback {

    /**
     * Key of the Serializable InviteItem extra. It is required, and the screen closes with a toast
     * if it is absent.
     */
    public static final String EXTRA_INVITE_ITEM = "invite_item";

    /**
     * Boolean extra. When true, the manage pool is shown and the apply pool is hidden.
     */
    public static final String EXTRA_MANAGE_TYPE = "extra.type.manage";

    public static final String EXTRA_MILANIX = "milanix";

    /**
     * Message codes 1 to 6 below match the cases of InviteMessageHandler, which the callbacks send
     * as literal numbers.
     */
    private static final int MSG_REFRESH_DETAIL = 1;

    private static final int MSG_COMMENTS_LOADED = 2;

    private static final int MSG_STATUS_CHANGED = 3;

    private static final int MSG_DELETED = 4;

    private static final int MSG_SHARE_SUCCESS = 5;

    private static final int MSG_SHARE_FAILED = 6;

    private ListView commentList;

    private InviteCommentAdapter commentAdapter;

    private InviteDetailHeaderView presenter;

    /**
     * The invite shown on screen. It is set from the intent, replaced by the detail response, and
     * its status is updated after a status change succeeds.
     */
    InviteItem inviteItem = null;

    /**
     * The full detail from the server. It stays null until InviteDetailCallback stores it, and
     * both onShareClicked and onDetailLoaded check for that.
     */
    InviteDetailResponse inviteDetail;
    /**
     * Built on the first share and reused afterwards, so its content keeps the invite it was first
     * built for.
     */
    private ShareDialog shareDialog;

    private PullToRefresh refreshLayout;

    private boolean manageMode = false;

    private ImageView backButton;

    private TextView chatButton;

    private TextView bookButton;

    private LinearLayout applyOrderPool;

    private LinearLayout manageOrderPool;

    private Button effectButton;

    private ImageView shareButton;

    private Button editButton;

    private Button deleteButton;

    /**
     * Stops onAction from asking for another comment page while one is pending. This class only
     * sets it to true, so it must be reset to false before later pages can load.
     */
    boolean loadingMore = false;

    private PullToRefresh.OnRefreshListener refreshListener = new OtherInviteDetailRefreshListener(this);

    /**
     * The comment page to request, starting at 1. onAction raises it, reloadComments puts it back
     * to 1, and showComments passes true to the adapter only on page 1.
     */
    private int pageNo = 1;

    private View.OnClickListener clickListener = new OtherInviteDetailClickListener(this);

    /**
     * Created while the activity is constructed on the main thread, so messages posted from
     * network callbacks run on the UI thread.
     */
    Handler handler = new InviteMessageHandler(this);

    @Override
    protected boolean shouldInterceptTouch() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_main_invite_detail);
        // Without an invite nothing can be loaded, so the screen toasts and closes before any view
        // is set up. The early return also leaves presenter null.
        if ((inviteItem = (InviteItem) getIntent().getSerializableExtra(EXTRA_INVITE_ITEM)) == null) {
            CommonUtils.showShortToastRes(this, R.string.fire_note_extra_empty);
            onBackPressed();
            return;
        }
        manageMode = getIntent().getBooleanExtra(EXTRA_MANAGE_TYPE, false);
        // The header must exist before initViews, because initViews attaches
        // presenter.getHeaderView() to the comment adapter.
        presenter = new InviteDetailHeaderView(this);
        presenter.setInviteItem(inviteItem);
        initViews();
        // The detail and the first comment page are requested independently, and each result
        // arrives through the handler.
        loadInviteDetail();
        loadComments();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance. The invite and mode are replaced and both loads run
        // again, but the pool visibility set in initViews and the current pageNo are kept.
        inviteItem = (InviteItem) intent.getSerializableExtra(EXTRA_INVITE_ITEM);
        manageMode = intent.getBooleanExtra(EXTRA_MANAGE_TYPE, false);
        presenter.setInviteItem(inviteItem);
        loadInviteDetail();
        loadComments();
    }

    @SuppressWarnings("deprecation")
    private void initViews() {
        chatButton = (TextView) findViewById(R.id.chat_btn);
        bookButton = (TextView) findViewById(R.id.book_btn);
        backButton = (ImageView) findViewById(R.id.back_btn);
        shareButton = (ImageView) findViewById(R.id.share_btn);
        applyOrderPool = (LinearLayout) findViewById(R.id.apply_order_pool);
        manageOrderPool = (LinearLayout) findViewById(R.id.manage_order_pool);
        effectButton = (Button) findViewById(R.id.btn_effect);
        editButton = (Button) findViewById(R.id.btn_edit);
        deleteButton = (Button) findViewById(R.id.btn_delete);
        commentList = (ListView) findViewById(R.id.list);
        commentAdapter = new InviteCommentAdapter(this);
        commentAdapter.setLoadMoreListener(this);
        commentList.setAdapter(commentAdapter);
        commentAdapter.setHeaderView(presenter.getHeaderView());
        // Only one button pool is visible, chosen once from manageMode.
        if (manageMode) {
            manageOrderPool.setVisibility(View.VISIBLE);
            applyOrderPool.setVisibility(View.GONE);
        } else {
            manageOrderPool.setVisibility(View.GONE);
            applyOrderPool.setVisibility(View.VISIBLE);
        }

        refreshLayout = (PullToRefresh) findViewById(R.id.refresh_pool);
        refreshLayout.setUpdateHandle(refreshListener);
        bindClickListeners();
        adjustTopButtons();
    }

    public void loadComments() {
        InviteEvaluationListRequest request = new InviteEvaluationListRequest(new InviteCommentsCallback(this, this)
                , inviteItem.getId()
                , pageNo);

        RequestManager.getInstance().execute(request);
    }


    public void reloadComments() {
        pageNo = 1;
        loadComments();
    }

    private void updateRefreshTime() {
        // Formats the current time as 24-hour hours and minutes, for example 14:05, for the
        // pull-to-refresh label.
        String refreshTime = new SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis());
        refreshLayout.setLastUpdateText(getString(R.string.last_update, refreshTime));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void adjustTopButtons() {
        // An alpha of 178 out of 255 makes both button backgrounds about 70 percent opaque.
        shareButton.getBackground().setAlpha(178);
        backButton.getBackground().setAlpha(178);

        int margin = CommonUtils.dipToPx(this, 10);
        // On SDK levels above JELLY_BEAN_MR2 the status bar height is added to the top margin. For
        // example, at density 3 the 10 dp margin is 30 px, and with a 72 px status bar it becomes
        // 102 px.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            margin += ScreenUtils.getStatusBarHeight(this);
        }

        RelativeLayout.LayoutParams shareLayout = (RelativeLayout.LayoutParams) shareButton.getLayoutParams();
        // The share button keeps a 10 dp gap on the right and the back button a 10 dp gap on the
        // left, and both share the same top margin.
        shareLayout.setMargins(0, margin, CommonUtils.dipToPx(this, 10), 0);
        shareButton.setLayoutParams(shareLayout);

        RelativeLayout.LayoutParams backLayout = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backLayout.setMargins(CommonUtils.dipToPx(this, 10), margin, 0, 0);
        backButton.setLayoutParams(backLayout);

    }

    private void bindClickListeners() {
        bookButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        chatButton.setOnClickListener(clickListener);
        effectButton.setOnClickListener(clickListener);
        editButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
    }

    final void onShareClicked() {
        // Sharing needs the detail's first photo as its image, so a missing detail, photo list,
        // first photo or invite shows a toast instead.
        if (inviteDetail == null || inviteDetail.getPhotoItems() == null || inviteDetail.getPhotoItems().size() == 0 || inviteDetail.getPhotoItems().get(0) == null || inviteItem == null) {
            CommonUtils.showShortToast(getApplicationContext(), getString(R.string.fire_share_error_no_res));
            return;
        }
        showShareDialog();
    }

    final void changeStatus(int status) {
        showLoading("");
        // The loadingDialog from the base activity is passed in as the callback's listener,
        // alongside the status that is being requested.
        ChangeInviteStatusTask task = new ChangeInviteStatusTask(new InviteStatusCallback(this, this, loadingDialog, status), inviteItem.getId(), status);
        RequestManager.getInstance().execute(task);
    }

    final void deleteInvite() {
        showLoading("");
        DeleteInviteTask task = new DeleteInviteTask(new InviteDeleteCallback(this, this, loadingDialog), inviteItem.getId());
        RequestManager.getInstance().execute(task);
    }

    void loadInviteDetail() {
        showLoading("");
        InviteDetailRequest request = new InviteDetailRequest(new InviteDetailCallback(this, this, loadingDialog), inviteItem.getId());
        RequestManager.getInstance().execute(request);
    }

    void showComments(PhotoGroup group) {
        updateRefreshTime();
        // The second argument is true only for page 1, which tells the first page apart from later
        // pages.
        commentAdapter.setItems(group.getEntries(), pageNo == 1);
    }

    final void refreshEffectButton() {
        // The button is enabled for an invite already in effect (status 1), or when
        // CityRefresher.canRefresh allows it. Status 1 also switches the label to the un-effect
        // text.
        if (CityRefresher.canRefresh() || inviteItem.getStatus() == 1) {
            effectButton.setEnabled(true);
        } else {
            effectButton.setEnabled(false);
        }
        effectButton.setText(getString(inviteItem.getStatus() == 1 ? R.string.fire_my_inivte_btn_un_effect : R.string.fire_my_inivte_btn_effect));
    }

    final void onDetailLoaded() {
        // A null detail leaves the header and the effect button untouched.
        if (inviteDetail != null) {
            presenter.bindDetail(inviteDetail);
            refreshEffectButton();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.resetPhotoDialog();
    }

    @Override
    public void onBackPressed() {
        // Back presses go through closeActivity, the same exit used after a successful delete.
        closeActivity();
    }

    final void closeActivity() {
        finish();
    }

    private void showShareDialog() {
        // The dialog and its content are built only once, on the first share.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            ShareContent mContent = new ShareContent(this);
            mContent.listener = new InviteShareListener(this);
            mContent.title = getString(R.string.fire_share_title, inviteItem.getNickName());
            mContent.text = getString(R.string.fire_share_content);
            mContent.imageUrl = ((PhotoItem) inviteDetail.getPhotoItems().get(0)).getImageUrl();
            // The share link is the configured base URL followed by the invite id.
            mContent.url = "" + ServerConfig.SHARE_BASE_URL + inviteItem.getId();
            // Passing the handler lets the share content post to InviteMessageHandler, whose cases
            // 5 and 6 toast success or failure.
            mContent.setHandler(handler);
            shareDialog.setShareContent(mContent);
        }
        // Skipping show while the dialog is already open avoids showing it twice.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }


    @Override
    public void onAction() {
        // Called by the comment adapter as its load-more listener. The first call moves pageNo
        // from 1 to 2 and requests that page, and further calls are ignored until loadingMore is
        // cleared.
        if (!loadingMore) {
            loadingMore = true;
            pageNo += 1;
            loadComments();
        }
    }
}
