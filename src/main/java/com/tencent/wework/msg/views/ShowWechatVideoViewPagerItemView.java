/*
 * A media-pager item that plays a video carried in a WeChat-style message. videoPath serves as the
 * video's identity: the local file path, the download key, the download status lookup and the
 * current-video check are all derived from it. Downloads go through DownloadLauncher using the
 * message's AES key plus the auth key and MD5 held in videoData, and progress and results are
 * published on the "topic_download" topic. The thumbnail comes from videoData's image data through
 * FileCacheManager2 into the player's thumb view. setVideoInfo must run before downloadFile or
 * loadThumbnail, because both dereference videoData.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.msg.api.WechatVideoData;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.utils.DlpUtils;

import java.util.List;

import unnamed.DownloadLauncher;
import unnamed.FileCacheManager2;
import unnamed.FileMessageInfo;
import unnamed.FileTransferManager;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.ShowImageData;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class ShowWechatVideoViewPagerItemView extends ShowVideoViewPagerSaasItemView {

    public WechatVideoData videoData;

    public ShowWechatVideoViewPagerItemView(Context context) {
        super(context);
    }


    @Override
    public void deleteLocalFiles() {
        // Only cancels the download keyed by videoPath, the same key downloadFile starts it under;
        // nothing is deleted in this method itself.
        DownloadLauncher.cancelDownload(videoPath);
    }

    @Override
    public String getDownloadFilePath(boolean existApkSuffix) {
        // existApkSuffix is ignored, so every caller gets the same path as getVideoLocalPath.
        return getVideoLocalPath();
    }

    @Override
    public String getVideoLocalPath() {
        // Both the path and the file name derive from videoPath, so the same video always resolves
        // to the same local path.
        String path = FileDownloadEngine.getFilePathWithFlags(videoPath, getVideoName2(), true, true);
        Logger2.info("ShowWechatVideoViewPagerItemView", "wechatVideo getVideoLocalPath: ", path);
        return path;
    }

    public final String getVideoName2() {
        return MessageItem.getVideoName(videoPath);
    }

    @Override
    public void setVideoInfo(ShowImageData videoInfo) {
        // Stored before delegating, so videoData already reflects this item by the time any later
        // download or thumbnail load reads it.
        videoData = videoInfo.wechatVideoData;

        super.setVideoInfo(videoInfo);
    }

    @Override
    public boolean isVideoIdEmpty() {
        // Always false, because this view has no separate id and videoPath takes its place.
        return false;
    }

    @Override
    public boolean isCurrentVideo(Object videoId) {
        // A null id never matches. Any other id matches only when it equals videoPath.
        return videoId != null ? videoId.equals(this.videoPath) : false;
    }

    @Override
    public int getFileState() {
        // 已有本地视频文件时直接返回已存在状态
        if (!StringUtil.isNullOrEmpty(videoPath) && FileUtil.isFileExist(videoPath)) {
            return 257;
        }
        // With no usable local file, the engine is asked for the status using the same path, name
        // and size that downloadFile and getVideoLocalPath use.
        return FileDownloadEngine.getInstance().getFileDownloadStatus(videoPath, getVideoName2(), videoSize);
    }

    @Override
    public void downloadFile() {
        String path = FileDownloadEngine.getVideoFilePath(videoPath);

        Logger2.info("ShowWechatVideoViewPagerItemView", "wechatVideo downloadVideo: ", path);
        // aesKey becomes a String using the platform default charset, and a null MD5 is passed as
        // an empty string.
        DownloadLauncher.download(contentType, this.videoPath, new String(aesKey),
                videoData.videoAuthKey, videoSize,
                path, MessageTextUtil.nullToEmpty(videoData.videoMd5),
                true, getPbMessage(), new FileTransferManager.DownloadProgressCallback() {
                    @Override
                    public void onProgress(long offset, long length) {
                        // Progress events carry kind 1, with the offset and length narrowed to int
                        // and videoPath to tell listeners which video it is.
                        WwUtil.getSharedInstance().publish("topic_download", 1, (int) offset, (int) length, videoPath);
                    }

                    @Override
                    public void onDownloadResult(int errCode, String errMsg, String fileName, WwFile.WWDLPDownloadFileResult wwdlpDownloadFileResult) {
                        // Kind 2 is published for every result, success or error, before the error
                        // code is examined.
                        WwUtil.getSharedInstance().publish("topic_download", 2, errCode, 0, videoPath);
                        // DLP 拦截下载时展示原因
                        if (errCode == 110002) {
                            List<String> reasons = DlpUtils.collectDownloadForbidReasons(wwdlpDownloadFileResult);
                            showNoDlpPermission(reasons);
                        }
                    }
                });
    }

    @Override
    public void loadThumbnail() {

        // The size argument is 0 because only the thumbnail's url, md5, auth key and AES key are
        // known here.
        FileMessageInfo messageInfo = new FileMessageInfo(videoData.wechatImageData.url, 0L,
                videoData.wechatImageData.md5, videoData.wechatImageData.authKey, videoData.wechatImageData.aesKey);
        messageInfo.pbMessage = getPbMessage();

        FileCacheManager2.getInstance().loadImage(getContext(),
                messageInfo,
                PhotoImageView.DEFAULT_PHOTO_SIZE,
                new DrawableImageViewTarget(videoPlayer.thumbView),
                new MainThreadRequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReadyAtMainThread(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailedAtMainThread(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Failures are passed to onImageLoadFailed, then false is returned so the
                        // request is not reported as handled.
                        onImageLoadFailed(e);
                        return false;
                    }
                });
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // All TPF events go to the shared dispatcher, with this view as the receiver.
        TpfEventDispatcher.dispatch(this, event);
    }
}
