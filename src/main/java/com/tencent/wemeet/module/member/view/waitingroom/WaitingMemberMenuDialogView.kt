package com.tencent.wemeet.module.member.view.waitingroom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuDialogView

/**
 * The menu of a member in the waiting room: the member's header over two rows, letting the
 * member in or removing the member; a row's tap tells its listener the member and closes the menu.
 */
class WaitingMemberMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MemberMenuDialogView(context, attrs, defStyleAttr) {

    var onAllow: ((Variant.Map) -> Unit)? = null
    var onRemove: ((Variant.Map) -> Unit)? = null

    init {
        addAction(R.string.wm_waiting_member_allow) { onAllow?.invoke(it) }
        addAction(R.string.wm_waiting_member_remove) { onRemove?.invoke(it) }
    }

    private fun addAction(title: Int, action: (Variant.Map) -> Unit) {
        menuView.addView(TextView(context).apply {
            setText(title)
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setOnClickListener {
                userInfo?.let(action)
                dismiss()
            }
        })
    }
}
