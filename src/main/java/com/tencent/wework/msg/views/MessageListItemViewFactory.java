package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;

import com.tencent.wework.msg.controller.MessageListEncryptFailOutgoingItemView;
import com.tencent.wework.msg.controller.MessageListIncomingWechatFileItemView;
import com.tencent.wework.msg.controller.MessageListLinkIncomingItemView;
import com.tencent.wework.msg.controller.MessageListLinkOutgoingItemView;
import com.tencent.wework.msg.controller.MessageListOutgoingWechatFileItemView;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageListMeetingApppintItemView;
import com.tencent.wework.msg.model.MessageListMeetingMissCallItemView;

import unnamed.Logger2;

/**
 * Turns a message's view type (the code each row gives from getType()) into the row that shows
 * it. Two codes stand for two rows each, and there the message decides: 16 is a group
 * announcement or a members-added notice, 132 a burn-after-reading message or an outgoing
 * markdown message. A type with no row of its own is shown as a plain notice.
 */
public final class MessageListItemViewFactory {
    private static final String TAG = "MessageListItemViewFactory";

    private MessageListItemViewFactory() {
    }

    public static Class<? extends View> getRowClass(int viewType, MessageItem item) {
        switch (viewType) {
            case 0: return MessageListOutgoingTextItemView.class;
            case 1: return MessageListOutgoingImageItemView.class;
            case 2: return MessageListOutgoingFileItemView.class;
            case 3: return MessageListVoiceOutgoingItemView.class;
            case 4: return MessageListSystemInfoItemView.class;
            case 5: return MessageListIncomingTextItemView.class;
            case 6: return MessageListIncomingImageItemView.class;
            case 7: return MessageListIncomingFileItemView.class;
            case 8: return MessageListReceiptionItemView.class;
            case 9: return MessageListVoiceIncomingItemView.class;
            case 10: return MessageListOutgoingVideoItemView.class;
            case 11: return MessageListIncomingVideoItemView.class;
            case 13: return MessageListIncomingReferenceItemView.class;
            case 14: return MessageListIncomingLocationItemView.class;
            case 16:
                return item != null && item.isGroupNotice()
                        ? MessageListRoomNotificationSystemItemView.class : MessageListAddMemberItemView.class;
            case 17: return MessageListLinkOutgoingItemView.class;
            case 18: return MessageListLinkIncomingItemView.class;
            // An app admin's message (content 501): type 1005 (whose icon falls back to the corp
            // logo) takes the full card, every other type the simple card.
            case 19: return MessageListSimpleAppAdminIncomingItemView.class;
            case 20: return MessageListAppAdminIncomingItemView.class;
            case 30:
            case 33: // the view type a received sticker's item sets (content 29)
                return MessageListDynamicExpressionIncomingItemView.class;
            case 31:
            case 34: // the view type one's own sticker's item sets
                return MessageListDynamicExpressionOutgoingItemView.class;
            // From 30 to 41 an item's view type stands three above its row's getType (stickers 33
            // and 34 for rows 30 and 31 above): one's own group red envelope (content 26,
            // hongbaotype 2) sets 37 for the random envelope row's 34, an envelope's
            // acknowledgement 39 for its row's 36, a call record 40 and 41 for its rows' 37 and 38.
            // Another's group envelope (38) takes the incoming envelope row (35); a single envelope
            // (hongbaotype 1 or 3: 35 one's own, 36 another's) has no row of its own and takes the
            // same envelope rows, whose cards show those types.
            case 35:
            case 37: return MessageListRandomRedEnvelopeOutgoingItemView.class;
            case 36:
            case 38: return MessageListRandomRedEnvelopeIncomingItemView.class;
            case 39: return MessageListRedEnvelopeAckItemView.class;
            case 40: return MessageListPVMergeSingleOutgoingItemView.class;
            case 41: return MessageListPVMergeSingleIncomingItemView.class;
            case 46: return MessageListIncomingTaskCardItemView.class;
            case 48: return MessageListIncomingPersonalCardItemView.class;
            case 56: return MessageListReceiptModeStartItemView.class;
            case 57: return MessageListIncomingColleagueItemView.class;
            case 58: return MessageListOutgoingColleagueItemView.class;
            case 59: return MessageListNameCardInComingBaseItemView.class;
            case 60: return MessageListNameCardOutgoingBaseItemView.class;
            case 63: return MessageListVirtualRecommCorpIncomingItemView.class;
            case 64: return MessageListVirtualInviteNewMemberIncomingItemView.class;
            case 71: return MessageListEncryptFailOutgoingItemView.class;
            case 103: return MessageListMultipleMessageIncomingItemView.class;
            case 104: return MessageListMultipleMessageOutgoingItemView.class;
            case 106: return MessageListIncomingQuoteItemView.class;
            case 114: return MessageListRevokedMessageItemView.class;
            case 115: return MessageListOutgoingWechatImageItemView.class;
            case 116: return MessageListIncomingWechatImageItemView.class;
            case 117: return MessageListIncomingWechatFileItemView.class;
            case 118: return MessageListOutgoingWechatFileItemView.class;
            case 119: return MessageListOutgoingWechatVideoItemView.class;
            case 120: return MessageListIncomingWechatVideoItemView.class;
            case 126: return MessageListIncomingCalendarItemView.class;
            case 127: return MessageListOutgoingCalendarItemView.class;
            case 131: return MessageListMarkDownIncomingItemView.class;
            case 132:
                return item != null && item.isReadBurn()
                        ? MessageListReadBurnIncomingItemView.class : MessageListMarkDownOutgoingItemView.class;
            case 133: return MessageListReadBurnOutgoingItemView.class;
            case 130: // the view type a mini-program template card's item sets (content 79)
            case 137: return MessageListWeAppTemplateCardListItemView.class;
            case 146: return MessageListIncomingRobotCardItemView.class;
            case 151: return MessageListTcntDocOutgoingItemView.class;
            case 152: return MessageListTcntDocIncomingItemView.class;
            case 157: return MessageListCustomerMassSendCombineMessageNotifyItemView.class;
            case 168: return MessageListRoomAdminItemView.class;
            case 179: return MessageListQyDiskItemView.class;
            case 186: return MessageListMeetingApppintItemView.class;
            case 188: return MessageListMeetingMissCallItemView.class;
            case 195: return MessageListHistoryMessageShareInfoView.class;
            case 196: return MessageListGuideNameGroupItemView.class;
            case 198: return MessageListSucceedCardItemView.class;
            case 199:
            case 221: // the view type the hand-over notice's item sets
                return MessageListSucceedControlMessageItemView.class;
            case 222: return MessageListCustomerTransferStatisticItemView.class;
            case 235: return MessageListTcnt2DocIncomingItemView.class;
            case 236: return MessageListTcnt2DocDiscussOutgoingItemView.class;
            case 237: return MessageListTcnt2DocDiscussIncomingItemView.class;
            case 238: return MessageListAntiSpamRuleConfigurationItemView.class;
            case 242: return MessageListEmergencyBaseItemView.class;
            case 253: return MessageListCollectionVoteIncomingItemView.class;
            case 254: return MessageListCollectionVoteOutgoingItemView.class;
            case 255: return MessageListCalEventShareOutgoingItemView.class;
            case 264: return MessageListRoomTemplateNotificationItemView.class;
            case 269: return MessageListWechatSphProfileMessageIncomingItemView.class;
            case 270: return MessageListWechatSphProfileMessageOutgoingItemView.class;
            case 273: return MessageListTencentMeetingCardIncomingItemView.class;
            case 274: return MessageListTencentMeetingCardOutgoingItemView.class;
            case 278: return MessageListGroupNotificationInComingView.class;
            case 279: return MessageListGroupNotificationOutGoingView.class;
            case 291: return MessageListFunViewUnionIncomingCardView.class;
            case 292: return MessageListFunViewUnionOutgoingCardView.class;
            case 295: return MessageListScheduleShareOutgoingItemView.class;
            case 296: return MessageListScheduleShareIncomingItemView.class;
            case 307: return MessageListQyDiskImageFilePreviewIncomingItemView.class;
            case 308: return MessageListQyDiskImageFilePreviewOutgoingItemView.class;
            case 309: return MessageListQyDiskVideoFilePreviewIncomingItemView.class;
            case 310: return MessageListQyDiskVideoFilePreviewOutgoingItemView.class;
            case 354: return MessageListRoomApplicationSystemInfoItemView.class;
            case 355: return MessageListRoomApplicationSystemDenyInfoItemView.class;
            case 358: return MessageListOutFileFailItemView.class;
            case 362: return MessageListOutSafeTipsItemView.class;
            default: return MessageListSystemInfoItemView.class;
        }
    }

    /** A new row for the message, built with the row class's (Context) constructor. */
    public static View create(Context context, int viewType, MessageItem item) {
        Class<? extends View> rowClass = getRowClass(viewType, item);
        try {
            return rowClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            Logger2.error(TAG, "create row", viewType, rowClass.getName(), e);
            return new MessageListSystemInfoItemView(context);
        }
    }
}
