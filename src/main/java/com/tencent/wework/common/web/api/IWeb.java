package com.tencent.wework.common.web.api;

import android.content.Context;

/** The app's web screens as other modules open them. */
public interface IWeb {
    /** Opens a page on the JS web screen, its collect entry hidden, with no auth. */
    void startWebActivityForCommon_JsWebActivity(Context context, String title, String url);
}
