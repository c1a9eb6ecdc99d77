package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.R;
import com.cyneno.fire.invite.InviteActivity;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.location.SilentLocationManager;
import session.UserSession;

/**
 * Static helpers the screens share: the city refresh after login, sex icons, opening a user page or
 * the publish screen, confirm dialogs, upload keys, kinds of image address, time texts and the
 * status an order shows.
 */
public class CityRefresher {

    /** An image address on the server. */
    public static final int URL_REMOTE = 1;
    /** A local file that still has to be uploaded. */
    public static final int URL_LOCAL = 2;
    /** An upload key, which the server's address of the file contains. */
    public static final int URL_KEY = 3;

    /** Status of a finished order whose service time is not over yet. */
    public static final int ORDER_STATUS_SERVING = -8;
    private static final int ORDER_STATUS_FINISHED = 9;

    private CityRefresher() {
    }

    /**
     * Locates the user once more after a login when no city is known yet.
     */
    public static void refresh(Context context) {
        SilentLocationManager.getInstance().start(context);
    }

    /**
     * 1 shows the man mark, 2 the woman mark; an unset sex shows none.
     */
    public static void setSexIcon(ImageView view, int sex) {
        if (sex == 1) {
            view.setImageResource(R.mipmap.fire_sex_man);
            view.setVisibility(View.VISIBLE);
        } else if (sex == 2) {
            view.setImageResource(R.mipmap.fire_sex_women);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void openUserInfo(Context context, int userId) {
        Intent intent = new Intent(context, UserInfoOhterActivity.class);
        intent.putExtra(UserInfoOhterActivity.EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Opens the user page with the invite detail already loaded, so the page can offer booking it.
     */
    public static void openUserInfoWithDetail(Context context, int userId, InviteDetailResponse detail) {
        Intent intent = new Intent(context, UserInfoOhterActivity.class);
        intent.putExtra(UserInfoOhterActivity.EXTRA_USER_ID, userId);
        intent.putExtra(UserInfoOhterActivity.EXTRA_SHOW_BOOK, true);
        intent.putExtra(UserInfoOhterActivity.EXTRA_INVITE_DETAIL, detail);
        context.startActivity(intent);
    }

    /**
     * Opens the publish screen for a new invite of the given type.
     *
     * @param countChecked true when the caller has already asked the server whether the user may
     *                     publish one more invite of this type; the server checks on publish either
     *                     way
     */
    public static void openPost(Context context, boolean countChecked, int inviteType) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra(InviteActivity.inviteTypeExtra, inviteType);
        intent.putExtra(InviteActivity.isAddActionExtra, true);
        context.startActivity(intent);
    }

    /**
     * Publishing needs a logged-in user; with gotoLogin the login screen opens otherwise.
     */
    public static boolean isInviteAllowed(Activity activity, boolean gotoLogin) {
        if (LoginUtils.isLoggedIn()) {
            return true;
        }
        if (gotoLogin) {
            LoginUtils.gotoLogin(activity);
        }
        return false;
    }

    /**
     * Whether the user may switch an invite on; the server refuses with its own reasons.
     */
    public static boolean canRefresh() {
        return LoginUtils.isLoggedIn();
    }

    public static void showConfirmDialog(Context context, String content, int okRes, View.OnClickListener listener) {
        showConfirmDialog(context, content, R.string.fire_dialog_title_order, okRes, listener);
    }

    /**
     * A dialog with the content, a cancel button and an ok button; ok closes the dialog and then
     * calls the listener.
     */
    public static void showConfirmDialog(Context context, String content, int titleRes, int okRes,
            View.OnClickListener listener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(titleRes).setContentText(content);
        dialog.setOkButton(okRes, new DismissClickListener(dialog, listener));
        dialog.show();
    }

    /**
     * The key a local file is uploaded under: the user id, the time and the file name.
     */
    public static String buildKey(String fileName) {
        return UserSession.getInstance().getUserId() + "_" + System.currentTimeMillis() + "_" + fileName;
    }

    /**
     * URL_REMOTE for an http address, URL_LOCAL for a file path, URL_KEY for anything else.
     */
    public static int getUrlType(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return URL_REMOTE;
        }
        if (url.startsWith("/") || url.startsWith("file://")) {
            return URL_LOCAL;
        }
        return URL_KEY;
    }

    /**
     * Date and time, e.g. "2016-05-04 14:30".
     */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
    }

    /**
     * A service time of length hours from start, e.g. "05-04 14:00-16:00".
     */
    public static String formatTime(Context context, long start, int length) {
        Date end = new Date(start + length * 60L * 60L * 1000L);
        return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(start)) + "-"
                + new SimpleDateFormat("HH:mm", Locale.US).format(end);
    }

    /**
     * A finished order shows as in service until its service end time has passed.
     */
    public static int toOrderStatus(int status, long sysTime, long serviceEndTime) {
        if (status == ORDER_STATUS_FINISHED && sysTime < serviceEndTime) {
            return ORDER_STATUS_SERVING;
        }
        return status;
    }

    private static class DismissClickListener implements View.OnClickListener {
        final CommonDialog dialog;
        final View.OnClickListener listener;

        DismissClickListener(CommonDialog dialog, View.OnClickListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
