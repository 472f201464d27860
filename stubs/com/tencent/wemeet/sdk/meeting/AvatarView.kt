/*
 * Stand-ins for the meeting engine's member avatars (com.tencent.wemeet.sdk.meeting, not available):
 * a round image of a member, from its local avatar file when the member data names one, else a
 * placeholder; the border variant draws a ring in the given colour.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.appcommon.Variant

open class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Shows the member's avatar: its "avatar_path" file, or a grey placeholder. */
    open fun load(member: Variant.Map) {
        val bitmap = member.getString("avatar_path").takeIf { it.isNotEmpty() }?.let { BitmapFactory.decodeFile(it) }
        if (bitmap != null) setImageBitmap(bitmap) else setImageDrawable(android.graphics.drawable.ColorDrawable(0xFFB0B4BB.toInt()))
        if (member.getBoolean("gray")) setColorFilter(ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }))
    }

    /** The engine loads by the member's avatar token, with the nickname's initial as fallback; here as load. */
    fun loadByTokenAndNickname(member: Variant.Map) = load(member)

    fun disableGrayScaleEffect() {
        clearColorFilter()
    }
}

open class AvatarBorderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AvatarView(context, attrs, defStyleAttr) {
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density }

    fun setBorderColor(colorRes: Int) {
        ring.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (ring.color != 0) canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - ring.strokeWidth, ring)
    }
}
