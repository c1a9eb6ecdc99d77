/*
 * Empty-state panel that inflates a layout with an icon and two text lines into itself and exposes
 * a setter for each. Every constructor runs initViews, so the child views are found before any
 * setter is called.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.R;

public class CommonNoDataView extends LinearLayout{

	private ImageView iconView;
	private TextView msgView;
	private TextView secondMsgView;
	
	public CommonNoDataView(final Context context) {
		super(context);
		initViews();
	}

	public CommonNoDataView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public CommonNoDataView(final Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	private void initViews(){
		// With attachToRoot true, inflate returns this layout itself, so the lookups search its
		// newly added children.
		View v = LayoutInflater.from(getContext()).inflate(R.layout.common_no_data_layout, this,true);
		iconView = (ImageView)v.findViewById(R.id.icon);
		msgView = (TextView)v.findViewById(R.id.text);
		secondMsgView = (TextView)v.findViewById(R.id.second_text);
	}
	
	public void setMsgText(String msgString){
		msgView.setText(msgString);
	}
	
	public void setSecondMsgText(String msgString){
		secondMsgView.setText(msgString);
	}
	
	public void setIcon(int iconRes){
		iconView.setImageResource(iconRes);
	}
}
