package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.AvatarView

/**
 * One member list of the meeting's member sheet: a row a member (avatar and nickname, the remark
 * after it); a tap on a row is told to the click listener with the member's data.
 */
class InMeetingUserListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var members: List<Variant.Map> = emptyList()
    private var onMemberClick: ((Variant.Map) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = MemberAdapter()
    }

    fun setOnMemberClickListener(listener: (Variant.Map) -> Unit) {
        onMemberClick = listener
    }

    @Suppress("NotifyDataSetChanged")
    fun setMembers(list: Variant.List) {
        members = list.map { it.asMap() }
        adapter?.notifyDataSetChanged()
    }

    private class MemberHolder(view: View) : ViewHolder(view) {
        val avatar: AvatarView = view.findViewById(R.id.memberItemAvatar)
        val name: TextView = view.findViewById(R.id.memberItemName)
    }

    private inner class MemberAdapter : Adapter<MemberHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MemberHolder(LayoutInflater.from(parent.context).inflate(R.layout.wm_user_list_member_item, parent, false))

        override fun getItemCount() = members.size

        override fun onBindViewHolder(holder: MemberHolder, position: Int) {
            val member = members[position]
            holder.avatar.load(member)
            holder.name.text = member.getString("nickname") + member.getString("remark")
            holder.itemView.setOnClickListener { onMemberClick?.invoke(member) }
        }
    }
}
