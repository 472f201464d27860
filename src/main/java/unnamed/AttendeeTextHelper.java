package unnamed;

import android.text.TextPaint;
import android.text.TextUtils;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** The attendee line of a schedule card: the attendees' names in one line that fits a width. */
public final class AttendeeTextHelper {

    /** Told the attendee text built for the schedule with that id. */
    public interface Callback {
        void onResult(String scheduleId, CharSequence text);
    }

    /** How the names are joined. */
    public static class Config {
        public String separator = "、";
    }

    private static final Config DEFAULT_CONFIG = new Config();

    private AttendeeTextHelper() {
    }

    public static Config getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    /**
     * Joins the names of the schedule's attendees and cuts the text to what the paint fits into
     * width (an ellipsis at the end); includeEmpty also counts attendees with no stored name by
     * their vid.
     */
    public static void buildAttendeeText(TextPaint paint, int width, Config config, CalendarCgi.ScheduleDetail detail,
            Callback callback, boolean includeEmpty) {
        if (callback == null) {
            return;
        }
        if (detail == null) {
            callback.onResult(null, "");
            return;
        }
        Config cfg = config == null ? DEFAULT_CONFIG : config;
        StringBuilder text = new StringBuilder();
        if (detail.attendees != null) {
            for (CalendarCgi.Attendees attendee : detail.attendees) {
                if (attendee == null) {
                    continue;
                }
                String name = StringUtil.bytesToString(attendee.name);
                if (TextUtils.isEmpty(name)) {
                    if (!includeEmpty) {
                        continue;
                    }
                    name = Long.toUnsignedString(attendee.vid);
                }
                if (text.length() > 0) {
                    text.append(cfg.separator);
                }
                text.append(name);
            }
        }
        CharSequence shown = paint == null || width <= 0 ? text : TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END);
        callback.onResult(StringUtil.bytesToString(detail.scheduleId), shown);
    }
}
