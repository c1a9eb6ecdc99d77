/*
 * Draws the adapter's items itself instead of holding child views: onDraw binds one reused row per
 * slot around currentItem and paints it shifted by scrollingOffset. Finger moves feed doScroll,
 * which adds the distance to the offset and turns each full item height into a change of
 * currentItem. A fast release hands the motion to a Scroller, whose positions computeScroll passes
 * into doScroll frame by frame. justify then snaps to the nearest item and clears the offset.
 */
package com.cyneno.common.ui.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.cyneno.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. The current item sits in the middle row; dragging or flinging moves the
 * items, and every item that passes the middle becomes current and is reported to the
 * OnWheelChangedListeners. OnWheelScrollListeners hear when a drag starts and when the wheel has
 * settled.
 */
public class WheelView extends View {

	private WheelTextAdapter viewAdapter;
	private int currentItem = 0;
	private int visibleItems = 5;
	private boolean isCyclic = false;

	/**
	 * 0 means not yet measured; getItemHeight measures the first item on demand, and the data
	 * observer resets it.
	 */
	private int itemHeight = 0;
	/** Pixels the items are moved down from their rest position, always less than one item. */
	private float scrollingOffset = 0;
	private boolean isScrollingPerformed;

	private Scroller scroller;
	/**
	 * Scroller position already applied, so each computeScroll passes only the difference to
	 * doScroll.
	 */
	private int lastScrollerY;
	private VelocityTracker velocityTracker;
	private float lastTouchY;
	private int minFlingVelocity;

	/** Row views reused from draw to draw, one per visible slot. */
	private View[] slotViews = new View[0];
	/** Parent for the inflated rows, so their layout params are read; it is never shown. */
	private LinearLayout itemsLayout;
	private Drawable centerDrawable;

	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			int count = getItemsCount();
			// Only a non-cyclic wheel is clamped: current 7 with 5 items left becomes 4, and no
			// items gives 0.
			if (!isCyclic && currentItem >= count) {
				currentItem = Math.max(0, count - 1);
			}
			itemHeight = 0;
			requestLayout();
			invalidate();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		centerDrawable = context.getResources().getDrawable(R.drawable.wheel_date_val);
		setBackgroundResource(R.drawable.wheel_date_bg);
	}

	public void setViewAdapter(WheelTextAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		slotViews = new View[0];
		// Runs the observer directly, to clamp the current item and remeasure for the new adapter.
		dataObserver.onChanged();
	}

	public WheelTextAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getVisibleItems() {
		return visibleItems;
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public boolean isCyclic() {
		return isCyclic;
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void removeScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.remove(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * An index outside the items is wrapped on a cyclic wheel and ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return;
			}
			// Wraps negative indexes too: with 5 items, -1 gives ((-1 % 5) + 5) % 5 = 4, and 7
			// gives 2.
			index = ((index % count) + count) % count;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				listener.onChanged(this, old, index);
			}
			invalidate();
		}
	}

	private int getItemsCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
	}

	private int getItemHeight() {
		if (itemHeight == 0 && getItemsCount() > 0) {
			// The first item is measured without limits, inside itemsLayout so its layout params
			// apply; every row is then drawn at that height.
			View view = viewAdapter.getItem(0, null, itemsLayout);
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemHeight = view.getMeasuredHeight();
		}
		if (itemHeight == 0) {
			// Until an item can be measured, the view's height is split over the visible rows, or
			// 1 is used, so the height is never 0 when doScroll divides by it.
			return getHeight() > 0 ? getHeight() / Math.max(1, visibleItems) : 1;
		}
		return itemHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			// Without an exact height the wheel asks for visibleItems rows plus padding, capped by
			// an AT_MOST limit: 40 px rows and 5 visible with no padding want 200.
			int wanted = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
			height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		int h = getItemHeight();
		int width = getWidth();
		// Top of the middle row, where currentItem is drawn: height 200 and 40 px rows give 80.
		int centerTop = (getHeight() - h) / 2;
		// One extra slot on each side is drawn so rows sliding in during a scroll already show: 5
		// visible gives half 3 and 7 slots, from -3 to 3.
		int half = visibleItems / 2 + 1;
		if (slotViews.length != half * 2 + 1) {
			slotViews = new View[half * 2 + 1];
		}
		for (int slot = -half; slot <= half; slot++) {
			int index = currentItem + slot;
			if (isCyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			View view = viewAdapter.getItem(index, slotViews[slot + half], itemsLayout);
			slotViews[slot + half] = view;
			view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			view.layout(0, 0, width, h);
			canvas.save();
			// Each row sits slot rows from the middle, moved down by the offset: slot -1 with
			// centerTop 80, 40 px rows and offset 10 is drawn at 50.
			canvas.translate(0, centerTop + slot * h + scrollingOffset);
			view.draw(canvas);
			canvas.restore();
		}
		if (centerDrawable != null) {
			centerDrawable.setBounds(0, centerTop, width, centerTop + h);
			centerDrawable.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A touch stops any running fling, so the finger takes over at once.
				scroller.forceFinished(true);
				lastTouchY = event.getY();
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				startScrolling();
				doScroll(event.getY() - lastTouchY);
				lastTouchY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Velocity is in pixels per second; only a release faster than the system's
				// minimum fling speed starts a fling, otherwise the wheel snaps at once.
				velocityTracker.computeCurrentVelocity(1000);
				int velocity = (int) velocityTracker.getYVelocity();
				velocityTracker.recycle();
				velocityTracker = null;
				if (Math.abs(velocity) > minFlingVelocity) {
					startScrolling();
					lastScrollerY = 0;
					// The fling starts at 0 with no practical limits; on a non-cyclic wheel it is
					// stopped when doScroll reports an end.
					scroller.fling(0, 0, 0, velocity, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
					postInvalidate();
				} else {
					justify();
				}
				break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (scroller.isFinished()) {
			return;
		}
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			boolean moved = doScroll(y - lastScrollerY);
			lastScrollerY = y;
			if (!moved || scroller.isFinished()) {
				scroller.forceFinished(true);
				justify();
			} else {
				postInvalidate();
			}
		} else {
			justify();
		}
	}

	private void startScrolling() {
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
				listener.onScrollingStarted(this);
			}
		}
	}

	/**
	 * Moves the items by delta pixels, changing the current item each time one passes the middle.
	 *
	 * @return false when the end of a non-cyclic wheel stopped the move
	 */
	private boolean doScroll(float delta) {
		int h = getItemHeight();
		int count = getItemsCount();
		scrollingOffset += delta;
		// Whole rows passed, rounded toward zero; a positive offset (finger moving down) goes to
		// earlier items. Offset 95 with 40 px rows gives 2 steps, so current 5 targets 3 and 15 px
		// remain.
		int steps = (int) (scrollingOffset / h);
		int target = currentItem - steps;
		boolean moved = true;
		if (!isCyclic) {
			if (target < 0) {
				// The steps are cut to reach exactly the first or last item: current 1 with 3
				// steps becomes 1 step to item 0.
				steps = currentItem;
				target = 0;
				moved = false;
			} else if (target >= count) {
				steps = currentItem - (count - 1);
				target = count - 1;
				moved = false;
			}
		}
		scrollingOffset -= steps * h;
		if (!moved) {
			// No rubber band at the ends: the items stop at the first or last one.
			scrollingOffset = 0;
		}
		int first = currentItem;
		// Moves one item at a time, so each item passed is reported to the changed listeners.
		for (int i = 1; i <= Math.abs(steps); i++) {
			setCurrentItem(first - Integer.signum(steps) * i);
		}
		invalidate();
		return moved;
	}

	/**
	 * Settles on the item nearest the middle and reports the end of scrolling.
	 */
	private void justify() {
		int h = getItemHeight();
		// More than half a row off snaps to the neighbour in the offset's direction, if there is
		// one: offset -25 with 40 px rows moves to the next item.
		if (Math.abs(scrollingOffset) > h / 2f) {
			int target = currentItem + (scrollingOffset > 0 ? -1 : 1);
			if (isCyclic || (target >= 0 && target < getItemsCount())) {
				setCurrentItem(target);
			}
		}
		scrollingOffset = 0;
		invalidate();
		// Scrolling listeners hear of the end only when a start was reported.
		if (isScrollingPerformed) {
			isScrollingPerformed = false;
			for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
				listener.onScrollingFinished(this);
			}
		}
	}
}
