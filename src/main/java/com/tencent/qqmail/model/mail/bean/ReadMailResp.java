package com.tencent.qqmail.model.mail.bean;

/** The read mail's EML file as uploaded to the chat app's file service: its file id, size, encryption key (Base64) and md5. */
public class ReadMailResp {
    public String fileId;
    public long fileSize;
    public String encryKey;
    public String md5;
}
