/*
 * A concrete floating live window that inflates the video layout, restarts local preview into it,
 * and polls the server for the live's online status through a main-thread Handler. The first poll
 * runs 200 ms after initView. Each answer either ends the live or schedules the next poll from the
 * server's delay, and an error or empty answer retries after the last known delay. Taps are
 * debounced and forwarded to a weakly held FloatLiveListener, and pending handler messages are
 * cleared on detach.
 */
package com.tencent.wework.cloud_live.trtc.widget.floating

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.crec.wxwork.R
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount
import java.lang.ref.WeakReference
import unnamed.DebugLog
import unnamed.LiveCategoryHelper
import unnamed.ResUtil

/**
 * 浮空视频播放viewgroup
 */

open class FloatLiveView : BaseFloatLiveView, View.OnClickListener {

    lateinit var liveTimeTv: TextView

    private var roomId = -1L
    private var userId = ""
    private var lastClickTime = 0L
    lateinit var mHandler: Handler
    /**
     * The poll interval in seconds used for retries. It starts at 5 and is replaced by each
     * delaysec the server returns for status 1 or 3.
     */
    var lastDelay: Int = 0
    private var mContext: Context? = null

    constructor(context: Context?, roomId: Long, userId: String) : super(context) {
        mContext = context
        this.roomId = roomId
        this.userId = userId
        // Places the window 80 dp down through the window layout params.
        windowParams.y = ResUtil.dp2px(80f)
        lastDelay = 5
    }

    /**
     * Calling super first registers the engine callbacks before the layout and preview exist.
     * mHandler is created only here and must exist before the first poll is posted.
     */
    override fun initView() {
        super.initView()
        inflateLayout()
        resetLocalPreview()
        this.setOnClickListener(this)
        // Bound to the main looper so polls and timer ticks always run on the UI thread.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                ONLINE_PERSON_LIST_WHAT -> {
                    checkLivingOnlineInfo()
                }
                UI_TIMER_WHAT -> {
                    onTimerTick()
                }
                else -> {
                }
                }

            }
        }
        mHandler.sendEmptyMessageDelayed(ONLINE_PERSON_LIST_WHAT, 200L)
    }

    override fun getLocalPreviewView(): TXCloudVideoView? {
        return videoLayout
    }

    /**
     * Assigns videoLayout, liveTimeTv and videoFrameLayout. It must run before resetLocalPreview,
     * which renders into videoLayout.
     */
    open fun inflateLayout(): View {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.float_live_view_layout, this, true)
        videoLayout = view.findViewById<View>(R.id.float_live_video_view) as TXCloudVideoView
        liveTimeTv = view.findViewById(R.id.float_live_time_tv)!!
        videoFrameLayout = view.findViewById(R.id.videoFrameLayout)
        return view
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The try covers a detach that happens before initView, when reading the unset lateinit
        // mHandler throws.
        try {
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            DebugLog.d(TAG, "onDetachedFromWindow: " + e.message)
        }
        DebugLog.d(TAG, "onDetachedFromWindow:")
    }

    /**
     * Stopping first makes startLocalPreview begin again on videoLayout rather than reuse an
     * earlier preview.
     */
    open fun resetLocalPreview() {
        getEngine().stopLocalPreview()
        startLocalPreview()
    }

    open fun checkLivingOnlineInfo() {
        DebugLog.w(TAG, "checkLivingOnlineInfo()", getEngine().getLivingId())
        val req = GroupliveCgi.GetLivingOnlineReq()
        req.corpid = IAccount.get().corpId
        req.id = IAccount.get().vid
        req.livingid = getEngine().getLivingId()
        // Sends the current liveStatus, which the voip lifecycle switches between 1 and 3.
        req.livingStatus = this.liveStatus
        req.isWatcher = false
        GroupLiveService.getGroupLiveService().GetLivingOnline(req,
                object : GroupLiveService.IGetLiveOnlineRspCallback {
                    override fun onResult(resultCode: Int,
                                          resultMsg: String?,
                                          rsp: GroupliveCgi.GetLivingOnlineRsp?) {
                        DebugLog.w(TAG, "checkLivingOnlineInfo()->GetLivingOnline()->onResult:", resultCode, resultMsg, rsp != null)
                        if (resultCode == 0) {
                            if (rsp != null) {
                                DebugLog.w(TAG, "checkLivingOnlineInfo()->GetLivingOnline()->onResult:", rsp.delaysec, rsp.total,
                                        ResUtil.toDebugString(rsp.watchers), rsp.maxSeq, rsp.livingStatus)
                                // Statuses 4 to 8 end the live, and 1 or 3 keep polling. Any other
                                // status in a non-null answer schedules nothing, so polling stops
                                // there.
                                if (rsp.livingStatus == 4
                                        || rsp.livingStatus == 5
                                        || rsp.livingStatus == 6
                                        || rsp.livingStatus == 7
                                        || rsp.livingStatus == 8) {
                                    // 直播已结束
                                    onLiveFinished()
                                } else if (rsp.livingStatus == 1 || rsp.livingStatus == 3) {
                                    // The server delay replaces lastDelay so later retries use it;
                                    // for example, delaysec 10 gives 10000 ms. Removing queued
                                    // messages first keeps only one poll pending.
                                    lastDelay = rsp.delaysec
                                    if (isAttachedToWindow) {
                                        mHandler.removeMessages(ONLINE_PERSON_LIST_WHAT)
                                        mHandler.sendEmptyMessageDelayed(ONLINE_PERSON_LIST_WHAT, (rsp.delaysec * 1000).toLong())
                                    }
                                }
                            } else if (isAttachedToWindow) { // rsp为空 稍后再查询一次
                                scheduleNextCheck()
                            }
                        } else if (isAttachedToWindow) { // 请求错误
                            scheduleNextCheck()
                        }
                    }
                })
    }

    /**
     * Retries after lastDelay seconds, which is 5000 ms with the initial value. Clearing pending
     * polls first prevents duplicates.
     */
    open fun scheduleNextCheck() {
        mHandler.removeMessages(ONLINE_PERSON_LIST_WHAT)
        mHandler.sendEmptyMessageDelayed(ONLINE_PERSON_LIST_WHAT, lastDelay.toLong() * 1000)
    }

    override fun onTick() {
        // A null living config counts as category 0 when choosing between the train string and the
        // regular duration string.
        if (LiveCategoryHelper.isTrainCategory(getEngine().getLivingConfig()?.liveCategory ?: 0)) {
            liveTimeTv.text = ResUtil.getString(R.string.cloud_live_train_state_and_time, getEngine().getLiveDurationText())
        } else {
            liveTimeTv.text = ResUtil.getString(R.string.cloud_live_state_and_time, getEngine().getLiveDurationText())
        }
    }

    fun setFloatVideoLayoutListener(listener: FloatLiveListener?) {
        // Wrapped in a WeakReference so the view does not keep the host alive; passing null clears
        // the listener.
        mWefListener = if (listener == null) null else WeakReference(listener)
    }

    /**
     * A click less than 50 ms after the previous one is dropped. The time is stored even for
     * dropped clicks, so a burst spaced under 50 ms forwards only its first click. The first click
     * compares against 0 and always passes, and abs also drops a click when the clock moves back
     * by less than 50 ms.
     */
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        val dTime = time - lastClickTime
        lastClickTime = time
        DebugLog.d(TAG, "dTime: ", dTime)
        if (Math.abs(dTime) < 50) {
            return
        }
        mWefListener?.get()?.onFloatClick()
    }

    companion object {
        private const val TAG = "FloatLiveView"
        /**
         * Messages with this code reach onTimerTick, but this class never posts them.
         */
        private const val UI_TIMER_WHAT = 103
        private const val ONLINE_PERSON_LIST_WHAT = 1001
    }

    interface FloatLiveListener {
        fun onFloatError()

        fun onFloatClick()
    }

    /**
     * Empty by default; it runs on the main thread for each UI_TIMER_WHAT message.
     */
    protected open fun onTimerTick() {

    }
}
