package unnamed;

import cn.crec.wxwork.R;

/** Texts of the screen-casting renderer search. */
public final class Strings {
    private Strings() {}

    public static final int noNetworkTitle = R.string.dlna_no_network_title;
    public static final int noNetworkDesc = R.string.dlna_no_network_desc;
}
