package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** The cache signature of a file id's picture of one image type: the same id and type, the same entry. */
public class FileIdCacheKey implements Key {
    public final String fileId;
    public final int imageType;

    public FileIdCacheKey(String fileId, int imageType) {
        this.fileId = fileId == null ? "" : fileId;
        this.imageType = imageType;
    }

    public String getKeyString() {
        return fileId + "_" + imageType;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getKeyString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileIdCacheKey && getKeyString().equals(((FileIdCacheKey) o).getKeyString());
    }

    @Override
    public int hashCode() {
        return getKeyString().hashCode();
    }
}
