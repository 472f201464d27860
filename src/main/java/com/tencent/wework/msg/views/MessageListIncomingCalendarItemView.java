/*
 * Incoming variant of the calendar message item: it reports type 126, uses the incoming container
 * layout, and puts the incoming file background on the content container.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import cn.crec.wxwork.R;

public class MessageListIncomingCalendarItemView extends MessageListCalendarBaseItemView {

    /**
     * 构造方法
     */
    public MessageListIncomingCalendarItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 126;
    }

    @Override
    protected int getContainerLayoutId() {
        return R.layout.message_list_incoming_item_container_layout;
    }

    @Override
    public void bindView() {
        super.bindView();
        // The background is set only after the base binding has run, so it applies to the
        // container found by that binding.
        getContentContainerView().setBackgroundResource(R.drawable.message_incoming_file_background);
    }
}
