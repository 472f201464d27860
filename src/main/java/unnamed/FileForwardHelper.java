package unnamed;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Message;

/** Whether a file or image message can be forwarded: its file is still at hand, here or on the server. */
public final class FileForwardHelper {
    private FileForwardHelper() {
    }

    /** The message's file is still on this device, at the local path its url holds. */
    public static boolean isForwardableMessage(Message message) {
        if (message == null || message.getInfo() == null) {
            return false;
        }
        try {
            WwRichmessage.FileMessage file = WwRichmessage.FileMessage.parseFrom(message.getInfo().content);
            String path = StringUtil.bytesToString(file.url);
            return !StringUtil.isEmpty(path) && FileUtil.isFileExist(path);
        } catch (Exception e) {
            return false;
        }
    }

    /** The file was uploaded: the server holds it under its file id. */
    public static boolean isForwardableFile(WwRichmessage.FileMessage file, int contentType) {
        return file != null && !StringUtil.isEmptyBytes(file.fileId);
    }
}
