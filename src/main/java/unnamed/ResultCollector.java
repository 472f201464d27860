package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps every view a root view's scans collected. */
public class ResultCollector {
    public final List<ViewInfo> results = new ArrayList<>();

    public synchronized void addResults(List<ViewInfo> list) {
        results.addAll(list);
    }
}
