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

public interface WeDocProto {

    /**
     * Request with four varint fields numbered 1 to 4. Three of them are enums whose accepted
     * values are checked on parse.
     */
    final class DocCheckCollectionTaskReq extends
		ExtendableMessageNano<DocCheckCollectionTaskReq> {
		private static volatile DocCheckCollectionTaskReq[] _emptyArray;
		public int func;
		public long wwRoomid;
		public int wwRoomRole;
		public int wwCorpRole;
	
		public static DocCheckCollectionTaskReq[] emptyArray() {
			// Double-checked lazy creation of one shared zero-length array. The volatile field
			// makes the published array visible to other threads.
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocCheckCollectionTaskReq[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocCheckCollectionTaskReq() {
			clear();
		}
	
		public DocCheckCollectionTaskReq clear() {
			func = 1;
			wwRoomid = 0L;
			wwRoomRole = 0;
			wwCorpRole = 0;
			// Dropping unknownFieldData means fields kept from an earlier parse are not written
			// again.
			unknownFieldData = null;
			// -1 marks the size as not yet computed, so the next size query recomputes it after
			// the reset.
			cachedSize = -1;
			return this;
		}
	
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
			// func defaults to 1 in clear(), not 0, so 1 is the value left off the wire and a
			// reader restores it from its own clear(). These conditions must match
			// computeSerializedSize, or the written length disagrees with the computed size.
			if (func != 1) {
				output.writeInt32(1, func);
			}
			if (wwRoomid != 0L) {
				// wwRoomid is an unsigned 64-bit field held in a signed long, so values above
				// Long.MAX_VALUE appear negative in Java.
				output.writeUInt64(2, wwRoomid);
			}
			if (wwRoomRole != 0) {
				output.writeInt32(3, wwRoomRole);
			}
			if (wwCorpRole != 0) {
				output.writeInt32(4, wwCorpRole);
			}
			super.writeTo(output);
		}
	
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (func != 1) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(1, func);
			}
			if (wwRoomid != 0L) {
				size += CodedOutputByteBufferNano
					.computeUInt64Size(2, wwRoomid);
			}
			if (wwRoomRole != 0) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(3, wwRoomRole);
			}
			if (wwCorpRole != 0) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(4, wwCorpRole);
			}
			return size;
		}
	
		@Override
		public DocCheckCollectionTaskReq mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					// Tags this message does not know are stored and later written back by
					// super.writeTo. A false result ends parsing of this message.
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
              			// int enum; unknown values are kept as unknown fields
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
						case 1:
							func = value;
							break;
						default:
							input.rewindToPosition(pos);
							storeUnknownField(input, tag);
						}
						break;
					}
					case 16: {
						wwRoomid = input.readUInt64();
						break;
					}
					case 24: {
              			// int enum
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
								wwRoomRole = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}
						break;
					}
					case 32: {
              			// int enum
                	   	int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
								wwCorpRole = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}
						break;
					}
				}
			}
		}
	
		public static DocCheckCollectionTaskReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			// Malformed bytes make this throw InvalidProtocolBufferNanoException rather than
			// return a partial message.
			return MessageNano.mergeFrom(new DocCheckCollectionTaskReq(), data);
		}
	
		public static DocCheckCollectionTaskReq parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocCheckCollectionTaskReq().mergeFrom(input);
		}
	}

    /**
     * Response with an enum field 1 that defaults to 1 and a bool field 2 that is written only
     * when true.
     */
    final class DocCheckCollectionTaskRsp extends
		ExtendableMessageNano<DocCheckCollectionTaskRsp> {
		private static volatile DocCheckCollectionTaskRsp[] _emptyArray;

		public int homeworkJump;
		public boolean openUrlForNative;
	
		public static DocCheckCollectionTaskRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocCheckCollectionTaskRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocCheckCollectionTaskRsp() {
			clear();
		}
	
		public DocCheckCollectionTaskRsp clear() {
			homeworkJump = 1;
			openUrlForNative = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}
	
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
			// homeworkJump also defaults to 1 and is omitted at that value. Parsing accepts only 1
			// to 3.
			if (homeworkJump != 1) {
				output.writeInt32(1, homeworkJump);
			}
			if (openUrlForNative) {
				output.writeBool(2, openUrlForNative);
			}
			super.writeTo(output);
		}
	
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (homeworkJump != 1) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(1, homeworkJump);
			}
			if (openUrlForNative) {
				size += CodedOutputByteBufferNano
					.computeBoolSize(2, openUrlForNative);
			}
			return size;
		}
	
		@Override
		public DocCheckCollectionTaskRsp mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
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
              			// int enum
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 1:
							case 2:
							case 3:
								homeworkJump = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}                            	   
						break;
					}
					case 16: {
						openUrlForNative = input.readBool();
						break;
					}
				}
			}
		}
	
		public static DocCheckCollectionTaskRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DocCheckCollectionTaskRsp(), data);
		}
	
		public static DocCheckCollectionTaskRsp parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocCheckCollectionTaskRsp().mergeFrom(input);
		}
	}

    /**
     * Request whose field 3 is a repeated string list. func is always on the wire.
     */
    public final class DocMgrReq extends ExtendableMessageNano<DocMgrReq> {
		private static volatile DocMgrReq[] _emptyArray;
		public int func;
		public String docid;
		public String[] docidList;
		public String newName;
		public byte[] withLinkId;
	
		public static DocMgrReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocMgrReq[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocMgrReq() {
			clear();
		}
	
		public DocMgrReq clear() {
			func = 0;
			docid = "";
			docidList = WireFormatNano.EMPTY_STRING_ARRAY;
			newName = "";
			withLinkId = WireFormatNano.EMPTY_BYTES;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}
	
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
			// func is written even at its default 0, unlike every other field, and
			// computeSerializedSize counts it unconditionally to match.
			output.writeInt32(1, func);
			if (!docid.equals("")) {
				output.writeString(2, docid);
			}
			if (docidList != null && docidList.length > 0) {
				// Null entries are skipped here and in the size count, so they vanish on a round
				// trip.
				for (int i = 0; i < docidList.length; i++) {
					String element = docidList[i];
					if (element != null) {
						output.writeString(3, element);
					}
				}
			}
			if (!newName.equals("")) {
				output.writeString(4, newName);
			}
			// Compared by content, so any zero-length array counts as unset, not only the shared
			// EMPTY_BYTES instance.
			if (!Arrays.equals(withLinkId, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(5, withLinkId);
			}
			super.writeTo(output);
		}
	
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			size += CodedOutputByteBufferNano
					.computeInt32Size(1, func);
			if (!docid.equals("")) {
				size += CodedOutputByteBufferNano
					.computeStringSize(2, docid);
			}
			if (docidList != null && docidList.length > 0) {
				int dataCount = 0;
				int dataSize = 0;
				for (int i = 0; i < docidList.length; i++) {
					String element = docidList[i];
					if (element != null) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				// Each element of field 3 carries its own tag, and (3 << 3) | 2 = 26 fits in one
				// varint byte. So the tag cost is one byte times the number of non-null elements
				// counted above.
				size += 1 * dataCount;
			}
			if (!newName.equals("")) {
				size += CodedOutputByteBufferNano
					.computeStringSize(4, newName);
			}
			if (!Arrays.equals(withLinkId, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(5, withLinkId);
			}
			return size;
		}
	
		@Override
		public DocMgrReq mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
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
						// func accepts 0 to 3. Other values are kept as unknown fields.
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
								func = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}
						break;
					}
					case 18: {
						docid = input.readString();
						break;
					}
					case 26: {
						// Counts how many field-3 entries sit back to back from here, so they can
						// be added in one array grow. Entries from an earlier occurrence are kept,
						// and the new ones follow them.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
						int i = docidList == null ? 0 : docidList.length;
						String[] newArray = new String[i + arrayLength];
						if (i != 0) {
							System.arraycopy(docidList, 0, newArray, 0, i);
						}
						// Reads the tag between consecutive elements but not after the last one,
						// because the outer loop reads the next tag itself.
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.readString();
							input.readTag();
						}
						newArray[i] = input.readString();
						docidList = newArray;
						break;
					}
					case 34: {
						newName = input.readString();
						break;
					}
					case 42: {
						withLinkId = input.readBytes();
						break;
					}
				}
			}
		}
	
		public static DocMgrReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DocMgrReq(), data);
		}
	
		public static DocMgrReq parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocMgrReq().mergeFrom(input);
		}
	}

    public final class DocMgrRsp extends ExtendableMessageNano<DocMgrRsp> {
		private static volatile DocMgrRsp[] _emptyArray;
	
		public static DocMgrRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocMgrRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocMgrRsp() {
			clear();
		}
	
		public DocMgrRsp clear() {
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}
	
		/**
		 * DocMgrRsp declares no fields, so every tag read is kept as an unknown field and written
		 * back only through the superclass.
		 */
		@Override
		public DocMgrRsp mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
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
				}
			}
		}
	
		public static DocMgrRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DocMgrRsp(), data);
		}
	
		public static DocMgrRsp parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocMgrRsp().mergeFrom(input);
		}
	}

    /**
     * Holds a bool flag in field 1 and a repeated list of DescriptionLang messages in field 2.
     */
    final class WikiLimitFreeIconInfo extends
		ExtendableMessageNano<WikiLimitFreeIconInfo> {
		private static volatile WikiLimitFreeIconInfo[] _emptyArray;
		public boolean showIcon;
		public DescriptionLang[] wikiDesciptions;
	
		public static WikiLimitFreeIconInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new WikiLimitFreeIconInfo[0];
					}
				}
			}
			return _emptyArray;
		}
	
		/**
		 * Three bytes fields numbered 1 to 3, each omitted when empty.
		 */
		public static final class DescriptionLang extends
			ExtendableMessageNano<DescriptionLang> {
		private static volatile DescriptionLang[] _emptyArray;
		public byte[] strCn;
		public byte[] strHk;
		public byte[] strEn;
	
		public static DescriptionLang[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DescriptionLang[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DescriptionLang() {
			clear();
		}
	
		public DescriptionLang clear() {
			strCn = WireFormatNano.EMPTY_BYTES;
			strHk = WireFormatNano.EMPTY_BYTES;
			strEn = WireFormatNano.EMPTY_BYTES;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Each bytes field is compared by content, so a zero-length array is left off the wire
			// exactly like the default.
			if (!Arrays.equals(strCn, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, strCn);
			}
			if (!Arrays.equals(strHk, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(2, strHk);
			}
			if (!Arrays.equals(strEn, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(3, strEn);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!Arrays.equals(strCn, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(1, strCn);
			}
			if (!Arrays.equals(strHk, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(2, strHk);
			}
			if (!Arrays.equals(strEn, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(3, strEn);
			}
			return size;
		}

		@Override
		public DescriptionLang mergeFrom(CodedInputByteBufferNano input)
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
					case 10: {
						strCn = input.readBytes();
						break;
					}
					case 18: {
						strHk = input.readBytes();
						break;
					}
					case 26: {
						strEn = input.readBytes();
						break;
					}
				}
			}
		}

		public static DescriptionLang parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DescriptionLang(), data);
		}

		public static DescriptionLang parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DescriptionLang().mergeFrom(input);
		}
	}
	
		public WikiLimitFreeIconInfo() {
			clear();
		}
	
		public WikiLimitFreeIconInfo clear() {
			showIcon = false;
			// Starts from the shared empty array, so a fresh instance holds an empty list rather
			// than null.
			wikiDesciptions = DescriptionLang.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (showIcon) {
				output.writeBool(1, showIcon);
			}
			// Null entries are skipped here and in computeSerializedSize, so both agree on the
			// message count.
			if (wikiDesciptions != null && wikiDesciptions.length > 0) {
				for (int i = 0; i < wikiDesciptions.length; i++) {
					DescriptionLang element = wikiDesciptions[i];
					if (element != null) {
						output.writeMessage(2, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (showIcon) {
				size += CodedOutputByteBufferNano
					.computeBoolSize(1, showIcon);
			}
			if (wikiDesciptions != null && wikiDesciptions.length > 0) {
				for (int i = 0; i < wikiDesciptions.length; i++) {
					DescriptionLang element = wikiDesciptions[i];
					if (element != null) {
						size += CodedOutputByteBufferNano
							.computeMessageSize(2, element);
					}
				}
			}
			return size;
		}

		@Override
		public WikiLimitFreeIconInfo mergeFrom(CodedInputByteBufferNano input)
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
						showIcon = input.readBool();
						break;
					}
					case 18: {
						// Same batching as docidList: consecutive field-2 messages are added after
						// any earlier ones, each parsed into a fresh DescriptionLang.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
								input, 18);
						int i = (wikiDesciptions == null) ? 0 : wikiDesciptions.length;
						DescriptionLang[] newArray = new DescriptionLang[i
								+ arrayLength];
						if (i != 0) {
							System.arraycopy(wikiDesciptions, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = new DescriptionLang();
							input.readMessage(newArray[i]);
							input.readTag();
						}
						newArray[i] = new DescriptionLang();
						input.readMessage(newArray[i]);
						wikiDesciptions = newArray;
						break;
					}
				}
			}
		}

		public static WikiLimitFreeIconInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new WikiLimitFreeIconInfo(), data);
		}

		public static WikiLimitFreeIconInfo parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new WikiLimitFreeIconInfo().mergeFrom(input);
		}
	}

}
