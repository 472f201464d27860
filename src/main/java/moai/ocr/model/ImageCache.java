package moai.ocr.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The scanner's picture cache: pictures by key in memory (a share of the app's memory) and, once
 * flushed, as files in a folder of the app's cache, from which a picture that memory dropped is
 * read back. One cache a folder name.
 */
public final class ImageCache {
    private static final Map<String, ImageCache> INSTANCES = new HashMap<>();

    private final LruCache<String, Bitmap> memory;
    private final File dir;
    private final Map<String, Bitmap> unsaved = new HashMap<>();

    /** The folder's name under the app's cache and the share of the app's memory the pictures may take. */
    public static final class ImageCacheParams {
        final File dir;
        float memCacheSizePercent = 0.1f;

        public ImageCacheParams(Context context, String dirName) {
            this.dir = new File(context.getCacheDir(), dirName);
        }

        public void setMemCacheSizePercent(float percent) {
            this.memCacheSizePercent = percent;
        }
    }

    private ImageCache(ImageCacheParams params) {
        int kilobytes = Math.max(1024, Math.round(Runtime.getRuntime().maxMemory() / 1024 * params.memCacheSizePercent));
        this.memory = new LruCache<String, Bitmap>(kilobytes) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
        this.dir = params.dir;
    }

    public static synchronized ImageCache getInstance(ImageCacheParams params) {
        ImageCache cache = INSTANCES.get(params.dir.getPath());
        if (cache == null) {
            cache = new ImageCache(params);
            INSTANCES.put(params.dir.getPath(), cache);
        }
        return cache;
    }

    public synchronized void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        memory.put(key, bitmap);
        unsaved.put(key, bitmap);
    }

    /** From memory, else from its file (then kept in memory again); null when it is in neither. */
    public synchronized Bitmap getBitmap(String key) {
        if (key == null) {
            return null;
        }
        Bitmap bitmap = memory.get(key);
        if (bitmap == null) {
            File file = new File(dir, key);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap != null) {
                    memory.put(key, bitmap);
                }
            }
        }
        return bitmap;
    }

    public synchronized void remove(String key) {
        if (key != null) {
            memory.remove(key);
            unsaved.remove(key);
            new File(dir, key).delete();
        }
    }

    /** Writes the pictures not yet in files. */
    public synchronized void flush() {
        if (unsaved.isEmpty() || (!dir.exists() && !dir.mkdirs())) {
            return;
        }
        Iterator<Map.Entry<String, Bitmap>> it = unsaved.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Bitmap> entry = it.next();
            if (entry.getValue().isRecycled()) {
                it.remove();
                continue;
            }
            File file = new File(dir, entry.getKey());
            boolean saved;
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = entry.getValue().compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // the picture is kept to be written at the next flush
                saved = false;
            }
            if (saved) {
                it.remove();
            } else {
                file.delete();
            }
        }
    }
}
