/*
 * Shared base for the location managers: requesting a fix, refreshing push tags and offering a
 * city change. updateLastLoc builds a FeatureSwitch locator on first use, bound to a single
 * LocationReceiver, and uses the locating flag so that only one request is pending at a time. The
 * receiver clears that flag and the saved context when a fix arrives. stop drops the locator, so
 * the next request builds a new one.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocationListener;
import com.cyneno.common.DateUtils;
import com.cyneno.common.ui.CommonDialog;
import com.cyneno.fire.FireApplication;
import com.cyneno.fire.R;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.module.InviteDetail;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import util.FeatureSwitch;
import session.UserSession;

public abstract class LocationManager {
    private final String tag = "BaseLocalManager";

    FeatureSwitch locator;
    /**
     * Saved by updateLastLoc for the duration of one request; LocationReceiver reads it to send
     * the city to the server, then sets it to null.
     */
    Context context;

    /**
     * Set before a request and cleared by LocationReceiver on each fix; while it is true, further
     * updateLastLoc calls do nothing.
     */
    boolean locating = false;
    BDLocationListener listener = new LocationReceiver(this);

    public abstract void start(Context context);

    /**
     * Synchronized so that the check and the set of locating cannot interleave across threads;
     * silent is passed to the locator unchanged.
     */
    synchronized void updateLastLoc(Context context, boolean silent) {
        if (!locating) {
            createLocator();
            locating = true;
            this.context = context;
            locator.requestLocation(context, silent);
        }
    }

    private void createLocator() {
        // An existing locator is reused, so the listener is bound only once per locator; stop
        // resets it to null.
        if (!(locator != null))
            locator = new FeatureSwitch(listener);
    }

    /**
     * A latitude of Double.MAX_VALUE or Double.MIN_VALUE, or an empty session location, counts as
     * having no location yet.
     */
    public final static boolean isMissLocation() {
        return UserSession.latitude == Double.MAX_VALUE || UserSession.latitude == Double.MIN_VALUE
                || TextUtils.isEmpty(UserSession.getInstance().getLocation());
    }

    final void updateUserTags() {
        if (LoginUtils.isLoggedIn()) {
            InviteDetail info = UserSession.getInstance();
            // Builds five tags: sex, city, role, lastLoginTime stamped with the current time, and
            // the literal all. Nothing is sent while logged out.
            Set<String> tags = new HashSet<String>(3);
            tags.add("sex=" + (int) info.getSex());
            tags.add("city=" + info.getLocation());
            tags.add("role=" + info.getRole());
            tags.add("lastLoginTime=" + DateUtils.format(new Date(System.currentTimeMillis())));
            tags.add("all");
            LoginUtils.setJPushAlias(FireApplication.instance, null, tags);
        }
    }

    public void stop() {
        if (locator != null)
            locator.stop();
        // Clearing the reference makes createLocator build a fresh FeatureSwitch on the next
        // request.
        locator = null;
    }

    /**
     * The dialog names the session's located city; confirm adopts it as the chosen city, and
     * cancel only closes the dialog.
     */
    public static void showCityChangeDialog(Context context) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setContentText(context.getString(R.string.fire_city_change_content, UserSession.getInstance().getLocation()))
                .setTitleText(R.string.fire_dialog_title_order);
        dialog.setOkButton(R.string.fire_city_change_sure, new CityConfirmClickListener(dialog));
        dialog.setCancelButton(R.string.fire_city_change_pass, new CityPassClickListener(dialog));
        dialog.show();
    }
}
