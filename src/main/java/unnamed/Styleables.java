package unnamed;

import cn.crec.wxwork.R;

/** Styleables that the views read, each pointing at the resource of that name. */
public final class Styleables {
    public static final int[] CommonMultiLineItemView = R.styleable.CommonMultiLineItemView;
    public static final int CommonMultiLineItemView_title = R.styleable.CommonMultiLineItemView_title;

    private Styleables() {
    }
}
