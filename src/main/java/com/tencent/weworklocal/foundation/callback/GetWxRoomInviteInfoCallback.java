package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * The invitation of a WeChat room: its QR code, avatar and link.
 */
public interface GetWxRoomInviteInfoCallback {
    void onResult(int errorCode, String qrcodeContent, String qrcodePicUrl, String roomAvatarUrl, String roomUrl, String errorMsg, Conversation conversation);
}
