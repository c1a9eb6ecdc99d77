package com.cyneno.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.flags.GameFlagCache;
import backend.FireServer;
import backend.Store;
import backend.TagApi;
import com.cyneno.fire.login.LoginActivity;
import com.cyneno.fire.login.LoginUtils;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.milanix.MilanixMainActivity;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;
import session.UserSession;

/**
 * The program's start: FireApplication, the splash and its route, and the expired login.
 */
@RunWith(RobolectricTestRunner.class)
public class FireStartTest {

    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    /** Each test starts with a server of its own. */
    @Rule
    public final TestRule program = FireLauncher.program(true);

    /** The start syncs the invite types and game tags the server holds; an IM avatar opens a profile. */
    @Test
    public void startSyncsTheServersTags() {
        FireLauncher.launch();
        TagApi.Scene scene = FireLauncher.server.store().get(TagApi.Tags.class).scenes.get(2);

        NormalFlag game = FireLauncher.waitFor(() -> GameFlagCache.getInstance().findGame(scene.gameId(0)));
        assertNotNull(game);
        assertEquals(scene.games.get(0), game.getTitle());
        assertEquals(scene.name, GameFlagCache.getInstance().getInviteType(scene.type).getTitle());

        ((FireApplication) RuntimeEnvironment.getApplication()).onHeadViewClick(10001);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoOhterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(10001, profile.getIntExtra("extra.other.userid", 0));
    }

    /** A stored net-bar role opens the cashier screen, and the stored token logs the user in. */
    @Test
    public void storedStaffLoginOpensTheCashierScreen() {
        Store.Account account = FireLauncher.storedLogin("13900000001", "网吧老板", 4);

        Activity screen = FireLauncher.launch();

        assertTrue(screen instanceof MilanixMainActivity);
        assertNotNull(FireLauncher.waitFor(() -> LoginUtils.isLoggedIn()));
        assertEquals(account.id, UserSession.getInstance().getUserId());
    }

    /** A token the server no longer takes brings the "log in again" dialog, whose button opens the login. */
    @Test
    public void expiredTokenAsksToLogInAgain() {
        Store.Account account = FireLauncher.storedLogin("13900000002", "小林", 1);
        FireLauncher.server.store().issueToken(account);

        Activity screen = FireLauncher.launch();

        Dialog dialog = FireLauncher.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() ? latest : null;
        });
        assertNotNull(dialog);
        assertSame(screen, activityOf(dialog));
        TextView content = (TextView) dialog.findViewById(R.id.content);
        assertEquals(screen.getString(R.string.fire_invalidate_tokne), content.getText().toString());
        dialog.findViewById(R.id.ok_btn).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The screen a dialog shows on. */
    private static Activity activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
