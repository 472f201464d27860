/*
 * Stand-in for the mini-program runtime's component with its runtime attached (a host that can't
 * be had here). No mini-program runs here, so a component has no script engine, files, package or
 * dialogs of its own: those answer nothing, and events sent to it go nowhere.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import android.os.Handler;

import com.tencent.mm.plugin.appbrand.AppBrandRuntime;
import com.tencent.mm.plugin.appbrand.appcache.IReader;
import com.tencent.mm.plugin.appbrand.appstate.AppRunningState;
import com.tencent.mm.plugin.appbrand.appstorage.IFileSystem;
import com.tencent.mm.plugin.appbrand.jsruntime.AppBrandJsRuntime;
import com.tencent.mm.plugin.appbrand.widget.dialog.IRuntimeDialogContainer;

import java.util.Collection;
import java.util.Map;

import unnamed.Customization;

public interface AppBrandComponentWithExtra extends AppBrandComponent {

    AppBrandRuntime getRuntime();

    default void attachConfig(AppBrandConfig config) {
    }

    default void attachConfig(Collection<AppBrandConfig> configs) {
    }

    default boolean attachEnvContext(AppBrandEnvContext envContext) {
        return false;
    }

    default Map<String, AppBrandJsApi> getJsApiPool() {
        return null;
    }

    default void setInterceptor(AppBrandComponent.Interceptor interceptor) {
    }

    default void dispatch(String name, String data) {
    }

    default void dispatch(String name, String data, int componentId) {
    }

    default void dispatch(JsApiEvent event) {
    }

    default void publish(String name, String data, int[] componentIds) {
    }

    default void publish(JsApiEvent event, int[] componentIds) {
    }

    default int getComponentId() {
        return 0;
    }

    default AppBrandJsRuntime getJsRuntime() {
        return null;
    }

    default IFileSystem getFileSystem() {
        return null;
    }

    default IReader getLibReader() {
        return null;
    }

    default Handler getAsyncHandler() {
        return null;
    }

    default AppRunningState getAppState() {
        return null;
    }

    default <T extends AppBrandConfig> T getConfig(Class<T> clazz) {
        return null;
    }

    default <T extends AppBrandEnvContext> T getEnvContext(Class<T> clazz) {
        return null;
    }

    default boolean isRunning() {
        return getRuntime() != null;
    }

    default AppBrandJsRuntime createJsRuntime() {
        return null;
    }

    default void cleanup() {
    }

    default IRuntimeDialogContainer getDialogContainer() {
        return null;
    }

    default <T extends Customization> T customize(Class<T> clazz) {
        return null;
    }
}
