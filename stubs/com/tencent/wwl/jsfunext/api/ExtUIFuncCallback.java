// Stand-in for the maker's plug-in JS API (com.tencent.wwl.jsfunext): what a plug-in's JS function with a UI may
// do on the web page: put its views over the page, follow the page's fragment lifecycle, and send a message.
package com.tencent.wwl.jsfunext.api;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.Map;

public interface ExtUIFuncCallback {
    void addView(View view, RelativeLayout.LayoutParams params);

    void removeView(View view);

    void registerFragmentLifecycleCallbacks(ExtUIFragmentLifecycleCallback cb);

    void unregisterFragmentLifecycleCallbacks(ExtUIFragmentLifecycleCallback cb);

    void onSuccess(Map<String, String> callBackData);
}
