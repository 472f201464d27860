/*
 * Abstract base for recommended-company rows that holds the company id, set to 0 by both
 * constructors, and the join button id that subclasses compare clicks against.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ViewResIds;

public abstract class MessageListVirtualRecommNewCorpBaseItemView extends MessageListBaseItemView {
    public long corpId;

    public interface RecommCorpIds extends ItemViewIds {
        public static final int joinButtonId = ViewResIds.joinButton;
    }

    public MessageListVirtualRecommNewCorpBaseItemView(Context context) {
        super(context);
        this.corpId = 0L;
    }

    @Override
    public abstract int getType();

    public MessageListVirtualRecommNewCorpBaseItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.corpId = 0L;
    }
}
