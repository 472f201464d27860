/*
 * Measures app startup time for one launch scene and reports it once per process. Callers bracket
 * startup steps with beginSceneTrace and endSceneTrace, which record wall-clock begin and end
 * times in pendingEvents for names found in eventCodes. Those calls also emit trace sections,
 * through native code once the common library is loaded or through android.os.Trace before then.
 * uploadStartupTime then fixes the scene and its end time, computes the cost from appAttachTime
 * and posts statistics; for the home or guest scene it also flushes pending events to native code
 * and sends the launch scene to a view model. After the first successful upload the reported flag
 * turns all later tracing and uploads into no-ops.
 */
package com.tencent.wemeet.module.base

import android.os.Process
import android.os.SystemClock
import android.os.Trace
import com.tencent.wemeet.module.base.StartupTimeStatisticUtil.StartSceneType.*
import com.tencent.wemeet.sdk.WemeetSession
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.libraryloader.ReLinkerLibraryLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActivityIntentProvider

object StartupTimeStatisticUtil {

    /**
     * Cached process start time on the elapsed-realtime clock, filled lazily by
     * getProcessCreateTime and used by reportStartCostScene to add the process-to-attach gap.
     */
    private var processCreateTime : Long? = null
    /**
     * Start point of the scene cost; if it is unset when uploadStartupTime runs,
     * calculateStartupCost returns -1 and the upload is dropped.
     */
    var appAttachTime : Long? = null
    /**
     * Written once by markSceneStart; a later scene cannot overwrite it.
     */
    var sceneEndTime : Long? = null

    private var enableAtrace = true

    var currentScene : StartSceneType? = null
    /**
     * Becomes true after the first successful uploadStartupTime and never goes back to false.
     */
    private var reported = false

    var startAppWay = StartAppWay.CLICK_ICON
    /**
     * Extra key-value pairs merged into the start-cost report unless the current scene is the
     * permission dialog.
     */
    var extraStats = ConcurrentHashMap<String, String>()

    /**
     * Keyed by event name; a repeated begin for the same name replaces the earlier entry.
     */
    var pendingEvents = mutableMapOf<String, ReportEvent>()

    // eventName -> eventCode
    val mainEventCodes : Map<String, Int> = mapOf(
        "main" to 100,
        "main_create" to 101,
        "main_resume" to 102,
        "main_start" to 103,
        "main_fcs" to 104,
        "home_main_view" to 105
    )

    val loginEventCodes : Map<String, Int> = mapOf(
        "login_act" to 110,
        "login_create" to 111,
        "login_resume" to 112,
        "login_start" to 113,
        "login_fcs" to 114
    )

    val startupEventCodes : Map<String, Int> = mapOf(
        "loading_ui" to 120,
        "startup_act_create" to 121,
        "startup_act_resume" to 122,
        "startup_act_start" to 123,
        "startup_act_fcs" to 124
    )

    val processEventCodes : Map<String, Int> = mapOf(
        "process_crate" to 130,
        "app_attach" to 131,
        "app_create" to 132
    )

    val linkEventCodes : Map<String, Int> = mapOf(
        "external_link" to 140
    )

    /**
     * Names missing from this merged map are still traced through android.os.Trace before library
     * load, but they are neither stored in pendingEvents nor sent to native code. The maps share
     * no keys, so the plus operations drop no entries.
     */
    var eventCodes : Map<String, Int> = mainEventCodes + loginEventCodes + startupEventCodes + processEventCodes + linkEventCodes

    init {
        eventCodes.forEach { (key, value) ->
            LoggerHolder.log(6, LogTag.DEFAULT.name, "init event map: event key $key, event val $value", null, "unknown_file", "unknown_method", 0)
        }
    }

    private external fun addEvent(name: String, code: Int, startTime: Long, endTime: Long)

    external fun setEnableAtrace(enable: Boolean)

    private external fun nativeReportEventBegin(name: String, code: Int)
    private external fun nativeReportEventEnd(name: String, code: Int)

    private external fun writeFileFlag(value: Int)

    /**
     * Returns sceneEndTime minus appAttachTime and logs it, or -1 if either is unset; for example,
     * attach 1000 and end 3500 give 2500.
     */
    fun calculateStartupCost(startSceneType: StartSceneType): Long {
        val attachTime = appAttachTime
        val endTime = sceneEndTime
        if (attachTime == null || endTime == null) {
            return -1
        }

        val cost = endTime - attachTime
        logStartupCost(startSceneType, cost)
        return cost
    }

    /**
     * Reads the process start time on the IO dispatcher on the first call and caches it, so later
     * calls return the same value.
     */
    suspend fun getProcessCreateTime(): Long? {
        return withContext(Dispatchers.IO) {
            processCreateTime ?: Process.getStartElapsedRealtime().also { processCreateTime = it }
        }
    }

    enum class StartSceneType {
        SCENE_PERMISSION_DIALOG,
        SCENE_GUEST_GD_ACTIVITY_FCS_CHGE,
        SCENE_SPLASH_ACTIVITY_FCS_CHGE,
        SCENE_HOME_ACTIVITY_FCS_CHGE,
        SCENE_NEW_USER_GUIDE_FCS_CHGE,
        SCENE_LINK_TO_INMEETING
    }

    enum class StartAppWay {
        CLICK_ICON,
        BY_LINK
    }

    /**
     * The when is exhaustive, so a new scene constant needs a code here; for example,
     * SCENE_HOME_ACTIVITY_FCS_CHGE is reported as 2.
     */
    private fun getSceneCode(startSceneType: StartSceneType): Int {
        return when(startSceneType) {

            SCENE_PERMISSION_DIALOG -> {
                5
            }

            SCENE_GUEST_GD_ACTIVITY_FCS_CHGE -> {
                1
            }
            SCENE_SPLASH_ACTIVITY_FCS_CHGE -> {
                4
            }
            SCENE_HOME_ACTIVITY_FCS_CHGE -> {
                2
            }
            SCENE_NEW_USER_GUIDE_FCS_CHGE -> {
                3
            }

            SCENE_LINK_TO_INMEETING -> {
                6
            }
        }
    }


    /**
     * Only the home and guest scenes produce a launch scene; every other scene returns early
     * without flushing pending events or ending the native login event.
     */
    private fun sendLaunchScene(sceneType: StartSceneType) {
        val scene = when(sceneType) {
            SCENE_HOME_ACTIVITY_FCS_CHGE -> {
                "scene_home"
            }
            SCENE_GUEST_GD_ACTIVITY_FCS_CHGE -> {
                "scene_guest"
            }
            else -> ""
        }
        if(scene.isEmpty()) {
            return
        }

        flushPendingEvents()
        nativeReportEventEnd("login", 11)

        val params = Variant.ofMap("launch_scene" to scene)
        val reportSession = ActivityIntentProvider.reportSession.viewModelProvider()
        val sv = reportSession.invoke() as StatefulViewModel
        sv.handle(64, params)
    }

    /**
     * Sends each pending event's begin and end times to native code; entries stay in the map
     * afterwards.
     */
    fun flushPendingEvents() {
        pendingEvents.forEach {
                addEvent(it.value.name, it.value.code, it.value.beginTime, it.value.endTime)
        }
    }

    /**
     * This method and endEventTrace look up the code by name and skip names that are absent from
     * eventCodes.
     */
    fun beginEventTrace(name: String) {
        eventCodes[name]?.let {
            nativeReportEventBegin(name, it)
        }
    }

    fun endEventTrace(name: String) {
        eventCodes[name]?.let {
            nativeReportEventEnd(name, it)
        }
    }

    fun logStartupCost(startSceneType: StartSceneType, cost: Long) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "${startSceneType.name} startup cost time: $cost ms.", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Claims the single scene slot. It returns false if a scene or end time is already recorded,
     * so only the first scene's end time is kept.
     */
    private fun markSceneStart(sceneType: StartSceneType, endTime: Long): Boolean {
        if (currentScene != null) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "${currentScene?.name} startup time already exist", null, "unknown_file", "unknown_method", 0)
            return false
        }

        if (sceneEndTime != null) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "${sceneType.name} sceneEndTime already exist", null, "unknown_file", "unknown_method", 0)
            return false
        }

        currentScene = sceneType
        sceneEndTime = endTime
        return true
    }

    /**
     * Sends the loader's full timing map as one statistic, then logs at most the 20 slowest
     * libraries.
     */
    private fun reportLibraryLoadTime() {
        val params = HashMap<String, String>()
        params.putAll(ReLinkerLibraryLoader.libraryLoadTimeMap)
        Statistics.stat("android_meeting_library_load_data", params)

        // toMap keeps the sorted order, so the first 20 entries logged are the ones with the
        // largest times.
        val lib = params.toList().sortedWith(LoadTimeComparator()).toMap()
        var rCount = 20

        lib.forEach {
            if (rCount > 0) {
                rCount--
                LoggerHolder.log(6, LogTag.DEFAULT.name, "library: ${it.key} load cost: ${it.value} ms", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    fun reportStartCostScene(sceneType: StartSceneType) {
        val startupTime = calculateStartupCost(sceneType)
        // Costs below zero (missing timestamps) or above 60000 ms are discarded; for example,
        // attach 1000 and end 62000 give 61000, and nothing is sent.
        if (startupTime < 0 || startupTime > 60000) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "Startup time is abnormal, upload cancel!", null, "unknown_file", "unknown_method", 0)
            return
        }

        val params = mutableMapOf(
            "android_start_scene_type" to "${getSceneCode(sceneType)}",
            "android_start_scene_cost" to "$startupTime",
            "android_start_type" to "0",
            "android_start_way" to startAppWay.name
        )
        LoggerHolder.log(6, LogTag.DEFAULT.name, " start way type == ${startAppWay}", null, "unknown_file", "unknown_method", 0)
        // This block runs only if getProcessCreateTime has already cached a value. For example, a
        // process start of 800 and an attach of 1000 give 200, and with a cost of 2500 the total
        // is 2700. The raw gap is added whenever this block runs, but the total is added only for
        // gaps from 1 to 10000 ms.
        processCreateTime?.let { processTime ->
            val processAttachTime = appAttachTime
            val processToAttach = processAttachTime!! - processTime
            LoggerHolder.log(6, LogTag.DEFAULT.name, "process create to app attach: $processToAttach", null, "unknown_file", "unknown_method", 0)
            params["process_create_to_app_attach"] = "$processToAttach"

            if(processToAttach in 1..10000) {
                val totalStartupTime = startupTime + processToAttach
                LoggerHolder.log(6, LogTag.DEFAULT.name, "total startup time: $totalStartupTime", null, "unknown_file", "unknown_method", 0)
                params["android_start_scene_total_time"] = "$totalStartupTime"
            }
        }

        // 如果是权限弹框，不需要带启动耗时信息
        if (currentScene != SCENE_PERMISSION_DIALOG) {
            // currentScene was just set to sceneType by markSceneStart, so this test checks the
            // scene being reported.
            params.putAll(extraStats)
        }
        Statistics.stat("android_meeting_start_cost_scene_data", params)

        // Library timings and the launch scene are sent after the cost statistic, and only when
        // the cost passed the range check.
        reportLibraryLoadTime()
        sendLaunchScene(sceneType)
    }

    fun updateTraceSwitch(traceLevel: Int) {
        // Any positive level turns tracing on, while writeFileFlag still receives the raw level.
        val traceSwitch = traceLevel > 0
        enableAtrace = traceSwitch
        // 原生
        setEnableAtrace(traceSwitch)

        // 文件标志位更新
        writeFileFlag(traceLevel)
    }

    /**
     * 启动相关业务打点开始
     */
    fun beginSceneTrace(name: String) {
        if(reported) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "event has reported, no need to trace!", null, "unknown_file", "unknown_method", 0)
            return
        }
        LoggerHolder.log(6, LogTag.DEFAULT.name, "start scene trace begin: $name", null, "unknown_file", "unknown_method", 0)

        eventCodes[name]?.let {
            val event = ReportEvent(name, it)
            val curTimeStamp = System.currentTimeMillis()
            event.beginTime = curTimeStamp
            pendingEvents[name] = event
        }

        // The backend is chosen on each call, so a begin made before library load and its end made
        // after it go to different backends. android.os.Trace sections must be ended on the thread
        // that began them.
        if(WemeetSession.appCommonLoaded) {
            // so加载后调用native的写接口
            beginEventTrace(name)
        } else {
            // so加载完成前调用Android的原生trace
            Trace.beginSection(name)
        }
    }

    /**
     * 启动相关业务打点结束
     */
    fun endSceneTrace(name: String) {
        if(reported) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "event has reported, no need to trace!", null, "unknown_file", "unknown_method", 0)
            return
        }
        LoggerHolder.log(6, LogTag.DEFAULT.name, "start scene trace end: $name", null, "unknown_file", "unknown_method", 0)

        // An end without a stored begin records nothing. Otherwise the duration is endTime minus
        // beginTime; for example, 1500 to 1800 gives 300.
        eventCodes[name]?.let {
            pendingEvents[name]?.let { e ->
                e.endTime = System.currentTimeMillis()
                e.duration = e.endTime - e.beginTime
            }
        }

        if(WemeetSession.appCommonLoaded) {
            // so加载后调用native的写接口
            endEventTrace(name)
        } else {
            // so加载完成前调用Android的原生trace
            Trace.endSection()
        }
    }


    /**
     * equals and hashCode use only name and code, because the timing fields are declared outside
     * the constructor.
     */
    data class ReportEvent(val name: String, val code: Int) {
        var beginTime: Long = 0
        var endTime: Long = 0
        var duration: Long = 0
    }

    /**
     * endTime defaults to the elapsed-realtime clock, so appAttachTime must be taken on the same
     * clock. reported is set whenever markSceneStart succeeds, even if the cost was then dropped
     * as abnormal, so one rejected cost still blocks later uploads.
     */
    fun uploadStartupTime(sceneType: StartSceneType, endTime: Long = SystemClock.elapsedRealtime()) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "uploadStartupTime, scene type:$sceneType", null, "unknown_file", "unknown_method", 0)
        if (reported) {
            return
        }
        if(markSceneStart(sceneType, endTime)) {
            reportStartCostScene(sceneType)
            reported = true
        }
    }
}

/**
 * 加载so耗时时间排序的比较器，按值从高到低排
 */
class LoadTimeComparator : Comparator<Pair<String, String>> {
    /**
     * Orders pairs by numeric value, largest first; for ("a","30") and ("b","50") it returns 50 -
     * 30 = 20, so b sorts first. A value that does not parse as a number makes the pair compare
     * equal to any other.
     */
    override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
        val first = o1?.second?.toLongOrNull() ?: return 0
        val second = o2?.second?.toLongOrNull() ?: return 0
        return (second - first).toInt()
    }
}
