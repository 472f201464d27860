/*
 * A floating audience-side live video window that shows an anchor's main stream and, when one
 * exists, a second share stream, taking all room state from the LiveAudienceRoomEngine instance.
 * resetLocalPreview chooses between player mode and separate remote views, and the stream
 * availability callbacks start or stop those views as the anchor's streams appear and vanish. Two
 * polling loops run on the inherited mHandler: checkLivingOnlineInfo re-arms message 1001 with the
 * server's delay, and onTimerTick re-arms message 103 with pollIntervalSec. A mic push observer is
 * added in onLiveStart and removed in onDetachedFromWindow, and both the mic poll and the push
 * path send the viewer back into the room through leaveRoom.
 */
package com.tencent.wework.cloud_live.audience.floating

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import cn.crec.wxwork.R
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wework.cloud_live.trtc.widget.floating.FloatLiveView
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.foundation.observer.IGroupLiveServiceObserver
import com.tencent.wework.login.api.IAccount
import unnamed.DebugLog
import unnamed.LiveAudienceRoomEngine
import unnamed.LiveVideoEngine
import unnamed.LiveVideoEngine.RemoteStreamInfo
import unnamed.Logger
import unnamed.ResUtil
import unnamed.RuntimeObjectManager
import unnamed.StringUtils

/**
 * Implements ITXLivePlayListener so that resetLocalPreview can pass this view as the listener to
 * startPlay in player mode.
 */
class FloatAudienceLiveView @JvmOverloads constructor(
    context: Context?,
    roomId: Long,
    userId: String
) : FloatLiveView(context, roomId, userId), ITXLivePlayListener {

    /**
     * Log tag for every log line in this class, including those written from the anonymous
     * callbacks.
     */
    val TAG: String = "FloatAudienceLiveView"

    /**
     * Set in inflateLayout and stays null until then. It is made visible only while a share stream
     * is attached and hidden otherwise.
     */
    private var shareVideoView: TXCloudVideoView? = null
    /**
     * The audience window has no camera preview view of its own.
     */
    override fun getLocalPreviewView(): TXCloudVideoView? = null

    /**
     * Each read calls getInstance(). The property is typed as LiveVideoEngine, so calls that exist
     * only on LiveAudienceRoomEngine go through getInstance() directly, as the methods below do.
     */
    override fun getEngine(): LiveVideoEngine = LiveAudienceRoomEngine.getInstance()

    /**
     * Does not call super. It releases the runtime objects (RuntimeObjectManager) before destroying the engine, and marks no end: a watcher does not end the live, and
     * checkLivingOnlineInfo also calls it when the server reports status 4 to 8.
     */
    override fun onLiveFinished() {
        RuntimeObjectManager.getInstance().release()
        getEngine().destroy()
    }

    /**
     * The observer is added after the base start and stays registered until onDetachedFromWindow
     * removes it.
     */
    override fun onLiveStart() {
        super.onLiveStart()
        GroupLiveService.getGroupLiveService().addObserver(this.groupLiveObserver)
    }

    /**
     * Runs the base preview reset only while on mic. In player mode the whole live plays into
     * videoLayout. Otherwise the cached anchor and share streams are attached one by one.
     */
    override fun resetLocalPreview() {
        val engine: LiveAudienceRoomEngine = LiveAudienceRoomEngine.getInstance()
        if (engine.isOnMic()) {
            super.resetLocalPreview()
        }
        if (engine.isCdnMode()) {
            engine.startPlay(
                this.getEngine().livingId,
                null,
                this.videoLayout,
                this
            )
        } else {
            // Both streams are the engine's cached values. Either may be null, and each null case
            // is handled on its own below.
            val mainStream: RemoteStreamInfo? = engine.mainHost
            val shareStream: RemoteStreamInfo? = engine.shareStream
            DebugLog.d(
                this.TAG,
                "resumeVideo " + mainStream + "  shareRemoteUser：" + (if (shareStream != null) shareStream.userId else null)
            )
            // The share view is shown before the stream is attached to it. Without a share stream
            // it is hidden, so a stale frame does not stay on screen.
            if (shareStream != null) {
                val shareVideoView: TXCloudVideoView? = this.shareVideoView
                shareVideoView?.visibility = View.VISIBLE
                engine.addRemoteView(
                    shareStream.userId,
                    shareStream.streamType,
                    this.shareVideoView
                )
            } else {
                val shareVideoView: TXCloudVideoView? = this.shareVideoView
                shareVideoView?.visibility = View.GONE
            }
            if (mainStream != null) {
                engine.addRemoteView(
                    mainStream.userId,
                    mainStream.streamType,
                    this.videoLayout
                )
            }
            // While on mic, runs one mic status poll right away. The callback re-arms message 103
            // and so starts or renews the polling loop.
            if (engine.isOnMic()) {
                onTimerTick()
            }
        }
    }

    /**
     * The window counts as active only while the engine reports on-mic.
     */
    override fun isLiveActive(): Boolean {
        return LiveAudienceRoomEngine.getInstance().isOnMic()
    }

    /**
     * shareVideoView must be looked up here, after the base layout exists, because
     * resetLocalPreview and the sub-stream callback render into it.
     */
    override fun inflateLayout(): View {
        val view: View = super.inflateLayout()
        shareVideoView = view.findViewById(R.id.shareVideoView)
        return view
    }

    /**
     * Only the anchor's camera stream is handled here. Stream type 0 goes into videoLayout, and
     * video from other users gets only the base handling.
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
        if (LiveAudienceRoomEngine.getInstance().isAnchor(userId)) {
            if (available) {
                LiveAudienceRoomEngine.getInstance()
                    .addRemoteView(userId, 0, this.videoLayout)
            } else {
                LiveAudienceRoomEngine.getInstance()
                    .removeRemoteView(userId, 0)
            }
        }

    }

    /**
     * Acts only when userId matches the cached anchor stream's user. For example, if anchor "a"
     * starts a sub stream, shareStream becomes RemoteStreamInfo("a", 2) and is rendered into
     * shareVideoView. Storing it lets a later resetLocalPreview attach it again.
     */
    override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
        super.onUserSubStreamAvailable(userId, available)
        val engine: LiveAudienceRoomEngine = LiveAudienceRoomEngine.getInstance()
        val u: RemoteStreamInfo? = engine.mainHost
        if (u != null && u.userId == userId) {
            if (available) {
                this.shareVideoView?.visibility = View.VISIBLE
                engine.setShareStream(
                    RemoteStreamInfo(userId, 2)
                )
                LiveAudienceRoomEngine.getInstance().addRemoteView(
                    userId,
                    2,
                    this.shareVideoView
                )
                return
            } else {
                // Hides the view, stops type 2, then clears shareStream, so a later
                // resetLocalPreview keeps the share view hidden.
                this.shareVideoView?.visibility = View.GONE
                LiveAudienceRoomEngine.getInstance()
                    .removeRemoteView(userId, 2)
                engine.setShareStream(null)
                return
            }
        }
    }

    /**
     * Player events are only logged and change no state.
     */
    override fun onPlayEvent(p0: Int, p1: Bundle?) {
        DebugLog.d(this.TAG, "p0 $p0 p1: $p1")
    }

    override fun onNetStatus(p0: Bundle?) {
    }

    /**
     * The audience window never starts a local camera preview.
     */
    override fun startLocalPreview() {
    }

    /**
     * Sends one online-status request as a watcher with the current liveStatus. The reply decides
     * whether message 1001 is re-armed, stopped, or the live is ended.
     */
    override fun checkLivingOnlineInfo() {
        DebugLog.w(
            TAG,
            "checkLivingOnlineInfo()",
            this.getEngine().livingId
        )
        val req = GroupliveCgi.GetLivingOnlineReq()
        req.corpid = IAccount.get().corpId
        req.id = IAccount.get().vid
        req.livingid = this.getEngine().livingId
        req.livingStatus = liveStatus
        req.isWatcher = true
        GroupLiveService.getGroupLiveService().GetLivingOnline(
            req,
            object : GroupLiveService.IGetLiveOnlineRspCallback {
                override fun onResult(
                    errCode: Int,
                    errMsg: String?,
                    rsp: GroupliveCgi.GetLivingOnlineRsp?
                ) {
                    DebugLog.w(TAG, "checkLivingOnlineInfo()->GetLivingOnline()->onResult:", errCode, errMsg, rsp != null)
                    // An error code or a null reply both fall back to scheduleNextCheck, so a
                    // failed request never stops the check loop.
                    if (errCode != 0) {
                        this@FloatAudienceLiveView.scheduleNextCheck()
                    } else if (rsp == null) {
                        this@FloatAudienceLiveView.scheduleNextCheck()
                    } else {
                        DebugLog.w(
                            TAG,
                            "checkLivingOnlineInfo()->GetLivingOnline()->onResult:",
                            rsp.delaysec,
                            rsp.total,
                            ResUtil.sizeOf(rsp.watchers),
                            rsp.maxSeq,
                            rsp.livingStatus
                        )
                        // Server status 4 through 8 ends the live through onLiveEnded, and no
                        // further check is scheduled here.
                        if (rsp.livingStatus == 4 || rsp.livingStatus == 5 || rsp.livingStatus == 6 || rsp.livingStatus == 7 || rsp.livingStatus == 8) {
                            this@FloatAudienceLiveView.onLiveFinished()
                        } else if (rsp.livingStatus != 1 && rsp.livingStatus != 3) {
                            if (rsp.livingStatus == 2) {
                                this@FloatAudienceLiveView.mHandler.removeMessages(
                                    1001
                                )
                                this@FloatAudienceLiveView.liveTimeTv.text = ResUtil.getString(
                                    R.string.video_live_is_end
                                )
                            } else if (rsp.livingStatus == 999) {
                                LiveAudienceRoomEngine.getInstance().setOpen(false)
                                this@FloatAudienceLiveView.getEngine().exitRoom()
                                this@FloatAudienceLiveView.liveTimeTv.text =
                                    ResUtil.getString(R.string.cloud_live_no_permission)
                                this@FloatAudienceLiveView.mHandler.removeMessages(
                                    1001
                                )
                            }
                        } else {
                            // For status 1 and 3, any pending 1001 is removed first so only one
                            // check stays queued. Then the next one is set for delaysec seconds,
                            // for example 10 giving 10000 ms.
                            this@FloatAudienceLiveView.lastDelay = rsp.delaysec
                            this@FloatAudienceLiveView.mHandler.removeMessages(1001)
                            this@FloatAudienceLiveView.mHandler.sendEmptyMessageDelayed(
                                1001,
                                (rsp.delaysec * 1000).toLong()
                            )
                            // Status 1 shows link-mic or live text and shows the video frame.
                            // Status 3 shows the pause hint and hides the frame.
                            if (rsp.livingStatus == 1) {
                                if (LiveAudienceRoomEngine.getInstance().isMicConnected) {
                                    this@FloatAudienceLiveView.liveTimeTv.text =
                                        ResUtil.getString(
                                            R.string.video_live_link_mic_detail_3
                                        )
                                } else {
                                    this@FloatAudienceLiveView.liveTimeTv.text =
                                        ResUtil.getString(
                                            R.string.video_live_is_living1,
                                            LiveAudienceRoomEngine.getInstance()
                                                .mainHost?.userName ?: ""
                                        )
                                }
                                getVideoFrame(this@FloatAudienceLiveView).visibility = VISIBLE
                            } else if (rsp.livingStatus == 3) {
                                this@FloatAudienceLiveView.liveTimeTv.text =
                                    ResUtil.getString(R.string.cloud_live_pause_hint)
                                getVideoFrame(this@FloatAudienceLiveView).visibility = GONE
                            }
                        }
                    }
                }
            })
    }

    /**
     * The base tick runs first, then the mic status poll. With no living id (0 or less) it returns
     * before sending and without re-arming 103, so the poll loop stops until it is called again.
     */
    override fun onTimerTick() {
        super.onTimerTick()
        val req = GroupliveCgi.GetMICStatusReq()
        if (this.getEngine().livingId <= 0L) {
            return
        }
        req.livingId = this.getEngine().livingId
        // The SDK user id is sent as UTF-8 bytes, the same encoding the mic push compares against.
        req.sdkUserid = StringUtils.toUtf8Bytes(this.getEngine().sdkUserId)
        GroupLiveService.getGroupLiveService().GetMICStatus(req, object : GroupLiveService.IGetMICStatusRspCallback {
            override fun onResult(
                errCode: Int, serverCode: Int,
                errMsg: String?, rsp: GroupliveCgi.GetMICStatusRsp?
            ) {
                Logger.log(
                    TAG,
                    "GetMICStatus ",
                    "errCode ",
                    errCode,
                    "serverCode ",
                    serverCode,
                    "micStatus ",
                    rsp?.micStatus ?: ""
                )
                // On success, any micStatus other than 5 resets micState to 0 and leaves the room.
                // A positive delaysec replaces the interval. For example, delaysec 8 gives a next
                // poll in 8000 ms, while 0 keeps the current value, 5 by default.
                if (errCode == 0 && rsp != null) {
                    if (5 != rsp.micStatus) {
                        Logger.log(TAG, "checkMicStatus, off mic: ", rsp.micStatus)
                        LiveAudienceRoomEngine.getInstance().micStatus = 0
                        leaveRoomOf(this@FloatAudienceLiveView)
                        return
                    }
                    if (rsp.delaysec > 0) {
                        setPollIntervalSec(this@FloatAudienceLiveView, rsp.delaysec)
                    }
                    this@FloatAudienceLiveView.mHandler.removeMessages(103)
                    this@FloatAudienceLiveView.mHandler.sendEmptyMessageDelayed(
                        103,
                        getPollIntervalSec(this@FloatAudienceLiveView).toLong() * 1000
                    )
                } else {
                    this@FloatAudienceLiveView.mHandler.removeMessages(103)
                    this@FloatAudienceLiveView.mHandler.sendEmptyMessageDelayed(
                        103,
                        getPollIntervalSec(this@FloatAudienceLiveView).toLong() * 1000
                    )
                }
            }
        })
    }

    // Seconds between two mic status checks.
    private var pollIntervalSec = 5

    /**
     * Handles mic push messages. Push type 3 for this user makes the viewer leave the room, and
     * type 4 is handled like status 999 above. Parse and other errors are caught and logged, so a
     * bad payload never reaches the caller.
     */
    private val groupLiveObserver: IGroupLiveServiceObserver =
        object : IGroupLiveServiceObserver {
            override fun OnGroupLiveMicPush(bs: ByteArray?) {
                DebugLog.d(TAG, "OnGroupLiveMicPush" + ResUtil.isEmpty(bs))
                try {
                    val pushData: GroupliveCgi.MICPushMessage = GroupliveCgi.MICPushMessage.parseFrom(bs)
                    val userId: String = this@FloatAudienceLiveView.getEngine().sdkUserId
                    DebugLog.d(TAG, "OnGroupLiveMicPush: " + pushData.pushType + " - " + userId)
                    if (pushData.pushType == 3) {
                        // Compares the pushed id, decoded as UTF-8, with the engine's sdkUserId.
                        // Pushes aimed at other users are ignored.
                        if (StringUtils.utf8String(pushData.sdkUserid) == userId) {
                            LiveAudienceRoomEngine.getInstance().micStatus = 0
                            leaveRoomOf(this@FloatAudienceLiveView)
                        }
                    } else if (pushData.pushType == 4) {
                        LiveAudienceRoomEngine.getInstance().setOpen(false)
                        this@FloatAudienceLiveView.getEngine().exitRoom()
                        this@FloatAudienceLiveView.liveTimeTv.text = ResUtil.getString(R.string.cloud_live_no_permission)
                        this@FloatAudienceLiveView.mHandler.removeMessages(1001)
                    }
                    DebugLog.d(TAG, "receive push data ", pushData)
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }
            }
        }

    /**
     * Clears link-mic and cancels any pending mic poll (message 103) before entering the room
     * again. Because of this, no mic status check fires after leaving.
     */
    private fun leaveRoom() {
        LiveAudienceRoomEngine.getInstance().isMicConnected = false
        this@FloatAudienceLiveView.mHandler.removeMessages(103)
        this@FloatAudienceLiveView.getEngine().enterRoom(context, null, false, false)
    }

    /**
     * Removing the observer here stops mic pushes from reaching a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GroupLiveService.getGroupLiveService().removeObserver(this.groupLiveObserver)
    }

    /**
     * Each helper takes the view as an explicit argument, and the anonymous callbacks above use
     * them to reach its private members.
     */
    companion object {
        private fun getVideoFrame(view : FloatAudienceLiveView) : FrameLayout {
            return view.videoFrameLayout
        }

        private fun setPollIntervalSec(view: FloatAudienceLiveView, pollIntervalSec: Int) {
            view.pollIntervalSec = pollIntervalSec
        }
        
        private fun leaveRoomOf(view: FloatAudienceLiveView) {
            view.leaveRoom()
        }

        private fun getPollIntervalSec(view: FloatAudienceLiveView) : Int {
            return view.pollIntervalSec
        }
    }
}
