/* An icon button whose image takes the text colour of its state: tinted while enabled, dimmed while disabled or pressed. */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ImageTintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        imageAlpha = if (!isEnabled || isPressed) 0x80 else 0xFF
    }
}
