/*
 * Row view for the invite list: it inflates its layout into itself, and setData shows an item's
 * flags, price and status.
 */
package com.cyneno.fire.invite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.FlagBinder;
import com.cyneno.fire.main.TextFlagBinder;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.NormalFlag;
import app.flags.GameFlagCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 约拍列表条目
 * */
public class InviteListItem extends LinearLayout{
	
	/**
	 * 标签TextView
	 * */
	private TextView flagPoolView;
	
	/**
	 * The price text is drawn with fake bold through its Paint.
	 */
	private TextView priceView;
	
	/**
	 * 状态view
	 * */
	private TextView statusView;
	
	/**
	 * Binder that writes the flags into flagPoolView.
	 */
	private FlagBinder flagPool;
	
	private InviteItem inviteItem;

	public InviteListItem(Context context) {
		super(context);
		initViews();
	}

	public InviteListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public InviteListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	private void initViews(){
		// Inflating with attach set to true makes the layout's views children of this
		// LinearLayout.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fire_inivte_list_item, this, true);
		
		flagPoolView = (TextView)view.findViewById(R.id.flag_pool);
		priceView = (TextView)view.findViewById(R.id.price);
		statusView = (TextView)view.findViewById(R.id.status);
		priceView.getPaint().setFakeBoldText(true);
		flagPool = new TextFlagBinder(flagPoolView);
	}
	
	public void setData(InviteItem inviteItem) {
		this.inviteItem = inviteItem;
		List<NormalFlag> flagData = new ArrayList<NormalFlag>(inviteItem.getNormalFlags());
		// The service flag is inserted at index 0 so it comes before the games; the cached
		// definition of the invite type is passed along for binding.
		flagData.add(0,inviteItem.getServiceFlag());
		flagPool.bindFlags(flagData, GameFlagCache.getInstance().getInviteType(inviteItem.getInviteTypeId()));
		// The price is cast to int before formatting, so 99.9 is shown as 99.
		priceView.setText(getContext().getString(R.string.fire_invite_place_price_unit, (int)inviteItem.getPrice()));
		updateStatus(inviteItem.getStatus());
	}
	
	private void updateStatus(int statusId){
		String statusText = "";
		// Statuses 0 and 1 each set their own text and color; any other id leaves the previous
		// text and color in place.
		switch (statusId) {
		case 0:
			statusText = getContext().getString(R.string.fire_invite_status_un_effect);
			statusView.setTextColor(getContext().getResources().getColor(R.color.fire_user_info_detail_color));
			statusView.setText(statusText);
			break;
		case 1:
			statusText = getContext().getString(R.string.fire_invite_status_effect);
			statusView.setText(statusText);
			statusView.setTextColor(getContext().getResources().getColor(R.color.fire_my_invite_list_status_effect));
			break;
		}
	}
}
