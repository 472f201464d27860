package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.weworklocal.msg.api.ICrossDeployUtil;

/** The contact picker's forward rules under the name the preview and favourites code use: {@link ICrossDeployUtil}. */
public final class SelectIntentHelper {
    private SelectIntentHelper() {
    }

    public static ICrossDeployUtil getInstance() {
        return MK.service(ICrossDeployUtil.class);
    }

    public static ICrossDeployUtil get() {
        return getInstance();
    }
}
