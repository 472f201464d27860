/*
 * Loads contact head images through the base image engine, accepting either a plain URL or a JSON
 * object string whose "local", "roam" and "http" keys hold alternative sources.
 * loadDrawableFromUrl picks a source, rewrites http URLs with a size suffix via buildSizedUrl, and
 * hands it to requestBitmap; the overridden hooks then turn a URL into a bitmap by its scheme
 * (file path, local resource bytes or HTTP download). Local file paths that decode to null are
 * recorded in failedUrls, so later JSON requests skip their local key. Parsed JSON strings are
 * memoized in a static LRU cache, and per-domain size tables are built lazily from a system
 * setting into sizeConfigs. One shared instance is created on demand with double-checked locking.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.Profile;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ContactHeadEngine extends BaseImageEngine {
    /**
     * Per-domain sizes filled by refreshSizeConfigs from an ascending size list; toString is only
     * used for logging, and its labels differ from the field names.
     */
    public static class HeadSizeConfig {
        public int defaultSize;
        public int ldpiSize;
        public int mdpiSize;
        public int hdpiSize;
        public int xhdpiSize;

        @Override
        public String toString() {
            return "HeadUrlSizeConfig{" +
                    "photo_size_ldpi=" + ldpiSize +
                    ", photo_size_mdpi=" + mdpiSize +
                    ", photo_size_hdpi=" + hdpiSize +
                    ", photo_size_xhdpi=" + xhdpiSize +
                    ", photo_size_default=" + defaultSize +
                    '}';
        }
    }

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * engine to another thread.
     */
    public static volatile ContactHeadEngine instance;
    /**
     * Raw setting text last read by refreshSizeConfigs; findSizeConfig reloads only while this is
     * null, so a null setting causes a retry on every lookup, while an empty string stops further
     * reloads.
     */
    public String configJson;
    /**
     * Paths whose file decode returned null in processFile; nothing here removes entries, so a
     * path that failed once is skipped by the local branch of loadDrawableFromUrl for the engine's
     * lifetime.
     */
    public Set<String> failedUrls = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Domain text mapped to its size table; cleared and rebuilt as a whole by refreshSizeConfigs.
     */
    public Map<String, HeadSizeConfig> sizeConfigs = new HashMap<>();

    /**
     * Static bridge that lets the anonymous callback in loadDrawableFromUrl issue further requests
     * on the outer engine.
     */
    public static BitmapDrawable loadWith(ContactHeadEngine engine, String str, BitmapLoadCallback bitmapLoadCallback, boolean largeImage, boolean largeCache) {
        return engine.requestBitmap(str, bitmapLoadCallback, largeImage, largeCache);
    }

    /**
     * Keyed by the full JSON text and holding at most 1024 entries; the cached objects are shared
     * by every caller, so they must not be modified.
     */
    public static LruCache<String, JSONObject> jsonCache = new LruCache<>(1024);

    /**
     * Each distinct string is parsed only once; malformed text throws JSONException and nothing is
     * cached for it.
     */
    public static JSONObject getCachedJson(String json) throws JSONException {
        JSONObject rst = jsonCache.get(json);
        if (rst == null) {
            rst = new JSONObject(json);
            jsonCache.put(json, rst);
        }
        return rst;
    }

    public static ContactHeadEngine getInstance() {
        if (instance == null) {
            synchronized (ContactHeadEngine.class) {
                if (instance == null) {
                    instance = new ContactHeadEngine("contactphoto");
                }
            }
        }
        return instance;
    }

    public ContactHeadEngine(String str) {
        super(str);
    }


    /**
     * 从头像地址对象中，获取指定key对应的头像url。
     * 输入可能是JSON对象或者普通url字符串
     *
     * @param key       头像对象key
     * @param txt       头像地址对象
     * @param isDrawobj 为true时直接返回输入
     * @return 头像url
     */
    public static String pickValue(String key, String txt, boolean isDrawobj) {
        if (isDrawobj) return txt;

        if (txt == null) return null;

        // Only text starting with "{" is parsed; a missing key or a non-string value throws inside
        // the try, and the value becomes null before it reaches getBaseUrl.
        if (txt.toLowerCase().startsWith("{")) {
            try {
                txt = (String) getCachedJson(txt).get(key);
            } catch (Throwable ignored) {
                txt = null;
            }
        }
        return getBaseUrl(txt);
    }

    /**
     * True only when the last path segment is exactly "display_photo"; a trailing slash still
     * matches because split drops trailing empty strings, while "/" gives an empty array and a
     * null url throws, and both of those are caught as false.
     */
    public static boolean isDisplayPhotoUrl(String url) {
        try {
            String[] arr = url.split("/");
            if (arr[arr.length - 1].equals("display_photo")) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    // 是否为指定图床域名下的头像地址
    public static boolean isQpicUrl(String url) {
        // Case-sensitive prefix match over both http and https forms of each host path; a null url
        // throws here because nothing guards it.
        return url.startsWith("https://pic-a.example/pic_wework/") || url.startsWith("http://pic-a.example/pic_wework/")
                || url.startsWith("https://pic-b.example/wwpic/") || url.startsWith("http://pic-b.example/wwpic/")
                || url.startsWith("https://pic-b.example/wwhead/") || url.startsWith("http://pic-b.example/wwhead/")
                || url.startsWith("https://pic-b.example/bizmail/") || url.startsWith("http://pic-b.example/bizmail/");
    }

    public static boolean isPhotoUrl(String str) {
        try {
            String[] split = str.split("/");
            return split[split.length - 1].equals("photo");
        } catch (Exception e) {
            return false;
        }
    }

    // 是否为指定头像域名下的地址
    public static boolean isQlogoUrl(String url) {
        // Case-insensitive substring match, so the host fragments may appear anywhere in the url,
        // not only at its start.
        String lowerUrl = StringUtil.toLowerCaseSafe(url);
        return lowerUrl.contains("avatar-a.example/mmopen")
                || lowerUrl.contains("pic-c.example/bizmp")
                || lowerUrl.contains("avatar-a.example/mmhead");
    }

    /**
     * Sizes the buffer from available() and does a single read; returns the buffer only when at
     * least one byte came back, else null; an IOException also gives null, and the stream is
     * closed in finally.
     */
    public static byte[] readStreamBytes(Context context, Uri uri) {
        InputStream is = null;
        try {
            AssetFileDescriptor fd = new ContentAccess(context).openAssetFile(uri, "r");
            is = new BufferedInputStream(fd.createInputStream());
            byte[] rst = new byte[is.available()];
            int count = is.read(rst);
            if (count > 0) {
                return rst;
            }
        } catch (IOException e) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Catches anything thrown while parsing or reading, so callers only ever see bytes or null.
     */
    public static byte[] readUriBytes(Context context, String uri) {
        byte[] result = null;
        try {
            result = readStreamBytes(context, Uri.parse(uri));
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Same single-read pattern as readStreamBytes, but opens the stream through the content
     * resolver instead of an asset descriptor.
     */
    public static byte[] readContentStreamBytes(Context context, String url) {
        InputStream is = null;
        byte[] result = null;
        try {
            Uri uri = Uri.parse(url);
            is = context.getContentResolver().openInputStream(uri);
            byte[] bytes = new byte[is.available()];
            int count = is.read(bytes);
            if (count > 0) {
                return bytes;
            }
        } catch (IOException ex) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * Exception-swallowing wrapper: a bad uri or failed query becomes null.
     */
    public static byte[] readBlobFromUri(Context context, String uri) {
        byte[] result = null;
        try {
            Uri u = Uri.parse(uri);
            result = readBlobFromContacts(context, u);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Queries the single "data15" column and returns the blob from the first row; yields null when
     * there is no cursor, no row or no blob, and closes the cursor in finally once one is
     * obtained.
     */
    public static byte[] readBlobFromContacts(Context context, Uri uri) {
        ContentAccess access = new ContentAccess(context);
        ResultCursor cursor = access.query(uri, new String[]{"data15"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] rst = cursor.getBlob(0);
            if (rst == null) {
                return null;
            }
            return rst;
        } finally {
            cursor.close();
        }
    }

    /**
     * Chooses the reader from the url's form, checked in this order: last segment "photo" queries
     * a blob, "display_photo" reads an asset stream, an "android.resource" prefix reads through
     * the content resolver; any other form yields null.
     */
    public static byte[] loadLocalBytes(String localurl) {
        byte[] rawbyte = null;
        if (localurl == null) {
            return null;
        }

        if (isPhotoUrl(localurl)) {
            rawbyte = readBlobFromUri(WwUtil.appContext, localurl);
        } else if (isDisplayPhotoUrl(localurl)) {
            rawbyte = readUriBytes(WwUtil.appContext, localurl);
        } else if (localurl.startsWith("android.resource")) {
            rawbyte = readContentStreamBytes(WwUtil.appContext, localurl);
        }
        return rawbyte;
    }


    @Override
    public String buildSizedUrl(String url, int type, boolean broken) {
        // Leaves the url untouched when it is null, does not start with "http", or ends in
        // .jpg/.JPG/.png/.PNG (mixed case such as ".Jpg" is not matched).
        if (null == url || url.endsWith(".jpg") || url.endsWith(".JPG") || url.endsWith(".png") || url.endsWith(".PNG") || !url.startsWith("http")) {
            return url;
        }

        if (broken) {
            return url;
        } else if (url.startsWith("local") || url.startsWith("/")) {
            return url;
        }

        if (url.contains("/qcres/images/")) {
            return url;
        }
        String sSizeUrl = getBaseUrl(url);
        StringBuilder sb = new StringBuilder();
        if (sSizeUrl != null) {
            sb.append(sSizeUrl);
        }
        if (sSizeUrl != null && !sSizeUrl.endsWith("/")) {
            sb.append("/");
        }
        // Type 3 always appends 0 whatever the host; the qlogo check comes before the qpic check
        // and appends 132 for any type; qpic and other hosts append only for types 4 and 1, so any
        // other type leaves just the trailing slash.
        if (type == 3) {
            sb.append(0);
        }else if (isQlogoUrl(sSizeUrl)) {
            sb.append(132);
        }else if (isQpicUrl(sSizeUrl)) {
            if (type == 4) {
                sb.append(60);
            }else if (type == 1) {
                sb.append(40);
            }
        }else {
            if (type == 4) {
                sb.append(100);
            } else if (type == 1) {
                sb.append(64);
            }
        }
        return sb.toString();
    }

    @Override
    public Executor getExecutor() {
        // Decoding for this engine runs on the shared decode executor.
        return ImageExecutors.decodeExecutor;
    }

    public BitmapDrawable loadDrawableForObject(Object obj, boolean isSmall, boolean orgParam, boolean hint, byte[] fixed, BitmapLoadCallback listener) {
        // obj must be a String; anything else throws ClassCastException here.
        return loadDrawableFromUrl((String) obj, isSmall, orgParam, hint, listener);
    }

    public BitmapDrawable loadDrawableSimple(Object obj, boolean small, boolean orgParam, byte[] fixed, BitmapLoadCallback listener) {
        // byteArray 形参未使用，依旧走url 方式
        return loadDrawableForObject(obj, small, orgParam, false, fixed, listener);
    }

    /**
     * With orgParam the text is returned raw, and pickValue does not parse JSON then; otherwise
     * isSmall selects type 3 (a "/0" suffix) and the rest type 1.
     */
    public String pickSizedUrl(String key, String txt, boolean isSmall, boolean orgParam) {
        String url = pickValue(key, txt, orgParam);
        return !orgParam && url != null ? buildSizedUrl(url, isSmall ? 3 : 1, false) : url;
    }

    /**
     * Both largeImage and largeCache are set to !isSmall for every request this method issues.
     */
    public BitmapDrawable loadDrawableFromUrl(final String txt, final boolean isSmall, final boolean orgParam, boolean hint, final BitmapLoadCallback listener) {
        if (txt != null) {
            if (txt.startsWith("{")) {
                final String json = txt;
                String lcl = pickSizedUrl("local", txt, isSmall, orgParam);
                // The local source is used only if it was never recorded as failed and is a file
                // path or "local" url; in that case the method returns at once and any fallback
                // happens in the callback.
                if (lcl != null && !failedUrls.contains(lcl) && (lcl.startsWith("/") || lcl.startsWith("local"))) {
                    // 本地加载失败时，依次尝试roam和http地址
                    return requestBitmap(lcl, new BitmapLoadCallback() {
                        @Override
                        public void onCallBack(Object obj, int cmd, BitmapDrawable drawable) {
                            // On a null drawable, exactly one fallback is tried: roam if the JSON
                            // has it, otherwise http; if neither key is present, the listener is
                            // never called.
                            if (drawable != null) {
                                if (listener != null) {
                                    listener.onCallBack(obj, cmd, drawable);
                                }
                            } else {
                                String roam = pickSizedUrl("roam", json, isSmall, orgParam);
                                if (roam != null) {
                                    loadWith(ContactHeadEngine.this, roam, listener, !isSmall, !isSmall);
                                } else {
                                    String http = pickSizedUrl("http", json, isSmall, orgParam);
                                    if (http != null) {
                                        loadWith(ContactHeadEngine.this, http, listener, !isSmall, !isSmall);
                                    }
                                }
                            }
                        }
                    }, !isSmall, !isSmall);
                }
                String roam = pickSizedUrl("roam", json, isSmall, orgParam);
                if (roam != null) {
                    // Roam is requested with the caller's listener; if it gives back no drawable,
                    // http is also requested but with no callback, so the listener only hears
                    // about the roam load.
                    BitmapDrawable roamDrawable = requestBitmap(roam, listener, !isSmall, !isSmall);
                    if (roamDrawable != null) {
                        return roamDrawable;
                    }
                    String http = pickSizedUrl("http", json, isSmall, orgParam);
                    return http != null ? requestBitmap(http, null, !isSmall, !isSmall) : roamDrawable;
                }
                String http = pickSizedUrl("http", json, isSmall, orgParam);
                if (http != null) {
                    return requestBitmap(http, listener, !isSmall, !isSmall);
                }
                return null;
            }
            // Non-JSON text is sized the same way as pickSizedUrl sizes JSON values, unless
            // orgParam asks for the raw url.
            String urlResult = (orgParam || txt == null) ? txt : buildSizedUrl(txt, isSmall ? 3 : 1, false);
            return requestBitmap(urlResult, listener, !isSmall, !isSmall);
        }
        return null;
    }


    /**
     * Either dimension above getMaxImageSize (1920) counts as oversize; a null bitmap never does.
     */
    public final boolean isOverMaxImageSize(Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        if (bmp.getWidth() > getMaxImageSize() || bmp.getHeight() > getMaxImageSize()) {
            return true;
        }
        return false;
    }

    public int getMaxImageSize() {
        return 1920;
    }

    /**
     * Both timeouts are 0 for every url; they are passed unchanged to task.execute in
     * downloadBitmap.
     */
    public final int getConnectTimeout(String url) {
        return 0;
    }

    public final int getReadTimeout(String url) {
        return 0;
    }

    public final boolean isBigImageUrl(String utl) {
        if (null == utl) {
            return false;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("/").append(0);
        return utl.endsWith(sb.toString());
    }

    public final void logDownloadTime(long time, String url) {
        // Timing is logged only in debug builds; the elapsed time is measured from the start time
        // passed in to now.
        if (!BuildConfigWrapper.isDebug) {
            return;
        }
        if (isBigImageUrl(url)) {
            AppLogger.warn("ContactHeadEngine", "photo big image download time: " , (System.currentTimeMillis() - time));
        } else {
            AppLogger.warn("ContactHeadEngine", "photo small image download time: " , (System.currentTimeMillis() - time));
        }
    }

    public Bitmap downloadBitmap(String url) {
        HttpTask task = null;
        try {
            // Tasks come from a shared pool; finally returns the task to the pool on every path,
            // including when obtain gave null, so release then gets null.
            task = HttpRequestPool.getInstance().obtain(url);
            if (task == null) {
                return null;
            }
            long startTime = System.currentTimeMillis();
            int readTimeout = getReadTimeout(url);
            task.execute(null, null, getConnectTimeout(url), readTimeout, true);
            // Any status other than 200, or an empty body, yields null without decoding.
            if (200 != task.getStatusCode()) {
                Bitmap rst = null;
                return rst;
            }
            byte[] data = task.getResponseBytes();
            if (data != null && data.length > 0) {
                logDownloadTime(startTime, url);
                AppLogger.log(5, "NETFLOW", "ContactHead Http DownloadPhoto flow:" + data.length);
                // Decoding is bounded by getMaxImageSize on both sides, unlike loadLocalBitmap,
                // which uses no bound.
                return decodeBitmap(data, getMaxImageSize(), getMaxImageSize(), getDecodeConfig());
            }
        } catch (Throwable t) {
            AppLogger.warn("ContactHeadEngine", t);
        } finally {
            HttpRequestPool.getInstance().release(task);
        }
        return null;
    }

    public HeadSizeConfig findSizeConfig(String url) {
        try {
            // Only http and https urls can have a size table; empty or other urls return null
            // before any config is loaded.
            if (TextUtils.isEmpty(url) || !(url.toLowerCase().startsWith("http://") || url.startsWith("https://"))) {
                return null;
            }

            if (configJson == null) {
                // Lazy first load: the setting is read only when no text has been cached yet.
                refreshSizeConfigs();
            }

            if (sizeConfigs == null || sizeConfigs.size() <= 0) {
                return null;
            }

            Set<String> domains = sizeConfigs.keySet();
            if (domains == null) {
                return null;
            }
            //遍历符合域名下的尺寸配置
            Iterator<String> iterator = domains.iterator();
            // The first domain whose text occurs anywhere in the url wins; HashMap iteration order
            // is unspecified, so when several domains match, which one is returned isn't fixed.
            // Any exception yields null.
            while (iterator.hasNext()) {
                String domain = iterator.next();
                //url是否落在此域名下
                if (domain != null && url.contains(domain)) {
                    return sizeConfigs.get(domain);
                }
            }
        } catch (Throwable ex) {
        }
        return null;
    }

    public void refreshSizeConfigs() {
        try {
            // Cleared up front, so an empty setting or a parse failure leaves no stale tables; a
            // failure partway keeps the domains added before it.
            sizeConfigs.clear();
            configJson = Profile.getInstance().GetSystemInfoStringValueByKey("head_image_domain");
            if (TextUtils.isEmpty(configJson)) {
                Logger2.error("ContactHeadEngine", "updateHeadJsonConfig is null");
                return;
            }
            JSONObject configMap = new JSONObject(configJson);
            Iterator<String> iterator = configMap.keys();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    String domain = iterator.next();
                    if (domain != null) {
                        // Expected shape is an object mapping each domain to an array of arrays
                        // whose first element is an int size; a non-array value throws and ends
                        // the whole refresh, while an inner array without an int first element is
                        // skipped.
                        JSONArray sizeArray = configMap.getJSONArray(domain);
                        List<Integer> sizeList = new ArrayList<>();
                        if (sizeArray != null && sizeArray.length() > 0) {
                            for (int i = 0; i < sizeArray.length(); i++) {
                                JSONArray item = sizeArray.getJSONArray(i);
                                if (item != null && item.length() > 0) {
                                    try {
                                        int sizeInt = item.getInt(0);
                                        sizeList.add(sizeInt);
                                    } catch (Throwable re) {
                                    }
                                }
                            }
                        }
                        if (sizeList.size() > 0) {
                            Collections.sort(sizeList);
                            HeadSizeConfig size = new HeadSizeConfig();

                            // 最小值为0时默认尺寸取0，否则默认尺寸取最大值
                            if (sizeList.get(0) == 0) {
                                // Example: [[0],[40],[60],[100]] sorts to 0,40,60,100, giving
                                // default 0, ldpi 40, mdpi 60, hdpi 100, and xhdpi 100 because
                                // each missing size repeats the one before it.
                                size.defaultSize = 0;
                                size.ldpiSize = sizeList.size() > 1 ? sizeList.get(1) : sizeList.get(0);
                                size.mdpiSize = sizeList.size() > 2 ? sizeList.get(2) : size.ldpiSize;
                                size.hdpiSize = sizeList.size() > 3 ? sizeList.get(3) : size.mdpiSize;
                                size.xhdpiSize = sizeList.size() > 4 ? sizeList.get(4) : size.hdpiSize;

                            } else {
                                // Example: [[100],[40],[60]] sorts to 40,60,100, giving default
                                // 100 (the largest), ldpi 40, mdpi 60, hdpi 100 and xhdpi 100.
                                size.defaultSize = sizeList.get(sizeList.size() - 1);
                                size.ldpiSize = sizeList.get(0);
                                size.mdpiSize = sizeList.size() > 1 ? sizeList.get(1) : size.ldpiSize;
                                size.hdpiSize = sizeList.size() > 2 ? sizeList.get(2) : size.mdpiSize;
                                size.xhdpiSize = sizeList.size() > 3 ? sizeList.get(3) : size.hdpiSize;
                            }

                            sizeConfigs.put(domain, size);
                        }
                    }
                }
            }
            Logger2.info("ContactHeadEngine", "updateHeadJsonConfig ", sizeConfigs);
        } catch (Throwable throwable) {
            Logger2.error("ContactHeadEngine", "updateHeadJsonConfig ", throwable);
        }
    }

    public final Bitmap processFile(String path, AtomicReference<Boolean> reference) {
        AppLogger.info("gray", "processFile:" + path);
        Bitmap bitmap = null;
        try {
            // Both branches bound the decode at 1920 unless getMaxImageSize is overridden; a null
            // result marks the path as failed, but a thrown error is only logged and does not.
            bitmap = reference != null && reference.get() ? BitmapUtil.decodeFile(path, getMaxImageSize(), null)
                    : BitmapUtil.decodeFile(path, 1920.0F, null);
            if (bitmap == null) {
                failedUrls.add(path);
            }
        } catch (Throwable t) {
            AppLogger.warn("ContactHeadEngine", "processFile t: ", t);
        }
        return bitmap;
    }

    @Override
    public Bitmap processBitmap(Object obj, AtomicReference<Boolean> reference) {
        try {
            String url = (String) obj;
            if (url.toLowerCase().startsWith("http")) {
                return processHttp(url);
            }
            if (url.toLowerCase().startsWith("local")) {
                return processLocal(url, reference);
            }
            if (url.toLowerCase().startsWith("/")) {
                return processFile(url, reference);
            }
        } catch (Throwable t) {
            AppLogger.warn("gray", "processBitmap" + t);
        }
        return null;
    }

    @Override
    public Bitmap onBitmapProcessed(Bitmap bitmap, Object obj, boolean fromCache) {
        String url = String.valueOf(obj);
        if (bitmap != null) {
            try {
                if (isOverMaxImageSize(bitmap)) {
                    saveScaledBitmap(bitmap, buildSizedUrl(url, 1, false), getMaxImageSize());
                }
            } catch (Exception e) {
                AppLogger.warn("ContactHeadEngine", e);
            }
        }
        return bitmap;
    }

    @Override
    public Bitmap loadFromNetwork(Object obj, String first, String second) {
        // Returns null without downloading when there is no url or no network.
        if (obj == null) {
            return null;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            return null;
        }
        return downloadBitmap(String.valueOf(obj));
    }

    /**
     * Only logs; it produces no bitmap, so "local" urls reaching processBitmap give null.
     */
    public final Bitmap processLocal(String url, AtomicReference<Boolean> reference) {
        AppLogger.info("gray", "processLocal:" + url);
        return null;
    }

    public final BitmapDrawable requestBitmap(String url, BitmapLoadCallback callback, boolean largeImage, boolean largeCache) {
        // Every request goes through the base loader with callbacks delivered on the shared
        // callback executor.
        return super.loadBitmapDrawable(url, null, 0L, null, null, null, null, callback, largeImage, largeCache, ImageExecutors.callbackExecutor);
    }

    @Override
    public Bitmap loadLocalBitmap(Object obj) {
        Bitmap bitmap = null;
        if (obj == null) {
            return null;
        }
        byte[] bytes = loadLocalBytes(String.valueOf(obj));
        return bytes != null ? decodeBitmap(bytes, Integer.MAX_VALUE, Integer.MAX_VALUE, getDecodeConfig()) : bitmap;
    }

    public final Bitmap processHttp(String url) {
        // Always null, so "http" urls handled by processBitmap produce no bitmap there.
        return null;
    }

    @Override
    public Bitmap transformBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
