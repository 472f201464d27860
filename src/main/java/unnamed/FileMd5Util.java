package unnamed;

import com.tencent.wework.common.utils.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests of files and bytes, as lowercase hex ("" when a file can't be read). */
public final class FileMd5Util {
    private FileMd5Util() {
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(byte[] data) {
        return StringUtil.bytesToHex(md5().digest(data == null ? new byte[0] : data));
    }

    public static String getMD5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest digest = md5();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                digest.update(buffer, 0, n);
            }
            return StringUtil.bytesToHex(digest.digest());
        } catch (IOException e) {
            return "";
        }
    }

    public static String getMd5(File file) {
        return getMD5(file);
    }

    public static String computeMd5(String path) {
        return path == null ? "" : getMD5(new File(path));
    }
}
