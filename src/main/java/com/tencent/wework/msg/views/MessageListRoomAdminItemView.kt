/*
 * Shows a room-admin change as a system message and, when the current user was the one added,
 * appends a check-detail link that opens the sub-admin page. bindViews registers this view as the
 * span click listener, so link clicks reach handleMessageIntentSpanClicked.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.msg.model.RoomAdminModificationMessageItem
import com.tencent.wework.msg.model.GroupSettingEngine
import java.util.LinkedHashMap
import unnamed.IntentUtil
import unnamed.StringRes2

class MessageListRoomAdminItemView(context: Context) : MessageListSystemInfoItemView<RoomAdminModificationMessageItem>(context) {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    public override fun getType(): Int {
        return 168
    }

    override fun bindViews() {
        super.bindViews()
        contentItemView?.setMessageIntentSpanClickLisener(this)
    }

    /**
     * Returns true, intercepting default handling, only when the clicked button's text equals the
     * check-detail string; other spans fall through unhandled.
     */
    override fun handleMessageIntentSpanClicked(intent: Intent?, buttonText: String?): Boolean {
        var interceptProcessing = false
        if (TextUtils.equals(buttonText, WwUtil.getStringRes(StringRes2.commonCheckDetail))) {
            GroupSettingEngine.openSubAdminPage(context, conversationItem)
            interceptProcessing = true
        }
        return interceptProcessing
    }

    public override fun setContent(content: CharSequence?) {
        var content = content
        if (content == null) {
            content = ""
        }
        var contentX = content
        // Null content becomes an empty string and empty content gets no link; a non-empty text
        // gains the jump link only when mIsSelfAdded is true.
        if (content.length > 0 && getMessageItem()?.mIsSelfAdded == true) {
            contentX = TextUtils.concat(content, IntentUtil.buildJumpText(WwUtil.getStringRes(StringRes2.commonCheckDetail)))
        }
        super.setContent(contentX)
    }
}
