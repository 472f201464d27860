/*
 * Renders the incoming read-and-burn message row. It inflates its own content layout and asks
 * MessageManager to open the message when the burn view is clicked. Read state becomes a subtitle,
 * and once the message is shown a burn animation starts.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;

import com.tencent.wework.msg.model.MessageManager;
import unnamed.ThreadUtil;

public class MessageListReadBurnIncomingItemView extends MessageListReadBurnBaseItemView {

    public MessageListReadBurnIncomingItemView(Context context) {
        super(context);
    }


    @Override
    public void onReadBurnState(boolean isShown, boolean isRead, final long burnTime) {
        if (isShown) {
            setSubTitle(WwUtil.context.getText(R.string.read_burn_has_read));
            // burnTime is declared final so the anonymous Runnable can capture it; the animation
            // starts 1000 ms after the subtitle is set to read.
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startBurnAnimation(burnTime);
                }
            }, 1000L);
        } else if (isRead) {
            setSubTitle(WwUtil.context.getText(R.string.read_burn_has_read));
        } else {
            setSubTitle(WwUtil.context.getText(R.string.unread));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.message_list_read_burn_view) {
            // Open is sent with a null callback, so nothing here reacts to the result.
            MessageManager.getInstance().newReadBurnMessage(message, OperateType.TYPE_OPEN.value, null);
        }
    }

    @Override
    public void setTime(String time) {
        super.setTime(time);
        getInfoItemView(true).setContent(time);
    }

    @Override
    public View inflateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.message_list_read_burn_incoming_item_view_layout, this);
    }

    @Override
    public int getType() {
        // Type code that sets this row apart from the outgoing row, which returns 133.
        return 132;
    }

}
