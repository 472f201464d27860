/*
 * Renders a system notice in a conversation: the notice text followed by a clickable link. Tapping
 * the link opens an input dialog, and a non-blank entry is sent as the conversation's new name
 * through ConversationEngine. Normal click, long click and multi-select are all turned off, so the
 * link span is the only interaction. Span clicks come back to this view as a
 * MessageOperationCallback through the listener set in bindClickListeners. The rename result
 * reaches the user only on failure, as a toast.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.TextNotifyMessageItem;
import com.tencent.weworklocal.foundation.callback.IModifyConversationNameCallback;
import com.tencent.weworklocal.foundation.model.Conversation;

import unnamed.DialogUtil;
import unnamed.IntentUtil;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageOperationCallback;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.ViewIds;

public class MessageListGuideNameGroupItemView extends MessageListBaseItemView<TextNotifyMessageItem> implements MessageOperationCallback {

    public MessageListGuideNameGroupItemView(Context context) {
        super(context);
    }

    @Override
    public boolean canMultiSelect() {
        return false;
    }


    @Override
    public void bindClickListeners() {
        super.bindClickListeners();

        // guideNameTextView is looked up in initViews, so that must have run before this line or
        // the call fails on null.
        this.guideNameTextView.setOnMessageIntentSpanLisener(this);
    }

    @Override
    public boolean isClickEnabled() {
        return false;
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public boolean handleMessageIntentSpanClicked(Intent intent, String scheme) {
        final ConversationItem conversationItem = getConversationItem();
        // Without a conversation item there is nothing to rename, so only the message ID is logged
        // and no dialog appears; the click still counts as handled below.
        if (conversationItem == null) {
            Logger2.warn("GuideNameGroupItemView","handleMessageIntentSpanClicked getMessageID",getMessageID());
        } else {
            // The dialog opens with empty text, the guideNameGroupTitle title, confirm and cancel
            // buttons, and the guideNameGroupHint hint.
            DialogUtil.showInputDialog(
                    getContext(),
                    WwUtil.getStringRes(StringRes2.guideNameGroupTitle),
                    "",
                    WwUtil.getStringRes(StringRes2.confirm),
                    WwUtil.getStringRes(StringRes2.cancel),
                    WwUtil.getStringRes(StringRes2.guideNameGroupHint),
                    "",
                    1,
                    3,
                    30,
                    false,
                    new CustomInputDialog.OnInputFinishListener() {
                        @Override
                        public boolean onInputFinish(boolean bCanceled, String inputString) {
                            // Cancel, null or all-blank input does nothing; "  Team  " is sent as
                            // "Team" because the entry is trimmed both for the check and for the
                            // request.
                            if (!bCanceled && !TextUtils.isEmpty(StringUtil.toNonNullString(inputString).trim())) {
                                ConversationEngine.modifyConversationName(conversationItem.getConversation(), StringUtil.toNonNullString(inputString).trim(), new IModifyConversationNameCallback() {


                                    @Override
                                    public void onResult(int errorCode, Conversation conversation, String errorMessage) {
                                        // Any non-zero error code shows the returned message, or
                                        // the modifyNameFailed text when that message is empty;
                                        // success shows nothing here.
                                        if (errorCode != 0) {
                                            ToastUtil.show(TextUtils.isEmpty(errorMessage) ? WwUtil.getStringRes(StringRes2.modifyNameFailed) : errorMessage);
                                        }
                                    }
                                });
                            }
                            // The dialog listener reports true on every path, including cancel and
                            // blank input.
                            return true;
                        }
                    }
            );

        }
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        this.guideNameTextView = (MessageItemTextView) findViewById(ViewIds.guideNameText);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.guideNameGroupItem;
    }

    @Override
    public int getType() {
        return 196;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.checkBoxLayoutId;
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        // Skipped when the view was not found or no message item is bound, leaving the text view
        // unchanged.
        if (this.guideNameTextView != null && getMessageItem() != null) {
            this.guideNameTextView.setSpanFlags(256);
            this.guideNameTextView.setCompoundDrawablesWithIntrinsicBounds(getMessageItem().getDefaultImage(), 0, 0, 0);
            // Builds the notice content, a space, then the link text from makeClickableText; that
            // link is the span whose clicks reach handleMessageIntentSpanClicked.
            this.guideNameTextView.setText(TextUtils.concat(new CharSequence[]{getMessageItem().getContent(), " ", IntentUtil.makeClickableText(WwUtil.getStringRes(StringRes2.guideNameGroupLink))}));
        }
    }

    /**
     * Filled in initViews; null before then.
     */
    public MessageItemTextView guideNameTextView;
}
