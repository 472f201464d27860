package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public interface DocCommentProto {

    /**
     * Nano protobuf message for the content of a document comment or message card. Every field
     * starts at its wire default and is only serialized when set to something else.
     */
    final class DocMessageContent extends ExtendableMessageNano<DocMessageContent> {
        public byte[] text;
        public byte[] quote;
        public byte[] reply;
        public long replyCount;
        public long anchorId;
        public DocMessageUser[] atUsers;
        public DocMessageUser fromUser;
        public boolean isGlobal;
        public byte[] mentionId;
        public byte[] sheetId;
        public byte[] dateRemindId;
        public long beginRev;
        public long endRev;
        public byte[] taskId;
        public long taskStatus;
        public byte[] notifyRangeid;
        public long isArchived;
        public byte[] applyTaskId;
        public long approveStatus;
        public byte[] submitterId;
        public DocMessageUser submitUser;
        public DocMessageUser[] submitUsers;
        public int exceedType;
        public byte[] title;
        public byte[] iconUrl;
        public byte[] actionType;
        public byte[] actionParams;
        public byte[] ooxmlAnchorId;
        public byte[] ooxmlCommentId;
        public byte[] formId;
        public byte[] answerIds;
        public AnswerInfo answerInfo;
        public TextImage[] textImage;
        public byte[] actionTitle;
        public MsgCardInfo[] infos;
        public int actionArrow;
        public byte[] topTitle;
        public int nativeActionType;
        public byte[] nativeActionUrl;
        public int nativeActionPage;
        public ActionReport actionReport;
        public SheetRichTextValue richtextTitle;
        public SheetRichTextValue richtextText;
        public boolean contentOverflowed;
        public SheetActionButton[] actionButtons;
        public byte[][] textAvatars;
        public byte[][] titleAvatars;
        public UniversalButton[] universalButton;

        /**
         * Returns the exact byte count for this message: the base size plus each field that
         * differs from its default. A field is skipped when it is zero, false, null, empty or (for
         * exceedType) 1. Each field number and size call here must match the tag and type used
         * when the field is written. Otherwise the length prefix of an enclosing message is wrong.
         */
        @Override
        public int computeSerializedSize() {
            // This index is only used by the final universalButton loop, which returns from inside
            // the loop.
            int i = 0;
            // The base size covers any unknown fields and extensions stored on this message.
            int computeSerializedSize = super.computeSerializedSize();
            // Only a non-empty array is written. Tags for fields 1 to 15 take one byte and tags
            // from 16 on take two, so text costs 1 + length-varint + length bytes.
            if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.text);
            }
            if (!Arrays.equals(this.quote, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.quote);
            }
            if (!Arrays.equals(this.reply, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.reply);
            }
            // uint64 fields are sized as unsigned varints. A negative long, such as -1, takes ten
            // bytes plus the tag.
            long replyCountValue = this.replyCount;
            if (replyCountValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, replyCountValue);
            }
            long anchorIdValue = this.anchorId;
            if (anchorIdValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(5, anchorIdValue);
            }
            DocMessageUser[] atUserArray = this.atUsers;
            if (atUserArray != null && atUserArray.length > 0) {
                int index = 0;
                while (true) {
                    DocMessageUser[] atUserArray2 = this.atUsers;
                    if (index >= atUserArray2.length) {
                        break;
                    }
                    DocMessageUser atUser = atUserArray2[index];
                    // Null elements of a repeated message field are skipped and add no tag. Every
                    // other element adds its own tag, length prefix and body.
                    if (atUser != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, atUser);
                    }
                    index++;
                }
            }
            // A message field counts once it is non-null, even if none of its own fields are set.
            // An empty fromUser still costs two bytes: one tag byte and a zero length.
            DocMessageUser fromUserValue = this.fromUser;
            if (fromUserValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, fromUserValue);
            }
            // A bool is only written when true, so it costs one value byte plus the tag. At field
            // 8 that is two bytes, and at field 47 it is three.
            boolean isGlobalValue = this.isGlobal;
            if (isGlobalValue) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(8, isGlobalValue);
            }
            if (!Arrays.equals(this.mentionId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(9, this.mentionId);
            }
            if (!Arrays.equals(this.sheetId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(10, this.sheetId);
            }
            if (!Arrays.equals(this.dateRemindId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(11, this.dateRemindId);
            }
            long beginRevValue = this.beginRev;
            if (beginRevValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(12, beginRevValue);
            }
            long endRevValue = this.endRev;
            if (endRevValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(13, endRevValue);
            }
            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(14, this.taskId);
            }
            long taskStatusValue = this.taskStatus;
            if (taskStatusValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(15, taskStatusValue);
            }
            if (!Arrays.equals(this.notifyRangeid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(16, this.notifyRangeid);
            }
            long isArchivedValue = this.isArchived;
            if (isArchivedValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(17, isArchivedValue);
            }
            if (!Arrays.equals(this.applyTaskId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(18, this.applyTaskId);
            }
            long approveStatusValue = this.approveStatus;
            if (approveStatusValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(19, approveStatusValue);
            }
            if (!Arrays.equals(this.submitterId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(20, this.submitterId);
            }
            // Field numbers jump from 20 to 22. No field 21 is counted here.
            DocMessageUser submitUserValue = this.submitUser;
            if (submitUserValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(22, submitUserValue);
            }
            DocMessageUser[] submitUserArray = this.submitUsers;
            if (submitUserArray != null && submitUserArray.length > 0) {
                int index = 0;
                while (true) {
                    DocMessageUser[] submitUserArray2 = this.submitUsers;
                    if (index >= submitUserArray2.length) {
                        break;
                    }
                    DocMessageUser user = submitUserArray2[index];
                    if (user != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(23, user);
                    }
                    index++;
                }
            }
            // The default here is 1, not 0, so 1 is left out while 0 is written. An int32 is
            // sign-extended, so a negative value costs ten varint bytes plus a two-byte tag.
            int exceedTypeValue = this.exceedType;
            if (exceedTypeValue != 1) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(24, exceedTypeValue);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(25, this.title);
            }
            if (!Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(26, this.iconUrl);
            }
            if (!Arrays.equals(this.actionType, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(27, this.actionType);
            }
            if (!Arrays.equals(this.actionParams, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(28, this.actionParams);
            }
            // Field numbers jump from 28 to 30. No field 29 is counted here.
            if (!Arrays.equals(this.ooxmlAnchorId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(30, this.ooxmlAnchorId);
            }
            if (!Arrays.equals(this.ooxmlCommentId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(31, this.ooxmlCommentId);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(32, this.formId);
            }
            if (!Arrays.equals(this.answerIds, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(33, this.answerIds);
            }
            AnswerInfo answerInfoValue = this.answerInfo;
            if (answerInfoValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(34, answerInfoValue);
            }
            TextImage[] textImageArray = this.textImage;
            if (textImageArray != null && textImageArray.length > 0) {
                int index = 0;
                while (true) {
                    TextImage[] textImageArray2 = this.textImage;
                    if (index >= textImageArray2.length) {
                        break;
                    }
                    TextImage image = textImageArray2[index];
                    if (image != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(35, image);
                    }
                    index++;
                }
            }
            if (!Arrays.equals(this.actionTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(36, this.actionTitle);
            }
            MsgCardInfo[] infoArray = this.infos;
            if (infoArray != null && infoArray.length > 0) {
                int index = 0;
                while (true) {
                    MsgCardInfo[] infoArray2 = this.infos;
                    if (index >= infoArray2.length) {
                        break;
                    }
                    MsgCardInfo info = infoArray2[index];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(37, info);
                    }
                    index++;
                }
            }
            // uint32 values sit in a Java int. A negative value is sized as five varint bytes.
            int actionArrowValue = this.actionArrow;
            if (actionArrowValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(38, actionArrowValue);
            }
            if (!Arrays.equals(this.topTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(39, this.topTitle);
            }
            int nativeActionTypeValue = this.nativeActionType;
            if (nativeActionTypeValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(40, nativeActionTypeValue);
            }
            if (!Arrays.equals(this.nativeActionUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(41, this.nativeActionUrl);
            }
            int nativeActionPageValue = this.nativeActionPage;
            if (nativeActionPageValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(42, nativeActionPageValue);
            }
            ActionReport actionReportValue = this.actionReport;
            if (actionReportValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(43, actionReportValue);
            }
            // Field numbers jump from 43 to 45. No field 44 is counted here.
            SheetRichTextValue richtextTitleValue = this.richtextTitle;
            if (richtextTitleValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(45, richtextTitleValue);
            }
            SheetRichTextValue richtextTextValue = this.richtextText;
            if (richtextTextValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(46, richtextTextValue);
            }
            boolean contentOverflowedValue = this.contentOverflowed;
            if (contentOverflowedValue) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(47, contentOverflowedValue);
            }
            SheetActionButton[] actionButtonArray = this.actionButtons;
            if (actionButtonArray != null && actionButtonArray.length > 0) {
                int index = 0;
                while (true) {
                    SheetActionButton[] actionButtonArray2 = this.actionButtons;
                    if (index >= actionButtonArray2.length) {
                        break;
                    }
                    SheetActionButton sheetActionButton = actionButtonArray2[index];
                    if (sheetActionButton != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(48, sheetActionButton);
                    }
                    index++;
                }
            }
            // Repeated bytes fields: one tag byte pair per non-null entry plus the payload sizes.
            byte[][] textAvatarArray = this.textAvatars;
            if (textAvatarArray != null && textAvatarArray.length > 0) {
                // Null entries are left out of both the byte total and the tag count. An array
                // holding only nulls therefore adds nothing.
                int dataSize = 0;
                int dataCount = 0;
                for (int index = 0; index < this.textAvatars.length; index++) {
                    byte[] avatar = this.textAvatars[index];
                    if (avatar != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(avatar);
                    }
                }
                // The 2 is the tag size for a length-delimited field whose number lies from 16
                // through 2047. Two avatars of 3 and 200 bytes give (1+3)+(2+200)=206 data bytes,
                // plus 4 tag bytes, for 210 in all.
                computeSerializedSize = computeSerializedSize + dataSize + (dataCount * 2);
            }
            byte[][] titleAvatarArray = this.titleAvatars;
            if (titleAvatarArray != null && titleAvatarArray.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                for (int index = 0; index < this.titleAvatars.length; index++) {
                    byte[] avatar = this.titleAvatars[index];
                    if (avatar != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(avatar);
                    }
                }
                computeSerializedSize = computeSerializedSize + dataSize + (dataCount * 2);
            }
            // With no universal buttons, the total so far is final.
            UniversalButton[] universalButtonArray = this.universalButton;
            if (universalButtonArray == null || universalButtonArray.length <= 0) {
                return computeSerializedSize;
            }
            while (true) {
                UniversalButton[] universalButtonArray2 = this.universalButton;
                if (i >= universalButtonArray2.length) {
                    return computeSerializedSize;
                }
                UniversalButton button = universalButtonArray2[i];
                if (button != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(51, button);
                }
                i++;
            }
        }
    }
}
