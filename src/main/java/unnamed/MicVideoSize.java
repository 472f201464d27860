package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.wework.common.utils.WwUtil;

/** The size of one small video view in a live room's mic column. */
public final class MicVideoSize {
    private MicVideoSize() {
    }

    public static int getWidth() {
        return WwUtil.getDimensionPixelSize(cn.crec.wxwork.R.dimen.link_mic_video_view_width);
    }

    public static int getHeight() {
        return WwUtil.getDimensionPixelSize(cn.crec.wxwork.R.dimen.link_mic_video_view_height);
    }

    /** Params of a view of that size in the column; with spacing, a gap below it keeps it apart from the next. */
    public static ViewGroup.LayoutParams createLayoutParams(boolean spacing) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getWidth(), getHeight());
        if (spacing) {
            params.bottomMargin = WwUtil.getDimensionPixelSize(cn.crec.wxwork.R.dimen.link_mic_video_view_margin_bottom);
        }
        return params;
    }
}
