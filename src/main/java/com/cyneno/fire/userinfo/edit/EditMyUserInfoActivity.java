/*
 * The user's profile summary screen: avatar, nickname, sex, introduction and tags, all read from
 * the session. Views are refreshed on every resume and on event type 2 from the event bus, so
 * changes saved on other screens show up here. An avatar picked through the picker result is
 * compressed, put on the upload queue, and its URL can then be saved as "headUrl" through
 * saveHeadUrl. The activity registers with the event bus in onCreate and unregisters in onDestroy.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.BitmapUtils;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.common.ui.CircleImageView;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.main.FlagBinder;
import com.cyneno.fire.main.FlagViewBinder;
import com.cyneno.fire.main.module.InviteContent;
import com.zhy.imageloader.ImageAblumsResult;
import app.flags.GameFlagCache;
import app.user.request2.ChangeUserInfoRequest;
import image.ImageLoader;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;
import util.CityRefresher;
import session.UserSession;
import upload.NormalUploadTask;
import upload.UploadQueue;

import java.io.File;
import java.util.HashMap;

public class EditMyUserInfoActivity extends BaseFireActivity implements BusEventListener {

    private BackBarView backBar;

    private LinearLayout avatarButton;
    private CircleImageView avatarView;

    private LinearLayout nicknameButton;
    private TextView nicknameView;

    private LinearLayout sexButton;
    private TextView sexView;

    private LinearLayout introduceButton;
    private TextView introduceView;

    private LinearLayout flagButton;
    private LinearLayout flagPool;

    private FlagBinder flagBinder;

    private InviteContent userInfo;

    private final int REQUEST_AVATAR = 0x01;
    private final int REQUEST_NICKNAME = 0x02;
    private final int REQUEST_SEX = 0x03;
    private final int REQUEST_INTRODUCE = 0x04;
    private final int REQUEST_FLAG = 0x01;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Package-visible so that helper listeners outside this class can post to it.
     */
    Handler handler = new EditUserInfoHandler(this);

    private View.OnClickListener backListener = new EditUserInfoBackListener(this);
    private View.OnClickListener itemClickListener = new EditUserInfoItemClickListener(this);


	public EditMyUserInfoActivity() {
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fire_user_info_edit);

        // The registration is paired with the unregister in onDestroy so the bus does not keep a
        // destroyed activity.
        EventBus.getInstance().register(this);

        backBar = (BackBarView) findViewById(R.id.back_bar);

        avatarButton = (LinearLayout) findViewById(R.id.btn_avator);
        avatarView = (CircleImageView) findViewById(R.id.img_avator);

        nicknameButton = (LinearLayout) findViewById(R.id.btn_nickname);
        nicknameView = (TextView) findViewById(R.id.txt_nickname);

        sexButton = (LinearLayout) findViewById(R.id.btn_sex);
        sexView = (TextView) findViewById(R.id.txt_sex);

        introduceButton = (LinearLayout) findViewById(R.id.btn_introduce);
        introduceView = (TextView) findViewById(R.id.txt_introduce);

        flagButton = (LinearLayout) findViewById(R.id.btn_flag);
        flagPool = (LinearLayout) findViewById(R.id.flag_pool);

        avatarButton.setOnClickListener(itemClickListener);
        nicknameButton.setOnClickListener(itemClickListener);
        sexButton.setOnClickListener(itemClickListener);
        introduceButton.setOnClickListener(itemClickListener);
        flagButton.setOnClickListener(itemClickListener);

        flagBinder = new FlagViewBinder(this, flagPool);

        backBar.setTitle(R.string.fire_my_user_edit_title);
        backBar.setBackClickListener(backListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on resume picks up changes made in the edit screens opened from here.
        updateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_AVATAR:
                // A pick of the wrong kind, or one that is empty, shows a generic error toast; a
                // cancelled pick shows nothing.
                if (resultCode == RESULT_OK) {
                    ImageAblumsResult result = (ImageAblumsResult) data
                            .getSerializableExtra("fire.result.list");

                    if (result != null && result.getPathList().size() > 0) {
                        // Only the first picked path is used as the avatar.
                        uploadAvatar(new PhotoItem((String) result.getPathList().get(0)));
                    } else {
                        CommonUtils.showShortToast(this, getString(R.string.fire_opr_error));
                    }
                } else if (resultCode != RESULT_CANCELED) {
                    CommonUtils.showShortToast(this, getString(R.string.fire_opr_error));
                }
                break;
        }
    }

    /**
     * Compression runs on the calling thread, and only the upload goes through the queue.
     */
    private void uploadAvatar(PhotoItem item) {
        File file = new File(item.getImageUrl());
        String compressedPath = BitmapUtils.compressImage(file.getAbsolutePath());
        // If compression gives no path, nothing is uploaded and no message is shown.
        if (!StringUtils.isEmpty(compressedPath)) {
            NormalUploadTask task = new NormalUploadTask(new AvatarUploadListener(this, compressedPath),
                    CityRefresher.buildKey(file.getName()), compressedPath);
            UploadQueue.getInstance().execute(task);
        }
    }

    /**
     * The loading dialog passed to the callback is the activity's current one; this method does
     * not show it.
     */
    final void saveHeadUrl(String url) {
        HashMap map = new HashMap();
        map.put("headUrl", url);
        ChangeUserInfoRequest request = new ChangeUserInfoRequest(new EditUserInfoSaveCallback(this, this, loadingDialog), map);
        RequestManager.getInstance().execute(request);
    }

    final void updateViews() {
        userInfo = UserSession.getInstance();

        if (!TextUtils.isEmpty(userInfo.getAddress())) {
            // The avatar URL is the session's address plus the head suffix from GameFlagCache. An
            // empty address shows the built-in default icon.
            imageLoader.displayImage(userInfo.getAddress() + GameFlagCache.getInstance().getHeadSuffix(), avatarView);
        } else {
            avatarView.setImageResource(R.mipmap.default_icon_175);
        }
        nicknameView.setText(userInfo.getContent());
        // Category 2 shows the women label, and any other value shows the man label.
        sexView.setText(userInfo.getCategory() == 2 ? getString(R.string.fire_sex_women) : getString(R.string.fire_sex_man));
        introduceView.setText(userInfo.getTag());
        flagBinder.bindFlags(userInfo.getVideoItems(), null);
    }

    @Override
    public void onEvent(BusEvent event) {
        switch (event.getType()) {
            // Other event types are ignored.
            case 2:
                updateViews();
                break;
        }
    }
}
