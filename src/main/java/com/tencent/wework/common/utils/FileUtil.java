package com.tencent.wework.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AppContextHolder;
import unnamed.Logger2;

/**
 * Files of the app: existence, sizes, names and extensions, copies and deletes, reads and writes,
 * and the app's storage folders (under the app's files folder, or its external files folder).
 */
public final class FileUtil {
    private static final String TAG = "FileUtil";
    private static final Set<String> IMAGE = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList("mp4", "3gp", "mov", "avi", "mkv", "wmv", "flv", "m4v", "webm"));
    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList("mp3", "amr", "wav", "aac", "m4a", "ogg", "silk", "flac"));
    private static final Set<String> CODE = new HashSet<>(Arrays.asList("txt", "log", "java", "kt", "c", "cpp", "h", "py", "js", "json",
            "xml", "html", "htm", "css", "md", "sh", "go", "swift", "m", "sql", "yaml", "yml", "ini", "csv"));

    /** The kind of file a name shows. */
    public enum FileType {
        image, video, audio, other, pdf, excel, word, numbers, pages, keynote, ppt, txt, html, email, flash, compress, psd
    }

    /** The document kinds by extension, which the file icons tell apart. */
    private static final java.util.Map<String, FileType> DOCUMENT = new java.util.HashMap<>();

    static {
        Object[][] kinds = {{FileType.pdf, "pdf"}, {FileType.excel, "xls", "xlsx", "et", "csv"}, {FileType.word, "doc", "docx", "wps"},
                {FileType.numbers, "numbers"}, {FileType.pages, "pages"}, {FileType.keynote, "key"}, {FileType.ppt, "ppt", "pptx", "dps"},
                {FileType.txt, "txt", "log"}, {FileType.html, "html", "htm"}, {FileType.email, "eml", "msg"}, {FileType.flash, "swf", "fla"},
                {FileType.compress, "zip", "rar", "7z", "tar", "gz"}, {FileType.psd, "psd"}};
        for (Object[] kind : kinds) {
            for (int i = 1; i < kind.length; i++) {
                DOCUMENT.put((String) kind[i], (FileType) kind[0]);
            }
        }
    }

    /** The app's storage folders. */
    public static final class Dirs {
        public static final String rootDir = getRootDir() + "/";

        private Dirs() {
        }
    }

    public static final String androidFilePath = getRootDir();
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    private FileUtil() {
    }

    private static Context context() {
        return AppContextHolder.getContext();
    }

    // ---- existence and size ----

    public static boolean isFileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }

    public static boolean exists(String path) {
        return isFileExist(path);
    }

    public static boolean isFileExists(String path) {
        return isFileExist(path);
    }

    public static boolean fileExists(String path) {
        return isFileExist(path);
    }

    public static boolean I0(Context context, String path) {
        return isFileExist(path);
    }

    public static boolean isValidFile(String path) {
        return isFileExist(path) && new File(path).isFile() && new File(path).length() > 0;
    }

    public static boolean isLocalFile(String path) {
        return isFileExist(path);
    }

    public static boolean isLocalFilePath(String path) {
        return path != null && (path.startsWith("/") || path.startsWith("file://"));
    }

    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    public static long getFileSize(File file) {
        return file == null ? 0 : file.length();
    }

    public static long fileSize(String path) {
        return getFileSize(path);
    }

    public static long fileSizeOf(String path) {
        return getFileSize(path);
    }

    public static long getFileLength(String path) {
        return getFileSize(path);
    }

    public static long b0(String path) {
        return getFileSize(path);
    }

    public static String formatFileSize(double bytes) {
        return StringUtil.formatSize((long) bytes);
    }

    public static String formatFileSize(long bytes) {
        return StringUtil.formatSize(bytes);
    }

    public static String formatSize(long bytes) {
        return StringUtil.formatSize(bytes);
    }

    // ---- names and types ----

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileNameFromPath(String path) {
        return getFileName(path);
    }

    /** A file name made of an id's bytes (in hex). */
    public static String toFileName(byte[] id) {
        return StringUtil.bytesToHex(id);
    }

    public static String toFileName(String value) {
        return StringUtil.toSafeFileName(value).toString();
    }

    public static String getUrlFileName(String url) {
        return StringUtil.toFileName(url);
    }

    public static String getFilePath(String url) {
        return StringUtil.toFileName(url);
    }

    /** The extension without its dot, lower case; "" when there is none. */
    public static String getExtension(String name) {
        if (name == null) {
            return "";
        }
        String file = getFileName(name);
        int dot = file.lastIndexOf('.');
        return dot < 0 ? "" : file.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String getFileExtension(String name) {
        return getExtension(name);
    }

    public static String getFileExt(String name) {
        return getExtension(name);
    }

    public static String getFileExtName(String name) {
        return getExtension(name);
    }

    /** The extension with its dot; "" when there is none. */
    public static CharSequence getFileSuffix(CharSequence name) {
        String ext = getExtension(name == null ? null : name.toString());
        return ext.isEmpty() ? "" : "." + ext;
    }

    public static String getFileNameWithoutExt(String path) {
        String file = getFileName(path);
        int dot = file.lastIndexOf('.');
        return dot < 0 ? file : file.substring(0, dot);
    }

    public static String getFileNameNoExtension(String path) {
        return getFileNameWithoutExt(path);
    }

    /** The name with the characters that file systems refuse replaced by '_'. */
    public static String normalizeFileName(String name) {
        return StringUtil.toSafeFileName(name).toString();
    }

    public static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        String p = path.startsWith("file://") ? path.substring(7) : path;
        return p.replaceAll("/+", "/");
    }

    public static FileType getFileType(String name) {
        String ext = getExtension(name);
        if (IMAGE.contains(ext)) {
            return FileType.image;
        }
        if (VIDEO.contains(ext)) {
            return FileType.video;
        }
        if (AUDIO.contains(ext)) {
            return FileType.audio;
        }
        FileType document = DOCUMENT.get(ext);
        return document != null ? document : FileType.other;
    }

    public static FileType getFileTypeByName(String name) {
        return getFileType(name);
    }

    public static FileType guessFileType(String name) {
        return getFileType(name);
    }

    public static boolean isImageFile(String name) {
        return getFileType(name) == FileType.image;
    }

    public static boolean isVideoFile(String name) {
        return getFileType(name) == FileType.video;
    }

    /** A file that opens only in its own app: an installer package. */
    public static boolean isSpecialFileType(String name) {
        return "apk".equals(getExtension(name));
    }

    /** Text and code files, and images, which the app shows itself. */
    public static boolean isInternalPreviewable(String path) {
        String ext = getExtension(path);
        return CODE.contains(ext) || IMAGE.contains(ext);
    }

    public static Set<String> getCodeFileExts() {
        return CODE;
    }

    // ---- copies, moves, deletes ----

    public static boolean copyFile(String from, String to) {
        if (!isFileExist(from) || to == null) {
            return false;
        }
        prepareFile(to);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            Logger2.warn(TAG, "copyFile", from, to, e);
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }

    public static boolean renameFile(String from, String to) {
        return from != null && to != null && new File(from).renameTo(new File(to));
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean deleteAll(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteDirectory(File dir) {
        return deleteAll(dir);
    }

    public static boolean deleteDir(File dir) {
        return deleteAll(dir);
    }

    public static boolean deleteDir(String dir) {
        return dir != null && deleteAll(new File(dir));
    }

    public static List<File> listFiles(String path) {
        File[] files = path == null ? null : new File(path).listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    // ---- creating ----

    public static boolean createDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Makes the file's folder, so that the file can be written. */
    public static boolean prepareFile(String path) {
        if (path == null) {
            return false;
        }
        File parent = new File(path).getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }

    public static boolean prepareFilePath(String path) {
        return prepareFile(path);
    }

    /** The shared folder of that kind (pictures, camera shots), made if it is missing. */
    public static File getPublicDirectory(String type) {
        File dir = android.os.Environment.getExternalStoragePublicDirectory(type);
        dir.mkdirs();
        return dir;
    }

    public static boolean createNewFile(File file) {
        try {
            prepareFile(file.getAbsolutePath());
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            Logger2.warn(TAG, "createNewFile", file, e);
            return false;
        }
    }

    // ---- reading and writing ----

    public static byte[] readBytes(String path) {
        if (!isFileExist(path)) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            Logger2.warn(TAG, "readBytes", path, e);
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    public static String readFile(String path) {
        byte[] data = readBytes(path);
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String readFileContent(String path) {
        return readFile(path);
    }

    public static String readFileToString(String path) {
        return readFile(path);
    }

    public static String readText(String path, String encoding) {
        byte[] data = readBytes(path);
        if (data == null) {
            return "";
        }
        try {
            return new String(data, encoding == null ? "UTF-8" : encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** UTF-8, unless the file starts with a UTF-16 byte order mark or is not valid UTF-8 (then GBK). */
    public static String detectEncoding(String path) {
        byte[] data = readBytes(path);
        if (data == null) {
            return "UTF-8";
        }
        if (data.length >= 2 && ((data[0] == (byte) 0xff && data[1] == (byte) 0xfe) || (data[0] == (byte) 0xfe && data[1] == (byte) 0xff))) {
            return "UTF-16";
        }
        try {
            StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(data));
            return "UTF-8";
        } catch (java.nio.charset.CharacterCodingException e) {
            return "GBK";
        }
    }

    public static boolean writeBytes(String path, byte[] data) {
        if (path == null || data == null) {
            return false;
        }
        prepareFile(path);
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            Logger2.warn(TAG, "writeBytes", path, e);
            return false;
        }
    }

    public static boolean writeFile(String path, String content) {
        return writeBytes(path, content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        prepareFile(path);
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(path.toLowerCase(Locale.ROOT).endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger2.warn(TAG, "saveBitmap", path, e);
            return false;
        }
    }

    public static byte[] readAssetBytes(Context context, String name) {
        try (InputStream in = (context == null ? context() : context).getAssets().open(name)) {
            return readAll(in);
        } catch (IOException e) {
            Logger2.warn(TAG, "readAssetBytes", name, e);
            return null;
        }
    }

    public static String readAssetText(Context context, String name, String encoding) {
        byte[] data = readAssetBytes(context, name);
        if (data == null) {
            return "";
        }
        try {
            return new String(data, encoding == null ? "UTF-8" : encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    public static String readAssetString(Context context, String name, String encoding) {
        return readAssetText(context, name, encoding);
    }

    /** The asset copied to the app's files folder, for code that needs a path. */
    public static String getAssetFilePath(String name) {
        String path = getSubPath("assets") + "/" + name;
        if (!isFileExist(path)) {
            byte[] data = readAssetBytes(context(), name);
            if (data != null) {
                writeBytes(path, data);
            }
        }
        return path;
    }

    /** A small file of the app's cache folder, read whole. */
    public static byte[] readCache(String name) {
        return readBytes(getCacheDirPath() + name);
    }

    public static boolean writeCache(String name, byte[] data) {
        return writeBytes(getCacheDirPath() + name, data);
    }

    /** A number kept under its key in the app's files folder; 0 when none is kept. */
    public static long readLong(String key) {
        try {
            return Long.parseLong(readFile(getSubPath("values") + "/" + key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long getLong(String key) {
        return readLong(key);
    }

    // ---- folders ----

    public static String getRootDir() {
        Context context = context();
        return context == null ? System.getProperty("java.io.tmpdir") + "/wework" : context.getFilesDir().getAbsolutePath();
    }

    public static String getRootDir(String name) {
        return ensureDir(getRootDir() + "/" + name) + "/";
    }

    /** The name of the folder that the app's encrypted file store lives in. */
    public static String getStorageKey() {
        return "storage";
    }

    public static String ensureDir(String path) {
        String full = path.startsWith("/") ? path : getRootDir() + "/" + path;
        createDir(full);
        return full;
    }

    public static String getSubPath(String name) {
        return ensureDir(name);
    }

    public static String getSubDirPath(String name) {
        return ensureDir(name) + "/";
    }

    public static String getDirPath(String name) {
        return ensureDir(name) + "/";
    }

    public static String getStorageDir(String name) {
        return ensureDir(name) + "/";
    }

    public static String getStoragePath(String name) {
        return ensureDir(name) + "/";
    }

    public static String getDataDir(String name) {
        return ensureDir(name) + "/";
    }

    public static String getCachePath(String name) {
        return ensureDir(getCacheDirPath() + name) + "/";
    }

    public static String getAppFilePath(String name) {
        return getRootDir() + "/" + name;
    }

    public static String resolvePath(String relative) {
        return ensureDir(relative);
    }

    public static String getCacheDir() {
        return getCacheDirPath();
    }

    public static String getCacheDir(String name) {
        return getCachePath(name);
    }

    public static String getCacheDirPath() {
        Context context = context();
        String dir = context == null ? getRootDir() + "/cache" : context.getCacheDir().getAbsolutePath();
        createDir(dir);
        return dir + "/";
    }

    public static String getTempDir() {
        return getDirPath("temp");
    }

    public static String getTempDirPath() {
        return getTempDir();
    }

    public static String getDecryptDir() {
        return getDirPath("decrypt");
    }

    public static String getEncryptDir() {
        return getDirPath(getStorageKey());
    }

    public static String getDefaultDir() {
        return getDirPath("default");
    }

    public static String getBackupDir() {
        return getDirPath("backup");
    }

    public static String getUserDir() {
        return getDirPath("user");
    }

    public static File getAppDir() {
        return new File(getRootDir());
    }

    public static String getDownloadDirName() {
        return "download";
    }

    public static String getExternalAppDir() {
        Context context = context();
        File dir = context == null ? null : context.getExternalFilesDir(null);
        return dir == null ? getRootDir() : dir.getAbsolutePath();
    }

    public static String getExternalStorageRoot() {
        return externalStorageDir;
    }

    /** A path that other apps can read: files of the app's private folder are copied to its external folder. */
    public static String toExternalPath(String path) {
        if (path == null || !path.startsWith(getRootDir())) {
            return path;
        }
        String external = getExternalAppDir() + "/share/" + getFileName(path);
        return copyFile(path, external) ? external : path;
    }

    public static String getReadablePath(String path) {
        return normalizePath(path);
    }

    /** The path in the folder, or when the folder is null, in the decrypt folder; the flag keeps the name as given. */
    public static String buildPath(String dir, String name, boolean keepName) {
        String base = dir == null ? getDecryptDir() : (dir.endsWith("/") ? dir : dir + "/");
        return base + (keepName ? name : normalizeFileName(name));
    }

    // ---- intents ----

    public static Uri getShareUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static Intent createViewIntent(String path, String mime) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getShareUri(path), mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getOpenFileIntent(String path, String mime) {
        return createViewIntent(path, mime);
    }
}
