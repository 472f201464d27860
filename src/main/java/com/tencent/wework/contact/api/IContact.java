/*
 * Declares one API object through which other modules create contact list items, views, adapters
 * and selection providers, build or start contact-related screens, and run lookups whose results
 * come back through callbacks. Contact items are made by the factory methods as IContactItem,
 * moved through a Parcel with the paired read and write methods, and turned into
 * ContactChooseItemData for selection. Navigation comes in two forms: methods that return an
 * Intent for the caller to start, and start methods that take a Context. No state is declared
 * here. The one call order the signatures demand is the Parcel pairing.
 */
package com.tencent.wework.contact.api;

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

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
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
import com.tencent.wework.foundation.annotation.Export;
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
import unnamed.SelectResultCallback;
import unnamed.DepartmentManager;
import unnamed.ContactSelectCallback;
import unnamed.MultiSelectView;
import unnamed.SelectResultHandler;
import unnamed.ChooseDataCallback;
import unnamed.CommonSelectAdapter;
import unnamed.UnitGroupService;
import unnamed.ContactChooseCallback;
import unnamed.ContentAdapter;
import unnamed.ContactSummaryView;
import unnamed.FriendsAddSearchAdapter;
import unnamed.ContactDepartmentCallback;

/**
 * The implementing class is named only as a string in this annotation, so the interface holds no
 * compile-time reference to it, and a wrong name won't show up as a compile error here.
 */
@ImplApi(name = "com.tencent.wework.contact.plugin.ContactApiImpl")
public interface IContact extends IApi
{
    int get_PHOTO_URL_MAX_SIZE();

    IContactItem[] initContactItems(int count);;

    /**
     * The factory overloads return the IContactItem interface, so callers never name a concrete
     * item class. They differ in whether the item is identified by int type and id, wraps an
     * arbitrary Object with a checked state, or is rebuilt from a Parcel.
     */
    IContactItem initContactItem(int type, int id);;

    IContactItem initContactItem(int type, int id, String title);;

    IContactItem initContactItem(int type, Object data, boolean checked);;

    /**
     * Java picks among the three four-argument overloads by the type of the last argument alone. A
     * boolean selects the flag version and an int selects the subType version, so a literal of the
     * wrong type quietly reaches the other overload.
     */
    IContactItem initContactItem(int type, Object data, boolean checked, boolean flag);;

    IContactItem initContactItem(int type, Object data, boolean checked, int subType);;

    /**
     * A Parcel is read from its current position, so an item rebuilt here must be read in exactly
     * the order its fields were written. Reading out of step gives wrong values rather than a
     * clear error.
     */
    IContactItem initContactItem(Parcel parcel);;

    /**
     * The two long ids share a type, so swapping firstId and secondId still compiles. The longer
     * overload adds a String extra just before the checked flag.
     */
    IContactItem initCustomerFriendItem(int type, Object data, long firstId, long secondId, String extra, boolean checked);;

    IContactItem initCustomerFriendItem(int type, Object data, long firstId, long secondId, boolean checked);;

    IContactItem initContactItemForCollectionSearch(Object data);;

    IWechatFriendItem initWechatFriendItem(int type, Object data, boolean checked);;

    /**
     * The return type is a plain Object, so callers must cast it. A wrong cast fails only at run
     * time, with ClassCastException.
     */
    Object getCollectionItem(IContactItem item);;

    /**
     * This must mirror writeTypedList_ContactItem. The list read back matches only if it is read
     * at the same Parcel position and in the same order in which it was written.
     */
    void readTypedList_ContactItem(List<IContactItem> list, Parcel parcel);;

    void writeTypedList_ContactItem(List<IContactItem> list, Parcel parcel);;

    /**
     * Lets callers test the item's kind through this API object without referring to any concrete
     * item class.
     */
    boolean isInstanceOfCustomerFriendItem(IContactItem item);;

    char getContactItemIndexChar(IContactItem item);;

    /**
     * The parameter is typed as a general Fragment, so the compiler accepts any Fragment here and
     * in the other ContactListFragment methods. instanceofContactListFragment takes the same type
     * and can be used to check first.
     */
    void forceReLoadRootData_ContactListFragment(Fragment fragment);;

    int getLoadContactLimitMaxNum_ContactDataHelper();;

    @Export(types = {"mail", "local"})
    boolean isSpecialItem(IContactItem item, int type);;

    boolean isLoginContact(IContactItem item);;

    boolean isSearchItem(IContactItem item);;

    boolean isMsgRemainderForAllContact(IContactItem item);;

    /**
     * The parameter is Object, so any value, including null, can be passed for the test.
     */
    boolean isContactItemArray(Object object);;

    boolean isCommonSelectActivity(Activity activity);;

    SuperFragment initContactListFragment(ContactListFragmentParams params);;

    String getKeyword_GlobalSearchFragment();;

    /**
     * The result arrives only through the Kotlin Function1, since the method returns void. From
     * Java the callback is written as a lambda that returns Unit.INSTANCE.
     */
    void makeSelectItemList(long[] userIds, WwDepartment.DepartmentKey[] departmentKeys, Function1<List<? extends ContactChooseItemData>, Unit> callback);;

    void clearSingleSelect_CommonSelectActivity(Context context);;

    <T, S> T[] toArray_ContactItem(T[] target, S[] source, ItemConverter<T, S> converter);;

    <T, S> ArrayList<T> toArray_ContactItem(S[] source, ItemConverter<T, S> converter);;

    <T, S> ArrayList<T> toArray_ContactItem(Collection<S> source, ItemConverter<T, S> converter);;

    /**
     * The second overload adds a single boolean. A call with only params always picks the first.
     */
    DataSearchHelper initDataSearchHelper(DataSearchParams params);;

    DataSearchHelper initDataSearchHelper(DataSearchParams params, boolean flag);;

    /** A search whose results go to the listener (a group's member list searching its members). */
    DataSearchHelper initDataSearchHelper(unnamed.ContactItemListener<IContactItem> listener, boolean flag);

    /** Opens the profile of a help-and-feedback room's member. */
    void startActivity_FeedbackRoomContactDetailViewModel(Activity activity, User user);

    /**
     * Wraps a SelectResultHandler in the SelectResultCallback type that
     * obtainIntent_EnterpriseCustomerServerSelectActivity and
     * obtainParam_DistributionServiceMemberSelectListActivity accept.
     */
    SelectResultCallback initIOnSelectResult(SelectResultHandler handler);;

    /**
     * Returns void, so the value is available only inside the ICommonResultCallback and never as a
     * return value.
     */
    @Export(types = {"mail", "local"})
    void getMyVcode(ICommonResultCallback callback);;

    /**
     * The vcode string and the callback travel together. Whatever the lookup yields is reported
     * through the callback, not through a return value.
     */
    @Export(types = {"mail", "local"})
    void jumpToContactDetailByVcode(Context context, String vcode, ICommonResultCallback callback);;

    CommonSelectAdapter newCommonSelectAdapter(Context context);;

    /**
     * These view factories build from the given Context. An Android View keeps its Context, so
     * passing an Activity ties the view to that Activity's lifetime.
     */
    AbsCommonListItemView initCommonListItemView(Context context);;

    View initCommonListFooterItemView(Context context, boolean flag, String text);;

    ContactSummaryView initContactSummaryView(Context context);;

    MultiSelectView initMultiSelectView(Context context);;

    /**
     * The adapter parameter has the type returned by newCommonSelectAdapter. The keyword is passed
     * along with the list in the same call, not set separately.
     */
    void updateDataListToAdapter(CommonSelectAdapter adapter, List<IContactItem> dataList, String keyword);;

    UnitGroupService newUnitGroupService();;

    boolean isHomeOnBackClicked_ContactListFragment(Fragment fragment);;

    void notifyDataSetChanged_ContactListFragment(Fragment fragment);;

    long getReportId_ContactListFragment(Fragment fragment);;

    /**
     * The returned Intent does nothing until the caller passes it to startActivity or a similar
     * call. The same holds for every obtainIntent method here.
     */
    Intent createIntent_FavoriteContactListActivity(Context context);;

    boolean hasFavoriteSaasUser_FavoriteDataHelper();;

    String get_DEFAULT_NAME_SEPARATOR();;

    boolean instanceofContactListFragment(Fragment fragment);;

    /**
     * These getters hand out an int request or result code and a String extra key. Comparing
     * against the getter, rather than against a copied literal, keeps the sender and receiver
     * matched.
     */
    int getRequestCode_REQUEST_CODE_SETTING();;

    int resultCodeChatApply_ContactDetailSettingActivity();;

    String extraKeyUser_ContactDetailSettingActivity();;

    int fetchAttrInfoLanguageTypeFromLocale();;

    FriendsAddSearchAdapter initIFriendsAddSearchResultsAdapter(Context context);;

    Fragment initGlobalSearchFragmentForMailSetting();;

    void openAppSearch(Activity activity);;

    int getResId_common_create();;

    void goSearchPageForMail(Activity activity);;

    /**
     * The int count and the callback are the only inputs. The contacts are delivered to
     * RecentContactsCallback, since the method returns void.
     */
    @Export(types = {"mail", "local"})
    void getRecentContacts(int count, RecentContactsCallback callback);;

    /**
     * Takes both the choose parameters and a ContactChooseCallback, and returns only an Intent.
     * The caller still has to start it.
     */
    @Export(types = {"mail", "local"})
    Intent obtainIntent_OtherContactItemChooseDataProvider(Activity activity, CommonChooseParams baseParams, ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback);;

    String getOtherContactName(User user);;

    String getDepartmentDisplayName(Department department);;

    String getExtraContactRecommendDisplayName(User user);;

    boolean isNotShowDepartmentUserCountTipsOrPageBottomTips(Department department);;

    /**
     * The child departments are reported through IGetChildDepartmentsCallback. getDepartmentsByIds
     * later in the file uses the same callback type for a lookup by id array.
     */
    void getChildDepartments(Department department, IGetChildDepartmentsCallback callback);;

    /**
     * Users and departments are passed as two separate long arrays of ids, and both results come
     * back through one ContactDepartmentCallback.
     */
    void loadUsersAndDepartments(long[] userIds, long[] departmentIds, ContactDepartmentCallback callback);;

    String get_GroupDetailCache(User user);;

    void getGroupDetail(Object group, ICommCallback_String callback);;

    /**
     * The trailing long, int and boolean are positional; a mix-up among them of the same type
     * won't be flagged by the compiler.
     */
    void getContactDepartmentsSub(Department department, ContactDepartmentCallback callback, long id, int type, boolean flag);;

    int getResource_contact_select_from_wechat();;

    Class<?> getClassCommonSelectActivity();

    Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams params, ContactSelectCallback callback);;

    Class<?> getClassGroupMemberRemoveActivity();;

    Intent obtainIntent_GroupSavedSearchActivity(Activity activity);;

    Intent obtainIntent_MembersJoinedUpdownstreamFragment(Context context);;

    /**
     * Takes ready User and Department arrays, where most other selection entry points take long id
     * arrays.
     */
    Intent obtainOnlineCustomerServiceSelectServiceIntent(Context context, User[] users, Department[] departments, ContactSelectCallback callback);

    /**
     * The three long arrays share a type, so their order (user ids, department ids, other ids) is
     * kept only by position.
     */
    void openDocAtMemberSelect(Activity activity, long[] userIds, long[] departmentIds, long[] otherIds,
                               ContactSelectCallback callback, boolean flag, String title);

    Class<?> getClassPersonalCardSelectActivity();;

    Class<?> getClassExternalContactDetailActivity();

    Class<?> getClassExternalGroupContactDetailActivity();

    Class<?> getClassExternalWechatContactAddDetailActivity();

    Class<?> getGroupCategorySearchActivity();

    Intent obtainIntent_ExternalContactGroupSearchActivity(Activity activity, long id);;

    Class<?> getClassGlobalSearchActivity();

    Intent obtainIntent_ExternalContactSearchActivity(Activity activity, boolean flag);;

    Class<?> getWWAPICreateConversationSelectActivity();;

    /**
     * These return a raw Class, so uses that need a typed Class produce unchecked warnings. The
     * Class<?> getters avoid this.
     */
    Class getExternalContactSearchActivityClass();

    Intent obtainIntent_ExternalContactSearchActivity(Activity activity, ExternalContactSearchParams params);;

    Class getContactDetailActivityClass();;

    /**
     * The String getters name the extra keys used by the contact detail screen. Build Intents with
     * these values rather than with copied literals.
     */
    String getContactDetailActivity_EXTRA_KEY_ADD_FRIEND_TYPE();

    String getContactDetailActivity_EXTRA_KEY_FROM_CONVERSATION_ID();

    String getContactDetailActivity_EXTRA_USER_SCENE_TYPE();

    Intent obtainIntent_OtherContactProfile(Context context, User user);;

    /**
     * The UnitFactory methods through isItemRefreshing_UnitFactory take the same long id
     * parameter, while refreshItemName_UnitFactory and itemHasGetUnit_UnitFactory take a
     * GovUnitSource instead.
     */
    void trackItemGetUnit_UnitFactory(long id);;

    void removeItemState_UnitFactory(long id);;

    void recordItemState_UnitFactory(long id);;

    /**
     * The result is handed to UnitNameCallback, since the method returns void. The boolean flag
     * and name come before the callback.
     */
    void refreshItemName_UnitFactory(boolean flag, GovUnitSource source, CharSequence name, UnitNameCallback callback);;

    boolean isItemRefreshing_UnitFactory(long id);;

    boolean itemHasGetUnit_UnitFactory(GovUnitSource source);;

    void SyncBlackListLimited();;

    /**
     * One overload takes a raw int scene plus a separate long, the other takes a UserSceneType.
     * Both report through IGetUserByIdCallback.
     */
    void getUserByIdWithScene(long[] userIds, int scene, long id, IGetUserByIdCallback callback);;

    void getUserByIdWithScene(long[] userIds, UserSceneType userSceneType, IGetUserByIdCallback callback);;

    boolean equalConversation(IContactItem first, IContactItem second);;

    boolean startMessageSearchActivity(Activity activity, long id);;

    void checkAndPreLoadRecentContacts();;

    /**
     * The parameter is Class<ContentAdapter> exactly. Java generics are invariant, so a Class
     * object of a subclass of ContentAdapter won't be accepted here.
     */
    ContactUserCheckResult checkUserInfo(Context context, Class<ContentAdapter> clazz, User user);

    Intent obtainIntent_EnterpriseContactActivity(Context context, EnterpriseContactActivity_Params params);;

    void obtainIntent_EnterpriseContactActivity(Context context);;

    void updateSummaryView_ContactDetailActivity(LeaveInheritCardView view, UserInfo userInfo, GrandLogin.CorpBriefInfo corpAndDepartName);;

    boolean isForeigner(UserInfo userInfo);;

    void getSupportOutFriendContacts(SupportOutFriendCallback callback);;

    boolean isContactDetailSettingActivity(Activity activity);;

    boolean isContactListActivity(Activity activity);;

    /**
     * remove and contains share the same list, item and boolean shape and both return a boolean.
     */
    boolean remove(List<IContactItem> list, IContactItem item, boolean flag);;

    boolean contains(List<IContactItem> list, IContactItem item, boolean flag);;

    void startActivity_ContactListActivity(Context context, Department department);;

    /**
     * Each canShow method takes only a User, so its answer can depend only on that user and on
     * whatever state sits behind this API.
     */
    boolean canShowJob(User user);;

    boolean canShowMobile(User user);;

    boolean canShowAddress(User user);;

    boolean canShowEmail(User user);

    Class getDepartmentSearchActivityClass();;

    String getConcatEllipseNameIfNeed_UnitFactory(String name, String suffix);;

    boolean isContactDetailActivity(Activity activity);;

    void clearOutFriendIdsCache();;

    /**
     * The parameter is Object, so the compiler can't check what is passed in.
     */
    User getContactItemUser(Object item);;

    boolean canShowRealName(User user);;

    Class getContactDetailBriefInfoProfileActivityClass();;

    boolean isVerifiedEmail(User user, String tips);

    void startContactDetailSettingActivity(Context context, long id, User user, UserInfo userInfo, int type, UserSceneType userSceneType, String extra);;

    void editCurrentContact(Uri uri, UserInfo userInfo);;

    int getCorpSuffixColor(User user);;

    /**
     * Returning CharSequence lets the result carry styled spans. Calling toString() on it keeps
     * the text but drops any styling.
     */
    CharSequence getNameWithSuffix(User user, int type, long id);;

    CharSequence getSuffixMainUnitName_UnitFactory(GovUnitSource source, boolean flag);;

    CharSequence getSuffixMainUnitName_UnitFactory(Common.GovUnitInfo unitInfo);;

    CharSequence addSuffixMainUnitNameForTitle_UnitFactory(CharSequence title, GovUnitSource source);;

    /**
     * Takes the TextView that will show the text, alongside the text and the suffix, so the result
     * can depend on that view.
     */
    CharSequence buildReservedSuffix_CrossDeployUtil(TextView textView, CharSequence text, CharSequence suffix);;

    CharSequence getCrossDeployGroupConvLearnMoreStr_CrossDeployUtil();;

    CharSequence getCrossDeployTag_CrossDeployUtil();;

    String getSelfUnitPartyName_UnitFactory(String name);;

    CharSequence adaptWechatSuffix();;

    /**
     * These two overloads differ only in how departments are given: DepartmentKey objects or plain
     * long ids. Both take user ids and other ids as long arrays and a ContactChooseCallback.
     */
    ContactChooseCallback initCommonSpecifiedRangeChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, int type, long[] userIds, WwDepartment.DepartmentKey[] departmentKeys, long[] otherIds, ContactChooseCallback callback);;

    ContactChooseCallback initCommonSpecifiedRangeChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, int type, long[] userIds, long[] departmentIds, long[] otherIds, ContactChooseCallback callback);;

    ContactChooseCallback initContactItemChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, ContactChooseCallback callback);;

    ContactChooseCallback initTencentMeetingRangeChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, int type, long[] userIds, long[] departmentIds, long[] otherIds, ContactChooseCallback callback);;

    /**
     * The two booleans are positional and share a type. Swapping firstFlag and secondFlag compiles
     * without warning.
     */
    ContactChooseCallback initCustomerServiceScopeChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, int type, WwCustomer.ServiceGroupData serviceGroupData, boolean firstFlag, boolean secondFlag, ContactChooseCallback callback);;

    ContactChooseCallback initMomentScopeChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, int type, WwCustomer.ServiceGroupData serviceGroupData, boolean flag, ContactChooseCallback callback);;

    /**
     * The boxed Boolean allows null. Unboxing a null in a condition throws NullPointerException,
     * so callers that can't rule null out should compare with Boolean.TRUE.
     */
    Boolean isFriendOrOtherContact(User user);;

    String getExternalContactDisplayName(UserInfo userInfo);;

    String getExternalContactDisplaySubName(UserInfo userInfo);

    String formatCustomerSource(User user, UserInfo userInfo);

    /**
     * The return type is the boxed Boolean, with the same null caution as isFriendOrOtherContact.
     */
    Boolean shouldJumpOtherContactProfile(User user);

    /**
     * The start overloads launch the screen directly from the Context. The
     * obtainIntent_ContactDetailActivity overloads return an Intent for the caller to start.
     */
    void startContactDetailActivity(Context context, User user, long id, UserSceneType userSceneType);;

    void startContactDetailActivity(Context context, User user);;

    void startContactDetailActivity(Context context, User user, long id);

    Intent obtainIntent_ContactDetailActivity(Context context, User user, long id, @NonNull UserSceneType userSceneType);;

    /**
     * The two byte arrays are positional and share a type, so their order is kept only by the
     * caller.
     */
    Intent obtainIntent_ContactDetailActivity(Context context, User user, long id, @NonNull UserSceneType userSceneType, byte[] firstData,
                                              byte[] secondData);;

    Intent obtainIntent_ContactDetailActivity(Context context, User user, long id, boolean flag, UserSceneType userSceneType);;

    @Nullable
    Intent obtainIntent_ContactDetailActivity(Context context, User user, ContactDetailActivity_Params params, UserSceneType userSceneType, Object extra,
                                              Class<?> clazz, boolean flag);;

    void startContactDetailActivity(Context context, int type, int subId, long id);;

    /**
     * The firstFlag and secondFlag booleans are adjacent and of the same type. The second overload
     * only adds a ContactDetailActivity_Params at the end.
     */
    void startContactDetailActivity(Context context, int type, User user, long id, boolean firstFlag, boolean secondFlag,
                                    BusinessCardItem businessCardItem, UserSceneType userSceneType);;

    void startContactDetailActivity(Context context, int type, User user, long id, boolean firstFlag, boolean secondFlag,
                                    BusinessCardItem businessCardItem, UserSceneType userSceneType, ContactDetailActivity_Params params);;

    void startContactDetailActivity(Context context, User user, UserSceneType userSceneType);;

    Intent obtainIntentByFriendType_CustomerContactDetailActivity(Context context, User user, FriendAddType friendAddType,
                                                                  UserSceneType userSceneType, ContactDetailActivity_Params params);;

    /**
     * Two booleans, isConfidentialConversation and isFromChat, sit apart in this list. Mixing them
     * up still compiles.
     */
    void startByFriendType_ContactDetailActivity(Context context, User user, int type, int workFlowId,
                                                 boolean isConfidentialConversation, UserSceneType userSceneType, boolean isFromChat, Bundle extraInfo);;

    void startByFriendType_ContactDetailActivity(Context context, User user, int type, int workFlowId, boolean isConfidentialConversation,
                                                 Class<?> clazz, UserSceneType userSceneType, Bundle extraInfo);;

    void startByFriendType_ContactDetailActivity(Context context, User user, FriendAddType friendAddType, int workFlowId,
                                                 Class<?> clazz, UserSceneType userSceneType, ContactDetailActivity_Params params);;

    /**
     * Same shape as the FriendAddType overload above, but the friend type arrives as an Object
     * extra, and a search key is appended.
     */
    void startByFriendTypeWithSearchKey_ContactDetailActivity(Context context, User user, Object extra, int workFlowId,
                                                              Class<?> clazz, UserSceneType userSceneType, ContactDetailActivity_Params params, String searchKey);

    void startByFriendType_ExternalAddContactDetailActivity(Context context, User user, int type,
                                                            int startId, UserSceneType userSceneType, ContactDetailActivity_Params params);;

    void startByAppScheme_ContactDetailActivity(Context context, User user, int type, int startId);;

    void startByFriendType_ContactDetailActivity(Context context, User user, int type);;

    void startByFriendType_ContactDetailActivity(Context context, User user, int type, int startId,
                                                 boolean showSendButtonFlag, UserSceneType userSceneType);;

    void startByFriendType_ExternalApplyContactDetailActivity(Context context, User user, int type, int startId,
                                                              boolean flag, UserSceneType userSceneType);;

    /**
     * Takes two User values, the contact and its wechatInfoUser. Passing them in the wrong order
     * still compiles.
     */
    void startByHasWechatInfoUser_ExternalWechatContactDetailActivity(Context context, User user, User wechatInfoUser, int type,
                                                                      int startId, UserSceneType userSceneType, String extra, ContactDetailActivity_Params params);

    void startActivity_ExternalWechatFromScanContactDetailActivity(Context context, User user);

    /**
     * These overloads differ only in the callback type. A bare null literal for the callback is
     * ambiguous between them and will not compile without a cast.
     */
    Intent obtainIntent_ContactItemChooseDataProvider(Activity activity, CommonChooseParams baseParams,
                                                      ContactItemChooseDataProvider_Params dataParams, ChooseDataCallback callback);;

    Intent obtainIntent_ContactItemChooseDataProvider(Activity activity, CommonChooseParams baseParams,
                                                      ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback);;

    Intent obtainIntent_ContactItemChooseDataProviderWithRawData(Activity activity, CommonChooseParams baseParams,
                                                                 ContactItemChooseDataProvider_Params dataParams, ChooseDataCallback callback);;

    Intent obtainIntent_ContactListActivity(Context context, Department department, ContactListActivity_Params params);;

    Intent obtainIntent_UpDownStreamSettingUserPermissionFragment(Context context);;

    /**
     * The two customer detail methods share a parameter list and differ only in which list they
     * are opened from, as their names show.
     */
    Intent obtainIntent_CustomerDetailActivity_From_CustomerList(Context context, User user, WwCustomer.CustomerRelationInfo relationInfo);;

    Intent obtainIntent_CustomerDetailActivity_From_ResignationList(Context context, User user, WwCustomer.CustomerRelationInfo relationInfo);;

    Intent obtainIntent_CustomerServiceRuleMemberSelectListActivity(Context context, CommonSelectFragment_CommonSelectParams params, int type, WwCustomer.ServiceGroupData serviceGroupData);;

    Intent obtainIntent_WechatContactInfoActivity(Context context, WechatContactInfoActivity_Params params, User user);;

    Intent obtainIntent_WhiteListActivity(Activity activity);;

    /**
     * The two Long collections share a type, so the selected ids and the disabled ids are told
     * apart only by position.
     */
    Intent obtainIntent_EnterpriseCustomerServerSelectActivity(Context context, Collection<Long> selectUserIds, Collection<Long> disableUserIds, SelectResultCallback resultCallback);;

    Intent obtainIntent_B2BChainChooseProvider(Activity activity, CommonChooseParams baseParams,
                                               ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback);;

    Intent obtainIntent_B2BUpDownStreamCooperationSelectProvider(Activity activity, CommonChooseParams baseParams,
                                                                 ContactItemChooseDataProvider_Params dataParams, ContactChooseCallback callback);;

    Intent obtainIntent_BanJoinGroupListActivity(Activity activity, int type);;

    void startImportantFolder_EnterpriseContactActivity(Context context);;

    void startMailContactDetailActivity(Context context, WwMail.Contact contact);;

    /**
     * The UserInfo overloads and the four-String overloads share names. In the String forms, name,
     * company, department and job are all Strings, so a wrong order compiles silently.
     */
    void addExistContact(UserInfo userInfo);

    void addNewContact(String name, String company, String department, String job);;

    void addExistContact(String name, String company, String department, String job);;

    void addNewContact(UserInfo userInfo);

    void startUpDownStreamAllStreamListFragment(Context context);;

    /**
     * Three adjacent booleans followed by an int type. Each call has to keep their order by hand.
     */
    void startUpDownStreamEnterpriseListSettingFragment(Context context, long id, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int type, Department department);;

    Intent obtainIntent_CreateUpdownStreamActivity(Context context);;

    /**
     * intExtra and requestCode are both ints, so the request code matches an onActivityResult
     * check only if it is given in the last position.
     */
    void startUpDownStreamShareFragment(Context context, long id, boolean flag, int type, int intExtra,
                                        Department department, int requestCode);;

    Intent obtainIntent_CreateUpDownStreamEnterpriseMainFragment(Context context, long id, Department department,
                                                                 long[] ids);;

    Intent obtainIntent_CreateUpDownStreamEnterpriseListFragment(Context context, long id, Department department);;

    void startUpDownStreamInviteListFragment(Activity activity, String title, String extra, long id, Department department);;

    /**
     * The result arrives through ICommonCallback2, since the method returns void.
     */
    void getUpDownStreamSharedAppSize(long id, ICommonCallback2 callback);;

    ContactChooseCallback initCloudDiskMemberChooseDataProvider(Activity activity, ContactItemChooseDataProvider_Params params, ContactChooseCallback callback);;

    /**
     * 重置企业通讯录的管理器,以重新初始化
     */
    void reset_DepartmentManager();

    /**
     * 重新请求企业通讯录
     */
    void SyncDepartment_DepartmentManager(boolean withoutSyncFriends);

    /**
     * 更新企业通讯录
     */
    void syncDepartment_UserManager();;

    /**
     * 企业通讯录的管理类
     */
    DepartmentManager getDepartmentManager();

    /**
     * Takes an id array and reports through the same IGetChildDepartmentsCallback type that
     * getChildDepartments uses.
     */
    void getDepartmentsByIds(long[] departmentIds, IGetChildDepartmentsCallback callback);;

    String checkAndAddInternationalCode(User user, String phone);;

    /**
     * Returns one list of String index titles built from the given items.
     */
    List<String> buildIndexTitlesByOutCustomerCreateTime(List<IContactItem> items);;

    void showChatApplyDialog_ContactDetailActivity(Context context, boolean flag, long id);;

    CharSequence getRemarkWithDefaultPicRemark(String remark, String picRemark);;

    /**
     * The two booleans, firstFlag and secondFlag, are split by UserInfo and an int type. Each must
     * be placed by position.
     */
    String getDisplayRealName(boolean firstFlag, UserInfo userInfo, int type, boolean secondFlag);;

    <T> List<T> getUserExternalInfo(User user);

    /**
     * startBySearchFriend takes the same leading parameters but has no boolean flag or
     * BusinessCardItem.
     */
    void startBySearchFriend_ContactDetailActivity(Context context, User user, int type, int startId,
                                                   UserSceneType userSceneType, boolean flag, BusinessCardItem businessCardItem);;

    void startBySearchFriend(Context context, User user, int type, int startId, UserSceneType userSceneType);

    /**
     * The first two overloads take a ContactMenuConfig, the type that initSysContactUtil_Builder
     * returns. The last two build the dialog from a title, a handler and int item ids instead.
     */
    void showDialog_SysContactUtil(Activity activity, ContactMenuConfig config);;

    void showDialog_SysContactUtil(Activity activity, ContactMenuConfig config, DialogInterface.OnCancelListener cancelListener);;

    void showDialog_SysContactUtil(Activity activity, String title, SysContactDialogHandler handler, int[] items);

    void showDialog_SysContactUtil(Activity activity, String title, SysContactDialogHandler handler, int[] items,
                                   CustomListDialog.OnItemClickListener listener);

    /**
     * Returns the ContactMenuConfig that the config-based showDialog_SysContactUtil overloads
     * accept, which gives the usual order: build the config, then show it.
     */
    ContactMenuConfig initSysContactUtil_Builder(Activity activity, UserSceneType userSceneType);

    /**
     * Builds choose data from an existing IContactItem, while build_ContactChooseItemData builds
     * it from a raw type, data object, id and checked flag.
     */
    ContactChooseItemData initContactChooseItemData(IContactItem item);;

    ContactChooseItemData build_ContactChooseItemData(int type, Object data, long id, boolean checked);

    /**
     * Both overloads take the items to filter and return an IContactItem array. They differ only
     * in whether the comparison set is a list of Long ids or another item array.
     */
    IContactItem[] filterAndAlertIfInRedList(List<Long> userIds, IContactItem[] items);;

    IContactItem[] filterAndAlertIfInRedList(IContactItem[] source, IContactItem[] items);

    /**
     * The chain is delivered through IGetUserDepartmentsChainCallback, since the method returns
     * void.
     */
    void GetUserDeptsChainForDisplayOptimization(User user, IGetUserDepartmentsChainCallback callback);

    /**
     * Produces a CommonSelectFragment_CommonSelectParams, the same params type that obtainIntent
     * and obtainIntent_CustomerServiceRuleMemberSelectListActivity take.
     */
    CommonSelectFragment_CommonSelectParams obtainParam_DistributionServiceMemberSelectListActivity(IContactItem[] items, SelectResultCallback callback);

    <T> void viewUserExternalUrlInfo(Context context, T userInfo);

    <T> void viewUserExternalAppInfo(Context context, T userInfo);

    /**
     * One overload takes an int type and raw data, the other a PhoneContactProxyParams with the
     * type placed second.
     */
    PhoneContactProxy initPhoneContactProxy(int type, Object data);

    PhoneContactProxy initPhoneContactProxy(PhoneContactProxyParams params, int type);

    View obtainContactDetailBriefInfoViewByAppId(Context context, String appId, String userId);

    @Export(types = {"mail", "local"})
    View obtainContactDetailBriefInfoViewByAppId(Context context, String appId, String userId, String extra);

    /**
     * The Bitmap overload adds an avatar. With three arguments, no avatar is passed.
     */
    @Export(types = {"mail", "local"})
    View obtainContactDetailBriefInfoViewByMailAddress(Context context, String mailAddress, String name);

    @Export(types = {"mail", "local"})
    View obtainContactDetailBriefInfoViewByMailAddress(Context context, String mailAddress, String name, Bitmap avatar);

    /**
     * The two long ids share a type and precede the title and user, so their order is kept only by
     * position.
     */
    void showDialog_NameCardDetail(Activity activity, long firstId, long secondId, String title, User user);

    /** Rounds the corners of a file icon's picture view (the message list's file card). */
    void asyncSetPhotoImageRaidus(PhotoImageView photoImageView);

    /** Starts the choose-admin flow: the corp's admins are fetched, one is picked and sent the feature's upgrade tips. */
    void startChooseAdmin(Activity activity, unnamed.ChooseAdminParams params, unnamed.ReportParams reportParams, com.tencent.weworklocal.foundation.callback.IGetVerifyCodeCallback callback);
}
