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
    public static final String CONFIGURATION_CHANGED = "configuration_changed";
    public static final String EXIT_ROOM = "exit_room";
    public static final String INVITE_MIC_BIG_VIDEO = "invite_mic_big_video";
    public static final String KEYBOARD_VISIBLE = "keyboard_visible";
    public static final String LINK_MIC_VIDEO_COUNT = "link_mic_video_count";
    public static final String LIVING_INFO = "living_info";
    public static final String MIC_BUTTON_CLICKED = "mic_button_clicked";
    public static final String MIC_STATE_CHANGED = "mic_state_changed";
    public static final String PLAY_LISTENER = "play_listener";
    public static final String RESTART_LOCAL_PREVIEW = "restart_local_preview";
    public static final String SCREEN_SHARE_MODE = "screen_share_mode";
    public static final String SET_MIC_BIG_VIDEO = "set_mic_big_video";
    public static final String SIGN_IN_INFO = "sign_in_info";
    public static final String SWITCH_TO_TRTC_PLAY = "switch_to_trtc_play";
    public static final String TOUCH_EXCLUDE_RECT = "touch_exclude_rect";
    public static final String TURN_OFF_MIC = "turn_off_mic";
    public static final String TURN_ON_MIC = "turn_on_mic";
}
