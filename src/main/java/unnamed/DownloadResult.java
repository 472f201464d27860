package unnamed;

import java.util.ArrayList;

import okhttp3.Cookie;

/**
 * What DownloadManager.download found for a file-server link: whether the server answered, its
 * error code (0 when the file can be fetched), the address the file is fetched from and the
 * cookies that fetch must send.
 */
public class DownloadResult {
    private final boolean success;
    private final Integer errorCode;
    private final String localPath;
    private final ArrayList<Cookie> cookies;

    public DownloadResult(boolean success, Integer errorCode, String localPath, ArrayList<Cookie> cookies) {
        this.success = success;
        this.errorCode = errorCode;
        this.localPath = localPath;
        this.cookies = cookies;
    }

    public boolean isSuccess() {
        return success;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getLocalPath() {
        return localPath;
    }

    public ArrayList<Cookie> getCookies() {
        return cookies;
    }
}
