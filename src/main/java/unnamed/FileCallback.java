package unnamed;

import java.io.File;

/** Hears the file that a download produced for a file id; errorCode 0 is success, with no file otherwise. */
public interface FileCallback {
    void onCallBack(String fileId, int errorCode, File file);
}
