/*
 * Row view for one bar in the invite place picker. It inflates its layout into itself, and
 * setMilaNix then fills in the name, distance, price and address from an item and picks the
 * distance reference label. Invite type 3 hides the price and its suffix. The adapter also calls
 * setInviteType after setMilaNix, and that call decides the price view's visibility but not the
 * suffix's.
 */
package com.cyneno.fire.invite.milanix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InternetBarItem;

import java.text.DecimalFormat;

/**
 * 行程邀请中的选择网吧，网吧条目
 */
public class InviteMilaNixItem extends LinearLayout {
    /**
     * Filled from an InternetBarItem in setMilaNix; each view shows one field of the item.
     */
    private TextView nameView;         //网吧名称
    private TextView distanceView;     //网吧距离
    private TextView addressView;      //网吧地址
    private TextView priceView;        //价格
    private TextView moneyEndView;     //【价格】后缀
    private TextView distanceFromView;    //距离参照（我/对方）

    /**
     * Item most recently bound; it stays null until setMilaNix runs.
     */
    private InternetBarItem milaNix;

    private int inviteType;            //邀约类型


    /**
     * Used by the adapter. The XML constructors leave inviteType at 0, so the price stays visible
     * until a type is applied.
     */
    public InviteMilaNixItem(Context context, int _inviteType) {
        super(context);
        inviteType = _inviteType;
        initViews();
    }

    public InviteMilaNixItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InviteMilaNixItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root and attachToRoot set to true returns this layout, so the
        // lookups below search its children.
        View rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.fire_invite_milanix_item, this, true);

        nameView = (TextView) rootView.findViewById(R.id.txt_name);
        distanceView = (TextView) rootView.findViewById(R.id.txt_destance);
        addressView = (TextView) rootView.findViewById(R.id.txt_address);
        priceView = (TextView) rootView.findViewById(R.id.price);
        moneyEndView = (TextView) rootView.findViewById(R.id.money_end);
        // Searches this view directly, which finds the same result as rootView because rootView is
        // this.
        distanceFromView = (TextView) findViewById(R.id.destance_from);
    }

    public void setMilaNix(InternetBarItem _milaNix) {
        milaNix = _milaNix;
        nameView.setText(milaNix.getNickName());
        distanceView.setText(formatDistance(milaNix.getDistance()));
        priceView.setText(StringUtils.formatPrice(milaNix.getPrice()));
        addressView.setText(milaNix.getAddress());

        if (inviteType == 3) {
            //类型3不显示价格
            priceView.setVisibility(View.GONE);
            moneyEndView.setVisibility(View.GONE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            moneyEndView.setVisibility(View.VISIBLE);
        }

        // Only a flag of exactly 1 picks the other-party label; 0 and any other value fall back to
        // the label for the user.
        if (milaNix.getIsDistanceFromTa() == 1) {
            //距离相对对方
            distanceFromView.setText(R.string.fire_invite_milanix_distance_from_ta);
        } else {
            //距离相对自己
            distanceFromView.setText(R.string.fire_invite_milanix_distance_from_me);
        }
    }

    /**
     * Changes only the price, not its suffix. When called after setMilaNix, its visibility choice
     * is the final one.
     */
    public void setInviteType(int type){
        switch (type) {
            case 3:
                //类型3不显示价格
                priceView.setVisibility(View.GONE);
                break;
            default:
                priceView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A negative distance gets the default placeholder string. A value from 0 to 999 is passed
     * unchanged to the fire_invite_place_m template. A larger value is divided by 1000 and passed
     * to the fire_invite_place_km template, e.g. 999 stays 999, while 1530 becomes 1.5.
     */
    private String formatDistance(int distance) {
        String distanceStr = null;
        if (distance < 0) {
            distanceStr = this.getContext().getString(R.string.common_distance_default);
        } else if (distance < 1000) {
            distanceStr = getContext().getString(
                    R.string.fire_invite_place_m, new Object[]{distance});
        } else {
            // Pattern 0.# keeps at most one decimal and drops a trailing zero, e.g. 2000 gives "2"
            // and 2500 gives "2.5".
            DecimalFormat format = new DecimalFormat("0.#");
            distanceStr = getContext().getString(
                    R.string.fire_invite_place_km, new Object[]{format.format(distance / 1000d)});
        }
        return distanceStr;
    }
}
