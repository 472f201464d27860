/*
 * Builds the operation sheet for an audience member marked as speaking. Its items toggle audio and
 * video, and one more item reports code 10. initView reveals the mic/video layout, the switch
 * layout and the name label. applyOperations runs the base handling first and then configures
 * items for codes 10, 0, 1, 2 and 3. Codes 0 and 1 share operation_one, and codes 2 and 3 share
 * operation_two, so each toggle item starts in the state its code selects. Taps on a toggle item
 * go through bindOperation, which flips the item and reports the code.
 */
package com.tencent.wework.cloud_live.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.view.View
import cn.crec.wxwork.R
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.uitest.RoundedLinearLayout
import kotlin.jvm.JvmStatic
import unnamed.IntentCallback
import unnamed.MicOptionListener
import unnamed.ResUtil

class GeneralLiveAudienceSpeechingActivity : LiveOperationListActivity() {


    companion object {
        @JvmStatic
        fun createIntent(context: Context, operations: IntArray, callback: MicOptionListener): Intent {
            // Unlike the audience variant, no AudienceModel is passed to the base helper.
            val intent = LiveOperationListActivity.factory.fillIntent(
                Intent(context, GeneralLiveAudienceSpeechingActivity::class.java),
                operations,
                callback
            )
            return intent
        }
    }

    override fun initView() {
        super.initView()
        findViewById<RoundedLinearLayout>(R.id.micVideoOpLayout).visibility = View.VISIBLE
        findViewById<RoundedLinearLayout>(R.id.switchLayout).visibility = View.VISIBLE
        findViewById<ConfigurableTextView>(R.id.audience_name).visibility = View.VISIBLE
        findViewById<ConfigurableTextView>(R.id.audience_name).text = ResUtil.getString(R.string.cloud_live_audience_is_speeching)
    }


    override fun applyOperations(operations: IntArray, callback: IntentCallback) {
        // The base handling runs first, so the titles, icons and listeners set below are applied
        // last on any item the base also configured.
        super.applyOperations(operations, callback)
        operations.forEach {
            // If both codes of a pair appear, the one later in the array wins, because it
            // configures the same item last.
            when (it) {
                10 -> {
                    //停止发言
                    findViewById<CommonItemView>(R.id.operation_three).let { item ->
                        item.setTitle(ResUtil.getString(R.string.video_live_link_mic_stop))
                        item.setTitleColor(ResUtil.getColor(R.color.cloud_live_course_out_color))
                        item.setOnClickListener {
                            // Code 10 reports directly without toggling, so its item looks the
                            // same after a tap.
                            callback.onCallback(this, arrayOf(10))
                        }
                    }
                }
                1 -> {
                    findViewById<CommonItemView>(R.id.operation_one).let { item ->
                        item.setBlackTitle(ResUtil.getString(R.string.cloud_live_open_audio))
                        item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_on_icon))
                        item.setOnClickListener {
                            bindOperation(item, 1, callback)
                        }
                    }
                }
                0 -> {
                    findViewById<CommonItemView>(R.id.operation_one).let { item ->
                        item.setBlackTitle(ResUtil.getString(R.string.cloud_live_close_audio))
                        item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_off_icon))
                        item.setOnClickListener {
                            bindOperation(item, 0, callback)
                        }
                    }
                }
                3 -> {
                    findViewById<CommonItemView>(R.id.operation_two).let { item ->
                        item.setBlackTitle(ResUtil.getString(R.string.cloud_live_open_video))
                        item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_on_icon))
                        item.setOnClickListener {
                            bindOperation(item, 3, callback)
                        }
                    }
                }
                2 -> {
                    findViewById<CommonItemView>(R.id.operation_two).let { item ->
                        item.setBlackTitle(ResUtil.getString(R.string.cloud_live_close_video))
                        item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_off_icon))
                        item.setOnClickListener {
                            bindOperation(item, 2, callback)
                        }
                    }
                }
            }
        }
    }


    //执行操作，并把按钮切换为相反的操作
    private fun bindOperation(item: CommonItemView, type: Int, callback: IntentCallback) {
        // Trace for audio: code 1 starts the item with the open-audio title. A tap runs this with
        // 1, which shows the close-audio title, rewires the click to 0 and reports 1. The next tap
        // runs 0, restores the open-audio title, rewires the click to 1 and reports 0. Video works
        // the same way with 3 and 2. An unknown type changes nothing and reports nothing.
        when (type) {
            0 -> {
                item.setBlackTitle(ResUtil.getString(R.string.cloud_live_open_audio))
                item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_on_icon))
                item.setOnClickListener {
                    bindOperation(item, 1, callback)
                }
                // The item is flipped before the callback runs, and the reported code is the one
                // just performed, not the action the item now offers.
                callback.onCallback(this, arrayOf(0))
            }
            1 -> {
                item.setBlackTitle(ResUtil.getString(R.string.cloud_live_close_audio))
                item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_off_icon))
                item.setOnClickListener {
                    bindOperation(item, 0, callback)
                }
                callback.onCallback(this, arrayOf(1))
            }
            2 -> {
                item.setBlackTitle(ResUtil.getString(R.string.cloud_live_open_video))
                item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_on_icon))
                item.setOnClickListener {
                    bindOperation(item, 3, callback)
                }
                callback.onCallback(this, arrayOf(2))

            }
            3 -> {
                item.setBlackTitle(ResUtil.getString(R.string.cloud_live_close_video))
                item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_off_icon))
                item.setOnClickListener {
                    bindOperation(item, 2, callback)
                }
                callback.onCallback(this, arrayOf(3))
            }
        }
    }
}
