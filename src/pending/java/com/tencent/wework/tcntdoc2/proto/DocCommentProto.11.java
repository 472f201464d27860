package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Message types for document comments. In every class here, a scalar left at 0, false or an empty
 * array is never written, so on the wire an unset field and a default one look the same.
 */
public interface DocCommentProto {
    public static final class ActionReport extends ExtendableMessageNano<ActionReport> {

        private static volatile ActionReport[] _emptyArray;

        /**
         * Returns one shared zero-length array, built on first use. The volatile field and the
         * second null check under the lock make sure only one instance is ever published. Sharing
         * it is harmless because a zero-length array has no elements to change.
         */
        public static ActionReport[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActionReport[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes itemname = 1;
        public byte[] itemname;

        // optional bytes channel1 = 2;
        public byte[] channel1;

        // optional bytes channel2 = 3;
        public byte[] channel2;

        // optional bytes extra1 = 4;
        public byte[] extra1;

        // optional bytes extra2 = 5;
        public byte[] extra2;

        // optional uint32 value = 6;
        public int value;

        public ActionReport() {
            clear();
        }

        public static ActionReport parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ActionReport(), data);
        }

        /**
         * Resets every field to its default and returns this, so the call can be chained. Setting
         * cachedSize back to -1 marks the size as not yet computed, so a size taken before the
         * reset is never reused.
         */
        public ActionReport clear() {
            itemname = WireFormatNano.EMPTY_BYTES;
            channel1 = WireFormatNano.EMPTY_BYTES;
            channel2 = WireFormatNano.EMPTY_BYTES;
            extra1 = WireFormatNano.EMPTY_BYTES;
            extra2 = WireFormatNano.EMPTY_BYTES;
            value = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The base size covers any stored unknown fields. Each check below must skip exactly
            // the fields that writeTo skips, or the computed size will not match the bytes
            // actually written.
            int size = super.computeSerializedSize();
            if (!Arrays.equals(itemname, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, itemname);
            }
            if (!Arrays.equals(channel1, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, channel1);
            }
            if (!Arrays.equals(channel2, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, channel2);
            }
            if (!Arrays.equals(extra1, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, extra1);
            }
            if (!Arrays.equals(extra2, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, extra2);
            }
            // The field is uint32 held in a Java int. Values above 2^31-1 show up as negative here
            // but are still sized and written as unsigned varints.
            if (value != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(itemname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, itemname);
            }
            if (!Arrays.equals(channel1, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, channel1);
            }
            if (!Arrays.equals(channel2, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, channel2);
            }
            if (!Arrays.equals(extra1, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, extra1);
            }
            if (!Arrays.equals(extra2, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, extra2);
            }
            if (value != 0) {
                output.writeUInt32(6, value);
            }
            // Unknown fields kept by mergeFrom are written after the known fields, so they survive
            // a read-and-write round trip.
            super.writeTo(output);
        }

        public static ActionReport parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ActionReport().mergeFrom(input);
        }

        @Override
        public ActionReport mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is field 1 as
            // length-delimited bytes, and 48 = 6<<3|0 is field 6 as a varint. A bytes field seen
            // twice keeps only its last value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is used up.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are stored so they can be written back out. A false
                        // result means the tag ends a group, so parsing stops there.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        itemname = input.readBytes();
                        break;
                    }
                    case 18: {
                        channel1 = input.readBytes();
                        break;
                    }
                    case 26: {
                        channel2 = input.readBytes();
                        break;
                    }
                    case 34: {
                        extra1 = input.readBytes();
                        break;
                    }
                    case 42: {
                        extra2 = input.readBytes();
                        break;
                    }
                    case 48: {
                        value = input.readUInt32();
                        break;
                    }
                }
            }
        }
    }

    public static final class UniversalButton extends
            ExtendableMessageNano<UniversalButton> {

        private static volatile UniversalButton[] _emptyArray;

        public static UniversalButton[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UniversalButton[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, int32. mergeFrom accepts only 0, 1 or 2 here.
         */
        public int nativeActionType;

        // optional bytes action_url = 2;
        public byte[] actionUrl;

        /**
         * Field 3, int32. mergeFrom accepts only 0 through 4 here.
         */
        public int nativeActionPage;

        // optional bytes action_type = 4;
        public byte[] actionType;

        // optional bytes action_params = 5;
        public byte[] actionParams;

        // optional bytes button_text = 6;
        public byte[] buttonText;

        /**
         * Field 7, int32. mergeFrom accepts only 0 through 4 here.
         */
        public int buttonStyle;

        // optional ActionReport action_report = 8;
        public ActionReport actionReport;

        public UniversalButton() {
            clear();
        }

        public static UniversalButton parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UniversalButton(), data);
        }

        public UniversalButton clear() {
            nativeActionType = 0;
            actionUrl = WireFormatNano.EMPTY_BYTES;
            nativeActionPage = 0;
            actionType = WireFormatNano.EMPTY_BYTES;
            actionParams = WireFormatNano.EMPTY_BYTES;
            buttonText = WireFormatNano.EMPTY_BYTES;
            buttonStyle = 0;
            actionReport = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (nativeActionType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1,
                        nativeActionType);
            }
            if (!Arrays.equals(actionUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        actionUrl);
            }
            if (nativeActionPage != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3,
                        nativeActionPage);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4,
                        actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5,
                        actionParams);
            }
            if (!Arrays.equals(buttonText, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6,
                        buttonText);
            }
            if (buttonStyle != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7,
                        buttonStyle);
            }
            // A null sub-message is left out entirely. A non-null but empty ActionReport is still
            // written, as a tag followed by a zero length.
            if (actionReport != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8,
                        actionReport);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (nativeActionType != 0) {
                output.writeInt32(1, nativeActionType);
            }
            if (!Arrays.equals(actionUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, actionUrl);
            }
            if (nativeActionPage != 0) {
                output.writeInt32(3, nativeActionPage);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, actionParams);
            }
            if (!Arrays.equals(buttonText, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, buttonText);
            }
            if (buttonStyle != 0) {
                output.writeInt32(7, buttonStyle);
            }
            if (actionReport != null) {
                output.writeMessage(8, actionReport);
            }
            super.writeTo(output);
        }

        public static UniversalButton parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UniversalButton().mergeFrom(input);
        }

        // Enum values outside the known range are kept as unknown fields.
        @Override
        public UniversalButton mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // The position is saved before the read so that a rejected value can be
                        // re-read and stored as raw bytes. This keeps its exact encoding for a
                        // later write.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // For example, a value of 3 is rejected for this field. nativeActionType
                        // stays unchanged, and the 3 is written back out among the unknown fields.
                        if (value != 0 && value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        nativeActionType = value;
                        break;
                    }
                    case 18: {
                        actionUrl = input.readBytes();
                        break;
                    }
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 0 && value != 1 && value != 2 && value != 3
                                && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        nativeActionPage = value;
                        break;
                    }
                    case 34: {
                        actionType = input.readBytes();
                        break;
                    }
                    case 42: {
                        actionParams = input.readBytes();
                        break;
                    }
                    case 50: {
                        buttonText = input.readBytes();
                        break;
                    }
                    case 56: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 0 && value != 1 && value != 2 && value != 3
                                && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        buttonStyle = value;
                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8 as length-delimited bytes (8<<3|2). If the field
                        // appears more than once, its contents merge into the same ActionReport
                        // instead of replacing it.
                        if (actionReport == null) {
                            actionReport = new ActionReport();
                        }
                        input.readMessage(actionReport);
                        break;
                    }
                }
            }
        }
    }

    public static final class DocMessageContent extends
            ExtendableMessageNano<DocMessageContent> {

        private static volatile DocMessageContent[] _emptyArray;

        public static DocMessageContent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocMessageContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field numbers and types for this message are set by its serialisation code. The defaults
         * that mergeFrom starts from are fixed in clear().
         */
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

        public byte[][] titleAvatars;

        public byte[][] textAvatars;

        public UniversalButton[] universalButton;

        public DocMessageContent() {
            clear();
        }

        public static DocMessageContent parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocMessageContent(), data);
        }

        /**
         * Repeated fields are reset to shared empty arrays rather than null, so code that reads
         * them can loop without a null check.
         */
        public DocMessageContent clear() {
            text = WireFormatNano.EMPTY_BYTES;
            quote = WireFormatNano.EMPTY_BYTES;
            reply = WireFormatNano.EMPTY_BYTES;
            replyCount = 0L;
            anchorId = 0L;
            atUsers = DocMessageUser.emptyArray();
            fromUser = null;
            isGlobal = false;
            mentionId = WireFormatNano.EMPTY_BYTES;
            sheetId = WireFormatNano.EMPTY_BYTES;
            dateRemindId = WireFormatNano.EMPTY_BYTES;
            beginRev = 0L;
            endRev = 0L;
            taskId = WireFormatNano.EMPTY_BYTES;
            taskStatus = 0L;
            notifyRangeid = WireFormatNano.EMPTY_BYTES;
            isArchived = 0L;
            applyTaskId = WireFormatNano.EMPTY_BYTES;
            approveStatus = 0L;
            submitterId = WireFormatNano.EMPTY_BYTES;
            submitUser = null;
            submitUsers = DocMessageUser.emptyArray();
            // This is the only field whose default is not zero: a cleared message reports
            // exceedType 1.
            exceedType = 1;
            title = WireFormatNano.EMPTY_BYTES;
            iconUrl = WireFormatNano.EMPTY_BYTES;
            actionType = WireFormatNano.EMPTY_BYTES;
            actionParams = WireFormatNano.EMPTY_BYTES;
            ooxmlAnchorId = WireFormatNano.EMPTY_BYTES;
            ooxmlCommentId = WireFormatNano.EMPTY_BYTES;
            formId = WireFormatNano.EMPTY_BYTES;
            answerIds = WireFormatNano.EMPTY_BYTES;
            answerInfo = null;
            textImage = TextImage.emptyArray();
            actionTitle = WireFormatNano.EMPTY_BYTES;
            infos = MsgCardInfo.emptyArray();
            actionArrow = 0;
            topTitle = WireFormatNano.EMPTY_BYTES;
            nativeActionType = 0;
            nativeActionUrl = WireFormatNano.EMPTY_BYTES;
            nativeActionPage = 0;
            actionReport = null;
            richtextTitle = null;
            richtextText = null;
            contentOverflowed = false;
            actionButtons = SheetActionButton.emptyArray();
            // Both fields point at the same empty array. This is harmless while it stays empty,
            // but either field must be given a new array before any elements are added, never
            // filled in place.
            titleAvatars = textAvatars = WireFormatNano.EMPTY_BYTES_ARRAY;
            universalButton = UniversalButton.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

    }

}
