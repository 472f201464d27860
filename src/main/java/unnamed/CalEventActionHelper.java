package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/** What the event detail screen does with an event's people: open its chat, or start one with them. */
public final class CalEventActionHelper {
    private final CalendarCgi.ScheduleDetail event;
    private final WwCalendar.CalOccurrence occurrence;
    private final Activity activity;
    private final CalendarBook book;
    private final boolean fromEmailShare;

    public CalEventActionHelper(CalendarCgi.ScheduleDetail event, WwCalendar.CalOccurrence occurrence, Activity activity,
            CalendarBook book, boolean fromEmailShare) {
        this.event = event;
        this.occurrence = occurrence;
        this.activity = activity;
        this.book = book;
        this.fromEmailShare = fromEmailShare;
    }

    /** Opens the chat the event was made in; without one, a chat with the attendees. */
    public void openConversation() {
        ConversationItem item = event == null || event.sourceInfo == null || event.sourceInfo.convId <= 0L ? null
                : UserManager.get().getConversationItemByRemoteId(event.sourceInfo.convId);
        if (item == null) {
            createGroupChat(false);
            return;
        }
        AiRobotManager.get().startActivityById_MessageListActivity(activity, item.getLocalId(), -1L, null, false);
    }

    /** Creates (or finds) the chat of the creator and the attendees and opens it. */
    public void createGroupChat(boolean fromMeeting) {
        if (event == null) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        long creator = ScheduleInfoHelper.INSTANCE.getCreatorVid(event);
        if (creator != 0L) {
            ids.add(creator);
        }
        if (event.attendees != null) {
            for (CalendarCgi.Attendees attendee : event.attendees) {
                if (attendee.vid > 0L && !ids.contains(attendee.vid)) {
                    ids.add(attendee.vid);
                }
            }
        }
        long[] vids = new long[ids.size()];
        for (int i = 0; i < vids.length; i++) {
            vids[i] = ids.get(i);
        }
        UserManager.getUsersByIds(vids, (errorCode, users) -> {
            if (users == null || users.isEmpty()) {
                ToastUtil.show(WwUtil.getStringRes(StringRes.request_failed), 0);
                return;
            }
            ConversationManager.get().createConversation(users.values().toArray(new User[0]), (err, conversation, errMsg) -> {
                if (err != 0 || conversation == null) {
                    ToastUtil.show(WwUtil.getStringRes(StringRes.request_failed), 0);
                    return;
                }
                AiRobotManager.get().startActivityById_MessageListActivity(activity,
                        ConversationItem.getLocalIdOfConv(conversation), -1L, null, false);
            });
        });
    }
}
