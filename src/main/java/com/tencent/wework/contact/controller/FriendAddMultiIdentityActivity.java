/*
 * Shows a contact who has two identities as two rows: row one is the wechatUser record found in
 * the cached user's saas info extras, and row two is the cached User itself. Each row can open a
 * detail page or start a friend request. newIntent puts Params in the intent and the User in
 * User's static cache; initData reads both back, and initView fills both rows from cachedUser,
 * wechatUser and params. onClick routes to the detail or add handlers, onActivityResult relabels
 * an add button after a verify page returns, and a "has_changed_remark" event reloads the user and
 * redraws both rows.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qmui.R;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.model.BusinessCardItem;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.friends.controller.FriendAddVerifyActivity;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.friends.model.FriendsAddManager;
import com.tencent.wework.login.api.IUser;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.LogUtil;
import unnamed.ResUtil;
import unnamed.StringUtil;
import unnamed.StringUtils;
import unnamed.UserManager;
import unnamed.UserTypeUtil;

public class FriendAddMultiIdentityActivity extends SuperActivity implements
    View.OnClickListener , TopBarView.OnButtonClickedListener
{
    private PhotoImageView firstAvatar;
    private PhotoImageView secondAvatar;
    private View firstItemContainer;
    private View secondItemContainer;

    private TextView firstTitle;
    private TextView firstSubTitle;
    private TextView secondTitle;
    private TextView secondSubTitle;
    private TextView firstAddAction;
    private TextView secondAddAction;
    private View firstArrow;
    private View secondArrow;
    private TopBarView mTopBarView;

    /**
     * Arrives through User's static cache, not the intent. It is replaced by the merged record
     * from the corp fetch in initSecondItemView, and by the refreshed record after a remark-change
     * event.
     */
    private User cachedUser = null;
    /**
     * Taken from cachedUser's saas info extras. It stays null if any link of that chain is
     * missing, and in that case initData finishes the activity.
     */
    private WwUser.User wechatUser = null;
    /**
     * Starts as defaults, so the fields hold usable values before initData runs; initData also
     * swaps a null extra for fresh defaults.
     */
    private Params params = new Params();
    /**
     * Set from companyRemark only while it is still null, so the first title update fixes it for
     * the life of the activity.
     */
    private String corpName = null;

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Matches the registration made at the end of initData.
        ResUtil.getEventCenter().removeListener(this, new String[]{"has_changed_remark"});
    }

    /**
     * Only Params travel in the intent. The User goes into User's static cache, so that cache must
     * still hold this user when initData reads it.
     */
    public static Intent newIntent(Context context, Params params2, User cachedUser) {
        Intent intent = new Intent(context, FriendAddMultiIdentityActivity.class);
        intent.putExtra("extra_key_intent_data_params", params2);
        User.setCacheUser(cachedUser);
        return intent;
    }

    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);

        firstAvatar = (PhotoImageView) findViewById(cn.crec.wxwork.R.id.deps_item_1_avatar);
        secondAvatar = (PhotoImageView) findViewById(cn.crec.wxwork.R.id.deps_item_2_avatar);

        firstItemContainer = findViewById(cn.crec.wxwork.R.id.deps_item_1_warp);
        secondItemContainer = findViewById(cn.crec.wxwork.R.id.deps_item_2_warp);

        firstTitle = (TextView) findViewById(cn.crec.wxwork.R.id.deps_item_1_content_title);
        firstSubTitle = (TextView) findViewById(cn.crec.wxwork.R.id.deps_item_1_content_sub_title);

        secondTitle = (TextView) findViewById(cn.crec.wxwork.R.id.deps_item_2_content_title);
        secondSubTitle = (TextView) findViewById(cn.crec.wxwork.R.id.deps_item_2_content_sub_title);

        firstAddAction = (TextView) findViewById(cn.crec.wxwork.R.id.deps_item_1_right_action_add);
        secondAddAction = (TextView) findViewById(cn.crec.wxwork.R.id.deps_item_2_right_action_add);

        firstArrow = findViewById(cn.crec.wxwork.R.id.deps_item_1_right_action_arrow);
        secondArrow = findViewById(cn.crec.wxwork.R.id.deps_item_2_right_action_arrow);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        // The layout is set here directly, and null is returned instead of an inflated view.
        setContentView(cn.crec.wxwork.R.layout.activity_friend_add_multi_identity_layout);
        return null;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        if (getIntent() != null) {
            // getParcelableExtra gives null when the extra is absent; the next check covers that
            // case.
            params = (Params)getIntent().getParcelableExtra("extra_key_intent_data_params");
        }

        if (params == null) {
            params = new Params();
        }

        // Reads the user that newIntent stored; with none, the activity is closed.
        cachedUser = User.getCacheUser();
        if (cachedUser == null) {
            finish();
        }

        // A null anywhere in the chain throws. The exception is logged and wechatUser stays null,
        // so the next check closes the activity.
        try {
            wechatUser = cachedUser.getSaasUser().getInfo().extras.contactInfoWx;
        } catch (Exception e) {
            LogUtil.error("FriendAddMultiIdentityActivity", e);
        }
        if (wechatUser == null) {
            finish();
        }

        // Registered after the data is loaded. onTPFEvent answers this event by reloading and
        // redrawing, and onDestroy unregisters it.
        ResUtil.getEventCenter().addListener(this, new String[] {"has_changed_remark"});
    }

    @Override
    public void initView() {
        initTopBarView();

        // 初始化两个候选人的UI
        initFirstItemView();
        initSecondItemView();
    }

    @Override
    public void onClick (View v) {
        // An add button only gets this listener while it shows the add label, so a row marked
        // added or invited never reaches the add handlers.
        if (v.getId() == cn.crec.wxwork.R.id.deps_item_1_right_action_add) {
            onFirstAddClicked();
        } else if (v.getId() == cn.crec.wxwork.R.id.deps_item_2_right_action_add) {
            onSecondAddClicked();
        } else if (v.getId() == cn.crec.wxwork.R.id.deps_item_1_warp) {
            onFirstItemClicked();
        } else if (v.getId() == cn.crec.wxwork.R.id.deps_item_2_warp) {
            onSecondItemClicked();
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View topBarView, int topBtnType) {
        // Type 1 is the back button set in initTopBarView; every other button type is ignored.
        if (topBtnType == 1) {
            onBackClick();
        }
    }

    private void initTopBarView () {
        mTopBarView.setButton(1, cn.crec.wxwork.R.drawable.top_bar_back_normal, null);
        // Slot 2 carries only the title text, with no icon.
        mTopBarView.setButton(2, 0, cn.crec.wxwork.R.string.contact_detail_title);
        mTopBarView.setOnButtonClickedListener(this);
    }

    private void initFirstItemView() {
        if (cachedUser == null) {
            LogUtil.error("FriendAddMultiIdentityActivity", "initDesp1ItemView mCachedUser == null");
            return;
        }

        // The avatar is left unset when no wechatUser was found; updateFirstItemTitle returns
        // early for the same case.
        if (wechatUser != null) {
            firstAvatar.setContact(StringUtils.fromUtf8Bytes(wechatUser.avatorUrl));
        }

        updateFirstItemTitle();

        // Row one never shows a subtitle, in either mode.
        firstSubTitle.setVisibility(View.GONE);
        // When opened from a search, both rows act as links with an arrow. Otherwise each row
        // shows an add button whose label follows the friend state.
        if (params.fromSearchResult) {
            firstAddAction.setVisibility(View.GONE);
            firstArrow.setVisibility(View.VISIBLE);
        } else {
            firstAddAction.setVisibility(View.VISIBLE);
            firstArrow.setVisibility(View.GONE);

            // Friend state and the attribute check use cachedUser's extra wechat fields, not
            // wechatUser. Attribute value 6 selects the invite-sent label.
            if (UserInfo.isFriend(cachedUser.getExtraWechatRemoteId())) {
                firstAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_added));
                setAddedStyle(firstAddAction);
            } else {
                if (6 == cachedUser.getExtraWechatAttribute()) {
                    firstAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_has_been_send_invite));
                    setAddedStyle(firstAddAction);
                } else {
                    firstAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_add));
                    setAddStyle(firstAddAction);
                    firstAddAction.setOnClickListener(this);
                }
            }
        }

        // The whole row opens the detail page in every mode, whatever the add button shows.
        firstItemContainer.setOnClickListener(this);
    }

    private void initSecondItemView () {
        if (cachedUser == null) {
            secondItemContainer.setVisibility(View.GONE);
            return;
        }

        // The avatar comes from cachedUser's own head url, while row one uses wechatUser's avatar.
        secondAvatar.setContact(cachedUser.getHeadUrl());

        updateSecondItemTitle();

        if (params.fromSearchResult) {
            secondAddAction.setVisibility(View.GONE);
            secondArrow.setVisibility(View.VISIBLE);

            // For a friend the subtitle is hidden in both modes; for anyone else its visibility is
            // left unchanged.
            if (UserInfo.isFriend(cachedUser.getRemoteId())) {
                secondSubTitle.setVisibility(View.GONE);
            }
        } else {
            secondAddAction.setVisibility(View.VISIBLE);
            secondArrow.setVisibility(View.GONE);

            if (UserInfo.isFriend(cachedUser.getRemoteId())) {
                secondAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_added));
                setAddedStyle(secondAddAction);
                secondSubTitle.setVisibility(View.GONE);
            } else {
                // Same check as row one but on getExtraAttribute: value 6 shows the invite-sent
                // label with no click listener.
                if (6 == cachedUser.getExtraAttribute()) {
                    secondAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_has_been_send_invite));
                    setAddedStyle(secondAddAction);
                } else {
                    secondAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_add));
                    setAddStyle(secondAddAction);
                    secondAddAction.setOnClickListener(this);
                }
            }
        }

        secondItemContainer.setOnClickListener(this);

        // Only corp users get a fresh fetch, with scene 26 for group-corp friends and 21
        // otherwise. The callback merges the result into cachedUser and redraws only row two's
        // title.
        if (UserTypeUtil.isCorpUser(cachedUser)) {
            UserSceneType scene = new UserSceneType(
                cachedUser.isGroupCorpFriend() ? 26 : 21,
                0L
            );
            UserManager.getUserByUserSceneType(new long[] { cachedUser.getRemoteId() }, scene, new IGetUserByIdCallback() {
                @Override
                public void onResult (int errCode, User[] remoteUsers) {
                    // One id is requested, so only the first returned user is used.
                    if (errCode == 0 && remoteUsers != null && remoteUsers[0] != null) {
                        cachedUser = MK.service(IUser.class).fillUserInfo(cachedUser, remoteUsers[0]);
                        updateSecondItemTitle();
                    }
                }
            });
        }
    }

    // region ==========================更新UI信息==========================

    private void updateFirstItemTitle() {
        if (wechatUser == null) {
            return;
        }

        // Example: name "Ann", realRemark "Boss" and companyRemark "Sales" give "Boss", the
        // separator string and "Sales", trimmed. With an empty realRemark the result is "Ann", the
        // separator and "Sales". With an empty companyRemark it is just "Ann".
        String name = StringUtils.fromUtf8Bytes(wechatUser.name);
        String realRemark = "";
        String companyRemark = "";
        // companyRemark is read only when realRemark is non-null, so a company remark alone leaves
        // corpName empty.
        if (wechatUser.extras != null && wechatUser.extras.realRemark) {
            realRemark = StringUtils.trimToEmpty(wechatUser.extras.remarks);
            companyRemark = StringUtils.trimToEmpty(wechatUser.extras.companyRemark);
        }

        // An empty name falls back to the literal text "null"; a non-empty realRemark then
        // replaces it.
        if (StringUtils.isEmpty(name)) {
            name = "null";
        }
        // Because corpName is only set while null, later redraws keep the first company remark,
        // including redraws after a remark-change event.
        if (corpName == null) {
            corpName = companyRemark;
        }
        if (!StringUtils.isEmpty(realRemark)) {
            name = realRemark;
        }

        if (!StringUtil.isEmpty(corpName)) {
            name = StringUtil.trim(TextUtils.concat(
                        name,
                        ResUtil.getString(cn.crec.wxwork.R.string.common_sbc_line),
                        corpName
                    )).toString();
        }
        firstTitle.setText(name);
    }

    private void updateSecondItemTitle() {
        // cachedUser is used here without a null check, so both callers must have one in hand.
        String remark = cachedUser.getDisplayName(
                "",
                false,
                cn.crec.wxwork.R.string.contact_concate_name
        );

        String enName = "";
        // Preference order for the shown text: a non-empty realRemark, then the english name when
        // the nick is available, then the english name for corp users in english-name mode.
        if (cachedUser.getInfo() != null
                && cachedUser.getInfo().extras != null
                && cachedUser.getInfo().extras.realRemark
                && cachedUser.getInfo().extras.remarks.length > 0) {
            enName = StringUtils.trimToEmpty(cachedUser.getInfo().extras.remarks);
        } else if (cachedUser.isNickAvailable()) {
            enName = cachedUser.getEnglishName();
        } else if (UserTypeUtil.isCorpUser(cachedUser)
                && cachedUser.isCircleCorpUserEngNameMode()) {
            enName = cachedUser.getEnglishName();
        }

        // The display name is used only when enName is empty. Non-friends who are not corp users
        // get it wrapped by ResUtil.wrapName.
        if (StringUtils.isEmpty(remark)) {
            remark = "null";
        } else if (isNotFriend()
                && !UserTypeUtil.isCorpUser(cachedUser)) {
            remark = ResUtil.wrapName(remark);
        }

        // Example: enName "Ann" is shown even when a remark exists; an empty enName shows the
        // remark, or "null" if that is empty too.
        secondTitle.setText(!StringUtils.isEmpty(enName) ? enName : remark);
    }

    // endregion

    // region ==========================响应用户点击==========================

    private void openFirstContactDetail() {
        // When the wechat identity is already a friend, that user is fetched with scene 6 and
        // opened in the external detail page. The return below stops the non-friend path from
        // running, so non-friends go straight to the info page.
        if (UserInfo.isFriend(cachedUser.getExtraWechatRemoteId())) {
            UserSceneType type = new UserSceneType(6, 0L);

            UserManager.getUserByUserSceneType(new long[] {cachedUser.getExtraWechatRemoteId()}, type, new IGetUserByIdCallback() {
                @Override
                public void onResult(int errCode, User[] remoteUsers) {
                    if (errCode == 0 && remoteUsers != null && remoteUsers[0] != null) {
                        if (!params.isExternalContact) {
                            boolean fromSearchResult = params.fromSearchResult;
                        }

                        ExternalWechatContactDetailActivity.openExternalContactDetail(FriendAddMultiIdentityActivity.this, remoteUsers[0], cachedUser, 4, 0, new UserSceneType(6, 0L));
                    } else {
                        LogUtil.error("FriendAddMultiIdentityActivity", "WechatInfo get user");
                    }
                }
            });

            return;
        }

        // Reports a statistics event before opening the info page; the friend path above does not
        // report it.
        SS.d(79503252, "new_contacts_profile", 1);

        // This local params shadows the field, so every value on the right side is read through
        // this.params.
        WechatContactInfoActivity.Params params = new WechatContactInfoActivity.Params();

        params.isGroupSource = this.params.isGroupSource;
        params.addSource = this.params.addSource;
        params.mSourceType = this.params.mSourceType;
        params.recommendReason = this.params.recommendReason;
        params.fromSearchResult = this.params.fromSearchResult;
        params.searchKey = this.params.searchKey;
        params.isExternalContact = this.params.isExternalContact;
        params.businessCard = this.params.businessCard;

        startActivity(WechatContactInfoActivity.openWechatContactInfo(FriendAddMultiIdentityActivity.this, params, cachedUser));
    }

    private void openSecondContactDetail() {
        // Example: isExternalContact wins with 126. Otherwise a search gives 4, and otherwise
        // addSource from params applies, which defaults to 105.
        int searchFrom = params.addSource;

        if (params.isExternalContact) {
            searchFrom = 126;
        } else if (params.fromSearchResult) {
            searchFrom = 4;
        }

        // The local params shadows the field; the opener's options are read through this.params.
        ContactDetailActivity.Params params = new ContactDetailActivity.Params();
        params.hideChatEntry = false;
        params.fromPage = 1;
        // 已经是好友了，不读取businessCard和isExternalContact
        if (!UserInfo.isFriend(cachedUser.getRemoteId())) {
            params.isExternalContact = this.params.isExternalContact;
            params.businessCard = this.params.businessCard;
        }

        // Only the source code is overridden; mSourceType and recommendReason pass through
        // unchanged.
        FriendAddType addParam = new FriendAddType(searchFrom, this.params.mSourceType, this.params.recommendReason);
        ContactDetailActivity.openContactDetail(
            this,
            this.cachedUser,
            addParam,
            -1,
            ContactDetailActivity.class,
            new UserSceneType(11, 0L),
            params,
            this.params.searchKey
        );
    }

    private void onFirstItemClicked() {
        openFirstContactDetail();
    }

    private void onSecondItemClicked() {
        openSecondContactDetail();
    }

    private void onFirstAddClicked() {
        // Corps that disallow outside friends get the add guide. When checkWechatBind returns
        // false, the flow also stops.
        if (!IEnterpriseMgr.get().isCorpAllowOutFriend()) {
            FriendsAddManager.openAddGuide(this);
            return;
        }

        if (!IEnterpriseMgr.get().checkWechatBind(this, ResUtil.getString(cn.crec.wxwork.R.string.bind_wechat_for_add_friend))) {
            return;
        }

        SS.d(79503252, "new_contacts_add", 1);

        // Row one starts from mSourceType, while row two uses addSource. The override order is the
        // same as in openSecondContactDetail.
        int addSource = params.mSourceType;

        if (params.isExternalContact) {
            addSource = 126;
        } else if (params.fromSearchResult) {
            addSource = 4;
        }

        WechatContactSendVerifyActivity.Params params = new WechatContactSendVerifyActivity.Params();

        params.fromBusinessCard = this.params.isGroupSource;
        // needVerify follows fromSearchResult, and fromBusinessCard takes isGroupSource.
        params.needVerify = this.params.fromSearchResult;
        params.sourceType = addSource;
        params.recommendReason = this.params.recommendReason;

        // Request code 0x2 is the one onActivityResult matches to relabel row one.
        startActivityForResult(WechatContactSendVerifyActivity.getStartIntent(this, params, cachedUser), 0x2);
    }

    private void onSecondAddClicked() {
        // Unlike row one, a disallowing corp just returns here, with no guide and no bind check.
        if (!IEnterpriseMgr.get().isCorpAllowOutFriend()) {
            return;
        }

        FriendAddType addParam = new FriendAddType(params.addSource, params.mSourceType, params.recommendReason);
        // Passes addSource from params unchanged, with none of the search or external overrides
        // row one applies.
        FriendAddVerifyActivity.startVerifyActivity(this, cachedUser, addParam, 0, 1, 0, null);
    }

    // endregion

    public void setAddedStyle(TextView v) {
        // Used for both the added and invite-sent labels: plain right-aligned text on a
        // transparent background. setAddStyle brings back the button look.
        v.setTextColor(ResUtil.getColor(cn.crec.wxwork.R.color.red_envelope_hint_wish_text_color));
        v.setBackgroundDrawable(ResUtil.getDrawable(cn.crec.wxwork.R.drawable.transparent));
        v.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public void setAddStyle(TextView v) {
        v.setBackgroundDrawable(ResUtil.getDrawable(cn.crec.wxwork.R.drawable.friends_add_btn_bg));
        v.setTextColor(ResUtil.getColor(cn.crec.wxwork.R.color.friens_add_text_color));
        v.setGravity(Gravity.CENTER);
    }

    private boolean isNotFriend() {
        return !UserInfo.isFriend(cachedUser.getRemoteId());
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        case 0x1:
            // Request 0x1 relabels row two as invite-sent when result code 0x2 comes back, unless
            // cachedUser is now a friend. Request 0x2 does the same for row one, checking the
            // wechat remote id.
            if (resultCode == 0x2 && !UserInfo.isFriend(cachedUser.getRemoteId())) {
                secondAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_has_been_send_invite));
                setAddedStyle(secondAddAction);
                secondAddAction.setOnClickListener(null);
            }
            break;
        case 0x2:
            if (resultCode == 0x2 && !UserInfo.isFriend(cachedUser.getExtraWechatRemoteId())) {
                firstAddAction.setText(ResUtil.getString(cn.crec.wxwork.R.string.friends_attribute_has_been_send_invite));
                setAddedStyle(firstAddAction);
                firstAddAction.setOnClickListener(null);
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onTPFEvent(String event, int arg1, int arg2, int arg3, Object obj) {
        super.onTPFEvent(event, arg1, arg2, arg3, obj);

        LogUtil.info("FriendAddMultiIdentityActivity", "onTPFEvent", event);

        // 更新备注或者清楚备注
        if (TextUtils.equals("has_changed_remark", event) && cachedUser != null) {
            // Reloads the extra user info and re-reads wechatUser; if that fails, the previous
            // wechatUser is kept. initView then redraws both rows and, for corp users, starts
            // another fetch.
            cachedUser = ContactService.getService().RefreshExtraUserInfo(cachedUser);

            try {
                wechatUser = cachedUser.getSaasUser().getInfo().extras.contactInfoWx;
            } catch (Exception e) {
                LogUtil.error("FriendAddMultiIdentityActivity", e);
            }

            initView();
        }
    }

    /**
     * Options passed in by the opener. They are copied field by field into the info, detail and
     * verify pages' own params.
     */
    public static class Params implements Parcelable {
        public boolean fromSearchResult = false;
        public boolean isGroupSource = false;
        public BusinessCardItem businessCard;
        public boolean isExternalContact = false;
        public String searchKey;

        /**
         * Both source fields default to 105; search openers replace them with 126 or 4.
         */
        public int addSource = 105;
        public int mSourceType = 105;
        public int recommendReason = 0;

        public Params () {
            super();
        }

        protected Params(Parcel in) {
            // Read order must match writeToParcel exactly: two flags, three ints, searchKey,
            // businessCard, then isExternalContact.
            fromSearchResult = in.readByte() != 0;
            isGroupSource = in.readByte() != 0;
            addSource = in.readInt();
            mSourceType = in.readInt();
            recommendReason = in.readInt();
            searchKey = in.readString();
            businessCard = in.readParcelable(BusinessCardItem.class.getClassLoader());
            isExternalContact = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added here must be read at the same position in the Parcel constructor.
            dest.writeByte((byte) (fromSearchResult ? 1 : 0));
            dest.writeByte((byte) (isGroupSource ? 1 : 0));
            dest.writeInt(addSource);
            dest.writeInt(mSourceType);
            dest.writeInt(recommendReason);
            dest.writeString(searchKey);
            dest.writeParcelable(businessCard, flags);
            dest.writeByte((byte) (isExternalContact ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }
}
