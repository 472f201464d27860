package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.model.CommonFloatMenuHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.AIBotReplyHelper;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import cn.crec.wxwork.R;
import unnamed.DialogUtil2;

/**
 * Row base of the messages that can be translated (text, mixed messages, group notifications):
 * whether the row offers translation, the menu code and entry of it, and the background of the
 * translated text.
 */
public abstract class MessageListCommonTranslateItemView<T extends com.tencent.wework.msg.model.MessageItem> extends MessageListCommonItemView<T> {

    /** The menu code of the translate entry. */
    public static final int TRANSLATE_OPERATION_TYPE = 113;

    public MessageListCommonTranslateItemView(Context context) {
        super(context);
    }

    public MessageListCommonTranslateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTranslateOperationType() {
        return TRANSLATE_OPERATION_TYPE;
    }

    /** The message itself may be translated (some conversations forbid it). */
    public boolean isTranslatable() {
        return getMessageItem() != null;
    }

    /** The row offers translation at all. */
    public boolean isTranslateEnabled() {
        return false;
    }

    public boolean isTranslateSupported() {
        return isTranslateEnabled() && isTranslatable();
    }

    /** Background of the translated text under the bubble; 0 keeps the bubble's own. */
    public int getTranslateViewBackground() {
        return 0;
    }

    /** The title of the menu entry that hides a shown translation. */
    public static String getPopMenuHideString() {
        return WwUtil.getString(R.string.message_translate_hide);
    }

    /**
     * Binds the row's float menu to a text selection (null: none). Rows whose text can be selected
     * in part listen to the selection here; the others have nothing to bind.
     */
    public void bindFloatMenu(CommonFloatMenuHelper.SelectionAnchor anchor) {
    }

    /** Rebinds the float menu after the selection changed or was cancelled. */
    public void resetFloatMenu() {
    }

    /** Whether the row's text sits on a bubble background of its own (the markdown rows' does). */
    public boolean hasBubbleBackground() {
        return false;
    }

    /** The row's operations apply to its whole message (no part of its text is selected). */
    public boolean isSubSelectMode() {
        return true;
    }

    /** Drops a part selection of the row's text. */
    public void clearSelection() {
    }

    /** Screen Y of the view below which a touch starts no text selection; 0 for none. */
    public int getBottomInvalidLocation() {
        return 0;
    }

    /** Screen Y of the view above which a touch starts no text selection; 0 for none. */
    public int getTopInvalidLocation() {
        return 0;
    }

    /** Formats the bound message's text once more; rows that format their text override it. */
    public void updateMessageFormat() {
    }

    @Override
    public void onMessageBound(ConversationItem conversationItem, MessageItem messageItem) {
        super.onMessageBound(conversationItem, messageItem);
        updateMessageFormat();
    }

    /** The row's message is shown in a special way (an AI bot's streamed reply). */
    public boolean isSpecialMessage() {
        return false;
    }

    /** The row shows the name of the app that sent its message. */
    public boolean supportsAppName() {
        return false;
    }

    /** The row shows a message that quotes another. */
    public boolean isQuoteMessage() {
        return false;
    }

    /** Adds the feedback entry on an AI bot's reply to the row's menu, where feedback is taken. */
    public void addSmartBotMenuItem(ListDialogHelper.ActionSheetItemBuilder menu) {
        if (menu != null && AIBotReplyHelper.isAIBotReply(getMessage()) && AIBotReplyHelper.isFeedbackSupported(getMessage())) {
            menu.addItem(R.drawable.popbar_ann, WwUtil.getString(R.string.ai_bot_feedback), () -> AIBotReplyHelper.feedback(getContext(), getMessage()));
        }
    }

    /** The row shows an AI bot's reply. */
    public boolean isAiBotReply() {
        return false;
    }

    /** Adds the translate entry to a row's menu when the row offers translation. */
    public void addRevokeOrTranslateMenu(ListDialogHelper.ActionSheetItemBuilder menu) {
        if (menu != null && isTranslateSupported()) {
            menu.addItem(R.drawable.popbar_translate, WwUtil.getString(R.string.message_translate), this::onTranslateAction);
        }
    }
}
