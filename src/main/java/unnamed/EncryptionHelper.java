package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MultipleMessageItem;
import com.tencent.weworklocal.foundation.callback.CryptMessageVctListCallback;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.List;

/** End-to-end encrypted messages: the flag bit that marks them and the core's decrypt result (0 is success). */
public final class EncryptionHelper {
    public static final int FLAG_ENCRYPTED = 0x10000;
    public static final int DECRYPT_SUCCESS = 0;

    private EncryptionHelper() {
    }

    public static boolean isEncryptedFlag(int flag) {
        return (flag & FLAG_ENCRYPTED) != 0;
    }

    public static boolean isEncrypted(Message message) {
        return message != null && message.getInfo() != null && isEncryptedFlag(message.getInfo().flag);
    }

    public static boolean isDecryptSuccCode(int decryptRet) {
        return decryptRet == DECRYPT_SUCCESS;
    }

    public static boolean isDecryptSucc(Message message) {
        return message == null || message.getInfo() == null || message.getInfo().extras == null
                || isDecryptSuccCode(message.getInfo().extras.decryptRet);
    }

    public static boolean isEncrypted(com.tencent.wework.foundation.model.pb.WwMessage.Message info) {
        return info != null && isEncryptedFlag(info.flag);
    }

    /** Message encryption is switched on for this device (the switch the app hands the core at start). */
    public static boolean isEnabled() {
        return NetConfig.encryptLocalSwitch;
    }

    /** The key version the log tells files' keys by: 1 with encryption on, 0 without. */
    public static int getKeyVersion() {
        return isEnabled() ? 1 : 0;
    }

    /** A short hash of the message's key material for logs (never the key itself). */
    public static int getMessageKeyHash(Message message) {
        return message == null || message.getInfo() == null ? 0 : java.util.Arrays.hashCode(message.getInfo().content) & 0xffff;
    }

    public static int getMessageIdHash(Message message) {
        return message == null || message.getInfo() == null ? 0 : Long.hashCode(message.getInfo().id) & 0xffff;
    }

    /** A file forwarded into an encrypted conversation is gone from this device: the user is told. */
    public static void showEncryptConvFileMissing(android.content.Context activity) {
        DialogUtil.show(activity, null, WwUtil.getString(StringRes2.encrypt_conv_file_missing_tip), WwUtil.getString(StringRes2.dialog_confirm), null);
    }

    /** A file forwarded into an unencrypted conversation is gone from this device: the user is told. */
    public static void showNonEncryptConvFileMissing(android.content.Context activity) {
        DialogUtil.show(activity, null, WwUtil.getString(StringRes2.nonencrypt_conv_file_missing_tip), WwUtil.getString(StringRes2.dialog_confirm), null);
    }

    /** An item that is not end-to-end encrypted shows as it is, whoever's device it came to. */
    public static boolean isVisible(MessageItem item, ConversationItem conversationItem) {
        return item != null && !isEncrypted(item.getMessage());
    }

    /** The items inside a merged forward, as its item holds them; none for any other item. */
    public static List<MessageItem> buildForwardItems(ForwardMessageProto.ForwardMessages messages, MessageItem parent) {
        if (parent instanceof MultipleMessageItem) {
            return new ArrayList<>(((MultipleMessageItem) parent).getMessageItemList());
        }
        return new ArrayList<>();
    }

    /**
     * Readies a message for the conversation before it is sent; the core encrypts as it sends, so
     * the message goes on as it is.
     */
    public static void prepare(Message message, ConversationItem conversationItem, CryptMessageVctListCallback callback) {
        if (callback != null) {
            callback.onResult(0, new Message[]{message});
        }
    }

    /** The session id of an encrypted file message's key, for logs; "" for any other message. */
    public static String getSessionId(Message message) {
        if (message == null || message.getInfo() == null) {
            return "";
        }
        com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage file = MessageItem.parseAsFileMessage(message.getInfo());
        return file == null ? "" : com.tencent.wework.common.utils.StringUtil.bytesToString(file.sessionId);
    }
}
