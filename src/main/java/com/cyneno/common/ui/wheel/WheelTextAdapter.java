/*
 * Turns item indexes into row views for a wheel. Subclasses give the item count and each item's
 * text; getItem inflates a row or reuses the one passed in and writes the text into it. Registered
 * observers are told through notifyDataChangedEvent when the items change.
 */
package com.cyneno.common.ui.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the wheel adapters: each row is itemResource inflated, and its text view
 * (itemTextResource) shows getItemText. getItemViews holds the text views built so far.
 */
public abstract class WheelTextAdapter {

	protected Context context;
	protected LayoutInflater inflater;
	protected int itemResource;
	protected int itemTextResource;

	private ArrayList<View> itemViews = new ArrayList<View>();
	private List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

	protected WheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.context = context;
		this.itemResource = itemResource;
		this.itemTextResource = itemTextResource;
		this.inflater = LayoutInflater.from(context);
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	public View getItem(int index, View cachedView, ViewGroup parent) {
		// An index outside the items gives null instead of a view.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		if (cachedView == null) {
			cachedView = inflater.inflate(itemResource, parent, false);
		}
		TextView textView = getTextView(cachedView);
		if (textView != null) {
			textView.setText(getItemText(index));
			// Each text view is kept once, even when a cached row is bound again to another index.
			if (!itemViews.contains(textView)) {
				itemViews.add(textView);
			}
		}
		return cachedView;
	}

	private TextView getTextView(View view) {
		// If itemTextResource is 0 or does not name a TextView, the row itself is used when it is
		// a TextView; otherwise no text is set.
		if (itemTextResource != 0) {
			View text = view.findViewById(itemTextResource);
			if (text instanceof TextView) {
				return (TextView) text;
			}
		}
		return view instanceof TextView ? (TextView) view : null;
	}

	public ArrayList<View> getItemViews() {
		return itemViews;
	}

	public void registerDataSetObserver(DataSetObserver observer) {
		observers.add(observer);
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}

	protected void notifyDataChangedEvent() {
		// Iterates over a copy, so an observer may unregister itself while it is being notified.
		for (DataSetObserver observer : new ArrayList<DataSetObserver>(observers)) {
			observer.onChanged();
		}
	}
}
