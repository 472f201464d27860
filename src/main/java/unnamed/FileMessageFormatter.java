package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;

/** A file message's name as lists show it. */
public final class FileMessageFormatter {
    private FileMessageFormatter() {
    }

    /** The item carries a file with a name. */
    public static boolean canFormat(MessageItem item) {
        WwRichmessage.FileMessage file = item == null ? null : item.getFileContent();
        return file != null && file.fileName != null && file.fileName.length > 0;
    }

    public static String formatName(MessageItem item) {
        return StringUtil.bytesToString(item.getFileContent().fileName);
    }
}
