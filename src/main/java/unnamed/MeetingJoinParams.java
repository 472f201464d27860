/*
 * Mutable holder for the state of one meeting-join attempt: the join-check response and limit
 * message, the result callback and popup dismiss listener, the meeting's name, type and start
 * time, a request id that starts at -1, and flags for whether the check passed or the attempt was
 * cancelled.
 */
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

public class MeetingJoinParams {
    public int status;
    public Context context;
    public boolean checkPassed;
    public TencentMeetingProtocol.TmMeetingJoinCheckRsp joinCheckRsp;
    public TencentMeetingProtocol.MeetingLimitMsg limitMsg;

    public ICommonResultCallback callback;
    public PopupWindow.OnDismissListener dismissListener;

    public long startTime = 0L;
    public String meetingName = "";
    public int meetingType = 0;
    public int requestId = -1;
    public boolean cancelled = false;
}
