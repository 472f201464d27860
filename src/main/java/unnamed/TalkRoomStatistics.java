/*
 * The talk room's call statistics: the stop status of the last call, and a room's stop reason.
 */
package unnamed;

public class TalkRoomStatistics {
    private static int stopStatus;
    private int stopReason;

    public static void setStopStatus(int status) {
        stopStatus = status;
    }

    public void setStopReason(int reason) {
        stopReason = reason;
    }
}
