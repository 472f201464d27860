package unnamed;

/** What a live room's screen shows of the room's state: entry errors, exit dialogs, local mute, a closed room. */
public final class LiveRoomUiState {
    private LiveRoomUiState() {
    }

    /** Local mute goes to every room; the host's room also shows entry errors, exit dialogs and a closed room. */
    public interface LiveRoomUiStateListener {
        default void showEnterError(String desc) {
        }

        default void showError(String title, String desc) {
        }

        default void showExitDialog(String title, String mainText, String btnYesText, boolean exitPage) {
        }

        void onMuteLocalAudio(boolean mute);

        void onMuteLocalVideo(boolean available);

        default void onRoomClosed() {
        }
    }
}
