/*
 * Item view for an emergency notification card shown in the emergency notify container. A long
 * press on the card sets it pressed and, 100 ms later, opens an action sheet offering delete and,
 * when enabled, debug info. doFavorite saves the card as a link message from the url, title,
 * description and thumbUrl fields. isLongClickEnabled and isLongClickAllowed return false, and the
 * card's own long-click listener is used instead. The type id is 242.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.AppLogger;
import unnamed.CollectionFileService;
import unnamed.DialogUtil;
import unnamed.FeatureSwitches;
import unnamed.ListDialogHelper;
import unnamed.ViewMarginUtil;

public class MessageListEmergencyBaseItemView extends MessageListBaseItemView implements MessageListEmergencyCardView.OnItemLongClickListener {
    public String url;
    public String title;
    public String description;
    public String thumbUrl;
    public MessageListEmergencyCardView cardView;
    /**
     * Created with the view, so the delayed menu posts run on the thread that built it.
     */
    public Handler handler2 = new Handler();

    public MessageListEmergencyBaseItemView(Context paramContext) {
        super(paramContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.message_list_item_container_layout;
    }

    @Override
    public int getContainerLayoutResId() {
        return R.layout.message_list_emergency_notify_layout;
    }

    @Override
    public void showMoreMenu() {
        super.showMoreMenu();
        ListDialogHelper.ActionSheetItemBuilder actionSheetItemBuilder = new ListDialogHelper.ActionSheetItemBuilder();

        // Delete appears only when canDelete allows it; the debug entry is added after it.
        if (canDeleteFlag()) {
            actionSheetItemBuilder.addItem(WwUtil.getString(R.string.delete), new Runnable() {
                @Override
                public void run() {
                    MessageListEmergencyBaseItemView.this.onDeleteRightMouse();
                }
            });
        }

        if (WwUtil.isDebug || FeatureSwitches.debugInfoSwitch.get().booleanValue()) {
            actionSheetItemBuilder.addItem(WwUtil.getString(R.string.debug_info), new Runnable() {
                @Override
                public void run() {
                    MessageListEmergencyBaseItemView.this.onMessageRetrieved();
                }
            });
        }

        // The sheet has no title, and the clicked index is passed back to the builder's
        // onItemClick.
        DialogUtil.showList(getContext(), null, actionSheetItemBuilder.getTitles(),
                (dialog, which) -> actionSheetItemBuilder.onItemClick(which));
    }

    @Override
    public void doFavorite() {
        // The context is cast to Activity, and an empty or null description is passed as an empty
        // string.
        CollectionFileService.getCollectionFileService().addSingleFavoriteItemAsLinkMessage((Activity) getContext(),
                this.conversationLocalId, this.localId, this.title,
                TextUtils.isEmpty(this.description) ? "" : this.description, this.url, this.thumbUrl);
    }

    @Override
    public void onItemLongClicked() {
        AppLogger.d("MessageListBaseItemView", "onItemLongClicked", "title", this.title, "url", this.url);
        // The card is marked pressed for visual feedback, and the menu opens 100 ms later through
        // handler2.
        getPicTxtView().setPressed(true);
        this.handler2.postDelayed(() -> showPopupMenu(), 100L);
    }

    private void showPopupMenu() {
        showMoreMenu();
    }

    public MessageListEmergencyCardView getPicTxtView() {
        // Looked up once and cached for later calls.
        if (this.cardView == null)
            this.cardView = (MessageListEmergencyCardView) ViewMarginUtil.findById(this, R.id.message_list_content_view);
        return this.cardView;
    }

    @Override
    public int getType() {
        return 242;
    }

    @Override
    public void onMessageBound(ConversationItem paramConversationItem, MessageItem paramMessageItem) {
        super.onMessageBound(paramConversationItem, paramMessageItem);
    }

    @Override
    public void initViews() {
        super.initViews();
        // canLongClick is always true here; a subclass returning false skips registering the card
        // listener.
        if (canLongClick()) {
            getPicTxtView().setOnLongClickListener((MessageListEmergencyCardView.OnItemLongClickListener) this);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    public boolean canLongClick() {
        return true;
    }

    @Override
    public boolean isLongClickAllowed() {
        return false;
    }
}
