package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface EnterpriseDiskAndDocBridgeApi
{
	/**
	 * Nano message with field numbers 1, 2 and 10000. Any field left at its default is omitted
	 * from the wire.
	 */
	static final class PreviewNetworkImagesParam
		extends ExtendableMessageNano<PreviewNetworkImagesParam>
	{

		private static volatile PreviewNetworkImagesParam[] _emptyArray;
		/**
		 * Double-checked locking on a volatile field gives every caller the same zero-length
		 * array, and the lock is taken only until that array exists.
		 */
		public static PreviewNetworkImagesParam[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new PreviewNetworkImagesParam[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 图片地址列表
		 */
		public String[] imageUrlList;
		/**
		 * 当前索引
		 */
		public long currentIndex;
		/**
		 * 会话是否开启禁止保存图片分享
		 */
		public boolean isDlpRestrict;

		public PreviewNetworkImagesParam() {
			clear();
		}

		public static PreviewNetworkImagesParam parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			// Parses into a fresh instance. Malformed data surfaces as
			// InvalidProtocolBufferNanoException.
			return MessageNano.mergeFrom(new PreviewNetworkImagesParam(), data);
		}

		public PreviewNetworkImagesParam clear() {
			// A shared empty array is used instead of null, so the size and write loops simply see
			// length 0.
			imageUrlList = WireFormatNano.EMPTY_STRING_ARRAY;
			currentIndex = 0L;
			isDlpRestrict = false;
			unknownFieldData = null;
			// -1 marks the cached size as stale, so the next size request recomputes it.
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if ( imageUrlList != null && imageUrlList.length > 0 ) {
				int dataCount = 0;
				int dataSize = 0;
				for ( int i = 0; i < imageUrlList.length; i++ ) {
					String element = imageUrlList[i];
					if ( element != null ) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				// Each non-null element has its own one-byte tag (field 1, wire type 2 gives 10,
				// below 128). Null elements are skipped both here and in writeTo, so the size
				// matches what is written. For example, {"a", null, "bc"} gives 2 + 3 = 5 bytes of
				// data plus 2 tag bytes, 7 in all.
				size += 1 * dataCount;
			}
			// Zero is never written, so after a round trip an unset currentIndex and 0 cannot be
			// told apart. A negative value takes a 10-byte varint, so -1 costs 11 bytes with its
			// tag.
			if ( this.currentIndex != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(2, this.currentIndex);
			}
			if ( this.isDlpRestrict != false ) {
				// Field 10000 costs more than the low-numbered fields: a three-byte tag plus one
				// byte of value gives 4 bytes when true.
				size += CodedOutputByteBufferNano.computeBoolSize(10000, this.isDlpRestrict);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( this.imageUrlList != null && this.imageUrlList.length > 0 ) {
				for ( int i = 0; i < this.imageUrlList.length; i++ ) {
					String element = this.imageUrlList[i];
					if ( element != null ) {
						output.writeString(1, element);
					}
				}
			}
			if ( this.currentIndex != 0L ) {
				output.writeInt64(2, this.currentIndex);
			}
			if ( this.isDlpRestrict != false ) {
				output.writeBool(10000, this.isDlpRestrict);
			}
			// Kept unknown fields are emitted last, after the known ones.
			super.writeTo(output);
		}

		public static PreviewNetworkImagesParam parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new PreviewNetworkImagesParam().mergeFrom(input);
		}

		@Override
		public PreviewNetworkImagesParam mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					// readTag returns 0 at end of input, which ends the parse.
					case 0:
						return this;
					default: {
						// Unknown tags are kept in unknownFieldData so that they are written back
						// out. A false return, such as for an end-group tag, stops parsing here.
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					case 10: {
						// Counts the run of consecutive entries with tag 10 and then rewinds the
						// input, so the whole run goes into one array without regrowing it.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						// Merging appends to a list that is already present instead of replacing
						// it, while scalar fields are overwritten by the last value read. The
						// shared empty array from clear() is never written into, because a new
						// array is always built.
						int i = imageUrlList == null ? 0 : imageUrlList.length;
						String[] newArray = new String[i + arrayLength];
						if ( i != 0 ) {
							System.arraycopy(imageUrlList, 0, newArray, 0, i);
						}
						// Between elements the next tag is consumed here, since it is known to be
						// 10 again. The tag after the last element is left for the outer readTag,
						// which needs it to dispatch.
						for ( ; i < newArray.length - 1; i++ ) {
							newArray[i] = input.readString();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readString();
						imageUrlList = newArray;
						break;
					}
					case 16: {
						this.currentIndex = input.readInt64();
						break;
					}
					// Tag 80000 is field 10000 with wire type 0 (10000 << 3 = 80000). As a varint
					// it takes three bytes, while every other tag in this file fits in one.
					case 80000: {
						this.isDlpRestrict = input.readBool();
						break;
					}
				}
			}
		}
	}

	/**
	 * Fields 1 to 4, each omitted from the wire when it is "" or 0.
	 */
	final class ToastParam
		extends ExtendableMessageNano<ToastParam>
	{

		private static volatile ToastParam[] _emptyArray;
		public static ToastParam[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new ToastParam[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 消息
		 */
		public String msg;
		/**
		 * 样式
		 */
		public long style;
		/**
		 * 延时显示时间
		 */
		public long delayShowMillsecond;
		/**
		 * 窗口dlg index
		 */
		public long windowIndex;

		public ToastParam() {
			clear();
		}

		public static ToastParam parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new ToastParam(), data);
		}

		public ToastParam clear() {
			msg = "";
			style = 0L;
			delayShowMillsecond = 0L;
			windowIndex = 0L;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// msg must be non-null, because equals is called on it. clear() and parsing keep it at
			// "" or longer. An empty message is not written at all.
			if ( !this.msg.equals("") ) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.msg);
			}
			if ( this.style != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(2, this.style);
			}
			if ( this.delayShowMillsecond != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(3, this.delayShowMillsecond);
			}
			if ( this.windowIndex != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(4, this.windowIndex);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( !this.msg.equals("") ) {
				output.writeString(1, this.msg);
			}
			if ( this.style != 0L ) {
				output.writeInt64(2, this.style);
			}
			if ( this.delayShowMillsecond != 0L ) {
				output.writeInt64(3, this.delayShowMillsecond);
			}
			if ( this.windowIndex != 0L ) {
				output.writeInt64(4, this.windowIndex);
			}
			super.writeTo(output);
		}

		public static ToastParam parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new ToastParam().mergeFrom(input);
		}

		@Override
		public ToastParam mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					case 10: {
						this.msg = input.readString();
						break;
					}
					case 16: {
						this.style = input.readInt64();
						break;
					}
					case 24: {
						this.delayShowMillsecond = input.readInt64();
						break;
					}
					case 32: {
						this.windowIndex = input.readInt64();
						break;
					}
				}
			}
		}
	}

	final class StringListValue
		extends ExtendableMessageNano<StringListValue>
	{

		private static volatile StringListValue[] _emptyArray;
		public static StringListValue[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new StringListValue[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * String 值列表
		 */
		public String[] values;

		public StringListValue() {
			clear();
		}

		public static StringListValue parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new StringListValue(), data);
		}

		public StringListValue clear() {
			values = WireFormatNano.EMPTY_STRING_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if ( values != null && values.length > 0 ) {
				int dataCount = 0;
				int dataSize = 0;
				for ( int i = 0; i < values.length; i++ ) {
					String element = values[i];
					if ( element != null ) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				size += 1 * dataCount;
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( this.values != null && this.values.length > 0 ) {
				for ( int i = 0; i < this.values.length; i++ ) {
					String element = this.values[i];
					if ( element != null ) {
						output.writeString(1, element);
					}
				}
			}
			super.writeTo(output);
		}

		public static StringListValue parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new StringListValue().mergeFrom(input);
		}

		@Override
		public StringListValue mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					case 10: {
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int i = values == null ? 0 : values.length;
						String[] newArray = new String[i + arrayLength];
						if ( i != 0 ) {
							System.arraycopy(values, 0, newArray, 0, i);
						}
						for ( ; i < newArray.length - 1; i++ ) {
							newArray[i] = input.readString();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readString();
						values = newArray;
						break;
					}
				}
			}
		}
	}

	final class BatchDownloadResult
		extends ExtendableMessageNano<BatchDownloadResult>
	{

		private static volatile BatchDownloadResult[] _emptyArray;
		public static BatchDownloadResult[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new BatchDownloadResult[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 是否成功
		 */
		public boolean success;
		/**
		 * 本地路径列表
		 */
		public String[] localPaths;

		public BatchDownloadResult() {
			clear();
		}

		public static BatchDownloadResult parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new BatchDownloadResult(), data);
		}

		public BatchDownloadResult clear() {
			success = false;
			localPaths = WireFormatNano.EMPTY_STRING_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if ( this.success != false ) {
				// Only true is written, since false is the default and costs no bytes.
				size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
			}
			if ( localPaths != null && localPaths.length > 0 ) {
				int dataCount = 0;
				int dataSize = 0;
				for ( int i = 0; i < localPaths.length; i++ ) {
					String element = localPaths[i];
					if ( element != null ) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				size += 1 * dataCount;
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( this.success != false ) {
				output.writeBool(1, this.success);
			}
			if ( this.localPaths != null && this.localPaths.length > 0 ) {
				for ( int i = 0; i < this.localPaths.length; i++ ) {
					String element = this.localPaths[i];
					if ( element != null ) {
						output.writeString(2, element);
					}
				}
			}
			super.writeTo(output);
		}

		public static BatchDownloadResult parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new BatchDownloadResult().mergeFrom(input);
		}

		@Override
		public BatchDownloadResult mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					case 8: {
						this.success = input.readBool();
						break;
					}
					case 18: {
						// Same run counting for tag 18 (field 2, wire type 2: 2 << 3 | 2), so
						// consecutive localPaths entries end up in one array.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int i = localPaths == null ? 0 : localPaths.length;
						String[] newArray = new String[i + arrayLength];
						if ( i != 0 ) {
							System.arraycopy(localPaths, 0, newArray, 0, i);
						}
						for ( ; i < newArray.length - 1; i++ ) {
							newArray[i] = input.readString();
							input.readTag();
						}
						// Last one without readTag.
						newArray[i] = input.readString();
						localPaths = newArray;
						break;
					}
				}
			}
		}
	}

	final class PickImageParam
		extends ExtendableMessageNano<PickImageParam>
	{

		private static volatile PickImageParam[] _emptyArray;
		public static PickImageParam[] emptyArray() {
			// Lazily initializes the empty array
			if ( _emptyArray == null )
			{
				synchronized ( InternalNano.LAZY_INIT_LOCK )
				{
					if ( _emptyArray == null )
					{
						_emptyArray = new PickImageParam[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * 选图最大数量
		 */
		public long maxPick;
		/**
		 * 是否可以选择视频
		 */
		public boolean canPickVideo;
		/**
		 * 是否显示相机
		 */
		public boolean showCamera;
		/**
		 * 是否来源于相册
		 */
		public boolean isFromAlbum;
		/**
		 * 原图切换是否可用
		 */
		public boolean isOriginSwitchEnable;
		/**
		 * 是否默认为原图
		 */
		public boolean isOrigin;

		public PickImageParam() {
			clear();
		}

		public static PickImageParam parseFrom(
			byte[] data)
			throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PickImageParam(), data);
		}

		public PickImageParam clear() {
			maxPick = 0L;
			canPickVideo = false;
			showCamera = false;
			isFromAlbum = false;
			isOriginSwitchEnable = false;
			isOrigin = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if ( this.maxPick != 0L ) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.maxPick);
			}
			if ( this.canPickVideo != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(2, this.canPickVideo);
			}
			if ( this.showCamera != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(3, this.showCamera);
			}
			if ( this.isFromAlbum != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(4, this.isFromAlbum);
			}
			if ( this.isOriginSwitchEnable != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(5, this.isOriginSwitchEnable);
			}
			if ( this.isOrigin != false ) {
				size += CodedOutputByteBufferNano.computeBoolSize(6, this.isOrigin);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
			throws IOException {
			if ( this.maxPick != 0L ) {
				output.writeInt64(1, this.maxPick);
			}
			if ( this.canPickVideo != false ) {
				output.writeBool(2, this.canPickVideo);
			}
			if ( this.showCamera != false ) {
				output.writeBool(3, this.showCamera);
			}
			if ( this.isFromAlbum != false ) {
				output.writeBool(4, this.isFromAlbum);
			}
			if ( this.isOriginSwitchEnable != false ) {
				output.writeBool(5, this.isOriginSwitchEnable);
			}
			if ( this.isOrigin != false ) {
				output.writeBool(6, this.isOrigin);
			}
			super.writeTo(output);
		}

		public static PickImageParam parseFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			return new PickImageParam().mergeFrom(input);
		}

		@Override
		public PickImageParam mergeFrom(
			com.google.protobuf.nano.CodedInputByteBufferNano input)
			throws IOException {
			while ( true ) {
				int tag = input.readTag();
				switch ( tag ) {
					case 0:
						return this;
					default: {
						if ( !super.storeUnknownField(input, tag) ) {
							return this;
						}
						break;
					}
					case 8: {
						this.maxPick = input.readInt64();
						break;
					}
					case 16: {
						this.canPickVideo = input.readBool();
						break;
					}
					case 24: {
						this.showCamera = input.readBool();
						break;
					}
					case 32: {
						this.isFromAlbum = input.readBool();
						break;
					}
					// Tag 40 is field 5 with wire type 0 (5 << 3). Tags 8 to 48 follow the same
					// pattern for fields 1 to 6.
					case 40: {
						this.isOriginSwitchEnable = input.readBool();
						break;
					}
					case 48: {
						this.isOrigin = input.readBool();
						break;
					}
				}
			}
		}
	}
}
