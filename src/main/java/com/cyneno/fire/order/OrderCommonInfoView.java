/*
 * Compound view that inflates a shared order-info layout and fills it from an OrderManagerBean. It
 * shows the head image, nickname, sex icon, rating, start time and length, bar name, message,
 * total price, tags, a price list and a history of order timestamps. One click listener object
 * serves the head, tip area, service address, guide button and money-assure view, and it serves
 * the chat and call buttons once a bean is bound. setIsCosumer should come before setDetailBean,
 * because binding reads the consumer flag when it builds the price list.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.flags.GameFlagCache;
import com.cyneno.common.Logger;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.fire.R;
import com.cyneno.fire.evaluate.widget.EvaluateView;
import com.cyneno.fire.main.TextFlagBinder;
import com.cyneno.fire.order.module.OrderManagerBean;
import image.ImageLoader;
import util.CityRefresher;

import java.util.ArrayList;
import java.util.List;

public class OrderCommonInfoView extends LinearLayout {

    private CircleImageView headView;
    private TextView nickView;
    private ImageView sexView;
    private TextView callButton;
    private TextView chatButton;

    private TextView serverTimeView;

    private TextView flagLayout;

    private LinearLayout detailPriceLayout;
    OrderManagerBean detailBean;

    private TextView statueTitle;
    private TextView statueTips;

    private TextView milanixName;
    private TextView totalPrice;

    private TextView commentView;

    private TextView guildButton;

    private LinearLayout historyLayout;

    private View tipLayout;

    private RelativeLayout serviceAddressLayout;

    private TextView priceTips;

    private View totalPriceLayout;

    public OrderCommonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor's context is kept for string lookups and inflation. bindViews runs right
        // after inflation, so every id resolves against the inflated layout.
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.fire_order_common_info, this);
        bindViews();
    }

    private EvaluateView evaluateView;
    private TextView evalNumView;
    private LinearLayout evaluatePool;

    Context context;

    private void bindViews() {
        headView = (CircleImageView) findViewById(R.id.head);
        nickView = (TextView) findViewById(R.id.nick);
        sexView = (ImageView) findViewById(R.id.sex);
        callButton = (TextView) findViewById(R.id.call_btn);
        chatButton = (TextView) findViewById(R.id.chat_btn);
        serverTimeView = (TextView) findViewById(R.id.server_time);
        flagLayout = (TextView) findViewById(R.id.flag_layout);
        detailPriceLayout = (LinearLayout) findViewById(R.id.detail_price_layout);
        milanixName = (TextView) findViewById(R.id.milanix_name);
        totalPrice = (TextView) findViewById(R.id.total_price);
        commentView = (TextView) findViewById(R.id.comment);
        statueTitle = (TextView) findViewById(R.id.statue_title);
        statueTips = (TextView) findViewById(R.id.statue_tips);

        historyLayout = (LinearLayout) findViewById(R.id.history);
        serviceAddressLayout = (RelativeLayout) findViewById(R.id.service_address);
        tipLayout = findViewById(R.id.tip_layout);

        priceTips = (TextView) findViewById(R.id.price_tips);
        guildButton = (TextView) findViewById(R.id.guild_btn);
        // The guide button starts hidden and is shown only by setGuidBtnCaption.
        guildButton.setVisibility(View.GONE);
        totalPriceLayout = findViewById(R.id.total_price_layout);
        evaluateView = (EvaluateView) findViewById(R.id.evaluate);
        evalNumView = (TextView) findViewById(R.id.eval_num);
        evaluatePool = (LinearLayout) findViewById(R.id.evaluate_pool);

        tipLayout.setOnClickListener(clickListener);
        serviceAddressLayout.setOnClickListener(clickListener);
        guildButton.setOnClickListener(clickListener);

        headView.setOnClickListener(clickListener);
        findViewById(R.id.money_assure).setOnClickListener(clickListener);
    }

    public void setCallBtnEnable(boolean enable) {
        callButton.setEnabled(enable);
    }

    private boolean isConsumer = true;

    public void setIsCosumer(boolean isConsumer) {
        this.isConsumer = isConsumer;
    }

    private OnClickListener clickListener = new OrderCommonInfoClickListener(this);

    public void setDetailBean(OrderManagerBean detailBean) {
        this.detailBean = detailBean;
        // Each call rebinds every field from the new bean; a null bean leaves the view unchanged.
        bindDetail();
    }

    public void setStatueTitle(int title) {
        statueTitle.setText(title);
    }

    public void setStatueTitle(String title) {
        statueTitle.setText(title);
    }

    public void setStatueTip(String tip) {
        statueTips.setText(tip);
    }

    public void setGuidBtnCaption(int captionResid) {
        guildButton.setText(captionResid);
        guildButton.setVisibility(View.VISIBLE);
    }

    private void bindDetail() {
        if (detailBean != null) {
            // An empty head URL skips loading and leaves whatever image was already there.
            if (!StringUtils.isEmpty(detailBean.getHeadImage())) {
                ImageLoader.getInstance().displayImage(detailBean.getHeadImage() + GameFlagCache.getInstance().getHeadSuffix(),
                        headView);
            }
            nickView.setText(detailBean.getNick());
            CityRefresher.setSexIcon(sexView, detailBean.getSex());
            // The rating row is shown only when at least one evaluation exists.
            if (detailBean.getTotalEvalCount() > 0) {
                evaluatePool.setVisibility(View.VISIBLE);
                evaluateView.setRating(detailBean.getAverage());

                evalNumView.setText(getContext().getString(R.string.fire_evaluate_order_evaluate_num,
                        detailBean.getTotalEvalCount()));
            } else {
                evaluatePool.setVisibility(View.GONE);
            }

            // Invite type 3 hides the price tips and moves the total price layout below the detail
            // price rows, by adding a rule to that layout's existing params.
            if (detailBean.getInviteTypeId() == 3) {
                priceTips.setVisibility(View.GONE);
                ((RelativeLayout.LayoutParams) totalPriceLayout.getLayoutParams()).addRule(RelativeLayout.BELOW,
                        R.id.detail_price_layout);
            } else {
                priceTips.setVisibility(View.VISIBLE);
            }
            milanixName.setText(detailBean.getMilaNixName());
            serverTimeView.setText(CityRefresher.formatTime(context, detailBean.getStartTime(), detailBean
                    .getLength()));
            if (!StringUtils.isEmpty(detailBean.getMessage())) {
                commentView.setText(detailBean.getMessage());
            } else {
                commentView.setText(R.string.fire_order_default_comment);
            }
            if (isConsumer) {
                totalPrice.setText(context.getString(R.string.fire_invite_total_price,
                        StringUtils.formatPrice(detailBean.getTotalPrice())));
            } else {
                totalPrice.setText(context.getString(R.string.fire_invite_total_price,
                        StringUtils.formatPrice(detailBean.getTotalPrice())));
            }
            bindFlags();
            bindHistory();

            // The instance is not kept; it is built with detailPriceLayout as its target and with
            // the consumer flag as it stands at this moment.
            new OrderPriceListView(isConsumer, context, detailBean, detailPriceLayout);

            // Chat and call get their listener only here, so until a non-null bean is bound these
            // two buttons have no listener from this view.
            chatButton.setOnClickListener(clickListener);

            callButton.setOnClickListener(clickListener);

        }
    }

    private void bindFlags() {
        // Tags are the service type first, then the game tags, and each is skipped when null; the
        // binder's empty hint is turned off.
        List tags = new ArrayList();
        if (detailBean.getServiceType() != null) {
            tags.add(detailBean.getServiceType());
        }
        if (detailBean.getGameTags() != null) {
            tags.addAll(detailBean.getGameTags());
        }

        TextFlagBinder binder = new TextFlagBinder(flagLayout);
        binder.setShowEmptyHint(false);
        binder.bindFlags(tags, GameFlagCache.getInstance().getInviteType(detailBean.getInviteTypeId()));

        binder.bindFlags(tags, GameFlagCache.getInstance().getInviteType(detailBean.getInviteTypeId()));
    }

    private void bindHistory() {
        // Without an order info id the history is hidden. Otherwise it is cleared and rebuilt on
        // each bind, so repeated binds do not stack rows.
        if (StringUtils.isEmpty(detailBean.getOrderInfoId())) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            historyLayout.removeAllViews();
            // Rows are inflated with a null parent, so they take historyLayout's default layout
            // params when they are added.
            View view = LayoutInflater.from(context).inflate(R.layout.fire_order_common_history, null);
            ((TextView) view.findViewById(R.id.item_name)).setText(context.getString(R.string.fire_invite_order_id,
                    StringUtils.formatOrderId(detailBean.getOrderInfoId())));
            historyLayout.addView(view);
            // Timestamps are listed in lifecycle order: create, pay, confirm, start, finish,
            // cancel; addHistoryItem drops any that are 0 or less.
            addHistoryItem(R.string.fire_order_create_time, detailBean.getCreateTime());
            addHistoryItem(R.string.fire_order_pay_time, detailBean.getPayTime());
            addHistoryItem(R.string.fire_order_confirm_time, detailBean.getAcceptTime());
            addHistoryItem(R.string.fire_order_start_time, detailBean.getRealStartTime());
            // Example: a length of 2 gives 2*60*60*1000 = 7,200,000 ms, so the finish row needs
            // the system time to be more than two hours past the real start. With a real start of
            // 0, the test passes for a present-day system time, and the row then depends only on
            // addHistoryItem skipping a non-positive end time.
            if (detailBean.getRealStartTime() + detailBean.getLength() * 60 * 60 * 1000 < detailBean.getSysTime()) {
                // 服务时长已过才显示完成时间
                addHistoryItem(R.string.fire_order_finish_time, detailBean.getServiceEndTime());
            }
            addHistoryItem(R.string.fire_order_cancel_time, detailBean.getCancelTime());
        }
    }

    private void addHistoryItem(int stringRes, long time) {
        if (time > 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.fire_order_common_history, null);
            ((TextView) view.findViewById(R.id.item_name)).setText(context.getString(stringRes) + ": "
                    + CityRefresher.formatTime(time));
            historyLayout.addView(view);
        }
    }

    /**
     * Logs the hosting context's class, and when that context is a BaseOrderDetailActivity, calls
     * its onDetailVisible(true), which is empty in the base class.
     */
    final void showDebugGuide() {
        Context context = getContext();
        Logger.debug("debugGuide", "context - " + context.getClass().getName());
        if (context instanceof BaseOrderDetailActivity) {
            ((BaseOrderDetailActivity) context).onDetailVisible(true);
        }
    }

}
