/*
 * A chat-list row that shows a mini-program template card and opens the mini-program or its
 * profile page when tapped. initExtra wires the card view and two of its children to this row's
 * click handler. onMessageBound stores the message entity and feeds it to the card. onClick then
 * routes to launchWeApp or showWeAppProfile, which both read weappInfo from the stored message, so
 * a message must be bound before any click.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.api.FutureCallback;
import com.tencent.mm.api.IdKey_78503230;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.Logger2;
import unnamed.AppBrandLauncherProvider;
import unnamed.AppBootHelper;

public class MessageListWeAppTemplateCardListItemView extends MessageListBaseItemView {
    /**
     * The row's content view, cast to the card type, which receives the bound message data.
     */
    public MessageListWeAppTemplateCardView templateCardView;
    /**
     * The entity of the last bound message; it stays null until the first bind.
     */
    public WwRichmessage.WeAppTemplateMsg weAppTemplateMsg;

    public MessageListWeAppTemplateCardListItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LAYOUT_CARD;
    }

    @Override
    public int getType() {
        return 137;
    }

    @Override
    public boolean isFixedWidth() {
        return true;
    }

    @Override
    public boolean isLongClickAllowed() {
        return false;
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public int getContainerLayoutResId() {
        return R.layout.message_list_we_app_template_card_item_replacement_layout;
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // The content view must be a MessageListWeAppTemplateCardView or this cast throws; the
        // card, its profile banner and its list child all report clicks to this row.
        templateCardView = (MessageListWeAppTemplateCardView) getContentView();
        templateCardView.setOnClickListener(this);
        templateCardView.setChildOnClickListener(R.id.top_banner_profile, this);
        templateCardView.setChildOnClickListener(R.id.message_list_we_app_template_card_item_layout_list, this);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void onMessageBound(final ConversationItem conversationItem, final MessageItem messageItem) {
        super.onMessageBound(conversationItem, messageItem);

        // Assumes the bound message entity is a WeAppTemplateMsg; each bind replaces the stored
        // message so that clicks always act on the current one.
        weAppTemplateMsg = (WwRichmessage.WeAppTemplateMsg) messageItem.getMessageEntity();
        templateCardView.setData(weAppTemplateMsg);
    }

    public final void launchWeApp() {
        // No launch is attempted when the enter path is null or empty, because the launcher is
        // always given that path.
        if (TextUtils.isEmpty(weAppTemplateMsg.weappInfo.enterPath)) {
            return;
        }

        boolean isGroupMessage = ConversationEngine.getInstance()
                .isGroupConversation(
                        conversationLocalId
                );
        // The visit scene depends only on whether the conversation is a group: 1007 for group
        // chats, 1008 otherwise.
        final int visitScene = isGroupMessage ?
                1007
                : 1008;

        // The launcher is built from the mini-program username and appid, package type 0, the
        // enter path, the visit scene and the conversation source scene, and it launches from this
        // view's context.
        AppBrandLauncherProvider.getLauncher().obtain(weAppTemplateMsg.weappInfo.username, weAppTemplateMsg.weappInfo.appid)
                .pkgType(0)
                .enterPath(weAppTemplateMsg.weappInfo.enterPath)
                .visitScene(visitScene)
                .fromScene(IdKey_78503230.FromScene.CONVERSATION)
                .observeOn(new FutureCallback() {
                    @Override
                    public void onError(final int errCode, final String errMsg) {
                        // Launch errors are only logged with their code; the user gets no
                        // feedback.
                        Logger2.error("MessageListWeAppTemplateCardListItemView", "jump to wework program error", errCode);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
                .launch(getContext());
    }

    public final void showWeAppProfile() {
        // Opens the profile for the same username and appid; this requires an Activity context,
        // and both callback outcomes are ignored.
        AppBootHelper.getWxAppApi().AppBrandLauncher_showProfile(
                (Activity) getContext(),
                weAppTemplateMsg.weappInfo.username, weAppTemplateMsg.weappInfo.appid,
                0,
                new FutureCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // The profile banner opens the profile; the list child and every other clicked view,
        // including the card itself, launch the mini-program.
        if (id == R.id.list) {
            launchWeApp();
        } else if (id == R.id.top_banner_profile) {
            showWeAppProfile();
        } else {
            launchWeApp();
        }
    }
}
