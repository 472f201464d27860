package unnamed;

import android.app.Activity;

import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;

/** Makes a stored file readable for a preview and hands over its plain copy (status 0), or status -1 when the file is gone. */
public final class FileDecryptHelper {
    private FileDecryptHelper() {
    }

    public interface Callback {
        void onResult(int statusCode, String decryptedPath);
    }

    public static void requestDecrypt(Activity activity, String path, Callback callback) {
        if (!FileUtil.isFileExist(path)) {
            callback.onResult(-1, path);
            return;
        }
        FileEncryptor.ensureDecrypted(path, path);
        callback.onResult(0, path);
    }
}
