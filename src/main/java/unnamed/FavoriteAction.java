package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;

import java.lang.ref.WeakReference;

/**
 * Adds a local file to the favourites (a menu action of the file preview): the file is uploaded,
 * and a file message of it is favourited; the callback gets that message.
 */
public final class FavoriteAction {
    private FavoriteAction() {
    }

    public static class Request {
        public WeakReference<? extends Activity> activityRef;
        public String filePath;
        private ResultCallback<MessageItem> callback;

        public void setCallback(ResultCallback<MessageItem> callback) {
            this.callback = callback;
        }

        /** Without a page the request fails with 3; a file that is not there fails with 404; an upload error with its code. */
        public void start() {
            final Activity activity = activityRef == null ? null : activityRef.get();
            if (activity == null) {
                fail(3, new RequiredParameterException("activityRef MUST be NonNull"));
                return;
            }
            if (!FileUtil.exists(filePath)) {
                fail(404, null);
                return;
            }
            if (callback != null) {
                callback.onStart();
            }
            FileTransferManager.getInstance().startUploadByType(101, filePath, new FileTransferManager.UploadCallback() {
                @Override
                public void onUploadCompleted(int errCode, String fileId, byte[] aesKey, String md5) {
                    if (errCode != 0) {
                        fail(errCode, null);
                        return;
                    }
                    final MessageItem item = new MessageItem();
                    item.setSenderId(CorpManager.getInstance().getLoginUserId());
                    item.setSendTime((int) (System.currentTimeMillis() / 1000));
                    item.setContentType(20);
                    WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
                    fileMessage.fileName = FileUtil.getFileName(filePath).getBytes();
                    fileMessage.fileId = fileId.getBytes();
                    fileMessage.size = FileUtil.getFileSize(filePath);
                    fileMessage.md5 = md5 == null ? new byte[0] : md5.getBytes();
                    fileMessage.aesKey = aesKey;
                    item.setFileContent(fileMessage);
                    CollectionManager.getInstance().addSingleFavoriteItem(item, activity, new ResultCallback<Integer>() {
                        @Override
                        public void onResult(Integer code) {
                            if (code != null && code == 0) {
                                if (callback != null) {
                                    callback.onComplete(item);
                                }
                            } else {
                                fail(code == null ? -1 : code, null);
                            }
                        }
                    });
                }

                @Override
                public void onProgressChanged(int progress, int total) {
                }
            }, false);
        }

        private void fail(int code, Throwable error) {
            if (callback != null) {
                callback.onError(code, error);
            }
        }
    }
}
