/*
 * A full-screen dialog whose bottom panel holds four wheels: a day (today, tomorrow, the day
 * after), an hour, a quarter-hour minute and a count from 1 to 23. The constructor wires up the
 * views and listeners and then fills each wheel through a WheelItemAdapter, and setSelectedTime
 * positions the wheels. Package-level listener classes copy each wheel's position into the index
 * fields and call updateRightButton, which enables confirm only for a time later than now. Confirm
 * runs commit, which rebuilds the Date from the indices and passes it with the count to
 * OnTimeSelectListener. The show and dismiss methods slide the panel in and out, and
 * animationFinished blocks button taps while either slide runs.
 */
package com.cyneno.fire.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.ScreenUtils;
import com.cyneno.common.ui.PopTopBar;
import com.cyneno.common.ui.wheel.WheelTextAdapter;
import com.cyneno.common.ui.wheel.WheelView;
import com.cyneno.fire.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimeSelectDialog extends Dialog {
	final String tag = TimeSelectDialog.class.getSimpleName(); 
	private Date selectedDate;
	private int pickerHeight = 0;
	/**
	 * Requested count, where 0 means unset; applySelection replaces 0 with 1.
	 */
	private int selectedTimeCount = 0;
	/**
	 * Starts false and is flipped by the open and close animation listeners; ButtonClickListener
	 * ignores every tap while it is false.
	 */
	boolean animationFinished;
	private PopTopBar topBar;
	private WheelView dateWheel;
	private WheelView hourWheel;
	private WheelView minutesWheel;
	private WheelView timeCountWheel;
	private LinearLayout controllerPool;
	private View cancelBgView;
	private OnTimeSelectListener listener;

	/**
	 * These are package-visible so the listener classes can recolor each wheel and
	 * buildSelectedDate and commit can read its items.
	 */
	WheelItemAdapter dateAdapter;
	WheelItemAdapter hourAdapter;
	WheelItemAdapter minutesAdapter;
	WheelItemAdapter timeCountAdapter;
	
	/** currently selected position on each wheel **/
	int dateIndex = 0;
	int hourIndex = 0;
	int minutesIndex = 0;
	int timeCountIndex = 0;

	public TimeSelectDialog(Context context) {
		super(context, R.style.Dialog_Fullscreen);
		
		setContentView(R.layout.fire_time_select_dialog);
		// initViews must run before initData, because the load methods hand the wheel references
		// that initViews looks up to their adapters.
		initViews();
		initData();
	}
	
	/**
	 * Builds three items one day apart, starting from the current moment and labelled today,
	 * tomorrow and the day after. Each Date keeps the current time of day, which buildSelectedDate
	 * later overwrites. The first call creates the adapter and binds it to dateWheel, while a
	 * later call only swaps the list.
	 */
	private void loadDateItems() {
		ArrayList<TimeItem> dateTimeList = new ArrayList<TimeItem>();
		
		Calendar insertDate = Calendar.getInstance();
		insertDate.setTimeInMillis(System.currentTimeMillis());
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		for (int i = 0; i < 3; i++) {
			TimeItem dateItem = new TimeItem();
			dateItem.date = new Date(insertDate.getTimeInMillis());
			
			if (i == 0) {
				dateItem.text = getContext().getString(R.string.fire_time_select_date_today);
			} else if (i == 1) {
				dateItem.text = getContext().getString(R.string.fire_time_select_date_tomorrow);
			} else if (i == 2) {
				dateItem.text = getContext().getString(R.string.fire_time_select_date_after_tomorrow);
			} else {
				dateItem.text = dateFormat.format(dateItem.date);
			}
			
			dateTimeList.add(dateItem);
			// Calendar.add carries into month and year, so December 31 is followed by January 1 of
			// the next year.
			insertDate.add(Calendar.DAY_OF_YEAR, 1);
		}
		
		if (dateAdapter == null) {
			dateAdapter = new WheelItemAdapter(getContext(), dateTimeList, dateWheel);
			dateAdapter.setLabel("mDateAdapter");
			dateWheel.setViewAdapter(dateAdapter);
		} else {
			dateAdapter.setItems(dateTimeList);
		}
		Log.d(tag, "reflashDate - " + dateTimeList.size());
	}
	
	/**
	 * Builds hours 0 to 23, so position i holds hour i; applySelection relies on this when it
	 * passes HOUR_OF_DAY straight to setCurrentItem.
	 */
	private void loadHourItems() {
		ArrayList<TimeItem> dateTimeList = new ArrayList<TimeItem>();
		
		for (int i = 0; i < 24; i++) {
			TimeItem hourItem = new TimeItem();
			hourItem.value = i;
			hourItem.text = String.valueOf(i);
			dateTimeList.add(hourItem);
		}
		
		if (hourAdapter == null) {
			hourAdapter = new WheelItemAdapter(getContext(), dateTimeList, hourWheel);
			hourAdapter.setLabel("mHourAdapter");
			hourWheel.setViewAdapter(hourAdapter);
		} else {
			hourAdapter.setItems(dateTimeList);
		}
		Log.d(tag, "reflashHours - " + dateTimeList.size());
	}
	
	private void loadMinuteItems() {
		ArrayList<TimeItem> dateTimeList = new ArrayList<TimeItem>();
		
		// Builds four items with values 0, 15, 30 and 45, so a position is the value divided by
		// 15; for example, position 2 holds 30.
		for (int i = 0; i < 4; i++) {
			TimeItem minutesItem = new TimeItem();
			minutesItem.value = i*15;
			minutesItem.text = String.valueOf(minutesItem.value);
			dateTimeList.add(minutesItem);
		}
		
		if (minutesAdapter == null) {
			minutesAdapter = new WheelItemAdapter(getContext(), dateTimeList, minutesWheel);
			minutesAdapter.setLabel("mMinutesAdapter");
			minutesWheel.setViewAdapter(minutesAdapter);
		} else {
			minutesAdapter.setItems(dateTimeList);
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Log.d(tag, "reflashMintus - " + dateTimeList.size());
	}
	
	/**
	 * set selected date and time count
	 */
	public void setSelectedTime(Date date, int timeCount) {
		// A null date means now, and a negative count is clamped to 0, which applySelection then
		// treats as unset.
		if (date == null) {
			selectedDate = new Date(System.currentTimeMillis());
		} else {
			this.selectedDate = date;
		}
		if (timeCount < 0) {
			this.selectedTimeCount = 0;
		} else {
			this.selectedTimeCount = timeCount;
		}
		applySelection();
	}
	
	private void applySelection() {
		// A zero count, including a clamped negative one, discards the given date as well, and the
		// selection becomes now with a count of 1.
		if (selectedDate == null || selectedTimeCount == 0) {
			selectedDate = new Date(System.currentTimeMillis());
			selectedTimeCount = 1;
		}
		
		Calendar currentDate = Calendar.getInstance();
		currentDate.setTime(selectedDate);
		
		Calendar itemDate = Calendar.getInstance();
		int defDate = 0;
		// Finds the item on the same calendar day by comparing year and day of year, ignoring the
		// time; a date outside the three listed days falls back to position 0, which is today.
		for (int i = 0; i < dateAdapter.getItemsCount(); i++) {
			TimeItem dateItem = dateAdapter.getItem(i);
			if (dateItem.date == null) {
				continue;
			}
			
			itemDate.setTime(dateItem.date);
			if (itemDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
					&& itemDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)) {
				defDate = i;
				break;
			}
		}
		dateWheel.setCurrentItem(defDate);
		
		// Hour positions equal hours, so a time of 14:40 selects position 14.
		int defHour = currentDate.get(Calendar.HOUR_OF_DAY);
		hourWheel.setCurrentItem(defHour);
		
		// A time of 14:40 gives minute 40 and position 2, which shows 30.
		int defMinute = toMinuteIndex(currentDate.get(Calendar.MINUTE));
		minutesWheel.setCurrentItem(defMinute);
		
		int defTimeCount = 0;
		// Count values 1 to 23 sit at positions 0 to 22; a count with no match, such as 30, leaves
		// position 0, which is a count of 1.
		for (int i = 0; i < timeCountAdapter.getItemsCount(); i++) {
			TimeItem timecountItem = timeCountAdapter.getItem(i);
			if (timecountItem.value == selectedTimeCount) {
				defTimeCount = i;
				break;
			}
		}
		timeCountWheel.setCurrentItem(defTimeCount);
		Log.d(tag, "setDefault : date " + defDate 
				+ " | hours " + defHour 
				+ " | mintus " + defMinute
				+ " | timecount " + defTimeCount);
	}
	
	/**
	 * Maps a minute to a position by the ranges 0–15, 16–30, 31–45 and 46–59. For example, minute
	 * 20 gives position 1 (value 15) and minute 50 gives position 3 (value 45).
	 */
	private int toMinuteIndex(int minute) {
		int index = 0;
		if (minute <= 15) {
			index = 0;
		} else if (minute <= 30) {
			index = 1;
		} else if (minute <= 45) {
			index = 2;
		} else {
			index = 3;
		}
		return index;
	}

	/**
	 * init view  
	 */
	private void initViews() {
		cancelBgView = findViewById(R.id.cancel_bg);
		controllerPool = (LinearLayout) findViewById(R.id.controller_pool);
		topBar = (PopTopBar) findViewById(R.id.top_bar);
		dateWheel = (WheelView) findViewById(R.id.date_ww);
		hourWheel = (WheelView) findViewById(R.id.hour_wv);
		minutesWheel = (WheelView) findViewById(R.id.mintus_wv);
		timeCountWheel = (WheelView) findViewById(R.id.time_count_wv);
		
		cancelBgView.setOnClickListener(clickListener);
		topBar.setLeftBtnOnClickListener(clickListener);
		topBar.setRightBtnOnClickListener(clickListener);
		
		// The panel is 80% of the screen height, so a height of 1920 gives 1536, and its bottom
		// gravity pins it to the bottom of the frame.
		pickerHeight = (int) (ScreenUtils.getScreenHeight() * 0.8f);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, pickerHeight);
		params.gravity = Gravity.BOTTOM;
		controllerPool.setLayoutParams(params);

		// Each wheel shows three rows and stops at its ends instead of wrapping around.
		dateWheel.setVisibleItems(3);
		dateWheel.setCyclic(false);
		dateWheel.addChangingListener(new DateChangeListener(this));
		dateWheel.addScrollingListener(new DateScrollListener(this));

		hourWheel.setVisibleItems(3);
		hourWheel.setCyclic(false);
		hourWheel.addChangingListener(new HourChangeListener(this));
		hourWheel.addScrollingListener(new HourScrollListener(this));

		minutesWheel.setVisibleItems(3);
		minutesWheel.setCyclic(false);
		minutesWheel.addChangingListener(new MinuteChangeListener(this));
		minutesWheel.addScrollingListener(new MinuteScrollListener(this));
		
		timeCountWheel.setVisibleItems(3);
		timeCountWheel.setCyclic(false);
		timeCountWheel.addChangingListener(new TimeCountChangeListener(this));
		timeCountWheel.addScrollingListener(new TimeCountScrollListener(this));
	}
	
	@Override
	public void show() {
		// The window is attached first, and only then does the panel start to slide in.
		super.show();
		animateIn();
	}

	@Override
	public void dismiss() {
		// the dialog is really dismissed when the close animation ends
		animateOut();
	}

	
	/**
	 * animation when open
	 * */
	private void animateIn() {
		// Moves the panel's Y from one panel height below its place (1.0 of its own size) up to
		// its place over 200 ms; fillAfter holds the end position.
		TranslateAnimation slideIn = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
		slideIn.setInterpolator(new LinearInterpolator());
		slideIn.setDuration(200l);
		slideIn.setFillAfter(true);
		// OpenAnimationListener turns taps on only when this slide ends.
		slideIn.setAnimationListener(new OpenAnimationListener(this));
		controllerPool.startAnimation(slideIn);
	}

	/**
	 * animation when close
	 * */
	private void animateOut() {
		// The reverse slide moves the panel from its place to one panel height down, and fillAfter
		// keeps it off-screen until the window is removed.
		TranslateAnimation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 1f);
		slideOut.setInterpolator(new LinearInterpolator());
		slideOut.setDuration(200l);
		slideOut.setFillAfter(true);
		slideOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Blocks taps as soon as closing starts, so a second tap during the slide cannot
				// commit again or start another close.
				animationFinished = false;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				animationFinished = true;
				// Calls Dialog.dismiss directly; going through this class's override would only
				// start another slide.
				TimeSelectDialog.super.dismiss();
			}
		});
		controllerPool.startAnimation(slideOut);
	}

	private void initData() {
		loadDateItems();
		loadHourItems();
		loadMinuteItems();
		loadTimeCountItems();
	}
	
	/**
	 * Builds counts 1 to 23 and always makes a new adapter. It runs from the constructor while
	 * selectedTimeCount is still 0, so no value matches and the wheel starts at position 0, a
	 * count of 1.
	 */
	private void loadTimeCountItems() {
		ArrayList<TimeItem> dateTimeList = new ArrayList<TimeItem>();
		
		for (int i = 0; i < 23; i++) {
			TimeItem timecountItem = new TimeItem();
			timecountItem.value = i + 1;
			timecountItem.text = String.valueOf(timecountItem.value);
			dateTimeList.add(timecountItem);
		}
		
		timeCountAdapter = new WheelItemAdapter(getContext(), dateTimeList, timeCountWheel);
		timeCountAdapter.setLabel("mTimeCountAdapter");
		timeCountWheel.setViewAdapter(timeCountAdapter);
		
		int defTimeCount = 0;
		for (int i = 0; i < timeCountAdapter.getItemsCount(); i++) {
			TimeItem timecountItem = timeCountAdapter.getItem(i);
			if (timecountItem.value == selectedTimeCount) {
				defTimeCount = i;
				break;
			}
		}
		timeCountWheel.setCurrentItem(defTimeCount);
		Log.d(tag, "reflashTimeCount - " + dateTimeList.size() + " | " + defTimeCount);
	}
	
	/**
	 * Enables confirm only when the built time is strictly later than now, and a null date
	 * disables it. For example, today at 09:00 stays disabled when it is 09:10.
	 */
	final void updateRightButton() {
		Date checkTime = buildSelectedDate();
		if (checkTime != null && checkTime.getTime() > System.currentTimeMillis()) {
			topBar.setRightBtnEnable(true);
		} else {
			topBar.setRightBtnEnable(false);
		}					
	}
	
	/**
	 * Takes the day from the item at dateIndex and sets the hour and minute values found at
	 * hourIndex and minutesIndex, with seconds and milliseconds at zero. For example, tomorrow
	 * with hour 9 and minute position 2 gives tomorrow at 09:30:00.000. It returns null when there
	 * is no day item, and a missing hour or minute item counts as 0.
	 */
	private Date buildSelectedDate() {
		Date targetDate = null;
		
		// getItem returns null rather than throwing when the index falls outside the list.
		TimeItem dateItem = dateAdapter.getItem(dateIndex);
		Date targetDay = null;
		if  (dateItem != null && dateItem.date != null) {
			targetDay = dateItem.date;
		}
		
		TimeItem hourItem = hourAdapter.getItem(hourIndex);
		int hour = 0;
		if (hourItem != null && hourItem.value >= 0) {
			hour = hourItem.value;
		}
		
		TimeItem minuteItem = minutesAdapter.getItem(minutesIndex);
		int minute = 0;
		if (minuteItem != null && minuteItem.value >= 0) {
			minute = minuteItem.value;
		}
		
		if (targetDay != null) {
			Calendar target = Calendar.getInstance();
			target.setTime(targetDay);
			target.set(Calendar.HOUR_OF_DAY, hour);
			target.set(Calendar.MINUTE, minute);
			target.set(Calendar.SECOND, 0);
			target.set(Calendar.MILLISECOND, 0);
			targetDate = target.getTime();
		}
		
		return targetDate;
	}
	
	/**
	 * Sends the built date, which may be null, and the count at timeCountIndex, or 0 if that item
	 * is missing; nothing is sent when no listener is set. ButtonClickListener closes the dialog
	 * right after this call.
	 */
	final void commit() {
		Date targetDate = buildSelectedDate();
		TimeItem timecountItem = timeCountAdapter.getItem(timeCountIndex);
		int timeCount = 0;
		if (timecountItem != null && timecountItem.value >= 0) {
			timeCount = timecountItem.value;
		}
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		if (targetDate != null) {
			Log.d(tag, "commit - date " + dateFormat.format(targetDate) + " | " + timeCount);
		} else {
			Log.d(tag, "commit - date null | " + timeCount);
		}
		
		if (listener != null) {
			listener.onTimeSelected(targetDate, timeCount);
		}
	}
	
	/**
	 * One wheel row: date is set only on day rows, value only on hour, minute and count rows, and
	 * text is both what the wheel shows and what updateTextColors matches on.
	 */
	private class TimeItem {
		public Date date;
		public int value;
		public String text;
	}
	
	/**
	 * Serves a TimeItem list to one WheelView and keeps that wheel so it can tell which row is
	 * current when recoloring.
	 */
	class WheelItemAdapter extends WheelTextAdapter {
		ArrayList<TimeItem> items;
		private WheelView wheel;
		private String label;

		public void setLabel(String label) {
			this.label = label;
		}
		
		public String getLabel() {
			return label;
		}
		
		protected WheelItemAdapter(Context context, ArrayList<TimeItem> items, WheelView wheel) {
			super(context, R.layout.example_wheel_item, R.id.tempValue);
			this.items = items;
			this.wheel = wheel;
		}
		
		public void setItems(ArrayList<TimeItem> items) {
			this.items = items;
			// The notification lets the wheel rebuild its rows from the new list.
			notifyDataChangedEvent();
		}
		
		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View item = super.getItem(index, cachedView, parent);
			// Each row view built here carries its TimeItem as its tag, and every build triggers a
			// recolor of the visible rows.
			item.setTag(items.get(index));
			updateTextColors();
			return item;
		}

		/**
		 * Returns null instead of throwing when the index is out of range or the list is null;
		 * buildSelectedDate and commit depend on that null.
		 */
		public TimeItem getItem(int index) {
			TimeItem item = null;
			try {
				item = items.get(index);
			} catch(IndexOutOfBoundsException e) {
				e.printStackTrace();
			}catch(NullPointerException e) {
				e.printStackTrace();
			}
			return item;
		}

		@Override
		public int getItemsCount() {
			return items.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			TimeItem item = items.get(index);
			String itemText = "";
			// A null entry shows as an empty string.
			if (item != null) {
				itemText = item.text;
			}
			return itemText;
		}
		
		/**
		 * Clears the wheel reference that updateTextColors reads to find the current row.
		 */
		public void detachWheel() {
			wheel = null;
		}
		
		// highlights the item text that matches the wheel's current item
		final void updateTextColors() {
			String currentText;
			ArrayList<View> arrayList = getItemViews();
	        int size = arrayList.size();
			// Every item view is cast to TextView.
			for (int i = 0; i < size; i++) {
	            TextView textView = (TextView) arrayList.get(i);
	            currentText = textView.getText().toString();
	            // Matching is by text, so any row whose text equals the current item's text gets
	            // the dark color, and every other row gets the lighter detail color.
	            if (items.get(wheel.getCurrentItem()).text.equals(currentText)) {
	            	textView.setTextColor(TimeSelectDialog.this.getContext().getResources().getColor(R.color.fire_edit_text_black));
	            } else {
	            	textView.setTextColor(TimeSelectDialog.this.getContext().getResources().getColor(R.color.fire_user_info_detail_color));
	            }
			}
		}
	}
	
	/**
	 * Like the other field initializers, this runs before the constructor body, so initViews
	 * registers a non-null listener.
	 */
	private View.OnClickListener clickListener = new ButtonClickListener(this);
	
	public void setOnTimeSelectListener(OnTimeSelectListener listener) {
		this.listener = listener;
	}
	
	public interface OnTimeSelectListener {
		/**
		 * Receives the confirmed time, which is null when no day item was found, together with the
		 * chosen count.
		 */
		void onTimeSelected(Date date, int timeCount);
	}
	
	/**
	 * Clears the wheel reference held by each of the four adapters.
	 */
	public void refreshAdapters() {
		dateAdapter.detachWheel();
		hourAdapter.detachWheel();
		timeCountAdapter.detachWheel();
		minutesAdapter.detachWheel();
	}
}
