package unnamed;

import android.app.Activity;

import com.tencent.wecomponent.MK;
import com.tencent.wework.voip.api.IVoip;

import java.util.Collections;

/** Calls placed as voice calls of the app (VoIP) rather than over the phone network. */
public final class VoipCallManager {
    private static final VoipCallManager INSTANCE = new VoipCallManager();

    private VoipCallManager() {
    }

    public static VoipCallManager get() {
        return INSTANCE;
    }

    /**
     * A user whose number is hidden is called by voice call instead: the call goes out to the
     * user, and done is told whether it went out.
     */
    public void pstnToVoipCallHideNumberForUser(Activity activity, long userId, ValueCallback<Boolean> done) {
        IVoip voip = MK.service(IVoip.class);
        boolean placed = false;
        if (voip != null && activity != null && !voip.shouldExceptionInterruptOutCall(activity)) {
            voip.outCall(activity, 0L, voip.genInviteType(false, false, null), false, Collections.singletonList(userId));
            placed = true;
        }
        if (done != null) {
            done.call(placed);
        }
    }
}
