/*
 * Inspects the record fetched for a restore to decide whether the user must confirm it. A record
 * with no original space restores directly. Otherwise a dialog says where the file goes back to,
 * and RecoveryConfirmClickListener runs the restore on confirmation. errorCode is not read.
 */
package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

    public class RecoveryFileListCallback implements QyDiskService.IQyDiskFileListCallback {
        public final RecoveryCheckCallback checkCallback;

        public RecoveryFileListCallback(RecoveryCheckCallback checkCallback) {
            this.checkCallback = checkCallback;
        }

        @Override
        public void onResult(int errorCode, String errorMessage, QyDiskProto.FileItem[] fileItems) {
            try {
                // A null first item, or one with no recorded original space, restores without a
                // prompt. For a non-null item this happens only when its fileId matches the
                // requested id; a mismatch does nothing.
                if (fileItems != null && fileItems.length != 0 &&
                        (fileItems[0] == null ||
                                StringUtil.isEmpty(StringChecker.nullToEmpty(fileItems[0].delOriSpaceId)))) {
                    if (fileItems[0] == null || checkCallback.fileId.equals(StringChecker.nullToEmpty(fileItems[0].fileId))) {
                        QyDiskFile.manageFileOf(checkCallback.cloudFile, checkCallback.activity, checkCallback.callback);
                    }
                } else {
                    // A null or empty result also lands here; reading fileItems[0] then throws,
                    // and the catch below reports -1.
                    final String title = WwUtil.getStringRes(checkCallback.cloudFile.isDirectory() ? R.string.recover_folder_title : R.string.recover_file_title);
                    String content = WwUtil.formatRes(R.string.recover_content_format, checkCallback.cloudFile.getSpaceId());
                    // With a record at hand, the text names the original space by its cached name
                    // instead of naming the file.
                    if (fileItems[0] != null) {
                        content = WwUtil.formatRes(R.string.recover_to_space_format,
                                QyDiskService.getService().GetSpaceNameById(StringChecker.nullToEmpty(fileItems[0].delOriSpaceId)));
                    }
                    DialogUtil.showAlertDialog(checkCallback.activity,
                            title,
                            content,
                            WwUtil.getStringRes(R.string.recover),
                            WwUtil.getStringRes(R.string.cancel),
                            new RecoveryConfirmClickListener(this));
                }
            } catch (Throwable e) {
                // A failed lookup or prompt reports -1, as a restore that can't go on does.
                if (checkCallback.callback != null) {
                    checkCallback.callback.onFileResult(-1, "", checkCallback.cloudFile);
                }
            }
        }
    }
