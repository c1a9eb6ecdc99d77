/*
 * Shows the order that a scanned code points to. onResume sends an order-detail request for the
 * scanned detail id and milanix id. ScanResultCallback posts the resulting OrderInfo to
 * ScanResultHandler as message 1, which calls showDetail on the handler's thread; an error closes
 * the screen instead. showDetail fills in the order id and time text, then rebuilds the row list
 * from scratch: first the rows chosen by order type, then one row for each product with a positive
 * count. Each row is a ProductItem inflated from its own layout.
 */
package com.cyneno.fire.milanix;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.milanix.model.OrderInfo;
import app.milanix.task.OrderDetailTask;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.netpackage.module.BuyingPackage;

/**
 * 扫码的结果
 */
public class MilanixScanResultActivity extends BaseFireActivity {
    public static final String EXTRA_DETAIL_ID = "key.detail.ID";
    public static final String EXTRA_MILANIX_ID = "key.milanix.id";
    private static final String SEPARATOR = ": ";
    private static final int MSG_UPDATE = 1;

    private int milanixId;
    private String detailId;
    private BackBarView backBar;
    private LinearLayout detailLayout;
    private TextView leftTime;
    private TextView orderIdText;

    /**
     * It is created while the activity is constructed, with the default looper, so showDetail runs
     * on the main thread; the message number must match the 1 that ScanResultCallback sends.
     */
    Handler handler = new ScanResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_milanix_scan_result);
        detailId = getIntent().getStringExtra(EXTRA_DETAIL_ID);
        // A missing milanix id becomes -1 and is still sent with the detail request, while a
        // missing detail id means no request is made (see loadDetail).
        milanixId = getIntent().getIntExtra(EXTRA_MILANIX_ID, -1);
        initViews();
    }

    public void initViews() {
        backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setBackClickListener(new ScanResultBackClickListener(this));

        detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
        leftTime = (TextView) findViewById(R.id.left_time);

        orderIdText = (TextView) findViewById(R.id.order_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, so returning to this screen refreshes the order.
        loadDetail();
    }

    /**
     * Show the detail info
     * @param orderInfo order detail info
     */
    public void showDetail(OrderInfo orderInfo) {
        if (orderInfo != null) {
            // The id from the response replaces the scanned one, so later reloads on resume
            // request the order by the returned id.
            detailId = orderInfo.getOrderInfoId();
            orderIdText.setText(StringUtils.formatOrderId(detailId));
            leftTime.setText(getString(R.string.fire_milanix_order_money_reach_tips, orderInfo.getTimeLengths()));

            // Old rows are cleared first so that repeated resumes and reloads don't stack
            // duplicate rows.
            detailLayout.removeAllViews();
            addOrderItems(orderInfo);
            List<BuyingPackage> packages = orderInfo.getProducts();

            if (!CommonUtils.isListEmpty(packages)) {
                for (int i = 0; i < packages.size(); i++) {
                    BuyingPackage pack = packages.get(i);
                    // Products with a count of zero or less get no row; the others show the
                    // package name and "X" plus the count, so a count of 3 gives "X3".
                    if (pack.getNum() > 0) {
                        ProductItem item = new ProductItem();
                        item.bind(pack.getNetPackage().getName(), "X" + pack.getNum());
                        detailLayout.addView(item.getItemView());
                    }
                }
            }
        }
    }

    /**
     * @param orderInfo order detail
     */
    private void addOrderItems(OrderInfo orderInfo) {
        int type = orderInfo.getType();
        // Type 1 adds two rows, each showing the milanix charge times the time length through
        // formatMoney (for example, charge 5 over 2 units formats 10). Type 2 adds one row showing
        // the time length, and any other type adds no rows here.
        if (type == 1) {
            ProductItem item = new ProductItem();
            item.bind(getString(R.string.fire_milanix_order_custom_1),
                        getString(R.string.fire_milanix_order_cash,StringUtils.formatMoney(orderInfo.getMilanixCharge() * orderInfo.getTimeLengths())));
                detailLayout.addView(item.getItemView());
            ProductItem item2 = new ProductItem();
            item2.bind(getString(R.string.fire_milanix_order_custom_2),
                    getString(R.string.fire_milanix_order_cash,StringUtils.formatMoney(orderInfo.getMilanixCharge() * orderInfo.getTimeLengths())));
            detailLayout.addView(item2.getItemView());
        } else if (type == 2) {
            ProductItem productItem = new ProductItem();
            productItem.bind(getString(R.string.fire_milanix_order_ball_title),
                    getString(R.string.fire_milanix_order_ball_time, orderInfo.getTimeLengths()));
            detailLayout.addView(productItem.getItemView());
        }
    }

    /**
     * Load the detail info
     */
    private void loadDetail() {
        // With no detail id, nothing is requested and no loading is shown, so the screen stays
        // empty.
        if (!StringUtils.isEmpty(detailId)) {
            showLoading("");
            OrderDetailTask task = new OrderDetailTask(new ScanResultCallback(this, this, loadingDialog), detailId,
                    milanixId);
            RequestManager.getInstance().execute(task);
        }
    }

    /**
     * The every line item
     */
    class ProductItem {
        private View itemView;

        private TextView title, content;

        private ProductItem() {
            // The row is inflated with no parent, so the XML root's layout params are not applied;
            // the params set below replace the defaults that addView would otherwise generate.
            itemView = LayoutInflater.from(MilanixScanResultActivity.this).inflate(R.layout.fire_milanix_scan_product_item,
                    null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10dp bottom margin, converted to pixels, separates consecutive rows.
            lp.setMargins(0, 0, 0, CommonUtils.dipToPx(MilanixScanResultActivity.this, 10.0F));
            itemView.setLayoutParams(lp);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
        }

        /**
         * @param titleText   title content
         * @param contentText content content
         */
        private void bind(String titleText, String contentText) {
            title.setText(titleText);
            content.setText(contentText);
        }

        public View getItemView() {
            return itemView;
        }
    }

}
