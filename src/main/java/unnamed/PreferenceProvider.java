package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/** The app's SharedPreferences files by name. */
public final class PreferenceProvider {
    private PreferenceProvider() {
    }

    public static SharedPreferences getPreferences(String name) {
        return WwUtil.appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit(String name) {
        return getPreferences(name).edit();
    }
}
