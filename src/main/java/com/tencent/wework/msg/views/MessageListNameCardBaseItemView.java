/*
 * Shared base for name-card message items in the list. bind fills a content view, looked up once,
 * from the message's link payload and labels the bottom bar. Taps on the clickable view are passed
 * on to that content view. Long presses on it open an action sheet whose optional entries depend
 * on permission checks. The incoming and outgoing subclasses supply the layouts and the bubble
 * backgrounds.
 */
package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.content.Context;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.StringRes2;
import unnamed.ViewIds;

public class MessageListNameCardBaseItemView extends MessageListBaseItemView {

    /**
     * Null until the first bind, then reused on later binds of the same, possibly recycled, view.
     */
    public MessageListNameCardContentItemView contentItemView;
    public MessageListItemViewBottomBar bottomBar2;

    public MessageListNameCardBaseItemView(Context context) {
        super(context);
    }

    @Override
    public void showMoreMenu() {
        // When this check fails no menu is built or shown at all.
        if (!canMultiSelectDownload()) {
            return;
        }
        super.showMoreMenu();

        // Entries appear in the order they are added. Forward and multi-select are always present,
        // and the others depend on the checks below.
        ListDialogHelper.ActionSheetItemBuilder menus = new ListDialogHelper.ActionSheetItemBuilder();
        menus.addItem(DrawableRes.icForward, WwUtil.getStringRes(StringRes2.menuForward),
                new Runnable() {
                    @Override
                    public void run() {
                        startForward();
                    }
                });
        if (canFavorite()) {
            menus.addItem(DrawableRes.icDlpForward, WwUtil.getStringRes(StringRes2.menuDlpForward),
                    new Runnable() {
                        @Override
                        public void run() {
                            showDlpForward();
                        }
                    });
        }

        menus.addItem(DrawableRes.icMultiSelect, WwUtil.getStringRes(StringRes2.menuMultiSelect),
                new Runnable() {
                    @Override
                    public void run() {
                        // The multi-select entry is wired to showRecallState with true rather than
                        // to a separate selection method.
                        showRecallState(true);
                    }
                });

        if (canRevoke()) {
            menus.addItem(DrawableRes.icRevoke, WwUtil.getStringRes(StringRes2.menuRevoke),
                    new Runnable() {
                        @Override
                        public void run() {
                            doRevoke();
                        }
                    });
        }
        if (canDeleteFlag()) {
            menus.addItem(DrawableRes.icDelete, WwUtil.getStringRes(StringRes2.menuDelete),
                    new Runnable() {
                        @Override
                        public void run() {
                            onDeleteRightMouse();
                        }
                    });
        }

        // Gives further entries a chance to be appended before the sheet is shown.
        addMoreOperations(menus);

        // The sheet is anchored at the clickable view, the same view whose long press leads here.
        showFloatMenuWithView(getClickableView(), menus);
    }

    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem) {
        super.bind(conversationItem, messageItem);
        LinkMessageProto.LinkMessage linkMessage = messageItem.getLinkMessage();

        // First bind only. It looks up the content view and registers this item as click and
        // long-click listener, so onClick and onLongClick below receive the card taps.
        if (contentItemView == null) {
            contentItemView = (MessageListNameCardContentItemView) getContentView().findViewById(ViewIds.nameCardContent);
            getContentView().setOnLongClickListener(this);// 名片分享长按菜单
            getContentView().setOnClickListener(this);// 名片分享点击菜单
        }

        // Runs on every bind, so a recycled view shows the new message's card.
        contentItemView.setData(linkMessage);

        // Looked up once like the content view, while its icon and label are set again on every
        // bind.
        if (bottomBar2 == null) {
            bottomBar2 = (MessageListItemViewBottomBar) getContentView().findViewById(ViewIds.bottomBar);
        }

        bottomBar2.setContent(DrawableRes.icNameCard, WwUtil.getStringRes(StringRes2.nameCardLabel));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handling runs for every view. Only the clickable view also forwards the tap to
        // the content view, which fetches and opens the card.
        if (v.getId() == MessageListBaseItemView.ResIds.clickableViewId) {
            contentItemView.onClick(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        boolean ret = false;

        // A long press on the clickable view is consumed here and opens the menu. Any other view
        // falls through to the base handler's result.
        if (v.getId() == MessageListBaseItemView.ResIds.clickableViewId) {
            ret = true;
            showMoreMenu();
        }

        return ret ? true : super.onLongClick(v);
    }

    @Override
    public int getType() {
        // Subclasses override this with their own type id.
        return 0;
    }
}
