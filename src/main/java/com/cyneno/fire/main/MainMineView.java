/*
 * Profile tab view that switches between a logged-out and a logged-in layout of the user's header
 * and menu entries. refreshLoginState runs when the view is shown and on bus events 1 and 6. It
 * checks the login state and fills the header from the UserSession singleton, and when logged in
 * it sends an OrderCountRequest. updateOrderBadge and refreshBalance write the orders and package
 * labels. One shared click listener handles the header and all seven menu entries.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.flags.GameFlagCache;
import app.user.model2.AccountStats;
import app.user.request2.OrderCountRequest;
import util.CityRefresher;
import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.fire.R;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.module.InviteContent;
import com.cyneno.fire.userinfo.UserInfoItem;
import event.BusEvent;
import image.ImageLoader;
import session.UserSession;

/**
 * 我的界面
 */
public class MainMineView extends MainActivityView {
    private final int initialState = 1;

    private LinearLayout userInfoLayout;
    private CircleImageView headImage;
    private ImageView sexImage;
    private UserInfoItem myOrders;
    UserInfoItem myPost;
    private UserInfoItem myPackage;
    private UserInfoItem setting;
    private UserInfoItem myMilanix;
    private UserInfoItem feedback;
    private UserInfoItem myVideo;

    private TextView userId;
    private TextView nickName;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private InviteContent currentUser = null;

    AccountStats stateHolder;

    Handler messageHandler = new MainMineHandler(this);
    private View.OnClickListener clickListener = new MainMineClickListener(this);

    public MainMineView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with attach set to true returns this view itself, so bindViews searches the
        // freshly added layout.
        bindViews(LayoutInflater.from(getContext()).inflate(R.layout.fire_user_info, this, true));
    }

    private void bindViews(View view) {
        userInfoLayout = (LinearLayout) view.findViewById(R.id.user_info_layout);
        headImage = (CircleImageView) view.findViewById(R.id.head);
        sexImage = (ImageView) view.findViewById(R.id.sex);
        myOrders = (UserInfoItem) view.findViewById(R.id.my_orders);
        myPost = (UserInfoItem) view.findViewById(R.id.my_post);
        myPackage = (UserInfoItem) view.findViewById(R.id.my_package);
        setting = (UserInfoItem) view.findViewById(R.id.setting);
        myMilanix = (UserInfoItem) view.findViewById(R.id.my_milanix);
        userId = (TextView) view.findViewById(R.id.user_id);
        nickName = (TextView) view.findViewById(R.id.nick_name);
        feedback = (UserInfoItem) view.findViewById(R.id.feedback);
        myVideo = (UserInfoItem) view.findViewById(R.id.my_video);
        // One listener instance serves all eight clickable views.
        userInfoLayout.setOnClickListener(clickListener);
        myOrders.setOnClickListener(clickListener);
        setting.setOnClickListener(clickListener);
        myPost.setOnClickListener(clickListener);
        myPackage.setOnClickListener(clickListener);
        myMilanix.setOnClickListener(clickListener);
        feedback.setOnClickListener(clickListener);
        myVideo.setOnClickListener(clickListener);
        // Only the orders entry gets a minimum label size of 16.
        myOrders.setNextLabelMinSize(16.0F);
    }

    final void refreshBalance() {
        // The balance is read as a double and narrowed to float before it is formatted into the
        // package entry's label.
        double balance = UserSession.getInstance().getBalance();
        myPackage.setNextLabel(getContext().getString(R.string.fire_user_info_balance_next, StringUtils
                .formatMoney((float) balance)));
    }

    /**
     * Orders and video labels are cleared with null, while post and package get an empty string.
     * The milanix entry is hidden.
     */
    private void showLoggedOut() {
        userId.setVisibility(View.GONE);
        sexImage.setVisibility(View.GONE);
        // Resets the header to the default name and avatar so no details from a previous login
        // remain on screen.
        nickName.setText(getContext().getString(R.string.fire_name_un_login));
        headImage.setImageResource(R.mipmap.default_avator);
        myOrders.setNextLabel(null);
        myVideo.setNextLabel(null);
        myPost.setNextLabel("");
        myPackage.setNextLabel("");
        myMilanix.setVisibility(View.GONE);
    }

    /**
     * The default avatar is set first so a previous user's picture never stays. The remote image
     * is loaded only when the address is non-empty, using the address plus the head suffix. The
     * milanix entry is visible only for staff roles.
     */
    private void showLoggedIn() {
        userId.setVisibility(View.VISIBLE);
        sexImage.setVisibility(View.VISIBLE);
        // Caches the session object in currentUser. The ID text comes from getCount, the nickname
        // from getContent and the sex icon from getCategory.
        currentUser = UserSession.getInstance();
        userId.setText(getContext().getString(R.string.fire_id, currentUser.getCount()));
        nickName.setText(currentUser.getContent());
        headImage.setImageResource(R.mipmap.default_avator);
        CityRefresher.setSexIcon(sexImage, currentUser.getCategory());
        if (!StringUtils.isEmpty(currentUser.getAddress())) {
            imageLoader.displayImage(currentUser.getAddress() + GameFlagCache.getInstance().getHeadSuffix(), headImage);
        }
        if (LoginUtils.isStaffRole(UserSession.userRole)) {
            myMilanix.setVisibility(View.VISIBLE);
        } else {
            myMilanix.setVisibility(View.GONE);
        }
        // Refreshes the video label from the session's status each time the logged-in header is
        // drawn.
        updateVideoStatus();
    }

    void updateOrderBadge(final int count) {
        // Example: 150 gives 99+ and 7 gives 7. A count of 0, or any negative count, leaves the
        // empty string, which clears the label by passing null.
        String value = "";
        if (count > 99) {
            value += ("99+");
        } else if (count > 0) {
            value = String.valueOf(count);
        }
        if (!StringUtils.isEmpty(value)) {
            myOrders.setNextLabel(value);
        } else {
            myOrders.setNextLabel(null);
        }
    }

    public void loadUserInfo() {
        // A new request is issued on every login-state refresh while logged in.
        OrderCountRequest task = new OrderCountRequest(new MainMineCallback(this, getContext()));
        RequestManager.getInstance().execute(task);
    }

    @Override
    public void onEvent(BusEvent event) {
        // Types 1 and 6 re-check the login state. Other types are ignored.
        switch (event.getType()) {
            case 1:
            case 6:
                refreshLoginState();
                break;
        }
    }

    @Override
    protected void onShow() {
        // The parent's onShow runs first, and then the header and entries are rebuilt.
        super.onShow();
        refreshLoginState();
    }

    private void refreshLoginState() {
        // The order count request is sent only after the logged-in header is shown. The logged-out
        // path makes no request.
        if (LoginUtils.isLoggedIn()) {
            showLoggedIn();
            loadUserInfo();
        } else {
            showLoggedOut();
        }
    }

    private void updateVideoStatus() {
        // A status outside 0 to 3 matches no case and leaves the previous label in place.
        int status = UserSession.getInstance().getVideoStatus();
        switch (status) { //---videoAuth=0 尚未认证,videoAuth=1 正在审核,videoAuth=2 审核通过,videoAuth=3 审核不通过
            case 0:
                myVideo.setNextLabel(getContext().getString(R.string.fire_my_user_vedio_attestation_false));
                break;
            case 1:
                myVideo.setNextLabel(getContext().getString(R.string.fire_my_user_vedio_attestation_in_progress));
                break;
            case 2:
                myVideo.setNextLabel(getContext().getString(R.string.fire_my_user_vedio_attestation_true));
                break;
            case 3:
                myVideo.setNextLabel(getContext().getString(R.string.fire_my_user_vedio_attestation_fail));
                break;
        }
    }
}
