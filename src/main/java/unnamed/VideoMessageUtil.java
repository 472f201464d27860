package unnamed;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** A video message can be sent when its video is on the server already or its file is on this device. */
public final class VideoMessageUtil {
    private VideoMessageUtil() {
    }

    public static boolean isSendable(WwRichmessage.VideoMessage videoMessage) {
        if (videoMessage == null) {
            return false;
        }
        return !StringUtil.isEmptyBytes(videoMessage.videoId) || FileUtil.isFileExist(StringUtil.getUtf8String(videoMessage.url));
    }
}
