/*
 * Takes over an AdapterView's item-click listener. inject installs this object and returns the
 * previous listener. onItemClick records a ClickEvent with the view, its index among visible rows
 * and its view path, then calls the listener held in originalListener.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public class ItemClickInjector extends ListenerInjector implements AdapterView.OnItemClickListener {
    public int reentryCount = 0;

    public ItemClickInjector(View rootView) {
        super(rootView, AdapterView.class, AdapterView.OnItemClickListener.class);
    }

    @Override
    public Object inject(View o, Class viewClass, Class listenerClass) throws IllegalAccessException, NoSuchFieldException {
        AdapterView adapterView = (AdapterView) o;
        AdapterView.OnItemClickListener listener = adapterView.getOnItemClickListener();
        // A view with no listener is left alone, and null is returned.
        if (listener != null) {
            adapterView.setOnItemClickListener(this);
            Log.d("ItemClickInjector", o.getClass().getSimpleName() + "ItemClick listener remembered");
        }
        return listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The count is read before incrementing. A first call sees 0 and one nested call sees 1,
        // so both run. A deeper nested call sees 2 and returns.
        if (reentryCount++ > 1) // guard against nested re-entry
            return;
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setView(view);
        // Converts the position to an index among visible rows: position 12 with first visible 10
        // records 2.
        clickEvent.setPosition(position - parent.getFirstVisiblePosition());
        clickEvent.setLongClick(false);
        clickEvent.setViewPath(ViewPathUtil.getViewPath(view));
        ClickEventTracker.getInstance().track(clickEvent);
        if (originalListener != null)
            ((AdapterView.OnItemClickListener) originalListener).onItemClick(parent, view, position, id);
        reentryCount = 0;
    }
}
