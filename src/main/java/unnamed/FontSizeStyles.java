package unnamed;

import com.tencent.wework.R;

/** Text appearances of styled spans in chat (font-size levels, highlights, links), and the bottom dialog theme. */
public final class FontSizeStyles {
    private FontSizeStyles() {
    }

    public static final int normal = R.style.font_size_normal;
    public static final int highlight = R.style.font_size_highlight;
    public static final int highlight_style = R.style.font_size_highlight_style;
    public static final int aiReply = R.style.font_size_ai_reply;
    public static final int searchingTitle = R.style.font_size_searching_title;
    public static final int defaultStyle = R.style.font_size_default;
    public static final int groupNoticeStyle = R.style.font_size_group_notice;
    public static final int level1 = R.style.font_size_level1;
    public static final int level2 = R.style.font_size_level2;
    public static final int level3 = R.style.font_size_level3;
    public static final int level4 = R.style.font_size_level4;
    public static final int level5 = R.style.font_size_level5;
    public static final int rtxNotifyLinkStyle = R.style.font_size_rtx_notify_link;
    public static final int defaultLinkStyle = R.style.font_size_default_link;
    public static final int summaryHighlight = R.style.font_size_summary_highlight;
    public static final int title_text = R.style.font_size_title_text;
    public static final int bottom_dialog = R.style.font_size_bottom_dialog;
}
