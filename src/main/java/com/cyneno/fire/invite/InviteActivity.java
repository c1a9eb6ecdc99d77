/*
 * Form screen that creates a new invite or edits an existing one, with an InviteItem as the model
 * behind the widgets. onCreate picks the item: a per-type draft from UserSession when adding, or
 * the intent's item when editing. fillForm then copies the item into the grids, inputs and photo
 * helper, and saveFormToItem copies the widgets back, both before onPause stores a draft and
 * before submission. updateCheckFlags runs on resume, marks each required section and enables the
 * apply button only when all of them are filled. Submission goes through the inner
 * InviteApplyTask, which turns every photo into a URL and then sends a release or update request.
 */
package com.cyneno.fire.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.BitmapUtils;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.FireApplication;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.invite.time.TimePanelPool;
import com.cyneno.fire.main.filter.FilterFlagAdapter;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.InviteTypeFlag;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;
import util.CityRefresher;
import app.flags.GameFlagCache;
import app.order.guide.OrderGuideTexts;
import image.ImageLoader;
import invite.request.ReleaseInviteTask;
import invite.request.UpdateInviteTask;
import session.UserSession;
import upload.NormalUploadTask;
import upload.UploadQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class InviteActivity extends BaseFireActivity {
	/**
	 * Intent extras read in onCreate: the invite type id (defaults to 1), the InviteItem to edit,
	 * and whether the screen adds rather than edits (defaults to true).
	 */
	public final static String inviteTypeExtra = "extra.invite.type";
	public final static String inviteItemExtra = "extra.invite.item";
	public final static String isAddActionExtra = "extra.invite.is.actrion.add";

	private final String tag = InviteActivity.class.getSimpleName();

	/**
	 * Request code matched in onActivityResult; 0x0011 is 17 in decimal.
	 */
	private final int timeRequestCode = 0x0011;

	private BackBarView backBar;
	private ImageView checkServiceIcon;
	private ImageView checkGameIcon;
	private ImageView checkPriceIcon;
	private ImageView checkDescribeIcon;
	private ImageView checkVideoIcon;
	private ImageView checkPhotoIcon;
	private ImageView checkPlaceIcon;
	private ImageView checkTimeIcon;
	private GridView serverGrid;
	private GridView gameGrid;
	EditText priceInput;
	EditText describeInput;
	ImageView videoButton;
	LinearLayout photoPool;
	private LinearLayout timeButtonLayout;
	 private LinearLayout videoLayout;
	private TextView timeSetText;
	private TextView gameTitleText;
	private Button applyButton;
	

	EditUnScrollView scrollPool;
	private PhotoShowHelper photoHelper;

	/**
	 * What codes for messages that InviteApplyTask posts to handler: msgFinish carries the text
	 * shown when the page closes after sending, and msgShowToast carries a message shown while the
	 * page stays open.
	 */
	private final int msgFinish = 2;
	private final int msgShowToast = 3;
	private final int msgUpdate = 4;

	/**
	 * Passed as the location with both the release and the update request.
	 */
	@SuppressWarnings("unused")
	private double latitude = 0;
	@SuppressWarnings("unused")
	private double longitude = 0;

	FilterFlagAdapter serverFilterAdapter;
	FilterFlagAdapter gameFilterAdapter;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Model for the form; onCreate replaces it, and clearState sets it to null, after which
	 * saveFormToItem does nothing.
	 */
	InviteItem inviteItem = new InviteItem();

	/**
	 * False only when the intent asks for edit mode; it decides the button and title text, draft
	 * saving in onPause, the agreement check and which request submit sends.
	 */
	private boolean isAddMode = true;

	/**
	 * Listeners are created once per activity and shared; clickListener serves the video button,
	 * the time layout and the apply button.
	 */
	Handler handler = new InviteHandler2(this);
	private View.OnClickListener clickListener = new InviteClickListener(this);
	private TextWatcher priceWatcher = new TextEmptyWatcher(this);
	private TextWatcher describeWatcher = new TitleEmptyWatcher(this);
	private View.OnClickListener pageClickListener = new RefreshClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_invite_activity);
		bindViews();
		isAddMode = getIntent().getBooleanExtra(isAddActionExtra, true);
		int inviteType = getIntent().getIntExtra(inviteTypeExtra, 1);
		// Edit mode takes the item from the intent and falls back to a blank one, so later code
		// never sees null; the type from the extra replaces whatever type the item carried.
		if (!isAddMode) {
			inviteItem = (InviteItem) getIntent().getSerializableExtra(
					inviteItemExtra);
			if (inviteItem == null) {
				inviteItem = new InviteItem();
			}
			applyButton.setText(getString(R.string.fire_invite_edit));
			backBar.setTitle(R.string.fire_invite_title_edit);
			inviteItem.setInviteTypeId(inviteType);
		} else {
			applyButton.setText(getString(R.string.fire_invite_apply));
			backBar.setTitle(R.string.fire_invite_title_apply);
			// Add mode resumes the draft that onPause stored under this type; a missing draft, or
			// one of another type, is replaced by a blank item.
			inviteItem = UserSession.getInstance().getItemByType(inviteType);
			if (inviteItem == null || inviteItem.getInviteTypeId() != inviteType) {
				inviteItem = new InviteItem();
			}
			inviteItem.setInviteTypeId(inviteType);
		}
		// Must run after inviteItem is settled, because the grids' options depend on its type id.
		fillForm();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so a video or photos changed on other screens appear when the user
		// returns.
		refreshState();
		updateCheckFlags();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (photoHelper != null) {
			photoHelper.release();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only add mode keeps a draft; changes made in edit mode are dropped if the page is left
		// without submitting.
		if (isAddMode) {
			saveFormToItem();
			UserSession.getInstance().putItem(inviteItem);
		}
	}

	private void updateGameTitle(int inviteType) {
		gameTitleText.setText(OrderGuideTexts.getInviteTitle(this, inviteType));
	}

	/**
	 * 找到所有控件
	 */
	private void bindViews() {
		backBar = (BackBarView) findViewById(com.cyneno.fire.R.id.back_bar);
		checkServiceIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_service);
		checkGameIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_game);
		checkPriceIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_price);
		checkDescribeIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_describe);
		checkVideoIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_vedio);
		checkPhotoIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_photo);
		checkPlaceIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_place);
		checkTimeIcon = (ImageView) findViewById(com.cyneno.fire.R.id.check_time);

		serverGrid = (GridView) findViewById(com.cyneno.fire.R.id.server_list);
		gameGrid = (GridView) findViewById(com.cyneno.fire.R.id.game_list);
		priceInput = (EditText) findViewById(com.cyneno.fire.R.id.input_price);
		describeInput = (EditText) findViewById(com.cyneno.fire.R.id.input_describe);
		videoButton = (ImageView) findViewById(com.cyneno.fire.R.id.btn_vedio);
		photoPool = (LinearLayout) findViewById(com.cyneno.fire.R.id.photo_pool);
		timeButtonLayout = (LinearLayout) findViewById(com.cyneno.fire.R.id.btn_time);
		gameTitleText = (TextView) findViewById(com.cyneno.fire.R.id.game_title);
		View rootView = findViewById(com.cyneno.fire.R.id.root_view);
		View parentView = rootView.getRootView();
		// The white background goes on the window's root view, not only on this layout.
		parentView.setBackgroundColor(getResources().getColor(R.color.white));


		timeSetText = (TextView) findViewById(com.cyneno.fire.R.id.time_set);
		applyButton = (Button) findViewById(com.cyneno.fire.R.id.btn_apply);
		videoLayout = (LinearLayout) findViewById(com.cyneno.fire.R.id.video_layout);
		backBar.setBackClickListener(new ActionClickListener(this));

		videoButton.setOnClickListener(clickListener);
		timeButtonLayout.setOnClickListener(clickListener);
		applyButton.setOnClickListener(clickListener);

		videoButton.getViewTreeObserver().addOnPreDrawListener(
				new SquareImageLayoutListener(this));

		scrollPool = (EditUnScrollView) findViewById(com.cyneno.fire.R.id.scroll_pool);
		scrollPool.setScrollEnable(true);
		describeInput.setOnTouchListener(new ScrollTouchListener(this));

		// The price pattern matches only text that starts with 1-9 followed by digits, e.g. "120"
		// matches while "0" and "012" do not; priceWatcher and describeWatcher are chained behind
		// these filters.
		priceInput.addTextChangedListener(new RegexFilterTextWatcher(
				priceInput, "^[1-9][0-9]*", 0, priceWatcher));
		describeInput.addTextChangedListener(new RegexFilterTextWatcher(
				describeInput, null, 200, describeWatcher));
		// The video section is hidden once the session holds both a video thumbnail and a video
		// URL, and shown otherwise.
		if (UserSession.getInstance().getVideoThumb() != null && UserSession.getInstance().getVideoUrl() != null) {
			videoLayout.setVisibility(View.GONE);
		}else {
			videoLayout.setVisibility(View.VISIBLE);
		}
	}

	/***
	 * 初始化服务列表。
	 */
	private void initServerList() {
		serverFilterAdapter = new FilterFlagAdapter(this);
		// Single choice, and saveFormToItem reads only the first selected flag as the service.
		serverFilterAdapter.setSingleChoice(true);
		List<NormalFlag> serverData = new ArrayList<NormalFlag>();

		if (inviteItem != null) {
			// Service options come from the cached definition of the item's invite type; an
			// unknown type leaves the grid empty.
			InviteTypeFlag typeFlag = GameFlagCache.getInstance().getInviteType(
					inviteItem.getInviteTypeId());
			if (typeFlag != null) {
				for (ServiceFlag serviceFlag : (List<ServiceFlag>) typeFlag.getServerList()) {
					serverData.add(serviceFlag);
				}
			}
		}

		serverFilterAdapter.setFlags(serverData);
		serverGrid.setAdapter(serverFilterAdapter);
		serverGrid.setOnItemClickListener(new PrimaryOptionClickListener(this));
	}

	private void initGameList() {
		gameGrid.setOnItemClickListener(new SecondaryOptionClickListener(this));
		gameFilterAdapter = new FilterFlagAdapter(this);
		gameFilterAdapter.setSingleChoice(false);
		// Games allow several picks, which the adapter caps at 5.
		gameFilterAdapter.setMaxCount(5);

		List<NormalFlag> allGames = null;
		if (inviteItem != null) {
			InviteTypeFlag typeFlag = GameFlagCache.getInstance().getInviteType(
					inviteItem.getInviteTypeId());
			if (typeFlag == null) {
				allGames = new ArrayList<NormalFlag>();
			} else {
				// The adapter gets its own copy of the type's game list.
				allGames = new ArrayList<NormalFlag>(
						typeFlag.getGameList());
			}
		} else {
			allGames = new ArrayList<NormalFlag>();
		}
		gameFilterAdapter.setFlags(allGames);
		gameGrid.setAdapter(gameFilterAdapter);
	}

	private void fillForm() {
		initServerList();
		initGameList();
		if (inviteItem.getServiceFlag() != null) {
			List<NormalFlag> serviceGroup = new ArrayList<NormalFlag>();
			// The stored service is wrapped in a new NormalFlag before it is handed to the adapter
			// as the selection.
			serviceGroup.add(new NormalFlag(inviteItem.getServiceFlag()));
			serverFilterAdapter.setSelectedFlags(serviceGroup);
		}

		if (inviteItem.getNormalFlags() != null
				&& inviteItem.getNormalFlags().size() > 0) {
			gameFilterAdapter.setSelectedFlags(inviteItem.getNormalFlags());
		}

		// The photo strip shows the item's own photo list and reports through this activity's
		// handler.
		photoHelper = new PhotoShowHelper(this, photoPool, inviteItem.getPhotos());
		photoHelper.setHandler(handler);


		// The price is shown cut to an int, so 0 appears as "0" and 99.9 as "99".
		setTextAndCursor(String.valueOf((int) inviteItem.getPrice()), priceInput);
		setTextAndCursor(inviteItem.getDescribes(), describeInput);
		if (inviteItem != null) {
			updateGameTitle(inviteItem.getInviteTypeId());
		} else {
			updateGameTitle(1);
		}
	}

	private void refreshState() {
		refreshVideoCover();
		refreshPhotos();
	}

	/**
	 * 填充数据
	 * */
	private void setTextAndCursor(String value, EditText editText) {
		// The cursor goes after the last character, e.g. position 3 for "120".
		editText.setText(value);
		editText.setSelection(editText.getText().length());
	}

	/**
	 * 刷新最新视频封面
	 */
	private void refreshVideoCover() {
		Logger.debug("inviteactivity", "reflashvedio vedio : "+ UserSession.getInstance().getVideoThumb()+" | "+UserSession.getInstance().getVideoThumb()+" | "+UserSession.getInstance().getVideoUrl());
		// The cover comes from the session only when both the thumbnail and the URL exist;
		// otherwise the default video background is shown.
		if (UserSession.getInstance().getVideoThumb() != null
				&& UserSession.getInstance().getVideoUrl() != null) {
			imageLoader.displayImage(UserSession.getInstance().getVideoThumb(), videoButton);
		} else {
			videoButton.setImageResource(R.mipmap.invite_bg_vedio);
		}
	}

	private void refreshPhotos() {
		if (photoHelper != null && inviteItem != null) {
			photoHelper.refresh();
		}
	}

	/***
	 * 开始执行约拍请求：先确认服务协议，再上传照片并提交。
	 */
	final void submitApply() {
		// Editing marks the agreement as accepted, so the dialog can only appear in add mode while
		// the stored flag is false.
		if (!isAddMode) {
			PreferenceHelper.putBoolean("agree.service.agreement", true);
		}
		if (!PreferenceHelper.getBoolean("agree.service.agreement", false)) {
			showAgreementDialog(this);
		} else {
			// The loading dialog shows before the form is copied into the item and the photo pass
			// begins; InviteApplyTask works on that same item.
			showLoading("");
			saveFormToItem();
			new InviteApplyTask(inviteItem).uploadPhotos();
		}
	}

	@SuppressWarnings("unchecked")
	private void saveFormToItem() {
		if (inviteItem != null) {
			ServiceFlag serviceType = null;
			NormalFlag nf = null;
			// Only the first selected server flag counts. A plain NormalFlag is turned into a
			// ServiceFlag with the same id and title, and no selection stores null.
			if (serverFilterAdapter.getSelectedFlags().size() > 0) {
				nf = (NormalFlag) serverFilterAdapter.getSelectedFlags().get(0);
			}

			if (nf != null) {
				if (nf instanceof ServiceFlag) {
					serviceType = (ServiceFlag) nf;
				} else {
					serviceType = new ServiceFlag(nf.getId(), nf.getTitle());
				}
			}

			inviteItem.setServiceType(serviceType);

			List<NormalFlag> games = gameFilterAdapter.getSelectedFlags();
			// The game list is rebuilt from scratch, so deselected games disappear.
			inviteItem.getNormalFlags().clear();
			for (NormalFlag nf2 : games) {
				inviteItem.addGameId(nf2);
			}

			// Empty or unparsable price text stores 0; "150" stores 150.0.
			String priceText = priceInput.getText().toString().trim();
			float price = 0;
			if (!TextUtils.isEmpty(priceText)) {
				try {
					price = Float.valueOf(priceText);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			inviteItem.setPrice(price);

			inviteItem.setDescribes(describeInput.getText().toString().trim());
		}
	}

	private void showAgreementDialog(Context context) {
		ServiceAgreementDialog agreementDialog = new ServiceAgreementDialog(context);
		// AgreementDismissListener receives this activity when the dialog closes.
		agreementDialog.setOnDismissListener(new AgreementDismissListener(this));
		agreementDialog.show();
	}

	/**
	 * One submission: each photo counts as succeeded or failed, and submit runs once the two
	 * counts add up to the number of photos.
	 */
	public class InviteApplyTask {
		final InviteActivity activity = InviteActivity.this;
		private InviteItem inviteItem;
		/**
		 * pendingPhotos is created only when the item has photos; photoCount is fixed at
		 * construction and every check compares against it.
		 */
		private LinkedList pendingPhotos;
		List imageUrls = new ArrayList();

		private int photoCount = 0;
		int failedCount = 0;
		int successCount = 0;

		public InviteApplyTask(InviteItem inviteItem) {
			this.inviteItem = inviteItem;
			if (inviteItem.getPhotos() != null
					&& inviteItem.getPhotos().size() > 0) {
				// A separate LinkedList that uploadPhotos drains, leaving the item's own photo
				// list untouched.
				pendingPhotos = new LinkedList<PhotoItem>(inviteItem.getPhotos());
				photoCount = pendingPhotos.size();
			}
		}

		/**
		 * Shows the message and closes the page: the invite has been sent.
		 */
		final void postFinish(String message) {
			handler.sendMessage(handler.obtainMessage(msgFinish,
					message));
		}

		/**
		 * Queues a toast message on the handler as msgShowToast instead of showing it directly.
		 */
		final void postMessage(String message) {
			handler.sendMessage(handler.obtainMessage(msgShowToast,
					message));
		}

		public void uploadPhotos() {
			// At least two photos are required. With fewer, nothing is dispatched and
			// pendingPhotos is never read, which also covers the case where it was never created.
			if (photoCount < 2) {
				postMessage(getString(R.string.fire_invite_order_note_image_null));
				return;
			}

			// Every photo is dispatched in one pass: remote URLs are settled here, and local files
			// are handed to UploadQueue with a KeyRequestCallback.
			while (pendingPhotos.size() > 0) {
				PhotoItem photoItem = (PhotoItem) pendingPhotos.remove(0);
				Logger.debug(tag, "check List - " + photoItem);
				checkPhoto(photoItem);
			}
		}

		final void checkUploadDone() {
			Logger.debug(tag, "apply check success - " + successCount
					+ " | failed - " + failedCount + " | upload - "
					+ photoCount);
			// Example: 3 photos, 2 remote and 1 local whose upload fails, give 2 + 1 = 3 >= 3, so
			// submit runs and reports the upload failure because 2 < 3.
			if (successCount + failedCount >= photoCount) {
				submit();
			}
		}

		private void checkPhoto(PhotoItem photoItem) {
			// A null photo, or one without a URL, counts as failed.
			if (photoItem == null || TextUtils.isEmpty(photoItem.getImageUrl())) {
				Logger.debug(InviteActivity.this.tag, "get key failed url is null");
				failedCount += 1;
				checkUploadDone();
			} else {
				String url = photoItem.getImageUrl();
				// A local file is compressed first, and the compressed file is uploaded under a
				// key built from the original file name; the callback gets this task and the
				// compressed path.
				if (CityRefresher.getUrlType(url) == CityRefresher.URL_LOCAL) {
					Logger.debug(InviteActivity.this.tag, "get start disk");
					File file = new File(url);
					String compressFilePath = BitmapUtils
							.compressImage(url);
					
					UploadQueue.getInstance().execute(
									new NormalUploadTask(new KeyRequestCallback(
											this, compressFilePath), CityRefresher
											.buildKey(file.getName()),
											compressFilePath));
				} else {
					Logger.debug(InviteActivity.this.tag, "get start net");
					// A URL that is already remote is reused as is and counts as a success at
					// once.
					imageUrls.add(url);
					successCount += 1;
					checkUploadDone();
				}
			}
		}

		private void submit() {
			Logger.debug(InviteActivity.this.tag, "start apply - "
					+ isAddMode);
			// Repeats the two-photo rule, then sends only if every photo succeeded.
			if (photoCount < 2) {
				postMessage(getString(R.string.fire_invite_order_note_image_null));
			} else if (successCount < photoCount) {
				postMessage(getString(R.string.fire_invite_order_note_image_upload_failed));
			} else {
				// Add mode sends a release request and edit mode an update request. Both carry the
				// item, the collected image URLs and the location, and both callbacks get the
				// loading dialog.
				if (isAddMode) {
					ReleaseInviteTask request = new ReleaseInviteTask(
							new InviteApplyCallback(this,
									InviteActivity.this, InviteActivity.this.loadingDialog),
							inviteItem, imageUrls, latitude, longitude);

					RequestManager.getInstance().execute(request);
				} else {
					UpdateInviteTask request = new UpdateInviteTask(
							new InviteEditCallback(this,
									InviteActivity.this, InviteActivity.this.loadingDialog),
							inviteItem, imageUrls, latitude, longitude);

					RequestManager.getInstance().execute(request);
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the photo helper first, whatever its request code.
		if (photoHelper != null) {
			photoHelper.onActivityResult(requestCode, resultCode, data);
		}

		switch (requestCode) {
		// Only the time picker code is handled here; a result other than OK or canceled shows an
		// error toast.
		case timeRequestCode:
			if (resultCode == Activity.RESULT_OK) {
				TimePanelPool tpp = (TimePanelPool) data
						.getSerializableExtra("key.time.set.result");
				if (tpp != null) {
				}
			} else if (resultCode != Activity.RESULT_CANCELED) {
				CommonUtils.showShortToast(this, getString(R.string.fire_opr_error));
			}
			break;
		}
	}

	final void closePage() {
		finish();
	}

	/**
	 * The invite has been sent: the closing page keeps no form as a draft.
	 */
	final void clearState() {
		inviteItem = null;
	}

	@Override
	public void onBackPressed() {
		closePage();
	}

	/**
	 * Sets each section's icon to checked or must-input. Apply is enabled only when service,
	 * games, price, description and photos are all present; the video icon is updated but is not
	 * required.
	 */
	final void updateCheckFlags() {
		boolean hasServer = false;
		List<NormalFlag> serverFlags = serverFilterAdapter.getSelectedFlags();
		if (serverFlags != null && serverFlags.size() > 0) {
			hasServer = true;
		}
		setCheckIcon(checkServiceIcon, hasServer);

		boolean hasGame = false;
		List<NormalFlag> gameFlags = gameFilterAdapter.getSelectedFlags();
		if (gameFlags != null && gameFlags.size() > 0) {
			hasGame = true;
		}
		setCheckIcon(checkGameIcon, hasGame);

		boolean hasPrice = false;
		if (!TextUtils.isEmpty(priceInput.getText().toString().trim())) {
			hasPrice = true;
		}
		setCheckIcon(checkPriceIcon, hasPrice);

		boolean hasVideo = false;
		if (UserSession.getInstance().getVideoThumb() != null && UserSession.getInstance().getVideoUrl() != null) {
			hasVideo = true;
		}
		setCheckIcon(checkVideoIcon, hasVideo);

		boolean hasPhoto = false;
		List<PhotoItem> photos = inviteItem.getPhotos();
		// More than one photo is needed, in line with the two-photo rule in InviteApplyTask.
		if (photos != null && photos.size() > 1) {
			hasPhoto = true;
		}
		setCheckIcon(checkPhotoIcon, hasPhoto);

		boolean hasDescribe = false;
		if (!TextUtils.isEmpty(describeInput.getText().toString().trim())) {
			hasDescribe = true;
		}
		setCheckIcon(checkDescribeIcon, hasDescribe);

		if (hasServer && hasGame && hasPrice && hasDescribe && hasPhoto) {
			applyButton.setEnabled(true);
		} else {
			applyButton.setEnabled(false);
		}
	}

	private void setCheckIcon(ImageView icon, boolean checked) {
		if (checked) {
			icon.setImageResource(R.mipmap.invite_flag_checked);
		} else {
			icon.setImageResource(R.mipmap.invite_flag_must_input);
		}
		icon.postInvalidate();
	}

	final void showPermissionDialog(String text) {
		// The dialog is built on FireApplication.currentActivity, not on this activity; OK goes to
		// OpenSettingsListener and cancel to DialogFinishListener, and both receive the dialog.
		CommonDialog dialog = new CommonDialog(FireApplication.currentActivity);
		dialog.setContentText(text).setTitleText(getString(R.string.app_name))
				.setOkButton(R.string.fire_go_setting,
						new OpenSettingsListener(this, dialog))
				.setCancelButton(R.string.fire_time_select_cancel,
						new DialogFinishListener(this, dialog));
		dialog.show();
	}

}
