package com.cyneno.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.R;

/**
 * Pull-down-to-refresh container around its one XML child (a ListView or ScrollView). The header
 * common_update_bar sits above the child with a negative top margin. When the child is scrolled to
 * its top, a downward drag pulls the header in; releasing it fully shown starts a refresh and calls
 * OnRefreshListener.onRefresh. setLastUpdateText ends the refresh and shows the label.
 */
public class PullToRefresh extends LinearLayout {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface ScrollHandle {
		void onPull(float dist);
	}

	private static final int STATE_NORMAL = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	/** The header moves half the finger distance. */
	private static final float RESISTANCE = 2f;

	private View header;
	private ImageView arrowView;
	private TextView tipView;
	private TextView timeView;
	private int headerHeight;

	private OnRefreshListener updateHandle;
	private ScrollHandle mOnScrollHandle;
	private boolean canUpdate = true;
	private int state = STATE_NORMAL;

	private int touchSlop;
	private float downY;
	private float lastY;
	private boolean dragging;

	public PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = LayoutInflater.from(context).inflate(R.layout.common_update_bar, this, false);
		arrowView = (ImageView) header.findViewById(R.id.icon);
		tipView = (TextView) header.findViewById(R.id.update_bar_content);
		timeView = (TextView) header.findViewById(R.id.desc);
		addView(header, 0);
		header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = header.getMeasuredHeight();
		setHeaderOffset(0);
		updateHeader();
	}

	public void setUpdateHandle(OnRefreshListener listener) {
		this.updateHandle = listener;
	}

	public void setmOnScrollHandle(ScrollHandle handle) {
		this.mOnScrollHandle = handle;
	}

	public void setCanUpdate(boolean canUpdate) {
		this.canUpdate = canUpdate;
	}

	public boolean isRefreshing() {
		return state == STATE_REFRESHING;
	}

	/**
	 * Shows the header in its loading state and calls the listener, as if the user had pulled.
	 */
	public void startRefresh() {
		if (state == STATE_REFRESHING) {
			return;
		}
		state = STATE_REFRESHING;
		setHeaderOffset(headerHeight);
		updateHeader();
		if (updateHandle != null) {
			updateHandle.onRefresh();
		}
	}

	/**
	 * Ends a running refresh, hides the header and keeps the text as the last-update label.
	 */
	public void setLastUpdateText(String text) {
		timeView.setText(text);
		timeView.setVisibility(View.VISIBLE);
		if (state == STATE_REFRESHING) {
			state = STATE_NORMAL;
			setHeaderOffset(0);
			updateHeader();
		}
	}

	private View getContent() {
		return getChildCount() > 1 ? getChildAt(1) : null;
	}

	private boolean isContentAtTop() {
		View content = getContent();
		return content == null || !content.canScrollVertically(-1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!canUpdate || state == STATE_REFRESHING) {
			return false;
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				lastY = downY;
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (ev.getY() - downY > touchSlop && isContentAtTop()) {
					dragging = true;
					lastY = ev.getY();
				}
				break;
			default:
				dragging = false;
				break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!canUpdate || state == STATE_REFRESHING) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				lastY = downY;
				return true;
			case MotionEvent.ACTION_MOVE: {
				lastY = ev.getY();
				float dist = Math.max(0, (lastY - downY) / RESISTANCE);
				setHeaderOffset((int) dist);
				state = dist == 0 ? STATE_NORMAL : (dist >= headerHeight ? STATE_RELEASE : STATE_PULL);
				updateHeader();
				if (mOnScrollHandle != null) {
					mOnScrollHandle.onPull(dist);
				}
				return true;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				if (state == STATE_RELEASE) {
					state = STATE_NORMAL;
					startRefresh();
				} else {
					state = STATE_NORMAL;
					setHeaderOffset(0);
					updateHeader();
				}
				if (mOnScrollHandle != null) {
					mOnScrollHandle.onPull(0);
				}
				return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * @param visible how many pixels of the header show, from 0 (hidden) upward
	 */
	private void setHeaderOffset(int visible) {
		LayoutParams lp = (LayoutParams) header.getLayoutParams();
		lp.topMargin = visible - headerHeight;
		header.setLayoutParams(lp);
	}

	private void updateHeader() {
		switch (state) {
			case STATE_RELEASE:
				arrowView.clearAnimation();
				arrowView.setRotation(180);
				tipView.setText(R.string.release_to_refresh);
				break;
			case STATE_REFRESHING:
				arrowView.setRotation(0);
				arrowView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fire_loading));
				tipView.setText(R.string.getting_rooms);
				break;
			default:
				arrowView.clearAnimation();
				arrowView.setRotation(0);
				tipView.setText(R.string.pull_to_refresh);
				break;
		}
	}
}
