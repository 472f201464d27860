/*
 * Shows a list of users found by a friend search and opens the right detail screen for the one the
 * user picks. start() stores the users in the static sTempUsers and puts the search parameters in
 * the intent. initData() then copies both into instance fields and creates the adapter. initView()
 * attaches the adapter, builds the rows in refreshView() and only then checks the row count, so a
 * single result can be opened at once. handleItemClick() sends each user down one of four screen
 * paths, based on the user's data and the search parameters.
 */
package com.tencent.wework.friends.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.controller.CommonItemListActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.contact.api.WechatContactInfoActivity_Params;
import com.tencent.wework.contact.controller.FriendAddMultiIdentityActivity;
import com.tencent.wework.friends.api.FriendSearchResultActivity_Param;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRequestCodes;
import unnamed.FriendSearchResultAdapter;
import unnamed.FriendSearchResultItem;
import unnamed.UserServiceLocator;
import unnamed.ActivityRouter;
import unnamed.AppListEntry;
import unnamed.FriendNavigator;
import unnamed.ErrorLog;

public class FriendSearchResultActivity extends CommonItemListActivity<FriendSearchResultItem, FriendSearchResultAdapter> implements AdapterView.OnItemClickListener {
    /**
     * Created in initData() and attached in initView(). It is the only source of the row count and
     * the row items.
     */
    private FriendSearchResultAdapter mAdapter;
    // Handed over by start() and picked up in initData().
    public static User[] sTempUsers;
    /**
     * Cast from getParam() in initData(). It supplies the search key, showCardInfo and cardItem
     * that every detail screen opened from here receives.
     */
    private FriendSearchResultActivity_Param mParam;
    /**
     * Copied from sTempUsers when initData() runs. A later start() call replaces the static field,
     * so the activity shows whichever array is there at that moment.
     */
    private User[] mUsers;

    /**
     * Lets the anonymous lookup callback in handleItemClick() read the outer instance's mParam.
     */
    public static FriendSearchResultActivity_Param getSearchParam(FriendSearchResultActivity instance) {
        return instance.mParam;
    }

    public static String getClassTag() {
        return CommonActivity.TAG;
    }

    /**
     * The users go through the static field rather than the intent. Only the param is put in the
     * intent, under the extra key "extra_key_param".
     */
    public static void start(Context context, User[] users, FriendSearchResultActivity_Param param) {
        sTempUsers = users;
        Intent intent = new Intent(context, FriendSearchResultActivity.class);
        intent.putExtra("extra_key_param", param);
        WwUtil.startActivity(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        handleItemClick(position);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        this.mParam = (FriendSearchResultActivity_Param) getParam();
        this.mUsers = sTempUsers;
        this.mAdapter = new FriendSearchResultAdapter(this);
    }

    @Override
    public void initView() {
        super.initView();
        setListAdapter(this.mAdapter);
        setListItemClickListener(this);
        getTopBar().setDefaultStyle("");
        // refreshView() must fill the adapter before finishIfSingleResult() reads getCount().
        // Called earlier, the count would not yet include the search results.
        refreshView();
        finishIfSingleResult();
    }

    /**
     * With exactly one row and keepSingleSearchResult off, opens row 0 as if tapped and closes the
     * list. With zero rows or two or more, the list stays on screen.
     */
    public final void finishIfSingleResult() {
        if (1 == this.mAdapter.getCount() && !ActivityRequestCodes.keepSingleSearchResult) {
            handleItemClick(0);
            finish();
        }
    }

    public final void handleItemClick(int position) {
        FriendSearchResultItem item = this.mAdapter.getListItem(position);
        User user = item.getUser();
        // Users without the info checked by hasWechatInfo() (or a null user) go straight to
        // FriendNavigator.openContactDetail() at the bottom. The others take one of three
        // branches.
        if (user != null && user.hasWechatInfo()) {
            long saasVid = user.getSaasVid();
            int cardInfoType = 126;
            // The multi-identity screen is used only when saasVid is non-zero, the user is not an
            // xid user and does not belong to the current enterprise.
            if (saasVid != 0L && !user.isWeixinXidUser() && !MK.service(IAccount.class).isCurrentEnterpriseUser(item.getUser())) {
                FriendAddMultiIdentityActivity.Params params = new FriendAddMultiIdentityActivity.Params();
                params.fromSearchResult = true;
                params.isGroupSource = false;
                // Friend type and source type follow the same rule: 126 when showCardInfo is set,
                // otherwise 4. cardInfoType holds the same 126.
                params.addSource = this.mParam.showCardInfo ? 126 : 4;
                params.mSourceType = !this.mParam.showCardInfo ? 4 : cardInfoType;
                params.searchKey = this.mParam.mSearchKey;
                params.isExternalContact = this.mParam.showCardInfo;
                params.businessCard = this.mParam.cardItem;
                startActivity(FriendAddMultiIdentityActivity.newIntent(this, params, item.getUser()));
            } else if (UserInfo.isValidRemoteId(user.getWechatInfo().remoteId)) {
                // The lookup is asynchronous, so this click opens a screen only when the callback
                // fires.
                UserServiceLocator.getInstance().getUserByIdWithScene(new long[]{user.getWechatInfo().remoteId}, new UserSceneType(6, 0), new IGetUserByIdCallback() {

                    @Override
                    public void onResult(int errorCode, User[] users) {
                        // An error code, a null or empty array, or a null first user logs and
                        // drops the click without opening any screen.
                        if (errorCode != 0 || users == null || users.length == 0 || users[0] == null) {
                            ErrorLog.log(FriendSearchResultActivity.getClassTag(), "WechatInfo get user");
                            return;
                        }
                        // The freshly looked-up user is passed together with the list row's own
                        // user. The search param is read again through the static accessor.
                        ActivityRouter.getInstance().startByHasWechatInfoUser_ExternalWechatContactDetailActivity(FriendSearchResultActivity.this, users[0], item.getUser(), FriendSearchResultActivity.getSearchParam(FriendSearchResultActivity.this).showCardInfo ? 126 : 4, 0, new UserSceneType(6, 0), FriendSearchResultActivity.getSearchParam(FriendSearchResultActivity.this).mSearchKey, new ContactDetailActivity_Params());
                    }
                });
            } else {
                // Fallback when the remote id is not valid. Same fields as the multi-identity
                // path, minus mFriendType.
                WechatContactInfoActivity_Params params2 = new WechatContactInfoActivity_Params();
                params2.fromSearchResult = true;
                params2.isGroupSource = false;
                params2.mSourceType = !this.mParam.showCardInfo ? 4 : cardInfoType;
                params2.searchKey = this.mParam.mSearchKey;
                params2.isExternalContact = this.mParam.showCardInfo;
                params2.businessCard = this.mParam.cardItem;
                startActivity(ActivityRouter.getInstance().obtainIntent_WechatContactInfoActivity(this, params2, item.getUser()));
            }
        } else {
            FriendNavigator.openContactDetail(item.getUser(), item.getSearchInfo(), this);
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        User[] userArr = this.mUsers;
        // A null array leaves the adapter untouched instead of clearing it.
        if (userArr != null) {
            List<FriendSearchResultItem> arrayList = new ArrayList<>();
            for (User user : userArr) {
                FriendSearchResultItem friendSearchResultItem = new FriendSearchResultItem(user);
                friendSearchResultItem.setSearchKey(this.mParam.getSearchKey());
                // Every row gets an empty footer, then the last row gets a single space. So only
                // the final row's footer differs.
                friendSearchResultItem.setFooterText("");
                arrayList.add(friendSearchResultItem);
            }
            AppListEntry friendSearchResultItem2 = (FriendSearchResultItem) WwUtil.getLast(arrayList);
            if (friendSearchResultItem2 != null) {
                friendSearchResultItem2.setFooterText(" ");
            }
            // Replaces the adapter's whole data set with the rebuilt list.
            this.mAdapter.updateData(arrayList);
        }
    }

    @Override
    public String logTag() {
        return "FriendSearchResultActivity";
    }
}
