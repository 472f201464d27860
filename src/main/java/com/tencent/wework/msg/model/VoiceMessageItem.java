/*
 * Fills a chat item for a voice message from a FileMessage protobuf. doRefreshContent copies the
 * entity's url, ids, keys and duration into inherited MessageItem fields and sets a summary built
 * from the message info. It then calls downloadVoiceFile, so the download starts only after those
 * fields are filled. The duration is capped at 60.
 */
package com.tencent.wework.msg.model;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.Logger2;
import unnamed.RefreshResult;
import unnamed.ViewCounter;

/**
 * 语音消息 item
 */
public class VoiceMessageItem extends MessageItem<WwRichmessage.FileMessage> {

    /**
     * A null message returns an empty string and changes no field.
     */
    private CharSequence generateVoiceContent(WwRichmessage.FileMessage fileMessage) {
        if (fileMessage == null) {
            Logger2.info("VoiceMessageItem", "generateVoiceContent", "arg is null");
            return "";
        }

        // An empty URL leaves fileUrl as it was.
        String mediaId = StringUtil.bytesToString(fileMessage.url);
        if (!TextUtils.isEmpty(mediaId)) {
            fileUrl = mediaId;
        }
        fileSize = fileMessage.size;
        fileId = StringUtil.bytesToString(fileMessage.fileId);
        encryptSize = fileMessage.encryptSize;
        encryptKey = fileMessage.encryptKey;
        rawContent = fileMessage.randomKey;
        sessionId = fileMessage.sessionId;
        fileName = StringUtil.bytesToString(fileMessage.fileName);
        aesKey = fileMessage.aesKey;

        // 限制最长录音时间
        voiceTime = Math.min(fileMessage.voiceTime, 60);
        md5 = fileMessage.md5;

        Logger2.info("VoiceMessageItem", "generateVoiceContent",
                fileUrl,
                fileSize,
                encryptSize,
                fileId,
                fileName,
                voiceTime
        );

        return fileName;
    }

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult ret = new RefreshResult();
        generateVoiceContent(getMessageEntity());
        ret.setSummary(MessageItem.parseVoiceSummary(getMessageInfo()));

        // Runs after generateVoiceContent so the url, keys and sizes from this refresh are already
        // in place.
        downloadVoiceFile();

        return ret;
    }

    @Override
    public CharSequence getQuoteSummary() {
        StringBuffer strBuf = new StringBuffer();
        // The duration followed by a double-quote mark, e.g. 12 becomes 12".
        strBuf.append(getmVoiceTime()).append("\"");
        return strBuf.toString();
    }

    @Override
    public MessageNano parseMessage(byte[] byArray) {
        WwRichmessage.FileMessage ret = null;
        try {
            ret = WwRichmessage.FileMessage.parseFrom(byArray);
        } catch (Exception e) {
            Logger2.error("VoiceMessageItem", "parseMessage", e);
        }
        return ret;
    }

    @Override
    public String getH5RepresentString(ViewCounter count, int index) {
        // Same rule as video: the voice counter is incremented only for items with an attachment
        // path, numbering them from 1.
        if (StringUtil.isNullOrEmpty(getAttachPath())) {
            return "<div style=\"color:#262626;\">[语音]</div>";
        } else {
            int voiceIndex = ++count.voiceCount;
            return String.format("<div style=\"color:#262626;\">[语音%d]%s</div>", voiceIndex, "可在邮件附件查看");
        }
    }

    @Override
    public int getViewType(boolean isFromSelf) {
        return isFromSelf ? 3 : 9;
    }

}
