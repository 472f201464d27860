/*
 * The log upload panel of UploadLogActivity: a description field for the report. When the screen
 * is left with Back, the panel puts the soft keyboard away.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.util.KeyboardUtil

class UploadLogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun onBackPressed() {
        KeyboardUtil.hideSoftInput(this)
    }
}
