package com.tencent.mm.plugin.appbrand.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.modelbase.WtloginMgr;
import com.tencent.mm.plugin.webview.modelcache.downloaderimpl.WebViewCacheDownloadHelper;
import com.tencent.mm.pluginsdk.res.downloader.model.INetworkEventListener;
import com.tencent.mm.pluginsdk.res.downloader.model.NetworkResponse;
import com.tencent.mm.pluginsdk.res.downloader.model.ResDownloaderCore;
import com.tencent.mm.pluginsdk.res.downloader.model.ResDownloaderRecord;
import com.tencent.mm.protocal.protobuf.LaunchWxaAppResponse;
import com.tencent.mm.sdk.storage.ISQLiteDatabase;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** The mini-program runtime's pieces that the app overrides do their work over the runtime's stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramSdkOverridesTest {

    @Test
    public void launchErrorIsToastedOnTheMainThread() throws Exception {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        Thread worker = new Thread(() -> PrepareQuickAccess.toast("launch failed -1, 302"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("launch failed -1, 302", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchAnswerIsKeptByAppIdInItsDatabase() {
        ISQLiteDatabase database = new ISQLiteDatabase() { };
        LaunchWxaAppResponse answer = new LaunchWxaAppResponse();
        assertTrue(new LaunchWxaAppPBStorage(database).setLaunchPB("wx_app_1", answer));
        assertFalse(new LaunchWxaAppPBStorage(database).setLaunchPB("", answer));

        assertSame(answer, new LaunchWxaAppPBStorage(database).getLaunchPB("wx_app_1"));
        assertNull(new LaunchWxaAppPBStorage(database).getLaunchPB("wx_app_2"));
        assertNull(new LaunchWxaAppPBStorage(new ISQLiteDatabase() { }).getLaunchPB("wx_app_1"));
    }

    @Test
    public void failedWebCacheDownloadLeavesNoFile() throws Exception {
        File done = File.createTempFile("cache-done", ".res");
        File failed = File.createTempFile("cache-failed", ".res");
        record("key-done", done);
        record("key-failed", failed);
        Field field = WebViewCacheDownloadHelper.ResDownloaderPlugin.class.getDeclaredField("networkEventListener");
        field.setAccessible(true);
        INetworkEventListener listener = (INetworkEventListener) field.get(new WebViewCacheDownloadHelper.ResDownloaderPlugin());

        listener.onComplete("key-done", new NetworkResponse());
        listener.onFailed("key-failed", new NetworkResponse());

        assertTrue(done.exists());
        assertFalse(failed.exists());
        done.delete();
    }

    private static void record(String key, File file) {
        ResDownloaderRecord record = new ResDownloaderRecord();
        record.field_urlKey = key;
        record.field_filePath = file.getPath();
        ResDownloaderCore.getCore().insert(record);
    }

    @Test
    public void wtLoginTicketsAreEmptyAndAnswersNeverParse() {
        WtloginMgr manager = new WtloginMgr();
        assertEquals(0, manager.getReqLoginBuf(10001L, "credential", false).length);
        assertFalse(manager.parseRespLoginBuf(10001L, new byte[]{1, 2, 3}));
        WtloginMgr.setNextAuthType("account", 2);
        assertEquals(-1, WtloginMgr.getNextAuthType("account"));
    }
}
