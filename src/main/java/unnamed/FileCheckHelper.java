package unnamed;

import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;

/**
 * Checks a downloaded file: its MD5 is computed off the main thread and handed back on it
 * (0 and the MD5's hex; -1 and "" when the file can't be read).
 */
public final class FileCheckHelper {
    private FileCheckHelper() {
    }

    public static void check(final String path, final ICommonStringCallback callback) {
        ThreadUtil.runOnBackground(() -> {
            final String md5 = FileMd5Util.computeMd5(path);
            ThreadUtil.runOnMainThread(() -> {
                if (callback != null) {
                    callback.onResult(md5 == null || md5.isEmpty() ? -1 : 0, md5 == null ? "" : md5);
                }
            });
        });
    }
}
