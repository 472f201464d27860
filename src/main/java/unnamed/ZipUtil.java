package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Unpacks a zip file into a folder. */
public class ZipUtil {
    private ZipUtil() {
    }

    /**
     * Extracts every entry of zipPath under destPath, reading entry names in charset (UTF-8 when
     * empty). Returns true when all entries were written; an unreadable archive throws.
     */
    public static boolean unzip(String zipPath, String destPath, String charset) throws IOException {
        Charset names = charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset);
        File dest = new File(destPath);
        String root = dest.getCanonicalPath();
        try (ZipFile zip = new ZipFile(new File(zipPath), names)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(dest, entry.getName());
                String path = target.getCanonicalPath();
                if (!path.equals(root) && !path.startsWith(root + File.separator)) {
                    throw new IOException("Entry outside destination folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
        return true;
    }
}
