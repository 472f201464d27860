package unnamed;

import com.tencent.wework.foundation.model.pb.WwMessage;

/**
 * A file that a URL serves (a WeChat picture or video cover): where it is, its size and MD5, the
 * keys that fetch and decrypt it, and the message it came with.
 */
public class FileMessageInfo {
    public final String url;
    public final long size;
    public final String md5;
    public final String authKey;
    public final String aesKey;
    public WwMessage.Message pbMessage;
    public Object message;

    public FileMessageInfo(String url, long size, String md5, String authKey, String aesKey) {
        this.url = url;
        this.size = size;
        this.md5 = md5;
        this.authKey = authKey;
        this.aesKey = aesKey;
    }

    /** A file message's picture: its download key (kept as text, as the auth key) with the file's id and extension. */
    public FileMessageInfo(String url, long size, byte[] downloadKey, String fileId, String fileExt) {
        this(url, size, fileId, downloadKey == null ? null : new String(downloadKey, java.nio.charset.StandardCharsets.UTF_8), fileExt);
    }

    /** Files are cached under their URL. */
    public String getCacheKey() {
        return url == null ? "" : url;
    }
}
