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

public interface DocCommentProto {

    /**
     * 评论的适用版本
     */
    public static final int kListGroup       = 0;//支持查看所有分组
    public static final int kListComment     = 1;//支持查看评论列表
    public static final int kListAll         = 2;//支持查看所有
    public static final int kListOneGroup    = 3;//支持查看分组
    public static final int kListDiscussion  = 4;//支持查看回复列表

    // 评论属性
    public static final int kUnknown         = 0;
    /**
     * kMain and kNew both equal 1, and kUnknown and kOld both equal 0. The group a value is read
     * under decides its meaning, since these cannot be told apart by value alone.
     */
    public static final int kMain            = 1;
    public static final int kLevel1          = 2; // 一级评论
    public static final int kLevel2          = 3; // 二级评论
    public static final int kLevel3          = 4; // 三级评论
    public static final int kNew             = 1; // 新评论
    public static final int kOld             = 0; // 旧评论

    // 回复属性
    public static final int kInvalid         = 0;

    // 文档内容位置
    public static final int kDocContent      = 0;
    public static final int kDocAt           = 1;

    // 文档类型
    public static final int kTopicWedocWord  = 0; // 企业文档，文字文档
    public static final int kTopicWedocExcel = 1; // 企业文档，表格文档
    /**
     * Values in this group are not contiguous: 9 is listed between 1 and 3, and 2 and 6 are not
     * assigned here.
     */
    public static final int kWedocJournal    = 9;
    public static final int kTopicBlackBoard = 3;
    public static final int kWedriveMsg      = 4;
    public static final int kWedriveFile     = 5; // 微盘文件
    public static final int kWedocMsg        = 7;
    public static final int kFileEmoji       = 8;
    public static final int kTopicFormcolJournal = 10;
    public static final int kSmartSheet      = 11;
    public static final int kTopicWedocMind  = 12; //思维导图
    public static final int kTopicWedocFlow  = 13;// 流程图

    /**
     * These reuse numbers from the document type group: 5 is also kWedriveFile and 7 is also
     * kWedocMsg. Read them only in the context of their own group.
     */
    public static final int kWedriveMsg_RECALL   = 5; // 已撤回的消息
    public static final int kWedriveMsg_DELETED  = 6; // 已删除的消息
    public static final int kWedriveMsg_NORMAL   = 7; // 有效消息

    /**
     * 10 is listed before 9 and 11, and 9 also equals kWedocJournal.
     */
    public static final int kWedocMsg_VID        = 10; // 文档消息
    public static final int kWedocMsg_NORMAL     = 9;  // 文档消息
    public static final int kWedocMsg_TOP        = 11; // 文档置顶消息
    /**
     * kTopicWiki continues the document type numbering after kTopicWedocFlow (13).
     */
    public static final int kTopicWiki = 14;
    // 评论动作
    public static final int kCommentAdd          = 1;
    public static final int kCommentEdit         = 2;
    public static final int kCommentDel          = 3;
    public static final int kCommentRead         = 4;
    public static final int kCommentLike         = 5;
    public static final int kCommentUnlike       = 6;
    public static final int kCommentArchive      = 7;
    public static final int kCommentUnarchive    = 8;
    public static final int kCommentReadSum      = 9; // 获得已读阅读数
    public static final int kCommentSum          = 10; // 获得评论总数

    // emoji action
    public static final int kEmojiInvalid        = 0;
    public static final int kEmojiCommentAdd     = 1;
    public static final int kEmojiCommentGet     = 2;
    public static final int kEmojiCommentDel     = 3;

    // 消息类型
    public static final int kDocMessageTypeUnknown           = 0;
    public static final int kDocMessageTypeText              = 1;  // 纯文本消息
    public static final int kDocMessageTypeComment           = 2;  // 文档评论消息
    public static final int kDocMessageTypeMention           = 3;  // 文档提及消息
    public static final int kDocMessageTypeCreate            = 4;  // 创建文档消息
    public static final int kDocMessageTypeDateRemind        = 5;  // 文档日期提醒消息
    /**
     * Kept with the document message types, though its value sits between
     * kMessageExtAuthSettingExpire (13) and kMessageImport (15).
     */
    public static final int kDocMessageTypeRefComment        = 14; // 文档引用评论消息

    public static final int kDocMessageEditNotify            = 6;  // 文档编辑通知消息
    public static final int kDocMessageTask                  = 7;  // 文档任务消息
    public static final int kDocMessageInvite                = 8;  // 文档邀请消息
    public static final int kDocMessageFunctionalComment     = 9;  // 功能评论消息

    public static final int kMessageApplyAuth                = 10;  // 申请权限消息
    public static final int kMessageApplyTransfer            = 11;  // 申请转移拥有者消息
    public static final int kMessageApproveTransfer          = 12;  // 审批转移拥有者消息
    public static final int kMessageExtAuthSettingExpire     = 13;  // 外部权限消息
                                                                    // 14为kDocMessageTypeRefComment
    public static final int kMessageImport                   = 15;
    public static final int kMessageExtAuthHint              = 16;  // 外部权限提示消息
    public static final int kMessageFormBatchAutoSet         = 17;

    public static final int kMessageFormAnswerSubmit         = 18;  // 提交答案
    public static final int kMessageFormAnswerSummary        = 19;  // 提交答案汇总
    public static final int kMessageFormRepeatFill           = 20;  // 重复填写
    public static final int kMessageFormExceedCapacity       = 21;  // 填满收集表
    public static final int kMessageFormComment              = 22;  // 填表评论
    public static final int kMessageFormRemind               = 23;  // 自动催办
    public static final int kMessageFormManualRemind         = 24;  // 手动催办
    public static final int kMessageFormAddManager           = 25;  // 添加管理员

    /**
     * 26 is not assigned between kMessageFormAddManager and this value.
     */
    public static final int kMessageUniversal                = 27;  // 通用消息
    public static final int kMessageUniversalDetail          = 28;  // 通用消息(详细通知)
    public static final int kMessageTopMessage               = 29;  // 文档置顶消息
    public static final int kMessageIconTextMessage          = 30;  // 图文卡片消息
    public static final int kMessageCommonIconRichTextMessage = 31; // 图文富文本卡片

    public static final int kMessageSmartSheetAutomation      = 32; //智能表格自动化消息卡片

    public static final int kMessageDocCapacity              = 33;  // 文档容量

    /**
     * 6 and 8 also appear as message types (kDocMessageEditNotify and kDocMessageInvite), so
     * meaning depends on which group is being read.
     */
    public static final int kFormcolAnswer                   = 6;   //收集表答案
    public static final int kFormcolSubmitter                = 8;   //收集表提交人

    // 库容量限制类型
    public static final int kDiskCapacityLimitMember = 1; // 成员级容量限制
    public static final int kDiskCapacityLimitCorp = 2;   // 企业级容量限制

    //动作链接类型
    public static final int kActionButtonUnspecified = 0;
    public static final int kActionButtonLink = 1;

    // 动作类型
    public static final int ActionType_Default = 0;
    public static final int ActionType_H5 = 1;
    public static final int ActionType_Page = 2;

    // 按钮样式
    public static final int ButtonStyle_Default = 0;
    public static final int ButtonStyle_1 = 1;
    public static final int ButtonStyle_2 = 2;
    public static final int ButtonStyle_3 = 3;
    public static final int ButtonStyle_4 = 4;

    // 原生动作页面
    public static final int Native_ActionPage_Default = 0;
    public static final int Native_ActionPage_DocCapacityBuy = 1;
    public static final int Native_ActionPage_ContactDocOwner = 2;
    public static final int Native_ActionPage_CopyDocLink = 3;
    public static final int Native_ActionPage_DocAdvanceApplyUse = 4;

    // 链接类型
    public static final int kLinkTypeUnspecified = 0;
    public static final int kLinkTypePlain = 1;
    public static final int kLinkTypeRef = 2;

    //元素类型
    public static final int kBasicValueTypeUnspecified = 0;
    public static final int kBasicValueTypeText = 1;         //文本
    public static final int kBasicValueTypeNumber = 2;       //数字
    public static final int kBasicValueTypeUrl = 3;          //链接
    public static final int kBasicValueTypeDateTime = 4;     //日期
    public static final int kBasicValueTypeUser = 5;
    public static final int kBasicValueTypeReference = 6;
    public static final int kBasicValueTypeImage = 7;
    public static final int kBasicValueTypeFile = 8;
    public static final int kBasicValueTypePhoneNumber = 9;

    public static final int kDateTimeTypeUnknown = 0;
    public static final int kDateTimeTypeDate = 1;          //日期类型
    public static final int kDateTimeTypeDateRange = 2;     //时间区间类型
    public static final int kDateTimeTypeToday = 3;         //今天
    public static final int kDateTimeTypeTomorrow = 4;      //明天
    public static final int kDateTimeTypeYesterday = 5;     //昨天
    public static final int kDateTimeTypeCurrentWeek = 6;   //这周
    public static final int kDateTimeTypeLastWeek = 7;      //上周
    public static final int kDateTimeTypeCurrentMonth = 8;  //本月
    public static final int kDateTimeTypeThePast7Days = 9;    //过去七天
    public static final int kDateTimeTypeTheNext7Days = 10;     //未来七天
    public static final int kDateTimeTypeLastMonth = 11;          //上个月
    public static final int kDateTimeTypeThePast30Days = 12;    //过去30天
    public static final int kDateTimeTypeTheNext30Days = 13;   //未来30天


    /**
     * Image content for a document message: image and thumbnail URLs, a referer string and a flag
     * to append cookies. All four fields are optional on the wire and default to "" or false.
     */
    final class PrefetchDocMessageImageContent extends
            ExtendableMessageNano<PrefetchDocMessageImageContent> {

        public String imageUrl;
        public String thumbUrl;
        public String referer;
        public boolean appendCookies;

        private static volatile PrefetchDocMessageImageContent[] _emptyArray;
        public static PrefetchDocMessageImageContent[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PrefetchDocMessageImageContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PrefetchDocMessageImageContent() {
            // The constructor starts from the same defaults as clear(), so every string begins as
            // "" rather than null.
            clear();
        }

        public PrefetchDocMessageImageContent clear() {
            imageUrl = "";
            thumbUrl = "";
            referer = "";
            appendCookies = false;
            // Clearing also drops any unknown fields kept from an earlier parse.
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next getSerializedSize
            // recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields equal to their default ("" or false) are left off the wire, so a receiver
            // cannot tell an empty value from an unset one. These checks must match writeTo
            // exactly, or the cached size will not match the bytes written. imageUrl, thumbUrl and
            // referer must not be null, because equals on null throws NullPointerException.
            if (!this.imageUrl.equals("")) {
                // For example, "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 bytes in
                // all.
                size += CodedOutputByteBufferNano.computeStringSize(1, this.imageUrl);
            }
            if (!this.thumbUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.thumbUrl);
            }
            if (!this.referer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.referer);
            }
            if (this.appendCookies) {
                // A true value costs 2 bytes: one tag byte (32) and one value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.appendCookies);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field number, each under the same condition used in
            // computeSerializedSize.
            if (!this.imageUrl.equals("")) {
                output.writeString(1, this.imageUrl);
            }
            if (!this.thumbUrl.equals("")) {
                output.writeString(2, this.thumbUrl);
            }
            if (!this.referer.equals("")) {
                output.writeString(3, this.referer);
            }
            if (this.appendCookies) {
                output.writeBool(4, this.appendCookies);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.PrefetchDocMessageImageContent mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type, so 10 is field 1, 18 is field 2 and 26
                // is field 3, all length-delimited, and 32 is field 4 as a varint. readTag returns
                // 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.imageUrl = input.readString();
                        break;
                    case 18:
                        this.thumbUrl = input.readString();
                        break;
                    case 26:
                        this.referer = input.readString();
                        break;
                    case 32:
                        this.appendCookies = input.readBool();
                        break;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unknown field is kept and re-emitted by
                        // super.writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.PrefetchDocMessageImageContent parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.PrefetchDocMessageImageContent().mergeFrom(input);
        }
        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.PrefetchDocMessageImageContent parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            // Parsing from a byte array reports malformed input as
            // InvalidProtocolBufferNanoException rather than a plain IOException.
            return MessageNano.mergeFrom(new com.tencent.wework.tcntdoc2.proto.DocCommentProto.PrefetchDocMessageImageContent(), data);
        }
    }

    /**
     * Valid refValueType values. SheetRefStep.mergeFrom accepts exactly 0 to 2.
     */
    public static final int kRefValueUnspecified = 0;
    public static final int kRefValueField = 1;
    public static final int kRefValueMethod = 2;

    /**
     * refMethod values. SheetRefStep.mergeFrom accepts exactly 0 to 5 and keeps anything else as
     * unknown data.
     */
    public static final int kRefMethodUnspecified = 0;
    public static final int kRefMethodRecordId = 1;
    public static final int kRefMethodRecordUrl = 2;
    public static final int kRefMethodExecuteTime = 3;
    public static final int kRefMethodExecuteUser = 4;
    public static final int kRefMethodNumOfRecords = 5; // 关联记录数

    /**
     * One step of a sheet reference. refValueType says whether the step reads a field through
     * fieldId or a method through refMethod.
     */
    final class SheetRefStep extends
            ExtendableMessageNano<SheetRefStep> {

        public String stepId;
        /**
         * 0 (kRefValueUnspecified) is never written to the wire, so a step that leaves it unset
         * carries no field 2.
         */
        public int    refValueType;  //类型，field 或者 method
        public String fieldId;
        public int    refMethod;

        private static volatile SheetRefStep[] _emptyArray;
        public static SheetRefStep[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetRefStep[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetRefStep() {
            clear();
        }

        public SheetRefStep clear() {
            stepId = "";
            refValueType = 0;
            fieldId = "";
            refMethod = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.stepId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.stepId);
            }
            if (this.refValueType != 0) {
                // A negative int32 is sign-extended to a 64-bit varint and costs 10 value bytes,
                // while a value such as 2 costs 1 tag byte and 1 value byte.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.refValueType);
            }
            if (!this.fieldId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.fieldId);
            }
            if (this.refMethod != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.refMethod);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.stepId.equals("")) {
                output.writeString(1, this.stepId);
            }
            if (this.refValueType != 0) {
                output.writeInt32(2, this.refValueType);
            }
            if (!this.fieldId.equals("")) {
                output.writeString(3, this.fieldId);
            }
            if (this.refMethod != 0) {
                output.writeInt32(4, this.refMethod);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetRefStep mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.stepId = input.readString();
                        break;
                    // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0.
                    case 16: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Only 0 to 2 are accepted here, matching kRefValueUnspecified through
                        // kRefValueMethod. A value added to that group needs a new case here, or
                        // it will parse as unknown data.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.refValueType = value;
                                break;
                            default:
                                // Rewinding to before the varint lets storeUnknownField re-read
                                // the value, so an out-of-range refValueType is kept as unknown
                                // data and written back out on serialization instead of being
                                // dropped. The field itself keeps its previous value, 0 after
                                // clear().
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 26:
                        this.fieldId = input.readString();
                        break;
                    case 32: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Accepts 0 to 5, kRefMethodUnspecified through kRefMethodNumOfRecords.
                        // For example, a value of 6 is kept only as unknown data, and refMethod
                        // stays at its current value.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                this.refMethod = value;
                                break;
                            default:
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

        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetRefStep parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetRefStep().mergeFrom(input);
        }
        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetRefStep parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetRefStep(), data);
        }
    }

    /**
     * A sheet dashboard entry made of a sub id and an optional image tile, which stays null until
     * it is set or parsed.
     */
    final class SheetDashboard extends
            ExtendableMessageNano<SheetDashboard> {

        public String subId;
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.DiscussMessageImageTileInfo imageInfo;

        private static volatile SheetDashboard[] _emptyArray;
        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetDashboard[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetDashboard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetDashboard() {
            clear();
        }

        public SheetDashboard clear() {
            subId = "";
            // null means imageInfo is absent. Once it is set, even an empty
            // DiscussMessageImageTileInfo is sent as field 2 with length 0: 1 tag byte plus 1
            // length byte.
            imageInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.subId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.subId);
            }
            if (this.imageInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.imageInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.subId.equals("")) {
                output.writeString(1, this.subId);
            }
            if (this.imageInfo != null) {
                output.writeMessage(2, this.imageInfo);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetDashboard mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.subId = input.readString();
                        break;
                    case 18:
                        // A repeated field 2 merges into the existing imageInfo rather than
                        // replacing it, so a later occurrence overrides only the values it
                        // carries.
                        if (this.imageInfo == null) {
                            this.imageInfo = new com.tencent.wework.tcntdoc2.proto.DocCommentProto.DiscussMessageImageTileInfo();
                        }
                        input.readMessage(this.imageInfo);
                        break;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetDashboard parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetDashboard().mergeFrom(input);
        }
        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetDashboard parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new com.tencent.wework.tcntdoc2.proto.DocCommentProto.SheetDashboard(), data);
        }
    }

    /**
     * Image tile for a discussion message. Field 1 is the preview flag and fields 2 to 4 are
     * strings.
     */
    final class DiscussMessageImageTileInfo extends
            ExtendableMessageNano<DiscussMessageImageTileInfo> {

        public boolean canPreview;
        public String fileName;
        public String imageUrl;
        public String thumbUrl;

        private static volatile DiscussMessageImageTileInfo[] _emptyArray;
        public static DiscussMessageImageTileInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussMessageImageTileInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DiscussMessageImageTileInfo() {
            clear();
        }

        public DiscussMessageImageTileInfo clear() {
            canPreview = false;
            fileName = "";
            imageUrl = "";
            thumbUrl = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.canPreview) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.canPreview);
            }
            if (!this.fileName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.fileName);
            }
            if (!this.imageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.imageUrl);
            }
            if (!this.thumbUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.thumbUrl);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.canPreview) {
                output.writeBool(1, this.canPreview);
            }
            if (!this.fileName.equals("")) {
                output.writeString(2, this.fileName);
            }
            if (!this.imageUrl.equals("")) {
                output.writeString(3, this.imageUrl);
            }
            if (!this.thumbUrl.equals("")) {
                output.writeString(4, this.thumbUrl);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.DiscussMessageImageTileInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint. canPreview is the only field in this message
                    // that is not length-delimited.
                    case 8:
                        this.canPreview = input.readBool();
                        break;
                    case 18:
                        this.fileName = input.readString();
                        break;
                    case 26:
                        this.imageUrl = input.readString();
                        break;
                    case 34:
                        this.thumbUrl = input.readString();
                        break;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.DiscussMessageImageTileInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.DiscussMessageImageTileInfo().mergeFrom(input);
        }
        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.DiscussMessageImageTileInfo parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new com.tencent.wework.tcntdoc2.proto.DocCommentProto.DiscussMessageImageTileInfo(), data);
        }
    }

    /**
     * Wiki file entry whose four fields are all carried as length-delimited raw bytes.
     */
    final class WikiFiles extends
            ExtendableMessageNano<WikiFiles> {

        /**
         * These fields are raw bytes, and no charset is applied to them in this class.
         */
        public byte[] fileTitle;
        public byte[] fileId;
        public byte[] iconUrl;
        public byte[] reportId;

        private static volatile WikiFiles[] _emptyArray;
        public static WikiFiles[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WikiFiles[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WikiFiles() {
            clear();
        }

        public WikiFiles clear() {
            // The shared empty array marks an unset bytes field. The checks below compare contents
            // with Arrays.equals, so any zero-length array also counts as unset.
            fileTitle = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            iconUrl = WireFormatNano.EMPTY_BYTES;
            reportId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The bytes fields must not be null. Keep them at WireFormatNano.EMPTY_BYTES when
            // there is no value.
            if (!Arrays.equals(this.fileTitle, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.fileTitle);
            }
            if (!Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileId);
            }
            if (!Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.iconUrl);
            }
            if (!Arrays.equals(this.reportId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.reportId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.fileTitle, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.fileTitle);
            }
            if (!Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileId);
            }
            if (!Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.iconUrl);
            }
            if (!Arrays.equals(this.reportId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.reportId);
            }
            super.writeTo(output);
        }

        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.WikiFiles mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.fileTitle = input.readBytes();
                        break;
                    case 18:
                        this.fileId = input.readBytes();
                        break;
                    case 26:
                        this.iconUrl = input.readBytes();
                        break;
                    case 34:
                        this.reportId = input.readBytes();
                        break;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.WikiFiles parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.WikiFiles().mergeFrom(input);
        }
        public static com.tencent.wework.tcntdoc2.proto.DocCommentProto.WikiFiles parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new com.tencent.wework.tcntdoc2.proto.DocCommentProto.WikiFiles(), data);
        }
    }


    // Nested nano message types of the doc comment protocol, covering sheet references, buttons,
    // emoji, URLs and files, with their size, write and parse code.
    // They use these message types, which are declared elsewhere in the interface:
    //   final class SheetRefStep extends ExtendableMessageNano<SheetRefStep>
    //   final class SheetRichTextValue extends ExtendableMessageNano<SheetRichTextValue>

    /**
     * Message with an optional nested SheetRefStep (field 1) and a view id string (field 2).
     */
    final class SheetRefLink extends ExtendableMessageNano<SheetRefLink> {

        private static volatile SheetRefLink[] _emptyArray;
        public SheetRefStep refStep;

        public String viewId;

        /**
         * Double-checked lazy creation under the shared nano lock. The volatile field makes the
         * published array visible to other threads, and every caller gets the same zero-length
         * array.
         */
        public static SheetRefLink[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetRefLink[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetRefLink() {

            // Sets every field to its default so a new instance serialises to zero bytes.
            clear();
        }

        public SheetRefLink clear() {

            refStep = null;
            viewId = "";
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is recomputed on the next
            // request.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            // Fields at their default (null, "" or 0) are skipped, so parsing the output gives the
            // same defaults back. This method and writeTo must test the same conditions, or the
            // cached size will not match the bytes written.
            if (refStep != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, refStep);
            }

            // viewId must not be null, because equals("") would throw NullPointerException here
            // and in writeTo. clear() sets it to "".
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.viewId);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (refStep != null) {
                output.writeMessage(1, refStep);
            }

            if (!this.viewId.equals("")) {
                output.writeString(2, this.viewId);
            }

            // Unknown fields kept from parsing are written after the known fields.
            super.writeTo(output);
        }

        /**
         * Reads until the input ends or an end-group tag is reached, into a fresh instance.
         */
        public static SheetRefLink parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetRefLink().mergeFrom(input);
        }

        @Override
        public SheetRefLink mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                // Tags are (field number << 3) | wire type. 10 is field 1 and 18 is field 2, both
                // length-delimited, and 0 means the input is exhausted.
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    // A repeated refStep on the wire is merged into the existing instance rather
                    // than replacing it.
                    if (refStep == null) {
                        refStep = new SheetRefStep();
                    }
                    input.readMessage(refStep);

                } else if (tag == 18) {

                    // For a repeated string field the last value read wins.
                    this.viewId = input.readString();

                } else {

                    // Unknown fields are kept in unknownFieldData and written back by
                    // super.writeTo. A false return means an end-group tag was reached, which ends
                    // this message.
                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance. Malformed data surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static SheetRefLink parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetRefLink(), data);
        }
    }

    /**
     * Button target: a link type limited to 0 to 2 (field 1), a url (field 2) and an optional
     * SheetRefLink (field 3).
     */
    final class SheetButtonLink extends ExtendableMessageNano<SheetButtonLink> {

        private static volatile SheetButtonLink[] _emptyArray;
        public int linkType;

        public String url;

        public SheetRefLink refLink;

        public static SheetButtonLink[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetButtonLink[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetButtonLink() {

            clear();
        }

        public SheetButtonLink clear() {

            linkType = 0;
            url = "";
            refLink = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (linkType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, linkType);
            }

            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }

            // refLink is written as a length-prefixed nested message, so its own size is counted
            // inside this one.
            if (refLink != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, refLink);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (linkType != 0) {
                output.writeInt32(1, linkType);
            }

            if (!this.url.equals("")) {
                output.writeString(2, this.url);
            }

            if (refLink != null) {
                output.writeMessage(3, refLink);
            }

            super.writeTo(output);
        }

        public static SheetButtonLink parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetButtonLink().mergeFrom(input);
        }

        @Override
        public SheetButtonLink mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 8) {

                    // The position is saved before reading so an unrecognised value can be rewound
                    // and kept as an unknown field. It is then written back on serialisation
                    // instead of being dropped.
                    int position = input.getPosition();

                    int enumVal = input.readInt32();
                    // Only 0, 1 and 2 are taken into linkType. Any other value leaves linkType at
                    // its previous value.
                    switch (enumVal) {

                        case 0:
                        case 1:
                        case 2:

                            this.linkType = enumVal;
                            break;

                        default:

                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                    }

                } else if (tag == 18) {

                    this.url = input.readString();

                } else if (tag == 26) {

                    // A repeated refLink is merged into the existing instance.
                    if (refLink == null) {
                        refLink = new SheetRefLink();
                    }
                    input.readMessage(refLink);

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetButtonLink parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetButtonLink(), data);
        }
    }

    /**
     * Action button with a type limited to 0 or 1 (field 1), rich text (field 2) and a
     * SheetButtonLink (field 3).
     */
    final class SheetActionButton extends ExtendableMessageNano<SheetActionButton> {

        private static volatile SheetActionButton[] _emptyArray;
        public int type;

        public SheetRichTextValue text;

        public SheetButtonLink link;

        public static SheetActionButton[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetActionButton[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetActionButton() {

            clear();
        }

        public SheetActionButton clear() {

            type = 0;
            text = null;
            link = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }

            if (text != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, text);
            }

            if (link != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, link);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (type != 0) {
                output.writeInt32(1, type);
            }

            if (text != null) {
                output.writeMessage(2, text);
            }

            if (link != null) {
                output.writeMessage(3, link);
            }

            super.writeTo(output);
        }

        public static SheetActionButton parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetActionButton().mergeFrom(input);
        }

        @Override
        public SheetActionButton mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 8) {

                    // The position is saved so an out-of-range value can be rewound and kept as an
                    // unknown field.
                    int position = input.getPosition();

                    int enumVal = input.readInt32();
                    // Only 0 and 1 are taken into type. Any other value leaves type unchanged.
                    switch (enumVal) {

                        case 0:
                        case 1:

                            this.type = enumVal;
                            break;

                        default:

                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                    }

                } else if (tag == 18) {

                    // Nested messages are created on first sight and merged into on later ones.
                    if (text == null) {
                        text = new SheetRichTextValue();
                    }
                    input.readMessage(text);

                } else if (tag == 26) {

                    if (link == null) {
                        link = new SheetButtonLink();
                    }
                    input.readMessage(link);

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetActionButton parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetActionButton(), data);
        }
    }

    /**
     * Emoji value holding an id string (field 1) and a text string (field 2).
     */
    final class SheetEmojiValue extends ExtendableMessageNano<SheetEmojiValue> {

        private static volatile SheetEmojiValue[] _emptyArray;
        public String id;

        public String text;

        public static SheetEmojiValue[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetEmojiValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetEmojiValue() {

            clear();
        }

        public SheetEmojiValue clear() {

            id = "";
            text = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            // id and text must not be null. An empty string is treated as absent and is not
            // written.
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }

            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (!this.id.equals("")) {
                output.writeString(1, this.id);
            }

            if (!this.text.equals("")) {
                output.writeString(2, this.text);
            }

            super.writeTo(output);
        }

        public static SheetEmojiValue parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetEmojiValue().mergeFrom(input);
        }

        @Override
        public SheetEmojiValue mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    this.id = input.readString();

                } else if (tag == 18) {

                    this.text = input.readString();

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetEmojiValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetEmojiValue(), data);
        }
    }

    /**
     * URL with display text (field 1) and link (field 2), both strings. An empty string is not
     * written.
     */
    final class SheetUrl extends ExtendableMessageNano<SheetUrl> {

        private static volatile SheetUrl[] _emptyArray;
        public String text;

        public String link;

        public static SheetUrl[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetUrl[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUrl() {

            clear();
        }

        public SheetUrl clear() {

            text = "";
            link = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
            }

            if (!this.link.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.link);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (!this.text.equals("")) {
                output.writeString(1, this.text);
            }

            if (!this.link.equals("")) {
                output.writeString(2, this.link);
            }

            super.writeTo(output);
        }

        public static SheetUrl parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetUrl().mergeFrom(input);
        }

        @Override
        public SheetUrl mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    this.text = input.readString();

                } else if (tag == 18) {

                    this.link = input.readString();

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetUrl parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetUrl(), data);
        }
    }

    /**
     * List of SheetUrl values, repeated as field 1.
     */
    final class SheetUrlValue extends ExtendableMessageNano<SheetUrlValue> {

        private static volatile SheetUrlValue[] _emptyArray;

        public SheetUrl[] urls;

        public static SheetUrlValue[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetUrlValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUrlValue() {

            clear();
        }

        public SheetUrlValue clear() {

            // urls starts as the shared empty array rather than null. The size, write and merge
            // code still accept null.
            urls = SheetUrl.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            // Null elements are skipped both here and in writeTo, so they disappear after a round
            // trip. Both loops must skip the same elements.
            if (urls != null && urls.length > 0) {

                for (int i = 0; i < this.urls.length; i++) {

                    SheetUrl elementValue = this.urls[i];

                    if (elementValue != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, elementValue);
                    }
                }
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (urls != null && urls.length > 0) {

                for (int i = 0; i < this.urls.length; i++) {

                    SheetUrl elementValue = this.urls[i];

                    if (elementValue != null) {
                        output.writeMessage(1, elementValue);
                    }
                }
            }

            super.writeTo(output);
        }

        public static SheetUrlValue parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetUrlValue().mergeFrom(input);
        }

        @Override
        public SheetUrlValue mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    // Counts the run of consecutive tag-10 entries starting at the current one and
                    // rewinds to where it began, so the array is sized once. For example, three
                    // urls back to back on the wire give arrayLength 3.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // New elements are appended after those already held, so urls separated by
                    // other fields, or merged from several inputs, add up rather than replace. For
                    // example, 2 existing plus 3 new gives a 5-element array.
                    int i = this.urls == null ? 0 : this.urls.length;

                    SheetUrl[] nodeList = new SheetUrl[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.urls, 0, nodeList, 0, i);
                    }

                    // Each element except the last is followed by a readTag that consumes the next
                    // tag 10, which the count guarantees. The last element is read without
                    // consuming a tag, so the outer loop's readTag sees whatever field follows the
                    // run.
                    while (i < nodeList.length - 1) {

                        nodeList[i] = new SheetUrl();
                        input.readMessage(nodeList[i]);
                        input.readTag();

                        i++;
                    }
                    nodeList[i] = new SheetUrl();
                    input.readMessage(nodeList[i]);

                    this.urls = nodeList;

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetUrlValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetUrlValue(), data);
        }
    }

    /**
     * File description: strings for fields 1 and 3 to 7, and int32 values for size (field 2) and
     * docType (field 8).
     */
    final class SheetFile extends ExtendableMessageNano<SheetFile> {

        private static volatile SheetFile[] _emptyArray;
        public String name;

        public int size;

        public String ext;

        public String id;

        public String classify;

        public String url;

        public String fileType;

        public int docType;

        public static SheetFile[] emptyArray() {

            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {

                        _emptyArray = new SheetFile[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetFile() {

            clear();
        }

        /**
         * Resets to defaults and drops unknown fields, so the instance can be reused for another
         * parse.
         */
        public SheetFile clear() {

            name = "";
            size = 0;
            ext = "";
            id = "";
            classify = "";
            url = "";
            fileType = "";
            docType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {

            int size = super.computeSerializedSize();

            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }

            // Here `size` is the local running total, and the field is reached only as this.size.
            // Renaming either one would mix the two up.
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
            }

            if (!this.ext.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.ext);
            }

            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.id);
            }

            if (!this.classify.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.classify);
            }

            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.url);
            }

            if (!this.fileType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.fileType);
            }

            if (docType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, docType);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {

            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }

            if (this.size != 0) {
                output.writeInt32(2, this.size);
            }

            if (!this.ext.equals("")) {
                output.writeString(3, this.ext);
            }

            if (!this.id.equals("")) {
                output.writeString(4, this.id);
            }

            if (!this.classify.equals("")) {
                output.writeString(5, this.classify);
            }

            if (!this.url.equals("")) {
                output.writeString(6, this.url);
            }

            if (!this.fileType.equals("")) {
                output.writeString(7, this.fileType);
            }

            if (docType != 0) {
                output.writeInt32(8, docType);
            }

            super.writeTo(output);
        }

        public static SheetFile parseFrom(CodedInputByteBufferNano input) throws IOException {

            return new SheetFile().mergeFrom(input);
        }

        @Override
        public SheetFile mergeFrom(CodedInputByteBufferNano input) throws IOException {

            while (true) {

                int tag = input.readTag();
                // Tags 16 and 64 are varints for fields 2 and 8. The others are length-delimited
                // strings for fields 1 and 3 to 7.
                if (tag == 0) {

                    return this;
                } else if (tag == 10) {

                    this.name = input.readString();

                } else if (tag == 16) {

                    // The value is a varint, and a negative size takes 10 bytes on the wire.
                    this.size = input.readInt32();

                } else if (tag == 26) {

                    this.ext = input.readString();

                } else if (tag == 34) {

                    this.id = input.readString();

                } else if (tag == 42) {

                    this.classify = input.readString();

                } else if (tag == 50) {

                    this.url = input.readString();

                } else if (tag == 58) {

                    this.fileType = input.readString();

                } else if (tag == 64) {

                    // docType is stored as read, with no range check, unlike the enum fields of
                    // SheetButtonLink and SheetActionButton.
                    this.docType = input.readInt32();

                } else {

                    if (!super.storeUnknownField(input, tag)) {

                        return this;
                    }
                }
            }
        }

        public static SheetFile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {

            return MessageNano.mergeFrom(new SheetFile(), data);
        }
    }

    /**
     * Holds the sheet value messages. Every tag constant below is (field number << 3) | wire type. So
     * 10 and 18 are fields 1 and 2 as length-delimited, and 8 and 16 are fields 1 and 2 as varints.
     */
    /**
     * Wrapper holding a repeated SheetFile in field 1. An empty array writes zero bytes, so it
     * reads back the same as an absent field.
     */
    public static final class SheetFileValue extends ExtendableMessageNano<SheetFileValue> {
        private static volatile SheetFileValue[] _emptyArray;
        public SheetFile[] files;

        /**
         * Returns one shared zero-length array, created lazily. The volatile field and the second
         * null check inside the lock keep every caller on the same instance.
         */
        public static SheetFileValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetFileValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetFileValue() {
            clear();
        }

        /**
         * Resets to defaults and returns this for chaining. A cachedSize of -1 means the
         * serialized size has not been computed yet.
         */
        public SheetFileValue clear() {
            this.files = SheetFile.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            // Starts from the size of any kept unknown fields, which super.writeTo emits after the
            // known ones.
            int computeSerializedSize = super.computeSerializedSize();
            SheetFile[] sheetFileArr = this.files;
            if (sheetFileArr != null && sheetFileArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetFile[] sheetFileArr2 = this.files;
                    if (i >= sheetFileArr2.length) {
                        break;
                    }
                    SheetFile sheetFile = sheetFileArr2[i];
                    // Null elements are skipped here and in writeTo alike. The two must skip the
                    // same entries, or the computed size and the bytes written disagree.
                    if (sheetFile != null) {
                        // Each element costs its tag, a varint length prefix and the body. For
                        // example, a 200-byte body takes 1 + 2 + 200 = 203 bytes.
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sheetFile);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            SheetFile[] sheetFileArr = this.files;
            if (sheetFileArr != null && sheetFileArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetFile[] sheetFileArr2 = this.files;
                    if (i >= sheetFileArr2.length) {
                        break;
                    }
                    SheetFile sheetFile = sheetFileArr2[i];
                    if (sheetFile != null) {
                        codedOutputByteBufferNano.writeMessage(1, sheetFile);
                    }
                    i++;
                }
            }
            // Unknown fields go last, after the known fields in ascending field order.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetFileValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input is exhausted.
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    // Keeps the raw bytes of fields it does not know so they are written back out.
                    // A false result, as on an end-group tag, ends this message.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Counts the run of consecutive tag-10 entries without consuming them, so the
                    // array grows once per run rather than once per element.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    SheetFile[] sheetFileArr = this.files;
                    int length = sheetFileArr == null ? 0 : sheetFileArr.length;
                    // Merging appends after elements already held instead of replacing them. With
                    // 2 existing files and a run of 3, the new array has 5.
                    SheetFile[] sheetFileArr2 = new SheetFile[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(sheetFileArr, 0, sheetFileArr2, 0, length);
                    }
                    // Every element but the last also consumes the next tag, which the count above
                    // guarantees is another 10. The last one leaves the following tag for readTag
                    // at the top of the loop.
                    while (length < sheetFileArr2.length - 1) {
                        sheetFileArr2[length] = new SheetFile();
                        codedInputByteBufferNano.readMessage(sheetFileArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    sheetFileArr2[length] = new SheetFile();
                    codedInputByteBufferNano.readMessage(sheetFileArr2[length]);
                    this.files = sheetFileArr2;
                }
            }
        }

        /**
         * Parses into a fresh instance until the input ends or an end-group tag is met.
         */
        public static SheetFileValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetFileValue().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a plain
         * IOException.
         */
        public static SheetFileValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetFileValue(), bytes);
        }
    }

    /**
     * Image reference with a title in field 1 and a url in field 2.
     */
    public static final class SheetImage extends ExtendableMessageNano<SheetImage> {
        private static volatile SheetImage[] _emptyArray;
        public String title;
        public String url;

        public static SheetImage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetImage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetImage() {
            clear();
        }

        /**
         * Strings default to "" and not null. computeSerializedSize and writeTo call equals on
         * them, so they must stay non-null.
         */
        public SheetImage clear() {
            this.title = "";
            this.url = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // An empty string is not written, so "" and an absent field read back the same.
            if (!this.title.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (!this.url.equals("")) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.title.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.title);
            }
            if (!this.url.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.url);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetImage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // If a field appears more than once on the wire, the last value read wins.
                if (readTag == 10) {
                    this.title = codedInputByteBufferNano.readString();
                } else if (readTag != 18) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.url = codedInputByteBufferNano.readString();
                }
            }
        }

        public static SheetImage parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetImage().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetImage parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetImage(), bytes);
        }
    }

    /**
     * Wrapper holding a repeated SheetImage in field 1. It is encoded and merged the same way as
     * SheetFileValue.
     */
    public static final class SheetImageValue extends ExtendableMessageNano<SheetImageValue> {
        private static volatile SheetImageValue[] _emptyArray;
        public SheetImage[] images;

        public static SheetImageValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetImageValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetImageValue() {
            clear();
        }

        public SheetImageValue clear() {
            this.images = SheetImage.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            SheetImage[] sheetImageArr = this.images;
            if (sheetImageArr != null && sheetImageArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetImage[] sheetImageArr2 = this.images;
                    if (i >= sheetImageArr2.length) {
                        break;
                    }
                    SheetImage sheetImage = sheetImageArr2[i];
                    if (sheetImage != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sheetImage);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            SheetImage[] sheetImageArr = this.images;
            if (sheetImageArr != null && sheetImageArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetImage[] sheetImageArr2 = this.images;
                    if (i >= sheetImageArr2.length) {
                        break;
                    }
                    SheetImage sheetImage = sheetImageArr2[i];
                    if (sheetImage != null) {
                        codedOutputByteBufferNano.writeMessage(1, sheetImage);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetImageValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    SheetImage[] sheetImageArr = this.images;
                    int length = sheetImageArr == null ? 0 : sheetImageArr.length;
                    SheetImage[] sheetImageArr2 = new SheetImage[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(sheetImageArr, 0, sheetImageArr2, 0, length);
                    }
                    while (length < sheetImageArr2.length - 1) {
                        sheetImageArr2[length] = new SheetImage();
                        codedInputByteBufferNano.readMessage(sheetImageArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    sheetImageArr2[length] = new SheetImage();
                    codedInputByteBufferNano.readMessage(sheetImageArr2[length]);
                    this.images = sheetImageArr2;
                }
            }
        }

        public static SheetImageValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetImageValue().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetImageValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetImageValue(), bytes);
        }
    }

    /**
     * User record. corpName and corpId use field numbers 100 and 101, whose tags take two bytes.
     */
    public static final class SheetUserInfo extends ExtendableMessageNano<SheetUserInfo> {
        private static volatile SheetUserInfo[] _emptyArray;
        public String avatarUrl;
        public String corpId;
        public String corpName;
        public String englishName;
        public String id;
        public String name;

        public static SheetUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUserInfo() {
            clear();
        }

        public SheetUserInfo clear() {
            this.id = "";
            this.name = "";
            this.avatarUrl = "";
            this.englishName = "";
            this.corpName = "";
            this.corpId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.id.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }
            if (!this.name.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatarUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.avatarUrl);
            }
            if (!this.englishName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.englishName);
            }
            if (!this.corpName.equals("")) {
                // Field 100 has tag 802, which needs two varint bytes. The same string therefore
                // costs one byte more here than in fields 1 to 4.
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(100, this.corpName);
            }
            if (!this.corpId.equals("")) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(101, this.corpId);
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.id.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.id);
            }
            if (!this.name.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.name);
            }
            if (!this.avatarUrl.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.avatarUrl);
            }
            if (!this.englishName.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.englishName);
            }
            if (!this.corpName.equals("")) {
                codedOutputByteBufferNano.writeString(100, this.corpName);
            }
            if (!this.corpId.equals("")) {
                codedOutputByteBufferNano.writeString(101, this.corpId);
            }
            // Fields are written in ascending field number, with unknown fields after them.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetUserInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.id = codedInputByteBufferNano.readString();
                } else if (readTag == 18) {
                    this.name = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.avatarUrl = codedInputByteBufferNano.readString();
                } else if (readTag == 34) {
                    this.englishName = codedInputByteBufferNano.readString();
                } else if (readTag == 802) {
                    this.corpName = codedInputByteBufferNano.readString();
                } else if (readTag != 810) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.corpId = codedInputByteBufferNano.readString();
                }
            }
        }

        public static SheetUserInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetUserInfo().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetUserInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetUserInfo(), bytes);
        }
    }

    /**
     * Wrapper holding a repeated SheetUserInfo in field 1. It is encoded and merged the same way
     * as SheetFileValue.
     */
    public static final class SheetUserValue extends ExtendableMessageNano<SheetUserValue> {
        private static volatile SheetUserValue[] _emptyArray;
        public SheetUserInfo[] users;

        public static SheetUserValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetUserValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetUserValue() {
            clear();
        }

        public SheetUserValue clear() {
            this.users = SheetUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            SheetUserInfo[] sheetUserInfoArr = this.users;
            if (sheetUserInfoArr != null && sheetUserInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetUserInfo[] sheetUserInfoArr2 = this.users;
                    if (i >= sheetUserInfoArr2.length) {
                        break;
                    }
                    SheetUserInfo sheetUserInfo = sheetUserInfoArr2[i];
                    if (sheetUserInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sheetUserInfo);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            SheetUserInfo[] sheetUserInfoArr = this.users;
            if (sheetUserInfoArr != null && sheetUserInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    SheetUserInfo[] sheetUserInfoArr2 = this.users;
                    if (i >= sheetUserInfoArr2.length) {
                        break;
                    }
                    SheetUserInfo sheetUserInfo = sheetUserInfoArr2[i];
                    if (sheetUserInfo != null) {
                        codedOutputByteBufferNano.writeMessage(1, sheetUserInfo);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetUserValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    SheetUserInfo[] sheetUserInfoArr = this.users;
                    int length = sheetUserInfoArr == null ? 0 : sheetUserInfoArr.length;
                    SheetUserInfo[] sheetUserInfoArr2 = new SheetUserInfo[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(sheetUserInfoArr, 0, sheetUserInfoArr2, 0, length);
                    }
                    while (length < sheetUserInfoArr2.length - 1) {
                        sheetUserInfoArr2[length] = new SheetUserInfo();
                        codedInputByteBufferNano.readMessage(sheetUserInfoArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    sheetUserInfoArr2[length] = new SheetUserInfo();
                    codedInputByteBufferNano.readMessage(sheetUserInfoArr2[length]);
                    this.users = sheetUserInfoArr2;
                }
            }
        }

        public static SheetUserValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetUserValue().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetUserValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetUserValue(), bytes);
        }
    }

    /**
     * Date-time value with type in field 1 and a repeated int64 list in field 2. The writer emits
     * field 2 unpacked, but the reader accepts both the unpacked form (tag 16) and the packed form
     * (tag 18).
     */
    public static final class SheetDateTimeValue extends ExtendableMessageNano<SheetDateTimeValue> {
        private static volatile SheetDateTimeValue[] _emptyArray;
        public long[] timestamps;
        public long type;

        public static SheetDateTimeValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetDateTimeValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SheetDateTimeValue() {
            clear();
        }

        public SheetDateTimeValue clear() {
            this.type = 0;
            this.timestamps = WireFormatNano.EMPTY_LONG_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long type = this.type;
            // A type of 0 is the default and is not written. A negative value costs 10 bytes as an
            // int64 varint.
            if (type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, type);
            }
            long[] timestamps = this.timestamps;
            if (timestamps == null || timestamps.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int i2 = 0;
            while (true) {
                long[] timestampArr = this.timestamps;
                if (i >= timestampArr.length) {
                    // Unpacked encoding repeats the tag for each value, and the tag for field 2
                    // fits in one byte, hence length * 1. For example, three values of 5 varint
                    // bytes each cost 15 + 3 = 18 bytes.
                    return computeSerializedSize + i2 + (timestampArr.length * 1);
                }
                i2 += CodedOutputByteBufferNano.computeInt64SizeNoTag(timestampArr[i]);
                i++;
            }
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long type = this.type;
            if (type != 0) {
                codedOutputByteBufferNano.writeInt64(1, type);
            }
            long[] timestamps = this.timestamps;
            if (timestamps != null && timestamps.length > 0) {
                int i = 0;
                while (true) {
                    long[] timestampArr = this.timestamps;
                    if (i >= timestampArr.length) {
                        break;
                    }
                    // Each value carries its own tag, matching the one tag byte per element
                    // counted in computeSerializedSize.
                    codedOutputByteBufferNano.writeInt64(2, timestampArr[i]);
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public SheetDateTimeValue mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.type = codedInputByteBufferNano.readInt64();
                } else if (readTag == 16) {
                    // Uses the same append-with-one-growth scheme as the message arrays, so a run
                    // of unpacked values lands after any already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 16);
                    long[] oldTimestamps = this.timestamps;
                    int length = oldTimestamps == null ? 0 : oldTimestamps.length;
                    long[] newTimestamps = new long[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldTimestamps, 0, newTimestamps, 0, length);
                    }
                    // All but the last value also consume the next tag, which the count guarantees
                    // is another 16.
                    while (length < newTimestamps.length - 1) {
                        newTimestamps[length] = codedInputByteBufferNano.readInt64();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newTimestamps[length] = codedInputByteBufferNano.readInt64();
                    this.timestamps = newTimestamps;
                } else if (readTag != 18) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // packed encoding: count the values first, then rewind and read them
                    int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    int position = codedInputByteBufferNano.getPosition();
                    int i = 0;
                    // Varint lengths vary from value to value, so the element count can only be
                    // found by reading every value once.
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        codedInputByteBufferNano.readInt64();
                        i++;
                    }
                    // Goes back to the start of the payload so the second pass reads the same
                    // values into the array.
                    codedInputByteBufferNano.rewindToPosition(position);
                    long[] oldTimestamps = this.timestamps;
                    int length2 = oldTimestamps == null ? 0 : oldTimestamps.length;
                    long[] newTimestamps = new long[(i + length2)];
                    if (length2 != 0) {
                        System.arraycopy(oldTimestamps, 0, newTimestamps, 0, length2);
                    }
                    // No tags sit between packed values, so each slot is filled by readInt64
                    // alone. Any values already held stay in front.
                    while (length2 < newTimestamps.length) {
                        newTimestamps[length2] = codedInputByteBufferNano.readInt64();
                        length2++;
                    }
                    this.timestamps = newTimestamps;
                    // Without restoring the outer limit, readTag would hit the payload end and
                    // return 0, dropping every later field.
                    codedInputByteBufferNano.popLimit(pushLimit);
                }
            }
        }

        public static SheetDateTimeValue parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new SheetDateTimeValue().mergeFrom(codedInputByteBufferNano);
        }

        public static SheetDateTimeValue parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetDateTimeValue(), bytes);
        }
    }

    /**
     * Holds the nano protobuf message classes. In each class, computeSerializedSize and writeTo must
     * test the same fields in the same order. A parent's length prefix is taken from the cached size,
     * so any mismatch corrupts the bytes that follow.
     */
    // 单元格基础值
    final class SheetBasicCellValue extends ExtendableMessageNano<SheetBasicCellValue> {
        private static volatile SheetBasicCellValue[] _emptyArray;
        public double num;            // 数字
        public SheetDateTimeValue datetime;  // 日期
        // 引用值ID
        public String recId;
        public String str;           // 文本
        public String phoneNumber;   // 电话
        public SheetUserValue users;// 成员信息
        public SheetImageValue images;// 图片列表
        public SheetFileValue files;// 文档列表
        public SheetUrlValue urls;  // url列表
        public int type;
        public SheetBasicCellValue() {
            clear();
        }

        /**
         * Returns one shared zero-length array. The volatile field and the second null check under
         * the lock make the lazy creation publish a single instance across threads.
         */
        public static SheetBasicCellValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetBasicCellValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed or truncated bytes.
         */
        public static SheetBasicCellValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetBasicCellValue(), data);
        }

        /**
         * Reads until end of input or an end-group tag.
         */
        public static SheetBasicCellValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetBasicCellValue().mergeFrom(input);
        }

        /**
         * Resets every field to its wire default. Strings become "" rather than null because the
         * serializers call equals on them and would throw on null. A cachedSize of -1 marks the
         * size as not yet computed.
         */
        public SheetBasicCellValue clear() {
            type = 0;
            str = "";
            num = 0d;
            datetime = null;
            recId = "";
            users = null;
            images = null;
            files = null;
            urls = null;
            phoneNumber = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The base class adds the size of unknown fields kept from parsing.
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (!str.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, str);
            }
            // Compares bit patterns, so -0.0 counts as set and is written while +0.0 is skipped.
            // NaN is also written.
            if (Double.doubleToLongBits(num)
                    != Double.doubleToLongBits(0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, num);
            }
            if (datetime != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, datetime);
            }
            if (!recId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, recId);
            }
            if (users != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, users);
            }
            if (images != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, images);
            }
            if (files != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, files);
            }
            if (urls != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, urls);
            }
            if (!phoneNumber.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, phoneNumber);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Must write exactly what computeSerializedSize counted, in field-number order.
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (!str.equals("")) {
                output.writeString(2, str);
            }
            if (Double.doubleToLongBits(num)
                    != Double.doubleToLongBits(0d)) {
                output.writeDouble(3, num);
            }
            if (datetime != null) {
                output.writeMessage(5, datetime);
            }
            if (!recId.equals("")) {
                output.writeString(7, recId);
            }
            if (users != null) {
                output.writeMessage(8, users);
            }
            if (images != null) {
                output.writeMessage(9, images);
            }
            if (files != null) {
                output.writeMessage(10, files);
            }
            if (urls != null) {
                output.writeMessage(11, urls);
            }
            if (!phoneNumber.equals("")) {
                output.writeString(12, phoneNumber);
            }
            // Unknown fields stored while parsing go out last, so values this class does not know
            // survive a parse and write round trip.
            super.writeTo(output);
        }

        @Override
        public SheetBasicCellValue mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Each tag is (field number << 3) | wire type. For example, 8 = 1 << 3 | 0 is the
            // varint in field 1, 25 = 3 << 3 | 1 is the double in field 3, and 42 = 5 << 3 | 2 is
            // a nested message. Tag 0 means end of input.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // The position is saved before reading so an out-of-range type can be
                        // rewound and kept as raw bytes.
                        int value = input.getPosition();
                        int rawValue = input.readInt32();
                        // Only 0 to 9 are accepted. Any other value is stored as an unknown field
                        // under tag 8 and type keeps its previous value.
                        switch (rawValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                this.type = rawValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.str = input.readString();
                        break;
                    }
                    case 25: {
                        this.num = input.readDouble();
                        break;
                    }
                    case 42: {
                        // Nested messages merge into the existing instance, so a field that
                        // appears twice combines both payloads. String and number fields instead
                        // take the last value seen.
                        if (this.datetime == null) {
                            this.datetime = new SheetDateTimeValue();
                        }
                        input.readMessage(this.datetime);
                        break;
                    }
                    case 58: {
                        this.recId = input.readString();
                        break;
                    }
                    case 66: {
                        if (this.users == null) {
                            this.users = new SheetUserValue();
                        }
                        input.readMessage(this.users);
                        break;
                    }
                    case 74: {
                        if (this.images == null) {
                            this.images = new SheetImageValue();
                        }
                        input.readMessage(this.images);
                        break;
                    }
                    case 82: {
                        if (this.files == null) {
                            this.files = new SheetFileValue();
                        }
                        input.readMessage(this.files);
                        break;
                    }
                    case 90: {
                        if (this.urls == null) {
                            this.urls = new SheetUrlValue();
                        }
                        input.readMessage(this.urls);
                        break;
                    }
                    case 98: {
                        this.phoneNumber = input.readString();
                        break;
                    }
                }
            }
        }
    }

    // 单元格文本样式
    final class SheetTextStyle extends ExtendableMessageNano<SheetTextStyle> {

        /**
         * Both colors are strings in fields 1 and 2. An empty string is not written, and neither
         * field may be null when serializing.
         */
        private static volatile SheetTextStyle[] _emptyArray;
        public String color;    // 白天模式
        public String darkColor; // 黑夜模式
        public SheetTextStyle() {
            clear();
        }

        public static SheetTextStyle[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetTextStyle[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetTextStyle parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetTextStyle(), data);
        }

        public static SheetTextStyle parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetTextStyle().mergeFrom(input);
        }

        public SheetTextStyle clear() {
            color = "";
            darkColor = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, color);
            }
            if (!darkColor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, darkColor);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!color.equals("")) {
                output.writeString(1, color);
            }
            if (!darkColor.equals("")) {
                output.writeString(2, darkColor);
            }
            super.writeTo(output);
        }

        @Override
        public SheetTextStyle mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 = 1 << 3 | 2 and 18 = 2 << 3 | 2, both length-delimited strings.
                    case 10:
                        color = input.readString();
                        break;
                    case 18:
                        darkColor = input.readString();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * A single string in field 1. An empty text serializes to zero bytes apart from any unknown
     * fields.
     */
    final class SheetTextValue extends ExtendableMessageNano<SheetTextValue> {
        private static volatile SheetTextValue[] _emptyArray;
        public String text;
        public SheetTextValue() {
            clear();
        }

        public static SheetTextValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetTextValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetTextValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetTextValue(), data);
        }

        public static SheetTextValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetTextValue().mergeFrom(input);
        }

        public SheetTextValue clear() {
            text = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, text);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!text.equals("")) {
                output.writeString(1, text);
            }
            super.writeTo(output);
        }

        @Override
        public SheetTextValue mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        text = input.readString();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    // 富文本 block
    final class SheetRichTextBlock extends ExtendableMessageNano<SheetRichTextBlock> {
        /**
         * These constants are the values of valueType. mergeFrom accepts exactly 0 to 8 and treats
         * anything else as an unknown field.
         */
        public static final int kUnknown = 0;
        public static final int kText = 1;   // 文本
        public static final int kCell = 2;   // 单元格
        public static final int kRef = 3;   // 引用
        public static final int kTime = 4;   // 时间
        public static final int kUser = 5;   // 人员
        public static final int kEmoji = 6;   // 表情
        public static final int kLineBreak = 7;   // 换行
        public static final int kImage = 8;   // 图片
        private static volatile SheetRichTextBlock[] _emptyArray;
        public SheetUserInfo userInfo;
        public SheetTextValue textValue;
        public SheetBasicCellValue refValue;
        public SheetDateTimeValue timeValue;
        public SheetEmojiValue emoji;
        public SheetDashboard dashboard;
        public String plainText; // 纯文本
        public SheetTextStyle style; // 文本样式
        /**
         * An empty array means absent. Arrays.equals does not treat null as equal to EMPTY_BYTES,
         * so a null here would count as present; keep these fields non-null.
         */
        public byte[] actionType;
        // 操作数据
        public byte[] actionParams;
        public ActionReport actionReport;
        public int valueType;

        public SheetRichTextBlock() {
            clear();
        }

        public static SheetRichTextBlock[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetRichTextBlock[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetRichTextBlock parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetRichTextBlock(), data);
        }

        public static SheetRichTextBlock parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetRichTextBlock().mergeFrom(input);
        }

        public SheetRichTextBlock clear() {
            valueType = 0;
            plainText = "";
            textValue = null;
            refValue = null;
            timeValue = null;
            userInfo = null;
            emoji = null;
            dashboard = null;
            style = null;
            // Both byte fields start as the shared empty array, which the serializers treat as
            // absent.
            actionType = actionParams = WireFormatNano.EMPTY_BYTES;
            actionReport = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (valueType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, valueType);
            }
            if (!plainText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, plainText);
            }
            if (textValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, textValue);
            }
            if (refValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, refValue);
            }
            if (timeValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, timeValue);
            }
            if (userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, userInfo);
            }
            if (emoji != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, emoji);
            }
            if (dashboard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, dashboard);
            }
            if (style != null) {
                // Fields 100 to 103 need a two-byte tag. In mergeFrom these appear as 802, 810,
                // 818 and 826.
                size += CodedOutputByteBufferNano.computeMessageSize(100, style);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(101, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(102, actionParams);
            }
            if (actionReport != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(103, actionReport);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (valueType != 0) {
                output.writeInt32(1, valueType);
            }
            if (!plainText.equals("")) {
                output.writeString(2, plainText);
            }
            if (textValue != null) {
                output.writeMessage(3, textValue);
            }
            if (refValue != null) {
                output.writeMessage(4, refValue);
            }
            if (timeValue != null) {
                output.writeMessage(5, timeValue);
            }
            if (userInfo != null) {
                output.writeMessage(6, userInfo);
            }
            if (emoji != null) {
                output.writeMessage(7, emoji);
            }
            if (dashboard != null) {
                output.writeMessage(8, dashboard);
            }
            if (style != null) {
                output.writeMessage(100, style);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(101, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(102, actionParams);
            }
            if (actionReport != null) {
                output.writeMessage(103, actionReport);
            }
            super.writeTo(output);
        }

        @Override
        public SheetRichTextBlock mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // The position is saved so a valueType outside 0 to 8 can be rewound and
                        // stored unchanged.
                        int value = input.getPosition();
                        int rawValue = input.readInt32();
                        switch (rawValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                this.valueType = rawValue;
                                break;
                            default:
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.plainText = input.readString();
                        break;
                    }
                    case 26: {
                        if (this.textValue == null) {
                            this.textValue = new SheetTextValue();
                        }
                        input.readMessage(this.textValue);
                        break;
                    }
                    case 34: {
                        if (this.refValue == null) {
                            this.refValue = new SheetBasicCellValue();
                        }
                        input.readMessage(this.refValue);
                        break;
                    }
                    case 42: {
                        if (this.timeValue == null) {
                            this.timeValue = new SheetDateTimeValue();
                        }
                        input.readMessage(this.timeValue);
                        break;
                    }
                    case 50: {
                        if (this.userInfo == null) {
                            this.userInfo = new SheetUserInfo();
                        }
                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 58: {
                        if (this.emoji == null) {
                            this.emoji = new SheetEmojiValue();
                        }
                        input.readMessage(this.emoji);
                        break;
                    }
                    case 66: {
                        if (this.dashboard == null) {
                            this.dashboard = new SheetDashboard();
                        }
                        input.readMessage(this.dashboard);
                        break;
                    }
                    // 802 = 100 << 3 | 2. The next three tags are fields 101, 102 and 103, each 8
                    // apart.
                    case 802: {
                        if (this.style == null) {
                            this.style = new SheetTextStyle();
                        }
                        input.readMessage(this.style);
                        break;
                    }
                    case 810: {
                        // readBytes replaces the array, so a repeated occurrence keeps only the
                        // last value.
                        this.actionType = input.readBytes();
                        break;
                    }
                    case 818: {
                        this.actionParams = input.readBytes();
                        break;
                    }
                    case 826: {
                        if (this.actionReport == null) {
                            this.actionReport = new ActionReport();
                        }
                        input.readMessage(this.actionReport);
                        break;
                    }
                }
            }
        }
    }

    // 富文本
    final class SheetRichTextValue extends ExtendableMessageNano<SheetRichTextValue> {

        /**
         * Repeated field 1. Each block is written as its own length-delimited entry.
         */
        private static volatile SheetRichTextValue[] _emptyArray;
        public SheetRichTextBlock[] blocks;

        public SheetRichTextValue() {
            clear();
        }

        public static SheetRichTextValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SheetRichTextValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SheetRichTextValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SheetRichTextValue(), data);
        }

        public static SheetRichTextValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SheetRichTextValue().mergeFrom(input);
        }

        public SheetRichTextValue clear() {
            // Starts as the shared empty array rather than null. The serializers also accept null
            // and write nothing for it.
            blocks = SheetRichTextBlock.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (blocks != null && blocks.length > 0) {
                for (int i = 0; i < blocks.length; i++) {
                    SheetRichTextBlock element = blocks[i];
                    // Null elements are skipped. An array with gaps reads back shorter, without
                    // the nulls.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (blocks != null && blocks.length > 0) {
                for (int i = 0; i < blocks.length; i++) {
                    SheetRichTextBlock element = blocks[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public SheetRichTextValue mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Counts this tag plus the directly following entries with the same tag,
                        // so a run of blocks grows the array once. For example, 2 existing blocks
                        // and a run of 3 give a new array of length 5.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New blocks are appended after those already present, so merging twice
                        // into one object concatenates the lists.
                        int i = blocks == null ? 0 : blocks.length;
                        SheetRichTextBlock[] newArray =
                                new SheetRichTextBlock[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(blocks, 0, newArray, 0, i);
                        }
                        // Between elements the next tag is consumed; it is already known to be 10
                        // from the count. The last element is read after the loop so the tag
                        // following the run is left for the outer switch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SheetRichTextBlock();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new SheetRichTextBlock();
                        input.readMessage(newArray[i]);
                        blocks = newArray;
                        break;
                    }
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }


    /**
     * Holds the message classes; nested classes of an interface are implicitly public and static.
     */

    /**
     * Response message with no declared fields; its content is preserved only as unknown fields.
     */
    final class ReadMessageRsp extends ExtendableMessageNano<ReadMessageRsp> {
        private static volatile ReadMessageRsp[] _emptyArray;

        public ReadMessageRsp() {
            clear();
        }

        /**
         * This is double-checked locking. The volatile field makes the array created under
         * LAZY_INIT_LOCK visible to other threads, and every call after the first returns the same
         * zero-length instance.
         */
        public static ReadMessageRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReadMessageRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array. Malformed input raises InvalidProtocolBufferNanoException.
         */
        public static ReadMessageRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReadMessageRsp(), data);
        }
    
        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp().mergeFrom(input);
        }
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp clear() {
            unknownFieldData = null;
            // A cachedSize of -1 marks the size as not yet computed, so it is worked out again on
            // next use.
            cachedSize = -1;
            return this;
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // ReadMessageRsp declares no fields, so every tag lands here and is kept as
                    // unknown data. The inherited size and write methods re-emit it unchanged.
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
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
     * Request with uint64 vid and topicType, bytes docid, and two repeated uint64 lists; merging
     * appends to the lists.
     */
    final class ReadMessageReq extends ExtendableMessageNano<ReadMessageReq> {
        private static volatile ReadMessageReq[] _emptyArray;

        public ReadMessageReq() {
            clear();
        }

        public static ReadMessageReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReadMessageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ReadMessageReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReadMessageReq(), data);
        }
        public long vid;

        public byte[] docid;

        public long topicType;

        public long[] msgIds;

        public long[] commentIds;

        /**
         * Resets every field to its default (zeros and shared empty arrays) and drops unknown
         * data, so the instance can be reused for another parse.
         */
        public ReadMessageReq clear() {
            vid = 0L;
            docid = WireFormatNano.EMPTY_BYTES;
            topicType = 0L;
            msgIds = WireFormatNano.EMPTY_LONG_ARRAY;
            commentIds = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Zero is the default and is not written. vid and topicType are uint64 held in long,
            // so values of 2^63 or more appear negative in Java.
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1,
                        this.vid);
            }
            // An empty docid is omitted. The check compares content, so any zero-length array
            // counts as empty.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        this.docid);
            }
            if (this.topicType != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3,
                        this.topicType);
            }
            if (this.commentIds != null && this.commentIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.commentIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.commentIds[i]);
                }
                size += dataSize;
                // Every element carries its own one-byte tag, because fields 4 and 5 with varint
                // type give tags 32 and 40, both under 128. Example: commentIds {1, 300} costs 1 +
                // 2 data bytes plus 2 tag bytes, 5 bytes in all.
                size += 1 * this.commentIds.length;
            }
            if (this.msgIds != null && this.msgIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.msgIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.msgIds[i]);
                }
                size += dataSize;
                // One tag byte is counted per msgIds entry, as for commentIds.
                size += 1 * this.msgIds.length;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docid);
            }
            if (this.topicType != 0) {
                output.writeUInt64(3, this.topicType);
            }
            // commentIds (field 4) is written before msgIds (field 5), in field-number order.
            // mergeFrom accepts either order.
            if (this.commentIds != null && this.commentIds.length > 0) {
                for (int i = 0; i < this.commentIds.length; i++) {
                    output.writeUInt64(4, this.commentIds[i]);
                }
            }
            if (this.msgIds != null && this.msgIds.length > 0) {
                for (int i = 0; i < this.msgIds.length; i++) {
                    output.writeUInt64(5, this.msgIds[i]);
                }
            }
            // Unknown fields are written after all known fields.
            super.writeTo(output);
        }

        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageReq().mergeFrom(input);
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.ReadMessageReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                        this.vid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        this.docid = input.readBytes();
                        break;
                    }
                    case 24: {
                        this.topicType = input.readUInt64();
                        break;
                    }
                    case 32: {
                        // Field 4 arrives unpacked here (tag 32 = 4 << 3 | varint).
                        // getRepeatedFieldArrayLength counts how many tag-32 entries follow back
                        // to back, then rewinds, so the array is sized once. New values are
                        // appended after any ids merged in earlier.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        int i = this.commentIds == null ? 0 : this.commentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.commentIds, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by a readTag that consumes the
                        // next tag, which the count above proved is another 32. The last element
                        // skips it so the outer loop reads whatever tag follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.commentIds = newArray;
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4 in packed form: one length prefix, then bare varints.
                        // The first pass only counts values inside the pushed limit, then rewinds
                        // and reads them for real. popLimit restores the enclosing bound
                        // afterwards.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.commentIds == null ? 0 : this.commentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.commentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        this.commentIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {
                        // This is the same unpacked scheme as field 4, applied to field 5 (tag 40)
                        // and appending to msgIds.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 40);
                        int i = this.msgIds == null ? 0 : this.msgIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.msgIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.msgIds = newArray;
                        break;
                    }
                    case 42: {
                        // This is the packed form of field 5 (tag 42), counted, rewound and read
                        // as for tag 34.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.msgIds == null ? 0 : this.msgIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.msgIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        this.msgIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Response carrying a repeated list of FormCommentList messages under field 1.
     */
    final class FormCommentListRsp extends
            ExtendableMessageNano<FormCommentListRsp> {
        private static volatile FormCommentListRsp[] _emptyArray;

        public FormCommentListRsp() {
            clear();
        }

        /**
         * Returns a shared, lazily created empty array.
         */
        public static FormCommentListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the given bytes into a new message.
         *
         * @throws InvalidProtocolBufferNanoException
         *             Thrown when a protocol buffer is invalid.
         */
        public static FormCommentListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentListRsp(), data);
        }
        public DocCommentDefProto.FormCommentList[] commentGroup;

        /**
         * Resets all fields to their defaults and clears the cached size,
         * then returns this object.
         */
        public FormCommentListRsp clear() {
            // commentGroup starts as the shared empty array, not null. mergeFrom and writeTo also
            // cope with a null value.
            commentGroup = DocCommentDefProto.FormCommentList.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.commentGroup != null && this.commentGroup.length > 0) {
                for (int i = 0; i < this.commentGroup.length; i++) {
                    DocCommentDefProto.FormCommentList element = this.commentGroup[i];
                    // Null slots in commentGroup are skipped. writeTo skips the same slots, so the
                    // computed size matches what is written.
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
            if (this.commentGroup != null && this.commentGroup.length > 0) {
                for (int i = 0; i < this.commentGroup.length; i++) {
                    DocCommentDefProto.FormCommentList element = this.commentGroup[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentListRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return  new com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentListRsp().mergeFrom(input);
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentListRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                        // Tag 10 is field 1, length-delimited. Each run of back-to-back entries is
                        // appended to commentGroup, so several runs or merges accumulate.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.commentGroup == null ? 0 : this.commentGroup.length;
                        DocCommentDefProto.FormCommentList[] newArray = new DocCommentDefProto.FormCommentList[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.commentGroup, 0, newArray, 0,
                                    i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DocCommentDefProto.FormCommentList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DocCommentDefProto.FormCommentList();
                        input.readMessage(newArray[i]);
                        this.commentGroup = newArray;
                        break;
                    }
                }
            }
        }

    }

    /**
     * Request for form comments, with an enumerated func, a form id, answer ids and a user flag.
     */
    final class FormCommentListReq extends
            ExtendableMessageNano<FormCommentListReq> {
        private static volatile FormCommentListReq[] _emptyArray;

        public FormCommentListReq() {
            clear();
        }

        /**
         * Returns a shared, lazily created empty array.
         */
        public static FormCommentListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the given bytes into a new message.
         *
         * @throws InvalidProtocolBufferNanoException
         *             Thrown when a protocol buffer is invalid.
         */
        public static FormCommentListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentListReq(), data);
        }
        /**
         * Accepted values are 1 (the default) and 2.
         */
        public int func;

        /**
         * 表单问卷ID
         */
        public byte[] formId;

        /**
         * 问题答案ID
         */
        public int[] answerIds;

        /**
         * 是否需要返回身份信息
         */
        public boolean withUser;

        /**
         * Resets all fields to their defaults and clears the cached size,
         * then returns this object.
         */
        public FormCommentListReq clear() {
            func = 1;
            formId = WireFormatNano.EMPTY_BYTES;
            answerIds = WireFormatNano.EMPTY_INT_ARRAY;
            withUser = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // func is written only when it differs from 1, its cleared default, so a reader's
            // clear() restores 1 for an omitted field.
            if (this.func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        this.formId);
            }
            if (this.answerIds != null && this.answerIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.answerIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt32SizeNoTag(this.answerIds[i]);
                }
                size += dataSize;
                // One tag byte (tag 32) is counted per answer id. Ids are uint32 held in int, so
                // an id of 2^31 or more is stored here as a negative int.
                size += 1 * this.answerIds.length;
            }
            if (this.withUser != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, this.withUser);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.func != 1) {
                output.writeInt32(1, this.func);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.formId);
            }
            if (this.answerIds != null && this.answerIds.length > 0) {
                for (int i = 0; i < this.answerIds.length; i++) {
                    output.writeUInt32(4, this.answerIds[i]);
                }
            }
            if (this.withUser != false) {
                output.writeBool(5, this.withUser);
            }
            super.writeTo(output);
        }

        public static FormCommentListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FormCommentListReq().mergeFrom(input);
        }


        @Override
        public FormCommentListReq mergeFrom(CodedInputByteBufferNano input)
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
                        // The position is kept so an unrecognised value can be rewound and kept
                        // whole. func then keeps its previous value, and super.writeTo re-emits
                        // the raw field later.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                                this.func = value;
                                break;
                            default:
                                // Unknown value: keep the raw field as unknown data.
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.formId = input.readBytes();
                        break;
                    }
                    // answerIds accepts field 4 both unpacked (tag 32) and packed (tag 34), while
                    // writeTo always emits the unpacked form.
                    case 32: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        int i = this.answerIds == null ? 0 : this.answerIds.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.answerIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readUInt32();
                        this.answerIds = newArray;
                        break;
                    }
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.answerIds == null ? 0 : this.answerIds.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.answerIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        this.answerIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {
                        // Tag 40 is field 5. writeTo emits it only when true.
                        this.withUser = input.readBool();
                        break;
                    }
                }
            }
        }

    }



    /**
     * Response with an optional CommentInfo under field 1; null means the field is absent.
     */
    final class FormCommentRsp extends ExtendableMessageNano<FormCommentRsp> {
        private static volatile FormCommentRsp[] _emptyArray;

        public FormCommentRsp() {
            clear();
        }

        /**
         * Returns a shared, lazily created empty array.
         */
        public static FormCommentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the given bytes into a new message.
         *
         * @throws InvalidProtocolBufferNanoException
         *             Thrown when a protocol buffer is invalid.
         */
        public static FormCommentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentRsp(), data);
        }
        /**
         * 评论详情
         */
        public DocCommentDefProto.CommentInfo comment;

        /**
         * Resets all fields to their defaults and clears the cached size,
         * then returns this object.
         */
        public FormCommentRsp clear() {
            comment = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.comment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        this.comment);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.comment != null) {
                output.writeMessage(1, this.comment);
            }
            super.writeTo(output);
        }

        public  static com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentRsp().mergeFrom(input);
        }
        @Override
        public com.tencent.wework.tcntdoc2.proto.DocCommentProto.FormCommentRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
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
                        // A repeated field 1 merges into the same CommentInfo rather than
                        // replacing it, as protobuf does for singular message fields.
                        if (this.comment == null) {
                            this.comment = new DocCommentDefProto.CommentInfo();
                        }
                        input.readMessage(this.comment);
                        break;
                    }
                }
            }
        }

    }



    /**
     * Request carrying field numbers 1, 2, 4, 7, 8, 9 and 13. Fields left at their cleared
     * defaults (0, empty bytes, empty array) are not written, so the receiver cannot tell them
     * apart from absent fields.
     */
    final class FormCommentReq extends ExtendableMessageNano<FormCommentReq> {
        public int func;
        public byte[] formId;
        public long answerId;
        public long commentId;
        public byte[] content;
        public byte[] desc;
        public long[] readCommentIds;

        private static volatile FormCommentReq[] _emptyArray;

        /**
         * Returns one shared zero-length array. Double-checked locking on a volatile field creates
         * it at most once, even when several threads call this at the same time.
         */
        public static FormCommentReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FormCommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FormCommentReq() {
            clear();
        }

        public FormCommentReq clear() {
            func = 0;
            formId = WireFormatNano.EMPTY_BYTES;
            answerId = 0L;
            commentId = 0L;
            content = WireFormatNano.EMPTY_BYTES;
            desc = WireFormatNano.EMPTY_BYTES;
            readCommentIds = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it must be reset whenever the
            // fields are reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.func != 0) {
                output.writeInt32(1, this.func);
            }
            if (!java.util.Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.formId);
            }
            if (this.answerId != 0L) {
                output.writeUInt64(4, this.answerId);
            }
            if (this.commentId != 0L) {
                output.writeUInt64(7, this.commentId);
            }
            if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.content);
            }
            if (!java.util.Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.desc);
            }
            // Each id is written with its own tag (unpacked), which matches the sizing below.
            // Negative longs are encoded as 10-byte unsigned varints.
            if (this.readCommentIds != null && this.readCommentIds.length > 0) {
                for (int i = 0; i < this.readCommentIds.length; i++) {
                    output.writeUInt64(13, this.readCommentIds[i]);
                }
            }
            // Unknown fields kept during parsing are written last, after the known fields.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!java.util.Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.formId);
            }
            if (this.answerId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.answerId);
            }
            if (this.commentId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, this.commentId);
            }
            if (!java.util.Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.content);
            }
            if (!java.util.Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.desc);
            }
            // This sizing must match the conditions in writeTo exactly, or the length prefix of an
            // enclosing message would not match the bytes actually written.
            if (this.readCommentIds != null && this.readCommentIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.readCommentIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.readCommentIds[i]);
                }
                size += dataSize;
                // Tag 104 is below 128, so each element's tag is one varint byte. For example, ids
                // {1, 300} take 1 + 2 data bytes plus 2 tag bytes, 5 in all. A field number above
                // 15 would need 2-byte tags, and this 1 would have to change.
                size += 1 * this.readCommentIds.length;
            }
            return size;
        }

        @Override
        public FormCommentReq mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // In Java the position of default within the switch does not matter; it runs
                    // only for tags not listed. storeUnknownField returns false for an end-group
                    // tag, which ends this message.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. Only 0, 1 and 2 are taken as func.
                    case 8: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.func = value;
                                break;
                            // The reader is rewound to before the value, so the whole field is
                            // kept as unknown data and written back unchanged by super.writeTo. In
                            // that case func keeps its previous value.
                            default:
                                // Keep unrecognized enum values as unknown fields
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.formId = input.readBytes();
                        break;
                    }
                    case 32: {
                        this.answerId = input.readUInt64();
                        break;
                    }
                    case 56: {
                        this.commentId = input.readUInt64();
                        break;
                    }
                    case 66: {
                        this.content = input.readBytes();
                        break;
                    }
                    case 74: {
                        this.desc = input.readBytes();
                        break;
                    }
                    // Unpacked form of field 13: tag 104 is (13 << 3) | 0, one varint per tag.
                    // getRepeatedFieldArrayLength counts this run of consecutive 104 tags and
                    // rewinds, so the array is sized once. Each pass reads a value and then the
                    // next 104 tag. The last value is read without consuming the following tag,
                    // because the outer loop reads that tag itself.
                    case 104: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 104);
                        // Merging appends to any ids already present instead of replacing them, so
                        // parsing into a reused instance grows the array.
                        int i = this.readCommentIds == null ? 0 : this.readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.readCommentIds = newArray;
                        break;
                    }
                    // Packed form of field 13: tag 106 is (13 << 3) | 2, a length prefix followed
                    // by bare varints. Both forms must be accepted because a sender may use either
                    // for a repeated varint field.
                    case 106: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // The first pass only counts the varints up to the pushed limit, then
                        // rewinds so the second pass can fill an array of exact size.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.readCommentIds == null ? 0 : this.readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt64();
                        }
                        this.readCommentIds = newArray;
                        // The limit must be popped after the last read, or the outer loop would
                        // stop at this field's end and ignore everything after it.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a fresh instance. Malformed input is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static FormCommentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FormCommentReq(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag.
         */
        public static FormCommentReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FormCommentReq().mergeFrom(input);
        }
    }

    /**
     * Has no known fields. Anything received is kept as unknown data, so re-serializing returns
     * the same fields.
     */
    final class PushHeartBeatRsp extends ExtendableMessageNano<PushHeartBeatRsp> {
        private static volatile PushHeartBeatRsp[] _emptyArray;

        public static PushHeartBeatRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushHeartBeatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushHeartBeatRsp() {
            clear();
        }

        public PushHeartBeatRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public PushHeartBeatRsp mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                // storeUnknownField returns false on an end-group tag, which ends this message.
                if (!super.storeUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        public static PushHeartBeatRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushHeartBeatRsp(), data);
        }

        public static PushHeartBeatRsp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushHeartBeatRsp().mergeFrom(input);
        }
    }

    /**
     * fatherIds is a repeated bytes field 1. Bytes values cannot be packed, so only tag 10 occurs.
     */
    final class PushHeartBeatReq extends ExtendableMessageNano<PushHeartBeatReq> {
        public byte[][] fatherIds;

        private static volatile PushHeartBeatReq[] _emptyArray;

        public static PushHeartBeatReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushHeartBeatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushHeartBeatReq() {
            clear();
        }

        public PushHeartBeatReq clear() {
            fatherIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Null elements are skipped here and in computeSerializedSize alike, so the size and
            // the written bytes agree.
            if (this.fatherIds != null && this.fatherIds.length > 0) {
                for (int i = 0; i < this.fatherIds.length; i++) {
                    byte[] element = this.fatherIds[i];
                    if (element != null) {
                        output.writeBytes(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fatherIds != null && this.fatherIds.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.fatherIds.length; i++) {
                    byte[] element = this.fatherIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 10 fits in one byte, and only non-null elements are counted. For example,
                // {ab, null, c} sizes to (1+2) + (1+1) data bytes plus 2 tag bytes, 7 in all.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public PushHeartBeatReq mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 10: {
                        // Same run-counting as for repeated ids: each element's read is followed
                        // by a read of the next tag 10, except the last element, whose following
                        // tag is left for the outer loop. Existing elements are kept and new ones
                        // are appended.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.fatherIds == null ? 0 : this.fatherIds.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.fatherIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        this.fatherIds = newArray;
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
            return this;
        }

        public static PushHeartBeatReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushHeartBeatReq(), data);
        }

        public static PushHeartBeatReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushHeartBeatReq().mergeFrom(input);
        }
    }

    /**
     * Has no known fields. Everything received is kept as unknown data and written back by the
     * base writeTo.
     */
    final class PushReportRsp extends ExtendableMessageNano<PushReportRsp> {
        private static volatile PushReportRsp[] _emptyArray;

        public static PushReportRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushReportRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushReportRsp() {
            clear();
        }

        public PushReportRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public PushReportRsp mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                if (!super.storeUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        public static PushReportRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushReportRsp(), data);
        }

        public static PushReportRsp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushReportRsp().mergeFrom(input);
        }
    }

    /**
     * Single bytes field 1. An empty array is not written, and parsing a message without it leaves
     * the cleared empty value.
     */
    final class PushReportReq extends ExtendableMessageNano<PushReportReq> {
        public byte[] pushReport;

        private static volatile PushReportReq[] _emptyArray;

        public static PushReportReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushReportReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PushReportReq() {
            clear();
        }

        public PushReportReq clear() {
            pushReport = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(this.pushReport, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.pushReport);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(this.pushReport, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.pushReport);
            }
            return size;
        }

        @Override
        public PushReportReq mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 10: {
                        // A repeated occurrence of tag 10 replaces the earlier value rather than
                        // concatenating to it.
                        this.pushReport = input.readBytes();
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
            return this;
        }

        public static PushReportReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushReportReq(), data);
        }

        public static PushReportReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PushReportReq().mergeFrom(input);
        }
    }

    /**
     * Both fields are nested messages. Null means absent, and a null field is not written.
     */
    final class FileCommentListRsp extends ExtendableMessageNano<FileCommentListRsp> {
        public DocCommentDefProto.CommentListResGroup commentGroup;
        public DocCommentDefProto.EmojiFileCommentList emojiList;

        private static volatile FileCommentListRsp[] _emptyArray;

        public static FileCommentListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentListRsp() {
            clear();
        }

        public FileCommentListRsp clear() {
            commentGroup = null;
            emojiList = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.commentGroup != null) {
                output.writeMessage(1, this.commentGroup);
            }
            if (this.emojiList != null) {
                output.writeMessage(2, this.emojiList);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.commentGroup != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.commentGroup);
            }
            if (this.emojiList != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.emojiList);
            }
            return size;
        }

        @Override
        public FileCommentListRsp mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 10: {
                        // The nested message is created only when first seen. A second occurrence
                        // of the same tag merges into the existing instance instead of replacing
                        // it.
                        if (this.commentGroup == null) {
                            this.commentGroup = new DocCommentDefProto.CommentListResGroup();
                        }
                        input.readMessage(this.commentGroup);
                        break;
                    }
                    case 18: {
                        if (this.emojiList == null) {
                            this.emojiList = new DocCommentDefProto.EmojiFileCommentList();
                        }
                        input.readMessage(this.emojiList);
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
            return this;
        }

        public static FileCommentListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentListRsp(), data);
        }

        public static FileCommentListRsp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FileCommentListRsp().mergeFrom(input);
        }
    }

    /**
     * func's cleared default is 1, not 0. writeTo omits it only when it equals 1, so a receiver
     * that reads no field 1 also ends up with 1.
     */
    final class FileCommentListReq extends ExtendableMessageNano<FileCommentListReq> {
        public int func;
        public byte[] fileid;
        public long groupId;

        private static volatile FileCommentListReq[] _emptyArray;

        public static FileCommentListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentListReq() {
            clear();
        }

        public FileCommentListReq clear() {
            func = 1;
            fileid = WireFormatNano.EMPTY_BYTES;
            groupId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // This condition must stay the same as the cleared default and the check in
            // computeSerializedSize, or the default would be sent explicitly or lost.
            if (this.func != 1) {
                output.writeInt32(1, this.func);
            }
            if (!java.util.Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileid);
            }
            if (this.groupId != 0L) {
                output.writeUInt64(3, this.groupId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!java.util.Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileid);
            }
            if (this.groupId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.groupId);
            }
            return size;
        }

        @Override
        public FileCommentListReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Only 1, 2 and 3 are taken as func. Any other value is rewound and kept as an
                    // unknown field, and func is left unchanged.
                    case 8: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                this.func = value;
                                break;
                            default:
                                // Keep unrecognized enum values as unknown fields
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        this.fileid = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3 as a varint, read as an unsigned 64-bit value into a
                    // signed long.
                    case 24: {
                        this.groupId = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static FileCommentListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentListReq(), data);
        }

        public static FileCommentListReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FileCommentListReq().mergeFrom(input);
        }
    }

    /**
     * Nano protobuf messages for file comments. In every message here, computeSerializedSize must
     * count exactly the bytes that writeTo emits, because the size is used to prefix the message when
     * it is nested.
     */

    /**
     * Response that carries a single comment as field 1. A null comment means the field is absent,
     * and it is then left off the wire.
     */
    final class FileCommentRsp extends ExtendableMessageNano<FileCommentRsp> {
        public DocCommentDefProto.CommentInfo comment;

        private static volatile FileCommentRsp[] _emptyArray;
        /**
         * A shared zero-length array, so callers can use an empty array instead of null. It is
         * created at most once, using double-checked locking on the volatile field.
         */
        public static FileCommentRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the first check and taking the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentRsp() {
            clear();
        }

        /**
         * Resets every field to its default. Setting cachedSize to -1 marks the serialized size as
         * not yet computed.
         */
        public FileCommentRsp clear() {
            comment = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static FileCommentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentRsp(), data);
        }

        public static FileCommentRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileCommentRsp().mergeFrom(input);
        }

        @Override
        public FileCommentRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the end of input. Fields that appear more than once are merged into
            // the existing object rather than replacing it.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), which is a length-delimited
                    // nested message.
                    case 10:
                        // Reuses an existing comment so that a repeated field 1 merges into it
                        // instead of discarding earlier data.
                        if (comment == null) {
                            comment = new DocCommentDefProto.CommentInfo();
                        }
                        input.readMessage(comment);
                        break;
                    // Unrecognised fields are kept so they survive re-serialization. A false
                    // return ends the parse, as it does on an end-group tag.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (comment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, comment);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (comment != null) {
                output.writeMessage(1, comment);
            }
            // Unknown fields are written after the known ones, matching their place in
            // computeSerializedSize.
            super.writeTo(output);
        }

    }


    ///////////////////// 评论部分 /////////////////////////////

    final class FileCommentReq extends ExtendableMessageNano<FileCommentReq> {
        /**
         * Field 1 (tag 8). mergeFrom accepts only values 0 to 10; other values go to the unknown
         * fields. A value of 0 is not written.
         */
        public int func;
        /**
         * <pre>
         * 文件ID
         * </pre>
         */
        public byte[] fileid;
        /**
         * Field 3 (tag 24). Only values 0 to 2 are accepted when parsing.
         */
        public int type;
        public byte[] scode;
        /**
         * <pre>
         * 文档群id
         * </pre>
         */
        public long groupId;
        /**
         * <pre>
         * 父级评论/回复ID
         * </pre>
         */
        public long fatherId;
        /**
         * The 64-bit ids are unsigned on the wire but held in a signed long. Values of 2^63 and
         * above read back as negative and still round-trip unchanged, because the writers test !=
         * 0L rather than > 0.
         */
        public long commentId;
        /**
         * <pre>
         * 评论文本内容
         * </pre>
         */
        public byte[] content;
        public byte[] desc;

        /**
         * Field 31. Its tag, 248, needs a two-byte varint, unlike fields 1 to 15, which fit in one
         * byte.
         */
        public long quoteCommentId;
        /**
         * Field 10, unsigned 64-bit. Parsing accepts both the unpacked form (tag 80) and the
         * packed form (tag 82), but writeTo always emits the unpacked form.
         */
        public long[] atVids;
        /**
         * <pre>
         * 存储系统ID
         * </pre>
         */
        public byte[] storeId;
        /**
         * <pre>
         * 文档内位置描述
         * </pre>
         */
        public byte[] position;
        /**
         * <pre>
         * 本次已读的评论ids
         * </pre>
         */
        public long[] readCommentIds;

        /**
         * <pre>
         * 评论的表情ID
         * </pre>
         */
        public int emojiId;

        private static volatile FileCommentReq[] _emptyArray;

        public static FileCommentReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FileCommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FileCommentReq() {
            clear();
        }

        /**
         * Byte fields are reset to the shared EMPTY_BYTES and arrays to EMPTY_LONG_ARRAY. The
         * serializers treat those values as "not set" and skip the field.
         */
        public FileCommentReq clear() {
            func = 0;
            fileid = WireFormatNano.EMPTY_BYTES;
            type = 0;
            scode = WireFormatNano.EMPTY_BYTES;
            groupId = 0L;
            fatherId = 0L;
            commentId = 0L;
            content = WireFormatNano.EMPTY_BYTES;
            desc = WireFormatNano.EMPTY_BYTES;
            atVids = WireFormatNano.EMPTY_LONG_ARRAY;
            storeId = WireFormatNano.EMPTY_BYTES;
            position = WireFormatNano.EMPTY_BYTES;
            readCommentIds = WireFormatNano.EMPTY_LONG_ARRAY;
            emojiId = 0;
            quoteCommentId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static FileCommentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FileCommentReq(), data);
        }

        public static FileCommentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FileCommentReq().mergeFrom(input);
        }

        @Override
        public FileCommentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The position is saved before the value is read so that an out-of-range value
                    // can be rewound and stored whole as an unknown field instead of being
                    // dropped.
                    case 8: {
                        int startPos = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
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
                                func = value;
                                break;
                            default:
                                // Rewinding to the value, and not to the tag, is what
                                // storeUnknownField expects, since the tag has already been read.
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                        }
                        break;
                    }
                    case 18: {
                        fileid = input.readBytes();
                        break;
                    }
                    case 24: {
                        int startPos = input.getPosition();
                        int rawValue = input.readInt32();
                        switch (rawValue) {
                            case 0:
                            case 1:
                            case 2:
                                type = rawValue;
                                break;
                            default:
                                input.rewindToPosition(startPos);
                                storeUnknownField(input, tag);
                        }
                        break;
                    }
                    case 34: {
                        scode = input.readBytes();
                        break;
                    }
                    case 40: {
                        groupId = input.readUInt64();
                        break;
                    }
                    case 48: {
                        fatherId = input.readUInt64();
                        break;
                    }
                    case 56: {
                        commentId = input.readUInt64();
                        break;
                    }
                    case 66: {
                        content = input.readBytes();
                        break;
                    }
                    case 74: {
                        desc = input.readBytes();
                        break;
                    }
                    // Unpacked repeated field: each element carries its own tag 80.
                    // getRepeatedFieldArrayLength counts the consecutive tag-80 entries ahead of
                    // the cursor. New values are appended after the existing ones; for example, 2
                    // existing ids plus 3 on the wire give an array of 5.
                    case 80: {
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input, 80);
                        int i = atVids == null ? 0 : atVids
                                .length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atVids, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by reading the next tag, which
                        // is known to be another 80. The last one skips this so the outer loop can
                        // read the tag that follows the run.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readUInt64();
                        atVids = newArray;
                        break;
                    }
                    // Packed form: a single length prefix followed by raw varints. The element
                    // count is not stored on the wire, so it is found by one pass that reads and
                    // counts the varints up to the limit.
                    case 82: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        // Rewinds to the first varint so the second pass can read the values into
                        // an array of exactly the right size.
                        input.rewindToPosition(startPos);
                        int i = atVids == null ? 0 : atVids
                                .length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atVids, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readUInt64();
                        }
                        atVids = newArray;
                        // Restores the outer limit only after every packed value has been read.
                        // Popping it earlier would let the reads run past the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    case 90: {
                        storeId = input.readBytes();
                        break;
                    }
                    case 98: {
                        position = input.readBytes();
                        break;
                    }
                    // The same append logic as atVids, for field 13 unpacked (tag 104). Tag 106 is
                    // the packed form.
                    case 104: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 104);
                        int i = readCommentIds == null ? 0 : readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readUInt64();
                        readCommentIds = newArray;
                        break;
                    }
                    case 106: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = readCommentIds == null ? 0 : readCommentIds.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(readCommentIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readUInt64();
                        }
                        readCommentIds = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Field 14, unsigned 32-bit held in an int. Values of 2^31 and above appear
                    // negative in Java.
                    case 112: {
                        emojiId = input.readUInt32();
                        break;
                    }
                    case 248: {
                        quoteCommentId = input.readUInt64();
                        break;
                    }
                    // Any other tag, including wire types not expected for a known field number,
                    // is kept as an unknown field.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;

                }
            }
        }

        /**
         * Each scalar or bytes field adds its size only when it differs from the default, which
         * mirrors the conditions in writeTo.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size +=
                        CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (!Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(2, this.fileid);
            }
            if (this.type != 0) {
                size +=
                        CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(4, this.scode);
            }
            if (this.groupId != 0L) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(5, this.groupId);
            }
            if (this.fatherId != 0L) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(6, this.fatherId);
            }
            if (this.commentId != 0L) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(7, this.commentId);
            }
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(8, this.content);
            }
            if (!Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(9, this.desc);
            }
            // The unpacked size is each element's varint size plus one tag byte per element,
            // because tag 80 is below 128. For example, the ids [1, 300] give 1 + 2 data bytes
            // plus 2 tag bytes, 5 bytes in total.
            if (this.atVids != null && this.atVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.atVids.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.atVids[i]);
                }
                size += dataSize;
                size += 1 * this.atVids.length;
            }
            if(!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(11, this.storeId);
            }
            if(!Arrays.equals(this.position,WireFormatNano.EMPTY_BYTES)) {
                size +=
                        CodedOutputByteBufferNano.computeBytesSize(12, this.position);
            }
            // The same rule as atVids; tag 104 also fits in a single byte.
            if (this.readCommentIds != null && this.readCommentIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.readCommentIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt64SizeNoTag(this.readCommentIds[i]);
                }
                size += dataSize;
                size += 1 * this.readCommentIds.length;
            }
            if (this.emojiId != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(14, this.emojiId);
            }
            if (this.quoteCommentId != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt64Size(31, this.quoteCommentId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.func != 0) {
                output.writeInt32(1, this.func);
            }
            if (!Arrays.equals(this.fileid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileid);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.scode);
            }
            if (this.groupId != 0L) {
                output.writeUInt64(5, this.groupId);
            }
            if (this.fatherId != 0L) {
                output.writeUInt64(6, this.fatherId);
            }
            if (this.commentId != 0L) {
                output.writeUInt64(7, this.commentId);
            }
            if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.content);
            }
            if (!Arrays.equals(this.desc, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.desc);
            }
            // Written unpacked, one tag per element, to match the one-byte-per-element tag count
            // in computeSerializedSize. Switching to the packed form would require changing both
            // methods together.
            if (this.atVids != null && this.atVids.length > 0) {
                for (int i = 0; i < this.atVids.length; i++) {
                    output.writeUInt64(10, this.atVids[i]);
                }
            }
            if(!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.storeId);
            }
            if(!Arrays.equals(this.position,WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.position);
            }
            if(this.readCommentIds != null && this.readCommentIds.length > 0) {
                for(int  i = 0; i< this.readCommentIds.length; i++) {
                    output.writeUInt64(13, this.readCommentIds[i]);
                }
            }
            if (this.emojiId != 0) {
                output.writeUInt32(14, this.emojiId);
            }
            // Field 31 is written last. Its position must stay consistent with the size computed
            // above only in total, not in order.
            if (this.quoteCommentId != 0) {
                output.writeUInt64(31, this.quoteCommentId);
            }

            super.writeTo(output);
        }
    }

    /**
     * Two repeated lists of CommentGroupInfo: field 1 (tag 10) holds archived items and field 2
     * (tag 18) holds unarchived items.
     */
    final class CommentGroupList extends ExtendableMessageNano<CommentGroupList> {
        public CommentGroupInfo[] archiveItem;
        public CommentGroupInfo[] unarchiveItem;

        private static volatile CommentGroupList[] _emptyArray;
        public static CommentGroupList[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentGroupList[0];
                    }
                }
            }
            return _emptyArray;
        }
        public CommentGroupList() {
            clear();
        }
        public CommentGroupList clear() {
            // Both lists start as the shared empty array, never as null.
            archiveItem = CommentGroupInfo.emptyArray();
            unarchiveItem = CommentGroupInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static  DocCommentProto.CommentGroupList parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return
                    com.google.protobuf.nano.MessageNano.mergeFrom(new DocCommentProto.CommentGroupList(), data);
        }

        public static DocCommentProto.CommentGroupList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocCommentProto.CommentGroupList().mergeFrom(input);
        }

        @Override
        public DocCommentProto.CommentGroupList mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Repeated message field: each element is length-delimited and carries its own
                    // tag 10. New elements are appended after any that were already parsed.
                    case 10: {
                        int arrayLength =
                                                    WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                                            int i = archiveItem == null ? 0 : archiveItem.length;
                                            DocCommentProto.CommentGroupInfo[] 
                                                newArray =
                                                    new
                                                        com.tencent.wework.tcntdoc2.proto.DocCommentProto.CommentGroupInfo[i + arrayLength];
                                            if (i != 0) {
                                                System.arraycopy(archiveItem, 0, newArray, 0, i);
                                            }
                                            // Every element except the last consumes the following
                                            // tag, which is known to repeat. The last one leaves
                                            // the next tag for the outer loop.
                                            for (; i < newArray.length - 1; ++i) {
                                                newArray[i] = new
                                                        com.tencent.wework.tcntdoc2.proto.DocCommentProto.CommentGroupInfo();
                                                input.readMessage(newArray[i]);
                                                input.readTag();
                                            }
                                            // Last one without readTag.
                                            newArray[i] = new
                                                    com.tencent.wework.tcntdoc2.proto.DocCommentProto.CommentGroupInfo();
                                            input.readMessage(newArray[i]);
                                            archiveItem = newArray;
                                            break;
                                        }
                    // This case has no braces, so arrayLength, i and newArray are scoped to the
                    // whole switch. A case added after it cannot declare those names again without
                    // braces.
                    case 18:
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = unarchiveItem == null ? 0 : unarchiveItem.length;
                        DocCommentProto.CommentGroupInfo[]
                                newArray =
                                new
                                        CommentGroupInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(unarchiveItem, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new CommentGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CommentGroupInfo();
                        input.readMessage(newArray[i]);
                        unarchiveItem = newArray;
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.archiveItem != null && this.archiveItem.length > 0) {
                for (int i = 0; i < this.archiveItem.length; i++) {
                    CommentGroupInfo element = this.archiveItem[i];
                    // Null elements in the arrays are skipped both when sizing and when writing,
                    // so they never reach the wire.
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.unarchiveItem != null && this.unarchiveItem.length > 0) {
                for (int i = 0; i < this.unarchiveItem.length; i++) {
                    CommentGroupInfo element = this.unarchiveItem[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.archiveItem != null && this.archiveItem.length > 0) {
                for (int i = 0; i < this.archiveItem.length; i++) {
                    CommentGroupInfo element = this.archiveItem[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.unarchiveItem != null && this.unarchiveItem.length > 0) {
                for (int i = 0; i < this.unarchiveItem.length; i++) {
                    CommentGroupInfo element = this.unarchiveItem[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }



    public static final class CommentGroupInfo extends
            ExtendableMessageNano<CommentGroupInfo> {

        /**
         * volatile makes the double-checked lazy init in emptyArray publish the array safely to
         * other threads.
         */
        private static volatile CommentGroupInfo[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on first use.
         */
        public static CommentGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes docid = 1;
        public byte[] docid;

        // optional uint64 groupId = 2;
        public long groupId;

        // optional int32 status = 3; only 0, 1 and 2 are accepted when parsing
        public int status;

        // optional CommentUserInfo createUser = 4;
        public DocCommentDefProto.CommentUserInfo createUser;

        // optional CommentUserInfo updateUser = 5;
        public DocCommentDefProto.CommentUserInfo updateUser;

        // optional uint64 ctime = 6;
        public long ctime;

        // optional uint64 utime = 7;
        public long utime;

        public CommentGroupInfo() {
            clear();
        }

        /**
         * Resets every field to its default and drops unknown fields. Setting cachedSize to -1
         * marks the serialized size as not yet computed.
         */
        public CommentGroupInfo clear() {
            docid = WireFormatNano.EMPTY_BYTES;
            groupId = 0L;
            status = 0;
            createUser = null;
            updateUser = null;
            ctime = 0L;
            utime = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // This must skip exactly the fields that writeTo skips, under the same conditions.
            // Otherwise the computed size will not match the bytes written.
            int size = super.computeSerializedSize();
            // Fields equal to their default (empty bytes, zero, null) are omitted. After a round
            // trip, an explicit zero therefore looks the same as an absent field.
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, docid);
            }
            if (groupId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(2, groupId);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, status);
            }
            if (createUser != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, createUser);
            }
            if (updateUser != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, updateUser);
            }
            if (ctime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(6, ctime);
            }
            if (utime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(7, utime);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docid);
            }
            if (groupId != 0L) {
                output.writeUInt64(2, groupId);
            }
            if (status != 0) {
                output.writeInt32(3, status);
            }
            if (createUser != null) {
                output.writeMessage(4, createUser);
            }
            if (updateUser != null) {
                output.writeMessage(5, updateUser);
            }
            if (ctime != 0) {
                output.writeUInt64(6, ctime);
            }
            if (utime != 0) {
                output.writeUInt64(7, utime);
            }
            // Unknown fields, including rejected status values, are written after the known
            // fields.
            super.writeTo(output);
        }

        @Override
        public CommentGroupInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Each tag is (field number << 3) | wire type. For example, 10 is field 1 with wire
            // type 2 (length-delimited), and 48 is field 6 with wire type 0 (varint).
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, so parsing stops
                        // there and leaves the rest of the input unread.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        docid = input.readBytes();
                        break;
                    }
                    case 16: {
                        groupId = input.readUInt64();
                        break;
                    }
                    // Tag 24 is field 3 as a varint (3 << 3 | 0). The read position is saved first
                    // so that an out-of-range value can be re-read as an unknown field.
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                status = value;
                                break;
                            // Values other than 0, 1 and 2 are kept as unknown field data, so
                            // super.writeTo writes them back out. status itself keeps its previous
                            // value and is not reset.
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 34: {
                        // An existing sub-message is reused, so a repeated field 4 merges into it
                        // instead of replacing it. The same applies to updateUser and comment.
                        if (createUser == null) {
                            createUser = new DocCommentDefProto.CommentUserInfo();
                        }
                        input.readMessage(createUser);
                        break;
                    }
                    case 42: {
                        if (updateUser == null) {
                            updateUser = new DocCommentDefProto.CommentUserInfo();
                        }
                        input.readMessage(updateUser);
                        break;
                    }
                    case 48: {
                        ctime = input.readUInt64();
                        break;
                    }
                    case 56: {
                        utime = input.readUInt64();
                        break;
                    }
                }
            }
        }

        /**
         * Reads the whole array as one message. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static CommentGroupInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentGroupInfo(), data);
        }

        public static CommentGroupInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads until end of input or an end-group tag.
            return new CommentGroupInfo().mergeFrom(input);
        }
    }

    public static final class CommentRsp extends
            ExtendableMessageNano<CommentRsp> {

        private static volatile CommentRsp[] _emptyArray;

        public static CommentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional CommentInfo comment = 1;
        public DocCommentDefProto.CommentInfo comment;

        public CommentRsp() {
            clear();
        }

        public CommentRsp clear() {
            comment = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (comment != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, comment);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (comment != null) {
                output.writeMessage(1, comment);
            }
            super.writeTo(output);
        }

        @Override
        public CommentRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        if (comment == null) {
                            comment = new DocCommentDefProto.CommentInfo();
                        }
                        input.readMessage(comment);
                        break;
                    }
                }
            }
        }

        public static CommentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentRsp(), data);
        }

        public static CommentRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CommentRsp().mergeFrom(input);
        }
    }


    /*
     * Nano protobuf messages for document comments: the comment request and the
     * discussion list response, with their size, serialization and parsing code.
     */

    /**
     * Request message for a comment call. Every scalar and bytes field is left off the wire when
     * it holds its default (0 or an empty byte array), so a default value and an unset field look
     * the same to the receiver.
     */
    final class CommentReq extends ExtendableMessageNano<CommentReq> {
        /**
         * Volatile so the double-checked initialisation in emptyArray() publishes the finished
         * array to other threads.
         */
        private static volatile CommentReq[] _emptyArray;
        public long atFromId;
        public long[] atVids;
        public long commentId;
        public long[] commentIds;
        public byte[] content;
        public byte[] desc;
        public byte[] docid;
        public long fatherId;
        public long fromType;
        public int func;
        public long groupId;
        public long[] groupIds;
        public byte[] refDesc;
        public byte[] scode;
        public byte[] sheetId;
        public int type;

        public CommentReq() {
            clear();
        }

        /**
         * Returns one shared zero-length array, created lazily under the library's init lock.
         * Callers must not rely on getting a fresh instance.
         */
        public static CommentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete buffer into a new message. A malformed buffer raises
         * InvalidProtocolBufferNanoException instead of returning a partial object.
         */
        public static CommentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentReq(), data);
        }

        /**
         * Resets every field to its wire default. Bytes fields share the library's empty array,
         * which the size and write code compare against to decide whether a field is omitted.
         */
        public CommentReq clear() {
            func = 0;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            docid = emptyBytes;
            type = 0;
            scode = emptyBytes;
            groupId = 0L;
            fatherId = 0L;
            commentId = 0L;
            content = emptyBytes;
            desc = emptyBytes;
            long[] emptyLongs = WireFormatNano.EMPTY_LONG_ARRAY;
            atVids = emptyLongs;
            commentIds = emptyLongs;
            groupIds = emptyLongs;
            fromType = 0L;
            atFromId = 0L;
            sheetId = emptyBytes;
            refDesc = emptyBytes;
            // Drops any unknown fields kept from earlier parsing, so they are not written back
            // out.
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so it is computed again on the next
            // request.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The checks and sizes here must match writeTo field for field. If one is changed
            // without the other, the declared length will not match the bytes written.
            int size = super.computeSerializedSize();
            int func = this.func;
            if (func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            byte[] docid = this.docid;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            // Arrays.equals compares contents, so any zero-length array is treated as unset, not
            // only the shared EMPTY_BYTES instance.
            if (!Arrays.equals(docid, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docid);
            }
            int type = this.type;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            if (!Arrays.equals(scode, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, scode);
            }
            long groupId = this.groupId;
            if (groupId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, groupId);
            }
            long fatherId = this.fatherId;
            if (fatherId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, fatherId);
            }
            long commentId = this.commentId;
            if (commentId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, commentId);
            }
            if (!Arrays.equals(content, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, content);
            }
            if (!Arrays.equals(desc, emptyBytes)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, desc);
            }
            long[] atVids = this.atVids;
            // This counter is used only by the groupIds loop further down. It must still be 0 when
            // that loop starts.
            int i = 0;
            if (atVids != null && atVids.length > 0) {
                int j = 0;
                int dataSize = 0;
                long[] values;
                while (true) {
                    values = this.atVids;
                    if (j >= values.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(values[j]);
                    j++;
                }
                // Repeated fields are written unpacked, one tag per element. Tags for fields 10 to
                // 12 fit in one byte, hence one extra byte per value. Example: atVids {1, 300}
                // costs 1 + 2 data bytes plus 2 tag bytes, 5 in all.
                size = size + dataSize + values.length * 1;
            }
            long[] commentIds = this.commentIds;
            if (commentIds != null && commentIds.length > 0) {
                int j = 0;
                int dataSize = 0;
                long[] values;
                while (true) {
                    values = this.commentIds;
                    if (j >= values.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(values[j]);
                    j++;
                }
                size = size + dataSize + values.length * 1;
            }
            long[] groupIds = this.groupIds;
            if (groupIds != null && groupIds.length > 0) {
                int dataSize = 0;
                long[] values;
                while (true) {
                    values = this.groupIds;
                    if (i >= values.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(values[i]);
                    i++;
                }
                size = size + dataSize + values.length * 1;
            }
            long fromType = this.fromType;
            if (fromType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(13, fromType);
            }
            long atFromId = this.atFromId;
            if (atFromId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(14, atFromId);
            }
            byte[] sheetId = this.sheetId;
            byte[] emptyBytes1 = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(sheetId, emptyBytes1)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.sheetId);
            }
            // Field 16 is the first whose tag needs two varint bytes (16 << 3 | 2 = 130);
            // computeBytesSize accounts for that.
            return !Arrays.equals(refDesc, emptyBytes1)
                    ? size + CodedOutputByteBufferNano.computeBytesSize(16, refDesc)
                    : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order with the same default checks as
            // computeSerializedSize.
            int func = this.func;
            if (func != 0) {
                output.writeInt32(1, func);
            }
            byte[] docid = this.docid;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docid, emptyBytes)) {
                output.writeBytes(2, this.docid);
            }
            int type = this.type;
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (!Arrays.equals(scode, emptyBytes)) {
                output.writeBytes(4, scode);
            }
            long groupId = this.groupId;
            if (groupId != 0L) {
                output.writeUInt64(5, groupId);
            }
            long fatherId = this.fatherId;
            if (fatherId != 0L) {
                output.writeUInt64(6, fatherId);
            }
            long commentId = this.commentId;
            if (commentId != 0L) {
                output.writeUInt64(7, commentId);
            }
            if (!Arrays.equals(content, emptyBytes)) {
                output.writeBytes(8, content);
            }
            if (!Arrays.equals(desc, emptyBytes)) {
                output.writeBytes(9, desc);
            }
            long[] atVids = this.atVids;
            int i = 0;
            if (atVids != null && atVids.length > 0) {
                int j = 0;
                while (true) {
                    long[] values = this.atVids;
                    if (j >= values.length) {
                        break;
                    }
                    // Each element gets its own tag (unpacked form), even though mergeFrom also
                    // accepts the packed form.
                    output.writeUInt64(10, values[j]);
                    j++;
                }
            }
            long[] commentIds = this.commentIds;
            if (commentIds != null && commentIds.length > 0) {
                int j = 0;
                while (true) {
                    long[] values = this.commentIds;
                    if (j >= values.length) {
                        break;
                    }
                    output.writeUInt64(11, values[j]);
                    j++;
                }
            }
            long[] groupIds = this.groupIds;
            if (groupIds != null && groupIds.length > 0) {
                while (true) {
                    long[] values = this.groupIds;
                    if (i >= values.length) {
                        break;
                    }
                    output.writeUInt64(12, values[i]);
                    i++;
                }
            }
            long fromType = this.fromType;
            if (fromType != 0L) {
                output.writeUInt64(13, fromType);
            }
            long atFromId = this.atFromId;
            if (atFromId != 0L) {
                output.writeUInt64(14, atFromId);
            }
            byte[] sheetId = this.sheetId;
            byte[] emptyBytes1 = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(sheetId, emptyBytes1)) {
                output.writeBytes(15, this.sheetId);
            }
            if (!Arrays.equals(refDesc, emptyBytes1)) {
                output.writeBytes(16, refDesc);
            }
            // Unknown fields kept from parsing go out after all known fields.
            super.writeTo(output);
        }

        public static CommentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CommentReq().mergeFrom(input);
        }

        /**
         * Merges into the current contents. Scalars and bytes are overwritten by later
         * occurrences, and repeated fields are appended to.
         */
        @Override
        public CommentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is used up, which ends the message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                    // varint, and 18 is field 2 length-delimited.
                    case 8:
                        {
                            // Saves the offset so an out-of-range value can be re-read in full and
                            // kept as an unknown field.
                            int position = input.getPosition();
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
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
                                    // Only values 0 to 10 are stored in func. Any other value
                                    // leaves func at its previous value.
                                    func = value;
                                    continue;
                                default:
                                    {
                                        // unknown enum value: keep it as an unknown field
                                        input.rewindToPosition(position);
                                        storeUnknownField(input, tag);
                                        continue;
                                    }
                            }
                        }
                    case 18:
                        docid = input.readBytes();
                        continue;
                    case 24:
                        {
                            int position = input.getPosition();
                            int value = input.readInt32();
                            // Value 2 is absent from this list, so a type of 2 is kept as an
                            // unknown field and type keeps its previous value.
                            switch (value) {
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                    type = value;
                                    continue;
                                default:
                                    {
                                        input.rewindToPosition(position);
                                        storeUnknownField(input, tag);
                                        continue;
                                    }
                            }
                        }
                    case 34:
                        scode = input.readBytes();
                        continue;
                    case 40:
                        groupId = input.readUInt64();
                        continue;
                    case 48:
                        fatherId = input.readUInt64();
                        continue;
                    case 56:
                        commentId = input.readUInt64();
                        continue;
                    case 66:
                        content = input.readBytes();
                        continue;
                    case 74:
                        desc = input.readBytes();
                        continue;
                    case 80:
                        {
                            // Counts how many consecutive entries with tag 80 follow, then
                            // rewinds, so the array is grown once per run rather than once per
                            // element.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 80);
                            long[] atVids = this.atVids;
                            int i;
                            if (atVids == null) {
                                i = 0;
                            } else {
                                i = atVids.length;
                            }
                            // Appends to the values already present. For example, 2 existing
                            // values plus a run of 3 gives an array of 5, with the old values
                            // copied first.
                            int newLength = arrayLength + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(atVids, 0, values, 0, i);
                            }
                            // Between elements the repeated tag is consumed, since the run was
                            // already counted.
                            for (; i < newLength - 1; i++) {
                                values[i] = input.readUInt64();
                                input.readTag();
                            }
                            // The tag after the last element is not read here; the outer loop's
                            // readTag picks it up as the next field.
                            values[i] = input.readUInt64();
                            this.atVids = values;
                            continue;
                        }
                    case 82:
                        {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Packed data is read twice: first to count the varints within the
                            // length limit, then after rewinding to fill an array of exactly that
                            // size.
                            int position = input.getPosition();
                            int count = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                count++;
                            }
                            input.rewindToPosition(position);
                            long[] atVids = this.atVids;
                            int i;
                            if (atVids == null) {
                                i = 0;
                            } else {
                                i = atVids.length;
                            }
                            int newLength = count + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(atVids, 0, values, 0, i);
                            }
                            for (; i < newLength; i++) {
                                values[i] = input.readUInt64();
                            }
                            this.atVids = values;
                            // Restores the outer limit only after every packed value has been
                            // read, so reads cannot run past this field's length.
                            input.popLimit(limit);
                            continue;
                        }
                    case 88:
                        {
                            // Same run-based append as atVids, for field 11.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 88);
                            long[] commentIds = this.commentIds;
                            int i;
                            if (commentIds == null) {
                                i = 0;
                            } else {
                                i = commentIds.length;
                            }
                            int newLength = arrayLength + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(commentIds, 0, values, 0, i);
                            }
                            for (; i < newLength - 1; i++) {
                                values[i] = input.readUInt64();
                                input.readTag();
                            }
                            values[i] = input.readUInt64();
                            this.commentIds = values;
                            continue;
                        }
                    case 90:
                        {
                            // Same two-pass packed read as atVids, for field 11.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int position = input.getPosition();
                            int count = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                count++;
                            }
                            input.rewindToPosition(position);
                            long[] commentIds = this.commentIds;
                            int i;
                            if (commentIds == null) {
                                i = 0;
                            } else {
                                i = commentIds.length;
                            }
                            int newLength = count + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(commentIds, 0, values, 0, i);
                            }
                            for (; i < newLength; i++) {
                                values[i] = input.readUInt64();
                            }
                            this.commentIds = values;
                            input.popLimit(limit);
                            continue;
                        }
                    case 96:
                        {
                            // Same run-based append as atVids, for field 12.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 96);
                            long[] groupIds = this.groupIds;
                            int i;
                            if (groupIds == null) {
                                i = 0;
                            } else {
                                i = groupIds.length;
                            }
                            int newLength = arrayLength + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(groupIds, 0, values, 0, i);
                            }
                            for (; i < newLength - 1; i++) {
                                values[i] = input.readUInt64();
                                input.readTag();
                            }
                            values[i] = input.readUInt64();
                            this.groupIds = values;
                            continue;
                        }
                    case 98:
                        {
                            // Same two-pass packed read as atVids, for field 12.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int position = input.getPosition();
                            int count = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                count++;
                            }
                            input.rewindToPosition(position);
                            long[] groupIds = this.groupIds;
                            int i;
                            if (groupIds == null) {
                                i = 0;
                            } else {
                                i = groupIds.length;
                            }
                            int newLength = count + i;
                            long[] values = new long[newLength];
                            if (i != 0) {
                                System.arraycopy(groupIds, 0, values, 0, i);
                            }
                            for (; i < newLength; i++) {
                                values[i] = input.readUInt64();
                            }
                            this.groupIds = values;
                            input.popLimit(limit);
                            continue;
                        }
                    case 104:
                        fromType = input.readUInt64();
                        continue;
                    case 112:
                        atFromId = input.readUInt64();
                        continue;
                    case 122:
                        sheetId = input.readBytes();
                        continue;
                    // Field 16 length-delimited. Its tag is the two-byte varint 130.
                    case 130:
                        refDesc = input.readBytes();
                        continue;
                    default:
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }
    }

    /**
     * Response for a discussion list: a cursor, the messages, the caller's own user info, and a
     * last-read id.
     */
    final class DiscussListRsp extends ExtendableMessageNano<DiscussListRsp> {
        private static volatile DiscussListRsp[] _emptyArray;
        public long latestReadedId;
        public DocMessage[] messageList;
        public long nextCursorId;
        public DocMessageUser selfInfo;

        public DiscussListRsp() {
            clear();
        }

        public static DiscussListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DiscussListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DiscussListRsp(), data);
        }

        /**
         * messageList starts as the shared empty array, and selfInfo as null, which means it is
         * not sent.
         */
        public DiscussListRsp clear() {
            nextCursorId = 0L;
            messageList = DocMessage.emptyArray();
            selfInfo = null;
            latestReadedId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long nextCursorId = this.nextCursorId;
            if (nextCursorId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, nextCursorId);
            }
            DocMessage[] messageList = this.messageList;
            if (messageList != null && messageList.length > 0) {
                int i = 0;
                while (true) {
                    DocMessage[] messages = this.messageList;
                    if (i >= messages.length) {
                        break;
                    }
                    DocMessage docMessage = messages[i];
                    // Null entries in messageList are skipped, both here and in writeTo, so they
                    // take no space and are not written.
                    if (docMessage != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, docMessage);
                    }
                    i++;
                }
            }
            DocMessageUser selfInfo = this.selfInfo;
            if (selfInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, selfInfo);
            }
            long latestReadedId = this.latestReadedId;
            return latestReadedId != 0L
                    ? size + CodedOutputByteBufferNano.computeUInt64Size(4, latestReadedId)
                    : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order and default checks must match computeSerializedSize.
            long nextCursorId = this.nextCursorId;
            if (nextCursorId != 0L) {
                output.writeUInt64(1, nextCursorId);
            }
            DocMessage[] messageList = this.messageList;
            if (messageList != null && messageList.length > 0) {
                int i = 0;
                while (true) {
                    DocMessage[] messages = this.messageList;
                    if (i >= messages.length) {
                        break;
                    }
                    DocMessage docMessage = messages[i];
                    if (docMessage != null) {
                        output.writeMessage(2, docMessage);
                    }
                    i++;
                }
            }
            DocMessageUser selfInfo = this.selfInfo;
            if (selfInfo != null) {
                output.writeMessage(3, selfInfo);
            }
            long latestReadedId = this.latestReadedId;
            if (latestReadedId != 0L) {
                output.writeUInt64(4, latestReadedId);
            }
            super.writeTo(output);
        }

        public static DiscussListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DiscussListRsp().mergeFrom(input);
        }

        @Override
        public DiscussListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags handled: 8 is field 1 (varint), 18 is field 2 (message), 26 is field 3
                // (message), 32 is field 4 (varint). Anything else goes to the unknown-field
                // store.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                                continue;
                            }
                            latestReadedId = input.readUInt64();
                            continue;
                        }
                        // A repeated selfInfo field is merged into the existing object rather than
                        // replacing it, following protobuf rules for singular message fields.
                        if (selfInfo == null) {
                            selfInfo = new DocMessageUser();
                        }
                        input.readMessage(selfInfo);
                        continue;
                    }
                    // Counts the run of consecutive tag-18 entries, then appends that many new
                    // DocMessage objects after any already present.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    DocMessage[] messageList = this.messageList;
                    int i;
                    if (messageList == null) {
                        i = 0;
                    } else {
                        i = messageList.length;
                    }
                    int newLength = arrayLength + i;
                    DocMessage[] messages = new DocMessage[newLength];
                    if (i != 0) {
                        System.arraycopy(messageList, 0, messages, 0, i);
                    }
                    // Every element but the last also consumes the following tag, which is known
                    // to be 18. The last element leaves its next tag for the outer loop.
                    for (; i < newLength - 1; i++) {
                        messages[i] = new DocMessage();
                        input.readMessage(messages[i]);
                        input.readTag();
                    }
                    messages[i] = new DocMessage();
                    input.readMessage(messages[i]);
                    this.messageList = messages;
                    continue;
                }
                nextCursorId = input.readUInt64();
            }
        }
    }


    /**
     * Field numbers 1 to 12 and 14 are known. A field 13, or any other number, is kept as unknown
     * and written back unchanged.
     */
    public static final class DiscussListReq extends ExtendableMessageNano<DiscussListReq> {
        private static volatile DiscussListReq[] _emptyArray;
        public int commentType;
        public long corpId;
        public long cursorId;
        public int direction;
        public byte[] docid;
        public int[] excludeMsgType;
        public long groupId;
        public boolean imize;
        public long limit;
        public boolean reqLatestReaded;
        public byte[] scode;
        public int topicType;
        public long vid;

        /**
         * Double-checked lazy creation of one shared zero-length array. The volatile field lets
         * later calls skip the lock once the array is published. The lock is shared by all nano
         * messages.
         */
        public static DiscussListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DiscussListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Every field starts at its default through clear, so a fresh message serializes to zero
         * bytes.
         */
        public DiscussListReq() {
            clear();
        }

        /**
         * Resets every field to its default and drops preserved unknown fields. A cachedSize of -1
         * marks the cached size as stale so the next size query recomputes it.
         */
        public DiscussListReq clear() {
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.docid = emptyBytes;
            this.topicType = 0;
            this.scode = emptyBytes;
            this.cursorId = 0L;
            this.limit = 0L;
            this.direction = 0;
            this.vid = 0L;
            this.corpId = 0L;
            this.groupId = 0L;
            this.reqLatestReaded = false;
            this.imize = false;
            this.excludeMsgType = WireFormatNano.EMPTY_INT_ARRAY;
            this.commentType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Default values are omitted: a zero-length array, 0 or false produces no bytes, so a
            // reader cannot tell an unset field from one set to its default. Arrays are compared
            // by content, so any empty array counts as unset, not only the shared instance.
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
            }
            int topicType = this.topicType;
            if (topicType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, topicType);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.scode);
            }
            // uint64 is carried in a signed long. Values above Long.MAX_VALUE appear negative here
            // but are still non-zero, so they are written, and as varints they take the full 10
            // bytes.
            long cursorId = this.cursorId;
            if (cursorId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, cursorId);
            }
            long limit = this.limit;
            if (limit != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(5, limit);
            }
            // direction is int32 rather than uint32. A negative value would be sign-extended and
            // take 10 bytes.
            int direction = this.direction;
            if (direction != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, direction);
            }
            long vid = this.vid;
            if (vid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(7, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(8, corpId);
            }
            long groupId = this.groupId;
            if (groupId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(9, groupId);
            }
            boolean reqLatestReaded = this.reqLatestReaded;
            if (reqLatestReaded) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10, reqLatestReaded);
            }
            boolean imize = this.imize;
            if (imize) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(11, imize);
            }
            // Field 12 is written unpacked, so each element pays for its own tag, and tag 96 fits
            // in one varint byte. For {1, 300}: data 1 + 2 = 3 bytes plus 2 tag bytes gives 5.
            int[] excludeMsgType = this.excludeMsgType;
            if (excludeMsgType != null && excludeMsgType.length > 0) {
                int index = 0;
                int dataSize = 0;
                int[] types;
                while (true) {
                    types = this.excludeMsgType;
                    if (index >= types.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(types[index]);
                    index++;
                }
                // one tag byte per unpacked element of field 12
                computeSerializedSize = computeSerializedSize + dataSize + (types.length * 1);
            }
            int commentType = this.commentType;
            return commentType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(14, commentType) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.docid);
            }
            int topicType = this.topicType;
            if (topicType != 0) {
                codedOutputByteBufferNano.writeUInt32(2, topicType);
            }
            if (!Arrays.equals(this.scode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(3, this.scode);
            }
            long cursorId = this.cursorId;
            if (cursorId != 0) {
                codedOutputByteBufferNano.writeUInt64(4, cursorId);
            }
            long limit = this.limit;
            if (limit != 0) {
                codedOutputByteBufferNano.writeUInt64(5, limit);
            }
            int direction = this.direction;
            if (direction != 0) {
                codedOutputByteBufferNano.writeInt32(6, direction);
            }
            long vid = this.vid;
            if (vid != 0) {
                codedOutputByteBufferNano.writeUInt64(7, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                codedOutputByteBufferNano.writeUInt64(8, corpId);
            }
            long groupId = this.groupId;
            if (groupId != 0) {
                codedOutputByteBufferNano.writeUInt64(9, groupId);
            }
            boolean reqLatestReaded = this.reqLatestReaded;
            if (reqLatestReaded) {
                codedOutputByteBufferNano.writeBool(10, reqLatestReaded);
            }
            boolean imize = this.imize;
            if (imize) {
                codedOutputByteBufferNano.writeBool(11, imize);
            }
            int[] excludeMsgType = this.excludeMsgType;
            if (excludeMsgType != null && excludeMsgType.length > 0) {
                int index = 0;
                while (true) {
                    int[] types = this.excludeMsgType;
                    if (index >= types.length) {
                        break;
                    }
                    codedOutputByteBufferNano.writeUInt32(12, types[index]);
                    index++;
                }
            }
            int commentType = this.commentType;
            if (commentType != 0) {
                codedOutputByteBufferNano.writeUInt32(14, commentType);
            }
            // Unknown fields and extensions are written after the known fields. This includes
            // values that were set aside on read, such as an out-of-range direction.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * The whole array must hold exactly one message. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static DiscussListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DiscussListReq(), data);
        }

        /**
         * Reads from the stream's current position until the input or its current limit runs out.
         */
        public static DiscussListReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new DiscussListReq().mergeFrom(codedInputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public DiscussListReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            int readInt32;
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input, or the limit pushed for an enclosing message, is
                // used up.
                if (readTag == 0) {
                    return this;
                }
                // Tags are field << 3 | wire type, e.g. 10 is field 1 length-delimited, 16 is
                // field 2 varint and 112 is field 14 varint. A known field number arriving with
                // another wire type matches nothing here and is stored as unknown. Field 12 is the
                // only one read in both encodings.
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (readTag == 26) {
                            this.scode = codedInputByteBufferNano.readBytes();
                        } else if (readTag != 32) {
                            if (readTag != 40) {
                                if (readTag != 48) {
                                    if (readTag == 56) {
                                        this.vid = codedInputByteBufferNano.readUInt64();
                                    } else if (readTag != 64) {
                                        if (readTag != 72) {
                                            if (readTag == 80) {
                                                this.reqLatestReaded = codedInputByteBufferNano.readBool();
                                            } else if (readTag == 88) {
                                                this.imize = codedInputByteBufferNano.readBool();
                                            } else if (readTag == 96) {
                                                // Tag 96 is field 12 sent unpacked (12 << 3,
                                                // varint). The count covers this entry and the run
                                                // of identical tags right after it. New values are
                                                // appended after any already held, so merging two
                                                // messages concatenates their lists.
                                                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 96);
                                                int[] oldTypes = this.excludeMsgType;
                                                int length = oldTypes == null ? 0 : oldTypes.length;
                                                int[] newTypes = new int[length + repeatedFieldArrayLength];
                                                if (length != 0) {
                                                    System.arraycopy(oldTypes, 0, newTypes, 0, length);
                                                }
                                                // The run of identical tags was already counted, so
                                                // every value but the last is followed by a tag
                                                // known to be 96, and that tag is consumed here. The
                                                // tag after the last value is left for the outer
                                                // readTag. For three back-to-back entries the loop
                                                // reads two values and two tags, and the read after
                                                // the loop takes the third value.
                                                while (length < newTypes.length - 1) {
                                                    newTypes[length] = codedInputByteBufferNano.readUInt32();
                                                    codedInputByteBufferNano.readTag();
                                                    length++;
                                                }
                                                newTypes[length] = codedInputByteBufferNano.readUInt32();
                                                this.excludeMsgType = newTypes;
                                            } else if (readTag != 98) {
                                                if (readTag != 112) {
                                                    // storeUnknownField returns false on an end-group
                                                    // tag, which ends this message. Otherwise the field
                                                    // is kept in unknownFieldData and re-emitted on
                                                    // write.
                                                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                                        return this;
                                                    }
                                                } else {
                                                    this.commentType = codedInputByteBufferNano.readUInt32();
                                                }
                                            } else {
                                                // packed encoding: count the values first, then read them
                                                int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                                                // The start of the packed values is kept so the
                                                // block can be read twice: once to count and once to
                                                // store. A 3-byte block holding 1 and 300 counts 2
                                                // values, because 1 takes one byte and 300 takes
                                                // two.
                                                int position = codedInputByteBufferNano.getPosition();
                                                int count = 0;
                                                while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                                                    codedInputByteBufferNano.readUInt32();
                                                    count++;
                                                }
                                                // Going back to the start lets the array be sized
                                                // exactly before it is filled. The limit pushed from
                                                // the length prefix still bounds this second pass.
                                                codedInputByteBufferNano.rewindToPosition(position);
                                                int[] oldTypes = this.excludeMsgType;
                                                int oldLength = oldTypes == null ? 0 : oldTypes.length;
                                                int[] newTypes = new int[oldLength + count];
                                                if (oldLength != 0) {
                                                    System.arraycopy(oldTypes, 0, newTypes, 0, oldLength);
                                                }
                                                while (oldLength < newTypes.length) {
                                                    newTypes[oldLength] = codedInputByteBufferNano.readUInt32();
                                                    oldLength++;
                                                }
                                                this.excludeMsgType = newTypes;
                                                // Restoring the enclosing limit lets the outer loop
                                                // continue with the field after the packed block.
                                                codedInputByteBufferNano.popLimit(pushLimit);
                                            }
                                        } else {
                                            this.groupId = codedInputByteBufferNano.readUInt64();
                                        }
                                    } else {
                                        this.corpId = codedInputByteBufferNano.readUInt64();
                                    }
                                } else {
                                    // Only 0 and 1 are accepted for direction. Any other value is
                                    // rewound and kept whole as an unknown field, so direction
                                    // keeps its previous value and the raw field is written back
                                    // out by super.writeTo.
                                    int position = codedInputByteBufferNano.getPosition();
                                    readInt32 = codedInputByteBufferNano.readInt32();
                                    if (readInt32 != 0 && readInt32 != 1) {
                                        codedInputByteBufferNano.rewindToPosition(position);
                                        storeUnknownField(codedInputByteBufferNano, readTag);
                                    } else {
                                        this.direction = readInt32;
                                    }
                                }
                            } else {
                                this.limit = codedInputByteBufferNano.readUInt64();
                            }
                        } else {
                            this.cursorId = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.topicType = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    this.docid = codedInputByteBufferNano.readBytes();
                }
            }
        }
    }

    /**
     * Field numbers 1 to 10 plus 100 and 101 are known. On read, msgType and refMsgType are
     * limited to a fixed value set.
     */
    public static final class DocMessage extends ExtendableMessageNano<DocMessage> {
        private static volatile DocMessage[] _emptyArray;
        public DocMessageContent content;
        public long id;
        public boolean isDelete;
        public boolean isFake;
        public int msgType;
        public boolean notShowTime;
        public long readCount;
        public DocMessageContent refContent;
        public long refId;
        public int refMsgType;
        public SubCommentList subComment;
        public long updateTime;

        public static DocMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocMessage() {
            clear();
        }

        public DocMessage clear() {
            this.id = 0L;
            this.msgType = 0;
            this.readCount = 0L;
            this.updateTime = 0L;
            this.content = null;
            this.subComment = null;
            this.refId = 0L;
            this.refMsgType = 0;
            this.refContent = null;
            this.notShowTime = false;
            this.isFake = false;
            this.isDelete = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long id = this.id;
            if (id != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            int msgType = this.msgType;
            if (msgType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, msgType);
            }
            long readCount = this.readCount;
            if (readCount != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, readCount);
            }
            long updateTime = this.updateTime;
            if (updateTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, updateTime);
            }
            DocMessageContent docMessageContent = this.content;
            if (docMessageContent != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, docMessageContent);
            }
            SubCommentList subCommentList = this.subComment;
            if (subCommentList != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, subCommentList);
            }
            long refId = this.refId;
            if (refId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(7, refId);
            }
            int refMsgType = this.refMsgType;
            if (refMsgType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, refMsgType);
            }
            DocMessageContent refContent = this.refContent;
            if (refContent != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, refContent);
            }
            boolean notShowTime = this.notShowTime;
            if (notShowTime) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10, notShowTime);
            }
            boolean isFake = this.isFake;
            if (isFake) {
                // Field 100 has tag 800, which needs two varint bytes, so this bool costs 3 bytes
                // rather than 2. Field 101 with tag 808 costs the same.
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(100, isFake);
            }
            boolean isDelete = this.isDelete;
            return isDelete ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(101, isDelete) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long id = this.id;
            if (id != 0) {
                codedOutputByteBufferNano.writeUInt64(1, id);
            }
            // Writing does not check the range, so any int is sent. A value outside the set
            // accepted on read would come back as an unknown field instead of msgType.
            int msgType = this.msgType;
            if (msgType != 0) {
                codedOutputByteBufferNano.writeInt32(2, msgType);
            }
            long readCount = this.readCount;
            if (readCount != 0) {
                codedOutputByteBufferNano.writeUInt64(3, readCount);
            }
            long updateTime = this.updateTime;
            if (updateTime != 0) {
                codedOutputByteBufferNano.writeUInt64(4, updateTime);
            }
            DocMessageContent docMessageContent = this.content;
            if (docMessageContent != null) {
                codedOutputByteBufferNano.writeMessage(5, docMessageContent);
            }
            SubCommentList subCommentList = this.subComment;
            if (subCommentList != null) {
                codedOutputByteBufferNano.writeMessage(6, subCommentList);
            }
            long refId = this.refId;
            if (refId != 0) {
                codedOutputByteBufferNano.writeUInt64(7, refId);
            }
            int refMsgType = this.refMsgType;
            if (refMsgType != 0) {
                codedOutputByteBufferNano.writeInt32(8, refMsgType);
            }
            DocMessageContent refContent = this.refContent;
            if (refContent != null) {
                codedOutputByteBufferNano.writeMessage(9, refContent);
            }
            boolean notShowTime = this.notShowTime;
            if (notShowTime) {
                codedOutputByteBufferNano.writeBool(10, notShowTime);
            }
            boolean isFake = this.isFake;
            if (isFake) {
                codedOutputByteBufferNano.writeBool(100, isFake);
            }
            boolean isDelete = this.isDelete;
            if (isDelete) {
                codedOutputByteBufferNano.writeBool(101, isDelete);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static DocMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocMessage(), data);
        }

        public static DocMessage parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new DocMessage().mergeFrom(codedInputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public DocMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            int readInt32;
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (readTag == 32) {
                                this.updateTime = codedInputByteBufferNano.readUInt64();
                            } else if (readTag == 42) {
                                // An existing nested message is reused, so a repeated field 5
                                // merges into it instead of replacing it. Only the first
                                // occurrence allocates.
                                if (this.content == null) {
                                    this.content = new DocMessageContent();
                                }
                                codedInputByteBufferNano.readMessage(this.content);
                            } else if (readTag == 50) {
                                // subComment is merged in place like content, so repeated field 6
                                // entries combine into one list object.
                                if (this.subComment == null) {
                                    this.subComment = new SubCommentList();
                                }
                                codedInputByteBufferNano.readMessage(this.subComment);
                            } else if (readTag != 56) {
                                if (readTag == 64) {
                                    // refMsgType accepts 0 through 33 except 26. Any other value
                                    // is rewound, kept as an unknown field and skipped by
                                    // continue, so refMsgType keeps its previous value.
                                    int position = codedInputByteBufferNano.getPosition();
                                    readInt32 = codedInputByteBufferNano.readInt32();
                                    switch (readInt32) {
                                        case 0:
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
                                        case 12:
                                        case 13:
                                        case 14:
                                        case 15:
                                        case 16:
                                        case 17:
                                        case 18:
                                        case 19:
                                        case 20:
                                        case 21:
                                        case 22:
                                        case 23:
                                        case 24:
                                        case 25:
                                        case 27:
                                        case 28:
                                        case 29:
                                        case 30:
                                        case 31:
                                        case 32:
                                        case 33:
                                            break;
                                        default:
                                            codedInputByteBufferNano.rewindToPosition(position);
                                            storeUnknownField(codedInputByteBufferNano, readTag);
                                            continue;
                                    }
                                    this.refMsgType = readInt32;
                                } else if (readTag != 74) {
                                    if (readTag == 80) {
                                        this.notShowTime = codedInputByteBufferNano.readBool();
                                    } else if (readTag == 800) {
                                        this.isFake = codedInputByteBufferNano.readBool();
                                    } else if (readTag != 808) {
                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        this.isDelete = codedInputByteBufferNano.readBool();
                                    }
                                } else {
                                    // refContent follows the same rule as content: a second field
                                    // 9 merges into the existing instance.
                                    if (this.refContent == null) {
                                        this.refContent = new DocMessageContent();
                                    }
                                    codedInputByteBufferNano.readMessage(this.refContent);
                                }
                            } else {
                                this.refId = codedInputByteBufferNano.readUInt64();
                            }
                        } else {
                            this.readCount = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        // msgType uses the same accepted set as refMsgType: 0 through 33 without
                        // 26. Out-of-set values go to the unknown fields and leave msgType
                        // unchanged.
                        int position = codedInputByteBufferNano.getPosition();
                        readInt32 = codedInputByteBufferNano.readInt32();
                        switch (readInt32) {
                            case 0:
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
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                                break;
                            default:
                                codedInputByteBufferNano.rewindToPosition(position);
                                storeUnknownField(codedInputByteBufferNano, readTag);
                                continue;
                        }
                        this.msgType = readInt32;
                    }
                } else {
                    this.id = codedInputByteBufferNano.readUInt64();
                }
            }
        }
    }

    /**
     * All fields are bytes except id. On merge, each field takes the last occurrence seen.
     */
    public static final class AnswerInfo extends ExtendableMessageNano<AnswerInfo> {
        private static volatile AnswerInfo[] _emptyArray;
        public byte[] description;
        public byte[] formId;
        public long id;
        public byte[] journaluuid;
        public byte[] title;

        public static AnswerInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnswerInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AnswerInfo() {
            clear();
        }

        public AnswerInfo clear() {
            this.id = 0L;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.title = emptyBytes;
            this.description = emptyBytes;
            this.formId = emptyBytes;
            this.journaluuid = emptyBytes;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long id = this.id;
            if (id != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.title);
            }
            if (!Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.description);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.formId);
            }
            return !Arrays.equals(this.journaluuid, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(5, this.journaluuid) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            long id = this.id;
            if (id != 0) {
                codedOutputByteBufferNano.writeUInt64(1, id);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.title);
            }
            if (!Arrays.equals(this.description, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(3, this.description);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(4, this.formId);
            }
            if (!Arrays.equals(this.journaluuid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(5, this.journaluuid);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static AnswerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnswerInfo(), data);
        }

        public static AnswerInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new AnswerInfo().mergeFrom(codedInputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public AnswerInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 ends the merge, the same as running out of input.
                if (readTag != 0) {
                    if (readTag != 8) {
                        if (readTag != 18) {
                            if (readTag != 26) {
                                if (readTag == 34) {
                                    this.formId = codedInputByteBufferNano.readBytes();
                                } else if (readTag != 42) {
                                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                        return this;
                                    }
                                } else {
                                    this.journaluuid = codedInputByteBufferNano.readBytes();
                                }
                            } else {
                                this.description = codedInputByteBufferNano.readBytes();
                            }
                        } else {
                            this.title = codedInputByteBufferNano.readBytes();
                        }
                    } else {
                        this.id = codedInputByteBufferNano.readUInt64();
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * Message types for document comments. In every class here, a scalar left at 0, false or an empty
     * array is never written, so on the wire an unset field and a default one look the same.
     */
    public static final class ActionReport extends ExtendableMessageNano<ActionReport> {

        private static volatile ActionReport[] _emptyArray;

        /**
         * Returns one shared zero-length array, built on first use. The volatile field and the
         * second null check under the lock make sure only one instance is ever published. Sharing
         * it is harmless because a zero-length array has no elements to change.
         */
        public static ActionReport[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActionReport[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bytes itemname = 1;
        public byte[] itemname;

        // optional bytes channel1 = 2;
        public byte[] channel1;

        // optional bytes channel2 = 3;
        public byte[] channel2;

        // optional bytes extra1 = 4;
        public byte[] extra1;

        // optional bytes extra2 = 5;
        public byte[] extra2;

        // optional uint32 value = 6;
        public int value;

        public ActionReport() {
            clear();
        }

        public static ActionReport parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ActionReport(), data);
        }

        /**
         * Resets every field to its default and returns this, so the call can be chained. Setting
         * cachedSize back to -1 marks the size as not yet computed, so a size taken before the
         * reset is never reused.
         */
        public ActionReport clear() {
            itemname = WireFormatNano.EMPTY_BYTES;
            channel1 = WireFormatNano.EMPTY_BYTES;
            channel2 = WireFormatNano.EMPTY_BYTES;
            extra1 = WireFormatNano.EMPTY_BYTES;
            extra2 = WireFormatNano.EMPTY_BYTES;
            value = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The base size covers any stored unknown fields. Each check below must skip exactly
            // the fields that writeTo skips, or the computed size will not match the bytes
            // actually written.
            int size = super.computeSerializedSize();
            if (!Arrays.equals(itemname, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, itemname);
            }
            if (!Arrays.equals(channel1, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, channel1);
            }
            if (!Arrays.equals(channel2, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, channel2);
            }
            if (!Arrays.equals(extra1, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, extra1);
            }
            if (!Arrays.equals(extra2, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, extra2);
            }
            // The field is uint32 held in a Java int. Values above 2^31-1 show up as negative here
            // but are still sized and written as unsigned varints.
            if (value != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(itemname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, itemname);
            }
            if (!Arrays.equals(channel1, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, channel1);
            }
            if (!Arrays.equals(channel2, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, channel2);
            }
            if (!Arrays.equals(extra1, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, extra1);
            }
            if (!Arrays.equals(extra2, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, extra2);
            }
            if (value != 0) {
                output.writeUInt32(6, value);
            }
            // Unknown fields kept by mergeFrom are written after the known fields, so they survive
            // a read-and-write round trip.
            super.writeTo(output);
        }

        public static ActionReport parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ActionReport().mergeFrom(input);
        }

        @Override
        public ActionReport mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is field 1 as
            // length-delimited bytes, and 48 = 6<<3|0 is field 6 as a varint. A bytes field seen
            // twice keeps only its last value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is used up.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are stored so they can be written back out. A false
                        // result means the tag ends a group, so parsing stops there.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        itemname = input.readBytes();
                        break;
                    }
                    case 18: {
                        channel1 = input.readBytes();
                        break;
                    }
                    case 26: {
                        channel2 = input.readBytes();
                        break;
                    }
                    case 34: {
                        extra1 = input.readBytes();
                        break;
                    }
                    case 42: {
                        extra2 = input.readBytes();
                        break;
                    }
                    case 48: {
                        value = input.readUInt32();
                        break;
                    }
                }
            }
        }
    }

    public static final class UniversalButton extends
            ExtendableMessageNano<UniversalButton> {

        private static volatile UniversalButton[] _emptyArray;

        public static UniversalButton[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UniversalButton[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, int32. mergeFrom accepts only 0, 1 or 2 here.
         */
        public int nativeActionType;

        // optional bytes action_url = 2;
        public byte[] actionUrl;

        /**
         * Field 3, int32. mergeFrom accepts only 0 through 4 here.
         */
        public int nativeActionPage;

        // optional bytes action_type = 4;
        public byte[] actionType;

        // optional bytes action_params = 5;
        public byte[] actionParams;

        // optional bytes button_text = 6;
        public byte[] buttonText;

        /**
         * Field 7, int32. mergeFrom accepts only 0 through 4 here.
         */
        public int buttonStyle;

        // optional ActionReport action_report = 8;
        public ActionReport actionReport;

        public UniversalButton() {
            clear();
        }

        public static UniversalButton parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UniversalButton(), data);
        }

        public UniversalButton clear() {
            nativeActionType = 0;
            actionUrl = WireFormatNano.EMPTY_BYTES;
            nativeActionPage = 0;
            actionType = WireFormatNano.EMPTY_BYTES;
            actionParams = WireFormatNano.EMPTY_BYTES;
            buttonText = WireFormatNano.EMPTY_BYTES;
            buttonStyle = 0;
            actionReport = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (nativeActionType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1,
                        nativeActionType);
            }
            if (!Arrays.equals(actionUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        actionUrl);
            }
            if (nativeActionPage != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3,
                        nativeActionPage);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4,
                        actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5,
                        actionParams);
            }
            if (!Arrays.equals(buttonText, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6,
                        buttonText);
            }
            if (buttonStyle != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7,
                        buttonStyle);
            }
            // A null sub-message is left out entirely. A non-null but empty ActionReport is still
            // written, as a tag followed by a zero length.
            if (actionReport != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8,
                        actionReport);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (nativeActionType != 0) {
                output.writeInt32(1, nativeActionType);
            }
            if (!Arrays.equals(actionUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, actionUrl);
            }
            if (nativeActionPage != 0) {
                output.writeInt32(3, nativeActionPage);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, actionParams);
            }
            if (!Arrays.equals(buttonText, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, buttonText);
            }
            if (buttonStyle != 0) {
                output.writeInt32(7, buttonStyle);
            }
            if (actionReport != null) {
                output.writeMessage(8, actionReport);
            }
            super.writeTo(output);
        }

        public static UniversalButton parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UniversalButton().mergeFrom(input);
        }

        // Enum values outside the known range are kept as unknown fields.
        @Override
        public UniversalButton mergeFrom(CodedInputByteBufferNano input)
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
                        // The position is saved before the read so that a rejected value can be
                        // re-read and stored as raw bytes. This keeps its exact encoding for a
                        // later write.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // For example, a value of 3 is rejected for this field. nativeActionType
                        // stays unchanged, and the 3 is written back out among the unknown fields.
                        if (value != 0 && value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        nativeActionType = value;
                        break;
                    }
                    case 18: {
                        actionUrl = input.readBytes();
                        break;
                    }
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 0 && value != 1 && value != 2 && value != 3
                                && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        nativeActionPage = value;
                        break;
                    }
                    case 34: {
                        actionType = input.readBytes();
                        break;
                    }
                    case 42: {
                        actionParams = input.readBytes();
                        break;
                    }
                    case 50: {
                        buttonText = input.readBytes();
                        break;
                    }
                    case 56: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 0 && value != 1 && value != 2 && value != 3
                                && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                        }
                        buttonStyle = value;
                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8 as length-delimited bytes (8<<3|2). If the field
                        // appears more than once, its contents merge into the same ActionReport
                        // instead of replacing it.
                        if (actionReport == null) {
                            actionReport = new ActionReport();
                        }
                        input.readMessage(actionReport);
                        break;
                    }
                }
            }
        }
    }

    public static final class DocMessageContent extends
            ExtendableMessageNano<DocMessageContent> {

        private static volatile DocMessageContent[] _emptyArray;

        public static DocMessageContent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocMessageContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field numbers and types for this message are set by its serialisation code. The defaults
         * that mergeFrom starts from are fixed in clear().
         */
        public byte[] text;

        public byte[] quote;

        public byte[] reply;

        public long replyCount;

        public long anchorId;

        public DocMessageUser[] atUsers;

        public DocMessageUser fromUser;

        public boolean isGlobal;

        public byte[] mentionId;

        public byte[] sheetId;

        public byte[] dateRemindId;

        public long beginRev;

        public long endRev;

        public byte[] taskId;

        public long taskStatus;

        public byte[] notifyRangeid;

        public long isArchived;

        public byte[] applyTaskId;

        public long approveStatus;

        public byte[] submitterId;

        public DocMessageUser submitUser;

        public DocMessageUser[] submitUsers;

        public int exceedType;

        public byte[] title;

        public byte[] iconUrl;

        public byte[] actionType;

        public byte[] actionParams;

        public byte[] ooxmlAnchorId;

        public byte[] ooxmlCommentId;

        public byte[] formId;

        public byte[] answerIds;

        public AnswerInfo answerInfo;

        public TextImage[] textImage;

        public byte[] actionTitle;

        public MsgCardInfo[] infos;

        public int actionArrow;

        public byte[] topTitle;

        public int nativeActionType;

        public byte[] nativeActionUrl;

        public int nativeActionPage;

        public ActionReport actionReport;

        public SheetRichTextValue richtextTitle;

        public SheetRichTextValue richtextText;

        public boolean contentOverflowed;

        public SheetActionButton[] actionButtons;

        public byte[][] titleAvatars;

        public byte[][] textAvatars;

        public UniversalButton[] universalButton;

        public DocMessageContent() {
            clear();
        }

        public static DocMessageContent parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocMessageContent(), data);
        }

        /**
         * Repeated fields are reset to shared empty arrays rather than null, so code that reads
         * them can loop without a null check.
         */
        public DocMessageContent clear() {
            text = WireFormatNano.EMPTY_BYTES;
            quote = WireFormatNano.EMPTY_BYTES;
            reply = WireFormatNano.EMPTY_BYTES;
            replyCount = 0L;
            anchorId = 0L;
            atUsers = DocMessageUser.emptyArray();
            fromUser = null;
            isGlobal = false;
            mentionId = WireFormatNano.EMPTY_BYTES;
            sheetId = WireFormatNano.EMPTY_BYTES;
            dateRemindId = WireFormatNano.EMPTY_BYTES;
            beginRev = 0L;
            endRev = 0L;
            taskId = WireFormatNano.EMPTY_BYTES;
            taskStatus = 0L;
            notifyRangeid = WireFormatNano.EMPTY_BYTES;
            isArchived = 0L;
            applyTaskId = WireFormatNano.EMPTY_BYTES;
            approveStatus = 0L;
            submitterId = WireFormatNano.EMPTY_BYTES;
            submitUser = null;
            submitUsers = DocMessageUser.emptyArray();
            // This is the only field whose default is not zero: a cleared message reports
            // exceedType 1.
            exceedType = 1;
            title = WireFormatNano.EMPTY_BYTES;
            iconUrl = WireFormatNano.EMPTY_BYTES;
            actionType = WireFormatNano.EMPTY_BYTES;
            actionParams = WireFormatNano.EMPTY_BYTES;
            ooxmlAnchorId = WireFormatNano.EMPTY_BYTES;
            ooxmlCommentId = WireFormatNano.EMPTY_BYTES;
            formId = WireFormatNano.EMPTY_BYTES;
            answerIds = WireFormatNano.EMPTY_BYTES;
            answerInfo = null;
            textImage = TextImage.emptyArray();
            actionTitle = WireFormatNano.EMPTY_BYTES;
            infos = MsgCardInfo.emptyArray();
            actionArrow = 0;
            topTitle = WireFormatNano.EMPTY_BYTES;
            nativeActionType = 0;
            nativeActionUrl = WireFormatNano.EMPTY_BYTES;
            nativeActionPage = 0;
            actionReport = null;
            richtextTitle = null;
            richtextText = null;
            contentOverflowed = false;
            actionButtons = SheetActionButton.emptyArray();
            // Both fields point at the same empty array. This is harmless while it stays empty,
            // but either field must be given a new array before any elements are added, never
            // filled in place.
            titleAvatars = textAvatars = WireFormatNano.EMPTY_BYTES_ARRAY;
            universalButton = UniversalButton.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }


        /**
         * Returns the exact byte count for this message: the base size plus each field that
         * differs from its default. A field is skipped when it is zero, false, null, empty or (for
         * exceedType) 1. Each field number and size call here must match the tag and type used
         * when the field is written. Otherwise the length prefix of an enclosing message is wrong.
         */
        @Override
        public int computeSerializedSize() {
            // This index is only used by the final universalButton loop, which returns from inside
            // the loop.
            int i = 0;
            // The base size covers any unknown fields and extensions stored on this message.
            int computeSerializedSize = super.computeSerializedSize();
            // Only a non-empty array is written. Tags for fields 1 to 15 take one byte and tags
            // from 16 on take two, so text costs 1 + length-varint + length bytes.
            if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.text);
            }
            if (!Arrays.equals(this.quote, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.quote);
            }
            if (!Arrays.equals(this.reply, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.reply);
            }
            // uint64 fields are sized as unsigned varints. A negative long, such as -1, takes ten
            // bytes plus the tag.
            long replyCountValue = this.replyCount;
            if (replyCountValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, replyCountValue);
            }
            long anchorIdValue = this.anchorId;
            if (anchorIdValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(5, anchorIdValue);
            }
            DocMessageUser[] atUserArray = this.atUsers;
            if (atUserArray != null && atUserArray.length > 0) {
                int index = 0;
                while (true) {
                    DocMessageUser[] atUserArray2 = this.atUsers;
                    if (index >= atUserArray2.length) {
                        break;
                    }
                    DocMessageUser atUser = atUserArray2[index];
                    // Null elements of a repeated message field are skipped and add no tag. Every
                    // other element adds its own tag, length prefix and body.
                    if (atUser != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, atUser);
                    }
                    index++;
                }
            }
            // A message field counts once it is non-null, even if none of its own fields are set.
            // An empty fromUser still costs two bytes: one tag byte and a zero length.
            DocMessageUser fromUserValue = this.fromUser;
            if (fromUserValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, fromUserValue);
            }
            // A bool is only written when true, so it costs one value byte plus the tag. At field
            // 8 that is two bytes, and at field 47 it is three.
            boolean isGlobalValue = this.isGlobal;
            if (isGlobalValue) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(8, isGlobalValue);
            }
            if (!Arrays.equals(this.mentionId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(9, this.mentionId);
            }
            if (!Arrays.equals(this.sheetId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(10, this.sheetId);
            }
            if (!Arrays.equals(this.dateRemindId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(11, this.dateRemindId);
            }
            long beginRevValue = this.beginRev;
            if (beginRevValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(12, beginRevValue);
            }
            long endRevValue = this.endRev;
            if (endRevValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(13, endRevValue);
            }
            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(14, this.taskId);
            }
            long taskStatusValue = this.taskStatus;
            if (taskStatusValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(15, taskStatusValue);
            }
            if (!Arrays.equals(this.notifyRangeid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(16, this.notifyRangeid);
            }
            long isArchivedValue = this.isArchived;
            if (isArchivedValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(17, isArchivedValue);
            }
            if (!Arrays.equals(this.applyTaskId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(18, this.applyTaskId);
            }
            long approveStatusValue = this.approveStatus;
            if (approveStatusValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(19, approveStatusValue);
            }
            if (!Arrays.equals(this.submitterId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(20, this.submitterId);
            }
            // Field numbers jump from 20 to 22. No field 21 is counted here.
            DocMessageUser submitUserValue = this.submitUser;
            if (submitUserValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(22, submitUserValue);
            }
            DocMessageUser[] submitUserArray = this.submitUsers;
            if (submitUserArray != null && submitUserArray.length > 0) {
                int index = 0;
                while (true) {
                    DocMessageUser[] submitUserArray2 = this.submitUsers;
                    if (index >= submitUserArray2.length) {
                        break;
                    }
                    DocMessageUser user = submitUserArray2[index];
                    if (user != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(23, user);
                    }
                    index++;
                }
            }
            // The default here is 1, not 0, so 1 is left out while 0 is written. An int32 is
            // sign-extended, so a negative value costs ten varint bytes plus a two-byte tag.
            int exceedTypeValue = this.exceedType;
            if (exceedTypeValue != 1) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(24, exceedTypeValue);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(25, this.title);
            }
            if (!Arrays.equals(this.iconUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(26, this.iconUrl);
            }
            if (!Arrays.equals(this.actionType, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(27, this.actionType);
            }
            if (!Arrays.equals(this.actionParams, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(28, this.actionParams);
            }
            // Field numbers jump from 28 to 30. No field 29 is counted here.
            if (!Arrays.equals(this.ooxmlAnchorId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(30, this.ooxmlAnchorId);
            }
            if (!Arrays.equals(this.ooxmlCommentId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(31, this.ooxmlCommentId);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(32, this.formId);
            }
            if (!Arrays.equals(this.answerIds, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(33, this.answerIds);
            }
            AnswerInfo answerInfoValue = this.answerInfo;
            if (answerInfoValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(34, answerInfoValue);
            }
            TextImage[] textImageArray = this.textImage;
            if (textImageArray != null && textImageArray.length > 0) {
                int index = 0;
                while (true) {
                    TextImage[] textImageArray2 = this.textImage;
                    if (index >= textImageArray2.length) {
                        break;
                    }
                    TextImage image = textImageArray2[index];
                    if (image != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(35, image);
                    }
                    index++;
                }
            }
            if (!Arrays.equals(this.actionTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(36, this.actionTitle);
            }
            MsgCardInfo[] infoArray = this.infos;
            if (infoArray != null && infoArray.length > 0) {
                int index = 0;
                while (true) {
                    MsgCardInfo[] infoArray2 = this.infos;
                    if (index >= infoArray2.length) {
                        break;
                    }
                    MsgCardInfo info = infoArray2[index];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(37, info);
                    }
                    index++;
                }
            }
            // uint32 values sit in a Java int. A negative value is sized as five varint bytes.
            int actionArrowValue = this.actionArrow;
            if (actionArrowValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(38, actionArrowValue);
            }
            if (!Arrays.equals(this.topTitle, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(39, this.topTitle);
            }
            int nativeActionTypeValue = this.nativeActionType;
            if (nativeActionTypeValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(40, nativeActionTypeValue);
            }
            if (!Arrays.equals(this.nativeActionUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(41, this.nativeActionUrl);
            }
            int nativeActionPageValue = this.nativeActionPage;
            if (nativeActionPageValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(42, nativeActionPageValue);
            }
            ActionReport actionReportValue = this.actionReport;
            if (actionReportValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(43, actionReportValue);
            }
            // Field numbers jump from 43 to 45. No field 44 is counted here.
            SheetRichTextValue richtextTitleValue = this.richtextTitle;
            if (richtextTitleValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(45, richtextTitleValue);
            }
            SheetRichTextValue richtextTextValue = this.richtextText;
            if (richtextTextValue != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(46, richtextTextValue);
            }
            boolean contentOverflowedValue = this.contentOverflowed;
            if (contentOverflowedValue) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(47, contentOverflowedValue);
            }
            SheetActionButton[] actionButtonArray = this.actionButtons;
            if (actionButtonArray != null && actionButtonArray.length > 0) {
                int index = 0;
                while (true) {
                    SheetActionButton[] actionButtonArray2 = this.actionButtons;
                    if (index >= actionButtonArray2.length) {
                        break;
                    }
                    SheetActionButton sheetActionButton = actionButtonArray2[index];
                    if (sheetActionButton != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(48, sheetActionButton);
                    }
                    index++;
                }
            }
            // Repeated bytes fields: one tag byte pair per non-null entry plus the payload sizes.
            byte[][] textAvatarArray = this.textAvatars;
            if (textAvatarArray != null && textAvatarArray.length > 0) {
                // Null entries are left out of both the byte total and the tag count. An array
                // holding only nulls therefore adds nothing.
                int dataSize = 0;
                int dataCount = 0;
                for (int index = 0; index < this.textAvatars.length; index++) {
                    byte[] avatar = this.textAvatars[index];
                    if (avatar != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(avatar);
                    }
                }
                // The 2 is the tag size for a length-delimited field whose number lies from 16
                // through 2047. Two avatars of 3 and 200 bytes give (1+3)+(2+200)=206 data bytes,
                // plus 4 tag bytes, for 210 in all.
                computeSerializedSize = computeSerializedSize + dataSize + (dataCount * 2);
            }
            byte[][] titleAvatarArray = this.titleAvatars;
            if (titleAvatarArray != null && titleAvatarArray.length > 0) {
                int dataSize = 0;
                int dataCount = 0;
                for (int index = 0; index < this.titleAvatars.length; index++) {
                    byte[] avatar = this.titleAvatars[index];
                    if (avatar != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(avatar);
                    }
                }
                computeSerializedSize = computeSerializedSize + dataSize + (dataCount * 2);
            }
            // With no universal buttons, the total so far is final.
            UniversalButton[] universalButtonArray = this.universalButton;
            if (universalButtonArray == null || universalButtonArray.length <= 0) {
                return computeSerializedSize;
            }
            while (true) {
                UniversalButton[] universalButtonArray2 = this.universalButton;
                if (i >= universalButtonArray2.length) {
                    return computeSerializedSize;
                }
                UniversalButton button = universalButtonArray2[i];
                if (button != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(51, button);
                }
                i++;
            }
        }

        /**
         * Writes the known fields in ascending field-number order and leaves out fields at their
         * default. The long fields carry unsigned 64-bit values, so a negative long goes out as a
         * ten-byte varint.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(text, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, text);
            }
            if (!Arrays.equals(quote, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, quote);
            }
            if (!Arrays.equals(reply, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, reply);
            }
            if (replyCount != 0L) {
                output.writeUInt64(4, replyCount);
            }
            if (anchorId != 0L) {
                output.writeUInt64(5, anchorId);
            }
            if (atUsers != null && atUsers.length > 0) {
                for (int i = 0; i < atUsers.length; i++) {
                    DocMessageUser element = atUsers[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (fromUser != null) {
                output.writeMessage(7, fromUser);
            }
            if (isGlobal != false) {
                output.writeBool(8, isGlobal);
            }
            if (!Arrays.equals(mentionId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, mentionId);
            }
            if (!Arrays.equals(sheetId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, sheetId);
            }
            if (!Arrays.equals(dateRemindId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, dateRemindId);
            }
            if (beginRev != 0L) {
                output.writeUInt64(12, beginRev);
            }
            if (endRev != 0L) {
                output.writeUInt64(13, endRev);
            }
            if (!Arrays.equals(taskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(14, taskId);
            }
            if (taskStatus != 0L) {
                output.writeUInt64(15, taskStatus);
            }
            if (!Arrays.equals(notifyRangeid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, notifyRangeid);
            }
            if (isArchived != 0L) {
                output.writeUInt64(17, isArchived);
            }
            if (!Arrays.equals(applyTaskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, applyTaskId);
            }
            if (approveStatus != 0L) {
                output.writeUInt64(19, approveStatus);
            }
            if (!Arrays.equals(submitterId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(20, submitterId);
            }
            if (submitUser != null) {
                output.writeMessage(22, submitUser);
            }
            if (submitUsers != null && submitUsers.length > 0) {
                for (int i = 0; i < submitUsers.length; i++) {
                    DocMessageUser element = submitUsers[i];
                    if (element != null) {
                        output.writeMessage(23, element);
                    }
                }
            }
            // exceedType is left out when it is 1, the default its field comment gives. Any other
            // value, 0 included, is written.
            if (exceedType != 1) {
                output.writeInt32(24, exceedType);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(25, title);
            }
            if (!Arrays.equals(iconUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(26, iconUrl);
            }
            if (!Arrays.equals(actionType, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(27, actionType);
            }
            if (!Arrays.equals(actionParams, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(28, actionParams);
            }
            if (!Arrays.equals(ooxmlAnchorId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(30, ooxmlAnchorId);
            }
            if (!Arrays.equals(ooxmlCommentId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(31, ooxmlCommentId);
            }
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(32, formId);
            }
            if (!Arrays.equals(answerIds, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(33, answerIds);
            }
            if (answerInfo != null) {
                output.writeMessage(34, answerInfo);
            }
            // For repeated message fields, each non-null element becomes a separate
            // length-delimited entry with the same tag. Null slots produce no output.
            if (textImage != null && textImage.length > 0) {
                for (int i = 0; i < textImage.length; i++) {
                    TextImage element = textImage[i];
                    if (element != null) {
                        output.writeMessage(35, element);
                    }
                }
            }
            if (!Arrays.equals(actionTitle, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(36, actionTitle);
            }
            if (infos != null && infos.length > 0) {
                for (int i = 0; i < infos.length; i++) {
                    MsgCardInfo element = infos[i];
                    if (element != null) {
                        output.writeMessage(37, element);
                    }
                }
            }
            if (actionArrow != 0) {
                output.writeUInt32(38, actionArrow);
            }
            if (!Arrays.equals(topTitle, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(39, topTitle);
            }
            if (nativeActionType != 0) {
                output.writeUInt32(40, nativeActionType);
            }
            if (!Arrays.equals(nativeActionUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(41, nativeActionUrl);
            }
            if (nativeActionPage != 0) {
                output.writeUInt32(42, nativeActionPage);
            }
            if (actionReport != null) {
                output.writeMessage(43, actionReport);
            }
            if (richtextTitle != null) {
                output.writeMessage(45, richtextTitle);
            }
            if (richtextText != null) {
                output.writeMessage(46, richtextText);
            }
            if (contentOverflowed != false) {
                output.writeBool(47, contentOverflowed);
            }
            if (actionButtons != null && actionButtons.length > 0) {
                for (int i = 0; i < actionButtons.length; i++) {
                    SheetActionButton element = actionButtons[i];
                    if (element != null) {
                        output.writeMessage(48, element);
                    }
                }
            }
            if (textAvatars != null && textAvatars.length > 0) {
                for (int i = 0; i < textAvatars.length; i++) {
                    byte[] element = textAvatars[i];
                    if (element != null) {
                        output.writeBytes(49, element);
                    }
                }
            }
            if (titleAvatars != null && titleAvatars.length > 0) {
                for (int i = 0; i < titleAvatars.length; i++) {
                    byte[] element = titleAvatars[i];
                    if (element != null) {
                        output.writeBytes(50, element);
                    }
                }
            }
            if (universalButton != null && universalButton.length > 0) {
                for (int i = 0; i < universalButton.length; i++) {
                    UniversalButton element = universalButton[i];
                    if (element != null) {
                        output.writeMessage(51, element);
                    }
                }
            }
            // Extension and unknown fields kept from parsing are written after all known fields.
            // This includes rejected exceedType values.
            super.writeTo(output);
        }

        public static DocMessageContent parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DocMessageContent().mergeFrom(input);
        }

        /**
         * Reads tags until the end of input. Scalar and bytes fields take the last value seen,
         * singular messages merge into any existing instance, and repeated fields append to what
         * the object already holds.
         */
        @Override
        public DocMessageContent mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is used up.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), that is 1 << 3 | 2.
                    case 10:
                        text = input.readBytes();
                        break;
                    case 18:
                        quote = input.readBytes();
                        break;
                    case 26:
                        reply = input.readBytes();
                        break;
                    // Tag 32 is field 4 with wire type 0 (varint).
                    case 32:
                        replyCount = input.readUInt64();
                        break;
                    case 40:
                        anchorId = input.readUInt64();
                        break;
                    case 50: {
                        // Counts this entry plus the entries that follow it directly with the same
                        // tag, then rewinds. The count is always at least 1. For example, 3
                        // consecutive entries with atUsers already holding 2 elements give a new
                        // array of length 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = atUsers == null ? 0 : atUsers.length;
                        DocMessageUser[] newArray = new DocMessageUser[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atUsers, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the next field-6 tag, which was already
                        // counted. Its value is discarded.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DocMessageUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new DocMessageUser();
                        input.readMessage(newArray[i]);
                        atUsers = newArray;
                        break;
                    }
                    case 58:
                        // A repeated field-7 entry merges into the existing fromUser rather than
                        // replacing it.
                        if (fromUser == null) {
                            fromUser = new DocMessageUser();
                        }
                        input.readMessage(fromUser);
                        break;
                    case 64:
                        isGlobal = input.readBool();
                        break;
                    case 74:
                        mentionId = input.readBytes();
                        break;
                    case 82:
                        sheetId = input.readBytes();
                        break;
                    case 90:
                        dateRemindId = input.readBytes();
                        break;
                    case 96:
                        beginRev = input.readUInt64();
                        break;
                    case 104:
                        endRev = input.readUInt64();
                        break;
                    case 114:
                        taskId = input.readBytes();
                        break;
                    case 120:
                        taskStatus = input.readUInt64();
                        break;
                    case 130:
                        notifyRangeid = input.readBytes();
                        break;
                    case 136:
                        isArchived = input.readUInt64();
                        break;
                    case 146:
                        applyTaskId = input.readBytes();
                        break;
                    case 152:
                        approveStatus = input.readUInt64();
                        break;
                    case 162:
                        submitterId = input.readBytes();
                        break;
                    case 178:
                        if (submitUser == null) {
                            submitUser = new DocMessageUser();
                        }
                        input.readMessage(submitUser);
                        break;
                    case 186: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 186);
                        int i = submitUsers == null ? 0 : submitUsers.length;
                        DocMessageUser[] newArray = new DocMessageUser[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(submitUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DocMessageUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new DocMessageUser();
                        input.readMessage(newArray[i]);
                        submitUsers = newArray;
                        break;
                    }
                    // Tag 192 is field 24 as a varint. Only 1 and 2 are accepted.
                    case 192: {
                        // Saves the position before the varint so a rejected value can be reread.
                        int value = input.getPosition();
                        int val = input.readInt32();
                        switch (val) {
                            case 1:
                            case 2:
                                exceedType = val;
                                break;
                            default:
                                // Rewinds so that storeUnknownField reads the whole rejected value
                                // into the unknown-field store. exceedType keeps its prior value,
                                // and writeTo re-emits the stored value through super.writeTo.
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 202:
                        title = input.readBytes();
                        break;
                    case 210:
                        iconUrl = input.readBytes();
                        break;
                    case 218:
                        actionType = input.readBytes();
                        break;
                    case 226:
                        actionParams = input.readBytes();
                        break;
                    case 242:
                        ooxmlAnchorId = input.readBytes();
                        break;
                    case 250:
                        ooxmlCommentId = input.readBytes();
                        break;
                    case 258:
                        formId = input.readBytes();
                        break;
                    case 266:
                        answerIds = input.readBytes();
                        break;
                    case 274:
                        if (answerInfo == null) {
                            answerInfo = new AnswerInfo();
                        }
                        input.readMessage(answerInfo);
                        break;
                    case 282: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 282);
                        int i = textImage == null ? 0 : textImage.length;
                        TextImage[] newArray = new TextImage[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(textImage, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TextImage();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new TextImage();
                        input.readMessage(newArray[i]);
                        textImage = newArray;
                        break;
                    }
                    case 290:
                        actionTitle = input.readBytes();
                        break;
                    case 298: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 298);
                        int i = infos == null ? 0 : infos.length;
                        MsgCardInfo[] newArray = new MsgCardInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MsgCardInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new MsgCardInfo();
                        input.readMessage(newArray[i]);
                        infos = newArray;
                        break;
                    }
                    case 304:
                        actionArrow = input.readUInt32();
                        break;
                    case 314:
                        topTitle = input.readBytes();
                        break;
                    case 320:
                        nativeActionType = input.readUInt32();
                        break;
                    case 330:
                        nativeActionUrl = input.readBytes();
                        break;
                    case 336:
                        nativeActionPage = input.readUInt32();
                        break;
                    case 346:
                        if (actionReport == null) {
                            actionReport = new ActionReport();
                        }
                        input.readMessage(actionReport);
                        break;
                    case 362:
                        if (richtextTitle == null) {
                            richtextTitle = new SheetRichTextValue();
                        }
                        input.readMessage(richtextTitle);
                        break;
                    case 370:
                        if (richtextText == null) {
                            richtextText = new SheetRichTextValue();
                        }
                        input.readMessage(richtextText);
                        break;
                    case 376:
                        contentOverflowed = input.readBool();
                        break;
                    // Tag 386 is field 48 with wire type 2, that is 48 << 3 | 2.
                    case 386: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 386);
                        int i = actionButtons == null ? 0 : actionButtons.length;
                        SheetActionButton[] newArray = new SheetActionButton[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(actionButtons, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SheetActionButton();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new SheetActionButton();
                        input.readMessage(newArray[i]);
                        actionButtons = newArray;
                        break;
                    }
                    // Bytes elements are read directly, so an empty entry on the wire gives an
                    // empty array, not a null.
                    case 394: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 394);
                        int i = textAvatars == null ? 0 : textAvatars.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(textAvatars, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
// Calling readBytes() on the last element avoids an unnecessary readTag().
                        newArray[i] = input.readBytes();
                        textAvatars = newArray;
                        break;
                    }
                    case 402: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 402);
                        int i = titleAvatars == null ? 0 : titleAvatars.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(titleAvatars, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
// Calling readBytes() on the last element avoids an unnecessary readTag().
                        newArray[i] = input.readBytes();
                        titleAvatars = newArray;
                        break;
                    }
                    // Tag 410 is field 51 with wire type 2.
                    case 410: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 410);
                        int i = universalButton == null ? 0 : universalButton.length;
                        UniversalButton[] newArray = new UniversalButton[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(universalButton, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UniversalButton();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
// Calling readMessage() on the last element avoids an unnecessary readTag().
                        newArray[i] = new UniversalButton();
                        input.readMessage(newArray[i]);
                        universalButton = newArray;
                        break;
                    }
                    // Unknown tags are kept so they can be written out again. A false return means
                    // an end-group tag, which ends this message.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }




    /**
     * Holds the nano protobuf message classes for document comment messages. Each field's wire tag is
     * its field number shifted left by three, ORed with the wire type.
     */



  /**
   * A message of four byte-string fields: key, value, color and darkColor are fields 1 to 4. Each
   * defaults to empty bytes.
   */
  final class MsgCardInfo extends ExtendableMessageNano<MsgCardInfo> {
    private static volatile MsgCardInfo[] _emptyArray;

    public byte[] color;

    public byte[] darkColor;

    public byte[] key;

    public byte[] value;

    /**
     * The constructor calls clear so every field starts at its default.
     */
    public MsgCardInfo() {
      clear();
    }

    public static MsgCardInfo[] emptyArray() {
      // This is double-checked lazy init. The field is volatile so a thread reading outside the
      // lock sees a fully built array. One zero-length array is shared by all callers, since it
      // has no slots to change.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new MsgCardInfo[0];
        }
      }
      return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when data is not a well-formed message.
     */
    public static MsgCardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgCardInfo(), data);
    }

    public MsgCardInfo clear() {
      this.key = WireFormatNano.EMPTY_BYTES;
      this.value = WireFormatNano.EMPTY_BYTES;
      this.color = WireFormatNano.EMPTY_BYTES;
      this.darkColor = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so it is recomputed on next use.
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each condition here must match the one in writeTo. This size becomes the length prefix
      // when the message is nested, and a mismatch corrupts the output. Example: a 3-byte key
      // costs 1 tag byte + 1 length byte + 3 = 5.
      if (!Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.key);
      if (!Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.value);
      if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.color);
      return !Arrays.equals(this.darkColor, WireFormatNano.EMPTY_BYTES) ? (size + CodedOutputByteBufferNano.computeBytesSize(4, this.darkColor)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields equal to their default are not written, so a reader cannot tell an empty value from
      // an absent one.
      if (!Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.key);
      if (!Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(2, this.value);
      if (!Arrays.equals(this.color, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(3, this.color);
      if (!Arrays.equals(this.darkColor, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(4, this.darkColor);
      // Unknown fields kept from parsing are written after all known ones.
      super.writeTo(output);
    }

    public static MsgCardInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new MsgCardInfo()).mergeFrom(input);
    }

    @Override
    public MsgCardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // Tags are (field number << 3) | wire type. 10, 18, 26 and 34 are fields 1 to 4 as
        // length-delimited bytes. A tag of 0 marks the end of the input.
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.key = input.readBytes();
          continue;
        }
        if (tag == 18) {
          this.value = input.readBytes();
          continue;
        }
        if (tag == 26) {
          this.color = input.readBytes();
          continue;
        }
        if (tag == 34) {
          this.darkColor = input.readBytes();
          continue;
        }
        // Unrecognized fields are kept in unknownFieldData and written back by super.writeTo. A
        // false result ends parsing of this message.
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * A message of two byte-string fields: keyword is field 1 and url is field 2.
   */
  final class TextImage extends ExtendableMessageNano<TextImage> {
    private static volatile TextImage[] _emptyArray;

    public byte[] keyword;

    public byte[] url;

    public TextImage() {
      clear();
    }

    public static TextImage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new TextImage[0];
        }
      }
      return _emptyArray;
    }

    public static TextImage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TextImage(), data);
    }

    public TextImage clear() {
      this.keyword = WireFormatNano.EMPTY_BYTES;
      this.url = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.keyword, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.keyword);
      return !Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES) ? (size + CodedOutputByteBufferNano.computeBytesSize(2, this.url)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(this.keyword, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.keyword);
      if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(2, this.url);
      super.writeTo(output);
    }

    public static TextImage parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new TextImage()).mergeFrom(input);
    }

    @Override
    public TextImage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.keyword = input.readBytes();
          continue;
        }
        if (tag == 18) {
          this.url = input.readBytes();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * A message holding a repeated SubCommentInfo (field 1) and a uint64 totalSize (field 2).
   */
  final class SubCommentList extends ExtendableMessageNano<SubCommentList> {
    private static volatile SubCommentList[] _emptyArray;

    public DocCommentProto.SubCommentInfo[] displayList;

    public long totalSize;

    public SubCommentList() {
      clear();
    }

    public static SubCommentList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new SubCommentList[0];
        }
      }
      return _emptyArray;
    }

    public static SubCommentList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubCommentList(), data);
    }

    public SubCommentList clear() {
      // After clear, repeated fields hold the shared empty array rather than null.
      this.displayList = DocCommentProto.SubCommentInfo.emptyArray();
      this.totalSize = 0L;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null slots are skipped both here and in writeTo, so they vanish on a round trip.
      if (this.displayList != null && this.displayList.length > 0)
        for (int i = 0; i < this.displayList.length; i++) {
          DocCommentProto.SubCommentInfo element = this.displayList[i];
          if (element != null)
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      // totalSize is a uint64 held in a long. Values above Long.MAX_VALUE read back negative, but
      // they still count as set, because only zero is skipped.
      return (this.totalSize != 0L) ? (size + CodedOutputByteBufferNano.computeUInt64Size(2, this.totalSize)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.displayList != null && this.displayList.length > 0)
        for (int i = 0; i < this.displayList.length; i++) {
          DocCommentProto.SubCommentInfo element = this.displayList[i];
          if (element != null)
            output.writeMessage(1, element);
        }
      if (this.totalSize != 0L)
        output.writeUInt64(2, this.totalSize);
      super.writeTo(output);
    }

    public static SubCommentList parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new SubCommentList()).mergeFrom(input);
    }

    @Override
    public SubCommentList mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          // Counts how many consecutive field-1 entries follow, including the one whose tag was
          // just read, so the array grows once per run instead of once per element. Entries
          // already held are kept: parsing appends to displayList and does not replace it.
          int i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int j = (this.displayList == null) ? 0 : this.displayList.length;
          DocCommentProto.SubCommentInfo[] newArray = new DocCommentProto.SubCommentInfo[j + i];
          if (j != 0)
            System.arraycopy(this.displayList, 0, newArray, 0, j);
          // Every element but the last is followed by a readTag that consumes the repeated tag of
          // the next entry. The last element must not consume a tag, because the outer loop reads
          // whatever tag follows the run. Example: with 2 entries held and 3 arriving, newArray
          // has 5 slots; slots 2 and 3 are filled here and slot 4 below.
          for (; j < newArray.length - 1; j++) {
            newArray[j] = new DocCommentProto.SubCommentInfo();
            input.readMessage(newArray[j]);
            input.readTag();
          }
          newArray[j] = new DocCommentProto.SubCommentInfo();
          input.readMessage(newArray[j]);
          this.displayList = newArray;
          continue;
        }
        if (tag == 16) {
          this.totalSize = input.readUInt64();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * Fields 100 and 101 sit far from 1 to 7, so their tags take two bytes each.
   */
  final class SubCommentInfo extends ExtendableMessageNano<SubCommentInfo> {
    private static volatile SubCommentInfo[] _emptyArray;

    public DocCommentProto.DocMessageUser[] atUsers;

    public long createTime;

    public DocCommentProto.DocMessageUser fromUser;

    public long id;

    public boolean isDelete;

    public boolean isFake;

    public byte[] ooxmlCommentId;

    public byte[] text;

    public long updateTime;

    public SubCommentInfo() {
      clear();
    }

    public static SubCommentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new SubCommentInfo[0];
        }
      }
      return _emptyArray;
    }

    public static SubCommentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubCommentInfo(), data);
    }

    public SubCommentInfo clear() {
      this.text = WireFormatNano.EMPTY_BYTES;
      // fromUser alone defaults to null. computeSerializedSize and writeTo omit it while it is
      // null.
      this.fromUser = null;
      this.atUsers = DocCommentProto.DocMessageUser.emptyArray();
      this.updateTime = 0L;
      this.id = 0L;
      this.createTime = 0L;
      this.ooxmlCommentId = WireFormatNano.EMPTY_BYTES;
      this.isFake = false;
      this.isDelete = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.text);
      if (this.fromUser != null)
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.fromUser);
      if (this.atUsers != null && this.atUsers.length > 0)
        for (int i = 0; i < this.atUsers.length; i++) {
          DocCommentProto.DocMessageUser element = this.atUsers[i];
          if (element != null)
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      if (this.updateTime != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.updateTime);
      if (this.id != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.id);
      if (this.createTime != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(6, this.createTime);
      if (!Arrays.equals(this.ooxmlCommentId, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.ooxmlCommentId);
      // isFake and isDelete are written only when true. False is the default and cannot be told
      // apart from absent.
      if (this.isFake)
        size += CodedOutputByteBufferNano.computeBoolSize(100, this.isFake);
      return this.isDelete ? (size + CodedOutputByteBufferNano.computeBoolSize(101, this.isDelete)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(this.text, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.text);
      if (this.fromUser != null)
        output.writeMessage(2, this.fromUser);
      if (this.atUsers != null && this.atUsers.length > 0)
        for (int i = 0; i < this.atUsers.length; i++) {
          DocCommentProto.DocMessageUser element = this.atUsers[i];
          if (element != null)
            output.writeMessage(3, element);
        }
      if (this.updateTime != 0L)
        output.writeUInt64(4, this.updateTime);
      if (this.id != 0L)
        output.writeUInt64(5, this.id);
      if (this.createTime != 0L)
        output.writeUInt64(6, this.createTime);
      if (!Arrays.equals(this.ooxmlCommentId, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(7, this.ooxmlCommentId);
      if (this.isFake)
        output.writeBool(100, this.isFake);
      if (this.isDelete)
        output.writeBool(101, this.isDelete);
      super.writeTo(output);
    }

    public static SubCommentInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new SubCommentInfo()).mergeFrom(input);
    }

    @Override
    public SubCommentInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.text = input.readBytes();
          continue;
        }
        if (tag == 18) {
          // A repeated field 2 merges into the sender already held instead of replacing it, so
          // fields absent from a later copy keep their earlier values.
          if (this.fromUser == null)
            this.fromUser = new DocCommentProto.DocMessageUser();
          input.readMessage(this.fromUser);
          continue;
        }
        if (tag == 26) {
          // This uses the same run-length merge as displayList. New users are appended after any
          // already held, and the tag after the last one is left for the outer loop.
          int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int j = (this.atUsers == null) ? 0 : this.atUsers.length;
          DocCommentProto.DocMessageUser[] newArray = new DocCommentProto.DocMessageUser[j + i];
          if (j != 0)
            System.arraycopy(this.atUsers, 0, newArray, 0, j);
          for (; j < newArray.length - 1; j++) {
            newArray[j] = new DocCommentProto.DocMessageUser();
            input.readMessage(newArray[j]);
            input.readTag();
          }
          newArray[j] = new DocCommentProto.DocMessageUser();
          input.readMessage(newArray[j]);
          this.atUsers = newArray;
          continue;
        }
        if (tag == 32) {
          this.updateTime = input.readUInt64();
          continue;
        }
        if (tag == 40) {
          this.id = input.readUInt64();
          continue;
        }
        if (tag == 48) {
          this.createTime = input.readUInt64();
          continue;
        }
        if (tag == 58) {
          this.ooxmlCommentId = input.readBytes();
          continue;
        }
        // Tag 800 is field 100 with varint wire type (100 << 3 = 800), and 808 is field 101. These
        // tags take two bytes on the wire, so computeBoolSize(100, true) is 3, not 2.
        if (tag == 800) {
          this.isFake = input.readBool();
          continue;
        }
        if (tag == 808) {
          this.isDelete = input.readBool();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }

  /**
   * vid and corpId are uint64 varints, and the other three fields are byte strings.
   */
  final class DocMessageUser extends ExtendableMessageNano<DocMessageUser> {
    private static volatile DocMessageUser[] _emptyArray;

    public byte[] avatarUrl;

    public long corpId;

    public byte[] corpName;

    public byte[] nickname;

    public long vid;

    public DocMessageUser() {
      clear();
    }

    public static DocMessageUser[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null)
            _emptyArray = new DocMessageUser[0];
        }
      }
      return _emptyArray;
    }

    public static DocMessageUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocMessageUser(), data);
    }

    public DocMessageUser clear() {
      this.nickname = WireFormatNano.EMPTY_BYTES;
      this.vid = 0L;
      this.avatarUrl = WireFormatNano.EMPTY_BYTES;
      this.corpName = WireFormatNano.EMPTY_BYTES;
      this.corpId = 0L;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.nickname, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.nickname);
      if (this.vid != 0L)
        size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
      if (!Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.avatarUrl);
      if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES))
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.corpName);
      return (this.corpId != 0L) ? (size + CodedOutputByteBufferNano.computeUInt64Size(5, this.corpId)) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!Arrays.equals(this.nickname, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.nickname);
      if (this.vid != 0L)
        output.writeUInt64(2, this.vid);
      if (!Arrays.equals(this.avatarUrl, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(3, this.avatarUrl);
      if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(4, this.corpName);
      if (this.corpId != 0L)
        output.writeUInt64(5, this.corpId);
      super.writeTo(output);
    }

    public static DocMessageUser parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new DocMessageUser()).mergeFrom(input);
    }

    @Override
    public DocMessageUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0)
          return this;
        if (tag == 10) {
          this.nickname = input.readBytes();
          continue;
        }
        if (tag == 16) {
          this.vid = input.readUInt64();
          continue;
        }
        if (tag == 26) {
          this.avatarUrl = input.readBytes();
          continue;
        }
        if (tag == 34) {
          this.corpName = input.readBytes();
          continue;
        }
        if (tag == 40) {
          this.corpId = input.readUInt64();
          continue;
        }
        if (!super.storeUnknownField(input, tag))
          return this;
      }
    }
  }
}
