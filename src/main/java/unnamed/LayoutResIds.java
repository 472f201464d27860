package unnamed;

import cn.crec.wxwork.R;

/** Layouts of the setting screens. */
public final class LayoutResIds {
    public static final int activity_gender_select = R.layout.activity_gender_select;
    public static final int activity_general_setting = R.layout.activity_general_setting;
    public static final int activity_setting_favorite_app = R.layout.activity_setting_favorite_app;
    public static final int activity_setting_font_size = R.layout.activity_setting_font_size;
    public static final int activity_setting_gesture_app_list = R.layout.activity_setting_gesture_app_list;
    public static final int activity_setting_hour_picker = R.layout.activity_setting_hour_picker;
    public static final int activity_setting_language_list = R.layout.activity_setting_language_list;
    public static final int activity_sm4_migration = R.layout.activity_sm4_migration;
    public static final int b = R.layout.b;
    public static final int debug_docker_list = R.layout.debug_docker_list;
    public static final int fragment_general_setting = R.layout.fragment_general_setting;
    public static final int record_importing_activity = R.layout.record_importing_activity;
}
