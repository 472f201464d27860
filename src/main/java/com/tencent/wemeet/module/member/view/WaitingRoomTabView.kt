package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * The waiting-room tab of the member sheet: the members waiting to be let in; a tap on one is
 * told to the waiting-member click listener.
 */
class WaitingRoomTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface WaitingMemberClickListener {
        fun onMemberItemUpdate(item: Variant.Map)
    }

    private val list = InMeetingUserListView(context)
    private var listener: WaitingMemberClickListener? = null

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        list.setOnMemberClickListener { listener?.onMemberItemUpdate(it) }
    }

    fun setWaitingMemberClickListener(listener: WaitingMemberClickListener) {
        this.listener = listener
    }

    fun setMembers(members: Variant.List) {
        list.setMembers(members)
    }
}
