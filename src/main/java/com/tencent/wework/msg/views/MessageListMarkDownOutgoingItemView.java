/*
 * Renders an outgoing markdown chat message in the content TextView through MarkDownUtil, with the
 * same font style, color and padding as the incoming view but with no mention rewriting and no
 * action buttons. updateDataItem renders first and only then stores the extra user id mapping. The
 * mention listener reads that mapping at tap time, so the order does not affect clicks. Every link
 * tap opens the in-app web view.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.Spanned;
import android.view.MotionEvent;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.model.pb.WwExtraUseridMapping;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.controller.ShowBigTextActivity;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.ContactFragmentFactory;
import unnamed.LayoutIds;
import unnamed.LinkClickListener;
import unnamed.MarkDownUtil;
import unnamed.MentionClickListener;
import unnamed.FontSizeStyles;
import unnamed.TextStyleExtKt;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * 对话详情页：展示markdown消息的outgoing View
 */

public class MessageListMarkDownOutgoingItemView extends MessageListTextBaseItemView {

    /**
     * Null when the bound message has no extra content; mention taps search its items by userid.
     */
    public WwExtraUseridMapping.ExtraUserIdMapping extraUserIdMapping;

    public final int textStyle = FontSizeStyles.defaultStyle;

    /**
     * Every link, whatever its scheme, is consumed and opened in the in-app web view.
     */
    public LinkClickListener linkClickListener = new LinkClickListener() {
        @Override
        public boolean onLinkClick(String string) {
            JsWebLauncher.LaunchParams launchParams = new JsWebLauncher.LaunchParams();
            launchParams.url = string;
            JsWebLauncher.launchWeb(getContext(), launchParams.title, launchParams.pageUrl(), -1, false);
            return true;
        }
    };

    public MentionClickListener mentionClickListener = new MentionClickListener() {
        @Override
        public boolean onMentionClick(String string) {
            // Returns false, leaving the tap unhandled, when there is no mapping, the id is empty
            // or no item matches; the first matching item opens the contact detail with its vid.
            if (extraUserIdMapping != null && !StringUtil.isEmpty(string)) {
                for (WwExtraUseridMapping.ExtraUserIdMapping.Item item : extraUserIdMapping.items) {
                    if (item.userid.equals(string)) {
                        ContactFragmentFactory.getInstance().startContactDetailActivity(MessageListMarkDownOutgoingItemView.this.getActivity(), 4, 0, item.vid);
                        return true;
                    }
                }
            }
            return false;
        }
    };

    public MessageListMarkDownOutgoingItemView(Context context) {
        super(context);
    }

    @Override
    public void updateDataItem(ConversationItem conversationItem, MessageItem messageItem) {
        super.updateDataItem(conversationItem, messageItem);
        setContent(messageItem.getContent());
        if (messageItem.getMessageInfo() != null && messageItem.getMessageInfo().extraContent != null) {
            extraUserIdMapping = messageItem.getMessageInfo().extraContent.getExtension(WwMessage.eXTRAUSERIDMAPPING);
        } else {
            extraUserIdMapping = null;
        }
    }

    @Override
    public void setContent(CharSequence content) {
        // There is no blank check here: even empty content is rendered, and the TextView's
        // visibility is never changed.
        TextStyleExtKt.applyFontStyle(getMessageContentTV(), textStyle);
        getMessageContentTV().setTextColor(MarkDownUtil.getTextColor());
        Spanned spanned = MarkDownUtil.render(content.toString(), getMessageContentTV(), null, linkClickListener, mentionClickListener);
        getMessageContentTV().setText(spanned);

        getMessageContentTV().setAutoLinkMaskCompat(0);
        getMessageContentTV().setPadding(WwUtil.dp2px(18.0F), WwUtil.dp2px(7.0F), WwUtil.dp2px(12.0F), WwUtil.dp2px(10.0F));
        // A second render is posted to the TextView's message queue so it runs after the layout
        // work already pending, with the same content and listeners.
        getMessageContentTV().post(new Runnable() {
            @Override
            public void run() {
                Spanned spanned2 = MarkDownUtil.render(content.toString(), getMessageContentTV(), null, linkClickListener, mentionClickListener);
                getMessageContentTV().setText(spanned2);
            }
        });
    }

    @Override
    public boolean hasBubbleBackground() {
        return true;
    }

    @Override
    public int getType() {
        return 132;
    }

    @Override
    public int getBubbleLayout() {
        return MessageListBaseItemView.BubbleLayout.markdownOutgoing;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.markdownOutgoingContent;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Opens the rendered text from the TextView in the big-text screen, with the message id
        // taken from getMessageItem().
        ShowBigTextActivity.show(getContext(), getMessageContentTV().getText(), -1,
                getMessageItem().getMessageID(), false);
        return true;
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
    @Override
    public boolean isSelectable() {
        return true;
    }

}
