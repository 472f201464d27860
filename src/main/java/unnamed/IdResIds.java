package unnamed;

import cn.crec.wxwork.R;

/** View ids of the SM4 database migration screen. */
public final class IdResIds {
    public static final int button_layout = R.id.button_layout;
    public static final int desc_text = R.id.desc_text;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_layout = R.id.progress_layout;
    public static final int progress_text = R.id.progress_text;
    public static final int restart_button = R.id.restart_button;
    public static final int retry_button = R.id.retry_button;
    public static final int skip_button = R.id.skip_button;
    public static final int state_icon = R.id.state_icon;
    public static final int title_text = R.id.title_text;
}
