package unnamed;

import cn.crec.wxwork.R;

/** The default styles of list items (a text button's text). */
public final class DefaultStyles {
    public static final int textButton = R.style.textButton;

    private DefaultStyles() {
    }
}
