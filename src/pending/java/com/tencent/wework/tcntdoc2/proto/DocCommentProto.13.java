package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds the nano protobuf message classes for document comment messages. Each field's wire tag is
 * its field number shifted left by three, ORed with the wire type.
 */
public interface DocCommentProto {

    /**
     * Message for comment, task, approval and card content. writeTo leaves out fields that hold
     * their default, and mergeFrom reads fields back by tag. Field numbers 21, 29 and 44 are never
     * written or read here, so on input they go to the unknown-field store.
     */
    final class DocMessageContent extends ExtendableMessageNano<DocMessageContent> {

        // 评论文本内容
        public byte[] text;

        // 引用内容
        public byte[] quote;

        // 回复内容
        public byte[] reply;

        // 回复总数
        public long replyCount;

        // 评论锚点
        public long anchorId;

        // 文档@信息列表
        public DocMessageUser[] atUsers;

        // 消息发送人
        public DocMessageUser fromUser;

        /**
         * Field 8. Written only when true, so false and absent read back the same.
         */
        public boolean isGlobal;

        /**
         * Field 9. Written only when the array is not empty.
         */
        public byte[] mentionId;

        // sheetId
        public byte[] sheetId;

        // 截止日期id
        public byte[] dateRemindId;

        // 修订范围起始位置
        public long beginRev;

        // 修订范围结束位置
        public long endRev;

        // 任务id
        public byte[] taskId;

        // 任务状态
        public long taskStatus;

        /**
         * Field 16. Its tag 130 takes two varint bytes, as do all tags from field 16 on.
         */
        public byte[] notifyRangeid;

        /**
         * A long, written as uint64 field 17. Zero is left out.
         */
        public long isArchived;

        // 提交人ID
        public byte[] submitterId;

        /**
         * Field 18. It is written before submitterId (field 20), so output stays in field-number
         * order.
         */
        public byte[] applyTaskId;

        // 审批状态
        public long approveStatus;

        // 提交人
        public DocMessageUser submitUser;

        // 提交人
        public DocMessageUser[] submitUsers;

        // 仅接受 1 或 2，默认 1
        public int exceedType;

        // 消息标题
        public byte[] title;

        // 图标URL
        public byte[] iconUrl;

        // action type
        public byte[] actionType;

        // action params
        public byte[] actionParams;

        // ooxml anchor id
        public byte[] ooxmlAnchorId;

        // ooxml comment id
        public byte[] ooxmlCommentId;

        /**
         * Field 32. Its tag is 258, which is 32 << 3 | 2.
         */
        public byte[] formId;

        // 回答id
        public byte[] answerIds;

        // 回答信息
        public AnswerInfo answerInfo;

        // 图文消息内容
        public TextImage[] textImage;

        // 操作按钮名称
        public byte[] actionTitle;

        /**
         * Repeated field 37. Each non-null element goes out as its own entry, in array order.
         */
        public MsgCardInfo[] infos;

        /**
         * Field 38, written as uint32 and left out when zero. A negative int goes out as its
         * unsigned 32-bit bit pattern.
         */
        public int actionArrow;

        // 顶部标题
        public byte[] topTitle;

        // native action type
        public int nativeActionType;

        // native action url
        public byte[] nativeActionUrl;

        /**
         * Field 42. It is read and written as uint32, the same as nativeActionType.
         */
        public int nativeActionPage;

        /**
         * Field 43. When present, mergeFrom merges into the existing instance instead of replacing
         * it.
         */
        public ActionReport actionReport;

        // 卡片标题富文本
        public SheetRichTextValue richtextTitle;

        // 卡片内容富文本
        public SheetRichTextValue richtextText;

        /**
         * Field 51. It is declared before contentOverflowed but written last, to keep field-number
         * order.
         */
        public UniversalButton[] universalButton;

        /**
         * Field 47. Written only when true.
         */
        public boolean contentOverflowed;

        // 卡片按钮
        public SheetActionButton[] actionButtons;

        /**
         * Repeated bytes field 49. Null elements are skipped, but empty elements are still
         * written.
         */
        public byte[][] textAvatars;

        /**
         * Repeated bytes field 50. It follows the same rules as textAvatars.
         */
        public byte[][] titleAvatars;

        /**
         * Writes the known fields in ascending field-number order and leaves out fields at their
         * default. The long fields carry unsigned 64-bit values, so a negative long goes out as a
         * ten-byte varint.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(text, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, text);
            }
            if (!Arrays.equals(quote, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, quote);
            }
            if (!Arrays.equals(reply, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, reply);
            }
            if (replyCount != 0L) {
                output.writeUInt64(4, replyCount);
            }
            if (anchorId != 0L) {
                output.writeUInt64(5, anchorId);
            }
            if (atUsers != null && atUsers.length > 0) {
                for (int i = 0; i < atUsers.length; i++) {
                    DocMessageUser element = atUsers[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (fromUser != null) {
                output.writeMessage(7, fromUser);
            }
            if (isGlobal != false) {
                output.writeBool(8, isGlobal);
            }
            if (!Arrays.equals(mentionId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, mentionId);
            }
            if (!Arrays.equals(sheetId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, sheetId);
            }
            if (!Arrays.equals(dateRemindId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, dateRemindId);
            }
            if (beginRev != 0L) {
                output.writeUInt64(12, beginRev);
            }
            if (endRev != 0L) {
                output.writeUInt64(13, endRev);
            }
            if (!Arrays.equals(taskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, taskId);
            }
            if (taskStatus != 0L) {
                output.writeUInt64(15, taskStatus);
            }
            if (!Arrays.equals(notifyRangeid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, notifyRangeid);
            }
            if (isArchived != 0L) {
                output.writeUInt64(17, isArchived);
            }
            if (!Arrays.equals(applyTaskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, applyTaskId);
            }
            if (approveStatus != 0L) {
                output.writeUInt64(19, approveStatus);
            }
            if (!Arrays.equals(submitterId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(20, submitterId);
            }
            if (submitUser != null) {
                output.writeMessage(22, submitUser);
            }
            if (submitUsers != null && submitUsers.length > 0) {
                for (int i = 0; i < submitUsers.length; i++) {
                    DocMessageUser element = submitUsers[i];
                    if (element != null) {
                        output.writeMessage(23, element);
                    }
                }
            }
            // exceedType is left out when it is 1, the default its field comment gives. Any other
            // value, 0 included, is written.
            if (exceedType != 1) {
                output.writeInt32(24, exceedType);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(25, title);
            }
            if (!Arrays.equals(iconUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(26, iconUrl);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(27, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(28, actionParams);
            }
            if (!Arrays.equals(ooxmlAnchorId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(30, ooxmlAnchorId);
            }
            if (!Arrays.equals(ooxmlCommentId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(31, ooxmlCommentId);
            }
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(32, formId);
            }
            if (!Arrays.equals(answerIds, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(33, answerIds);
            }
            if (answerInfo != null) {
                output.writeMessage(34, answerInfo);
            }
            // For repeated message fields, each non-null element becomes a separate
            // length-delimited entry with the same tag. Null slots produce no output.
            if (textImage != null && textImage.length > 0) {
                for (int i = 0; i < textImage.length; i++) {
                    TextImage element = textImage[i];
                    if (element != null) {
                        output.writeMessage(35, element);
                    }
                }
            }
            if (!Arrays.equals(actionTitle, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(36, actionTitle);
            }
            if (infos != null && infos.length > 0) {
                for (int i = 0; i < infos.length; i++) {
                    MsgCardInfo element = infos[i];
                    if (element != null) {
                        output.writeMessage(37, element);
                    }
                }
            }
            if (actionArrow != 0) {
                output.writeUInt32(38, actionArrow);
            }
            if (!Arrays.equals(topTitle, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(39, topTitle);
            }
            if (nativeActionType != 0) {
                output.writeUInt32(40, nativeActionType);
            }
            if (!Arrays.equals(nativeActionUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(41, nativeActionUrl);
            }
            if (nativeActionPage != 0) {
                output.writeUInt32(42, nativeActionPage);
            }
            if (actionReport != null) {
                output.writeMessage(43, actionReport);
            }
            if (richtextTitle != null) {
                output.writeMessage(45, richtextTitle);
            }
            if (richtextText != null) {
                output.writeMessage(46, richtextText);
            }
            if (contentOverflowed != false) {
                output.writeBool(47, contentOverflowed);
            }
            if (actionButtons != null && actionButtons.length > 0) {
                for (int i = 0; i < actionButtons.length; i++) {
                    SheetActionButton element = actionButtons[i];
                    if (element != null) {
                        output.writeMessage(48, element);
                    }
                }
            }
            if (textAvatars != null && textAvatars.length > 0) {
                for (int i = 0; i < textAvatars.length; i++) {
                    byte[] element = textAvatars[i];
                    if (element != null) {
                        output.writeBytes(49, element);
                    }
                }
            }
            if (titleAvatars != null && titleAvatars.length > 0) {
                for (int i = 0; i < titleAvatars.length; i++) {
                    byte[] element = titleAvatars[i];
                    if (element != null) {
                        output.writeBytes(50, element);
                    }
                }
            }
            if (universalButton != null && universalButton.length > 0) {
                for (int i = 0; i < universalButton.length; i++) {
                    UniversalButton element = universalButton[i];
                    if (element != null) {
                        output.writeMessage(51, element);
                    }
                }
            }
            // Extension and unknown fields kept from parsing are written after all known fields.
            // This includes rejected exceedType values.
            super.writeTo(output);
        }

        public static DocMessageContent parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DocMessageContent().mergeFrom(input);
        }

        /**
         * Reads tags until the end of input. Scalar and bytes fields take the last value seen,
         * singular messages merge into any existing instance, and repeated fields append to what
         * the object already holds.
         */
        @Override
        public DocMessageContent mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is used up.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), that is 1 << 3 | 2.
                    case 10:
                        text = input.readBytes();
                        break;
                    case 18:
                        quote = input.readBytes();
                        break;
                    case 26:
                        reply = input.readBytes();
                        break;
                    // Tag 32 is field 4 with wire type 0 (varint).
                    case 32:
                        replyCount = input.readUInt64();
                        break;
                    case 40:
                        anchorId = input.readUInt64();
                        break;
                    case 50: {
                        // Counts this entry plus the entries that follow it directly with the same
                        // tag, then rewinds. The count is always at least 1. For example, 3
                        // consecutive entries with atUsers already holding 2 elements give a new
                        // array of length 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = atUsers == null ? 0 : atUsers.length;
                        DocMessageUser[] newArray = new DocMessageUser[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atUsers, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the next field-6 tag, which was already
                        // counted. Its value is discarded.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DocMessageUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new DocMessageUser();
                        input.readMessage(newArray[i]);
                        atUsers = newArray;
                        break;
                    }
                    case 58:
                        // A repeated field-7 entry merges into the existing fromUser rather than
                        // replacing it.
                        if (fromUser == null) {
                            fromUser = new DocMessageUser();
                        }
                        input.readMessage(fromUser);
                        break;
                    case 64:
                        isGlobal = input.readBool();
                        break;
                    case 74:
                        mentionId = input.readBytes();
                        break;
                    case 82:
                        sheetId = input.readBytes();
                        break;
                    case 90:
                        dateRemindId = input.readBytes();
                        break;
                    case 96:
                        beginRev = input.readUInt64();
                        break;
                    case 104:
                        endRev = input.readUInt64();
                        break;
                    case 114:
                        taskId = input.readBytes();
                        break;
                    case 120:
                        taskStatus = input.readUInt64();
                        break;
                    case 130:
                        notifyRangeid = input.readBytes();
                        break;
                    case 136:
                        isArchived = input.readUInt64();
                        break;
                    case 146:
                        applyTaskId = input.readBytes();
                        break;
                    case 152:
                        approveStatus = input.readUInt64();
                        break;
                    case 162:
                        submitterId = input.readBytes();
                        break;
                    case 178:
                        if (submitUser == null) {
                            submitUser = new DocMessageUser();
                        }
                        input.readMessage(submitUser);
                        break;
                    case 186: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 186);
                        int i = submitUsers == null ? 0 : submitUsers.length;
                        DocMessageUser[] newArray = new DocMessageUser[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(submitUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DocMessageUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new DocMessageUser();
                        input.readMessage(newArray[i]);
                        submitUsers = newArray;
                        break;
                    }
                    // Tag 192 is field 24 as a varint. Only 1 and 2 are accepted.
                    case 192: {
                        // Saves the position before the varint so a rejected value can be reread.
                        int value = input.getPosition();
                        int val = input.readInt32();
                        switch (val) {
                            case 1:
                            case 2:
                                exceedType = val;
                                break;
                            default:
                                // Rewinds so that storeUnknownField reads the whole rejected value
                                // into the unknown-field store. exceedType keeps its prior value,
                                // and writeTo re-emits the stored value through super.writeTo.
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 202:
                        title = input.readBytes();
                        break;
                    case 210:
                        iconUrl = input.readBytes();
                        break;
                    case 218:
                        actionType = input.readBytes();
                        break;
                    case 226:
                        actionParams = input.readBytes();
                        break;
                    case 242:
                        ooxmlAnchorId = input.readBytes();
                        break;
                    case 250:
                        ooxmlCommentId = input.readBytes();
                        break;
                    case 258:
                        formId = input.readBytes();
                        break;
                    case 266:
                        answerIds = input.readBytes();
                        break;
                    case 274:
                        if (answerInfo == null) {
                            answerInfo = new AnswerInfo();
                        }
                        input.readMessage(answerInfo);
                        break;
                    case 282: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 282);
                        int i = textImage == null ? 0 : textImage.length;
                        TextImage[] newArray = new TextImage[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(textImage, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TextImage();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new TextImage();
                        input.readMessage(newArray[i]);
                        textImage = newArray;
                        break;
                    }
                    case 290:
                        actionTitle = input.readBytes();
                        break;
                    case 298: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 298);
                        int i = infos == null ? 0 : infos.length;
                        MsgCardInfo[] newArray = new MsgCardInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MsgCardInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new MsgCardInfo();
                        input.readMessage(newArray[i]);
                        infos = newArray;
                        break;
                    }
                    case 304:
                        actionArrow = input.readUInt32();
                        break;
                    case 314:
                        topTitle = input.readBytes();
                        break;
                    case 320:
                        nativeActionType = input.readUInt32();
                        break;
                    case 330:
                        nativeActionUrl = input.readBytes();
                        break;
                    case 336:
                        nativeActionPage = input.readUInt32();
                        break;
                    case 346:
                        if (actionReport == null) {
                            actionReport = new ActionReport();
                        }
                        input.readMessage(actionReport);
                        break;
                    case 362:
                        if (richtextTitle == null) {
                            richtextTitle = new SheetRichTextValue();
                        }
                        input.readMessage(richtextTitle);
                        break;
                    case 370:
                        if (richtextText == null) {
                            richtextText = new SheetRichTextValue();
                        }
                        input.readMessage(richtextText);
                        break;
                    case 376:
                        contentOverflowed = input.readBool();
                        break;
                    // Tag 386 is field 48 with wire type 2, that is 48 << 3 | 2.
                    case 386: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 386);
                        int i = actionButtons == null ? 0 : actionButtons.length;
                        SheetActionButton[] newArray = new SheetActionButton[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(actionButtons, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SheetActionButton();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new SheetActionButton();
                        input.readMessage(newArray[i]);
                        actionButtons = newArray;
                        break;
                    }
                    // Bytes elements are read directly, so an empty entry on the wire gives an
                    // empty array, not a null.
                    case 394: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 394);
                        int i = textAvatars == null ? 0 : textAvatars.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(textAvatars, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
// Calling readBytes() on the last element avoids an unnecessary readTag().
                        newArray[i] = input.readBytes();
                        textAvatars = newArray;
                        break;
                    }
                    case 402: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 402);
                        int i = titleAvatars == null ? 0 : titleAvatars.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(titleAvatars, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
// Calling readBytes() on the last element avoids an unnecessary readTag().
                        newArray[i] = input.readBytes();
                        titleAvatars = newArray;
                        break;
                    }
                    // Tag 410 is field 51 with wire type 2.
                    case 410: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 410);
                        int i = universalButton == null ? 0 : universalButton.length;
                        UniversalButton[] newArray = new UniversalButton[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(universalButton, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UniversalButton();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new UniversalButton();
                        input.readMessage(newArray[i]);
                        universalButton = newArray;
                        break;
                    }
                    // Unknown tags are kept so they can be written out again. A false return means
                    // an end-group tag, which ends this message.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

}
