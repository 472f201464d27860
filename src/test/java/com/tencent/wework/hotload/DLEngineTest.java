package com.tencent.wework.hotload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tencent.weworklocal.foundation.model.pb.Crtxcgi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import unnamed.DLRequest;
import unnamed.DLStorage;
import unnamed.DLTask;
import unnamed.FileMd5Util;

/**
 * An SDK asked of the hot-update engine is downloaded by the core's manifest: with no manifest from the core the
 * request fails; a manifest's config gives the file, which is kept only when its MD5 matches.
 */
@RunWith(RobolectricTestRunner.class)
public class DLEngineTest {
    private static class Result implements DLRequest.Callback {
        String path;
        int errorCode = -1;

        @Override
        public void onSuccess(String path) {
            this.path = path;
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
        }
    }

    @Test
    public void aRequestFailsWhenTheCoreGivesNoManifest() {
        Result result = new Result();
        DLEngine.INSTANCE.enqueueRequest(new DLRequest("meeting_sdk", result));
        assertEquals(13, result.errorCode);
    }

    @Test
    public void anSdkIsDownloadedAndKeptOnlyWhenItsMd5Matches() throws Exception {
        byte[] content = "sdk classes".getBytes();
        File source = File.createTempFile("sdk", ".jar");
        Files.write(source.toPath(), content);
        Crtxcgi.DLConfig config = new Crtxcgi.DLConfig();
        config.name = "meeting_sdk";
        config.url = source.toURI().toString();
        config.md5 = FileMd5Util.md5(content);

        Result result = new Result();
        new DLTask(new DLRequest("meeting_sdk", result), Collections.singletonMap("meeting_sdk", config)).start();
        assertArrayEquals(content, Files.readAllBytes(new File(result.path).toPath()));

        config.md5 = FileMd5Util.md5("other".getBytes());
        Result mismatch = new Result();
        new DLTask(new DLRequest("meeting_sdk", mismatch), Collections.singletonMap("meeting_sdk", config)).start();
        assertEquals(DLTask.ERROR_MD5, mismatch.errorCode);
        assertFalse(new File(DLStorage.getSdkDir(), "meeting_sdk_" + config.md5 + ".jar").exists());
        source.delete();
    }
}
