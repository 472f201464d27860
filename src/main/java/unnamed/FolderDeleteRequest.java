/*
 * Builds the FolderDelete request body for a profile: the two fields are set through the setters,
 * then buildPayload writes them into the XML and encodes it with XmlUtil.
 */
package unnamed;

import com.tencent.moai.mailsdk.exception.MessageException;

public class FolderDeleteRequest extends MailRequest {
    public String syncKey;
    public String serverId;

    public FolderDeleteRequest(ContactProfile profile) {
        super(profile, "FolderDelete", "");
    }

    @Override
    public byte[] buildPayload() throws MessageException {
        // Both values are inserted into the XML text exactly as set.
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                +"<FolderDelete xmlns=\"FolderHierarchy\">"
                +"<SyncKey>"+syncKey+"</SyncKey>"
                +"<ServerId>"+serverId+"</ServerId></FolderDelete>";

        return XmlUtil.encode(xml);
    }


    public void setServerId(String paramString) {
        this.serverId = paramString;
    }

    public void setSyncKey(String paramString) {
        this.syncKey = paramString;
    }
}
