/*
 * Renders a channel profile card in the message list. updateDataItem reads the bound message item
 * and fills the avatar, name, optional job line and optional auth icon, all looked up through
 * findCachedViewById. The forward and float-menu-dismiss hooks send stat reports after the
 * parent's handling. getType is left to subclasses.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import com.rockerhieu.emojicon.EmojiconTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.WechatSphProfileMessageItem
import com.tencent.wework.statistics.SS
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.MsgViewIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewUtil
import java.util.LinkedHashMap

/**
 * 视频号名片消息的 Base View
 */
abstract class MessageListWechatSphProfileMessageBaseItemView(context: Context?) :
    MessageListCommonItemView<WechatSphProfileMessageItem>(context) {

    @JvmField
    var baseViewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onForwardAction() {
        super.onForwardAction()
        SS.reportKv(79505857, "forward_channels_profile_single", 1)
    }

    /**
     * External chats report under the exgroup key and stop. Every other case, including a missing
     * conversation item, reports under the ingroup key. A missing remote id is sent as an empty
     * string.
     */
    override fun onFloatMenuDismissed() {
        super.onFloatMenuDismissed()
        val inGroup = conversationItem?.isExternalChat() ?: false

        if (inGroup) {
            // 外部群
            val conversation = conversationItem?.remoteId?.toString() ?: ""
            SS.reportKvWithExt(79505857, "exgroup_click_channels_profile", 1, conversation)
            return
        }
        // 内部群
        val conversation = conversationItem?.remoteId?.toString() ?: ""
        SS.reportKvWithExt(79505857, "ingroup_click_channels_profile", 1, conversation)
    }

    override fun updateDataItem(
        conversationItem: ConversationItem?,
        messageItem: MessageItem<*>?,
    ) {
        // Uses the messageItem property, not the parameters. If there is no extension, nothing is
        // updated.
        val extension = this.messageItem?.messageExtension ?: return

        val authView =
            findCachedViewById(MsgViewIds.profile_icon) as PhotoImageView?
        authView?.setImageResized(extension.avatar, DrawableRes.defaultImage, true, null)
        val nickName = findCachedViewById(MsgViewIds.profile_dispname) as EmojiconTextView?
        nickName?.setText(extension.name)
        val amOf = findCachedViewById(MsgViewIds.profile_authof) as EmojiconTextView?
        if (ViewUtil.setVisibleIf(amOf, !extension.authJob.isNullOrBlank())) {
            (findCachedViewById(MsgViewIds.profile_authof) as EmojiconTextView?)?.text =
                extension.authJob
        }

        val iconUrl = extension.authIconUrl
        // Only an empty URL hides the icon. Any other value, whitespace included, shows the icon
        // and loads the image.
        if (iconUrl.isEmpty()) {
            ViewUtil.setGone(
                findCachedViewById(
                    MsgViewIds.profile_authicon
                ) as PhotoImageView?
            )
        } else {
            ViewUtil.setVisible(
                findCachedViewById(
                    MsgViewIds.profile_authicon
                ) as PhotoImageView?
            )
            (findCachedViewById(MsgViewIds.profile_authicon) as PhotoImageView?)?.apply {
                setImageResized(extension.authIconUrl, DrawableRes.defaultImage, true, null)
            }
        }
    }

    override fun supportsFloatMenu() = true

    /**
     * Adds two operation codes after the parent's list.
     */
    override fun getMoreOperationTypes(): IntArray {
        return super.getMoreOperationTypes() + intArrayOf(
            101,
            102
        )
    }

    abstract override fun getType(): Int;

    override fun getInnerLayoutResId() = LayoutIds.profileMessageItemInnerLayoutId

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    /**
     * A hit comes from baseViewCache. A miss falls back to findViewById, and only non-null results
     * are stored.
     */
    open fun findCachedViewById(id: Int): View? {
        val map = baseViewCache
        var view = map[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                map[id] = view
            } else {
                view = null
            }
        }
        return view
    }

}
