package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.meeting.api.IMeeting;
import com.tencent.weworklocal.foundation.model.Message;

/** Meeting codes in messages: whether a text is one, and meeting ids as the server writes them. */
public final class MeetingCodeManager implements IMeeting {
    private static final MeetingCodeManager INSTANCE = new MeetingCodeManager();

    private EnterMeetingCallback enterMeetingCallback;

    private MeetingCodeManager() {
    }

    public static MeetingCodeManager getInstance() {
        return INSTANCE;
    }

    public static MeetingCodeManager get() {
        return INSTANCE;
    }

    /**
     * Whether the whole text is a meeting code (nine digits, in threes by a space or '-' or not), as a tapped
     * message link hands it: the code, the link a text makes of it (wwmeetcode://meetinginfo?code=..., the text
     * row's address) or the words it was found in ("Meeting ID: ...", the quote row's link text).
     */
    public boolean isTencentMeetingCode(String text) {
        String code = text != null && text.startsWith("wwmeetcode:") ? android.net.Uri.parse(text).getQueryParameter("code") : text;
        return !TextUtils.isEmpty(code) && (MeetingCodeUtil.meetingCodePattern.matcher(code.trim()).matches()
                || HtmlPatterns.meetingCodePattern.matcher(code.trim()).matches());
    }

    /**
     * A meeting code tapped in a message. Joining it is the meeting engine's, which is not part of
     * this build: the user is told the meeting is unavailable.
     */
    public void handleShowMeetingActionSheetIntentSpan(Intent intent) {
        ToastUtil.showInfo(WwUtil.getString(StringRes2.meetingDisabledTip));
    }

    /**
     * Whether a text message in which a meeting link or code was recognised shows the meeting's
     * card: it does when the message carries the meeting card it was resolved to.
     */
    public boolean checkRecognizedTextMsgShowCardStyle(Message message) {
        WwMessage.Message info = message != null ? message.getInfo() : null;
        return info != null && info.extraContent != null && info.extraContent.hasExtension(WwMessage.meetingCardMsg);
    }

    /** The id as an unsigned 64-bit number, the way the meeting card requests carry it. */
    public String toUint64String(long id) {
        return Long.toUnsignedString(id);
    }

    /**
     * Without the message flag the meeting module asks nothing before a call (as
     * TencentMeetingHelper.showEnterVoipConfirmDialog does when addMessage is not false): the
     * callback is told at once.
     */
    @Override
    public void showEnterVoipConfirmDialog(Context context, String param, long conversationId, DoneCallback callback) {
        if (callback != null) {
            callback.onDone();
        }
    }

    /** Told how the next meeting entered by enterLocalMeetingByJSON ended. */
    public void setEnterMeetingCallback(EnterMeetingCallback callback) {
        enterMeetingCallback = callback;
    }

    /**
     * Enters the local meeting a web page describes (its meeting info as JSON). The meeting engine
     * is not part of this build: the user is told the meeting is unavailable, and so is the page.
     */
    public void enterLocalMeetingByJSON(Context context, String meetingInfo) {
        Logger2.w("MeetingCodeManager", "enterLocalMeetingByJSON: no meeting engine", meetingInfo);
        ToastUtil.showInfo(WwUtil.getString(StringRes2.meetingDisabledTip));
        EnterMeetingCallback callback = enterMeetingCallback;
        enterMeetingCallback = null;
        if (callback != null) {
            callback.onEnterResult(-1, "no meeting engine");
        }
    }

    /** Opens a meeting's detail when the text leads to one; the meeting module is not in this build, so none is: false. */
    public boolean checkJumpToMeetingDetail(String text) {
        return false;
    }

    /**
     * Joins the meeting that a call record names (its id and share code) over iLink VoIP. The call
     * engine is not in this build (VoipConfigManager.isVoipIlinkEnable): the user is told no call
     * can be placed.
     */
    public void joinILinkVoIP(Context context, MeetingJoinParam param) {
        Logger2.w("MeetingCodeManager", "joinILinkVoIP: no call engine", param == null ? 0L : param.meetingId, param == null ? "" : param.source);
        ToastUtil.show(com.tencent.wework.common.utils.WwUtil.getString(StringRes2.voipUnavailable));
    }

    /**
     * Changing the account ends a voice call that runs; the change goes ahead (true) when none runs.
     * No call runs on this device (the meeting engine is not part of this build).
     */
    public void checkNoActiveVoiceCallBeforeAccountChange(android.app.Activity activity,
            kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback, int scene) {
        callback.invoke(!MeetingManager.getInstance().isInMeeting());
    }

    /**
     * A meeting's schedule shows in the meeting app's own detail when the meeting engine is here;
     * it is not, so the calendar's event detail shows it.
     */
    public boolean checkStartMeetingDetail(com.tencent.wework.enterprise.api.CalendarEventDetailActivity_Params params) {
        return false;
    }
}
