/*
 * Shows the mic and video control panel for an audience member in a small class and turns each
 * requested operation code into a two-state toggle row. applyOperations puts the audio codes 0 and
 * 1 on row one and the video codes 2 and 3 on row two. Each row shows the action that a tap will
 * perform. A tap calls setupOperation, which reports that code through the callback and switches
 * the row to the opposite action, so repeated taps alternate. createIntent builds the launch
 * intent through LiveOperationListActivity.fillIntent, which carries the codes and the listener.
 */
package com.tencent.wework.cloud_live.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.view.View
import cn.crec.wxwork.R
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.uitest.RoundedLinearLayout
import unnamed.IntentCallback
import unnamed.MicOptionListener
import unnamed.ResUtil

class SmallClassAudienceOperationActivity : LiveOperationListActivity() {
    /**
     * Runs the base class setup first, then shows the mic/video panel and hides the audience info
     * block, so this screen lists only the toggle rows.
     */
    override fun initView() {
        super.initView()

        findViewById<RoundedLinearLayout>(R.id.micVideoOpLayout).visibility = View.VISIBLE
        findViewById<BaseRelativeLayout>(R.id.audience_info_layout).visibility = View.GONE
    }
    // 0: 关闭音频, 1: 开启音频, 2: 关闭视频, 3: 开启视频
    override fun applyOperations(operations: IntArray,callback: IntentCallback) {
        // Each code rewrites its whole row, so if both codes for one row are passed, the later one
        // wins. For example, [0, 1, 3] leaves row one as open audio and row two as open video.
        // Codes outside 0..3 match no branch and change nothing.
        operations.forEach {
            when(it) {
                0 -> {
                    findViewById<CommonItemView>(R.id.operation_one).run{
                        setBlackTitle(ResUtil.getString(R.string.cloud_live_close_audio))
                        setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_off_icon))
                        // The row is passed back into setupOperation, so later taps rewire this
                        // same view rather than a new one.
                        setOnClickListener { setupOperation(this@SmallClassAudienceOperationActivity.findViewById(R.id.operation_one),0,callback) }
                    }
                }
                1 -> {
                    findViewById<CommonItemView>(R.id.operation_one).run{
                        setBlackTitle(ResUtil.getString(R.string.cloud_live_open_audio))
                        setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_on_icon))
                        setOnClickListener { setupOperation(this@SmallClassAudienceOperationActivity.findViewById(R.id.operation_one),1,callback) }
                    }
                }
                2 -> {
                    findViewById<CommonItemView>(R.id.operation_two).run{
                        setBlackTitle(ResUtil.getString(R.string.cloud_live_close_video))
                        setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_off_icon))
                        setOnClickListener { setupOperation(this@SmallClassAudienceOperationActivity.findViewById(R.id.operation_two),2,callback) }
                    }
                }
                3 -> {
                    findViewById<CommonItemView>(R.id.operation_two).run{
                        setBlackTitle(ResUtil.getString(R.string.cloud_live_open_video))
                        setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_on_icon))
                        setOnClickListener { setupOperation(this@SmallClassAudienceOperationActivity.findViewById(R.id.operation_two),3,callback) }
                    }
                }
            }
        }
    }

    /**
     * Reports the tapped operation and re-arms the row with its opposite. For example, tapping a
     * row titled close audio calls this with 0. The row then reads open audio, the callback gets
     * [0], and the next tap calls this with 1. Any other operation value does nothing and fires no
     * callback.
     */
    private fun setupOperation(view: CommonItemView,
                               operation: Int,
                               callback: IntentCallback
    ) {
        when(operation) {
            0 -> {
                view.setBlackTitle(ResUtil.getString(R.string.cloud_live_open_audio))
                view.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_on_icon))
                view.setOnClickListener { setupOperation(view,1,callback) }
                // The row is relabelled before the callback runs. The callback receives a
                // one-element array that holds only the code just performed.
                callback.onCallback(this, arrayOf(0))
            }
            1 -> {
                view.setBlackTitle(ResUtil.getString(R.string.cloud_live_close_audio))
                view.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_off_icon))
                view.setOnClickListener { setupOperation(view,0,callback) }
                callback.onCallback(this, arrayOf(1))
            }
            2 -> {
                view.setBlackTitle(ResUtil.getString(R.string.cloud_live_open_video))
                view.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_on_icon))
                view.setOnClickListener { setupOperation(view, 3,callback) }
                callback.onCallback(this, arrayOf(2))
            }
            3 -> {
                view.setBlackTitle(ResUtil.getString(R.string.cloud_live_close_video))
                view.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_off_icon))
                view.setOnClickListener { setupOperation(view, 2,callback) }
                callback.onCallback(this, arrayOf(3))
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, operations: IntArray, callback: MicOptionListener): Intent {
            return LiveOperationListActivity.factory.fillIntent(
                    Intent(context, SmallClassAudienceOperationActivity::class.java),
                    operations,
                    callback)
        }
    }

}
