/*
 * List adapter for a user's orders. loadData sends an OrderListRequest with the customer flag and
 * order type taken from overridable methods; OrderListLoadCallback feeds each page into
 * onDataLoaded, and OrderListHandler ends the loading state on the handler's looper.
 * handleItemAction maps the ids of the row buttons to actions: confirm, evaluate, show a QR popup,
 * pay or finish the order. The two subclasses shown change only getOrderType, to list another kind
 * of order.
 */
package com.cyneno.fire.order.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.cyneno.RequestManager;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.ui.PopupWindowHelper;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.EvaluateActivity;
import com.cyneno.fire.evaluate.EvaluateDetailActivity;
import com.cyneno.fire.evaluate.EvaluateItem;
import com.cyneno.fire.order.IdScanPopup;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.manage.OrderManageItem;
import com.cyneno.fire.order.manage.OrderSureDialog;
import com.cyneno.fire.order.module.OrderManagerBean;
import image.ImageLoader;
import adapter.BaseListAdapter;
import order.OrderListRequest;

public class OrderManageAdapter extends BaseListAdapter {
    /**
     * Message codes understood by OrderListHandler; OrderListLoadCallback and ConfirmOrderCallback
     * post them.
     */
    protected static final int MSG_REFRESH = 1;
    protected static final int MSG_ERROR = 2;
    protected static final int MSG_TOAST = 3;

    /**
     * Optional; while it is null, loading start and end are not reported to anyone.
     */
    LoadingListener loadingListener;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Created in the constructor and reused for every QR popup; showQrPopup dismisses the previous
     * popup first.
     */
    PopupWindowHelper popupMenu = null;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the adapter.
     */
    Handler handler = new OrderListHandler(this);
    protected View.OnClickListener itemClickListener = new ItemClickListener(this);

    /**
     * Passed to OrderNavigator.finishOrder for the finish-order action.
     */
    private ApiCallbackListener requestInfo;

    /**
     * Created on the first btn_sure tap and reused after that, rebound to the tapped order each
     * time.
     */
    private OrderSureDialog orderActionDialog;

    public OrderManageAdapter(Context context, ApiCallbackListener requestInfo) {
        super(context);
        this.requestInfo = requestInfo;
        popupMenu = new PopupWindowHelper(context);
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * pageSize is also passed to the callback, where it is stored as pageSize.
     */
    @Override
    public void loadData(final int pageNumber, final int pageSize, final boolean refreshFlag) {

        // onLoadStart is paired with onLoadEnd, which OrderListHandler calls on both MSG_REFRESH
        // and MSG_ERROR.
        if (loadingListener != null) {
            loadingListener.onLoadStart();
        }
        // isCustomer and getOrderType are read on every call, so a subclass decides which orders
        // are requested.
        OrderListRequest request = new OrderListRequest(
                new OrderListLoadCallback(this, getContext(), refreshFlag, pageSize), isCustomer(),
                getOrderType(), pageNumber, pageSize);
        RequestManager.getInstance().execute(request);

    }

    /**
     * Delegates to the base adapter's resetData; PopupDismissListener calls resetData the same way
     * after the QR popup closes.
     */
    public void refresh() {
        resetData();
    }

    /**
     * Fixed to true here; the value is sent with the list request and the order count event, and
     * is also passed to both evaluation screens.
     */
    protected boolean isCustomer() {
        return true;
    }

    /**
     * Order type sent with the request; PendingOrderListAdapter returns 1 and
     * ServingOrderListAdapter returns 6.
     */
    protected int getOrderType() {
        return -9;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {

        View itemView;
        // A recycled view is reused only if it is an OrderManageItem; anything else is replaced by
        // a new row bound to the shared itemClickListener.
        if (convertView != null && (convertView instanceof OrderManageItem)) {
            itemView = convertView;
        } else {
            itemView = new OrderManageItem(getContext(), itemClickListener);
        }

        ((OrderManageItem) itemView).setData((OrderManagerBean) getItem(position), imageLoader);

        return itemView;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * 订单加载回调
     */
    public interface LoadingListener {
        public void onLoadStart();

        public void onLoadEnd();
    }

    /**
     * Does nothing when getItem returns null for the position.
     */
    public void showOrderDetail(View view, int position) {
        OrderManagerBean bean = (OrderManagerBean)getItem(position);
        if (bean != null) {
            OrderNavigator.getInstance().openOrderDetail(getContext(), bean, true);
        }
    }

    /**
     * bean is the order of the tapped row, and view tells which of its buttons was pressed.
     */
    void handleItemAction(View view, final OrderManagerBean bean) {
        switch (view.getId()) {
            case R.id.btn_sure:
                if (orderActionDialog == null) {
                    orderActionDialog = new OrderSureDialog(getContext());
                    // The dialog's confirm button also reports to itemClickListener.
                    orderActionDialog.setConfirmListener(itemClickListener);
                }

                orderActionDialog.bind(bean);
                // bind always updates the order, but show is skipped when the dialog is already
                // open.
                if (!orderActionDialog.isShowing()) {
                    orderActionDialog.show();
                }

                break;
            case R.id.btn_evaluate:
                if (bean.isEval()) {
                    openEvaluateDetail(bean);
                } else {
                    openEvaluate(bean);
                }
                break;
            case R.id.btn_qr:
                showQrPopup(view, bean);
                break;
            case R.id.btn_pay:
                // Requires the adapter's context to be an Activity; any other Context throws
                // ClassCastException here and in the btn_sure_order case.
                Activity owner = (Activity)getContext();
                OrderNavigator.getInstance().openOrderDetail(owner, bean, true);
                break;
            case R.id.btn_sure_order:
                // On success, ConfirmOrderCallback shows a toast and opens the in-progress receive
                // screen.
                OrderNavigator.getInstance().finishOrder((Activity)getContext(), bean, requestInfo,

                        new ConfirmOrderCallback(this, bean));
                break;
            default:
                break;
        }
    }

    private void showQrPopup(View parent, OrderManagerBean bean) {
        // Nothing is shown without a popup helper. Otherwise the earlier popup is dismissed before
        // a new IdScanPopup for this order is shown centered on the button.
        if (popupMenu != null) {
            popupMenu.dismiss();
            IdScanPopup qrPopup = new IdScanPopup(getContext(), bean.getOrderInfoId());

            popupMenu.showAtCenter(parent, qrPopup);
            // The listener reloads the list once the popup closes and then removes itself, so
            // listeners do not pile up across popups.
            popupMenu.addContentListener(new PopupDismissListener(this));
        }
    }

    /**
     * Opens the existing evaluation for an already evaluated order, keyed by the order id and the
     * customer flag.
     */
    private void openEvaluateDetail(final OrderManagerBean bean) {
        Intent intent = new Intent(getContext(), EvaluateDetailActivity.class);
        intent.putExtra("extra.order.id", bean.getOrderInfoId());
        intent.putExtra("extra.is.customer", isCustomer());
        getContext().startActivity(intent);
    }

    /**
     * Builds an EvaluateItem from the order's user id, order id, avatar, nickname, invite type and
     * sex, adds the customer flag, and passes it to EvaluateActivity.
     */
    private void openEvaluate(final OrderManagerBean bean) {
        EvaluateItem item = new EvaluateItem();
        item.setUserId(bean.getUserId());
        item.setOrderId(bean.getOrderInfoId());
        item.setAvator(bean.getHeadImage());
        item.setNickName(bean.getNick());
        item.setCustomer(isCustomer());
        item.setInviteType(bean.getInviteTypeId());
        item.setSex(bean.getSex());

        final Intent intent = new Intent(getContext(), EvaluateActivity.class);
        intent.putExtra("extra.item", item);
        getContext().startActivity(intent);
    }
}
