/*
 * Fills the operation list with anchor-side actions on one audience member. applyOperations walks
 * the code array from the base class, and for each known code it titles one of five fixed rows and
 * wires that row's click to report the code through the callback; unknown codes are ignored.
 * Paired codes share a row, so only the last one listed keeps its title, icon and listener. After
 * the base setup, initView reveals the member's avatar and name and, unless code 5 hid them, the
 * microphone/video and permission groups, unless the engine reports the member as the current user.
 */
package com.tencent.wework.cloud_live.trtc.miccontrolop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.AudienceModel
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.uitest.RoundedLinearLayout
import unnamed.LiveVideoEngine
import unnamed.MicOptionListener
import unnamed.IntentCallback
import unnamed.ResUtil

class LiveAnchorOperateAudienceActivity : LiveOperationListActivity() {

    companion object {

        @JvmField
        val factory2 = AnchorOperateAudienceIntentFactory()

    }

    private var bigScreenCancelled = false

    override fun initView() {
        super.initView()
        // A null audienceModel passes a null userId into isSelf.
        val tag = LiveVideoEngine.getInstance().isSelf(audienceModel?.userId)
        // This runs after super.initView, where applyOperations already ran, so for another member
        // these groups are revealed only when code 5 did not set them to GONE.
        if (!tag) {
            (findViewById<PhotoImageView>(R.id.audience_img)).visibility = View.VISIBLE
            (findViewById<ConfigurableTextView>(R.id.audience_name)).visibility = View.VISIBLE
            if (!bigScreenCancelled) {
                (findViewById<RoundedLinearLayout>(R.id.micVideoOpLayout)).visibility = View.VISIBLE
                (findViewById<RoundedLinearLayout>(R.id.authOpLayout)).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each code is handled independently in array order, and an empty array leaves every row as
     * the layout defines it.
     */
    override fun applyOperations(param: IntArray, callback: IntentCallback) {
        // 0 关闭对方麦克风
        // 1 打开对方麦克风
        // 2 关闭对方摄像头
        // 3 打开对方摄像头
        // 4 切换大屏显示
        // 5 取消大屏显示
        // 6 打开对方评论
        // 7 禁止对方评论
        // 8 踢出课程

        for (operate in param) {
            // Example: param [1, 3, 7] sets row one to turning the microphone on, row two to
            // turning the camera on and row four to forbidding comments, while rows three and five
            // keep whatever the layout defines.
            when (operate) {
                0 -> {
                    val itemView = findViewById<CommonItemView>(R.id.operation_one)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_turn_off_voice))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_off_icon))
                    // The click only reports the code; it neither finishes the activity nor
                    // updates the row.
                    itemView.setOnClickListener {
                        callback.onCallback(this, 0)
                    }
                }
                1 -> {
                    val itemView = findViewById<CommonItemView>(R.id.operation_one)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_turn_on_voice))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_voice_on_icon))
                    itemView.setOnClickListener {
                        callback.onCallback(this, 1)
                    }
                }
                2 -> {
                    val itemView = findViewById<CommonItemView>(R.id.operation_two)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_turn_off_camera))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_off_icon))
                    itemView.setOnClickListener {
                        callback.onCallback(this, 2)
                    }
                }
                3 -> {
                    val itemView = findViewById<CommonItemView>(R.id.operation_two)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_turn_on_camera))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_video_on_icon))
                    itemView.setOnClickListener {
                        // Only code 3 shows a short toast before reporting.
                        Toast.makeText(this, ResUtil.getString(R.string.cloud_live_small_course_open_camera_has_send), Toast.LENGTH_SHORT).show()
                        callback.onCallback(this, 3)
                    }
                }
                4 -> {
                    (findViewById<RoundedLinearLayout>(R.id.switchLayout)).visibility = View.VISIBLE
                    val itemView = findViewById<CommonItemView>(R.id.operation_three)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_switch_big))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_enlarge_icon))
                    itemView.setOnClickListener {
                        callback.onCallback(this, 4)
                    }
                }
                5 -> {
                    (findViewById<RoundedLinearLayout>(R.id.switchLayout)).visibility = View.VISIBLE
                    (findViewById<RoundedLinearLayout>(R.id.micVideoOpLayout)).visibility = View.GONE
                    (findViewById<RoundedLinearLayout>(R.id.authOpLayout)).visibility = View.GONE
                    bigScreenCancelled = true
                    val itemView = findViewById<CommonItemView>(R.id.operation_three)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_cancel_big))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_enlarge_icon))
                    itemView.setOnClickListener {
                        callback.onCallback(this, 5)
                    }
                }
                6 -> {
                    val itemView = findViewById<CommonItemView>(R.id.operation_four)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_open_comment))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_comment_on_icon))
                    itemView.setOnClickListener {
                        callback.onCallback(this, 6)
                    }
                }
                7 -> {
                    val itemView = findViewById<CommonItemView>(R.id.operation_four)
                    itemView.setBlackTitle(ResUtil.getString(R.string.cloud_live_courese_forbidden_comment))
                    itemView.setRightIconDrawable(ResUtil.getDrawable(R.drawable.cloud_live_course_comment_off_icon))
                    itemView.setOnClickListener {
                        callback.onCallback(this, 7)
                    }
                }
                8 -> {
                    val itemView = findViewById<CommonItemView>(R.id.operation_five)
                    // Unlike the other rows, row five uses a plain title with a dedicated colour
                    // and sets no right icon.
                    itemView.setTitle(ResUtil.getString(R.string.cloud_live_courese_kick_off_course))
                    itemView.setTitleColor(ResUtil.getColor(R.color.cloud_live_course_out_color))
                    itemView.setOnClickListener {
                        callback.onCallback(this, 8)
                    }
                }
            }
        }
    }

    class AnchorOperateAudienceIntentFactory {
        /**
         * This always targets this subclass and delegates all packing of extras to the base
         * factory, so the keys stay in one place.
         */
        fun newIntent(context: Context, param: IntArray, model: AudienceModel?, callback: MicOptionListener): Intent {
            return LiveOperationListActivity.factory.fillIntent(Intent(context, LiveAnchorOperateAudienceActivity::class.java), param, model, callback)
        }
    }
}
