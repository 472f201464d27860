/*
 * Picks a new group admin from a customer (CRM) group's member list and limits who may be picked
 * according to the group's kind. For A-kind rooms, buildMemberList first asks CrmRoomService for
 * each member's customer stat and stores the reply in mCustomerStatRsp. The parent list is built
 * from that reply, once from a complete first reply and again after the network result. Both
 * shouldFilterMember and shouldFilterContact read it. B-kind rooms drop members outside the
 * current corp, and WX rooms set no limit. A hint header is added to the adapter, taken out during
 * search and put back afterwards, while the empty view's top margin follows the header's height.
 * Clicks go through canSelectUser, which shows a dialog when it refuses.
 */
package com.tencent.wework.msg.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwCrmRoom;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.GroupSettingEngine;
import com.tencent.weworklocal.foundation.logic.CrmRoomService;
import com.tencent.wework.foundation.logic.OpenApiService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.VidConverter;

import java.util.Arrays;
import java.util.List;

import unnamed.AttrIds;
import unnamed.ColorRes;
import unnamed.ContactInfo;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DialogUtil2;
import unnamed.DimenIds;
import unnamed.DrawableRes;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.TextResUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserAbstract;
import unnamed.UserManager;

public class GroupAdminTransformCrmActivity extends GroupAdminTransformActivity {
    private static final String TAG = "GroupAdminTransformCrmActivity";
    /**
     * Set from the conversation item on each buildMemberList call; while it is null, filterContact
     * defers to the parent and filterMember keeps every member except self and AI robots.
     */
    private Conversation mConversation;
    private LinearLayout mHeaderLayout;
    private TextView mHeaderTxt;
    private View mHeaderDivider;
    /**
     * Customer stat reply for A-kind rooms: first the one given to the batchGetCustomerStatus
     * callback, then replaced by a successfully parsed network result. A null or empty reply makes
     * both A-kind filters exclude everyone.
     */
    private WwCrmRoom.BatchGetCustomerStatRsp mCustomerStatRsp;
    /**
     * 1 while mHeaderLayout is attached to the adapter and 0 while it is not; updateHeaderView
     * relies on it so the header is never added or removed twice.
     */
    private int mHeaderCount = 0;
    /**
     * True from sending the A-kind stat request until the network result is handled; outside
     * search, updateEmptyView leaves the empty view alone during that time.
     */
    private boolean mIsLoading = false;

    @Override
    public void initView() {
        super.initView();
        showCrmHeaderView();
    }

    @Override
    public void initTopBar() {
        // Replaces the parent's top bar setup completely, because super.initTopBar is not called.
        this.mTopBarView.setButton(2, 0, WwUtil.getStringRes(StringRes2.wh));
        this.mTopBarView.setButton(16, DrawableRes.Zd, 0);
    }

    @Override
    public void refreshMemberList() {
        super.refreshMemberList();
        // Reapplied after every refresh so the empty text and header visibility match the current
        // search state.
        updateEmptyView();
    }

    /**
     * 展示头部提示
     */
    public final void showCrmHeaderView() {
        // The text depends on the room kind. For A-kind rooms it also depends on whether
        // isShouldShowApp(10088L) holds, and then on personal-mode corp. If no text results, no
        // header is built and mHeaderCount stays 0.
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
        if (conversationItem == null) {
            return;
        }

        String headerTxt = null;
        if (conversationItem.getConversation().IsExternalCRMRoomWWA()) {
            if (OpenApiService.getService().isShouldShowApp(10088L)) {
                if (CorpInfoManager.getInstance().isCurrentPersonalModeCorp()) {
                    headerTxt = TextResUtil.getString(StringRes2.Ah);
                } else {
                    headerTxt = TextResUtil.getString(StringRes2.zh);
                }
            } else {
                if (CorpInfoManager.getInstance().isCurrentPersonalModeCorp()) {
                    headerTxt = TextResUtil.getString(StringRes2.yh);
                } else {
                    headerTxt = TextResUtil.getString(StringRes2.xh);
                }
            }
        } else if (conversationItem.getConversation().IsExternalCRMRoomWWB()) {
            if (CorpInfoManager.getInstance().isCurrentPersonalModeCorp()) {
                headerTxt = WwUtil.getStringRes(StringRes2.Ch);
            } else {
                headerTxt = TextResUtil.getString(StringRes2.Bh);
            }
        }

        // Checked last, so it overrides the room-kind text, and it can produce a header even for a
        // room that is neither A- nor B-kind, since isAdminInRoom does not test the kind.
        if (isAdminInRoom()) {
            headerTxt = TextResUtil.getString(StringRes2.Dh);
        }
        if (headerTxt == null) {
            return;
        }

        // Marks the header as attached; it must stay paired with the addHeaderView call at the end
        // of this method.
        this.mHeaderCount = 1;

        int lrMargin = WwUtil.getDimensionPixelSize2(DimenIds.j);
        // Horizontal margins come from a dimension resource; vertical margins are a fixed 12dp.
        int tbMargin = WwUtil.dp2px(12.0f);

        this.mHeaderLayout = new LinearLayout(this);
        this.mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and as tall as its content.
        this.mHeaderLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        this.mHeaderLayout.setBackgroundResource(WwUtil.getAttrResourceId(this, AttrIds.l));

        this.mHeaderTxt = new TextView(this);
        // Unit 2 is sp, so the hint scales with the user's font size setting.
        this.mHeaderTxt.setTextSize(2, 12.0f);
        this.mHeaderTxt.setTextColor(WwUtil.getStyledColor(this, AttrIds.a));
        this.mHeaderTxt.setText(headerTxt);

        ViewGroup.MarginLayoutParams lpHeaderTxt = new ViewGroup.MarginLayoutParams(-1, -2);
        lpHeaderTxt.rightMargin = lrMargin;
        lpHeaderTxt.leftMargin = lrMargin;
        lpHeaderTxt.bottomMargin = tbMargin;
        lpHeaderTxt.topMargin = tbMargin;
        this.mHeaderLayout.addView(this.mHeaderTxt, lpHeaderTxt);

        this.mHeaderDivider = new View(this);
        this.mHeaderDivider.setBackgroundColor(WwUtil.getColorRes(ColorRes.n1));
        // The divider spans the full width, is indented only on the left, and takes its thickness
        // from a dimension resource.
        ViewGroup.MarginLayoutParams lpHeaderDivider = new ViewGroup.MarginLayoutParams(-1, WwUtil.getDimensionPixelSize2(DimenIds.g));
        lpHeaderDivider.leftMargin = lrMargin;
        this.mHeaderLayout.addView(this.mHeaderDivider, lpHeaderDivider);
        this.mMemberListAdapter.addHeaderView(this.mHeaderLayout);

        // Posted because the header has no measured height until after layout; reading it right
        // away would give 0.
        this.mHeaderLayout.post(() -> {
            updateEmptyViewTopMargin();
        });
    }

    /**
     * Pushes the empty text view down by the header's current height so the two do not overlap.
     */
    private void updateEmptyViewTopMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.mEmptyTextView.getLayoutParams();
        layoutParams.topMargin = this.mHeaderLayout.getHeight();
        this.mEmptyTextView.setLayoutParams(layoutParams);
    }

    /**
     * 是否已激活且已填写姓名（微信用户视为满足）；
     */
    public final boolean isUserQualified(User user) {
        // A WeChat (xid) user passes both checks whatever their activation or name; anyone else
        // needs activation and a non-empty real name. This is the same rule canSelectUser uses,
        // without the dialog.
        if (user == null) {
            return false;
        }
        boolean isActivated = user.isWeixinXidUser() || user.isUserActivated();
        boolean hasRealName = user.isWeixinXidUser() || !StringUtil.isNullOrEmpty(user.getRealName());
        return isActivated && hasRealName;
    }

    /**
     * 关联群，群主为微信用户或未设置，且当前企业属于政府、教育或教培行业；
     */
    public final boolean isEligibleCrmRoom(ConversationItem conversationItem) {
        // A missing item, extra or conversation makes the room ineligible.
        if (conversationItem == null || conversationItem.getExtra() == null || conversationItem.getConversation() == null) {
            return false;
        }

        // A roomInfo whose assoRoomScene is 0 rejects the room; a missing roomInfo does not, so
        // the owner and industry checks still decide.
        if (conversationItem.getExtra().roomInfo != null
                && conversationItem.getExtra().roomInfo.assoRoomScene == 0) {
            return false;
        }
        Logger2.debug(TAG, "roomId:" + conversationItem.getRemoteId() + "| conversationId:" + this.mConversationId + " | isRoomA:" + conversationItem.getConversation().IsExternalCRMRoomWWA() + " | isRoomB:" + conversationItem.getConversation().IsExternalCRMRoomWWB());
        // An exOwner of 0 (no owner set) passes in the same way as a WeChat owner.
        boolean isOwner = User.isWeixinXidUser(conversationItem.getExtra().exOwner) || conversationItem.getExtra().exOwner == 0;
        if (!isOwner) {
            return false;
        }

        // The current corp must match one of the three industry checks (government, education,
        // education-training).
        boolean isMatchedCorp = CorpInfoManager.getInstance().isCurrentCorpGovIndustry() || CorpInfoManager.getInstance().isCurrentCorpEducationIndustry() || CorpInfoManager.getInstance().isCurrentCorpEduTrainIndustry();
        return isMatchedCorp;
    }

    @Override
    public boolean isContactDisabled(IContactItem contactItem) {
        // Null contacts are never disabled. In a WX room, or for the owner matched by
        // isConversationOwner, the contact stays enabled even if the parent would disable it.
        // Otherwise a parent disable wins, and the remaining contacts are disabled unless
        // isUserQualified passes.
        if (contactItem == null) {
            return false;
        }
        if (isCrmWxRoom() || isConversationOwner(contactItem.getUser())) {
            return false;
        }

        if (super.isContactDisabled(contactItem)) {
            return true;
        }

        return !isUserQualified(contactItem.getUser());
    }

    @Override
    public boolean filterContact(IContactItem result) {
        // True hides the contact, as in filterMember; the parent's rule applies until
        // buildMemberList has set mConversation.
        if (this.mConversation == null) {
            return super.filterContact(result);
        }
        // The owner matched by isConversationOwner is always shown, before any room-kind rule is
        // applied.
        if (isConversationOwner(result.getUser())) {
            return false;
        }

        if (this.mConversation.IsExternalCRMRoomWWA()) {
            return shouldFilterContact(result);
        }
        if (this.mConversation.IsExternalCRMRoomWWB()) {
            return !CorpInfoManager.getInstance().isSelfCorp(result.getCorpId());
        }
        return super.filterContact(result);
    }

    public final boolean shouldFilterContact(IContactItem contactItem) {
        // Without a usable stat reply every contact is hidden. Otherwise the first entry whose vid
        // equals the contact's item id decides: stat 1 keeps the contact and any other stat hides
        // it. If no entry matches, the contact is hidden too. Unlike shouldFilterMember, no SaaS
        // vid conversion is tried.
        if (this.mCustomerStatRsp == null || this.mCustomerStatRsp.datalist == null || this.mCustomerStatRsp.datalist.length == 0) {
            Logger2.info(TAG, "filterContactInGroupA error");
            return true;
        }

        for (WwCrmRoom.VidCustomerStat vidCustomerStat : this.mCustomerStatRsp.datalist) {
            if (vidCustomerStat.vid == contactItem.getItemId()) {
                Logger2.info(TAG, "filterContactInGroupA getItemId:" + contactItem.getItemId() + ",stat:" + vidCustomerStat.stat);
                return vidCustomerStat.stat != 1;
            }
        }

        return true;
    }

    @Override
    public boolean filterMember(WwConversation.ConvMember convMember) {
        if (convMember == null) {
            return super.filterMember(convMember);
        }
        // Self and AI robots are always dropped, before any room-kind rule.
        if (ContactInfo.isSelf(convMember.userRemoteId)) {
            Logger2.info(TAG, "过滤自己");
            return true;
        }
        if (User.isAIRobot(convMember.userRemoteId)) {
            return true;
        }

        if (this.mConversation != null) {
            // Holds the room-kind decision; for A- and B-kind rooms the exceptions below can still
            // override it.
            boolean ret = false;
            if (this.mConversation.IsExternalCRMRoomWWA()) {
                ret = shouldFilterMember(convMember);
                Logger2.info(TAG, "A类群，只留服务人员,userRemoteId:" + convMember.userRemoteId + ",ret:" + ret);
            } else if (this.mConversation.IsExternalCRMRoomWWB()) {
                Logger2.info(TAG, "B类群，只留本企业人员");
                if (!CorpInfoManager.getInstance().isSelfCorp(convMember.userCorpId)) {
                    Logger2.info(TAG, "B类群，只留本企业人员,过滤:" + convMember.name + ",vid:" + convMember.userRemoteId + ",corpId:" + convMember.userCorpId);
                    ret = true;
                }
            } else if (this.mConversation.IsExternalCRMRoomWX()) {
                Logger2.info(TAG, "C类群，无限制");
            } else {
                Logger2.info(TAG, "其它群，使用以前的限制逻辑");
                ret = super.filterMember(convMember);
            }

            // WX and other rooms return the room-kind decision as it stands; only A- and B-kind
            // rooms go on to the exceptions.
            if (!this.mConversation.IsExternalCRMRoomWWA() && !this.mConversation.IsExternalCRMRoomWWB()) {
                return ret;
            }

            // Exception for rooms with association info. If both fromXid and toVid are set, a
            // member is kept when the owner vid from GroupSettingEngine resolves to a valid user
            // whose vid is toVid, and the member is the WeChat user whose remote id is fromXid.
            // Example: with fromXid 501 and toVid 77, and an owner vid of 77, WeChat member 501 is
            // kept even if ret was true.
            User user = ConversationEngine.getInstance().findUser(convMember.userRemoteId);
            long assoFromXid = 0;
            // Any missing link in getInfo().extras.assoinfo throws; the value then stays 0, which
            // skips the association exception.
            try {
                assoFromXid = this.mConversation.getInfo().extras.assoinfo.fromXid;
            } catch (Exception unused) {
            }
            long assoToVid = 0;
            try {
                assoToVid = this.mConversation.getInfo().extras.assoinfo.toVid;
            } catch (Exception unused2) {
            }
            if (user != null && user.getInfo() != null && assoFromXid > 0 && assoToVid > 0) {
                Logger2.debug(TAG, "filterMember fromXid", Long.valueOf(assoFromXid), "toVid", Long.valueOf(assoToVid));
                UserAbstract userAbstract = UserManager.getInstance().getUser(GroupSettingEngine.getInstance().getOwnerVid());
                if (userAbstract != null && userAbstract.isValid() && userAbstract.getVid() == assoToVid && user.isWeixinXidUser() && user.getRemoteId() == assoFromXid) {
                    return false;
                }
            } else if (user != null && isConversationOwner(user)) {
                Logger2.info(TAG, "AB类群，群当前的群主的userID是升级时的那个群主的的userID");
                return false;
            }
            return ret;
        }
        return false;
    }

    public final boolean isConversationOwner(User user) {
        if (user == null) {
            return false;
        }
        // True only in an eligible room, for a WeChat user whose unionid equals that of the room's
        // creator, and only when the creator's remote id is the current vid from CorpManager.
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
        if (!isEligibleCrmRoom(conversationItem)) {
            return false;
        }

        User ownerUser = ConversationEngine.getInstance().findUser(conversationItem.getCreatorId());
        if (user.getInfo() == null || !user.isWeixinXidUser() || ownerUser == null || ownerUser.getInfo() == null) {
            return false;
        }

        return user.getInfo().unionid.equals(ownerUser.getInfo().unionid) && ownerUser.getRemoteId() == CorpManager.getInstance().getVid();
    }

    public final boolean isCrmWxRoom() {
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
        // False when no conversation item is found for mConversationId.
        return conversationItem != null && conversationItem.getConversation().IsExternalCRMRoomWX();
    }

    public final boolean isAdminInRoom() {
        // True when the room is eligible and the creator is a non-WeChat user whose positive
        // remote id equals the current vid. At least one member must also be a WeChat user sharing
        // the creator's unionid. This is the case in which the header switches to its
        // admin-in-room text.
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
        if (!isEligibleCrmRoom(conversationItem)) {
            return false;
        }

        User ownerUser = ConversationEngine.getInstance().findUser(conversationItem.getCreatorId());
        if (ownerUser == null || ownerUser.getInfo() == null || ownerUser.getRemoteId() <= 0 || ownerUser.isWeixinXidUser() || ownerUser.getRemoteId() != CorpManager.getInstance().getVid()) {
            return false;
        }

        boolean isInRoom = false;
        // Stops at the first matching member, since one is enough.
        for (ConversationItem.MemberWrapper entry : conversationItem.getMemberWrapperSet()) {
            if (entry.getUser() != null && entry.getUser().isWeixinXidUser()
                    && entry.getUser().getInfo() != null && entry.getUser().getInfo().unionid.equals(ownerUser.getInfo().unionid)) {
                isInRoom = true;
                break;
            }
        }
        return isInRoom;
    }

    public final boolean shouldFilterMember(WwConversation.ConvMember convMember) {
        // Same rule as shouldFilterContact, except that an entry also matches when
        // VidConverter.getCacheSaasVid maps its vid to the member's remote id, so either form of
        // the id is accepted.
        if (this.mCustomerStatRsp == null || this.mCustomerStatRsp.datalist == null || this.mCustomerStatRsp.datalist.length == 0) {
            Logger2.info(TAG, "filterMemberInGroupA error");
            return true;
        }

        //过滤掉不是服务人员的成员
        for (WwCrmRoom.VidCustomerStat vidCustomerStat : this.mCustomerStatRsp.datalist) {
            if (vidCustomerStat.vid == convMember.userRemoteId || VidConverter.getCacheSaasVid(vidCustomerStat.vid) == convMember.userRemoteId) {
                Logger2.info(TAG, "filterMemberInGroupA userRemoteId:" + convMember.userRemoteId + ",stat:" + vidCustomerStat.stat);
                return vidCustomerStat.stat != 1;
            }
        }
        Logger2.debug(TAG, "filterMemberInGroupA 因没在服务范围而被过滤的用户 userRemoteId: ", convMember.userRemoteId, convMember.englishName, convMember.name, convMember.nickName);
        return true;
    }

    private void onCustomerStatLoaded() {
        // Loading is cleared before refreshMemberList so that updateEmptyView, which it triggers,
        // applies the empty state again instead of returning early.
        this.mIsLoading = false;
        callSuperBuildMemberList();
        refreshMemberList();
    }

    private void callSuperBuildMemberList() {
        // Runs the parent's build directly, bypassing this class's override, so no new stat
        // request is sent.
        super.buildMemberList();
    }

    @Override
    public void buildMemberList() {
        // Nothing is rebuilt once the screen has finished or while a transfer is in progress.
        if (this.mIsFinished || this.mTransferAdmining) {
            Logger2.debug(TAG, "builderMemberList mIsFinished : " + this.mIsFinished + "  | mTransferAdmining: " + this.mTransferAdmining + "  -- return");
            return;
        }

        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
        Logger2.info(TAG, "conversationItem:" + conversationItem);
        if (conversationItem != null) {
            // If the item is not found, mConversation keeps its previous value.
            this.mConversation = conversationItem.getConversation();
        }

        if (this.mConversation != null && this.mConversation.IsExternalCRMRoomWWA()) {
            List<WwConversation.ConvMember> list = GroupSettingEngine.getInstance().getMemberList();
            WwCrmRoom.BatchGetCustomerStatReq req = new WwCrmRoom.BatchGetCustomerStatReq();

            // One vid per current group member, in list order; an empty member list sends an empty
            // request.
            req.vids = new long[list.size()];
            for (int i = 0; i < list.size(); i++) {
                req.vids[i] = list.get(i).userRemoteId;
            }
            Logger2.info(TAG, "updateListView A类群,需要获取服务人员身份:" + Arrays.toString(req.vids));
            // The parent list is not built on this path, so for A-kind rooms the list appears only
            // after a stat reply arrives.
            this.mIsLoading = true;
            //只有A类群来更新成员列表的时候需要获取当前企业的服务人员的身份信息
            CrmRoomService.getService().batchGetCustomerStatus(req, (rsp) -> {
                handleCustomerStatRsp(req, rsp);
            });
            return;
        }

        callSuperBuildMemberList();
    }

    private void handleCustomerStatRsp(WwCrmRoom.BatchGetCustomerStatReq req, WwCrmRoom.BatchGetCustomerStatRsp rsp) {
        // If the first reply has exactly one entry per requested vid (only the counts are
        // compared), the list is built right away on the UI thread. The network fetch still
        // follows in every case and rebuilds again, so an A-kind list can be built twice.
        this.mCustomerStatRsp = rsp;
        if (this.mCustomerStatRsp != null && this.mCustomerStatRsp.datalist != null && this.mCustomerStatRsp.datalist.length == req.vids.length) {
            Logger2.info(TAG, "缓存获取服务人员身份成功,直接展示列表");
            runOnUiThread(() -> {
                callSuperBuildMemberList();
            });
        }
        Logger2.info(TAG, "开始网络获取服务人员身份");
        CrmRoomService.getService().batchFetchCustomerStatus(req, (errorCode, data) -> {
            onBatchCustomerStatResult(errorCode, data);
        });
    }

    /**
     * If the fetch or parsing fails, the previous response (possibly the cached one) stays in place. The list
     * is still rebuilt and loading is cleared, so the screen never stays waiting.
     */
    private void onBatchCustomerStatResult(int errorCode, byte[] data) {
        Logger2.info(TAG, "网络获取服务人员身份，errorCode：" + errorCode);
        if (errorCode == 0) {
            try {
                this.mCustomerStatRsp = WwCrmRoom.BatchGetCustomerStatRsp.parseFrom(data);
            } catch (Exception unused) {
            }
        }
        // Posted to the UI thread because onCustomerStatLoaded rebuilds and refreshes views.
        runOnUiThread(() -> {
            onCustomerStatLoaded();
        });
    }

    /**
     * 对于人员列表可以进行点击的处理
     */
    @Override
    public void onItemClick(View view, int position) {
        IContactItem data = (IContactItem) this.mMemberListAdapter.getItem(position);
        if (data == null) {
            Logger2.warn(TAG, "data null in pos:", Integer.valueOf(position));
            return;
        }

        // A refused user ends the click here; canSelectUser has already shown the reason.
        if (!canSelectUser(data.getUser())) {
            return;
        }

        onContactSelected(data);
    }

    /**
     * 是否可选：未激活或无姓名的用户不可选
     *
     * @param user 用户信息
     * @return 是否可选，如果不可选会弹出提示
     */
    public final boolean canSelectUser(final User user) {
        // A WX room, or the owner matched by isConversationOwner, skips the activation and name
        // checks completely.
        final boolean isLegalCrmRoom = isCrmWxRoom() || isConversationOwner(user);
        if (isLegalCrmRoom) {
            return true;
        }
        if (user == null) {
            return false;
        }
        boolean isActivated = user.isUserActivated();
        boolean hasRealName = !StringUtil.isNullOrEmpty(user.getRealName());
        if (user.isWeixinXidUser()) {
            isActivated = true;
            hasRealName = true;
        }
        boolean isAbleToSelect = hasRealName && isActivated;
        if (isAbleToSelect) {
            return true;
        }

        String errMsg;
        // Activation is reported first: an inactive user gets the activation message, worded by
        // personal-mode corp. Only an activated user without a real name gets the name message.
        if (!isActivated) {
            errMsg = CorpInfoManager.getInstance().isCurrentPersonalModeCorp() ? WwUtil.getStringRes(StringRes2.Pz) : WwUtil.getStringRes(StringRes2.Oz);
        } else {
            errMsg = WwUtil.getStringRes(StringRes2.Qz);
        }
        // The dialog only explains the refusal; the method returns false either way.
        DialogUtil2.showDialog(
                this,
                null,
                errMsg,
                WwUtil.getStringRes(StringRes2.q4),
                null
        );
        return false;
    }

    /**
     * 根据是否在搜索中设置空页面和头部提示的显示
     */
    @Override
    public void updateEmptyView() {
        super.updateEmptyView();
        // During search the search-empty image and text are shown and the hint is hidden.
        // INVISIBLE keeps its space, while updateHeaderView removes the header from the adapter.
        if (isInSearch) {
            this.mEmptyTextView.setEmptyImage(WwUtil.getDrawable2(DrawableRes.ib));
            this.mEmptyTextView.setDescText(WwUtil.getStringRes(StringRes2.Nv));
            if (mHeaderTxt != null) {
                mHeaderTxt.setVisibility(View.INVISIBLE);
                mHeaderDivider.setVisibility(View.INVISIBLE);
            }
        } else {
            //等待网络返回
            if (this.mIsLoading) {
                // Returning here also skips the visibility step below, so the empty view keeps its
                // state while stats load.
                return;
            }
            this.mEmptyTextView.setEmptyImage(null);
            this.mEmptyTextView.setDescText(WwUtil.getStringRes(StringRes2.Eh));

            if (mHeaderTxt != null) {
                mHeaderTxt.setVisibility(View.VISIBLE);
                mHeaderDivider.setVisibility(View.VISIBLE);
            }
        }

        // This step only shows the empty view for an empty list and never hides it.
        if (mSortedMemberList.isEmpty()) {
            this.mEmptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateHeaderView() {
        Logger2.debug(TAG, "updateHeaderView isInSearch:" + isInSearch);
        // Does nothing when no header was built. mHeaderCount makes each change happen once:
        // entering search removes the header and leaving search adds it back.
        if (this.mMemberListView == null || this.mHeaderLayout == null) {
            return;
        }
        if (isInSearch && mHeaderCount != 0) {
            mHeaderCount = 0;
            mMemberListAdapter.removeHeaderView(mHeaderLayout);
        }

        if (!isInSearch && mHeaderCount == 0) {
            mHeaderCount = 1;
            mMemberListAdapter.addHeaderView(mHeaderLayout);
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
