package unnamed;

/** A document's request to join the meeting it belongs to: the document, the meeting (id and code) and the share key. */
public class JoinMeetingDocParam {
    public String docId = "";
    public String meetingCode = "";
    public String meetingId = "";
    public String shareKey = "";
}
