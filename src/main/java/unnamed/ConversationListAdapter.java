package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.enterprise.mail.view.ReadMailListItemView;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The mail conversations of one account of the mail plug-in, newest first: the mails the core delivered to the
 * account's mail conversation in the chat list (the business mail's for a business mail account, else the mail
 * app's), each as a NewMailConversationInfo. An account the plug-in doesn't hold has none. The listener hears each
 * time the list was loaded.
 */
public class ConversationListAdapter extends android.widget.BaseAdapter {
    public interface EmptyListListener {
        void onListUpdated();
    }

    private static final long MAIL_CONVERSATION = 10004L;
    private static final long BIZ_MAIL_CONVERSATION = 11008L;
    private static final int PAGE_SIZE = 50;

    private final Context context;
    private final EmptyListListener listener;
    private final List<WwMail.NewMailConversationInfo> items = new ArrayList<>();

    public ConversationListAdapter(Context context, long accountId, EmptyListListener listener) {
        this.context = context;
        this.listener = listener;
        Account account = AppContext2.shareInstance().getAccountList().getAccount((int) accountId);
        ConversationItem conversation = account == null ? null
                : ConversationEngine.getInstance().findItemByRemoteId(account.isBizMail() ? BIZ_MAIL_CONVERSATION : MAIL_CONVERSATION);
        if (conversation == null) {
            ThreadUtil.post(this::update);
            return;
        }
        MessageManager.getConversationService().GetHistoryMessage(conversation.getConversation(), null, PAGE_SIZE, true,
                (code, messages) -> ThreadUtil.post(() -> {
                    items.clear();
                    for (int i = messages == null ? -1 : messages.length - 1; i >= 0; i--) {
                        WwMail.NewMailConversationInfo info = toInfo(messages[i]);
                        if (info != null) {
                            items.add(info);
                        }
                    }
                    update();
                }));
    }

    private static WwMail.NewMailConversationInfo toInfo(Message message) {
        if (!MessageItem.isMail(message) && !MessageItem.isBizMail(message)) {
            return null;
        }
        try {
            return MailAppUtil.toNewMailConversationInfo(WwMail.NewMailTips.parseFrom(message.getInfo().content));
        } catch (Exception e) {
            return null;
        }
    }

    private void update() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onListUpdated();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WwMail.NewMailConversationInfo getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReadMailListItemView view = convertView instanceof ReadMailListItemView ? (ReadMailListItemView) convertView
                : new ReadMailListItemView(context);
        view.setMail(items.get(position));
        return view;
    }
}
