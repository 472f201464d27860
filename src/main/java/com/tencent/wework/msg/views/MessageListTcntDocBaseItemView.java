/*
 * Base for messages carrying a shared online document, shown in a file-style card. bindData
 * records the message item, takes its link message, derives the document message from it and hands
 * that to setTcntDocContent, which subclasses may replace; the default version fills the file
 * view's icon, detail text and title according to the document type. The long-press menu walks the
 * inherited operationTypes order and keeps the codes that getMoreOperationTypes returns, so sent
 * and received messages get different menus. Incoming and outgoing subclasses choose the type, the
 * outer layout and the inner layout.
 */
package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.content.Context;
import android.content.Intent;

import com.google.common.primitives.Ints;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.AiRobotManager;
import unnamed.ViewIds;
import unnamed.TpfEvent;
import unnamed.Logger2;
import unnamed.TpfEventDispatcher;
import unnamed.MessageTextUtil;
import unnamed.CloudDiskService;
import unnamed.DocIconResolver;
import unnamed.DialogUtil;
import unnamed.StringRes2;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;

/**
 * 文档类消息基类，收到和发出的类型分别为 152 和 151
 */
public abstract class MessageListTcntDocBaseItemView extends MessageListCommonItemView {

    public LinkMessageProto.LinkMessage linkMessage;
    public WwRichmessage.TcntDocumentMessage docMessage;
    public MessageItem messageItem;

    public MessageListTcntDocBaseItemView(Context context) {
        super(context);
    }

    /**
     * Adds the file content view id to the shared item layout ids, so getFileContentItemView can
     * find it inside the inflated layout.
     */
    public interface FileContentIds extends MessageListBaseItemView.ItemLayoutIds {
        int fileContentViewId = ViewIds.message_inner_content_file_content;
    }

    @Override
    public abstract int getType();

    /**
     * Event topic names this view is associated with.
     */
    public static final String[] eventTopics = new String[]{
            "event_topic_message_item_operation"
    };

    public MessageListFileView fileContentView = null;

    /**
     * Looks up the file view once and caches it. It returns null if the inflated layout has no
     * such view.
     */
    public final MessageListFileView getFileContentItemView() {
        if (this.fileContentView == null) {
            this.fileContentView = (MessageListFileView) this.findViewById(FileContentIds.fileContentViewId);
        }
        return this.fileContentView;
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        long enterTime = System.currentTimeMillis();
        this.messageItem = messageItem;

        LinkMessageProto.LinkMessage message = messageItem.getLinkMessage();
        // The field is replaced only when the message's link message is a different object.
        if (linkMessage != message) {
            linkMessage = message;
        }
        // docMessage may come back null; the default setTcntDocContent then returns without
        // touching the view.
        this.docMessage = DocIconResolver.getTcntDocumentMessage(message);
        this.setTcntDocContent(docMessage);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Starts the highlight animator on every layout pass, not only the first one.
        this.getHighlightAnimator(true).start();
    }

    @Override
    public int[] getMoreOperationTypes() {
        // Ints.concat with an empty first array just copies the seven codes into a new array.
        // Received messages get only 109.
        return isSent() ? Ints.concat(new int[]{},
                new int[]{101, 108, 127, 102, 105, 109, 999}) :
                new int[]{109};
    }

    @Override
    public void showDefaultFloatMenu() {
        final int[] contentMenuList = this.getMoreOperationTypes();
        ListDialogHelper.ActionSheetItemBuilder builder = new ListDialogHelper.ActionSheetItemBuilder();

        // Menu order follows the inherited operationTypes array, and a code appears only if it is
        // also in contentMenuList. Cases such as 100 and 111 show up only when
        // getMoreOperationTypes includes them.
        for (int i : operationTypes) {
            if (Ints.contains(contentMenuList, i)) {

                switch (i) {
                    case 100: {
                        builder.addItem(DrawableRes.icon_menu_forward,
                                WwUtil.getStringRes(StringRes2.message_menu_forward),

                                new Runnable() {

                                    @Override
                                    public void run() {
                                        startForward();
                                    }
                                });
                        break;
                    }
                    case 101: {
                        // The forward item is only added when isAvailable() holds at the moment
                        // the menu is built.
                        if (isAvailable()) {
                            builder.addItem(DrawableRes.icon_menu_forward,
                                    WwUtil.getStringRes(StringRes2.message_menu_forward),
                                    new Runnable() {

                                        @Override
                                        public void run() {
                                            // The extras pick the forward tip by whether the
                                            // conversation is external and mark the forward as
                                            // coming from a drive document.
                                            final Intent intent = new Intent();
                                            if (getConversationItem().isExternal()) {
                                                intent.putExtra("select_extra_key_show_tips_external_forward_to_inner_folder", true);
                                            } else {
                                                intent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
                                            }
                                            intent.putExtra("select_extra_key_is_wedrive", true);
                                            startForwardWithIntent(intent);
                                        }
                                    });
                        }
                        break;
                    }
                    case 102: {
                        // The DLP forward entry depends on canFavorite(), not on a separate DLP
                        // check.
                        if (canFavorite()) {
                            builder.addItem(DrawableRes.icon_menu_dlp_forward,
                                    WwUtil.getStringRes(StringRes2.message_menu_dlp_forward),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            showDlpForward();
                                        }
                                    });
                        }
                        break;
                    }
                    case 999: {
                        builder.addItem(
                                DrawableRes.icon_menu_select,
                                WwUtil.getStringRes(StringRes2.message_menu_select),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        showRecallState(true);
                                    }
                                }
                        );
                        break;
                    }
                    case 105: {
                        if (canRevoke()) {
                            builder.addItem(DrawableRes.icon_menu_revoke,
                                    WwUtil.getStringRes(StringRes2.message_menu_revoke),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            doRevoke();
                                        }
                                    });
                        }
                        break;
                    }
                    case 109: {
                        if (canDeleteFlag()) {
                            builder.addItem(DrawableRes.icon_menu_delete,
                                    WwUtil.getStringRes(StringRes2.message_menu_delete),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            onDeleteRightMouse();
                                        }
                                    });
                        }
                        break;
                    }
                    case 111: {
                        builder.addItem(
                                DrawableRes.icon_menu_cloud_disk,
                                WwUtil.getStringRes(StringRes2.message_menu_save_to_cloud_disk),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // In an external conversation the item shows an
                                        // explanation dialog instead of saving to the cloud disk.
                                        if (getConversationItem().isExternal()) {
                                            DialogUtil.showDialog(getContext(), null,
                                                    CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.external_conversation_cloud_disk_tips)),
                                                    WwUtil.getStringRes(StringRes2.dialog_button_ok), null, null);
                                        } else {
                                            forwardToCloudDisk();
                                        }
                                    }
                                }
                        );
                        break;
                    }
                    case 127: {
                        addTodoOperation(builder);
                        break;
                    }
                    case 108: {
                        addDraftQuoteOperation(builder);
                        break;
                    }
                }
            }
        }
        // After the fixed items, the subclass hook receives the same code list to add its own
        // entries.
        addMoreOperations(builder, contentMenuList);
        // The app-info entry appears only in debug builds or when the debug menu flag is on.
        if (WwUtil.isDebug || FeatureFlags2.enableDebugMenu) {
            builder.addTextItem(WwUtil.getStringRes(StringRes2.message_menu_app_info), new Runnable() {
                @Override
                public void run() {
                    onMessageRetrieved();
                }
            });
        }
        // The menu is anchored to the clickable view.
        this.showFloatMenuWithView(this.getClickableView(), builder);
    }

    @Override
    public void onFloatMenuDismissed() {
        // Each menu dismissal calls readDocInfo, so subclasses that override readDocInfo run their
        // code then.
        readDocInfo();
    }

    public void readDocInfo() {
        if (docMessage == null) {
            return;
        }
        String docId = MessageTextUtil.bytesToString(docMessage.docId);
        int docType = docMessage.docType;
        String shareCode = MessageTextUtil.bytesToString(docMessage.docShareCode);
        long skey = docMessage.creatorId;
    }

    @Override
    public boolean onItemLongClickAction() {
        if (super.onItemLongClickAction()) {
            return true;
        }

        return false;
    }

    /**
     * Default binding: docType 0 gets the doc icon and doc detail text, and 1 gets the sheet icon
     * and sheet detail. Any other type, for example 2, keeps the doc icon and leaves the detail
     * text unchanged. A null message is ignored.
     */
    public void setTcntDocContent(WwRichmessage.TcntDocumentMessage message) {
        if (message == null) {
            return;
        }

        int drawableId = DrawableRes.icon_file_tcnt_doc;
        if (message.docType == 0) {
            getFileContentItemView().setFileDetail(WwUtil.getStringRes(StringRes2.tcnt_doc_detail));
        } else if (message.docType == 1) {
            drawableId = DrawableRes.icon_file_tcnt_sheet;
            getFileContentItemView().setFileDetail(WwUtil.getStringRes(StringRes2.tcnt_sheet_detail));
        }

        final String title = MessageTextUtil.bytesToString(message.title);
        getFileContentItemView().setFileTypeImage(drawableId);
        getFileContentItemView().setFileTitle(title);

        // For provider type 0 the share code and doc id are only logged here.
        if (message.providerType == 0) {
            Logger2.info("preFetchDocRealUrl(link message)",
                    "shareCode: ", MessageTextUtil.bytesToString(message.docShareCode),
                    "docId ", MessageTextUtil.bytesToString(message.docId)
            );
        }
    }

    @Override
    public void saveAsFileLink2() {
        CloudDiskService.getInstance().saveAsFileLink(getActivity(), getMessageItem());
    }


    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    public void forwardToCloudDisk() {
        // Saving to the cloud disk goes through a DLP check rather than saving the message
        // directly.
        AiRobotManager.getInstance().forwardToCloudDiskWithDlpCheck(getActivity(), this.getMessageItem());
    }
}
