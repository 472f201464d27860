package com.tencent.wework.msg.controller;

import android.content.DialogInterface;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.msg.api.ConversationID;

import unnamed.DialogUtil;
import unnamed.DrawableRes;
import unnamed.StringRes2;

/**
 * The owner-transfer picker: the group's member list in its pick-new-owner mode (page type 1, oneself left out). The
 * member tapped, once confirmed, becomes the group's owner, and the screen closes with its result. Subclasses narrow
 * who is listed (filterMember, filterContact) and who shows greyed (isContactDisabled), and word the confirmation.
 */
public class GroupAdminTransformActivity extends GroupMemberActivity {
    public boolean mIsFinished = false;
    public boolean mTransferAdmining = false;

    public int getTitleResId(boolean isCategoryTitle) {
        return StringRes2.qk;
    }

    public void initTopBar() {
        this.mTopBarView.setButton(2, 0, WwUtil.getStringRes(getTitleResId(false)));
        this.mTopBarView.setButton(16, DrawableRes.ld, 0);
    }

    @Override
    public void updateTopBarButtons() {
        initTopBar();
    }

    @Override
    public void rebuildMemberList() {
        buildMemberList();
    }

    public void buildMemberList() {
        super.rebuildMemberList();
    }

    public void refreshMemberList() {
        updateListView();
    }

    @Override
    public boolean isMemberFiltered(WwConversation.ConvMember member) {
        return filterMember(member);
    }

    public boolean filterMember(WwConversation.ConvMember member) {
        return false;
    }

    @Override
    public boolean isItemFiltered(IContactItem item) {
        return filterContact(item);
    }

    public boolean filterContact(IContactItem item) {
        return false;
    }

    @Override
    public boolean acceptItem(IContactItem item) {
        return isContactDisabled(item);
    }

    public boolean isContactDisabled(IContactItem item) {
        return false;
    }

    @Override
    public void onMemberSelected(IContactItem item) {
        onContactSelected(item);
    }

    public void onContactSelected(IContactItem item) {
        confirmTransfer(item, null);
    }

    public String getConfirmTitle() {
        return null;
    }

    /** Asks (title getConfirmTitle, the message given or the default naming the member) before the transfer runs. */
    public void confirmTransfer(final IContactItem item, String message) {
        if (item == null) {
            return;
        }
        CharSequence text = message != null ? message : WwUtil.formatRes(StringRes2.nk,
                item.buildSpannableName(new ConversationID(this.mConversationId), LoginApi.getUserKey(item.getUser()), true, false));
        DialogUtil.showAlertDialog(this, getConfirmTitle(), text, WwUtil.getStringRes(StringRes2.q4), WwUtil.getStringRes(StringRes2.d3),
                (DialogInterface dialog, int which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        this.mTransferAdmining = true;
                        transferAdmin(item);
                    }
                });
    }

    @Override
    public void finishWithResult() {
        setTransferResult();
    }

    public void setTransferResult() {
        setResult(1);
    }

    @Override
    public void finish() {
        this.mIsFinished = true;
        super.finish();
    }
}
