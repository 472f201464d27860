/*
 * The class Glide's annotation processor writes for the app's @GlideModule (the processor can't run in this build):
 * Glide finds it by this name and hands its options and components to WwGllideMoudle.
 */
package com.bumptech.glide;

import android.content.Context;

import com.tencent.wework.common.controller.imageloader.glide.WwGllideMoudle;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final WwGllideMoudle appGlideModule = new WwGllideMoudle();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
