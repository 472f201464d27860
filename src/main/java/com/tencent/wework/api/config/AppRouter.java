package com.tencent.wework.api.config;

import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.api.Service;

/** Opens the app's own screen for a link, where one of the app's screens takes it. */
@ImplApi(name = "com.tencent.wework.api.config.AppRouterImpl")
public interface AppRouter extends Service {
    /** True when a screen of the app was started for the url (then no web page is needed). */
    boolean route(String url);
}
