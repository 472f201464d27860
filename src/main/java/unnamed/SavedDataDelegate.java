package unnamed;

import android.util.LongSparseArray;

/**
 * What the chat rows keep between binds, by message local id: a recycled row finds the state of
 * the message it shows again (a task card's buttons, for example).
 */
public class SavedDataDelegate {
    private final LongSparseArray<Object> data = new LongSparseArray<>();

    public Object get(long localId) {
        return data.get(localId);
    }

    public void put(long localId, Object value) {
        data.put(localId, value);
    }
}
