/*
 * Service interface for friend and external-contact work: searching, admin selection, add and
 * verify flows, contact grouping and sorting, blacklist access, tag filtering, prompt dialogs and
 * a few stored preferences. Most operations either report through a callback argument or return an
 * Intent or Activity class for the caller to start, so results arrive asynchronously or through
 * the caller's own activity handling. The @ImplApi annotation ties the interface to its
 * implementation.
 */
package com.tencent.wework.friends.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwUserLabelid;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.Contactgroup;

import java.util.HashSet;
import java.util.List;

import unnamed.ContactListCallback;
import unnamed.FriendOperationCallback;
import unnamed.InviteFriendCallback;
import unnamed.MatchedContactListCallback;
import unnamed.OutFriendMatchCallback;
import unnamed.SearchContactCallback;
import unnamed.SelectAdminCallback;
import unnamed.TipsDialogCallback;

/**
 * The implementing class is named only as a string, so the compiler never checks that it exists or
 * implements this interface.
 */
@ImplApi(name = "com.tencent.wework.friends.FriendsApiImpl")
public interface IFriends extends IApi {

    /**
     * The outcome arrives through FriendOperationCallback; the method itself returns nothing.
     */
    public abstract void checkAcceptApplicationValidity(Context context, User user, FriendOperationCallback resultCallback);

    public abstract String getFriendAddApplicationGreet();

    /**
     * Counterpart of getFriendAddApplicationGreet; it accepts any CharSequence while the getter
     * hands back a String.
     */
    public abstract void setFriendAddApplicationGreet(CharSequence text);

    /*******************朋友圈和客户的一些配置状态**********************************/
    public abstract boolean isSupportRecommendedFriends();

    public abstract boolean isSupportRecommendedCustomer();

    public abstract int getNewRecommendNum(int type);

    public abstract String getFriendCorpInformationSource(GrandLogin.CorpBriefInfo corpBriefInfo, User user);

    /*******************界面的跳转和启动**********************************/
    public abstract void searchContact(int keyType, String searchKey, boolean netWorkSearch, SearchContactCallback resultCallback);

    public abstract void searchNetWorkContact(SuperActivity context, String searchKey);

    /**
     * Extended overload of searchNetWorkContact adding fuzzy matching and an employeeScale value;
     * the shorter form takes only the key.
     */
    public abstract void searchNetWorkContact(SuperActivity context, String searchKey, boolean isFuzzySearch, int employeeScale);

    //打开 选择管理员的页面
    public abstract void openSelectAdminList(Activity context, int selectItemType, String titleText, SelectAdminCallback callback, ICommonResultCallback resultCallback);

    /**
     * openSelectAdminList has three overloads. The Activity-based one takes a second callback
     * typed as foundation.api.callback.ICommonResultCallback, which differs from the
     * foundation.callback.ICommonResultCallback imported here for createGroupInfo and
     * showCorpAuthLimitDialog.
     */
    public abstract void openSelectAdminList(SuperActivity context, int selectItemType, String titleText);

    public abstract void openSelectAdminList(SuperActivity context, int selectItemType, String titleText, SelectAdminCallback callback);

    /*************************************** 检验逻辑*******************************************************/
    public abstract void geToExpansionPersonalContactLimit(@NonNull Context context);

    public abstract boolean realNameCheck(Context context, UserInfo userInfo, int sourceType, int checkType, int msgType);

    /**
     * Returns a boolean and also receives a successAction Runnable, so a check can report both
     * directly and through deferred work.
     */
    public abstract boolean checkUserValidity(Context context, User user, Runnable successAction);

    public abstract boolean checkOutFriendValidity(Context context, User user, Runnable successAction);


    /******************** 启动添加成员验证 *****************************************************************/
    public abstract void startFriendAddVerifyActivity(Context context, User user);

    /**
     * startFriendAddVerifyActivity has several overloads: by User, by User with source and message
     * types, by User with FriendAddType, group and Bundle, and by raw vid plus corpId.
     */
    public abstract void startFriendAddVerifyActivity(Context context, User user, int sourceType, int msgType);

    public abstract void startFriendAddVerifyActivity(Context context, User user, FriendAddType addType, int groupId, int sourceType, int msgType, Bundle bundle);

    /**
     * Identifies the target by vid and corpId instead of a User object.
     */
    public abstract void startFriendAddVerifyActivity(Context context, long userVid, long corpId, int sourceType, int msgType);

    /**
     * Wechat variant adds the activity class to return to, a requestCode, a bundle typed only as
     * Object, a scene and a Contact.OperateExtraParam.
     */
    public abstract void startWechatFriendAddVerifyActivity(Context context
            , Class<? extends Activity> backActivityClass
            , User user
            , FriendAddType addType
            , int groupId
            , int sourceType
            , int requestCode
            , Object bundle
            , int scene
            , Contact.OperateExtraParam extraParam);

    /********************启动 自己好友页面********************************************/
    public abstract Intent obtainIntent_FriendAddTabActivity(Context context, int position, int scene);

    /**
     * Same argument shape as WechatContactSendVerifyActivity.createIntent used in
     * FriendAddMenu3rdActivity: params and the User are passed separately.
     */
    public abstract Intent obtainIntent_WechatContactSendVerifyActivity(Context context, WechatContactSendVerifyActivity_Params params, User user);

    public abstract Class<? extends Activity> getFriendAddActivityClass();


    /*********************** 添加好友的验证界面 ******************************************************/
    Intent obtainIntent_FriendAddVerifyActivity(Context context, User user, FriendAddType addType, int groupId, @NonNull Class<? extends Activity> backActivity);

    /**
     * Decodes an int result from an Intent; parseVerifyResultErrorMsg reads the matching message
     * from the same Intent.
     */
    int parseVerifyResult(Intent data);

    String parseVerifyResultErrorMsg(Intent data);

    /*********************** 启动朋友圈添加好友列表页面 ******************************************************/
    public abstract Intent obtainIntent_FriendsAddActivity(Context context, FriendsAddActivity_Params params);

    /**
     * Returns a raw Class, unlike getFriendAddActivityClass, so callers get no compile-time check
     * that it is an Activity.
     */
    public abstract Class getFriendsAddMenuActivityClass();

    /**
     * Takes the same arguments as FriendAddMenu3rdActivity.createIntent, which stores params under
     * "extra_key_intent_data_params".
     */
    public abstract Intent obtainIntent_FriendAddMenu3rdActivity(Context context, FriendAddMenu3rdActivity_Params params);

    public abstract Intent obtainIntent_FriendsShareWxCardActicity(Context context);

    void showQRCodeCard(Context context);

    void showQRCodeCardWithOutScanMenu(Context context);

    void seeWxFriend(Context context, boolean fromSelf, int sourceType);

    /**
     * The param object carries the search key, an optional business card and the showCardInfo flag
     * alongside the result array.
     */
    public abstract void startFriendSearchResultActivity(Context context, User[] searchResultArray, FriendSearchResultActivity_Param param);

    /********************通讯录和外部联系人的功能******************************************************/
    public abstract boolean isWorkMate(User user);

    /**
     * Overload keyed by vid and UserSceneType instead of a User object.
     */
    boolean isWorkMate(long userVid, UserSceneType sceneType);

    public abstract int getNewWorkmateNum();

    /**
     * Takes a single vid; getCacheContactGroupList takes no arguments. The capitalised name must
     * be kept as is by implementers.
     */
    public abstract Contactgroup.ContactGroupInfoList GetUserCacheContactGroupInfo(long userVid);

    public abstract Contactgroup.ContactGroupInfoList getCacheContactGroupList();

    public abstract void refreshContactNodes();

    /**
     * The long named user is an id, not a User; isNotAddedOutFriend adds a companyId to the same
     * kind of id.
     */
    public abstract boolean isOutFriend(long user);

    /**
     * Result goes to the foundation.callback ICommonResultCallback, not the api variant used by
     * openSelectAdminList.
     */
    void createGroupInfo(String groupName, User[] userArray, ICommonResultCallback callback);

    public abstract boolean isNotAddedOutFriend(long user, long companyId);

    /**
     * Returns the A-Z index built while sorting; sortByNameAndBuildAZIndex does the same for any
     * IContactItem subtype.
     */
    public abstract String[] sortByCorpNameAndBuildAZIndex(List<IContactItem> userList);

    /**
     * Returns nothing, so any effect lands on the passed list itself.
     */
    public abstract void sort_ContactItemCorpComparator(List<IContactItem> userList);


    public abstract <T extends IContactItem> String[] sortByNameAndBuildAZIndex(List<T> userList);

    void resetLastRefreshTime();

    /* 获取群列表 */
    public abstract void getGroupOutContactList(int contactNodeId, ContactListCallback callback);

    /* 获取黑名单列表 */
    public abstract List<IContactItem> getCacheBlackContactList();

    void getBlackContactList(ContactListCallback callback);

    /**
     * departmentMap maps a long key to a set of longs; the labels to test arrive as an array of
     * ContactCustomerLabelId.
     */
    public abstract boolean isFilteredTag(LongSparseArray<HashSet<Long>> departmentMap, WwUserLabelid.ContactCustomerLabelId[] customerLabelIds);

    public abstract String trimSearchKeyIfNeed(String text);

    //跳转到好友标签的弹开的选择标签页面的界面
    public abstract void startCustomerTagListActivity(Context context, CustomerTagItem customerLabelItem, int maxTagSize);

    public abstract void InviteFriendFromWx(Context context, InviteFriendCallback callback);

    void showFriendsAddCommonTipsDialog(Context context, int tipType, String title, String content, String positiveText, TipsDialogCallback callback);

    void showNotAllowAddOutFriendDialog2(SuperActivity context);

    void showExpandCustomerLimitDialog(SuperActivity context, String content);

    void showOtherSideRemovedDialog(Context context, long vid);

    void showSelfAddPermissionDialog(Context context);

    void showOtherSideAddPermissionDialog(Context context, String userName);


    /**
     * Unlike the overload taking FriendAddType, this one passes addType as a plain int next to a
     * requestCode and item position.
     */
    public abstract void startFriendAddVerifyActivity(Context context, User user, int requestCode, int itemPosition, int addType, int scene);

    public abstract boolean setImportantContact(long contactUserVid, boolean isImport);

    public abstract void setFromCustomerServiceTellAdmin(boolean isFromCustomerService);

    /**
     * setImportantContact and setStarContact both report a boolean; setFavoriteContact below
     * returns nothing and takes a boxed Boolean, which may be null.
     */
    public abstract boolean setStarContact(long contactUserVid, boolean favorite);

    void showCorpAuthLimitDialog(SuperActivity context, String msg, ICommonResultCallback callback);

    public void setFavoriteContact(UserInfo userInfo, Boolean favorite);

    /**
     * Getter for the per-type value written by setOutFriendListSortType.
     */
    int getOutFriendListSortType(int type);

    void setOutFriendListSortType(int type, int sortType);

    void setWechatFriendApplicationAcceptItemViewVisible(boolean visible);

    void onPassApplyFriendAddException(Context context, int sourceType, String message, User user);

    public abstract Intent obtainIntent_OutFriendListActivity(Context context, OutFriendListActivityKey$Params params);

    Class getFriendAddVerifyActivityClass();


    //和资源相关的信息
    public abstract int getString_friends_add_no_wechat_friend_new();

    /**
     * Returns an int resource id, like getString_friends_add_no_wechat_friend_new.
     */
    public abstract int getResId_unable_add();

    Class getFriendsAddPrivacyCautionActivityClass();

    void getMatchedContactList(int cloudType, MatchedContactListCallback callback);

    /**
     * Overloads differ only in callback type, so passing a null literal as the callback will not
     * compile without a cast.
     */
    void getMatchedContactList(int cloudType, OutFriendMatchCallback matchCallback);

    /**
     * Paired with doCancle_ElectronicCardDataHelper; the names are kept exactly as declared.
     */
    void doCommit_ElectronicCardDataHelper();

    void doCancle_ElectronicCardDataHelper();

}
