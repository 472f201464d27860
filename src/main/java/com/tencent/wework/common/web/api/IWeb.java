package com.tencent.wework.common.web.api;

import android.content.Context;

/** The app's web screens as other modules open them. */
public interface IWeb {
    /** Opens a page on the JS web screen, its collect entry hidden, with no auth. */
    void startWebActivityForCommon_JsWebActivity(Context context, String title, String url);

    /** Opens the search for screens to cast a file or video to (DLNA renderers): the file's id, key, size and name. */
    void startDMRSearchListActivity(Context context, String fileId, byte[] aesKey, long fileSize, String fileName);
}
