/*
 * Abstract message item view that lets the user select part of a message's text and act on that
 * selection only. bindFloatMenu sets a selection listener on the text view. Each selection
 * dismisses the current float menu and reopens it at the selection 50 ms later with the
 * partial-selection actions, and closing the menu clears the selection. Copy, forward, favorite
 * and calendar check whether all text is selected or the message is an AI bot reply. If so they
 * use the superclass's whole-message behaviour, and otherwise they work from the selected text,
 * building a temporary message for forwarding or favorites. Subclasses supply the text view and
 * the operation lists.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import com.tencent.wework.common.model.CommonFloatMenuHelper;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.AIBotReplyHelper;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.RichTextMessageItem;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.HashSet;
import java.util.Set;

import unnamed.CollectionManager;
import unnamed.ContactPickerHelper;
import unnamed.DrawableRes;
import unnamed.Logger2;
import unnamed.ListDialogHelper;
import unnamed.ForwardMessageCache;
import unnamed.MessageListItemViewUtils;
import unnamed.OnTextSelectListener;
import unnamed.StringRes2;
import unnamed.TextFormatter;
import unnamed.TextSelectionInfo;
import unnamed.ThreadUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.ViewIds;

public abstract class MessageListSubSelectableTextItemView<T extends MessageItem<?>> extends MessageListCommonTranslateItemView<T> implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnTouchListener {

    public final String logTag = "MessageListSubSelectableTextItemView";

    /**
     * Created the first time getGestureDetector is called, then reused.
     */
    public GestureDetector gestureDetector;
    /**
     * When true, the check-in action is offered even if canFavorite() is false.
     */
    public boolean subSelectEnabled;
    public MessageListSubSelectableTextItemView(Context context) {
        super(context);
    }

    public MessageListSubSelectableTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With long press turned off, the detector reports no long presses to the listener. Single and
     * double taps still reach the given listeners.
     */
    public static GestureDetector createGestureDetector(Context context, GestureDetector.OnGestureListener listener, GestureDetector.OnDoubleTapListener doubleTapListener) {
        GestureDetector gestureDetector = new GestureDetector(context, listener);
        gestureDetector.setOnDoubleTapListener(doubleTapListener);
        gestureDetector.setIsLongpressEnabled(false);
        return gestureDetector;
    }

    /**
     * Added to the selection's start Y when the float menu anchor is built. It is 0 here, and
     * subclasses can override it to shift the menu.
     */
    public int getExtraStartY() {
        return 0;
    }

    @Override
    public void bindFloatMenu(final CommonFloatMenuHelper.SelectionAnchor floatMenu) {
        super.bindFloatMenu(floatMenu);
        // The helper comes from a shared current reference and may be null, so setting the close
        // listener and the dismiss inside the selection callback are both guarded.
        final CommonFloatMenuHelper floatMenuHelper = (CommonFloatMenuHelper) CommonFloatMenuHelper.Companion.getCurrentRef().get();
        if (floatMenuHelper != null) {
            floatMenuHelper.setOnCloseListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clearSelection();
                }
            });
        }
        // This listener is replaced on each bindFloatMenu call, including the one made by
        // resetFloatMenu with a null anchor.
        getMessageContentTV().setSelectListener(new OnTextSelectListener() {
            @Override
            public void onTextSelected(final CharSequence selectedText, final CharSequence fullText, final int startX,
                          final int startY, final int endX, final int endY, final int startOffset, final int endOffset,
                          final boolean reversed) {
                Logger2.debug(logTag, "onTextSelected report", selectedText, fullText);
                SS.reportEventCount(78502974, "cursor_drag_cnt", 1);
                //这个时候菜单有可能还没有消失，需要立即收起主商
                if (floatMenuHelper != null) {
                    floatMenuHelper.dismiss();
                }
                // The menu reopens 50 ms after the dismiss instead of in the same step. The anchor
                // is built inside the runnable from the captured selection values, with startY
                // moved by getExtraStartY().
                ThreadUtil.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        CommonFloatMenuHelper.SelectionAnchor floatMenu = new CommonFloatMenuHelper.SelectionAnchor(selectedText, fullText, startX, startY + getExtraStartY(),
                                endX, endY, startOffset, endOffset, reversed);
                        showFloatMenuAt(getClickableView(), getMoreOperationListData(), floatMenu);
                    }
                }, 50L);
            }
        });
    }

    /**
     * Dismisses the menu at once. After 200 ms it clears the text selection, and resetFloatMenu
     * then sets the close and selection listeners again.
     */
    public void cancelSelection() {
        CommonFloatMenuHelper floatMenuHelper = (CommonFloatMenuHelper) CommonFloatMenuHelper.Companion.getCurrentRef().get();

        if (floatMenuHelper != null) {
            floatMenuHelper.dismiss();
        }
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessageContentTV().cancelSelection();
                resetFloatMenu();
            }
        }, 200L);
    }

    /**
     * Saves the selection, or sourceUrl when it is not empty, as a favorite: a one-message rich
     * text copy that keeps the original sender. A missing conversation, conversation info, message
     * item or selection info shows the failure toast and stops.
     */
    public final void addSelectionToFavorites(final String sourceUrl) {
        ConversationItem conversationItem =
                ConversationEngine.getInstance().getConversationItem(
                        getMessageID().getConversationLocalId());
        final MessageItem item = MessageManager.getInstance().findMessageItem(getMessageID().getConversationLocalId(), getMessageID().getLocalId());
        TextSelectionInfo selectionInfo = getMessageContentTV().getSelectionInfo();
        if (conversationItem == null
                || conversationItem.getConversation() == null
                || item == null
                || selectionInfo == null) {
            ToastUtil.show(StringRes2.collect_message_error_failed);
            return;
        }
        // Example: with an empty sourceUrl and the selection "abc", the content is "abc". A null
        // selected text gives "". A non-empty sourceUrl takes the place of any selection.
        CharSequence messageContent = StringUtil.isNullOrEmpty(sourceUrl) ?
                selectionInfo.selectedText != null ? selectionInfo.selectedText : "" : sourceUrl;
        Message tmpConvertMessage = MessageManager.buildMessageWithContent(
                2,
                MessageManager.buildPlainRichMessage(messageContent));
        MessageManager.setSender(item.getSenderId(), tmpConvertMessage);
        // Only the first item from MessageItem.build is used. If there is none, the failure toast
        // is shown.
        MessageItem collectItem = WwUtil.getFirst(MessageItem.build(new RichTextMessageItem(), conversationItem.getConversation().getInfo(), tmpConvertMessage));
        if (collectItem != null) {
            CollectionManager.getInstance().addSingleFavoriteItem(collectItem, getActivity());
        } else {
            ToastUtil.show(StringRes2.collect_message_error_failed);
        }
    }

    /**
     * Returns the view's Y position on screen, or 0 on any failure. That includes a missing view
     * or activity, because the Throwable handler catches the null dereference.
     */
    public final int getViewScreenY(int viewId){
        try {
            View view = getActivity().findViewById(viewId);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Logger2.debug(logTag, "getInvalidLocationViewIds", location[0], location[1]);

            return location[1];
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Uses the same content rule as addSelectionToFavorites. Before the message goes into
     * ForwardMessageCache, its sendTime is set to serverTime. A null messageItem is still passed
     * to the cache.
     */
    public final void buildTempMessage(final String sourceUrl, int serverTime) {
        CharSequence messageContent = StringUtil.isNullOrEmpty(sourceUrl) ?
                getMessageContentTV().getSelectionInfo() != null && getMessageContentTV().getSelectionInfo().selectedText != null ? getMessageContentTV().getSelectionInfo().selectedText : "" : sourceUrl;
        MessageItem messageItem = MessageItem.buildTemp(2,
                MessageManager.buildPlainRichMessage(messageContent));
        if (messageItem != null) {
            Message message = messageItem.getMessage();
            if (message != null) {
                WwMessage.Message tmpMessage = message.getInfo();
                if (tmpMessage != null) {
                    tmpMessage.sendTime = serverTime;
                    message.setInfo(tmpMessage);
                }
            }
        }
        ForwardMessageCache.getInstance().setForwardItem(messageItem);
    }

    @Override
    public void onForwardAction() {
        MessageBaseItem messageItem = getMessageItem();
        // A whole-text selection or an AI bot reply forwards the full message through the
        // superclass. Otherwise only the selected text is forwarded.
        if (messageItem != null && (getMessageContentTV().isSelectAll() || AIBotReplyHelper.isAIBotReply(getMessage()))) {
            super.onForwardAction();
            return;
        }
        // The current server time is used when the message has no positive send time. Both values
        // are cast to int.
        int sendTime = (int) ConversationEngine.getServerTime();
        if (messageItem != null && messageItem.getSendTime() > 0) {
            sendTime = (int) messageItem.getSendTime();

        }
        // The empty URL makes the cached temporary message hold the selected text, and it is
        // cached before the picker starts.
        buildTempMessage("", sendTime);
        CharSequence forwardStr = getMessageContentTV().getSelectionInfo() != null && getMessageContentTV().getSelectionInfo().selectedText != null ? getMessageContentTV().getSelectionInfo().selectedText : "";
        // getContext() is cast to Activity, so this view must be hosted in an Activity context.
        Intent forwardSelectIntent = ContactPickerHelper.getInstance().obtainSelectForMsgForward((Activity) getContext(), 1,
                this.conversationLocalId, this.localId, String.valueOf(this.subId), "", forwardStr, new Intent(), 0, 0);

        WwUtil.startActivitySafelyDefault((Activity) getContext(), 133, forwardSelectIntent);
    }

    @Override
    public void onCopy() {
        // This method writes to the clipboard after super.onCopy(), so the clipboard ends with
        // the text chosen here.
        super.onCopy();
        // The default is the whole text as plain text with trimKFMenuText applied. A partial
        // selection replaces it with the selected text, and an AI bot reply replaces it with the
        // item's full content.
        String copyText = MessageItem.trimKFMenuText(TextFormatter.HtmlFormatter.toPlainText(getMessageContentTV().getText()));
        if (!getMessageContentTV().isSelectAll() && getMessageContentTV().getSelectionInfo() != null && getMessageContentTV().getSelectionInfo().selectedText != null) {
            copyText = getMessageContentTV().getSelectionInfo().selectedText.toString();
        } else if (getMessageItem() != null && AIBotReplyHelper.isAIBotReply(getMessageItem().getMessage())) {
            //AIBot 回复取全部内容
            copyText = getMessageItem().getContent().toString();
            Logger2.info(logTag, "doCopy AIBot: ", copyText.length());
        }
        WwUtil.copyToClipboard("message_text", copyText.toString());
    }

    @Override
    public void doFavorite() {
        if (getMessageContentTV().isSelectAll() || AIBotReplyHelper.isAIBotReply(getMessage())) {
            super.doFavorite();
        } else {
            // The empty URL makes addSelectionToFavorites store the selected text.
            addSelectionToFavorites("");
        }
    }

    @Override
    public void resetFloatMenu() {
        // Rebinding with a null anchor sets the close and selection listeners again.
        bindFloatMenu(null);
    }

    /**
     * True only for a non-empty partial selection. A select-all state counts as no selection.
     */
    public final boolean hasSelection() {
        return !getMessageContentTV().isSelectAll()
                && getMessageContentTV().getSelectionInfo() != null && getMessageContentTV().getSelectionInfo().selectedText != null
                && getMessageContentTV().getSelectionInfo().selectedText.length() > 0;
    }

    @Override
    public boolean isSubSelectMode() {
        // Uses the same test as the forward, favorite and calendar branches: all text selected or
        // an AI bot reply.
        return getMessageContentTV().isSelectAll() || AIBotReplyHelper.isAIBotReply(getMessage());
    }

    public boolean isNotAIBotMessage() {
        // False when the message has the flush extension or is an AI bot reply.
        return !AIBotReplyHelper.hasFlushExtension(getMessage()) && !AIBotReplyHelper.isAIBotReply(getMessage());
    }


    public boolean isAllSelected() {
        return getMessageContentTV().isSelectAll();
    }

    @Override
    public void clearSelection() {
        getMessageContentTV().cancelSelection();
    }

    @Override
    public int getBottomInvalidLocation() {
        // Screen Y of the activity's bottom bound view, or 0 when it cannot be found. The top
        // bound below works the same way.
        return getViewScreenY(ViewIds.bottom_invalid_view);
    }

    @Override
    public int getTopInvalidLocation() {
        return getViewScreenY(ViewIds.top_invalid_view);
    }

    @Override
    public abstract int getType();

    public abstract MessageItemTextView getMessageContentTV();

    public abstract int[] getAllSelectOperationTypes();

    public abstract int[] getSubSelecttedOperationTypes();

    public abstract ListDialogHelper.ActionSheetItemBuilder getAllSelectOperationListData();

    @Override
    public int[] getMoreOperationTypes() {
        Logger2.debug(logTag, "getMoreOperationTypes", getMessageContentTV().isSelectAll());
        // Picks the whole-message operation types when all text is selected or the message is an
        // AI bot reply, and the partial-selection types otherwise.
        return (isAllSelected() || AIBotReplyHelper.isAIBotReply(getMessage())) ? getAllSelectOperationTypes() : getSubSelecttedOperationTypes();
    }

    public ListDialogHelper.ActionSheetItemBuilder getMoreOperationListData() {
        Logger2.debug(logTag, "getMoreOperationTypes", getMessageContentTV().isSelectAll());
        // This list is the one the float menu shows after a selection. Only the select-all state
        // decides which list is used.
        return getMessageContentTV().isSelectAll() ? getAllSelectOperationListData() : getSubSelectedOperationListData();
    }

    @Override
    public String getOnCalendarAddSubject() {
        if (getMessageContentTV().isSelectAll() || AIBotReplyHelper.isAIBotReply(getMessage())) {
            return super.getOnCalendarAddSubject();
        } else {
            // Only non-empty partial selections are reported. The returned subject is the selected
            // text, or an empty string when there is none.
            if (hasSelection()) {
                SS.countReport(SS.EmCountReportItem.PART_SELECTED_CALENDAR_CLI, 1);
            }
            return getMessageContentTV().getSelectionInfo() != null && getMessageContentTV().getSelectionInfo().selectedText != null ? getMessageContentTV().getSelectionInfo().selectedText.toString() : "";
        }
    }


    public int[] getDefaultMoreOperationTypes() {
        // The set removes duplicates, and 105 is added only when the current user sent the
        // message. The array order follows the HashSet, not the order of the add calls.
        Set<Integer> set = new HashSet<>();
        set.add(109);
        set.add(999);
        if (isSelfSender()) {
            set.add(105);
        }
        return WwUtil.toIntArray(set);
    }

    public ListDialogHelper.ActionSheetItemBuilder getSubSelectedOperationListData() {

        ListDialogHelper.ActionSheetItemBuilder operationListData = new ListDialogHelper.ActionSheetItemBuilder();
        // Items are added in this order: copy if allowed, then forward, then check-in when
        // subSelectEnabled or canFavorite() is true, and last cancel selection.
        if (canCopy()) {
            operationListData.addItem(DrawableRes.icon_copy, WwUtil.getStringRes(StringRes2.message_operation_copy_text),
                    new Runnable() {

                        @Override
                        public void run() {
                            onCopy();
                            ToastUtil.show(StringRes2.sdk_string_copied_to_clipboard, 1);
                        }
                    });
        }
        // For this content type the list ends after the optional copy item.
        if (getMessageContentType() == 78) {
            return operationListData;
        }
        operationListData.addItem(DrawableRes.icon_forward, WwUtil.getStringRes(StringRes2.message_operation_forward),
                new Runnable() {

                    @Override
                    public void run() {
                        onForwardAction();

                    }
                });
        if (subSelectEnabled || canFavorite()) {
            operationListData.addItem(DrawableRes.icon_check_in, WwUtil.getStringRes(StringRes2.message_operation_check_in),
                    new Runnable() {

                        @Override
                        public void run() {
                            MessageBaseItem messageItem = getMessageItem();
                            if (messageItem != null) {
                                // Content type 37 posts a collect event, and any other type goes
                                // through showDlpForward. A null message item does nothing.
                                if (messageItem.getContentType() == 37) {
                                    postCollectEvent();
                                } else {
                                    showDlpForward();
                                }
                            }

                        }
                    });
        }
        operationListData.addItem(DrawableRes.icon_cancel_selection, MessageListItemViewUtils.getDefaultOperationText(),
                new Runnable() {

                    @Override
                    public void run() {
                        cancelSelection();

                    }
                });
        return operationListData;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    public GestureDetector getGestureDetector() {
        if (gestureDetector == null)
            gestureDetector = createGestureDetector(getContext(), this, this);
        return gestureDetector;
    }

    public void enableSubSelect() {
        // Any Throwable from setTextIsSelectable is logged at debug level and not rethrown.
        try {
            getMessageContentTV().setTextIsSelectable(true);
        } catch (Throwable e) {
            Logger2.debug(logTag, "setSubSelectTextSurpport", e.getMessage());
        }
    }
}
