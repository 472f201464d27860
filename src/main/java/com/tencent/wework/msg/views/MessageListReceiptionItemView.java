/*
 * System-info row for a receipt notice: a click on its content opens receipt details for extraId,
 * links use the blue link colour, and the item is flagged with 256 at construction.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;

public class MessageListReceiptionItemView extends MessageListSystemInfoItemView {
    public MessageListReceiptionItemView(Context context) {
        this(context, null);
    }

    public MessageListReceiptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemFlag(256);
        // The content's taps come to onClick, which opens the details.
        getContentItemView().setOnClickListener(this);
    }

    @Override
    public void updateContent() {
        super.updateContent();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only a click on the content view opens details; other ids stop after the parent's
        // handling.
        if (v.getId() == MessageListSystemInfoItemView.ContentItemViewId.CONTENT) {
            onReceiptDetailClicked(extraId);
        }
    }

    @Override
    public int getLinkForegroundColor() {
        return WwUtil.getColor(R.color.common_blue_link_color);
    }

    @Override
    public int getType() {
        return 8;
    }
}
