/*
 * Builds a key for a media or file resource. It fills the value, the local path, the size and the
 * key material from one of several sources: a raw value, media selection parameters, a mail
 * attachment or a message item. bindMessageItem does most of the work: depending on whether the
 * message is an image and where its file lives, it stores a network URL, a local path, a file id
 * or display text. Equality compares mValue and mPath. Parceling writes the base fields first and then
 * this class's fields.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Mail;

import unnamed.StringUtils;

public class ResourceKey extends ResourceBaseKey implements Parcelable {

    public String mValue;
    public long mSize;
    public byte[] mAesKey;
    public byte[] mEncryptKey;
    public byte[] mRandomKey;
    public byte[] mSessionId;
    /**
     * Not written to the parcel, so a key rebuilt from a Parcel has a null message item.
     */
    public MessageItem mMessageItem;

    public ResourceKey() {}

    public ResourceKey(int messageType, CharSequence value) {
        this.mMessageType = messageType;
        this.mValue = StringUtils.toStringSafe(value);
    }

    public ResourceKey(int messageType, CharSequence value, long vid, long corpid) {
        this.mMessageType = messageType;
        this.mValue = StringUtils.toStringSafe(value);
        this.mVid = vid;
        this.mCorpId = corpid;
    }

    /**
     * A null param leaves every field at its default. A negative message type becomes 7: a param
     * with type -1 gives mMessageType 7, and mValue then comes from getPath unless type 7 counts
     * as a WeChat image.
     */
    public ResourceKey(CommonSelectFragment_CommonSelectParams.CommonMediaParam param) {
        if (param != null) {
            if (param.getMessageType() < 0) {
                this.mMessageType = 7;
            } else {
                this.mMessageType = param.getMessageType();
            }
            if (MessageItem.isWechatImage(this.mMessageType)) {
                this.mValue = param.getUrl();
            } else {
                this.mValue = param.getPath();
            }
            this.mAesKey = param.getAesKey();
            this.mEncryptKey = param.getEncryptKey();
            this.mRandomKey = param.getRandomKey();
            this.mSessionId = param.getSessionId();
            this.mSize = param.getSize();
            this.mAuthKey = param.getAuthKey();
            this.mMd5 = param.getMd5();
        }
    }

    public ResourceKey(MessageItem msg) {
        this.bindMessageItem(msg);
    }

    /**
     * Starts as type 3 with an empty value and then reads the attachment's save path. Any
     * exception, such as an attachmentIndex outside attachList, is swallowed and leaves whatever
     * had been assigned by then.
     */
    public ResourceKey(Mail mail, int attachmentIndex) {
        this(3, "");
        try {
            this.mPath = Application.getInstance().GetProfileManager().GetCurrentProfile()
                    .getServiceManager().GetMailService()
                    .GetMailAttachmentSavePath(mail.getInfo().attachList[attachmentIndex]);
            // Image attachments switch to type 1 and keep the empty value; other files get a value
            // made of a default summary string followed by the file name.
            if (FileUtil.FileType.image == FileUtil.getFileType(this.mPath)) {
                this.mMessageType = 1;
            } else {
                this.mValue = TextUtils.concat(
                        WwUtil.getString(R.string.conversation_summary_default_file),
                        FileUtil.getFileName(this.mPath)).toString();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the message summary; when that is null or empty, it falls back to the file name of the
     * download path built from the file id and the content.
     */
    public final String getDisplayText(MessageItem msg) {
        String val = msg.getSummary().toString();
        if (StringUtils.isNullOrEmpty(val)) {
            String path = FileDownloadEngine.getFileDownloadPath(msg.getFileId(), msg.getContent().toString());
            val = FileUtil.getFileName(path);
        }
        return val;
    }

    /**
     * With a null message only mMessageItem is set, to null, and all other fields keep their
     * earlier values.
     */
    public final void bindMessageItem(MessageItem msg) {
        this.mMessageItem = msg;
        if (this.mMessageItem != null) {
            this.mMessageType = this.mMessageItem.getContentType();
            // Images put a local file in mPath and a network URL or file id in mValue; other types
            // put every result, whether path, URL or text, in mValue.
            if (MessageItem.isImageMessage(this.mMessageType)) {
                if (!TextUtils.isEmpty(this.mMessageItem.getUrl())) {
                    final String url = this.mMessageItem.getUrl();
                    if (!WwUtil.isHttpUrl(url)) {
                        // A local URL whose file is gone is replaced by the download engine's
                        // local path, and that path is not checked for existence.
                        if (!FileUtil.isFileExist(url)) {
                            this.mPath = FileDownloadEngine
                                    .resolveFilePath(this.mMessageItem.getFileId(),
                                            this.mMessageItem.getContent().toString(), false);
                        } else {
                            this.mPath = url;
                        }
                    } else {
                        this.mValue = url;
                    }
                } else {
                    final String path = FileDownloadEngine.resolveFilePath(this.mMessageItem.getFileId(),
                                    this.mMessageItem.getContent().toString(), false);
                    if (FileUtil.isFileExist(path)) {
                        this.mPath = path;
                    } else {
                        this.mValue = this.mMessageItem.getFileId();
                        this.mAesKey = this.mMessageItem.getmAesKey();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(this.mMessageItem.getUrl())) {
                    final String url = this.mMessageItem.getUrl();
                    if (!WwUtil.isHttpUrl(url)) {
                        // A local URL whose file is gone falls back to the download path if that
                        // file exists, and otherwise to display text.
                        if (!FileUtil.isFileExist(url)) {
                            final String path = FileDownloadEngine
                                    .resolveFilePath(this.mMessageItem.getFileId(),
                                            this.mMessageItem.getContent().toString(), false);
                            if (FileUtil.isFileExist(path)) {
                                this.mValue = path;
                            } else {
                                this.mValue = this.getDisplayText(this.mMessageItem);
                            }
                        } else {
                            this.mValue = url;
                        }
                    } else {
                        this.mValue = url;
                    }
                } else if (!TextUtils.isEmpty(this.mMessageItem.getFileId())) {
                    final String path = FileDownloadEngine.resolveFilePath(this.mMessageItem.getFileId(),
                                    this.mMessageItem.getContent().toString(), false);
                    // Here the path must also pass isValidFile, unlike the URL branch above, which
                    // only checks that the file exists.
                    if (FileUtil.isFileExist(path) && FileUtil.isValidFile(path)) {
                        this.mValue = path;
                    } else {
                        this.mValue = this.getDisplayText(this.mMessageItem);
                    }
                } else {
                    this.mValue = this.getDisplayText(this.mMessageItem);
                }
            }
            this.mRandomKey = this.mMessageItem.getFileRandomKey();
            this.mEncryptKey = this.mMessageItem.getFileEncryptKey();
            this.mSessionId = this.mMessageItem.getFileSessionId();
            this.mSize = this.mMessageItem.getFileSize();
        }
    }

    /**
     * A constant keeps equal keys hashing alike, since equality looks at mValue and mPath; every key
     * therefore lands in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // mValue and mPath are both compared, and null matches null, so image keys that differ
        // only in mPath are not equal.
        if (o instanceof ResourceKey) {
            return TextUtils.equals(this.mValue, ((ResourceKey) o).mValue)
                    && TextUtils.equals(this.mPath, ((ResourceKey) o).mPath);
        }

        return super.equals(o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then the value, the size and the four byte arrays; the Parcel
        // constructor reads them back in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mValue);
        dest.writeLong(this.mSize);
        dest.writeByteArray(this.mAesKey);
        dest.writeByteArray(this.mEncryptKey);
        dest.writeByteArray(this.mRandomKey);
        dest.writeByteArray(this.mSessionId);
    }

    public ResourceKey(Parcel in) {
        super(in);
        this.mValue = in.readString();
        this.mSize = in.readLong();
        this.mAesKey = in.createByteArray();
        this.mEncryptKey = in.createByteArray();
        this.mRandomKey = in.createByteArray();
        this.mSessionId = in.createByteArray();
    }

    public static final Creator<ResourceKey> CREATOR = new Creator<ResourceKey>() {
        @Override
        public ResourceKey createFromParcel(Parcel source) {
            return new ResourceKey(source);
        }

        @Override
        public ResourceKey[] newArray(int size) {
            return new ResourceKey[size];
        }
    };
}
