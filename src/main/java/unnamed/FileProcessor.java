package unnamed;

import com.tencent.wework.common.utils.FileUtil;

/** Checks a downloaded file before it is used: the callback gets 0 and its path when the file is there, else an error. */
public final class FileProcessor {
    private FileProcessor() {
    }

    public interface Callback {
        void onProcessed(int code, String path);
    }

    public static void process(String path, Callback callback) {
        callback.onProcessed(FileUtil.exists(path) ? 0 : -1, path);
    }
}
