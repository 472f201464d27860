package com.tencent.wework.common.views.floating

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * A view that floats over the screens in a small window of its own (the live's floating window): windowParams say
 * where that window stands; initView runs once, when the view is first shown.
 */
open class FloatingViewGroup(context: Context?) : FrameLayout(context!!) {
    val windowParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.END }

    private var viewInited = false

    open fun initView() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!viewInited) {
            viewInited = true
            initView()
        }
    }
}
