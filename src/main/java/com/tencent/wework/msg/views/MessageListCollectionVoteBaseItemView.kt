/*
 * Renders a chat-list card for a link message that carries a collection or vote payload. The card
 * shows a title, an optional description, up to three option rows, a document icon chosen from the
 * link URL and a fixed bottom bar. bindData fills every view through getCachedView, which keeps
 * findViewById results per resource id, so later binds of a recycled row skip the lookup.
 * Dismissing the float menu opens the link, and fewer menu operations are offered when the link
 * forbids forwarding. Concrete incoming and outgoing subclasses supply the type id and the outer
 * layout.
 */
package com.tencent.wework.msg.views

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View

import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.toStringOrEmpty
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.LinkMessageItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.statistics.SS

import unnamed.Base64Helper
import unnamed.CloudDiskService
import unnamed.ColorRes
import unnamed.DocIconResolver
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.StringRes2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds
import unnamed.ViewUtil

abstract class MessageListCollectionVoteBaseItemView(context: Context?) : MessageListCommonItemView<LinkMessageItem>(context) {

    /**
     * Views found by id, keyed by resource id. getCachedView fills this map lazily, and entries
     * stay for the life of this item view.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Each option row's own text colors, captured the first time that row is bound, so later binds
     * can undo the gray that type 1 options apply.
     */
    private val defaultOptionTextColors = mutableMapOf<Int, ColorStateList>()

    override fun getMoreOperationTypes(): IntArray {
        // Comparing with true means a missing entity or a missing flag counts as forwarding
        // allowed.
        val disallowForward = (this.messageItem?.getMessageEntity() as LinkMessageProto.LinkMessage?)?.disallowForward == true
        // Fewer operations are offered when the link disallows forwarding.
        return if (disallowForward) {
            intArrayOf(108, 127, 105, 109, 102)
        } else {
            // When forwarding is allowed, 101 and 999 are added to the same list.
            intArrayOf(108, 127, 105, 109, 101, 102, 999)
        }
    }

    override fun supportsFloatMenu(): Boolean {
        return true
    }

    abstract override fun getType(): Int

    override fun onFloatMenuDismissed() {
        val linkMessage = this.messageItem?.getMessageEntity() as LinkMessageProto.LinkMessage?
        val info = linkMessage?.getExtension(LinkMessageProto.vOTECRDMESSAGE)?.info
        // Collect types 1 and 2 are each logged under their own key together with the link URL.
        // Other values log nothing, but the link is still opened below.
        if (info?.collecttype == 1) {
            SS.report(79505456, "msg_open_form_report_invite", 1L, linkMessage?.linkUrl.toStringOrEmpty())
        } else if (info?.collecttype == 2) {
            SS.report(79505456, "msg_open_form_report_result", 1L, linkMessage?.linkUrl.toStringOrEmpty())
        }
        // If the context is not an Activity, null is passed in its place.
        MessageListLinkBaseItemView.open(this.context as? Activity, this.messageItem, this.conversationItem)
    }

    override fun getInnerLayoutResId(): Int {
        return LayoutIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_INNER
    }


    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    override fun bindData(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        super.bindData(conversationItem, messageItem)
        getMessageItem()?.collectionVoteData?.info?.apply {
            (getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_TITLE_ID) as ConfigurableTextView?)?.text = votetitle?.let { Base64Helper.bytesToString(it) }
            // An empty or missing description hides the row. The else branch must set VISIBLE
            // explicitly, because a recycled row may have been hidden by an earlier bind.
            if (votedesc.toStringOrEmpty().isEmpty()) {
                (getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_DESCRIPTION_ID) as ConfigurableTextView?)?.visibility = View.GONE
            } else {
                (getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_DESCRIPTION_ID) as ConfigurableTextView?)?.text = votedesc?.let { Base64Helper.bytesToString(it) }
                (getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_DESCRIPTION_ID) as ConfigurableTextView?)?.visibility = View.VISIBLE
            }

            val voteOptionTextViews = arrayOf(
                getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_OPTION_ID_1) as ConfigurableTextView,
                getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_OPTION_ID_2) as ConfigurableTextView,
                getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_OPTION_ID_3) as ConfigurableTextView
            )
            // All three rows are hidden first, so a recycled view that showed three options shows
            // only one when the new vote has one item.
            0.until(3).forEach { voteOptionTextViews[it].setVisibility(View.GONE) }
            // The card shows at most three options.
            val showVoteOptionCount = this.items?.size?.coerceAtMost(3) ?: 0
            // With five items only rows 0 to 2 are filled. A null item list gives a count of 0, so
            // every row stays hidden.
            0.until(showVoteOptionCount).forEach { i ->
                ViewUtil.setVisible(voteOptionTextViews[i])
                val item = this.items?.get(i)
                var prefix: CharSequence = ""
                if (item != null) {
                    // Restores the captured default color before choosing by type. Without this, a
                    // row first bound as type 1 would stay gray when it is reused for a type 0
                    // option.
                    voteOptionTextViews[i].setTextColor(defaultOptionTextColors.getOrPut(i) { voteOptionTextViews[i].textColors })
                    when (item.itemtype) {
                        1 -> {
                            voteOptionTextViews[i].setTextColor(WwUtil.getColor(ColorRes.common_gray_text_color))
                            voteOptionTextViews[i].setCompoundDrawablesWithIntrinsicBounds(DrawableRes.console_btn_others_vote_check_image, 0, 0, 0)
                        }
                        0 -> {
                            voteOptionTextViews[i].setCompoundDrawablesWithIntrinsicBounds(DrawableRes.message_card_vote_for_me_image, 0, 0, 0)
                        }
                        else -> {
                            voteOptionTextViews[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            // Any other type shows the option's title in gray, followed by a
                            // space, ahead of its name, and clears the drawable.
                            prefix = StringUtil.getColouredText("${item.itemtitle?.let { Base64Helper.bytesToString(it) }} ", WwUtil.getColor(ColorRes.common_gray_text_color))
                        }
                    }
                    // The prefix stays empty for types 1 and 0, so those rows show only the name.
                    voteOptionTextViews[i].text = TextUtils.concat(prefix, item.itemname?.let { Base64Helper.bytesToString(it) })
                }
            }

            ((getCachedView(ViewIds.WIDGET_MESSAGE_LIST_ITEM_VIEW_VOTE_ICON_ID) as PhotoImageView)).setImageDrawable(WwUtil.getDrawable(DocIconResolver.getIconResId((this@MessageListCollectionVoteBaseItemView.messageItem?.getMessageEntity() as LinkMessageProto.LinkMessage?)?.linkUrl.toStringOrEmpty())))
        }
        // The bottom bar is set even when the vote payload is missing.
        getBottomBar(true).setContent(DrawableRes.message_card_bottombar_organization_image, CloudDiskService.getInstance().ReplaceNameWithAdministrator(context.getString(StringRes2.MessageListCollectionVoteBaseItemView_title)))
    }

    override fun isWideLayout(): Boolean {
        return true
    }

    open fun getCachedView(resId: Int): View? {
        return this.viewCache.getOrPut(resId) {
            // The non-local return leaves a missing view out of the cache, so a later call looks
            // it up again instead of remembering null.
            this.findViewById(resId) ?: return null
        }
    }
}
