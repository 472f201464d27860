/*
 * A reply editor: an editable text field, an edit button and a web view that shows the quoted
 * mail. Both views are bound after the XML layout is inflated. When the button is tapped, the HTML
 * in originalContent becomes styled text and is appended to the field after a label and a fixed
 * header. Each image in the field is then downloaded and its span swapped for the bitmap on the
 * main thread. The web view client only logs events, so the web view serves as a display area.
 */
package com.tencent.qqmail.utilities.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.mailplugin.R;

import unnamed.ImageDownloadListener;
import unnamed.ImageDownloadManager;
import unnamed.ImageDownloadRequest;
import unnamed.QMReReader;
import unnamed.SafeWebViewClient;

/**
 * The public fields are set only by bindViews; originalContent must be set by the caller before
 * the edit button is tapped.
 */
public class QMEditor extends LinearLayout {

    public Button editButton;
    public EditText editText;
    public WebView webView;
    public LinearLayout webViewLayout;
    public String originalContent;

    /**
     * Does not inflate the layout or call bindViews, so every view field stays null when the view
     * is built this way.
     */
    public QMEditor(Context context) {
        super(context);
    }

    public QMEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.mailplugin_editor_view, this, true);
        bindViews();
    }

    public final void bindViews() {
        editButton = (Button) findViewById(R.id.editRichText);
        editText = (EditText) findViewById(R.id.qmEditor);
        webView = (WebView) findViewById(R.id.originText);
        // Looked up but not stored or used afterwards.
        TextView senderName = (TextView)findViewById(R.id.originLabel);
        webViewLayout = (LinearLayout) findViewById(R.id.webviewLayout);
        initListeners();
        // The web view is configured before its named JavaScript interfaces are removed, and all
        // of this runs in bindViews.
        setupWebView();
        // Removing these names means page scripts in the quoted mail cannot reach objects
        // registered under them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    public final void initListeners() {
        // Every callback only writes a verbose log line; typing does not change the editor's
        // state.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.v("QMEditor", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v("QMEditor", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v("QMEditor", "afterTextChanged");
                s.length();
            }
        });

        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap appends another full copy of the quote, and the header is fixed text
                // that is not taken from originalContent.
                QMReReader reader = new QMReReader(originalContent);
                Spanned originSpanned = reader.toSpanned();
                editText.append(getContext().getString(R.string.mailplugin_origin_1_mail));
                insertSenderHeader();
                editText.append("\n\n");
                editText.append(originSpanned);
                // Must run after the quoted content is appended, because it scans the whole field
                // for ImageSpans. Images left from an earlier tap are requested again.
                loadImageSpans(editText);
                // INVISIBLE hides the quote preview but keeps its space in the layout, unlike
                // GONE.
                webViewLayout.setVisibility(INVISIBLE);
            }
        });
    }

    public final void setupWebView() {
        WebSettings contentSettings = webView.getSettings();
        contentSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        contentSettings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            contentSettings.setMixedContentMode(0);
        }
        contentSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new SafeWebViewClient() {
            @Override
            public boolean shouldSafeOverrideUrlLoading(WebView view, String url) {
                Log.v("QMEditor", "Processing webview url click... : " + url);
                // Returns true for every URL, so clicks only produce a log line.
                return true;
            }

            @Override
            public void onSafePageFinished(WebView view, String url) {
                Log.v("QMEditor", "Finished loading URL: " + url);
            }

            @Override
            public void onSafeReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                Log.v("QMEditor", "Error: " + description + "; " + failingUrl);
            }

            @Override
            public void onSafeReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                Log.v("QMEditor", "onReceivedHttpAuthRequest: " + host + "; " + realm);
            }
        });
    }

    public void loadImageSpans(EditText input) {
        final EditText inputC = input;
        Spanned text = input.getText();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        // Every download request is started before any result comes in; results return later
        // through each request's callback.
        long spanLength = images.length;
        for(int i = 0; i < spanLength; i++) {
            final ImageSpan span = images[i];
            final String source = span.getSource();
            // Offsets are taken now, but the callback reads the span's current position when the
            // download finishes, so edits made in the meantime are followed.
            final int start = text.getSpanStart(span);
            final int end = text.getSpanEnd(span);

            ImageDownloadRequest request = new ImageDownloadRequest();
            request.setUrl(source);
            request.setCallback(new ImageDownloadListener() {
                @Override
                public void onSuccessInMainThread(String url, Bitmap bitmap, String tag) {
                    // The cast relies on EditText's default Editable, which is a
                    // SpannableStringBuilder.
                    SpannableStringBuilder text = (SpannableStringBuilder)inputC.getText();
                    Drawable replace = new BitmapDrawable(getResources(), bitmap);
                    // Bounds use the bitmap's pixel size with no scaling, so a 1200×800 image
                    // takes 1200×800 pixels in the field.
                    replace.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    int curStart = text.getSpanStart(span);
                    int curEnd = text.getSpanEnd(span);
                    if (curStart < 0 || curEnd < 0) {
                        return;
                    }
                    // The old span is removed before the new one is set, so the range never holds
                    // two images. The source URL is carried over to the new span.
                    text.removeSpan(span);
                    text.setSpan(new ImageSpan(replace, source), curStart, curEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                @Override
                public void onProgressInMainThread(String url, long totalSize, long progress) {
                }

                @Override
                public void onErrorInMainThread(String url, Object errorObject) {

                }
            });
            ImageDownloadManager.getInstance().download(request);
        }
    }

    public final void insertSenderHeader() {
        SpannableString senderHeader = new SpannableString("发件人: \"无名氏 :) \"<nobody@mail.example>;\n发送时间: 2013年2月22日(星期五) 晚上8:51\n收件人: \"mailteam\"<mailteam@mail.example>;\n抄送: \"张三\"<zhangsan@mail.example>;\n主题: mailapp v1.1版本计划");
        // The light grey background covers the whole header, from 0 to its full length, which sets
        // it apart from the quoted body appended after it.
        senderHeader.setSpan(new BackgroundColorSpan(Color.LTGRAY), 0, senderHeader.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.append(senderHeader);
    }
}
