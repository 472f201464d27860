/*
 * Result callback for a folder fetch: success brings three folder arrays, failure two numeric
 * codes and a message.
 */
package unnamed;

import com.tencent.weworklocal.foundation.model.MailFolder;

public interface FolderListCallback {
    void onRetrieveFoldersSuccess(final MailFolder[] folders, final MailFolder[] starredFolders, final MailFolder[] systemFolders);
    void onRetrieveFoldersError(int retCode, int errCode, String errMsg);
}
