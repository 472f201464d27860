/*
 * Stand-in for the meeting engine's open API as the meeting helper calls it (leaving the running meeting). The
 * meeting engine is not part of this build: no meeting runs, so leaving is done at once.
 */
package com.tencent.wework.meeting.tencent_meeting.util;

public final class MeetingOpenApiService {
    private MeetingOpenApiService() {
    }

    /** Leaves the meeting this device is in; done runs once it is left. */
    public static void exitMeeting(Runnable done) {
        if (done != null) {
            done.run();
        }
    }
}
