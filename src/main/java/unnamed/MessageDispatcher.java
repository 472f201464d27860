/*
 * Keeps a static table from event key to the handlers registered for that key. Dispatching a key
 * calls each of its handlers and collects their return values. register links a handler to every
 * non-empty key it names, and records in the handler's own registry each per-key map it joined.
 * All of this state is static and unsynchronized.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageDispatcher {

    public static HashMap<String, ArrayMap<MessageDispatcher.EventHandler, String>> handlersByKey = new HashMap<>();

    /**
     * 注册事件监听
     */
    public static void register(final MessageDispatcher.EventHandler handler, final String... keys) {
        if (handler == null || keys == null || keys.length <= 0) {
            return;
        }

        final List<ArrayMap<MessageDispatcher.EventHandler, String>> handlers = new ArrayList<>();
        for (final String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            ArrayMap<MessageDispatcher.EventHandler, String> handlersForKey = handlersByKey.get(key);
            if (handlersForKey == null) {
                handlersForKey = new ArrayMap<>();
                handlersByKey.put(key, handlersForKey);
            }
            // The handler is the map key, so registering it twice for the same key leaves a single
            // entry.
            handlersForKey.put(handler, key);
            handlers.add(handlersForKey);
        }

        for (final ArrayMap<MessageDispatcher.EventHandler, String> registryForKeys : handlers) {
            // The handler's registry is keyed by each per-key map that now holds it, pointing back
            // to the handler.
            MessageDispatcher.EventHandler.getRegistry(handler).put(registryForKeys, handler);
        }
    }

    /**
     * 事件分发
     */
    public static List<Object> dispatch(final String key, int flag, Object sender) {
        final List<Object> results = new ArrayList<>();
        final ArrayMap<MessageDispatcher.EventHandler, String> handlers = handlersByKey.get(key);
        if (handlers == null) {
            return results;
        }

        // Returns one result per handler, in the ArrayMap's iteration order; a key with no
        // handlers gives an empty list.
        for (int i = 0; i < handlers.size(); i++) {
            final MessageDispatcher.EventHandler handler = handlers.keyAt(i);
            final Object result = handler.onEvent(key, flag, sender);
            results.add(result);
        }
        return results;
    }

    /**
     * Only the key table is emptied; each handler's registry still refers to the old per-key maps.
     */
    public static void clear() {
        handlersByKey.clear();
    }

    public static abstract class EventHandler {

        /**
         * 注册的事件列表
         */
        public ArrayMap<ArrayMap<MessageDispatcher.EventHandler, String>, MessageDispatcher.EventHandler> registry =
                new ArrayMap<>();

        public static ArrayMap getRegistry(MessageDispatcher.EventHandler handler) {
            return handler.registry;
        }

        public abstract Object onEvent(final String key, int flag, Object sender);
    }
}
