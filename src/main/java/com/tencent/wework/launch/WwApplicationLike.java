package com.tencent.wework.launch;

import com.tencent.android.support.util.CostTimeHelper;
import com.tencent.wework.common.sharedpreference.WwIPCBroadcastManager;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.launch.init.task.SM4MigrationCheckTask;
import com.tencent.wework.launch.init.task.main.CheckSinagureTask;
import com.tencent.wework.launch.init.task.main.LifecycleLogger;
import com.tencent.wework.launch.lifecycle.ActivityLifecycleState;
import com.tencent.wework.launch.wxapp.WxAppBoot;
import com.tencent.weworklocal.foundation.logic.Application;

import java.util.Arrays;

import unnamed.ActivityStack;
import unnamed.AppInitTask;
import unnamed.AppletActionConfig;
import unnamed.AppStartLogTask;
import unnamed.BuglyCrashInit;
import unnamed.ThirdSdkInitTask;

/**
 * The app's Application: the manifest names it, and it keeps the running instance for the code
 * that asks for it through getCurApplication(). At start it sets what the code reads from then on:
 * WwUtil's context and bridge, and the native core's context and service engine, which must be set
 * before the core's first getInstance(); then it starts the core, registers the connectivity,
 * system-time, system-language and preference-change receivers and the screen trackers, boots the mini-program runtime, and runs the
 * start-up tasks.
 */
public class WwApplicationLike extends android.app.Application {
    private static WwApplicationLike sCurApplication;
    /** Kept for the process's life: it listens for login events. */
    private WxAppBoot wxAppBoot;
    /** The start-up tasks live as long as the app: the event center and the core hold their listeners weakly. */
    private java.util.List<AppInitTask> initTasks;

    public static WwApplicationLike getCurApplication() {
        return sCurApplication;
    }

    /** Providers are made before onCreate, and FileProviderWW reads WwUtil.appContext as it loads. */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(base);
        WwUtil.setAppContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CostTimeHelper.getInstance().begin("<startup_core>", "application");
        sCurApplication = this;
        WwUtil.application = this;
        WwUtil.packageName = getPackageName();
        WwUtil.versionName = com.tencent.wework.common.build.BuildConfig.VERSION_NAME;
        WwUtil.setAppContext(this);
        WwUtil.bridge = new AppUtilBridge();
        Application.setApplicationContext(this);
        Application.initWeworkServiceEngine(new WeworkServiceEngine(this));
        Application core = Application.getInstance();
        core.Initialize(this);
        core.InitDevType();
        // What an upgrade install changes (the stored version, the login settings, the language), and the version check.
        com.tencent.wework.common.utils.AppUpgradeUtil.handleAppUpgrade();
        ConnectReceiver.registerReceiver();
        SystemBroadcastReceiver.registerSystemReceiver();
        LocaleChangeReceiver.registerLocaleReceiver();
        // Other processes' preference changes: the receiver registers itself as its class loads.
        java.util.Objects.requireNonNull(WwIPCBroadcastManager.instance);
        unnamed.GlidePhotoLoader.install();
        ActivityStack.register(this);
        ActivityLifecycleState.register(this, LifecycleLogger.INSTANCE);
        wxAppBoot = new WxAppBoot();
        wxAppBoot.setup();
        // Links that mini-programs open: the app's hard-coded actions.
        AppletActionConfig.setup(new AppletActionInitConfigHardCode());
        // The tasks' scene, process and thread strategies: all run at the start, in this process,
        // on the main thread.
        initTasks = Arrays.asList(
                new BuglyCrashInit(0, 0, 0),
                new SM4MigrationCheckTask(0, 0, 0),
                new CheckSinagureTask(0, 0, 0),
                new AppStartLogTask(0, 0, 0),
                new ThirdSdkInitTask(0, 0, 0));
        AppInitTask.runAll(this, initTasks);
    }
}
