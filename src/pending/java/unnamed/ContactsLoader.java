/*
 * Loads the contact list in the background only when the cached copy is stale, sorts it, publishes
 * it, then rewrites the on-disk caches. The fast cache holds a reduced per-letter sample, and only
 * for lists longer than 540; the full cache holds every contact. The same indices list goes to
 * writeFullCache and then to buildPhoneIndex, so those two calls must keep that order.
 */
package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.FileUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsLoader extends BaseLoader {

    @Override
    public int getLoaderType() {
        return 513;
    }

    public ContactsLoader(ContactsSource source, int loaderType) {
        super(source, loaderType);
    }

    /**
     * Stale means ContactsSync reports dirty or the full cache file has size below 1; either one
     * forces a reload.
     */
    public final boolean isCacheStale() {
        return ContactsSync.isDirty() || ContactCacheManager.getCacheSize(CachePaths.fullCachePath) < 1;
    }

    @Override
    public ContactsResult loadInBackground() {
        ContactsResult result = new ContactsResult();

        // With a fresh cache nothing is queried, and the result comes back with loaded set to
        // false.
        if (!isCacheStale()) {
            result.loaded = false;
            return result;
        }

        ContactsSync.resetDirty();
        TraceTimer.begin(tag + " query db");
        Context context = getContext();
        List contacts= ContactQueryHelper.queryContacts(context, ContactQueryHelper.getSelection(context));
        ContactCacheManager.clear();
        ContactsSource.cachedContacts.clear();
        TraceTimer.end(tag + " query db");

        TraceTimer.begin(tag + " sort");
        Collections.sort(contacts, new ContactComparator());
        result = new ContactsResult(contacts);
        // The sorted list is published before any cache is written, so the disk writes below do
        // not hold it back.
        publishResult(result);
        TraceTimer.end(tag + " sort");

        TraceTimer.begin(tag + " fast cache");
        // Only large contact lists get a reduced fast cache
        if(contacts.size() > 540) {
            ContactCacheManager.writeCache(CachePaths.fastCachePath,
                    getReducedContacts(contacts), null);
        } else {
            FileUtil.deleteFile(CachePaths.fastCachePath);
        }
        TraceTimer.end(tag + " fast cache");

        TraceTimer.begin(tag + " full cache");
        final List<ContactIndexEntry> indices = new ArrayList();

        ContactCacheManager.writeFullCache(CachePaths.fullCachePath, contacts, indices, true);
        TraceTimer.end(tag + " full cache");

        TraceTimer.begin(tag + " build phone index");
        ContactCacheManager.buildPhoneIndex(context, contacts, indices);
        TraceTimer.end(tag + " build phone index");

        Logger2.info(tag, "loadInBackground done");
        return result;
    }

    /**
     * Output runs A to Z, then #, and keeps source order within a letter. A group of 35 contacts
     * contributes items 0 to 9 and 25 to 34, while a group of 20 or fewer goes in whole. Contacts
     * whose index letter is none of these 27 are left out.
     */
    public final List<ContactItem2> getReducedContacts(List<ContactItem2> source) {
        List<ContactItem2> result = new ArrayList<ContactItem2>();
        Map<String, List<ContactItem2>> tmpMap = new HashMap<>();
        for(ContactItem2 item : source) {
            List<ContactItem2> list = tmpMap.get(item.getIndexLetter());
            if(list == null) {
                list = new ArrayList<ContactItem2>();
                tmpMap.put(item.getIndexLetter(), list);
            }
            list.add(item);
        }
        List<String> indexCache = new ArrayList<String>();
        // Per index letter keep all contacts, or only the first and last ten of a long group
        for(int i = 0; i != 27; i++) {
            String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".substring(i, i + 1);
            List<ContactItem2> list = tmpMap.get(str);
            if (list != null) {
                if(list.size() <= 20) {
                    result.addAll(list);
                } else {
                    result.addAll(list.subList(0, 10));
                    result.addAll(list.subList(list.size() - 10, list.size()));
                }
                // Records which letters had contacts, used only in the log line.
                indexCache.add(str);
            }
        }
        Logger2.info(tag, "getReducedContacts load: ", Arrays.toString(indexCache.toArray(new String[indexCache.size()])), result.size());
        return result;
    }
}
