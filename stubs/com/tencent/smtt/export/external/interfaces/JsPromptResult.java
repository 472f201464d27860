/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.smtt.export.external.interfaces;

/** A script prompt's answer, handed on to the system's result. */
public class JsPromptResult {
    private final android.webkit.JsPromptResult mResult;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        this.mResult = result;
    }

    public void confirm() {
        if (mResult != null) mResult.confirm();
    }

    public void confirm(String value) {
        if (mResult != null) mResult.confirm(value);
    }

    public void cancel() {
        if (mResult != null) mResult.cancel();
    }
}
