/*
 * Opens the cloud-disk screen for one file. The constructor copies the owner id, file name and
 * file path out of a CloudFileInfo. open() passes them, with a fixed trailing argument of 2, to
 * the cloud-disk activity's intent factory and starts that activity from the stored context.
 */
package unnamed;

import android.content.Context;

import com.tencent.wework.clouddisk.controller.CloudDiskFragmentActivity;
import com.tencent.wework.common.utils.WwUtil;

public class CloudDiskLauncher implements ActionHandler {
    public String ownerId = null;
    public String fileName = null;
    public String filePath = "";
    public Context context = null;

    public CloudDiskLauncher(Context context, CloudFileInfo fileInfo) {
        this.context = context;
        ownerId = fileInfo.ownerId;
        fileName = fileInfo.fileName;
        filePath = StringUtil.toNonNullString(fileInfo.filePath);
    }

    @Override
    public void open() {
        WwUtil.startActivity(this.context, CloudDiskFragmentActivity.makeIntent(ownerId, this.fileName, this.filePath, 2));
    }
}
