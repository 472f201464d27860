package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.wework.launch.WwApplicationLike;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Images and avatars by URL or local path: a load answers at once from memory, else returns null
 * and hands the image to its callback on the main thread once it is read from the disk store,
 * the file or content it names, or the network (stored on disk for next time). A reload skips
 * the memory copy.
 */
public final class AvatarCache {
    private static final AvatarCache INSTANCE = new AvatarCache();

    private final LruCache<String, BitmapDrawable> memory = new LruCache<>(64);
    private final ExecutorService loader = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Storage storage = new Storage();

    /** The disk store: a file per key under the app's cache. */
    public static final class Storage {
        public String getPath(String key) {
            return new File(dir(), key).getPath();
        }

        private static File dir() {
            Context context = WwApplicationLike.getCurApplication();
            File dir = new File(context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getCacheDir(), "avatar");
            dir.mkdirs();
            return dir;
        }
    }

    private AvatarCache() {
    }

    public static AvatarCache getInstance() {
        return INSTANCE;
    }

    public Storage getStorage() {
        return storage;
    }

    /** The store key of a file key at a size type, thumbnail or not. */
    public String getKey(String fileKey, int type, boolean thumb) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((fileKey + "_" + type + (thumb ? "_t" : "")).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf((fileKey + "_" + type + thumb).hashCode());
        }
    }

    public BitmapDrawable loadBitmap(String url, int type, Object tag, BitmapLoadCallback callback) {
        return load(url, type, tag, callback, true);
    }

    public BitmapDrawable reloadBitmap(String url, Object tag, BitmapLoadCallback callback) {
        return load(url, 0, tag, callback, false);
    }

    public BitmapDrawable loadDrawable(String uri, int type, Object tag, BitmapLoadCallback callback) {
        return load(uri, type, tag, callback, true);
    }

    public BitmapDrawable loadAvatar(String url, BitmapLoadCallback callback) {
        return load(url, 0, null, callback, true);
    }

    public BitmapDrawable loadAvatarWithSize(String url, int sizeType, BitmapLoadCallback callback) {
        return load(url, sizeType, null, callback, true);
    }

    public BitmapDrawable getAvatar(String url, BitmapLoadCallback callback) {
        return loadAvatar(url, callback);
    }

    private BitmapDrawable load(final String url, int type, final Object tag, final BitmapLoadCallback callback, boolean useMemory) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final String key = getKey(url, type, false);
        if (useMemory) {
            BitmapDrawable cached = memory.get(key);
            if (cached != null) {
                return cached;
            }
        }
        loader.execute(() -> {
            Bitmap bitmap = read(url, key);
            final BitmapDrawable drawable = bitmap == null ? null : new BitmapDrawable(resources(), bitmap);
            if (drawable != null) {
                memory.put(key, drawable);
            }
            if (callback != null) {
                main.post(() -> callback.onCallBack(tag, drawable == null ? -1 : 0, drawable));
            }
        });
        return null;
    }

    private Bitmap read(String url, String key) {
        File stored = new File(storage.getPath(key));
        try {
            if (stored.exists()) {
                return BitmapFactory.decodeFile(stored.getPath());
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(stored)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                return BitmapFactory.decodeFile(stored.getPath());
            }
            if (url.startsWith("content://") || url.startsWith("file://")) {
                Context context = WwApplicationLike.getCurApplication();
                if (context == null) {
                    return null;
                }
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(url))) {
                    return in == null ? null : BitmapFactory.decodeStream(in);
                }
            }
            return new File(url).exists() ? BitmapFactory.decodeFile(url) : null;
        } catch (Exception e) {
            stored.delete();
            return null;
        }
    }

    private static Resources resources() {
        Context context = WwApplicationLike.getCurApplication();
        return context == null ? Resources.getSystem() : context.getResources();
    }
}
