/*
 * Displays invite members as RecyclerView rows, with each row built from a Variant.Map. The init
 * block sets a vertical linear layout, fixed size and no item animator. It also installs a
 * BindableAdapter that inflates wm_invite_list_item with MemberViewHolder. updateMembers replaces
 * the whole adapter data, and every row is then rebound from its map. A tap on a row's swipe
 * content passes the row's position and item to onSingleTap.
 */
package com.tencent.wemeet.module.invite.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.BindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.meeting.AvatarBorderView
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible
import unnamed.InviteListItemBinding

@WemeetModule(name = "invite")
class InviteListInternalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop

    private val listAdapter: BindableAdapter<Variant.Map>

    init {
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        // Without an item animator, full-data refreshes redraw rows without change animations.
        itemAnimator = null

        //创建并设置Adapter
        listAdapter = BindableAdapter<Variant.Map>({ view -> MemberViewHolder(view) }, R.layout.wm_invite_list_item).also {
            adapter = it
        }
    }

    inner class MemberViewHolder(itemView: View) : BindableViewHolder<Variant.Map>(itemView) {
        private val avatarView = itemView.findViewById<AvatarBorderView>(R.id.ivAvatar)
        private val nameView = itemView.findViewById<TextView>(R.id.tvSearchContactsName)
        val binding = InviteListItemBinding.bind(itemView)

        init {
            itemView.findViewById<View>(R.id.swipeContent).setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is detached or awaiting layout.
                // The range check drops those taps and any stale position beyond the current data.
                val pos = adapterPosition
                if (pos in 0 until listAdapter.data.size) {
                    onSingleTap(pos, listAdapter.data[pos])
                }
            }
        }

        override fun onBind(pos: Int, item: Variant.Map) {
            val roleType = item.getInt("role_type")
            // A role_type of 1 gets the wm_b4 border, and every other value gets the default
            // avatar border colour.
            when (roleType) {
                1 -> {
                    avatarView.setBorderColor(R.color.wm_b4)
                }
                else -> {
                    avatarView.setBorderColor(R.color.wm_avatar_border_color)
                }
            }
            val roleText = item.getString("role_text")
            binding.tvRoleText.text = roleText
            // An empty role_text hides the role label.
            binding.tvRoleText.setVisible(roleText.isNotEmpty())
            // A fresh ConstraintSet is made on each bind, so recycled rows get a ratio that
            // matches the label just set. The value is 0.30 when the label is visible and 0.54
            // when it is hidden, keyed to the name view's id.
            ConstraintSet().let {
                it.clone(binding.root)
                if (binding.tvRoleText.getVisible()) {
                    it.constrainPercentWidth(R.id.tvSearchContactsName, 0.30f)
                } else {
                    it.constrainPercentWidth(R.id.tvSearchContactsName, 0.54f)
                }
                it.applyTo(binding.root)
            }
            nameView.text = item.getString("nickname")
            avatarView.load(item)
            // This is called after every load, so each row's avatar is shown without the grayscale
            // effect.
            avatarView.disableGrayScaleEffect()
        }
    }

    /**
     * The adapter's data is replaced wholesale on every call, so all rows are rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateMembers(data: List<Variant.Map>) {
        listAdapter.notifyDataSetChanged(data)
    }
}
