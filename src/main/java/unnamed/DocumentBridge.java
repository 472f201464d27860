/*
 * Contract between a document web view and the native side: event and message notifications,
 * dispatch of named JS bridge calls with their string parameters, and removal of a document
 * version by id. Every method may throw RemoteException, so calls can fail like remote binder
 * calls.
 */
package unnamed;

import android.os.RemoteException;

import com.tencent.smtt.sdk.WebView;
import com.tencent.tdocsdk.jsapi.JSBridgeCallHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentBridge {
    public void notifyEvent(@Nullable String event, int code, @Nullable String payload) throws RemoteException;

    public void handleBridgeCall(@Nullable JSBridgeCallHandler handler, @NotNull String[] params, @NotNull WebView webView, @NotNull String name) throws RemoteException;

    public void callClient(@Nullable String message) throws RemoteException;

    public void notifyNative(@Nullable String message) throws RemoteException;

    public void removeDocumentVersion(@Nullable String docId) throws RemoteException;
}
