package unnamed;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** The preview picture of a WeChat video message. */
public interface VideoMediaInfo {
    String getPreviewUrl();

    String getPreviewMd5();

    boolean setMessageEntity_WechatVideoMessageItem(WwRichmessage.VideoMessage videoMessage);
}
