/*
 * Builds a dialog from a fixed layout with a title, optional content text and OK and cancel
 * buttons, configured through chained setters that each return the dialog. Both buttons start with
 * a shared listener that only dismisses the dialog, and the content line starts hidden until text
 * is set.
 */
package com.cyneno.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cyneno.common.R;

public class CommonDialog extends Dialog {

	private TextView titleView;
	private TextView contentView;
	private TextView okButton;
	private TextView cancelButton;
	private View buttonDivider;

	/**
	 * Created in the field initializer, so it exists before the constructor attaches it to both
	 * buttons.
	 */
	private View.OnClickListener clickListener = new DialogDismissListener(this);

	public CommonDialog(Context context) {
		super(context, R.style.Dialog_Fullscreen);
		setContentView(R.layout.common_dialog);
		titleView = (TextView) findViewById(R.id.title);
		contentView = (TextView) findViewById(R.id.content);
		okButton = (TextView) findViewById(R.id.ok_btn);
		cancelButton = (TextView) findViewById(R.id.cancel_btn);
		buttonDivider = findViewById(R.id.btn_vertical);
		okButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
		// The cast picks the String overload; null text hides the content view.
		setContentText((String)null);
	}

	public CommonDialog setTitleText(int resId) {
		titleView.setText(resId);
		return this;
	}

	public CommonDialog setTitleText(String text) {
		titleView.setText(text);
		return this;
	}

	public CommonDialog setContentText(int resId) {
		// Resource id 0 hides the content view instead of setting text.
		if (resId == 0) {
			contentView.setVisibility(View.GONE);
		} else {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(resId);
		}

		return this;
	}

	public CommonDialog setContentText(String text) {
		// Null or empty text hides the view with GONE, so it takes no space.
		if (TextUtils.isEmpty(text)) {
			contentView.setVisibility(View.GONE);
		} else {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(text);
		}

		return this;
	}

	public CommonDialog alignContentLeft() {
		contentView.setGravity(Gravity.LEFT);
		return this;
	}

	public CommonDialog setOkButton(int resId, View.OnClickListener listener) {
		okButton.setText(resId);
		// This replaces the default dismiss listener, so an OK click no longer closes the dialog
		// unless the new listener dismisses it.
		okButton.setOnClickListener(listener);
		return this;
	}

	public CommonDialog setOkTextStyle(int color, float size) {
		okButton.setTextColor(color);
		okButton.setTextSize(size);
		return this;
	}


	public CommonDialog setOkTextColor(int color){
		okButton.setTextColor(color);
		return this;
	}

	public CommonDialog setCancelTextColor(int color){
		cancelButton.setTextColor(color);
		return this;
	}

	public CommonDialog setCancelTextStyle(int color, float size) {
		cancelButton.setTextColor(color);
		cancelButton.setTextSize(size);
		return this;
	}

	public CommonDialog setCancelButton(int resId, View.OnClickListener listener) {
		cancelButton.setText(resId);
		// Replaces the default dismiss listener in the same way as setOkButton.
		cancelButton.setOnClickListener(listener);
		return this;
	}

	public CommonDialog setSingleButton(int resId, View.OnClickListener listener) {
		okButton.setText(resId);
		okButton.setOnClickListener(listener);
		// Hiding the divider and the cancel button leaves OK as the only button, and its listener
		// replaces the dismiss default.
		buttonDivider.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
		return this;
	}
}
