package unnamed;

/**
 * What entering a meeting needs: the meeting's code and id, where the user enters from (source)
 * and the scene reported with it. MeetingManager.enterMeeting takes it.
 */
public class EnterMeetingParams {
    public String meetingCode = "";
    public long meetingId;
    public int source;
    public long scene;
}
