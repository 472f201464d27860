/*
 * Builds the XML body of a calendar Sync request for one collection and hands it to XmlUtil.encode
 * for the final bytes. The caller sets collectionId and filterType before buildPayload runs, and
 * both are written as text as they are.
 */
package unnamed;

import com.tencent.moai.mailsdk.exception.MessageException;

public class SyncCalendarListRequest extends MailRequest {
    public String collectionId;
    public int filterType;

    public SyncCalendarListRequest(ContactProfile contactProfile) {
        super(contactProfile, "Sync", "SyncCalendarList");
    }

    @Override
    public byte[] buildPayload() throws MessageException {
        StringBuilder payloads = new StringBuilder();
        payloads.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");

        payloads.append("<Sync xmlns:calendar=\"Calendar\" xmlns:airsyncbase=\"AirSyncBase\" xmlns=\"AirSync\">");
        payloads.append("<Collections><Collection>");

        // needsClassElement and isBodyPreferenceUnsupported come from MailRequest and decide which
        // optional elements appear.
        if (this.needsClassElement()) {
            payloads.append("<Class>Calendar</Class>");
        }

        // SyncKey is always written as 0; nothing in this class varies it.
        payloads.append("<SyncKey>0</SyncKey>");

        // An unset collectionId is written as the text null, and an unset filterType as 0.
        payloads.append("<CollectionId>" + collectionId + "</CollectionId>");
        payloads.append("<Options>");
        payloads.append("<FilterType>" + filterType + "</FilterType>");

        if (!isBodyPreferenceUnsupported()) {
            payloads.append("<airsyncbase:BodyPreference>");
            payloads.append("<airsyncbase:Type>1</airsyncbase:Type>");
            payloads.append("</airsyncbase:BodyPreference>");
        }

        payloads.append("</Options>");
        payloads.append("</Collection></Collections>");
        payloads.append("</Sync>");
        return XmlUtil.encode(payloads.toString());
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

}
