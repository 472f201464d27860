/*
 * Message-list row for an anti-spam rule configuration notice. initViews looks up a title, an icon
 * and three text views after the base setup; bindMessage fills them from an
 * AntiSpamRuleConfigurationMessageItem, using fixed string resources and putting the rule name
 * into the reference line. The float menu is enabled, and when it is dismissed the row opens the
 * rule configuration screen with the rule id and type taken from the message's notification
 * entity.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwCrmRoom
import com.tencent.wework.msg.model.AntiSpamRuleConfigurationMessageItem
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem

import unnamed.AntiSpamNavigator
import unnamed.AntiSpamRuleParams
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.StringRes2
import unnamed.ViewIds

/**
 * <p>
 * 防骚扰规则配置 item
 */
class MessageListAntiSpamRuleConfigurationItemView(context: Context) :
    MessageListBaseItemView<AntiSpamRuleConfigurationMessageItem>(context) {

    override fun getType(): Int = 238

    /**
     * Uses the base class's checkbox layout as the outer frame, with the anti-spam layout below as
     * the inner content.
     */
    override fun getLayoutResId(): Int = MessageListBaseItemView.LayoutTypes.checkBoxLayoutId

    override fun getInnerLayoutResId(): Int = LayoutIds.anti_spam_rule_configuration_item

    override fun isWideLayout(): Boolean = true

    private lateinit var titleTextView: TextView
    private lateinit var imageView: ImageView
    private lateinit var contentTextView: TextView
    private lateinit var subContentTextView: TextView
    private lateinit var referenceTextView: TextView

    override fun initViews() {
        super.initViews()

        titleTextView = findViewById<TextView>(ViewIds.notify_title_text_view)
        imageView = findViewById<ImageView>(ViewIds.notify_content_image_view)
        contentTextView = findViewById<TextView>(ViewIds.notify_content_text_view)
        subContentTextView = findViewById<TextView>(ViewIds.notify_sub_content_text_view)
        referenceTextView = findViewById<TextView>(ViewIds.notify_reference_text_view)

    }


    /**
     * Returns without navigating when there is no message item or its entity is null; otherwise
     * passes ruleid and ruleType to the navigator.
     */
    override fun onFloatMenuDismissed() {
        val messageEntity =
            messageItem?.run { messageItem as AntiSpamRuleConfigurationMessageItem }
                ?.run { messageEntity as WwCrmRoom.CRMAntiSpamRuleRoomConfigNotifMsg? } ?: return

        AntiSpamNavigator.getInstance()
            .launchAntiSpamRuleConfigurationActivity(
                activity,
                AntiSpamRuleParams(
                    ruleId = messageEntity.ruleid,
                    ruleType = messageEntity.ruleType
                )
            )
    }

    /**
     * Enabling the float menu is what lets onFloatMenuDismissed above run for this row.
     */
    override fun supportsFloatMenu(): Boolean {
        return true
    }

    override fun bindMessage(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        // Any other item type leaves the views as they were.
        if (messageItem !is AntiSpamRuleConfigurationMessageItem) return

        titleTextView.text = messageItem.headerTitle
        imageView.setImageResource(DrawableRes.anti_spam_rule_icon)
        contentTextView.setText(WwUtil.getStringRes(StringRes2.anti_spam_rule_configuration_content))
        subContentTextView.setText(WwUtil.getStringRes(StringRes2.anti_spam_rule_configuration_sub_content))
        // formatRes inserts the item's ruleName into the reference string resource.
        referenceTextView.setText(
            WwUtil.formatRes(
                StringRes2.anti_spam_rule_configuration_reference,
                messageItem.ruleName
            )
        )
    }
}
