package unnamed;

/**
 * Told how the voice player's current voice goes. The player is shared by every voice row, so each call names the
 * voice it is about: its encoding, the local id of its message, its length in seconds and its sub id.
 */
public interface VoicePlayListener {
    void onPlayInit();

    void onPlayStart(int newType, long beginTime, long length, int createMode);

    void onPlayStop(int newType, long beginTime, long length, int createMode);

    void onPlayResume(int newType, long beginTime, long length, int createMode);

    void onPlayProgress(int newType, long beginTime, long length, int createMode);
}
