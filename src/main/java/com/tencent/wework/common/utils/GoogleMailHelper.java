/*
 * Runs a Google OAuth 2.0 sign-in for a mail account. startWebViewForGmailLogin opens the consent
 * page in a web view. requestTokenFirst stores the returned authorization code in mCode and
 * exchanges it for access and refresh tokens, requestEmailAccount looks up the account's email
 * with an access token, and refreshToken trades a refresh token for a new access token. Each
 * public request method moves its blocking HTTP work to a new thread when called on the main
 * thread, and sends it through the caller's HTTP proxy with Basic proxy credentials. Results reach
 * the caller through callbackOnMainThread as status 0 on success, or 1 with empty strings on any
 * failure.
 */
package com.tencent.wework.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Base64Utils;
import unnamed.Logger2;
import unnamed.NetworkThreadUtils;
import unnamed.ProxyConfig;
import unnamed.ThreadUtil;
import unnamed.WebViewLauncher;

/**
 * A single-constant enum, so INSTANCE is the one helper every caller shares, and with it the mCode
 * field.
 */
public enum GoogleMailHelper {
    INSTANCE;


    private static final String LOG_TAG_KROSS = "GoogleMailHelper:kross";
    // 代码中获取access token
    private static final String GOOGLE_TOKEN_URL = "https://www.googleapis.com/oauth2/v4/token";
    /**
     * Sent in both token request bodies and in the consent URL, together with CLIENT_SECRET in the
     * bodies.
     */
    private static final String CLIENT_ID = "";
    private static final String CLIENT_SECRET = "";
    /**
     * Filled by internRequestToken in the order code, client id, client secret, redirect URI; the
     * code is inserted as received, while REDIRECT_URI is already URL-encoded.
     */
    private static final String GOOGLE_GET_TOKEN_POST_DATA_TEMPLATE = "code=%s&client_id=%s&client_secret=%s&redirect_uri=%s&grant_type=authorization_code";
    // refresh_token model
    private static final String GOOGLE_REFRESH_TOKEN_POST_DATA_TEMPLATE = "client_id=%s&client_secret=%s&refresh_token=%s&grant_type=refresh_token";
    /**
     * Selects which AuthCallback method callbackOnMainThread invokes; any other value delivers
     * nothing.
     */
    private static final int METHOD_ON_FIRST_TOKEN = 1;
    private static final int METHOD_ON_REFRESH_TOKEN = 2;
    /**
     * Already percent-encoded, so it is placed into GOOGLE_AUTH_URL without further encoding.
     */
    private static final String SCOPES = "https%3A%2F%2Fmail.google.com%2F%20https%3A%2F%2Fwww.googleapis.com%2Fauth%2Fcalendar%20https%3A%2F%2Fwww.google.com%2Fm8%2Ffeeds%20email";
    /**
     * Encoded once at class load, and this same encoded value goes into both the consent URL and
     * the code-exchange body, because the token endpoint requires the redirect URI to match the
     * one used for consent.
     */
    private static final String REDIRECT_URI = URLEncoder.encode("urn:ietf:wg:oauth:2.0:oob:auto");
    /**
     * Built once from the constants above; startWebViewForGmailLogin may append a login_hint to
     * it.
     */
    private static final String GOOGLE_AUTH_URL = String.format("https://accounts.google.com/o/oauth2/v2/auth?scope=%1$s&redirect_uri=%2$s&response_type=code&client_id=%3$s", SCOPES, REDIRECT_URI, CLIENT_ID);
    /**
     * Milliseconds, applied through setConnectTimeout only, so it bounds connecting and not
     * reading the response.
     */
    private static final int CONNECT_TIME_OUT = 5000;

    /**
     * Bound to the main looper, so a posted callback runs on the UI thread whichever thread posts
     * it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    // 授权码
    private String mCode;

    /**
     * These three static methods are the entry points the anonymous Runnables call on the new
     * thread; each forwards to the matching private worker on the given helper.
     */
    public static void runRefreshToken(GoogleMailHelper helper, String str, String str2, ProxyConfig proxyConfig, AuthCallback authCallback) {
        helper.internRefreshToken(str, str2, proxyConfig, authCallback);
    }

    public static void runRequestEmailAccount(GoogleMailHelper helper, String str, ProxyConfig proxyConfig, AuthCallback authCallback) {
        helper.internRequestEmailAccount(str, proxyConfig, authCallback);
    }

    public static void runRequestToken(GoogleMailHelper helper, ProxyConfig proxyConfig, AuthCallback authCallback) {
        helper.internRequestToken(proxyConfig, authCallback);
    }

    /**
     * Both methods receive status 0 on success or 1 with two empty strings on failure. The last
     * two arguments carry different values per call: a refresh passes the refresh token and the
     * new access token, a code exchange passes the refresh token and the access token, and an
     * account lookup passes the access token and the email.
     */
    public interface AuthCallback {
        void onRefreshResult(int status, String token, String email);

        void onTokenResult(int status, String token, String email);
    }

    /** A callback of the sign-in's token and account requests, which asks for no refresh. */
    public interface TokenCallback extends AuthCallback {
        void onTokenError(int errorCode, String value, String extra);

        /**
         * Empty default, so an implementer handles only onTokenResult and onTokenError.
         */
        @Override
        default void onRefreshResult(int status, String token, String email) {
        }
    }

    /**
     * Does nothing for a null callback. On the main thread it calls the chosen method directly, so
     * the result arrives before this returns; on any other thread it posts the call to mHandler,
     * so it runs later and the worker goes on to its cleanup first.
     */
    private void callbackOnMainThread(final int method, final AuthCallback callback, final int status, final String token, final String email) {
        if (callback != null) {
            if (ThreadUtil.isMainThread()) {
                if (method == METHOD_ON_FIRST_TOKEN) {
                    callback.onTokenResult(status, token, email);
                    return;
                } else if (method == METHOD_ON_REFRESH_TOKEN) {
                    callback.onRefreshResult(status, token, email);
                    return;
                } else {
                    return;
                }
            }
            mHandler.post(new Runnable() {
                public void run() {
                    if (method == GoogleMailHelper.METHOD_ON_FIRST_TOKEN) {
                        callback.onTokenResult(status, token, email);
                    } else if (method == GoogleMailHelper.METHOD_ON_REFRESH_TOKEN) {
                        callback.onRefreshResult(status, token, email);
                    }
                }
            });
        }
    }

    private void setCode(String str) {
        mCode = str;
    }

    /**
     * 根据refresh token再次获取新的access token
     */

    private void internRefreshToken(String refreshToken, String str2, ProxyConfig proxyConfig, AuthCallback callback) {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        // An empty or null refresh token returns here with status 1.
        if (refreshToken == null || refreshToken.equals("")) {
            Logger2.info(LOG_TAG_KROSS, "failure: empty or null refresh token");
            callbackOnMainThread(METHOD_ON_REFRESH_TOKEN, callback, 1, "", "");
            return;
        }
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(GOOGLE_TOKEN_URL);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // The proxied connection carries the request, with host and port from proxyConfig; a
            // null proxyConfig throws a NullPointerException here, which the catch below turns
            // into status 1.
            httpURLConnection = (HttpURLConnection) url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyConfig.host, proxyConfig.port)));
            httpURLConnection.setRequestMethod("POST");
            // setDoOutput(true) lets getOutputStream return a stream for the form body.
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setConnectTimeout(CONNECT_TIME_OUT);
            // The proxy credentials are joined as username:password and Base64-encoded for the
            // Basic scheme; for username "u" and password "p" the encoded text is "u:p".
            StringBuilder sb = new StringBuilder();
            sb.append(proxyConfig.username);
            sb.append(":");
            sb.append(proxyConfig.password);
            httpURLConnection.setRequestProperty("Proxy-Authorization", "Basic " + new String(Base64Utils.encode(sb.toString().getBytes(), 4)));
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The refresh token goes into the form body as received, after the client id and
            // secret.
            String format = String.format(GOOGLE_REFRESH_TOKEN_POST_DATA_TEMPLATE, new Object[]{CLIENT_ID, CLIENT_SECRET, refreshToken});
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(format.getBytes(StandardCharsets.UTF_8));
            // getInputStream sends the written body and waits for the reply; an HTTP error status
            // makes it throw an IOException, which ends in the status 1 callback.
            inputStream = httpURLConnection.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb2 = new StringBuilder();
            // readLine drops line breaks, so lines are joined without separators before parsing,
            // which the JSON parser does not need.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb2.append(readLine);
                } else {
                    JSONObject jSONObject = new JSONObject(sb2.toString());
                    // If access_token is absent, getString throws a JSONException, which goes to
                    // the status 1 branch below.
                    String string = jSONObject.getString("access_token");
                    // the response carries tokens, so only its length is logged
                    Logger2.info(LOG_TAG_KROSS, "data from inputStream, length: " + sb2.length());
                    // Passes the refresh token in the token slot and the new access token in the
                    // email slot.
                    callbackOnMainThread(METHOD_ON_REFRESH_TOKEN, callback, 0, refreshToken, string);
                    // Cleanup on success happens here before returning, because the finally block
                    // belongs to the catch and runs only after a failure.
                    httpURLConnection.disconnect();
                    try {
                        bufferedReader.close();
                        inputStreamReader.close();
                        if (inputStream != null) {
                            inputStream.close();
                            return;
                        }
                        return;
                    } catch (IOException iOException) {
                        Logger2.info(LOG_TAG_KROSS, iOException);
                        return;
                    }
                }
            }
        } catch (Throwable th2) {
            try {
                Logger2.error(LOG_TAG_KROSS, th2);
                // A JSONException, like every other failure, reports status 1 with empty strings.
                if (th2 instanceof JSONException) {
                    callbackOnMainThread(METHOD_ON_REFRESH_TOKEN, callback, 1, "", "");
                } else {
                    callbackOnMainThread(METHOD_ON_REFRESH_TOKEN, callback, 1, "", "");
                }
            } finally {
                // Runs only on the failure path, closing in reverse order of creation and skipping
                // whatever was never opened.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException iOException2) {
                    Logger2.info(LOG_TAG_KROSS, iOException2);
                }
            }
        }
    }

    /**
     * 根据获取到的token，获取邮箱账号
     */
    private void internRequestEmailAccount(String str, ProxyConfig proxyConfig, AuthCallback callback) {
        // The access token is appended to the query string as received, so the request needs no
        // body.
        HttpURLConnection httpURLConnection = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        // A null or empty token reports status 1 through onTokenResult, the same method a code
        // exchange uses, so callers tell the cases apart by the arguments.
        if (str == null || str.equals("")) {
            Logger2.info(LOG_TAG_KROSS, "empty or null token, you should invoke 'setCode(String)' before this method");
            callbackOnMainThread(METHOD_ON_FIRST_TOKEN, callback, 1, "", "");
            return;
        }
        try {
            // No request method or output is set, so this stays a GET.
            httpURLConnection = (HttpURLConnection) new URL("https://www.googleapis.com/oauth2/v1/userinfo?access_token=" + str).openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyConfig.host, proxyConfig.port)));
            httpURLConnection.setConnectTimeout(CONNECT_TIME_OUT);
            StringBuilder sb = new StringBuilder();
            sb.append(proxyConfig.username);
            sb.append(":");
            sb.append(proxyConfig.password);
            httpURLConnection.setRequestProperty("Proxy-Authorization", "Basic " + new String(Base64Utils.encode(sb.toString().getBytes(), 4)));
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            inputStream = httpURLConnection.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb2 = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb2.append(readLine);
                } else {
                    // A response without an email field throws a JSONException here and ends in
                    // status 1.
                    String string = new JSONObject(sb2.toString()).getString("email");
                    Logger2.info(LOG_TAG_KROSS, "RequestEmailAccount resp: " + sb2.toString());
                    // Delivers the access token in the token slot and the email in the email slot.
                    callbackOnMainThread(METHOD_ON_FIRST_TOKEN, callback, 0, str, string);
                    httpURLConnection.disconnect();
                    try {
                        bufferedReader.close();
                        inputStreamReader.close();
                        if (inputStream != null) {
                            inputStream.close();
                            return;
                        }
                        return;
                    } catch (IOException iOException) {
                        Logger2.info(LOG_TAG_KROSS, iOException);
                        return;
                    }
                }
            }
        } catch (Throwable th2) {
            try {
                Logger2.error(LOG_TAG_KROSS, th2);
                // Every failure, a JSON error included, reports status 1 with empty strings.
                callbackOnMainThread(METHOD_ON_FIRST_TOKEN, callback, 1, "", "");
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException iOException2) {
                    Logger2.info(LOG_TAG_KROSS, iOException2);
                }
            }
        }
    }

    /**
     * 通过授权码来获取token
     */
    private void internRequestToken(ProxyConfig proxyConfig, AuthCallback callback) {
        // Takes no code argument; whatever mCode holds when this starts is what gets exchanged.
        HttpURLConnection httpURLConnection = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        // The code is read from the shared field set by requestTokenFirst. If it is empty, this
        // returns with status 1.
        if (mCode == null || mCode.equals("")) {
            Logger2.info(LOG_TAG_KROSS, "empty or null code, you should invoke 'setCode(String)' before this method");
            callbackOnMainThread(METHOD_ON_FIRST_TOKEN, callback, 1, "", "");
            return;
        }
        try {
            httpURLConnection = (HttpURLConnection) new URL(GOOGLE_TOKEN_URL).openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyConfig.host, proxyConfig.port)));
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setConnectTimeout(CONNECT_TIME_OUT);
            StringBuilder sb = new StringBuilder();
            sb.append(proxyConfig.username);
            sb.append(":");
            sb.append(proxyConfig.password);
            httpURLConnection.setRequestProperty("Proxy-Authorization", "Basic " + new String(Base64Utils.encode(sb.toString().getBytes(), 4)));
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Fills the template in its order; REDIRECT_URI must be the same encoded value that
            // went into the consent URL.
            String format = String.format(GOOGLE_GET_TOKEN_POST_DATA_TEMPLATE, new Object[]{mCode, CLIENT_ID, CLIENT_SECRET, REDIRECT_URI});
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(format.getBytes(StandardCharsets.UTF_8));
            inputStream = httpURLConnection.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb2 = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb2.append(readLine);
                } else {
                    JSONObject jSONObject = new JSONObject(sb2.toString());
                    // Both fields are required: a reply with access_token but no refresh_token
                    // throws a JSONException on the next line and reports status 1.
                    String string = jSONObject.getString("access_token");
                    String string2 = jSONObject.getString("refresh_token");
                    // the response carries tokens, so only its length is logged
                    Logger2.info(LOG_TAG_KROSS, "RequestToken resp, length: " + sb2.length());
                    // The refresh token fills the token slot and the access token the email slot,
                    // and requestEmailAccount takes an access token.
                    callbackOnMainThread(METHOD_ON_FIRST_TOKEN, callback, 0, string2, string);
                    httpURLConnection.disconnect();
                    try {
                        bufferedReader.close();
                        inputStreamReader.close();
                        if (inputStream != null) {
                            inputStream.close();
                            return;
                        }
                        return;
                    } catch (IOException iOException) {
                        Logger2.info(LOG_TAG_KROSS, iOException);
                        return;
                    }
                }
            }
        } catch (Throwable th2) {
            try {
                Logger2.error(LOG_TAG_KROSS, th2);
                if (th2 instanceof JSONException) {
                    callbackOnMainThread(METHOD_ON_FIRST_TOKEN, callback, 1, "", "");
                } else {
                    callbackOnMainThread(METHOD_ON_FIRST_TOKEN, callback, 1, "", "");
                }
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException iOException2) {
                    Logger2.info(LOG_TAG_KROSS, iOException2);
                }
            }
        }
    }


    /**
     * 根据refresh token再次获取新的access token
     */
    public void refreshToken(final String str, final String str2, final ProxyConfig proxyConfig, final AuthCallback authcallback) {
        // On the main thread each call starts a fresh unnamed thread and returns at once; on any
        // other thread the request runs on the caller's thread, and this returns after the
        // callback has been delivered or posted.
        if (NetworkThreadUtils.isMainThread()) {
            Logger2.debug("LocationHelper", "requestToken new thread");
            new Thread(new Runnable() {
                public void run() {
                    GoogleMailHelper.runRefreshToken(GoogleMailHelper.this, str, str2, proxyConfig, authcallback);
                }
            }).start();
        } else {
            internRefreshToken(str, str2, proxyConfig, authcallback);
        }
    }


    /**
     * 通过token获取账号
     */
    public void requestEmailAccount(final String str, final ProxyConfig proxyConfig, final AuthCallback authCallback) {
        // Same threading as refreshToken: a new thread when on the main thread, otherwise the
        // request runs on the caller's thread.
        if (NetworkThreadUtils.isMainThread()) {
            Logger2.debug("LocationHelper", "requestTokenFirst new thread");
            new Thread(new Runnable() {
                public void run() {
                    GoogleMailHelper.runRequestEmailAccount(GoogleMailHelper.this, str, proxyConfig, authCallback);
                }
            }).start();
            return;
        }
        internRequestEmailAccount(str, proxyConfig, authCallback);
    }


    /**
     * 根据授权码获取token
     *
     * @param str               authcode
     */
    public void requestTokenFirst(String str, final ProxyConfig proxyConfig, final AuthCallback authcallback) {
        // Stored before the thread check so both branches see it, and Thread.start makes the write
        // visible to the new thread; because INSTANCE is shared, a worker that starts after a
        // second call exchanges the newer code.
        setCode(str);
        if (NetworkThreadUtils.isMainThread()) {
            Logger2.debug("LocationHelper", "requestTokenFirst new thread");
            new Thread(new Runnable() {
                public void run() {
                    GoogleMailHelper.runRequestToken(GoogleMailHelper.this, proxyConfig, authcallback);
                }
            }).start();
            return;
        }
        internRequestToken(proxyConfig, authcallback);
    }




    /**
     * A non-empty str is appended URL-encoded as login_hint. A null or empty str omits the
     * parameter. The i argument is passed through to the launcher unchanged.
     */
    public void startWebViewForGmailLogin(Activity activity, String str, int i) {
        // Example: str "a b" appends "&login_hint=a+b", since URLEncoder turns a space into a plus
        // sign.
        Object auth_url = GOOGLE_AUTH_URL;
        // The logged URL is only the constant part, without any login hint.
        Logger2.info(LOG_TAG_KROSS, "startWebViewForGmailLogin URL: " + auth_url);
        WebViewLauncher.startWebView(activity, "", auth_url + (TextUtils.isEmpty(str) ? "" : "&login_hint=" + URLEncoder.encode(str)), 2, i);
    }
}
