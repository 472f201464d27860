package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * Row base of the "fun view union" cards: the row names its card layout, which becomes the row's
 * content; a card set inside another row hands its long press on and reads its own message.
 */
public abstract class MessageListFunViewUnionBaseCardView extends MessageListBaseItemView<MessageItem> {

    public MessageListFunViewUnionBaseCardView(Context context) {
        super(context);
    }

    public MessageListFunViewUnionBaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The card's layout. */
    public abstract int getContentLayout();

    @Override
    public int getInnerLayoutResId() {
        return getContentLayout();
    }

    @Override
    public View inflateContentView(LayoutInflater inflater) {
        return inflateContent(inflater);
    }

    /** Cards inside another row inflate their layout straight into themselves. */
    public View inflateContent(LayoutInflater inflater) {
        return super.inflateContentView(inflater);
    }

    @Override
    public void initViews() {
        super.initViews();
        setupListeners();
    }

    /** Rows set the listeners of their card here. */
    public void setupListeners() {
    }

    /** The card's long press goes to the listener given. */
    public void setCustomedLongClickListener(View.OnLongClickListener listener) {
        View content = getContentView();
        (content != null ? content : this).setOnLongClickListener(listener);
    }

    /** The message the card shows. */
    public Message getCardMessage() {
        return getMessage();
    }
}
