package com.tencent.wework.msg.controller

/** The label tabs above the conversation list (label 0, 1 and 2). */
class GroupLabelTabController {
    /** Told by the list's data when a label's tab is to be drawn again or its badge shown or hidden. */
    interface Listener {
        fun refreshLabelItem(label: Int)

        fun showLabelBadge(label: Int)

        fun hideLabelBadge(label: Int)
    }
}
