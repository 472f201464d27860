package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CollectionFileListLoadMoreView;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.contact.model.UnitGroupService;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IConversation;
import com.tencent.weworklocal.foundation.callback.IGetPartyAllVidCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IContactServiceObserver;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;
import com.tencent.weworklocal.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.UserManager;
import unnamed.CurrentUserHelper;
import unnamed.AiRobotManager;
import unnamed.ContactListHelper;
import unnamed.CleanChatItem;
import unnamed.StringResIds;
import unnamed.DepartmentLoadCallback;
import unnamed.CommonSelectHelper;
import unnamed.DialogUtil;
import unnamed.ContactLoadCallback;
import unnamed.ItemIdUtil;
import unnamed.ContactQueryParams;
import unnamed.DataChangeListener;
import unnamed.UserInfoFetcher;
import unnamed.UserMapCallback;
import unnamed.WatermarkUtil;
import unnamed.ConversationComparator;
import unnamed.ItemCache;
import unnamed.FeatureFlags2;
import unnamed.ContactItemListener;
import unnamed.DepartmentAsyncLoader;
import unnamed.CorpInfoManager;
import unnamed.ViewUtil;
import unnamed.EmptyStateResIds;
import unnamed.Logger2;

/**
 * Selection list for contacts, departments and conversations; the data source is picked in
 * loadDataByMode from sourceType and params.
 */
@SuppressLint("ValidFragment")
public class CommonSelectFragment extends SuperFragment
		implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickListener,
		ContactItemListener<ContactItem>, TopBarView.OnTitleActionListener, DataChangeListener,
		ContactListHelper.Listener, View.OnClickListener, PictureGridAdapter.Callback {
	/**
	 * Static, so every instance shares one search key; clearRefreshFlag and the click reports read
	 * it.
	 */
	public static String searchKey = null;
	public DepartmentLoadCallback contactPresenter;
	public DepartmentLoadCallback deptRefreshCallback;
	public int extraMode;
	public long lastLoadTime;
	public boolean isLoading = false;
	public ItemCache itemCache = new ItemCache();
	public SuperListView listView = null;
	public PictureGridAdapter adapter = null;
	public Department department = null;
	public boolean isDepartmentSelected = false;
	public TopBarView topBarView = null;
	public String titleText = null;
	public SelectResultListener selectResultListener = null;
	public CommonSelectFragment_CommonSelectParams params = null;
	public int refreshMask = 0;
	public List<ContactItem> cachedItems = null;
	public boolean dataLoaded = false;
	public DataSearchHelper searchHelper = null;
	public EmptyView emptyView = null;
	public List<ContactItem> departmentItems = null;
	public long[] deptIds = null;
	public long[] selectedIds = null;
	public String[] excludedNames = null;
	public String[] searchKeywords;
	public CollectionFileListLoadMoreView loadMoreView;
	public LinearLayout bottomBar;
	public int sourceType;
	public long lastRequestTime;
	public boolean isSearching;
	public ImageView actionIcon;
	public UnitGroupService unitGroupService;
	public boolean isMultiSelect;
	public IDepartmentServiceObserver departmentObserver;
	public IContactServiceObserver contactObserver;
	public Runnable searchRunnable;

	public final void reportConversationView() {
		IConversation conversationInterface = UserManager.getInstance();
		CommonSelectFragment_CommonSelectParams params2 = params;
		// The custom id is used only when the flag is set and lastRequestTime is non-zero;
		// otherwise it falls back to params.conversationId.
		long conversationId = (params2.useCustomConversationId && lastRequestTime != 0)
				? lastRequestTime
				: params2.conversationId;

		CleanChatItem convItem = conversationInterface
				.getConversationItem(conversationId);

		// With no matching conversation item, nothing is reported.
		if (convItem != null) {
			searchHelper.reportClick(searchKey,
					convItem.getConversationKey(),
					117);
		}
	}

	public final boolean isSelectedInHost(HashSet<Long> set) {
		if (getActivity() instanceof CommonSelectActivity) {
			return ((CommonSelectActivity) getActivity()).containsSelection(set);
		}
		return false;
	}

	public final void reportConversationFlag(boolean isAdd) {
		// Always reads params.conversationId and ignores useCustomConversationId.
		CleanChatItem convItem = UserManager.getInstance()
				.getConversationItem(params.conversationId);

		searchHelper.reportClick(searchKey,
				convItem.getConversationKey(),
				isAdd ? 108 : 109);
	}

	public final void handleWxShareResult() {
		try {
			int flag = WXEntryActivity.isSuccessFlag;
			// -1 means no share result is pending.
			if (flag == -1)
				return;

			Logger2.warn("CommonSelectFragment",
					"checkWxShareResult WXEntryActivity.isSuccessFlag=",
					flag);

			Conversation inviteConv = UserManager
					.getInstance()
					.sInviteConv();

			if (inviteConv != null) {
				long convId = UserManager
						.getInstance()
						.getLocalId(inviteConv.getInfo());

				AiRobotManager
						.getInstance()
						.startActivityByConversation_MessageListActivity(convId,
								true);
				finish();
			}

			// A flag of 0 closes the fragment even when no invite conversation was found.
			if (WXEntryActivity.isSuccessFlag == 0) {
				finish();
			}
		} finally {
			// Reset in finally so a result is handled only once, even if opening the conversation
			// throws.
			WXEntryActivity.isSuccessFlag = -1;
		}
	}

	public final void setupAdapter(PictureGridAdapter adapter) {
		this.adapter = adapter;

		// setConversationMode receives isConversationDisabled().
		adapter.setConversationMode(isConversationDisabled());
		adapter.setUnitGroupService(unitGroupService);
		adapter.setDepartment(department);
		adapter.setPresetItems(departmentItems,
				deptIds,
				selectedIds);

		CommonSelectFragment_CommonSelectParams params2 = params;
		if (params2 != null) {
			adapter.setDisplayOption(params2.displayOption);
		}
	}

	public void hideLoadingViews() {
		bottomBar.setVisibility(View.GONE);
		actionIcon.setVisibility(View.GONE);
	}

	public void clearRefreshFlag(String search, int flag) {
		// A result for a null or outdated search leaves the mask unchanged.
		if (search == null || !search.equals(searchKey)) {
			return;
		}

		// Clears only the bits of flag. Example: mask 0b110 with flag 0b010 gives 0b100.
		refreshMask = (refreshMask & ~flag);
	}

	public void setCurrentDepartment(Department dept) {
		department = dept;
		// A missing department or one without parent counts as the root
		isDepartmentSelected = department == null
				|| 0L == department.getInfo().parentDepartmentRemoteId;

		PictureGridAdapter adapter = this.adapter;
		if (adapter != null) {
			adapter.setDepartment(dept);
		}
		// lastLoadTime receives the target department id, not a time.
		lastLoadTime = getTargetDepartmentId();
	}

	public void filterDisplayItems(List<ContactItem> source) {
		// cachedItems is never left null; a null source gives an empty list.
		if (source == null) {
			cachedItems = new ArrayList<ContactItem>();
			return;
		}

		if (!isConversationDisabled()) {
			cachedItems = source;
			return;
		}

		List<IContactItem> members = UserManager
				.getInstance()
				.getConversationMemberList();
		// Without a member list, the whole source is kept.
		if (members == null) {
			cachedItems = source;
			return;
		}

		cachedItems = new ArrayList<ContactItem>();

		for (ContactItem item : source) {
			// Self and corp items are kept whether or not they are members.
			if (ItemIdUtil.isSelfItem(item.getItemId())
					|| ItemIdUtil.isCorpItem(item.getItemId())
					|| members.contains(item)) {
				cachedItems.add(item);
			}
		}

		// Nothing matched the members: fall back to the full list
		if (cachedItems.size() == 0 && source.size() > 0) {
			cachedItems = source;
		}
	}

	public final void openDepartmentItem(ContactItem item) {
		UserManager.getInstance().prepareAllUsersOnce(new ConversationID(item.getItemId()));

		int count = 0;
		StringBuffer title = new StringBuffer();

		CleanChatItem chat = item.mConvsationItem;
		if (chat != null) {
			// With no conversation item, count stays 0 and the title is empty.
			count = chat.getMemberCount();

			if (item.mConvsationItem.useDefaultName()) {
				title.append(WwUtil.getString(StringResIds.defaultConversationName));
			} else {
				title.append(item.mConvsationItem.getName());
			}
		}

		openDepartment(null,
				-3,
				item.getItemId(),
				title.toString(),
				count);

		Logger2.info("CommonSelectFragment", "openDepartment");
	}

	public void applyAdapterSettings() {
		PictureGridAdapter adapter = createAdapter();
		adapter.setMultiSelect(isMultiSelect);

		// The contact watermark needs the corp setting, a department selection, and an unlocked
		// selection.
		if (CorpInfoManager.getInstance().isContactWatermarkEnabled()
				&& hasDepartmentSelection()
				&& !isSelectionLocked()) {
			adapter.setWatermarkEnabled(true);
			listView.setWaterMask(WatermarkUtil.getWatermark());
		}

		CommonSelectFragment_CommonSelectParams params2 = params;
		if (params2 != null) {
			int src = params2.entryType;
			if ((src == 102
					|| src == 100)
					&& CorpInfoManager.getInstance().isChatWatermarkEnabled()) {

				adapter.setWatermarkEnabled(true);
				listView.setWaterMask(WatermarkUtil.getWatermark());
			}
		}

		if (FeatureFlags2.itemActionsEnabled && canSelectItems()) {
			adapter.setActionListener(this);
			adapter.setStateListener(this);
		}

		adapter.setSourceType(sourceType);

		CommonSelectFragment_CommonSelectParams p = params;
		// The header is only switched off here, never back on.
		if (p != null && !p.showHeader) {
			adapter.headerEnabled = false;
		}

		adapter.setGuideEnabled(canShowConversationGuide());

		// setupAdapter stores the adapter in this.adapter, so the item cache below must be
		// assigned after this call.
		setupAdapter(adapter);

		if (params != null && params.useItemCache) {
			this.adapter.itemCache = itemCache;
		}
	}

	public void setPresetItems(List<ContactItem> items,
									long[] ids,
									long[] checked) {
		departmentItems = items;
		deptIds = ids;
		selectedIds = checked;
	}

	public final void showOutFriendWarning(ContactItem item,
									  DialogInterface.OnClickListener continueListener) {
		// Nothing is shown without configured warning text or when isItemDisabled(item) is false.
		if (StringUtil.isEmpty(params.addOutFriendWarning)
				|| !isItemDisabled(item)) {

			Logger2.info("CommonSelectFragment",
					"not external contact or no addOutFriendWarning");
			return;
		}

		String warning = params.addOutFriendWarning;
		// External and cross-corp contacts replace the configured text with their own warning.
		if (item.isExternalContact()) {
			warning = WwUtil.getString(StringResIds.externalContactWarning);

		} else if (item.isCrossCorpContact()) {
			warning = WwUtil.getString(StringResIds.crossCorpContactWarning);
		}

		// When continuing is not allowed, only an OK alert is shown and continueListener is never
		// called.
		if (!params.canContinueAddOutFriend) {
			DialogUtil.showAlert(getContext(),
					null,
					warning,
					WwUtil.getString(StringResIds.ok),
					null);
			return;
		}

		// External users skip the confirmation when creating a conversation
		if (this instanceof CreateConversationSelectFragment
				&& UserManager.getInstance().isExternal(item.getUser())) {
			if (continueListener != null) {
				// -1 is DialogInterface.BUTTON_POSITIVE, so this acts as if the user confirmed.
				continueListener.onClick(null, -1);
			}
			return;
		}

		DialogUtil.showConfirm(getContext(),
				null,
				warning,
				WwUtil.getString(StringResIds.ok),
				WwUtil.getString(StringResIds.cancel),
				continueListener);
	}

	public void loadDataByMode() {
		// The mail-address lookup takes precedence over every mode unless loadMode is 1.
		if (excludedNames != null
				&& params.loadMode != 1) {
			loadUsersByMailAddress();
			return;
		}

		// A locked selection skips all modes and goes straight to the matched contacts.
		if (!isSelectionLocked()) {
			int mode = sourceType;

			// Mode 7 falls through to the matched-contact loading below
			if (mode != 7) {
				if (mode == 100) {
					loadFavoriteList();
					return;
				}

				if (mode == 101) {
					List items = UserManager
							.getInstance()
							.getCollectionConvList();

					// With this flag, items whose data is not a CleanChatItem are dropped along
					// with excluded ones.
					if (hasFlag(params.selectFlags, 2)) {
						List filtered = new ArrayList<>();
						for (IContactItem item : (List<IContactItem>) items) {
							CleanChatItem chat = null;
							if (item.getData() instanceof CleanChatItem) {
								chat = (CleanChatItem) item.getData();
							}
							if (chat != null && !chat.isExcluded()) {
								filtered.add(item);
							}
						}
						items = filtered;
					}

					ConversationComparator comparator = new ConversationComparator();
					// The comparator is given the item count before sorting.
					comparator.setCount(items.size());
					Collections.sort(items, comparator);

					onDataLoaded(ContactItem.fromList(items));
					return;
				}

				if (mode == 21) {
					CommonSelectHelper.loadByParams(params, new ContactLoadCallback() {
						@Override
						public void onContactsLoaded(int i,
													 List<IContactItem> items,
													 List<String> keywords) {
							List filteredItems = new ArrayList<>();

							for (IContactItem item : items) {
								boolean isFriend = item.isFriend();
								boolean isExternalFriend = item.isExternalFriend();

								// Only friends and external friends are kept.
								if (!(isFriend || isExternalFriend)) {
									continue;
								}

								CleanChatItem chat = null;
								if (item.getData() instanceof CleanChatItem) {
									chat = (CleanChatItem) item.getData();
								}

								// Tests bit 2 of selectFlags. Example: selectFlags 5 gives (5 >>
								// 2) & 1 = 1, so restricted chats are skipped.
								if (((params.selectFlags >> 2) & 1) == 1 && chat != null && chat.isRestricted()) {
									continue;
								}

								if (!params.includeSystemConversation && chat != null && chat.getRemoteId() == 11002L) {
									continue;
								}

								filteredItems.add(ContactItem.fromItem(item));
							}

							CommonSelectFragment.setContactList(CommonSelectFragment.this,
									filteredItems);
							refreshSelectedKeys();

							adapter.notifyDataSetChanged();
							refreshView();
						}
					});
					return;
				}

				if (mode == -3) {
					CommonSelectFragment_CommonSelectParams params2 = params;
					// Here the custom flag alone picks lastRequestTime, with no non-zero check as
					// in reportConversationView.
					long targetId = params2.useCustomConversationId ? lastRequestTime : params2.conversationId;

					UserManager.getInstance().prepareAllUsersOnce(new ConversationID(targetId));

					ContactQueryParams queryParams = new ContactQueryParams();

					queryParams.setConversationId(targetId);
					// Local and remote are mutually exclusive, chosen by the same flag.
					queryParams.setLocal(!params.useCustomConversationId);
					queryParams.setRemote(params.useCustomConversationId);

					queryParams.setFullLoad(true);
					queryParams.setMemberFilter(params.memberFilter);

					CommonSelectHelper.loadMembers(queryParams,
							new ContactLoadCallback() {
								@Override
								public void onContactsLoaded(int i,
															 List<IContactItem> items,
															 List<String> keywords) {
									// ids[k] is the remote id of the k-th item, in iteration
									// order.
									long[] ids = new long[items.size()];

									int index = 0;
									for (IContactItem item : items) {
										ids[index] = item
												.getUser()
												.getRemoteId();

										index++;
									}

									UserInfoFetcher.fetchUsers(ids,
											new UserMapCallback() {
												@Override
												public void onResult(int code,
																	 Map<Long, User> userMap) {
													// With a null map, members keep the users they were
													// loaded with; a user missing from the map is left
													// unchanged.
													if (userMap != null) {
														for (IContactItem item :
																items) {
															User user = userMap.get(item.getUser().getRemoteId());

															if (user != null) {
																item.setUser(user);
															}
														}
													}

													CommonSelectFragment.setContactList(CommonSelectFragment.this,
															ContactItem.fromList(items));
													refreshSelectedKeys();

													adapter.notifyDataSetChanged();
													refreshView();
												}
											});
								}
							});
					return;
				}

				if (mode == 999) {
					onDataLoaded(ContactItem.fromList(UserManager.getInstance()
							.getExternalConversationList()));
					return;
				}

				if (mode == 997) {
					onDataLoaded(ContactItem.fromList(UserManager.getInstance()
							.getCrossConversationList()));
					return;
				}

				if (mode == 998) {
					onDataLoaded(ContactItem.fromList(UserManager.getInstance()
							.getExternalGroupConversationList()));
					return;
				}

				if (mode == -11) {
					loadAiRobotData();
					return;
				}

				// Created once and reused by every later department load.
				if (deptRefreshCallback == null) {
					deptRefreshCallback = new DepartmentLoadCallback() {
						@Override
						public void onDepartmentResult(int errCode, Department dept,
													   List<IContactItem> items, long[] ids) {
							CommonSelectFragment fragment = CommonSelectFragment.this;
							// Identity check: a result for a department that is no longer current
							// is dropped.
							if (dept != fragment.department) {
								return;
							}

							if (dept != null) {
								dept.forceRefreshInfo();
							}

							boolean handled = false;

							// A single sub-department at the root is entered directly
							CommonSelectFragment_CommonSelectParams params2 = fragment.params;
							if (params2.autoEnterSingleDepartment
									&& fragment.department == null
									&& items != null
									&& items.size() == 1) {
								IContactItem only = items.get(0);

								Department dept2 = only.getDepartment();
								if (dept2 != null) {
									// The single sub-department is entered and reloaded instead of
									// being listed on its own.
									fragment.setCurrentDepartment(dept2);
									fragment.updateData();
									handled = true;
								}
							}

							if (!handled) {
								CommonSelectFragment.setContactList(fragment,
										ContactItem.fromList(items));
								fragment.refreshSelectedKeys();

								int deptCount = CommonSelectFragment.getDepartmentCount(fragment);
								fragment.adapter.setDepartmentCount(deptCount);

								fragment.adapter.notifyDataSetChanged();
								fragment.refreshView();
							}
						}
					};
				}

				DepartmentAsyncLoader.load(department,
						deptRefreshCallback);
				return;
			}
		}

		loadMatchedContacts();
		// Remove before add so repeated calls leave only one registration of the observer.
		if (CurrentUserHelper.isLoggedIn()) {
			ContactService
					.getService()
					.removeContactServiceObserver(contactObserver);

			ContactService
					.getService()
					.addContactServiceObserver(contactObserver);
		}
	}

	public void loadDepartmentData(boolean fromStart) {
		// The first page starts from 0; later pages continue from getMaxHeadId().
		long lastTime = fromStart ? 0 : getMaxHeadId();
		// The handlers receive the time of the call that issued them.
		long loadId = System.currentTimeMillis();

		Logger2.info("CommonSelectFragment",
				"loadDataNoneSerachModeSub",
				"isFirst",
				fromStart,
				"mCurrentDept",
				department);

		if (fromStart) {
			isSearching = true;

			// Built once; the loadId it passes is the one from the call that created it.
			if (contactPresenter == null) {
				this.contactPresenter = new DepartmentLoadCallback() {
					@Override
					public void onDepartmentResult(int errCode, Department dept,
												   List<IContactItem> items, long[] ids) {
						onFirstPageLoaded(loadId,
								errCode,
								dept,
								items,
								ids);
					}
				};
			}
			DepartmentAsyncLoader.loadFirstPage(department,
					new DepartmentLoadCallback() {
						@Override
						public void onDepartmentResult(int errCode, Department dept,
													   List<IContactItem> items, long[] ids) {
							loadDepartmentAsync(errCode,
									dept,
									items,
									ids);
						}
					},
					lastTime,
					3000,
					isSelectAllOrFlag());
			return;
		}

		DepartmentAsyncLoader.loadNextPage(department,
				new DepartmentLoadCallback() {
					@Override
					public void onDepartmentResult(int errCode, Department dept,
												   List<IContactItem> items, long[] ids) {
						onDepartmentLoaded(loadId,
								errCode,
								dept,
								items,
								ids);
					}
				},
				lastTime,
				3000);
	}

	public final void onDepartmentItemSelected(ContactItem item,
										  boolean select) {
		boolean empty = (item == null);
		Logger2.debug("CommonSelectFragment", "doDepartmentItemSelected()",
				empty,
				select);

		if (empty) {
			return;
		}

		long id = item.getItemId();
		onDepartmentSelectedById(id, select);
	}

	public final boolean isAllPresetSelected() {
		List<ContactItem> selected = adapter.getSelectedItems();
		// False when nothing is selected or there are no preset ids.
		if (selected == null || deptIds == null) {
			return false;
		}

		Set<Long> set = new HashSet<>();

		for (long id : deptIds) {
			set.add(id);
		}

		// Every selected item must be among deptIds; an empty selection returns true.
		for (ContactItem item : selected) {
			if (!set.contains(item.getItemId())) {
				return false;
			}
		}

		return true;
	}

	public final void loadUsersByMailAddress() {
		// A null or empty array returns without showing progress.
		if (excludedNames == null || excludedNames.length <= 0) {
			return;
		}

		showProgress("");

		Application
				.getInstance()
				.GetProfileManager()
				.GetCurrentProfile()
				.getServiceManager()
				.GetDepartmentService()
				.GetUserByMailAddress(excludedNames,
						new IGetUserByIdCallback() {
							@Override
							public void onResult(int code, User[] result) {
								if (result != null && result.length > 0) {
									List<ContactItem> items = new ArrayList<>();
									for (User user : result) {
										items.add(new ContactItem(1,
												user,
												false));
									}
									CommonSelectFragment.setContactList(CommonSelectFragment.this,
											items);
									refreshSelectedKeys();

									// The same list is refilled with the adapter's current
									// selection.
									items.clear();
									items.addAll(adapter.getSelectedItems());
									// The header counts the selected items before it is inserted.
									// Example: 3 selected gives a header showing 3 and 4 entries
									// in the list.
									if (items.size() > 0) {
										// Section header showing the number of found users
										items.add(0,
												new ContactItem(200003,
														2,
														WwUtil.formatString(StringResIds.selectedCountTitle,
																Integer.valueOf(items.size()))));
										CommonSelectFragment.setPendingItems(CommonSelectFragment.this,
												items);
										adapter.updateItems(items, false);
									}

									adapter.notifyDataSetChanged();
									refreshView();

								} else {
									// The empty view is shown when the lookup returns null or no
									// users.
									emptyView.setDescText(WwUtil.getString(StringResIds.noMatchedUser));

									emptyView.setEmptyImage(WwUtil.getDrawable(EmptyStateResIds.emptyImage));
									emptyView.setVisibility(View.VISIBLE);
								}

								// Runs on both branches, so the progress from
								// loadUsersByMailAddress is always dismissed.
								dismissProgress();
							}
						});
	}

	public final void onDepartmentSelectedById(long id,
										  boolean select) {
		Logger2.debug("CommonSelectFragment", "doDepartmentItemSelectedById()",
				id,
				select);

		// Non-positive ids are ignored.
		if (id <= 0) {
			return;
		}

		// The party is refreshed first, then all of its vids are selected or deselected together.
		LoginApi.refreshParty(id);
		LoginApi.getPartyAllVids(id,
				new IGetPartyAllVidCallback() {
					@Override
					public void onResult(int i, long[] ids) {
						selectByIds(ids, select);
					}
				});
	}

	public final void resetLoadMoreState() {
		isLoading = false;

		// Clears the loading state and hides the load-more view before the list update event is
		// published.
		ViewUtil.hide(loadMoreView);

		WwUtil.getEventCenter()
				.publish("event_topic_conversation_list_updata", 129, 0, 0, null);
	}

	/**
	 * Receives the final selection, with whether it was confirmed, and changes to the parameters.
	 */
	public interface SelectCallback {
		void onItemsSelected(boolean confirmed, ContactItem[] selectedItems);

		void onParamsChanged(
				CommonSelectFragment_CommonSelectParams updatedParams);
	}
}
