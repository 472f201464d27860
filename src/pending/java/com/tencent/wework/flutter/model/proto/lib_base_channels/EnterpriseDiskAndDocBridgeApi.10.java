package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.io.IOException;

/**
 * Nested classes here are implicitly public and static, so they can be created without an instance
 * of the interface.
 */
public interface EnterpriseDiskAndDocBridgeApi {


    // @brief 构造文件上传器。
    final class UploadFileParam extends ExtendableMessageNano<UploadFileParam> {
        // @brief 文件上传来源。
        public long sceneType;
        // @brief 所属的空间item，可选，如果非空，则文件将上传到该空间中，如果为空，则上传到个人云盘。
        public QyDiskProto.SpaceItem spaceItem;
        // @brief 要上传的文件，必须为非空。
        public QyDiskProto.FileItem fileItem;

        public UploadFileParam() {
            clear();
        }

        private static volatile UploadFileParam[] _emptyArray;
        /**
         * Builds one shared zero-length array on first use. The volatile field and the second null
         * check under the lock ensure only one instance is published.
         */
        public static UploadFileParam [] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UploadFileParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the whole array into a fresh instance; malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static UploadFileParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UploadFileParam(), data);
        }

        public UploadFileParam clear() {
            sceneType = 0;
            spaceItem = null;
            fileItem = null;
            unknownFieldData = null;
            // -1 marks the cached size as stale, so the next getSerializedSize recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The same fields must be skipped here as in writeTo, in the same order, or the size
            // used for length prefixes will not match the bytes written.
            int size = super.computeSerializedSize();
            // Zero is the default and is left off the wire, so 0 and an absent field parse back
            // the same.
            if (sceneType != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, sceneType);
            }
            if (spaceItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, spaceItem);
            }
            // A null fileItem is left out of the output; the non-null rule stated on the field is
            // not checked here.
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, fileItem);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (sceneType != 0) {
                output.writeInt64(1, sceneType);
            }
            if (spaceItem != null) {
                output.writeMessage(2, spaceItem);
            }
            if (fileItem != null) {
                output.writeMessage(3, fileItem);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public UploadFileParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted, which ends a top-level parse normally.
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1
                    // as a varint, and 18 and 26 are fields 2 and 3 as length-delimited messages.
                    case 8: {
                        sceneType = input.readInt64();
                        break;
                    }
                    case 18: {
                        // An existing instance is merged into rather than replaced, so repeated
                        // occurrences of field 2 combine their contents.
                        if (spaceItem == null) {
                            spaceItem = new QyDiskProto.SpaceItem();
                        }
                        input.readMessage(spaceItem);
                        break;
                    }
                    case 26: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    default: {
                        // Fields this message does not know are kept so that writeTo can emit them
                        // again. A false return means an end-group tag was read, which closes this
                        // message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }


        /**
         * Reads from the current stream position until tag 0 or an end-group tag, starting from a
         * cleared instance.
         */
        public static UploadFileParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UploadFileParam().mergeFrom(input);
        }
    }

    /**
     * Holds four scalar fields and one nested message; scalar fields at their defaults are not
     * serialized.
     */
    final class CreateTencentOfficeParam extends ExtendableMessageNano<CreateTencentOfficeParam> {
        public String fatherId;
        public String spaceId;
        public boolean showRightCustomButton;
        public String rightCustomButtonText;
        public FlutterEnterpriseDisk.CreateMenuActionTypeForPegion type;

        public CreateTencentOfficeParam() {
            clear();
        }

        private static volatile CreateTencentOfficeParam[] _emptyArray;
        public static CreateTencentOfficeParam [] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateTencentOfficeParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CreateTencentOfficeParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new CreateTencentOfficeParam(), data);
        }

        public CreateTencentOfficeParam clear() {
            // Strings are reset to empty rather than null because computeSerializedSize and
            // writeTo call equals on them and would throw on null.
            fatherId = "";
            spaceId = "";
            showRightCustomButton = false;
            rightCustomButtonText = "";
            // type stays null until field 5 is read; nothing is written for it while null.
            type = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings are omitted, so an empty fatherId and a missing one cannot be told
            // apart after parsing.
            if (!fatherId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, fatherId);
            }
            if (!spaceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, spaceId);
            }
            if (showRightCustomButton) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, showRightCustomButton);
            }
            if (!rightCustomButtonText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, rightCustomButtonText);
            }
            if (type != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, type);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!fatherId.equals("")) {
                output.writeString(1, fatherId);
            }
            if (!spaceId.equals("")) {
                output.writeString(2, spaceId);
            }
            if (showRightCustomButton) {
                output.writeBool(3, showRightCustomButton);
            }
            if (!rightCustomButtonText.equals("")) {
                output.writeString(4, rightCustomButtonText);
            }
            if (type != null) {
                output.writeMessage(5, type);
            }
            super.writeTo(output);
        }

        @Override
        public CreateTencentOfficeParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    // 10, 18 and 34 are string fields 1, 2 and 4; 24 is field 3 as a varint; 42 is
                    // field 5 as a nested message.
                    case 10: {
                        fatherId = input.readString();
                        break;
                    }
                    case 18: {
                        spaceId = input.readString();
                        break;
                    }
                    case 24: {
                        showRightCustomButton = input.readBool();
                        break;
                    }
                    case 34: {
                        rightCustomButtonText = input.readString();
                        break;
                    }
                    case 42: {
                        if (type == null) {
                            type = new FlutterEnterpriseDisk.CreateMenuActionTypeForPegion();
                        }
                        input.readMessage(type);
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


        public static CreateTencentOfficeParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CreateTencentOfficeParam().mergeFrom(input);
        }
    }

    /**
     * Carries one optional nested result; the message is empty on the wire while
     * createMenuActionPbResult is null.
     */
    final class ShowCreateMenuResult extends ExtendableMessageNano<ShowCreateMenuResult> {
        public ShowCreateMenuResult() {
            clear();
        }

        public FlutterEnterpriseDisk.CreateMenuActionPbResult createMenuActionPbResult;

        private static volatile ShowCreateMenuResult[] _emptyArray;
        public static ShowCreateMenuResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShowCreateMenuResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShowCreateMenuResult parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ShowCreateMenuResult(), data);
        }

        public ShowCreateMenuResult clear() {
            createMenuActionPbResult = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (createMenuActionPbResult != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, createMenuActionPbResult);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (createMenuActionPbResult != null) {
                output.writeMessage(1, createMenuActionPbResult);
            }
            super.writeTo(output);
        }

        @Override
        public ShowCreateMenuResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    case 10: {
                        if (createMenuActionPbResult == null) {
                            createMenuActionPbResult = new FlutterEnterpriseDisk.CreateMenuActionPbResult();
                        }
                        input.readMessage(createMenuActionPbResult);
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


        public static ShowCreateMenuResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShowCreateMenuResult().mergeFrom(input);
        }
    }

    /**
     * Pairs a nested shareObject (field 1) with a url string (field 2); either may be absent.
     */
    final class ShareDetailStatisticsData extends ExtendableMessageNano<ShareDetailStatisticsData> {
        public ShareDetailStatisticsData() {
            clear();
        }

        // 分享详情
        public QyDiskProto.ShareObject shareObject;
        // 处理完成后的URL
        public String url;

        private static volatile ShareDetailStatisticsData[] _emptyArray;
        public static ShareDetailStatisticsData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareDetailStatisticsData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ShareDetailStatisticsData parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new ShareDetailStatisticsData(), data);
        }

        public ShareDetailStatisticsData clear() {
            shareObject = null;
            // url defaults to empty so the equals checks below never see null.
            url = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (shareObject != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, shareObject);
            }
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, url);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (shareObject != null) {
                output.writeMessage(1, shareObject);
            }
            if (!url.equals("")) {
                output.writeString(2, url);
            }
            super.writeTo(output);
        }

        @Override
        public ShareDetailStatisticsData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    case 10: {
                        if (shareObject == null) {
                            shareObject = new QyDiskProto.ShareObject();
                        }
                        input.readMessage(shareObject);
                        break;
                    }
                    case 18: {
                        url = input.readString();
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


        public static ShareDetailStatisticsData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareDetailStatisticsData().mergeFrom(input);
        }
    }


    /**
     * fileItem (field 1) and fileItemList (field 2) are encoded independently of each other.
     */
    final class InterceptFileSelectParam extends ExtendableMessageNano<InterceptFileSelectParam> {

        // @brief 被选中的单文件，不为空时，则忽略fileItemList数据
        public QyDiskProto.FileItem fileItem;

        // @brief 被选中的多文件， 仅fileItem为空时，该数组才生效。
        public QyDiskProto.FileItem[] fileItemList;

        public InterceptFileSelectParam() {
            clear();
        }

        private static volatile InterceptFileSelectParam[] _emptyArray;
        public static InterceptFileSelectParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InterceptFileSelectParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static InterceptFileSelectParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new InterceptFileSelectParam(), data);
        }

        public InterceptFileSelectParam clear() {
            fileItem = null;
            // Starts as the shared empty array rather than null, so length can be read right after
            // clear. The null checks below still cover a field set to null later.
            fileItemList = QyDiskProto.FileItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (fileItem != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, fileItem);
            }
            // Null elements are skipped, so they disappear after a round trip and the parsed array
            // can be shorter than the one written.
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both fields are written when both are set; giving fileItem precedence over
            // fileItemList is left to whoever reads this message.
            if (fileItem != null) {
                output.writeMessage(1, fileItem);
            }
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public InterceptFileSelectParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    case 10: {
                        if (fileItem == null) {
                            fileItem = new QyDiskProto.FileItem();
                        }
                        input.readMessage(fileItem);
                        break;
                    }
                    case 18: {
                        // Counts how many field-2 entries follow back to back with tag 18, so the
                        // array is grown once per run rather than once per element. The read
                        // position is restored afterwards, leaving the first entry next to be
                        // read.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries are appended after any items already present, so merging
                        // keeps earlier ones. For example, 2 existing items plus a run of 3 gives
                        // an array of 5 with the new items at indexes 2 to 4.
                        int i = fileItemList == null ? 0 : fileItemList.length;
                        QyDiskProto.FileItem[] newArray = new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileItemList, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by a tag already known to repeat
                        // this field, so that tag is consumed here. The tag after the last entry
                        // belongs to the outer loop.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new QyDiskProto.FileItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new QyDiskProto.FileItem();
                        input.readMessage(newArray[i]);
                        fileItemList = newArray;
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

        public static InterceptFileSelectParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InterceptFileSelectParam().mergeFrom(input);
        }
    }

    /**
     * Field 1 repeats once per file; fields 2 and 3 are booleans with opposite defaults.
     */
    final class FileItemListParam extends ExtendableMessageNano<FileItemListParam> {
        public FileItemListParam() {
            clear();
        }

        // @brief 文件列表
        public QyDiskProto.FileItem[] fileItemList;

        // @brief 是否是相册里的视频
        public boolean isFromAlbum;

        // @brief 是否需要过滤标明为不能分享到微信的文件
        public boolean canShareToWechat;

        private static volatile FileItemListParam[] _emptyArray;
        public static FileItemListParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileItemListParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FileItemListParam parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new FileItemListParam(), data);
        }

        public FileItemListParam clear() {
            fileItemList = QyDiskProto.FileItem.emptyArray();
            isFromAlbum = false;
            // Defaults to true, unlike the other booleans, so a message with no field 3 parses as
            // true.
            canShareToWechat = true;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each element is written as its own field-1 entry, one length-prefixed message per
            // item.
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (isFromAlbum) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isFromAlbum);
            }
            // Only false is written, because true is the default; a false value costs two bytes,
            // tag 24 and value 0.
            if (!canShareToWechat) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, canShareToWechat);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (fileItemList != null && fileItemList.length > 0) {
                for (int i = 0; i < fileItemList.length; i++) {
                    QyDiskProto.FileItem element = fileItemList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (isFromAlbum) {
                output.writeBool(2, isFromAlbum);
            }
            if (!canShareToWechat) {
                output.writeBool(3, canShareToWechat);
            }
            super.writeTo(output);
        }

        @Override
        public FileItemListParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch(tag) {
                    case 10: {
                        // Same run counting as for tag 10: consecutive field-1 entries are counted
                        // and the read position is restored.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = fileItemList == null ? 0 : fileItemList.length;
                        // Appends to existing items, so parsing into a non-empty instance extends
                        // the list instead of replacing it.
                        QyDiskProto.FileItem[] newArray = new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fileItemList, 0, newArray, 0, i);
                        }
                        // Consumes the repeated tag between entries; the one after the last entry
                        // is read by the outer loop.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new QyDiskProto.FileItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new QyDiskProto.FileItem();
                        input.readMessage(newArray[i]);
                        fileItemList = newArray;
                        break;
                    }
                    // 16 and 24 are varint fields 2 and 3; readBool treats any nonzero value as
                    // true.
                    case 16: {
                        isFromAlbum = input.readBool();
                        break;
                    }
                    case 24: {
                        canShareToWechat = input.readBool();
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


        public static FileItemListParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileItemListParam().mergeFrom(input);
        }
    }
}
