package unnamed;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.msg.api.WechatVideoData;

import java.util.HashMap;

/**
 * One page of the image and video viewer: where the picture or video comes from (message, disk
 * file, URL, local path or bytes), its keys, sizes and message ids, how it is shown, and the
 * outcome of loading it.
 */
public class ShowImageData {
    // source
    public String url;
    public String imageUrl;
    public String imagePath;
    public String localPath;
    public byte[] imageData;
    public byte[] sourceData;
    public byte[] thumbData;
    public int sourceType;
    public int fromType;
    public int sceneType;
    public int contentType;
    public byte[] extraData;

    // file
    public String fileId;
    public String thumbFileId;
    public String midThumbFileId;
    public String thumbnailFileId;
    public String fileName;
    public long fileSize;
    public long downloadSize;
    public int fileType;
    public FileUtil.FileType nameFileType;
    public byte[] md5;
    public byte[] fileKeyBytes;
    public boolean hasSrcImage;
    public boolean isCloudFile;
    public boolean isQyDiskFile;
    public Object qyDiskFile;

    // keys
    public byte[] aesKey;
    public byte[] encryptKey;
    public byte[] randomKey;
    public byte[] sessionId;
    public HashMap<String, String> headers;
    public boolean useHeaders;

    // message
    public long conversationId;
    public long messageId;
    public long messageSeq;
    public long messageSubId;
    public long subMessageId;
    public long messageIndex;
    public long createTime;
    public int selectedIndex;

    // video
    public String videoId;
    public String videoPath;
    public long videoSize;
    public long encryptSize;
    public long thumbSize;
    public int mediaStatus;
    public boolean silentPlay;
    public WechatVideoData wechatVideoData;

    // display
    public int width;
    public int height;
    public int displayMode;
    public String commentParam;
    public boolean forbidOperation;
    public boolean disableFavorite;
    public boolean isExternalVisit;
    public String[] hiddenMenuItems;

    // chat image message
    public String cacheKey;
    public String extraValue;
    public int photoFlag;
    public int actionFlag;
    public boolean saasFlagged;
    public boolean isDocSaas;
    public boolean isSecretSaas;
    public boolean dlpRestricted;

    // load outcome
    public boolean loadSucceeded;
    public int errorCode;
}
