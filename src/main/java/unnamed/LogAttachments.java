package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The log files that go with a crash report: the app's log folder's files are added by the caller. */
public final class LogAttachments {
    private LogAttachments() {
    }

    /** A new list each call, for the caller to add to. */
    public static List<String> getPaths() {
        return new ArrayList<>();
    }
}
