/*
 * Receives JPush broadcasts and routes them by action. For a received notification it reads the
 * "messageType" code from the JSON extras. Only while the app is in the foreground, it then shows
 * an in-app dialog for an order, video, web, wallet or evaluate message over
 * FireApplication.currentActivity; a matching listener class handles each dialog's OK button and
 * calls back into reportNotificationRead. For an opened notification it parses the same extras,
 * starts the matching activity directly and reports the message as read through
 * NoteMsgReadRequest. Other actions are only logged.
 */
package com.cyneno.fire.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.util.EasyUtils;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.FireApplication;
import com.cyneno.fire.FlashActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.evaluate.EvaluateItem;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.order.BaseOrderDetailActivity;
import com.cyneno.fire.order.OrderDetailEvent;
import com.cyneno.fire.order.OrderEmptyActivity;
import com.cyneno.fire.userinfo.MyWalletActivity;
import com.cyneno.im.UnreadMessageEvent;
import event.EventBus;
import session.UserSession;
import push.EvaluatePushData;
import push.NoteInfo;
import push.OrderPushData;
import push.ResultInfo;
import push.ShareInfo;
import io.NoteMsgResponse;
import io.OrderDetailResponse;
import io.OrderStatusResponse;
import io.ResultResponse;
import io.UrlInfoResponse;
import notemsg.NoteMsgReadRequest;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JGReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "JGReceiver";

    /**
     * Returned by parseMessageType when the extras are empty, are not valid JSON, or lack a
     * readable "messageType"; it matches no case, so nothing is shown or opened.
     */
    private static final int NO_TYPE = -1;
    /**
     * Type codes as carried in the push JSON field "messageType"; any code not listed here reaches
     * the default branches and is ignored.
     */
    private static final int TYPE_ORDER = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_WEB = 3;
    private static final int TYPE_WALLET = 4;
    private static final int TYPE_EVALUATE = 7;

    /**
     * Fetched on the first broadcast and kept on this instance; of the methods here, only
     * showOrderNotification reads it.
     */
    private NotificationManager notificationManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // Logs the action and a dump of every extra before routing; see bundleToString for how the
        // JSON extra is expanded.
        Logger.debug(LOG_TAG, "onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        // The registration and custom-message actions are only logged; no dialog or activity
        // follows them.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Logger.debug(LOG_TAG, "JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.debug(LOG_TAG, "接受到推送下来的自定义消息");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // Whether a dialog appears is decided inside dispatchNotification, which checks the
            // foreground state itself; while the app is in the background, this branch shows
            // nothing.
            Logger.debug(LOG_TAG, "接受到推送下来的通知");

            // 推送消息只在前台显示dialog
            dispatchNotification(context, bundle);
            boolean isForeground = EasyUtils.isAppRunningForeground(context);
            if (isForeground) {

            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.debug(LOG_TAG, "用户点击打开了通知");

            // Opening a notification starts the target activity whatever the foreground state, and
            // unlike the dialog path it checks no login.
            handleNotificationOpened(context, bundle);
        } else {
            Logger.debug(LOG_TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Shows an in-app dialog only when the app is in the foreground; the type code from the extras
     * picks the dialog builder, and an unknown or missing type does nothing.
     */
    private void dispatchNotification(Context context, Bundle bundle) {
        boolean isForeground = EasyUtils.isAppRunningForeground(context);
        if (isForeground) {
            // Only the extras JSON is read for the type; each builder reads the alert text itself
            // for the dialog body.
            int messageType = parseMessageType(bundle.getString(JPushInterface.EXTRA_EXTRA));
            switch (messageType) {
                case TYPE_ORDER: {
                    showOrderDialog(context, bundle);
                }
                break;
                case TYPE_VIDEO: {
                    showVideoRecordDialog(context, bundle);
                }
                break;
                case TYPE_WEB: {
                    showWebDialog(context, bundle);
                }
                break;
                case TYPE_WALLET: {
                    showWalletDialog(context, bundle);
                }
                break;
                case TYPE_EVALUATE: {
                    showEvaluateDialog(context, bundle);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Needs a logged-in user and a current activity to host the dialog; if either is missing, the
     * push is dropped with no dialog and no state reset.
     */
    private void showWalletDialog(Context context, Bundle bundle) {
        if (LoginUtils.isLoggedIn()) {
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

            // The parsed NoteInfo goes to the click listener, which reads only its note message id
            // to report as read.
            NoteMsgResponse rsp = new NoteMsgResponse(extras);
            rsp.parse();
            NoteInfo walletInfo = rsp.getInfo();
            if (FireApplication.currentActivity != null) {
                // The dialog is built on the current activity, not on the receiver context,
                // because a dialog needs an activity window to attach to.
                CommonDialog notifyDialog = new CommonDialog(FireApplication.currentActivity);
                notifyDialog.setContentText(message);
                notifyDialog.setTitleText(context.getString(R.string.app_name));
                notifyDialog.setOkButton(R.string.fire_jg_push_view, new WalletNotifyClickListener(this, context, walletInfo, notifyDialog));
                notifyDialog.show();
                // Runs only after the dialog is shown; each dialog builder ends with this same
                // step.
                resetNotificationState();
            }
        }
    }

    private void showEvaluateDialog(Context context, Bundle bundle) {
        if (LoginUtils.isLoggedIn()) {
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

            // Evaluate data arrives in the same extras and is parsed with OrderDetailResponse into
            // EvaluatePushData, which the click listener turns into an EvaluateItem.
            OrderDetailResponse rsp = new OrderDetailResponse(extras);
            rsp.parse();
            EvaluatePushData item = rsp.getDetail();
            if (FireApplication.currentActivity != null) {
                CommonDialog notifyDialog = new CommonDialog(FireApplication.currentActivity);
                notifyDialog.setContentText(message);
                notifyDialog.setTitleText(context.getString(R.string.app_name));
                EvaluateNotifyClickListener listener = new EvaluateNotifyClickListener(this, item, context, notifyDialog);
                notifyDialog.setOkButton(R.string.fire_jg_push_view, listener);
                notifyDialog.show();
                resetNotificationState();
            }
        }
    }

    /**
     * Unlike the other builders, this one has no login check, so web pushes show for any user as
     * long as a current activity exists.
     */
    private void showWebDialog(Context context, Bundle bundle) {
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

        UrlInfoResponse rsp = new UrlInfoResponse(extras);
        rsp.parse();
        // The ShareInfo supplies the URL, title and note message id that WebNotifyClickListener
        // uses.
        ShareInfo item = rsp.getInfo();
        if (FireApplication.currentActivity != null) {
            CommonDialog notifyDialog = new CommonDialog(FireApplication.currentActivity);
            notifyDialog.setContentText(message);
            notifyDialog.setTitleText(context.getString(R.string.app_name));
            notifyDialog.setOkButton(R.string.fire_jg_push_view, new WebNotifyClickListener(this, item, context, notifyDialog));
            notifyDialog.show();
            resetNotificationState();
        }
    }

    /**
     * Requires login and a current activity; the parsed ResultInfo decides the stored video status
     * and supplies the note id that the listener reports.
     */
    private void showVideoRecordDialog(Context context, Bundle bundle) {
        if (LoginUtils.isLoggedIn()) {
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

            ResultResponse rsp = new ResultResponse(extras);
            rsp.parse();
            ResultInfo item = rsp.getData();
            if (FireApplication.currentActivity != null) {
                CommonDialog notifyDialog = new CommonDialog(FireApplication.currentActivity);
                notifyDialog.setContentText(message);
                notifyDialog.setTitleText(context.getString(R.string.app_name));
                notifyDialog.setOkButton(R.string.fire_jg_push_view, new VideoRecordNotifyClickListener(this, context, item, notifyDialog));
                // The video status is written as soon as the dialog is built, before the user
                // taps: 2 when the result reports success, 3 otherwise.
                if (item.isSuccess()) {
                    UserSession.getInstance().setVideoStatus(2);
                } else {
                    UserSession.getInstance().setVideoStatus(3);
                }
                notifyDialog.show();
                resetNotificationState();
            }
        }
    }

    private void showOrderDialog(Context context, Bundle bundle) {
        // 只有登录后才显示
        if (LoginUtils.isLoggedIn()) {
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

            OrderStatusResponse rsp = new OrderStatusResponse(extras);
            rsp.parse();
            // OrderPushData supplies the order id, consumer flag and note message id that both the
            // refresh event and the click listener use.
            OrderPushData item = rsp.getStatus();
            if (FireApplication.currentActivity != null) {

                //如果栈顶Activity继承自BaseOrderDetailActivity，发事件通知刷新，不在此弹出对话框
                String activityName = EasyUtils.getTopActivityName(context);
                if (!TextUtils.isEmpty(activityName)) {
                    try {
                        // The top activity's class is loaded by name and only its direct
                        // superclass is compared, so a screen two levels below
                        // BaseOrderDetailActivity still gets the dialog. A ClassNotFoundException
                        // is only printed, and the dialog is shown as usual.
                        Class activityCls = Class.forName(activityName);
                        String superName = activityCls.getSuperclass().getName();
                        if (!TextUtils.isEmpty(superName) &&
                                superName.equals(BaseOrderDetailActivity.class.getName())) {
                            // The open order screen is told through OrderDetailEvent, and the
                            // method returns with no dialog and no resetNotificationState.
                            OrderDetailEvent event = new OrderDetailEvent(item.getOrderId());
                            EventBus.getInstance().post(event);
                            return;
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                CommonDialog notifyDialog = new CommonDialog(FireApplication.currentActivity);
                notifyDialog.setContentText(message);
                notifyDialog.setTitleText(context.getString(R.string.app_name));
                notifyDialog.setOkButton(R.string.fire_jg_push_view, new OrderNotifyClickListener(this, item, context, notifyDialog));
                notifyDialog.show();
                resetNotificationState();
            }
        }
    }

    /**
     * Sends a NoteMsgReadRequest for the given id through the shared RequestManager.
     * ReceiverApiCallback ignores both success and error, so the outcome is never checked. Each
     * open* method and each of the five dialog click listeners calls this.
     */
    void reportNotificationRead(int msgId, Context context) {
        NoteMsgReadRequest req = new NoteMsgReadRequest(new ReceiverApiCallback(this, context), msgId);
        RequestManager.getInstance().execute(req);
    }

    /**
     * Clears the whole UserSession singleton, then posts UnreadMessageEvent on the app event bus.
     */
    private void resetNotificationState() {
        UserSession.getInstance().clear();
        EventBus.getInstance().post(new UnreadMessageEvent());
    }

    /////////////////用户点击后打开对应的Activity///////////////////////////////

    private void handleNotificationOpened(Context context, Bundle bundle) {
        // Routes an opened notification by the same type codes as dispatchNotification, but
        // straight to an activity instead of a dialog; an unknown type opens nothing.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

        switch (parseMessageType(extras)) {
            case TYPE_ORDER: {
                openOrderActivity(context, extras);
            }
            break;
            case TYPE_VIDEO: {
                openFlashActivity(context, extras);
            }
            break;
            case TYPE_WEB: {
                openWebActivity(context, extras);
            }
            break;
            case TYPE_WALLET: {
                openWalletActivity(context, extras);
            }
            break;
            case TYPE_EVALUATE: {
                openEvaluateActivity(context, extras);
            }
            break;
            default:
                break;
        }
    }

    private void openOrderActivity(Context context, String extras) {
        OrderStatusResponse rsp = new OrderStatusResponse(extras);
        rsp.parse();
        OrderPushData item = rsp.getStatus();
        // Writes false to one of two preference keys, chosen by isConsumer();
        // OrderNotifyClickListener takes the same step.
        if (item.isConsumer()) {
            PreferenceHelper.putBoolean("order.guide.customer.service.ing", false);
        } else {
            PreferenceHelper.putBoolean("order.guide.service.service.ing", false);
        }

        // OrderNotifyClickListener and showOrderNotification use the same two extra keys,
        // including the "cosumer" spelling, so renaming one means changing all three.
        Intent intent = new Intent(context, OrderEmptyActivity.class);
        intent.putExtra("key.detail.ID", item.getOrderId());
        intent.putExtra("key.detail.cosumer", item.isConsumer());
        // The receiver's context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        reportNotificationRead(item.getNoteMsgId(), context);
    }

    private void openFlashActivity(Context context, String extras) {
        ResultResponse rsp = new ResultResponse(extras);
        rsp.parse();
        ResultInfo item = rsp.getData();

        // Only the "from.video.notify" flag is passed; the parsed ResultInfo is used just for its
        // note message id.
        Intent intent = new Intent(context, FlashActivity.class);
        intent.putExtra("from.video.notify", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        reportNotificationRead(item.getNoteMsgId(), context);
    }

    private void openWebActivity(Context context, String extras) {
        UrlInfoResponse rsp = new UrlInfoResponse(extras);
        rsp.parse();
        ShareInfo item = rsp.getInfo();

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", item.getUrl());
        intent.putExtra("title", item.getTitle());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        reportNotificationRead(item.getNoteMsgId(), context);
    }

    private void openWalletActivity(Context context, String extras) {
        NoteMsgResponse rsp = new NoteMsgResponse(extras);
        rsp.parse();
        NoteInfo item = rsp.getInfo();
        // Parsing the extras here serves only to get the note message id to report.
        Intent intent = new Intent(context, MyWalletActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        reportNotificationRead(item.getNoteMsgId(), context);
    }

    private void openEvaluateActivity(Context context, String extras) {
        OrderDetailResponse rsp = new OrderDetailResponse(extras);
        rsp.parse();
        EvaluatePushData pushInfo = rsp.getDetail();
        // Builds the same EvaluateItem as EvaluateNotifyClickListener; customer is true only when
        // the pushed int equals 1.
        EvaluateItem item = new EvaluateItem();
        item.setOrderId(pushInfo.getOrderId());
        item.setAvator(pushInfo.getAvator());
        item.setNickName(pushInfo.getNickName());
        item.setCustomer(pushInfo.getCustomer() == 1);
        item.setInviteType(pushInfo.getInviteType());
        item.setSex(pushInfo.getSex());
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.item", item);
        context.startActivity(intent);
        CommonUtils.showShortToast(context, context.getString(R.string.fire_evaluate_push_note));
        reportNotificationRead(pushInfo.getNoteMsgId(), context);
    }


    /**
     * Returns the "messageType" field of the extras JSON as an int. It returns NO_TYPE for null or
     * empty content, malformed JSON, or a field that cannot be read as a number. For example,
     * {"messageType":3} gives TYPE_WEB, and {} gives -1.
     */
    private int parseMessageType(String content) {
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);
                return obj.optInt("messageType", NO_TYPE);
            } catch (JSONException e) {
                // ignore
            }
        }
        return NO_TYPE;
    }

    // 打印通知的标题、内容和附加数据
    private void logNotificationExtras(Context context, Bundle bundle) {
        Logger.debug(LOG_TAG, " title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        Logger.debug(LOG_TAG, "message : " + bundle.getString(JPushInterface.EXTRA_ALERT));
        Logger.debug(LOG_TAG, "extras : " + bundle.getString(JPushInterface.EXTRA_EXTRA));
    }

    //////////////////////SHOW NOTIFICATION/////////////////////////////
    private void applySound(Notification notification, boolean locked) {
        // Assigns the default notification sound straight to the built notification's sound field.
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Builds and posts a system notification for an order push that opens OrderEmptyActivity with
     * the order id and consumer flag. Request code 1 with FLAG_UPDATE_CURRENT makes every such
     * notification share one pending intent, whose extras are replaced by those of the latest
     * push.
     */
    private void showOrderNotification(Context context, Bundle bundle) {
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

        OrderStatusResponse rsp = new OrderStatusResponse(extras);
        rsp.parse();
        OrderPushData item = rsp.getStatus();
        Intent intent = new Intent(context, OrderEmptyActivity.class);
        intent.putExtra("key.detail.ID", item.getOrderId());
        intent.putExtra("key.detail.cosumer", item.isConsumer());
        PendingIntent contentIntent = PendingIntent
                .getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.mipmap.default_avator);
        builder.setTicker(message);
        builder.setContentText(message);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(contentIntent);

        Notification notification = builder.build();
        applySound(notification, false);

        // Assigning the flags replaces any flags that build() set, leaving only auto-cancel.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The tag is "1" and the id is the message text's hashCode, so an identical message
        // replaces the one shown, while different texts stack as separate notifications.
        notificationManager.notify("1", message.hashCode(), notification);
    }

    // 打印一个Bundle所有的内容
    private static String bundleToString(Bundle bundle) {
        // Renders each extra on its own line: the notification id as an int, the connection-change
        // flag as a boolean, the JSON extra as one line per top-level key, and everything else as
        // a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extras string is logged and skipped rather than parsed.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Logger.info(LOG_TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON adds nothing for this key and only logs an error; the other
                    // extras are still rendered.
                    Logger.error(LOG_TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
