/*
 * Lets the user pick a sex and submit it. Both frames share one click listener that calls setSex,
 * which stores the choice and shows the matching check image, and the save button sends the choice
 * in a ChangeUserInfoRequest. The submitted value is kept in pendingSex for EditSexSaveCallback.
 */
package com.cyneno.fire.userinfo.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyneno.RequestManager;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

import java.util.HashMap;
import java.util.Map;

import app.user.request2.ChangeUserInfoRequest;
import session.UserSession;

/**
 * 修改性别
 */
public class EditSexActivity extends BaseFireActivity {

    private BackBarView backBar;

    private FrameLayout manFrame;

    private FrameLayout womanFrame;

    private ImageView manImage;

    private ImageView womanImage;

    /**
     * 2 marks woman and 1 marks man, as set by EditSexClickListener; onCreate replaces the value
     * with the one from the session.
     */
    private byte sex = 2;

    /**
     * Snapshot of sex taken at submit time, read by the callback on success.
     */
    byte pendingSex;

    private View.OnClickListener clickListener = new EditSexClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_user_edit_sex);
        backBar = (BackBarView) findViewById(R.id.back_bar);

        manFrame = (FrameLayout) findViewById(R.id.check_man);
        womanFrame = (FrameLayout) findViewById(R.id.check_woman);
        manImage = (ImageView) findViewById(R.id.img_man);
        womanImage = (ImageView) findViewById(R.id.img_woman);
        womanFrame.setOnClickListener(clickListener);
        manFrame.setOnClickListener(clickListener);

        backBar.setTitle(R.string.fire_my_user_edit_sex);
        backBar.setBackClickListener(new EditSexBackListener(this));
        backBar.setRightClickListener(new EditSexSaveListener(this));

        // A session value of 0 falls into the man branch of setSex, so the man image shows at
        // first.
        setSex(UserSession.getInstance().getSex());
    }

    void setSex(byte sex) {
        this.sex = sex;
        // Only 2 shows the woman image; any other value, including 0, shows the man image.
        if (sex == 2) {
            womanImage.setVisibility(View.VISIBLE);
            manImage.setVisibility(View.GONE);
        } else {
            womanImage.setVisibility(View.GONE);
            manImage.setVisibility(View.VISIBLE);
        }

    }

    final void submitSex() {
        pendingSex = sex;
        showLoading("");
        Map<String, String> params = new HashMap<String, String>();
        // Sent as a decimal string; choosing man, for example, gives sex=1.
        params.put("sex", String.valueOf(pendingSex));
        ChangeUserInfoRequest request = new ChangeUserInfoRequest(new EditSexSaveCallback(this, this, loadingDialog), params);
        RequestManager.getInstance().execute(request);
    }
}
