/*
 * Hosts the Flutter meeting screen. Companion helpers build or start intents for the incoming-call
 * route and the in-meeting route. Each intent carries a serialized protobuf parameter and a
 * from-where tag that onCreate logs. The instance attaches to its delegate at construction and
 * opens a method channel once the Dart executor exists. In onCreate it sets up orientation
 * handling, screen-capture attachment and, when enabled, audio routing. onDestroy asks Dart to
 * leave the meeting unless config disables it, then releases those helpers; onNewIntent compares
 * routes and notifies a controller when they differ.
 */
package com.tencent.wework.meeting.ilink.flutter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.flutter.base.SuperFlutterFragmentActivity
import com.tencent.wework.foundation.model.pb.FlutterRouter
import com.tencent.wework.meeting.ilink.ILinkMeetingRingObserver
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import unnamed.AppBrandConfig
import unnamed.AudioDeviceConfig
import unnamed.AudioDeviceProvider
import unnamed.AudioRouter
import unnamed.CalendarConfigHelper
import unnamed.CorpManager
import unnamed.LegacyAudioDeviceProvider
import unnamed.Logger2
import unnamed.MeetingBackHandler
import unnamed.MeetingWindowHelper
import unnamed.OrientationHandler
import unnamed.ScreenShareHolder
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.TransitionAnim
import unnamed.UriBuilder
import unnamed.VideoChannelHolder

class ILinkMeetingActivity : SuperFlutterFragmentActivity() {

    private val videoChannelHolder = VideoChannelHolder()

    /**
     * Read once when the activity object is constructed, not refreshed later.
     */
    private val currentVid = CorpManager.getInstance().getVid()

    companion object {

        const val EXTRA_KEY_FROM_WHERE = "extra_key_from_where"
        const val EXTRA_KEY_JOIN_SCENE = "extra_key_join_scene"
        private const val TAG = "ILinkMeetingActivity"
        private const val SCHEME_JUMP_TO_ILINK_MEETING_ACTIVITY = "wxwork://jump?target=ilink_meeting_activity"

        // Wraps roomPrt in the call-entry parameter for route 1300200 and returns the intent
        // without starting it. A null context falls back to the application context.
        @JvmStatic
        fun obtainMeetingCallIntent(
            context: Context?,
            roomPrt: Long,
            scene: String,
        ): Intent {
            Logger2.log(TAG, "obtainMeetingCallIntent")
            val param = FlutterRouter.IlinkVoipMtIncomingCallEntryParam().apply {
                this.mtRoomPtr = FlutterRouter.IlinkVoipMtCppPtrWrapper().also {
                    it.ptr = roomPrt
                }
            }
            return SuperFlutterFragmentActivity.Companion
                .intentBuilder(ILinkMeetingActivity::class.java)
                .setRoute(1300200)
                .setParam(MessageNano.toByteArray(param))
                .build(context ?: WwUtil.APPLICATION_CONTEXT)
                .putExtra(EXTRA_KEY_FROM_WHERE, "obtainMeetingCallIntent-$scene")
        }

        @JvmStatic
        fun obtainResumeMeetingIntent(context: Context?, scene: String): Intent {
            Logger2.log(TAG, "obtainResumeMeetingIntent")
            // The config flag chooses between the app-scheme launch intent and a direct intent.
            // scene is used only on the direct path.
            return if (CalendarConfigHelper.getInstance()
                    .getConfigOptionBooleanValue("is_ilink_meeting_activity_scheme_enable")
            ) {
                AppBrandConfig.get()
                    .buildIntent_AppSchemeLaunchActivity(
                        UriBuilder.parse(
                            SCHEME_JUMP_TO_ILINK_MEETING_ACTIVITY
                        ).getmUri()
                    )
            } else {
                obtainResumeMeetingIntentInternal(
                    context,
                    scene
                )
            }
        }

        // NEW_TASK lets a non-activity context start it. SINGLE_TOP with CLEAR_TOP makes an
        // existing instance at the top receive the intent through onNewIntent instead of creating
        // a second copy.
        @JvmStatic
        fun obtainResumeMeetingIntentInternal(
            context: Context?,
            scene: String,
        ): Intent {
            Logger2.log(TAG, "obtainResumeMeetingIntentInternal")
            // Sends an empty in-meeting parameter, so the Flutter side gets no join data from this
            // path.
            val obj = FlutterRouter.IlinkVoipMtInMeetingEntryParam()
            return SuperFlutterFragmentActivity.Companion
                .intentBuilder(ILinkMeetingActivity::class.java)
                .setRoute(1300201)
                .setParam(MessageNano.toByteArray(obj))
                .build(context ?: WwUtil.APPLICATION_CONTEXT)
                .putExtra("com.tencent.wework.launch.multitask.interceptor.never", true)
                .putExtra(EXTRA_KEY_FROM_WHERE, "obtainResumeMeetingIntentInternal-$scene")
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                )
        }

        @JvmStatic
        fun startInMeetingActivity(
            context: Context?,
            param: FlutterRouter.IlinkVoipMtInMeetingEntryParam,
        ) {
            Logger2.log(TAG, "startInMeetingActivity")
            SuperFlutterFragmentActivity.Companion
                .intentBuilder(ILinkMeetingActivity::class.java)
                .setRoute(1300201)
                .setParam(MessageNano.toByteArray(param))
                .build(context ?: WwUtil.APPLICATION_CONTEXT)
                .apply {
                    // The join scene is copied into the extras so moveToBackForJoinScene can read
                    // it in onCreate. For scene 2 the opening animation is also suppressed.
                    param.joinParam?.let { joinParam ->
                        putExtra(EXTRA_KEY_JOIN_SCENE, joinParam.scene)
                        if (joinParam.scene == 2) {
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                    }
                }
                .putExtra(EXTRA_KEY_FROM_WHERE, "startInMeetingActivity")
                .let {
                    WwUtil.startActivitySafelyNewTask(context, it)
                }
        }

        // Same parameter and route as obtainMeetingCallIntent, but the intent is started
        // immediately instead of returned.
        @JvmStatic
        fun startMeetingCallActivity(context: Context?, roomPrt: Long, scene: String) {
            Logger2.log(TAG, "startMeetingCallActivity")
            val param = FlutterRouter.IlinkVoipMtIncomingCallEntryParam().apply {
                this.mtRoomPtr = FlutterRouter.IlinkVoipMtCppPtrWrapper().also {
                    it.ptr = roomPrt
                }
            }
            SuperFlutterFragmentActivity.Companion
                .intentBuilder(ILinkMeetingActivity::class.java)
                .setRoute(1300200)
                .setParam(MessageNano.toByteArray(param))
                .build(context ?: WwUtil.APPLICATION_CONTEXT)
                .putExtra(EXTRA_KEY_FROM_WHERE, "startMeetingCallActivity-$scene")
                .let {
                    WwUtil.startActivitySafelyNewTask(context, it)
                }
        }
    }

    /**
     * Stays null until initChannel runs. Callers before that point, and the onDestroy call, see
     * null and skip.
     */
    var meetingChannel: MethodChannel? = null
        private set
    /**
     * Non-null only when audio device selection is enabled and the SDK is at least M.
     */
    var audioRouter: AudioRouter? = null
        private set
    private var orientaionHandler: OrientationHandler? = null

    init {
        // Runs during construction, before onCreate.
        ILinkMeetingActivityDelegate.attach(this)
    }

    /**
     * 进房场景为 2 时把任务退到后台
     */
    fun moveToBackForJoinScene() {
        val intent = intent ?: return
        intent.extras?.let {
            // getInt returns 0 for a missing key, so only an explicit scene of 2 sends the task to
            // the back.
            if (it.getInt(EXTRA_KEY_JOIN_SCENE) == 2) {
                moveTaskToBack(true)
            }
        }
    }

    /**
     * Returns 0 when there is no "router" extra. A malformed payload makes parseFrom throw, and
     * only onIntentChanged catches that.
     */
    fun getRouteFromIntent(intent: Intent) =
        if (intent.hasExtra("router")) {
            FlutterRouter.Router.parseFrom(intent.getByteArrayExtra("router")).route
        } else {
            0
        }

    fun onIntentChanged(currentIntent: Intent, newIntent: Intent) {
        try {
            val currentRoute = getRouteFromIntent(currentIntent)
            val outputRoute = getRouteFromIntent(newIntent)
            Logger2.log(
                TAG,
                "outputIntent",
                currentRoute,
                outputRoute,
                "voipPtrDataWrapper",
                ILinkMeetingRingObserver.UTLITY.getVoipPtrDataWrapper()
            )

            // For example, current route 1300201 and new route 1300200 send message 1009 to the
            // controller. Equal routes, including both 0, send nothing.
            if (currentRoute != outputRoute) {
                WwUtil.getSharedInstance()
                    .dispatch(
                        "ILinkMeetingActivityController",
                        1009,
                        0,
                        0,
                        null
                    )
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so a bad intent never crashes onNewIntent.
            Logger2.log(TAG, "onNewIntent exception", e)
        }
    }

    override fun initChannel(dartExecutor: DartExecutor) {
        super.initChannel(dartExecutor)
        // Created after the base class sets up its channels. The channel name must match the name
        // used on the Dart side.
        meetingChannel = MethodChannel(
            dartExecutor,
            "CHANNEL_WEWORK_FLUTTER_ILINK_VOIP_CONTROLLER"
        )
    }


    override fun isHideOtherCorpVoipWindow(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        videoChannelHolder.bindEngine(engine)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so back press never finishes the activity by itself;
        // the handler decides.
        MeetingBackHandler.getInstance().handleBack()
        overridePendingTransition(TransitionAnim.windowEnter, TransitionAnim.windowStay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(TransitionAnim.windowEnter, TransitionAnim.windowStay)
        moveToBackForJoinScene()
        orientaionHandler = OrientationHandler(this)
        ScreenShareHolder.screenCapture?.attachActivity(WeakReference(this))
        MeetingWindowHelper.onActivityCreated(this)
        Logger2.log(TAG, "onCreate")
        if (AudioDeviceConfig.getInstance().isAudioDeviceSelectEnable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SDK S and above use AudioDeviceProvider; M to R use the legacy provider.
            audioRouter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AudioRouter(AudioDeviceProvider(this))
            } else {
                AudioRouter(LegacyAudioDeviceProvider(this))
            }
            audioRouter?.start()
        }
        intent?.let {
            it.extras?.let { extras ->
                Logger2.log(
                    TAG, "intent from where", extras.getString(
                        EXTRA_KEY_FROM_WHERE
                    ), "router", getRouteFromIntent(getIntent())
                )
            }
        }
    }

    override fun onDestroy() {
        // The leave request is sent before super.onDestroy runs, unless the config switch disables
        // it.
        if (!CalendarConfigHelper.getInstance()
                .getConfigOptionBooleanValue("disable_exception_leave_meeting")
        ) {
            meetingChannel?.invokeMethod("exceptionLeaveMeeting", null)
        }
        super.onDestroy()
        Logger2.log(TAG, "onDestroy")
        // The same condition as in onCreate guards the release, so only a router that was created
        // here is released.
        if (AudioDeviceConfig.getInstance().isAudioDeviceSelectEnable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioRouter?.release()
            audioRouter = null
        }
        orientaionHandler?.release()
    }

    override fun onNewIntent(intent: Intent) {
        Logger2.log(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // When this switch is on, the new intent is delivered to the base class but route
        // comparison is skipped.
        if (CalendarConfigHelper.getInstance()
                .getConfigOptionBooleanValue("ilink_meeting_activity_on_new_intent_disable")
        ) {
            return
        }
        onIntentChanged(getIntent(), intent)
    }

    override fun onResume() {
        super.onResume()
        // Removes entry 1002 from the delayed-activity queue every time the screen resumes.
        AppBrandConfig.get().getDelayedActivityQueue().remove(1002)
    }

    override fun onStart() {
        super.onStart()
        orientaionHandler?.onStart()
    }

    override fun onStop() {
        super.onStop()
        orientaionHandler?.onStop()
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit transition applies to this close; onBackPressed
        // and onCreate use the enter pair instead.
        overridePendingTransition(TransitionAnim.windowStay, TransitionAnim.windowExit)
    }
}
