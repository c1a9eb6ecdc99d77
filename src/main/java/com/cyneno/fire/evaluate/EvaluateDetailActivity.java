/*
 * Shows the evaluations for one order and reloads them from the server each time the screen
 * resumes. When a result arrives, DetailHandler calls bindDetail with two items. The first item
 * fills the header. The list is then rebuilt: the second item's view comes first if that item is
 * evaluated, otherwise the notify area takes its place, and the first item's view follows. The
 * notify button opens the order chat using the chat id and type stored from the same result.
 */
package com.cyneno.fire.evaluate;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.evaluate.widget.EvaluateDetailView;
import com.cyneno.fire.order.OrderNavigator;
import app.evaluation.request.EvaluateDetailTask;
import app.flags.GameFlagCache;
import util.CityRefresher;
import image.ImageLoader;

public class EvaluateDetailActivity extends BaseFireActivity {
	public static final String EXTRA_ORDER_ID = "extra.order.id";
	public static final String EXTRA_IS_CUSTOMER = "extra.is.customer";
	/**
	 * Pass true to keep the notify area hidden when the other side has not evaluated yet.
	 */
	public static final String EXTRA_HIDE_NOTIFY = "extra.hide.notify";
	
	private BackBarView backBar;
	private CircleImageView avatarView;
	private TextView nicknameView;
	private LinearLayout evaluatePool;
	private LinearLayout notifyPool;
	private Button notifyButton;
	private ImageView sexView;

	private String orderId;
	private boolean isCustomer;
	private boolean hideNotify;
	private final int fallbackType = 1;

	/**
	 * chatId and inviteType are set by DetailHandler after bindDetail, and notifyCustomer
	 * reads them.
	 */
	String chatId;
	int inviteType;
	/**
	 * First item from bindDetail; it fills the header and notifyCustomer needs it.
	 */
	private EvaluateItem selfEvaluate;
	/**
	 * Second item; its view is shown above the first item's view only once isEvaluated is true.
	 */
	private EvaluateItem peerEvaluate;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	Handler handler = new DetailHandler(this);
	
	private View.OnClickListener clickListener = new BackOrNotifyClickListener(this);
	
	public EvaluateDetailActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fire_evaluate_detail_activity);

		backBar = (BackBarView) findViewById(R.id.back_bar);
		avatarView = (CircleImageView) findViewById(R.id.avator);
		nicknameView = (TextView) findViewById(R.id.nick_name);
		evaluatePool = (LinearLayout) findViewById(R.id.evaluate_pool);
		notifyPool = (LinearLayout) findViewById(R.id.notify_pool);
		notifyButton = (Button)findViewById(R.id.btn_notify);

		sexView = (ImageView) findViewById(R.id.sex);
		backBar.setBackClickListener(clickListener);
		notifyButton.setOnClickListener(clickListener);
		
		orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
		// Missing extras default to the customer role and to showing the notify area.
		isCustomer = getIntent().getBooleanExtra(EXTRA_IS_CUSTOMER, true);
		hideNotify = getIntent().getBooleanExtra(EXTRA_HIDE_NOTIFY, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Loading here rather than in onCreate refreshes the evaluations whenever the user comes
		// back to this screen.
		loadDetail();
	}

	private void loadDetail() {
		showLoading("");
		// orderId is null if the extra was missing, and it is passed to the request unchanged.
		EvaluateDetailTask evaluatedetailtask = new EvaluateDetailTask(new EvaluateDetailCallback(this, this, loadingDialog), orderId);
		RequestManager.getInstance().execute(evaluatedetailtask);
	}

	final void bindDetail(EvaluateItem selfevaluate, EvaluateItem peerevaluate) {
		selfEvaluate = selfevaluate;
		peerEvaluate = peerevaluate;

		// Resetting to the placeholder first means an item with no avatar url shows the default
		// image.
		avatarView.setImageResource(R.mipmap.default_avator);
		if (selfEvaluate != null) {
			if (!TextUtils.isEmpty(selfEvaluate.getAvator())) {
				imageLoader.displayImage(selfEvaluate.getAvator()
						+ GameFlagCache.getInstance().getHeadSuffix(), avatarView);
			}

			nicknameView.setText(selfEvaluate.getNickName());
			CityRefresher.setSexIcon(sexView, selfEvaluate.getSex());
		}

		refreshEvaluations();
	}

	private void refreshEvaluations() {
		// Clearing first stops repeated loads from onResume from stacking duplicate views.
		evaluatePool.removeAllViews();
		
		if (peerEvaluate != null && peerEvaluate.isEvaluated()) {
			notifyPool.setVisibility(View.GONE);

			EvaluateDetailView peerView = new EvaluateDetailView(this);
			peerView.setEvaluate(peerEvaluate, true);
			evaluatePool.addView(peerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			// The other side has not evaluated yet, so the notify area shows unless the caller
			// asked to hide it.
			if (hideNotify) {
				notifyPool.setVisibility(View.GONE);
			} else {
				notifyPool.setVisibility(View.VISIBLE);
			}
		}

		if (selfEvaluate != null) {
			EvaluateDetailView selfView = new EvaluateDetailView(this);
			selfView.setEvaluate(selfEvaluate, false);
			evaluatePool.addView(selfView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Requires bindDetail to have stored a non-null first item, because its name, avatar, user id,
	 * sex and invite type are read directly. The boolean argument passes the opposite of this
	 * user's customer role.
	 */
	final void notifyCustomer() {
		// notify
		OrderNavigator.getInstance().openOrderChat(this, chatId, selfEvaluate.getNickName(),
				selfEvaluate.getAvator(), selfEvaluate.getUserId(), inviteType,
				selfEvaluate.getSex(), orderId, !isCustomer, selfEvaluate.getInviteType());
	}
}
