/*
 * Returns the IWeworkString service looked up from MK on each call.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.msg.api.IWeworkString;

public final class WeworkStringProvider {
    public static IWeworkString getWeworkString() {
        return MK.service(IWeworkString.class);
    }
}
