/*
 * Quote variant whose initData always picks the outgoing content layout and ignores XML
 * attributes. It never sets extraMargin, which therefore stays 0.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.msg.R;

public class MessageListDynamicExpressionQuoteContentView extends MessageListDynamicExpressionContentView {

    public MessageListDynamicExpressionQuoteContentView(Context context) {
        super(context);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        this.layoutResId = R.layout.message_list_dynamic_expression_outgoing_content_view_layout;
    }

    public MessageListDynamicExpressionQuoteContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
