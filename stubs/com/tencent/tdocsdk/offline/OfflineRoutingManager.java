/*
 * Stand-in for the Docs SDK's routing of document addresses to offline-package keys (the SDK can't
 * be had here): an address is its own key, and no secret id names a package.
 */
package com.tencent.tdocsdk.offline;

public class OfflineRoutingManager {
    public String routeDocumentUrl(String url) {
        return url;
    }

    public String getBidBySecretId(String secretId) {
        return null;
    }
}
