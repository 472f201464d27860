/*
 * Shows a group's members in a RecyclerView as cells 60dp wide, each with an avatar, subtitle,
 * badge and title. setMembers copies the given list into the adapter and redraws every row.
 * onBindViewHolder sets each part of a recycled holder from the member at that position and skips
 * positions with no member. Clicks on the avatar and on the cell both run the member's onClick.
 */
package com.tencent.wework.msg.controller

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.MemberItemModel
import unnamed.MemberViewHolder
import unnamed.StringRes2
import unnamed.ViewUtil
import unnamed.updateLayoutParam

class GroupMemberAdapter2 : RecyclerView.Adapter<MemberViewHolder>() {
    /**
     * Filled with copies of the caller's list entries, so later changes to that list show only
     * after another setMembers.
     */
    private val members = ArrayList<MemberItemModel>()

    fun setMembers(memberList: List<MemberItemModel>) {
        members.clear()
        members.addAll(memberList)
        // Redraws every row rather than working out which items changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members.getOrNull(position)
        // A position outside the list is logged and left unbound, so the holder keeps whatever it
        // showed before.
        if (member == null) {
            Logger2.w("GroupMemberAdapter2", "bindView position = $position, data is null = true")
            return
        }

        holder.itemView.updateLayoutParam {
            width = WwUtil.dp2px(60f)
        }
        holder.avatarView.setImageStatus(-1)
        // Avatar source in order of precedence: the contact ID, then a positive drawable resource
        // ID, then the default avatar.
        if (member.contactId.isNotEmpty()) {
            holder.avatarView.setDefaultClickedMask(true)
            holder.avatarView.setContact(member.contactId, DrawableRes.default_avatar)
        } else if (member.avatarResId > 0) {
            holder.avatarView.setDefaultClickedMask(false)
            holder.avatarView.setImageDrawable(WwUtil.getDrawable2(member.avatarResId))
        } else {
            holder.avatarView.setImageResource(DrawableRes.default_avatar)
        }
        // Listeners are set again on each bind, so a recycled holder calls the member it now
        // shows.
        holder.avatarView.setOnClickListener { invokeAvatarClick(member, it) }
        holder.itemView.setOnClickListener { invokeItemClick(member, it) }

        // An empty subtitle is hidden with GONE, so it takes no space.
        holder.subtitleView.setVisibility(if (member.subtitle.isNotEmpty()) View.VISIBLE else View.GONE)
        holder.subtitleView.setText(member.subtitle)

        if (member.showBadge) {
            holder.badgeView.setVisibility(View.VISIBLE)
            holder.badgeView.setImageDrawable(WwUtil.getDrawable2(DrawableRes.member_badge))
        } else {
            holder.badgeView.setVisibility(View.GONE)
        }

        if (member.showTitle) {
            val title = member.title
            // With showTitle set, an empty title is made invisible and keeps its space; without
            // showTitle it is gone entirely.
            if (title.text.isEmpty()) {
                ViewUtil.setInvisible(holder.titleView)
            } else {
                ViewUtil.setVisible(holder.titleView)
            }
            // Only a positive color value is applied; zero or less leaves the text color as it
            // was.
            title.color.toInt().takeIf { it > 0 }?.let { holder.titleView.setTextColor(WwUtil.getColorRes(it)) }
            // For example, with prefix P, "Lead" becomes "PLead" while "PLead" and empty text stay
            // unchanged.
            var titleStr = title.text
            // Prepend the title prefix unless the text already starts with it
            titleStr = if (TextUtils.indexOf(titleStr, WwUtil.getStringRes(StringRes2.member_title_prefix)) != 0 && !StringUtil.isEmptyText(titleStr)) {
                WwUtil.getStringRes(StringRes2.member_title_prefix) + titleStr
            } else {
                titleStr
            }
            holder.titleView.setText(titleStr)
        } else {
            ViewUtil.setGone(holder.titleView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_group_member, parent, false)
        return MemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    companion object {
        /**
         * Both click handlers ignore the view and run the same optional onClick; a null onClick
         * does nothing.
         */
        private fun invokeItemClick(member: MemberItemModel, view: View) {
            member.onClick?.invoke()
        }

        private fun invokeAvatarClick(member: MemberItemModel, view: View) {
            member.onClick?.invoke()
        }
    }
}
