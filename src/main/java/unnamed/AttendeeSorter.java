package unnamed;

import android.util.LongSparseArray;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

import java.util.ArrayList;
import java.util.List;

/** Orders attendees by their answer: accepted first, then undecided, then no answer, refused last. */
public final class AttendeeSorter {
    public static final AttendeeSorter INSTANCE = new AttendeeSorter();

    private AttendeeSorter() {
    }

    public List<CalendarCgi.Attendees> sort(List<CalendarCgi.Attendees> attendees, LongSparseArray<Integer> statuses) {
        List<CalendarCgi.Attendees> sorted = new ArrayList<>(attendees);
        sorted.sort((a, b) -> Integer.compare(rank(statuses.get(a.vid)), rank(statuses.get(b.vid))));
        return sorted;
    }

    private static int rank(Integer status) {
        switch (ScheduleHelper.toDecideStatus(status == null ? 0 : status)) {
            case ACCEPT:
                return 0;
            case UNDECIDE:
                return 1;
            case REFUSE:
                return 3;
            default:
                return 2;
        }
    }
}
