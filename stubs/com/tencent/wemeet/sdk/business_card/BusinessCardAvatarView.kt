/*
 * Stand-in for the meeting engine's business-card avatar (com.tencent.wemeet.sdk.business_card, not
 * available): the avatar image at the given address, or the name's first letter on a grey disc.
 */
package com.tencent.wemeet.sdk.business_card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

class BusinessCardAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val image = ImageView(context)
    private val letter = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF8A9099.toInt()) }
    }

    init {
        addView(letter, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAvatar(url: String?, name: String?) {
        letter.text = name?.trim()?.take(1).orEmpty()
        if (url.isNullOrEmpty()) {
            image.setImageDrawable(null)
        } else {
            Glide.with(image).load(url).into(image)
        }
    }
}
