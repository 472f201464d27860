package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface WeDocProto {

	//region GridRange
	final class GridRange extends ExtendableMessageNano<GridRange> {
		public int startRowIndex;
		public int startColIndex;
		public int endRowIndex;
		public int endColIndex;

		public GridRange() {
			clear();
		}

		private static volatile GridRange[] _emptyArray;

		/**
		 * Double-checked lazy init. The volatile field makes the shared zero-length array visible
		 * to other threads once it is set.
		 */
		public static GridRange[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GridRange[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * cachedSize -1 marks the cached serialized size as stale. Fields are reset in place and
		 * the same instance is returned for chaining.
		 */
		public GridRange clear() {
			startRowIndex = 0;
			startColIndex = 0;
			endRowIndex = 0;
			endColIndex = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Must skip exactly the fields writeTo skips. A mismatch makes the length prefix written
		 * by an enclosing message wrong. A field holding 0 is not sent, so a reader cannot tell 0
		 * from unset.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (startRowIndex  != 0) {
				size += CodedOutputByteBufferNano
						.computeInt32Size(1, startRowIndex);
			}
			if (startColIndex != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, startColIndex);
			}
			if (endRowIndex != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3, endRowIndex);
			}
			if (endColIndex != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(4, endColIndex);
			}
			return size;
		}

		/**
		 * Fields are written in ascending field-number order, and unknown fields are written last
		 * by super.writeTo.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (startRowIndex  != 0) {
				output.writeInt32(1, startRowIndex);
			}
			if (startColIndex != 0) {
				output.writeInt32(2, startColIndex);
			}
			if (endRowIndex != 0) {
				output.writeInt32(3, endRowIndex);
			}
			if (endColIndex != 0) {
				output.writeInt32(4, endColIndex);
			}
			super.writeTo(output);
		}

		/**
		 * Merges into the current values: scalar fields are overwritten and unmatched fields are
		 * appended to unknownFieldData. Reading stops at tag 0, which marks end of input.
		 */
		@Override
		public GridRange mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			// Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint
			// and 34 is field 4 length-delimited (4 << 3 | 2).
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 8:
						startRowIndex = input.readInt32();
						break;
					case 16:
						startColIndex = input.readInt32();
						break;
					case 24:
						endRowIndex = input.readInt32();
						break;
					case 32:
						endColIndex = input.readInt32();
						break;
					default:
						// storeUnknownField returns false only on an end-group tag, which ends
						// this message. Any other unrecognised field is kept so it is written back
						// out unchanged.
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		/**
		 * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
		 */
		public static GridRange parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GridRange(), data);
		}

		/**
		 * Reads until the input ends or an end-group tag is reached, so the caller must limit the
		 * input to this message's bytes.
		 */
		public static GridRange parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new GridRange().mergeFrom(input);
		}
	}
	//endregion


	//region SetRangePrivRsp
	final class SetRangePrivRsp extends ExtendableMessageNano<SetRangePrivRsp> {
		public SetRangePrivRsp() {
			clear();
		}

		private static volatile SetRangePrivRsp[] _emptyArray;

		public static SetRangePrivRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new SetRangePrivRsp[0];
					}
				}
			}
			return _emptyArray;
		}

		public SetRangePrivRsp clear() {
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public SetRangePrivRsp mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static SetRangePrivRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new SetRangePrivRsp(), data);
		}

		public static SetRangePrivRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new SetRangePrivRsp().mergeFrom(input);
		}
	}
	//endregion


	//region SetRangePrivReq
	final class SetRangePrivReq extends ExtendableMessageNano<SetRangePrivReq> {
		public String localPadId;
		public long domain;
		public String data;
		public int setSrc;
		public String corpId;
		public boolean allClear;
		public String msg;
		public int uidOnly;
		public String rangeName;

		public SetRangePrivReq() {
			clear();
		}

		private static volatile SetRangePrivReq[] _emptyArray;

		public static SetRangePrivReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new SetRangePrivReq[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * Strings are reset to "" rather than null. Size and write call equals on them, so
		 * assigning null to any string field makes serialization throw.
		 */
		public SetRangePrivReq clear() {
			localPadId = "";
			domain = 0L;
			data = "";
			setSrc = 0;
			corpId = "";
			allClear = false;
			msg = "";
			uidOnly = 0;
			rangeName = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!localPadId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, localPadId);
			}
			// domain is a uint64 held in a Java long. Values above Long.MAX_VALUE read back as
			// negative, but the same 64 bits are written.
			if (domain != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
			}
			if (!data.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, data);
			}
			// A negative int32 is encoded as a 10-byte varint on the wire.
			if (setSrc != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(4, setSrc);
			}
			if (!corpId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(5, corpId);
			}
			if (allClear != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(6, allClear);
			}
			if (!msg.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(7, msg);
			}
			if (uidOnly != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(8, uidOnly);
			}
			if (!rangeName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(9, rangeName);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!localPadId.equals("")) {
				output.writeString(1, localPadId);
			}
			if (domain != 0L) {
				output.writeUInt64(2, domain);
			}
			if (!data.equals("")) {
				output.writeString(3, data);
			}
			if (setSrc != 0) {
				output.writeInt32(4, setSrc);
			}
			if (!corpId.equals("")) {
				output.writeString(5, corpId);
			}
			if (allClear != false) {
				output.writeBool(6, allClear);
			}
			if (!msg.equals("")) {
				output.writeString(7, msg);
			}
			if (uidOnly != 0) {
				output.writeInt32(8, uidOnly);
			}
			if (!rangeName.equals("")) {
				output.writeString(9, rangeName);
			}
			super.writeTo(output);
		}

		@Override
		public SetRangePrivReq mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 10:
						localPadId = input.readString();
						break;
					case 16:
						domain = input.readUInt64();
						break;
					case 26:
						data = input.readString();
						break;
					case 32:
						setSrc = input.readInt32();
						break;
					case 42:
						corpId = input.readString();
						break;
					case 48:
						allClear = input.readBool();
						break;
					case 58:
						msg = input.readString();
						break;
					case 64:
						uidOnly = input.readInt32();
						break;
					case 74:
						rangeName = input.readString();
						break;
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static SetRangePrivReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new SetRangePrivReq(), data);
		}

		public static SetRangePrivReq parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new SetRangePrivReq().mergeFrom(input);
		}
	}
	//endregion


	//region Mutation
	final class Mutation extends ExtendableMessageNano<Mutation> {
		public String rangeId;
		public int rangePolicy;
		public boolean clear;
		public MemElement[] addmemlist;
		public MemElement[] submemlist;
		public int rangeOtherPrivilegeType;
		public String rangeName;
		public int mode;
		public WorkbookRange workbookRange;

		public Mutation() {
			clear();
		}

		private static volatile Mutation[] _emptyArray;

		public static Mutation[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new Mutation[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * The repeated fields start as the shared empty array, not null, so mergeFrom and the size
		 * loops need no special case for a fresh instance.
		 */
		public Mutation clear() {
			rangeId = "";
			rangePolicy = 0;
			clear = false;
			addmemlist = MemElement.emptyArray();
			submemlist = MemElement.emptyArray();
			rangeOtherPrivilegeType = 0;
			rangeName = "";
			mode = 0;
			workbookRange = null;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!rangeId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, rangeId);
			}
			if (rangePolicy != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, rangePolicy);
			}
			if (clear != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(3, clear);
			}
			// Null entries in the array are skipped both here and in writeTo, so they never reach
			// the wire.
			if (addmemlist != null && addmemlist.length > 0) {
				for (int i = 0; i < addmemlist.length; i += 1) {
					MemElement element = addmemlist[i];
					if (element != null) {
						size += CodedOutputByteBufferNano
								.computeMessageSize(4, element);
					}
				}
			}
			if (submemlist != null && submemlist.length > 0) {
				for (int i = 0; i < submemlist.length; i += 1) {
					MemElement element = submemlist[i];
					if (element != null) {
						size += CodedOutputByteBufferNano
								.computeMessageSize(5, element);
					}
				}
			}
			// Written as uint32, so a negative value still occupies a 5-byte varint.
			if (rangeOtherPrivilegeType != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(6,
						rangeOtherPrivilegeType);
			}
			if (!rangeName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(9, rangeName);
			}
			if (mode != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(10, mode);
			}
			// null means the field is absent. Size and write both skip it.
			if (workbookRange != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(11, workbookRange);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!rangeId.equals("")) {
				output.writeString(1, rangeId);
			}
			if (rangePolicy != 0) {
				output.writeInt32(2, rangePolicy);
			}
			if (clear != false) {
				output.writeBool(3, clear);
			}
			if (addmemlist != null && addmemlist.length > 0) {
				for (int i = 0; i < addmemlist.length; i += 1) {
					MemElement element = addmemlist[i];
					if (element != null) {
						output.writeMessage(4, element);
					}
				}
			}
			if (submemlist != null && submemlist.length > 0) {
				for (int i = 0; i < submemlist.length; i += 1) {
					MemElement element = submemlist[i];
					if (element != null) {
						output.writeMessage(5, element);
					}
				}
			}
			if (rangeOtherPrivilegeType != 0) {
				output.writeUInt32(6, rangeOtherPrivilegeType);
			}
			if (!rangeName.equals("")) {
				output.writeString(9, rangeName);
			}
			if (mode != 0) {
				output.writeUInt32(10, mode);
			}
			if (workbookRange != null) {
				output.writeMessage(11, workbookRange);
			}
			super.writeTo(output);
		}

		@Override
		public Mutation mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 10:
						rangeId = input.readString();
						break;
					case 16:
						rangePolicy = input.readInt32();
						break;
					case 24:
						clear = input.readBool();
						break;
					case 34: {
						// Counts how many tag-34 entries follow back to back, then rewinds the
						// input, so arrayLength is at least 1. A new run appends to the elements
						// already held rather than replacing them.
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 34);
						int i = addmemlist == null ? 0 : addmemlist.length;
						MemElement[] tmp = new MemElement[i + arrayLength];
						if (i != 0) {
							System.arraycopy(addmemlist, 0, tmp, 0, i);
						}
						// Each pass reads one element and then consumes the next tag, which the
						// count above guarantees is tag 34 again. The last element is read outside
						// the loop so that the while loop's own readTag picks up whatever follows
						// the run. For example, with 2 elements already held and 3 counted, tmp
						// has length 5: slots 2 and 3 are filled in the loop and slot 4 after it.
						for (; i < tmp.length - 1; i += 1) {
							tmp[i] = new MemElement();
							input.readMessage(tmp[i]);
							input.readTag();
						}
						tmp[i] = new MemElement();
						input.readMessage(tmp[i]);
						addmemlist = tmp;
						break;
					}
					case 42: {
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 42);
						int i = submemlist == null ? 0 : submemlist.length;
						MemElement[] tmp = new MemElement[i + arrayLength];
						if (i != 0) {
							System.arraycopy(submemlist, 0, tmp, 0, i);
						}
						// Same scheme as the addmemlist case. The final element is read without
						// consuming the tag after it.
						for (; i < tmp.length - 1; i += 1) {
							tmp[i] = new MemElement();
							input.readMessage(tmp[i]);
							input.readTag();
						}
						tmp[i] = new MemElement();
						input.readMessage(tmp[i]);
						submemlist = tmp;
						break;
					}
					case 48:
						rangeOtherPrivilegeType = input.readUInt32();
						break;
					case 74:
						rangeName = input.readString();
						break;
					case 80:
						mode = input.readUInt32();
						break;
					case 90:
						// If field 11 appears more than once, later occurrences merge into the
						// same instance instead of replacing it.
						if (workbookRange == null) {
							workbookRange = new WorkbookRange();
						}
						input.readMessage(workbookRange);
						break;
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static Mutation parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Mutation(), data);
		}

		public static Mutation parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new Mutation().mergeFrom(input);
		}
	}
	//endregion


	//region MemElement
	final class MemElement extends ExtendableMessageNano<MemElement> {
		public String uin;
		public int uintype;
		public int rangePrivilegeType;
		public String workId;
		public String openId;

		public MemElement() {
			clear();
		}

		private static volatile MemElement[] _emptyArray;

		public static MemElement[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new MemElement[0];
					}
				}
			}
			return _emptyArray;
		}

		public MemElement clear() {
			uin = "";
			uintype = 0;
			rangePrivilegeType = 0;
			workId = "";
			openId = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!uin.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, uin);
			}
			if (uintype != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, uintype);
			}
			if (rangePrivilegeType != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3,
						rangePrivilegeType);
			}
			if (!workId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4, workId);
			}
			if (!openId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(5, openId);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!uin.equals("")) {
				output.writeString(1, uin);
			}
			if (uintype != 0) {
				output.writeInt32(2, uintype);
			}
			if (rangePrivilegeType != 0) {
				output.writeInt32(3, rangePrivilegeType);
			}
			if (!workId.equals("")) {
				output.writeString(4, workId);
			}
			if (!openId.equals("")) {
				output.writeString(5, openId);
			}
			super.writeTo(output);
		}

		@Override
		public MemElement mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 10:
						uin = input.readString();
						break;
					case 16:
						uintype = input.readInt32();
						break;
					case 24:
						rangePrivilegeType = input.readInt32();
						break;
					case 34:
						workId = input.readString();
						break;
					case 42:
						openId = input.readString();
						break;
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static MemElement parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new MemElement(), data);
		}

		public static MemElement parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new MemElement().mergeFrom(input);
		}
	}
	//endregion

}
