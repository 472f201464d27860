/*
 * Provides one lazily created, process-wide helper and a nested downloader plugin that registers
 * everything under the "WebViewCache" group. getInstance builds the helper at most once. The
 * plugin hands out a static resume-record handler and a network event listener, and both report
 * the same group id as the plugin. When a download fails or is canceled, the listener looks up the
 * record by key and deletes the file stored at its path.
 */
package com.tencent.mm.plugin.webview.modelcache.downloaderimpl;

import androidx.annotation.Keep;

import com.tencent.mm.pluginsdk.res.downloader.model.INetworkEventListener;
import com.tencent.mm.pluginsdk.res.downloader.model.IResDownloaderPlugin;
import com.tencent.mm.pluginsdk.res.downloader.model.IResumeRecordHandler;
import com.tencent.mm.pluginsdk.res.downloader.model.NetworkRequest;
import com.tencent.mm.pluginsdk.res.downloader.model.NetworkResponse;
import com.tencent.mm.pluginsdk.res.downloader.model.NetworkWorker;
import com.tencent.mm.pluginsdk.res.downloader.model.ResDownloaderCore;
import com.tencent.mm.pluginsdk.res.downloader.model.ResDownloaderRecord;
import com.tencent.mm.pluginsdk.res.downloader.model.ResDownloaderStorage;
import com.tencent.mm.pluginsdk.res.downloader.toolbox.FileUtils;
import com.tencent.wework.wxapp.annotation.SdkStub;

@SdkStub
public final class WebViewCacheDownloadHelper {
    /**
     * A zero-length array used only as the monitor for getInstance's creation lock; it holds no
     * data.
     */
    private final static byte[] LOCK = new byte[0];
    /**
     * Volatile so a thread that reads a non-null reference outside the lock also sees a fully
     * constructed object, which the double-checked pattern below relies on.
     */
    private volatile static WebViewCacheDownloadHelper instance = null;

    public static WebViewCacheDownloadHelper getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new WebViewCacheDownloadHelper();
                }
            }
        }
        return instance;
    }

    private static final String TAG = "MicroMsg.ResDownloader.WebViewCacheDownloadHelper";
    /**
     * One id shared by the plugin, its resume handler and its network listener, so all three are
     * matched to the same download group.
     */
    private static final String GROUP_TAG = "WebViewCache";

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private WebViewCacheDownloadHelper() {
    }

    @Keep
    public final static class ResDownloaderPlugin implements IResDownloaderPlugin {
        /**
         * Static, so every plugin instance returns this same handler object.
         */
        private static final IResumeRecordHandler IResumeRecordHandler_Stub = new IResumeRecordHandler() {
            @Override
            public String getGroupId() {
                return GROUP_TAG;
            }

            @Override
            public void handleRecord(ResDownloaderRecord resDownloaderRecord, int key) {
            }
        };

        @Override
        public IResumeRecordHandler getResumeRecordHandler() {
            return IResumeRecordHandler_Stub;
        }

        @Override
        public String getGroupId() {
            return GROUP_TAG;
        }

        @Override
        public void onAccountRelease() {

        }

        @Override
        public void onAccountPostReset() {

        }

        private final INetworkEventListener networkEventListener = new INetworkEventListener() {
            @Override
            public String getGroupId() {
                return GROUP_TAG;
            }

            @Override
            public void onComplete(String key, NetworkResponse responseObj) {
            }

            @Override
            public void onFailed(String key, NetworkResponse responseObj) {
                cleanup(key);
            }

            @Override
            public void onCanceled(String key, NetworkResponse responseObj) {
                cleanup(key);
            }

            // If the core has no record for the key, nothing is deleted; otherwise the file at the
            // record's path is removed, so a failed or canceled download does not leave its file
            // behind.
            private void cleanup(String key) {
                ResDownloaderRecord record = ResDownloaderCore.getCore().query(key);
                if (null != record) {
                    FileUtils.deleteFilePath(record.field_filePath);
                }
            }
        };

        @Override
        public NetworkWorker.BaseNetworkRequestHandler getNetworkRequestHandler(NetworkRequest networkRequest) {
            return null;
        }

        @Override
        public ResDownloaderStorage.Plugin getStoragePlugin() {
            return null;
        }
    }
}
