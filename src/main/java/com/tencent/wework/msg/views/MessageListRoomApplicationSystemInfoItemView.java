/*
 * Shows a group system message built from the message item's two id arrays, the apply list and the
 * forbid list, as one line of mention-styled text. After the base content is set, updateContent
 * merges both arrays through ApplyAndDenyManager and looks up a simple display name for each
 * merged id. It then passes the ids, the names and a flag to MessageManager.buildMentionText. The
 * flag is true only when the forbid array has at least one entry.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;

import unnamed.ApplyAndDenyManager;

public class MessageListRoomApplicationSystemInfoItemView extends MessageListSystemInfoItemView {

    public MessageListRoomApplicationSystemInfoItemView(Context context) {
        super(context);
    }

    public MessageListRoomApplicationSystemInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateContent() {
        super.updateContent();
        long[] applyUin = getMessageItem().getSystemNeedAppluVids();
        long[] forBitUin = getMessageItem().getSystemNeedForbidVids();
        // The early return happens only when both arrays are null, and then the content set by
        // super.updateContent stays. If just one array is null, it still reaches the merge call.
        if (applyUin == null && forBitUin == null) { // 为NULL 直接返回
            return;
        }

        long[] uinSet = ApplyAndDenyManager.getInstance().conactVids(applyUin, forBitUin);
        // Names stay index-aligned with uinSet, so textsArry[i] labels uinSet[i]. An empty merge
        // result gives an empty name array.
        String[] textsArry = new String[uinSet.length];
        for (int i = 0; i < uinSet.length; i++) {
            textsArry[i] = ConversationEngine.getInstance().getConversationNameSimple(uinSet[i], false);
        }
        boolean status = false;
        // Example: apply {1,2} with forbid {} gives false, while forbid {3} gives true whatever
        // the apply list holds.
        if (forBitUin != null && forBitUin.length > 0) {
            status = true;
        }
        SpannableStringBuilder mentionTxt = MessageManager.getInstance().buildMentionText(getContext(),
                uinSet, textsArry, status);
        getContentItemView().setContent(mentionTxt);
    }

    @Override
    public int getType() {
        return 354;
    }
}
