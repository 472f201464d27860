/*
 * Displays a room template notification as a wide card and opens the template preview when the
 * float menu is dismissed. initViews looks up five views into lateinit fields, so it must run
 * before bindMessage, which fills them from the message item. onFloatMenuDismissed reads the
 * template id and type from the item's entity and passes them to the preview launcher.
 */
package com.tencent.wework.msg.views

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.RoomTemplateNotificationMessageItem
import java.util.LinkedHashMap
import unnamed.AntiSpamNavigator
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.RoomTemplatePreviewArgs
import unnamed.ViewIds

class MessageListRoomTemplateNotificationItemView(context: Context) : MessageListBaseItemView<RoomTemplateNotificationMessageItem>(context) {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    public override fun getType(): Int {
        return 264
    }

    public override fun onFloatMenuDismissed() {
        // Returns without navigating when no activity is attached or the item's entity is missing.
        val act: Activity = activity ?: return
        val messageEntity: WwRichmessage.RoomTemplteNotifyMsg = getMessageItem()?.messageEntity as WwRichmessage.RoomTemplteNotifyMsg? ?: return

        val templateId = messageEntity.templateId
        val templateType = messageEntity.templateType
        AntiSpamNavigator.get().launchRoomTemplatePreviewActivity(act, RoomTemplatePreviewArgs(templateId, templateType))
    }

    override fun supportsFloatMenu(): Boolean {
        return true
    }

    public override fun getLayoutResId(): Int {
        return MessageListBaseItemView.LayoutTypes.checkBoxLayoutId
    }

    public override fun getInnerLayoutResId(): Int {
        return LayoutIds.roomTemplateNotifyContent
    }

    override fun isWideLayout(): Boolean {
        return true
    }

    lateinit var titleTextView: TextView
    lateinit var imageView: ImageView
    lateinit var contentTextView: TextView
    lateinit var subContentTextView: TextView
    lateinit var referenceTextView: TextView
    override fun initViews() {
        super.initViews()
        titleTextView = findViewById(ViewIds.notifyTitleTextView)
        imageView = findViewById(ViewIds.notifyContentImageView)
        contentTextView = findViewById(ViewIds.notifyContentTextView)
        subContentTextView = findViewById(ViewIds.notifySubContentTextView)
        referenceTextView = findViewById(ViewIds.notifyReferenceTextView)
    }

    override fun bindMessage(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        // Items of any other type leave the views untouched rather than failing.
        if (messageItem !is RoomTemplateNotificationMessageItem) {
            return
        }

        titleTextView.setText(messageItem.templateTitle)
        // The image is a fixed drawable and is not taken from the message.
        imageView.setImageResource(DrawableRes.roomTemplateNotifyImage)
        contentTextView.setText(messageItem.templateContent)
        // The sub-content line shows the item's button text.
        subContentTextView.setText(messageItem.button)
        referenceTextView.setText(messageItem.templateName)
    }
}
