/*
 * Central entry point for order actions and order screens, kept as one eagerly created singleton.
 * The accept, cancel and finish actions show the caller's loading indicator, then send a request
 * through RequestManager with a small callback object that returns the same bean on success.
 * payOrder first fetches the balance and lets PayOrderBalanceCallback open the pay page. The text
 * helpers and the detail navigator map the same integer status codes to string resources and
 * activities, split by whether the viewer is the sender (isConsumer) or the receiver. The chat
 * helpers pass the peer to IMUserManager before starting ChatActivity with mode-specific extras.
 */
package com.cyneno.fire.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hyphenate.easeui.IMUserManager;
import com.cyneno.RequestManager;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import com.cyneno.fire.order.manage.OrderManageActivity;
import com.cyneno.fire.order.module.OrderManagerBean;
import com.cyneno.fire.order.receive.OrderReceiveInProgressActivity;
import com.cyneno.fire.order.receive.OrderReceiveWaitConfirmActivity;
import com.cyneno.fire.order.receive.OrderReceiverCanceledActivity;
import com.cyneno.fire.order.receive.OrderReceiverFinishedAcitvity;
import com.cyneno.fire.order.receive.OrderReceiverWaitPayActivity;
import com.cyneno.fire.order.send.OrderCanceledActivity;
import com.cyneno.fire.order.send.OrderFinishedAcitvity;
import com.cyneno.fire.order.send.OrderInProgressActivity;
import com.cyneno.fire.order.send.OrderPayActivity;
import com.cyneno.fire.order.send.OrderWaitConfirmActivity;
import com.cyneno.im.ui.ChatActivity;

import order.BalanceRequest;
import order.OrderAcceptRequest;
import order.OrderCancelRequest;
import order.OrderRefuseRequest;

public class OrderNavigator {

    public interface OrderActionCallback {
        void onResult(OrderManagerBean bean);
    }

    /**
     * Created at class load; with the private constructor, getInstance always returns this one
     * object, which holds no other state.
     */
    private static final OrderNavigator instance = new OrderNavigator();

    public static OrderNavigator getInstance() {
        return instance;
    }

    /**
     * Always returns null.
     */
    public String getDefaultTitle() {
        return null;
    }

    private OrderNavigator() {

    }

    /**
     * Does nothing, not even show loading, when bean is null; the request is keyed by
     * bean.getOrderInfoId() and FinishOrderCallback returns the bean to callback on success.
     */
    public void finishOrder(final Activity activity, final OrderManagerBean bean, final ApiCallbackListener apiListener, final OrderActionCallback callback) {
        if (bean == null) {
            return;
        }
        if (apiListener != null) {
            // Loading is shown before the request is queued; apiListener is also handed to the
            // callback's base class.
            apiListener.show("");
        }
        OrderAcceptRequest orderByIdRequest = new OrderAcceptRequest(new FinishOrderCallback(activity, apiListener, callback, bean), bean.getOrderInfoId());
        RequestManager.getInstance().execute(orderByIdRequest);
    }

    /**
     * Same flow as finishOrder, with AcceptOrderCallback as the completion handler.
     */
    public void acceptOrder(final Activity activity, final OrderManagerBean bean, final ApiCallbackListener apiListener, final OrderActionCallback callback) {
        if (bean == null) {
            return;
        }
        if (apiListener != null) {
            apiListener.show("");
        }
        OrderAcceptRequest orderByIdRequest = new OrderAcceptRequest(new AcceptOrderCallback(activity, apiListener, callback, bean), bean.getOrderInfoId());
        RequestManager.getInstance().execute(orderByIdRequest);
    }

    /**
     * Same flow as finishOrder, but sends an OrderRefuseRequest handled by CancelOrderCallback.
     */
    public void cancelOrder(final Activity activity, final OrderManagerBean bean, final ApiCallbackListener apiListener, final OrderActionCallback callback) {
        if (bean == null) {
            return;
        }
        if (apiListener != null) {
            apiListener.show("");
        }
        OrderRefuseRequest orderByIdRequest = new OrderRefuseRequest(new CancelOrderCallback(activity, apiListener, callback, bean), bean.getOrderInfoId());
        RequestManager.getInstance().execute(orderByIdRequest);
    }


    /**
     * 获取取消原因描述，无对应描述时返回-1
     *
     * @param bean      订单信息
     * @param isConsumer true 发单方
     */
    public int getCancelReasonRes(OrderManagerBean bean, boolean isConsumer) {
        // bean must not be null, since its status is read unguarded. Sender example: status 5 with
        // payTime 0 gives fire_order_cancel_out_time_user_no_pay, while any positive payTime gives
        // fire_order_cancel_out_time_user.
        if (isConsumer) {
            switch (bean.getStatus()) {
                case 1:
                    return R.string.fire_order_cancel_by_send;
                case 3:
                    return R.string.fire_order_cancel_by_send_after_pay;
                case 4:
                    return R.string.fire_order_cancel_other_refuse;
                case 8:
                    return R.string.fire_order_cancel_other;
                case 5:
                    if (bean.getPayTime() > 0) {
                        return R.string.fire_order_cancel_out_time_user;
                    } else {
                        return R.string.fire_order_cancel_out_time_user_no_pay;
                    }
                case 7:
                    // Status 7 picks the one-hour text only when isWithinOneHour holds, otherwise
                    // it falls back to the same text as status 3.
                    if (isWithinOneHour(bean.getStartTime(), bean.getCancelTime())) {
                        return R.string.fire_order_cancel_send_in_one_hour;
                    }
                    return R.string.fire_order_cancel_by_send_after_pay;
                case 101:
                    return R.string.fire_order_pay_out_time_send;
            }
        } else {
            // The receiver side shares one text for 1 and 3 and has no payTime split for 5; in
            // either branch, statuses not listed fall out of the switch to -1.
            switch (bean.getStatus()) {
                case 1:
                case 3:
                    return R.string.fire_order_cancel_by_user;
                case 4:
                    return R.string.fire_order_cancel_refuse;
                case 5:
                    return R.string.fire_order_cancel_out_time;
                case 8:
                    return R.string.fire_order_cancel_by_send;
                case 7:
                    if (isWithinOneHour(bean.getStartTime(), bean.getCancelTime())) {
                        return R.string.fire_order_cancel_in_one_hour;
                    }
                    return R.string.fire_order_cancel_by_user;
                case 101:
                    return R.string.fire_order_pay_out_time_received;
            }
        }
        return -1;
    }

    /**
     * True when startTime minus cancelTime is under 3,600,000 ms; e.g. start 10:00 and cancel 9:30
     * give 1,800,000 and true, and a cancel time after the start gives a negative difference, also
     * true.
     */
    private boolean isWithinOneHour(long startTime, long cancelTime) {
        if ((startTime - cancelTime) < 60 * 60 * 1000) {
            return true;
        }
        return false;
    }

    /**
     * 获取状态描述
     */
    public String getStatusText(Context context, int status, boolean hasReview) {
        // A status that no case lists, e.g. 10, leaves the empty string as the result.
        String statusText = "";
        switch (status) {
            case 0:
                statusText = context.getString(R.string.fire_order_wait_pay);
                break;
            case 2:
                statusText = context.getString(R.string.fire_order_wait_confirm_send);
                break;
            case 6:
                statusText = context.getString(R.string.fire_order_wait_server);
                break;
            case 9:
                if (hasReview) {
                    statusText = context.getString(R.string.fire_order_status_detail_eval);
                } else {
                    statusText = context.getString(R.string.fire_order_status_detail_uneval);
                }
                break;
            // These seven codes are the ones the intent builders send to the canceled screens.
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 7:
            case 101:
                statusText = context.getString(R.string.fire_order_has_canceled);
                break;
            // -8 gets the in-service text here, while the intent builders send it to the finished
            // screens.
            case -8:
                statusText = context.getString(R.string.fire_order_manage_tab_service_ing);
                break;
        }
        return statusText;
    }

    /**
     * Always returns null.
     */
    public String getDefaultSubtitle() {
        return null;
    }

    /**
     * 发单方，底部栏文字显示
     */
    public String getSenderListTitle(Context context, int status, boolean hasReview) {
        // Unlike getStatusText, every status not listed, the canceled codes included, gets the
        // end-list text, so this never returns an empty string.
        String statusText;
        switch (status) {
            case 0:
                statusText = context.getString(R.string.fire_order_manage_receive_tab_pre_pay_list);
                break;
            case 2:
                statusText = context.getString(R.string.fire_order_manage_tab_pre_sure_list);
                break;
            case 6:
                statusText = context.getString(R.string.fire_order_manage_tab_pre_service_list);
                break;
            case 9:
                if (hasReview) {
                    statusText = context.getString(R.string.fire_order_status_list_eval);
                } else {
                    statusText = context.getString(R.string.fire_order_status_list_uneval);
                }
                break;
            case -8:
                statusText = context.getString(R.string.fire_order_manage_tab_service_ing);
                break;
            default:
                statusText = context.getString(R.string.fire_order_manage_tab_end_list);
        }
        return statusText;
    }


    /**
     * 接单方，tab栏以及订单状态显示
     */
    public String getReceiverTabTitle(Context context, int status, boolean hasReview) {
        // Same mapping as getStatusText except that statuses 2 and 6 use receiver wording;
        // unlisted statuses also give an empty string.
        String statusText = "";
        switch (status) {
            case 0:
                statusText = context.getString(R.string.fire_order_manage_receive_tab_pre_pay);
                break;
            case 2:
                statusText = context.getString(R.string.fire_order_wait_confirm_receiver);
                break;
            case 6:
                statusText = context.getString(R.string.fire_order_receiver_go_tips);
                break;
            case 9:
                if (hasReview) {
                    statusText = context.getString(R.string.fire_order_status_detail_eval);
                } else {
                    statusText = context.getString(R.string.fire_order_status_detail_uneval);
                }
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 7:
            case 101:
                statusText = context.getString(R.string.fire_order_has_canceled);
                break;
            case -8:
                statusText = context.getString(R.string.fire_order_manage_tab_service_ing);
                break;
        }
        return statusText;
    }

    /**
     * 接单方，底部栏文字显示
     */
    public String getReceiverListTitle(Context context, int status, boolean hasReview) {
        // Maps statuses exactly as getSenderListTitle does.
        String statusText;
        switch (status) {
            case 0:
                statusText = context.getString(R.string.fire_order_manage_receive_tab_pre_pay_list);
                break;
            case 2:
                statusText = context.getString(R.string.fire_order_manage_tab_pre_sure_list);
                break;
            case 6:
                statusText = context.getString(R.string.fire_order_manage_tab_pre_service_list);
                break;
            case 9:
                if (hasReview) {
                    statusText = context.getString(R.string.fire_order_status_list_eval);
                } else {
                    statusText = context.getString(R.string.fire_order_status_list_uneval);
                }
                break;
            case -8:
                statusText = context.getString(R.string.fire_order_manage_tab_service_ing);
                break;
            default:
                statusText = context.getString(R.string.fire_order_manage_tab_end_list);
        }
        return statusText;
    }


    /**
     * Opens the detail with the normal activity transition.
     */
    public void openOrderDetail(Context context, OrderManagerBean orderManagerBean, boolean isConsumer) {
        openOrderDetailWithTransition(context, orderManagerBean, isConsumer, true);
    }

    /**
     * 打开订单详情页面
     *
     * @param withAnimation 是否保留Activity切换动画
     */
    public void openOrderDetailWithTransition(Context context, OrderManagerBean orderManagerBean, boolean isConsumer, boolean withAnimation) {
        // A null bean, or a status neither builder knows, returns without starting anything.
        if (orderManagerBean == null) {
            return;
        }
        final int status = orderManagerBean.getStatus();
        Intent intent;
        if (isConsumer) {
            intent = buildSenderIntent(context, status);
        } else {
            intent = buildReceiverIntent(context, status);
        }
        if (null == intent) {
            return;
        }
        // The detail screen receives the order id and status; the sender or receiver flag was
        // already put by the builder.
        intent.putExtra("key.detail.ID", orderManagerBean.getOrderInfoId());
        intent.putExtra("key.detail.statue", orderManagerBean.getStatus());
        context.startActivity(intent);
        // overridePendingTransition(0, 0) has to follow startActivity to suppress the switch
        // animation, and only an Activity context can call it, so other contexts always animate.
        if (!withAnimation && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Chooses the receiver-side detail screen by status and returns null for any other status,
     * which the caller treats as nothing to open.
     */
    private Intent buildReceiverIntent(Context context, int status) {
        Intent intent = null;
        switch (status) {
            //接单方，待支付
            case 0:
                intent = new Intent(context, OrderReceiverWaitPayActivity.class);
                break;
            //待确认
            case 2:
                intent = new Intent(context, OrderReceiveWaitConfirmActivity.class);
                break;
            //前往中
            case 6:
                intent = new Intent(context, OrderReceiveInProgressActivity.class);
                break;
            //完成
            case 9:
            case -8:
                intent = new Intent(context, OrderReceiverFinishedAcitvity.class);
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 7:
            case 101:
                intent = new Intent(context, OrderReceiverCanceledActivity.class);
        }
        if (null != intent) {
            // Marks the target as the receiver view; buildSenderIntent sets the same key to true.
            intent.putExtra("key.detail.cosumer", false);
        }
        return intent;
    }

    /**
     * Sender-side counterpart of buildReceiverIntent, with the same status groups.
     */
    private Intent buildSenderIntent(Context context, int status) {
        Intent intent = null;
        switch (status) {
            //发单方,待支付
            case 0:
                intent = new Intent(context, OrderPayActivity.class);
                break;
            //待确认
            case 2:
                intent = new Intent(context, OrderWaitConfirmActivity.class);
                break;
            //前往中
            case 6:
                intent = new Intent(context, OrderInProgressActivity.class);
                break;
            //完成
            case 9:
            case -8:
                intent = new Intent(context, OrderFinishedAcitvity.class);
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 7:
            case 101:
                intent = new Intent(context, OrderCanceledActivity.class);
        }
        if (null != intent) {
            intent.putExtra("key.detail.cosumer", true);
        }
        return intent;
    }

    /**
     * 进入订单中心
     *
     * @param isInit  是否需要初始化
     * @param tabPos  选中的tab
     */
    public void openOrderManage(Context context, boolean isInit, int tabPos) {
        Intent intent = new Intent(context, OrderManageActivity.class);
        // The init flag travels as the int 1 or 0, not as a boolean.
        intent.putExtra("extra.init.main", isInit ? 1 : 0);
        intent.putExtra("extra.init.tab", tabPos);
        context.startActivity(intent);
    }


    /**
     * Fetches the user's balance first, and PayOrderBalanceCallback opens the pay page with the
     * result; activity serves both as request context and as the page launcher.
     */
    public void payOrder(final Activity activity, final OrderManagerBean orderManagerBean, boolean fromMyOrder) {
        BalanceRequest balanceRequest = new BalanceRequest(new PayOrderBalanceCallback(activity, orderManagerBean, activity, fromMyOrder));
        RequestManager.getInstance().execute(balanceRequest);
    }


    /**
     * 拨号
     */
    public void dialPhone(Context context, String phoneNum) {
        // Numbers that StringUtils.isEmpty rejects are ignored; ACTION_DIAL only opens the dialer
        // with the number filled in and does not place the call.
        if (!StringUtils.isEmpty(phoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            context.startActivity(intent);
        }
    }

    /**
     * 发起会话
     *
     * @param chatId      环信ID
     * @param nickName    昵称
     * @param headUrl     头像url
     * @param propertyType 用户类型
     */
    public void openChat(Context context, String chatId, String nickName, String headUrl, int user, int propertyType) {
        // Nothing opens when chatId is empty; otherwise the peer's profile goes to IMUserManager
        // before ChatActivity starts with the peer's id under "userId".
        if (!StringUtils.isEmpty(chatId)) {
            IMUserManager.getInstance().updateUser(chatId, nickName, headUrl, user, propertyType);
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("userId", chatId);
            context.startActivity(intent);
        }
    }

    /**
     * 订单会话
     * @param chatId      环信ID
     * @param nickName    昵称
     * @param headUrl     头像url
     * @param user        用户ID
     * @param propertyType 用户类型
     * @param sex          性别
     * @param orderId     订单号
     * @param isConsumer 是否是发单方
     */
    public void openOrderChat(Context context, String chatId, String nickName, String headUrl, int user, int propertyType,int sex, String orderId, boolean isConsumer,int sceneType) {
        if (!StringUtils.isEmpty(chatId)) {
            IMUserManager.getInstance().updateUser(chatId, nickName, headUrl, user, propertyType);
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("userId", chatId);
            intent.putExtra("orderId", orderId);
            intent.putExtra("sex", sex);
            intent.putExtra("isConsumer",isConsumer);
            intent.putExtra("sceneType",sceneType);
            // extra.im.action is 1 here and 2 in openInviteChat; the order id, sex, side flag and
            // scene type are passed along with it.
            intent.putExtra("extra.im.action", 1);
            context.startActivity(intent);
        }
    }

    /**
     * 发起邀约会话
     * @param chatId   环信ID
     * @param nickName 昵称
     * @param headUrl  头像url
     * @param propertyType 用户类型
     * @param response     邀约详情response
     */
    public void openInviteChat(Context context, String chatId, String nickName, String headUrl, int user, int propertyType, InviteDetailResponse response) {
        // response and its invite item must be non-null, since both are dereferenced once chatId
        // passes the check; the invite type, the price cast to int and the whole response go to
        // the chat screen.
        if (!StringUtils.isEmpty(chatId)) {
            IMUserManager.getInstance().updateUser(chatId, nickName, headUrl, user, propertyType);
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("userId", chatId);
            intent.putExtra("extra.invite.avator", headUrl);
            intent.putExtra("extra.invite.type", response.getInviteItem().getInviteTypeId());
            intent.putExtra("extra.invite.price", (int) response.getInviteItem().getPrice());
            intent.putExtra("extra.im.action", 2);
            intent.putExtra("extra.invite.item", response);
            context.startActivity(intent);
        }
    }
}
