/*
 * System-info item for an outgoing file that failed to send, offering a tap-to-resend action. bind
 * stores the invalid-file flag, the failure payload and the remote id before the base bind, so
 * they are current for anything that bind calls. updateContent appends either a plain resent label
 * with no click listener, or a highlighted resend label that routes taps to onClick. A tap marks
 * the remote id in a static set shared by every instance, shows a toast and asks the conversation
 * service to resend.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;

import java.util.HashSet;

import unnamed.FontSizeStyles;
import unnamed.StringRes2;
import unnamed.ToastUtil;

public class MessageListOutFileFailItemView extends MessageListSystemInfoItemView {

    /**
     * Static, so the resending state is kept when a row is recycled or rebound: any row bound to
     * an id in this set shows the non-clickable label. Ids are added on tap and removed only when
     * the resend call reports a non-zero result.
     */
    public static HashSet<Long> resendingRemoteIds = new HashSet<Long>();

    public WwRichmessage.OutFileSendFailMsg outFileSendFailMsg;
    public long remoteId2;

    public boolean isInvalidFile;

    public MessageListOutFileFailItemView(Context context) {
        this(context, null);
    }

    public MessageListOutFileFailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateContent() {
        super.updateContent();

        // 正在重发或文件无效时不可再点击重发
        if (resendingRemoteIds.contains(remoteId2) || isInvalidFile) {
            final String REAL_RESEND_TEXT = WwUtil.getStringRes(StringRes2.outFileResent);
            CharSequence content = StringUtil.styled(REAL_RESEND_TEXT, FontSizeStyles.normal);

            // Both branches append a full-width comma and the styled label to the base content
            // text. Only the style and the listener differ.
            SpannableStringBuilder sContent = new SpannableStringBuilder(getContent())
                    .append("，").append(content);

            getContentItemView().setContent(sContent);
            getContentItemView().setOnClickListener(null);

        } else {
            final String TEST_RESEND_TEXT = WwUtil.getStringRes(StringRes2.outFileResend);
            CharSequence content = StringUtil.styled(TEST_RESEND_TEXT, FontSizeStyles.highlight);
            SpannableStringBuilder sContent = new SpannableStringBuilder(getContent())
                    .append("，").append(content);

            getContentItemView().setContent(sContent);
            getContentItemView().setOnClickListener(this);
        }
    }

    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem) {
        // The invalid-file state is read as a single bit of the message flags.
        this.isInvalidFile = WwUtil.hasFlag(messageItem.getFlag(), 8388608);
        this.outFileSendFailMsg = messageItem.getOutFileSendFailMsg();
        this.remoteId2 = messageItem.getRemoteId();
        super.bind(conversationItem, messageItem);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only taps on the content view start a resend.
        if (v.getId() == MessageListSystemInfoItemView.ContentItemViewId.contentViewId) {

            // The id is marked before the call, so rows rebound while the request runs already
            // show the non-clickable label.
            resendingRemoteIds.add(remoteId2);
            ToastUtil.show(StringRes2.outFileResending);

            ConversationEngine.getConversationService().ResendOutFileMsg(remoteId2, outFileSendFailMsg, new ISuccessCallback() {
                @Override
                public void onResult(int result) {

                    // On zero the content is rebuilt, and because the id is still in the set it
                    // shows the resent label. Any other result takes the id out of the set.
                    if (result == 0) {
                        updateContent();
                    } else {
                        resendingRemoteIds.remove(remoteId2);
                    }
                }
            });
        }
    }

    @Override
    public int getType() {
        return 358;
    }
}
