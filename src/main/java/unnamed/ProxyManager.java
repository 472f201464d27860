package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.weworklocal.foundation.logic.Application;

/**
 * The network proxy the user set (the proxy_setting preferences): applied as the process's HTTP
 * proxy when the account starts (WebAppManager.getProxy reads it back), cleared with the account.
 */
public final class ProxyManager {
    private static final ProxyManager INSTANCE = new ProxyManager();

    private ProxyManager() {
    }

    public static ProxyManager get() {
        return INSTANCE;
    }

    public static ProxyManager getInstance() {
        return INSTANCE;
    }

    /** The app's local proxy on this device, which the mail plug-in's requests go through: the native core runs it. */
    public String getLocalProxyHost() {
        return "127.0.0.1";
    }

    public int getLocalProxyPort() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetProxySrvice().getLocalProxyPort();
    }

    /**
     * Told when the local proxy has started. Nothing in this build starts it later, so the observer is told at once:
     * with the port known the caller sets its proxy up, else its setup answers the error (port 0).
     */
    public void addObserverForProxyInit(ProxyInitObserver observer) {
        observer.notified();
    }

    public void tryInitProxyTask() {
        SharedPreferences prefs = PreferenceProvider.getPreferences("proxy_setting");
        String host = prefs.getString("host", "");
        int port = prefs.getInt("port", 0);
        if (TextUtils.isEmpty(host) || port <= 0) {
            return;
        }
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(port));
        String user = prefs.getString("username", "");
        if (!TextUtils.isEmpty(user)) {
            System.setProperty("http.proxyUser", user);
            System.setProperty("http.proxyPassword", prefs.getString("password", ""));
        }
    }

    public void clearProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.proxyUser");
        System.clearProperty("http.proxyPassword");
    }
}
