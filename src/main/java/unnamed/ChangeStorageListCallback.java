/*
 * Finishes the id conversion begun by ChangeStorageCallback: on success it writes each returned id
 * into the matching list entry as its file name, publishes the list to QyDiskEngine and opens an
 * image preview of the owner's file for a result; an error code or a count mismatch shows an alert
 * instead.
 */
package unnamed;

import android.content.Intent;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback;

import java.util.List;

public class ChangeStorageListCallback implements ICommonStringArrayCallback {
    public final ChangeStorageCallback owner;
    public final List files;

    public ChangeStorageListCallback(ChangeStorageCallback owner, List files) {
        this.owner = owner;
        this.files = files;
    }

    @Override
    public void onResult(int errorCode, String content, String[] tcntFileId) {
        Logger3.info("QyDiskUtil", "showImage()->ChangeStorageIdForDownload()->onResult:", errorCode, content, WwUtil.sizeOf(files), WwUtil.lengthOf(tcntFileId));

        //直接报错
        if (errorCode != 0 || WwUtil.sizeOf(owner.fileList) != WwUtil.lengthOf(tcntFileId)) {
            // With errorCode 0 but a length mismatch and empty content, the alert text is the
            // prefix followed by 0.
            DialogUtil2.showAlert(owner.activity,
                    null,
                    !StringUtil.isEmpty(content) ? content : WwUtil.getString(StringIds2.errorCodePrefix) + errorCode,
                    WwUtil.getString(StringIds2.confirmButtonText),
                    null);
        } else {
            //逐个更新存储id
            for (int idx = 0; idx < owner.fileList.size(); ++idx) {
                // Ids are matched by position, so the reply must keep the request order; for
                // example, the id at index 2 goes to the third file.
                QyDiskFile tmp = (QyDiskFile) owner.fileList.get(idx);
                tmp.setFileName(tcntFileId[idx]);
                // owner.file is updated separately when its id matches an entry, since it need not
                // be the same object as that entry.
                if (StringUtil.isEqual(owner.file.getFileId(), tmp.getFileId())) {
                    owner.file.setFileName(tcntFileId[idx]);
                }
            }
            QyDiskEngine.getInstance().setFileList(owner.fileList);
            final String imgPath = FileServiceProvider.getInstance().getDownloadFilePath(owner.file.getFileMd5(), owner.file.getSpaceId());
            final Intent intent = QyDiskUtil.buildImagePreviewIntent(owner.activity, owner.file.getFileMd5(), imgPath, owner.file.getFileMd5(), owner.file.getFileSize(), 4, owner.file, owner.displayType, owner.downloadMode ? 1 : 0, owner.allowForward);
            intent.putExtra("original_file_name", owner.file.getSpaceId());

            intent.putExtra("file_aeskey", owner.file.getExtraData());
            owner.activity.startActivityForResult(intent, owner.requestCode);
        }
    }
}
