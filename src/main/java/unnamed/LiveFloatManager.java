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
            }
        }

        public boolean isShowing() {
            return window != null;
        }
    }
}
