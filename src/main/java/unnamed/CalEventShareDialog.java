package unnamed;

import android.app.Activity;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares an event: as text (its title and time) to another app, and, for events of the app's own
 * books, as a copy of its details to the clipboard.
 */
public final class CalEventShareDialog {
    private final Activity activity;
    private final WwCalendar.CalOccurrence occurrence;

    public CalEventShareDialog(Activity activity, WwCalendar.CalOccurrence occurrence) {
        this.activity = activity;
        this.occurrence = occurrence;
    }

    /** Opens the share choices; the copy choice is offered for the app's own events. */
    public void show(boolean ownBook) {
        List<String> items = new ArrayList<>();
        items.add(WwUtil.getStringRes(cn.crec.wxwork.R.string.calevent_share_to_app));
        if (ownBook) {
            items.add(WwUtil.getStringRes(cn.crec.wxwork.R.string.calevent_share_copy));
        }
        DialogUtil.showListDialog(activity, null, items, (dialog, which) -> {
            if (which == 0) {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND)
                        .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, getText());
                WwUtil.startActivitySafelyNewTask(activity, android.content.Intent.createChooser(intent, null));
            } else {
                WwUtil.copyToClipboard("calendar_event", getText());
                ToastUtil.show(StringRes.copied, 1);
            }
        });
    }

    /** The title, then the time range. */
    String getText() {
        String title = MessageTextUtil.fromBytes(occurrence.event.subject);
        String time = CalendarTimeFormatter.INSTANCE.formatRange(occurrence.starttime * 1000L, occurrence.endtime * 1000L,
                ScheduleHelper.isAllDay(occurrence.event));
        return CalEventTextHelper.INSTANCE.formatTitle(title) + "\n" + time;
    }
}
