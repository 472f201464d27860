/*
 * A floating card that shows the state of a live sign-in task and places itself relative to an
 * anchor. bindSignInTask picks a status line and a counted summary from the response.
 * adjustBackground recomputes the bubble rectangles from the current width, moves the view with
 * margins and asks for a new layout. adjustBackground reads measuredWidth, so calling it after a
 * measure pass uses the real width rather than the minimum.
 */
package com.tencent.wework.cloud_live.trtc.views.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import cn.crec.wxwork.R
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import unnamed.DebugLog
import unnamed.ResUtil
import unnamed.ViewUtils

class SignInInfoFloatView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These values are computed once, when the companion is first used, and all instances
         * share them.
         */
        private val cornerRadius = ResUtil.dp2px(7f)
        private val strokeWidth = ResUtil.dp2px(4f).toFloat()
    }

    private val paint = Paint().apply {
        color = ResUtil.getColor(R.color.common_color_1)
        isAntiAlias = true
    }

    private val angleRect = RectF()
    private val roundCornerRect = RectF()
    private val anglePoint = PointF()

    override fun initLayout(inflater: LayoutInflater?): View? {
        return inflater?.inflate(R.layout.sign_in_info_float_view_layout, this)
    }

    override fun initView() {
        super.initView()
        // ViewGroups skip onDraw by default, and clearing this flag lets this view's onDraw run.
        setWillNotDraw(false)
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ResUtil.getDimenPixelSize(R.dimen.sign_in_info_float_view_height))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(roundCornerRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        canvas.drawArc(angleRect, anglePoint.x, anglePoint.y, true, paint)
    }

    fun adjustBackground(relativeToLeft: Int, leftToMargin: Int) {
        val minWidth = ResUtil.getDimenPixelSize(R.dimen.sign_in_info_float_view_min_width)
        val contentHeight = ResUtil.getDimenPixelSize(R.dimen.sign_in_info_float_view_content_height)
        // Before the first measure, measuredWidth is 0, so the minimum width dimension takes its
        // place.
        val width = if (measuredWidth > 0) measuredWidth else minWidth
        DebugLog.d("SignInInfoFloatView", "onPostViewMeasured adjustBackground", measuredWidth, width, minWidth, relativeToLeft)
        // For example, with contentHeight 60 and cornerRadius 14 px, bottom is 46, so the rounded
        // rectangle spans 0 to width across and 0 to 46 down.
        val bottom = (contentHeight.toFloat() - cornerRadius)
        anglePoint.set(-135f, 90f)
        roundCornerRect.set(0f, 0f, width.toFloat(), bottom)
        // A box centred across on relativeToLeft, four radii wide, reaching from one radius above
        // bottom to three radii below it. With relativeToLeft 100 and the numbers above, it is
        // (72, 32, 128, 88).
        angleRect.set((relativeToLeft - cornerRadius * 2).toFloat(), bottom - cornerRadius, (cornerRadius * 2 + relativeToLeft).toFloat(), bottom + cornerRadius * 3)
        // The left margin shifts the card to leftToMargin, and the bottom margin comes from a
        // dimension. requestLayout then applies the new margins.
        ViewUtils.setMargins(this, leftToMargin, 0, 0, ResUtil.getDimenPixelSize(R.dimen.sign_in_info_float_view_bottom_margin))
        DebugLog.d("SignInInfoFloatView", "adjustBackground roundCornerRect", roundCornerRect, "angleRect", angleRect, relativeToLeft)
        requestLayout()
    }

    fun bindSignInTask(signInTask: GroupliveCgi.GetLivingSignInTaskInfoRsp) {
        val content = SpannableStringBuilder()
        // The in-progress status needs an svrStatus other than 1, plus either a hidden unread
        // count or someone still unsigned. For example, svrStatus 0 with unreadCnt 0 and visible
        // counts falls through to the over status with the all-signed message.
        if (signInTask.signinInfo.svrStatus != 1 && (signInTask.signinInfo.hideUnreadCnt || signInTask.unreadCnt != 0)) {
            findViewById<ConfigurableTextView>(R.id.signInStatusTxt).text = ResUtil.getString(R.string.cloud_live_float_sign_in_status_ing)
            appendSignedCount(content, signInTask)
        } else {
            findViewById<ConfigurableTextView>(R.id.signInStatusTxt).text = ResUtil.getString(R.string.cloud_live_float_sign_in_status_over)
            // With counts hidden, only the signed count is shown, and the early return skips the
            // unread branches.
            if (signInTask.signinInfo.hideUnreadCnt) {
                appendSignedCount(content, signInTask)
                return
            }
            if (signInTask.unreadCnt == 0) {
                findViewById<ConfigurableTextView>(R.id.signInInfoTxt).text = ResUtil.getString(R.string.cloud_live_float_all_signed_in)
                findViewById<ConfigurableTextView>(R.id.signInInfoTxt).setTextColor(ResUtil.getColor(R.color.common_color_34))
                // Only this branch sets an icon and recolours the text. The count branches clear
                // the icon again.
                findViewById<ConfigurableTextView>(R.id.signInInfoTxt).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sign_in_float_all_signed, 0, 0, 0)
            } else {
                findViewById<ConfigurableTextView>(R.id.signInInfoTxt).text = ResUtil.getString(R.string.cloud_live_sign_in_task_over_desc, signInTask.unreadCnt)
                content.append(ResUtil.getString(R.string.cloud_live_unsigned_in))
                content.append(ResUtil.getString(R.string.blank_space))
                // start and end bracket only the digits, so the colour and the 16sp size apply to
                // the number and not to the words around it.
                val start = content.length
                content.append(signInTask.unreadCnt.toString())
                val end = content.length
                content.setSpan(ForegroundColorSpan(ResUtil.getColor(R.color.common_color_44)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                content.setSpan(AbsoluteSizeSpan(ResUtil.sp2px(16f)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                content.append(ResUtil.getString(R.string.blank_space))
                content.append(ResUtil.getString(R.string.cloud_live_float_person))
                findViewById<ConfigurableTextView>(R.id.signInInfoTxt).text = content
                findViewById<ConfigurableTextView>(R.id.signInInfoTxt).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    // Appends the signed label, a space, readCnt, a space and the person word to content, then
    // styles only the number. It writes the result into the info text and clears that text's icon.
    private fun appendSignedCount(content: SpannableStringBuilder, rsp: GroupliveCgi.GetLivingSignInTaskInfoRsp) {
        content.append(ResUtil.getString(R.string.cloud_live_signed_in))
        content.append(ResUtil.getString(R.string.blank_space))
        val start = content.length
        content.append(rsp.readCnt.toString())
        val end = content.length
        content.setSpan(ForegroundColorSpan(ResUtil.getColor(R.color.common_color_34)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.setSpan(AbsoluteSizeSpan(ResUtil.sp2px(16f)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.append(ResUtil.getString(R.string.blank_space))
        content.append(ResUtil.getString(R.string.cloud_live_float_person))
        findViewById<ConfigurableTextView>(R.id.signInInfoTxt).text = content
        findViewById<ConfigurableTextView>(R.id.signInInfoTxt).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

}
