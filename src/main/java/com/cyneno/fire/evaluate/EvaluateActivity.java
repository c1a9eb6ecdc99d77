/*
 * Collects one user's evaluation of an order and submits it. The pending EvaluateItem comes from
 * the intent and the rating and switch listeners update it as the user works; the comment is
 * copied in only at submit time. submitEvaluation checks the item, shows loading and hands the
 * item to an EvaluateSubmitter. The submitter uploads local photos, counts the results that
 * PhotoKeyCallback reports, then sends the request, and SubmitCallback posts the outcome to
 * EvaluateActivityHandler. Pressing back opens a confirmation dialog instead of closing the screen
 * at once.
 */
package com.cyneno.fire.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.BitmapUtils;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.RequestManager;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.evaluate.widget.EvaluateClickSmileView;
import com.cyneno.fire.evaluate.widget.EvaluateClickView;
import com.cyneno.fire.invite.EditUnScrollView;
import com.cyneno.fire.invite.PhotoShowHelper;
import com.cyneno.fire.userinfo.setting.SwitchButton;
import app.flags.GameFlagCache;
import app.evaluation.request.EvaluateSubmitTask;
import upload.NormalUploadTask;
import upload.UploadQueue;
import util.CityRefresher;
import image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EvaluateActivity extends BaseFireActivity {
	/**
	 * These separate keys are read only when EXTRA_ITEM carries no serialized item.
	 */
	public static final String EXTRA_AVATOR = "extra.user.avator";
	public static final String EXTRA_NICKNAME = "extra.user.nickname";
	public static final String EXTRA_IS_CUSTOMER = "extra.is.customer";
	public static final String EXTRA_ORDER_ID = "extra.order.id";
	public static final String EXTRA_SEX = "extra.sex";
	public static final String EXTRA_INVITE_TYPE = "extra.invite.type";
	/**
	 * A serialized EvaluateItem under this key takes precedence over all the separate extras
	 * above.
	 */
	public static final String EXTRA_ITEM = "extra.item";

	private BackBarView backBar;
	private CircleImageView avatarView;
	private TextView nicknameView;
	/**
	 * The package-visible widgets below are read and written directly by the listener classes in
	 * this package.
	 */
	EditUnScrollView scrollView;
	private EvaluateClickView ratingEvaluate;
	TextView resultEvaluate;
	LinearLayout detailPool;
	private EvaluateClickSmileView surfaceRating;
	TextView surfaceResult;
	private EvaluateClickSmileView attitudeRating;
	TextView attitudeResult;
	private EvaluateClickSmileView levelRating;
	TextView levelResult;
	private EditText commentEdit;
	private LinearLayout photoPool;
	private PhotoShowHelper photoHelper;
	private SwitchButton anonymousSwitch;
	private ImageView sexView;

	private Button submitButton;
	
	/**
	 * The pending evaluation, shared with the rating and switch listeners and read at submit time;
	 * it is non-null once loadIntentData has run.
	 */
	EvaluateItem evaluateItem;	
	
	private final String TAG = "EvaluateActivity";
	/**
	 * Invite type used when the intent supplies none.
	 */
	private final int defaultType = 1;
	private final int alternateType = 2;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Receives code 1 (success text) and code 2 (error text) from EvaluateSubmitter;
	 * PhotoShowHelper is also handed this handler.
	 */
	private Handler handler = new EvaluateActivityHandler(this);

	private View.OnClickListener clickListener = new EvaluateClickListener(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fire_evaluate_activity);
		
		// Must run before bindViews, which reads evaluateItem for the avatar, name, photos and
		// role.
		loadIntentData();

		bindViews();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume; the null checks cover a helper or item that was never set.
		refreshPhotos();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
    	if (photoHelper != null) {
    		photoHelper.release();
    	}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (photoHelper != null) {
			photoHelper.onActivityResult(requestCode, resultCode, data);
		}
	}
	

	private void loadIntentData() {
		// Returns null when the extra is missing, and the code then builds an item from the
		// separate extras.
		evaluateItem = (EvaluateItem) getIntent().getSerializableExtra(EXTRA_ITEM);

		if (evaluateItem == null) {
			evaluateItem = new EvaluateItem();
			evaluateItem.setOrderId(getIntent().getStringExtra(EXTRA_ORDER_ID));
			evaluateItem.setAvator(getIntent().getStringExtra(EXTRA_AVATOR));
			evaluateItem.setNickName(getIntent().getStringExtra(EXTRA_NICKNAME));
			// Defaults when extras are missing: customer role true, invite type 1, sex 1.
			evaluateItem.setCustomer(getIntent().getBooleanExtra(EXTRA_IS_CUSTOMER, true));
			evaluateItem.setInviteType(getIntent().getIntExtra(EXTRA_INVITE_TYPE, defaultType));
			evaluateItem.setSex(getIntent().getIntExtra(EXTRA_SEX, 1));
		}

		// Checked after both paths. An empty or null order id shows a toast and the
		// leave-confirmation dialog, and onCreate still goes on to bind the views.
		if (TextUtils.isEmpty(evaluateItem.getOrderId())) {
			CommonUtils.showShortToastRes(getApplicationContext(), R.string.fire_note_extra_empty);
			onBackPressed();
		}
	}
	
	private void bindViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		avatarView = (CircleImageView) findViewById(R.id.avator);
		nicknameView = (TextView) findViewById(R.id.nickname);
		scrollView = (EditUnScrollView) findViewById(R.id.scroll_view);
		ratingEvaluate = (EvaluateClickView) findViewById(R.id.rating_evaluate);
		resultEvaluate = (TextView) findViewById(R.id.result_evaluate);
		detailPool = (LinearLayout) findViewById(R.id.detail_evaluate_pool);
		surfaceRating = (EvaluateClickSmileView) findViewById(R.id.rating_surface);
		surfaceResult = (TextView) findViewById(R.id.result_surface);
		attitudeRating = (EvaluateClickSmileView) findViewById(R.id.rating_attitude);
		attitudeResult = (TextView) findViewById(R.id.result_attitude);
		levelRating = (EvaluateClickSmileView) findViewById(R.id.rating_level);
		levelResult = (TextView) findViewById(R.id.result_level);
		commentEdit = (EditText) findViewById(R.id.comment);
		photoPool = (LinearLayout) findViewById(R.id.photo_pool);
		anonymousSwitch = (SwitchButton) findViewById(R.id.switch_anonymous);
		submitButton = (Button)findViewById(R.id.btn_evaluate);
		sexView = (ImageView) findViewById(R.id.sex);

		// bind handlers
		backBar.setBackClickListener(clickListener);
		submitButton.setOnClickListener(clickListener);
		ratingEvaluate.setOnRatingBarChangeListener(new EvaluateRatingListener(this));
		surfaceRating.setOnRatingBarChangeListener(new SurfaceRatingListener(this));
		attitudeRating.setOnRatingBarChangeListener(new AttitudeRatingListener(this));
		levelRating.setOnRatingBarChangeListener(new LevelRatingListener(this));
		anonymousSwitch.setOnCheckedChangeListener(new AnonymousCheckListener(this));

		// The placeholder is set first and replaced only when a url exists; the head suffix from
		// GameFlagCache is appended to that url.
		avatarView.setImageResource(R.mipmap.default_avator);
		if (!TextUtils.isEmpty(evaluateItem.getAvator())) {
			imageLoader.displayImage(evaluateItem.getAvator()
					+ GameFlagCache.getInstance().getHeadSuffix(), avatarView);
		}
		nicknameView.setText(evaluateItem.getNickName());
		anonymousSwitch.setChecked(evaluateItem.isAnonymous());
    	photoHelper = new PhotoShowHelper(this, photoPool, evaluateItem.getPhotoList());
    	// Item width is the screen width less 10dp, so at 3x density a 1080 px screen gives 1050
    	// px.
    	photoHelper.setItemWidth(ScreenUtils.getScreenWidth() - CommonUtils.dipToPx(this, 10.0F));
    	photoHelper.setHandler(handler);
    	scrollView.setScrollEnable(true);
    	commentEdit.setOnTouchListener(new ScrollTouchListener(this));
    	
    	// The sub-ratings stay hidden until EvaluateRatingListener sees a positive overall rating
    	// from a customer.
    	detailPool.setVisibility(View.GONE);

		// Only customers see the photo strip, and each role gets a different comment hint.
		if (evaluateItem.isCustomer()) {
			photoPool.setVisibility(View.VISIBLE);
			commentEdit.setHint(getString(R.string.fire_evaluate_hini));
		} else {
			photoPool.setVisibility(View.GONE);
			commentEdit.setHint(getString(R.string.fire_evaluate_hini_she));
		}

		CityRefresher.setSexIcon(sexView, evaluateItem.getSex());
    }
	
	@Override
	public void onBackPressed() {
		// Serves both the system back key and the back bar. The cancel-labelled button finishes
		// the screen through ExitConfirmListener, and the OK-labelled button only dismisses the
		// dialog, keeping the user here.
		CommonDialog commonDialog = new CommonDialog(this);
    	commonDialog.setContentText(getString(R.string.fire_evaluate_back)).setTitleText(R.string.fire_dialog_title_order);
    	commonDialog.setCancelButton(R.string.fire_evaluate_back_cancel, new ExitConfirmListener(this, commonDialog));
    	commonDialog.setOkButton(R.string.fire_evaluate_back_sure, new DialogCancelListener(this, commonDialog));
    	commonDialog.show();
	}

	final void submitEvaluation() {
		Logger.debug(TAG, "evaluate click start - " + System.currentTimeMillis());
		// The comment is read from the EditText only here, so both the checks and the request see
		// its final text.
		saveComment();
		// Checks run in order and stop at the first failure: the overall rating, then the three
		// customer sub-ratings, then a comment for low ratings.
		if (evaluateItem.getEvaluate() <= 0) {
			showValidationError(getString(R.string.fire_evaluate_evaluate_empty));
		} else if (evaluateItem.isCustomer() && (evaluateItem.getSurface() <= 0
				|| evaluateItem.getAttitude() <=0
				|| evaluateItem.getLevel() <= 0)) {
			showValidationError(getString(R.string.fire_evaluate_evaluate_empty));
		} else if (evaluateItem.getEvaluate() < 4 && TextUtils.isEmpty(evaluateItem.getComment())) {
			// Reached when the rating is under 4 and the comment is empty: a 3 with no comment
			// lands here, while a 4 with no comment passes.
			showValidationError(getString(R.string.fire_evaluate_comment_empty));
		} else {
			Logger.debug(TAG, "evaluate click end - " + System.currentTimeMillis());
			// Loading stays visible until EvaluateActivityHandler receives code 1 or 2.
			showLoading("");
			new EvaluateSubmitter(evaluateItem).uploadPhotos();
		}
	}

	private void saveComment() {
		evaluateItem.setComment(commentEdit.getText().toString());
	}

	private void refreshPhotos() {
		if (photoHelper != null && evaluateItem != null) {
			photoHelper.refresh();
		}
	}

	private void showValidationError(String message) {
    	CommonDialog commonDialog = new CommonDialog(this);
    	commonDialog.setContentText(message).setTitleText(R.string.fire_dialog_title_order)
    	.setSingleButton(R.string.fire_main_select_confirm, new DialogConfirmListener(this, commonDialog));
    	commonDialog.show();
	}

	/**
	 * 发送评价信息
	 *
	 */
	public class EvaluateSubmitter {
		/**
		 * Photos still waiting to be checked, copied from the item's list; it stays null when the
		 * item has no photos.
		 */
		private LinkedList photoQueue;
	    private EvaluateItem item;
	    /**
	     * Remote urls, plus the urls returned by finished uploads in the order they finish; all
	     * are sent with the submit request.
	     */
	    List uploadedUrls = new ArrayList();
    	/**
    	 * Number of photos queued; it is 0 when there are none, which lets submitIfReady send at
    	 * once.
    	 */
    	private int totalCount = 0;
    	/**
    	 * PhotoKeyCallback also increments both counters; when their sum reaches totalCount, every
    	 * photo is done.
    	 */
    	int failedCount = 0;
    	int successCount = 0;

		public EvaluateSubmitter(EvaluateItem evaluateitem) {
			item = evaluateitem;
			if (item.getPhotoList() != null && item.getPhotoList().size() > 0) {
				photoQueue = new LinkedList(item.getPhotoList());
				totalCount = photoQueue.size();
			}
		}

		void postMessage(String message) {
			// Code 1 means success; the text is shown as a toast before the detail screen opens.
			handler.sendMessage(handler.obtainMessage(1, message));
		}

		final void postError(String message) {
			handler.sendMessage(handler.obtainMessage(2, message));
		}

		public void uploadPhotos() {
			if (photoQueue != null) {
				// Drains the whole queue in one pass. Local photos finish later through
				// PhotoKeyCallback, while remote and empty entries are counted immediately.
				while (photoQueue.size() > 0) {
	    			PhotoItem photoitem = (PhotoItem) photoQueue.remove(0);
	    			Logger.debug(TAG, "check List - " + photoitem);
	    			checkPhoto(photoitem);
	    		}
			} else {
				// With no photos, totalCount and successCount are both 0, so submitIfReady sends
				// the request directly.
				submitIfReady();
			}
		}

		final void onPhotoChecked() {
			Logger.debug(TAG, "apply check success - " + successCount + " | failed - " + failedCount + " | upload - " + totalCount);
			// With 3 photos, 2 successes plus 1 failure reach 3, which calls submitIfReady, and it
			// then reports the upload error because 2 < 3.
			if (successCount + failedCount >= totalCount) {
				submitIfReady();
			}
		}

	    private void checkPhoto(PhotoItem photoitem) {
	    	if (photoitem != null && !TextUtils.isEmpty(photoitem.getImageUrl())) {
	    		String url = photoitem.getImageUrl();
	    		// 2: the image is a local file that still has to be uploaded
	    		if (CityRefresher.getUrlType(url) == CityRefresher.URL_LOCAL) {
	    			Logger.debug(TAG, "get start disk");
	    			File file = new File(url);
	    			// Uploads the compressed copy under a key built from the original file's name.
	    			String filePath = BitmapUtils.compressImage(url);
	    			UploadQueue.getInstance().execute(new NormalUploadTask(new PhotoKeyCallback(this, filePath),
	    					CityRefresher.buildKey(file.getName()), filePath));
	    		} else {
	    			Logger.debug(TAG, "get start net");
	    			// A url that is already remote needs no upload and counts as a success
	    			// straight away.
	    			uploadedUrls.add(url);
	    			successCount++;
	    			onPhotoChecked();
	    		}
	    	} else {
	    		// A null item or an empty url counts as a failure, so the final step reports the
	    		// upload error.
	    		Logger.debug(TAG,"get key failed url is null");
	    		failedCount++;
	    		onPhotoChecked();
	    	}
	    }

		private void submitIfReady() {
			// Any failed photo blocks the request: one failure out of any number posts the
			// image-upload error, and no retry is made.
			if (successCount < totalCount) {
				postError(getString(R.string.fire_invite_order_note_image_upload_failed));
			} else {
				EvaluateSubmitTask evaluatesubmittask = new EvaluateSubmitTask(new SubmitCallback(this, EvaluateActivity.this, loadingDialog),
						item, uploadedUrls);
	    		RequestManager.getInstance().execute(evaluatesubmittask);
			}
		}
	}
}
