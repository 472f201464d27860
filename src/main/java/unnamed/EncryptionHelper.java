package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.Message;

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
    public static void showEncryptConvFileMissing(android.app.Activity activity) {
        DialogUtil.show(activity, null, WwUtil.getString(StringRes2.encrypt_conv_file_missing_tip), WwUtil.getString(StringRes2.dialog_confirm), null);
    }

    /** A file forwarded into an unencrypted conversation is gone from this device: the user is told. */
    public static void showNonEncryptConvFileMissing(android.app.Activity activity) {
        DialogUtil.show(activity, null, WwUtil.getString(StringRes2.nonencrypt_conv_file_missing_tip), WwUtil.getString(StringRes2.dialog_confirm), null);
    }
}
