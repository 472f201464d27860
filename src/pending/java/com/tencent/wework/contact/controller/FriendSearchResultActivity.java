/*
 * Lists the users found by a friend search and opens a fitting page for the one tapped.
 * openSearchResult stores the user array in a static field and sends the search Param in the
 * intent. initData reads both, refreshView wraps each user in a result item for the adapter, and
 * initView opens the only result straight away when there is exactly one. openResultAt chooses
 * between the two-identity page, the external contact page for existing friends, the contact info
 * page, and SearchResultJumper for users without wechat info.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.wework.contact.model.BusinessCardItem;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.msg.controller.CommonItemListActivity;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.BuildFlags;
import unnamed.EnterpriseUserUtil;
import unnamed.FriendRelationUtil;
import unnamed.FriendSearchResultAdapter;
import unnamed.FriendSearchResultItem;
import unnamed.LogUtil;
import unnamed.ResUtil;
import unnamed.SearchResultJumper;
import unnamed.StringUtils;
import unnamed.UserManager;

public class FriendSearchResultActivity extends CommonItemListActivity<FriendSearchResultItem, FriendSearchResultAdapter> implements
        AdapterView.OnItemClickListener {
    /**
     * Static hand-off from openSearchResult that initData copies into mUsers. Every instance
     * shares it, so each new search replaces it.
     */
    protected static User[] searchUsers;

    private FriendSearchResultAdapter adapter;
    private User[] mUsers;
    private Param searchParam;

    public static void openSearchResult(Context context, User[] users, Param param) {
        searchUsers = users;
        Intent intent = new Intent(context, FriendSearchResultActivity.class);
        intent.putExtra("extra_key_param", param);
        ResUtil.startActivitySafely(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String logTag() {
        return "FriendSearchResultActivity";
    }

    /**
     * Decision order: a user with wechat info, a nonzero remoteId, not a xid user and not in the
     * current enterprise gets the two-identity page. Otherwise an existing wechat friend gets the
     * external page after a scene-6 fetch, and anyone else gets the info page.
     */
    private void openResultAt(int index) {
        final FriendSearchResultItem item = adapter.getResultItem(index);
        final com.tencent.wework.foundation.model.User saasUser = item.getUser().getSaasUser();

        if (saasUser != null && saasUser.hasWechatInfo()) {
            final long remoteId = saasUser.getRemoteId();

            if (remoteId != 0 && !saasUser.isWeixinXidUser() && !EnterpriseUserUtil.isCurrentEnterpriseUser(item.getUser())) {
                FriendAddMultiIdentityActivity.Params params = new FriendAddMultiIdentityActivity.Params();

                params.fromSearchResult = true;
                params.isGroupSource = false;
                // Corp searches use 126 and other searches use 4, for both source fields.
                params.addSource = searchParam.isCorpSearch ? 126 : 4;
                params.mSourceType = searchParam.isCorpSearch ? 126 : 4;
                params.searchKey = searchParam.searchKey;
                params.isExternalContact = searchParam.isCorpSearch;
                params.businessCard = searchParam.businessCard;

                startActivity(FriendAddMultiIdentityActivity.newIntent(this, params, item.getUser()));

                return;
            }

            if (FriendRelationUtil.isFriend(saasUser.getWechatInfo().remoteId)) {
                UserSceneType type = new UserSceneType(6, 0L);

                UserManager.getUserByUserSceneType(
                    new long[] { saasUser.getWechatInfo().remoteId },
                    type,
                    new IGetUserByIdCallback() {
                        @Override
                        public void onResult(int errCode, User[] remoteUsers) {
                            // The page opens only after the async fetch succeeds; a failure is
                            // just logged and nothing opens.
                            if (errCode == 0 && remoteUsers != null && remoteUsers[0] != null) {
                                ExternalWechatContactDetailActivity.openExternalContactDetail(FriendSearchResultActivity.this, remoteUsers[0], item.getUser(), searchParam.isCorpSearch ? 126 : 4, 0, new UserSceneType(6, 0L));
                            } else {
                                LogUtil.error(TAG, "WechatInfo get user");
                            }
                        }
                    }
                );

                return;
            }

            WechatContactInfoActivity.Params params = new WechatContactInfoActivity.Params();

            params.fromSearchResult = true;
            params.isGroupSource = false;
            params.mSourceType = searchParam.isCorpSearch ? 126 : 4;
            params.searchKey = searchParam.searchKey;
            params.isExternalContact = searchParam.isCorpSearch;
            params.businessCard = searchParam.businessCard;

            startActivity(WechatContactInfoActivity.openWechatContactInfo(FriendSearchResultActivity.this, params, item.getUser()));
        } else {
            // Users without wechat info are handed to SearchResultJumper along with the item's
            // search key.
            SearchResultJumper.openUser(item.getUser(), item.getSearchKey(), this);
        }
    }

    private void autoOpenSingleResult() {
        if (1 == adapter.getCount()) {
            // Internal builds keep the list even with one result. Other builds open that result
            // and close this screen, so going back returns to the opener.
            if (!BuildFlags.isInternalBuild) {
                openResultAt(0);
                finish();
            }
        }
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        searchParam = (Param) getIntentParam();
        mUsers = searchUsers;
        adapter = new FriendSearchResultAdapter(this);
    }

    @Override
    public void initView() {
        super.initView();

        setItemListAdapter(adapter);
        setOnItemClickListener(this);
        getTopBar().setDefaultStyle("");

        // refreshView must fill the adapter before autoOpenSingleResult counts its items.
        refreshView();
        autoOpenSingleResult();
    }

    @Override
    public void refreshView() {
        super.refreshView();
        if (mUsers != null) {
            List<FriendSearchResultItem> items = new ArrayList();
            for (User user : mUsers) {
                FriendSearchResultItem item = new FriendSearchResultItem(user);
                item.setSearchKey(searchParam.getSearchKey());
                // Every item gets an empty subtitle; the first is then given a single space
                // instead, so only it differs.
                item.setSubtitle("");
                items.add(item);
            }

            if (ResUtil.getFirstItem(items) != null) {
                ResUtil.getFirstItem(items).setSubtitle(" ");
            }

            adapter.updateData(items);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int index, long id) {
        openResultAt(index);
    }

    public static class Param implements Parcelable {
        public String searchKey;
        public boolean isCorpSearch = false;
        public BusinessCardItem businessCard;

        public Param() {
        }

        protected Param(Parcel in) {
            // Read order must match writeToParcel: searchKey, businessCard, then isCorpSearch.
            searchKey = in.readString();
            businessCard = in.readParcelable(BusinessCardItem.class.getClassLoader());
            isCorpSearch = in.readByte() != 0;
        }

        public String getSearchKey() {
            // Maps null to empty, which also covers a searchKey set to null through the public
            // field.
            return StringUtils.nullToEmpty(searchKey);
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = StringUtils.nullToEmpty(searchKey);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(searchKey);
            dest.writeParcelable(businessCard, flags);
            dest.writeByte((byte) (isCorpSearch ? 1 : 0));
        }

        public static final Creator<Param> CREATOR = new Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
