package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface CheckDlp {

	/**
	 * 文件消息可见性信息
	 */
	public static final class CheckFileMessageVisitInfo extends
			ExtendableMessageNano<CheckFileMessageVisitInfo> {

		/**
		 * 动作类型
		 */
		public int actionType;
		public boolean hasActionType;
		public boolean canOperate;
		public boolean hasCanOperate;
		public byte[][] dlpLimitReason;

		private static volatile CheckFileMessageVisitInfo[] _emptyArray;

		/**
		 * Double-checked locking on the shared nano lock. The volatile field ensures every caller
		 * sees the same fully built zero-length array.
		 */
		public static CheckFileMessageVisitInfo[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckFileMessageVisitInfo[0];
					}
				}
			}
			return _emptyArray;
		}

		public CheckFileMessageVisitInfo() {
			clear();
		}

		public CheckFileMessageVisitInfo clear() {
			// The default is 1, not 0. writeTo omits actionType only when it is still 1 and was
			// never set, and the parser accepts only 1 to 11.
			actionType = 1;
			hasActionType = false;
			canOperate = false;
			hasCanOperate = false;
			dlpLimitReason = WireFormatNano.EMPTY_BYTES_ARRAY;
			unknownFieldData = null;
			// -1 marks the serialized size as not yet computed. Clearing must reset it, since the
			// fields change.
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// A field is written when it differs from its default or its has-flag is set, so a
			// parsed default value survives re-serialization.
			if (actionType != 1 || hasActionType) {
				output.writeInt32(1, actionType);
			}
			if (hasCanOperate || canOperate != false) {
				output.writeBool(2, canOperate);
			}
			if (dlpLimitReason != null && dlpLimitReason.length > 0) {
				for (int i = 0; i < dlpLimitReason.length; i++) {
					byte[] element = dlpLimitReason[i];
					if (element != null) {
						output.writeBytes(3, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (actionType != 1 || hasActionType) {
				size += CodedOutputByteBufferNano.computeInt32Size(1, actionType);
			}
			if (hasCanOperate || canOperate != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(2, canOperate);
			}
			{
				if (dlpLimitReason != null && dlpLimitReason.length > 0) {
					int dataCount = 0;
					int dataSize = 0;
					for (int i = 0; i < dlpLimitReason.length; i++) {
						byte[] element = dlpLimitReason[i];
						if (element != null) {
							dataCount++;
							dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
						}
					}
					size += dataSize;
					// Tag 26 (field 3, length-delimited) fits in one varint byte, so each non-null
					// element adds one tag byte. Reasons of 3 and 5 bytes give (1+3)+(1+5)+2 = 12.
					// Null elements are skipped here and in writeTo, so the two must stay in step.
					size += 1 * dataCount;
				}
			}
			return size;
		}

		@Override
		public CheckFileMessageVisitInfo mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 means the input is exhausted.
				case 0:
					return this;
				default: {
					// storeUnknownField returns false for an end-group tag, which ends this
					// message.
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tags are (field << 3) | wire type: 8 is field 1 varint, 16 is field 2 varint, 26
				// is field 3 length-delimited.
				case 8: {
					int position = input.getPosition();
					int value = input.readInt32();
					switch (value) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
						this.actionType = value;
						this.hasActionType = true;
						break;
					default:
						// Values outside 1 to 11 are not stored in actionType, which keeps its
						// previous value. The reader is rewound to just after the tag, so the raw
						// varint is kept as an unknown field and is written back out by
						// super.writeTo.
						input.rewindToPosition(position);
						super.storeUnknownField(input, tag);
						break;
					}
					break;
				}
				case 16: {
					this.canOperate = input.readBool();
					this.hasCanOperate = true;
					break;
				}
				case 26: {
					// This counts how many field-3 entries follow back to back, starting with the
					// one whose tag was just read. The new ones are appended to any reasons
					// already present, so a field split across the input accumulates instead of
					// replacing.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					int i = dlpLimitReason == null ? 0 : dlpLimitReason.length;
					byte[][] newArray = new byte[i + arrayLength][];
					if (i != 0) {
						System.arraycopy(dlpLimitReason, 0, newArray, 0, i);
					}
					// Each element except the last is followed by reading its repeated tag. The
					// outer loop reads the tag after the last element. For example, 2 existing
					// reasons plus 3 new ones make an array of 5, with tags read after indexes 2
					// and 3 only.
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.readBytes();
						input.readTag();
					}
					newArray[i] = input.readBytes();
					dlpLimitReason = newArray;
					break;
				}
				}
			}
		}

		public static CheckFileMessageVisitInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			// This parses a complete byte array into a new instance. Malformed data raises
			// InvalidProtocolBufferNanoException.
			return MessageNano.mergeFrom(new CheckFileMessageVisitInfo(), data);
		}

		public static CheckFileMessageVisitInfo parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			// This reads until tag 0 or an end-group tag, so the caller must bound the input to
			// this message.
			return new CheckFileMessageVisitInfo().mergeFrom(input);
		}
	}

	/**
	 * 轮询获取DLP检查文件结果
	 */
	public static final class PollContentDLPTransResultRsp extends
			ExtendableMessageNano<PollContentDLPTransResultRsp> {

		public Crtxcgi.CheckFileResult[] checkResult;

		private static volatile PollContentDLPTransResultRsp[] _emptyArray;

		public static PollContentDLPTransResultRsp[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new PollContentDLPTransResultRsp[0];
					}
				}
			}
			return _emptyArray;
		}

		public PollContentDLPTransResultRsp() {
			clear();
		}

		public PollContentDLPTransResultRsp clear() {
			checkResult = Crtxcgi.CheckFileResult.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (checkResult != null && checkResult.length > 0) {
				for (int i = 0; i < checkResult.length; i++) {
					Crtxcgi.CheckFileResult element = checkResult[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (checkResult != null && checkResult.length > 0) {
				for (int i = 0; i < checkResult.length; i++) {
					Crtxcgi.CheckFileResult element = checkResult[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			return size;
		}

		@Override
		public PollContentDLPTransResultRsp mergeFrom(CodedInputByteBufferNano input)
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
				// Same append-on-merge pattern as the byte-array field. Each element is a freshly
				// created message filled by readMessage, which reads its length prefix first.
				case 10: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = checkResult == null ? 0 : checkResult.length;
					Crtxcgi.CheckFileResult[] newArray = new Crtxcgi.CheckFileResult[i + arrayLength];
					if (i != 0) {
						System.arraycopy(checkResult, 0, newArray, 0, i);
					}
					// The last element's trailing tag is left for the outer loop to read.
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new Crtxcgi.CheckFileResult();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[i] = new Crtxcgi.CheckFileResult();
					input.readMessage(newArray[i]);
					checkResult = newArray;
					break;
				}
				}
			}
		}

		public static PollContentDLPTransResultRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PollContentDLPTransResultRsp(), data);
		}

		public static PollContentDLPTransResultRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new PollContentDLPTransResultRsp().mergeFrom(input);
		}
	}

	/**
	 * 轮询获取DLP检查文件结果
	 */
	public static final class PollContentDLPTransResultReq extends
			ExtendableMessageNano<PollContentDLPTransResultReq> {

		/**
		 * 需查询的checkId
		 */
		public java.lang.String[] checkId;

		private static volatile PollContentDLPTransResultReq[] _emptyArray;

		public static PollContentDLPTransResultReq[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new PollContentDLPTransResultReq[0];
					}
				}
			}
			return _emptyArray;
		}

		public PollContentDLPTransResultReq() {
			clear();
		}

		public PollContentDLPTransResultReq clear() {
			checkId = WireFormatNano.EMPTY_STRING_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (checkId != null && checkId.length > 0) {
				for (int i = 0; i < checkId.length; i++) {
					String element = checkId[i];
					if (element != null) {
						output.writeString(1, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			{
				if (checkId != null && checkId.length > 0) {
					int dataCount = 0;
					int dataSize = 0;
					for (int i = 0; i < checkId.length; i++) {
						String element = checkId[i];
						if (element != null) {
							dataCount++;
							dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
						}
					}
					size += dataSize;
					// Tag 10 (field 1, length-delimited) takes one byte per non-null string. Null
					// entries are neither counted nor written.
					size += 1 * dataCount;
				}
			}
			return size;
		}

		@Override
		public PollContentDLPTransResultReq mergeFrom(CodedInputByteBufferNano input)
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
				// Repeated strings arriving in several runs are concatenated onto the existing
				// array in input order.
				case 10: {
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = checkId == null ? 0 : checkId.length;
					String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(checkId, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = input.readString();
						input.readTag();
					}
					newArray[i] = input.readString();
					checkId = newArray;
					break;
				}
				}
			}
		}

		public static PollContentDLPTransResultReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PollContentDLPTransResultReq(), data);
		}

		public static PollContentDLPTransResultReq parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new PollContentDLPTransResultReq().mergeFrom(input);
		}
	}

	public static final class ContentDLPTransRsp extends
			ExtendableMessageNano<ContentDLPTransRsp> {

		public CheckInfo[] checkInfo;
		/**
		 * 聊天房间id
		 */
		public long roomId;
		public boolean hasRoomId;
		public byte[] toUserid;
		public boolean hasToUserid;

		private static volatile ContentDLPTransRsp[] _emptyArray;

		public static ContentDLPTransRsp[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new ContentDLPTransRsp[0];
					}
				}
			}
			return _emptyArray;
		}

		public ContentDLPTransRsp() {
			clear();
		}

		public ContentDLPTransRsp clear() {
			checkInfo = CheckInfo.emptyArray();
			roomId = 0L;
			hasRoomId = false;
			toUserid = WireFormatNano.EMPTY_BYTES;
			hasToUserid = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (checkInfo != null && checkInfo.length > 0) {
				for (int i = 0; i < checkInfo.length; i++) {
					CheckInfo element = checkInfo[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}
			// The room id is written as an unsigned 64-bit varint. A negative long keeps its bit
			// pattern and reads back unchanged through readUInt64.
			if (hasRoomId || roomId != 0L) {
				output.writeUInt64(2, roomId);
			}
			// Zero-length bytes are written only when hasToUserid is set.
			if (hasToUserid || !Arrays.equals(toUserid, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(3, toUserid);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (checkInfo != null && checkInfo.length > 0) {
				for (int i = 0; i < checkInfo.length; i++) {
					CheckInfo element = checkInfo[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			if (hasRoomId || roomId != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
			}
			if (hasToUserid || !Arrays.equals(toUserid, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, toUserid);
			}
			return size;
		}

		@Override
		public ContentDLPTransRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = checkInfo == null ? 0 : checkInfo.length;
					CheckInfo[] newArray = new CheckInfo[i + arrayLength];
					if (i != 0) {
						System.arraycopy(checkInfo, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new CheckInfo();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[i] = new CheckInfo();
					input.readMessage(newArray[i]);
					checkInfo = newArray;
					break;
				}
				case 16: {
					this.roomId = input.readUInt64();
					// The flag is set even when the value read is 0, so an explicit zero is
					// written again.
					this.hasRoomId = true;
					break;
				}
				case 26: {
					this.toUserid = input.readBytes();
					this.hasToUserid = true;
					break;
				}
				}
			}
		}

		public static ContentDLPTransRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ContentDLPTransRsp(), data);
		}

		public static ContentDLPTransRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new ContentDLPTransRsp().mergeFrom(input);
		}

		/**
		 * 文件检查信息
		 */
		public static final class CheckInfo extends ExtendableMessageNano<CheckInfo> {

			/**
			 * 检查id
			 */
			public java.lang.String checkId;
			public boolean hasCheckId;
			/**
			 * 文件id
			 */
			public java.lang.String fileId;
			public boolean hasFileId;
			public int fileNum;
			public boolean hasFileNum;

			private static volatile CheckInfo[] _emptyArray;

			public static CheckInfo[] emptyArray() {
				// Lazily initializes the empty array
				if (_emptyArray == null) {
					synchronized (InternalNano.LAZY_INIT_LOCK) {
						if (_emptyArray == null) {
							_emptyArray = new CheckInfo[0];
						}
					}
				}
				return _emptyArray;
			}

			public CheckInfo() {
				clear();
			}

			public CheckInfo clear() {
				checkId = "";
				hasCheckId = false;
				fileId = "";
				hasFileId = false;
				fileNum = 0;
				hasFileNum = false;
				unknownFieldData = null;
				cachedSize = -1;
				return this;
			}

			@Override
			public void writeTo(CodedOutputByteBufferNano output) throws IOException {
				// checkId and fileId must be non-null here, because equals is called on them
				// directly. clear() resets both to non-null values.
				if (hasCheckId || !this.checkId.equals("")) {
					output.writeString(1, this.checkId);
				}
				if (hasFileId || !this.fileId.equals("")) {
					output.writeString(2, this.fileId);
				}
				if (hasFileNum || fileNum != 0) {
					// fileNum is sent as an unsigned 32-bit varint. A negative int is written with
					// its bit pattern and reads back as the same int through readUInt32.
					output.writeUInt32(3, fileNum);
				}
				super.writeTo(output);
			}

			@Override
			public int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if (hasCheckId || !this.checkId.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(1, this.checkId);
				}
				if (hasFileId || !this.fileId.equals("")) {
					size += CodedOutputByteBufferNano.computeStringSize(2, this.fileId);
				}
				if (hasFileNum || fileNum != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(3, fileNum);
				}
				return size;
			}

			@Override
			public CheckInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
						this.checkId = input.readString();
						this.hasCheckId = true;
						break;
					}
					case 18: {
						this.fileId = input.readString();
						this.hasFileId = true;
						break;
					}
					case 24: {
						// Each occurrence overwrites the previous one, so the last value in the
						// input wins. The same holds for checkId and fileId.
						this.fileNum = input.readUInt32();
						this.hasFileNum = true;
						break;
					}
					}
				}
			}

			public static CheckInfo parseFrom(byte[] data)
					throws InvalidProtocolBufferNanoException {
				return MessageNano.mergeFrom(new CheckInfo(), data);
			}

			public static CheckInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
				return new CheckInfo().mergeFrom(input);
			}
		}
	}
}
