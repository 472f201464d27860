package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;

/** The application's context, for code that has no view or screen at hand. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return WwUtil.appContext;
    }
}
