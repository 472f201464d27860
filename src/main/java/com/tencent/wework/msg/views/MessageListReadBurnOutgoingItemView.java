/*
 * Renders the outgoing read-and-burn message row. Read state becomes a subtitle: reading, read or
 * unread. setStatus drives a state indicator that shows sending or send-failed and takes clicks,
 * and a click on that indicator resends through checkSensitiveWordsAndSend. The content layout is
 * inflated into this view and the burn background gets a right margin.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.MessageCommonStateView;
import com.tencent.wework.msg.R;

import unnamed.ViewMarginUtil;

public class MessageListReadBurnOutgoingItemView extends MessageListReadBurnBaseItemView {

    public MessageListReadBurnOutgoingItemView(Context context) {
        super(context);
    }


    @Override
    public void onReadBurnState(boolean isShown, boolean isRead, long burnTime) {
        if (isShown) {
            setSubTitle(WwUtil.context.getText(R.string.read_burn_is_reading));
        } else if (isRead) {
            setSubTitle(WwUtil.context.getText(R.string.read_burn_has_read));
        } else {
            setSubTitle(WwUtil.context.getText(R.string.unread));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the state view triggers a resend, and it only has this listener while status is 1
        // or 3.
        if (v.getId() == ResIds.STATE_VIEW) {
            checkSensitiveAndSend();
        }
    }

    @Override
    public void setStatus(int status) {
        super.setStatus(status);
        switch (status) {
            case 1:
                getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SENDING);
                getStateView(true).setOnClickListener(this);
                break;
            case 3:
                if (getStateView(true) != null) {
                    getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED);
                    getStateView(true).setOnClickListener(this);
                }
                break;
            default:
                // Every other status hides the state view and drops its listener, so tapping it no
                // longer resends.
                ViewMarginUtil.hide(getStateView(false));
                if (ViewMarginUtil.isValid(getStateView(false))) {
                    getStateView(false).setOnClickListener(null);
                }
                break;
        }
    }

    @Override
    public View inflateContentView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.message_list_read_burn_outgoing_item_view_layout, this);
        // inflate with this as root returns this view, so the lookup searches the whole row.
        MessageListReadBurnItemView burnItemView = (MessageListReadBurnItemView) root.findViewById(R.id.message_list_read_burn_view);
        ImageView burnBackground = burnItemView.getReadBurnBackground();
        // The cast assumes the image's layout params are RelativeLayout params, and any other type
        // throws ClassCastException; 7 dp is converted to pixels for the margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) burnBackground.getLayoutParams();
        params.rightMargin = WwUtil.dp2px(7);
        burnBackground.setLayoutParams(params);
        return root;
    }

    @Override
    public int getType() {
        return 133;
    }

}
