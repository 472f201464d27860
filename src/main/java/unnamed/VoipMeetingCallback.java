package unnamed;

/** Told when a meeting's call starts being created, and how the creation ended (0 done). */
public interface VoipMeetingCallback {
    void onCreateResult(int errorCode, String errorMsg);

    void onCreateStart();
}
