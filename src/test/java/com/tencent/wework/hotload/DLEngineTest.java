package com.tencent.wework.hotload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.tencent.weworklocal.foundation.model.pb.Crtxcgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DLRequest;
import unnamed.DLStorage;
import unnamed.DLTask;
import unnamed.FileMd5Util;

/**
 * An SDK asked of the hot-update engine is downloaded by the core's manifest, taken when its checksum and version
 * match; a manifest's config gives the file, which is kept only when its MD5 matches.
 */
@RunWith(RobolectricTestRunner.class)
public class DLEngineTest {
    private static class Result implements DLRequest.Callback {
        final CountDownLatch done = new CountDownLatch(1);
        String path;
        int errorCode = -1;

        @Override
        public void onSuccess(String path) {
            this.path = path;
            done.countDown();
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            done.countDown();
        }
    }

    private File source;

    @After
    public void tearDown() {
        ShadowConversationService.dlManifest = null;
        if (source != null) {
            source.delete();
        }
    }

    private Crtxcgi.DLConfig sdkConfig(byte[] content) throws Exception {
        source = File.createTempFile("sdk", ".jar");
        Files.write(source.toPath(), content);
        Crtxcgi.DLConfig config = new Crtxcgi.DLConfig();
        config.name = "meeting_sdk";
        config.url = source.toURI().toString();
        config.md5 = FileMd5Util.md5(content);
        return config;
    }

    @Test
    public void anSdkIsDownloadedByTheCoresCheckedManifest() throws Exception {
        byte[] content = "sdk classes".getBytes();
        Crtxcgi.DLManifest manifest = new Crtxcgi.DLManifest();
        manifest.version = "0.0";
        manifest.dlConfigList = new Crtxcgi.DLConfig[] {sdkConfig(content)};
        Crtxcgi.DLManifestWithCheckSum checked = new Crtxcgi.DLManifestWithCheckSum();
        checked.serializedDlManifest = MessageNano.toByteArray(manifest);
        checked.md5Checksum = FileMd5Util.md5(checked.serializedDlManifest);
        ShadowConversationService.dlManifest = checked;

        Result result = new Result();
        DLEngine.INSTANCE.enqueueRequest(new DLRequest("meeting_sdk", result));
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        assertArrayEquals(content, Files.readAllBytes(new File(result.path).toPath()));
    }

    @Test
    public void aDownloadIsNotKeptWhenItsMd5DoesNotMatch() throws Exception {
        Crtxcgi.DLConfig config = sdkConfig("sdk classes".getBytes());
        config.md5 = FileMd5Util.md5("other".getBytes());
        Result mismatch = new Result();
        new DLTask(new DLRequest("meeting_sdk", mismatch), Collections.singletonMap("meeting_sdk", config)).start();
        assertEquals(DLTask.ERROR_MD5, mismatch.errorCode);
        assertFalse(new File(DLStorage.getSdkDir(), "meeting_sdk_" + config.md5 + ".jar").exists());
    }
}
