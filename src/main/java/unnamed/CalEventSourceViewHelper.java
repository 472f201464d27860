package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.todo.calEventDetail.views.CalEventDetailChatMeetingLayout;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.msg.model.ConversationItem;

/**
 * The "from a chat" row of an event its creator made in a chat (source 2, or 7 for a group
 * room): it names the chat and opens it, unless the screen was opened from that chat.
 */
public final class CalEventSourceViewHelper {
    private final ViewGroup layout;
    private final TextView textView;
    private final CalEventDetailChatMeetingLayout chatMeetingLayout;

    public CalEventSourceViewHelper(ViewGroup layout, TextView textView, CalEventDetailChatMeetingLayout chatMeetingLayout) {
        this.layout = layout;
        this.textView = textView;
        this.chatMeetingLayout = chatMeetingLayout;
    }

    public void bind(Activity activity, CalendarCgi.ScheduleDetail event, long openedFromConversation) {
        ConversationItem item = event.sourceInfo == null ? null
                : UserManager.get().getConversationItemByRemoteId(event.sourceInfo.convId);
        if (item == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        textView.setText(WwUtil.getStringRes(cn.crec.wxwork.R.string.calevent_from_chat));
        if (event.sourceInfo.convId != openedFromConversation) {
            layout.setOnClickListener(view -> AiRobotManager.get().startActivityById_MessageListActivity(activity,
                    item.getLocalId(), -1L, null, false));
        }
    }
}
