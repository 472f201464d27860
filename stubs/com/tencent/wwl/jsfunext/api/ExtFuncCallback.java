// Stand-in for the maker's plug-in JS API (com.tencent.wwl.jsfunext): how a plug-in's JS function ends, with
// string data or, in the advanced forms, data of any type.
package com.tencent.wwl.jsfunext.api;

import java.util.Map;

public interface ExtFuncCallback {
    void onSuccess(Map<String, String> callBackData);

    void onFail(Map<String, String> callBackData);

    void onCancel(Map<String, String> callBackData);

    void onAdvancedSuccess(Map<String, Object> callBackData);

    void onAdvancedFail(Map<String, Object> callBackData);

    void onAdvancedCancel(Map<String, Object> callBackData);
}
