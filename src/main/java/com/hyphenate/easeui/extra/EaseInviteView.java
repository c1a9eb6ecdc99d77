/*
 * Compound view that shows an invite card: the sender's avatar, a label for the invite kind, a
 * price and a button. init inflates the layout into the view and wires the button. setData fills
 * the views and keeps a Serializable payload. Tapping the button opens an activity that is looked
 * up by class name at runtime and receives that payload as an intent extra.
 */
package com.hyphenate.easeui.extra;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.cyneno.common.ui.CircleImageView;

import java.io.Serializable;

public class EaseInviteView extends LinearLayout {
	private CircleImageView mAvator;
	private TextView mInviteType;
	private TextView mPrice;
	private Button mBtnGo;
	
	Serializable mInviteObj;
	
	private OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent;
			try {
				// The activity class is resolved by name through reflection. If the class is
				// absent, the exception is only printed and nothing opens.
				intent = new Intent(getContext(), Class.forName("com.cyneno.fire.order.InviteBookActivity"));
				// This is whatever setData last stored, or null if setData has not been called
				// yet.
				intent.putExtra("extra.invite.detail.response", mInviteObj);
				getContext().startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	};
	
    public EaseInviteView(Context context) {
    	super(context);
    	init();
    }
    
    private void init() {
    	// With attachToRoot true, inflate returns this LinearLayout itself, and the layout's views
    	// become its children.
    	View rootView = LayoutInflater.from(getContext()).inflate(R.layout.ease_invite_layout, this, true);
    	mAvator = (CircleImageView)rootView.findViewById(R.id.avator);
    	mInviteType = (TextView)rootView.findViewById(R.id.invite_ype);
    	mPrice = (TextView)rootView.findViewById(R.id.price);
    	mBtnGo = (Button)rootView.findViewById(R.id.btn_go_invite);
    	mBtnGo.setOnClickListener(mOnClickListener);
    }
    
    public void setData(String userName, int tyep, int price, Serializable obj) {
    	mInviteObj = obj;
    	EaseUserUtils.setUserAvatar(getContext(), userName, mAvator);
    	// 2 and 3 select specific labels; any other value falls back to the milanix label.
    	switch (tyep) {
		case 2:
			mInviteType.setText(getContext().getString(R.string.fire_extra_invite_bill));
			break;
			
		case 3:
			mInviteType.setText(getContext().getString(R.string.fire_extra_invite_game));
			break;

		default:
			mInviteType.setText(getContext().getString(R.string.fire_extra_invite_milanix));
			break;
		}
    	// The int price is filled into the resource's format string.
    	mPrice.setText(getContext().getString(R.string.fire_extra_invite_price, price));
    }
}
