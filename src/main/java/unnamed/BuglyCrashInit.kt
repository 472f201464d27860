/*
 * Starts crash and performance reporting as a startup task. onCreate calls initCrashHandler only
 * when crash reporting is not disabled and the process is the main one. initCrashHandler first
 * skips processes whose names match certain substrings, then runs initBugly, PostCrashInit and
 * CrashHandlerExtension.install in that order. initBugly sets up CrashReport (device id, strategy,
 * attachments, labels) and then RMonitor, but returns early in debug builds unless a flag opts in.
 * The device uuid is kept in a companion field, loaded from a key-value store or newly generated,
 * and then saved.
 */
package unnamed

import android.app.Application
import android.os.Build
import com.tencent.feedback.anr.ANRReport
import com.tencent.feedback.eup.CrashReport
import com.tencent.feedback.eup.CrashStrategyBean
import com.tencent.feedback.upload.UploadHandleListener
import com.tencent.rmonitor.RMonitor
import com.tencent.wework.common.build.BuildConfig
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import java.io.File

/**
 * The three strategy ints go unchanged to AppInitTask, and getTaskName returns the companion tag.
 */
class BuglyCrashInit(sceneStrategy: Int, processStrategy: Int, threadStrategy: Int) : AppInitTask(sceneStrategy, processStrategy, threadStrategy) {

    override fun getTaskName(): String {
        return tag
    }

    override fun onCreate(application: Application) {
        // Both checks must pass, so in other processes nothing is registered; initCrashHandler is
        // public and @JvmStatic, so a direct caller bypasses these checks.
        if (!WwUtil.crashReportDisabled && ProcessUtil.isMainProcess()) {
            initCrashHandler()
        }
    }

    companion object {

        private const val tag = "InitCrashHandlerTask"
        private const val uuidKey = "uuid_for_bugly"
        private val buglyAppId = "YOUR_BUGLY_APP_ID"

        private val appKey = "YOUR_RMONITOR_APP_KEY"

        /**
         * In-memory cache for getDeviceUuid, where an empty string means it has not been resolved
         * yet in this process.
         */
        private var uuidForBugly = ""

        /**
         * Looks in this order: memory cache, then the value stored under uuidKey, then
         * WwUtil.genRandomUuid, then genRandomImei; a new value is saved, so on the next launch
         * the memory is empty and step two returns the same id.
         */
        fun getDeviceUuid(): String {
            if (!StringUtil.isEmpty(uuidForBugly)) {
                return uuidForBugly
            }
            uuidForBugly = KeyValueStore.getString(uuidKey, "", true)
            if (!StringUtil.isEmpty(uuidForBugly)) {
                Logger2.debug(tag, "getUuidForBugly from kv cache is:$uuidForBugly")
                return uuidForBugly
            }
            uuidForBugly = WwUtil.genRandomUuid()
            if (!StringUtil.isEmpty(uuidForBugly)) {
                Logger2.debug(tag, "genRandomUuid is:$uuidForBugly")
                KeyValueStore.putString(uuidKey, uuidForBugly, true)
                return uuidForBugly
            }
            // Reached only when genRandomUuid returned an empty string; this value is saved
            // without an emptiness check.
            uuidForBugly = WwUtil.genRandomImei()
            Logger2.debug(tag, "genRandomImei is:$uuidForBugly")
            KeyValueStore.putString(uuidKey, uuidForBugly, true)
            return uuidForBugly
        }

        private fun initBugly() {
            // Release builds always continue; debug builds skip crash reporting, attachments,
            // labels and performance monitoring unless OPEN_BUGLY_REPORT_IN_DEBUG is on.
            if (BuildConfig.DEBUG && !BuglyFlagConfig.OPEN_BUGLY_REPORT_IN_DEBUG.get()) {
                Logger2.info(tag, "initRDMCrashReport，debug包默认不上报，避免污染上报数据")
                return
            }
            initCrashReport(WwUtil.isUpProcess)
            attachLogFiles()

            setBuglyLabels()
            initPerformanceReport()
        }

        @JvmStatic
        fun initCrashHandler() {
            if (shouldSkipProcess()) {
                Logger2.info(tag, "initCrashHandler skipProc")
                return
            }
            initBugly()
            PostCrashInit.run()
            CrashHandlerExtension.install()
        }

        private fun initCrashReport(upProcess: Boolean) {
            // Any Throwable is logged and swallowed, so startup continues; if it is thrown before
            // the initCrashReport call, the SDK stays uninitialised.
            try {
                CrashReport.setDeviceId(WwUtil.appContext, getDeviceUuid())
                CrashReport.setDeviceModel(WwUtil.appContext, WwUtil.encode(WwUtil.getModel()))
                CrashReport.setAllThreadStackEnable(WwUtil.appContext, true, true)
                CrashReport.setRdmUuid(BuildConfig.BUGLY_BUILD_NO)

                // The hot-patch number is reported only when it is positive, so 0 leaves it unset.
                val patchVersion = AppBrandConfig.getInstance().getTinkerPatchVersion()
                if (patchVersion > 0) {
                    CrashReport.setAppHotPatchNum(patchVersion.toString())
                }

                val strategy = CrashStrategyBean()
                strategy.apply {
                    enableNativeCrashMonitor = true
                    crashHandler = CrashHandleCallback(getDeviceUuid())
                    uploadHandler = CrashUploadListener() // RDM 上报监听
                    // ANR monitoring is enabled only for the up process, and startANRMonitor runs
                    // here, before CrashReport.initCrashReport.
                    if (upProcess) {
                        enableANRCrashMonitor = true
                        enableCatchAnrTrace = true
                        enableRecordAnrMainStack = true
                        ANRReport.startANRMonitor()
                        Logger2.info(tag, "initRDMCrashReport startANRMonitor")
                    }
                }
                // Debug builds always pass true; release builds follow OPEN_BUGLY_DEBUG_MODE.
                val isFlagOpen = if (BuildConfig.DEBUG) true else BuglyFlagConfig.OPEN_BUGLY_DEBUG_MODE.get()
                CrashReport.initCrashReport(WwUtil.appContext, buglyAppId, isFlagOpen, strategy)
                Logger2.info(
                    tag,
                    "initRDMCrashReport bugly appid = $buglyAppId",
                    "BUGLY_BUILD_NO = ${BuildConfig.BUGLY_BUILD_NO}",
                    isFlagOpen,
                    upProcess,
                )
            } catch (e: Throwable) {
                Logger2.error(tag, "initRDMCrashReport ", e)
            }
        }

        private fun initPerformanceReport() {

            // Only the performance part is skipped for this channel; the crash reporting set up
            // before stays active.
            if (isInternalMamPackage()) {
                Logger2.info(tag, "initRDMPerformanceReport，acme package not start performance report")
                return
            }

            // Unlike initCrashReport, this depends only on the flag, so a debug build with the
            // flag off registers the RELEASE channel.
            val isDebugMode = BuglyFlagConfig.OPEN_BUGLY_DEBUG_MODE.get()
            RMonitor.setProperty(107, WwUtil.appContext)
            RMonitor.setProperty(100, appKey)
            RMonitor.setProperty(101, buglyAppId)
            RMonitor.setProperty(103, WwUtil.getVersionWithCode())
            RMonitor.setProperty(109, BuildConfig.BUGLY_BUILD_NO)
            RMonitor.setProperty(106, getDeviceUuid())
            if (isDebugMode) {
                RMonitor.setProperty(104, MonitorChannel.DEBUG)
                RMonitor.setProperty(112, "Debug")
            } else {
                RMonitor.setProperty(104, MonitorChannel.RELEASE)
                RMonitor.setProperty(112, "Release")
            }
            Logger2.info(tag, "initRDMPerformanceReport bugly appid = $buglyAppId", "BUGLY_BUILD_NO = ${BuildConfig.BUGLY_BUILD_NO}")

            // Each monitor starts independently when its own flag is on; with every flag off, only
            // the properties above are set.
            val isOpenLooperMethodCollect = BuglyFlagConfig.OPEN_BUGLY_LOOPER_STACK.get()
            if (isOpenLooperMethodCollect) {
                startRMonitor("looper_stack")
            }
            val isOpenLeakTest = BuglyFlagConfig.OPEN_BUGLY_MEMORY_JAVA_LEAK.get()
            if (isOpenLeakTest) {
                startRMonitor("activity_leak")
            }
            val isOpenBitmapTest = BuglyFlagConfig.OPEN_BUGLY_MEMORY_BIG_BITMAP.get()
            if (isOpenBitmapTest) {
                startRMonitor("big_bitmap")
            }
            val isOpenTrafficTest = BuglyFlagConfig.OPEN_BUGLY_TRAFFIC.get()
            if (isOpenTrafficTest) {
                startRMonitor("traffic")
            }
            val isOpenTrafficDetailTest = BuglyFlagConfig.OPEN_BUGLY_TRAFFIC_DETAIL.get()
            if (isOpenTrafficDetailTest) {
                startRMonitor("traffic_detail")
            }
            val isOpenFdLeakTest = BuglyFlagConfig.OPEN_BUGLY_MEMORY_FD_PEAK.get()
            if (isOpenFdLeakTest) {
                startRMonitor("fd_leak")
            }
            val isOpenNativeMemoryTest = BuglyFlagConfig.OPEN_BUGLY_MEMORY_NATIVE_PEAK.get()
            if (isOpenNativeMemoryTest) {
                startRMonitor("native_memory")
            }
        }

        /**
         * Uses a substring match on the process name; if reading the name throws, the result falls
         * back to false and init goes on, and the inner try keeps a logging failure from escaping.
         */
        private fun shouldSkipProcess(): Boolean {
            try {
                val proc = WwUtil.getCurrentProcessName(WwUtil.appContext)
                if (proc.contains("appbrand") || proc.contains("com.tencent.ilink") || proc.contains("wxa_container")) {
                    Logger2.info(tag, "skipProc", proc)
                    return true
                }
                Logger2.info(tag, "skipProc: false")
            } catch (e: Throwable) {
                try {
                    Logger2.info(tag, "skipProc: fail, default fasle")
                } catch (e1: Throwable) {
                }
            }
            return false
        }

        private fun setBuglyLabels() {
            // Produces, for example, innerVersionCode_5|brand_X|buglyBuildNo_7|patchVersion_0,
            // where the patch version is included even when it is 0.
            val sb = StringBuilder()
            sb.apply {
                append("innerVersionCode_${BuildConfig.innerVersionCode}|")
                append("brand_${Build.BRAND}|")
                append("buglyBuildNo_${BuildConfig.BUGLY_BUILD_NO}|")
                append("patchVersion_${AppBrandConfig.getInstance().getTinkerPatchVersion()}")
            }

            Logger2.debug(tag, "setBuglyLabels", sb.toString())
            CrashReport.setTestLabels(sb.toString())
        }

        private fun startRMonitor(name: String) {
            RMonitor.startMonitor(name)
            Logger2.info(tag, "startRMonitor:$name")
        }

        /**
         * Starts from LogAttachments.getPaths() and adds each file in src_log/clog whose name
         * contains "buffer"; listFiles gives null when the directory is missing, and then only the
         * base paths are attached, while any exception leaves attachments unset.
         */
        private fun attachLogFiles() {
            try {
                val attachedFiles = LogAttachments.getPaths()
                val files = File(FileUtil.resolvePath("src_log/clog")).listFiles()
                if (files != null) {
                    for (i in files.indices) {
                        val name = files[i].name
                        if (name.contains("buffer")) {
                            attachedFiles.add(files[i].path)
                        }
                    }
                }
                CrashReport.setAdditionalAttachmentPaths(attachedFiles.toTypedArray())
            } catch (e: Exception) {
                Logger2.info(tag, e.toString())
            }
        }

        private fun isInternalMamPackage(): Boolean {
            return StringUtil.equals(WwUtil.packageChannel, "com.acme.mam.Internal")
        }
    }

    /**
     * Logs only the requestKey at the start and end of each upload, at error level; the other
     * callback values are ignored.
     */
    private class CrashUploadListener : UploadHandleListener {
        override fun onUploadEnd(requestKey: Int, responseKey: Int, sended: Long, recevied: Long, result: Boolean, exMsg: String, extraMsg: String, elapsed: Long) {
            Logger2.error(tag, "RdmCrashReport onUploadEnd, requestKey = $requestKey")
        }

        override fun onUploadStart(requestKey: Int) {
            Logger2.error(tag, "RdmCrashReport onUploadStart, requestKey = $requestKey")
        }
    }
}
