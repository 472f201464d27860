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
	 * Request with a single language code as field 1, an unsigned varint.
	 */
	public final static class GetExtraColdStartTplReq extends
			ExtendableMessageNano<GetExtraColdStartTplReq> {

		public static final int kZH_CN = 1;
		public static final int kZH_HK = 2;
		public static final int kEN_US = 3;

		public int lang;

		private static volatile GetExtraColdStartTplReq[] _emptyArray;

		/**
		 * Returns one shared zero-length array, created at most once. The volatile field and the
		 * second null check under the lock make the first write visible to all threads. Sharing is
		 * harmless because a zero-length array cannot change.
		 */
		public static GetExtraColdStartTplReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GetExtraColdStartTplReq[0];
					}
				}
			}
			return _emptyArray;
		}

		public GetExtraColdStartTplReq() {
			super();
			clear();
		}

		public GetExtraColdStartTplReq clear() {
			lang = 0;
			unknownFieldData = null;
			// -1 marks the cached size as stale, so the next size query recomputes it.
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// A lang of 0 is never written, so 0 and an absent field read back the same. The k
			// constants start at 1 for this reason.
			if (this.lang != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(1,
						this.lang);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Must test the same condition as computeSerializedSize. Otherwise the length prefix
			// an enclosing message writes will not match the bytes emitted.
			if (this.lang != 0) {
				output.writeUInt32(1, this.lang);
			}
			// Unknown fields are written after the known ones.
			super.writeTo(output);
		}

		@Override
		public GetExtraColdStartTplReq mergeFrom(
				CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at the end of the input, which ends the message.
				case 0: {
					return this;
				}
				default: {
					// storeUnknownField keeps fields this class does not know so they are written
					// back out. It returns false on an end-group tag, which ends this message.
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tag 8 is field 1 as a varint: 1 << 3 | 0.
				case 8: {
					this.lang = input.readUInt32();
					break;
				}
				}
			}
		}

		/**
		 * Fails with InvalidProtocolBufferNanoException when the bytes are not a well-formed
		 * message.
		 */
		public static GetExtraColdStartTplReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GetExtraColdStartTplReq(), data);
		}

		public static GetExtraColdStartTplReq parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new GetExtraColdStartTplReq().mergeFrom(input);
		}
	}

	/**
	 * Response holding a repeated list of TplItem under field 1.
	 */
	public final static class GetExtraColdStartTplRsp extends
			ExtendableMessageNano<GetExtraColdStartTplRsp> {

		public static final int kJournalType = 1;

		/**
		 * One template entry. Byte fields 1 to 4 and 6, an int32 rank (5) and a uint32
		 * categoryType (7).
		 */
		public static final class TplItem extends
				ExtendableMessageNano<TplItem> {

			public byte[] thumbUrl ;

			public byte[] docUrl ;

			public byte[] docId ;

			public byte[] tplName ;

			public int rank ;

			public byte[] categoryName ;

			public int categoryType ;

			private static volatile TplItem[] _emptyArray;

			public static TplItem[] emptyArray() {
				if (_emptyArray == null) {
					synchronized (InternalNano.LAZY_INIT_LOCK) {
						if (_emptyArray == null) {
							_emptyArray = new TplItem[0];
						}
					}
				}
				return _emptyArray;
			}

			public TplItem() {
				super();
				clear();
			}

			public TplItem clear() {
				// Empty arrays here double as "absent": computeSerializedSize and writeTo skip
				// them.
				thumbUrl = WireFormatNano.EMPTY_BYTES;
				docUrl = WireFormatNano.EMPTY_BYTES;
				docId = WireFormatNano.EMPTY_BYTES;
				tplName = WireFormatNano.EMPTY_BYTES;
				rank = 0;
				categoryName = WireFormatNano.EMPTY_BYTES;
				categoryType = 0;
				unknownFieldData = null;
				cachedSize = -1;
				return this;
			}

			@Override
			public int computeSerializedSize() {
				int size = super.computeSerializedSize();
				// These byte fields must be non-null when sized or written. clear sets them to
				// EMPTY_BYTES.
				if (!Arrays.equals(this.thumbUrl, WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(1,
							this.thumbUrl);
				}
				if (!Arrays.equals(this.docUrl, WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(2,
							this.docUrl);
				}
				if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(3,
							this.docId);
				}
				if (!Arrays.equals(this.tplName, WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(4,
							this.tplName);
				}
				// rank is int32, so a negative value takes the full 10-byte varint. For example,
				// -1 costs 1 tag byte plus 10 value bytes, 11 in all.
				if (this.rank != 0) {
					size += CodedOutputByteBufferNano.computeInt32Size(5,
							this.rank);
				}
				if (!Arrays.equals(this.categoryName,
						WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(6,
							this.categoryName);
				}
				if (this.categoryType != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(7,
							this.categoryType);
				}
				return size;
			}

			@Override
			public void writeTo(CodedOutputByteBufferNano output)
					throws IOException {
				if (!Arrays.equals(this.thumbUrl, WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(1, this.thumbUrl);
				}
				if (!Arrays.equals(this.docUrl, WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(2, this.docUrl);
				}
				if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(3, this.docId);
				}
				if (!Arrays.equals(this.tplName, WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(4, this.tplName);
				}
				if (this.rank != 0) {
					output.writeInt32(5, this.rank);
				}
				if (!Arrays.equals(this.categoryName,
						WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(6, this.categoryName);
				}
				if (this.categoryType != 0) {
					output.writeUInt32(7, this.categoryType);
				}
				super.writeTo(output);
			}

			@Override
			public TplItem mergeFrom(CodedInputByteBufferNano input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0: {
						return this;
					}
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// 10, 18, 26, 34 and 50 are fields 1 to 4 and 6, length-delimited (n << 3 |
					// 2). 40 and 56 are varint fields 5 and 7.
					case 10: {
						this.thumbUrl = input.readBytes();
						break;
					}
					case 18: {
						this.docUrl = input.readBytes();
						break;
					}
					case 26: {
						this.docId = input.readBytes();
						break;
					}
					case 34: {
						this.tplName = input.readBytes();
						break;
					}
					case 40: {
						this.rank = input.readInt32();
						break;
					}
					case 50: {
						this.categoryName = input.readBytes();
						break;
					}
					case 56: {
						this.categoryType = input.readUInt32();
						break;
					}
					}
				}
			}

			public static TplItem parseFrom(byte[] data)
					throws InvalidProtocolBufferNanoException {
				return MessageNano.mergeFrom(new TplItem(), data);
			}

			public static TplItem parseFrom(CodedInputByteBufferNano input)
					throws IOException {
				return new TplItem().mergeFrom(input);
			}
		}

		public TplItem tplItems[] ;

		private static volatile GetExtraColdStartTplRsp[] _emptyArray;

		public static GetExtraColdStartTplRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GetExtraColdStartTplRsp[0];
					}
				}
			}
			return _emptyArray;
		}

		public GetExtraColdStartTplRsp() {
			super();
			clear();
		}

		public GetExtraColdStartTplRsp clear() {
			// The shared empty array stands for "no items". writeTo then emits nothing for field
			// 1.
			tplItems = TplItem.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.tplItems != null && this.tplItems.length > 0) {
				for (int i = 0; i < this.tplItems.length; i++) {
					TplItem element = this.tplItems[i];
					// Null entries are skipped both when sizing and when writing, so a round trip
					// drops them and shortens the array.
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1,
								element);
					}
				}
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.tplItems != null && this.tplItems.length > 0) {
				for (int i = 0; i < this.tplItems.length; i++) {
					TplItem element = this.tplItems[i];
					if (element != null) {
						output.writeMessage(1, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		public GetExtraColdStartTplRsp mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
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
					// getRepeatedFieldArrayLength counts how many field-1 entries follow back to
					// back, starting with the one whose tag was just read. It then leaves the
					// input at that first entry. With three items in a row, arrayLength is 3.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
							input, 10);
					// New entries are appended after any items already held, so merging twice
					// concatenates the lists instead of replacing them.
					int i = this.tplItems == null ? 0 : this.tplItems.length;
					TplItem[] newArray = new TplItem[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.tplItems, 0, newArray, 0, i);
					}
					// Every element but the last is followed by a readTag that consumes the next
					// entry's tag. The tag after the last element is left for the outer loop,
					// which must read it to dispatch the next field.
					for (; i < newArray.length - 1; ++i) {
						newArray[i] = new TplItem();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[i] = new TplItem();
					input.readMessage(newArray[i]);
					this.tplItems = newArray;
					break;
				}
				}
			}
		}

		public static GetExtraColdStartTplRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GetExtraColdStartTplRsp(), data);
		}

		public static GetExtraColdStartTplRsp parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new GetExtraColdStartTplRsp().mergeFrom(input);
		}
	}

	/**
	 * Holds an optional Topic (1), varint offset (2) and total (3), and the repeated lists
	 * marketingItems (5) and items (11).
	 */
	public final static class TopicDetail extends ExtendableMessageNano<TopicDetail> {

		public Topic topic ;
		public int offset ;
		public int total ;
		public MarketingItem [] marketingItems ;
		public Item [] items ;

		public TopicDetail() {
			super();
			clear();
		}

		public TopicDetail clear() {
			topic = null;
			offset = 0;
			total = 0;
			marketingItems = MarketingItem.emptyArray();
			items = Item.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// topic is the only nullable message field. When it is null, it is left out entirely.
			if (this.topic != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1,
						this.topic);
			}
			if (this.offset != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2,
						this.offset);
			}
			if (this.total != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3,
						this.total);
			}
			if (this.marketingItems != null && this.marketingItems.length > 0) {
				for (int i = 0; i < this.marketingItems.length; i++) {
					MarketingItem element = this.marketingItems[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(5,
								element);
					}
				}
			}
			if (this.items != null && this.items.length > 0) {
				for (int i = 0; i < this.items.length; i++) {
					Item element = this.items[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(
								11, element);
					}
				}
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Fields are written in ascending field-number order, matching the sizes summed in
			// computeSerializedSize.
			if (this.topic != null) {
				output.writeMessage(1, this.topic);
			}
			// offset and total are written only when nonzero, so 0 cannot be told apart from "not
			// sent".
			if (this.offset != 0) {
				output.writeInt32(2, this.offset);
			}
			if (this.total != 0) {
				output.writeInt32(3, this.total);
			}
			if (this.marketingItems != null && this.marketingItems.length > 0) {
				for (int i = 0; i < this.marketingItems.length; i++) {
					MarketingItem element = this.marketingItems[i];
					if (element != null) {
						output.writeMessage(5, element);
					}
				}
			}
			if (this.items != null && this.items.length > 0) {
				for (int i = 0; i < this.items.length; i++) {
					Item element = this.items[i];
					if (element != null) {
						output.writeMessage(11, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		public TopicDetail mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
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
					// A second field-1 entry merges into the existing Topic instead of replacing
					// it.
					if (this.topic == null) {
						this.topic = new Topic();
					}
					input.readMessage(this.topic);
					break;
				}
				case 16: {
					this.offset = input.readInt32();
					break;
				}
				case 24: {
					this.total = input.readInt32();
					break;
				}
				// 42 is field 5, length-delimited: 5 << 3 | 2.
				case 42: {
					// Same run-length read as for tplItems: consecutive tag-42 entries are counted
					// and appended to marketingItems.
					int arrayLength = WireFormatNano
							.getRepeatedFieldArrayLength(input, 42);
					int i = this.marketingItems == null ? 0
							: this.marketingItems.length;
					MarketingItem[] newArray = new MarketingItem[i
							+ arrayLength];
					if (i != 0) {
						System.arraycopy(this.marketingItems, 0, newArray, 0, i);
					}
					// The final element's following tag is not read here, so the outer loop sees
					// it.
					for (; i < newArray.length - 1; ++i) {
						newArray[i] = new MarketingItem();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[i] = new MarketingItem();
					input.readMessage(newArray[i]);
					this.marketingItems = newArray;
					break;
				}
				case 90: {
					// 90 is field 11, length-delimited: 11 << 3 | 2 = 90. Field numbers 4 and 6 to
					// 10 have no case and end up in unknown fields.
					int arrayLength = WireFormatNano
							.getRepeatedFieldArrayLength(input, 90);
					int i = this.items == null ? 0 : this.items.length;
					Item[] newArray = new Item[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.items, 0, newArray, 0, i);
					}
					// As above, the tag after the last Item is left for the outer readTag.
					for (; i < newArray.length - 1; ++i) {
						newArray[i] = new Item();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					newArray[i] = new Item();
					input.readMessage(newArray[i]);
					this.items = newArray;
					break;
				}
				}
			}
		}

		public static TopicDetail parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new TopicDetail(), data);
		}

		public static TopicDetail parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new TopicDetail().mergeFrom(input);
		}

		private static volatile TopicDetail[] _emptyArray;

		public static TopicDetail[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new TopicDetail[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * Two string fields, marketingItemId (1) and itemId (2). An empty string is treated as absent.
	 */
	public final static class MarketingItem extends ExtendableMessageNano<MarketingItem> {

		public String marketingItemId ;
		public String itemId ;

		public MarketingItem() {
			super();
			clear();
		}

		public MarketingItem clear() {
			marketingItemId = "";
			itemId = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// String fields must be non-null before sizing or writing, since each is tested with
			// equals. clear sets them to "".
			if (!this.marketingItemId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1,
						this.marketingItemId);
			}
			if (!this.itemId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2,
						this.itemId);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!this.marketingItemId.equals("")) {
				output.writeString(1, this.marketingItemId);
			}
			if (!this.itemId.equals("")) {
				output.writeString(2, this.itemId);
			}
			super.writeTo(output);
		}

		@Override
		public MarketingItem mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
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
					this.marketingItemId = input.readString();
					break;
				}
				case 18: {
					this.itemId = input.readString();
					break;
				}
				}
			}
		}

		public static MarketingItem parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new MarketingItem(), data);
		}

		public static MarketingItem parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new MarketingItem().mergeFrom(input);
		}

		private static volatile MarketingItem[] _emptyArray;

		public static MarketingItem[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new MarketingItem[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * Four string fields with sparse numbers 1, 10, 14 and 21. An empty string is treated as
	 * absent.
	 */
	public final static class Item extends ExtendableMessageNano<Item> {

		public String id ;
		public String name ;
		public String language ;
		public String metaOfEachType ;

		public Item() {
			super();
			clear();
		}

		public Item clear() {
			id = "";
			name = "";
			language = "";
			metaOfEachType = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!this.id.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
			}
			if (!this.name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(10,
						this.name);
			}
			if (!this.language.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(14,
						this.language);
			}
			if (!this.metaOfEachType.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(21,
						this.metaOfEachType);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!this.id.equals("")) {
				output.writeString(1, this.id);
			}
			if (!this.name.equals("")) {
				output.writeString(10, this.name);
			}
			if (!this.language.equals("")) {
				output.writeString(14, this.language);
			}
			if (!this.metaOfEachType.equals("")) {
				output.writeString(21, this.metaOfEachType);
			}
			super.writeTo(output);
		}

		@Override
		public Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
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
					this.id = input.readString();
					break;
				}
				// 82, 114 and 170 are fields 10, 14 and 21, all length-delimited. For example, 21
				// << 3 | 2 = 170, which needs two varint bytes on the wire.
				case 82: {
					this.name = input.readString();
					break;
				}
				case 114: {
					this.language = input.readString();
					break;
				}
				case 170: {
					this.metaOfEachType = input.readString();
					break;
				}
				}
			}
		}

		public static Item parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Item(), data);
		}

		public static Item parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new Item().mergeFrom(input);
		}

		private static volatile Item[] _emptyArray;

		public static Item[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new Item[0];
					}
				}
			}
			return _emptyArray;
		}
	}
}
