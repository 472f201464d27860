/*
 * Downloads a WeChat-sourced file for the preview screen and reports its state. State comes from
 * FileDownloadEngine.checkDownloadCompleteness as a pair: the first value is the status code, and
 * the second is checked before an unconfirmed cancel. doGeneralDownload registers a task keyed by
 * the file URL and starts the download. Its callback forwards progress only while the status is
 * 258. On success it runs a file check first; on failure it handles the result. Either way it ends
 * in handleDownloadState, which also marks the file expired on error 15.
 */
package com.tencent.wework.msg.controller;

import android.util.Pair;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;

import unnamed.DownloadLauncher;
import unnamed.DownloadTaskIds;
import unnamed.DownloadTaskManager;
import unnamed.FileCheckHelper;
import unnamed.FileTransferManager;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class WechatFileDownloadPreviewFragment extends FileDownloadPreviewBaseFragment {

    @Override
    public void cancelEngineDownload(boolean confirm) {
        if (!confirm) {
            Pair<Integer, Boolean> state = queryFileState();
            if (state.second) {
                Logger2.info("WechatFileDownloadPreviewFragment", "doSuspendDownloadFile cancel", state);
                return;
            }
        }

        Logger2.info("WechatFileDownloadPreviewFragment", "doSuspendDownloadFile confirm");
        DownloadLauncher.suspend(fileUrl);
    }

    @Override
    public int getDownloadStatus() {
        int state = queryFileState().first;
        Logger2.info("WechatFileDownloadPreviewFragment", "getFileState ret", state);
        return state;
    }

    /**
     * Static route back to the instance, used by the download callbacks.
     */
    public static void notifyDownloadState(final WechatFileDownloadPreviewFragment fragment, final int errorCode) {
        fragment.handleDownloadState(errorCode);
    }
    
    /**
     * Completion is reported for every code, errors included, before the expiry check.
     */
    public final void handleDownloadState(int errorCode) {
        onDownloadCompleted(fileUrl, errorCode);
        // 15: the file link has expired
        if (errorCode == 15) {
            ToastUtil.showToast(StringRes2.fileExpired);
            ConversationService.getService().SetWeChatFileExpired(new String[]{fileUrl});
        }
    }

    @Override
    public void doGeneralDownload() {
        final String path = getCurrentFilePath();
        Logger2.info("WechatFileDownloadPreviewFragment", "doDownloadFile path", path, "mFileUrl", fileUrl, " mFileSize: ", fileSize);
        DownloadTaskManager taskManager = DownloadTaskManager.getInstance();
        // The task is keyed only by fileUrl.
        DownloadTaskIds.DownloadTaskId downloadTaskId = new DownloadTaskIds.DownloadTaskId(fileUrl);
        taskManager.addTask(downloadTaskId);
        
        DownloadLauncher.download(FileTransferManager.getFileTypeForContent(msgType),
                fileUrl, MessageTextUtil.safeString(aesKey), MessageTextUtil.safeString(authKey), fileSize, path,
                MessageTextUtil.safeString(fileMd5), true, getSelectedMessage(),
                new FileTransferManager.DownloadProgressCallback() {

                    @Override
                    public void onProgress(long progress, long total) {
                        // Each progress tick calls getDownloadStatus, which queries the engine and
                        // logs, so ticks that arrive after the status leaves 258 are dropped.
                        Logger2.debug("WechatFileDownloadPreviewFragment", "doDownloadFile progress", progress, "total", total);
                        // 258: still downloading
                        if (WechatFileDownloadPreviewFragment.this.getDownloadStatus() == 258) {
                            WechatFileDownloadPreviewFragment.this.onDownloadProgress(fileUrl, progress, total);
                        }
                    }
                    
                    @Override
                    public void onDownloadResult(int error, String title, String desc, WwFile.WWDLPDownloadFileResult result) {
                        Logger2.info("WechatFileDownloadPreviewFragment", "doDownloadFile onResult errorCode", error);
                        // On success, completion is reported only once FileCheckHelper's callback
                        // fires; its ret and md5 are not used, and the reported code stays 0. The
                        // return keeps the success case out of the failure path.
                        if (error == 0) {
                            FileCheckHelper.check(path, new ICommonStringCallback() {
                                
                                @Override
                                public void onResult(int ret, String hashFileMd5) {
                                    notifyDownloadState(WechatFileDownloadPreviewFragment.this, error);
                                }
                            });
                            return;
                        }
                        
                        // Failure details are handled before the state is reported.
                        WechatFileDownloadPreviewFragment.this.handleDownloadFailure(result);
                        notifyDownloadState(WechatFileDownloadPreviewFragment.this, error);
                    }
                });
    }

    @Override
    public String getCurrentFilePath() {
        // The same path serves as the download destination and is passed to the file check after a
        // successful download.
        return FileTransferManager.getFilePathByFlag(fileUrl, fileName, false);
    }

    public final Pair<Integer, Boolean> queryFileState() {
        // Status is derived from the URL, the name and the expected size together.
        return FileDownloadEngine.getInstance().checkDownloadCompleteness(fileUrl, fileName, fileSize);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

}
