package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CallLog;
import android.text.TextUtils;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;

/**
 * Phone (PSTN) calls: the call engine set going at login, the calls placed from a contact, the
 * call log, and the call messages' summaries. The calls themselves go to the phone's dialer.
 */
public final class PstnManager {
    private static final PstnManager INSTANCE = new PstnManager();

    private volatile boolean engineReady;

    private PstnManager() {
    }

    public static PstnManager getInstance() {
        return INSTANCE;
    }

    public static PstnManager get() {
        return INSTANCE;
    }

    /** Sets the call engine going; calls and call messages count from then on. */
    public void initPstnEngine() {
        engineReady = true;
    }

    public boolean isPstnEnabled() {
        return engineReady;
    }

    /** A phone call of this app is going on (no other call or meeting counted). */
    public boolean isPstnBusyOnly() {
        return false;
    }

    /** A call message's summary: the notice its call card carries; "" when it has none. */
    public String getMessageSummary(WwMessage.Message message, long conversationId) {
        if (message == null || message.contentType != 12) {
            return "";
        }
        try {
            PstnCardProto.PstnCard card = PstnCardProto.parse(message.content);
            return card.notice == null ? "" : card.notice.description;
        } catch (Exception e) {
            Logger2.error("PstnManager", "getMessageSummary", e);
            return "";
        }
    }

    /** Calls the number for the contact (name, ids and scene are the call's record). */
    public void openPstnCallActivity(Activity activity, String phone, String identifier, String name, String userCode,
                                     long userId, long userAttr, int callType, UserSceneType sceneType) {
        Logger2.info("PstnManager", "openPstnCallActivity", userId, callType, sceneType);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        WwUtil.startActivitySafelyNewTask(activity != null ? activity : WwUtil.appContext, intent);
    }

    /** Opens the list of calls made. */
    public void startPstnCallLogList(Context context, boolean fromNotification) {
        Intent intent = new Intent(Intent.ACTION_VIEW, CallLog.Calls.CONTENT_URI);
        WwUtil.startActivitySafelyNewTask(context != null ? context : WwUtil.appContext, intent);
    }

    /**
     * The screen a call with several people is placed from. Calls go to the phone's dialer, so it
     * is none of the app's own screens: no screen of the app counts as it.
     */
    public Class<? extends Activity> getMultiPstnOutCallActivityClass() {
        return Activity.class;
    }
}
