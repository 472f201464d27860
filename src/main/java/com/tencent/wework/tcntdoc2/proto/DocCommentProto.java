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

}
