/*
 * One row of the notification list, and also where a tapped notification is acted on. setData
 * binds a NotificationData to the views and, for evaluate items not yet evaluated, starts a check
 * whose CheckEvalCallback may update the stored extra JSON. onItemClick marks the item read at
 * once, sends the read request, which ReadCallback reverts on failure, and then opens the screen
 * for the type. The data field is shared with both callbacks and is replaced whenever the row is
 * rebound.
 */
package com.cyneno.fire.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.http.CheckEvalTask;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.DateUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.evaluate.EvaluateDetailActivity;
import com.cyneno.fire.evaluate.EvaluateItem;
import com.cyneno.fire.order.OrderEmptyActivity;
import com.cyneno.fire.userinfo.MyWalletActivity;
import com.cyneno.fire.userinfo.setting.MyMilanixActivity;
import com.cyneno.fire.video.VideoRecordTipActivity;

import io.OrderDetailResponse;
import io.OrderStatusResponse;
import io.UrlInfoResponse;
import push.EvaluatePushData;
import notemsg.NoteMsgReadRequest;

import java.util.Date;

public class NotificationItem extends LinearLayout {

    /**
     * The item bound now; package visible so ReadCallback and CheckEvalCallback can read and
     * change it. Null until setData is called.
     */
    NotificationData data;

    private ImageView readFlag;
    private TextView titleView;
    /**
     * Protected so subclasses can restyle the content and root views after initViews.
     */
    protected TextView contentView;
    private TextView sendTimeView;
    protected ViewGroup rootView;

    private final int initState = 1;

    public NotificationItem(Context context, String title) {
        super(context);
        // initViews must run before setText because it is what finds titleView; as it runs from
        // this constructor, subclass overrides run before their own fields are set.
        initViews();
        titleView.setText(title);
    }

    protected void initViews() {
        // Inflates into this LinearLayout with attach true, so view is this row itself and the
        // lookups search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_notification_item, this, true);
        readFlag = (ImageView) view.findViewById(R.id.read_flag);
        titleView = (TextView) view.findViewById(R.id.title);
        contentView = (TextView) view.findViewById(R.id.content);
        sendTimeView = (TextView) view.findViewById(R.id.send_time);
        rootView = (ViewGroup) view.findViewById(R.id.root_view);
    }

    public void setData(NotificationData data) {
        this.data = data;
        updateReadFlag();
        // The item's title goes into the content view; the row title came from the constructor.
        contentView.setText(data.getTitle());
        // sendTime is read as milliseconds since the epoch.
        sendTimeView.setText(DateUtils.formatDate(new Date(data.getSendTime())));
        if (data.getType() == NotificationData.TYPE_EVALUATE) {
            // Only evaluate items start a network check on bind, so each bind of such an item can
            // send a request.
            checkEvaluation(data.getExtraData());
        }
    }

    private void checkEvaluation(String extra) {
        // A null or empty extra skips the check.
        if (!TextUtils.isEmpty(extra)) {
            OrderDetailResponse detailResponse = new OrderDetailResponse(extra);
            detailResponse.parse();
            EvaluatePushData pushData = detailResponse.getDetail();

            // Checks only items still marked not evaluated; the result is written back into the
            // extra JSON, so a later bind or tap sees the new value.
            if (pushData.getIsEval() == 0) {
                // The callback keeps this row and the extra it started from, so it can tell
                // whether the row was rebound meanwhile.
                CheckEvalTask task = new CheckEvalTask(new CheckEvalCallback(this, getContext(), extra),
                        pushData.getOrderId());
                RequestManager.getInstance().execute(task);
            }
        }
    }

    final void updateReadFlag() {
        // INVISIBLE keeps the flag's space, so the row layout does not shift when it hides.
        if (data.isRead()) {
            readFlag.setVisibility(View.INVISIBLE);
        } else {
            readFlag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * set readed
     */
    public void onItemClick() {
        // The read request goes out only for unread items; the flag is set before the server
        // answers, so the dot hides at once, and ReadCallback restores it on error.
        if (!data.isRead()) {
            data.setRead(true);
            updateReadFlag();
            NoteMsgReadRequest request = new NoteMsgReadRequest(new ReadCallback(this, getContext()),
                    data.getNotificationId());
            RequestManager.getInstance().execute(request);
        }
        // The action runs on every tap, read or not.
        handleAction();
    }

    /**
     * Order, web and evaluate types need the extra JSON and show a toast when it is empty; wallet,
     * milanix and video open directly; unknown types only show a toast.
     */
    private void handleAction() {
        String extra = data.getExtraData();
        switch (data.getType()) {
            case NotificationData.TYPE_ORDER:
                if (TextUtils.isEmpty(extra)) {
                    CommonUtils.showShortToastRes(getContext(), R.string.fire_note_extra_empty);
                    break;
                }
                // The extra is parsed as an order status to pass the order id and consumer to the
                // order screen.
                OrderStatusResponse statusResponse = new OrderStatusResponse(extra);
                statusResponse.parse();
                Intent orderIntent = new Intent(getContext(), OrderEmptyActivity.class);
                orderIntent.putExtra("key.detail.ID", statusResponse.getStatus().getOrderId());
                orderIntent.putExtra("key.detail.cosumer", statusResponse.getStatus().getConsumer());
                getContext().startActivity(orderIntent);
                break;
            case NotificationData.TYPE_VIDEO_RECORD:
                Intent tip = new Intent(getContext(), VideoRecordTipActivity.class);
                getContext().startActivity(tip);
                break;
            case NotificationData.TYPE_WEB:
                if (TextUtils.isEmpty(extra)) {
                    CommonUtils.showShortToastRes(getContext(), R.string.fire_note_extra_empty);
                    break;
                }
                // The extra is parsed for the page's url and title.
                UrlInfoResponse urlInfoResponse = new UrlInfoResponse(extra);
                urlInfoResponse.parse();
                Intent webIntent = new Intent(getContext(), WebViewActivity.class);
                webIntent.putExtra("url", urlInfoResponse.getInfo().getUrl());
                webIntent.putExtra("title", urlInfoResponse.getInfo().getTitle());
                getContext().startActivity(webIntent);
                break;
            case NotificationData.TYPE_WALLET:
                Intent walletIntent = new Intent(getContext(), MyWalletActivity.class);
                getContext().startActivity(walletIntent);
                break;
            case NotificationData.TYPE_MILANIX:
                Intent milanixIntent = new Intent(getContext(), MyMilanixActivity.class);
                getContext().startActivity(milanixIntent);
                break;
            case NotificationData.TYPE_EVALUATE:
                if (TextUtils.isEmpty(extra)) {
                    CommonUtils.showShortToastRes(getContext(), R.string.fire_note_extra_empty);
                    break;
                }
                OrderDetailResponse detailResponse = new OrderDetailResponse(extra);
                detailResponse.parse();
                EvaluatePushData pushData = detailResponse.getDetail();
                // isEval may have been set to 1 by CheckEvalCallback after the notification
                // arrived; 1 opens the evaluation detail, any other value builds an EvaluateItem
                // and opens the evaluation form with a toast.
                if (pushData.getIsEval() == 1) {
                    Intent detailIntent = new Intent(getContext(), EvaluateDetailActivity.class);
                    detailIntent.putExtra("extra.order.id", pushData.getOrderId());
                    detailIntent.putExtra("extra.is.customer", pushData.getCustomer());
                    getContext().startActivity(detailIntent);
                } else {
                    EvaluateItem item = new EvaluateItem();
                    item.setOrderId(pushData.getOrderId());
                    item.setAvator(pushData.getAvator());
                    item.setNickName(pushData.getNickName());
                    // customer arrives as an int; only 1 counts as true here.
                    item.setCustomer(pushData.getCustomer() == 1);
                    item.setInviteType(pushData.getInviteType());
                    item.setSex(pushData.getSex());
                    Intent evalIntent = new Intent(getContext(), EvaluateActivity.class);
                    evalIntent.putExtra("extra.item", item);
                    getContext().startActivity(evalIntent);
                    String toast = getContext().getString(R.string.fire_evaluate_push_note);
                    CommonUtils.showShortToast(getContext(), toast);
                }
                break;
            default:
                // Type 6 or any unknown code only shows this toast; the item has still been marked
                // read.
                CommonUtils.showShortToastRes(getContext(), R.string.fire_note_set_item_readed);
                break;
        }
    }
}
