/*
 * Boots the mini-program runtime inside the host app in two phases: setup() wires debug flags,
 * routing, reporting, SDK and service registrations at once in every process, then waits for the
 * runtime's startup-done event to run process-specific work. dispatchByProcess() classifies the
 * current process by name and either installs main-process services plus a login listener, or
 * installs menu and page hooks in an app-brand process. Login events arrive through onTPFEvent(),
 * are deferred until startup is done, and then flow through syncAccountState() into
 * applyAccountChange(), which logs the kernel in or out. Most steps catch Throwable so one failing
 * part does not stop the rest of the boot.
 */
package com.tencent.wework.launch.wxapp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.primitives.Ints;
import com.tencent.luggage.standalone_ext.mmkv.CrossProcessMMKV;
import com.tencent.mm.IWxAppCompatImpl;
import com.tencent.mm.api.IWxApp;
import com.tencent.mm.app.DebugConfig;
import com.tencent.mm.app.MMApplicationRuntime;
import com.tencent.mm.ipcinvoker.extension.ObjectTypeTransfer;
import com.tencent.mm.ipcinvoker.wx_extension.CommReqRespTransfer;
import com.tencent.mm.ipcinvoker.wx_extension.MMProtoBufTransfer;
import com.tencent.mm.ipcinvoker.wx_extension.ParcelTransfer;
import com.tencent.mm.kernel.MMKernel;
import com.tencent.mm.kernel.plugin.ProcessProfileImpl;
import com.tencent.mm.platformtools.Test;
import com.tencent.mm.plugin.appbrand.api.IWxAppCompat;
import com.tencent.mm.plugin.appbrand.app.LuggageInitDelegateCompat;
import com.tencent.mm.plugin.appbrand.config.AppBrandLaunchMonitor;
import com.tencent.mm.plugin.appbrand.intents.transform.MMRouteFactory;
import com.tencent.mm.plugin.appbrand.jsapi.JsApiExtension;
import com.tencent.mm.plugin.appbrand.menu.WxaMenuHelper;
import com.tencent.mm.plugin.appbrand.network.AppBrandNetworkDebugConfig;
import com.tencent.mm.plugin.appbrand.page.AppBrandPageLifecycleCallbacks;
import com.tencent.mm.plugin.appbrand.task.AppBrandTaskManager;
import com.tencent.mm.plugin.appbrand.ui.MenuDelegate_SetTrialVer;
import com.tencent.mm.plugin.appbrand.ui.MenuDelegate_ShareAppMsgWW;
import com.tencent.mm.plugin.appbrand.ui.MenuDelegate_ShareAppMsgWX;
import com.tencent.mm.plugin.appbrand.utils.lbs.ILocationManager;
import com.tencent.mm.plugin.boot.SightInitTask;
import com.tencent.mm.plugin.report.ReportService;
import com.tencent.mm.plugin.webview.ui.tools.widget.IMMWebViewWithJsApi;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;
import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.mm.storage.ConstantsStorage;
import com.tencent.mm.ui.CheckReduplicatedAcitivityLogic;
import com.tencent.mm.ui.widget.MMWebView;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.ReflecterHelper;
import com.tencent.wework.wxapp.service.ServiceRegistery;
import com.tencent.weworklocal.account.api.IAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.xwalk.core.XWalkEnvironment;

import unnamed.TpfEventListener;
import unnamed.BuildFlags;
import unnamed.DebugLog2;
import unnamed.ResUtil;
import unnamed.ThreadUtil2;
import unnamed.ShortcutService;
import unnamed.CustomizeRegistry;
import unnamed.LuggageBoot;
import unnamed.LocationManagerImpl;
import unnamed.AppBrandSdk;
import unnamed.LoginIntents;
import unnamed.WxAppConfig;
import unnamed.MainProcessServiceImpl;
import unnamed.PrimaryServiceImpl;
import unnamed.ReportImpl;
import unnamed.ServiceKeys;
import unnamed.SecondaryServiceImpl;
import unnamed.ReportServiceAdapter;
import unnamed.RouteFactoryRegistry;
import unnamed.MainProcessService;
import unnamed.ReportApi;
import unnamed.IntTransformer;
import unnamed.WxAppConfigService;
import unnamed.CompositeService;
import unnamed.LaunchMonitorListener;
import unnamed.LaunchMonitorService;
import unnamed.WxAppBrandApiHook;
import unnamed.WxAppBrandApiHookProxy;
import unnamed.CompositeServices;

public class WxAppBoot implements TpfEventListener {

    /**
     * Must be called on an instance that will stay alive, since the main-process phase registers
     * this object as the login event listener; only the process dispatch waits for startup,
     * everything in initComponents() runs right away.
     */
    public final void setup() {
        this.initComponents();

        MMApplicationRuntime.listenOn(new MMApplicationRuntime.StartupEvent() {
            @Override
            public void onStartupDone() {
                DebugLog2.i("WxAppBoot", "onStartupDone.....");
                dispatchByProcess();
            }
        });
    }

    /**
     * Order matters: the route factory and the reporter are in place before initServices() starts
     * the SDKs and installs the services that may use them.
     */
    private void initComponents() {
        configureDebugFlags();
        this.initRouteFactory();
        preInit();
        installReportService();
        initServices();
    }

    private void initRouteFactory() {
        RouteFactoryRegistry.Holder.INSTANCE = new MMRouteFactory();
    }

    /**
     * Adds the protobuf, request/response and Parcel transfers to ObjectTypeTransfer so those
     * object kinds can be passed in cross-process calls; each call adds them again.
     */
    public static void registerTypeTransfers() {
        ObjectTypeTransfer.addTypeTransfer(new MMProtoBufTransfer());
        ObjectTypeTransfer.addTypeTransfer(new CommReqRespTransfer());
        ObjectTypeTransfer.addTypeTransfer(new ParcelTransfer());
    }

    /**
     * The fast-fail key is set only when its build flag is on, while update-state dispatch is
     * switched on in every build.
     */
    private void configureDebugFlags() {
        if (BuildFlags.DB_INIT_FAST_FAIL.isEnabled()) {
            DebugConfig.set("key_db_init_fast_fail", true);
        }

        DebugConfig.set("key_update_state_dispatch", true);
    }

    /**
     * One ReportImpl instance is reachable two ways, as the ReportApi service and through the
     * ReportService.INSTANCE adapter, so both paths report through the same object.
     */
    private void installReportService() {
        ReportImpl reporter = new ReportImpl();
        ServiceRegistery.install(reporter, ReportApi.class);
        ReportService.INSTANCE.setInstance(new ReportServiceAdapter(reporter));
        setupActivityReport();
    }

    /**
     * Failure to hook the duplicated-activity callback is logged and does not abort reporting
     * setup; each duplicate event is sent as a key-value stat with launch time, activity name and
     * activity info.
     */
    private void setupActivityReport() {
        try {
            CheckReduplicatedAcitivityLogic.setReportCallBack(new CheckReduplicatedAcitivityLogic.ReportCallBack() {
                @Override
                public void reportReduplicatedActivityEvent(long launchTime, String activityName, String activityInfo) {
                    ReportService.INSTANCE.kvStat(14976, new Object[]{launchTime, activityName, activityInfo});
                }
            });
        } catch (Throwable throwable) {
            DebugLog2.e("WxAppBoot", "setupReduplicatedAcitivityLogicReport fail:", throwable);
        }
    }

    /**
     * The location manager is registered before Luggage init and again from onInitComponent;
     * either registration may fail without stopping the boot.
     */
    private void initLuggage() {
        try {
            CustomizeRegistry.registerCustomize(ILocationManager.class, new LocationManagerImpl());
        } catch (Throwable ignored) {
        }

        LuggageBoot.init(new LuggageInitDelegateCompat(null, new LuggageBoot.InitCallback() {
            @Override
            public void onInitialize(@NonNull LuggageBoot.ServiceProvider iServiceProvider) {
            }

            @Override
            public void onInitComponent(@NonNull LuggageBoot.AppCore iAppCore) {
                try {
                    CustomizeRegistry.registerCustomize(ILocationManager.class, new LocationManagerImpl());
                } catch (Throwable ignored) {
                }

            }
        }));
    }

    /**
     * Starts the app-brand SDK and the XWalk environment before the Luggage init and the service
     * registrations that rely on them; a failed MMKV prepare is only logged.
     */
    private void initServices() {
        AppBrandSdk.init(ResUtil.context, WxAppConfig.APPID);
        XWalkEnvironment.init(ResUtil.context);
        configureJsApiPermission();
        configureNetworkDebug();
        initLuggage();

        try {
            CrossProcessMMKV.j(ResUtil.context, false);
        } catch (Throwable throwable) {
            DebugLog2.w("WxAppBoot", "CrossProcessMMKV.prepare init fail, err:", throwable);
        }

        // The same hook object serves as the JsApiExtension below, but under WxAppBrandApiHook it
        // is wrapped in a proxy when ResUtil.wrapApiHook is set, so callers of the two interfaces
        // may see different objects.
        WxAppBrandApiHook hook = MK.service(IWxApp.class).new_WxAppBrandApiHook();
        if (ResUtil.wrapApiHook) {
            ServiceRegistery.install(new WxAppBrandApiHookProxy(hook), WxAppBrandApiHook.class);

        } else {
            ServiceRegistery.install(hook, WxAppBrandApiHook.class);
        }

        ServiceRegistery.install(hook, JsApiExtension.class);
        ServiceRegistery.install(new IntTransformer() {
            @Override
            public int transform(int origin) {
                if (origin == 0) {
                    return origin;
                } else {
                    return origin;
                }
            }
        }, IntTransformer.class);
        // One launch monitor instance is installed under both LaunchMonitorService and
        // LaunchMonitorListener, so the listener side and the service side share its state.
        ServiceRegistery.install(new AppBrandLaunchMonitor(ResUtil.getLaunchMonitorArg()), new Class[]{LaunchMonitorService.class, LaunchMonitorListener.class});
        // The factory looks up the IWxApp service on every create call instead of capturing it
        // once.
        IMMWebViewWithJsApi.Factory.sInstance = new IMMWebViewWithJsApi() {
            @Override
            public MMWebView create(Context context) {
                return MK.service(IWxApp.class).MMWebViewWithJsApi_Factory_create(context);
            }
        };
        ServiceRegistery.install(new WxAppConfig(), WxAppConfigService.class);
        ServiceRegistery.install(new IWxAppCompatImpl(), IWxAppCompat.class);
    }

    /**
     * The main process is the one named exactly like the package, and app-brand processes are
     * those whose name starts with the package plus ":appbrand", e.g. "com.example:appbrand1"; any
     * exception, such as a failed cast of the process profile, yields UNKNOWN.
     */
    private static WxAppBoot.InProc getCurrentProcess() {
        try {
            String mainProc = MMApplicationContext.getPackageName();
            String currProc = ((ProcessProfileImpl) MMKernel.process().current()).getProcessName();
            if (mainProc.equals(currProc)) {
                return WxAppBoot.InProc.MAIN;
            }

            if (currProc.startsWith(mainProc + ":appbrand")) {
                return WxAppBoot.InProc.APP_BRAND;
            }

            return WxAppBoot.InProc.DEFAULT;
        } catch (Exception e) {
            return WxAppBoot.InProc.UNKNOWN;
        }
    }

    /**
     * UNKNOWN and DEFAULT fall into the default branch, so a process whose name cannot be read
     * gets no process-specific setup.
     */
    private void dispatchByProcess() {
        preInit();
        postStartup();
        switch (getCurrentProcess()) {
            case MAIN:
                setupMainProcess();
                break;
            case APP_BRAND:
                setupAppBrandProcess();
                break;
            default: {
                // no op
            }
        }
    }

    /**
     * Installs the shortcut login check, applies the account state known at startup, subscribes to
     * login events, then installs the main-process and composite services.
     */
    private void setupMainProcess() {
        ServiceRegistery.install(new ShortcutService() {

            @Override
            public boolean checkLogin(Context applicationContext, int replacement) {
                // Returns true after starting the login screen when no profile is logged in, and
                // false when the caller may go on.
                if (!IAccount.get().isCurrentProfileLogin()) {
                    applicationContext.startActivity(LoginIntents.createLoginIntent(true));
                    return true;
                }

                return false;
            }

        }, ShortcutService.class);

        // routeToMainUI is false here so no running mini-program is killed at startup; the force
        // flag equals "not logged in", so a logout is applied on the main thread while a login is
        // posted.
        boolean isCurrentProfileLogin = IAccount.get().isCurrentProfileLogin();
        applyAccountChange(
                isCurrentProfileLogin,
                IAccount.get().getCorpId(),
                IAccount.get().getVid(),
                false,
                !isCurrentProfileLogin
        );

        ResUtil.getEventCenter().register(this, new String[]{
                "wework.login.event"
        });

        ServiceRegistery.install(new MainProcessServiceImpl(), MainProcessService.class);
        ServiceRegistery.install(
                CompositeServices.create(ServiceKeys.DEFAULT_KEY, new PrimaryServiceImpl(), new SecondaryServiceImpl()),
                CompositeService.class
        );
    }

    /**
     * Registers a startup-done callback that stamps the last XWEB install check with the current
     * second and sets the check interval static to Long.MAX_VALUE by reflection, then logs the
     * value read back; any failure is only logged.
     */
    private static void skipXWebDownload() {
        // 劫持xweb
        MMApplicationRuntime.listenOn(new MMApplicationRuntime.StartupEvent() {
            @Override
            public void onStartupDone() {
                try {
                    MMKernel.storage().getConfigStg().set(ConstantsStorage.BusinessInfoKey.APPBRAND_TBS_CHECK_INSTALL_LAST_TIME_IN_SECOND_LONG, Util.nowSecond());
                    ReflecterHelper.setStaticProperty("com.tencent.mm.plugin.appbrand.launching.PreLaunchCheckForXWEB", "CHECK_INTERVAL", Long.MAX_VALUE);
                    DebugLog2.w("WxAppBoot", "skipXWebDownload succ? ", ReflecterHelper.getStaticProperty("com.tencent.mm.plugin.appbrand.launching.PreLaunchCheckForXWEB", "CHECK_INTERVAL"));
                } catch (Throwable t) {
                    DebugLog2.w("WxAppBoot", "skipXWebDownload err:", t);
                }
            }
        });
    }

    private static void clearAppBrandCache() {
        // no impl
    }

    /**
     * When the flag is on, Test.jsapiPermission becomes the string "1"; it is never cleared here.
     */
    private void configureJsApiPermission() {
        if (BuildFlags.JSAPI_PERMISSION.isEnabled()) {
            Test.jsapiPermission = String.valueOf(1);
        }
    }

    /**
     * skipUrlCheck is only ever set to true here, and the config URL list is replaced with a new
     * mutable list on each call.
     */
    private void configureNetworkDebug() {
        if (BuildFlags.SKIP_URL_CHECK.isEnabled()) {
            AppBrandNetworkDebugConfig.skipUrlCheck = true;
        }

        AppBrandNetworkDebugConfig.qcloudConfigUrls = new ArrayList<>(Arrays.asList(new String[]{
                "https://servicewechat.com",
                "https://tcb-api.tencentcloudapi.com"
        }));
    }

    /**
     * The page lifecycle callbacks are set outside the try, so a failure there propagates, while
     * menu delegates and sight init failures are only logged.
     */
    private void setupAppBrandProcess() {
        AppBrandPageLifecycleCallbacks.AppBrandPageLifecycleHooks.globalPageLifecycleCallbacks = MK.service(IWxApp.class).new_AppBrandPageLifecycleCallbacks();
        try {
            DebugLog2.w("WxAppBoot", "setupAppBrandInClientProc IS_CUSTOM_PACKAGE", ResUtil.IS_CUSTOM_PACKAGE);
            WxaMenuHelper.getInstance().addDelegate(new MenuDelegate_ShareAppMsgWW());
            WxaMenuHelper.getInstance().addDelegate(new MenuDelegate_ShareAppMsgWX());
            WxaMenuHelper.getInstance().addDelegate(new MenuDelegate_SetTrialVer());

            new SightInitTask().execute(MMApplicationRuntime.process());
            MK.service(IWxApp.class).isShowMenuOfForwardWx();
        } catch (Throwable throwable) {
            DebugLog2.w("WxAppBoot", "setupAppBrandInClientProc init err:", throwable);
        }
    }

    private static final LinkedHashSet<String> ignoredLogTags = new LinkedHashSet<>();

    static {
        try {
            ignoredLogTags.addAll(Arrays.asList(new String[]{
                    "MicroMsg.WxConsumedLock",
                    "MicroMsg.ParallelsManagement",
                    "MicroMsg.ServiceHub",
                    "MicroMsg.CallbacksProxy",
                    "MicroMsg.UnifiedCommandProcessor",
                    "MicroMsg.CompatSubCore",
                    "MicroMsg.ResDownloader.CheckResUpdate.NetSceneCheckResUpdate",
            }));
        } catch (Throwable throwable) {
            // nop
        }
    }

    private static final LinkedHashSet<String> ignoredTraceTags = new LinkedHashSet<>();

    static {
        try {
            ignoredTraceTags.addAll(Arrays.asList(new String[]{
                    "MicroMSG.WeChatSVGConfig",
                    "MicroMsg.WxaFTSSearchLogic",
                    "MicroMsg.ActivityUtil",
            }));
        } catch (Throwable throwable) {
            // nop
        }
    }

    /**
     * Event types that trigger an account sync; a type outside this set is ignored.
     */
    private static final int[] loginEventTypes = new int[]{1, 2};

    /**
     * Event types that also force the account change onto the main thread; with these values, type
     * 2 forces it and type 1 is posted.
     */
    private static final int[] profileChangeEventTypes = new int[]{2};

    /**
     * Only "wework.login.event" with type 1 or 2 is handled, and the sync is deferred through a
     * startup-done callback so it never runs before the runtime has started.
     */
    @Override
    public void onTPFEvent(final String event, final int type, int arg1, int arg2, Object result) {
        if ("wework.login.event".equals(event)) {
            final boolean routeToMainUI = Ints.contains(loginEventTypes, type);
            if (routeToMainUI) {
                MMApplicationRuntime.listenOn(new MMApplicationRuntime.StartupEvent() {
                    @Override
                    public void onStartupDone() {
                        WxAppBoot.syncAccountState(type, routeToMainUI);
                    }
                });
            }
        }
    }

    /**
     * Account state is read inside the runnable on the main thread, so it reflects the values at
     * run time, not at event time.
     */
    private static void syncAccountState(final int type, final boolean routeToMainUI) {
        final Runnable syncAccountState = new Runnable() {
            @Override
            public void run() {
                final boolean checkIfNeedReloadProfile = Ints.contains(profileChangeEventTypes, type);
                applyAccountChange(IAccount.get().isCurrentProfileLogin(),
                        IAccount.get().getCorpId(),
                        IAccount.get().getVid(),
                        routeToMainUI,
                        checkIfNeedReloadProfile);
            }
        };

        ThreadUtil2.runOnMainThread(syncAccountState);
    }

    /**
     * The kernel account id is the hash of "corpId/vid": corpId 5 and vid 7 give "5/7", whose
     * hashCode is 53*961 + 47*31 + 55 = 52445.
     */
    private static void applyAccountChange(final boolean isLoggedIn,
                                           final long corpId,
                                           final long vid,
                                           final boolean routeToMainUI,
                                           final boolean forceSwitchLoginProfile) {
        final Runnable doAccountChanged = new Runnable() {
            @Override
            public void run() {
                try {
                    // Running mini-programs are killed before the login or logout so none keeps
                    // running under the previous account.
                    if (routeToMainUI) {
                        killAllAppBrand();
                        clearAppBrandCache();
                    }

                    if (isLoggedIn) {
                        MMKernel.kernel().loginAccount(String.format("%d/%d", corpId, vid).hashCode());
                        skipXWebDownload();
                    } else {
                        MMKernel.kernel().logoutAccount("");
                    }
                } catch (Throwable throwable) {
                    DebugLog2.w("WxAppBoot", "doAccountChanged kernel.loginAccount err:", throwable);
                }
            }
        };

        // A forced switch goes through runOnMainThread, otherwise the change goes through
        // ThreadUtil2.post.
        if (forceSwitchLoginProfile) {
            ThreadUtil2.runOnMainThread(doAccountChanged);
        } else {
            ThreadUtil2.post(doAccountChanged);
        }
    }

    private void postStartup() {
        // no-op
    }

    /**
     * Forwards the network change to AppBrandTaskManager; an Exception is logged without its stack
     * trace.
     */
    @Deprecated
    public static void notifyNetworkStateChanged() {
        try {
            AppBrandTaskManager.onNetworkChange();
        } catch (Exception e) {
            DebugLog2.w("WxAppBoot", "notifyNetworkStateChanged fail");
        }
    }

    /**
     * Does nothing until the runtime has started; it then kills tasks for arguments 1, 2 and 0 in
     * that order, and any Throwable is logged.
     */
    public static void killAllAppBrand() {
        try {
            if (!MMApplicationRuntime.isStartUp()) {
                return;
            }

            AppBrandTaskManager.killAll(1);
            AppBrandTaskManager.killAll(2);
            AppBrandTaskManager.killAll(0);
        } catch (Throwable throwable) {
            DebugLog2.w("WxAppBoot", "forceKillAllAppBrandInMainProc err: ", throwable);
        }
    }

    public static void preInit() {
        // no impl
    }

    public static void setUserTag(String tag) {
        // no impl
    }

    /**
     * Process kinds returned by getCurrentProcess(); UNKNOWN means the process name could not be
     * read.
     */
    enum InProc {
        MAIN,
        APP_BRAND,
        DEFAULT,
        UNKNOWN
    }

}
