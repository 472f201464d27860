/*
 * Adapts the video pager item to the download engine, keyed by video id: setVideoInfo also keeps
 * the MD5, getFileState reports an existing local file directly or else asks the engine, and
 * downloadFile starts the transfer with the item's keys. Transfer progress and completion are not
 * handled here but republished through the event center on the "topic_download" topic.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.FileTransferManager;
import unnamed.Logger;
import unnamed.ShowImageData;

public class ShowVideoViewPagerSaasItemView extends ShowVideoViewPagerItemView {
    public static final String TAG = ShowVideoViewPagerSaasItemView.class.getSimpleName();

    /**
     * Copied from the video info in setVideoInfo and sent to the engine as a string in
     * downloadFile; null until setVideoInfo runs.
     */
    public byte[] mMd5;

    public ShowVideoViewPagerSaasItemView(Context context) {
        super(context);
    }

    @Override
    public void setVideoInfo(ShowImageData videoInfo) {
        // Assigned before delegating, so any superclass work in setVideoInfo already sees the new
        // digest.
        this.mMd5 = videoInfo.md5;
        super.setVideoInfo(videoInfo);
    }

    @Override
    public String getDownloadFilePath(final boolean isTmpDownloadPath) {
        String videoName = MessageItem.getVideoName(videoId);
        return FileDownloadEngine.getFilePathWithFlags(videoId, videoName, false, isTmpDownloadPath);
    }

    @Override
    public int getFileState() {
        // A non-empty mFilePath that exists on disk wins outright, and the engine is not
        // consulted.
        if (!StringUtil.isEmpty(this.videoPath) && FileUtil.isFileExist(this.videoPath)) {
            return 0x101;
        } else {
            boolean isFileExist = FileUtil.isFileExist(getVideoLocalPath()) && FileUtil.getFileSize(getVideoLocalPath()) == this.videoSize;
            // Uses the plain size when there is no encrypted size or the local file is already
            // complete, else the encrypted size; e.g. videoSize 1000 and encryptSize 1016
            // give 1000 with a 1000-byte local file and 1016 without one.
            long fileLoadByteSize = (this.encryptSize <= 0 || isFileExist) ? this.videoSize : this.encryptSize;
            // Same text as videoId, used as both of the engine's first two keys.
            String videoStrId = new String(videoId);
            String videoName = MessageItem.getVideoName(videoStrId);
            return FileDownloadEngine.getInstance().getDownloadState(videoStrId, videoStrId, videoName, fileLoadByteSize, ShowVideoViewPagerSaasItemView.this.aesKey);
        }
    }

    public String getVideoLocalPath() {
        String videoStrId = videoId;
        String videoName = MessageItem.getVideoName(videoStrId);
        // Unlike getDownloadPath, both flags are fixed to true here, and this is the file whose
        // size getFileState compares with mVideoSize.
        String filePath = FileDownloadEngine.getFilePathWithFlags(videoStrId,videoName, true, true);

        Logger.debug(TAG, "getDownloadFilePath, videoId: " + videoId + "\uFF0C filePath: " + filePath + ", isFileExist: " + FileUtil.isFileExist(filePath));
        return filePath;
    }

    public void downloadVideo() {
        FileDownloadEngine fileDownloadEngine = FileDownloadEngine.getInstance();
        // Passes an empty string where downloadFile passes the video name.
        fileDownloadEngine.downloadFile(videoId, videoId, "", FileTransferManager.getFileTypeForContent(contentType), encryptSize, aesKey, encryptKey, randomKey, sessionId, getPbMessage(), null);
    }

    @Override
    public void downloadFile() {
        Logger.d(TAG, "downloadFile mVideoId", videoId, "mContentType", contentType
                , "mVideoEncryptSize", encryptSize, "mAesKey", aesKey
                , "mEncryptKey", StringUtil.toLogString(encryptKey), "mRamdomKey", StringUtil.toLogString(randomKey)
                , "mSessionId", StringUtil.toLogString(sessionId), "mMd5", StringUtil.toLogString(mMd5));
        FileDownloadEngine fileDownloadEngine = FileDownloadEngine.getInstance();
        String name =  MessageItem.getVideoName(videoId);
        fileDownloadEngine.downloadFile(videoId, videoId, name, FileTransferManager.getFileTypeForContent(contentType),
                encryptSize, aesKey, encryptKey, randomKey,
                sessionId, getPbMessage(),
                new FileTransferManager.FileTransferCallback() {
                    @Override
                    public void onFileProgress(String srcKey, long fileoffset, long filesize) {
                        int downloadProgress;
                        int totalProgress;
                        // For example, a 3,000,000,000-byte file at offset 1,500,000,000 gives per
                        // 0.5, so progress is about 1,073,741,824 out of Integer.MAX_VALUE;
                        // smaller sizes are sent unscaled.
                        if (filesize > Integer.MAX_VALUE) {
                            // scale progress into int range when the size does not fit
                            float per = fileoffset * 1.0f / filesize;
                            Long jsValue = Long.valueOf((long) (per * Integer.MAX_VALUE));
                            downloadProgress = jsValue.intValue();
                            totalProgress = Integer.MAX_VALUE;
                        } else {
                            downloadProgress = Long.valueOf(fileoffset).intValue();
                            totalProgress = Long.valueOf(filesize).intValue();
                        }

                        // Progress goes out as event code 1 with srcKey, and completion as code 2
                        // with the status, on the same topic.
                        WwUtil.getEventCenter().publish("topic_download", 1, downloadProgress, totalProgress, srcKey);
                    }
                    @Override
                    public void onFileResult(String srcKey, int status, WwFile.WWDLPDownloadFileResult result) {
                        WwUtil.getEventCenter().publish("topic_download", 2, status, 0, srcKey);
                        // A non-zero status is logged only while mState is 3 or 4; otherwise the
                        // failure shows up only in the published event.
                        if (status != 0 && (ShowVideoViewPagerSaasItemView.this.sceneType == 3 || ShowVideoViewPagerSaasItemView.this.sceneType == 4)) {
                            Logger.error(TAG, "FILE_LOAD_OR_DOWNLOAD video item error, callback null, and src key", srcKey);
                        }

                    }
                });
    }
}
