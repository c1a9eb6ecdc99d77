package com.cyneno.fire.milanix;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import event.BusEvent;
import event.BusEventListener;
import event.EventBus;
import app.milanix.model.CashierInfo;
import app.milanix.task.CashierMilanixTask;
import session.UserSession;
import com.cyneno.RequestManager;
import com.cyneno.common.FileLogger;
import com.cyneno.common.StoragePaths;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.userinfo.UserInfoItem;
import update.UpdateManager;

/**
 * <pre>
 * 网吧首页
 * </pre>
 */
public class MilanixMainActivity extends BaseFireActivity implements BusEventListener {
    /**
     * Intent extra key for the milanix id. A missing extra leaves milanixId at -1, and that value is
     * still sent in the info request.
     */
    public static final String EXTRA_MILANIX_ID = "milanix.id";
    /**
     * Scan request
     */
    private static final int REQUEST_SCAN = 1;
    /**
     * Update info message
     */
    private static final int MSG_UPDATE_INFO = 1;


    /**
     * These are the codes MainHandler tests on CashierInfo.getStatus(): 0 is in progress, 2 is
     * failed, and any other value shows the pass view.
     */
    private static final int STATUS_IN_PROGRESS = 0;
    private static final int STATUS_PASS = 1;
    private static final int STATUS_FAIL = 2;

    int milanixId;
    CashierInfo milanixInfo;

    ImageView photo;
    TextView name, milanixIdText;
    UserInfoItem moneyItem;
    private TextView scanButton;
    BackBarView backBar;
    View checkPassView;
    View checkNotPassView;
    ImageView statusIcon;
    TextView statusMsg;

    private FileLogger helper;
    /**
     * Record the check status;in progress/pass/fail
     */
    private final int checkStatus = STATUS_FAIL;

    /**
     * Created during construction on the main thread, so messages from callbacks and bus events
     * are handled there. Message 1 redraws the milanix info; message 2 carries a logout result.
     */
    Handler handler = new MainHandler(this, Looper.myLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_milanix_main);
        milanixId = getIntent().getIntExtra(EXTRA_MILANIX_ID, -1);

        // onEvent only posts to the handler and never touches views directly.
        EventBus.getInstance().register(this);

        // The file log starts here and is stopped in onDestroy.
        initHelper();

        initViews();
    }

    /**
     * Initialize all the views in the layout
     */
    private void initViews() {
        backBar = (BackBarView) findViewById(R.id.back_bar);
        backBar.setRightClickListener(new MainRightClickListener(this));
        backBar.setBackClickListener(new MainBackClickListener(this));

        checkPassView = findViewById(R.id.check_pass);
        checkNotPassView = findViewById(R.id.check_not_pass);

        statusIcon = (ImageView) findViewById(R.id.status_icon);
        statusMsg = (TextView) findViewById(R.id.status_msg);
        photo = (ImageView) findViewById(R.id.photo);
        name = (TextView) findViewById(R.id.name);
        milanixIdText = (TextView) findViewById(R.id.milanix_id);
        moneyItem = (UserInfoItem) findViewById(R.id.my_money);
        moneyItem.setOnClickListener(new MainWalletClickListener(this));
        ((UserInfoItem) findViewById(R.id.history)).setOnClickListener(new MainHistoryClickListener(this));
        scanButton = (TextView) findViewById(R.id.scan_btn);
        scanButton.setOnClickListener(new MainScanClickListener(this));

        // Only staff roles get a back button. Other roles leave through the back key, which moves
        // the task to the background.
        backBar.setBackBtnVisible(LoginUtils.isStaffRole(UserSession.userRole));

        // The wallet row is hidden for every role. The role only picks the right-button type: 1
        // for staff, 2 otherwise.
        if (LoginUtils.isStaffRole(UserSession.userRole)) {
            moneyItem.setVisibility(View.GONE);
            backBar.setRightType(BackBarView.RIGHT_TYPE_NONE);
        } else {
            moneyItem.setVisibility(View.GONE);
            backBar.setRightType(BackBarView.RIGHT_TYPE_TEXT);
        }
    }

    /**
     * Check the app updates
     */
    private void checkUpdate() {
        new UpdateManager(this).checkUpdate(this, false, null);
    }

    /**
     * Load the milanix info
     */
    private void loadMilanixInfo() {
        // The loading text is empty, and the same loadingDialog is handed to the callback.
        showLoading("");
        CashierMilanixTask task = new CashierMilanixTask(new MainInfoCallback(this, this, loadingDialog), milanixId);
        RequestManager.getInstance().execute(task);
    }

    /**
     * Handle the result
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the request code MainScanClickListener starts the scanner with. Cancelled scans and
        // results without data are ignored.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String detailId = data.getStringExtra("codedContent");
            // An empty or missing "codedContent" opens nothing. The milanix id is passed along so
            // the order lookup targets this milanix.
            if (!StringUtils.isEmpty(detailId)) {
                Intent intent = new Intent(this, MilanixScanResultActivity.class);
                intent.putExtra(MilanixScanResultActivity.EXTRA_DETAIL_ID, detailId);
                intent.putExtra(MilanixScanResultActivity.EXTRA_MILANIX_ID, milanixId);
                startActivity(intent);
            }
        }
    }

    /**
     * Initialize the FileLogger
     */
    private void initHelper() {
        helper = new FileLogger();
        helper.startFileLog(StoragePaths.logDir);
    }

    /**
     * Release the FileLogger
     */
    private void releaseHelper() {
        if (helper != null) {
            helper.stop();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    /**
     * Unless the role check passes, the back key moves the task to the background
     * {@inheritDoc}
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !LoginUtils.isStaffRole(UserSession.userRole)) {
            moveTaskToBack(false);
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so balance and review status refresh after returning from the
        // scan or history screens.
        loadMilanixInfo();
        JPushInterface.onResume(this);
        // The update check also runs on every resume.
        checkUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        releaseHelper();
    }

    /**
     * Handle the events from {@link EventBus}; arg1 of the logout message is 1 on success
     * {@inheritDoc}
     */
    @Override
    public void onEvent(BusEvent event) {
        switch (event.getType()) {
            case 6:
                // Type 6 becomes message 2 with arg1 1, and type 7 becomes message 2 with arg1 0.
                // Other event types are ignored.
                handler.sendMessage(handler.obtainMessage(2, 1, 0, null));
                break;
            case 7:
                handler.sendMessage(handler.obtainMessage(2, 0, 0, null));
                break;
        }
    }
}
