package com.tencent.shadow.test.none_dynamic.host;

import android.content.Context;

import com.tencent.shadow.core.loader.ShadowPluginLoader;

/** The host's plug-in loader, made in the app's context. */
public class TestPluginLoader extends ShadowPluginLoader {
    public TestPluginLoader(Context hostAppContext) {
    }
}
