/*
 * Wraps a Window's callback so that registered listeners see back-key events before the original
 * callback does. installListener keeps one wrapper per window and adds later listeners to the
 * wrapper already installed. Listeners are held weakly in a copy-on-write list, which allows
 * adding during dispatch. dispatchKeyEvent asks them in registration order and stops at the first
 * one that consumes the event.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("RestrictedApi")
public class WindowCallbackInterceptor extends WindowCallbackWrapper {

    public final CopyOnWriteArrayList<WeakReference<KeyEventListener>> listeners = new CopyOnWriteArrayList<>();

    public static void installListener(Window window, KeyEventListener listener) {
        if (window == null) {
            return;
        }

        // When the build flag is off nothing is installed and the listener is not registered.
        if (!BuildConfig.Holder.INSTANCE.isEnabled()) return;

        Window.Callback originCallback = window.getCallback();
        // An existing wrapper is reused so one window keeps a single interceptor and a single
        // listener list.
        if (originCallback instanceof WindowCallbackInterceptor) {
            ((WindowCallbackInterceptor) originCallback).addListener(listener);
        } else {
            WindowCallbackInterceptor callbackWrapper = new WindowCallbackInterceptor(originCallback);
            callbackWrapper.addListener(listener);
            window.setCallback(callbackWrapper);
        }
    }

    public final void addListener(KeyEventListener listener) {
        // Duplicates are rejected by identity against still-live references; cleared references
        // stay in the list and are skipped at dispatch.
        for (WeakReference<KeyEventListener> listenerWeakReference : listeners) {
            if (listenerWeakReference != null && listenerWeakReference.get() == listener) {
                return;
            }
        }

        listeners.add(new WeakReference<>(listener));
    }

    public WindowCallbackInterceptor(Window.Callback callback) {
        super(callback);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Only back-key events reach the listeners, both down and up events since the action
            // is not checked. A listener returning true consumes the event, and the original
            // callback never sees it.
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                for (WeakReference<KeyEventListener> listenerWeakReference : listeners) {
                    KeyEventListener listener = listenerWeakReference.get();
                    if (listener != null) {
                        if (listener.onBackPressed()) return true;
                    }
                }
            }

            return super.dispatchKeyEvent(event);
        } catch (Throwable throwable) {
            // Any throwable from a listener or the wrapped callback is logged and swallowed, and
            // the event is then reported as handled.
            Logger2.error("WindowCallbackWrapper", "dispatchKeyEvent eat:", throwable);
        }

        return true;
    }
}
