/*
 * Takes the place of a view's focus listener. Each focus change is posted as a FocusChangeEvent on
 * HookEventBus and then passed on to originalListener, with a depth counter that limits re-entrant
 * calls.
 */
package unnamed;

import android.view.View;

/**
 * OnFocusChangeListener 参数分发器
 */
public final class FocusChangeDispatcher extends ListenerInjector implements View.OnFocusChangeListener {
    public int callDepth = 0;

    public FocusChangeDispatcher(View targetView) {
        super(targetView, View.class, View.OnFocusChangeListener.class);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ++this.callDepth;
        // A nested call past depth two neither posts nor forwards. The reset at the end of the
        // outermost handled call brings the counter back to zero.
        if (callDepth > 2) {
            //防止递归调用
        } else {
            FocusChangeEvent event = new FocusChangeEvent();
            event.setView(view);
            event.setHasFocus(hasFocus);
            HookEventBus.getInstance().post(event);
            // A null originalListener means there is no listener to forward to, so only the event
            // is posted.
            Object obj = this.originalListener;
            if (obj != null) {
                ((View.OnFocusChangeListener) obj).onFocusChange(view, hasFocus);
            }
            callDepth = 0;
        }
    }
}
