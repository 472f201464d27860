package com.tencent.wework.common.web.api;

/**
 * What the encrypted file preview screen is opened with: the file (its id, store and size) or the
 * image address, the message it came in, and the page that opens it.
 */
public class EncryptedFilePreviewActivity_Param {
    public long mMsgId;
    public String mFileId;
    public String mStoneId;
    public String mFileName;
    public long mFileSize;
    public String mImageUrl;
    public int mFromPage;
}
