/*
 * Dialog that asks the user to confirm an order. bind fills the time and milanix labels from an
 * OrderManagerBean and tags the sure button with that bean. Both buttons share one
 * OrderSureDialogClickListener. For a sure click, that listener first calls the listener set
 * through setConfirmListener and then dismisses the dialog, so the confirm listener receives the
 * sure button and can read the order from its tag.
 */
package com.cyneno.fire.order.manage;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import util.CityRefresher;
import com.cyneno.fire.R;
import com.cyneno.fire.order.module.OrderManagerBean;

/**
 * Confirmation dialog showing an order's time and milanix name. Touches outside it do not close it.
 */
public class OrderSureDialog extends Dialog

{
	public static final int sureButtonId = R.id.btn_sure_order;

	View.OnClickListener confirmListener;

	private TextView timeView;

	private TextView milanixView;

	private Button cancelButton;

	private Button sureButton;

	private OrderManagerBean order;

	/**
	 * This field is initialised before the constructor body runs, so it already exists when
	 * initViews attaches it to both buttons.
	 */
	private View.OnClickListener buttonListener = new OrderSureDialogClickListener(this);

	public OrderSureDialog(Context context)
	{
		super(context, R.style.FireDialog_Outside);
		this.setCanceledOnTouchOutside(false);
		initViews();
	}

	private void initViews()
	{
		this.setContentView(R.layout.fire_order_sure_dialog);

		timeView = (TextView) this.findViewById(R.id.time);
		milanixView = (TextView) this.findViewById(R.id.milanix);

		cancelButton = (Button) this.findViewById(R.id.btn_cancel);
		sureButton = (Button) this.findViewById(R.id.btn_sure_order);

		sureButton.setOnClickListener(buttonListener);
		cancelButton.setOnClickListener(buttonListener);
	}

	/**
	 * A null item leaves the previously bound order and texts unchanged.
	 */
	public void bind(OrderManagerBean item)
	{
		if (item != null)
		{
			this.order = item;
			sureButton.setTag(item);

			String time = CityRefresher.formatTime(getContext(), item.getStartTime(),
					item.getLength());
			timeView.setText(time);
			milanixView.setText(item.getMilaNixName());
		}
	}

	public void setConfirmListener(View.OnClickListener listener)
	{
		confirmListener = listener;
	}

}
