/*
 * Looks up the IVoip service implementation through MK.service on each call.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.voip.api.IVoip;

public final class VoipServices {
    public static IVoip getVoipService() {
        return MK.service(IVoip.class);
    }

    public static IVoip get() {
        return getVoipService();
    }

    public static IVoip getInstance() {
        return getVoipService();
    }
}
