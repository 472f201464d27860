package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tencent.wework.contact.api.IContactItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Told the result a screen ends with, as the screen that waits for it gave it. A picker's waiter
 * may take it as onSelectReulst instead: no result is a cancel, else the contacts picked.
 */
public interface SelectResultCallback {
    default void onCallback(Context context, Object[] result) {
        List<IContactItem> items = new ArrayList<>();
        if (result != null) {
            for (Object item : result) {
                if (item instanceof IContactItem) {
                    items.add((IContactItem) item);
                } else if (item instanceof IContactItem[]) {
                    for (IContactItem contact : (IContactItem[]) item) {
                        items.add(contact);
                    }
                }
            }
        }
        onSelectReulst(context instanceof Activity ? (Activity) context : null, result == null, items.toArray(new IContactItem[0]));
    }

    default void onSelectReulst(Activity activity, boolean isCanceled, IContactItem[] items) {
    }
}
