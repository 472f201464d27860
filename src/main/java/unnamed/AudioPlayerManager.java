package unnamed;

/** The voice-message player under the name the favorites and message code use: {@link VoicePlayerManager}. */
public final class AudioPlayerManager {
    private AudioPlayerManager() {
    }

    public static VoicePlayerManager get() {
        return VoicePlayerManager.getInstance();
    }

    public static VoicePlayerManager getInstance() {
        return VoicePlayerManager.getInstance();
    }
}
