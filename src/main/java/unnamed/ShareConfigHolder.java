package unnamed;

import cn.crec.wxwork.R;

/** The mark drawn on a live's share card: the host's card and a watcher's card. */
public final class ShareConfigHolder {
    public static final ShareConfigHolder instance = new ShareConfigHolder();

    private ShareConfigHolder() {
    }

    public int getShareConfig(boolean host) {
        return host ? R.drawable.cloud_live_share_host_mark : R.drawable.cloud_live_share_mark;
    }
}
