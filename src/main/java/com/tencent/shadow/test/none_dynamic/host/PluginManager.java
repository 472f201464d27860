/*
 * A lazily created singleton prepares the bundled "plugin.apk" and computes its MD5 during
 * construction, then loads that plugin on request through a ShadowPluginLoader. loadPlugin posts
 * its work through ThreadUtil and checks, in order, the feature flag, the MD5 against the
 * configured value, and the prepared apk entry. It then either reports the already loaded part or
 * calls initPlugin. initPlugin serializes LoadParameters into a copy of the InstalledApk and runs
 * an AsyncTask that refreshes the so/odex caches and loads the plugin. The result is posted back
 * to start the plugin Application, report the outcome and notify the caller and every queued
 * callback, while isLoading and pendingCallbacks fold overlapping requests into the load in
 * progress.
 */
package com.tencent.shadow.test.none_dynamic.host;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcel;
import android.os.StrictMode;

import com.google.protobuf.nano.MessageNano;
import com.tencent.shadow.core.common.InstalledApk;
import com.tencent.shadow.core.common.LoggerFactory;
import com.tencent.shadow.core.load_parameters.LoadParameters;
import com.tencent.shadow.core.loader.ShadowPluginLoader;
import com.tencent.shadow.core.loader.infos.PluginParts;
import com.tencent.shadow.core.manager.installplugin.AppCacheFolderManager;
import com.tencent.shadow.core.manager.installplugin.CopySoBloc;
import com.tencent.shadow.core.manager.installplugin.InstallPluginException;
import com.tencent.shadow.core.manager.installplugin.ODexBloc;
import com.tencent.shadow.core.runtime.container.ContentProviderDelegateProviderHolder;
import com.tencent.shadow.core.runtime.container.DelegateProviderHolder;
import com.tencent.wework.common.utils.CustomConfigManager;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.statistics.SS;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.FeatureSwitches;
import unnamed.FeatureFlags2;
import unnamed.FileMd5Util;
import unnamed.KeyValueStore;
import unnamed.LoadSdkReport;
import unnamed.Logger2;
import unnamed.ThreadUtil;

public class PluginManager {

    private static final PreparePluginApkBloc sPluginPrepareBloc;

    static {
        // Built in the static initializer so it exists before Holder constructs the instance whose
        // onCreate calls preparePlugin; the logger factory is installed here for the same reason,
        // before onCreate creates TestPluginLoader.
        sPluginPrepareBloc = new PreparePluginApkBloc("plugin.apk");

        //初始化shadow框架的日志接口实现
        LoggerFactory.setILoggerFactory(new SLoggerFactory());
    }

    private static final String TAG = "PluginManager";
    /**
     * KeyValueStore key remembering the MD5 of the apk whose extracted so/odex files are on disk;
     * initPlugin compares it with mCurPluginMd5 to decide whether those caches are stale.
     */
    public static final String PLUGIN_MD5_KEY = "last_load_plugin_md5_";

    /**
     * 主插件的partKey
     */
    public static final String PART_MAIN = "partMain";

    /**
     * Keyed by part key; onCreate puts only PART_MAIN, so loadPlugin with any other key finds null
     * here and fails.
     */
    private final Map<String, InstalledApk> mPluginMap = new HashMap<>();

    /**
     * Stays empty when onCreate finds no apk file, and an empty value makes
     * checkPluginMD5Invalidate report the plugin invalid.
     */
    private String mCurPluginMd5 = "";

    private ShadowPluginLoader mPluginLoader;

    /**
     * True from the start of initPlugin until the block posted by onPostExecute has notified all
     * callbacks.
     */
    private boolean isLoading = false;

    /**
     * Callbacks from loadPlugin calls that reached initPlugin during a load; they receive that
     * load's result and are then cleared.
     */
    private final List<ShadowPluginCallback> pendingCallbacks = new ArrayList<>();

    public static final String uuid = "0";

    /**
     * Evaluated on every call; any one of the custom config, the named feature switch or the
     * FeatureSwitches value turns it on.
     */
    public static final boolean useSyncLoad() {
        return CustomConfigManager.INSTANCE.getCustomConfig().getShadowSyncLoad() || WwUtil.featureSwitch.isEnabled("ww320_shadow_sync_load")
                || FeatureSwitches.SHADOW_SYNC_LOAD.getValue();
    }

    /**
     * Evaluated on every call; either the custom config or the FeatureSwitches value turns it on.
     */
    public static final boolean useAppExtAgent() {
        return CustomConfigManager.INSTANCE.getCustomConfig().getUseAppExtAgent()
                || FeatureSwitches.USE_APP_EXT_AGENT.getValue();
    }

    /**
     * 是否插件校验失败了
     *
     * @return 是否插件校验失败了
     */
    public boolean checkPluginMD5Invalidate() {

        // True means invalid. The order matters: a missing MD5 is invalid even when the force flag
        // is set, and the force flag only skips the comparison with the configured MD5. For
        // example, a computed "abc" against a configured "abd" returns true.
        if (StringUtil.isEmpty(mCurPluginMd5)) {
            Logger2.e(TAG, "plugin MD5 empty, plugin apk not exist, Invalidate");
            return true;
        }

        if (FeatureFlags2.forcePluginMd5Valid()) {
            Logger2.e(TAG, "force checkPluginMD5 Validate");
            return false;
        }

        if (!StringUtil.isEqual(mCurPluginMd5, CustomConfigManager.INSTANCE.getCustomConfig().getPlugin_apk_md5())) {
            Logger2.e(TAG, "plugin MD5 not equals, Invalidate", CustomConfigManager.INSTANCE.getCustomConfig().getPlugin_apk_md5());
            return true;
        }

        Logger2.i(TAG, "checkPluginMD5 Validate");
        return false;
    }

    /**
     * Only Holder calls this, so onCreate has prepared the loader and the MD5 by the time get()
     * returns.
     */
    private PluginManager() {
        onCreate();
    }

    /**
     * From API 28, turns on StrictMode detection of non-SDK API use, except when the Espresso
     * class can be loaded; setVmPolicy replaces the process-wide VM policy.
     */
    private static void detectNonSdkApiUsageOnAndroidP() {
        if (Build.VERSION.SDK_INT < 28) return;

        boolean isUnitTest = false;
        try {
            // Loading succeeds only when Espresso is on the classpath; otherwise the exception is
            // ignored and isUnitTest stays false.
            Class.forName("android.support.test.espresso.Espresso");
            isUnitTest = true;
        } catch (Exception ignore) {

        }
        if (isUnitTest) return;

        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectNonSdkApiUsage();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * Returns null until the main part has been loaded, so callers must handle a missing
     * Application.
     */
    public Context getShadowApplication() {
        final ShadowPluginLoader pluginLoader = getPluginLoader();
        if (pluginLoader == null) return null;
        final PluginParts pluginParts = pluginLoader.getPluginParts(PART_MAIN);
        if (pluginParts == null) return null;
        return pluginParts.getApplication();
    }

    public interface ShadowPluginCallback {
        /**
         * is_force_load is false only when the feature flag turns loading off; success is true
         * only when the loader holds the plugin part.
         */
        void onResult(ShadowPluginLoader loader, boolean is_force_load, boolean success);
    }

    /**
     * Returns at once; every check and callback runs later inside the task posted through
     * ThreadUtil, and a fresh load delivers its result only after the AsyncTask finishes.
     */
    public void loadPlugin(String uuid, ShadowPluginCallback callback) {
        Logger2.i(TAG, "loadPlugin start");
        ThreadUtil.post(() -> {
            // The disabled case reports nothing and passes is_force_load false; every other
            // outcome passes true.
            if (!FeatureFlags2.loadThirdPartySdkViaShadow(WwUtil.appContext)) {
                Logger2.i(TAG, "loadPlugin loadThirdPartySDKViaShadow false");
                if (callback != null) {
                    callback.onResult(null, false, false);//配置不需要加载；而回调不是强制需要回调的
                }
                return;
            }

            if (checkPluginMD5Invalidate()) {
                Logger2.e(TAG, "loadPlugin checkPluginMD5Invalidate");
                reportLoadSdkByShadow(false);
                if (callback != null) {
                    callback.onResult(null, true, false);
                }
                return;
            }

            final InstalledApk installedApk = mPluginMap.get(uuid);
            if (installedApk == null) {
                Logger2.e(TAG, "loadPlugin installedApk fail, partKey", uuid);
                reportLoadSdkByShadow(false);
                if (callback != null) {
                    callback.onResult(null, true, false);
                }
                return;
            }

            // A part that is already loaded reports success at once, without running extraction or
            // loading again.
            if (mPluginLoader.getPluginParts(uuid) == null) {
                //未加载
                initPlugin(installedApk, uuid, callback);
            } else {
                Logger2.d(TAG, "loadPlugin mPluginLoader.getPluginParts not null");
                reportLoadSdkByShadow(true);
                if (callback != null) {
                    callback.onResult(mPluginLoader, true, true);
                }
            }

        });
    }

    /**
     * Called by the constructor; each call creates a new TestPluginLoader, registers it as both
     * delegate providers and prepares the apk again. The loader's onCreate runs before it is
     * registered.
     */
    public void onCreate() {
        Logger2.i(TAG, "onCreate start");
        mPluginLoader = new TestPluginLoader(WwUtil.appContext);
        mPluginLoader.onCreate();
        DelegateProviderHolder.setDelegateProvider(mPluginLoader.getDelegateProviderKey(), mPluginLoader);
        ContentProviderDelegateProviderHolder.setContentProviderDelegateProvider(mPluginLoader);
        final InstalledApk installedApk = sPluginPrepareBloc.preparePlugin(WwUtil.appContext);
        mPluginMap.put(PluginManager.PART_MAIN, installedApk);
        Logger2.i(TAG, "onCreate finish preparePlugin, plugin apk path:", installedApk.apkFilePath);

        // With no file, mCurPluginMd5 keeps its previous value, which is empty on first creation,
        // so later loads fail the MD5 check.
        if (FileUtil.exists(installedApk.apkFilePath)) {
            mCurPluginMd5 = FileMd5Util.getMd5(new File(installedApk.apkFilePath));
            Logger2.i(TAG, "onCreate plugin apk exist, finish cal plugin md5", mCurPluginMd5);
        } else {
            Logger2.i(TAG, "onCreate plugin apk not exist");
        }
    }

    private void initPlugin(InstalledApk installedApk, String uuid, ShadowPluginCallback callback) {
        // A second request during a load queues its callback here instead of starting another
        // AsyncTask; a null callback is simply dropped.
        if (isLoading) {
            Logger2.i(TAG, "initPlugin is already in progress, adding callback to queue.");
            if (callback != null) {
                pendingCallbacks.add(callback);
            }
            return;
        }
        isLoading = true;
        Logger2.i(TAG, "initPlugin start");

        // These package names form the shared-package list handed to LoadParameters, naming host
        // packages whose classes plugin code is given.
        ArrayList<String> hostWhiteList = new ArrayList<>();
        hostWhiteList.add("com.tencent.wwl.jsfunext.api");
        hostWhiteList.add("com.tencent.wwl.appfunext.api");
        hostWhiteList.add("androidx.test.espresso");
        hostWhiteList.add("com.tencent.shadow.test.lib.plugin_use_host_code_lib.interfaces");
        final String[] sharedPackages = hostWhiteList.toArray(new String[0]);
        // uuid serves as the part key, the same key later passed to getPluginParts and
        // callApplicationOnCreate.
        final LoadParameters loadParameters = new LoadParameters(
                null,
                uuid,
                null,
                sharedPackages
        );
        // 序列化加载参数
        Parcel parcel = Parcel.obtain();
        // The marshalled bytes become the parameter payload of a new InstalledApk with the same
        // paths; marshall returns its own byte array, so recycling the parcel afterwards is fine.
        loadParameters.writeToParcel(parcel, 0);
        final InstalledApk plugin = new InstalledApk(installedApk.apkFilePath, installedApk.oDexPath, installedApk.libraryPath, parcel.marshall());
        parcel.recycle();

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                final long startTime = System.currentTimeMillis();
                Logger2.i(TAG, "initPlugin doInBackground start");
                try {
                    //提取so和odex
                    File apkFile = new File(installedApk.apkFilePath);

                    KeyValueStore store = KeyValueStore.INSTANCE;
                    String lastPluginMd5 = store.getString(PluginManager.PLUGIN_MD5_KEY, "");
                    File libraryDir = new File(installedApk.libraryPath);
                    File oDexDir = new File(installedApk.oDexPath);

                    // A changed apk deletes both cache directories so stale so/odex files are not
                    // reused, and the new MD5 is stored at once. On a first run the stored value
                    // is "", so the directories are always cleared once.
                    if (!StringUtil.isEqual(mCurPluginMd5, lastPluginMd5)) {
                        //md5 不同，删除旧的so和odex缓存目录
                        Logger2.w(TAG, "loadPlugin, md5 not equal, delete cache dir", mCurPluginMd5, lastPluginMd5);
                        FileUtil.deleteDir(libraryDir);
                        FileUtil.deleteDir(oDexDir);
                        store.putString(PluginManager.PLUGIN_MD5_KEY, mCurPluginMd5);
                    } else {
                        Logger2.d(TAG, "loadPlugin, md5 equal, skip delete cache dir", mCurPluginMd5);
                    }

                    // For example, a 64-bit config gives "lib/arm64-v8a/", the entry prefix inside
                    // the apk whose native libraries copySo extracts.
                    String abi = "lib/" + getAbi() + "/";
                    // The per-uuid file from AppCacheFolderManager is passed to copySo alongside
                    // the library directory; the odex step below follows the same pattern.
                    File soCopiedFile = AppCacheFolderManager.getLibCopiedFile(libraryDir, uuid);

                    CopySoBloc.copySo(apkFile, libraryDir, soCopiedFile, abi);

                    File oDexCopiedFile = AppCacheFolderManager.getODexCopiedFile(oDexDir, uuid);
                    ODexBloc.oDexPlugin(apkFile, oDexDir, oDexCopiedFile);
                } catch (InstallPluginException e) {
                    // Extraction failure is logged and the load ends with a false result.
                    Logger2.e(TAG, "extractSo fail", e);
                    return false;
                }

                ShadowPluginLoader pluginLoader = mPluginLoader;
                try {
                    // Blocks this background thread for at most 60 seconds on the loader's future;
                    // a timeout, interruption or load error lands in the catch below and returns
                    // false.
                    pluginLoader.loadPlugin(plugin).get(60L, TimeUnit.SECONDS);
                    final long costTime = System.currentTimeMillis() - startTime;
                    Logger2.i(TAG, "initPlugin doInBackground finish, costTime", costTime / 1000, "seconds");
                    return true;
                } catch (Exception e) {
                    Logger2.e(TAG, "initPlugin doInBackground fail", e);
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean success) {
                // Result handling goes through ThreadUtil.post, the same dispatcher loadPlugin
                // uses, so the checks of isLoading and pendingCallbacks run there rather than on
                // the AsyncTask result thread.
                ThreadUtil.post(() -> {
                    super.onPostExecute(success);
                    // The plugin Application's onCreate runs only after a successful load, before
                    // any callback, so callers see a started Application.
                    if (success) {
                        //初始化成功之后通知PluginLoader调用Application的onCreate
                        mPluginLoader.callApplicationOnCreate(uuid);
                    } else {
                        Logger2.e(TAG, "onPostExecute, loadPlugin fail");
                    }

                    reportLoadSdkByShadow(success);

                    if (callback != null) {
                        callback.onResult(mPluginLoader, true, success);
                    }

                    // Queued callbacks get the same loader and result as the direct callback, and
                    // only after it.
                    for (ShadowPluginCallback pendingCallback : pendingCallbacks) {
                        if (pendingCallback != null) {
                            pendingCallback.onResult(mPluginLoader, true, success);
                        }
                    }
                    pendingCallbacks.clear();

                    // Reset only after all callbacks ran. After a success, a later loadPlugin
                    // finds the part loaded; after a failure, it runs initPlugin again.
                    isLoading = false;
                    Logger2.i(TAG, "initPlugin onPostExecute", success);
                });

            }
        }.execute();
    }

    /**
     * Builds one nano protobuf record with count 1 and a success or fail key name, then hands its
     * bytes to SS.report; any exception is logged and swallowed, so reporting never changes the
     * load result.
     */
    private void reportLoadSdkByShadow(boolean isLoad) {
        try {
            LoadSdkReport loadSdkReport = new LoadSdkReport();
            loadSdkReport.keyId = 79506360L;
            if (isLoad) {
                loadSdkReport.keyName = "load_sdk_by_shadow_success".getBytes();
            } else {
                loadSdkReport.keyName = "load_sdk_by_shadow_fail".getBytes();
            }
            loadSdkReport.count = 1;
            loadSdkReport.session = WwUtil.getSessionId().getBytes();
            SS.report(80003267, MessageNano.toByteArray(loadSdkReport));

        } catch (Exception e) {
            Logger2.e(TAG, "reportLoadSdkByShadow Exception : ", e);
        }
    }

    /**
     * Holder's INSTANCE is created the first time Holder is used, and JVM class initialization
     * makes that creation happen once even under concurrent first calls.
     */
    public static PluginManager get(){
        return Holder.getInstance();
    }

    public static class Holder{
        private static final PluginManager INSTANCE = new PluginManager();
        private Holder(){}
        public static PluginManager getInstance(){
            return INSTANCE;
        }
    }

    /**
     * Only two ABIs are handled: any config that is not 64-bit gets armeabi-v7a.
     */
    public String getAbi() {
        if (CustomConfigManager.INSTANCE.getCustomConfig().is64Bit() ) {
            return "arm64-v8a";
        } else {
            return "armeabi-v7a";
        }
    }

    public ShadowPluginLoader getPluginLoader() {
        return mPluginLoader;
    }
}
