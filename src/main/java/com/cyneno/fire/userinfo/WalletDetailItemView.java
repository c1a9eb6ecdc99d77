/*
 * Compound view for one row of wallet history. Each constructor inflates fire_wallet_item into the
 * view and finds the source, price and time text views, and setBean fills them from a
 * WalletDetailBean. The source label is chosen from the bean's type and income flag, the amount
 * gets a plus sign only for income, and the time is shown as date and time.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;

import java.text.SimpleDateFormat;

public class WalletDetailItemView extends LinearLayout{
    private TextView sourceView;
    private TextView priceView;
    private TextView timeView;
    /**
     * Created in initViews, so every constructor path has it before setBean is called.
     */
    private SimpleDateFormat dateFormat;

    private WalletDetailBean bean;

    public WalletDetailItemView(Context context) {
        super(context);
        initViews();
    }

    public WalletDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WalletDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // attachToRoot is true, so the layout goes inside this LinearLayout, v is this view
        // itself, and the lookups search its new children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fire_wallet_item, this, true);
        sourceView = (TextView)v.findViewById(R.id.source);
        priceView = (TextView)v.findViewById(R.id.price);
        timeView = (TextView)v.findViewById(R.id.time);
        // The pattern uses the default locale and time zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public void setBean(WalletDetailBean bean){
        // A null bean is ignored, which leaves the previous row's text in place.
        if(bean != null){
            this.bean = bean;
            int type = bean.getType();
            String from;
            // 5: withdraw, 6: withdraw failed
            if(type == 5){
                from = getContext().getString(R.string.fire_wallet_detail_withdraw);
            }else if(type == 6){
                from = getContext().getString(R.string.fire_wallet_detail_withdraw_failed);
            }else if(bean.getIncome()){
                if(type > 0){
                    from = getContext().getString(R.string.fire_wallet_detail_refund);
                }else{
                    from = getContext().getString(R.string.fire_wallet_detail_income);
                }
            }else{
                from = getContext().getString(R.string.fire_wallet_detail_output);
            }
            sourceView.setText(from);
            // Only income gets a "+"; other amounts are shown exactly as formatMoney renders them.
            priceView.setText(String.format("%s%s", bean.getIncome() ? "+" : "", StringUtils.formatMoney(bean.getAmount())));
            // DateFormat.format accepts either a Date or a Number of epoch milliseconds here.
            timeView.setText(dateFormat.format(bean.getTime()));
        }
    }
}
