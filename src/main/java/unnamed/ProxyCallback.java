package unnamed;

import java.net.Proxy;

/** Hears the proxy that the mail plug-in's requests go through, once it is ready. */
public interface ProxyCallback {
    void onProxyReady(Proxy proxy);
}
