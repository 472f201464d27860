/*
 * Builds an audience operation sheet from an array of integer operation codes and hands each tap
 * back through the IntentCallback. createIntent only sets this class as the target and forwards
 * the codes, the audience model and the listener to the LiveOperationListActivity helper.
 * applyOperations handles just codes 4 and 10 and skips any other code. A repeated code simply
 * reconfigures the same views.
 */
package com.tencent.wework.cloud_live.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.view.View
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.AudienceModel
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.uitest.RoundedLinearLayout
import kotlin.jvm.JvmStatic
import unnamed.IntentCallback
import unnamed.MicOptionListener
import unnamed.ResUtil

class GeneralLiveAudienceOperationActivity : LiveOperationListActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, operations: IntArray, audienceModel: AudienceModel?, callback: MicOptionListener): Intent {
            val intent = LiveOperationListActivity.factory.fillIntent(
                Intent(context, GeneralLiveAudienceOperationActivity::class.java),
                operations,
                audienceModel,
                callback
            )
            return intent
        }
    }

    /**
     * Each handled code makes its own hidden layout visible and fills its own fixed item. The two
     * codes never touch the same view, so their order in the array does not change the result.
     */
    override fun applyOperations(operations: IntArray, callback: IntentCallback) {
        operations.forEach {
            when (it) {
                4 -> {
                    //切换大屏
                    val switchLayout = findViewById<RoundedLinearLayout>(R.id.switchLayout)
                    switchLayout.visibility = View.VISIBLE
                    findViewById<CommonItemView>(R.id.operation_three).let { item ->
                        item.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_switch_big))
                        item.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_enlarge_icon))
                        item.setOnClickListener {
                            // The callback receives this activity and a one-element array holding
                            // the same code that built the item.
                            callback.onCallback(this, arrayOf(4))
                        }
                    }

                }
                10 -> {
                    //退出连麦
                    findViewById<CommonItemView>(R.id.operation_six).let { item ->
                        val anotherLayout = findViewById<RoundedLinearLayout>(R.id.anotherLayout)
                        anotherLayout.visibility = View.VISIBLE
                        item.setTitle(ResUtil.getString(R.string.video_live_link_mic_stop))
                        item.setTitleColor(ResUtil.getColor(R.color.cloud_live_course_out_color))
                        item.setOnClickListener {
                            callback.onCallback(this, arrayOf(10))
                        }
                    }
                }
            }

        }
    }
}
