/*
 * Keeps a process-wide list of named cursors, storing each added entry weakly in cursorRefs and
 * strongly in retainedObjects; no method here removes an entry.
 */
package unnamed;

import android.database.Cursor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class CursorRegistry {
    public static class CursorEntry{

        public Cursor cursor;
        public String name;

        public CursorEntry(String name, Cursor cursor) {
            this.cursor = cursor;
            this.name = name;
        }

    }

    public static CursorRegistry sInstance=null;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized CursorRegistry getInstance() {

        if (sInstance==null){
            sInstance = new CursorRegistry();
        }

        return sInstance;
    }

    /**
     * Each weak reference stays reachable as long as its entry remains in retainedObjects.
     */
    public final ArrayList<WeakReference<CursorEntry>> cursorRefs = new ArrayList<WeakReference<CursorEntry>>();
    public final ArrayList<Object> retainedObjects = new ArrayList<Object>();

    public void addCursor(final String name, final Cursor cursor) {
        // The new entry is also held strongly in retainedObjects, so it is not collected while
        // registered. The list is not synchronized.
        CursorEntry entry = new CursorEntry(name,cursor);
        retainedObjects.add(entry);
        cursorRefs.add(new WeakReference<CursorEntry>(entry));
    }

}
