/*
 * Renders one order as a list row. setData binds avatar, nickname, sex icon, time, place, total
 * price, tags and order id, then refreshButtons picks the buttons from the order status. The pay,
 * confirm, QR and evaluate buttons share one listener passed in, and each button is tagged with
 * the bound order so that listener can tell which order was hit. Status, order and the buttons are
 * protected so subclasses can change refreshButtons and canEvaluate.
 */
package com.cyneno.fire.order.manage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.flags.GameFlagCache;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.fire.R;
import com.cyneno.fire.main.TextFlagBinder;
import com.cyneno.fire.order.OrderNavigator;
import com.cyneno.fire.order.module.OrderManagerBean;
import image.ImageLoader;
import util.CityRefresher;

import java.util.ArrayList;
import java.util.List;

public class OrderManageItem extends LinearLayout {
    private CircleImageView avatar;//头像
    private TextView nickText;//昵称
    private TextView timeText;//几点 几点
    private TextView addressText;//地点
    private TextView priceText;//服务价格
    protected TextView statusText;//消费状态
    private TextView tagText;//游戏标签
    private ImageView sexImage;//性别
    private TextFlagBinder tagView;

    /**
     * Null until setData receives a non-null order.
     */
    protected OrderManagerBean order;
    /**
     * Only picks which price getter setData uses.
     */
    private boolean isCustomer = true;

    protected TextView orderIdText;

    protected Button payButton;
    protected Button confirmButton;
    protected Button qrButton;
    protected Button evaluateButton;
    protected LinearLayout buttonLayout;
    protected int status;

    /**
     * Field initializers run before the constructor body, so this exists when initViews attaches
     * it to the avatar.
     */
    private View.OnClickListener avatarClickListener = new AvatarClickListener(this);
    private View.OnClickListener actionClickListener;

    public OrderManageItem(Context context, View.OnClickListener actionClickListener) {
        super(context);
        // Must be assigned before initViews, which gives it to the four action buttons; swapping
        // the order would attach null.
        this.actionClickListener = actionClickListener;

        setIsCousumer(true);
        initViews();
    }

    private void initViews() {
        // Inflating with attachToRoot true returns this layout itself, so view.findViewById and
        // findViewById search the same tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_order_manage_item, this, true);
        avatar = (CircleImageView) view.findViewById(R.id.avatar);
        nickText = (TextView) view.findViewById(R.id.nick_name);
        addressText = (TextView) findViewById(R.id.address);
        timeText = (TextView) view.findViewById(R.id.time);
        priceText = (TextView) view.findViewById(R.id.price);
        statusText = (TextView) view.findViewById(R.id.status);
        tagText = (TextView) view.findViewById(R.id.flag_pool);
        payButton = (Button) view.findViewById(R.id.btn_pay);
        confirmButton = (Button) view.findViewById(R.id.btn_sure);
        qrButton = (Button) findViewById(R.id.btn_qr);
        buttonLayout = (LinearLayout) findViewById(R.id.btn_layout);
        orderIdText = (TextView) findViewById(R.id.txt_order_id);
        sexImage = (ImageView) view.findViewById(R.id.sex);
        evaluateButton = (Button) view.findViewById(R.id.btn_evaluate);
        avatar.setOnClickListener(avatarClickListener);

        payButton.setOnClickListener(actionClickListener);
        confirmButton.setOnClickListener(actionClickListener);
        qrButton.setOnClickListener(actionClickListener);
        evaluateButton.setOnClickListener(actionClickListener);
        tagView = new TextFlagBinder(tagText);
    }

    protected void setIsCousumer(boolean isConsumer) {
        this.isCustomer = isConsumer;
    }

    public void setData(OrderManagerBean order, ImageLoader imageLoader) {
        // A null order is ignored and the row keeps its previous binding.
        if (order == null)
            return;

        this.order = order;
        // The shared action listener can read the order back from whichever button was clicked
        // through getTag.
        payButton.setTag(this.order);
        confirmButton.setTag(this.order);
        qrButton.setTag(this.order);
        evaluateButton.setTag(this.order);

        // A null or empty head image gives the default avatar; otherwise the cache's head suffix
        // is appended to the URL.
        if (!TextUtils.isEmpty(order.getHeadImage()))
            imageLoader.displayImage(order.getHeadImage() + GameFlagCache.getInstance().getHeadSuffix(), avatar);
        else
            avatar.setImageResource(R.mipmap.default_avator);
        nickText.setText(order.getNick());


        CityRefresher.setSexIcon(sexImage, order.getSex());

        timeText.setText(CityRefresher.formatTime(getContext(), order.getStartTime(), order.getLength()));

        addressText.setText(order.getMilaNixName());


        // Both price getters return order.getTotalPrice(), so the consumer flag doesn't change the
        // amount.
        String price = StringUtils.formatPrice(this.isCustomer ? getCustomerTotalPrice() : getServerTotalPrice());
        String totalString = getContext().getString(R.string.fire_pay_detail_total, price);
        Spannable spannable = new SpannableString(totalString);
        // Assumes the formatted price ends the string: for an 11-character text ending in the
        // 5-character "12.00", the 14dp size covers characters 6 to 11.
        spannable.setSpan(new AbsoluteSizeSpan(CommonUtils.dipToPx(getContext(), 14)), spannable.length() - price.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.setText(spannable);

        tagView.setShowEmptyHint(true);
        // The service type comes first when present, followed by all game tags.
        List list = new ArrayList();
        if (order.getServiceType() != null)
            list.add(order.getServiceType());
        list.addAll(order.getGameTags());
        tagView.bindFlags(list, GameFlagCache.getInstance().getInviteType(this.order.getInviteTypeId()));

        orderIdText.setText(getContext().getString(R.string.fire_order_item_txt_order_id, StringUtils.formatOrderId(this.order.getOrderInfoId())));

        // Status must be stored before refreshButtons, which reads the field rather than the
        // order.
        this.status = order.getStatus();
        this.refreshButtons();

    }

    /**
     * 用户支付总价
     */
    private float getCustomerTotalPrice() {
        return order.getTotalPrice();
    }

    /**
     * 技工总价
     */
    private float getServerTotalPrice() {
        return order.getTotalPrice();
    }

    protected void refreshButtons() {
        // The status label depends on both the status and whether the order has been evaluated.
        statusText.setText(OrderNavigator.getInstance().getReceiverListTitle(getContext(), status, order.isEval()));
        switch (status) {
            // Statuses -8 and 2 hide the whole button bar and the order id.
            case -8:
                buttonLayout.setVisibility(View.GONE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                break;
            // Status 0 shows only the pay button.
            case 0:
                buttonLayout.setVisibility(View.VISIBLE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                break;
            case 2:
                buttonLayout.setVisibility(View.GONE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                break;
            // Status 6 shows the order id and the QR button.
            case 6:
                buttonLayout.setVisibility(View.VISIBLE);
                orderIdText.setVisibility(View.VISIBLE);
                qrButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                break;
            // The bar is shown only when the evaluate button is, so no empty bar is left for
            // evaluated orders.
            case 9:
                if (canEvaluate()) {
                    evaluateButton.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.VISIBLE);
                } else {
                    evaluateButton.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                }
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                break;
            // Any other status hides all buttons and the order id.
            default:
                buttonLayout.setVisibility(View.GONE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
        }
    }

    /**
     * 只能评价一次
     */
    protected boolean canEvaluate() {
        // True only while the order has not been evaluated.
        return !order.isEval();
    }

    // ended within the last day (in milliseconds)
    protected boolean isRecentlyEnded() {
        // No order or a non-positive end time gives false; with end time 1000 and system time
        // 86401000 the gap is exactly 86400000 and counts as recent, one millisecond later it does
        // not.
        if (order != null && order.getServiceEndTime() > 0)
            return (order.getSysTime() - order.getServiceEndTime() <= 86400000L);
        else
            return false;
    }
}
