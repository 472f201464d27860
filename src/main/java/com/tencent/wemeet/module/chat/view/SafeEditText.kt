package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** The in-meeting chat's edit box; its owner may hand it a callback. */
open class SafeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    interface Callback

    var callback: Callback? = null
}
