/*
 * Defines the nano-protobuf wire format of a shared link message and a small staff message, plus
 * the typed extensions that can be carried inside a link message. LinkMessage.clear resets every
 * field to its empty default. writeTo and computeSerializedSize emit or measure only non-default
 * fields, in ascending field-number order. mergeFrom reads tags until input ends and keeps tags it
 * does not recognise as unknown-field data. The Extension constants let callers read or attach one
 * of many rich-message payloads on a LinkMessage through ExtendableMessageNano's getExtension and
 * setExtension, each under its own distinct tag.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Serves only as a namespace holding the extension descriptors and the two message classes;
 * nothing implements it.
 */
public interface LinkMessageProto {
    /**
     * Type 11 is protobuf's message field type. The last argument is the full wire tag: 842 = 105
     * << 3 | 2, meaning field 105 with the length-delimited wire type. When a LinkMessage is
     * parsed, this tag lands in unknown-field data through storeUnknownField and is decoded into
     * ApprovalShareMessage when getExtension asks for it.
     */
    Extension<LinkMessage, WwRichmessage.ApprovalShareMessage> aPPROVALSHAREDMESSAGE = Extension.createMessageTyped(11, WwRichmessage.ApprovalShareMessage.class, 842);
    Extension<LinkMessage, WwRichmessage.BusinessCardShareMessage> cARDSHAREDMESSAGE = Extension.createMessageTyped(11, WwRichmessage.BusinessCardShareMessage.class, 818);
    Extension<LinkMessage, WwRichmessage.PostSharedMessage> pOSTSHAREDMESSAGE = Extension.createMessageTyped(11, WwRichmessage.PostSharedMessage.class, 810);
    Extension<LinkMessage, WwRichmessage.DocumentMessage> dOCUMENTMESSAGE = Extension.createMessageTyped(11, WwRichmessage.DocumentMessage.class, 866);
    Extension<LinkMessage, WwRichmessage.TcntDocumentMessage> tCNTDOCUMENTMESSAGE = Extension.createMessageTyped(11, WwRichmessage.TcntDocumentMessage.class, 874);
    /**
     * Uses the same payload class as the line above, but under a different tag (882 is field 110).
     * Each descriptor reads and writes only its own tag, so a value set through one of these
     * TcntDocumentMessage extensions is not seen through another.
     */
    Extension<LinkMessage, WwRichmessage.TcntDocumentMessage> mAILTCNTDOCUMENTMESSAGE = Extension.createMessageTyped(11, WwRichmessage.TcntDocumentMessage.class, 882);
    Extension<LinkMessage, WwRichmessage.TcntDocumentMessage> nEWTCNTDOCUMENTMESSAGEOLD = Extension.createMessageTyped(11, WwRichmessage.TcntDocumentMessage.class, 890);
    Extension<LinkMessage, WwRichmessage.TcntDocumentMessage> nEWTCNTDOCUMENTMESSAGE = Extension.createMessageTyped(11, WwRichmessage.TcntDocumentMessage.class, 898);
    Extension<LinkMessage, WwRichmessage.RegisterServiceCorpMessage> sERVICECORPMESSAGE = Extension.createMessageTyped(11, WwRichmessage.RegisterServiceCorpMessage.class, 914);
    Extension<LinkMessage, WwRichmessage.ReserveServiceRecommendMessage> rESERVESERVICEMESSAGE = Extension.createMessageTyped(11, WwRichmessage.ReserveServiceRecommendMessage.class, 922);
    Extension<LinkMessage, WwRichmessage.SubscribeLiveMessage> sUBSCRIBELIVEMESSAGE = Extension.createMessageTyped(11, WwRichmessage.SubscribeLiveMessage.class, 930);
    Extension<LinkMessage, WwRichmessage.BlackboardShareMessage> bLACKBOARDMESSAGE = Extension.createMessageTyped(11, WwRichmessage.BlackboardShareMessage.class, 938);
    Extension<LinkMessage, WwRichmessage.MeetingRoomManagerMessage> mEETINGROOMMANAGERMESSAGE = Extension.createMessageTyped(11, WwRichmessage.MeetingRoomManagerMessage.class, 946);
    Extension<LinkMessage, WwRichmessage.SchoolRoomNotifyMessage> sCHOOLROOMNOTIFYMESSAGE = Extension.createMessageTyped(11, WwRichmessage.SchoolRoomNotifyMessage.class, 954);
    Extension<LinkMessage, WwRichmessage.PrinterManagerMessage> pRINTERMANAGERMESSAGE = Extension.createMessageTyped(11, WwRichmessage.PrinterManagerMessage.class, 962);
    Extension<LinkMessage, WwRichmessage.ProductAlbumMessage> pRODUCTALBUMMESSAGE = Extension.createMessageTyped(11, WwRichmessage.ProductAlbumMessage.class, 970);
    Extension<LinkMessage, WwRichmessage.RoomNotifyMessage> rOOMNOTIFYMESSAGE = Extension.createMessageTyped(11, WwRichmessage.RoomNotifyMessage.class, 978);
    Extension<LinkMessage, VoteProtocol.WWVoteCardMsg> vOTECRDMESSAGE = Extension.createMessageTyped(11, VoteProtocol.WWVoteCardMsg.class, 986);
    Extension<LinkMessage, WwRichmessage.BlackboardShareTaskMessage> bLACKBOARDSHARETASK = Extension.createMessageTyped(11, WwRichmessage.BlackboardShareTaskMessage.class, 994);
    Extension<LinkMessage, WwRichmessage.SchoolClassAlbumMsg> cLASSALBUMMESSAGE = Extension.createMessageTyped(11, WwRichmessage.SchoolClassAlbumMsg.class, 1002);
    /**
     * Reuses RoomNotifyMessage under tag 1010 (field 126), distinct from rOOMNOTIFYMESSAGE's tag
     * 978 (field 122).
     */
    Extension<LinkMessage, WwRichmessage.RoomNotifyMessage> gOVERNMASSNOTIFYMESSAGE = Extension.createMessageTyped(11, WwRichmessage.RoomNotifyMessage.class, 1010);
    Extension<LinkMessage, WwRichmessage.WechatSphFeedMessage> sPHFEEDMESSAGE = Extension.createMessageTyped(11, WwRichmessage.WechatSphFeedMessage.class, 1018);
    Extension<LinkMessage, WwRichmessage.WechatSphTopicMessage> sPHTOPICMESSAGE = Extension.createMessageTyped(11, WwRichmessage.WechatSphTopicMessage.class, 1026);
    Extension<LinkMessage, WwRichmessage.WechatSphProfileMessage> sPHPROFILEMESSAGE = Extension.createMessageTyped(11, WwRichmessage.WechatSphProfileMessage.class, 1034);
    Extension<LinkMessage, WwRichmessage.RequestAdminAddCorpWxFinderMessage> aDDCORPWXFINDERMESSAGE = Extension.createMessageTyped(11, WwRichmessage.RequestAdminAddCorpWxFinderMessage.class, 1042);
    Extension<LinkMessage, WwRichmessage.CrmCustomerStatisticInviteWechatMessage> cRMINVITEWECHATMESSAGE = Extension.createMessageTyped(11, WwRichmessage.CrmCustomerStatisticInviteWechatMessage.class, 1050);
    Extension<LinkMessage, WwRichmessage.BlackboardWeDriveMessage> bLACKBOARDWEDRIVEMESSAGE = Extension.createMessageTyped(11, WwRichmessage.BlackboardWeDriveMessage.class, 1058);
    Extension<LinkMessage, WwRichmessage.IndustryNewsArticleShareMessage> iNDUSTRYNEWSARTICLESHAREMESSAGE = Extension.createMessageTyped(11, WwRichmessage.IndustryNewsArticleShareMessage.class, 1066);
    Extension<LinkMessage, WwRichmessage.IndustryNewsKeyWordsMessage> iNDUSTRYNEWSKEYWORDSMESSAGE = Extension.createMessageTyped(11, WwRichmessage.IndustryNewsKeyWordsMessage.class, 1074);
    Extension<LinkMessage, WwRichmessage.EduTrainCardLinkMessage> eDUTRAINCARDLINKMESSAGE = Extension.createMessageTyped(11, WwRichmessage.EduTrainCardLinkMessage.class, 1082);
    Extension<LinkMessage, WwRichmessage.RequestAdminShowCorpWxFinderMessage> sHOWWXFINDERMESSAGE = Extension.createMessageTyped(11, WwRichmessage.RequestAdminShowCorpWxFinderMessage.class, 1090);
    Extension<LinkMessage, WwRichmessage.TcntDocumentMessage> mERGEDOCUMENTMESSAGE = Extension.createMessageTyped(11, WwRichmessage.TcntDocumentMessage.class, 1098);
    Extension<LinkMessage, WwRichmessage.CalendarShareMessage> cALENDARSHAREMESSAGE = Extension.createMessageTyped(11, WwRichmessage.CalendarShareMessage.class, 1106);
    /**
     * Typed with StaffMngMessage, the message class declared further down in this interface.
     */
    Extension<LinkMessage, StaffMngMessage> sTAFFMNGMESSAGE = Extension.createMessageTyped(11, StaffMngMessage.class, 1114);
    Extension<LinkMessage, WwRichmessage.FinderProductShareMsg> fINDERPRODUCTSHAREMESSAGE = Extension.createMessageTyped(11, WwRichmessage.FinderProductShareMsg.class, 1122);
    Extension<LinkMessage, WwRichmessage.QyDiskFileMessage> qYDISKFILEMESSAGE = Extension.createMessageTyped(11, WwRichmessage.QyDiskFileMessage.class, 1130);
    Extension<LinkMessage, WwRichmessage.CollectionMailAttachmentInfo> cOLLECTIONMAILATTACHMENTINFO = Extension.createMessageTyped(11, WwRichmessage.CollectionMailAttachmentInfo.class, 1138);
    Extension<LinkMessage, WwRichmessage.WedriveSchoolClassAlbum> wEDRIVESCHOOLCLASSALBUM = Extension.createMessageTyped(11, WwRichmessage.WedriveSchoolClassAlbum.class, 1146);
    Extension<LinkMessage, WwRichmessage.WedriveCommonAlbum> wEDRIVECOMMONALBUM = Extension.createMessageTyped(11, WwRichmessage.WedriveCommonAlbum.class, 1154);
    /**
     * Reuses WWVoteCardMsg under tag 1170 (field 146), separate from vOTECRDMESSAGE's tag 986.
     */
    Extension<LinkMessage, VoteProtocol.WWVoteCardMsg> fORMVIEWMESSAGE = Extension.createMessageTyped(11, VoteProtocol.WWVoteCardMsg.class, 1170);
    /**
     * Tag 858 is field 107. Its position in this list has no effect on the wire, because
     * extensions are matched by tag, not by declaration order.
     */
    Extension<LinkMessage, WeAppMessageProto.WeAppMessage> wEAPPMESSAGE = Extension.createMessageTyped(11, WeAppMessageProto.WeAppMessage.class, 858);
    /**
     * 8002 = 1000 << 3 | 2, so this payload is field 1000, far above the range used by the entries
     * above it.
     */
    Extension<LinkMessage, WwRichmessage.ContactAdminToAccessInfo> cONTACTADMINTOACCESSINFO = Extension.createMessageTyped(11, WwRichmessage.ContactAdminToAccessInfo.class, 8002);
    Extension<LinkMessage, WwRichmessage.ImFileToDocExtraContent> iMFILETODOCEXTRACONTENT = Extension.createMessageTyped(11, WwRichmessage.ImFileToDocExtraContent.class, 8010);
    Extension<LinkMessage, WwRichmessage.AddClassTeacherRequstMessage> aDDCLASSTEACHERREQUESTMESSAGE = Extension.createMessageTyped(11, WwRichmessage.AddClassTeacherRequstMessage.class, 8018);
    /**
     * 16010 = 2001 << 3 | 2, the highest field number among these extensions.
     */
    Extension<LinkMessage, WwRichmessage.MpLinkMessage> mPLINKMESSAGE = Extension.createMessageTyped(11, WwRichmessage.MpLinkMessage.class, 16010);

    /**
     * A link-share message with ten known fields. Any other tags it meets, including every
     * extension payload, are kept by the ExtendableMessageNano base class.
     */
    public static final class LinkMessage extends ExtendableMessageNano<LinkMessage> {
        /**
         * Volatile, so the double-checked lazy init in emptyArray publishes the array safely
         * across threads.
         */
        private static volatile LinkMessage[] _emptyArray;
        public int cmd;
        /**
         * The byte[] fields are carried as raw length-delimited bytes and are never decoded as
         * text here.
         */
        public byte[] description;
        public boolean disallowForward;
        public byte[] imageData;
        public byte[] imageUrl;
        public WwRichmessageBase.OpenImCdnUri openImageUri;
        public byte[] shareContext;
        public byte[] title;
        public byte[] linkUrl;
        /**
         * The only text field. readString decodes it from UTF-8 and writeString encodes it back.
         */
        public String wwShareKey;

        /**
         * Returns one shared zero-length array, created at most once under the library-wide
         * lazy-init lock. Callers can use it as an empty default without allocating.
         */
        public static LinkMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LinkMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to MessageNano.mergeFrom, which throws InvalidProtocolBufferNanoException when
         * the bytes are malformed or truncated.
         */
        public static LinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LinkMessage(), data);
        }

        /**
         * Reads from the current position until readTag reports end of input or storeUnknownField
         * rejects a tag.
         */
        public static LinkMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LinkMessage().mergeFrom(input);
        }

        public LinkMessage() {
            clear();
        }

        /**
         * Restores proto defaults so that writeTo skips every field afterwards. An instance can be
         * reused for another mergeFrom this way.
         */
        public LinkMessage clear() {
            // All byte[] fields share the single EMPTY_BYTES instance. This works because writeTo
            // and computeSerializedSize compare contents, not identity.
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.linkUrl = emptyBytes;
            this.imageUrl = emptyBytes;
            this.title = emptyBytes;
            this.description = emptyBytes;
            this.imageData = emptyBytes;
            this.cmd = 0;
            this.openImageUri = null;
            this.shareContext = emptyBytes;
            this.wwShareKey = "";
            this.disallowForward = false;
            // Clearing unknownFieldData also discards any extension payloads held by this message.
            this.unknownFieldData = null;
            // A value of -1 marks the size as not yet computed, so the next getSerializedSize
            // recomputes it.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 10 in order, skipping any that hold their default. An all-default
         * message therefore contributes zero bytes before the base class output.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Arrays.equals compares contents, so any zero-length array counts as unset and is
            // omitted, not only the EMPTY_BYTES instance.
            if (!Arrays.equals(this.linkUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.linkUrl);
            }
            if (!Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.imageUrl);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.title);
            }
            if (!Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.description);
            }
            if (!Arrays.equals(this.imageData, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.imageData);
            }
            if (this.cmd != 0) {
                // Encoded as an unsigned varint. A value of 0 is never sent and reads back as 0
                // after clear.
                output.writeUInt32(6, this.cmd);
            }
            if (this.openImageUri != null) {
                output.writeMessage(7, this.openImageUri);
            }
            if (!Arrays.equals(this.shareContext, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.shareContext);
            }
            if (!this.wwShareKey.equals("")) {
                output.writeString(9, this.wwShareKey);
            }
            if (this.disallowForward) {
                // Only true is written. An absent field already reads back as false.
                output.writeBool(10, this.disallowForward);
            }
            // Appends unknown fields and extension payloads after the known fields, so they
            // survive a parse-and-write round trip.
            super.writeTo(output);
        }

        /**
         * Must test exactly the same conditions as writeTo. Otherwise the cached size disagrees
         * with the bytes written, and the length prefix of an enclosing message would be wrong.
         */
        public int computeSerializedSize() {
            // Starts from the base size, which covers unknown fields and extensions.
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.linkUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.linkUrl);
            }
            if (!Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.imageUrl);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.title);
            }
            if (!Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.description);
            }
            if (!Arrays.equals(this.imageData, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.imageData);
            }
            if (this.cmd != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.cmd);
            }
            if (this.openImageUri != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.openImageUri);
            }
            if (!Arrays.equals(this.shareContext, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.shareContext);
            }
            if (!this.wwShareKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.wwShareKey);
            }
            if (this.disallowForward) {
                return size + CodedOutputByteBufferNano.computeBoolSize(10, this.disallowForward);
            }
            return size;
        }

        /**
         * Loops over tags until the input is exhausted. Known tags overwrite their field, so when
         * a scalar or bytes field repeats, the last occurrence wins.
         */
        public LinkMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag packs field number and wire type as field << 3 | type. An end of input
                // yields 0.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 = 1 << 3 | 2, field 1 length-delimited. Likewise 48 = 6 << 3 | 0 is field 6
                // as a varint, and 80 = 10 << 3 | 0 is field 10.
                if (tag == 10) {
                    this.linkUrl = input.readBytes();
                } else if (tag == 18) {
                    this.imageUrl = input.readBytes();
                } else if (tag == 26) {
                    this.title = input.readBytes();
                } else if (tag == 34) {
                    this.description = input.readBytes();
                } else if (tag == 42) {
                    this.imageData = input.readBytes();
                } else if (tag == 48) {
                    this.cmd = input.readUInt32();
                } else if (tag == 58) {
                    // Reuses an existing sub-message rather than replacing it. A second occurrence
                    // of field 7 is merged into the first, following protobuf's merge rule for
                    // message fields.
                    if (this.openImageUri == null) {
                        this.openImageUri = new WwRichmessageBase.OpenImCdnUri();
                    }
                    input.readMessage(this.openImageUri);
                } else if (tag == 66) {
                    this.shareContext = input.readBytes();
                } else if (tag == 74) {
                    this.wwShareKey = input.readString();
                } else if (tag == 80) {
                    this.disallowForward = input.readBool();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * A one-field message used as the payload of the sTAFFMNGMESSAGE extension, following the same
     * clear, write, size and merge pattern as LinkMessage.
     */
    public static final class StaffMngMessage extends ExtendableMessageNano<StaffMngMessage> {
        private static volatile StaffMngMessage[] _emptyArray;
        public long vid;

        public static StaffMngMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StaffMngMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StaffMngMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StaffMngMessage(), data);
        }

        public static StaffMngMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StaffMngMessage().mergeFrom(input);
        }

        public StaffMngMessage() {
            clear();
        }

        public StaffMngMessage clear() {
            this.vid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Copied into a local before the test and the write, as computeSerializedSize also
            // does, so both see the same value.
            long vid = this.vid;
            if (vid != 0) {
                // Written as an unsigned 64-bit varint. A negative long is still sent, as its
                // unsigned value, taking ten bytes.
                output.writeUInt64(1, vid);
            }
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long vid = this.vid;
            if (vid != 0) {
                // Only a non-zero vid adds to the size, matching the condition in writeTo.
                return size + CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            return size;
        }

        public StaffMngMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8 = 1 << 3 | 0, field 1 with the varint wire type.
                if (tag == 8) {
                    this.vid = input.readUInt64();
                } else if (!super.storeUnknownField(input, tag)) {
                    // storeUnknownField returned false for this tag, so parsing ends here and
                    // returns the message as read so far.
                    return this;
                }
            }
        }
    }
}
