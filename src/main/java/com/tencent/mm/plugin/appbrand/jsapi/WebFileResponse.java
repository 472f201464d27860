package com.tencent.mm.plugin.appbrand.jsapi;

import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import unnamed.CacheKeyUtil;
import unnamed.DebugLog;
import unnamed.StringUtil;

public class WebFileResponse extends WebResourceResponse {
    private static final String TAG = "WebFileResponse";
    public static final String SCHEMA = "file://";
    private static Map<String, String> mLocalIdToPathMap = new HashMap<>();

    public WebFileResponse(String mimeType, String encoding, final InputStream data) {
        super(mimeType, encoding, data);
    }

    public static String toLocalId(String token) {
        if (StringUtil.isEmpty(token)) {
            return "";
        }
        String localId = CacheKeyUtil.hash(token) + System.currentTimeMillis();
        if (StringUtil.isEmpty(localId)) {
            return "";
        }
        DebugLog.d(TAG, new Object[]{"toLocalId()", localId, token});
        mLocalIdToPathMap.put(localId, token);
        return SCHEMA + localId;
    }

    public static String toFilePath(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }

        try {
            if (url.startsWith(SCHEMA)) {
                String filePath = url.substring(SCHEMA.length());
                // An unregistered id gives null from the map rather than "". URLs without the
                // scheme are returned unchanged.
                filePath = mLocalIdToPathMap.get(filePath);
                return filePath;
            }
        } catch (Exception e) {
            DebugLog.w(TAG, "toFilePath Exception. ", e);
            return "";
        }

        return url;
    }
}
