/*
 * Renders an image message from a parsed FileMessage. Refresh fills image content from the entity
 * and sets a fixed summary. Forwarding builds a resource key carrying file keys when the file id
 * is of the file-transfer kind, and otherwise defers to the base class.
 */
package com.tencent.wework.msg.model;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IImageMessageItem;

import unnamed.FileTransferManager;
import unnamed.Logger2;
import unnamed.RefreshResult;
import unnamed.StringRes2;
import unnamed.ViewCounter;

public class ImageMessageItem extends MessageItem<WwRichmessage.FileMessage> implements IImageMessageItem {

    @Override
    public RefreshResult doRefreshContent() {

        final RefreshResult result = new RefreshResult();

        generateImageContent(getMessageEntity());

        result.setSummary(WwUtil.getStringRes(StringRes2.imageSummary));

        return result;
    }

    @Override
    public MessageNano parseMessage(byte[] content) {
        // A parse failure is logged and gives null instead of throwing.
        WwRichmessage.FileMessage result;

        try {
            result = WwRichmessage.FileMessage.parseFrom(content);
        } catch (Exception exception) {
            Logger2.error("ImageMessageItem", "parseMessage", exception);

            result = null;
        }

        return result;
    }

    @Override
    public int getViewType(boolean outgoing) {
        // Outgoing images use view type 1, incoming ones 6.
        return outgoing ? 1 : 6;
    }

    @Override
    public ResourceKey getForwardSummary() {
        // 按文件 id 转发时带上文件密钥信息，缺少密钥时改用 url
        if (FileTransferManager.isWpFileId(getFileId())) {
            ResourceKey key = new ResourceKey();
            key.mMessageType = getContentType();
            key.mValue = getFileId();
            key.mAesKey = getmAesKey();
            key.mEncryptKey = getFileEncryptKey();
            key.mRandomKey = getFileRandomKey();
            key.mSessionId = getFileSessionId();
            key.mSize = getFileEncryptSize();

            // When the file id is empty or the AES key is null or zero-length, the url is used as
            // the value, while the other key fields set above are kept.
            if (TextUtils.isEmpty(key.mValue) || (key.mAesKey == null || key.mAesKey.length == 0)) {
                key.mValue = getUrl();
            }
            return key;
        } else {
            // Other file ids use the base forward summary.
            return super.getForwardSummary();
        }

    }

    @Override
    public String getH5RepresentString(ViewCounter viewCounter, int from) {

        // Only from affects the result; viewCounter is ignored.
        return getImageMessageH5Str(from);
    }
}
