package unnamed;

import java.util.Arrays;

/** The mini-program layer's reports: each key-value stat goes to the app's log. */
public class ReportImpl implements ReportApi {
    @Override
    public void kvStat(int id, Object[] values) {
        Logger2.info("ReportImpl", "kvStat", id, Arrays.toString(values));
    }
}
