/*
 * Debounces layout changes of a root view, then scans its visible view tree on the monitor thread.
 * Each global layout removes any pending message and schedules a new one DELAY_MS later, so a
 * burst of layouts yields one scan a second after the last. The scan hands each view to the
 * ViewCollector along with a path string. If anything was collected, the list goes into
 * resultCollector and then to every registered ResultListener. The root is held weakly, so a
 * released view ends the scan.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tencent.bugly.common.thread.ThreadManager;
import com.tencent.rmonitor.base.plugin.listener.IBaseListener;
import com.tencent.rmonitor.common.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BigBitmapRootViewListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final Long DELAY_MS = 1000L;

    public final WeakReference<View> rootView;
    public final String viewName;
    public final ViewCollector viewCollector;
    public final ResultCollector resultCollector = new ResultCollector();

    public final Handler handler = new Handler(ThreadManager.getMonitorThreadLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            try {
                // Only a ViewGroup root is scanned; a cleared reference or a plain View does
                // nothing. Any Throwable is logged so it does not escape the monitor thread's
                // handler.
                View tempView = rootView == null ? null : rootView.get();
                if (tempView instanceof ViewGroup) {
                    List<ViewInfo> resultList = new ArrayList<>();
                    collectViews(resultList, viewName, ViewInfoUtils.getViewPath(rootView.get(), null),
                            rootView.get());
                    if (resultList.size() > 0) {
                        notifyListeners(resultList);
                    }
                }
            } catch (Throwable throwable) {
                Logger.f.c("RMonitor_BigBitmap_RootViewDetectListener", throwable);
            }
        }
    };

    public BigBitmapRootViewListener(String viewName, View rootView, ViewCollector viewCollector) {
        this.viewName = viewName;
        this.rootView = new WeakReference<>(rootView);
        this.viewCollector = viewCollector;
    }

    public final void collectViews(List<ViewInfo> list, String name, String parentViewId, View view) {
        // Skips null views, views with visibility value 8 and views with zero width or height,
        // together with their whole subtree, since recursion happens after this check.
        if(!(view != null && view.getVisibility() != 8 && view.getWidth() > 0 && view.getHeight() > 0)) {
            return;
        }

        // A parent is collected before its children, so the list comes out in pre-order.
        viewCollector.collect(list, name, parentViewId, view);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child != null) {
                        // The child path is the parent path, a space-newline-space separator and
                        // getViewPath for the child with its index.
                        collectViews(list, name,
                                parentViewId + " \n " + ViewInfoUtils.getViewPath(child, i), child);
                    }
                }
            }
        }

    }


    public final void notifyListeners(List<ViewInfo> viewList) {
        resultCollector.addResults(viewList);
        for (IBaseListener iBaseListener : MonitorRegistry.instance.getListeners()) {
            if (iBaseListener instanceof ResultListener) {
                ((ResultListener) iBaseListener).onResult(viewList);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // Message 0 is the only one used; removing it first restarts the one-second delay on each
        // layout.
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessageDelayed(0, DELAY_MS);
    }
}
