package unnamed;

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
}
