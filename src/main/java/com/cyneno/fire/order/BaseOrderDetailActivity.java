/*
 * Shared base for order detail screens. It reads the order id and the consumer flag from the
 * launching intent and has subclasses build their views. It then requests the order detail again
 * on every resume, and whenever an event of type 14 names the same order. It stays registered on
 * the EventBus from onCreate to onDestroy. Toast requests go through its handler as messages
 * rather than being shown directly.
 */
package com.cyneno.fire.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cyneno.RequestManager;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.order.module.OrderManagerBean;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;
import order.OrderDetailRequest;

public abstract class BaseOrderDetailActivity extends BaseFireActivity implements BusEventListener {
    protected String orderId;
    protected boolean isConsumer = true;

    public final static String KEY_DETAIL_ID = "key.detail.ID";
    public final static String KEY_DETAIL_CONSUMER = "key.detail.cosumer";
    public final static String KEY_DETAIL_STATUE = "key.detail.statue";

    private static final int MSG_ORDER_LOADED = 1;
    private static final int MSG_SHOW_TOAST = 2;

    Handler handler = new OrderDetailMessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getInstance().register(this);
        orderId = getIntent().getStringExtra(KEY_DETAIL_ID);
        // The extra defaults to false, so when the extra is missing it overrides the field's
        // initial true.
        isConsumer = getIntent().getBooleanExtra(KEY_DETAIL_CONSUMER, false);
        // init views
        initView();
    }

    public abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume, so the detail loads right after onCreate; an empty
        // orderId makes it do nothing.
        loadDetail(orderId);
    }

    public void loadDetail(String orderId) {
        if (!StringUtils.isEmpty(orderId)) {
            // The loading dialog is shown first, and its reference is passed to the callback
            // together with the request.
            showLoading("");
            OrderDetailRequest orderRequest = new OrderDetailRequest(new OrderDetailCallback(this, this,
                    loadingDialog), orderId, isConsumer);
            RequestManager.getInstance().execute(orderRequest);
        }
    }

    protected void onDetailVisible(boolean visible) {

    }

    public abstract void bindOrder(OrderManagerBean order);

    protected abstract boolean isStatusAllowed(int checkStatue);

    public void sendToastRes(int resId) {
        Message msg = handler.obtainMessage(MSG_SHOW_TOAST);
        // The resource id is boxed into msg.obj and handled later on the handler's thread, not during
        // this call.
        msg.obj = resId;
        handler.sendMessage(msg);
    }

    @Override
    public void onEvent(BusEvent event) {
        switch (event.getType()) {
        case 14: // OrderDetailEvent
            String id = ((OrderDetailEvent) event).getContent();
            // Events for other orders, or with an empty id, cause no reload.
            if (!TextUtils.isEmpty(id) && id.equals(orderId)) {
                loadDetail(orderId);
            }
            break;
        }
        // Called for every event, whatever its type, after the switch.
        onEventHandled(event);
    }

    protected void onEventHandled(BusEvent event) {

    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in int before it is widened to long.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    protected boolean isWithinOneDay(long sysTime, long endTime) {
        // Also true when sysTime is earlier than endTime, because the difference is then negative.
        return sysTime - endTime < ONE_DAY_MILLIS;
    }

}
