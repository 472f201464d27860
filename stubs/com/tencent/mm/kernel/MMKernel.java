/*
 * Stand-in for the mini-program runtime's kernel (a host that can't be had here): the current
 * process, the account the runtime is logged in to, and its config storage, kept in memory. The
 * runtime's start-up is this app's, so it is done by the time anything asks. Of the runtime's own
 * services only its package storage is here (in memory); no other is found. Of its plugins only the
 * emoji plugin (its emoji manager) is here.
 */
package com.tencent.mm.kernel;

import com.tencent.mm.kernel.api.IKernelCallback;
import com.tencent.mm.kernel.plugin.ProcessProfileImpl;
import com.tencent.mm.kernel.service.IService;
import com.tencent.mm.plugin.appbrand.api.IWxaPkgStorageService;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgStorage;
import com.tencent.mm.plugin.emoji.api.EmojiMgr;
import com.tencent.mm.plugin.emoji.api.IPluginEmoji;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;
import com.tencent.mm.storage.ConstantsStorage;
import com.tencent.wework.common.utils.WwUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MMKernel {
    private static final Processes PROCESSES = new Processes();
    private static final Kernel KERNEL = new Kernel();
    private static final Storage STORAGE = new Storage();
    private static final Map<Class<?>, IService> SERVICES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> PLUGINS = new ConcurrentHashMap<>();

    static {
        final WxaPkgStorage pkgStorage = new WxaPkgStorage();
        SERVICES.put(IWxaPkgStorageService.class, (IWxaPkgStorageService) () -> pkgStorage);
        final EmojiMgr emojiMgr = new EmojiMgr();
        PLUGINS.put(IPluginEmoji.class, (IPluginEmoji) () -> emojiMgr);
    }

    private MMKernel() {
    }

    /** The runtime's plugin of that type, or null when it is not here. */
    public static <T> T plugin(Class<T> pluginClass) {
        return pluginClass.cast(PLUGINS.get(pluginClass));
    }

    public static Processes process() {
        return PROCESSES;
    }

    public static Kernel kernel() {
        return KERNEL;
    }

    public static Storage storage() {
        return STORAGE;
    }

    /** The runtime's service of that type, or null when it is not here. */
    public static <T extends IService> T service(Class<T> serviceClass) {
        return serviceClass.cast(SERVICES.get(serviceClass));
    }

    public static final class Processes {
        public ProcessProfileImpl current() {
            return new ProcessProfileImpl(WwUtil.getCurrentProcessName(MMApplicationContext.getContext()));
        }
    }

    /** The account the runtime works for; 0 when logged out. */
    public static final class Kernel {
        private volatile int accountId;
        private final CopyOnWriteArrayList<IKernelCallback> callbacks = new CopyOnWriteArrayList<>();

        public void loginAccount(int accountId) {
            this.accountId = accountId;
        }

        public void logoutAccount(String reason) {
            this.accountId = 0;
        }

        public boolean startupDone() {
            return true;
        }

        public void addKernelCallback(IKernelCallback callback) {
            callbacks.add(callback);
        }

        public void removeKernelCallback(IKernelCallback callback) {
            callbacks.remove(callback);
        }
    }

    public static final class Storage {
        private final ConfigStorage configStg = new ConfigStorage();

        public ConfigStorage getConfigStg() {
            return configStg;
        }
    }

    public static final class ConfigStorage {
        private final Map<ConstantsStorage.BusinessInfoKey, Object> values = new ConcurrentHashMap<>();

        public void set(ConstantsStorage.BusinessInfoKey key, Object value) {
            values.put(key, value);
        }
    }
}
