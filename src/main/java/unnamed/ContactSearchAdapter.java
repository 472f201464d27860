/*
 * Builds the rows of a phone-contact picker and runs keyword searches over phone and recent
 * contacts. Phone, recent and hot contact data arrive through loadPhoneContacts,
 * updateRecentContacts and updateHotContacts, which turn them into ContactItem rows in
 * contactItems and suggestedItems. refreshItems then clears dataList and lays the rows out under
 * headers, choosing the browse or search layout by searchMode. search hands the keyword to two
 * ContactSearchLoader instances kept in loaders, one per task id, and deliverSearchResult applies
 * a result only while its keyword still equals searchKeyword. Hot contacts are resolved to users
 * by asynchronous lookups that write into hotItemCache, which is locked on every access; bindView
 * fills avatars from the PhoneContactSyncManager maps.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.views.CommonListItemView;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactSearchAdapter extends BaseContactAdapter implements LoaderManager.LoaderCallbacks<ContactSearchResult> {
    /**
     * Both loaders are stored in loaders under these ids, and deliverSearchResult uses the same id
     * to decide whether a result replaces contactItems or suggestedItems.
     */
    public static final int phoneSearchTaskId = R.id.phone_contact_search_task_id;
    public static final int recentSearchTaskId = R.id.recent_contact_search_task_id;
    // Matches items without a phone or whose phone is not a valid number
    public static ContactFilter noPhoneFilter = new ContactFilter() {
        @Override
        public boolean accept(ContactItem item) {
            // A null item or a null phone also counts as a match, so filtering drops it.
            if (item != null && item.getPhone() != null) {
                return isNotPhone(item.getPhone());
            }
            return true;
        }
    };
    public final FragmentActivity activity;
    public String searchKeyword;
    public SearchCallback searchCallback;
    /**
     * Raw recent contacts; updateRecentContacts expands them into one row per phone, and search
     * passes them to the recent-contact loader.
     */
    public List<ContactItem2> recentContacts = new ArrayList();
    /**
     * Phone contacts after filterPhoneContacts removed the ids from
     * PhoneContactRepo.getPstnContactId; the source for both the browse rows and the phone search.
     */
    public List<ContactItem2> phoneContacts = new ArrayList();
    /**
     * Index letters of contacts that produced at least one row, without the empty letter;
     * getIndexTitles sorts them.
     */
    public Set<String> sectionKeys = new HashSet();
    /**
     * Fixed entry rows built in the constructor and shown only in browse mode, ahead of everything
     * else.
     */
    public List<ContactItem> folderItems = new ArrayList();
    /**
     * Rows under the -1000 header: hot or recent contacts when browsing, recent-contact search
     * results when searching.
     */
    public List<ContactItem> suggestedItems = new ArrayList();
    /**
     * Rows under the -1007 header: all phone-contact rows when browsing, filtered phone search
     * results when searching.
     */
    public List<ContactItem> contactItems = new ArrayList();
    /**
     * Items given through setDataList or updateDataList; only their view type 2 entries are shown,
     * and only in search mode.
     */
    public List<ContactItem> sourceItems = new ArrayList();
    /**
     * While true, the update methods store their input but don't rebuild rows, and refreshItems
     * uses layoutSearchItems.
     */
    public boolean searchMode = false;
    public boolean showExtraEntry = false;
    /**
     * Used only when isFilterEnabled() is true; a null item counts as a match and so is dropped.
     */
    public ContactFilter searchFilter = new ContactFilter() {
        @Override
        public boolean accept(ContactItem item) {
            if (item == null) {
                return true;
            }
            return ContactSearchAdapter.this.isFilteredPhone(item.getPhone());
        }
    };
    /**
     * One loader per task id, filled by q and reused by requestSearch so that later searches
     * restart the same loader.
     */
    public SparseArray<ContactSearchLoader> loaders = new SparseArray<>();
    /**
     * Hot contacts set through setHotContacts; their order ranks phones in isPreferredPhoneItem.
     */
    public List<HotContact> frequentEntries = new ArrayList();
    /**
     * Per-phone preferred flags computed by isPreferredPhoneItem; cleared whenever setHotContacts
     * receives a new list.
     */
    public Map<String, Boolean> frequentFlags = new HashMap();
    /**
     * Last inputs to updateHotContacts, kept so that setSearchMode and lookup callbacks can
     * rebuild the suggestions.
     */
    public List<HotContact> hotSource = new ArrayList();
    public Map<String, ContactItem2> groupMap = null;
    /**
     * Rows keyed by normalized phone; read and written under its own lock because lookup callbacks
     * update it as well.
     */
    public Map<String, ContactItem> hotItemCache = new HashMap();
    /**
     * Phones whose avatar lookup bindView has started; this class only adds to it, so each phone
     * is looked up at most once.
     */
    public Set<String> pendingPhones = new HashSet();
    /**
     * One-element list reused for every setPhotoList call.
     */
    public List<String> avatarList = new ArrayList();

    public interface ContactFilter {
        boolean accept(ContactItem contactItem);
    }

    public interface SearchCallback {
        /**
         * Receives the result keyword and the task id of the loader, before the adapter checks
         * whether the result is current.
         */
        void onSearchResult(String str, int i);
    }

    public static boolean isNotPhone(String str) {
        return PhoneUtil.parsePhone(str) == null;
    }

    /**
     * Puts the user's avatar URL into both PhoneContactSyncManager maps, keyed by the given id and
     * by the user's mobile, so bindView can find it either way; a null user, null info or empty
     * URL caches nothing.
     */
    public static void cacheUserAvatar(long userId, User user) {
        if (user == null) {
            return;
        }
        UserInfo info = UserInfo.fromUser(user, null);
        if (info == null) {
            return;
        }
        String avatarUrl = info.avatarUrl;
        if (!NullSafeStrings.isEmpty(avatarUrl)) {
            PhoneContactSyncManager.avatarById.put(userId, avatarUrl);
            PhoneContactSyncManager.avatarByPhone.put(info.mobile, avatarUrl);
        }
    }

    /**
     * Drops entries whose id is among the given ids and stores the result in phoneContacts. The
     * filter runs only when ids are given and the list has at most 540 entries; otherwise the same
     * list instance is stored unfiltered. Example: ids {7, 9} and entries with ids 7 and 8 leave
     * only 8, logging a warning for 7.
     */
    public final void filterPhoneContacts(List<ContactItem2> list, Long... lArr) {
        if (list == null) {
            return;
        }
        if (lArr.length != 0 && list.size() <= 540) {
            ArrayList arrayList = new ArrayList();
            List asList = Arrays.asList(lArr);
            for (ContactItem2 contactItem2 : list) {
                if (asList.contains(contactItem2.id)) {
                    Logger5.warn("PstnContactSelectAdapter", "updatePhoneContactsWithFilter pstnContactId: ", contactItem2.id);
                } else {
                    arrayList.add(contactItem2);
                }
            }
            this.phoneContacts = arrayList;
            return;
        }
        this.phoneContacts = list;
    }

    public ContactSearchAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity, false);
    }

    public ContactSearchAdapter(FragmentActivity fragmentActivity, boolean z) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        // showExtraEntry must be set before buildFolderItems, which reads it to add the last
        // entry.
        this.showExtraEntry = z;
        buildFolderItems();
    }

    /**
     * Rebuilds folderItems from the AppChannelUtil switches; each enabled switch adds one row,
     * always in this order.
     */
    public final void buildFolderItems() {
        this.folderItems.clear();
        if (AppChannelUtil.get().isShowOpenDepartmentFolder()) {
            this.folderItems.add(new ContactItem(-200002, 2));
        }
        if (AppChannelUtil.get().isShowOutFriend()) {
            this.folderItems.add(new ContactItem(-200007, 2));
        }
        if (AppChannelUtil.get().isShowWorkmate()) {
            this.folderItems.add(new ContactItem(-200009, 2));
        }
        if (this.showExtraEntry) {
            this.folderItems.add(new ContactItem(-200014, 2));
        }
    }

    /**
     * A null list clears entries and flags without notifying the view; a non-null list replaces
     * the entries, clears frequentFlags so preferred phones are recomputed, and notifies.
     */
    public void setHotContacts(List<HotContact> list) {
        if (list == null) {
            this.frequentEntries.clear();
            this.frequentFlags.clear();
            return;
        }
        this.frequentFlags.clear();
        this.frequentEntries = list;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds suggestedItems from the head of the hot list: it keeps up to min(6, size) rows and
     * scans at most four times that many entries, skipping filtered and repeated phones. Example:
     * 30 hot contacts give at most 6 rows taken from the first 24 entries, while 3 give at most 3
     * from all 3. The inputs are stored even in search mode, where suggestedItems is only cleared.
     */
    public void updateHotContacts(List<HotContact> list, Map<String, ContactItem2> map, boolean z) {
        if (list == null) {
            return;
        }
        this.hotSource = list;
        this.groupMap = map;
        this.suggestedItems.clear();
        if (this.searchMode) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        int min = Math.min(6, list.size());
        int min2 = Math.min(min * 4, list.size());
        for (int i = 0; i < min2; i++) {
            HotContact hotContact = list.get(i);
            if (hotContact != null) {
                // Cleaning and normalizing make one number written in different formats map to one
                // cache key and be counted once.
                final String b = PhoneUtil.normalizePhone(PhoneUtil.cleanPhone(hotContact.getPhone()));
                if (!isFilteredPhone(b) && !hashSet.contains(b)) {
                    hashSet.add(b);
                    ContactItem2 contactItem2 = null;
                    ContactItem contactItem;
                    // Rows resolved by an earlier call or callback are reused instead of being
                    // looked up again.
                    synchronized (this.hotItemCache) {
                        contactItem = this.hotItemCache.get(b);
                    }
                    if (contactItem == null) {
                        int i2 = 0;
                        // A nonzero vid means the row is built from the hot contact itself, and
                        // the user is fetched asynchronously; handleHotSearchResult later attaches
                        // it to the cached row.
                        if (hotContact.getVid() != 0) {
                            contactItem2 = ContactConverter.fromHotContact(hotContact);
                            UserServiceLocator.get().getUserByIdWithScene(new long[]{hotContact.getVid()}, 14, StoreIdProvider.get().getStoreId(hotContact), new IGetUserByIdCallback() {
                                @Override
                                public void onResult(int i3, User[] userArr) {
                                    ContactSearchAdapter.this.handleHotSearchResult(i3, userArr, b);
                                }
                            });
                        } else {
                            // Otherwise the contact is looked up by phone, first in groupMap and
                            // then through PhoneContactRepo.
                            Map<String, ContactItem2> map2 = this.groupMap;
                            if (map2 != null) {
                                contactItem2 = map2.get(b);
                            }
                            if (contactItem2 == null) {
                                contactItem2 = PhoneContactRepo.findByPhone(this.activity, b);
                            }
                            // index of the matching phone within the contact, 0 if none matches
                            if (contactItem2 != null) {
                                int size = contactItem2.phones.size();
                                for (int i3 = 0; i3 < size; i3++) {
                                    if (b.equals(contactItem2.phones.get(i3).phone)) {
                                        i2 = i3;
                                        break;
                                    }
                                }
                            }
                            try {
                                // A number that is 11 characters long after normalizing also
                                // starts a user search by mobile, whose callback can turn the
                                // cached row into a user row; any exception here is ignored so
                                // that the local row is still added.
                                String b2 = PhoneUtil.normalizePhone(PhoneUtil.cleanPhone(b));
                                if (11 == b2.length()) {
                                    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().SearchUserByMobileNumber(b2, 1, new IGetUserByIdCallback() {
                                        @Override
                                        public void onResult(int i3, User[] userArr) {
                                            ContactSearchAdapter.this.handleHotSearchResult(i3, userArr, b);
                                        }
                                    });
                                }
                            } catch (Exception unused) {
                            }
                            // Without a local contact the phone is skipped for now; a later lookup
                            // result can add it through the cache.
                            if (contactItem2 == null) {
                                continue;
                            }
                        }
                        // Read again under the lock because a callback may have cached a row for
                        // this phone meanwhile; an existing row wins over the new one.
                        synchronized (this.hotItemCache) {
                            contactItem = this.hotItemCache.get(b);
                        }
                        if (contactItem == null) {
                            contactItem = new ContactItem(5, new PhoneContactEntry(contactItem2, i2), false);
                            synchronized (this.hotItemCache) {
                                this.hotItemCache.put(b, contactItem);
                            }
                        }
                    }
                    Logger5.info("PstnContactSelectAdapter", "updatePstnHotContacts count: ", hotContact.getCount(), b, contactItem.getItemId());
                    // Every hot row is flagged, which makes isPreferredPhoneItem return false for
                    // it.
                    contactItem.isFrequentContact = true;
                    if (contactItem != null) {
                        User mUser = contactItem.mUser;
                        // Rows whose user has WwUtil.hasFlag(attr, 4) true are left out; the loop
                        // stops once the row limit is reached.
                        if (mUser == null || !WwUtil.hasFlag(mUser.getInfo().attr, 4L)) {
                            arrayList.add(contactItem);
                            if (arrayList.size() >= min) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        this.suggestedItems = arrayList;
        // Callers rebuilding several parts pass false and refresh once afterwards.
        if (z) {
            refreshItems();
        }
    }

    /**
     * Stores the recent contacts (null becomes empty) and, outside search mode, replaces
     * suggestedItems with one row per phone of each contact; contacts without phones add nothing.
     * Example: two contacts with 2 and 1 phones give 3 rows. Any rows built by updateHotContacts
     * are overwritten.
     */
    public void updateRecentContacts(List<ContactItem2> list, boolean z) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (this.recentContacts != list) {
            this.recentContacts = list;
        }
        if (this.searchMode) {
            return;
        }
        this.suggestedItems = new ArrayList(this.recentContacts.size());
        for (ContactItem2 contactItem2 : list) {
            int size = contactItem2.phones.size();
            if (size > 0) {
                int i = 0;
                while (i != size) {
                    this.suggestedItems.add(new ContactItem(5, new PhoneContactEntry(contactItem2, i), false));
                    i++;
                }
            }
        }
        if (z) {
            refreshItems();
        }
    }

    /**
     * The base class is always told, but nothing is rebuilt when the mode is unchanged. Leaving
     * search mode rebuilds the browse rows from the stored phone, recent and hot data in that
     * order, so the hot rows replace the recent ones in suggestedItems; entering it clears both
     * row lists until results arrive.
     */
    @Override
    public void setSearchMode(boolean z) {
        super.setSearchMode(z);
        if (this.searchMode == z) {
            return;
        }
        this.searchMode = z;
        if (!z) {
            loadPhoneContacts(this.phoneContacts, false);
            updateRecentContacts(this.recentContacts, false);
            updateHotContacts(this.hotSource, this.groupMap, false);
        } else {
            clearSearchResults(false);
        }
        refreshItems();
    }

    @Override
    public void setDataList(List<ContactItem> list, boolean z) {
        // The flag is ignored; the list always goes through updateDataList, which refreshes at
        // once.
        updateDataList(list);
    }

    /**
     * Clears the section marker of every row in contactItems; in browse mode updateSectionIndex
     * sets the markers again.
     */
    public final void clearState() {
        Iterator<ContactItem> it = this.contactItems.iterator();
        while (it.hasNext()) {
            it.next().mSectionIndex = null;
        }
    }

    /**
     * Empties both row lists; with z true the list is also redrawn at once.
     */
    public final void clearSearchResults(boolean z) {
        this.suggestedItems.clear();
        this.contactItems.clear();
        if (z) {
            refreshItems();
        }
    }

    public final String getDepartmentTitle() {
        return WwUtil.appContext.getString(R.string.contact_list_header_department);
    }

    /**
     * Stores the phone contacts (null becomes empty), filtering only when a different list
     * instance is passed, then outside search mode expands them into one row per phone. With
     * filtering enabled a row is kept only if neither searchFilter nor noPhoneFilter matches it. A
     * contact's index letter joins sectionKeys only when at least one of its phones produced a
     * row.
     */
    public void loadPhoneContacts(List<ContactItem2> list, boolean z) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (this.phoneContacts != list) {
            filterPhoneContacts(list, PhoneContactRepo.getPstnContactId(true), PhoneContactRepo.getPstnContactId(false));
        }
        if (this.searchMode) {
            return;
        }
        this.contactItems = new ArrayList(this.phoneContacts.size());
        HashSet hashSet = new HashSet();
        for (ContactItem2 contactItem2 : this.phoneContacts) {
            int size = contactItem2.phones.size();
            if (size > 0) {
                int i = 0;
                // Stays true while no phone of this contact has been kept.
                boolean z2 = true;
                while (i != size) {
                    ContactItem contactItem = new ContactItem(5, new PhoneContactEntry(contactItem2, i), false);
                    if (!isFilterEnabled() || (!this.searchFilter.accept(contactItem) && !noPhoneFilter.accept(contactItem))) {
                        i++;
                        z2 = false;
                        this.contactItems.add(contactItem);
                    } else {
                        i++;
                    }
                }
                if (!z2) {
                    hashSet.add(contactItem2.getIndexLetter());
                }
            }
        }
        // Contacts with an empty index letter produce no section key.
        hashSet.remove("");
        this.sectionKeys = hashSet;
        // Section markers are set on the new rows before the optional redraw.
        updateSectionIndex();
        if (z) {
            refreshItems();
        }
    }

    @Override
    public void updateDataList(List<ContactItem> list) {
        // Null becomes an empty list; these items are drawn only by layoutSearchItems.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.sourceItems = list;
        refreshItems();
    }

    /**
     * The keyword is stored first so deliverSearchResult can drop results of earlier searches. An
     * empty keyword clears results and redraws at once; otherwise both loaders start with the same
     * keyword, and their results may arrive in either order.
     */
    public void search(String str, SearchCallback searchCallback) {
        Logger5.info("PstnContactSelectAdapter", "requestContactSearch", str);
        this.searchKeyword = str;
        this.searchCallback = searchCallback;
        if (NullSafeStrings.isEmpty(str)) {
            clearSearchResults(true);
            return;
        }
        requestSearch(str, phoneSearchTaskId, this.phoneContacts);
        requestSearch(str, recentSearchTaskId, this.recentContacts);
    }

    /**
     * Null is never checked; otherwise ItemCheckPolicy decides by item id.
     */
    public final boolean isChecked(ContactItem contactItem) {
        if (contactItem == null) {
            return false;
        }
        return ItemCheckPolicy.isChecked(contactItem.getItemId());
    }

    /**
     * For phone-contact rows (view type 2, type 5) with a nonzero contact id and a source other
     * than 1, the avatar is looked up by contact id, then by phone, with a phone hit copied to the
     * id map; when neither has it, one lookup per phone is started. The avatar is shown only when
     * compareItems with the previous row gives 0 and, if the phone map lacks the phone,
     * isSameGroup with the next row holds. Other rows that are checked get their checked icon
     * instead.
     */
    @Override
    public void bindView(View view, int i, int i2) {
        super.bindView(view, i, i2);
        ContactItem contactItem = (ContactItem) getItem(i);
        if (contactItem == null) {
            return;
        }
        if (contactItem.getViewType() == 2 && contactItem.mType == 5) {
            String o = contactItem.mPhoneContactBaseInfo.getNormalizedPhone();
            long a = contactItem.mPhoneContactBaseInfo.getContactId();
            if (0 == a || 1 == contactItem.mPhoneContactBaseInfo.getSource()) {
                return;
            }
            BaseContactAdapter.ViewHolder viewHolder = (BaseContactAdapter.ViewHolder) view.getTag();
            // The holder records this row's phone and contact id before any lookup starts.
            viewHolder.phone = o;
            viewHolder.contactId = a;
            String g = PhoneContactSyncManager.avatarById.get(a);
            if (g == null && (g = PhoneContactSyncManager.avatarByPhone.get(o)) != null) {
                PhoneContactSyncManager.avatarById.put(a, g);
            }
            // look up the avatar once per phone number
            if (g == null && !this.pendingPhones.contains(o)) {
                this.pendingPhones.add(o);
                // PooledUserCallback forwards the result to the holder's callback and then caches
                // the first user's avatar under the contact id and the user's mobile.
                Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().SearchUserByMobileNumber(o, 1, PooledUserCallback.obtain(a, o, viewHolder.userCallback));
            }
            // Without a cached avatar the row keeps its current image until a later bind finds
            // one.
            if (g == null) {
                return;
            }
            ContactItem contactItem2 = null;
            // Any exception while reading a neighbour row is treated as having no neighbour,
            // leaving null.
            try {
                contactItem2 = (ContactItem) getItem(i - 1);
            } catch (Exception unused) {
            }
            if (compareItems(contactItem2, contactItem) != 0) {
                return;
            }
            if (!PhoneContactSyncManager.avatarByPhone.containsKey(o)) {
                ContactItem contactItem3 = null;
                try {
                    contactItem3 = (ContactItem) getItem(i + 1);
                } catch (Exception unused2) {
                }
                if (!isSameGroup(contactItem, contactItem3)) {
                    return;
                }
            }
            this.avatarList.clear();
            this.avatarList.add(g);
            ((CommonListItemView) view).setPhotoList(this.avatarList, R.drawable.contact_avatar_default, false, -1);
            ImageLoaderManager.get().preload(this.activity, contactItem.mPhoneContactBaseInfo.getHeadUrl(), -1, false, null);
        } else if (isChecked(contactItem)) {
            // Failures while marking the row are ignored, such as a view that is not a
            // CommonListItemView.
            try {
                CommonListItemView commonListItemView = (CommonListItemView) view;
                commonListItemView.setItemCheckedRes(contactItem.getCheckedIconRes());
                commonListItemView.setItemChecked(true);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sorts sectionKeys with IndexTitles.COMPARATOR and, when there are suggested rows, puts
     * IndexTitles.FREQUENT first. Example: keys {B, A} with suggestions present give [FREQUENT, A,
     * B].
     */
    public String[] getIndexTitles() {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.sectionKeys);
        Collections.sort(arrayList, IndexTitles.COMPARATOR);
        if (!this.suggestedItems.isEmpty()) {
            arrayList.add(0, IndexTitles.FREQUENT);
        }
        String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        Logger5.info("PstnContactSelectAdapter", "getIndexTitles: ", Arrays.toString(strArr));
        return strArr;
    }

    /**
     * Returns the first row whose phone equals the string exactly, or whose parsed phone equals
     * the parsed string; a string that doesn't parse matches only exactly. Null when nothing
     * matches.
     */
    public ContactItem findContactByPhone(String str) {
        for (ContactItem contactItem : getContactList()) {
            if (StringUtil.isEqual(contactItem.getPhone(), str)) {
                return contactItem;
            }
            String d2 = PhoneUtil.parsePhone(contactItem.getPhone());
            String d3 = PhoneUtil.parsePhone(str);
            if (d3 != null && StringUtil.isEqual(d2, d3)) {
                return contactItem;
            }
        }
        return null;
    }

    public int getPhoneContactCount() {
        List<ContactItem2> list = this.phoneContacts;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * For each index title in order, marks the first row at or after the previous match whose
     * index letter equals it. The scan resumes from the last match, so titles must follow the row
     * order; a title with no match leaves the start unchanged. Example: titles [A, B] over rows
     * with letters A, A, B mark rows 0 and 2.
     */
    public final void updateSectionIndex() {
        if (this.contactItems.isEmpty()) {
            return;
        }
        String[] indexTitles = getIndexTitles();
        int size = this.contactItems.size();
        int i = 0;
        for (int i2 = 0; i2 != indexTitles.length; i2++) {
            int i3 = i;
            while (true) {
                if (i3 >= size) {
                    break;
                } else if (this.contactItems.get(i3).mPhoneContactBaseInfo.getIndexLetter().equals(indexTitles[i2])) {
                    this.contactItems.get(i3).mSectionIndex = indexTitles[i2];
                    break;
                } else {
                    i3++;
                }
            }
            if (i3 != size) {
                i = i3;
            }
        }
    }

    /**
     * Position of the first hot entry whose phone equals this string exactly, or -1; no
     * normalization is applied.
     */
    public final int indexOfHotContact(String str) {
        int i = 0;
        for (HotContact hotContact : this.frequentEntries) {
            if (str.equals(hotContact.getPhone())) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Zero outside search mode, where contactItems holds browse rows rather than results.
     */
    public int getSearchResultCount() {
        if (!this.searchMode) {
            return 0;
        }
        return this.contactItems.size();
    }

    /**
     * Browse layout: folder entries, then the -1000 header with suggestions, then the -1007 header
     * with phone rows; a header is added only when rows follow it.
     */
    public final void layoutItems() {
        this.dataList.addAll(this.folderItems);
        if (!this.suggestedItems.isEmpty()) {
            this.dataList.add(new ContactItem(-1000, 0));
            this.dataList.addAll(this.suggestedItems);
        }
        if (!this.contactItems.isEmpty()) {
            this.dataList.add(new ContactItem(-1007, 0));
            this.dataList.addAll(this.contactItems);
        }
        updateSectionIndex();
    }

    /**
     * Search layout: suggestion results, phone results, then the department block, with a -11004
     * separator before each block that follows another. The department block is the -1108 title
     * plus the view type 2 source items, shown only if at least one such item exists. Example:
     * with no results and two such items, dataList is the title and the two items, without a
     * separator.
     */
    public final void layoutSearchItems() {
        boolean z;
        if (!this.suggestedItems.isEmpty()) {
            this.dataList.add(new ContactItem(-1000, 0));
            this.dataList.addAll(this.suggestedItems);
            z = true;
        } else {
            z = false;
        }
        if (!this.contactItems.isEmpty()) {
            if (z) {
                this.dataList.add(new ContactItem(-11004, 3));
            }
            this.dataList.add(new ContactItem(-1007, 0));
            this.dataList.addAll(this.contactItems);
            z = true;
        }
        clearState();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ContactItem(-1108, 0, getDepartmentTitle()));
        for (ContactItem contactItem : this.sourceItems) {
            if (2 == contactItem.getViewType()) {
                arrayList.add(contactItem);
            }
        }
        if (arrayList.size() > 1) {
            if (z) {
                this.dataList.add(new ContactItem(-11004, 3));
            }
            this.dataList.addAll(arrayList);
        }
    }

    @Override
    public void onLoadFinished(Loader<ContactSearchResult> loader, ContactSearchResult contactSearchResult) {
        if (contactSearchResult == null || loader == null) {
            return;
        }
        deliverSearchResult(loader.getId(), contactSearchResult);
    }

    @Override
    public void onLoaderReset(Loader<ContactSearchResult> loader) {
        if (loader == null) {
            return;
        }
        if (loader instanceof ContactSearchLoader) {
            ((ContactSearchLoader) loader).release();
        }
    }

    /**
     * Reuses the loader cached for this id; only when none exists does it go to the activity's
     * loader manager, with this adapter as the callback.
     */
    public final void requestSearch(String str, int i, List<ContactItem2> list) {
        ContactSearchLoader contactSearchLoader = this.loaders.get(i);
        if (contactSearchLoader == null) {
            contactSearchLoader = (ContactSearchLoader) LoaderManager.getInstance(this.activity).initLoader(i, null, this);
        }
        contactSearchLoader.startSearch(str, list);
    }

    /**
     * The callback hears about every result, including ones dropped below. A result is applied
     * only in search mode, with a non-empty keyword equal to the result's keyword, so a late
     * result of an older search changes nothing. Phone results are filtered into contactItems,
     * recent results replace suggestedItems unfiltered, and other ids change nothing.
     */
    public void deliverSearchResult(int i, ContactSearchResult contactSearchResult) {
        SearchCallback searchCallback = this.searchCallback;
        if (searchCallback != null) {
            searchCallback.onSearchResult(contactSearchResult.keyword, i);
        }
        if (!this.searchMode) {
            Logger5.warn("PstnContactSelectAdapter", "updateContactSearchResult no search, ContactSearchResult");
        } else if (NullSafeStrings.isEmpty(this.searchKeyword)) {
            Logger5.warn("PstnContactSelectAdapter", "updateContactSearchResult empty search, ContactSearchResult");
            clearSearchResults(true);
        } else {
            String str = contactSearchResult.keyword;
            if (str == null || !str.equals(this.searchKeyword)) {
                Logger5.warn("PstnContactSelectAdapter", "updateContactSearchResult bad ContactSearchResult for ", this.searchKeyword, contactSearchResult.keyword);
                return;
            }
            if (i == phoneSearchTaskId) {
                setFilteredItems(contactSearchResult.items);
                refreshItems();
            } else if (i != recentSearchTaskId) {
            } else {
                this.suggestedItems = contactSearchResult.items;
                refreshItems();
            }
        }
    }

    /**
     * Null gives an empty list; with filtering enabled an item is kept only when neither
     * searchFilter nor noPhoneFilter matches it, the same rule loadPhoneContacts uses. It does not
     * redraw by itself.
     */
    public final void setFilteredItems(List<ContactItem> list) {
        if (list == null) {
            this.contactItems = new ArrayList();
            return;
        }
        this.contactItems = new ArrayList(list.size());
        for (ContactItem contactItem : list) {
            if (!isFilterEnabled() || !this.searchFilter.accept(contactItem)) {
                if (!isFilterEnabled() || !noPhoneFilter.accept(contactItem)) {
                    this.contactItems.add(contactItem);
                }
            }
        }
    }

    /**
     * dataList is rebuilt from scratch on every call, so the lists it draws from must be complete
     * before this runs.
     */
    public final void refreshItems() {
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
        this.dataList.clear();
        if (this.searchMode) {
            layoutSearchItems();
        } else {
            layoutItems();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns false when there are no hot entries, for null or hot rows, for rows without base
     * info and for contacts with fewer than two phones; otherwise the answer comes from
     * frequentFlags, computed below when missing.
     */
    @Override
    public boolean isPreferredPhoneItem(ContactItem contactItem) {
        if (this.frequentEntries.isEmpty()) {
            return false;
        }
        if (contactItem != null && !contactItem.isFrequentContact) {
            PhoneContactBaseInfo phoneContactBaseInfo = contactItem.mPhoneContactBaseInfo;
            if (phoneContactBaseInfo == null) {
                return false;
            }
            List<String> g = phoneContactBaseInfo.getPhones();
            if (g != null && g.size() > 1) {
                String phone = contactItem.mPhoneContactBaseInfo.getPhone();
                if (this.frequentFlags.get(contactItem) != null) {
                    return this.frequentFlags.get(phone).booleanValue();
                }
                // the phone that appears earliest among the hot contacts is preferred
                int i = -1;
                int i2 = -1;
                for (int i3 = 0; i3 != g.size(); i3++) {
                    int indexOfHotContact = indexOfHotContact(g.get(i3));
                    if (indexOfHotContact >= 0 && (i < 0 || indexOfHotContact < i2)) {
                        i = i3;
                        i2 = indexOfHotContact;
                    }
                }
                // Flags are stored for every phone of the contact so its other rows can reuse
                // them. Example: phones [p1, p2] with p1 at hot index 5 and p2 at index 3 give p1
                // false and p2 true; when neither is hot, both are false.
                for (int i4 = 0; i4 != g.size(); i4++) {
                    String str = g.get(i4);
                    if (i < 0) {
                        this.frequentFlags.put(str, Boolean.FALSE);
                    } else {
                        this.frequentFlags.put(str, Boolean.valueOf(i4 == i));
                    }
                }
                return this.frequentFlags.get(phone).booleanValue();
            }
            return false;
        }
        return false;
    }

    /**
     * Failures (a nonzero code) and empty results are ignored, and only the first non-null user is
     * used. A cached row for the phone becomes a user row of type 1; if WwUtil.hasFlag(attr, 4)
     * holds for the user the suggestions are rebuilt so the row drops out, otherwise the view is
     * only notified. With nothing cached, a new user row is cached and the suggestions rebuilt so
     * it can appear.
     */
    public final void handleHotSearchResult(int i, User[] userArr, String str) {
        Logger5.info("PstnContactSelectAdapter", "handleHotContactSearchResult: ", str);
        if (i != 0 || userArr == null || userArr.length <= 0) {
            return;
        }
        for (User user : userArr) {
            if (user != null) {
                ContactItem contactItem = null;
                synchronized (this.hotItemCache) {
                    contactItem = this.hotItemCache.get(str);
                }
                if (contactItem != null) {
                    contactItem.mType = 1;
                    contactItem.mUser = user;
                    if (WwUtil.hasFlag(user.getInfo().attr, 4L)) {
                        updateHotContacts(this.hotSource, this.groupMap, true);
                    } else {
                        notifyDataSetChanged();
                    }
                } else {
                    ContactItem contactItem2 = new ContactItem(1, user, false);
                    synchronized (this.hotItemCache) {
                        this.hotItemCache.put(str, contactItem2);
                    }
                    updateHotContacts(this.hotSource, this.groupMap, true);
                }
                return;
            }
        }
    }

    @Override
    public Loader<ContactSearchResult> onCreateLoader(int i, Bundle bundle) {
        ContactSearchLoader contactSearchLoader = this.loaders.get(i);
        if (contactSearchLoader == null) {
            ContactSearchLoader contactSearchLoader2 = new ContactSearchLoader(this.activity, new ContactMatcher());
            this.loaders.put(i, contactSearchLoader2);
            return contactSearchLoader2;
        }
        return contactSearchLoader;
    }

    @Override
    public void loadDepartmentItems() {
    }

    // Callback objects are pooled to avoid allocating one per bound row
    public static class PooledUserCallback implements IGetUserByIdCallback {
        /**
         * Shared by every instance of the adapter; recycle keeps at most 20 callbacks.
         */
        public static List<PooledUserCallback> pool = new LinkedList();
        public long userId;
        public IGetUserByIdCallback delegate;

        /**
         * Takes the head of the pool, or creates a new instance when removing from the empty pool
         * throws, then sets the id and delegate; the phone argument is not stored.
         */
        public static PooledUserCallback obtain(long j, String phone, IGetUserByIdCallback iGetUserByIdCallback) {
            PooledUserCallback remove;
            synchronized (pool) {
                try {
                    remove = pool.remove(0);
                } catch (Exception unused2) {
                    remove = null;
                }
            }
            if (remove == null) {
                remove = new PooledUserCallback();
            }
            remove.userId = j;
            remove.delegate = iGetUserByIdCallback;
            return remove;
        }

        public final void reset() {
            this.userId = 0L;
            this.delegate = null;
        }

        /**
         * Called after each result; instances beyond the 20-entry cap are simply not kept.
         */
        public void recycle() {
            if (pool.size() < 20) {
                reset();
                synchronized (pool) {
                    pool.add(this);
                }
            }
        }

        @Override
        public void onResult(int i, User[] userArr) {
            IGetUserByIdCallback iGetUserByIdCallback = this.delegate;
            if (iGetUserByIdCallback != null) {
                iGetUserByIdCallback.onResult(i, userArr);
            }
            if (i == 0 && userArr != null && userArr.length > 0) {
                for (User user : userArr) {
                    if (user != null) {
                        ContactSearchAdapter.cacheUserAvatar(this.userId, user);
                        break;
                    }
                }
            }
            recycle();
        }
    }
}
