// Stand-in for the QQ open SDK (com.tencent.tauth), which the maker publishes: only the members the app calls.
// Why a QQ request failed.
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
