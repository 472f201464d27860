package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.msg.R;

import unnamed.CheckBoxUtil;

/**
 * A row of a message from an app's admin (content 501): its card, found or inflated on first use,
 * carries the message's icon, title, subject and description, and a tap on it is the admin
 * action.
 */
public abstract class MessageListAppAdminBaseItemView extends MessageListBaseItemView {
    /** The card is inflated into the content stub and takes the row's clickable id: the card is the action view. */
    public interface AdminViewIds extends ItemViewIds {
        int card_stub = ResIds.CONTENT_VIEW_STUB;
        int action_view = ItemViewIds.clickableViewId;
    }

    private MessageListAppAdminItemView adminItemView = null;
    /** The icon the bound message names (empty when it names none). */
    public String iconUrl = "";

    public MessageListAppAdminBaseItemView(Context context) {
        super(context);
    }

    public final MessageListAppAdminItemView getMessageListAppAdminItemView() {
        if (adminItemView == null) {
            adminItemView = (MessageListAppAdminItemView) CheckBoxUtil.findOrInflateView(this, AdminViewIds.card_stub, AdminViewIds.action_view, getInnerLayoutResId());
            adminItemView.setOnClickListener(this);
        }
        return adminItemView;
    }

    /** Whether a tap on the card has something to do; rows that know their action say so. */
    public boolean isAdminActionEnabled() {
        return true;
    }

    /** Shows the bound message's icon again (the admin message icon when it names none). */
    public void resetIcon() {
        getMessageListAppAdminItemView().setIconUrl(iconUrl, false);
    }

    @Override
    public int getInnerLayoutResId() {
        return R.layout.message_list_app_admin_item;
    }

    @Override
    public int getLayoutResId() {
        return ItemViewIds.titleLayoutId;
    }
}
