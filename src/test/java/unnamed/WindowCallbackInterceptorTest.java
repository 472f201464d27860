package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Window;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A window's back key goes to its listeners first, in order, and the first that consumes it keeps it from the window. */
@RunWith(RobolectricTestRunner.class)
public class WindowCallbackInterceptorTest {
    @Test
    public void backKeyStopsAtTheFirstConsumingListenerOtherKeysPassThrough() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        List<Integer> windowKeys = new ArrayList<>();
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("dispatchKeyEvent")) {
                        windowKeys.add(((KeyEvent) args[0]).getKeyCode());
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        List<String> asked = new ArrayList<>();
        KeyEventListener passes = () -> asked.add("first") && false;
        KeyEventListener consumes = () -> asked.add("second");
        WindowCallbackInterceptor.installListener(window, passes);
        Window.Callback interceptor = window.getCallback();
        WindowCallbackInterceptor.installListener(window, consumes);
        WindowCallbackInterceptor.installListener(window, passes);
        assertSame(interceptor, window.getCallback());

        assertTrue(window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        assertEquals(List.of("first", "second"), asked);
        assertEquals(List.of(KeyEvent.KEYCODE_ENTER), windowKeys);
    }
}
