/*
 * Second step of the online gallery open in showImageList. Once the tapped file's storage id
 * refresh succeeds, it asks for forward storage ids for every file in the gallery list and hands
 * itself to ImageForwardCallback, which reads these public fields to finish. On failure it shows
 * the server message, or a generic error with the code.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.R;
import com.tencent.weworklocal.foundation.callback.ICommonThreeStringCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.ArrayList;
import java.util.List;

public class ImageDownloadCallback implements ICommonThreeStringCallback {
    public final List files;
    public final QyDiskFile file;
    public final Activity activity;
    public final int position;
    public final boolean fromSingleFile;
    public final boolean isManageSpace;
    public final int requestCode;

    public ImageDownloadCallback(List files, QyDiskFile file, Activity activity, int position, boolean fromSingleFile, boolean isManageSpace, int requestCode) {
        this.files = files;
        this.file = file;
        this.activity = activity;
        this.position = position;
        this.fromSingleFile = fromSingleFile;
        this.isManageSpace = isManageSpace;
        this.requestCode = requestCode;
    }

    @Override
    public void onResult(int code, String message, String storeId, String extra) {
        // The storeId returned for the tapped file is not used here. Ids are collected in list
        // order because ImageForwardCallback pairs the returned ids with the files by index.
        if (code == 0) {
            List<String> ids = new ArrayList<>();
            for (QyDiskFile file : (List<QyDiskFile>)files) {
                ids.add(file.getFileId());
            }
            QyDiskService.getService().ChangeStorageIdsForForward(
                    WwUtil.toStringArray(ids),
                    3,
                    new ImageForwardCallback(this, ids));
        } else {
            ListDialogHelper.showMessage(activity, null, !StringUtil.isEmpty(message) ?
                    message : WwUtil.getString(R.string.cloud_disk_error_comm) + code, WwUtil.getString(R.string.common_ok), null);
        }
    }
}
