package unnamed;

import java.util.Objects;

/**
 * What an image load asks for: the file (by id or URL), which size of it, the keys that decrypt
 * it and the message it belongs to. Built through {@link Builder}, whose setters come in both
 * the plain and the set- form. Two requests are the same cache entry when their cache keys match.
 */
public class ImageRequest {
    public String fileId;
    public String url;
    public String sourceUrl;
    public int sizeType;
    public int imageSizeType;
    public int imageType;
    public int picType;
    public int attrFlag;
    public int fileIdIndex;
    /** The file id's CRC32 and the message's remote id, as the file id loads hand them. */
    public byte[] fileIdCrc32;
    public byte[] remoteIdBytes;
    public long fileSize;
    public long fileEncryptSize;
    public long downloadSize;
    public long remoteId;
    public Object aesKey;
    public Object srcAesKey;
    public Object midAesKey;
    public Object thumbAesKey;
    public Object raceAesKey;
    public Object encryptKey;
    public Object originEncryptKey;
    public Object randomKey;
    public Object decryptKey;
    public Object sessionId;
    public Object fileKey;
    public Object originKey;
    public Object downloadKey;
    public String cacheKey;
    public Object md5;
    public Object message;
    public Object extra;
    public boolean saas;
    /** A mini program card's thumb picture. */
    public boolean wxa;
    public boolean skipDlp;
    public boolean forceDownload;
    public boolean forceOrigin;
    public boolean originCdn;
    public boolean thumb;
    public boolean loadOriginalSize;
    public Object fallback;

    public ImageRequest() {
    }

    public ImageRequest(String fileId, int sizeType) {
        this.fileId = fileId;
        this.sizeType = sizeType;
    }

    /** The set cache key, else the file id with the size, else the URL. */
    public String getCacheKey() {
        if (cacheKey != null && !cacheKey.isEmpty()) {
            return cacheKey;
        }
        if (fileId != null && !fileId.isEmpty()) {
            return fileId + "_" + sizeType;
        }
        return url == null ? "" : url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageRequest && getCacheKey().equals(((ImageRequest) o).getCacheKey());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getCacheKey());
    }

    @Override
    public String toString() {
        return "ImageRequest{" + getCacheKey() + "}";
    }

    public static class Builder {
        private final ImageRequest request = new ImageRequest();

        public Builder fileId(String value) {
            request.fileId = value;
            return this;
        }

        public Builder setFileId(String value) {
            request.fileId = value;
            return this;
        }

        public Builder url(String value) {
            request.url = value;
            return this;
        }

        public Builder setUrl(String value) {
            request.url = value;
            return this;
        }

        public Builder setSourceUrl(String value) {
            request.sourceUrl = value;
            return this;
        }

        public Builder sizeType(int value) {
            request.sizeType = value;
            return this;
        }

        public Builder setSizeType(int value) {
            request.sizeType = value;
            return this;
        }

        public Builder imageSizeType(int value) {
            request.imageSizeType = value;
            return this;
        }

        public Builder setImageSizeType(int value) {
            request.imageSizeType = value;
            return this;
        }

        public Builder setImageType(int value) {
            request.imageType = value;
            return this;
        }

        public Builder picType(int value) {
            request.picType = value;
            return this;
        }

        public Builder attrFlag(int value) {
            request.attrFlag = value;
            return this;
        }

        public Builder fileIdIndex(int value) {
            request.fileIdIndex = value;
            return this;
        }

        public Builder fileIdIndex(long value) {
            return fileIdIndex((int) value);
        }

        public Builder fileSize(long value) {
            request.fileSize = value;
            return this;
        }

        public Builder setFileSize(long value) {
            request.fileSize = value;
            return this;
        }

        public Builder fileEncryptSize(long value) {
            request.fileEncryptSize = value;
            return this;
        }

        public Builder setFileEncryptSize(long value) {
            request.fileEncryptSize = value;
            return this;
        }

        public Builder setDownloadSize(long value) {
            request.downloadSize = value;
            return this;
        }

        public Builder fileIdCrc32(byte[] value) {
            request.fileIdCrc32 = value;
            return this;
        }

        public Builder remoteId(byte[] value) {
            request.remoteIdBytes = value;
            return this;
        }

        public Builder remoteId(long value) {
            request.remoteId = value;
            return this;
        }

        public Builder aesKey(Object value) {
            request.aesKey = value;
            return this;
        }

        public Builder setAesKey(Object value) {
            request.aesKey = value;
            return this;
        }

        public Builder setSrcAesKey(Object value) {
            request.srcAesKey = value;
            return this;
        }

        public Builder setMidAesKey(Object value) {
            request.midAesKey = value;
            return this;
        }

        public Builder setThumbAesKey(Object value) {
            request.thumbAesKey = value;
            return this;
        }

        public Builder raceAesKey(Object value) {
            request.raceAesKey = value;
            return this;
        }

        public Builder encryptKey(Object value) {
            request.encryptKey = value;
            return this;
        }

        public Builder setEncryptKey(Object value) {
            request.encryptKey = value;
            return this;
        }

        public Builder originEncryptKey(Object value) {
            request.originEncryptKey = value;
            return this;
        }

        public Builder randomKey(Object value) {
            request.randomKey = value;
            return this;
        }

        public Builder setRandomKey(Object value) {
            request.randomKey = value;
            return this;
        }

        public Builder setFileRandomKey(Object value) {
            request.randomKey = value;
            return this;
        }

        public Builder setDecryptKey(Object value) {
            request.decryptKey = value;
            return this;
        }

        public Builder sessionId(Object value) {
            request.sessionId = value;
            return this;
        }

        public Builder setSessionId(Object value) {
            request.sessionId = value;
            return this;
        }

        public Builder fileKey(Object value) {
            request.fileKey = value;
            return this;
        }

        public Builder setFileKeyBytes(Object value) {
            request.fileKey = value;
            return this;
        }

        public Builder originKey(Object value) {
            request.originKey = value;
            return this;
        }

        public Builder downloadKey(Object value) {
            request.downloadKey = value;
            return this;
        }

        public Builder setCacheKey(String value) {
            request.cacheKey = value;
            return this;
        }

        public Builder message(Object value) {
            request.message = value;
            return this;
        }

        public Builder setMessage(Object value) {
            request.message = value;
            return this;
        }

        public Builder pbMessage(Object value) {
            request.message = value;
            return this;
        }

        public Builder setPbMessage(Object value) {
            request.message = value;
            return this;
        }

        public Builder extra(Object value) {
            request.extra = value;
            return this;
        }

        public Builder isSaas(boolean value) {
            request.saas = value;
            return this;
        }

        public Builder setWxa(boolean value) {
            request.wxa = value;
            return this;
        }

        public Builder setSaas(boolean value) {
            request.saas = value;
            return this;
        }

        public Builder setFromSaas(boolean value) {
            request.saas = value;
            return this;
        }

        public Builder setSkipDlp(boolean value) {
            request.skipDlp = value;
            return this;
        }

        public Builder ignoreDlp(boolean value) {
            request.skipDlp = value;
            return this;
        }

        public Builder forceDownload(boolean value) {
            request.forceDownload = value;
            return this;
        }

        public Builder forceOrigin(boolean value) {
            request.forceOrigin = value;
            return this;
        }

        public Builder originCdn(boolean value) {
            request.originCdn = value;
            return this;
        }

        public Builder thumb(boolean value) {
            request.thumb = value;
            return this;
        }

        public Builder md5(Object value) {
            request.md5 = value;
            return this;
        }

        public Builder setMd5(Object value) {
            request.md5 = value;
            return this;
        }

        public ImageRequest build() {
            return request;
        }
    }
}
