/*
 * Filters the conversation list for a tab strip of labels 0, 1 and 2, and drives each label's
 * refresh and red-dot badge. Each filterConversations call records the input size and recomputes
 * per-label totals in updateLabelCounts. It then returns the engine's full or visible list for
 * those categories; otherwise it narrows the base result to the selected label. Totals are
 * compared with the previous pass, seeded from ProcessUtil and saved back after each pass.
 * setGroupLabelCallback must be called before the first filter, because mListener is lateinit.
 */
package com.tencent.wework.msg.controller

import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import unnamed.ProcessUtil

open class GroupLabelConversationDataListViewModel : ConversationDataListViewModel() {
    /**
     * Starts at 0; the label held here never gets a new badge, even when its total grows.
     */
    private var selectedLabel = 0
    lateinit var mListener: GroupLabelTabController.Listener
    private var hasLabelChanged: Boolean = false
    var conversationCount = 0
        private set
    /**
     * Totals from the previous pass, first read from ProcessUtil, so growth can be detected across
     * calls.
     */
    private var lastLabel0Count = ProcessUtil.getLabel0Count()
    private var lastLabel1Count = ProcessUtil.getLabel1Count()
    private var lastLabel2Count = ProcessUtil.getLabel2Count()
    /**
     * Read once when the object is built and never reread here.
     */
    private var labelOneEnabled = ProcessUtil.isLabelOneEnabled()
    private var labelTwoEnabled = ProcessUtil.isLabelTwoEnabled()

    /** The label strips' owner hears of the labels' red dots through ConversationGroupLabelHelper. */
    fun setGroupLabelCallback(callback: ConversationGroupLabelHelper.Callback) {
        mListener = ConversationGroupLabelHelper(callback)
    }

    fun setSelectedLabel(checkedLabel: Int) {
        selectedLabel = checkedLabel
    }

    override fun filterConversations(convList: List<ConversationItem>): List<ConversationItem> {
        // Records the size of the unfiltered input, not of the list returned.
        conversationCount = convList.size
        updateLabelCounts(convList)
        // For all and visible categories convList is ignored and the engine's own lists are
        // returned.
        return if (ConversationItem.isAllFilter(category)) {
            ConversationEngine.getInstance().filteredItems
        } else if (ConversationItem.isVisibleFilter(category)) {
            ConversationEngine.getInstance().visibleItems
        } else {
            // Keeps items whose system tag IDs include the selected label; with label 2 selected,
            // only items tagged 2 remain.
            super.filterConversations(convList)
                    .filter { item -> ConversationItem.getSystemTagIds(item.conversation).contains(selectedLabel) }.toMutableList()
        }
    }

    private fun updateLabelCounts(conversationList: List<ConversationItem>) {
        // Totals add up each item's count, while the update counters count tagged items. Two items
        // tagged 1 with counts 3 and 0 give total1 = 3 and updateCount1 = 2.
        var total0 = 0
        var total1 = 0
        var total2 = 0
        var updateCount1 = 0
        var updateCount2 = 0
        for (item in conversationList) {
            val systemTagIds = ConversationItem.getSystemTagIds(item.conversation)
            val count = item.count
            if (systemTagIds.contains(0)) total0 += count
            if (systemTagIds.contains(1)) {
                total1 += count
                updateCount1++
            }
            if (systemTagIds.contains(2)) {
                total2 += count
                updateCount2++
            }
        }

        // Refreshes label 1 and label 0 whenever label one is enabled or any item carries tag 1.
        if (labelOneEnabled || updateCount1 > 0) {
            mListener.refreshLabelItem(1)
            mListener.refreshLabelItem(0)
            ProcessUtil.onLabelOneShown()
            hasLabelChanged = true
        }
        if (labelTwoEnabled || updateCount2 > 0) {
            mListener.refreshLabelItem(2)
            mListener.refreshLabelItem(0)
            ProcessUtil.onLabelTwoShown()
            hasLabelChanged = true
        }

        // A badge appears when a label's total rose since the last pass and the label isn't
        // selected. For example, a last total of 2, a new one of 5 and selected label 1 badge
        // label 0.
        if (lastLabel0Count < total0 && selectedLabel != 0) {
            mListener.showLabelBadge(0)
        }
        if (lastLabel1Count < total1 && selectedLabel != 1) {
            mListener.showLabelBadge(1)
        }
        if (lastLabel2Count < total2 && selectedLabel != 2) {
            mListener.showLabelBadge(2)
        }
        // Only a zero total hides a badge; a fall to a non-zero total leaves it as it was.
        if (total0 == 0) {
            mListener.hideLabelBadge(0)
        }
        if (total1 == 0) {
            mListener.hideLabelBadge(1)
        }
        if (total2 == 0) {
            mListener.hideLabelBadge(2)
        }
        // Stored for the next comparison and persisted, so the baseline survives a new instance.
        lastLabel0Count = total0
        lastLabel1Count = total1
        lastLabel2Count = total2
        ProcessUtil.saveLabelCounts(total0, total1, total2)
    }
}
