package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.StringUtil;

/**
 * The download preview of a file a WeChat user sent: the same page as a message file's, fed from
 * the file's URL, with the message's auth key as the URL's referer and its AES key.
 */
public class MessageListWechatFileDownloadPreviewActivity extends FileDownloadPreviewActivity {

    public static void start(Activity activity, long conversationId, long messageId, long messageRemoteId, long msgSubId,
                             int fileTypeImageId, String fileName, long fileSize, String fileUrl, int fromType, String aesKey,
                             int msgType, byte[] authKey, byte[] md5, boolean isSecretFile, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(activity, MessageListWechatFileDownloadPreviewActivity.class);
        i.setAction(LAUNCH_ACTION);
        i.putExtra("extra_key_conversation_id", conversationId);
        i.putExtra("extra_key_message_id", messageId);
        i.putExtra("extra_key_message_remote_id", messageRemoteId);
        i.putExtra("extra_key_message_sub_id", msgSubId);
        i.putExtra("extra_key_file_type_resource", toFileTypeResource(fileTypeImageId));
        i.putExtra("extra_key_file_name", fileName);
        i.putExtra("extra_key_file_size", fileSize);
        i.putExtra("extra_key_encrypt_file_size", fileSize);
        i.putExtra("extra_key_file_id", StringUtil.bytesToString(md5));
        i.putExtra("extra_key_file_url", fileUrl);
        i.putExtra("extra_key_file_url_referer", StringUtil.bytesToString(authKey));
        i.putExtra("extra_key_file_aeskey", StringUtil.stringToBytes(aesKey));
        i.putExtra("image_message_from_type", fromType);
        i.putExtra("extra_key_message_type", msgType);
        i.putExtra("is_secret_file", isSecretFile);
        activity.startActivity(i);
    }
}
