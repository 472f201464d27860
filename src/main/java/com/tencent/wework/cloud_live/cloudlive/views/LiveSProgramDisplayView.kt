/*
 * A rounded white card for a program, with an image and two text lines. It is built like the
 * collection item card: its layout is inflated into itself, it has 15dp padding on every side, and
 * its corners are rounded at 8dp. Each getter looks up its view by id on every access.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView

import unnamed.ResUtil

class LiveSProgramDisplayView(context: Context?, attrs: AttributeSet?) :
    BaseRelativeLayout(context, attrs) {

    val imageView: PhotoImageView
        get() = findViewById(R.id.live_program_display_image_view)

    val line1TextView: TextView
        get() = findViewById<ConfigurableTextView>(R.id.live_program_display_line1_text_view)

    val line2TextView: TextView
        get() = findViewById<ConfigurableTextView>(R.id.live_program_display_line2_text_view)

    constructor(context: Context?) : this(context, null)

    override fun initLayout(inflater: LayoutInflater?): View? {
        return inflater?.inflate(R.layout.live_collection_sprogram_display_layout, this)
    }

    override fun initView() {
        super.initView()
        setBackgroundResource(R.color.color_ffffffff)
        var padding = ResUtil.dp(15f)
        setPadding(padding, padding, padding, padding)
        setClipType(5, false)
        setRoundCornerRadius(ResUtil.dp(8f))
    }

    /**
     * This overrides the white background applied in initView; the padding and rounding set there
     * remain.
     */
    fun setBackGround(resid: Int) {
        setBackgroundResource(resid)
    }
}
