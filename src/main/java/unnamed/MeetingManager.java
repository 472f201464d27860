package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.meeting.api.IMeeting;
import com.tencent.wework.meeting.tencent_meeting.util.TencentMeetingHelper;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The meeting questions of chat and meeting cards: whether this device is in a meeting (the
 * meeting engine that runs one is not part of this build), ids shown as unsigned numbers, and
 * the setting red dots and options of FeatureConfig.
 */
public class MeetingManager extends FeatureConfig implements IMeeting {
    private static final String TAG = "MeetingManager";
    public static final String KEY_ENTER_MEETING_GUIDE_SHOWN = "meeting_enter_guide_shown";
    /** showType of a meeting card that is always recognised as a meeting. */

    private static final MeetingManager INSTANCE = new MeetingManager();

    protected MeetingManager() {
    }

    public static MeetingManager getInstance() {
        return INSTANCE;
    }

    public static MeetingManager get() {
        return INSTANCE;
    }

    public static MeetingManager instance() {
        return INSTANCE;
    }

    /** The dark mode chosen in the settings: -1 follows the system (nothing chosen), 1 off, 2 on (WwUtil.darkModeSetting). */
    public int getDarkMode() {
        Integer setting = com.tencent.wework.common.utils.WwUtil.darkModeSetting;
        return setting == null ? -1 : setting;
    }

    /** A 64-bit id as the unsigned number the server writes it as. */
    public String toUint64String(long id) {
        return Long.toUnsignedString(id);
    }

    /** No meeting runs on this device: the meeting engine is not part of this build. */
    public boolean isInMeeting() {
        return false;
    }

    public boolean isInILinkMeeting() {
        return false;
    }

    @Override
    public void showEnterVoipConfirmDialog(Context context, String param, long conversationId, DoneCallback callback) {
        MeetingCodeManager.get().showEnterVoipConfirmDialog(context, param, conversationId, callback);
    }

    /**
     * Where this account is in the meeting by the device report a card carries: 0 not in it, 1 in it
     * on this device, 2 on a phone, 3 on a computer, 4 on a tablet. Only a report made by this
     * account (either vid) counts.
     */
    public Promise<Integer, Void, Void> getOnMeetingStatus(TencentMeetingProtocol.AttendInstance instance, String meetingCode, long meetingId) {
        Logger2.info(TAG, "getOnMeetingStatus", meetingCode, toUint64String(meetingId));
        return TencentMeetingHelper.INSTANCE.getAttendInstanceStatus(instance, toUint64String(meetingId), null);
    }

    /** Shows a meeting's recordings in their popup, from which a finished one opens in the web screen. */
    public void startMultiMediaDialog(Activity activity, TencentMeetingProtocol.MeetingMediaItem[] items, int scene) {
        if (activity == null || items == null || items.length == 0) {
            return;
        }
        new MeetingRecordPopWindow(activity, items, scene).show();
    }

    /**
     * The part shown after a meeting organiser's name: "@" and the corp name for a user of another
     * corp, nothing for a colleague. The answer is known at once, so the callback is not called.
     */
    public String getSuffixOfUser(User user, Function1<String, Unit> callback) {
        if (user == null || IAccount.get() == null || IAccount.get().isCurrentEnterpriseUser(user)) {
            return "";
        }
        String corpName = IEnterpriseMgr.get() == null ? null : IEnterpriseMgr.get().getCorpName(user.getCorpId());
        return TextUtils.isEmpty(corpName) ? "" : "@" + corpName;
    }

    /** Whether meetings may be used; if not, the user is told so a moment after the tap. */
    public boolean checkMeetingEnableAndNotice() {
        if (meetingEnabled()) {
            return true;
        }
        MainHandler.postDelayed(() -> ToastUtil.showInfo(WwUtil.getString(StringRes2.meetingDisabledTip)), 300L);
        Logger2.warn(TAG, "checkMeetingEnableAndNotice done false");
        return false;
    }

    /** Opens the meeting app by the card's schema. */
    public void jumpWeMeetAppBySchema(Context context, String schema, long conversationId, long meetingId) {
        Logger2.info(TAG, "jumpWeMeetAppBySchema", conversationId, toUint64String(meetingId));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema));
        WwUtil.startActivitySafely(context, -1, intent, true);
    }

    /**
     * Enters a meeting by its code. Meetings run in the meeting engine, which is not part of this
     * build: the user is told the meeting is unavailable.
     */
    public void enterMeeting(Context context, String meetingCode, long meetingId, long scene) {
        Logger2.info(TAG, "enterMeeting", meetingCode, toUint64String(meetingId), scene);
        ToastUtil.showInfo(WwUtil.getString(StringRes2.meetingDisabledTip));
    }

    /** Enters the meeting the params name, as enterMeeting by code does. */
    public void enterMeeting(Context context, EnterMeetingParams params) {
        Logger2.info(TAG, "enterMeeting source", params.source);
        enterMeeting(context, params.meetingCode, params.meetingId, params.scene);
    }

    /** Whether the meeting this device is in is locked; no meeting runs in this build, so never. */
    public boolean isMeetingLocked() {
        return false;
    }

    /**
     * The meeting this device is in, as a bundle (its "meeting_code"). The meeting engine is not
     * part of this build, so the promise is rejected.
     */
    public Promise<android.os.Bundle, Exception, Void> getTMInfoAsync() {
        DeferredObject<android.os.Bundle, Exception, Void> deferred = new DeferredObject<>();
        deferred.reject(new IllegalStateException("not in a meeting"));
        return deferred.promise();
    }

    /** A meeting card always recognised as a meeting (showType 3). */
    public boolean isAlwaysRecognizeMeetingMessage(Message message) {
        return TencentMeetingHelper.INSTANCE.isAlwaysRecognizeMeetingMessage(message);
    }

    /** The first-entry guide shows on a meeting card until the user has confirmed it once. */
    public boolean isShowEnterMeetingGuideWithExtraMeetingMsg(Message message) {
        return TencentMeetingHelper.INSTANCE.isShowEnterMeetingGuideWithExtraMeetingMsg(message);
    }

    public void markEnterMeetingGuideShow() {
        ConfigStore.getInstance().getDefaultConfig().putBoolean(KEY_ENTER_MEETING_GUIDE_SHOWN, true);
    }

    /** The meeting entries are hidden where meetings may not be used. */
    public boolean shouldHidenMeetingEntrance() {
        return !meetingEnabled();
    }
}
