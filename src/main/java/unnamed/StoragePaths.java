package unnamed;

import com.tencent.wework.common.utils.FileUtil;

/** The app's storage folders, through its Companion as Kotlin callers name it. */
public final class StoragePaths {
    public static final Companion Companion = new Companion();

    private StoragePaths() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The app's folder on the shared (external) storage; its private folder when there is none. */
        public String getExternalDir() {
            return FileUtil.getExternalAppDir();
        }
    }
}
