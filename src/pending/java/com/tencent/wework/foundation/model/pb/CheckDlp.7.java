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

/**
 * Protobuf nano messages for DLP restriction info, file permission requests
 * and DLP visit check responses.
 */
public interface CheckDlp {

	/**
	 * Restriction details: restrictOperation as field 1 and a repeated list of raw forbid reasons
	 * as field 2.
	 */
	public static final class DLPRestrictOperationInfo extends ExtendableMessageNano<DLPRestrictOperationInfo> {

		private static volatile DLPRestrictOperationInfo[] _emptyArray;

		/**
		 * Lazily creates one shared zero-length array. The volatile field plus the second null
		 * check under the lock ensure only one instance is published across threads.
		 */
		public static DLPRestrictOperationInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DLPRestrictOperationInfo[0];
					}
				}
			}
			return _emptyArray;
		}
		public int restrictOperation;
		public byte[][] forbidReasonList;
		public boolean hasRestrictOperation;

		public DLPRestrictOperationInfo() {
			clear();
		}

		public DLPRestrictOperationInfo clear() {
			restrictOperation = 0;
			hasRestrictOperation = false;
			forbidReasonList = WireFormatNano.EMPTY_BYTES_ARRAY;
			unknownFieldData = null;
			// -1 marks the cached serialized size as unknown.
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// A field is written when its has flag is set even if it holds the default 0, so a
			// value that was set or parsed explicitly survives a round trip. A non-zero value is
			// written even when the flag is false.
			if (hasRestrictOperation
				|| this.restrictOperation != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(1, this.restrictOperation);
			}
			if (this.forbidReasonList != null && this.forbidReasonList.length > 0) {
				int dataCount=0;
				int dataSize=0;
				for (int i=0; i<this.forbidReasonList.length; ++i) {
					byte[] element=this.forbidReasonList[i];
					if (element != null) {
						dataCount++;
						dataSize+=CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
					}
				}
				size += dataSize;
				// Each entry costs one tag byte, since field 2 with wire type 2 encodes as the
				// single byte 18. Only non-null entries are counted, matching writeTo, which skips
				// nulls. The two must agree or the precomputed size will not match the bytes
				// written.
				size += dataCount*1;
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasRestrictOperation
				|| this.restrictOperation != 0) {
				output.writeUInt32(1, this.restrictOperation);
			}
			if (this.forbidReasonList != null && this.forbidReasonList.length > 0) {
				for (int i=0; i<this.forbidReasonList.length; ++i) {
					byte[] element=this.forbidReasonList[i];
					if (element != null) {
						output.writeBytes(2, element);
					}
				}
			}
			super.writeTo(output);
		}

		public DLPRestrictOperationInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					// Tag 0 means the end of the input or of the enclosing length limit.
					case 0: {
						return this;
					}
					// storeUnknownField keeps unrecognized fields in unknownFieldData so they are
					// written back out. It returns false on an end-group tag, which ends this
					// message.
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tags combine field number and wire type as (field << 3) | type: 8 is field 1
					// as a varint, 18 is field 2 length-delimited.
					case 8: {
						// A uint32 is held in a Java int, so values above Integer.MAX_VALUE read
						// back as negative with the same bits.
						this.restrictOperation = input.readUInt32();
						this.hasRestrictOperation = true;
						break;
					}
					case 18: {
						// Entries are appended to whatever forbidReasonList already holds, so
						// merging two messages concatenates the lists rather than replacing them.
						int arrayLen=WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int oldLen = forbidReasonList == null ? 0 : forbidReasonList.length;
						int newLen = oldLen + arrayLen;
						byte[][] newList=new byte[newLen][];
						if (oldLen != 0) {
							System.arraycopy(forbidReasonList, 0, newList, 0, oldLen);
						}
						// getRepeatedFieldArrayLength counted the consecutive entries with this
						// tag and left the position at the first value. Each value but the last is
						// followed by its repeated tag, which readTag skips. The last is read
						// without consuming a tag, so the outer loop sees the next field's tag.
						// With 3 entries: read, skip tag, read, skip tag, read.
						for (; oldLen < newLen - 1; oldLen++) {
							newList[oldLen] = input.readBytes();
							input.readTag();
						}
						newList[oldLen] = input.readBytes();
						this.forbidReasonList = newList;
						break;
					}
				}
			}
		}

		public static DLPRestrictOperationInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new DLPRestrictOperationInfo().mergeFrom(input);
		}

		/**
		 * Malformed or truncated data surfaces as InvalidProtocolBufferNanoException.
		 */
		public static DLPRestrictOperationInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DLPRestrictOperationInfo(), data);
		}
	}

	/**
	 * Successful visit result: pass ticket as field 1, allowed operations as field 3 and
	 * needCheckContent as field 4. Field number 2 has no member here and, if present, is kept as
	 * an unknown field.
	 */
	public static final class DLPVisitSuccessResult extends ExtendableMessageNano<DLPVisitSuccessResult> {

		private static volatile DLPVisitSuccessResult[] _emptyArray;

		public static DLPVisitSuccessResult[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DLPVisitSuccessResult[0];
					}
				}
			}
			return _emptyArray;
		}
		public byte[] dlpPassTicket;
		public int[] allowOp;
		public boolean needCheckContent;
		public boolean hasDlpPassTicket;
		public boolean hasNeedCheckContent;

		public DLPVisitSuccessResult() {
			clear();
		}

		public DLPVisitSuccessResult clear() {
			dlpPassTicket = WireFormatNano.EMPTY_BYTES;
			hasDlpPassTicket = false;
			allowOp = WireFormatNano.EMPTY_INT_ARRAY;
			needCheckContent = false;
			hasNeedCheckContent = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// An empty ticket is skipped unless hasDlpPassTicket is set. Arrays.equals compares
			// content, so any zero-length array counts as empty.
			if (hasDlpPassTicket
				|| !Arrays.equals(this.dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.dlpPassTicket);
			}
			if (this.allowOp != null && this.allowOp.length > 0) {
				int dataSize=0;
				dataSize = 0;
				for (int i=0; i<this.allowOp.length; ++i) {
					int element=this.allowOp[i];
					dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(element);
				}
				size += dataSize;
				// One tag byte per value, since field 3 as a varint is tag 24. Every element is
				// written, zeros included, so the whole array length counts.
				size += 1 * this.allowOp.length;
			}
			if (hasNeedCheckContent
				|| this.needCheckContent != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(4, this.needCheckContent);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasDlpPassTicket
				|| !Arrays.equals(this.dlpPassTicket, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, this.dlpPassTicket);
			}
			if (this.allowOp != null && this.allowOp.length > 0) {
				for (int i=0; i<this.allowOp.length; ++i) {
					output.writeUInt32(3, this.allowOp[i]);
				}
			}
			if (hasNeedCheckContent
				|| this.needCheckContent != false) {
				output.writeBool(4, this.needCheckContent);
			}
			super.writeTo(output);
		}

		public DLPVisitSuccessResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						this.dlpPassTicket = input.readBytes();
						this.hasDlpPassTicket = true;
						break;
					}
					case 24: {
						int arrayLen=WireFormatNano.getRepeatedFieldArrayLength(input, 24);
						int oldLen = allowOp == null ? 0 : allowOp.length;
						int newLen = oldLen + arrayLen;
						int[] newList=new int[newLen];
						if (oldLen != 0) {
							System.arraycopy(allowOp, 0, newList, 0, oldLen);
						}
						for (; oldLen < newLen - 1; oldLen++) {
							newList[oldLen] = input.readUInt32();
							input.readTag();
						}
						newList[oldLen] = input.readUInt32();
						this.allowOp = newList;
						break;
					}
					// Field 3 in packed form: one length prefix followed by bare varints. The
					// values are counted inside the pushed limit, then the position is rewound and
					// they are read into an array sized for the old plus the new entries. popLimit
					// restores the outer bound. writeTo never emits this form, but both encodings
					// of allowOp append to the same array.
					case 26: {
						int length=input.readRawVarint32();
						int limit=input.pushLimit(length);
						int arrayLength=0;
						int startPos = input.getPosition();
						while (input.getBytesUntilLimit() > 0) {
							input.readUInt32();
							arrayLength++;
						}
						input.rewindToPosition(startPos);
						int oldLen = allowOp == null ? 0 : allowOp.length;
						int newLen = oldLen + arrayLength;
						int[] newList=new int[newLen];
						if (oldLen != 0) {
							System.arraycopy(allowOp, 0, newList, 0, oldLen);
						}
						for (; oldLen < newLen; oldLen++) {
							newList[oldLen] = input.readUInt32();
						}
						this.allowOp = newList;
						input.popLimit(limit);
						break;
					}
					case 32: {
						this.needCheckContent = input.readBool();
						this.hasNeedCheckContent = true;
						break;
					}
				}
			}
		}

		public static DLPVisitSuccessResult parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new DLPVisitSuccessResult().mergeFrom(input);
		}

		public static DLPVisitSuccessResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DLPVisitSuccessResult(), data);
		}
	}

	/**
	 * Response holding resultCode, any number of failure entries and at most one success result.
	 */
	public static final class CheckDLPVisitRsp extends ExtendableMessageNano<CheckDLPVisitRsp> {

		private static volatile CheckDLPVisitRsp[] _emptyArray;

		public static CheckDLPVisitRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckDLPVisitRsp[0];
					}
				}
			}
			return _emptyArray;
		}
		public boolean hasResultCode;
		public int resultCode;
		public DLPVisitFailResult[] failResults;
		public DLPVisitSuccessResult successResult;

		public CheckDLPVisitRsp() {
			clear();
		}

		public CheckDLPVisitRsp clear() {
			hasResultCode = false;
			resultCode = 0;
			// failResults starts as a shared empty array, not null, so a cleared message writes no
			// field 2 entries.
			failResults = DLPVisitFailResult.emptyArray();
			successResult = null;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasResultCode
				|| this.resultCode != 0) {
				// int32 is sign-extended, so a negative resultCode takes ten bytes on the wire.
				size += CodedOutputByteBufferNano.computeInt32Size(1, this.resultCode);
			}
			if (this.failResults != null && this.failResults.length > 0) {
				for (int i=0; i<this.failResults.length; ++i) {
					DLPVisitFailResult element=this.failResults[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(2, element);
					}
				}
			}
			if (this.successResult != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(3, this.successResult);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasResultCode
				|| this.resultCode != 0) {
				output.writeInt32(1, this.resultCode);
			}
			if (this.failResults != null && this.failResults.length > 0) {
				for (int i=0; i<this.failResults.length; ++i) {
					DLPVisitFailResult element=this.failResults[i];
					if (element != null) {
						output.writeMessage(2, element);
					}
				}
			}
			if (this.successResult != null) {
				output.writeMessage(3, this.successResult);
			}
			super.writeTo(output);
		}

		public CheckDLPVisitRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						this.resultCode = input.readInt32();
						this.hasResultCode = true;
						break;
					}
					case 18: {
						int arrayLen=WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int oldLen = failResults == null ? 0 : failResults.length;
						int newLen = oldLen + arrayLen;
						DLPVisitFailResult[] newList=new DLPVisitFailResult[newLen];
						if (oldLen != 0) {
							System.arraycopy(failResults, 0, newList, 0, oldLen);
						}
						for (; oldLen < newLen - 1; oldLen++) {
							newList[oldLen] = new DLPVisitFailResult();
							input.readMessage(newList[oldLen]);
							input.readTag();
						}
						newList[oldLen] = new DLPVisitFailResult();
						input.readMessage(newList[oldLen]);
						this.failResults = newList;
						break;
					}
					case 26: {
						// A repeated occurrence of field 3 merges into the existing successResult
						// instead of replacing it.
						if (this.successResult == null) {
							this.successResult = new DLPVisitSuccessResult();
						}
						input.readMessage(this.successResult);
						break;
					}
				}
			}
		}

		public static CheckDLPVisitRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new CheckDLPVisitRsp().mergeFrom(input);
		}

		public static CheckDLPVisitRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CheckDLPVisitRsp(), data);
		}
	}

	/**
	 * Request with fields 1 to 7. Each field has a has flag that forces it to be written even at
	 * its default value.
	 */
	public static final class QyCheckFilePermissionAndGetUrlReq extends ExtendableMessageNano<QyCheckFilePermissionAndGetUrlReq> {

		private static volatile QyCheckFilePermissionAndGetUrlReq[] _emptyArray;

		public static QyCheckFilePermissionAndGetUrlReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new QyCheckFilePermissionAndGetUrlReq[0];
					}
				}
			}
			return _emptyArray;
		}
		/**
		 * The uint64 fields are held in a signed long. Values above Long.MAX_VALUE read back as
		 * negative numbers but keep the same bits.
		 */
		public long corpId;
		public long vid;
		public byte[] storeId;
		public long operation;
		public long permission;
		public boolean skipReportDlpVisit;
		public byte[] dlpContentTicket;
		public boolean hasCorpId;
		public boolean hasVid;
		public boolean hasStoreId;
		public boolean hasOperation;
		public boolean hasPermission;
		public boolean hasSkipReportDlpVisit;
		public boolean hasDlpContentTicket;

		public QyCheckFilePermissionAndGetUrlReq() {
			clear();
		}

		public QyCheckFilePermissionAndGetUrlReq clear() {
			corpId = 0L;
			hasCorpId = false;
			vid = 0L;
			hasVid = false;
			storeId = WireFormatNano.EMPTY_BYTES;
			hasStoreId = false;
			operation = 0L;
			hasOperation = false;
			permission = 0L;
			hasPermission = false;
			skipReportDlpVisit = false;
			hasSkipReportDlpVisit = false;
			dlpContentTicket = WireFormatNano.EMPTY_BYTES;
			hasDlpContentTicket = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (hasCorpId
				|| this.corpId != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1, this.corpId);
			}
			if (hasVid
				|| this.vid != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
			}
			if (hasStoreId
				|| !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(3, this.storeId);
			}
			if (hasOperation
				|| this.operation != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(4, this.operation);
			}
			if (hasPermission
				|| this.permission != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(5, this.permission);
			}
			if (hasSkipReportDlpVisit
				|| this.skipReportDlpVisit != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(6, this.skipReportDlpVisit);
			}
			if (hasDlpContentTicket
				|| !Arrays.equals(this.dlpContentTicket, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(7, this.dlpContentTicket);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (hasCorpId
				|| this.corpId != 0L) {
				output.writeUInt64(1, this.corpId);
			}
			if (hasVid
				|| this.vid != 0L) {
				output.writeUInt64(2, this.vid);
			}
			if (hasStoreId
				|| !Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(3, this.storeId);
			}
			if (hasOperation
				|| this.operation != 0L) {
				output.writeUInt64(4, this.operation);
			}
			if (hasPermission
				|| this.permission != 0L) {
				output.writeUInt64(5, this.permission);
			}
			if (hasSkipReportDlpVisit
				|| this.skipReportDlpVisit != false) {
				output.writeBool(6, this.skipReportDlpVisit);
			}
			if (hasDlpContentTicket
				|| !Arrays.equals(this.dlpContentTicket, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(7, this.dlpContentTicket);
			}
			super.writeTo(output);
		}

		public QyCheckFilePermissionAndGetUrlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						this.corpId = input.readUInt64();
						this.hasCorpId = true;
						break;
					}
					case 16: {
						this.vid = input.readUInt64();
						this.hasVid = true;
						break;
					}
					case 26: {
						this.storeId = input.readBytes();
						this.hasStoreId = true;
						break;
					}
					case 32: {
						this.operation = input.readUInt64();
						this.hasOperation = true;
						break;
					}
					case 40: {
						this.permission = input.readUInt64();
						this.hasPermission = true;
						break;
					}
					case 48: {
						this.skipReportDlpVisit = input.readBool();
						this.hasSkipReportDlpVisit = true;
						break;
					}
					case 58: {
						this.dlpContentTicket = input.readBytes();
						this.hasDlpContentTicket = true;
						break;
					}
				}
			}
		}

		public static QyCheckFilePermissionAndGetUrlReq parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new QyCheckFilePermissionAndGetUrlReq().mergeFrom(input);
		}

		public static QyCheckFilePermissionAndGetUrlReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new QyCheckFilePermissionAndGetUrlReq(), data);
		}
	}
}
