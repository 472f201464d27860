package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.tencent.wework.foundation.model.pb.Tcntdoc;

public interface EnterpriseDiskAndDocBridgeApi {
    /**
     * Wraps a single optional bool in field 1. Because false is never written, a default instance
     * serializes to zero bytes.
     */
    public static final class BoolValue extends
            ExtendableMessageNano<BoolValue>
    {
        /**
         * The field is volatile so that the unlocked first check in emptyArray only sees a fully
         * built array. Without it, the double-checked locking below would not be reliable.
         */
        private static volatile BoolValue[] _emptyArray;
        public static BoolValue[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Re-checked under the shared lock so that racing threads still end up with the
                // same single instance.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new BoolValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool value = 1;
        public boolean value;

        public BoolValue() {
            // clear() sets every string to "" and every nested message to null, which the
            // null-free equals checks in serialization depend on.
            clear();
        }
        public BoolValue clear() {
            value = false;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is worked out again after a
            // reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Each condition here must match the one in writeTo. If a field is counted but not
            // written, or written but not counted, the size no longer matches the bytes produced.
            int size = super.computeSerializedSize();
            // Proto3-style defaults: false is skipped on the wire, and readers get false back when
            // the field is missing.
            if (value != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, value);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (value != false) {
                output.writeBool(1, value);
            }
            // Stored unknown fields are written last, after the known ones.
            super.writeTo(output);
        }

        @Override
        public BoolValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // mergeFrom never clears first. Scalars take the last value seen, and fields absent
            // from the input keep whatever the object already held.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends this message.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are stored and written back by super.writeTo, so
                        // they survive a round trip. A false result ends parsing of this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        value = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance, so no earlier state is merged in. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static BoolValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new BoolValue(), data);
        }

        public static BoolValue parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads from the current position until readTag returns 0 or an end-group tag stops
            // storeUnknownField. It does not stop on its own at a length limit, so the caller must
            // set one.
            return new BoolValue().mergeFrom(input);
        }
    }

    /**
     * Fields 1 to 4 carry the image data, and fields 1000 and 1001 carry key and cryptType. All
     * are optional, and empty strings and zero numbers are left off the wire.
     */
    public static final class ImagePickerValue extends
            ExtendableMessageNano<ImagePickerValue>
    {
        private static volatile ImagePickerValue[] _emptyArray;
        public static ImagePickerValue[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new ImagePickerValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string url = 1;
        public java.lang.String url;

        // optional int64 width = 2;
        public long width;

        // optional int64 height = 3;
        public long height;

        // optional string type = 4;
        public java.lang.String type;

        // optional string key = 1000;
        public java.lang.String key;

        /**
         * Serialized as int64 field 1001, next to key at 1000. It is written only when non-zero.
         */
        public long cryptType;

        public ImagePickerValue() {
            clear();
        }

        public ImagePickerValue clear() {
            url = "";
            width = 0L;
            height = 0L;
            type = "";
            key = "";
            cryptType = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Every string field must be non-null before serializing, because equals is called on
            // it here and in writeTo. clear() sets them all to "", and a null assigned later would
            // throw a NullPointerException.
            if (!url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            // int64 values are plain varints, so a negative width or height costs 10 bytes on the
            // wire.
            if (width != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, width);
            }
            if (height != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(3, height);
            }
            if (!type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, type);
            }
            if (!key.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1000, key);
            }
            if (cryptType != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1001, cryptType);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            if (width != 0L) {
                output.writeInt64(2, width);
            }
            if (height != 0L) {
                output.writeInt64(3, height);
            }
            if (!type.equals("")) {
                output.writeString(4, type);
            }
            if (!key.equals("")) {
                output.writeString(1000, key);
            }
            if (cryptType != 0L) {
                output.writeInt64(1001, cryptType);
            }
            super.writeTo(output);
        }

        @Override
        public ImagePickerValue mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        url = input.readString();
                        break;
                    }
                    case 16: {
                        width = input.readInt64();
                        break;
                    }
                    case 24: {
                        height = input.readInt64();
                        break;
                    }
                    case 34: {
                        type = input.readString();
                        break;
                    }
                    // 8002 is (1000 << 3) | 2, meaning field 1000 with the length-delimited wire
                    // type. Its varint tag takes two bytes on the wire.
                    case 8002: {
                        key = input.readString();
                        break;
                    }
                    // 8008 is (1001 << 3) | 0, meaning field 1001 as a varint. That is the
                    // cryptType written by writeTo.
                    case 8008: {
                        cryptType = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static ImagePickerValue parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ImagePickerValue(), data);
        }

        public static ImagePickerValue parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ImagePickerValue().mergeFrom(input);
        }
    }

    /**
     * Bools in fields 1 to 3 and a nested ImagePickerValue in field 4. result stays null unless
     * field 4 was set or parsed.
     */
    public static final class OpenCameraResult extends
            ExtendableMessageNano<OpenCameraResult>
    {
        private static volatile OpenCameraResult[] _emptyArray;
        public static OpenCameraResult[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenCameraResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Wire field 1 (tag 8). False is never written, so a reader cannot tell false from absent.
         */
        public boolean hasCameraAuthority;

        // optional bool isCanceled = 2;
        public boolean isCanceled;

        // optional bool isSuccess = 3;
        public boolean isSuccess;

        // optional ImagePickerValue result = 4;
        public ImagePickerValue result;

        public OpenCameraResult() {
            clear();
        }

        public OpenCameraResult clear() {
            hasCameraAuthority = false;
            isCanceled = false;
            isSuccess = false;
            result = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasCameraAuthority != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, hasCameraAuthority);
            }
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, isCanceled);
            }
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, isSuccess);
            }
            if (this.result != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(4, this.result);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasCameraAuthority != false) {
                output.writeBool(1, hasCameraAuthority);
            }
            if (isCanceled != false) {
                output.writeBool(2, isCanceled);
            }
            if (isSuccess != false) {
                output.writeBool(3, isSuccess);
            }
            // The nested size comes from result's own computeSerializedSize, which writeMessage
            // uses as the length prefix.
            if (this.result != null) {
                output.writeMessage(4, this.result);
            }
            super.writeTo(output);
        }

        @Override
        public OpenCameraResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        hasCameraAuthority = input.readBool();
                        break;
                    }
                    case 16: {
                        isCanceled = input.readBool();
                        break;
                    }
                    case 24: {
                        isSuccess = input.readBool();
                        break;
                    }
                    case 34: {
                        // An existing result is reused, not replaced. If field 4 appears more than
                        // once, the later occurrence is merged into the same object instead of
                        // overwriting it.
                        if (result == null) {
                            result = new ImagePickerValue();
                        }
                        input.readMessage(result);
                        break;
                    }
                }
            }
        }

        public static OpenCameraResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new OpenCameraResult(), data);
        }

        public static OpenCameraResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new OpenCameraResult().mergeFrom(input);
        }
    }

    /**
     * docItem (field 1) is a nested Tcntdoc.QQDocItem and is written only when non-null. mainid
     * and content are strings in fields 2 and 3.
     */
    public static final class DiscussParam extends
            ExtendableMessageNano<DiscussParam>
    {
        private static volatile DiscussParam[] _emptyArray;
        public static DiscussParam[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .QQDocItem docItem = 1;
        public Tcntdoc.QQDocItem docItem;

        // optional string mainid = 2;
        public java.lang.String mainid;

        // optional string content = 3;
        public java.lang.String content;

        public DiscussParam() {
            clear();
        }
        public DiscussParam clear() {
            // A null docItem means field 1 is left out entirely, not written as an empty message.
            docItem = null;
            mainid = "";
            content = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (docItem != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, docItem);
            }
            // An empty mainid and a missing one give the same bytes.
            if (!mainid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, mainid);
            }
            if (!content.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, content);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (docItem != null) {
                output.writeMessage(1, docItem);
            }
            if (!mainid.equals("")) {
                output.writeString(2, mainid);
            }
            if (!content.equals("")) {
                output.writeString(3, content);
            }
            super.writeTo(output);
        }

        @Override
        public DiscussParam mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        // As with other nested messages, repeated occurrences of field 1 merge
                        // into one docItem. Fields the later occurrence omits keep their earlier
                        // values.
                        if (docItem == null) {
                            docItem = new Tcntdoc.QQDocItem();
                        }
                        input.readMessage(docItem);
                        break;
                    }
                    case 18: {
                        mainid = input.readString();
                        break;
                    }
                    case 26: {
                        content = input.readString();
                        break;
                    }
                }
            }
        }

        public static DiscussParam parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DiscussParam(), data);
        }

        public static DiscussParam parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DiscussParam().mergeFrom(input);
        }
    }

    /**
     * Only convId, isCanceled and isSuccess are carried. Default values are omitted, so an
     * all-default result encodes as empty.
     */
    public static final class DiscussResult extends
            ExtendableMessageNano<DiscussResult>
    {
        private static volatile DiscussResult[] _emptyArray;
        public static DiscussResult[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Wire field 1 (tag 10), written only when non-empty.
         */
        public java.lang.String convId;

        // optional bool isCanceled = 2;
        public boolean isCanceled;

        // optional bool isSuccess = 3;
        public boolean isSuccess;

        public DiscussResult() {
            clear();
        }
        public DiscussResult clear() {
            convId = "";
            isCanceled = false;
            isSuccess = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty convId is not written and reads back as "".
            if (!convId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, convId);
            }
            if (isCanceled != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, isCanceled);
            }
            if (isSuccess != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, isSuccess);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!convId.equals("")) {
                output.writeString(1, convId);
            }
            if (isCanceled != false) {
                output.writeBool(2, isCanceled);
            }
            if (isSuccess != false) {
                output.writeBool(3, isSuccess);
            }
            super.writeTo(output);
        }

        @Override
        public DiscussResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        convId = input.readString();
                        break;
                    }
                    case 16: {
                        isCanceled = input.readBool();
                        break;
                    }
                    case 24: {
                        isSuccess = input.readBool();
                        break;
                    }
                }
            }
        }

        public static DiscussResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DiscussResult(), data);
        }

        public static DiscussResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DiscussResult().mergeFrom(input);
        }
    }

    /**
     * vid in field 1 and three strings in fields 2 to 4. A vid of 0 is not sent and reads back as
     * 0.
     */
    public static final class ContactPerson extends
            ExtendableMessageNano<ContactPerson>
    {

        private static volatile ContactPerson[] _emptyArray;
        public static ContactPerson[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new ContactPerson[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 vid = 1;
        public long vid;

        //用户名
        // optional string name = 2;
        public java.lang.String name;

        //用户英文名
        public java.lang.String enName;

        //头像地址
        public java.lang.String avatarUrl;

        public ContactPerson() {
            clear();
        }
        public ContactPerson clear() {
            vid = 0L;
            name = "";
            enName = "";
            avatarUrl = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // int64 field 1. A negative vid would take 10 bytes.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, vid);
            }
            // Strings are length-delimited. computeStringSize counts the UTF-8 byte length plus
            // the tag and length prefix, not the char count.
            if (!name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, name);
            }
            if (!enName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, enName);
            }
            if (!avatarUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, avatarUrl);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeInt64(1, vid);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (!enName.equals("")) {
                output.writeString(3, enName);
            }
            if (!avatarUrl.equals("")) {
                output.writeString(4, avatarUrl);
            }
            super.writeTo(output);
        }

        @Override
        public ContactPerson mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        vid = input.readInt64();
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 26: {
                        enName = input.readString();
                        break;
                    }
                    case 34: {
                        avatarUrl = input.readString();
                        break;
                    }
                }
            }
        }

        public static ContactPerson parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ContactPerson(), data);
        }

        public static ContactPerson parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ContactPerson().mergeFrom(input);
        }
    }

    /**
     * successOrNot in field 1 and a repeated list of ContactPerson messages in field 2, which is
     * never null after clear().
     */
    public static final class SelectContactsResult extends
            ExtendableMessageNano<SelectContactsResult>
    {

        private static volatile SelectContactsResult[] _emptyArray;
        public static SelectContactsResult[]
                        emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) {
                        _emptyArray = new SelectContactsResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool successOrNot = 1;
        public boolean successOrNot;

        /**
         * Repeated field 2. Each non-null element is written as its own message with tag 18, and
         * null entries are skipped silently, so they are lost on a round trip.
         */
        public ContactPerson[] selectedContacts;

        public SelectContactsResult() {
            clear();
        }

        public SelectContactsResult clear() {
            successOrNot = false;
            // Every new or cleared instance shares this one zero-length array. It has no slots to
            // write into, so the sharing is never visible through it. Code that adds contacts must
            // assign a new array.
            selectedContacts = ContactPerson.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (successOrNot != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, successOrNot);
            }
            // A null array is tolerated here and serializes like an empty one.
            if (this.selectedContacts != null && this.selectedContacts.length > 0) {
                for (int i = 0; i < this.selectedContacts.length; i++) {
                    ContactPerson element = this.selectedContacts[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (successOrNot != false) {
                output.writeBool(1, successOrNot);
            }
            // The order and null skipping must stay identical to computeSerializedSize above.
            if (this.selectedContacts != null && this.selectedContacts.length > 0) {
                for (int i = 0; i < this.selectedContacts.length; i++) {
                    ContactPerson element = this.selectedContacts[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public SelectContactsResult mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        successOrNot = input.readBool();
                        break;
                    }
                    case 18: {
                        // getRepeatedFieldArrayLength counts how many field-2 entries follow one
                        // after another in the input, then rewinds, so the new array can be sized
                        // in one step. A later, separate run of tag 18 goes through this case
                        // again and appends to what is already there.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.selectedContacts == null ? 0 : this.selectedContacts.length;
                        // Existing entries are kept and the new ones are appended after them. For
                        // example, 2 contacts already present and 3 in this run give an array of
                        // 5, filled at indices 2 to 4.
                        ContactPerson[] newArray = new ContactPerson[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.selectedContacts, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by reading its next tag, which
                        // the count above says is another 18. That tag is consumed here so
                        // readMessage starts on the next body.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ContactPerson();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming the tag after it, so the
                        // outer loop's readTag sees whatever field comes next.
                        newArray[i] = new ContactPerson();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after all elements have been read. If
                        // readMessage throws partway, selectedContacts still holds the previous
                        // array.
                        this.selectedContacts = newArray;
                        break;
                    }
                }
            }
        }

        public static SelectContactsResult parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SelectContactsResult(), data);
        }

        public static SelectContactsResult parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SelectContactsResult().mergeFrom(input);
        }
    }
}
