package unnamed;

/** The live's floating window: which live and user it shows once the room screen leaves, and the window shown. */
public final class LiveFloatManager {
    public static final LiveFloatManager INSTANCE = new LiveFloatManager();

    private final Controller controller = new Controller();

    private LiveFloatManager() {
    }

    public Controller getController() {
        return controller;
    }

    public static final class Controller {
        long livingId;
        String userId = "";
        boolean multiRoom;
        boolean pending;
        android.view.View window;
        /** What the shown window reports: a fatal room error closes it. */
        com.tencent.wework.cloud_live.trtc.widget.floating.FloatLiveView.FloatLiveListener listener;

        /** The window to open for this live (FloatWindowHelper.openFloatWindow opens it). */
        public void showFloatWindow(long livingId, String userId, boolean multiRoom) {
            this.livingId = livingId;
            this.userId = userId == null ? "" : userId;
            this.multiRoom = multiRoom;
            pending = true;
        }

        /** A room screen opens: no window stays or waits. */
        public void resetState() {
            pending = false;
            dismiss();
        }

        public void dismiss() {
            if (window != null) {
                android.view.WindowManager wm = (android.view.WindowManager) window.getContext().getSystemService(android.content.Context.WINDOW_SERVICE);
                if (window.isAttachedToWindow()) {
                    wm.removeView(window);
                }
                window = null;
                listener = null;
            }
        }

        public boolean isShowing() {
            return window != null;
        }
    }
}
