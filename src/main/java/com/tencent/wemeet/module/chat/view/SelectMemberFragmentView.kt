package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet

/** The private-chat member picker as the member picker sheet (SelectMemberFragment) shows it. */
class SelectMemberFragmentView(context: Context, attrs: AttributeSet) : PrivateChatSelectMemberView(context, attrs) {

    /** Told how far the sheet is dragged and when it has closed. */
    interface Callback {
        fun onScrollProgress(condition: Float, partialOffset: Float)

        fun onPanelDismissed()
    }
}
