package unnamed;

/** What joining a meeting from a message needs: the meeting, its share code, where the join came from and the conversation's remote id. */
public class MeetingJoinParam {
    public long meetingId;
    public String shareCode;
    public String source;
    public long remoteId;
}
