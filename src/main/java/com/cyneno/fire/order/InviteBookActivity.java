/*
 * Lets a user book an invite. It shows the invitee's head image, nickname, price and tags, and
 * collects an internet bar, packages, a start time, an extra fee and a message. It then builds an
 * order and sends a balance request with it. The invite data comes either as a serialized response
 * in the intent or from a detail request by id. Bar and package choices come back from child
 * screens through onActivityResult, and changing the bar drops the packages chosen for the old
 * one. The time picker and fee popup are created on first use and dismissed in onDestroy.
 */
package com.cyneno.fire.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.flags.GameFlagCache;
import app.order.guide.OrderGuideTexts;
import com.cyneno.RequestManager;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.ImageRoundView;
import com.cyneno.common.ui.NextRowItem;
import com.cyneno.common.ui.PopupViewListener;
import com.cyneno.common.ui.PopupWindowHelper;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.common.ui.TimeSelectDialog;
import com.cyneno.fire.invite.FeePopup;
import com.cyneno.fire.invite.milanix.InviteMilaNixSelectActivity;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.TextFlagBinder;
import com.cyneno.fire.main.module.InternetBarItem;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.netpackage.MilanixPackageActivity;
import com.cyneno.fire.netpackage.module.BuyingPackage;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import com.cyneno.fire.order.module.OrderManagerBean;
import image.ImageLoader;
import order.BalanceRequest;
import order.InviteDetailRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InviteBookActivity extends BaseFireActivity {

	public static final String EXTRA_INVITE_DETAIL_RESPONSE = "extra.invite.detail.response";
	public static final String EXTRA_INVITE_ID = "extra.invite.id";

	private static final int REQUEST_SELECT_MILANIX = 11;
	private static final int REQUEST_SELECT_PACKAGE = 12;

	private TextView nickView;
	private TextView totalPriceView;
	private ImageRoundView headView;

	NextRowItem timeItem;
	private NextRowItem packageItem;
	private NextRowItem addressItem;
	private NextRowItem feeItem;

	private TextView bookButton;
	private EditText commentEdit;
	private TextView flagText;

	private BackBarView backBar;

	private PopupWindowHelper guidePopup;

	private TimeSelectDialog timePicker;

	InviteItem inviteItem;
	InternetBarItem milaNix;

	FeePopup guidePopupHelper;
	final private int mode = 1;

	private ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_main_order_book);
		// Views must be bound before any invite data is bound to them below.
		initViews();

		// A serialized response takes precedence; the id is used only when no response was passed,
		// and an id of 0 or less loads nothing.
		inviteDetail = (InviteDetailResponse) getIntent().getSerializableExtra(EXTRA_INVITE_DETAIL_RESPONSE);
		if (inviteDetail != null) {
			bindInviteItem(inviteDetail.getInviteItem());
		} else {
			int id = getIntent().getIntExtra(EXTRA_INVITE_ID, 0);
			if (id > 0) {
				loadInviteDetail(id);
			}
		}
	}

	void loadInviteDetail(int id) {
		showLoading("");
		InviteDetailRequest request = new InviteDetailRequest(new InviteBookDetailCallback(this, this, loadingDialog), id);
		RequestManager.getInstance().execute(request);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (guidePopup != null) {
			guidePopup.dismiss();
		}
		// The picker is dismissed and its field cleared; showTimePicker builds a new one if it is
		// asked again.
		if (timePicker != null) {
			timePicker.dismiss();
			timePicker.refreshAdapters();
			timePicker = null;
		}
		headView.release();
	}

	private void initViews() {
		nickView = (TextView) findViewById(R.id.nick);
		totalPriceView = (TextView) findViewById(R.id.total_price);
		headView = (ImageRoundView) findViewById(R.id.head);
		timeItem = (NextRowItem) findViewById(R.id.time_layout);
		addressItem = (NextRowItem) findViewById(R.id.address_layout);
		feeItem = (NextRowItem) findViewById(R.id.fee_layout);
		packageItem = (NextRowItem) findViewById(R.id.package_layout);
		bookButton = (TextView) findViewById(R.id.book_btn);
		commentEdit = (EditText) findViewById(R.id.comment);
		flagText = (TextView) findViewById(R.id.flag_text);
		backBar = (BackBarView) findViewById(R.id.back_bar);

		headView.setRadius(5);
		bindClickListeners();
	}

	private void bindClickListeners() {
		// One shared listener handles the book button, all four rows and the back bar.
		bookButton.setOnClickListener(clickListener);
		timeItem.setOnClickListener(clickListener);
		packageItem.setOnClickListener(clickListener);
		addressItem.setOnClickListener(clickListener);
		feeItem.setOnClickListener(clickListener);

		backBar.setBackClickListener(clickListener);
	}

	InviteDetailResponse inviteDetail;

	public void bindInviteItem(InviteItem inviteItem) {

		if (inviteItem != null) {
			this.inviteItem = inviteItem;
			// The head URL gets the suffix from GameFlagCache appended before loading; an empty
			// URL leaves the head view as it is.
			if (!StringUtils.isEmpty(inviteItem.getHeadUrl())) {
				imageLoader.displayImage(inviteItem.getHeadUrl() + GameFlagCache.getInstance().getHeadSuffix(), headView);
			}
			nickView.setText(inviteItem.getNickName());
			totalPriceView.setText(getString(R.string.fire_price_unit, StringUtils.formatPrice(inviteItem.getPrice())));
			// Tags are the service flag first, then the normal flags, and each is skipped when
			// null.
			List tags = new ArrayList();
			if (inviteItem.getServiceFlag() != null) {
				tags.add(inviteItem.getServiceFlag());
			}
			if (inviteItem.getNormalFlags() != null) {
				tags.addAll(inviteItem.getNormalFlags());
			}
			bindFlags(tags);

		}
	}

	private void bindFlags(List tags) {
		// This reads the invite type from inviteDetail, so inviteDetail must already be set
		// whenever bindInviteItem receives a non-null item.
		TextFlagBinder binder = new TextFlagBinder(flagText);
		binder.bindFlags(tags, GameFlagCache.getInstance().getInviteType(
				inviteDetail.getInviteItem().getInviteTypeId()));
	}

	/**
	 * Packages chosen for the current bar; onPackagesSelected replaces its contents, and
	 * onMilanixSelected clears it when the bar changes.
	 */
	private List packages = new ArrayList();
	/**
	 * Service length passed to the order; while it is 0, submitOrder shows an error instead of
	 * ordering.
	 */
	int length = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored, so earlier choices stay in place.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_SELECT_MILANIX) {
				Serializable serializable = data.getSerializableExtra("key.place.result");
				if (serializable instanceof InternetBarItem) {
					// This only blanks the package title. The stored list is dropped in
					// onMilanixSelected when the bar actually changes.
					onPackagesSelected(null);
					InternetBarItem selectMilaNix = (InternetBarItem) serializable;
					onMilanixSelected(selectMilaNix);

				}

			} else if (requestCode == REQUEST_SELECT_PACKAGE) {

				List packages = (List) data.getSerializableExtra("package.result");
				onPackagesSelected(packages);

			}
		}
	}

	public void onMilanixSelected(InternetBarItem selectMilaNix) {

		String address = "";

		if (selectMilaNix != null) {

			String nickName = selectMilaNix.getNickName();
			// For non-carnie types the bar's price follows its name through the place price
			// string; carnie types show only the name, and a null bar leaves the address row
			// unchanged.
			if (OrderGuideTexts.isNotCarnie(inviteDetail.getInviteItem().getInviteTypeId())) {

				address = nickName + " " + getString(R.string.fire_invite_place_price_unit, selectMilaNix.getPrice() + "");

			} else {
				address = nickName;
			}
			addressItem.setNextTitle(address);
		}
		// This compares against the previous milaNix before it is replaced below: a different or
		// null bar drops the stored packages, and the same bar re-applies them.
		if (selectMilaNix == null || !selectMilaNix.equals(this.milaNix)) {
			packageItem.setNextTitle("");
			packages.clear();
		} else {
			// A copy is passed because onPackagesSelected clears this.packages before it adds from
			// its argument; passing the field itself would leave it empty.
			onPackagesSelected(new ArrayList(packages));
		}
		this.milaNix = selectMilaNix;
		// For carnie types, a bar with no packages opens the package picker at once; that relies
		// on milaNix having been assigned just above.
		if (OrderGuideTexts.isCarnie(inviteDetail.getInviteItem().getInviteTypeId()) && packages.size() == 0) {
			openPackageSelect();
		}
	}

	public void onPackagesSelected(List packages) {
		// Null or empty input only blanks the title and keeps the stored list.
		if (!CommonUtils.isListEmpty(packages)) {
			this.packages.clear();
			this.packages.addAll(packages);

			// The title is the first non-empty description, plus " ..." once a second non-empty
			// one is found. For example, descriptions A, empty, B give "A ...", and A alone gives
			// "A".
			StringBuffer sb = new StringBuffer("");

			for (int i = 0; i < packages.size(); i++) {
				if (!StringUtils.isEmpty(((BuyingPackage) packages.get(i)).getDesc())) {
					if (sb.toString().length() > 0) {
						sb.append(" ...");
						break;

					}
					sb.append(((BuyingPackage) packages.get(i)).getDesc());
				}
			}
			packageItem.setNextTitle(sb.toString());
		} else {
			packageItem.setNextTitle("");
		}

	}

	/**
	 * Chosen start time in epoch milliseconds. At its initial 0 it is always earlier than now, so
	 * submitOrder stops at the first check.
	 */
	long startTime;
	/**
	 * Extra fee set through setFee; only values above 0 are added to the total.
	 */
	private int fee = 0;

	final void submitOrder() {
		// Checks run in order and stop at the first failure: login, a start time not in the past,
		// a bar chosen, a non-zero length, and for carnie types at least one package with a count
		// above 0.
		if (LoginUtils.checkLogin(this)) {
			if (startTime < System.currentTimeMillis()) {
				CommonUtils.showLongToastRes(this, R.string.fire_invite_order_server_time_zero);
			} else if (milaNix == null) {
				CommonUtils.showLongToastRes(this, R.string.fire_invite_order_error_no_address);
			} else if (length == 0) {
				CommonUtils.showLongToastRes(this, R.string.fire_invite_order_error_server_time_zero);
			} else {
				boolean hasPackage = false;
				if (OrderGuideTexts.isCarnie(inviteDetail.getInviteItem().getInviteTypeId())) {
					if (packages != null && packages.size() > 0) {
						for (Object buyPackage : packages) {
							if (buyPackage != null && ((BuyingPackage) buyPackage).getNum() > 0) {
								hasPackage = true;
								break;
							}
						}
					}
					if (!hasPackage) {
						CommonUtils.showLongToastRes(this, R.string.fire_invite_order_error_server_package_empty);
						return;
					}
				}
				OrderManagerBean orderBean = new OrderManagerBean();
				orderBean.setChatId(inviteDetail.getChatId());
				orderBean.setNick(inviteItem.getNickName());
				orderBean.setServicePrice(inviteItem.getPrice());

				orderBean.setMilaNixName(milaNix.getNickName());
				orderBean.setNetPrice(milaNix.getPrice());
				orderBean.setStartTime(startTime);
				orderBean.setLength(length);
				orderBean.setSex(inviteItem.getSex());
				orderBean.setOrderProducts(packages);
				orderBean.setHeadImage(inviteItem.getHeadUrl());
				orderBean.setGameTags(inviteItem.getNormalFlags());
				orderBean.setUserId(inviteItem.getUserId());
				orderBean.setServiceType(inviteItem.getServiceFlag());
				orderBean.setMessage(commentEdit.getText().toString());
				orderBean.setFee(fee);
				orderBean.setInviteTypeId(inviteItem.getInviteTypeId());

				// The total is computed into the bean before the bean is handed to the payment
				// callback.
				computeTotalPrice(orderBean);


				// The bean travels with OrderPayCallback; the balance request itself is built only
				// from that callback.
				BalanceRequest orderRequest = new BalanceRequest(new OrderPayCallback(this, this, orderBean));
				RequestManager.getInstance().execute(orderRequest);
			}
		}
	}

	private void computeTotalPrice(OrderManagerBean cart) {
		if (cart != null) {
			// Worked example: length 2, service price 30, net price 5 and type 1 give 60 + 2*2*5 =
			// 80. One package at 10 with count 1 makes 90, and a fee of 5 makes 95.
			float total = cart.getLength() * cart.getServicePrice();
			// Type 1 charges the bar price twice per length unit, type 2 charges it once, and any
			// other type does not charge it.
			if (cart.getInviteTypeId() == 1) {
				total += 2 * cart.getLength() * cart.getNetPrice();
			} else if (cart.getInviteTypeId() == 2) {
				total += cart.getLength() * cart.getNetPrice();
			}
			List<BuyingPackage> packages = cart.getOrderProducts();
			if (packages != null && packages.size() > 0) {
				// Each package adds its net package price times its count; a count of 0 adds
				// nothing.
				for (BuyingPackage buyingPackage : packages) {
					int buyNum = buyingPackage.getNum();
					total += buyingPackage.getNetPackage().getPrice() * buyNum;
				}
			}
			if (cart.getFee() > 0) {
				total = total + cart.getFee();
			}
			cart.setTotalPrice(total);
		}
	}

	final void showTimePicker() {
		// The picker is created once and kept until onDestroy; its initial selection is the
		// current time.
		if (timePicker == null) {
			timePicker = new TimeSelectDialog(this);
			timePicker.setSelectedTime(new Date(), 0);
			timePicker.setOnTimeSelectListener(new InviteDatePickListener(this));
		}
		timePicker.show();
	}

	public void openPackageSelect() {
		// The package screen needs the bar id, so without a bar only a toast is shown; the current
		// selection is sent along with the id.
		if (milaNix == null) {
			CommonUtils.showLongToastRes(this, R.string.fire_invite_book_error_no_milanix);
			return;
		}
		Intent intent = new Intent(this, MilanixPackageActivity.class);
		intent.putExtra("milanix.id", milaNix.getId());
		intent.putExtra("package.selected", (Serializable) packages);

		startActivityForResult(intent, REQUEST_SELECT_PACKAGE);
		overridePendingTransition(R.anim.below_top_activity_open, 0);
	}

	public void openMilanixSelect() {
		Intent intent = new Intent(this, InviteMilaNixSelectActivity.class);
		intent.putExtra("extra.invite.id", inviteDetail.getInviteItem().getId());
		intent.putExtra("extra.invite.type", inviteDetail.getInviteItem()
				.getInviteTypeId());

		startActivityForResult(intent, REQUEST_SELECT_MILANIX);
		overridePendingTransition(R.anim.below_top_activity_open, 0);
	}

	final void showGuide() {
		// The popup and its FeePopup content are created on first use and then reused; the popup
		// is anchored to the book button.
		if (guidePopup == null) {
			guidePopup = new PopupWindowHelper(this);
			guidePopup.addContentListener(pickerListener);
		}
		if (guidePopupHelper == null) {

			guidePopupHelper = new FeePopup(this, guidePopup);
		}

		guidePopup.showAtBottom(bookButton, guidePopupHelper);
	}

	Handler handler = new InviteBookHandler(this);

	private View.OnClickListener clickListener = new InviteBookClickListener(this);

	private PopupViewListener pickerListener = new FeePopupDismissListener(this);

	/**
	 * A fee of 0 or less shows the plain select caption and adds nothing in computeTotalPrice.
	 */
	public void setFee(int fee) {
		this.fee = fee;
		if (this.fee > 0) {
			feeItem.setNextTitle(getString(R.string.fire_fee_result, fee + ""));
		} else {
			feeItem.setNextTitle(getString(R.string.fire_select));
		}
	}

}
