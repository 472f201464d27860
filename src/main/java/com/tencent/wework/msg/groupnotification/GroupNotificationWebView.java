package com.tencent.wework.msg.groupnotification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.ValueCallback;

import com.tencent.wework.common.views.WwWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import unnamed.ActivityCallbacks;
import unnamed.JsApiHandler;
import unnamed.ThreadUtil;
import unnamed.JsApiRegistry;
import unnamed.ToolbarState;

/**
 * The group notice's editor: a web view showing the editor page (asset announcementEditor/production.html). The
 * page calls the app through the object registered as {@link #BRIDGE} (invoke(func, params, callbackId)), and
 * {@link JsApiRegistry}'s handler of that name answers it: msgLogicReady and docContentChange go to the notice
 * listener, syncDocFormat (the format state at the cursor) to the UI state listener. The app drives the page
 * through its window.noticeEditor functions.
 */
public class GroupNotificationWebView extends WwWebView {

    /** The name under which the page finds the app's bridge. */
    public static final String BRIDGE = "wwNoticeBridge";

    /** What the editor page tells its screen. */
    public interface EditorListener extends ActivityCallbacks {
    }

    private EditorListener uiStateListener;
    private EditorListener groupNotiListener;
    private Activity activity;

    /** Hands each page call to its screen's listener: format state to the UI one, the rest to the notice one. */
    private final ActivityCallbacks dispatcher = new ActivityCallbacks() {
        @Override
        public void onDocContentChange() {
            if (groupNotiListener != null) {
                groupNotiListener.onDocContentChange();
            }
        }

        @Override
        public void onLogicReady() {
            if (groupNotiListener != null) {
                groupNotiListener.onLogicReady();
            }
        }

        @Override
        public void onToolbarStateChange(ToolbarState state) {
            if (uiStateListener != null) {
                uiStateListener.onToolbarStateChange(state);
            }
        }
    };

    public GroupNotificationWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public GroupNotificationWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, BRIDGE);
    }

    public void setUiStateListener(EditorListener listener) {
        uiStateListener = listener;
    }

    public void setGroupNotiListener(EditorListener listener) {
        groupNotiListener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** A call of the page: the registered handler of its name runs on the main thread; an unknown name is dropped. */
    @JavascriptInterface
    public void invoke(final String func, final String params, final String callbackId) {
        final JsApiHandler handler = JsApiRegistry.INSTANCE.getHandler(func);
        if (handler == null) {
            return;
        }
        ThreadUtil.post(() -> {
            Activity host = activity != null ? activity : getContext() instanceof Activity ? (Activity) getContext() : null;
            if (host != null) {
                handler.handle(func, params == null ? "" : params, callbackId == null ? "" : callbackId, dispatcher,
                        GroupNotificationWebView.this, String.valueOf(getUrl()), host);
            }
        });
    }

    /** Shows a rich notice (the editor's own content data). */
    public void setGroupNotication(String content) {
        call("setContent", JSONObject.quote(content == null ? "" : content), null);
    }

    /** Shows a plain-text notice. */
    public void setGroupNoticationRaw(String text) {
        call("setRawText", JSONObject.quote(text == null ? "" : text), null);
    }

    /** The content as a JSON object: data (the editor's content) and plainText. */
    public void getNotificationContent(ValueCallback<String> callback) {
        call("getContent", "", value -> callback.onReceiveValue(unquote(value)));
    }

    /** Lays the shown content out again for editing. */
    public void flushContent() {
        call("flushContent", "", null);
    }

    public void focus() {
        requestFocus();
        call("focus", "", null);
    }

    public void setReadOnly(boolean readOnly) {
        call("setReadOnly", String.valueOf(readOnly), null);
    }

    /** Applies a format (bold, insertOrderedList, insertUnorderedList) at the cursor. */
    public void format(String name) {
        call("format", JSONObject.quote(name), null);
    }

    /** Inserts pictures, each a JSON object: url, width, height, scale. */
    public void insertImageUrl(List<String> images) {
        JSONArray array = new JSONArray();
        for (String image : images) {
            try {
                array.put(new JSONObject(image));
            } catch (Exception ignored) {
                // a picture the page could not read is left out
            }
        }
        call("insertImages", array.toString(), null);
    }

    public void addWeDocLink(String url, String name, String fileId) {
        insertFile(json("url", url, "fileName", name, "fileId", fileId, "fileSubType", "doc"));
    }

    public void insertWeDriveFile(String url, String title, String fileId, String spaceId, String fileSize, String storeId,
            String fileInfo, String encryptKey) {
        insertFile(json("url", url, "fileName", title, "fileId", fileId, "spaceId", spaceId, "fileSize", fileSize,
                "storeId", storeId, "fileInfo", fileInfo, "encryptKey", encryptKey, "fileSubType", "drive"));
    }

    /** Inserts an uploaded file described by the JSON object (fileName, fileSubType, fileExt, wwFileId, fileSize, ...). */
    public void insertFileJson(String fileJson) {
        call("insertFile", fileJson, null);
    }

    public void insertFileInfo(String url, String fileName, String fileId, String fileSize, String spaceId, String storeId,
            String fileInfo, String aesKey) {
        insertFile(json("url", url, "fileName", fileName, "wwFileId", fileId, "fileSize", fileSize, "spaceId", spaceId,
                "storeId", storeId, "fileInfo", fileInfo, "aesKey", aesKey, "fileSubType", "file"));
    }

    private void insertFile(JSONObject file) {
        call("insertFile", file.toString(), null);
    }

    private static JSONObject json(String... keyValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            try {
                object.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            } catch (Exception ignored) {
                // keys are never null
            }
        }
        return object;
    }

    private void call(String function, String args, ValueCallback<String> callback) {
        evaluateJavascript("window.noticeEditor." + function + "(" + args + ")", callback);
    }

    /** evaluateJavascript answers a string result as a JSON string literal. */
    private static String unquote(String value) {
        try {
            return new JSONArray("[" + value + "]").optString(0, "");
        } catch (Exception e) {
            return "";
        }
    }
}
