package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The SharedPreferences files that this process holds in memory: invalidating one makes the
 * platform read it again from its file, which another process has written.
 */
public final class SharedPrefsCache {
    private SharedPrefsCache() {
    }

    @SuppressWarnings("deprecation")
    public static void invalidate(String name) {
        if (name != null) {
            WwUtil.appContext.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        }
    }
}
