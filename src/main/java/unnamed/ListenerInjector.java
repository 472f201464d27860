package unnamed;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Takes the place of a view's listener of one kind: built over the view, it installs itself as that
 * listener and keeps the one it replaced in originalListener, to hand each call on to it. The view's
 * class has the listener's getter and setter, named after the listener's type
 * (getOnFocusChangeListener/setOnFocusChangeListener for View.OnFocusChangeListener).
 */
public abstract class ListenerInjector {
    public Object originalListener;

    public ListenerInjector(View targetView, Class viewClass, Class listenerClass) {
        try {
            originalListener = inject(targetView, viewClass, listenerClass);
        } catch (ReflectiveOperationException e) {
            Logger2.w("ListenerInjector", "inject failed", listenerClass.getSimpleName(), e);
        }
    }

    /** Installs this object as the view's listener and returns the listener it replaces. */
    @SuppressWarnings("unchecked")
    public Object inject(View view, Class viewClass, Class listenerClass) throws ReflectiveOperationException {
        String name = listenerClass.getSimpleName();
        Method getter = viewClass.getMethod("get" + name);
        Method setter = viewClass.getMethod("set" + name, listenerClass);
        Object previous = getter.invoke(view);
        setter.invoke(view, this);
        return previous;
    }
}
