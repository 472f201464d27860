package unnamed;

import android.graphics.Bitmap;

import com.tencent.qqmail.attachment.model.Attach;

/**
 * One picture of the attachment pager: its local path or url, its name and size, the attachment it
 * comes from, and its type (1 local file, 2 network image, 3 file-server big attachment, 4 an
 * attachment found by hash id).
 */
public class ImageItem {
    private int type;
    private String path;
    private String name;
    private String remoteUrl;
    private String cacheKey;
    private long sizeBytes;
    private int requestId;
    private long priority;
    private boolean expired;
    private boolean checked;
    private Bitmap bitmap;
    private Attach attach;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public int getRequestId() {
        return requestId;
    }

    public long getPriority() {
        return priority;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** An item is loaded once it holds a bitmap that is still drawable. */
    public boolean isLoaded() {
        return bitmap != null && !bitmap.isRecycled();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Attach getAttach() {
        return attach;
    }

    public void setAttach(Attach attach) {
        this.attach = attach;
    }
}
