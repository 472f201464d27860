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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public long getSizeBytes() {
        return sizeBytes;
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

    public Attach getAttach() {
        return attach;
    }

    public void setAttach(Attach attach) {
        this.attach = attach;
    }
}
