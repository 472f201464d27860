package com.tencent.wework.common.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

/**
 * A dialog with an icon over its text, in the layout its kind names.
 */
abstract class CustomIconDialog(mContext: Context) : Dialog(mContext) {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
    }
}
