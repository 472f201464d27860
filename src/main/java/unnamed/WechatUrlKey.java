package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** The cache signature of a file message's picture: its cache key (the URL) with its md5. */
public class WechatUrlKey implements Key {
    public final FileMessageInfo fileInfo;

    public WechatUrlKey(FileMessageInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getKeyString() {
        return fileInfo.getCacheKey() + "_" + (fileInfo.md5 == null ? "" : fileInfo.md5);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getKeyString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WechatUrlKey && getKeyString().equals(((WechatUrlKey) o).getKeyString());
    }

    @Override
    public int hashCode() {
        return getKeyString().hashCode();
    }
}
