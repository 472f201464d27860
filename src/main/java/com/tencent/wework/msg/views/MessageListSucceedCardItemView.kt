/*
 * Renders a card about a hand-over and, on tap, decides which detail screen to open. A card's kind
 * comes from two levels: the item's contentType (548 for the staff variant, 577 for group
 * distribution) and the entity's catrdType (6 and 7 for the group cards, 1 and 2 for the
 * quit-waiter check). bindItem fills the title, content and header from the item and reports
 * exposure for group cards. onItemClick reports a click event and then starts the matching screen.
 * Every classification property reads messageItem again, so it follows the most recent bind.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.widget.TextView

import com.tencent.wework.common.list.CommonDataListFragment
import com.tencent.wework.common.model.ViewGroupLayoutHelper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.customerservice.api.ICustomerService
import com.tencent.wework.customerservice.workresignation.vm.GroupDistributedNewOwnerNotifyViewModel
import com.tencent.wework.customerservice.workresignation.vm.GroupDistributedNewOwnerNotifyViewModel_Param
import com.tencent.wework.customerservice.workresignation.vm.GroupDistributedOldOwnerNotifyViewModel
import com.tencent.wework.customerservice.workresignation.vm.GroupDistributedOldOwnerNotifyViewModel_Param
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageBaseItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.SucceedCardMessageItem
import com.tencent.wework.statistics.SS

import unnamed.ResUtil
import unnamed.ToastUtil

class MessageListSucceedCardItemView : MessageListBaseItemView<SucceedCardMessageItem> {

    constructor(context: Context?) : super(context)

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ResIds.LAYOUT_CARD
    }

    override fun getContentLayoutId(): Int {
        return R.layout.message_list_successed_card_layout
    }

    override fun getType(): Int {
        return 198
    }

    override fun onItemClick() {
        super.onItemClick()
        // Group distribution cards are checked first. catrdType 6 opens the new-owner notify list
        // and 7 opens the old-owner one; any other catrdType does nothing beyond the parent's
        // click handling.
        if (isGroupDistributionCard) {
            if (isGroupTakeoverCard) {
                SS.reportEvent(79505857, "group_takeover_staff_push_click", 1)
                val vm = GroupDistributedNewOwnerNotifyViewModel_Param()
                val cardMsg: WwRichmessage.SucceedCardMsg = messageItem.messageEntity
                // The card message travels in the param object, and writeTo copies it into the
                // fragment's start arguments.
                vm.cardMsg = cardMsg
                CommonDataListFragment.start<GroupDistributedNewOwnerNotifyViewModel>(getContext(), GroupDistributedNewOwnerNotifyViewModel::class.java, { vm.writeTo(it) }
                )
            } else if (isGroupFollowerCard) {
                SS.reportEvent(79505857, "group_follower_staff_push_click", 1)
                val vm = GroupDistributedOldOwnerNotifyViewModel_Param()
                val cardMsg: WwRichmessage.SucceedCardMsg = messageItem.messageEntity
                vm.cardMsg = cardMsg
                CommonDataListFragment.start<GroupDistributedOldOwnerNotifyViewModel>(getContext(), GroupDistributedOldOwnerNotifyViewModel::class.java, { vm.writeTo(it) }
                )
            }
        } else if (IEnterpriseMgr.get().isCorpAllowOutFriend && ICustomerService.get().isSelfCustomerServer) {
            // Staff cards split their click report four ways by quit-waiter kind and success. For
            // example, catrdType 1 with hasSuccessed true reports takeover_staff_done_push_click.
            // Non-staff cards report a count instead.
            if (isStaffContentType) {
                if (isQuitWaiterCard) {
                    if (hasSucceeded()) {
                        SS.reportEvent(79505857, "takeover_staff_done_push_click", 1)
                    } else {
                        SS.reportEvent(79505857, "takeover_staff_push_click", 1)
                    }
                } else if (hasSucceeded()) {
                    SS.reportEvent(79505857, "follower_staff_done_push_click", 1)
                } else {
                    SS.reportEvent(79505857, "follower_staff_push_click", 1)
                }
            } else if (hasSucceeded()) {
                SS.reportCount(SS.EmCountReportItem.QUIT_WAITER_DISTRIBUTION_DONE_CARD_CLICK, 1)
            } else {
                SS.reportCount(SS.EmCountReportItem.QUIT_WAITER_DISTRIBUTION_CARD_CLICK, 1)
            }
            // The staff flag is passed along with the card message and the conversation.
            ICustomerService.get().startResignationDistributionDetailActivity(getContext(), messageItem.messageEntity as WwRichmessage.SucceedCardMsg?, getConversationItem()?.conversation, isStaffContentType
            )
        } else {
            ToastUtil.show(R.string.customer_service_group_send_notify_card_cannot_enter)
        }
    }

    /**
     * True only when the bound item's entity has catrdType 6. A null item or a null entity gives
     * false.
     */
    val isGroupTakeoverCard: Boolean
        get() {
            val item: SucceedCardMessageItem? = messageItem as SucceedCardMessageItem?
            if (item != null) {
                val msg: WwRichmessage.SucceedCardMsg? = item.messageEntity as WwRichmessage.SucceedCardMsg?
                if (msg != null && msg.catrdType == 6) {
                    return true
                }
            }
            return false
        }

    /**
     * The same check as isGroupTakeoverCard, but for catrdType 7.
     */
    val isGroupFollowerCard: Boolean
        get() {
            val item: SucceedCardMessageItem? = messageItem as SucceedCardMessageItem?
            if (item != null) {
                val msg: WwRichmessage.SucceedCardMsg? = item.messageEntity as WwRichmessage.SucceedCardMsg?
                if (msg != null && msg.catrdType == 7) {
                    return true
                }
            }
            return false
        }

    override fun bindItem(data: ConversationItem?, messageItem: MessageItem<*>?) {
        super.bindItem(data, messageItem)
        // The as? cast turns an item of any other type into null, which skips all of the binding
        // below.
        val item: SucceedCardMessageItem? = messageItem as? SucceedCardMessageItem?
        if (item != null) {
            val title: TextView? = findViewById<TextView?>(R.id.message_list_successed_card_title_view)
            title?.text = item.cardTitle
            val content: TextView? = findViewById<TextView?>(R.id.message_list_successed_card_content_view)
            content?.text = item.cardContent
            val tip: TextView? = findViewById<TextView?>(R.id.message_list_successed_card_header_view)
            // The header text and icon are chosen by the staff flag first, and group distribution
            // cards then override both. For example, contentType 577 shows header2 with no icon.
            tip?.setText(if (isStaffContentType) ResUtil.getString(R.string.message_list_successed_card_header2) else ResUtil.getString(R.string.message_list_successed_card_header))
            tip?.setCompoundDrawablesWithIntrinsicBounds(WwUtil.getDrawable(if (isStaffContentType) R.drawable.message_list_successed_card_title_icon_view2 else R.drawable.message_list_successed_card_title_icon_view), null, null, null)
            if (isGroupDistributionCard) {
                tip?.setText(ResUtil.getString(R.string.message_list_successed_card_header2))
                tip?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // Exposure events fire every time bindItem runs, so a card that is bound again reports
            // again.
            if (!isStaffContentType) {
                if (isGroupDistributionCard) {
                    if (isGroupTakeoverCard) {
                        SS.reportEvent(79505857, "group_takeover_staff_push_exposure", 1)
                    } else if (isGroupFollowerCard) {
                        SS.reportEvent(79505857, "group_follower_staff_push_exposure", 1)
                    }
                }
            }
        }
    }

    /**
     * True when the bound item's contentType is 548. isGroupDistributionCard needs 577, so at most
     * one of the two holds.
     */
    val isStaffContentType: Boolean
        get() {
            val item: MessageBaseItem? = messageItem as SucceedCardMessageItem?
            return item != null && item.contentType == 548
        }

    val isGroupDistributionCard: Boolean
        get() {
            val item: MessageBaseItem? = messageItem as SucceedCardMessageItem?
            return item != null && item.contentType == 577
        }

    /**
     * A null item counts as not succeeded.
     */
    fun hasSucceeded(): Boolean {
        val item: SucceedCardMessageItem? = messageItem
        return item != null && item.hasSuccessed
    }

    /**
     * True when catrdType is 1 or 2. The same lookup runs twice, once for each value.
     */
    val isQuitWaiterCard: Boolean
        get() {
            val item: SucceedCardMessageItem? = messageItem as SucceedCardMessageItem?
            if (item != null) {
                val msg: WwRichmessage.SucceedCardMsg? = item.messageEntity as WwRichmessage.SucceedCardMsg?
                if (msg != null && msg.catrdType == 1) {
                    return true
                }
            }
            val item2: SucceedCardMessageItem? = messageItem as SucceedCardMessageItem?
            if (item2 != null) {
                val msg2: WwRichmessage.SucceedCardMsg? =
                    item2.messageEntity as WwRichmessage.SucceedCardMsg?
                if (msg2 != null && msg2.catrdType == 2) {
                    return true
                }
            }
            return false
        }

    override fun initViews() {
        super.initViews()
        // Side padding is 10dp and top padding is 5dp; the bottom padding is doubled to 10dp.
        val padding: Int = WwUtil.dp2px(10.toFloat())
        val topPadding: Int = WwUtil.dp2px(5.toFloat())
        // The bubble's corners and clipping change only when the bubble is a DividerClipView; any
        // other bubble type keeps its own styling.
        val rootView: ViewGroupLayoutHelper.DividerClipView? =
            getContentView() as? ViewGroupLayoutHelper.DividerClipView
        if (rootView != null) {
            rootView.setRoundCornerBorder(0)
            rootView.setClipType(4, false)
        }
        setPadding(padding, topPadding, padding, topPadding * 2)
        // This sets a default header, which bindItem then replaces for each item.
        findViewById<TextView>(R.id.message_list_successed_card_header_view)
            .setText(ResUtil.getString(R.string.message_list_successed_card_header))
    }
}
