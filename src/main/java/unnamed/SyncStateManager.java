/*
 * Keeps three in-memory tables of sync keys (per account, per folder and per calendar folder)
 * behind one shared static instance. The single setters store a non-null key, log it and forward
 * it to whichever listener is registered. The bulk put methods load many keys with no logging or
 * callbacks. Readers fall back to "0" when nothing is stored, and item lookups prefer the item's
 * own key over its account's.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SyncStateManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same maps and listeners.
     */
    public static SyncStateManager instance = new SyncStateManager();
    public ConcurrentHashMap<Integer, String> folderSyncKeys = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Integer, String> accountSyncKeys = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Integer, String> calendarSyncKeys = new ConcurrentHashMap<>();
    public SyncListener syncListener;
    public CalendarSyncListener calendarListener;

    public static SyncStateManager getInstance() {
        return instance;
    }

    /**
     * All three getters return "0" for an id with no entry, including one never loaded or since
     * removed, so callers never receive null.
     */
    public String getCalendarSyncKey(int folderId) {
        String str = (String) this.calendarSyncKeys.get(Integer.valueOf(folderId));
        return str == null ? "0" : str;
    }

    public String getAccountSyncKey(int accountId) {
        String str = (String) this.accountSyncKeys.get(Integer.valueOf(accountId));
        return str == null ? "0" : str;
    }

    public String getFolderSyncKey(int folderId) {
        String str = (String) this.folderSyncKeys.get(Integer.valueOf(folderId));
        return str == null ? "0" : str;
    }

    /**
     * A key carried by the item wins; only when it is null does the lookup fall back to the item's
     * account, so an item without a key under an unknown account yields "0".
     */
    public String getItemSyncKey(ContentItem contentItem) {
        if (contentItem.getSyncKey() != null) {
            return contentItem.getSyncKey();
        }
        return getAccountSyncKey(contentItem.getAccountId());
    }

    /**
     * A null key is ignored entirely: nothing is stored, logged or reported, so an existing key
     * cannot be cleared this way; removeAccountSyncKey does that.
     */
    public void setAccountSyncKey(int accountId, String syncKey) {
        if (syncKey != null) {
            this.accountSyncKeys.put(Integer.valueOf(accountId), syncKey);
            Logger2.log(4, "SyncStateHandler", "set syncKey accountId " + accountId + " syncKey " + syncKey);
            if (this.syncListener != null) {
                this.syncListener.onAccountSyncKey(accountId, syncKey);
            }
        }
    }

    /**
     * The entry is keyed by folderId alone; accountId is only forwarded to the calendar listener.
     */
    public void setCalendarSyncKey(int accountId, int folderId, String syncKey) {
        if (syncKey != null) {
            this.calendarSyncKeys.put(Integer.valueOf(folderId), syncKey);
            Logger2.log(4, "SyncStateHandler", "set calendar syncKey folderId " + folderId + " syncKey " + syncKey);
            if (this.calendarListener != null) {
                this.calendarListener.onCalendarSyncKey(accountId, folderId, syncKey);
            }
        }
    }

    public void setFolderSyncKey(int folderId, String syncKey) {
        if (syncKey != null) {
            this.folderSyncKeys.put(Integer.valueOf(folderId), syncKey);
            Logger2.log(4, "SyncStateHandler", "set syncKey folderId " + folderId + " syncKey " + syncKey);
            if (this.syncListener != null) {
                this.syncListener.onFolderSyncKey(folderId, syncKey);
            }
        }
    }

    /**
     * Copies every entry without notifying listeners; ConcurrentHashMap rejects null keys and
     * values, so such an entry throws NullPointerException after the earlier entries are already
     * stored.
     */
    public void putAccountSyncKeys(Map<Integer, String> syncKeys) {
        for (Map.Entry<Integer, String> entry : syncKeys.entrySet()) {
            this.accountSyncKeys.put(entry.getKey(), entry.getValue());
        }
    }

    public void putCalendarSyncKeys(Map<Integer, String> syncKeys) {
        for (Map.Entry<Integer, String> entry : syncKeys.entrySet()) {
            this.calendarSyncKeys.put(entry.getKey(), entry.getValue());
        }
    }

    public void putFolderSyncKeys(Map<Integer, String> syncKeys) {
        for (Map.Entry<Integer, String> entry : syncKeys.entrySet()) {
            this.folderSyncKeys.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Ids with no entry are skipped silently.
     */
    public void removeFolderSyncKeys(int[] folderIds) {
        for (int folderId : folderIds) {
            this.folderSyncKeys.remove(Integer.valueOf(folderId));
        }
    }

    /**
     * Only forwards to syncListener; nothing is stored, and the call is dropped when no listener
     * is set.
     */
    public void notifyPolicyKey(String str, String str2) {
        if (this.syncListener != null) {
            this.syncListener.onPolicyKey(str, str2);
        }
    }

    public void removeAccountSyncKey(int accountId) {
        this.accountSyncKeys.remove(Integer.valueOf(accountId));
    }

    public void setCalendarListener(CalendarSyncListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Replaces any previous listener; passing null stops the setters from reporting changes.
     */
    public void setSyncListener(SyncListener syncListener) {
        this.syncListener = syncListener;
    }

    public interface CalendarSyncListener {
        void onCalendarSyncKey(int accountId, int folderId, String syncKey);
    }

    /**
     * Receives account and folder key changes from the single setters and policy keys from
     * notifyPolicyKey; calendar keys go to CalendarSyncListener instead.
     */
    public interface SyncListener {
        void onAccountSyncKey(int accountId, String syncKey);

        void onFolderSyncKey(int folderId, String syncKey);

        void onPolicyKey(String str, String str2);
    }
}
