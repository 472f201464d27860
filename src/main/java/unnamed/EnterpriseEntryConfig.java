package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The contact picker's favourites entry (the favourite contacts and departments): shown and opened where the corp keeps favourites. */
public final class EnterpriseEntryConfig {
    private EnterpriseEntryConfig() {
    }

    public static boolean isShowEntry() {
        return WwUtil.config.isFavoriteCollectEnabled() || WwUtil.config.isFavoriteDepartmentEnabled();
    }

    public static boolean isEntryClickable() {
        return isShowEntry();
    }
}
