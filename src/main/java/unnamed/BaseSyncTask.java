/*
 * A sync of one mail folder: the folder's id and name and the server's response to it. Subclasses
 * parse the response and the entries it holds. Until a status is parsed, the task reports the
 * response's HTTP status and the folder's name.
 */
package unnamed;

import org.w3c.dom.Node;

public abstract class BaseSyncTask {
    public final String folderId;
    public final String folderName;
    public MailResponse response;
    public SyncStatus syncStatus = null;

    public BaseSyncTask(String folderId, String folderName, MailResponse emailResp) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.response = emailResp;
    }

    public int getStatus() {
        return response != null ? response.httpStatus : -1;
    }

    public String getDisplayName() {
        return folderName;
    }

    public boolean isEnabled() {
        return response != null && response.isSuccess();
    }

    public abstract boolean parseSyncResponse();

    public abstract boolean parseResponses(Node responses);
}
