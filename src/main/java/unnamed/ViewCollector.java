package unnamed;

import android.view.View;

import java.util.List;

/** Decides which views of a scanned tree go into the result, adding their info to the list. */
public interface ViewCollector {
    void collect(List<ViewInfo> list, String name, String parentViewId, View view);
}
