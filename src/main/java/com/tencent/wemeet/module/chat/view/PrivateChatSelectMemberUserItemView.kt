package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.AvatarView

/**
 * A row of the private-chat member picker: the member's avatar and name (or a status row's title)
 * and its check mark. A bound member is reported to the row's callback with its checked state, which
 * is what a tap on the row then picks.
 */
class PrivateChatSelectMemberUserItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ItemCallback {
        fun onItemUpdated(map: Variant.Map)
    }

    private var callback: ItemCallback? = null
    private val avatar = AvatarView(context)
    private val name = TextView(context)
    private val check = CheckBox(context).apply { isClickable = false; isFocusable = false }

    init {
        gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(avatar, LayoutParams(size, size))
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = pad })
        addView(check)
    }

    fun setCallback(callback: ItemCallback?) {
        this.callback = callback
    }

    /** Shows a member (nickname, avatar, checked) and reports it to the callback. */
    fun bindData(data: Variant) {
        val map = data.asMap()
        avatar.visibility = View.VISIBLE
        avatar.load(map)
        name.text = map.getString("nickname")
        check.isChecked = map.getBoolean("checked")
        callback?.onItemUpdated(map)
    }

    /** Shows a title with the given avatar data (none: no avatar) and description. */
    fun setUserInfo(title: String, avatarInfo: Variant.Map?, desc: String) {
        name.text = if (desc.isEmpty()) title else "$title $desc"
        avatar.visibility = if (avatarInfo == null) View.INVISIBLE else View.VISIBLE
        avatarInfo?.let { avatar.load(it) }
    }

    fun setChecked(checked: Boolean) {
        check.isChecked = checked
    }

    /** The row's member status; a status row (all members, the waiting room's, ...) has no avatar. */
    fun setStatus(status: Int) {
        tag = status
        avatar.visibility = View.INVISIBLE
    }
}
