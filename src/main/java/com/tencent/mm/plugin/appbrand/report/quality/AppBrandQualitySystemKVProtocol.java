/*
 * Builds and sends the app-brand quality reports, one report struct per startup stage or runtime
 * sample. Almost every public method follows the same steps. It looks up the QualitySessionRuntime
 * for the appId and returns silently if none is registered. It copies the session's identity
 * fields (appId, instanceId, appstate, apptype, appversion, scene) into a new struct and fills the
 * stage-specific fields. It stamps the end time and calls report(). The preload variants skip the
 * session lookup and instead set the isPreload flag to 1. Timed stages compute cost as the end
 * timestamp minus a caller-supplied or session-held start timestamp.
 */
package com.tencent.mm.plugin.appbrand.report.quality;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityAppServiceInitStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityGameViewStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityJSInjectStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityLaunchJSStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityLaunchWebviewStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityLibInjectStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityPageHtmlInjectStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityPageframeInjectStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityRuntimeStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualitySystemContactCGIStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualitySystemGetDownloadCGIStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualitySystemLaunchCGIStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualitySystemProcessReadyStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualitySystemResourceReadyStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityWebviewInitStruct;
import com.tencent.mm.autogen.mmdata.rpt.WeAppQualityWebviewReadyStruct;
import com.tencent.mm.compatible.util.URLEncoder;
import com.tencent.mm.plugin.appbrand.AppBrandRuntimeWC;
import com.tencent.mm.plugin.appbrand.appcache.WxaCommLibRuntimeReader;
import com.tencent.mm.plugin.appbrand.config.AppBrandInitConfigWC;
import com.tencent.mm.plugin.appbrand.config.AppBrandSysConfigWC;
import com.tencent.mm.plugin.appbrand.game.GameRenderer;
import com.tencent.mm.plugin.appbrand.launching.AppStartupPerformanceReportBundle;
import com.tencent.mm.plugin.appbrand.report.AppBrandJsRuntimeType;
import com.tencent.mm.plugin.appbrand.report.AppBrandWebViewType;
import com.tencent.mm.plugin.appbrand.report.ReportUtilKt;
import com.tencent.mm.plugin.appbrand.report.model.kv_14609;
import com.tencent.mm.plugin.appbrand.task.AppBrandPreloadProfiler;
import com.tencent.mm.plugin.appbrand.task.AppBrandServiceType;
import com.tencent.mm.sdk.platformtools.BuildInfo;
import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;

import java.util.List;

public class AppBrandQualitySystemKVProtocol extends AppBrandQualitySystemKVProtocolKt {

    private static final String TAG = "MicroMsg.AppBrandQualitySystem";

    /**
     * Reports the download records and the get-download CGI records from a startup bundle, in that
     * order. A null bundle is logged at info level and ignored. A missing session ends the call
     * quietly, so nothing from the bundle is sent.
     */
    public void reportAppStartupPerformanceReportBundle(@NonNull String appId, @Nullable AppStartupPerformanceReportBundle bundle) {
        if (bundle == null) {
            Log.i(TAG, "reportAppStartupPerformanceReportBundle, but bundle == null");
            return;
        }
        // The session lookup happens after the bundle check, so a null bundle never reaches
        // getSession.
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        // Both lists are read directly from the bundle fields, so they must be non-null when a
        // bundle is passed; an empty list simply reports nothing.
        reportKv14609(session, bundle.downloadStructs);
        reportGetDownloadCGI(session, bundle.getUrlStructs);
    }

    /**
     * Tags every kv_14609 record with the session's instanceId and sends it, so all download
     * records of one launch share the same instance id.
     */
    private void reportKv14609(QualitySession session, List<kv_14609> kv14609List) {
        for (kv_14609 model : kv14609List) {
            // The instanceId must be set before report() is called, or the record goes out without
            // it.
            model.setInstanceId(session.instanceId);
            model.report();
        }
    }

    /**
     * Sends each get-download CGI struct after the attach overload below has stamped the session
     * fields onto it.
     */
    private void reportGetDownloadCGI(QualitySession session, List<WeAppQualitySystemGetDownloadCGIStruct> list) {
        for (WeAppQualitySystemGetDownloadCGIStruct obj : list) {
            // attach returns the same object it was given, which allows the report() call to be
            // chained.
            attach(session, obj).report();
        }
    }

    /**
     * Stamps the session's identity fields onto a launch CGI struct and returns that same
     * instance. No caller appears in this class.
     */
    @Deprecated
    private WeAppQualitySystemLaunchCGIStruct attach(QualitySession session, WeAppQualitySystemLaunchCGIStruct obj) {
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualitySystemLaunchCGIStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualitySystemLaunchCGIStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setScene(session.scene);
        obj.setAppVersion(session.appversion);
        return obj;
    }

    /**
     * Stamps appId, instanceId, app state and type enums, scene and version from the session onto
     * the struct and returns it. appstate and apptype are turned into the struct's own enum types
     * through createEnum.
     */
    private WeAppQualitySystemGetDownloadCGIStruct attach(QualitySession session, WeAppQualitySystemGetDownloadCGIStruct obj) {
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualitySystemGetDownloadCGIStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualitySystemGetDownloadCGIStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setScene(session.scene);
        obj.setAppVersion(session.appversion);
        return obj;
    }

    /**
     * Package-private overload for contact CGI structs that copies the same six session fields. It
     * is marked deprecated like the launch CGI variant.
     */
    @Deprecated
    WeAppQualitySystemContactCGIStruct attach(QualitySession session, WeAppQualitySystemContactCGIStruct obj) {
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualitySystemContactCGIStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualitySystemContactCGIStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setScene(session.scene);
        obj.setAppVersion(session.appversion);
        return obj;
    }

    /**
     * Reports the "resource ready" stage, timed from the runtime's init start time until now. It
     * also records whether the launch and contact data were fetched synchronously, whether code
     * was downloaded, the package size and the network type.
     */
    public void resourceReady(String appId, AppBrandRuntimeWC runtime) {
        // The startup bundle comes from the runtime config without creating it (the false
        // argument). If it is absent, the method logs an error and sends nothing.
        AppStartupPerformanceReportBundle bundle = runtime.getConfig(AppStartupPerformanceReportBundle.class, false);
        if (bundle == null) {
            Log.e(TAG, "ReportBundle == null in resourceReady");
            return;
        }
        WeAppQualitySystemResourceReadyStruct obj = new WeAppQualitySystemResourceReadyStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualitySystemResourceReadyStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualitySystemResourceReadyStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setScene(session.scene);
        obj.setAppVersion(session.appversion);
        // The start time comes from the runtime init config rather than the session. For example,
        // a startTime of 1000 and an end of 1350 gives a cost of 350 ms.
        obj.setStartTimeStampMs(runtime.getInitConfig().startTime);
        obj.noteEndTimeStampMs();
        // noteEndTimeStampMs must run before getEndTimeStampMs is read, otherwise the subtraction
        // would use an unset end time.
        obj.setCostTimeMs(obj.getEndTimeStampMs() - runtime.getInitConfig().startTime);
        AppBrandSysConfigWC config = runtime.getSysConfig();
        AppBrandInitConfigWC initConfig = runtime.getInitConfig();
        // The launch-sync flag comes from the bundle and the contact-sync flag from the init
        // config. Each maps true to sync and false to unsync.
        obj.setIsLaunchSync(bundle.syncLaunchCgi() ? WeAppQualitySystemResourceReadyStruct.IsLaunchSyncEnum.sync : WeAppQualitySystemResourceReadyStruct.IsLaunchSyncEnum.unsync);
        obj.setIsContactSync(initConfig.attrsFromCgi() ? WeAppQualitySystemResourceReadyStruct.IsContactSyncEnum.sync : WeAppQualitySystemResourceReadyStruct.IsContactSyncEnum.unsync);
        obj.setHasDownloadCode(runtime.mHasDownload ? 1 : 0);
        // The package size is read only when the runtime downloaded code. Otherwise it is reported
        // as 0, matching hasDownloadCode = 0.
        obj.setPkgSize(runtime.mHasDownload ? config.appPkgInfo.getPkgSize() : 0);
        obj.setNetworkType(AppStartupPerformanceReportUtil.getNetworkType());
        obj.report();
    }

    /**
     * Reports process readiness with the cost and user waiting times taken from the preload
     * profiler. Unlike most reports here it does not set the scene or any timestamps.
     */
    public void preloadProfile(String appId, @NonNull AppBrandPreloadProfiler profiler) {
        WeAppQualitySystemProcessReadyStruct obj = new WeAppQualitySystemProcessReadyStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualitySystemProcessReadyStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualitySystemProcessReadyStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setCostTimeMs(profiler.getCostTimeMs());
        obj.setWaitingTimeMs(profiler.getUserWaitingTimeMs());
        obj.report();
    }

    /**
     * Reports a webview initialisation that happened during preload, with no app session attached,
     * so isPreload becomes 1.
     */
    public void reportWebviewInitPreload(long delta, AppBrandWebViewType type) {
        this.reportWebviewInit(true, null, delta, type);
    }

    /**
     * Reports a webview initialisation for a running app; the app's session supplies the identity
     * fields.
     */
    public void reportWebviewInit(String appId, long delta, AppBrandWebViewType type) {
        this.reportWebviewInit(false, appId, delta, type);
    }

    /**
     * Shared implementation of both webview init reports. The delta argument is stored as the
     * start timestamp, and cost is the current end time minus delta.
     */
    private void reportWebviewInit(boolean isPreload, @Nullable String appId, long delta, @NonNull AppBrandWebViewType type) {
        WeAppQualityWebviewInitStruct obj = new WeAppQualityWebviewInitStruct();
        QualitySessionRuntime session;
        // Only the non-preload path needs a session. If that session is missing, nothing is
        // reported; the preload path never looks one up and ignores appId.
        if (!isPreload) {
            session = AppBrandQualitySystem.getSession(appId);
            if (session == null) {
                return;
            }
            obj.setAppId(session.appId);
            obj.setInstanceId(session.instanceId);
            obj.setAppState(WeAppQualityWebviewInitStruct.AppStateEnum.createEnum(session.appstate));
            obj.setAppType(WeAppQualityWebviewInitStruct.AppTypeEnum.createEnum(session.apptype));
            obj.setAppVersion(session.appversion);
            obj.setScene(session.scene);
            // A value of 2 marks an app whose preload ran before resources were ready, and 0 marks
            // a plain launch. The preload branch below uses 1.
            obj.setIsPreload(session.preloadBeforeResourceReady ? 2L : 0L);
        } else {
            obj.setIsPreload(1L);
        }
        // For example, a delta of 5000 and an end timestamp of 5120 give a cost of 120.
        obj.setStartTimeStampMs(delta);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - delta);
        // Maps the webview kind to a report code: X5 becomes 2, XWalk 3 and Sys 4. Any other kind
        // falls into the default and is sent as Integer.MAX_VALUE.
        switch (type) {
            case X5: {
                obj.setType(2);
                break;
            }
            case XWalk: {
                obj.setType(3);
                break;
            }
            case Sys: {
                obj.setType(4);
                break;
            }
            default: {
                obj.setType(Integer.MAX_VALUE);
            }
        }
        obj.report();
    }

    /**
     * Reports JS service initialisation. A null preloadServiceType means a normal app launch tied
     * to a session, while a non-null value means the service was preloaded without one.
     */
    public void reportAppServiceInit(@Nullable AppBrandServiceType preloadServiceType, @Nullable String appId, long delta, @NonNull AppBrandJsRuntimeType type) {
        WeAppQualityAppServiceInitStruct obj = new WeAppQualityAppServiceInitStruct();
        QualitySessionRuntime session;
        // On the session path, the isGame flag comes from the session. On the preload path it is 1
        // only when the preloaded service type is WAGAME.
        if (preloadServiceType == null) {
            session = AppBrandQualitySystem.getSession(appId);
            if (session == null) {
                return;
            }
            obj.setAppId(session.appId);
            obj.setInstanceId(session.instanceId);
            obj.setAppState(WeAppQualityAppServiceInitStruct.AppStateEnum.createEnum(session.appstate));
            obj.setAppType(WeAppQualityAppServiceInitStruct.AppTypeEnum.createEnum(session.apptype));
            obj.setAppVersion(session.appversion);
            obj.setScene(session.scene);
            // This uses the same isPreload encoding as the webview report: 2 for a preload before
            // resources were ready, 0 otherwise, and 1 in the preload branch.
            obj.setIsPreload(session.preloadBeforeResourceReady ? 2L : 0L);
            obj.setIsGame(session.isGame ? 1 : 0);
        } else {
            obj.setIsPreload(1L);
            obj.setIsGame(preloadServiceType == AppBrandServiceType.WAGAME ? 1 : 0);
        }

        obj.setStartTimeStampMs(delta);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - delta);
        // Maps the JS runtime kind to a code: X5 becomes 1, MMV8 2, WebViewBased 3 and
        // NativeScript 4. Anything else is sent as Integer.MAX_VALUE.
        switch (type) {
            case X5: {
                obj.setType(1);
                break;
            }
            case MMV8: {
                obj.setType(2);
                break;
            }
            case WebViewBased: {
                obj.setType(3);
                break;
            }
            case NativeScript: {
                obj.setType(4);
                break;
            }
            default: {
                obj.setType(Integer.MAX_VALUE);
            }
        }
        obj.report();
    }

    /**
     * Reports the injection of a library script, including its file name, size and the common
     * library version. When isPreload is true, appId is not consulted and no session fields are
     * filled.
     */
    public void libInject(boolean isPreload, @Nullable String appId, long delta, String filename, long filesize) {

        WeAppQualityLibInjectStruct obj = new WeAppQualityLibInjectStruct();
        QualitySessionRuntime session;
        // A missing session on the non-preload path stops the report entirely, as in the other
        // methods.
        if (!isPreload) {
            session = AppBrandQualitySystem.getSession(appId);
            if (session == null) {
                return;
            }
            obj.setAppId(session.appId);
            obj.setInstanceId(session.instanceId);
            obj.setAppState(WeAppQualityLibInjectStruct.AppStateEnum.createEnum(session.appstate));
            obj.setAppType(WeAppQualityLibInjectStruct.AppTypeEnum.createEnum(session.apptype));
            obj.setAppVersion(session.appversion);
            obj.setScene(session.scene);
            obj.setIsPreload(session.preloadBeforeResourceReady ? 2L : 0L);
        } else {
            obj.setIsPreload(1L);
        }
        obj.setStartTimeStampMs(delta);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - delta);

        obj.setFileName(filename);
        obj.setFileSize(filesize);
        // The library version is read at report time from WxaCommLibRuntimeReader, not passed in
        // by the caller.
        obj.setLibVersion(WxaCommLibRuntimeReader.getVersionName());
        obj.report();
    }

    /**
     * Builds a pageframe inject struct from the session's identity fields. It returns early when
     * no session exists for appId.
     */
    public void pageframeInject(String appId) {
        WeAppQualityPageframeInjectStruct obj = new WeAppQualityPageframeInjectStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityPageframeInjectStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityPageframeInjectStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
    }

    /**
     * Builds a page HTML inject struct from the session's identity fields, with the same early
     * return when the session is missing.
     */
    public void pagehtmlInject(String appId) {
        WeAppQualityPageHtmlInjectStruct obj = new WeAppQualityPageHtmlInjectStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityPageHtmlInjectStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityPageHtmlInjectStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
    }

    /**
     * Reports the injection of one user script, timed from delta to now and carrying the file size
     * and the path given as filename.
     */
    public void userScriptInject(String appId, long delta, int filesize, String filename) {
        WeAppQualityJSInjectStruct obj = new WeAppQualityJSInjectStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityJSInjectStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityJSInjectStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
        // The cost is computed the same way as in the other delta-based reports: the end timestamp
        // minus delta.
        obj.setStartTimeStampMs(delta);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - delta);

        obj.setFileSize(filesize);
        obj.setFilePath(filename);
        obj.report();
    }

    /**
     * Reports the game view stage, timed from the caller's delta to the moment of the call.
     */
    public void gameview(String appId, long delta) {
        WeAppQualityGameViewStruct obj = new WeAppQualityGameViewStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityGameViewStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityGameViewStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
        obj.setStartTimeStampMs(delta);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - delta);
        obj.report();
    }


    /**
     * Reports the time from launch start to webview init ready. It also records the current page
     * path, whether code was downloaded, whether a patch was used, the preload state and the
     * network type.
     */
    public void launchToInitReady(String appId, @NonNull AppBrandRuntimeWC runtime) {
        WeAppQualityLaunchWebviewStruct obj = new WeAppQualityLaunchWebviewStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityLaunchWebviewStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityLaunchWebviewStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
        // The start time is the init config's startTime, and the cost is end minus the start value
        // just stored.
        obj.setStartTimeStampMs(runtime.getInitConfig().startTime);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - obj.getStartTimeStampMs());
        // Any exception while reading or encoding the current URL is logged and the path is left
        // unset, so the report is still sent.
        try {
            obj.setPath(URLEncoder.encode(runtime.getPageContainer().getCurrentUrl()));
        } catch (Exception e) {
            Log.e(TAG, "launchToInitReady appId %s getCurrentUrl npe = %s", appId, e);
        }
        obj.setIsDownloadCode(runtime.mHasDownload ? 1 : 0);
        // A missing startup bundle throws only in debug builds. In release builds isPatch is
        // simply left unset.
        if (session.startupBundle != null) {
            obj.setIsPatch(session.startupBundle.isPatchUsed() ? 1 : 0);
        } else if (BuildInfo.DEBUG) {
            throw new IllegalStateException("StartupBundle not registered.");
        }
        // A preload that ran before resources were ready takes priority and gives 2. Otherwise the
        // service's own preloaded state gives 1 or 0.
        if (session.preloadBeforeResourceReady) {
            obj.setIsPreload(2L);
        } else {
            obj.setIsPreload(runtime.getService().isPreloaded() ? 1 : 0);
        }
        // The pageframe preload flag is always reported as 0 here.
        obj.setIsPreloadPageFrame(0L);
        obj.setNetworkTypeStr(ReportUtilKt.getNetworkTypeForReport(MMApplicationContext.getContext()));
        obj.report();
    }

    /**
     * Reports the time from launch start to JS injection. The start comes from the session's
     * launchStartTimeMs rather than the runtime init config.
     */
    public void launchToJsInject(String appId, @NonNull AppBrandRuntimeWC runtime) {
        WeAppQualityLaunchJSStruct obj = new WeAppQualityLaunchJSStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityLaunchJSStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityLaunchJSStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
        // For example, a launchStartTimeMs of 2000 and an end of 2600 give a cost of 600.
        obj.setStartTimeStampMs(session.launchStartTimeMs);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - session.launchStartTimeMs);
        // Only a NullPointerException is caught here. Any other exception from getCurrentUrl or
        // encode propagates to the caller, and the report is not sent.
        try {
            obj.setPath(URLEncoder.encode(runtime.getPageContainer().getCurrentUrl()));
        } catch (NullPointerException e) {
            Log.e(TAG, "launchToJsInject appId %s getCurrentUrl npe = %s", appId, e);
        }
        obj.setIsDownloadCode(runtime.mHasDownload ? 1 : 0);
        if (session.startupBundle != null) {
            obj.setIsPatch(session.startupBundle.isPatchUsed() ? 1 : 0);
        } else if (BuildInfo.DEBUG) {
            throw new IllegalStateException("StartupBundle not registered.");
        }
        if (session.preloadBeforeResourceReady) {
            obj.setIsPreload(2L);
        } else {
            obj.setIsPreload(runtime.getService().isPreloaded() ? 1 : 0);
        }
        obj.setNetworkTypeStr(ReportUtilKt.getNetworkTypeForReport(MMApplicationContext.getContext()));
        obj.report();
    }

    /**
     * Reports the time from resource readiness to webview init ready, along with the preload
     * state, the current page path and the network type.
     */
    public void resourceReadyToInitReady(String appId, @NonNull AppBrandRuntimeWC runtime) {
        WeAppQualityWebviewReadyStruct obj = new WeAppQualityWebviewReadyStruct();
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityWebviewReadyStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityWebviewReadyStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
        // The start time is the session's resourceReadyTimeMs, so the cost covers only the span
        // after resources became ready.
        obj.setStartTimeStampMs(session.resourceReadyTimeMs);
        obj.noteEndTimeStampMs();
        obj.setCostTimeMs(obj.getEndTimeStampMs() - session.resourceReadyTimeMs);
        if (session.preloadBeforeResourceReady) {
            obj.setIsPreload(2L);
        } else {
            obj.setIsPreload(runtime.getService().isPreloaded() ? 1 : 0);
        }
        // Exceptions while reading the current URL are swallowed without logging, and the path
        // stays unset.
        try {
            obj.setPath(URLEncoder.encode(runtime.getPageContainer().getCurrentUrl()));
        } catch (Exception ignored) {
        }
        obj.setIsPreloadPageFrame(0);
        obj.setNetworkTypeStr(ReportUtilKt.getNetworkTypeForReport(MMApplicationContext.getContext()));
        obj.report();
    }

    /**
     * Reports one runtime performance sample, covering frame rate, render counts, memory, CPU and
     * the command buffer setting, taken from a RuntimeQualityEvent.
     */
    public void qualityRuntime(String appId, @NonNull RuntimeQualityEvent event) {
        QualitySessionRuntime session = AppBrandQualitySystem.getSession(appId);
        if (session == null) {
            return;
        }
        WeAppQualityRuntimeStruct obj = new WeAppQualityRuntimeStruct();
        obj.setAppId(session.appId);
        obj.setInstanceId(session.instanceId);
        obj.setAppState(WeAppQualityRuntimeStruct.AppStateEnum.createEnum(session.appstate));
        obj.setAppType(WeAppQualityRuntimeStruct.AppTypeEnum.createEnum(session.apptype));
        obj.setAppVersion(session.appversion);
        obj.setScene(session.scene);
        // A runtime sample is not a timed stage, so the start, end and cost fields are all
        // explicitly set to 0.
        obj.setStartTimeStampMs(0);
        obj.setEndTimeStampMs(0);
        obj.setCostTimeMs(0);
        obj.setFps(event.fps);
        obj.setFpsVariance(event.fpsVariant);
        // A 2D main canvas is reported as 1 and a WebGL canvas as 2. Any other value, including
        // null, becomes 0.
        obj.setMainCanvasType(event.mainCanvasType == GameRenderer.CanvasType._2D ? 1 :
                event.mainCanvasType == GameRenderer.CanvasType.WEBGL ? 2 : 0);
        obj.setTriangles(event.triangles);
        obj.setDrawcall(event.drawCalls);
        obj.setVertex(event.vertex);
        obj.setAndroidNativeMemory(event.nativeMemoryMB);
        obj.setAndroidDalvikMemory(event.dalvikMemoryMB);
        obj.setMemory(event.memoryMB);
        obj.setMemoryDiff(event.memoryMBDiff);
        // The runtime duration is converted from milliseconds to seconds by dividing by 1000; for
        // example, 60000 ms is reported as 60.
        obj.setRuntimeDuration(event.runtimeDurationMs / 1000);
        obj.setRuntimeCount(event.runtimeCount);
        obj.setCpu(event.cpu);
        obj.setUseCommandBuffer(event.useCommandBuffer);
        obj.report();
    }
}
