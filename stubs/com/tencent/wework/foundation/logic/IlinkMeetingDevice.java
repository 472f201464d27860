package com.tencent.wework.foundation.logic;

/**
 * Stand-in for the native core's meeting device service, which starts and stops the video views of
 * a meeting's users (the meeting engine isn't here): no view is ever shown, so every call does
 * nothing.
 */
public final class IlinkMeetingDevice {
    private static final IlinkMeetingDevice SERVICE = new IlinkMeetingDevice();

    private IlinkMeetingDevice() {
    }

    public static IlinkMeetingDevice getService() {
        return SERVICE;
    }

    public void StartUserView(long meetingId, String subMeetingId, String userId, int streamId) {
    }

    public void StopUserView(long meetingId, String subMeetingId, String userId, int streamId) {
    }

    public void StartWatchBigView(long meetingId, String subMeetingId, String userId, int streamId) {
    }

    public void StopWatchBigView(long meetingId, String subMeetingId, int streamId) {
    }

    public void StartLocalPreviewTest(long meetingId, String subMeetingId, int streamId) {
    }

    public void StopLocalPreviewTest(long meetingId, String subMeetingId) {
    }

    public void StartRemoteSubStreamView(long meetingId, String subMeetingId, String userId, int streamId) {
    }

    public void StopRemoteSubStreamView(long meetingId, String subMeetingId, String userId) {
    }
}
