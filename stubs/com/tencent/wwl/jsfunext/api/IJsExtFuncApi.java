// Stand-in for the maker's plug-in JS API (com.tencent.wwl.jsfunext): one JS function a plug-in SDK adds to the
// web page's bridge, by its name; a page's call hands it the call's data, the page's views and the call's callback.
package com.tencent.wwl.jsfunext.api;

import java.util.Map;

public interface IJsExtFuncApi {
    String funcName();

    void invoke(Map<String, Object> params, ExtUIFuncCallback uiCallback, ExtFuncCallback callback);
}
