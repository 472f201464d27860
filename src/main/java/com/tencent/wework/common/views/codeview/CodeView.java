package com.tencent.wework.common.views.codeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows code in a web page: the text, marked with its language, in the theme's colours, with its
 * lines kept as written. setCode, setLanguage and setTheme take effect on apply().
 */
public class CodeView extends WebView {
    /** Hears the view's events (an event id). */
    public interface Callback {
        void onCodeViewEvent(int event);
    }

    private String code = "";
    private String language = "plaintext";
    private Theme theme = Theme.XCODE;

    public CodeView(Context context) {
        super(context);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeView setCode(String code) {
        this.code = code == null ? "" : code;
        return this;
    }

    public CodeView setLanguage(String language) {
        this.language = TextUtils.isEmpty(language) ? "plaintext" : language;
        return this;
    }

    public CodeView setTheme(Theme theme) {
        this.theme = theme == null ? Theme.XCODE : theme;
        return this;
    }

    public String getCode() {
        return code;
    }

    /** Shows the code as set. */
    public void apply() {
        String html = "<html><body style=\"margin:0;background:" + theme.getBackground() + "\"><pre style=\"color:"
                + theme.getForeground() + ";white-space:pre;font-family:monospace;padding:8px\"><code class=\"language-"
                + TextUtils.htmlEncode(language) + "\">" + TextUtils.htmlEncode(code) + "</code></pre></body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
