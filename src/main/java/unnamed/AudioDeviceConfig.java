package unnamed;

/** The voice recorder's and audio devices' settings: the recorder's error topic and whether the output device can be picked. */
public class AudioDeviceConfig {
    /** The topic the PCM recorder posts its recording errors on. */
    public static final String TOPIC_RECORD_GUILD_ERROR = "topic_record_guild_error";
    private static final AudioDeviceConfig INSTANCE = new AudioDeviceConfig();

    public static AudioDeviceConfig getInstance() {
        return INSTANCE;
    }

    public static AudioDeviceConfig get() {
        return INSTANCE;
    }

    public String get_MMPcmRecorder_TOPIC_RECORD_GUILD_ERROR() {
        return TOPIC_RECORD_GUILD_ERROR;
    }

    /** The audio output device can be picked in a meeting when the server's option turns it on. */
    public boolean isAudioDeviceSelectEnable() {
        return FeatureConfig.get().getConfigOptionBooleanValue("audio_device_select_enable");
    }

    /**
     * A booked meeting's share link. The form of those links is the meeting module's, which this
     * build does not hold, so no link is taken for one.
     */
    public boolean isVoipMeetingAppointShareUrl(String url) {
        return false;
    }
}
