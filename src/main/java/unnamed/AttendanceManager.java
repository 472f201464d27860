package unnamed;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.tencent.wework.common.utils.WwUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.msg.controller.ShowLocationActivity;
import com.tencent.wework.msg.views.MessageListLocationContentItemView;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * The attendance assistant as the message code asks after it: its conversation and messages come
 * from the attendance app, whose id is {@link #ATTENDANCE_APP_ID}.
 */
public final class AttendanceManager {
    /** The attendance assistant's app id (the conversation list names it "attendance assistant"). */
    public static final long ATTENDANCE_APP_ID = 10011L;

    private static final AttendanceManager INSTANCE = new AttendanceManager();

    private AttendanceManager() {
    }

    public static AttendanceManager getInstance() {
        return INSTANCE;
    }

    public static AttendanceManager get() {
        return INSTANCE;
    }

    /** The sender or conversation remote id is the attendance app's. */
    /**
     * Opens the user's enrolled face (facerId) for face check-in. Face check-in's camera pages are
     * not part of this build: the user is told face check-in is not on.
     */
    public void startAttendanceFaceDetail(Activity activity, long vid, String facerId) {
        ToastUtil.showInfo(WwUtil.getString(StringRes2.exe_switch_face_tips));
    }

    /**
     * Opens face enrolment for check-in; the callback hears whether a face was enrolled. As above,
     * no enrolment page stands here: the user is told so and no face is enrolled.
     */
    public void start_AttendanceFaceAddFragment(FragmentActivity activity, long vid, long corpId, boolean fromMessage, Function1<Boolean, Unit> callback) {
        ToastUtil.showInfo(WwUtil.getString(StringRes2.exe_switch_face_tips));
        if (callback != null) {
            callback.invoke(false);
        }
    }

    public boolean isAttendanceMessage(long senderOrRemoteId) {
        return senderOrRemoteId == ATTENDANCE_APP_ID;
    }

    /** The message was sent by the attendance app. */
    public boolean isAttendanceMessage(WwMessage.Message message) {
        return message != null && isAttendanceMessage(message.sender);
    }

    /** The message (the core's message object) was sent by the attendance app. */
    public boolean isAttendanceMessage(Message message) {
        return message != null && isAttendanceMessage(message.getInfo());
    }

    /** Opens the location page of a place (a favourite's or a message's). */
    public void startShowLocationActivity(Context context, long sessionId, long messageId, int chatType, int from, LocationDataItem location) {
        ShowLocationActivity.start(context, sessionId, messageId, chatType, from, location);
    }

    /** A link message that shares a check-in result: its link leads to the check-in page. */
    public boolean isCheckInResultShareLinkMessage(LinkMessageProto.LinkMessage linkMessage) {
        return linkMessage != null && StringUtil.getUtf8String(linkMessage.linkUrl).toLowerCase().contains("checkin");
    }

    /** The view is the message list's location bubble, which binds a location message's place. */
    public boolean isInstanceOfMessageListLocationContentItemView(View view) {
        return view instanceof MessageListLocationContentItemView;
    }

    /** The bubble shows the location message's place, as the chat's bubble of a picture-and-text message does. */
    public void setMessageListLocationContentItemViewInfos(View view, com.tencent.wework.msg.api.IMsgItem item) {
        MessageListLocationContentItemView locationView = (MessageListLocationContentItemView) view;
        locationView.setViewType(0);
        locationView.setData(((com.tencent.wework.msg.model.MessageItem) item).getLocationDataItem(), item.getConversationId(), 0L, 0);
    }

    /** The check-in reminders come from the attendance server, which this build does not reach: none are set. */
    public void requestFutureCheckinTimeAndSetLocalPush(boolean force) {
        Logger2.info("AttendanceManager", "requestFutureCheckinTimeAndSetLocalPush", force);
    }

    /** No check-in reminder is set (see requestFutureCheckinTimeAndSetLocalPush), so none is left to clear. */
    public void clearCheckinLocalPush() {
        Logger2.info("AttendanceManager", "clearCheckinLocalPush");
    }

    /** The report's people are chosen anew for the next account. */
    public void clearReportPeople() {
        Logger2.info("AttendanceManager", "clearReportPeople");
    }
}
