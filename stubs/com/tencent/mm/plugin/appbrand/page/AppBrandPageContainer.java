/* Stand-in for the mini-program runtime's page stack of a running app (a host that can't be had here): the page shown. */
package com.tencent.mm.plugin.appbrand.page;

public class AppBrandPageContainer {
    private String currentUrl;

    public String getCurrentUrl() {
        return currentUrl;
    }
}
