package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.CloudDiskService;

/**
 * Row base of the bubble messages with content of their own (pictures, files, voice, stickers,
 * documents, cards): the hooks these rows share for their menu, picture, data refresh and
 * recycling, on top of MessageListBaseItemView.
 */
public abstract class MessageListCommonItemView<T extends MessageItem> extends MessageListBaseItemView<T> {

    public MessageListCommonItemView(Context context) {
        super(context);
    }

    public MessageListCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the float menu with the row's standard entries. */
    public void showDefaultFloatMenu() {
        super.showMoreMenu();
    }

    /** A long press on the row's content opens its menu: rows that build their own override showDefaultFloatMenu. */
    @Override
    public void showMoreMenu() {
        showDefaultFloatMenu();
    }

    /** Rows add entries of their own to the menu here. */
    public void addMenuItems() {
    }

    /** A changed message is bound again. */
    public void updateData(ConversationItem conversationItem, MessageItem messageItem) {
        bind(conversationItem, messageItem);
    }

    /** The debug entry fetches the message again and opens its debug info. */
    public void showDebugInfo() {
        onMessageRetrieved();
    }

    /** An outgoing row shows its send state. */
    public void setOutgoingStatus(int status) {
        setStatus(status);
    }

    /** Saves the message's file to the cloud disk as a file link. */
    public void saveAsFileLink2() {
        CloudDiskService.getInstance().saveAsFileLink(getActivity(), getMessageItem());
    }

    /** Quotes the message in the input box. */
    public void referenceMessage() {
        onQuoteClicked();
    }

    public void onCardClick() {
    }

    public boolean isCardStyle() {
        return false;
    }

    public boolean isMultiSelectable() {
        return canMultiSelect();
    }

    /** The view that shows the message's picture, if the row has one. */
    public View getPictureView() {
        return null;
    }

    public boolean hasPictureContent() {
        return getPictureView() != null;
    }

    /** Height the row adds around its picture (captions, footers). */
    public int getExtraHeight() {
        return 0;
    }

    /** Rows size and round their content here once their views are found. */
    public void applyLayoutStyle() {
    }

    /** Players, downloads and listeners a row holds are let go here. */
    public void releaseResources() {
    }

    /** The row's message may be kept in the favourites. */
    public boolean isCollectable() {
        return canFavorite();
    }

    /** Fetches the row's file: its preview page downloads and opens it. */
    public void requestDownloadUrl() {
        onItemClicked();
    }

    /** The list recycles the row: what it holds is let go. */
    public void onViewRecycled() {
        onRecycle();
    }

    public void onRecycle() {
        releaseResources();
    }
}
