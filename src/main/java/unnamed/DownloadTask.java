package unnamed;

import java.util.ArrayList;

import okhttp3.Cookie;

/**
 * One image download for DownloadManager: the url with the cookies it is sent with, the key its
 * file is cached and reported under, whether a cached file may be used, and the callback told of
 * its progress and result. Position, priority, mode and task type order and label the task.
 */
public class DownloadTask {
    private int position;
    private long priority;
    private String url;
    private String cacheKey;
    private long hashId;
    private String name;
    private long sizeBytes;
    private String remoteUrl;
    private ArrayList<Cookie> cookies;
    private boolean ignoreCache;
    private int mode;
    private int taskType;
    private DownloadCallback callback;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setHashId(long hashId) {
        this.hashId = hashId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public ArrayList<Cookie> getCookies() {
        return cookies;
    }

    public void setCookies(ArrayList<Cookie> cookies) {
        this.cookies = cookies;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public void setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /** A download the file picker starts, named by its url, for TaskDispatcher's list of started downloads. */
    public static class DownloadTaskParams {
        public final String url;

        public DownloadTaskParams(String url) {
            this.url = url;
        }
    }
}
