package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/** Where the hot-update engine keeps the downloaded SDK files: a folder of the app's files. */
public final class DLStorage {
    private DLStorage() {
    }

    public static String getSdkDir() {
        File dir = new File(WwUtil.appContext.getFilesDir(), "dlsdk");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
