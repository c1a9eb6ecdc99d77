/*
 * Bottom share sheet. The constructor pins the window to the bottom at full width and routes all
 * six buttons to onClick. onClick closes the sheet and passes the stored content to the
 * ShareHelper method for the tapped platform. Set the content before the user can tap, since
 * onClick sends whatever the field holds.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyneno.fire.R;
import com.cyneno.share.ShareContent;
import com.cyneno.share.ShareHelper;

/**
 * Bottom sheet listing the share platforms. A tap closes it and shares the content set by
 * setShareContent to that platform through ShareHelper.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private ShareContent shareContent;

    public ShareDialog(Activity activity) {
        super(activity, R.style.Dialog_Fullscreen);
        setContentView(R.layout.fire_share_dialog);
        Window window = getWindow();
        if (window != null) {
            // The layout is set after setContentView and only when a window exists. The width
            // fills the screen and the height fits the buttons.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.btn_wechat).setOnClickListener(this);
        findViewById(R.id.btn_wechat_monent).setOnClickListener(this);
        findViewById(R.id.btn_qq).setOnClickListener(this);
        findViewById(R.id.btn_qzone).setOnClickListener(this);
        findViewById(R.id.btn_sina_weibo).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    public void setShareContent(ShareContent content) {
        this.shareContent = content;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the sheet for every button, including cancel, which reaches the
        // default branch and does nothing more.
        dismiss();
        ShareHelper helper = ShareHelper.getInstance();
        switch (v.getId()) {
            case R.id.btn_wechat:
                helper.shareToWechat(shareContent);
                break;
            case R.id.btn_wechat_monent:
                helper.shareToWechatMoments(shareContent);
                break;
            case R.id.btn_qq:
                helper.shareToQQ(shareContent);
                break;
            case R.id.btn_qzone:
                helper.shareToQZone(shareContent);
                break;
            case R.id.btn_sina_weibo:
                helper.shareToSinaWeibo(shareContent);
                break;
            default:
                break;
        }
    }
}
