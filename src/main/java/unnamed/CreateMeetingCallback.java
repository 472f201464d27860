package unnamed;

/** Creating or entering a meeting's call: told when the request goes out and when the server answers. */
public interface CreateMeetingCallback {
    void onResult(int errorCode, String errorMessage);

    void onCreateStart();
}
