/*
 * Static accessor returning the IMoments instance that MK.service gives for the IMoments class.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.moments.api.IMoments;

public final class MomentsServiceLocator {
    public static IMoments getMomentsService() {
        return MK.service(IMoments.class);
    }
}
