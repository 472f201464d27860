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
 * Container for the nano protobuf messages of this file. Each nested class encodes and decodes its
 * own fields by hand, so the field numbers written here are the wire contract.
 */
public interface Tcntdoc {

    /**
     * Document entry message. Field numbers run from 1 to 30 without 18, then 201, 511 and 1000.
     * Any other field, including field 18, is kept as unknown data and written back out after the
     * known fields.
     */
    final class QQDocItem extends ExtendableMessageNano<QQDocItem> {
        /**
         * Volatile so that the double-checked lock in emptyArray publishes a fully built array.
         */
        private static volatile QQDocItem[] _emptyArray;
        public int coMemberCnt;
        public long convId;
        public long creatorId;
        public byte[] creatorName;
        public byte[] creatorSuffix;
        public int creatorType;
        public byte[] desc;
        public byte[] docShareCode;
        public byte[] docid;
        public int doctype;
        public boolean enableCorpExternal;
        public int externalAuth;
        public QQDocItemExtra extra;
        public byte[] fatherId;
        public byte[] fileId;
        public byte[] formShareUrl;
        public byte[] formUrl;
        public boolean iscreator;
        public boolean isdelete;
        public boolean ishide;
        public long lastModifyId;
        public byte[] lastmodifier;
        public boolean openByUrl;
        public int opents;
        public byte[] prefetchUrl;
        public SearchExtra searchExtra;
        public long size;
        public byte[] title;
        public int updatetimestamp;
        public byte[] url;
        public byte[] wikiSpaceid;
        public byte[] worklogSubTitle;

        /**
         * Every new instance starts from the same defaults that clear() sets, so no field is null
         * except the two nested messages.
         */
        public QQDocItem() {
            clear();
        }

        // Lazily created shared empty array, guarded by double-checked locking.
        public static QQDocItem[] emptyArray() {
            // The first, unlocked check avoids taking the lock once the array exists. The lock is
            // shared by all nano messages, not held per class.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QQDocItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses into a fresh instance, so fields absent from data keep their defaults. Malformed
         * input throws instead of returning a partial object.
         */
        public static QQDocItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QQDocItem(), data);
        }

        /**
         * Resets every field to its default and returns this for chaining. Byte fields go back to
         * the shared empty array rather than null, because the size and write code pass them
         * straight to the encoder.
         */
        public QQDocItem clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            doctype = 0;
            iscreator = false;
            isdelete = false;
            lastmodifier = WireFormatNano.EMPTY_BYTES;
            updatetimestamp = 0;
            opents = 0;
            lastModifyId = 0L;
            docShareCode = WireFormatNano.EMPTY_BYTES;
            creatorId = 0L;
            ishide = false;
            url = WireFormatNano.EMPTY_BYTES;
            prefetchUrl = WireFormatNano.EMPTY_BYTES;
            desc = WireFormatNano.EMPTY_BYTES;
            formUrl = WireFormatNano.EMPTY_BYTES;
            formShareUrl = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            fatherId = WireFormatNano.EMPTY_BYTES;
            openByUrl = false;
            coMemberCnt = 0;
            creatorName = WireFormatNano.EMPTY_BYTES;
            creatorSuffix = WireFormatNano.EMPTY_BYTES;
            creatorType = 0;
            convId = 0L;
            enableCorpExternal = false;
            externalAuth = 0;
            size = 0L;
            wikiSpaceid = WireFormatNano.EMPTY_BYTES;
            // Nested messages are reset to null, not cleared. An instance held elsewhere is left
            // untouched and is no longer reachable from this one.
            searchExtra = null;
            worklogSubTitle = WireFormatNano.EMPTY_BYTES;
            extra = null;
            // Drops any unknown fields kept by an earlier merge.
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so the next getSerializedSize
            // recomputes it.
            cachedSize = -1;
            return this;
        }

        /**
         * Must test exactly the same fields under the same conditions as writeTo. Otherwise the
         * length written ahead of an enclosing message will not match its bytes. The count starts
         * from the superclass size, which covers kept unknown fields.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Arrays.equals compares content, so any zero-length array counts as unset and costs
            // nothing, not just the shared empty instance. For a 3-byte docid the cost is 1 tag
            // byte + 1 length byte + 3 = 5.
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, docid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            // Scalars equal to zero or false are never written, and a reader sees the same
            // default, so zero and absent cannot be told apart. A uint32 value above 2^31 - 1 sits
            // in the int as a negative number and encodes as 5 bytes.
            int doctype = this.doctype;
            if (doctype != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, doctype);
            }
            boolean iscreator = this.iscreator;
            if (iscreator) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, iscreator);
            }
            boolean isdelete = this.isdelete;
            if (isdelete) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(5, isdelete);
            }
            if (!Arrays.equals(lastmodifier, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, lastmodifier);
            }
            int updatetimestamp = this.updatetimestamp;
            if (updatetimestamp != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, updatetimestamp);
            }
            int opents = this.opents;
            if (opents != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(8, opents);
            }
            // A uint64 kept in a long reads as negative above 2^63 - 1 and then encodes as 10
            // bytes.
            long lastModifyId = this.lastModifyId;
            if (lastModifyId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(9, lastModifyId);
            }
            if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(10, docShareCode);
            }
            long creatorId = this.creatorId;
            if (creatorId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(11, creatorId);
            }
            boolean ishide = this.ishide;
            if (ishide) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(12, ishide);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(13, url);
            }
            if (!Arrays.equals(prefetchUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(14, prefetchUrl);
            }
            if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(15, desc);
            }
            if (!Arrays.equals(formUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(16, formUrl);
            }
            if (!Arrays.equals(formShareUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(17, formShareUrl);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(19, fileId);
            }
            if (!Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(20, fatherId);
            }
            boolean openByUrl = this.openByUrl;
            if (openByUrl) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(21, openByUrl);
            }
            int coMemberCnt = this.coMemberCnt;
            if (coMemberCnt != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(22, coMemberCnt);
            }
            if (!Arrays.equals(creatorName, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(23, creatorName);
            }
            if (!Arrays.equals(creatorSuffix, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(24, creatorSuffix);
            }
            int creatorType = this.creatorType;
            if (creatorType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(25, creatorType);
            }
            long convId = this.convId;
            if (convId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(26, convId);
            }
            boolean enableCorpExternal = this.enableCorpExternal;
            if (enableCorpExternal) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(27, enableCorpExternal);
            }
            int externalAuth = this.externalAuth;
            if (externalAuth != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(28, externalAuth);
            }
            long size = this.size;
            if (size != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(29, size);
            }
            if (!Arrays.equals(wikiSpaceid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(30, wikiSpaceid);
            }
            SearchExtra searchExtra = this.searchExtra;
            if (searchExtra != null) {
                // Field 201 has tag 201 * 8 + 2 = 1610, which needs a 2-byte varint. The same
                // holds for tags 4090 (field 511) and 8002 (field 1000).
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(201, searchExtra);
            }
            if (!Arrays.equals(worklogSubTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(511, worklogSubTitle);
            }
            QQDocItemExtra extra = this.extra;
            return extra != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1000, extra) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in ascending field number, the same order in which
            // computeSerializedSize adds them.
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, docid);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, title);
            }
            int doctype = this.doctype;
            if (doctype != 0) {
                codedOutputByteBufferNano.writeUInt32(3, doctype);
            }
            boolean iscreator = this.iscreator;
            if (iscreator) {
                codedOutputByteBufferNano.writeBool(4, iscreator);
            }
            boolean isdelete = this.isdelete;
            if (isdelete) {
                codedOutputByteBufferNano.writeBool(5, isdelete);
            }
            if (!Arrays.equals(lastmodifier, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(6, lastmodifier);
            }
            int updatetimestamp = this.updatetimestamp;
            if (updatetimestamp != 0) {
                codedOutputByteBufferNano.writeUInt32(7, updatetimestamp);
            }
            int opents = this.opents;
            if (opents != 0) {
                codedOutputByteBufferNano.writeUInt32(8, opents);
            }
            long lastModifyId = this.lastModifyId;
            if (lastModifyId != 0) {
                codedOutputByteBufferNano.writeUInt64(9, lastModifyId);
            }
            if (!Arrays.equals(docShareCode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(10, docShareCode);
            }
            long creatorId = this.creatorId;
            if (creatorId != 0) {
                codedOutputByteBufferNano.writeUInt64(11, creatorId);
            }
            boolean ishide = this.ishide;
            if (ishide) {
                codedOutputByteBufferNano.writeBool(12, ishide);
            }
            if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(13, url);
            }
            if (!Arrays.equals(prefetchUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(14, prefetchUrl);
            }
            if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(15, desc);
            }
            if (!Arrays.equals(formUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(16, formUrl);
            }
            if (!Arrays.equals(formShareUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(17, formShareUrl);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(19, fileId);
            }
            if (!Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(20, fatherId);
            }
            boolean openByUrl = this.openByUrl;
            if (openByUrl) {
                codedOutputByteBufferNano.writeBool(21, openByUrl);
            }
            int coMemberCnt = this.coMemberCnt;
            if (coMemberCnt != 0) {
                codedOutputByteBufferNano.writeUInt32(22, coMemberCnt);
            }
            if (!Arrays.equals(creatorName, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(23, creatorName);
            }
            if (!Arrays.equals(creatorSuffix, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(24, creatorSuffix);
            }
            int creatorType = this.creatorType;
            if (creatorType != 0) {
                codedOutputByteBufferNano.writeUInt32(25, creatorType);
            }
            long convId = this.convId;
            if (convId != 0) {
                codedOutputByteBufferNano.writeUInt64(26, convId);
            }
            boolean enableCorpExternal = this.enableCorpExternal;
            if (enableCorpExternal) {
                codedOutputByteBufferNano.writeBool(27, enableCorpExternal);
            }
            int externalAuth = this.externalAuth;
            if (externalAuth != 0) {
                codedOutputByteBufferNano.writeUInt32(28, externalAuth);
            }
            long size = this.size;
            if (size != 0) {
                codedOutputByteBufferNano.writeUInt64(29, size);
            }
            if (!Arrays.equals(wikiSpaceid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(30, wikiSpaceid);
            }
            SearchExtra searchExtra = this.searchExtra;
            if (searchExtra != null) {
                codedOutputByteBufferNano.writeMessage(201, searchExtra);
            }
            if (!Arrays.equals(worklogSubTitle, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(511, worklogSubTitle);
            }
            QQDocItemExtra extra = this.extra;
            if (extra != null) {
                codedOutputByteBufferNano.writeMessage(1000, extra);
            }
            // Unknown fields go last, after all known ones.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Reads until the end of input or an end-group tag; the stream's own limit decides where
         * the input ends.
         */
        public static QQDocItem parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new QQDocItem().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Merges into this instance. A repeated scalar or bytes field overwrites the earlier
         * value, while nested messages are merged field by field into the existing object.
         */
        @Override
        public QQDocItem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // A tag is field number * 8 + wire type. So 10 is field 1 length-delimited (1 * 8
                // + 2), and 24 is field 3 varint (3 * 8 + 0).
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag == 10) {
                        docid = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 18) {
                        title = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 24) {
                        doctype = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 32) {
                        iscreator = codedInputByteBufferNano.readBool();
                    } else if (readTag == 40) {
                        isdelete = codedInputByteBufferNano.readBool();
                    } else if (readTag == 50) {
                        lastmodifier = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 56) {
                        updatetimestamp = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 64) {
                        opents = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 72) {
                        lastModifyId = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 82) {
                        docShareCode = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 88) {
                        creatorId = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 96) {
                        ishide = codedInputByteBufferNano.readBool();
                    } else if (readTag == 106) {
                        url = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 114) {
                        prefetchUrl = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 122) {
                        desc = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 130) {
                        formUrl = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 138) {
                        formShareUrl = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 154) {
                        fileId = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 162) {
                        fatherId = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 168) {
                        openByUrl = codedInputByteBufferNano.readBool();
                    } else if (readTag == 176) {
                        coMemberCnt = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 186) {
                        creatorName = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 194) {
                        creatorSuffix = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 200) {
                        creatorType = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 208) {
                        convId = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 216) {
                        enableCorpExternal = codedInputByteBufferNano.readBool();
                    } else if (readTag == 224) {
                        externalAuth = codedInputByteBufferNano.readUInt32();
                    } else if (readTag == 232) {
                        size = codedInputByteBufferNano.readUInt64();
                    } else if (readTag == 242) {
                        wikiSpaceid = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 1610) {
                        // Created on first sight and reused after that, so a second occurrence of
                        // field 201 merges into the first instead of replacing it.
                        if (searchExtra == null) {
                            searchExtra = new SearchExtra();
                        }
                        // Reads a length prefix, then merges exactly that many bytes into the
                        // nested message.
                        codedInputByteBufferNano.readMessage(searchExtra);
                    } else if (readTag == 4090) {
                        worklogSubTitle = codedInputByteBufferNano.readBytes();
                    } else if (readTag == 8002) {
                        if (extra == null) {
                            extra = new QQDocItemExtra();
                        }
                        codedInputByteBufferNano.readMessage(extra);
                    } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Tag 0 means the input is exhausted.
                    return this;
                }
            }
        }
    }

    /**
     * Sync request message with four varint fields, numbered 1 to 4. All default to zero, and zero
     * fields are not sent.
     */
    final class SyncQQDocListReq extends ExtendableMessageNano<SyncQQDocListReq> {
        private static volatile SyncQQDocListReq[] _emptyArray;
        public int docPlatform;
        public long lastseq;
        public int limit;
        public int type;

        public SyncQQDocListReq() {
            clear();
        }

        // Lazily created shared empty array, guarded by double-checked locking.
        public static SyncQQDocListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncQQDocListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SyncQQDocListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SyncQQDocListReq(), data);
        }

        /**
         * Same reset contract as in QQDocItem: zero values, no unknown fields, and a stale cached
         * size.
         */
        public SyncQQDocListReq clear() {
            lastseq = 0L;
            limit = 0;
            type = 0;
            docPlatform = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Field 4 is added in the return expression. The result must stay in step with writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long lastseq = this.lastseq;
            if (lastseq != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, lastseq);
            }
            int limit = this.limit;
            if (limit != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, limit);
            }
            int type = this.type;
            if (type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, type);
            }
            int docPlatform = this.docPlatform;
            return docPlatform != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, docPlatform) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long lastseq = this.lastseq;
            if (lastseq != 0) {
                codedOutputByteBufferNano.writeUInt64(1, lastseq);
            }
            int limit = this.limit;
            if (limit != 0) {
                codedOutputByteBufferNano.writeUInt32(2, limit);
            }
            int type = this.type;
            if (type != 0) {
                codedOutputByteBufferNano.writeUInt32(3, type);
            }
            int docPlatform = this.docPlatform;
            if (docPlatform != 0) {
                codedOutputByteBufferNano.writeUInt32(4, docPlatform);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static SyncQQDocListReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SyncQQDocListReq().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Same loop as in QQDocItem, with the branch for field 4 inverted. Tag 32 (4 * 8 + 0)
         * falls through to the final else, and every other unmatched tag goes to unknown storage.
         */
        @Override
        public SyncQQDocListReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    lastseq = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 16) {
                    limit = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 24) {
                    type = codedInputByteBufferNano.readUInt32();
                } else if (readTag != 32) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    docPlatform = codedInputByteBufferNano.readUInt32();
                }
            }
        }
    }

    /**
     * Response with no declared fields. Whatever it carries is kept only as unknown data and
     * written back unchanged by the inherited writeTo.
     */
    final class DelQQDocRsp extends ExtendableMessageNano<DelQQDocRsp> {
        private static volatile DelQQDocRsp[] _emptyArray;

        public DelQQDocRsp() {
            clear();
        }

        // Lazily created shared empty array, guarded by double-checked locking.
        public static DelQQDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DelQQDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DelQQDocRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DelQQDocRsp(), data);
        }

        /**
         * With no fields to reset, this only discards unknown data and the cached size.
         */
        public DelQQDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static DelQQDocRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new DelQQDocRsp().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Every tag read is stored as unknown. The loop ends on tag 0, or when storeUnknownField
         * declines an end-group tag.
         */
        @Override
        public DelQQDocRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            int readTag;
            do {
                readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
            } while (super.storeUnknownField(codedInputByteBufferNano, readTag));
            return this;
        }
    }
}
