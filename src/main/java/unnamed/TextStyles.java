package unnamed;

import cn.crec.wxwork.R;

/** Text appearances that the callers name, each pointing at the style of that name. */
public final class TextStyles {
    public static final int primaryButton = R.style.primaryButton;
    public static final int secondaryButton = R.style.secondaryButton;

    private TextStyles() {
    }
}
