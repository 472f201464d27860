/*
 * Handles the reply to a storage request for disk files: a nonzero error code shows an alert,
 * while success sends the ids of every listed file for batch conversion. The fields hold the
 * preview context that ChangeStorageListCallback later reads through its owner reference.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.ICommonThreeStringCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.ArrayList;
import java.util.List;

public class ChangeStorageCallback implements ICommonThreeStringCallback {
    public final List fileList;
    public final QyDiskFile file;
    public final Activity activity;
    public final int displayType;
    public final boolean downloadMode;
    public final boolean allowForward;
    public final int requestCode;

    public ChangeStorageCallback(List fileList, QyDiskFile file, Activity activity, int displayType, boolean downloadMode,  boolean allowForward, int requestCode) {
        this.fileList = fileList;
        this.file = file;
        this.activity = activity;
        this.displayType = displayType;
        this.downloadMode = downloadMode;
        this.allowForward = allowForward;
        this.requestCode = requestCode;
    }

    @Override
    public void onResult(int errorCode, String content, String tcntFileId, String imageFileId) {
        // Nonzero codes, negative ones included, all count as failure.
        if (errorCode != 0) {
            //直接报错
            DialogUtil2.showAlert(activity,
                    null,
                    !StringUtil.isEmpty(content) ? content : WwUtil.getString(StringIds2.errorCodePrefix) + errorCode,
                    WwUtil.getString(StringIds2.confirmButtonText),
                    null);
        } else {
            //收集所有文件id，批量转换存储id
            List<String> strList = new ArrayList<>();
            // Each element is cast to QyDiskFile, and its position fixes where its converted id
            // lands in the batch reply.
            for (QyDiskFile item : (List<QyDiskFile>) fileList) {
                strList.add(item.getFileId());
            }
            String[] fileIds = strList.toArray(new String[0]);
            // The callback gets this as owner, plus strList, which it uses only for a count in its
            // log line.
            QyDiskService.getService().ChangeStorageIdsForForward(fileIds, 1, new ChangeStorageListCallback(this, strList));
        }
    }
}
