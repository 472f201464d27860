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
     * Request message with repeated fileInfo (field 1), sceneInfo (2), checkType (3), outChat (4)
     * and onlineFile (5). Each has* flag records that a scalar was set or parsed, so that even its
     * default value is written.
     */
    public final class ContentDLPTransReq extends ExtendableMessageNano<ContentDLPTransReq>{
        public boolean hasCheckType;
        public boolean hasOutChat;
        public boolean hasOnlineFile;
        public Crtxcgi.CheckFileInfo fileInfo[];
        public Crtxcgi.CheckSceneInfo sceneInfo;
        public int checkType;
        public boolean outChat;
        public boolean onlineFile;

        public ContentDLPTransReq() {
        	clear();
        }
        private static volatile ContentDLPTransReq[] _emptyArray;
        /**
         * Returns one shared zero-length array. Double-checked locking on the volatile field
         * creates it only once across threads.
         */
        public static ContentDLPTransReq[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new ContentDLPTransReq[0];
              }
            }
          }
          return _emptyArray;
        }
        public static ContentDLPTransReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed
            // message.
            return MessageNano.mergeFrom(new ContentDLPTransReq(), data);
        }

        public ContentDLPTransReq clear() {
            fileInfo = Crtxcgi.CheckFileInfo.emptyArray();
            sceneInfo = null;
            // checkType defaults to 1, not 0. computeSerializedSize and writeTo compare against
            // this value.
            checkType = 1;
            hasCheckType = false;
            outChat = false;
            hasOutChat = false;
            onlineFile = false;
            hasOnlineFile = false;
            unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped here and in writeTo alike, so the computed size matches the
            // bytes written.
            if (fileInfo != null && fileInfo.length > 0) {
              for (int i = 0; i < fileInfo.length; i++) {
                Crtxcgi.CheckFileInfo element = fileInfo[i];
                if (element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
              }
            }
            if (sceneInfo != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(2, sceneInfo);
            }
            // A checkType of 1 is sent only when hasCheckType marks it as set. This test must stay
            // identical to the one in writeTo.
            if (checkType != 1 || hasCheckType) {
              size += CodedOutputByteBufferNano.computeInt32Size(3, checkType);
            }
            // true is always written. false is written only when hasOutChat is set.
            if (hasOutChat || outChat) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, outChat);
            }
            if (hasOnlineFile || onlineFile) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, onlineFile);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (fileInfo != null && fileInfo.length > 0) {
              for (int i = 0; i < fileInfo.length; i++) {
                Crtxcgi.CheckFileInfo element = fileInfo[i];
                if (element != null) {
                  output.writeMessage(1, element);
                }
              }
            }
            if (sceneInfo != null) {
              output.writeMessage(2, sceneInfo);
            }
            if (checkType != 1 || hasCheckType) {
              output.writeInt32(3, checkType);
            }
            if (hasOutChat || outChat) {
                output.writeBool(4, outChat);
            }
            if (hasOnlineFile || onlineFile) {
                output.writeBool(5, onlineFile);
            }
            // Unknown fields kept from parsing are written after the known fields.
            super.writeTo(output);
        }

        public static ContentDLPTransReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new ContentDLPTransReq().mergeFrom(input);
        }
        @Override
        public ContentDLPTransReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                  return this;
                // Tag 10 is field 1, length-delimited ((1 << 3) | 2).
                case 10: {
                  // Counts the consecutive tag-10 entries ahead so the array grows only once.
                  // Existing entries stay in front, so a second merge appends instead of
                  // replacing. For example, 2 held plus 3 on the wire gives length 5, with the new
                  // entries at indices 2 to 4.
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                  int i = fileInfo == null ? 0 : fileInfo.length;
                  Crtxcgi.CheckFileInfo newArray[] =
                      new Crtxcgi.CheckFileInfo[i + arrayLength];
                  if (i != 0) {
                    System.arraycopy(fileInfo, 0, newArray, 0, i);
                  }
                  // Each element except the last is followed by its repeated tag, which is
                  // consumed here. The tag after the last element is left for the outer loop to
                  // read.
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = new Crtxcgi.CheckFileInfo();
                    input.readMessage(newArray[i]);
                    input.readTag();
                  }
                  newArray[i] = new Crtxcgi.CheckFileInfo();
                  input.readMessage(newArray[i]);
                  fileInfo = newArray;
                  break;
                }
                case 18: {
                  // A second tag 18 merges into the existing sceneInfo instead of replacing it.
                  if (sceneInfo == null) {
                    sceneInfo = new Crtxcgi.CheckSceneInfo();
                  }
                  input.readMessage(sceneInfo);
                  break;
                }
                // Tag 24 is field 3 as a varint ((3 << 3) | 0).
                case 24: {
                  int position = input.getPosition();
                  int value = input.readInt32();
                  // Only 1, 2 and 3 are taken as checkType. Any other number leaves checkType and
                  // hasCheckType untouched. It is rewound and kept with the unknown fields so that
                  // it survives re-serialization.
                  switch (value) {
                    case 1:
                    case 2:
                    case 3:
                      checkType = value;
                      hasCheckType = true;
                      break;
                    default:
                      // Unknown enum value: keep it as an unknown field
                      input.rewindToPosition(position);
                      storeUnknownField(input, tag);
                      break;
                  }
                  break;
                }
                case 32: {
                  outChat = input.readBool();
                  hasOutChat = true;
                  break;
                }
                case 40: {
                  onlineFile = input.readBool();
                  hasOnlineFile = true;
                  break;
                }
                default: {
                  // storeUnknownField returns false on an end-group tag, which ends this message.
                  if (!super.storeUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
              }
            }
          }
    }
    /**
     * Response carrying repeated items in field 1. An empty array writes nothing.
     */
    public final class QyRenewFileExpireRsp extends ExtendableMessageNano<QyRenewFileExpireRsp>{
    	public RenewFileExpirationItem[] items;
    	public QyRenewFileExpireRsp() {
        	clear();
        }
    	private static volatile QyRenewFileExpireRsp[] _emptyArray;
        public static QyRenewFileExpireRsp[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new QyRenewFileExpireRsp[0];
              }
            }
          }
          return _emptyArray;
        }
        public static QyRenewFileExpireRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyRenewFileExpireRsp(), data);
        }
        public QyRenewFileExpireRsp clear() {
        	items = RenewFileExpirationItem.emptyArray();
        	unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
                RenewFileExpirationItem element = items[i];
                if (element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
              }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
                RenewFileExpirationItem element = items[i];
                if (element != null) {
                  output.writeMessage(1, element);
                }
              }
            }
            super.writeTo(output);
        }

        public static QyRenewFileExpireRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new QyRenewFileExpireRsp().mergeFrom(input);
        }
        @Override
        public QyRenewFileExpireRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                case 10: {
                  // Same single-growth append as for fileInfo. Earlier items are kept and new ones
                  // go after them.
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                  int i = items == null ? 0 : items.length;
                  RenewFileExpirationItem newArray[] =
                      new RenewFileExpirationItem[i + arrayLength];
                  if (i != 0) {
                    System.arraycopy(items, 0, newArray, 0, i);
                  }
                  // The tag between consecutive items is consumed here. The tag after the last
                  // item goes back to the outer loop.
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = new RenewFileExpirationItem();
                    input.readMessage(newArray[i]);
                    input.readTag();
                  }
                  newArray[i] = new RenewFileExpirationItem();
                  input.readMessage(newArray[i]);
                  items = newArray;
                  break;
                }
                default: {
                  if (!super.storeUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
              }
            }
          }
    }
    /**
     * Response carrying repeated items in field 1. An empty array writes nothing.
     */
    public final class QyCheckFileExpireRsp extends ExtendableMessageNano<QyCheckFileExpireRsp>{
    	public CheckFileExpiredItem[] items;
    	
    	public QyCheckFileExpireRsp() {
        	clear();
        }
    	private static volatile QyCheckFileExpireRsp[] _emptyArray;
        public static QyCheckFileExpireRsp[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new QyCheckFileExpireRsp[0];
              }
            }
          }
          return _emptyArray;
        }
        
        public static QyCheckFileExpireRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyCheckFileExpireRsp(), data);
        }
        public QyCheckFileExpireRsp clear() {
        	items = CheckFileExpiredItem.emptyArray();
        	unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
                CheckFileExpiredItem element = items[i];
                if (element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
              }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null && items.length > 0) {
              for (int i = 0; i < items.length; i++) {
            	  CheckFileExpiredItem element = items[i];
                if (element != null) {
                  output.writeMessage(1, element);
                }
              }
            }
            super.writeTo(output);
        }

        public static QyCheckFileExpireRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new QyCheckFileExpireRsp().mergeFrom(input);
        }
        @Override
        public QyCheckFileExpireRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                case 10: {
                  // Counts the consecutive tag-10 entries so the array is resized once. Items
                  // already held are copied to the front.
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                  int i = items == null ? 0 : items.length;
                  CheckFileExpiredItem newArray[] =
                		  new CheckFileExpiredItem[i + arrayLength];
                  if (i != 0) {
                    System.arraycopy(items, 0, newArray, 0, i);
                  }
                  // Tags between items are read here. The tag following the last item is read by
                  // the outer loop.
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = new CheckFileExpiredItem();
                    input.readMessage(newArray[i]);
                    input.readTag();
                  }
                  newArray[i] = new CheckFileExpiredItem();
                  input.readMessage(newArray[i]);
                  items = newArray;
                  break;
                }
                default: {
                  if (!super.storeUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
              }
            }
          }
    }
    
    /**
     * Item with storeId (field 1, bytes) and status (field 2, varint). The has* flags force
     * default values onto the wire.
     */
    public final class RenewFileExpirationItem extends ExtendableMessageNano<RenewFileExpirationItem> {
        public boolean hasStoreId;
        public boolean hasStatus;
        public byte[] storeId;

        private static volatile RenewFileExpirationItem[] _emptyArray;

        public RenewFileExpirationItem() {
            clear();
        }


        public int status;
        public static RenewFileExpirationItem[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new RenewFileExpirationItem[0];
              }
            }
          }
          return _emptyArray;
        }
        public static RenewFileExpirationItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RenewFileExpirationItem(), data);
        }
        public RenewFileExpirationItem clear() {
        	// The shared empty array stands for "no storeId". It is compared by content, not
        	// identity, when writing.
        	storeId = WireFormatNano.EMPTY_BYTES;
        	hasStoreId = false;
        	status = 0;
        	hasStatus = false;
        	unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty storeId is written only when hasStoreId is set. Any non-empty content is
            // always written.
            if (hasStoreId
                    || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, storeId);
            }
            // A status of 0 is written only when hasStatus is set.
            if (status != 0 || hasStatus) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
              }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (hasStoreId
                    || !Arrays.equals(storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, storeId);
            }
            if (status != 0 || hasStatus) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }

        public static RenewFileExpirationItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new RenewFileExpirationItem().mergeFrom(input);
        }
        @Override
        public RenewFileExpirationItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                case 10: {
                	storeId = input.readBytes();
                	hasStoreId = true;
                  break;
                }
                // Tag 16 is field 2 as a varint ((2 << 3) | 0).
                case 16: {
                  int position = input.getPosition();
                  int value = input.readInt32();
                  // Only 0, 1 and 2 are taken as status. Other numbers leave status unchanged and
                  // are stored as unknown fields after rewinding.
                  switch (value) {
                    case 0:
                    case 1:
                    case 2:
                      status = value;
                      hasStatus = true;
                      break;
                    default:
                      // Unknown enum value: keep it as an unknown field
                      input.rewindToPosition(position);
                      storeUnknownField(input, tag);
                      break;
                  }
                  break;
                }
                default: {
                  if (!super.storeUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
              }
            }
          }
    }
    /**
     * Request with corpId (1) and vid (2) as uint64 and a repeated storeId (3) of byte strings.
     */
    public final class QyRenewFileExpireReq extends ExtendableMessageNano<QyRenewFileExpireReq>{
    	
    	public long corpId;
    	public long vid;
    	public byte[][] storeId;
    	public boolean hasCorpId;
    	public boolean hasVid;
    	public QyRenewFileExpireReq() {
        	clear();
        }
    	private static volatile QyRenewFileExpireReq[] _emptyArray;
    	
        public static QyRenewFileExpireReq[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new QyRenewFileExpireReq[0];
              }
            }
          }
          return _emptyArray;
        }
        
        public static QyRenewFileExpireReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QyRenewFileExpireReq(), data);
        }
        public QyRenewFileExpireReq clear() {
        	corpId = 0;
        	hasCorpId = false;
        	vid = 0;
        	hasVid = false;
        	// Starts as the shared zero-length array, so an unset list writes nothing.
        	storeId = WireFormatNano.EMPTY_BYTES_ARRAY;
        	unknownFieldData = null;
            cachedSize = -1;
        	return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpId != 0 || hasCorpId) {
                // Encoded as an unsigned varint, so a negative long takes 10 bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
              }
        	 if (vid != 0 || hasVid) {
                 size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
             }
        	 // Null entries are neither counted nor sized, matching writeTo, which skips them too.
        	 if (storeId != null && storeId.length > 0) {
                 int dataSize = 0;
                 int dataCount = 0;
                 for (int i = 0; i < storeId.length; i++) {
                     byte[] element = storeId[i];
                     if (element != null) {
                       dataCount++;
                       dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                     }
                 }
                 size += dataSize;
                 // Each element carries its own one-byte tag 26 (the list is not packed). For
                 // example, two 5-byte ids give (1 + 5) * 2 + 2 = 14 bytes.
                 size += 1 * dataCount;
               }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (corpId != 0 || hasCorpId) {
                output.writeUInt64(1, corpId);
            }
        	if (vid != 0 || hasVid) {
                output.writeUInt64(2, vid);
            }
        	if (storeId != null && storeId.length > 0) {
                for (int i = 0; i < storeId.length; i++) {
                	byte[] element = storeId[i];
                  if (element != null) {
                    // Each non-null id goes out under its own tag for field 3.
                    output.writeBytes(3, element);
                  }
                }
              }
            super.writeTo(output);
        }

        public static QyRenewFileExpireReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
          return new QyRenewFileExpireReq().mergeFrom(input);
        }
        @Override
        public QyRenewFileExpireReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  return this;
                case 8: {
                	corpId = input.readUInt64();
                	hasCorpId = true;
                  break;
                }
                case 16: {
                	vid = input.readUInt64();
                	hasVid = true;
                  break;
                }
                // Tag 26 is field 3, length-delimited ((3 << 3) | 2).
                case 26: {
                  // Counts the consecutive tag-26 entries so the array grows once. Ids already
                  // held are kept in front.
                  int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                  int i = storeId == null ? 0 : storeId.length;
                  byte newArray[][] = new byte[i + arrayLength][];
                  if (i != 0) {
                    System.arraycopy(storeId, 0, newArray, 0, i);
                  }
                  // The tag before every id except the first is consumed here. The tag after the
                  // last id is left to the outer loop.
                  for (; i < newArray.length - 1; i++) {
                    newArray[i] = input.readBytes();
                    input.readTag();
                  }
                  newArray[i] = input.readBytes();
                  storeId = newArray;
                  break;
                }
                default: {
                  if (!super.storeUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
              }
            }
          }
    }
}
