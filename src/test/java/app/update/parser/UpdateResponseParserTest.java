package app.update.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.update.model.UpdateInfo;

public class UpdateResponseParserTest {

    @Test
    public void readsModuleFieldsOnlyOnSuccess() {
        UpdateResponseParser ok = new UpdateResponseParser("{\"code\":0,\"module\":{\"message\":\"新版本\","
                + "\"minVersion\":9,\"url\":\"http://127.0.0.1/fire.apk\",\"curVersion\":12,\"versionName\":\"1.5.0\"}}");
        ok.parse();
        UpdateInfo info = ok.getUpdateInfo();
        assertEquals(0, info.getErrorCode());
        assertEquals(9, info.getMinVersion());
        assertEquals(12, info.getCurVersion());
        assertEquals("1.5.0", info.getVersionName());
        assertEquals("http://127.0.0.1/fire.apk", info.getUrl());

        UpdateResponseParser failed = new UpdateResponseParser("{\"code\":500,\"errMsg\":\"busy\",\"module\":{\"url\":\"x\"}}");
        failed.parse();
        assertEquals(500, failed.getUpdateInfo().getErrorCode());
        assertEquals("busy", failed.getUpdateInfo().getErrMsg());
        assertNull(failed.getUpdateInfo().getUrl());
    }
}
