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
import com.tencent.wework.common.utils.WwUtil;

import unnamed.FileTransferEngine;
import unnamed.Logger4;
import unnamed.StringUtil2;
import unnamed.ConversationRouter;
import unnamed.VideoInfo;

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
    public void setVideoInfo(VideoInfo videoInfo) {
        // Assigned before delegating, so any superclass work in setVideoInfo already sees the new
        // digest.
        this.mMd5 = videoInfo.md5;
        super.setVideoInfo(videoInfo);
    }

    @Override
    public String getDownloadPath(final boolean isTmpDownloadPath) {
        String videoName = ConversationRouter.getInstance().getVideoName(mVideoId);
        return FileDownloadEngine.getDownloadFilePath(mVideoId, videoName, false, isTmpDownloadPath);
    }

    @Override
    public int getFileState() {
        // A non-empty mFilePath that exists on disk wins outright, and the engine is not
        // consulted.
        if (!StringUtil2.isEmpty(this.mFilePath) && FileUtil.isFileExist(this.mFilePath)) {
            return 0x101;
        } else {
            boolean isFileExist = FileUtil.isFileExist(getVideoLocalPath()) && FileUtil.getFileSize(getVideoLocalPath()) == this.mVideoSize;
            // Uses the plain size when there is no encrypted size or the local file is already
            // complete, else the encrypted size; e.g. mVideoSize 1000 and mVideoEncryptSize 1016
            // give 1000 with a 1000-byte local file and 1016 without one.
            long fileLoadByteSize = (this.mVideoEncryptSize <= 0 || isFileExist) ? this.mVideoSize : this.mVideoEncryptSize;
            // Same text as mVideoId, used as both of the engine's first two keys.
            String videoStrId = new String(mVideoId);
            String videoName = ConversationRouter.getInstance().getVideoName(videoStrId);
            return FileDownloadEngine.getInstance().getFileState(videoStrId, videoStrId, videoName, fileLoadByteSize, ShowVideoViewPagerSaasItemView.this.mAesKey);
        }
    }

    public String getVideoLocalPath() {
        String videoStrId = mVideoId;
        String videoName = ConversationRouter.getInstance().getVideoName(videoStrId);
        // Unlike getDownloadPath, both flags are fixed to true here, and this is the file whose
        // size getFileState compares with mVideoSize.
        String filePath = FileDownloadEngine.getDownloadFilePath(videoStrId,videoName, true, true);

        Logger4.log(3, TAG, "getDownloadFilePath, mVideoId: " + mVideoId + "\uFF0C filePath: " + filePath + ", isFileExist: " + FileUtil.isFileExist(filePath));
        return filePath;
    }

    @Override
    public void downloadVideo() {
        FileDownloadEngine fileDownloadEngine = FileDownloadEngine.getInstance();
        // Passes an empty string where downloadFile passes the video name.
        fileDownloadEngine.downloadVideo(mVideoId, "", FileTransferEngine.contentTypeToFileType(mContentType));
    }

    @Override
    public void downloadFile() {
        Logger4.d(TAG, "downloadFile mVideoId", mVideoId, "mContentType", mContentType
                , "mVideoEncryptSize", mVideoEncryptSize, "mAesKey", mAesKey
                , "mEncryptKey", StringUtil2.toLogString(mEncryptKey), "mRamdomKey", StringUtil2.toLogString(mRamdomKey)
                , "mSessionId", StringUtil2.toLogString(mSessionId), "mMd5", StringUtil2.toLogString(mMd5));
        FileDownloadEngine fileDownloadEngine = FileDownloadEngine.getInstance();
        String name =  ConversationRouter.getInstance().getVideoName(mVideoId);
        fileDownloadEngine.downloadFile(mVideoId, name, FileTransferEngine.contentTypeToFileType(mContentType),
                mVideoEncryptSize, mAesKey, mEncryptKey, mRamdomKey,
                mSessionId, "", StringUtil2.bytesToString(mMd5),
                new FileTransferEngine.DownloadCallback() {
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
                    public void onFileDone(String srcKey, int status) {
                        WwUtil.getEventCenter().publish("topic_download", 2, status, 0, srcKey);
                        // A non-zero status is logged only while mState is 3 or 4; otherwise the
                        // failure shows up only in the published event.
                        if (status != 0 && (ShowVideoViewPagerSaasItemView.this.mState == 3 || ShowVideoViewPagerSaasItemView.this.mState == 4)) {
                            Logger4.error(TAG, "FILE_LOAD_OR_DOWNLOAD video item error, callback null, and src key", srcKey);
                        }

                    }
                });
    }
}
