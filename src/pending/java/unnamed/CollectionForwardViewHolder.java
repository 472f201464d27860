/*
 * Renders a merged-forward message inside a favorites detail view. refreshData either shows a
 * summary title and description and starts a file-check status lookup, or, for item type 8 with
 * nested messages, expands every forwarded message inline as child view holders stacked below the
 * title in containerLayout. Child holders created here get the parent's item type, so nested
 * forwards expand recursively, with nestDepth counting the levels. File-check results arrive
 * through a lazily built presenter that writes status text into tipsView.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.collectionfile.R;
import com.tencent.pb.collectionfile.controller.ChatRecordDetailActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Crtxcgi;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.logic.FileCheckService;
import com.tencent.weworklocal.foundation.logic.MessageLimitService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 收藏详情 合并转发的消息 viewHolder
 *
 */
public class CollectionForwardViewHolder extends FavoriteChatItemViewHolder implements View.OnClickListener {
    /**
     * Shared by all instances; ids for inline child rows are taken from here, counting downward.
     */
    public static int nextViewId = 2147483646;
    public TextView descView;
    /**
     * File messages picked from forwardMessages, built on the first file check after each bind and
     * then reused to filter check results.
     */
    public ForwardMessageProto.ForwardMessage[] forwardMessageArray;
    public ForwardMessageProto.ForwardMessages forwardMessages;
    public View itemView;
    public TextView titleView;
    public RelativeLayout containerLayout;
    public List<View> childViews = new ArrayList<>();
    public int nestDepth = 0;
    public long conversationId;
    public TextView tipsView;
    public FileCheckStatusPresenter fileCheckListener = null;

    /**
     * Static accessors used by the anonymous presenter in initFileCheck to reach this holder's
     * state.
     */
    public static ForwardMessageProto.ForwardMessage[] accessForwardMessageArray(CollectionForwardViewHolder collectionForwardViewHolder) {
        return collectionForwardViewHolder.forwardMessageArray;
    }

    public static TextView accessTipsView(CollectionForwardViewHolder collectionForwardViewHolder) {
        return collectionForwardViewHolder.tipsView;
    }

    public CollectionForwardViewHolder(Context context, int i, RelativeLayout relativeLayout, long conversationId) {
        super(context, i, relativeLayout);
        // createView runs before conversationId is assigned, so it must not rely on that field.
        createView(i);
        this.conversationId = conversationId;
    }

    public final void checkFileStatus() {
        IMsgItem msgItem = getMsgItem();
        if (msgItem == null) {
            return;
        }

        // Most failed checks below call cancelFileCheck, which clears the presenter's task key;
        // the two limit checks return without touching it.
        if (!MessageFeatureChecker.getInstance().isSend_FileCheckManager(msgItem)) {
            cancelFileCheck();
            return;
        }

        ConversationItem2 conversationItem2 = ConversationManager.getInstance().getConversationItem(convId);
        if (null == conversationItem2) {
            cancelFileCheck();
            return;
        }

        int limitCode = getMessageLimitCode(false);
        if (MessageLimitService.getService().isLimitOrDoubleConfig(limitCode)) {
            return;
        }

        WwMessageLimit.MessageLimitResp messageLimitResp = MessageFeatureChecker.getInstance().doLimitMessageLimit_MessageLimitManager(conversationItem2, null, msgItem, false);
        if (MessageLimitService.getService().isLimitOrDoubleConfig(messageLimitResp.code)) {
            return;
        }

        // A check type of 0 cancels the check, the same as having no conversation.
        final int checkTypeByMerge2 = MessageFeatureChecker.getInstance().getFileCheckTypeByMergeMessageLimit_FileCheckManager(limitCode, true, conversationItem2.getConversationType());
        if (0 == checkTypeByMerge2) {
            cancelFileCheck();
            return;
        }

        // Computed only while the array is null, so later calls reuse the first result.
        if (forwardMessageArray == null) {
            final LinkedList<ForwardMessageProto.ForwardMessage> messageLinkedList = new LinkedList<>();
            MessageFeatureChecker.getInstance().pickFileMessageFromForward_FileCheckBuilder(forwardMessages, messageLinkedList, 3);

            forwardMessageArray = new ForwardMessageProto.ForwardMessage[messageLinkedList.size()];
            messageLinkedList.toArray(forwardMessageArray);
        }

        // An empty pick means there are no file messages to check, so the check is cancelled.
        if (forwardMessageArray.length == 0) {
            cancelFileCheck();
            return;
        }

        // initFileCheck must run first: it creates the presenter if needed and sets the task key
        // that the query below uses.
        initFileCheck();
        MessageFeatureChecker.getInstance().queryCheckResult_FileCheckManager(fileCheckListener.getTaskKey(), true, fileCheckListener);
    }

    public final void cancelFileCheck() {
        if (fileCheckListener != null) {
            fileCheckListener.setTaskKey(null);
        }
    }

    public final void initFileCheck() {
        // The presenter is created and registered once per holder; later calls only refresh its
        // task key for the current message.
        if (fileCheckListener == null) {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setSingleLine(true);
            tipsView.setEllipsize(TextUtils.TruncateAt.END);
            fileCheckListener = new FileCheckStatusPresenter(getHostContext()) {
                @Override
                public void onCheckStatus(int i) {
                    // Statuses that fail validation, and status 1, go to the default handling. Any
                    // other status fetches the results for the task key, keeps only those matching
                    // forwardMessageArray, and shows their combined result code.
                    if (!StatusCodes.isValidStatus(i) || i == 1) {
                        super.onCheckStatus(i);
                        return;
                    }
                    List<Crtxcgi.CheckFileStatus> checkResult = MessageFeatureChecker.getInstance().getCheckResult_FileCheckManager(taskKey);
                    List<Crtxcgi.CheckFileStatus> filterCheckResult = MessageFeatureChecker.getInstance().filterCheckResult_FileCheckUtil(checkResult, CollectionForwardViewHolder.accessForwardMessageArray(CollectionForwardViewHolder.this));
                    super.showCheckResult(FileCheckService.getService().getCheckResultCodeByList(filterCheckResult), filterCheckResult);
                }

                @Override
                public void showTips(String str) {
                    CollectionForwardViewHolder.accessTipsView(CollectionForwardViewHolder.this).setText(str);
                    CollectionForwardViewHolder.accessTipsView(CollectionForwardViewHolder.this).setCompoundDrawablePadding(0);
                }

                @Override
                public void showErrorTips(String str) {
                    // Error tips add a leading error icon with 5dp padding, while showTips and
                    // clearTips set the padding back to 0.
                    CollectionForwardViewHolder.accessTipsView(CollectionForwardViewHolder.this).setText(str);
                    CollectionForwardViewHolder.accessTipsView(CollectionForwardViewHolder.this).setCompoundDrawablePadding(WwUtil.getDimensionPixelSize(R.dimen.dp5));
                    CollectionForwardViewHolder.accessTipsView(CollectionForwardViewHolder.this).setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_file_check_error, 0, 0, 0);
                }

                @Override
                public void clearTips() {
                    CollectionForwardViewHolder.this.tipsView.setText("");
                    CollectionForwardViewHolder.this.tipsView.setCompoundDrawablePadding(0);
                }
            };
            MessageFeatureChecker.getInstance().addAutoRecycleListener_FileCheckListenerManager(fileCheckListener);
        }
        fileCheckListener.setTaskKey(MessageFeatureChecker.getInstance().getTaskKey_FileCheckManager(getMsgItem().getId(), "", MessageFeatureChecker.getInstance().isSend_FileCheckManager(getMsgItem())));
    }

    /**
     * 获取数据，刷新界面
     */
    @Override
    public void refreshData(Object obj) {
        // Text is cleared and the description shown again first, so a reused holder never keeps
        // the previous item's content when the data turns out to be invalid.
        super.refreshData(obj);
        this.descView.setText("");
        this.titleView.setText("");
        this.descView.setVisibility(View.VISIBLE);

        if (!(obj instanceof ForwardMessageProto.ForwardMessage)) {
            AppLogger.v("CollectionForwardViewHolder", "refreshData data is invalid");
            return;
        }

        ForwardMessageProto.ForwardMessage refData = (ForwardMessageProto.ForwardMessage) obj;
        ForwardMessageProto.ForwardMessages messages = refData.getExtension(ForwardMessageProto.fORWARDMESSAGES);
        if (messages == null) {
            AppLogger.v("CollectionForwardViewHolder", "refreshData extension is null");
            // With no forwarded content, type 8 shows a not-supported title and hides the
            // description.
            if (getItemType() == 8) {
                this.titleView.setText(R.string.message_not_support);
                this.descView.setVisibility(View.GONE);
            }
            return;
        }

        forwardMessages = messages;
        forwardMessageArray = null;
        // Wrapping the serialized messages in a content type 4 message lets buildTemp produce an
        // item whose extra content becomes the title.
        WwMessage.Message message = new WwMessage.Message();
        message.contentType = 4;
        message.content = MessageNano.toByteArray(forwardMessages);
        IMsgItem item = MessageFeatureChecker.getInstance().buildTemp(message);

        this.titleView.setText(item.getExtraContent());
        // Rows added by a previous bind are removed before new ones are added.
        for (View view : childViews) {
            containerLayout.removeView(view);
        }

        childViews.clear();
        // Only type 8 with at least one nested message expands inline; otherwise the summary is
        // shown, long press is enabled and the file check runs.
        if (getItemType() == 8
                && messages.messages != null && messages.messages.length > 0) {
            this.descView.setText("");
            addForwardItems();
        } else {
            this.descView.setText(item.getContent());
            contentLayout.setOnLongClickListener(this);
            checkFileStatus();
        }
    }

    /**
     * 获取收藏详情数据类型
     *
     * @return 详情类型
     */
    @Override
    public int getDetailType() {
        return 4;
    }

    @Override
    public IMsgItem buildMsgItem() {
        // Built from the source message's content type and the current forwardMessages, then
        // tagged with the conversation and sender.
        IMsgItem buildTemp = MessageFeatureChecker.getInstance().buildTemp(sourceMessage.contenttype, forwardMessages);
        buildTemp.setConversationId(convId);
        buildTemp.setSenderId(getSenderId());
        return buildTemp;
    }

    @Override
    public void addToFavorite() {
        IMsgItem item = buildMsgItem();
        FavoriteEntity entity;
        // Content types 4 and 36 are stored with the conversation id and remote id; any other type
        // uses the two-argument entity.
        if (4 != item.getContentType()
                && 36 != item.getContentType()) {
            entity = new FavoriteEntity(item, 0);
        } else {
            entity = new FavoriteEntity(item, convId, item.getRemoteId());
        }

        CollectionFileService.getCollectionFileService().addSingleFavoriteItem(entity, 0, getHostContext());
    }

    @Override
    public TextView getTipsView() {
        return tipsView;
    }

    public final void addForwardItems() {
        // Reset the generated view ids once more than 1000 have been handed out
        if (Integer.MAX_VALUE - nextViewId > 1000) {
            // For example, after 1000 ids nextViewId is 2147482646; the difference to
            // Integer.MAX_VALUE is then 1001, so the counter restarts at 2147483646.
            nextViewId = 2147483646;
        }

        int index = 0;
        int previousId = 0;
        ForwardMessageProto.ForwardMessage[] messages = forwardMessages.messages;
        for (ForwardMessageProto.ForwardMessage item : messages) {
            ForwardItemHolder viewHolder = new ForwardItemHolder(context);

            int contentType = item.contenttype;
            // A divider shows below every row but the last; with 3 messages, rows 0 and 1 get one
            // and row 2 does not, and a single message gets none.
            viewHolder.setDividers(false, forwardMessages.messages.length > 1 && index < forwardMessages.messages.length - 1);

            viewHolder.setHeaderVisible(false);
            // Zeroing the avatar width and the left margins makes the body start at the row's left
            // edge.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.avatarView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.leftMargin = 0;
            viewHolder.avatarView.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) viewHolder.bodyView.getLayoutParams();
            layoutParams2.leftMargin = 0;
            viewHolder.bodyView.setLayoutParams(layoutParams2);

            WwRichmessageBase.RichMessage richMessage = item.getExtension(ForwardMessageProto.rICHMESSAGE);
            if (richMessage != null) {
                WwRichmessageBase.Message sendMessage = richMessage.messages[0];
            }

            // The content holder for this message's type is created inside the row's content
            // container.
            FavoriteChatItemViewHolder viewHolder2 = FavoriteItemViewHolderFactory.createDetailViewHolder(context,
                    contentType, viewHolder.contentContainer, conversationId, favoriteItemId, favoriteTimestamp, convId, 0, false, 0);
            viewHolder2.setUserScene(new UserSceneType(9, 0L));
            viewHolder2.setConversationInfo(convId, conversationId, favoriteTimestamp, favoriteItemId, senderInfo);
            viewHolder.bind(item, contentType, viewHolder2.getItemView(), getItemType());
            // A holder without a content layout stops the loop, so no further messages are added.
            if (viewHolder2 == null || viewHolder2.contentLayout == null) {
                break;
            }

            if (viewHolder2 instanceof CollectionForwardViewHolder) {
                ((CollectionForwardViewHolder) viewHolder2).nestDepth = nestDepth + 1;
            }

            // Rows match the parent's width and wrap their height. The first row sits below the
            // title with a 6dp top margin, and each later one sits below the previous row's id.
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
            if (0 == index) {
                layoutParams3.addRule(3, R.id.message_list_referece_content_title_view);
                layoutParams3.topMargin = WwUtil.dip2px(6.0f);
            } else {
                layoutParams3.addRule(3, previousId);
            }

            index++;
            // Each row gets a fresh id so the next row can be placed below it.
            viewHolder.rootView.setId(nextViewId--);
            previousId = viewHolder.rootView.getId();
            containerLayout.addView(viewHolder.rootView, layoutParams3);
            childViews.add(viewHolder.rootView);
            // The item type is set before refreshData, so a nested type 8 forward expands its own
            // rows too.
            viewHolder2.prepareView();
            viewHolder2.setItemIndex(itemIndex);
            viewHolder2.setItemType(getItemType());
            viewHolder2.refreshData(item);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicking the content opens the chat record detail for the whole forwarded set, rebuilt
        // as a content type 4 item.
        if (view == contentLayout && forwardMessages != null) {
            IMsgItem item = MessageFeatureChecker.getInstance().buildTemp(4, MessageNano.toByteArray(forwardMessages));
            item.setConversationId(convId);
            ChatRecordDetailActivity.startDetailActivity(context, item);
        }
    }

    /**
     * 创建View
     */
    @Override
    public View createView (int viewType) {
        itemView = super.createView(viewType);
        if (contentLayout != null) {
            this.titleView = (TextView) contentLayout.findViewById(R.id.message_list_referece_content_title_view);
            this.descView = (TextView) contentLayout.findViewById(R.id.message_list_referece_content_desc_view);
            this.tipsView = (TextView) contentLayout.findViewById(R.id.message_list_referece_content_tips_view);
            // Child rows are added to the title's parent, so rules such as placing a row below the
            // title resolve within that layout.
            this.containerLayout = (RelativeLayout) this.titleView.getParent();
            itemView.setBackgroundResource(R.drawable.s_favorite_list_item_bg_border);
            contentLayout.setOnClickListener(this);
            contentLayout.setOnLongClickListener(this);
            contentLayout.setTag(this);
        }

        return itemView;
    }
}
