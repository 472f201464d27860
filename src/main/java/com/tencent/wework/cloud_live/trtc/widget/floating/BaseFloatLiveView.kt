/*
 * A shared base for floating live video windows. When the view is initialised it subscribes to the
 * live engine's room, event and lock-screen callbacks and to a voip lifecycle, and it drops
 * these subscriptions when it leaves the window. Remote user events become engine calls that
 * add, show, hide or start a user's stream, followed by a view refresh when users come or go.
 * Local preview pauses and resumes with the voip lifecycle and the screen state, but only while
 * isLiveActive returns true. Exits and errors go to a weakly held listener, and when the live ends
 * it is marked ended on the server and the engine is torn down.
 */
package com.tencent.wework.cloud_live.trtc.widget.floating

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCStatistics
import com.tencent.wework.common.views.floating.FloatingViewGroup
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.multitalk.data.VoipLifecycle
import java.lang.ref.WeakReference
import java.util.ArrayList
import unnamed.DebugLog
import unnamed.LiveEnterTracker
import unnamed.LiveEventListener
import unnamed.LiveRoomCallback
import unnamed.LiveStreamListener
import unnamed.LiveVideoEngine
import unnamed.RuntimeObjectManager
import unnamed.ToastUtil

abstract class BaseFloatLiveView : FloatingViewGroup, LiveStreamListener, LiveEventListener,
                                   LiveRoomCallback, LiveEnterTracker.LiveEnterTrackerListener {

    /**
     * Subclasses assign this when they inflate their layout; FloatLiveView does it in
     * inflateLayout.
     */
    protected lateinit var videoLayout: TXCloudVideoView
    lateinit var videoFrameLayout: FrameLayout
        protected set
    /**
     * The voip lifecycle sets this to 1 on stop and 3 on start, and FloatLiveView sends it as
     * livingStatus with each online poll.
     */
    protected var liveStatus = 1

    /**
     * Held weakly so the floating view does not keep its host alive. It stays null until a
     * subclass sets it through mWefListener.
     */
    private var listener: WeakReference<FloatLiveView.FloatLiveListener>? = null
    private val roomMonitor = LiveEnterTracker()

    constructor(context: Context?) : super(context)

    /**
     * Registers the voip lifecycle, then the enter tracker, then the engine's room, event and
     * lock-screen callbacks. Subclasses call super first so these are in place before they inflate
     * or start preview.
     */
    override fun initView() {
        voipLifecycle.register()
        roomMonitor.register(this, true)
        getEngine().addRoomCallback(context, null, this)
        getEngine().addEventListener(context, this)
        getEngine().registerLockScreenReceiver(context, mLockScreenReceiver)
    }

    /**
     * Undoes the voip, tracker, event-listener, room-callback and lock-screen registrations from
     * initView, after super has run.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        voipLifecycle.unregister()
        roomMonitor.unregister(this)
        getEngine().removeEventListener(context, this)
        getEngine().unregisterListener(context, this)
        getEngine().unregisterLockScreenReceiver(context, mLockScreenReceiver)
    }

    abstract fun getLocalPreviewView(): TXCloudVideoView?

    open fun getEngine(): LiveVideoEngine {
        return LiveVideoEngine.getInstance()
    }

    open fun startLocalPreview() {
        getEngine().startLocalPreview(context, getLocalPreviewView())
    }

    open fun stopLocalPreview() {
        getEngine().stopLocalPreview()
    }

    /**
     * The living id is read from the engine before it is destroyed, which is why marking the end
     * comes first and the release and destroy come last.
     */
    override fun onLiveFinished() {
        // 标记结束
        GroupLiveService.getGroupLiveService()
                .MarkEndAndGetLiveStat(getEngine().getLivingId(), EndLiveCallback)
        RuntimeObjectManager.getInstance().release()
        getEngine().destroy()
    }

    /**
     * Removes the user's stream 0 view and hides it, then refreshes the layout.
     */
    override fun onUserExit(userId: String?, reason: Int) {
        getEngine().removeRemoteView(userId, 0)
        getEngine().setStreamVisible(userId, 0, false)
        getEngine().refreshUserViews()
    }

    /**
     * User state is updated with the video flag true before the stream flag is set. A remote
     * stream is started only when video becomes available; nothing here stops it when video goes
     * away.
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        getEngine().updateUserState(userId, available, true)
        getEngine().setVideoAvailable(userId, 0, available)
        if (available) {
            renderUser(userId)
            getEngine().startRemoteStream(userId, 0, true)
        }
    }

    /**
     * Only toggles visibility of stream 2 for the user; no view is added and no stream is started.
     */
    override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
        getEngine().setStreamVisible(userId, 2, available)
    }

    override fun onUserEnter(userId: String?) {
        renderUser(userId)
        getEngine().refreshUserViews()
    }

    /**
     * When audio arrives, the user is rendered and stream 0 is started with false, where the video
     * path passes true. State is updated afterwards whether audio arrived or left.
     */
    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        if (available) {
            renderUser(userId)
            getEngine().startRemoteStream(userId, 0, false)
        }
        getEngine().updateUserState(userId, available, false)
    }

    /**
     * Shared by the enter, video and audio callbacks. It adds a view for stream 0 and makes it
     * visible, so a user gets a view as soon as any of these arrives.
     */
    private fun renderUser(userId: String?) {
        getEngine().addRemoteView(userId, 0, null)
        getEngine().setStreamVisible(userId, 0, true)
    }

    /**
     * Error handling is delegated to the engine, which receives the error details together with
     * this view.
     */
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        getEngine().handleError(errCode, errMsg, extraInfo, this)
    }

    /**
     * The notifyExit overloads all funnel into notifyExitWithDetail, which shows a toast and calls
     * onFloatError on the listener if it is still reachable.
     */
    override fun notifyExit(msg: String) {
        notifyExitForUser(null, msg)
    }

    override fun notifyExitForUser(userId: String?, msg: String) {
        notifyExitWithDetail(userId, msg, null, true)
    }

    override fun notifyExitWithDetail(userId: String?, msg: String, extra: String?, flag: Boolean) {
        ToastUtil.showToast(msg, 1)
        listener?.get()?.onFloatError()
    }

    /**
     * Exposes the weak listener to subclasses; FloatLiveView stores its listener through this
     * property.
     */
    protected var mWefListener: WeakReference<FloatLiveView.FloatLiveListener>?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * Gates the lifecycle and lock-screen reactions. Returning false, as this default does, makes
     * both ignore every event.
     */
    protected open fun isLiveActive(): Boolean {
        return false
    }


    // region: Lifecycle
    private val voipLifecycle = object : VoipLifecycle() {
        // ON_STOP sets status 1 and resumes local preview, while ON_START sets status 3 and pauses
        // it. Other events only reach super.
        override fun onEvent(event: VoipLifecycle.Event) {
            super.onEvent(event)
            if (!isLiveActive()) {
                return
            }
            DebugLog.d("FloatLiveView", "voipLifecycle onEvent:  - " + event.name)
            if (event == VoipLifecycle.Event.ON_STOP) {
                liveStatus = 1
                startLocalPreview()
            } else if (event == VoipLifecycle.Event.ON_START) {
                liveStatus = 3
                stopLocalPreview()
            }
        }
    }

    // 锁屏广播接收
    private val mLockScreenReceiver = object : BroadcastReceiver() {
        // Screen on restarts local preview and screen off stops it; any other action is ignored.
        // TextUtils.equals tolerates a null action.
        override fun onReceive(context: Context, intent: Intent) {
            if (!isLiveActive()) {
                return
            }
            val action = intent.action
            DebugLog.d("FloatLiveView", "mLockScreenReceiver onEvent: ", " - ", action)
            if (TextUtils.equals(action, Intent.ACTION_SCREEN_ON)) {
                startLocalPreview()
            } else if (TextUtils.equals(action, Intent.ACTION_SCREEN_OFF)) {
                stopLocalPreview()
            }
        }
    }

    /**
     * The room, network, statistics and messaging callbacks below are required by the interfaces
     * but ignored by this view.
     */
    override fun onEnterRoom(elapsed: Long) {
        
    }

    override fun onExitRoom(reason: Int) {
        
    }

    override fun onConnectionLost() {
        
    }

    override fun onConnectionRecovery() {
        
    }

    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
        
    }

    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        
    }

    override fun onStatistics(statics: TRTCStatistics?) {
        
    }

    override fun onAudioEffectFinished(effectId: Int, code: Int) {
        
    }

    override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
        
    }

    override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
        
    }

    override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
        
    }

    override fun onConnectOtherRoom(userID: String?, err: Int, errMsg: String?) {
        
    }

    override fun onDisConnectOtherRoom(err: Int, errMsg: String?) {
        
    }
    // endregion


    private object EndLiveCallback :
        GroupLiveService.IGetNativeLivingInfoRspCallback {
        /**
         * The result of marking the end is only logged, so a failure is not retried. This single
         * object serves every view.
         */
        override fun onResult(resultCode: Int,
                              resultMsg: String?,
                              rsp: GroupliveCgi.GetNativeLivingInfoRsp?) {
            DebugLog.d("FloatLiveView", "onDestroy()->MarkEndAndGetLiveStat->onResult:", resultCode, resultMsg)
        }
    }
}
