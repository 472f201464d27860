/*
 * Turns a serialized VideoMessage protobuf into the display and download fields of a chat item.
 * parseMessage decodes the bytes. doRefreshContent then hands the entity from getMessageEntity to
 * generateVideoContent, which copies URLs, sizes, keys, dimensions and duration into inherited
 * MessageItem fields and three fields of its own, and sets a fixed summary.
 * generateVideoDurationString is static, so it formats seconds without needing an item. The two
 * key getters return an empty array in place of null, so they can be read before any refresh has
 * run.
 */
package com.tencent.wework.msg.model;

import android.graphics.Point;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IVideoMessageItem;

import unnamed.Logger2;
import unnamed.RefreshResult;
import unnamed.StringRes2;
import unnamed.ViewCounter;

/**
 * 视频消息 item
 */
public class VideoMessageItem extends MessageItem<WwRichmessage.VideoMessage> implements IVideoMessageItem {

    // 微信鉴权密钥
    public byte[] wechatAuthKey;
    // 预览图AES密钥
    public byte[] previewImgAesKey;
    // 预览图大小
    public int previewImgSize;

    /**
     * Returns null instead of throwing when the bytes are not a valid VideoMessage; the exception
     * is only logged, so callers must cope with a null result.
     */
    @Override
    public MessageNano parseMessage(byte[] byArray) {
        WwRichmessage.VideoMessage ret = null;
        try {
            ret = WwRichmessage.VideoMessage.parseFrom(byArray);
        } catch (Exception e) {
            Logger2.error("VideoMessageItem", "parseMessage", e);
        }
        return ret;
    }

    /**
     * A null message returns early and leaves every field as the previous refresh left it.
     */
    private void generateVideoContent(WwRichmessage.VideoMessage videoMessage) {
        if (videoMessage == null) {
            Logger2.info("VideoMessageItem", "generateVideoContent", "arg is null");
            return;
        }

        // 预览图
        String  previewImgUrl = StringUtil.bytesToString(videoMessage.previewImgUrl);
        // Only a non-empty preview URL replaces the image URL, so an empty field keeps the earlier
        // one.
        if (!TextUtils.isEmpty(previewImgUrl)) {
            updataImageUrl(previewImgUrl);
        }

        // 视频地址
        String  videoUrl = StringUtil.bytesToString(videoMessage.url);
        if (!TextUtils.isEmpty(videoUrl)) {
            localFilePath = videoUrl;
        }

        // 视频缩略图id
        thumbnailFileId = StringUtil.bytesToString(videoMessage.thumbnailFileId);
        // With no thumbnail id in the message, the preview image URL is used as the thumbnail id.
        if (TextUtils.isEmpty(thumbnailFileId)) {
            thumbnailFileId = StringUtil.bytesToString(videoMessage.previewImgUrl);
        }

        fileSize = videoMessage.size;
        fileId = StringUtil.bytesToString(videoMessage.videoId);
        Logger2.log(3, "VideoMessageItem", "generateVideoContent, mFileId: " + fileId + ", mFileSize: " + fileSize);
        encryptSize = videoMessage.encryptSize;
        encryptKey = videoMessage.encryptKey;
        rawContent = videoMessage.randomKey;
        sessionId = videoMessage.sessionId;

        // The file name is derived from the video id, so this must run after fileId is assigned.
        fileName = MessageItem.getVideoName(fileId);

        // A message with size 0 and encryptSize 2048 reports 2048 as its file size, so the size
        // text below shows 2048 instead of 0.
        if (fileSize == 0 && encryptSize > 0) {
            fileSize = encryptSize;
        }
        aesKey = videoMessage.aesKey;
        // The size text goes to description2 only while the shared showFileSize flag is false.
        if (! MessageItem.showFileSize) {
            description2 = StringUtil.formatFileSize(fileSize);
        }

        // A Point is allocated only on the first refresh; later refreshes update the same object
        // in place.
        if (null == picSize) {
            picSize = new Point(videoMessage.videoWidth, videoMessage.videoHeight);
        } else {
            picSize.x = videoMessage.videoWidth;
            picSize.y = videoMessage.videoHeight;
        }
        videoDuration = videoMessage.videoDuration;
        // Derived from the raw duration just set, so both stay in step on every refresh.
        videoDurationDesc = generateVideoDurationString(videoDuration);

        fileState = videoMessage.fileState;
        md5 = videoMessage.md5;

        // 预览图AES密钥
        previewImgAesKey = videoMessage.previewImgAesKey;
        // 微信鉴权密钥
        wechatAuthKey = videoMessage.wechatAuthKey;
        // 预览图大小
        previewImgSize = videoMessage.previewImgSize;

        Logger2.info("VideoMessageItem", "generateVideoContent",
                fileSize,
                picSize,
                fileUrl
        );
    }

    /**
     * Splits seconds into hours, minutes and seconds; hours appear only when above zero and
     * unpadded, minutes and seconds always take two digits. For example 3725 gives hour 1, minute
     * 2, second 5, so "1:02:05", while 65 gives "01:05".
     */
    public static String generateVideoDurationString(int videoDuration) {
        StringBuilder stringBuilder = new StringBuilder();

        int hour = (videoDuration / 3600);
        int minute = (videoDuration - hour * 3600) / 60;
        int second = (videoDuration - hour * 3600 - minute * 60);
        // A zero duration therefore shows as "00:01" rather than "00:00".
        if (videoDuration == 0) {   // 时长为 0 时按 1 秒显示
            second = 1;
        }
        if (hour > 0) {
            stringBuilder.append(String.format("%d:", hour));
        }
        stringBuilder.append(String.format("%02d:", minute));
        stringBuilder.append(String.format("%02d", second));

        return stringBuilder.toString();
    }

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult ret = new RefreshResult();
        // The summary is a fixed string resource and does not depend on the message content.
        generateVideoContent(getMessageEntity());
        ret.setSummary(WwUtil.getString(StringRes2.video_message_summary));
        return ret;
    }

    @Override
    public String getH5RepresentString(ViewCounter count, int index) {
        // Without an attachment path the placeholder has no number and the shared counter is left
        // alone; otherwise the counter is incremented first, so the first video with an attachment
        // is numbered 1.
        if (StringUtil.isNullOrEmpty(getAttachPath())) {
            return "<div style=\"color:#262626;\">[视频]</div>";
        } else {
            int videoIndex = ++count.videoCount;
            return String.format("<div style=\"color:#262626;\">[视频%d]%s</div>", videoIndex, "可在邮件附件查看");
        }
    }

    /**
     * Never returns null: before a refresh has set the key, an empty array is returned.
     */
    public byte[] getWechatAuthKey() {
        return null == wechatAuthKey ? new byte[0] : wechatAuthKey;
    }

    public byte[] getPreviewImgAesKey() {
        return null == previewImgAesKey ? new byte[0] : previewImgAesKey;
    }

    public int getPreviewImgSize() {
        return previewImgSize;
    }

    @Override
    public int getViewType(boolean isFromSelf) {
        // Returns one view type for messages the current user sent and another for received ones.
        return isFromSelf ? 10 : 11;
    }

}
