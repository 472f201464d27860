package unnamed;

import com.tencent.wework.common.utils.FileUtil;

/**
 * The disk's file helper: where a file downloaded by its id or name is kept, in the app's
 * download folder.
 */
public class QyDiskIntentFactory {
    private static final QyDiskIntentFactory INSTANCE = new QyDiskIntentFactory();

    public static QyDiskIntentFactory getInstance() {
        return INSTANCE;
    }

    public String getDownloadFilePath(String fileName) {
        return FileUtil.getDirPath(FileUtil.getDownloadDirName()) + fileName;
    }
}
