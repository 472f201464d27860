package unnamed;

import cn.crec.wxwork.R;

/** View ids of the interpretation channel rows. */
public final class ResIds2 {
    public static final int channelName = R.id.channelName;
    public static final int channelCheckImage = R.id.channelCheckImage;
    public static final int channelIsCustom = R.id.channelIsCustom;
    public static final int channelMuteSwitch = R.id.channelMuteSwitch;

    private ResIds2() {
    }
}
