// Stand-in for the QQ open SDK (com.tencent.tauth), which the maker publishes: only the members the app calls.
// What a QQ request answers: done, failed, cancelled or a warning.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
