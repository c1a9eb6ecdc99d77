package com.cyneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AppApi;
import backend.FireServer;
import update.UpdateManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The update check runs VersionCheckTask through RequestManager against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    private static FireServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FireServer.startLocal();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void parsedResultReachesTheCallback() throws Exception {
        server.store().get(AppApi.Releases.class).byPlatform.put(1, new AppApi.Release(12, "1.5.0", 1, null, "修复问题"));
        Application app = RuntimeEnvironment.getApplication();

        new UpdateManager(app).checkUpdate(app, true, null);

        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
        TextView title = (TextView) dialog.findViewById(com.cyneno.common.R.id.title);
        assertEquals("发现新版本：1.5.0", title.getText().toString());
    }

    @Test
    public void serverErrorCodeReachesOnError() throws Exception {
        server.store().get(AppApi.Releases.class).byPlatform.remove(1);
        Application app = RuntimeEnvironment.getApplication();

        new UpdateManager(app).checkUpdate(app, true, null);

        String toast = waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("请求失败[1001]暂无版本信息", toast);
    }

    /** Runs the main looper until the answer of the worker thread shows. */
    private static <T> T waitFor(java.util.function.Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(10);
        }
        assertTrue("no answer within 5 s", false);
        return null;
    }
}
