package com.tencent.wework.contact.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.views.LeaveInheritCardView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.contact.model.BusinessCardItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.contact.views.AbsCommonListItemView;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.ICommCallback_String;
import com.tencent.weworklocal.foundation.callback.ICommonCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ContactChooseItemData;
import unnamed.UnitNameCallback;
import unnamed.SupportOutFriendCallback;
import unnamed.GovUnitSource;
import unnamed.PhoneContactProxyParams;
import unnamed.ExternalContactSearchParams;
import unnamed.ContactUserCheckResult;
import unnamed.PhoneContactProxy;
import unnamed.RecentContactsCallback;
import unnamed.ItemConverter;
import unnamed.ContactMenuConfig;
import unnamed.ContactListFragmentParams;
import unnamed.SysContactDialogHandler;
import unnamed.SysContactUtil;
import unnamed.SelectResultCallback;
import unnamed.DepartmentManager;
import unnamed.ContactSelectCallback;
import unnamed.MultiSelectView;
import unnamed.SelectResultHandler;
import unnamed.ChooseDataCallback;
import unnamed.CommonSelectAdapter;
import unnamed.UnitGroupService;
import unnamed.ChooseItem;
import unnamed.ContactChooseCallback;
import unnamed.ContentAdapter;
import unnamed.ContactSummaryView;
import unnamed.FriendsAddSearchAdapter;
import unnamed.ContactDepartmentCallback;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.*;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.wework.contact.controller.ContactListActivity;
import com.tencent.wework.contact.controller.ContactListMainActivity;
import com.tencent.wework.contact.controller.DepartmentSearchActivity;
import com.tencent.wework.contact.controller.GlobalSearchFragment;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.WechatFriendItem;

import unnamed.CollectionEntity;
import unnamed.SpecialItemUtil;
import unnamed.StringIds;
import unnamed.Logger2;
import unnamed.SelectIntentHelper;
import unnamed.UserManager;

/**
 * The contact service that IContact's @ImplApi names (MK.service(IContact.class)). Contact items are
 * ContactItem; every contact detail page, internal or external, is ContactDetailActivity; users come from
 * UserManager and departments from DepartmentManager. The screens and lookups whose classes are not in
 * this build log that and answer nothing.
 */
public class ContactApiImpl implements IContact {
    private static final String TAG = "ContactApiImpl";

    @SuppressWarnings("unchecked")
    private static List<ContactItem> asContactItems(List<IContactItem> list) {
        // The same list, seen as the items this service makes.
        return (List<ContactItem>) (List<?>) list;
    }

    private static void absent(String member) {
        Logger2.error(TAG, member + ": not in this build");
    }

    @Override
    public int get_PHOTO_URL_MAX_SIZE() {
        absent("get_PHOTO_URL_MAX_SIZE");
        return 0;
    }

    @Override
    public IContactItem[] initContactItems(int count) {
        return ContactItem.createArray(count);
    }

    @Override
    public IContactItem initContactItem(int type, int id) {
        return new ContactItem(type, id);
    }

    @Override
    public IContactItem initContactItem(int type, int id, String title) {
        return new ContactItem(type, id, title);
    }

    @Override
    public IContactItem initContactItem(int type, Object data, boolean checked) {
        return new ContactItem(type, data, checked);
    }

    @Override
    public IContactItem initContactItem(int type, Object data, boolean checked, boolean flag) {
        return new ContactItem(type, data, checked, flag);
    }

    @Override
    public IContactItem initContactItem(int type, Object data, boolean checked, int subType) {
        return new ContactItem(type, data, checked, subType);
    }

    @Override
    public IContactItem initContactItem(Parcel parcel) {
        return new ContactItem(parcel);
    }

    @Override
    public IContactItem initCustomerFriendItem(int type, Object data, long firstId, long secondId, String extra, boolean checked) {
        absent("initCustomerFriendItem");
        return null;
    }

    @Override
    public IContactItem initCustomerFriendItem(int type, Object data, long firstId, long secondId, boolean checked) {
        absent("initCustomerFriendItem");
        return null;
    }

    @Override
    public IContactItem initContactItemForCollectionSearch(Object data) {
        return ContactItem.fromCollectionItem((CollectionEntity) data);
    }

    @Override
    public IWechatFriendItem initWechatFriendItem(int type, Object data, boolean checked) {
        return new WechatFriendItem(type, data, checked);
    }

    @Override
    public Object getCollectionItem(IContactItem item) {
        return ((ContactItem) item).mCollectionItem;
    }

    @Override
    public void readTypedList_ContactItem(List<IContactItem> list, Parcel parcel) {
        absent("readTypedList_ContactItem");
    }

    @Override
    public void writeTypedList_ContactItem(List<IContactItem> list, Parcel parcel) {
        absent("writeTypedList_ContactItem");
    }

    @Override
    public boolean isInstanceOfCustomerFriendItem(IContactItem item) {
        absent("isInstanceOfCustomerFriendItem");
        return false;
    }

    @Override
    public char getContactItemIndexChar(IContactItem item) {
        absent("getContactItemIndexChar");
        return 0;
    }

    @Override
    public void forceReLoadRootData_ContactListFragment(Fragment fragment) {
        if (fragment instanceof com.tencent.wework.contact.controller.ContactListFragment) {
            ((com.tencent.wework.contact.controller.ContactListFragment) fragment).reloadRootDepartment();
        }
    }

    @Override
    public int getLoadContactLimitMaxNum_ContactDataHelper() {
        absent("getLoadContactLimitMaxNum_ContactDataHelper");
        return 0;
    }

    @Override
    public boolean isSpecialItem(IContactItem item, int type) {
        return SpecialItemUtil.isSpecialItem(item, type);
    }

    @Override
    public boolean isLoginContact(IContactItem item) {
        return unnamed.AccountManager.getInstance().isLoginContact(item);
    }

    @Override
    public boolean isSearchItem(IContactItem item) {
        return ((ContactItem) item).mIsSearchResult;
    }

    @Override
    public boolean isMsgRemainderForAllContact(IContactItem item) {
        absent("isMsgRemainderForAllContact");
        return false;
    }

    @Override
    public boolean isContactItemArray(Object object) {
        return object instanceof IContactItem[];
    }

    @Override
    public boolean isCommonSelectActivity(Activity activity) {
        return activity instanceof CommonSelectActivity;
    }

    @Override
    public SuperFragment initContactListFragment(ContactListFragmentParams params) {
        return new com.tencent.wework.contact.controller.ContactListFragment();
    }

    @Override
    public String getKeyword_GlobalSearchFragment() {
        return GlobalSearchFragment.getSearchKeyword();
    }

    @Override
    public void makeSelectItemList(long[] userIds, WwDepartment.DepartmentKey[] departmentKeys, Function1<List<? extends ContactChooseItemData>, Unit> callback) {
        absent("makeSelectItemList");
    }

    @Override
    public void clearSingleSelect_CommonSelectActivity(Context context) {
        absent("clearSingleSelect_CommonSelectActivity");
    }

    @Override
    public <T, S> T[] toArray_ContactItem(T[] target, S[] source, ItemConverter<T, S> converter) {
        return ContactItem.convertArrayInto(target, source, converter);
    }

    @Override
    public <T, S> ArrayList<T> toArray_ContactItem(S[] source, ItemConverter<T, S> converter) {
        return ContactItem.convertArray(source, converter);
    }

    @Override
    public <T, S> ArrayList<T> toArray_ContactItem(Collection<S> source, ItemConverter<T, S> converter) {
        return ContactItem.convertCollection(source, converter);
    }

    @Override
    public DataSearchHelper initDataSearchHelper(DataSearchParams params) {
        absent("initDataSearchHelper");
        return null;
    }

    @Override
    public DataSearchHelper initDataSearchHelper(unnamed.ContactItemListener<IContactItem> listener, boolean flag) {
        return new DataSearchHelper((all, users, conversations, history, apps, from, finished, type) -> listener.onDataSearchResultCallback(
                new ArrayList<>(all), new ArrayList<>(users), new ArrayList<>(conversations), new ArrayList<>(history), new ArrayList<>(apps), from, finished, type));
    }

    @Override
    public void startActivity_FeedbackRoomContactDetailViewModel(Activity activity, User user) {
        ContactDetailActivity.start(activity, user, -1L);
    }

    @Override
    public DataSearchHelper initDataSearchHelper(DataSearchParams params, boolean flag) {
        absent("initDataSearchHelper");
        return null;
    }

    @Override
    public SelectResultCallback initIOnSelectResult(SelectResultHandler handler) {
        absent("initIOnSelectResult");
        return null;
    }

    @Override
    public void getMyVcode(ICommonResultCallback callback) {
        absent("getMyVcode");
    }

    @Override
    public void jumpToContactDetailByVcode(Context context, String vcode, ICommonResultCallback callback) {
        absent("jumpToContactDetailByVcode");
    }

    @Override
    public CommonSelectAdapter newCommonSelectAdapter(Context context) {
        return new CommonSelectAdapter(context);
    }

    @Override
    public AbsCommonListItemView initCommonListItemView(Context context) {
        absent("initCommonListItemView");
        return null;
    }

    @Override
    public View initCommonListFooterItemView(Context context, boolean flag, String text) {
        absent("initCommonListFooterItemView");
        return null;
    }

    @Override
    public ContactSummaryView initContactSummaryView(Context context) {
        absent("initContactSummaryView");
        return null;
    }

    @Override
    public MultiSelectView initMultiSelectView(Context context) {
        absent("initMultiSelectView");
        return null;
    }

    @Override
    public void updateDataListToAdapter(CommonSelectAdapter adapter, List<IContactItem> dataList, String keyword) {
        adapter.updateDataList(ContactItem.fromInterfaceList(dataList));
    }

    @Override
    public UnitGroupService newUnitGroupService() {
        return new UnitGroupService();
    }

    @Override
    public boolean isHomeOnBackClicked_ContactListFragment(Fragment fragment) {
        return fragment instanceof com.tencent.wework.contact.controller.ContactListFragment && ((com.tencent.wework.contact.controller.ContactListFragment) fragment).isHomeOnBackClicked();
    }

    @Override
    public void notifyDataSetChanged_ContactListFragment(Fragment fragment) {
        if (fragment instanceof com.tencent.wework.contact.controller.ContactListFragment) {
            ((com.tencent.wework.contact.controller.ContactListFragment) fragment).notifyDataSetChanged();
        }
    }

    @Override
    public long getReportId_ContactListFragment(Fragment fragment) {
        // The department the page shows; 0 for the top of the organisation.
        if (fragment instanceof com.tencent.wework.contact.controller.ContactListFragment && ((com.tencent.wework.contact.controller.ContactListFragment) fragment).currentDepartment != null) {
            return ((com.tencent.wework.contact.controller.ContactListFragment) fragment).currentDepartment.getRemoteId();
        }
        return 0;
    }

    @Override
    public Intent createIntent_FavoriteContactListActivity(Context context) {
        // The favourites are the contacts page's list mode 3.
        return obtainIntent_EnterpriseContactActivity(context, null).putExtra(ContactListMainActivity.EXTRA_LIST_MODE, 3);
    }

    @Override
    public boolean hasFavoriteSaasUser_FavoriteDataHelper() {
        // Cloud (SaaS) favourites live in the cloud core, which this build has not
        // (GrandProfileServiceDispatcher): there are none.
        return false;
    }

    @Override
    public String get_DEFAULT_NAME_SEPARATOR() {
        // What joins names in a list of people.
        return WwUtil.getString(StringIds.name_separator);
    }

    @Override
    public boolean instanceofContactListFragment(Fragment fragment) {
        return fragment instanceof com.tencent.wework.contact.controller.ContactListFragment;
    }

    @Override
    public int getRequestCode_REQUEST_CODE_SETTING() {
        absent("getRequestCode_REQUEST_CODE_SETTING");
        return 0;
    }

    @Override
    public int resultCodeChatApply_ContactDetailSettingActivity() {
        absent("resultCodeChatApply_ContactDetailSettingActivity");
        return 0;
    }

    @Override
    public String extraKeyUser_ContactDetailSettingActivity() {
        absent("extraKeyUser_ContactDetailSettingActivity");
        return null;
    }

    @Override
    public int fetchAttrInfoLanguageTypeFromLocale() {
        return com.tencent.wework.contact.model.ContactManager.fetchAttrInfoLanguageTypeFromLocale();
    }

    @Override
    public FriendsAddSearchAdapter initIFriendsAddSearchResultsAdapter(Context context) {
        absent("initIFriendsAddSearchResultsAdapter");
        return null;
    }

    @Override
    public Fragment initGlobalSearchFragmentForMailSetting() {
        absent("initGlobalSearchFragmentForMailSetting");
        return null;
    }

    @Override
    public void openAppSearch(Activity activity) {
        absent("openAppSearch");
    }

    @Override
    public int getResId_common_create() {
        absent("getResId_common_create");
        return 0;
    }

    @Override
    public void goSearchPageForMail(Activity activity) {
        absent("goSearchPageForMail");
    }

    @Override
    public void getRecentContacts(int count, RecentContactsCallback callback) {
        absent("getRecentContacts");
    }

    @Override
    public Intent obtainIntent_OtherContactItemChooseDataProvider(Activity activity, CommonChooseParams baseParams, ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback) {
        absent("obtainIntent_OtherContactItemChooseDataProvider");
        return null;
    }

    @Override
    public String getOtherContactName(User user) {
        absent("getOtherContactName");
        return null;
    }

    @Override
    public String getDepartmentDisplayName(Department department) {
        return department.getName();
    }

    @Override
    public String getExtraContactRecommendDisplayName(User user) {
        absent("getExtraContactRecommendDisplayName");
        return null;
    }

    @Override
    public boolean isNotShowDepartmentUserCountTipsOrPageBottomTips(Department department) {
        absent("isNotShowDepartmentUserCountTipsOrPageBottomTips");
        return false;
    }

    @Override
    public void getChildDepartments(Department department, IGetChildDepartmentsCallback callback) {
        absent("getChildDepartments");
    }

    @Override
    public void loadUsersAndDepartments(long[] userIds, long[] departmentIds, ContactDepartmentCallback callback) {
        absent("loadUsersAndDepartments");
    }

    @Override
    public String get_GroupDetailCache(User user) {
        absent("get_GroupDetailCache");
        return null;
    }

    @Override
    public void getGroupDetail(Object group, ICommCallback_String callback) {
        absent("getGroupDetail");
    }

    @Override
    public void getContactDepartmentsSub(Department department, ContactDepartmentCallback callback, long id, int type, boolean flag) {
        absent("getContactDepartmentsSub");
    }

    @Override
    public int getResource_contact_select_from_wechat() {
        absent("getResource_contact_select_from_wechat");
        return 0;
    }

    @Override
    public Class<?> getClassCommonSelectActivity() {
        return CommonSelectActivity.class;
    }

    @Override
    public Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams params, ContactSelectCallback callback) {
        return SelectIntentHelper.obtainIntent(context, params, callback);
    }

    @Override
    public Class<?> getClassGroupMemberRemoveActivity() {
        absent("getClassGroupMemberRemoveActivity");
        return null;
    }

    @Override
    public Intent obtainIntent_GroupSavedSearchActivity(Activity activity) {
        absent("obtainIntent_GroupSavedSearchActivity");
        return null;
    }

    @Override
    public Intent obtainIntent_MembersJoinedUpdownstreamFragment(Context context) {
        absent("obtainIntent_MembersJoinedUpdownstreamFragment");
        return null;
    }

    @Override
    public Intent obtainOnlineCustomerServiceSelectServiceIntent(Context context, User[] users, Department[] departments, ContactSelectCallback callback) {
        absent("obtainOnlineCustomerServiceSelectServiceIntent");
        return null;
    }

    @Override
    public void openDocAtMemberSelect(Activity activity, long[] userIds, long[] departmentIds, long[] otherIds, ContactSelectCallback callback, boolean flag, String title) {
        absent("openDocAtMemberSelect");
    }

    @Override
    public Class<?> getClassPersonalCardSelectActivity() {
        absent("getClassPersonalCardSelectActivity");
        return null;
    }

    @Override
    public Class<?> getClassExternalContactDetailActivity() {
        return ContactDetailActivity.class;
    }

    @Override
    public Class<?> getClassExternalGroupContactDetailActivity() {
        return ContactDetailActivity.class;
    }

    @Override
    public Class<?> getClassExternalWechatContactAddDetailActivity() {
        return ContactDetailActivity.class;
    }

    @Override
    public Class<?> getGroupCategorySearchActivity() {
        absent("getGroupCategorySearchActivity");
        return null;
    }

    @Override
    public Intent obtainIntent_ExternalContactGroupSearchActivity(Activity activity, long id) {
        absent("obtainIntent_ExternalContactGroupSearchActivity");
        return null;
    }

    @Override
    public Class<?> getClassGlobalSearchActivity() {
        absent("getClassGlobalSearchActivity");
        return null;
    }

    @Override
    public Intent obtainIntent_ExternalContactSearchActivity(Activity activity, boolean flag) {
        absent("obtainIntent_ExternalContactSearchActivity");
        return null;
    }

    @Override
    public Class<?> getWWAPICreateConversationSelectActivity() {
        absent("getWWAPICreateConversationSelectActivity");
        return null;
    }

    @Override
    public Class getExternalContactSearchActivityClass() {
        absent("getExternalContactSearchActivityClass");
        return null;
    }

    @Override
    public Intent obtainIntent_ExternalContactSearchActivity(Activity activity, ExternalContactSearchParams params) {
        absent("obtainIntent_ExternalContactSearchActivity");
        return null;
    }

    @Override
    public Class getContactDetailActivityClass() {
        return ContactDetailActivity.class;
    }

    @Override
    public String getContactDetailActivity_EXTRA_KEY_ADD_FRIEND_TYPE() {
        absent("getContactDetailActivity_EXTRA_KEY_ADD_FRIEND_TYPE");
        return null;
    }

    @Override
    public String getContactDetailActivity_EXTRA_KEY_FROM_CONVERSATION_ID() {
        absent("getContactDetailActivity_EXTRA_KEY_FROM_CONVERSATION_ID");
        return null;
    }

    @Override
    public String getContactDetailActivity_EXTRA_USER_SCENE_TYPE() {
        absent("getContactDetailActivity_EXTRA_USER_SCENE_TYPE");
        return null;
    }

    @Override
    public Intent obtainIntent_OtherContactProfile(Context context, User user) {
        return ContactDetailActivity.obtainIntent(context, user, -1L);
    }

    @Override
    public void trackItemGetUnit_UnitFactory(long id) {
        absent("trackItemGetUnit_UnitFactory");
    }

    @Override
    public void removeItemState_UnitFactory(long id) {
        absent("removeItemState_UnitFactory");
    }

    @Override
    public void recordItemState_UnitFactory(long id) {
        absent("recordItemState_UnitFactory");
    }

    @Override
    public void refreshItemName_UnitFactory(boolean flag, GovUnitSource source, CharSequence name, UnitNameCallback callback) {
        // False: the row's name needs no refresh (ConversationListBaseAdapter.isRemindable); the shown name stays.
        if (!flag) {
            return;
        }
        absent("refreshItemName_UnitFactory");
    }

    @Override
    public boolean isItemRefreshing_UnitFactory(long id) {
        absent("isItemRefreshing_UnitFactory");
        return false;
    }

    @Override
    public boolean itemHasGetUnit_UnitFactory(GovUnitSource source) {
        absent("itemHasGetUnit_UnitFactory");
        return false;
    }

    @Override
    public void SyncBlackListLimited() {
        absent("SyncBlackListLimited");
    }

    @Override
    public void getUserByIdWithScene(long[] userIds, int scene, long id, IGetUserByIdCallback callback) {
        UserManager.getUserByIdWithScene(userIds, scene, id, callback);
    }

    @Override
    public void getUserByIdWithScene(long[] userIds, UserSceneType userSceneType, IGetUserByIdCallback callback) {
        UserManager.getUserByUserSceneType(userIds, userSceneType, callback);
    }

    @Override
    public boolean equalConversation(IContactItem first, IContactItem second) {
        return ContactItem.isSameConversation((ContactItem) first, (ContactItem) second);
    }

    @Override
    public boolean startMessageSearchActivity(Activity activity, long id) {
        absent("startMessageSearchActivity");
        return false;
    }

    @Override
    public void checkAndPreLoadRecentContacts() {
        absent("checkAndPreLoadRecentContacts");
    }

    @Override
    public ContactUserCheckResult checkUserInfo(Context context, Class<ContentAdapter> clazz, User user) {
        absent("checkUserInfo");
        return null;
    }

    @Override
    public Intent obtainIntent_EnterpriseContactActivity(Context context, EnterpriseContactActivity_Params params) {
        // The corp contacts screen is the contacts page as a screen of its own.
        return new Intent(context != null ? context : WwUtil.appContext, ContactListMainActivity.class);
    }

    /** The side menu's corp contacts entry opens the contacts page. */
    @Override
    public void obtainIntent_EnterpriseContactActivity(Context context) {
        WwUtil.startActivity(context, obtainIntent_EnterpriseContactActivity(context, null));
    }

    @Override
    public void updateSummaryView_ContactDetailActivity(LeaveInheritCardView view, UserInfo userInfo, GrandLogin.CorpBriefInfo corpAndDepartName) {
        absent("updateSummaryView_ContactDetailActivity");
    }

    @Override
    public boolean isForeigner(UserInfo userInfo) {
        absent("isForeigner");
        return false;
    }

    @Override
    public void getSupportOutFriendContacts(SupportOutFriendCallback callback) {
        absent("getSupportOutFriendContacts");
    }

    @Override
    public boolean isContactDetailSettingActivity(Activity activity) {
        absent("isContactDetailSettingActivity");
        return false;
    }

    @Override
    public boolean isContactListActivity(Activity activity) {
        return activity instanceof ContactListActivity;
    }

    @Override
    public boolean remove(List<IContactItem> list, IContactItem item, boolean flag) {
        return ContactItem.removeMatchingItem(asContactItems(list), (ContactItem) item, flag);
    }

    @Override
    public boolean contains(List<IContactItem> list, IContactItem item, boolean flag) {
        return ContactItem.containsContactItem(asContactItems(list), (ContactItem) item, flag);
    }

    @Override
    public void startActivity_ContactListActivity(Context context, Department department) {
        ContactListActivity.startWithPopup(context, department);
    }

    @Override
    public boolean canShowJob(User user) {
        absent("canShowJob");
        return false;
    }

    @Override
    public boolean canShowMobile(User user) {
        absent("canShowMobile");
        return false;
    }

    @Override
    public boolean canShowAddress(User user) {
        absent("canShowAddress");
        return false;
    }

    @Override
    public boolean canShowEmail(User user) {
        absent("canShowEmail");
        return false;
    }

    @Override
    public Class getDepartmentSearchActivityClass() {
        return DepartmentSearchActivity.class;
    }

    @Override
    public String getConcatEllipseNameIfNeed_UnitFactory(String name, String suffix) {
        absent("getConcatEllipseNameIfNeed_UnitFactory");
        return null;
    }

    @Override
    public boolean isContactDetailActivity(Activity activity) {
        return activity instanceof ContactDetailActivity;
    }

    @Override
    public void clearOutFriendIdsCache() {
        absent("clearOutFriendIdsCache");
    }

    @Override
    public User getContactItemUser(Object item) {
        absent("getContactItemUser");
        return null;
    }

    @Override
    public boolean canShowRealName(User user) {
        absent("canShowRealName");
        return false;
    }

    @Override
    public Class getContactDetailBriefInfoProfileActivityClass() {
        absent("getContactDetailBriefInfoProfileActivityClass");
        return null;
    }

    @Override
    public boolean isVerifiedEmail(User user, String tips) {
        absent("isVerifiedEmail");
        return false;
    }

    @Override
    public void startContactDetailSettingActivity(Context context, long id, User user, UserInfo userInfo, int type, UserSceneType userSceneType, String extra) {
        absent("startContactDetailSettingActivity");
    }

    @Override
    public void editCurrentContact(Uri uri, UserInfo userInfo) {
        absent("editCurrentContact");
    }

    @Override
    public int getCorpSuffixColor(User user) {
        absent("getCorpSuffixColor");
        return 0;
    }

    @Override
    public CharSequence getNameWithSuffix(User user, int type, long id) {
        absent("getNameWithSuffix");
        return null;
    }

    @Override
    public CharSequence getSuffixMainUnitName_UnitFactory(GovUnitSource source, boolean flag) {
        absent("getSuffixMainUnitName_UnitFactory");
        return null;
    }

    @Override
    public CharSequence getSuffixMainUnitName_UnitFactory(Common.GovUnitInfo unitInfo) {
        absent("getSuffixMainUnitName_UnitFactory");
        return null;
    }

    @Override
    public CharSequence addSuffixMainUnitNameForTitle_UnitFactory(CharSequence title, GovUnitSource source) {
        absent("addSuffixMainUnitNameForTitle_UnitFactory");
        return null;
    }

    @Override
    public CharSequence buildReservedSuffix_CrossDeployUtil(TextView textView, CharSequence text, CharSequence suffix) {
        absent("buildReservedSuffix_CrossDeployUtil");
        return null;
    }

    @Override
    public CharSequence getCrossDeployGroupConvLearnMoreStr_CrossDeployUtil() {
        absent("getCrossDeployGroupConvLearnMoreStr_CrossDeployUtil");
        return null;
    }

    @Override
    public CharSequence getCrossDeployTag_CrossDeployUtil() {
        absent("getCrossDeployTag_CrossDeployUtil");
        return null;
    }

    @Override
    public String getSelfUnitPartyName_UnitFactory(String name) {
        absent("getSelfUnitPartyName_UnitFactory");
        return null;
    }

    @Override
    public CharSequence adaptWechatSuffix() {
        // The chat app's users are marked with the contact manager's "@WeChat" suffix.
        return IContactManager.wechatTagText;
    }

    @Override
    public ContactChooseCallback initCommonSpecifiedRangeChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, int type, long[] userIds, WwDepartment.DepartmentKey[] departmentKeys, long[] otherIds, ContactChooseCallback callback) {
        absent("initCommonSpecifiedRangeChooseDataProvider");
        return null;
    }

    @Override
    public ContactChooseCallback initCommonSpecifiedRangeChooseDataProvider(Activity activity, final ContactItemChooseDataProvider_Params params, int type, long[] userIds, long[] departmentIds, long[] otherIds, final ContactChooseCallback callback) {
        // The chooser lists the members of the range (its raw user ids); the callback hears the rows chosen.
        params.rawUserIds = userIds;
        return chooseCallback(params, (page, isCancel, isAllSelect, chosen) ->
                callback != null && callback.onChooseResult(page, isCancel, isAllSelect, chosen));
    }

    @Override
    public ContactChooseCallback initContactItemChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, ContactChooseCallback callback) {
        absent("initContactItemChooseDataProvider");
        return null;
    }

    @Override
    public ContactChooseCallback initTencentMeetingRangeChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, int type, long[] userIds, long[] departmentIds, long[] otherIds, ContactChooseCallback callback) {
        absent("initTencentMeetingRangeChooseDataProvider");
        return null;
    }

    @Override
    public ContactChooseCallback initCustomerServiceScopeChooseDataProvider(Activity activity, final ContactItemChooseDataProvider_Params params, int type, WwCustomer.ServiceGroupData serviceGroupData, boolean firstFlag, boolean secondFlag, final ContactChooseCallback callback) {
        // The service group's owners (firstFlag) or service people chosen: the callback hears them on its onSelectResult.
        return chooseCallback(params, (page, isCancel, isAllSelect, chosen) ->
                !isCancel && callback != null && callback.onSelectResult(page, false, false, chosen));
    }

    /** What a chooser's callback does with the rows chosen. */
    private interface ChosenHandler {
        boolean onChosen(Activity page, boolean isCancel, boolean isAllSelect, List<ChooseItem> chosen);
    }

    /** A chooser's callback with these params that hands the contacts chosen, as rows, to handler. */
    private static ContactChooseCallback<IContactItem> chooseCallback(final ContactItemChooseDataProvider_Params params, final ChosenHandler handler) {
        return new ContactChooseCallback<IContactItem>() {
            @Override
            public ContactItemChooseDataProvider_Params getProviderParams() {
                return params;
            }

            @Override
            public boolean onChooseResult(Activity page, boolean isCancel, boolean isAllSelect, List<IContactItem> items) {
                return handler.onChosen(page, isCancel, isAllSelect, chooseItems(items));
            }
        };
    }

    /** The contacts chosen, each as a row of the chooser. */
    private static List<ChooseItem> chooseItems(List<IContactItem> items) {
        List<ChooseItem> chooseList = new ArrayList<>();
        if (items != null) {
            for (IContactItem item : items) {
                chooseList.add(new ChooseItem(item));
            }
        }
        return chooseList;
    }

    @Override
    public ContactChooseCallback initMomentScopeChooseDataProvider(Activity activity, final ContactItemChooseDataProvider_Params params, int type, WwCustomer.ServiceGroupData serviceGroupData, boolean flag, final ContactChooseCallback callback) {
        // A moments service group's owners (flag) or service people chosen: the callback hears them on its onChooseConfirm.
        return chooseCallback(params, (page, isCancel, isAllSelect, chosen) ->
                !isCancel && callback != null && callback.onChooseConfirm(page, isAllSelect, true, chosen));
    }

    @Override
    public Boolean isFriendOrOtherContact(User user) {
        absent("isFriendOrOtherContact");
        return null;
    }

    @Override
    public String getExternalContactDisplayName(UserInfo userInfo) {
        absent("getExternalContactDisplayName");
        return null;
    }

    @Override
    public String getExternalContactDisplaySubName(UserInfo userInfo) {
        absent("getExternalContactDisplaySubName");
        return null;
    }

    @Override
    public String formatCustomerSource(User user, UserInfo userInfo) {
        absent("formatCustomerSource");
        return null;
    }

    @Override
    public Boolean shouldJumpOtherContactProfile(User user) {
        absent("shouldJumpOtherContactProfile");
        return null;
    }

    @Override
    public void startContactDetailActivity(Context context, User user, long id, UserSceneType userSceneType) {
        ContactDetailActivity.start(context, user, id);
    }

    @Override
    public void startContactDetailActivity(Context context, User user) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startContactDetailActivity(Context context, User user, long id) {
        ContactDetailActivity.start(context, user, id);
    }

    @Override
    public Intent obtainIntent_ContactDetailActivity(Context context, User user, long id, UserSceneType userSceneType) {
        return ContactDetailActivity.obtainIntent(context, user, id);
    }

    @Override
    public Intent obtainIntent_ContactDetailActivity(Context context, User user, long id, UserSceneType userSceneType, byte[] firstData, byte[] secondData) {
        return ContactDetailActivity.obtainIntent(context, user, id);
    }

    @Override
    public Intent obtainIntent_ContactDetailActivity(Context context, User user, long id, boolean flag, UserSceneType userSceneType) {
        return ContactDetailActivity.obtainIntent(context, user, id);
    }

    @Override
    public Intent obtainIntent_ContactDetailActivity(Context context, User user, ContactDetailActivity_Params params, UserSceneType userSceneType, Object extra, Class<?> clazz, boolean flag) {
        return ContactDetailActivity.obtainIntent(context, user, params == null ? -1L : params.deptId);
    }

    @Override
    public void startContactDetailActivity(Context context, int type, int subId, long id) {
        // The user of vid id, looked up in scene type (with scene id subId), opens once the core has it.
        UserManager.getUserByIdWithScene(new long[]{id}, type, subId, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                if (errorCode == 0 && users != null && users.length > 0 && users[0] != null) {
                    ContactDetailActivity.start(context, users[0], -1L);
                }
            }
        });
    }

    @Override
    public void startContactDetailActivity(Context context, int type, User user, long id, boolean firstFlag, boolean secondFlag, BusinessCardItem businessCardItem, UserSceneType userSceneType) {
        ContactDetailActivity.start(context, user, id);
    }

    @Override
    public void startContactDetailActivity(Context context, int type, User user, long id, boolean firstFlag, boolean secondFlag, BusinessCardItem businessCardItem, UserSceneType userSceneType, ContactDetailActivity_Params params) {
        ContactDetailActivity.start(context, user, id);
    }

    @Override
    public void startContactDetailActivity(Context context, User user, UserSceneType userSceneType) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public Intent obtainIntentByFriendType_CustomerContactDetailActivity(Context context, User user, FriendAddType friendAddType, UserSceneType userSceneType, ContactDetailActivity_Params params) {
        return ContactDetailActivity.obtainIntent(context, user, params == null ? -1L : params.deptId);
    }

    @Override
    public void startByFriendType_ContactDetailActivity(Context context, User user, int type, int workFlowId, boolean isConfidentialConversation, UserSceneType userSceneType, boolean isFromChat, Bundle extraInfo) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByFriendType_ContactDetailActivity(Context context, User user, int type, int workFlowId, boolean isConfidentialConversation, Class<?> clazz, UserSceneType userSceneType, Bundle extraInfo) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByFriendType_ContactDetailActivity(Context context, User user, FriendAddType friendAddType, int workFlowId, Class<?> clazz, UserSceneType userSceneType, ContactDetailActivity_Params params) {
        ContactDetailActivity.start(context, user, params == null ? -1L : params.deptId);
    }

    @Override
    public void startByFriendTypeWithSearchKey_ContactDetailActivity(Context context, User user, Object extra, int workFlowId, Class<?> clazz, UserSceneType userSceneType, ContactDetailActivity_Params params, String searchKey) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByFriendType_ExternalAddContactDetailActivity(Context context, User user, int type, int startId, UserSceneType userSceneType, ContactDetailActivity_Params params) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByAppScheme_ContactDetailActivity(Context context, User user, int type, int startId) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByFriendType_ContactDetailActivity(Context context, User user, int type) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByFriendType_ContactDetailActivity(Context context, User user, int type, int startId, boolean showSendButtonFlag, UserSceneType userSceneType) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByFriendType_ExternalApplyContactDetailActivity(Context context, User user, int type, int startId, boolean flag, UserSceneType userSceneType) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startByHasWechatInfoUser_ExternalWechatContactDetailActivity(Context context, User user, User wechatInfoUser, int type, int startId, UserSceneType userSceneType, String extra, ContactDetailActivity_Params params) {
        com.tencent.wework.contact.controller.ExternalWechatContactDetailActivity.openExternalContactDetail(context, user, wechatInfoUser, type, startId, userSceneType);
    }

    @Override
    public void startActivity_ExternalWechatFromScanContactDetailActivity(Context context, User user) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public Intent obtainIntent_ContactItemChooseDataProvider(Activity activity, CommonChooseParams baseParams, ContactItemChooseDataProvider_Params dataParams, ChooseDataCallback callback) {
        absent("obtainIntent_ContactItemChooseDataProvider");
        return null;
    }

    @Override
    public Intent obtainIntent_ContactItemChooseDataProvider(Activity activity, CommonChooseParams baseParams, ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback) {
        absent("obtainIntent_ContactItemChooseDataProvider");
        return null;
    }

    @Override
    public Intent obtainIntent_ContactItemChooseDataProviderWithRawData(Activity activity, CommonChooseParams baseParams, ContactItemChooseDataProvider_Params dataParams, ChooseDataCallback callback) {
        absent("obtainIntent_ContactItemChooseDataProviderWithRawData");
        return null;
    }

    @Override
    public Intent obtainIntent_ContactListActivity(Context context, Department department, ContactListActivity_Params params) {
        absent("obtainIntent_ContactListActivity");
        return null;
    }

    @Override
    public Intent obtainIntent_UpDownStreamSettingUserPermissionFragment(Context context) {
        absent("obtainIntent_UpDownStreamSettingUserPermissionFragment");
        return null;
    }

    @Override
    public Intent obtainIntent_CustomerDetailActivity_From_CustomerList(Context context, User user, WwCustomer.CustomerRelationInfo relationInfo) {
        // A customer's detail is the contact detail page (no customer detail screen of its own here).
        return ContactDetailActivity.obtainIntent(context, user, -1L);
    }

    @Override
    public Intent obtainIntent_CustomerDetailActivity_From_ResignationList(Context context, User user, WwCustomer.CustomerRelationInfo relationInfo) {
        absent("obtainIntent_CustomerDetailActivity_From_ResignationList");
        return null;
    }

    @Override
    public Intent obtainIntent_CustomerServiceRuleMemberSelectListActivity(Context context, CommonSelectFragment_CommonSelectParams params, int type, WwCustomer.ServiceGroupData serviceGroupData) {
        return com.tencent.wework.contact.controller.CustomerServiceRuleMemberSelectListActivity.createIntent(context, params, type, serviceGroupData);
    }

    @Override
    public Intent obtainIntent_WechatContactInfoActivity(Context context, WechatContactInfoActivity_Params params, User user) {
        return com.tencent.wework.contact.controller.WechatContactInfoActivity.openWechatContactInfo(context, params, user);
    }

    @Override
    public Intent obtainIntent_WhiteListActivity(Activity activity) {
        absent("obtainIntent_WhiteListActivity");
        return null;
    }

    @Override
    public Intent obtainIntent_EnterpriseCustomerServerSelectActivity(Context context, Collection<Long> selectUserIds, Collection<Long> disableUserIds, SelectResultCallback resultCallback) {
        return SelectIntentHelper.obtainIntentCustomerServerSelect(context, selectUserIds, disableUserIds, resultCallback);
    }

    @Override
    public Intent obtainIntent_B2BChainChooseProvider(Activity activity, CommonChooseParams baseParams, ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback) {
        absent("obtainIntent_B2BChainChooseProvider");
        return null;
    }

    @Override
    public Intent obtainIntent_B2BUpDownStreamCooperationSelectProvider(Activity activity, CommonChooseParams baseParams, ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback) {
        absent("obtainIntent_B2BUpDownStreamCooperationSelectProvider");
        return null;
    }

    @Override
    public Intent obtainIntent_BanJoinGroupListActivity(Activity activity, int type) {
        absent("obtainIntent_BanJoinGroupListActivity");
        return null;
    }

    @Override
    public void startImportantFolder_EnterpriseContactActivity(Context context) {
        WwUtil.startActivity(context, obtainIntent_EnterpriseContactActivity(context, null).putExtra(ContactListMainActivity.EXTRA_LIST_MODE, 2));
    }

    @Override
    public void startMailContactDetailActivity(Context context, WwMail.Contact contact) {
        absent("startMailContactDetailActivity");
    }

    @Override
    public void addExistContact(UserInfo userInfo) {
        absent("addExistContact");
    }

    @Override
    public void addNewContact(String name, String company, String department, String job) {
        absent("addNewContact");
    }

    @Override
    public void addExistContact(String name, String company, String department, String job) {
        absent("addExistContact");
    }

    @Override
    public void addNewContact(UserInfo userInfo) {
        absent("addNewContact");
    }

    @Override
    public void startUpDownStreamAllStreamListFragment(Context context) {
        absent("startUpDownStreamAllStreamListFragment");
    }

    @Override
    public void startUpDownStreamEnterpriseListSettingFragment(Context context, long id, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int type, Department department) {
        absent("startUpDownStreamEnterpriseListSettingFragment");
    }

    @Override
    public Intent obtainIntent_CreateUpdownStreamActivity(Context context) {
        absent("obtainIntent_CreateUpdownStreamActivity");
        return null;
    }

    @Override
    public void startUpDownStreamShareFragment(Context context, long id, boolean flag, int type, int intExtra, Department department, int requestCode) {
        absent("startUpDownStreamShareFragment");
    }

    @Override
    public Intent obtainIntent_CreateUpDownStreamEnterpriseMainFragment(Context context, long id, Department department, long[] ids) {
        absent("obtainIntent_CreateUpDownStreamEnterpriseMainFragment");
        return null;
    }

    @Override
    public Intent obtainIntent_CreateUpDownStreamEnterpriseListFragment(Context context, long id, Department department) {
        absent("obtainIntent_CreateUpDownStreamEnterpriseListFragment");
        return null;
    }

    @Override
    public void startUpDownStreamInviteListFragment(Activity activity, String title, String extra, long id, Department department) {
        absent("startUpDownStreamInviteListFragment");
    }

    @Override
    public void getUpDownStreamSharedAppSize(long id, ICommonCallback2 callback) {
        absent("getUpDownStreamSharedAppSize");
    }

    @Override
    public ContactChooseCallback initCloudDiskMemberChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, ContactChooseCallback callback) {
        absent("initCloudDiskMemberChooseDataProvider");
        return null;
    }

    @Override
    public void reset_DepartmentManager() {
        absent("reset_DepartmentManager");
    }

    @Override
    public void SyncDepartment_DepartmentManager(boolean withoutSyncFriends) {
        absent("SyncDepartment_DepartmentManager");
    }

    @Override
    public void syncDepartment_UserManager() {
        absent("syncDepartment_UserManager");
    }

    @Override
    public DepartmentManager getDepartmentManager() {
        return DepartmentManager.getInstance();
    }

    @Override
    public void getDepartmentsByIds(long[] departmentIds, IGetChildDepartmentsCallback callback) {
        DepartmentManager.getInstance().getDepartmentsByIds(departmentIds, callback);
    }

    @Override
    public String checkAndAddInternationalCode(User user, String phone) {
        absent("checkAndAddInternationalCode");
        return null;
    }

    @Override
    public List<String> buildIndexTitlesByOutCustomerCreateTime(List<IContactItem> items) {
        absent("buildIndexTitlesByOutCustomerCreateTime");
        return null;
    }

    @Override
    public void showChatApplyDialog_ContactDetailActivity(Context context, boolean flag, long id) {
        com.tencent.wework.contact.controller.ChatApplyActivity.start(context, id);
    }

    @Override
    public CharSequence getRemarkWithDefaultPicRemark(String remark, String picRemark) {
        absent("getRemarkWithDefaultPicRemark");
        return null;
    }

    @Override
    public String getDisplayRealName(boolean firstFlag, UserInfo userInfo, int type, boolean secondFlag) {
        absent("getDisplayRealName");
        return null;
    }

    @Override
    public <T> List<T> getUserExternalInfo(User user) {
        absent("getUserExternalInfo");
        return null;
    }

    @Override
    public void startBySearchFriend_ContactDetailActivity(Context context, User user, int type, int startId, UserSceneType userSceneType, boolean flag, BusinessCardItem businessCardItem) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void startBySearchFriend(Context context, User user, int type, int startId, UserSceneType userSceneType) {
        ContactDetailActivity.start(context, user, -1L);
    }

    @Override
    public void showDialog_SysContactUtil(Activity activity, ContactMenuConfig config) {
        SysContactUtil.showContactMenu(activity, config);
    }

    @Override
    public void showDialog_SysContactUtil(Activity activity, ContactMenuConfig config, DialogInterface.OnCancelListener cancelListener) {
        SysContactUtil.showContactMenuWithCancel(activity, config, cancelListener);
    }

    @Override
    public void showDialog_SysContactUtil(Activity activity, String title, SysContactDialogHandler handler, int[] items) {
        absent("showDialog_SysContactUtil");
    }

    @Override
    public void showDialog_SysContactUtil(Activity activity, String title, SysContactDialogHandler handler, int[] items, CustomListDialog.OnItemClickListener listener) {
        absent("showDialog_SysContactUtil");
    }

    @Override
    public ContactMenuConfig initSysContactUtil_Builder(Activity activity, UserSceneType userSceneType) {
        return new SysContactUtil.ContactMenuBuilder(activity, userSceneType);
    }

    @Override
    public ContactChooseItemData initContactChooseItemData(IContactItem item) {
        absent("initContactChooseItemData");
        return null;
    }

    @Override
    public ContactChooseItemData build_ContactChooseItemData(int type, Object data, long id, boolean checked) {
        absent("build_ContactChooseItemData");
        return null;
    }

    @Override
    public IContactItem[] filterAndAlertIfInRedList(List<Long> userIds, IContactItem[] items) {
        absent("filterAndAlertIfInRedList");
        return null;
    }

    @Override
    public IContactItem[] filterAndAlertIfInRedList(IContactItem[] source, IContactItem[] items) {
        absent("filterAndAlertIfInRedList");
        return null;
    }

    @Override
    public void GetUserDeptsChainForDisplayOptimization(User user, IGetUserDepartmentsChainCallback callback) {
        absent("GetUserDeptsChainForDisplayOptimization");
    }

    @Override
    public CommonSelectFragment_CommonSelectParams obtainParam_DistributionServiceMemberSelectListActivity(IContactItem[] items, SelectResultCallback callback) {
        return com.tencent.wework.contact.controller.DistributionServiceMemberSelectListActivity.createSelectParams(ContactItem.toContactItemArray(items), callback);
    }

    @Override
    public <T> void viewUserExternalUrlInfo(Context context, T userInfo) {
        absent("viewUserExternalUrlInfo");
    }

    @Override
    public <T> void viewUserExternalAppInfo(Context context, T userInfo) {
        absent("viewUserExternalAppInfo");
    }

    @Override
    public PhoneContactProxy initPhoneContactProxy(int type, Object data) {
        absent("initPhoneContactProxy");
        return null;
    }

    @Override
    public PhoneContactProxy initPhoneContactProxy(PhoneContactProxyParams params, int type) {
        absent("initPhoneContactProxy");
        return null;
    }

    @Override
    public View obtainContactDetailBriefInfoViewByAppId(Context context, String appId, String userId) {
        absent("obtainContactDetailBriefInfoViewByAppId");
        return null;
    }

    @Override
    public View obtainContactDetailBriefInfoViewByAppId(Context context, String appId, String userId, String extra) {
        absent("obtainContactDetailBriefInfoViewByAppId");
        return null;
    }

    @Override
    public View obtainContactDetailBriefInfoViewByMailAddress(Context context, String mailAddress, String name) {
        absent("obtainContactDetailBriefInfoViewByMailAddress");
        return null;
    }

    @Override
    public View obtainContactDetailBriefInfoViewByMailAddress(Context context, String mailAddress, String name, Bitmap avatar) {
        absent("obtainContactDetailBriefInfoViewByMailAddress");
        return null;
    }

    @Override
    public void showDialog_NameCardDetail(Activity activity, long firstId, long secondId, String title, User user) {
        absent("showDialog_NameCardDetail");
    }

    @Override
    public void asyncSetPhotoImageRaidus(PhotoImageView photoImageView) {
        photoImageView.setRoundedCornerMode(true, WwUtil.getDimensionPixelSize2(unnamed.DimenIds.photoCornerRadius));
    }

    @Override
    public void startChooseAdmin(Activity activity, unnamed.ChooseAdminParams params, unnamed.ReportParams reportParams, com.tencent.weworklocal.foundation.callback.IGetVerifyCodeCallback callback) {
        unnamed.ChooseAdminHelper.Companion.fetchUpgradeContactAdmins(activity, params, reportParams, callback);
    }
}
