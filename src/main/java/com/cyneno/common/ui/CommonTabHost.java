/*
 * Tab bar that inflates one of two layouts by platform level, empties the tab container, and then
 * holds tabs added at runtime plus optional left and right image buttons. Each added tab shares
 * one TabHostTagClickListener and carries its child index as tag, while each button gets a primary
 * or secondary click listener only when an image is configured. The stored listeners and
 * currPosition are package-visible fields, within reach of those listener classes in the same
 * package.
 */
package com.cyneno.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyneno.common.R;

//Tab切换控件，有一个OnTabChangedListener的接口；每个Tab都设置了tabClickListener，并以其所在位置作为Tag。
public class CommonTabHost extends FrameLayout{
	private ViewGroup tabLayout;
	private ImageView leftButton;
	private ImageView rightButton;


	View.OnClickListener leftClickListener;
	View.OnClickListener rightClickListener;
	
	OnTabChangedListener tabChangedListener;
	int currPosition = 0;
	
	public CommonTabHost(final Context context,final AttributeSet attrs) {
		super(context, attrs);
		// Levels 19 and up use common_tab_host_without_state_bar, lower levels
		// common_tab_host_with_state_bar.
		if(Build.VERSION.SDK_INT>18){
			LayoutInflater.from(context).inflate(R.layout.common_tab_host_without_state_bar, this);	
		}else{
			LayoutInflater.from(context).inflate(R.layout.common_tab_host_with_state_bar, this);
		}
		initViews();
		TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTabHost);
		setupButtons(typeArray);
		typeArray.recycle();
	}
	
	public void setTabOnChangedListener(final OnTabChangedListener listener){
		this.tabChangedListener = listener;
	}
	
	private void setupButtons(TypedArray typeArray){

		int leftResId = typeArray.getResourceId(R.styleable.CommonTabHost_leftBtn, 0);
		// A zero id means the attribute is absent, leaving the button with neither image nor
		// listener, and later setLeftClickListener or setRightClickListener calls only store the
		// listener.
		if(leftResId>0){
			leftButton.setImageResource(leftResId);
			leftButton.setOnClickListener(new TabHostPrimaryClickListener(this));
		}

		int rightResId = typeArray.getResourceId(R.styleable.CommonTabHost_rightBtn, 0);
		if(rightResId>0){
			rightButton.setImageResource(rightResId);
			rightButton.setOnClickListener(new TabHostSecondaryClickListener(this));
		}
	}

	public void setLeftClickListener(View.OnClickListener l) {
		leftClickListener = l;
	}

	public void setRightClickListener(View.OnClickListener l) {
		rightClickListener = l;
	}


	
	
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
	}

	public void initViews() {
		this.tabLayout = (ViewGroup)findViewById(R.id.tab_layout);
		this.leftButton = (ImageView)findViewById(R.id.left_btn);
		this.rightButton = (ImageView)findViewById(R.id.right_btn);
		if (!isInEditMode()) {
			// Skipped in the layout editor; at runtime the container holds only tabs added through
			// addTab.
			tabLayout.removeAllViews();
		}
	}
	
	public void addTab(final View tab) {
		if (tabLayout != null) {
			tabLayout.addView(tab);
			tab.setOnClickListener(tabClickListener);
			// The tag is the index after insertion, e.g. the third tab added gets 2, and later
			// removals would not renumber existing tags.
			tab.setTag(tabLayout.indexOfChild(tab));
		}
	}
	
	public int getCurrPostion() {
		return currPosition;
	}
	
	public void selectTab(final int index) {
		// Selecting the current index does nothing, so selectTab(0) right after creation leaves
		// every tab unselected; an index outside the range clears every selection but is still
		// recorded, and no OnTabChangedListener is notified here.
		if (index != currPosition) {
			for (int i = 0; i < tabLayout.getChildCount(); i++) {
				if (index == i) {
					tabLayout.getChildAt(i).setSelected(true);
				} else {
					tabLayout.getChildAt(i).setSelected(false);
				}
			}
			currPosition = index;
		}
	}
	
	/**
	 * This field initializer runs before the constructor body, so the listener exists before any
	 * addTab call.
	 */
	private OnClickListener tabClickListener = new TabHostTagClickListener(this);
	

	public interface OnTabChangedListener {
		void onTabChanged(final int index);
	}

}
