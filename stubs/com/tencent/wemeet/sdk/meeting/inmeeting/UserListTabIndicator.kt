/*
 * Stand-in for the meeting engine's member-list tab bar (com.tencent.wemeet.sdk layer, not available):
 * one tab a title, the selected one bold; a tap selects a tab and tells the listener its index.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class UserListTabIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ITabClickListener {
        fun onTabClick(tabIndex: TabIndex)

        /** A tab of the member lists, by its number. */
        enum class TabIndex(private val value: Int) {
            MemberTabInMeeting(0), MemberTabInWaitingRoom(1), MemberTabNotConnecting(2);

            fun toIntType(): Int = value

            companion object {
                @JvmStatic
                fun toTabIndex(value: Int): TabIndex? = values().firstOrNull { it.value == value }
            }
        }
    }

    /** Shows one tab per title, the one at selected chosen; a tap on tab i reports tab number i. */
    fun initTabs(titles: List<String>, selected: Int, listener: ITabClickListener) {
        removeAllViews()
        titles.forEachIndexed { i, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                val pad = (10 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    select(i)
                    ITabClickListener.TabIndex.toTabIndex(i)?.let { listener.onTabClick(it) }
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(selected)
    }

    private fun select(index: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
