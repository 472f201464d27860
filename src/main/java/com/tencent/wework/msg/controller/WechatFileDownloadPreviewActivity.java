/*
 * Starts a file preview for files sent from WeChat. startPreviewFromItem and
 * startPreviewFromMessage pull the fields from a WechatFileMessageItem and call startPreview.
 * startPreview fixes the target class to this activity and calls startSaasPreview, which adds the
 * URL, the auth info and the saas flag to the intent before handing off to
 * FileDownloadPreviewActivity.startPreviewWithClass. The activity supplies
 * WechatFileDownloadPreviewFragment as its preview fragment and passes TPF events to
 * TpfEventDispatcher.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.WechatFileMessageItem;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class WechatFileDownloadPreviewActivity extends FileDownloadPreviewActivity {
    private static final String TAG = "WechatFileDownloadPreviewActivity";

    /**
     * A null intent is replaced with a new one; otherwise extras are added to the caller's intent,
     * so its existing extras go along too. The ids are forwarded by position: startPreview's
     * conversationId arrives as remoteId, messageId as subId, and so on.
     */
    public static void startSaasPreview(Activity startFrom, Class<? extends FileDownloadPreviewActivity> previewClass,
            long remoteId, long subId, long messageId, long senderId, int fileTypeImageId, String content,
            long fileSize, String fileUrl, int scene, String aesKey, int getContentType, byte[] authInfo,
            byte[] authKey2, boolean isSecret, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("extra_key_file_url", fileUrl);
        intent.putExtra("extra_key_auth_key", authInfo);
        intent.putExtra("extra_is_saas_message", true);
        // aesKey must not be null, because getBytes is called on it; the bytes use the platform
        // default charset.
        FileDownloadPreviewActivity.startPreviewWithClass(startFrom, previewClass, remoteId, subId, messageId, senderId, fileTypeImageId, content, fileSize, 0L, fileUrl,
                scene, aesKey.getBytes(),getContentType, new byte[0], new byte[0], new byte[0], authKey2, isSecret, intent);
    }

    /**
     * Items that are not WeChat file messages are ignored. The four ids are passed as 0L, so this
     * preview is not tied to a stored message. Sender and message time travel as extras instead,
     * and a null content becomes an empty name.
     */
    public static void startPreviewFromItem(MessageItem messageItem, Activity startFrom, int scene, int messageTime, long senderId) {
        if (!(messageItem instanceof WechatFileMessageItem)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("extra_key_from_message_time", messageTime);
        intent.putExtra("extra_key_sender_id", senderId);
        intent.putExtra("extra_is_saas_message", true);
        WechatFileMessageItem item = WwUtil.castTo(messageItem);
        startPreview(startFrom, 0L, 0L, 0L, 0L, item.getFileTypeImageId(), StringUtil.nullToEmpty(item.getContent()),
                item.getFileSize(), item.getFileUrl(), scene, StringUtil.asString(item.getmAesKey()), item.getContentType(),
                item.getAuthKey(), item.getMd5(), item.isFileSecret(), intent);
    }

    /**
     * Unlike startPreviewFromItem, this passes the message's own conversation, message, remote and
     * sub ids, and it does not set the saas flag itself.
     */
    public static void startPreviewFromMessage(MessageItem messageItem, Activity startFrom, int messageTime, Intent intent) {
        if (!(messageItem instanceof WechatFileMessageItem)) {
            return;
        }
        WechatFileMessageItem message = WwUtil.castTo(messageItem);
        if (message == null) {
            return;
        }
        // The scene is fixed to 3 here, and the caller's intent carries the message time.
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("extra_key_from_message_time", messageTime);
        startPreview(startFrom, message.getConversationId(), message.getId(), message.getRemoteId(), message.getSubId(), message.getFileTypeImageId(), 
                StringUtil.nullToEmpty(message.getContent()), message.getFileSize(), message.getFileUrl(), 
                3, StringUtil.asString(message.getmAesKey()), message.getContentType(), message.getAuthKey(), message.getMd5(), message.isFileSecret(), intent);
    }

    /**
     * Fixes the preview class to this activity and forwards every other argument unchanged.
     */
    public static void startPreview(Activity startFrom, long conversationId, long messageId, long remoteMessageId, long subMessageId,
            int fileTypeResId, String fileName, long fileSize, String fileUrl, int scene,
            String aesKey, int getContentType, byte[] authInfo, byte[] authKey2, boolean isSecret, Intent intent) {
        startSaasPreview(startFrom, WechatFileDownloadPreviewActivity.class,
                conversationId, messageId, remoteMessageId, subMessageId, 
                fileTypeResId, fileName, fileSize, fileUrl, scene, aesKey, getContentType, authInfo, authKey2, isSecret, intent);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public FileDownloadPreviewBaseFragment createPreviewFragment() {
        return new WechatFileDownloadPreviewFragment();
    }
}
