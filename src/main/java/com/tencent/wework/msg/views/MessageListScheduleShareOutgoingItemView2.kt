/*
 * An outgoing schedule-share bubble that caches the identifiers of the message it was last bound
 * to and rebuilds a MessageID from them on request. The parent class's share-card logic therefore
 * reads cached fields instead of the live item. bindItem stores those identifiers before it hands
 * off to the parent, then restyles the card by hiding the main image and replacing three
 * backgrounds. initViews makes the whole view clickable and sends taps to onItemClick.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.msg.R
import com.tencent.wework.msg.api.MessageID
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem

class MessageListScheduleShareOutgoingItemView2(context: Context, attributeSet: AttributeSet) : MessageListScheduleShareOutgoingItemView(context, attributeSet) {
    /**
     * These six fields are copied from the last non-null bound item. All of them start at zero, so
     * a MessageID built before any bind carries zeros.
     */
    var conversationLocalId: Long = 0
    var conversationRemoteId: Long = 0
    var conversationType: Int = 0
    var localId: Long = 0
    var remoteId: Long = 0
    var subId: Long = 0

    /**
     * Each call builds a new MessageID from the cached fields, so it reflects whichever item
     * bindItem saw last.
     */
    override fun getScheduleShareCardMessageID(): MessageID
    {
        val messageID: MessageID = MessageID()
        messageID.setConversationLocalId(this.conversationLocalId)
        messageID.setConversationRemoteId(this.conversationRemoteId)
        messageID.setConversationType(this.conversationType)
        messageID.setLocalId(this.localId)
        messageID.setRemoteId(this.remoteId)
        messageID.setSubId(this.subId)
        return messageID
    }

    override fun bindItem(data: ConversationItem?, messageItem: MessageItem<*>?) {

        // A null item leaves the previous identifiers in place. The values are stored before
        // super.bindItem, so they are already current while the parent binds.
        if (messageItem != null) {
            this.conversationLocalId = messageItem.getConversationId()
            this.conversationRemoteId = messageItem.getRemoteConversationId()
            this.conversationType = messageItem.getConversationType()
            this.localId = messageItem.getLocalId()
            this.remoteId = messageItem.getRemoteId()
            this.subId = messageItem.getSubId()
        }
        super.bindItem(data, messageItem)

        // This runs after the parent binds, so these visibility and background changes override
        // the parent's. The image lookup tolerates a missing view, but the three LinearLayout
        // lookups do not, so the inflated layout must contain those ids.
        findViewById<ImageView>(R.id.message_list_cal_share_main_content_img_view)?.setVisibility(View.INVISIBLE)
        findViewById<LinearLayout>(R.id.message_list_schedule_item_view).setBackground(WwUtil.getDrawable(R.drawable.message_list_meeting_url_item_bg_color))
        findViewById<LinearLayout>(R.id.message_list_cal_share_main_content_bg_view).setBackground(WwUtil.getDrawable(R.drawable.transparent))
        findViewById<LinearLayout>(R.id.message_list_cal_share_bottom_view).setBackground(WwUtil.getDrawable(R.drawable.transparent))
    }

    override fun inflateContentView(layoutInflater: LayoutInflater?): View {
        // The content layout is inflated straight into this view; a null inflater throws.
        return layoutInflater!!.inflate(contentLayout(), this)
    }

    override fun initViews() {
        super.initViews()
        // A click anywhere on the view goes to onItemClick.
        setOnClickListener(View.OnClickListener { onItemClick() })
    }
}
