package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.SelectFactoryConstant;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;

import java.util.ArrayList;
import java.util.List;
import unnamed.AccountManager;
import unnamed.ContactIndexer;
import unnamed.ContactItemListener;
import unnamed.ConversationItem;
import unnamed.ConversationManager;
import unnamed.CorpInfoManager;
import unnamed.DialogUtil;
import unnamed.FlagUtil;
import unnamed.ItemCache;
import unnamed.Logger2;
import unnamed.MessageManager;
import unnamed.PstnPermissionManager;
import unnamed.SaasLoginCallback;
import unnamed.SaasLoginManager;
import unnamed.SelectEventListener;
import unnamed.SelectHelper;
import unnamed.StringResIds;
import unnamed.TempContact;
import unnamed.TextUtil;
import unnamed.ToastUtil;
import unnamed.ValueCallback;
import unnamed.ViewIdRes;
import unnamed.VoipCallManager;

@SuppressLint({"ValidFragment"})
public class CommonSelectFragment extends SuperFragment
    implements OnItemClickListener, TopBarView.OnButtonClickedListener, ContactItemListener<ContactItem>,
        TopBarView.OnDoubleClickedListener,
        SelectEventListener, ContactIndexer.Callback,
        View.OnClickListener,
        PictureGridAdapter.Listener {
  public int extraFlag;
  public SuperActivity activity;
  public CommonSelectFragment_CommonSelectParams params = null;
  public boolean isLoading = false;
  public ItemCache itemCache = new ItemCache();
  public List<ContactItem> contactItems;
  public long lastRequestTime;
  public SuperListView listView = null;
  public ContactIndexTitleView indexTitleView = null;
  public PictureGridAdapter adapter = null;
  public Department department = null;
  public boolean isDepartmentSelected = false;
  public TopBarView topBar =
      null;
  public String title = null;
  public ItemChangeListener selectCallback = null;
  public IDepartmentServiceObserver departmentObserver;
  public SelectionState selectState = null;
  public List<ContactItem> selectedItems =
      new ArrayList<ContactItem>(10);
  public boolean isSearchMode = false;
  public EmptyView emptyView = null;
  public final int fragmentType;
  public SelectCallback callback;
  public long[] selectedIds = null;
  public TextView hintView = null;
  public LinearLayout bottomBar;
  public ImageView actionIcon;
  public TextView actionText;

  public void setUpParams() {
    CommonSelectFragment_CommonSelectParams current = params;
    if (current != null) {
      // The adapter must already exist here, as it is dereferenced on both branches.
      this.adapter.setSelectMode(current.isMultiSelect, current.fromType, current.flags);
      title = params.title;
      Logger2.info("CommonSelectFragment", "setUpParams, mTitle: " + title + ", " + params.title);
    } else {
      // With no params supplied, the defaults are multi-select with the default contact-selection
      // title.
      CommonSelectFragment_CommonSelectParams created = params = new CommonSelectFragment_CommonSelectParams();
      int defaultTitle = StringResIds.select_contact_title;
      created.title = WwUtil.getStringRes(defaultTitle);
      params.isMultiSelect = true;
      title = WwUtil.getStringRes(defaultTitle);
      Logger2.info("CommonSelectFragment", "setUpParams, mTitle: " + title);
      this.adapter.setSelectMode(true, params.fromType, params.flags);
    }
    if (selectState == null) {
      // Created once and handed to the adapter as the same instance, so changes made by either
      // side are seen by both.
      selectState = new SelectionState();
    }
    this.adapter.setLastRequestTime(lastRequestTime);
    this.adapter.setConversationId(params.conversationId);
    this.adapter.params = params;
    this.adapter.selectState = selectState;
  }

  @Override
  public void bindView() {
    super.bindView();

    this.topBar =
        (TopBarView)
            this.mRootView.findViewById(
                ViewIdRes.top_bar_view
                );
    this.topBar.setOnButtonClickedListener(this);
    this.topBar.setOnDoubleClickedListener(this);

    this.listView =
        (SuperListView)
            this.mRootView.findViewById(
                ViewIdRes.list_view
                );

    this.emptyView =
        (EmptyView)
            this.mRootView.findViewById(
                ViewIdRes.empty_view
                );

    this.indexTitleView =
        (ContactIndexTitleView)
            this.mRootView.findViewById(
                ViewIdRes.index_title_view
                );
    this.hintView =
        (TextView) this.mRootView.findViewById(
            ViewIdRes.hint_view
            );
    this.bottomBar =
        (LinearLayout)
            this.mRootView.findViewById(
                ViewIdRes.bottom_bar
                );
    this.actionIcon =
        (ImageView)
            this.mRootView.findViewById(
                ViewIdRes.action_icon
                );
    this.actionText =
        (TextView)
            this.mRootView.findViewById(
                ViewIdRes.action_text
                );
  }

  // Returns null when the input is null or empty.
  public final List<ContactItem> filterConversationItems(List<ContactItem> list) {
    if (list != null && list.size() > 0) {
      List<ContactItem> result = new ArrayList<>();
      for (ContactItem item : list) {
        // Items whose data is not a ConversationItem pass through unfiltered.
        if (item.getData() != null && item.getData() instanceof ConversationItem) {
          ConversationItem conversation = (ConversationItem) item.getData();
          // && binds tighter than ||, so dismissed conversations are always dropped. Cross-corp
          // and cross-deploy groups are dropped only when hideCrossDeploy is set.
          if (conversation.isDismissed()
              || (conversation.isCrossCorpGroup() || conversation.isCrossDeployGroup()) && params.hideCrossDeploy) {
            continue;
          }
          if (conversation.isOtherCorpGroup()) {
            CommonSelectFragment_CommonSelectParams current = params;
            // Other-corp groups are dropped only when allowOtherCorp is off and hideOtherCorp is
            // on.
            if (!current.allowOtherCorp && current.hideOtherCorp) {
              continue;
            }
          }
          if (!isItemSelectable(item, true)) {
            continue;
          }
        }
        result.add(item);
      }
      return result;
    }
    return null;
  }

  public void refreshData() {
    if (isSearchMode) {
      refreshSearchResult();
    } else {
      refreshContactList();
    }
  }

  public final List<ContactItem> filterCrossDeployDepartments(List<ContactItem> list) {
    // Unlike filterConversationItems, this returns an empty list, not null, for null or empty
    // input. Null items are kept.
    List<ContactItem> result = new ArrayList<>();
    if (list != null && list.size() > 0) {
      for (ContactItem item : list) {
        if (item != null && item.mType == 2 && params.hideCrossDeploy) {
          Department itemDepartment = item.mDepartment;
          if (itemDepartment != null && itemDepartment.isCrossDeployNode()) {
            continue;
          }
        }
        result.add(item);
      }
    }
    return result;
  }

  public final void toggleMultiSelect() {
    CommonSelectFragment_CommonSelectParams current = params;
    int state = current.multiSelectState;
    // -1 means switching is not allowed
    if (state == -1) {
      return;
    }
    // Any state other than 0 and -1 is treated as on and switches to 0. Listeners hear the new
    // params before the top bar is redrawn.
    if (state == 0) {
      current.multiSelectState = 1;
      current.isMultiSelect = true;
    } else {
      current.multiSelectState = 0;
      current.isMultiSelect = false;
    }
    SelectCallback listener = this.callback;
    if (listener != null) {
      listener.onParamsChanged(current);
    }
    refreshTopBar();
  }

  public final void confirmSelectItem(ContactItem item) {
    DialogUtil.showConfirmDialog(getActivity(), null, WwUtil.getStringRes(StringResIds.confirm_select_message),
        WwUtil.getStringRes(StringResIds.confirm), WwUtil.getStringRes(StringResIds.cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Only the positive button confirms. Cancelling or dismissing leaves the selection
            // unchanged.
            if (which == DialogInterface.BUTTON_POSITIVE) {
              CommonSelectFragment.onSelectConfirmed(CommonSelectFragment.this, item, true);
            }
          }
        });
  }

  public List<ContactItem> filterMembers(List<ContactItem> list) {
    ContactItem excluded = null;
    if (list != null) {
      int fromType = params.fromType;
      if (fromType == 103 || fromType == 105 || fromType == 107 || fromType == 116 || fromType == 118
          || fromType == 119 || fromType == 120 || fromType == 109 || fromType == 2001 || fromType == 2002) {
        // the logged-in user is not offered in these scenes
        for (ContactItem contact : list) {
          if (AccountManager.get().isLoginContact(contact)) {
            excluded = contact;
            break;
          }
        }
      } else if (params.fromType == 9999 && FlagUtil.has(params.flags, 128)) {
        for (ContactItem contact : list) {
          if (SelectHelper.isSelfItem(contact)) {
            excluded = contact;
            break;
          }
        }
      }
    }
    // Only the first matching self entry is removed, and it is removed from the caller's list
    // itself, not from a copy.
    if (excluded != null) {
      list.remove(excluded);
    }
    ConversationItem conversationItem = ConversationManager.get().getConversationItem(params.conversationId);
    List<ContactItem> result = new ArrayList<>();
    if (list != null) {
      for (ContactItem contact : list) {
        // Users outside the current enterprise are kept only if allowOtherCorpMembers() agrees and
        // the scene is not 100 or 102.
        if (!params.allowOtherCorp && contact.mUser != null
            && !AccountManager.get().isCurrentEnterpriseUser(contact.mUser)) {
          if (!allowOtherCorpMembers()) {
            continue;
          }
          int fromType = params.fromType;
          if (fromType == 102 || fromType == 100) {
            continue;
          }
        }
        CommonSelectFragment_CommonSelectParams current = params;
        // In scene 9999, unless the index is of group members, users outside the current
        // enterprise are dropped. This is skipped when allowOtherCorp is set, or when
        // allowCorpFriend is set and the user is a group or circle corp friend.
        if (current.fromType != 9999
            || current.indexDataType != SelectFactoryConstant.IndexDataType.GroupMember.ordinal()) {
          CommonSelectFragment_CommonSelectParams checked = params;
          if (checked.fromType == 9999 && !checked.allowOtherCorp && contact.getUser() != null
              && !MK.service(IAccount.class).isCurrentEnterpriseUser(contact.getUser()) && (!params.allowCorpFriend
              || contact.getUser() == null
              || !contact.getUser().isGroupCorpFriend() && !contact.getUser().isCircleCorpFriend())) {
            continue;
          }
        }
        if (WwUtil.settings.isGroupAdminFilterEnabled()) {
          int fromType = params.fromType;
          if ((fromType == 2001 || fromType == 2002)
              && (contact.getUser().isOutFriend() || contact.getUser().isGroupRobot())) {
            continue;
          }
        }
        if (conversationItem != null) {
          int fromType = params.fromType;
          // Only these five scenes filter against the conversation, and only when it exists. 2001
          // drops existing sub-admins and robots, 2002 keeps only sub-admins, 118 drops the owner
          // and sub-admins, 116 drops the owner, 120 drops sub-admins. In all five, anyone who is
          // not a member of the conversation is dropped.
          if ((fromType == 2001 || fromType == 2002 || fromType == 118 || fromType == 120 || fromType == 116)
              && (fromType == 2001 && conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId())
              || params.fromType == 2001 && contact.getUser().isGroupRobot()
              || params.fromType == 2002 && !conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId())
              || params.fromType == 118 && (conversationItem.getOwnerId() == contact.getUser().getRemoteId()
              || conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId()))
              || params.fromType == 116 && conversationItem.getOwnerId() == contact.getUser().getRemoteId()
              || params.fromType == 120 && conversationItem.isGroupSubAdmin(contact.getUser().getRemoteId())
              || !conversationItem.containsMember(contact.getUser().getRemoteId()))) {
            continue;
          }
        }
        if (conversationItem != null && conversationItem.isCrossDeployGroup() && params.hideCrossDeploy) {
          continue;
        }
        User contactUser = contact.mUser;
        if (contactUser != null && contactUser.isCrossDeployUser() && params.hideCrossDeploy) {
          continue;
        }
        result.add(contact);
      }
    }
    // postFilterMembers always sees the list after every rule above has run.
    return postFilterMembers(result);
  }

  public final void toggleSelectAll(ContactItem item) {
    // All items flip to the opposite of the current all-selected state. Headers are flipped in the
    // adapter but not reported to the listener.
    boolean allSelected = adapter.isAllSelected(item);
    List<ContactItem> items = adapter.getAllItems();
    List<ContactItem> changed = new ArrayList<>();
    for (ContactItem each : items) {
      adapter.setItemSelected(each, !allSelected);
      // type 4 is a list header
      if (each.mType != 4) {
        changed.add(each);
      }
    }
    ItemChangeListener listener = selectCallback;
    if (listener != null) {
      listener.onDataLoaded(changed, !allSelected);
    }
    adapter.notifyDataSetChanged();
  }

  public void showHintView() {
    // The hint is shown only while the index title view is visible.
    if (this.indexTitleView.getVisibility() != View.VISIBLE) {
      return;
    }
    if (this.hintView != null) {
      this.hintView.setVisibility(View.VISIBLE);
    }
  }

  // Moves a header that ended up at the bottom of the search results back to the top.
  public final void fixSearchResultListHeaderInBottom() {
    List<ContactItem> results = selectedItems;
    // Acts only when the first item is not a header and the last one is. Only that one item is
    // moved to the front.
    if (results != null && results.size() > 0 && selectedItems.get(0).mType != 4) {
      Logger2.warn("CommonSelectFragment",
          "fixSearchResultListHeaderInBottom \u5217\u8868\u7b2c\u4e00\u4e2a\u5143\u7d20\u7adf\u7136\u4e0d\u662f HEADER");
      List<ContactItem> current = selectedItems;
      if (current.get(current.size() - 1).mType == 4) {
        List<ContactItem> source = selectedItems;
        ContactItem header = source.remove(source.size() - 1);
        selectedItems.add(0, header);
        Logger2.warn("CommonSelectFragment",
            "fixSearchResultListHeaderInBottom \u51fa\u73b0\u4e86header\u5728\u5217\u8868\u5e95\u90e8\u7684\u95ee\u9898\uff0cfix");
      }
    }
  }

  public final boolean isMessageSendBlocked(ContactItem item) {
    // A null item counts as blocked. Only conversations (type 3) are checked, and every other type
    // is never blocked.
    if (item == null) {
      return true;
    }
    if (item.mType == 3) {
      long itemId = item.getItemId();
      return !MessageManager.get().checkMessageSendValidity(getActivity(), itemId);
    }
    return false;
  }

  public final void onItemClickInternal(ContactItem item, int position, long id) {
    Logger2.debug("CommonSelectFragment", "onItemClick2 start");
    if (item == null || item.isListHeader()) {
      Logger2.debug("CommonSelectFragment", "isListHeaderContact");
      return;
    }
    if (handleContactItemPreSelected(WwUtil.singletonList(item), item.mType)) {
      Logger2.debug("CommonSelectFragment", "handleContactItemPreSelected");
      return;
    }
    // Out-friends are blocked unless the corp has opened out-contacts in the cloud service, the
    // user is a group corp friend, or the subclass allows it.
    if (item.getUser() != null && item.getUser().isOutFriend()
        && !CorpInfoManager.get().isCloudServiceOpenOutContact()
        && !item.getUser().isGroupCorpFriend() && !allowOutFriendSelect()) {
      Logger2.debug("CommonSelectFragment", "isOutFriend");
      return;
    }
    // An item whose selection is fixed ignores the click. Departments and special entries are
    // exempt so they can still be opened. The tip is shown only in single-select mode for scenes
    // 108 and 124.
    if (adapter.isItemSelectedFixed(position) && item.mType != 2 && !item.isSpecialEntry()) {
      CommonSelectFragment_CommonSelectParams current = params;
      if (!current.isMultiSelect) {
        int fromType = current.fromType;
        if (fromType == 108 || fromType == 124) {
          ToastUtil.show(StringResIds.selection_fixed_tip, 0);
        }
      }
      Logger2.debug("CommonSelectFragment", "isItemSelectedFixed & CONTACT_TYPE_DEPARTMENT");
      return;
    }
    if (onInterruptItemClick(item, position, id)) {
      Logger2.debug("CommonSelectFragment", "onInterruptItemClick");
      return;
    }
    Logger2.debug("CommonSelectFragment", "type", item.mType, "itemId", item.getItemId());
    if (item.isSpecialEntry()) {
      handleSpecialEntryClick(item);
      return;
    }
    // With checkSaasLogin on, every type 3 item returns here, so conversations never reach the
    // department or selection code below. Saas groups are selected only after the login check
    // reports result 0.
    if (params.checkSaasLogin && item.mType == 3) {
      if (item.getData() != null && item.getData() instanceof ConversationItem
          && ((ConversationItem) item.getData()).isSaasGroup()) {
        SaasLoginManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item),
            new SaasLoginCallback() {
              @Override
              public void onResult(int resultCode, int extra, String message, LoginSaasParm parm) {
                if (resultCode != 0) {
                  return;
                }
                CommonSelectFragment.selectConversationAfterLogin(CommonSelectFragment.this, item);
              }
            });
      } else {
        selectConversationItem(item);
      }
      return;
    }
    if (item.mType == 2) {
      // The soft keyboard is hidden before entering a department from search results.
      if (isSearchMode) {
        WwUtil.hideSoftInput(getActivity());
      }
      adapter.enterDepartment(item, new DepartmentClickCallback(this, item, position));
    } else if (handleSpecialItemClick(item)) {
      Logger2.debug("CommonSelectFragment", "handleSpecialItemClick");
    } else {
      // selected is the state before the click, so !selected is the state being requested. The
      // checks below use it so that deselecting is never blocked by the select limit or the call
      // checks.
      boolean selected = adapter.isItemSelected(position);
      if (!canSelectItem(item, adapter.getSelectedItems(), !selected)) {
        Logger2.debug("CommonSelectFragment", "checkAddMultiForwardValid");
        return;
      }
      // The limit is checked only when adding. Scene 2001 gets a dialog, every other scene a
      // toast. The listed PSTN scenes are also counted in statistics.
      if (adapter.isExceedMaxSelect(params.fromType) && !selected) {
        int fromType = params.fromType;
        if (104 == fromType || 107 == fromType || 110 == fromType || 100 == fromType || 1000 == fromType) {
          StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.PSTN_MULTI_OTHER_OVERLIMIT, 1);
        }
        if (2001 == params.fromType) {
          showGroupAdminLimitDialog(getContext());
        } else {
          ToastUtil.showText(getSubtitleText(item.mType), 3);
        }
        Logger2.debug("CommonSelectFragment", "isExceedMaxSelect");
        return;
      }
      int fromType = params.fromType;
      // Scene 107, and 104 when it is a group call, take the multi-call checks below, and only
      // when adding. Plain 104 takes the single-call checks, also only when adding. Every other
      // scene skips both.
      if (107 != fromType && (104 != fromType || !isPstnGroupCall())) {
        if (104 == params.fromType && !selected) {
          TempContact temp = ConversationManager.get().getTemp(item.getUser());
          // A hidden number cannot be dialled here. The user is handed to the VoIP hidden-number
          // call, and the fragment finishes only if that call reports true.
          if (temp.isNumberHidden()) {
            VoipCallManager.get().pstnToVoipCallHideNumberForUser(getActivity(), temp.getUserId(),
                new ValueCallback<Boolean>() {
                  @Override
                  public void call(Boolean done) {
                    if (done) {
                      CommonSelectFragment.this.finish();
                    }
                  }
                });
            return;
          }
          if (!temp.canCallWithoutMobile() && TextUtil.isEmpty(item.getMobile())) {
            ToastUtil.show(StringResIds.no_mobile_tip, 0);
            return;
          }
        }
      } else if (!selected) {
        User user = item.getUser();
        if (user == null) {
          if (PstnPermissionManager.get().toastPstnPermLimitForMulti(getActivity())) {
            return;
          }
        } else {
          TempContact temp = ConversationManager.get().getTemp(user);
          if (temp.isNumberHidden() || temp.isNumberRestricted()) {
            DialogUtil.showAlertDialog(getActivity(), null,
                WwUtil.getStringRes(temp.isNumberRestricted()
                    ? StringResIds.number_restricted_tip : StringResIds.number_hidden_tip),
                WwUtil.getStringRes(StringResIds.got_it), null, null);
            return;
          }
          if (!temp.canCallWithoutMobile()) {
            if (TextUtil.isEmpty(item.getMobile())) {
              ToastUtil.show(StringResIds.multi_call_no_mobile_tip, 0);
              return;
            }
            if (PstnCallChecker.INSTANCE.isUnsupported(item)) {
              ToastUtil.show(StringResIds.multi_call_unsupported_tip, 0);
              return;
            }
          }
        }
      }
      CommonSelectFragment_CommonSelectParams current = params;
      boolean outerGroup = current != null && current.conversationId > 0L
          && ConversationManager.get().getConversationItem(params.conversationId) != null
          && ConversationManager.get().getConversationItem(params.conversationId).isOuterGroup();
      // Out-friends need a Saas login check first unless the conversation is an outer group. The
      // callback reuses the pre-click selected value, and any non-zero result drops the click.
      if (item.isOutFriend() && !outerGroup) {
        SaasLoginManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item),
            new SaasLoginCallback() {
              @Override
              public void onResult(int resultCode, int extra, String message, LoginSaasParm parm) {
                if (resultCode != 0) {
                  return;
                }
                CommonSelectFragment.handleItemClickAfterLogin(CommonSelectFragment.this, position, selected, item);
              }
            });
      } else {
        handleItemClick(position, selected, item);
      }
    }
    Logger2.debug("CommonSelectFragment", "onItemClick end");
  }

  public void scrollToPosition(int position) {
    if (this.listView == null) {
      return;
    }
    this.listView.setSelection(position);
  }

  public void showActionViews() {
    bottomBar.setVisibility(View.VISIBLE);
    actionIcon.setVisibility(View.VISIBLE);
    // The icon replaces the text; the two are never shown together here.
    actionText.setVisibility(View.GONE);
  }

  public static class SelectionState implements Cloneable {

    /**
     * The default comes from settings each time an instance is built.
     */
    public boolean isEnabled = !WwUtil.settings.isSelectDisabledByDefault();

    @Override
    public SelectionState clone() {
      SelectionState selectionState = null;
      try {
        // This is a shallow copy. If cloning fails, the fallback instance takes isEnabled from
        // settings rather than from this object.
        selectionState = (SelectionState) super.clone();
      } catch (CloneNotSupportedException e) {
        Logger2.debug("CommonSelectFragment", "clone", e);
        selectionState = new SelectionState();
      }
      return selectionState;
    }
  }

  public interface ItemChangeListener {

    /**
     * Receives the items of a bulk select or deselect at once, with the new checked state.
     */
    void onDataLoaded(List<ContactItem> contacts, boolean isChecked);

    void onItemToggled(CommonSelectFragment fragment, ContactItem item, boolean isChecked);
  }

  public interface SelectCallback {

    void onItemsSelected(boolean isConfirm, ContactItem[] contactItemArray);

    void onParamsChanged(CommonSelectFragment_CommonSelectParams params);
  }
}
