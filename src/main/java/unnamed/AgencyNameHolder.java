package unnamed;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/** The agency name of the saved login settings ("login_config" store, as AppUpgradeUtil saves them); "" when none is saved. */
public final class AgencyNameHolder {
    private AgencyNameHolder() {
    }

    public static String get() {
        String json = MMKV.mmkvWithID("login_config", MMKV.MULTI_PROCESS_MODE).getString("login_config_data", "");
        LoginConfig config = json == null || json.isEmpty() ? null : new Gson().fromJson(json, LoginConfig.class);
        return config == null || config.getAgencyName() == null ? "" : config.getAgencyName();
    }
}
