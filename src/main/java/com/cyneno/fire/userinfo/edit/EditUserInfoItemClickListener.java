/*
 * Routes taps on the rows of EditMyUserInfoActivity to the matching edit screen, keyed by view id.
 * The nickname, intro and flag rows open their activities directly, the sex row depends on the
 * session value, and the avatar row opens an album picker for a result.
 */
package com.cyneno.fire.userinfo.edit;

import android.content.Intent;
import android.view.View;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import com.zhy.imageloader.ImageAblumsActivity;

import session.UserSession;

class EditUserInfoItemClickListener implements View.OnClickListener {

    final EditMyUserInfoActivity activity;

    EditUserInfoItemClickListener(EditMyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nickname:
                Intent nickNameIntent = new Intent(activity, EditNickNameActivity.class);
                activity.startActivity(nickNameIntent);
                break;
            case R.id.btn_sex:
                // 性别已设置不能再设置
                if (UserSession.getInstance().getSex() == 0) {
                    // Editing is allowed only while the session value is 0; once it is 1 or 2 a
                    // toast is shown instead.
                    Intent sexIntent = new Intent(activity, EditSexActivity.class);
                    activity.startActivity(sexIntent);
                } else {
                    CommonUtils.showShortToast(activity.getApplicationContext(), activity.getString(R.string.fire_setting_sex_can_not_edit));
                }
                break;
            case R.id.btn_introduce:
                Intent intent = new Intent(activity, EditIntrroduceActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.btn_flag:
                Intent flagIntent = new Intent(activity, EditFlagActivity.class);
                activity.startActivity(flagIntent);
                break;
            case R.id.btn_avator:
                Intent imgIntent = new Intent(activity, ImageAblumsActivity.class);
                // Limits the picker to one image through the extra key "fire.extra.max.count".
                imgIntent.putExtra("fire.extra.max.count", 1);
                // The chosen image comes back to the activity's onActivityResult with request code
                // 1.
                activity.startActivityForResult(imgIntent, 1);
                break;
        }
    }
}
