package unnamed;

import android.app.Activity;

/** Hears of a file that was uploaded to be shared: its path, key, attachment id and MD5, and the screen it came from. */
public interface SharedFileHandler {
    void onFileUploaded(String filePath, byte[] aesKey, String attachmentId, String md5, Activity activity);
}
