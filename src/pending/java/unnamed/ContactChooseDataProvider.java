/*
 * Supplies the data behind a contact picker by browsing the department tree page by page and by
 * running keyword searches, turning ContactItem objects into ContactChooseItemData rows. Browsing
 * goes from loadChildren into loadDataNoneSearchMode, which asks DepartmentLoader for a page and,
 * in the loader callback, builds rows with createItemData, merges them with
 * ContactListUtil.mergeItems, filters them with filterItems and reports them through a
 * ContactResultCallback. Searching starts at onSearchStart, which stores the keyword and callback
 * before calling searchHelper. onDataSearchResult later splits the hits, builds sectioned rows
 * with buildSearchResult and sends them out through deliverResult. Both paths attach
 * getInitialData, which hands over the preselected items only on its first call.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.choose.ContactChooseItemData;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.logic.CorpGroupService;
import com.tencent.weworklocal.foundation.logic.CorpService;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ContactChooseDataProvider
extends ContactChooseCallback<ContactChooseItemData> implements ContactDataListener<ContactItem>, UserInfo.Listener
{

	/**
	 * Configuration read throughout: config flags, fixedSelectedIds, includeCorpGroupItems and
	 * selectedItems.
	 */
	public ContactItemChooseDataProvider_Params params;
	/**
	 * Built in the constructor with this provider as its listener, so its hits arrive in
	 * onDataSearchResult.
	 */
	public DataSearchHelper searchHelper = null;

	/**
	 * Bitmask changed only by updateFilterFlag.
	 */
	public int filterFlags = 0;
	/**
	 * Keyword of the most recent onSearchStart; onDataSearchResult treats a result whose search
	 * key differs from it as stale.
	 */
	public String searchKeyword = null;
	/**
	 * Callback of the most recent onSearchStart, used by deliverResult; while it is null, search
	 * results are dropped.
	 */
	public ContactResultCallback<ContactChooseItemData> resultCallback;

	/**
	 * Set by the first getInitialData call and never cleared here, so the selected items are
	 * handed out once per provider.
	 */
	public boolean hasLoaded = false;

	/**
	 * Created lazily and reused for every first-page department load; each load calls setup on it,
	 * which overwrites the previous request's state.
	 */
	public DepartmentContactCallback departmentCallback;

	public ContactChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params) {
		this.params = params;
		searchHelper = new DataSearchHelper(this);

		// The UserInfo listener is registered only when isSelectDepartmentChildren is 0.
		if (this.params.config.isSelectDepartmentChildren == 0) {
			UserInfo.addListener(null, this);
		}
	}

	/**
	 * Sets the filterFlag bits when searchKeyword equals the stored keyword and clears them
	 * otherwise, including for a null keyword. onSearchStart stores the keyword first, so a
	 * non-null text sets bit 1 (filterFlags 0 becomes 1) and a null text clears it.
	 */
	public void updateFilterFlag(String searchKeyword, int filterFlag) {
		if (searchKeyword != null && searchKeyword.equals(this.searchKeyword)) {
			filterFlags |= filterFlag;
		} else {
			filterFlags &= ~filterFlag;
		}
	}

	@Override
	public void onPageChanged(int pageIndex) {
	}

	/**
	 * Lays out search hits in a fixed order: chats, then users, then departments. Each group is
	 * introduced by a header row built from a synthetic ContactItem with a negative id and section
	 * type 1. The chat header appears only when isAddSectionItem is true, while the user and
	 * department headers go before the first entry whose mType is 1 or 2. For example, 2 chats, 1
	 * user and 1 department give 7 rows: chat header, 2 chats, user header, user, department
	 * header, department. Every content row gets display type 3.
	 */
	public List<ContactChooseItemData> buildSearchResult(List<ContactItem> users, List<ContactItem> departments,
			List<ContactItem> chats, boolean isAddSectionItem)
	{
		// A raw list, so header rows typed as ContactChooseItemBase and data rows can share it.
		List result = new ArrayList<>();

		int chatCount = WwUtil.size(chats);
		if (chatCount > 0) {
			if (isAddSectionItem) {
				int sectionType = 1;
				ContactItem data = new ContactItem(-1002, 0);
				ContactChooseItemBase item = new ContactChooseItemData(data);
				item.setItemId(data.getItemId());
				item.setSectionType(sectionType);
				result.add(item);
			}

			// Chat rows are built directly rather than through createItemData, so they get no
			// parent, no item type and no fixed-selection handling.
			for (ContactItem contactItem : chats) {
				int sectionType = 0;
				int displayType = 3;
				ContactChooseItemData item = new ContactChooseItemData(contactItem);
				item.setItemId(contactItem.getItemId());
				item.setSectionType(sectionType);
				item.setDisplayType(displayType);
				result.add(item);
			}
		}

		int userCount = WwUtil.size(users);
		if (userCount > 0) {
			int itemId = 0;
			boolean bAddUserSection = true;
			for (ContactItem contactItem : users) {
				if (contactItem.mType == 1 && bAddUserSection) {
					bAddUserSection = false;

					itemId = -1001;
					int sectionType = 1;
					ContactItem data = new ContactItem(itemId, 0);
					ContactChooseItemBase item = new ContactChooseItemData(data);
					item.setItemId(data.getItemId());
					item.setSectionType(sectionType);
					result.add(item);
				}
				int displayType = 3;
				ContactChooseItemData data = createItemData(contactItem, null, null);
				data.setDisplayType(displayType);
				result.add(data);
			}
		}

		int depCount = WwUtil.size(departments);
		if (depCount > 0) {
			// When users come before the departments, the last row is the last user row, and it
			// gets a divider that separates the two groups.
			if (userCount > 0) {
				ContactChooseItemData data = (ContactChooseItemData) result.get(WwUtil.size(result) - 1);
				boolean dividerVisable = true;
				data.setDividerVisible(dividerVisable);
			}

			int itemId = 0;
			boolean bAddDepSection = true;
			for (ContactItem contactItem : departments) {
				if (contactItem.mType == 2 && bAddDepSection) {
					bAddDepSection = false;

					itemId = -1005;
					int sectionType = 1;
					ContactItem data = new ContactItem(itemId, 0);
					ContactChooseItemBase item = new ContactChooseItemData(data);
					item.setItemId(data.getItemId());
					item.setSectionType(sectionType);
					result.add(item);
				}
				int displayType = 3;
				ContactChooseItemData data = this.createItemData(contactItem, null, null);
				data.setDisplayType(displayType);
				result.add(data);
			}
		}

		return result;
	}

	/**
	 * Wraps one ContactItem in a row and copies the parent's item type when a parent is given.
	 * Rows with data type 2 become selectable and, if unchecked while the parent is checked, take
	 * the enterprise icon. Any row whose remote id is in params.fixedSelectedIds is forced to
	 * checked and disabled. currentDatas is not read.
	 */
	public ContactChooseItemData createItemData(ContactItem contactItem, ContactChooseItemData parent,
			List<ContactChooseItemData> currentDatas)
	{
		ContactItem ci = contactItem;

		ContactChooseItemData data = new ContactChooseItemData(ci);
		data.setItemId(ci.getItemId());

		if (parent != null)
			data.setItemType(parent.getItemType());

		if (data.getDataType() == 2) {
			data.setSelectable(true);

			if (!data.isChecked()
					&& parent != null && parent.isChecked()) {
				int iconRes = R.drawable.icon_enterprise;
				data.setIconRes(iconRes);
			}
		}

		if (WwUtil.contains(params.fixedSelectedIds, data.getRemoteId())) {
			data.setChecked(true);
			data.setDisabled(true);
		}

		data.getViewType();

		// Links the row to its parent, which is null for top-level rows.
		data.setParentItem(parent);

		return data;
	}

	/**
	 * Combines five flag bits into the mask 0x067 (decimal 103) for the search helper; results
	 * come back asynchronously through onDataSearchResult.
	 */
	public void startSearch(String keyword) {
		int flags = 0;
		flags |= 0x001;
		flags |= 0x002;
		flags |= 0x004;
		flags |= 0x020;
		flags |= 0x040;
		searchHelper.search(keyword, flags);
	}

	/**
	 * Returns a new list of the items for which shouldShowItem(item, true) is true, and an empty
	 * list for null input. Because the base shouldShowItem always returns true, this copies every
	 * item unless a subclass overrides shouldShowItem.
	 */
	public List<ContactChooseItemData> filterItems(List<ContactChooseItemData> items) {
		List<ContactChooseItemData> destItems = new ArrayList<>(20);
		if (items == null)
			return destItems;

		Logger2.log("ContactItemChooseDataProvider", "filterContactItems, filterType:", WwUtil.size(items),
				this.params.config.mItemFilterType);
		Iterator<ContactChooseItemData> iterator = items.iterator();

		while(true) {
			while(iterator.hasNext()) {
				ContactChooseItemData data = (ContactChooseItemData) iterator.next();
				boolean bAdd = false;

				if (shouldShowItem(data, true)) {
					bAdd = true;
				}

				if (bAdd) {
					destItems.add(data);
				}
			}

			return destItems;
		}
	}

	/**
	 * Delivers results only while the stored keyword still equals the helper's current search key.
	 * A mismatch, including a null stored keyword, delivers an empty list instead, and a matching
	 * key with no callback delivers nothing. The contacts list feeds both the user filter and the
	 * department filter, each keeping only its own mType. array, otherItems, extraItems and the
	 * index arguments are not used.
	 */
	@Override
	public void onDataSearchResult(@Nullable List<ContactItem> array, List<ContactItem> contacts, List<ContactItem> chats,
			List<ContactItem> otherItems, List<ContactItem> extraItems, int outOfBoundStartIndex, boolean filtered,
			int outOfBoundEndIndex) {
		Logger2.log("ContactItemChooseDataProvider", "onDataSearchResultCallback()", WwUtil.size(contacts), WwUtil.size(chats), WwUtil.size(otherItems));
		List<ContactChooseItemData> searchResult = new ArrayList();
		if (this.searchKeyword != null && this.searchKeyword.equals(this.searchHelper.getSearchKey())) {
			if (this.resultCallback != null) {
				List<ContactItem> userResult = this.filterUserItems(contacts);
				List<ContactItem> departmentResult = this.filterDepartmentItems(contacts);
				List<ContactItem> chatResult = this.excludeChatItems(chats);

				searchResult = this.buildSearchResult(userResult, departmentResult, chatResult, true);
				deliverResult(searchResult);
			}
		} else {
			deliverResult(searchResult);
		}
	}

	/**
	 * Returns null, not an empty list, when chats is null or empty. Otherwise it keeps the items
	 * that have no conversation or whose conversation is neither dismissed nor frozen.
	 */
	public final List<ContactItem> excludeChatItems(List<ContactItem> chats) {
		if (WwUtil.size(chats) <= 0) {
			return null;
		} else {
			List<ContactItem> items = new ArrayList();
			Iterator<ContactItem> iterator = chats.iterator();

			while(true) {
				ContactItem ci;
				ConversationItem2 conv;

				do {
					if (!iterator.hasNext())
						return items;

					ci = iterator.next();
					conv = ci.mConvsationItem;
				} while (conv != null && (conv.isDismissed() || ci.mConvsationItem.isFrozen()));

				items.add(ci);
			}
		}
	}

	/**
	 * Keeps items with mType 2; when params.includeCorpGroupItems is false, it drops those for
	 * which isItemInGroup is true. The result is never null.
	 */
	public List<ContactItem> filterDepartmentItems(List<ContactItem> deps) {
		List<ContactItem> departResult = new ArrayList();
		if (WwUtil.size(deps) > 0) {
			Iterator<ContactItem> iterator = deps.iterator();

			while(true) {
				ContactItem contactItem;
				while(true) {
					if (!iterator.hasNext())
						return departResult;

					contactItem = iterator.next();
					if (contactItem.mType == 2 && (this.params.includeCorpGroupItems || !this.isItemInGroup(contactItem))) {
						break;
					}
				}

				departResult.add(contactItem);
			}
		} else {
			return departResult;
		}
	}

	/**
	 * Keeps items with mType 1 whose user is in the same corp, plus, only when
	 * params.includeCorpGroupItems is set, those that isItemInGroup finds. Because && binds
	 * tighter than ||, a same-corp user passes whatever the flag is. Empty input gives an empty
	 * list, not null.
	 */
	public List<ContactItem> filterUserItems(List<ContactItem> users) {
		List<ContactItem> userResult = new ArrayList();
		if (WwUtil.size(users) > 0) {
			Iterator<ContactItem> iterator = users.iterator();

			while(true) {
				ContactItem contactItem;
				while(true) {
					if (!iterator.hasNext()) {
						return userResult;
					}

					contactItem = iterator.next();
					if (contactItem.mType == 1 && (ConversationManager.getInstance().isSameCorp(contactItem.mUser) || this.params.includeCorpGroupItems && this.isItemInGroup(contactItem))) {
						break;
					}
				}

				userResult.add(contactItem);
			}
		} else {
			return userResult;
		}
	}

	/**
	 * Returns the largest headID among rows with data type 1 that carry user extras, or 0 when
	 * there are none; null entries are skipped. For headIDs 5, 12 and 7 it returns 12. Both
	 * DepartmentLoader calls receive this value.
	 */
	public final long findMaxHeadId(List<ContactChooseItemData> items) {
		int itemCount = WwUtil.size(items);
		long maxHeadId = 0L;
		if (itemCount > 0) {
			for (ContactChooseItemData data : items) {
				if (data != null && data.getDataType() == 1 && data.getContactItem().getUserExtras() != null) {
					long headID = data.getContactItem().getUserExtras().headID;
					if (headID > maxHeadId) {
						maxHeadId = headID;
					}
				}
			}
		}
		return maxHeadId;
	}

	/**
	 * Corp types 1 and 2 map to fixed strings, and a root department row (see
	 * isRootDepartmentItem) uses its own label when that label has text. Everything else,
	 * including a root row with an empty label, falls back to the superclass.
	 */
	@Override
	public String getItemTitle(ContactChooseItemData item, int index) {
		if (item != null && item.getCorpType() == 1) {
			return WwUtil.getString(R.string.contact_list_circle_corp_contact);
		} else if (item != null && item.getCorpType() == 2) {
			return WwUtil.getString(R.string.contact_list_group_corp_contact);
		} else if (this.isRootDepartmentItem(item)) {
			if (item != null && !StringUtil.isEmptyText(item.getLabel())) {
				return item.getLabel().toString();
			}
		}

		return super.getItemTitle(item, index);
	}

	/**
	 * This method and getEmptyText share two special cases: an active search with no keyword text,
	 * and a row of item type 1 whose department info has isGroupForbidAccess set.
	 */
	@Override
	public int getItemIcon(ContactChooseItemData item, boolean serach, String keyword) {
		if (serach && !StringUtil.hasText(keyword)) {
			return R.drawable.myfile_list_search;
		} else if (item != null
				&& item.getItemType() == 1
				&& item.getContactItem() != null
				&& item.getContactItem().getDepartment() != null
				&& item.getContactItem().getDepartment().getInfo().isGroupForbidAccess
		) {
			return R.drawable.icon_enterprise_empty;
		}

		return super.getItemIcon(item, serach, keyword);
	}

	@Override
	public String getEmptyText(ContactChooseItemData item, boolean search, String keyword) {
		if (search && !StringUtil.hasText(keyword)) {
			return WwUtil.getString(R.string.myfile_search_empty);
		} else if (item != null
				&& item.getItemType() == 1
				&& item.getContactItem() != null
				&& item.getContactItem().getDepartment() != null
				&& item.getContactItem().getDepartment().getInfo().isGroupForbidAccess
		) {
			return WwUtil.getString(R.string.contact_list_empty_for_group_corp_forbidden);
		}

		return super.getEmptyText(item, search, keyword);
	}

	/**
	 * Hook for rows shown above the top-level department list; the base returns null, and
	 * loadChildren then adds nothing.
	 */
	public List<ContactChooseItemData> getExtraItems(List<ContactChooseItemData> items) {
		return null;
	}

	/**
	 * Resolves the preselected items from params.selectedItems on the first call and returns null
	 * on every later call. Search and browse results both call it, so only the first result
	 * delivered carries the initial selection.
	 */
	public List<ContactChooseItemData> getInitialData() {
		if (this.hasLoaded)
			return null;
		else {
			this.hasLoaded = true;
			List<ContactChooseItemData> result = SelectedItemResolver.resolve(this.params.selectedItems, ContactChooseItemData.class);
			return result;
		}
	}

	/**
	 * Reports error code 0 with no parent row and passes getInitialData along. When no search
	 * callback is set it does nothing, and the initial selection is not used up.
	 */
	public void deliverResult(List<ContactChooseItemData> searchResult) {
		if (this.resultCallback != null) {
			this.resultCallback.onResult(0, null, searchResult, getInitialData(), false, false, null);
		}
	}

	@Override
	public void onDataChanged(List departments, List users, List chats, List datas) {
		DataChangeNotifier.notifyDataChanged(this, departments, users, chats, datas);
	}

	/**
	 * For mType 1, the user counts as grouped when the corp-group service or the circle lookup
	 * finds it. For mType 2, a department counts when its info extras carry a positive groupId.
	 * Null items and other types return false.
	 */
	public final boolean isItemInGroup(ContactItem item) {
		if (item == null) {
			return false;
		} else {
			boolean bInGroup = false;
			if (item.mType == 1) {
				bInGroup = CorpGroupService.getService().IsExistInGroup(item.mUser) || CorpService.getService().IsExistInCircle(item.mUser);
			} else if (item.mType == 2) {
				if (item.mDepartment != null && item.mDepartment.getInfo() != null
						&& item.mDepartment.getInfo().extras != null && item.mDepartment.getInfo().extras.groupId > 0L) {
					bInGroup = true;
				}
			}

			return bInGroup;
		}
	}

	@Override
	public boolean checkForbiddenEnter(Activity activity, ContactChooseItemData item) {
		if (item != null
				&& (item.getCorpType() == 2
					|| item.getContactItem() != null && item.getContactItem().getFlags() == 10
					)
				&& AppChannelUtil.getInstance().isForbiddenToEnterDepartmentForNotCorpAuthed(activity)
		) {
			return true;
		}

		return super.checkForbiddenEnter(activity, item);
	}

	/**
	 * The filter that filterItems applies; the base accepts every item.
	 */
	public boolean shouldShowItem(ContactChooseItemData item, boolean checkSelectedType) {
		return true;
	}

	/**
	 * Passed as the lazy flag to the first-page department load; the base never loads lazily.
	 */
	public boolean isLazyLoad() {
		return false;
	}

	@Override
	public boolean onItemSelect(Activity activity, ContactChooseItemData itemData, boolean checked,
			List<ContactChooseItemData> currentDatas, List<ContactChooseItemData> allDatas) {
		return false;
	}

	/**
	 * Rows of corp type 2 go to loadDepartmentOnly. Anything else goes to loadDataNoneSearchMode
	 * with a wrapping callback that puts extra rows in front of the department rows.
	 */
	@Override
	public void loadChildren(ContactChooseItemData data, List<ContactChooseItemData> loadedDatas,
			List<ContactChooseItemData> selectedDatas, int limit, ContactResultCallback<ContactChooseItemData> resultCallback) {
		final ContactChooseItemData parent = data;
		if (data != null && data.getCorpType() == 2) {
			loadDepartmentOnly(data, selectedDatas, resultCallback);
		} else {
			final List<ContactChooseItemData> selected = selectedDatas;
			final List<ContactChooseItemData> loaded = loadedDatas;
			final ContactResultCallback<ContactChooseItemData> callback = resultCallback;
			loadDataNoneSearchMode(parent, true, loaded, selected, new ContactResultCallback<ContactChooseItemData>() {
				@Override
				public void onResult(int errorCode, ContactChooseItemData parent2, List<ContactChooseItemData> datas, List<ContactChooseItemData> selectedDatas, boolean isLoaded, boolean isAddArrowItem, List<String> searchContactArray) {
					List<ContactChooseItemData> items = new ArrayList<>();
					// Extra rows are added only for the top level, where the requested parent
					// (captured from the outer call) is null, even when the loader reports a
					// different parent2 after skipping a root.
					if (parent == null) {
						List<ContactChooseItemData> extraItems = ContactChooseDataProvider.this.getExtraItems(datas);
						if (WwUtil.size(extraItems) > 0) {
							items.addAll(extraItems);
						}
					}

					// The department header title goes on the first data row only when extra rows
					// come before it, which separates the two groups.
					if (WwUtil.size(datas) > 0 && WwUtil.size(items) > 0) {
						datas.get(0).setHeaderTitle(WwUtil.getString(R.string.contact_department));
					}

					items.addAll(datas);
					// params.config.isShowAllSelectBtn replaces the loader's isAddArrowItem value
					// in the forwarded call.
					callback.onResult(errorCode, parent2, items, selectedDatas, isLoaded, ContactChooseDataProvider.this.params.config.isShowAllSelectBtn, searchContactArray);
				}
			});
		}

	}

	public final void loadDepartmentOnly(ContactChooseItemData parent, List<ContactChooseItemData> selected, ContactResultCallback<ContactChooseItemData> callback) {
	}

	/**
	 * Loader callback for first-page loads, kept in departmentCallback and re-armed by setup
	 * before each request; its fields describe the request it answers.
	 */
	public class DepartmentContactCallback implements DepartmentLoadCallback {
		public Department department;
		public ContactChooseItemData parentItem;
		public List<ContactChooseItemData> loadedItems;
		public List<ContactChooseItemData> selectedItems;
		public ContactResultCallback resultCallback;

		@Override
		public void onGetContactAndDepartments2(int requestId, Department department2, List<IContactItem> contacts, long[] flags) {
			Logger2.log("ContactItemChooseDataProvider", "loadDataNoneSerachModeSub() -> onGetContactAndDepartments()", contacts == null ? "null" : Integer.valueOf(contacts.size()));
			// Compares by reference with the department from the last setup, so a reply to a
			// request that setup has since replaced is ignored.
			if (department == department2) {
				boolean dataHandled = false;
				// Root auto-skip: at the top level, when the loader returns exactly one item with
				// a department, that department becomes the parent and its contents are loaded
				// instead. loadedItems is empty on this path, so the nested call uses this
				// callback again and its setup overwrites the current request.
				if (ContactChooseDataProvider.this.params.config.loadDepartmentAutoSkipRoot && department == null) {
					if (contacts != null && contacts.size() == 1) {
						for (IContactItem contact : contacts) {
							if (contact != null && contact.getDepartment() != null) {
								ContactItem contactItem = ContactItem.fromIContactItem(contact);
								ContactChooseItemData root = ContactChooseDataProvider.this.createItemData(contactItem, parentItem, selectedItems);
								ContactChooseDataProvider.this.loadDataNoneSearchMode(root, true, loadedItems, selectedItems, resultCallback);
								dataHandled = true;
								break;
							}
						}
					}
				}

				if (!dataHandled) {
					// True when the page reached the 3000-item page size; it is passed in the
					// isLoaded position of onResult.
					boolean hasMore = contacts != null && contacts.size() >= 3000;
					List<ContactChooseItemData> result = new ArrayList<>();
					if (contacts != null) {
						for (IContactItem contact : contacts) {
							ContactItem contactItem = ContactItem.fromIContactItem(contact);
							ContactChooseItemData contactData = ContactChooseDataProvider.this.createItemData(contactItem, parentItem, selectedItems);
							result.add(contactData);
						}
					}

					// Rows are merged by ContactListUtil.mergeItems and then passed through
					// filterItems before they are reported.
					List<ContactChooseItemData> mergedContactDatas = ContactListUtil.mergeItems(result, true);
					List<ContactChooseItemData> filteredContactDatas = ContactChooseDataProvider.this.filterItems(mergedContactDatas);

					resultCallback.onResult(0, parentItem, filteredContactDatas, ContactChooseDataProvider.this.getInitialData(), hasMore, ContactChooseDataProvider.this.params.config.isShowAllSelectBtn, null);
				}
			}
		}

		/**
		 * Must run before each request that uses this callback, because
		 * onGetContactAndDepartments2 reads only these fields.
		 */
		public void setup(Department department, ContactChooseItemData parentItem, List<ContactChooseItemData> loadedItems, List<ContactChooseItemData> selectedItems, ContactResultCallback resultCallback) {
			this.department = department;
			this.parentItem = parentItem;
			this.loadedItems = loadedItems;
			this.selectedItems = selectedItems;
			this.resultCallback = resultCallback;
		}
	}

	/**
	 * Loads one level under parent, or the top level when parent or its contact is null. With no
	 * rows loaded yet, it requests the first page through the shared departmentCallback. Otherwise
	 * it requests sub-departments with a fresh callback that adds the new rows after the already
	 * loaded ones. Both requests use a page size of 3000 and the largest headID among the loaded
	 * rows.
	 */
	public void loadDataNoneSearchMode(ContactChooseItemData parent, boolean showMembers, List<ContactChooseItemData> loaded, List<ContactChooseItemData> selected, ContactResultCallback callback) {
		long maxHeadId = this.findMaxHeadId(loaded);
		Department department = parent != null && parent.getContactItem() != null ? parent.getContactItem().getDepartment() : null;
		Logger2.log("ContactItemChooseDataProvider", "loadDataNoneSerachModeSub()", WwUtil.size(loaded), isLazyLoad(), maxHeadId, 3000);
		if (WwUtil.size(loaded) <= 0) {
			if (this.departmentCallback == null) {
				this.departmentCallback = new DepartmentContactCallback();
			}

			this.departmentCallback.setup(department, parent, loaded, selected, callback);
			int pageSize = 3000;
			DepartmentLoader.loadDepartments(department, this.departmentCallback, maxHeadId, pageSize, isLazyLoad());
		} else {
			final ContactChooseItemData parent2 = parent;
			final List<ContactChooseItemData> loaded2 = loaded;
			final Department department2 = department;
			final List<ContactChooseItemData> selected2 = selected;
			final ContactResultCallback callback2 = callback;
			// Each of these requests gets its own callback, so a later request cannot overwrite
			// these captured values the way it overwrites departmentCallback's fields.
			DepartmentLoader.loadSubDepartments(department, new DepartmentLoadCallback() {
				@Override
				public void onGetContactAndDepartments2(int requestId, Department department3, List<IContactItem> contacts, long[] flags) {
					Logger2.log("ContactItemChooseDataProvider", "loadDataNoneSerachModeSub() -> getSubDepartmentUsers --> onGetContactAndDepartments()", WwUtil.size(contacts));
					if (department3 == department2) {
						boolean dataHandled = false;
						// Unlike the first-page path, this root skip ignores
						// loadDepartmentAutoSkipRoot; it needs only the top level and a single
						// returned item with a department. The nested call receives the non-empty
						// loaded2, so it goes through loadSubDepartments again.
						if (department2 == null && contacts != null && contacts.size() == 1) {
							for (IContactItem contact : contacts) {
								if (contact != null && contact.getDepartment() != null) {
									ContactItem contactItem = ContactItem.fromIContactItem(contact);
									ContactChooseItemData root = ContactChooseDataProvider.this.createItemData(contactItem, parent2, selected2);
									ContactChooseDataProvider.this.loadDataNoneSearchMode(root, true, loaded2, selected2, callback2);
									dataHandled = true;
									break;
								}
							}
						}

						if (!dataHandled) {
							boolean hasMore = contacts != null && contacts.size() >= 3000;

							List<ContactChooseItemData> result = new ArrayList<>();
							// The callback receives the previously loaded rows followed by the new
							// page.
							result.addAll(loaded2);

							if (WwUtil.size(contacts) > 0) {
								for (IContactItem contact : contacts) {
									ContactItem contactItem = ContactItem.fromIContactItem(contact);
									ContactChooseItemData contactData = ContactChooseDataProvider.this.createItemData(contactItem, parent2, selected2);
									result.add(contactData);
								}
							}

							List<ContactChooseItemData> mergedContactDatas = ContactListUtil.mergeItems(result, true);
							List<ContactChooseItemData> filteredContactDatas = ContactChooseDataProvider.this.filterItems(mergedContactDatas);

							callback2.onResult(0, parent2, filteredContactDatas, ContactChooseDataProvider.this.getInitialData(), hasMore, ContactChooseDataProvider.this.params.config.isShowAllSelectBtn, null);
						}
					}
				}
			}, maxHeadId, 3000);
		}

	}

	/**
	 * The keyword and callback are stored before updateFilterFlag compares against the keyword and
	 * before startSearch runs. That way the asynchronous onDataSearchResult finds a matching
	 * keyword and a callback to deliver to.
	 */
	@Override
	public void onSearchStart(ContactChooseItemData parent, String searchText, List<ContactChooseItemData> currentDatas,
			List<ContactChooseItemData> allDatas, ContactResultCallback<ContactChooseItemData> callback) {
		super.onSearchStart(parent, searchText, currentDatas, allDatas, callback);
		this.searchKeyword = searchText;
		this.resultCallback = callback;
		this.updateFilterFlag(searchText, 1);
		this.startSearch(searchText);
	}

	@Override
	public boolean isNonRootDepartment(ContactChooseItemData itemData) {
		if (itemData == null) {
			return false;
		} else if (itemData.getDataType() != 2 || itemData.getContactItem().getDepartment() == null) {
			return false;
		} else {
			long parentRemoteId = itemData.getContactItem().getDepartment().getInfo().parentDepartmentRemoteId;
			long rootDepartmentId = AccountManager.getInstance().getRootDepartmentId();
			return parentRemoteId > 0L && itemData.getContactItem().getDepartment().getRemoteId() != rootDepartmentId;
		}
	}

	/**
	 * Treats a department row as root when it has no department, its parent remote id is 0 or
	 * less, or its remote id equals the account's root department id. For example, a department
	 * whose parentDepartmentRemoteId is 0 is root even when its id differs from the root id. Rows
	 * of other data types are never root.
	 */
	public final boolean isRootDepartmentItem(ContactChooseItemData item) {
		boolean isRootDepartmentItem = false;
		if (item != null && item.getDataType() == 2) {
			// A missing department gives -1 here, which the check below also treats as root.
			long parentRemoteId = item.getContactItem().getDepartment() == null ? -1L : item.getContactItem().getDepartment().getInfo().parentDepartmentRemoteId;
			long rootDepartmentId = AccountManager.getInstance().getRootDepartmentId();
			if (item.getContactItem().getDepartment() == null
					|| parentRemoteId <= 0L
					|| item.getDepartmentRemoteId() == rootDepartmentId
			) {
				isRootDepartmentItem = true;
			}
		}

		return isRootDepartmentItem;
	}
}
