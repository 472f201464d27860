/*
 * Incoming row for a virtual new-member notice that shows a member card filled from an
 * RTXNotifyMessage and opens that contact's detail page when tapped. bindItem copies the vid,
 * title, avatar, name and content into the card, which is inflated on first use, and storing the
 * vid there is what lets a later click act. A click on the card body runs handleCardClick, which
 * looks the user up by vid within the current conversation and starts the contact detail activity
 * with the first user returned.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.CheckBoxUtil;
import unnamed.ContactFragmentFactory;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.UserManagerProvider;

public class MessageListVirtualInviteNewMemberIncomingItemView extends MessageListVirtualInviteNewMemberBaseItemView {
    /**
     * Vid of the contact shown in the card. It is 0 until bindItem sees an RTXNotifyMessage, and
     * clicks do nothing while it is not positive.
     */
    public long contactVid;
    public MessageListMemberEnterItemView memberEnterView = null;

    public MessageListVirtualInviteNewMemberIncomingItemView(Context context) {
        super(context);
        this.contactVid = 0L;
    }

    public final MessageListMemberEnterItemView getMessageListMemberEnterItemView() {
        if (this.memberEnterView == null) {
            // Finds the card under the stub id or inflates the inner layout there, then registers
            // this row as its click listener so that onClick receives card taps. This happens
            // once, and the result is cached.
            MessageListMemberEnterItemView messageListMemberEnterItemView = (MessageListMemberEnterItemView) CheckBoxUtil.findOrInflateView(this, InviteMemberIds.enterHeadViewId, InviteMemberIds.enterBodyViewId, getInnerLayoutResId());
            this.memberEnterView = messageListMemberEnterItemView;
            messageListMemberEnterItemView.setOnClickListener(this);
            Logger2.info("MessageListVirtualInviteNewMemberIncomingItemView", "MessageListMemberEnterItemView", CheckBoxUtil.getLayoutWidth(this.memberEnterView));
        }
        return this.memberEnterView;
    }

    public final void handleCardClick() {
        Logger2.info("MessageListVirtualInviteNewMemberIncomingItemView", "handleCardClick()", this.contactVid);
        if (this.contactVid > 0) {
            // The lookup is asynchronous, so the detail page opens from the callback and not from
            // this call.
            UserManagerProvider.getInstance().getUserByIdWithConversation(this.contactVid, this.conversationLocalId, new IGetUserByIdCallback() {
                @Override
                public void onResult(int i, User[] userArr) {
                    Logger2.info("MessageListVirtualInviteNewMemberIncomingItemView", "jumpToContactDetailPage() -> GetUserById -> onResult()", i, userArr == null ? "null" : Integer.valueOf(userArr.length));
                    // A nonzero result or an empty array ends after logging; when several users
                    // come back, only the first is opened.
                    if (i != 0) {
                        return;
                    }
                    if (userArr != null && userArr.length > 0) {
                        ContactFragmentFactory.getInstance().startContactDetailActivity(MessageListVirtualInviteNewMemberIncomingItemView.this.getContext(), userArr[0], -1L, new UserSceneType(4, 0L));
                    }
                }
            });
        }
    }

    @Override
    public void bindItem(ConversationItem conversationItem, MessageItem messageItem) {
        WwRichmessage.RTXNotifyMessage rTXNotifyMessage;
        super.bindItem(conversationItem, messageItem);
        MessageNano messageEntity = messageItem.getMessageEntity();
        // The card is filled only when the entity is an RTXNotifyMessage and the card is visible;
        // otherwise contactVid and the card keep their earlier values. The visibility check itself
        // inflates the card if needed.
        if ((messageEntity instanceof WwRichmessage.RTXNotifyMessage) && (rTXNotifyMessage = (WwRichmessage.RTXNotifyMessage) messageEntity) != null && CheckBoxUtil.isVisible(getMessageListMemberEnterItemView())) {
            this.contactVid = rTXNotifyMessage.vid;
            // Title and content pass through StringUtil.toDisplayString, while name is set as
            // given.
            getMessageListMemberEnterItemView().setTitle(StringUtil.toDisplayString(rTXNotifyMessage.title));
            getMessageListMemberEnterItemView().setIconUrl(rTXNotifyMessage.headUrl, true);
            getMessageListMemberEnterItemView().setSubject(rTXNotifyMessage.name);
            getMessageListMemberEnterItemView().setDescription(StringUtil.toDisplayString(rTXNotifyMessage.content));
        }
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.memberEnterItem;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ItemViewIds.inviteNewMemberLayoutId;
    }

    @Override
    public void onClick(View view) {
        // Only clicks from the card body are handled; any other view this row listens to is
        // ignored.
        if (view.getId() == InviteMemberIds.enterBodyViewId) {
            handleCardClick();
        }
    }

    @Override
    public int getType() {
        return 64;
    }

    public MessageListVirtualInviteNewMemberIncomingItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.contactVid = 0L;
    }
}
