package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One main-thread block: how long the message took, the main thread's stacks sampled meanwhile (frames
 * joined by CRLF), and the summary and time BlockMonitorManager.recordBlock fills in.
 */
public class BlockEvent {
    public final long costTime;
    public final List<String> stackTraces = new ArrayList<>();
    public String stackSummary;
    public long recordTime;

    public BlockEvent(long costTime) {
        this.costTime = costTime;
    }

    @Override
    public String toString() {
        return "block cost=" + costTime + "ms at " + stackSummary + " time=" + recordTime;
    }
}
