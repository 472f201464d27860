/*
 * Incoming row that shows a recommended-company card built from a VirtualRecommCorpVidInfo and
 * lets the user join that company. bindItem fills the card with the company name, member count,
 * the friends who already joined and their avatars, and enables the join button only while the
 * entry is not marked clicked. Tapping the button shows a progress dialog and calls
 * CorpInfoManager.ChangeVirtualCorp with corpId and remoteId. The result callback dismisses the
 * dialog and either opens the enterprise info page or shows an error toast.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonVirtualRecommCorpCardView;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.CorpBrief;
import unnamed.CorpInfoManager;
import unnamed.DialogUtil;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.ToastUtil;

public class MessageListVirtualRecommCorpIncomingItemView extends MessageListVirtualRecommNewCorpBaseItemView {
    /**
     * Codes 301 and 302 open the enterprise info page for corpId, 303 has its own error text, and
     * any other code gets the default error; a result of 0, for example, shows the default error
     * toast.
     */
    private void onChangeVirtualCorpResult(int i) {
        Logger2.info("MessageListVirtualRecommCorpIncomingItemView", "handleJoinBtnClicked() onResult():", this.corpId, this.remoteId, i);
        // Dismissed before branching, so the dialog from handleJoinBtnClicked closes whatever the
        // result.
        DialogUtil.dismissProgressDialog(getContext());
        if (i != 301 && i != 302) {
            if (i == 303) {
                ToastUtil.showToastByRes(StringRes2.changeCorpError303);
            } else {
                ToastUtil.showToastByRes(StringRes2.changeCorpErrorDefault);
            }
        } else {
            getContext().startActivity(CorpInfoManager.getInstance().obtainIntent_NormalEnterpriseInfoActivity(getContext(), CorpInfoManager.getInstance().getEnterpriseById(this.corpId), 65535, false, -1, true));
        }
    }

    public MessageListVirtualRecommCorpIncomingItemView(Context context) {
        super(context);
    }

    public final void handleJoinBtnClicked() {
        Logger2.info("MessageListVirtualRecommCorpIncomingItemView", "handleJoinBtnClicked()", this.corpId, this.remoteId);
        // Shown with an empty message and closed in onChangeVirtualCorpResult when the callback
        // arrives.
        DialogUtil.showProgressDialog(getContext(), "");
        // Uses the corpId stored by the most recent bindItem.
        CorpInfoManager.getInstance().ChangeVirtualCorp(this.corpId, this.remoteId, new ISuccessCallback() {
            @Override
            public void onResult(int i) {
                MessageListVirtualRecommCorpIncomingItemView.this.onChangeVirtualCorpResult(i);
            }
        });
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
    }

    @Override
    public void bindItem(ConversationItem conversationItem, MessageItem messageItem) {
        GrandLogin.VirtualRecommCorpVidInfo recommCorpInfo;
        super.bindItem(conversationItem, messageItem);
        MessageNano messageEntity = messageItem.getMessageEntity();
        // When the entity is another type, corpId and the card stay as they were.
        if ((messageEntity instanceof GrandLogin.VirtualRecommCorpVidInfo) && (recommCorpInfo = (GrandLogin.VirtualRecommCorpVidInfo) messageEntity) != null) {
            this.corpId = recommCorpInfo.corpid;
            CorpBrief corpBrief = new CorpBrief(recommCorpInfo.corpBrifeInfo);
            ((CommonVirtualRecommCorpCardView) getContentView()).setCorpName(corpBrief.getName());
            GrandLogin.RecommFriendInfo[] recommFriendInfoArr = recommCorpInfo.friendInfo;
            // The member count, friend text, avatars and join button are set only when at least
            // one friend is listed; the company name was already set above.
            if (recommFriendInfoArr != null && recommFriendInfoArr.length > 0) {
                List<String> arrayList = new ArrayList<>();
                int i = 0;
                StringBuilder sb = new StringBuilder();
                int length = recommFriendInfoArr.length;
                int i2 = 0;
                // Collects every friend's avatar URL and joins the names with a full-width comma.
                // i counts the names already appended so that no separator goes before the first;
                // names A, B and C give A，B，C.
                while (i2 < length) {
                    GrandLogin.RecommFriendInfo recommFriendInfo = recommFriendInfoArr[i2];
                    arrayList.add(recommFriendInfo.headUrl);
                    int i3 = i + 1;
                    if (i != 0) {
                        sb.append("，");
                    }
                    sb.append(recommFriendInfo.name);
                    i2++;
                    i = i3;
                }
                ((CommonVirtualRecommCorpCardView) getContentView()).setCorpJoinDescLine1Text(WwUtil.formatRes(StringRes2.corpMemberCountDesc, corpBrief.getMemberCount()));
                // friendNum, not the array length, picks the text: a value of 1 or less uses the
                // single-friend string with the names only, and anything higher uses the plural
                // string, which also receives friendNum.
                if (recommCorpInfo.friendNum <= 1) {
                    ((CommonVirtualRecommCorpCardView) getContentView()).setWxFriendJoinDesc(WwUtil.formatRes(StringRes2.friendJoinedDesc, sb.toString()));
                } else {
                    ((CommonVirtualRecommCorpCardView) getContentView()).setWxFriendJoinDesc(WwUtil.formatRes(StringRes2.friendsJoinedDesc, sb.toString(), recommCorpInfo.friendNum));
                }
                ((CommonVirtualRecommCorpCardView) getContentView()).setHeadImageLayou(arrayList);
                ((CommonVirtualRecommCorpCardView) getContentView()).setJoinBtnVisible(true);
                ((CommonVirtualRecommCorpCardView) getContentView()).setJoinBtnText(WwUtil.getStringRes(recommCorpInfo.clicked ? StringRes2.joinBtnClickedText : StringRes2.joinBtnText));
                ((CommonVirtualRecommCorpCardView) getContentView()).setJoinBtnEnable(!recommCorpInfo.clicked);
                ((CommonVirtualRecommCorpCardView) getContentView()).setJoinBtnOnClickListener(recommCorpInfo.clicked ? null : this);
            }
        }
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.virtualRecommCorpCard;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ItemViewIds.recommCorpLayoutId;
    }

    @Override
    public void onClick(View view) {
        // The button only gets this listener while the entry is not marked clicked, so a clicked
        // entry's button never arrives here.
        if (view.getId() == RecommCorpIds.joinButtonId) {
            handleJoinBtnClicked();
        }
    }

    @Override
    public int getType() {
        return 63;
    }
}
