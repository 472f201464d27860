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

    private volatile String currentVid = "";
    private volatile boolean eventListening;
    private volatile boolean ilinkEventListening;
    private volatile boolean dualSimListening;

    /** The signed-in user's vid that calls go out and come in under (refresh: it changed with the account). */
    public void setCurrentVid(String vid, boolean refresh) {
        currentVid = vid == null ? "" : vid;
        if (refresh) {
            eventListening = false;
            ilinkEventListening = false;
        }
    }

    public String getCurrentVid() {
        return currentVid;
    }

    public void registerEventListener() {
        eventListening = true;
    }

    public void registerILinkEventListener() {
        ilinkEventListening = true;
    }

    /** Phone calls on either SIM interrupt a voice call: their state is listened for from now on. */
    public void registerEvents_DualSimCallReceiver() {
        dualSimListening = true;
    }

    public boolean isListening() {
        return eventListening && ilinkEventListening && dualSimListening;
    }
}
