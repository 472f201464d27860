/*
 * Outgoing variant of the calendar message item: it reports type 127, uses the outgoing container
 * layout and background, and lets the user retry a failed send. `setStatus` switches the state
 * view between a clickable send-failed state and a cleared, non-clickable one. `onClick` then
 * resends only when that state view is tapped.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;

import cn.crec.wxwork.R;

import com.tencent.wework.common.views.MessageCommonStateView;

import unnamed.ViewUtils;

public class MessageListOutgoingCalendarItemView extends MessageListCalendarBaseItemView {

    /**
     * 构造方法
     */
    public MessageListOutgoingCalendarItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 127;
    }

    @Override
    protected int getContainerLayoutId() {
        return R.layout.message_list_outgoing_item_container_layout;
    }

    @Override
    public void bindView() {
        super.bindView();
        getContentContainerView().setBackgroundResource(R.drawable.message_list_outgoing_file_item_background);
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        // The base click handling always runs first, and the resend happens only for taps on the
        // state view.
        super.onClick(v);
        if (v.getId() == R.id.message_list_item_state_view) {
            resendMessage();
        }
    }

    @Override
    public void setStatus(int msgStatus) {
        super.setStatus(msgStatus);
        // 3 为发送失败状态
        if (msgStatus != 3) {
            // For any status other than 3, the state view is cleared. Its click listener is
            // removed only when it is a state view, so tapping it no longer resends.
            ViewUtils.clearViewState(getStateView(false));
            if (ViewUtils.isStateView(getStateView(false))) {
                getStateView(false).setOnClickListener(null);
            }
        } else if (getStateView(true) != null) {
            // The send-failed state and this click listener go together, so tapping the view
            // reaches `onClick`, which calls `resendMessage`.
            getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED);
            getStateView(true).setOnClickListener(this);
        }
    }
}
