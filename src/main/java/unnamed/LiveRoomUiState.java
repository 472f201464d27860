package unnamed;

/** What a live room's screen shows of the room's state: entry errors, exit dialogs, local mute, a closed room. */
public final class LiveRoomUiState {
    private LiveRoomUiState() {
    }

    public interface LiveRoomUiStateListener {
        void showEnterError(String desc);

        void showError(String title, String desc);

        void showExitDialog(String title, String mainText, String btnYesText, boolean exitPage);

        void onMuteLocalAudio(boolean mute);

        void onMuteLocalVideo(boolean available);

        void onRoomClosed();
    }
}
