package unnamed;

import com.tencent.weworklocal.foundation.model.pb.Crtxcgi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

/**
 * Gets one requested SDK by the manifest's config of its name: a file kept from an earlier download with the
 * config's MD5 is used again, else the file is fetched from the config's url and kept only if its MD5 matches.
 * The file used is touched, so that it is not cleaned as outdated.
 */
public class DLTask {
    public static final int ERROR_NO_CONFIG = 10;
    public static final int ERROR_DOWNLOAD = 11;
    public static final int ERROR_MD5 = 12;

    private final DLRequest request;
    private final Map<String, Crtxcgi.DLConfig> configs;

    public DLTask(DLRequest request, Map<String, Crtxcgi.DLConfig> configs) {
        this.request = request;
        this.configs = configs;
    }

    public void start() {
        Crtxcgi.DLConfig config = configs.get(request.getName());
        if (config == null) {
            request.getCallback().onFailed(ERROR_NO_CONFIG, "No config of " + request.getName());
            return;
        }
        int dot = config.url.lastIndexOf('.');
        String suffix = dot > config.url.lastIndexOf('/') ? config.url.substring(dot) : "";
        File file = new File(DLStorage.getSdkDir(), config.name + "_" + config.md5 + suffix);
        if (!config.md5.equalsIgnoreCase(FileMd5Util.getMD5(file))) {
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = new URL(config.url).openStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                tmp.delete();
                request.getCallback().onFailed(ERROR_DOWNLOAD, "Download failed " + e.getMessage());
                return;
            }
            if (!config.md5.equalsIgnoreCase(FileMd5Util.getMD5(tmp)) || !tmp.renameTo(file)) {
                tmp.delete();
                request.getCallback().onFailed(ERROR_MD5, "MD5 not match " + config.name);
                return;
            }
        }
        file.setLastModified(System.currentTimeMillis());
        request.getCallback().onSuccess(file.getAbsolutePath());
    }
}
