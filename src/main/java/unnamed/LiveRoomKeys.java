package unnamed;

/** Keys of what a live room screen publishes to its blocks (BaseBlockActvity.getBlockData). */
public final class LiveRoomKeys {
    private LiveRoomKeys() {
    }

    public static final String SCREEN_ON = "screen_on";
    public static final String LOCAL_USER_ID = "local_user_id";
    public static final String LIVING_ID = "living_id";
    public static final String MIC_MEMBER_JOIN = "mic_member_join";
    public static final String DESTROY = "destroy";
    public static final String STREAM_STATE = "stream_state";
    public static final String ENTER_ROOM = "enter_room";
    public static final String USER_EXIT = "user_exit";
    public static final String USER_VIDEO_AVAILABLE = "user_video_available";
    public static final String USER_AUDIO_AVAILABLE = "user_audio_available";
    public static final String USER_VOICE_VOLUME = "user_voice_volume";
    public static final String NETWORK_QUALITY = "network_quality";
    public static final String LOCAL_NETWORK_QUALITY = "local_network_quality";
    public static final String LOCAL_AUDIO_MUTE = "local_audio_mute";
    public static final String COUNTDOWN_TICK = "countdown_tick";
    public static final String MIC_MEMBERS = "mic_members";
    public static final String MIC_LIST_RSP = "mic_list_rsp";
    public static final String LIVING_ONLINE_RSP = "living_online_rsp";
    public static final String SIGN_IN_TASK_INFO = "sign_in_task_info";
    public static final String SWITCH_BIG = "switch_big";
}
