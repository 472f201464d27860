package com.tencent.wework.common.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import unnamed.Logger2;

/**
 * The archive of a data migration: the app's data folders packed into one zip (entries named by
 * their path below their source folder; the first source, the app's data folder, unprefixed, the
 * others under their folder's name), unpacked on the receiving side into a folder and moved into
 * its data folder. The account data folders (the backup paths) are always packed, excluded or
 * not, and replace the receiver's own on unpacking.
 */
public final class MigrationZipHelper {
    private static final String TAG = "MigrationZipHelper";
    private static volatile boolean sCancelled;
    private static volatile String sRandomKey;

    public interface ProgressListener {
        void onProgress(int percent);
    }

    private MigrationZipHelper() {
    }

    public static void setCancelled(boolean cancelled) {
        sCancelled = cancelled;
    }

    /** The key the sending app handed along with the archive. */
    public static void setRandomKey(String key) {
        sRandomKey = key;
    }

    public static String getRandomKey() {
        return sRandomKey;
    }

    /** A new one-time key for a share of the archive (32 hex digits). */
    public static String generateRandomKey() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        sRandomKey = DataMigrationUtil.toHexString(bytes);
        return sRandomKey;
    }

    /** The size of what the uri points at, -1 when it can't be told. */
    public static long getUriSize(Context context, Uri uri) {
        if (uri == null) {
            return -1;
        }
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file.length() : -1;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "getUriSize", uri, e);
        }
        return -1;
    }

    /** Packs the sources (less the excluded paths) into zipPath; stops after the file where a cancel came. */
    public static void compressPaths(String[] sources, String[] excludes, String[] backups, String zipPath, ProgressListener listener) throws IOException {
        List<File> files = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        long total = 0;
        for (int i = 0; i < sources.length; i++) {
            File root = new File(sources[i]);
            String prefix = i == 0 ? "" : root.getName() + "/";
            total += collect(root, root, prefix, excludes, backups, new File(zipPath), files, names, seen);
        }
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (int i = 0; i < files.size() && !sCancelled; i++) {
                File file = files.get(i);
                out.putNextEntry(new ZipEntry(names.get(i)));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    Logger2.warn(TAG, "skip unreadable", file, e);
                }
                out.closeEntry();
                done += file.length();
                if (listener != null) {
                    listener.onProgress(total == 0 ? 100 : (int) (done * 100 / total));
                }
            }
        }
    }

    private static long collect(File root, File file, String prefix, String[] excludes, String[] backups, File zip, List<File> files, List<String> names, Set<String> seen) {
        String path = file.getAbsolutePath();
        if ((under(path, excludes) && !under(path, backups)) || path.startsWith(zip.getAbsolutePath())) {
            return 0;
        }
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += collect(root, child, prefix, excludes, backups, zip, files, names, seen);
                }
            }
            return size;
        }
        if (!file.isFile() || !seen.add(path)) {
            return 0;
        }
        files.add(file);
        names.add(prefix + root.toURI().relativize(file.toURI()).getPath());
        return file.length();
    }

    private static boolean under(String path, String[] roots) {
        if (roots != null) {
            for (String root : roots) {
                String r = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
                if (path.equals(r) || path.startsWith(r + "/")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Unpacks the archive into destDir, the progress counted in bytes read of totalSize. */
    public static void decompressStream(InputStream input, String destDir, String[] backups, long totalSize, ProgressListener listener) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long done = 0;
        boolean[] cleared = new boolean[backups == null ? 0 : backups.length];
        File dataDir = new File(destDir).getParentFile();
        try (ZipInputStream in = new ZipInputStream(input)) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                for (int i = 0; i < cleared.length; i++) {
                    String name = new File(backups[i]).getName() + "/";
                    if (!cleared[i] && entry.getName().startsWith(name)) {
                        deleteChildren(new File(dataDir, name));
                        cleared[i] = true;
                    }
                }
                File out = new File(destDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
                    Logger2.warn(TAG, "skip entry outside dest", entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                        done += n;
                    }
                }
                if (listener != null && totalSize > 0) {
                    listener.onProgress((int) Math.min(100, done * 100 / totalSize));
                }
            }
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteChildren(child);
                child.delete();
            }
        }
    }

    /** Moves everything in from into to (replacing what is there), then removes from. */
    public static void moveFiles(File from, File to) throws IOException {
        File[] children = from.listFiles();
        if (children != null) {
            for (File child : children) {
                File target = new File(to, child.getName());
                if (child.isDirectory()) {
                    target.mkdirs();
                    moveFiles(child, target);
                } else {
                    target.delete();
                    if (!child.renameTo(target)) {
                        throw new IOException("cannot move " + child + " to " + target);
                    }
                }
            }
        }
        from.delete();
    }
}
