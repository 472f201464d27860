package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet

/** The message input's receiver: the name a private chat goes to; a tap opens the member picker. */
class SelectUserNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SafeEditText(context, attrs) {

    init {
        isFocusable = false
        isCursorVisible = false
    }
}
