package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

/**
 * The body of the member sheet (its bar and panels), bound to the sheet's view model: when the
 * view model closes the member list, the callback is told as if the close button were tapped.
 */
class UserListMeetingFragmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), MVVMView<StatefulViewModel> {

    interface Callback {
        fun onCloseClicked()
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    @VMProperty(name = PROP_CLOSE_USER_LIST)
    fun onCloseUserList(close: Boolean) {
        if (close) callback?.onCloseClicked()
    }

    companion object {
        const val PROP_CLOSE_USER_LIST = 1
    }
}
