package com.tencent.wework.enterprise.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.RichEditorFormatState;

/**
 * The rich text editor of a calendar event's or a meeting note's remark: a web view that shows and edits the text.
 * The page is an editable block driven by the browser's own editing commands (bold, ordered and unordered
 * lists); the page's script reports focus, content and format state back through the object that
 * RichEditorJsApiRegistry registers on the view (see {@link #PAGE_BRIDGE}), and the view hands them on to
 * its listeners. Calls made before the page has loaded wait until it has.
 */
public class CalendarRichEditor extends WebView {

    /** The name under which the page's script finds the registered bridge object. */
    public static final String PAGE_BRIDGE = "richEditorBridge";

    /** Told when the editing area gains focus (show the format bar) or loses it (hide it). */
    public interface OnToolBarStateChangeListener {
        void onToolBarHide();

        void onToolBarShow();
    }

    /**
     * Told of the page's states. An editing screen hears titles, content and format states; a
     * screen that only shows the text hears when the page starts, is laid out (onPageInited, with
     * a JSON object: needShowMore when the text is longer than COLLAPSED_LINES lines, and
     * contentHeight in CSS pixels) and has finished.
     */
    public interface OnPageStateChangedListener {
        default void onTitleChanged(String titleStr) {
        }

        default void onContentChanged(String content) {
        }

        default void onPageLoaded() {
        }

        default void onFormatStateChanged(RichEditorFormatState status) {
        }

        default void onPageStarted() {
        }

        default void onPageInited(String data) {
        }

        default void onPageFinished() {
        }

        default void onTextChanged(String text) {
        }
    }

    /** What a screen that shows a text gives the page: its padding, the text, and whether it edits. */
    public interface ContentProvider {
        String getContentPadding();

        String getRichContent();

        int getToolbarHeight();

        boolean isEditable();
    }

    /** Lines shown while the text is collapsed. */
    public static final int COLLAPSED_LINES = 10;
    /** A text line's height in CSS pixels (16px text at line-height 1.5). */
    private static final int LINE_HEIGHT_CSS = 24;

    /** How the page is laid out; the hosting screen gives it. */
    public interface EditorConfigProvider {
        String getContentPadding();

        boolean isReadOnly();

        boolean isEditable();

        int getToolbarHeight();

        String getRichHtml();
    }

    private OnToolBarStateChangeListener toolBarStateChangeListener;
    private OnPageStateChangedListener pageStateChangedListener;
    private final List<Runnable> pendingScripts = new ArrayList<>();
    private boolean pageLoaded;

    @SuppressLint("SetJavaScriptEnabled")
    public CalendarRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                if (pageStateChangedListener != null) {
                    pageStateChangedListener.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onPageReady();
                if (pageStateChangedListener != null) {
                    pageStateChangedListener.onPageFinished();
                }
            }
        });
        setHtml(context instanceof EditorConfigProvider ? ((EditorConfigProvider) context).getRichHtml()
                : context instanceof ContentProvider ? ((ContentProvider) context).getRichContent() : "");
    }

    public void setOnToolBarStateChangeListener(OnToolBarStateChangeListener listener) {
        toolBarStateChangeListener = listener;
    }

    public void setOnPageStateChangedListener(OnPageStateChangedListener listener) {
        pageStateChangedListener = listener;
    }

    /** Loads the editing page afresh with the html as its content. */
    public void setHtml(String html) {
        pageLoaded = false;
        loadDataWithBaseURL(null, buildPage(html == null ? "" : html), "text/html", "utf-8", null);
    }

    public void setText(String text) {
        setHtml(Html.escapeHtml(text));
    }

    public void focusEditor() {
        runScript("editor.focus()", null);
    }

    public void setBold() {
        runScript("editor.exec('bold')", null);
    }

    public void setOrderedList() {
        runScript("editor.exec('insertOrderedList')", null);
    }

    public void setUnorderedList() {
        runScript("editor.exec('insertUnorderedList')", null);
    }

    /** Answers a JSON object: html, plainText and isEmpty. */
    public void getContent(ValueCallback<String> callback) {
        runScript("editor.getContent()", callback);
    }

    /** Answers the selection as a JSON object of text offsets (start, end), or an empty string. */
    public void getSelection(ValueCallback<String> callback) {
        runScript("editor.getSelection()", callback);
    }

    public void restoreSelection(String selection) {
        runScript("editor.restoreSelection(" + JSONObject.quote(selection == null ? "" : selection) + ")", null);
    }

    /** The page has loaded: run what waited for it. */
    public void onPageReady() {
        pageLoaded = true;
        List<Runnable> scripts = new ArrayList<>(pendingScripts);
        pendingScripts.clear();
        for (Runnable script : scripts) {
            script.run();
        }
        if (pageStateChangedListener != null) {
            pageStateChangedListener.onPageLoaded();
            runScript("JSON.stringify({needShowMore:ed.scrollHeight>" + COLLAPSED_LINES * LINE_HEIGHT_CSS
                    + ",contentHeight:ed.scrollHeight})", data -> {
                        if (pageStateChangedListener != null) {
                            pageStateChangedListener.onPageInited(data);
                        }
                    });
        }
    }

    public void setEditable(boolean editable) {
        runScript("ed.contentEditable=" + editable, null);
    }

    /** Shows the first COLLAPSED_LINES lines of the text only. */
    public void collapse() {
        runScript("ed.style.maxHeight='" + COLLAPSED_LINES * LINE_HEIGHT_CSS + "px';ed.style.overflow='hidden'", null);
    }

    public void expand() {
        runScript("ed.style.maxHeight='none'", null);
    }

    /** A text line's height in pixels. */
    public int getLineHeight() {
        return Math.round(LINE_HEIGHT_CSS * getResources().getDisplayMetrics().density);
    }

    public void onEditorFocusChanged(boolean focused) {
        if (toolBarStateChangeListener == null) {
            return;
        }
        if (focused) {
            toolBarStateChangeListener.onToolBarShow();
        } else {
            toolBarStateChangeListener.onToolBarHide();
        }
    }

    public void onContentChanged(String html) {
        if (pageStateChangedListener != null) {
            pageStateChangedListener.onContentChanged(html);
        }
    }

    public void onFormatStateChanged(RichEditorFormatState state) {
        if (pageStateChangedListener != null) {
            pageStateChangedListener.onFormatStateChanged(state);
        }
    }

    /** Runs the script once the page has loaded; the callback gets the script's string result. */
    private void runScript(String script, ValueCallback<String> callback) {
        Runnable run = () -> evaluateJavascript(script, callback == null ? null : value -> callback.onReceiveValue(unquote(value)));
        if (pageLoaded) {
            run.run();
        } else {
            pendingScripts.add(run);
        }
    }

    /** evaluateJavascript answers a string result as a JSON string literal. */
    private static String unquote(String value) {
        try {
            return new JSONArray("[" + value + "]").optString(0, "");
        } catch (Exception e) {
            return "";
        }
    }

    private String buildPage(String html) {
        EditorConfigProvider config = getContext() instanceof EditorConfigProvider ? (EditorConfigProvider) getContext() : null;
        ContentProvider content = getContext() instanceof ContentProvider ? (ContentProvider) getContext() : null;
        String padding = config != null ? config.getContentPadding() : content != null ? content.getContentPadding() : "0";
        boolean editable = config != null ? config.isEditable() && !config.isReadOnly() : content == null || content.isEditable();
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>"
                + "body{margin:0}#editor{min-height:100%;outline:none;font-size:16px;line-height:1.5;padding:" + padding + "}</style></head><body>"
                + "<div id=\"editor\" contenteditable=\"" + editable + "\">" + html + "</div><script>"
                + "var ed=document.getElementById('editor'),b=window." + PAGE_BRIDGE + ";"
                + "function state(){if(b)b.onFormatState(document.queryCommandState('bold'),"
                + "document.queryCommandState('insertOrderedList'),document.queryCommandState('insertUnorderedList'));}"
                + "function textNodes(){var w=document.createTreeWalker(ed,NodeFilter.SHOW_TEXT),n,a=[];"
                + "while(n=w.nextNode())a.push(n);return a;}"
                + "function point(o){var a=textNodes();for(var i=0;i<a.length;i++){if(o<=a[i].length)return[a[i],o];"
                + "o-=a[i].length;}return[ed,ed.childNodes.length];}"
                + "var editor={focus:function(){ed.focus();},"
                + "exec:function(c){ed.focus();document.execCommand(c,false,null);state();if(b)b.onContentChanged(ed.innerHTML);},"
                + "getContent:function(){return JSON.stringify({html:ed.innerHTML,plainText:ed.innerText,"
                + "isEmpty:ed.innerText.trim().length==0});},"
                + "getSelection:function(){var s=window.getSelection();if(!s.rangeCount)return '';var r=s.getRangeAt(0),"
                + "p=r.cloneRange();p.selectNodeContents(ed);p.setEnd(r.startContainer,r.startOffset);"
                + "var st=p.toString().length;return JSON.stringify({start:st,end:st+r.toString().length});},"
                + "restoreSelection:function(j){var o=JSON.parse(j),s=point(o.start),e=point(o.end),"
                + "r=document.createRange();r.setStart(s[0],s[1]);r.setEnd(e[0],e[1]);"
                + "var sel=window.getSelection();sel.removeAllRanges();sel.addRange(r);}};"
                + "ed.addEventListener('input',function(){state();if(b)b.onContentChanged(ed.innerHTML);});"
                + "ed.addEventListener('focus',function(){if(b)b.onFocusChanged(true);});"
                + "ed.addEventListener('blur',function(){if(b)b.onFocusChanged(false);});"
                + "document.addEventListener('selectionchange',state);"
                + "</script></body></html>";
    }
}
