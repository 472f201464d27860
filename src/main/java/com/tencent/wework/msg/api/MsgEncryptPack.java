package com.tencent.wework.msg.api;

/** The keys of an encrypted message file: its AES key, and the encrypt key, random key and session of its transfer. */
public class MsgEncryptPack {
    public String mAesKey;
    public byte[] mEncryptKey;
    public byte[] mRandomKey;
    public byte[] mSessionId;
}
