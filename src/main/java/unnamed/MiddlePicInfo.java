package unnamed;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** The pictures of a WeChat image message: the CDN low-definition one, the middle one and the original. */
public interface MiddlePicInfo {
    String getWechatAuthKey();

    String getWechatCdnLdPicUrl();

    String getWechatCdnLdPicMd5();

    String getWechatCdnLdPicAeskey();

    String getWechatMiddlePicUrl();

    String getWechatMiddlePicMd5();

    long getWechatMiddlePicSize();

    String getWechatMiddlePicAuthKey();

    String getWechatMiddlePicAesKey();

    String getOrgUrl();

    long getOrgSize();

    String getOrgMd5();

    boolean setMessageEntity_MessageItem(WwRichmessage.FileMessage fileMessage);
}
