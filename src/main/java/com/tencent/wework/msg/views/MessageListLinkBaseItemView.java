package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.tencent.wework.common.views.MessageCommonStateView;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.LinkMessageItem;
import com.tencent.wework.msg.model.MessageItem;

import cn.crec.wxwork.R;
import unnamed.WebAppManager;

/**
 * Row base of the link messages, incoming and outgoing: the link's title and description on a
 * card; a tap opens the link in the app's web page.
 */
public abstract class MessageListLinkBaseItemView extends MessageListCommonItemView<MessageItem> {

    public MessageListLinkBaseItemView(Context context) {
        super(context);
    }

    /** Incoming rows show the sender's name over the card. */
    public boolean shouldUseNewTitle() {
        return false;
    }

    /** The send-state view of the row; created on demand when asked to. */
    public MessageCommonStateView getCommonStateView(boolean create) {
        return getStateView(create);
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        LinkMessageProto.LinkMessage link = messageItem == null ? null : messageItem.getLinkMessage();
        TextView title = (TextView) findViewById(R.id.message_list_link_title);
        TextView description = (TextView) findViewById(R.id.message_list_link_description);
        if (title != null) {
            title.setText(link == null ? "" : StringUtil.bytesToString(link.title));
        }
        if (description != null) {
            description.setText(link == null ? "" : StringUtil.bytesToString(link.description));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == getContentView()) {
            open(getActivity(), getMessageItem(), getConversationItem());
        }
    }

    /** Opens the message's link in the app's web page. */
    public static void open(Activity activity, MessageItem messageItem, ConversationItem conversationItem) {
        LinkMessageProto.LinkMessage link = messageItem == null ? null : messageItem.getLinkMessage();
        if (activity == null || link == null) {
            return;
        }
        String url = StringUtil.bytesToString(link.linkUrl);
        if (!TextUtils.isEmpty(url)) {
            WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(activity, StringUtil.bytesToString(link.title), url);
        }
    }

    public static void openLink(Context context, LinkMessageItem messageItem, ConversationItem conversationItem) {
        open(context instanceof Activity ? (Activity) context : null, messageItem, conversationItem);
    }
}
