package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.utils.WwUtil;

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

    /** Adds the translate entry to a row's menu when the row offers translation. */
    public void addRevokeOrTranslateMenu(ListDialogHelper.ActionSheetItemBuilder menu) {
        if (menu != null && isTranslateSupported()) {
            menu.addItem(R.drawable.popbar_translate, WwUtil.getString(R.string.message_translate), this::onTranslateAction);
        }
    }
}
