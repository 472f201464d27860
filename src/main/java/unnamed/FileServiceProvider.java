package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.msg.api.IFileDownload;

/** Reaches the file download service ({@link IFileDownload}): download paths and states, downloading, and the preview screens. */
public final class FileServiceProvider {
    private FileServiceProvider() {
    }

    public static IFileDownload get() {
        return MK.service(IFileDownload.class);
    }

    public static IFileDownload getInstance() {
        return MK.service(IFileDownload.class);
    }

    public static IFileDownload getService() {
        return MK.service(IFileDownload.class);
    }
}
