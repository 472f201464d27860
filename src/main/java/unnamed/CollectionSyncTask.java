/*
 * Parses a mail Sync response for one folder and exposes the status, sync key and collection id
 * found in it. parseSyncResponse walks the XML from Sync down to its first Collection, storing
 * first the Sync status and then the collection status as it goes. It returns false at the first
 * missing node or unsuccessful status. The status getters report the deepest status stored, so
 * after a failed parse they show where parsing stopped.
 */
package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public abstract class CollectionSyncTask extends BaseSyncTask {
    public CollectionStatus collectionStatus = null;
    public String syncKey = null;
    public String collectionId = null;
    public String resultTag = null;

    public CollectionSyncTask(String folderId, String folderName, MailResponse emailResp) {
        super(folderId, folderName, emailResp);
    }

    @Override
    public int getStatus() {
        // Precedence is collection status, then Sync status, then the base class; for example, if
        // Sync succeeded but the Collection failed, the collection's code is reported.
        return collectionStatus != null ? collectionStatus.getCode()
                : (syncStatus != null ? syncStatus.getCode() : super.getStatus());
    }

    @Override
    public String getDisplayName() {
        return collectionStatus != null ? collectionStatus.getMessage()
                : (syncStatus != null ? syncStatus.getMessage() : super.getDisplayName());
    }

    @Override
    public boolean isEnabled() {
        return collectionStatus != null ? collectionStatus.isSuccess()
                : (syncStatus != null ? syncStatus.isSuccess() : super.isEnabled());
    }

    @Override
    public boolean parseSyncResponse() {
        if (response == null) {
            return false;
        } else if (!response.isSuccess()) {
            return false;
        } else if (response.getData() == null) {
            // A successful response with no body counts as success with nothing to parse.
            return true;
        } else if (response.getData().length == 0) {
            return true;
        }

        Document doc = XmlUtil.parse(response.getData());
        if (doc == null) {
            return false;
        }

        // decode sync node
        Node syncNode = XmlUtil.getChild(doc, "Sync");
        if (syncNode == null) {
            return false;
        } else {
            syncStatus = new SyncStatus(XmlUtil.getChildInt(syncNode, "Status"));
            if (!syncStatus.isSuccess()) {
                return false;
            }
        }

        Node collections = XmlUtil.getChild(syncNode, "Collections");
        if (collections == null) {
            return false;
        }

        ArrayList<Node> list = XmlUtil.getChildren(collections, "Collection");
        if (list == null || list.size() == 0) {
            return false;
        }

        // Only the first Collection element is read; any others are ignored.
        Node node = list.get(0);
        collectionStatus = new CollectionStatus(XmlUtil.getChildInt(node, "Status"));
        if (!collectionStatus.isSuccess()) {
            return false;
        }

        syncKey = XmlUtil.getChildText(node, "SyncKey");
        if (syncKey == null) {
            return false;
        }

        // CollectionId may be absent and then stays null, unlike SyncKey, which is required.
        collectionId = XmlUtil.getChildText(node, "CollectionId");
        Node responses = XmlUtil.getChild(node, "Responses");
        // A missing Responses node fails; otherwise the result of parseResponses decides.
        return responses != null && parseResponses(responses);
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getResultTag() {
        return resultTag;
    }

    public String getSyncKey() {
        return syncKey;
    }

    public CollectionStatus getCollectionStatus() {
        return collectionStatus;
    }
}
