/*
 * Stand-in for the mini-program runtime (a host that can't be had here): its handler of the host's
 * appbrand links, which would open the mini-program that the link names.
 */
package com.tencent.mm.plugin.appbrand.config.report;

import com.tencent.mm.api.AppletAction;

public class AppBrandSchemeHanlder implements AppletAction {
}
