package com.tencent.wework.foundation.callback;

/** The invitation of a SaaS group with WeChat users: its QR code, pictures, link and language text. */
public interface GetWxRoomInviteInfoCallback {
    void onResult(int errorCode, String qrcodeContent, String qrcodePicUrl, String roomAvatarUrl, String roomUrl, String languageDesc, com.tencent.wework.foundation.model.Conversation conversation);
}
