package unnamed;

/** A meeting shared into a document, as the document hands it over: the document and its share key, and the meeting by code and id. */
public class TencentDocSharePayload {
    public String docId;
    public String shareKey;
    public String meetingCode;
    public String meetingId;
}
