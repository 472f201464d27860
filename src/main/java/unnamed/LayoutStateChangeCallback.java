package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

/** Logs each change of a screen's window layout (a fold opening or closing). */
public class LayoutStateChangeCallback implements Consumer<WindowLayoutInfo> {
    @Override
    public void accept(WindowLayoutInfo info) {
        Logger2.info("LayoutStateChangeCallback", "window layout ", info);
    }
}
