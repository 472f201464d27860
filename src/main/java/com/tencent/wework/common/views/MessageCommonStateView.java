package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.crec.wxwork.R;

/**
 * The send state beside an outgoing message: a spinner while it is sent, a failure mark (which
 * the row makes tappable to resend) when sending failed, and nothing once it is sent.
 */
public class MessageCommonStateView extends FrameLayout {
    public enum CommonState {
        COMMON_STATE_SENDING,
        COMMON_STATE_SEND_FAILED,
        COMMON_STATE_SEND_OK
    }

    private final ProgressBar progressView;
    private final ImageView failedView;

    public MessageCommonStateView(Context context) {
        this(context, null);
    }

    public MessageCommonStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressBar(context);
        failedView = new ImageView(context);
        failedView.setImageResource(R.drawable.message_item_send_failed);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(failedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setState(CommonState.COMMON_STATE_SEND_OK);
    }

    public void setState(CommonState state) {
        progressView.setVisibility(state == CommonState.COMMON_STATE_SENDING ? VISIBLE : GONE);
        failedView.setVisibility(state == CommonState.COMMON_STATE_SEND_FAILED ? VISIBLE : GONE);
        setVisibility(state == CommonState.COMMON_STATE_SEND_OK ? GONE : VISIBLE);
    }
}
