package unnamed;

/** A document's request to enter the meeting it belongs to: the document, the meeting (id and code) and the share key. */
public class EnterMeetingDocParam {
    public String docId = "";
    public String meetingCode = "";
    public String meetingId = "";
    public String shareKey = "";
}
