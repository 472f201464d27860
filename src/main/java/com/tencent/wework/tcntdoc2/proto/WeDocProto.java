package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import java.io.IOException;
import java.util.Arrays;

/**
 * Constants and nested protobuf message types for document sharing and form view share settings.
 */
public interface WeDocProto{
    final class GetFormViewShareSettingRsp extends ExtendableMessageNano<GetFormViewShareSettingRsp> {
        private static volatile GetFormViewShareSettingRsp[] _emptyArray;
        public int hasAuth;
        public SSFormViewShare shareInfo;
        public static GetFormViewShareSettingRsp[] emptyArray(){
            // Double-checked locking. The field is volatile, so a thread that sees a non-null
            // value also sees the finished array. The zero-length array is shared by every caller.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFormViewShareSettingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A new instance holds exactly what clear() produces: shareInfo null, hasAuth 0.
         */
        public GetFormViewShareSettingRsp(){
            clear();
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
         * message.
         */
        public static GetFormViewShareSettingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new GetFormViewShareSettingRsp(), data);
        }

        /**
         * Resets every field to its proto default and drops unknown data, so the instance can be
         * reused. It returns this so calls can be chained.
         */
        public GetFormViewShareSettingRsp clear(){
            this.shareInfo = null;
            this.hasAuth = 0;
            this.unknownFieldData = null;
            // A cachedSize of -1 marks the size as not yet computed, so the next getSerializedSize
            // recomputes it after the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int res = super.computeSerializedSize();
            // Reading the field once into a local means the null check and the use see the same
            // reference.
            SSFormViewShare shareInfo = this.shareInfo;
            if (shareInfo != null) {
                res += CodedOutputByteBufferNano.computeMessageSize(1, shareInfo);
            }
            // hasAuth is written only when nonzero. After a round trip, a sent 0 and an absent
            // field are the same thing. This check must match the one in writeTo, or the buffer
            // sized from this value will not fit the bytes written.
            return this.hasAuth != 0 ? res + CodedOutputByteBufferNano.computeUInt32Size(2, this.hasAuth) : res;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            SSFormViewShare shareInfo = this.shareInfo;
            if (shareInfo != null) {
                output.writeMessage(1, shareInfo);
            }
            // Fields are written in ascending field number, and unknown fields come last.
            if (this.hasAuth != 0) {
                output.writeUInt32(2, this.hasAuth);
            }
            super.writeTo(output);
        }

        /**
         * Reads until the end of the stream or an end-group tag, so the stream must hold only this
         * message.
         */
        public static GetFormViewShareSettingRsp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new GetFormViewShareSettingRsp().mergeFrom(input);
        }

        @Override
        public GetFormViewShareSettingRsp mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 only at the end of the input, so this is the normal exit.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. Tag 16
                // is field 2 with wire type 0, varint: (2 << 3) | 0 = 16. If the field numbers or
                // types in writeTo change, these tags must change with them.
                if (tag != 10) {
                    if (tag != 16) {
                        // Any other tag is kept as unknown field data, and super.writeTo writes it
                        // out again. A false return ends parsing early; this happens at an
                        // end-group tag.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // If field 2 appears more than once, the last value wins.
                        this.hasAuth = input.readUInt32();
                    }
                } else {
                    // A repeated field 1 on the wire merges into the existing shareInfo instead of
                    // replacing it. Calling mergeFrom on a populated instance therefore combines
                    // both messages.
                    if (this.shareInfo == null) {
                        this.shareInfo = new SSFormViewShare();
                    }
                    input.readMessage(this.shareInfo);
                }
            }
        }
    }

    final class GetDocInfoByShareCodeReq extends ExtendableMessageNano<GetDocInfoByShareCodeReq> {
        private static volatile GetDocInfoByShareCodeReq[] _emptyArray;
        public String shareCode;
        public static GetDocInfoByShareCodeReq[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocInfoByShareCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocInfoByShareCodeReq(){
            clear();
        }

        public static GetDocInfoByShareCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new GetDocInfoByShareCodeReq(), data);
        }

        public GetDocInfoByShareCodeReq clear(){
            this.shareCode = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int res = super.computeSerializedSize();
            // shareCode must not be null, because both this method and writeTo call equals on it.
            // clear() sets it to "" for that reason. An empty code is never written, so it reads
            // back the same as an absent one.
            return !this.shareCode.equals("") ? res + CodedOutputByteBufferNano.computeStringSize(1, this.shareCode) : res;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            // The condition must match computeSerializedSize so the precomputed size equals the
            // bytes written.
            if (!this.shareCode.equals("")) {
                output.writeString(1, this.shareCode);
            }
            super.writeTo(output);
        }

        public static GetDocInfoByShareCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new GetDocInfoByShareCodeReq().mergeFrom(input);
        }

        @Override
        public GetDocInfoByShareCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Only tag 10 (field 1, length-delimited) is read as shareCode. Everything else
                // goes to unknown field storage.
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field 1 replaces the earlier string, so the last occurrence wins.
                    this.shareCode = input.readString();
                }
            }
        }
    }

    final class GetDocInfoByShareCodeRsp extends ExtendableMessageNano<GetDocInfoByShareCodeRsp> {
        private static volatile GetDocInfoByShareCodeRsp[] _emptyArray;
        public String docId;
        public static GetDocInfoByShareCodeRsp[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocInfoByShareCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocInfoByShareCodeRsp(){
            clear();
        }

        public static GetDocInfoByShareCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new GetDocInfoByShareCodeRsp(), data);
        }

        public GetDocInfoByShareCodeRsp clear(){
            this.docId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int res = super.computeSerializedSize();
            // docId must stay non-null, because equals is called on it here and in writeTo. An
            // empty docId is left off the wire, so it reads back as "".
            return !this.docId.equals("") ? res + CodedOutputByteBufferNano.computeStringSize(1, this.docId) : res;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            super.writeTo(output);
        }

        public static GetDocInfoByShareCodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return new GetDocInfoByShareCodeRsp().mergeFrom(input);
        }

        @Override
        public GetDocInfoByShareCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited. Any other tag is stored as unknown data and
                // written back by super.writeTo.
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // If docId appears more than once, the last one wins.
                    this.docId = input.readString();
                }
            }
        }
    }

    /**
     * Fields declared in an interface are implicitly public static final. Because these have
     * constant initialisers, their values are inlined into the code that uses them, and changing
     * one has no effect until that code is recompiled. Several names share a value, for example
     * ArticleInTopic and ArticleTopic are both 2, so a value alone does not identify a name.
     */
    static int ADD = 1;
    static int AddonTopic = 3;
    static int AioTemplate = 7;
    static int AllType = 0;
    static int ArticleInTopic = 2;
    static int ArticleTopic = 2;
    static int AuthorInTopic = 3;
    static int BizModuleBehaviorPoint_Cancel = 1;
    static int BizModuleBehaviorPoint_Exposure = 2;
    static int BizModuleBehaviorPoint_Open = 3;
    static int BizModuleBehaviorPoint_Undefine = 0;
    static int BizModuleBehavior_CreateDoc = 1;
    static int BizModuleBehavior_Undefine = 0;
    static int BizModule_Disk = 2;
    static int BizModule_Doc = 1;
    static int BizModule_Undefine = 0;
    static int BizModule_Wxwork = 3;
    static int ButtonTextStyle_BLUE_ARROW = 1;
    static int ButtonTextStyle_UNKOWN = 0;
    static int CollectionForm = 4;
    static int CollectionTableSubType_Journal = 4;
    static int CollectionTableSubType_Normal = 1;
    static int CollectionTableSubType_Sequence = 3;
    static int CollectionTableSubType_Unknown = 0;
    static int CollectionTableSubType_Vote = 2;
    static int CurrentuserUnknown = 0;
    static int DocxTemplate = 1;
    static int EN_CODE_TYPE_BUSINESS_CARD = 2;
    static int EN_CODE_TYPE_DEFAULT = 0;
    static int EN_CODE_TYPE_SMART_TABLE = 1;
    static int EN_SCENE_TYPE_SMART_EXTCODE_ONLY = 3;
    static int Enterprise = 2;
    static int FlowChartTemplate = 6;
    static int FontsTopic = 4;
    /**
     * The FormFlag values 1, 2, 4, 8 and 16 are distinct powers of two, so they can be OR-ed
     * together without overlap. For example, Draft | Vote = 5.
     */
    static int FormFlag_DocTplPublic = 2;
    static int FormFlag_Draft = 1;
    static int FormFlag_EducationSchool_CopyIndex = 16;
    static int FormFlag_Solitaire = 8;
    static int FormFlag_Vote = 4;
    static int InvalidTemplateType = 0;
    static int InvalidType = 0;
    static int JumpType_Default = 0;
    static int JumpType_H5 = 1;
    static int JumpType_Schema = 2;
    static int MarketingItemInTopic = 1;
    static int MeetingDocSharePermissionType_Edit = 2;
    static int MeetingDocSharePermissionType_NeedReq = 3;
    static int MeetingDocSharePermissionType_NoPermit = 0;
    static int MeetingDocSharePermissionType_Readonly = 1;
    static int MindTemplate = 5;
    static int NO_PRIVILEGE = 0;
    static int NoAccountType = 0;
    static int ONLY_MYSELF_ALLOW_EDIT = 1;
    static int OOXML = 4;
    static int PPTTemplate = 3;
    static int Personal = 1;
    static int RANGE_OTHER_PRIVILEGE_TYPE_CAN_NOT_VIEW = 2;
    static int RANGE_OTHER_PRIVILEGE_TYPE_CAN_VIEW = 1;
    static int RANGE_OTHER_PRIVILEGE_TYPE_UNKNOWN = 0;
    /**
     * The RANGE_PRIVILEGE values 1, 2, 1024 and 2048 are distinct single bits, so any of them can
     * be combined with OR and tested with AND without overlapping.
     */
    static int RANGE_PRIVILEGE_ADMINISTRATOR = 1024;
    static int RANGE_PRIVILEGE_ALLOW_EDIT = 2;
    static int RANGE_PRIVILEGE_ALLOW_READ = 1;
    static int RANGE_PRIVILEGE_OWNER = 2048;
    static int REMOVE = 3;
    static int SOURRCE_DESK_DISK = 4;
    static int SOURRCE_DESK_DOC = 3;
    static int SOURRCE_MINI_PROGRAM = 5;
    static int SOURRCE_MOBILE_DISK = 2;
    static int SOURRCE_MOBILE_DOC = 1;
    static int SOURRCE_UNKNOWN = 0;
    static int SheetTemplate = 2;
    static int SmartCanvas = 9;
    static int SmartSheet = 8;
    static int SubTopic = 0;
    static int TASK_STATUS_FAIL = 3;
    static int TASK_STATUS_HANDING = 1;
    static int TASK_STATUS_SUCC = 2;
    static int TASK_STATUS_UNKNOWN = 0;
    static int TENCENT_OFFICE_FLOW_SUB_TYPE_F3 = 1;
    static int TENCENT_OFFICE_FLOW_SUB_TYPE_F4 = 2;
    static int TENCENT_OFFICE_FLOW_SUB_TYPE_UNKNOWN = 0;
    static int TENCENT_OFFICE_MIND_SUB_TYPE_M3 = 1;
    static int TENCENT_OFFICE_MIND_SUB_TYPE_M4 = 2;
    static int TENCENT_OFFICE_MIND_SUB_TYPE_UNKNOWN = 0;
    static int TYPE_TO_DISK_EXCEL = 5;
    static int TYPE_TO_DISK_PPT = 6;
    static int TYPE_TO_DISK_WORD = 4;
    static int TYPE_TO_ONLINE_EXCEL = 2;
    static int TYPE_TO_ONLINE_PPT = 3;
    static int TYPE_TO_ONLINE_WORD = 1;
    static int TYPE_UNKNOWN = 0;
    static int Team = 3;
    static int TemplateTopic = 0;
    static int TopicGroup = 1;
    static int UINTYPE_CONF = 3;
    static int UINTYPE_GROUP = 4;
    static int UINTYPE_QQ = 0;
    static int UINTYPE_QQGROUP = 2;
    static int UINTYPE_UID = 1;
    static int UINTYPE_WORK_DPT = 5;
    static int UNKNOWN_OPERATOR = 0;
    static int UPDATE = 2;
    static int UPLOAD_STATUS_FAIL = 3;
    static int UPLOAD_STATUS_ING = 1;
    static int UPLOAD_STATUS_INVALID = 0;
    static int UPLOAD_STATUS_SUCCESS = 2;
    static int WHITELIST_ALLOW_EDIT = 2;
    static int containPad = 2;
    static int currentUserEdit = 2;
    /**
     * currentUserNoAuth is 255, set apart from the read and edit values 1 and 2.
     */
    static int currentUserNoAuth = 255;
    static int currentUserRead = 1;
    static int eSortByCTime = 2;
    static int eSortByMTime = 1;
    static int eSortByScore = 0;
    static int empty = 0;
    static int kAddDocCollection = 1;
    static int kAddToListForFileList = 1;
    static int kAddToListUnknown = 0;
    static int kAllowAll = 1;
    static int kAllowSpecify = 3;
    static int kApproveAdmin = 6;
    static int kApproveEdit = 2;
    static int kApprovePermissions = 44;
    static int kApproveRead = 1;
    static int kApproveRefused = 255;
    static int kApproveTransfer = 3;
    static int kAuthCorpExternal = 1;
    static int kAuthCorpInternal = 2;
    static int kAuthCorpInvalid = 0;
    static int kAuthSpecifyUser = 3;
    static int kCheckDocCollection = 4;
    static int kCheckFormcolMaxMemberType_Formcol = 0;
    static int kCheckFormcolMaxMemberType_JournalDoc = 1;
    static int kCheckFormcolMaxMemberType_JournalForm = 2;
    static int kCreateDocByTpl = 32;
    static int kCreateDocByTplFucCollab = 1;
    static int kCreateDocByTplFucInvalid = 0;
    static int kDelDocCollection = 2;
    static int kDoc2Html = 38;
    static int kDocAddTpl = 7;
    static int kDocApplyPermissionTypeAuth = 0;
    static int kDocApplyPermissionTypeMoveToWiki = 1;
    static int kDocCapacityDetailFuncDoc = 100;
    static int kDocCapacityDetailFuncOverCapacity = 102;
    static int kDocCapacityDetailFuncRecycle = 101;
    static int kDocCapacityDetailFuncUnknown = 0;
    static int kDocCapacityDetailFuncUser = 10;
    static int kDocCheckCollectionTaskFunc_HomeworkJump = 1;
    static int kDocCmdCheckDocGray = 24;
    static int kDocCmdCheckFormcolMaxMember = 17;
    static int kDocCmdCloseDoc = 36;
    static int kDocCmdCreateDocInConference = 2;
    static int kDocCmdCreateMeetingShareUrl = 47;
    static int kDocCmdDocCollection = 25;
    static int kDocCmdDocEditList = 3;
    static int kDocCmdDocInfo = 23;
    static int kDocCmdDocShare = 5;
    static int kDocCmdFetchDiscussionList = 31;
    static int kDocCmdGetDocDver = 27;
    static int kDocCmdGetDocOpenUsers = 4;
    static int kDocCmdGetDocTpl = 11;
    static int kDocCmdGetKeyForTocImport = 28;
    static int kDocCmdGetNotifyScope = 15;
    static int kDocCmdGetWedocOpenMethod = 19;
    static int kDocCmdReadMessage = 39;
    static int kDocCmdSearchPad = 16;
    static int kDocCmdSetNotifyScope = 14;
    static int kDocCmdSmartCollectDetailList = 10;
    static int kDocCmdSmartCollectFillList = 12;
    static int kDocCmdSmartCollectPush = 13;
    static int kDocCmdToDoChanged = 1;
    static int kDocDelete = 2;
    static int kDocDeleteWiki = 3;
    static int kDocHomeworkJumpType_CreateTab = 3;
    static int kDocHomeworkJumpType_DetailTab = 2;
    static int kDocHomeworkJumpType_FillTab = 1;
    static int kDocListAll = 0;
    static int kDocListIncrement = 1;
    static int kDocMember = 35;
    static int kDocOverCapacityForceNotifyWhenReject = 1001;
    static int kDocOverCapacityNotifyWhenFirstUpgrade = 1000;
    static int kDocRename = 1;
    static int kDocShareFromWedoc = 1;
    static int kDocShareFromWedrive = 0;
    static int kDocSyncConfig = 34;
    static int kDocTabSysNotifyTypeIconText = 0;
    static int kDocTimelineMode = 49;
    static int kDocWWCorpRole_ExternalMember = 4;
    static int kDocWWCorpRole_InternalMember = 3;
    static int kDocWWCorpRole_Nobody = 0;
    static int kDocWWCorpRole_SubManager = 1;
    static int kDocWWCorpRole_SuperManager = 2;
    static int kDocWWRoomRole_GroupMember = 3;
    static int kDocWWRoomRole_Manager = 2;
    static int kDocWWRoomRole_Nobody = 0;
    static int kDocWWRoomRole_Owner = 1;
    static int kFillCommentType_Filled = 0;
    static int kFillCommentType_NotAllow = 1;
    static int kFocusUpdateGet = 1;
    static int kFocusUpdateSet = 2;
    static int kFocusUpdateUnknown = 0;
    static int kForwordWechat = 1;
    static int kGetApplyPermissions = 43;
    static int kGetB2BCollab = 3;
    static int kGetDocPathList = 7;
    static int kGetDocTplOld = 0;
    static int kGetDocUpdateList = 51;
    static int kGetFormInfo = 50;
    static int kGetPublicTplJson = 1;
    static int kGetTxOnline = 2;
    static int kH5 = 1;
    static int kListDocCollection = 3;
    static int kListOldRoomCollectDetail = 2;
    static int kMemInvalid = 0;
    static int kMemPartyId = 2;
    static int kMemVid = 1;
    static int kMemXid = 3;
    static int kMoveToWikiOperationAccept = 2;
    static int kMoveToWikiOperationRefuse = 1;
    static int kNotAllowAll = 2;
    static int kPadCollect = 3;
    static int kPadDriveDesign = 12;
    static int kPadDriveExcel = 6;
    static int kPadDriveFile = 4;
    static int kPadDrivePdf = 8;
    static int kPadDrivePic = 9;
    static int kPadDrivePpt = 7;
    static int kPadDriveUnuse = 11;
    static int kPadDriveVideoAudio = 10;
    static int kPadDriveWord = 5;
    static int kPadExcel = 2;
    static int kPadFlow = 15;
    static int kPadJournalNew = 17;
    static int kPadMind = 14;
    /**
     * kPadNone is 999, outside the 0 to 20 range used by the other kPad types.
     */
    static int kPadNone = 999;
    static int kPadPpt = 13;
    static int kPadPreserveTypeF = 18;
    static int kPadPreserveTypeG = 19;
    static int kPadPreserveTypeH = 20;
    static int kPadSearchDefault = 0;
    static int kPadSearchDocCreatorVisitor = 12;
    static int kPadSearchDocDefault = 8;
    static int kPadSearchDocOnlyBody = 6;
    static int kPadSearchDocOnlyCreator = 7;
    static int kPadSearchDocOnlyTitle = 5;
    static int kPadSearchDocTitleCreator = 9;
    static int kPadSearchInSomeSpaces = 10;
    static int kPadSearchInSpace = 1;
    static int kPadSearchQuick = 3;
    static int kPadSearchTaskStatus = 4;
    static int kPadSmartSheet = 16;
    static int kPadUnknown = 0;
    static int kPadWord = 1;
    static int kSearchFromTypeDefault = 0;
    static int kSearchFromTypeFromWwGlobalSearch = 1;
    static int kSmartCollectDetailCreated = 1;
    static int kSmartCollectDetailShared = 2;
    static int kSmartCollectDetailUnknow = 0;
    static int kSmartCollectListAll = 0;
    static int kSmartCollectListFromWWRoom = 1;
    static int kSmartCollectPush_Unknow = 0;
    static int kSmartCollectPush_WeworkRoomFill = 1;
    static int kSortByModifyTime = 2;
    static int kSortByName = 4;
    static int kSortByOpenTime = 1;
    static int kSortByStarTime = 3;
    static int kSortDown = 2;
    static int kSortUp = 1;
    static int kTimelineModeFuncGet = 1;
    static int kTimelineModeFuncSet = 2;
    static int kTimelineMode_focus = 2;
    static int kTimelineMode_genenal = 1;
    static int kUnkown = 0;
    static int kUpdateListDefault = 0;
    static int kUpdateListDirectionNew = 1;
    static int kUpdateListDirectionOld = 0;
    static int kUpdateTypeComment = 2;
    static int kUpdateTypeEdit = 1;
    static int kUserConfig = 52;
    static int kUserConfigFuncBlockCreateDoc = 2;
    static int kUserConfigFuncDefault = 0;
    static int kWWCollabSceneInvalid = 0;
    static int kWWCollabSceneMeeting = 1;
    static int kWeChatMina = 2;
    static int kWedocOpenMethodApplication = 0;
    static int kWedocOpenMethodBrower = 1;
    static int onlyRange = 1;

    /*
     * Nested protobuf message types for form view share settings.
     */
    /**
     * Wire message for one form view's share settings. Fields left at their defaults (empty
     * string, 0, null) are never written, so after a round trip a field set to its default reads
     * the same as one never set.
     */
    final class SSFormViewShare extends ExtendableMessageNano<SSFormViewShare> {
        public String docId;
        public String subId;
        public String viewId;
        public int isClose;
        public String qrCodeUrl;
        public String shareUrl;
        public String wechatDesc;
        /**
         * Shared zero-length array, built once on first use. It is volatile so the lazy init in
         * emptyArray publishes it fully to other threads.
         */
        private static volatile SSFormViewShare[] _emptyArray;
        public long shareVid;
        public String shareCode;
        public int fillOutAuth;
        public SSUserRange fillRange;
        public long ctime;
        public long mtime;
        public long modifyVid;
        public int version;

        public static SSFormViewShare[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check inside the lock stops two racing callers from each
                    // allocating an array.
                    if (_emptyArray == null) {
                        _emptyArray = new SSFormViewShare[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SSFormViewShare(){
            // Start from defaults so no String field is null. The size and write paths call equals
            // on every String field and would throw on null.
            this.clear();
        }

        public SSFormViewShare clear(){
            this.docId = "";
            this.subId = "";
            this.viewId = "";
            this.shareVid = 0;
            this.shareCode = "";
            this.isClose = 0;
            this.fillOutAuth = 0;
            // Null marks the nested message as absent. mergeFrom creates it when field 8 arrives.
            this.fillRange = null;
            this.ctime = 0;
            this.mtime = 0;
            this.modifyVid = 0;
            this.version = 0;
            this.qrCodeUrl = "";
            this.shareUrl = "";
            this.wechatDesc = "";
            // Dropping unknown data here means a cleared message re-encodes only the fields it
            // declares.
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so a length from before the clear is
            // never reused.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The base size counts stored unknown fields, which writeTo emits last through
            // super.writeTo.
            int size = super.computeSerializedSize();
            // Each condition here must match the one in writeTo exactly. Otherwise the length
            // prefix written when this message is nested disagrees with the bytes that follow it.
            if (!this.docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.docId);
            }
            if (!this.subId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.viewId);
            }
            if (this.shareVid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.shareVid);
            }
            if (!this.shareCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.shareCode);
            }
            if (this.isClose != 0) {
                // uint32 values above 2147483647 are held in the int as negatives. They still
                // differ from 0 and are still sent.
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.isClose);
            }
            if (this.fillOutAuth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.fillOutAuth);
            }
            if (this.fillRange != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.fillRange);
            }
            if (this.ctime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(9, this.ctime);
            }
            if (this.mtime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(10, this.mtime);
            }
            if (this.modifyVid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(11, this.modifyVid);
            }
            if (this.version != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.version);
            }
            if (!this.qrCodeUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.qrCodeUrl);
            }
            if (!this.shareUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.shareUrl);
            }
            if (!this.wechatDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.wechatDesc);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number. Readers accept fields in any order.
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.subId.equals("")) {
                output.writeString(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                output.writeString(3, this.viewId);
            }
            if (this.shareVid != 0L) {
                output.writeUInt64(4, this.shareVid);
            }
            if (!this.shareCode.equals("")) {
                output.writeString(5, this.shareCode);
            }
            if (this.isClose != 0) {
                output.writeUInt32(6, this.isClose);
            }
            if (this.fillOutAuth != 0) {
                output.writeUInt32(7, this.fillOutAuth);
            }
            if (this.fillRange != null) {
                output.writeMessage(8, this.fillRange);
            }
            if (this.ctime != 0L) {
                output.writeUInt64(9, this.ctime);
            }
            if (this.mtime != 0L) {
                output.writeUInt64(10, this.mtime);
            }
            if (this.modifyVid != 0L) {
                output.writeUInt64(11, this.modifyVid);
            }
            if (this.version != 0) {
                output.writeUInt32(12, this.version);
            }
            if (!this.qrCodeUrl.equals("")) {
                output.writeString(13, this.qrCodeUrl);
            }
            if (!this.shareUrl.equals("")) {
                output.writeString(14, this.shareUrl);
            }
            if (!this.wechatDesc.equals("")) {
                output.writeString(15, this.wechatDesc);
            }
            // Unknown fields kept from an earlier mergeFrom go last, so they survive a
            // read-modify-write cycle.
            super.writeTo(output);
        }

        /**
         * Merging into a used object keeps old values for every field absent from the input. Call
         * clear first to start fresh.
         */
        @Override
        public SSFormViewShare mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits, ORed with the wire type. For
                // example, 10 is field 1 with type 2 (length-delimited), 32 is field 4 with type 0
                // (varint), and 122 is field 15 with type 2.
                int tag = _input_.readTag();
                switch(tag){
                    // Tag 0 means the input is exhausted, which ends the message.
                    case 0:
                        return this;
                    case 10:
                        // If a scalar field appears more than once, the last value read wins.
                        this.docId = _input_.readString();
                        continue;
                    case 18:
                        this.subId = _input_.readString();
                        continue;
                    case 26:
                        this.viewId = _input_.readString();
                        continue;
                    case 32:
                        this.shareVid = _input_.readUInt64();
                        continue;
                    case 42:
                        this.shareCode = _input_.readString();
                        continue;
                    case 48:
                        this.isClose = _input_.readUInt32();
                        continue;
                    case 56:
                        this.fillOutAuth = _input_.readUInt32();
                        continue;
                    // 66 is field 8, length-delimited. An existing fillRange is reused, so a
                    // repeated field 8 merges into it instead of replacing it.
                    case 66:
                        if (this.fillRange == null) {
                            this.fillRange = new SSUserRange();
                        }
                        _input_.readMessage(this.fillRange);
                        continue;
                    case 72:
                        this.ctime = _input_.readUInt64();
                        continue;
                    case 80:
                        this.mtime = _input_.readUInt64();
                        continue;
                    case 88:
                        this.modifyVid = _input_.readUInt64();
                        continue;
                    case 96:
                        this.version = _input_.readUInt32();
                        continue;
                    case 106:
                        this.qrCodeUrl = _input_.readString();
                        continue;
                    case 114:
                        this.shareUrl = _input_.readString();
                        continue;
                    case 122:
                        this.wechatDesc = _input_.readString();
                        continue;
                }
                // Tags not listed above are kept as unknown data, including a known field number
                // arriving with another wire type. storeUnknownField returns false on an end-group
                // tag, which ends this message.
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static SSFormViewShare parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            // Parses the whole array as one message. Malformed bytes surface as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new SSFormViewShare(), data);
        }

        public static SSFormViewShare parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            // Reads until the input ends or an end-group tag appears, so a stream shared with
            // other data must be bounded before this call.
            return new SSFormViewShare().mergeFrom(_input_);
        }

    }

    /**
     * Request carrying docId, subId and viewId as fields 1 to 3. An empty id is not sent at all.
     */
    final class GetFormViewShareSettingReq extends ExtendableMessageNano<WeDocProto.GetFormViewShareSettingReq> {
        private static volatile WeDocProto.GetFormViewShareSettingReq[] _emptyArray;
        public String docId;
        public String subId;
        public String viewId;

        public static WeDocProto.GetFormViewShareSettingReq[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.GetFormViewShareSettingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFormViewShareSettingReq(){
            this.clear();
        }

        public WeDocProto.GetFormViewShareSettingReq clear(){
            this.docId = "";
            this.subId = "";
            this.viewId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.docId);
            }
            if (!this.subId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.viewId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.subId.equals("")) {
                output.writeString(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                output.writeString(3, this.viewId);
            }
            super.writeTo(output);
        }

        @Override
        public WeDocProto.GetFormViewShareSettingReq mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                int tag = _input_.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        this.docId = _input_.readString();
                        continue;
                    case 18:
                        this.subId = _input_.readString();
                        continue;
                    case 26:
                        this.viewId = _input_.readString();
                        continue;
                }
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static WeDocProto.GetFormViewShareSettingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new WeDocProto.GetFormViewShareSettingReq(), data);
        }

        public static WeDocProto.GetFormViewShareSettingReq parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            return new WeDocProto.GetFormViewShareSettingReq().mergeFrom(_input_);
        }

    }

    /**
     * Request to change a view's share settings: ids as fields 1 to 3, then open, ssFillOutAuth
     * and userRange as fields 4 to 6.
     */
    final class ModifyFormViewShareSettingReq extends ExtendableMessageNano<WeDocProto.ModifyFormViewShareSettingReq> {
        private static volatile WeDocProto.ModifyFormViewShareSettingReq[] _emptyArray;
        public String docId;
        public String subId;
        public String viewId;
        /**
         * false is never written, so the receiver cannot tell an explicit false from an absent
         * field 4.
         */
        public boolean open;
        public int ssFillOutAuth;
        /**
         * Null leaves field 6 out of the request entirely.
         */
        public WeDocProto.SSUserRange userRange;

        public static WeDocProto.ModifyFormViewShareSettingReq[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.ModifyFormViewShareSettingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ModifyFormViewShareSettingReq(){
            this.clear();
        }

        public WeDocProto.ModifyFormViewShareSettingReq clear(){
            this.docId = "";
            this.subId = "";
            this.viewId = "";
            this.open = false;
            this.ssFillOutAuth = 0;
            this.userRange = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.docId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.docId);
            }
            if (!this.subId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.viewId);
            }
            if (this.open) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.open);
            }
            if (this.ssFillOutAuth != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.ssFillOutAuth);
            }
            if (this.userRange != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.userRange);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.docId.equals("")) {
                output.writeString(1, this.docId);
            }
            if (!this.subId.equals("")) {
                output.writeString(2, this.subId);
            }
            if (!this.viewId.equals("")) {
                output.writeString(3, this.viewId);
            }
            if (this.open) {
                output.writeBool(4, this.open);
            }
            if (this.ssFillOutAuth != 0) {
                output.writeUInt32(5, this.ssFillOutAuth);
            }
            if (this.userRange != null) {
                output.writeMessage(6, this.userRange);
            }
            super.writeTo(output);
        }

        @Override
        public WeDocProto.ModifyFormViewShareSettingReq mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                int tag = _input_.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        this.docId = _input_.readString();
                        continue;
                    case 18:
                        this.subId = _input_.readString();
                        continue;
                    case 26:
                        this.viewId = _input_.readString();
                        continue;
                    // Any nonzero varint reads as true.
                    case 32:
                        this.open = _input_.readBool();
                        continue;
                    case 40:
                        this.ssFillOutAuth = _input_.readUInt32();
                        continue;
                    // 50 is field 6, length-delimited. Data merges into an existing userRange.
                    case 50:
                        if (this.userRange == null) {
                            this.userRange = new WeDocProto.SSUserRange();
                        }
                        _input_.readMessage(this.userRange);
                        continue;
                }
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static WeDocProto.ModifyFormViewShareSettingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new WeDocProto.ModifyFormViewShareSettingReq(), data);
        }

        public static WeDocProto.ModifyFormViewShareSettingReq parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            return new WeDocProto.ModifyFormViewShareSettingReq().mergeFrom(_input_);
        }

    }

    /**
     * Response carrying the resulting share settings as field 1. shareInfo stays null when the
     * bytes hold no field 1.
     */
    final class ModifyFormViewShareSettingRsp extends ExtendableMessageNano<WeDocProto.ModifyFormViewShareSettingRsp> {
        private static volatile WeDocProto.ModifyFormViewShareSettingRsp[] _emptyArray;
        public WeDocProto.SSFormViewShare shareInfo;

        public static WeDocProto.ModifyFormViewShareSettingRsp[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.ModifyFormViewShareSettingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ModifyFormViewShareSettingRsp(){
            this.clear();
        }

        public WeDocProto.ModifyFormViewShareSettingRsp clear(){
            this.shareInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.shareInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.shareInfo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.shareInfo != null) {
                output.writeMessage(1, this.shareInfo);
            }
            super.writeTo(output);
        }

        @Override
        public WeDocProto.ModifyFormViewShareSettingRsp mergeFrom(CodedInputByteBufferNano _input_) throws IOException {
            while (true) {
                int tag = _input_.readTag();
                switch(tag){
                    case 0:
                        return this;
                    // 10 is field 1, length-delimited. An existing shareInfo is merged into, so a
                    // reused response keeps fields the new bytes leave unset.
                    case 10:
                        if (this.shareInfo == null) {
                            this.shareInfo = new WeDocProto.SSFormViewShare();
                        }
                        _input_.readMessage(this.shareInfo);
                        continue;
                }
                if (!super.storeUnknownField(_input_, tag)) {
                    return this;
                }
            }
        }

        public static WeDocProto.ModifyFormViewShareSettingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new WeDocProto.ModifyFormViewShareSettingRsp(), data);
        }

        public static WeDocProto.ModifyFormViewShareSettingRsp parseFrom(CodedInputByteBufferNano _input_) throws IOException{
            return new WeDocProto.ModifyFormViewShareSettingRsp().mergeFrom(_input_);
        }

    }


    /**
     * Protobuf nano message types for user ranges, member lists and room update results,
     * with their size, serialization and parsing code.
     */
  static final class SSUserRange extends ExtendableMessageNano<SSUserRange> {

    /**
     * The field is volatile so the double-checked lock below publishes the array safely. One
     * zero-length instance is shared by all callers.
     */
    private static volatile SSUserRange[] _emptyArray;
    public static SSUserRange[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SSUserRange[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfoList user;
    public long[] quitVids;
    public long[] quitPartyids;

    public SSUserRange() {
      clear();
    }

    public SSUserRange clear() {
      user = null;
      // The shared empty array stands for no elements, so fields are never null after clear.
      // writeTo still checks for null because callers can assign one.
      quitVids = WireFormatNano.EMPTY_LONG_ARRAY;
      quitPartyids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      // A cachedSize of -1 marks the size as not yet computed. Any later change to the fields
      // needs clear or a fresh computeSerializedSize.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (user != null) {
        output.writeMessage(1, user);
      }
      if (quitVids != null && quitVids.length > 0) {
        for (int i = 0; i < quitVids.length; i++) {
          output.writeUInt64(2, quitVids[i]);
        }
      }
      if (quitPartyids != null && quitPartyids.length > 0) {
        for (int i = 0; i < quitPartyids.length; i++) {
          output.writeUInt64(3, quitPartyids[i]);
        }
      }
      // Unknown fields kept by mergeFrom are written after the known ones.
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (user != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, user);
      }
      if (quitVids != null && quitVids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < quitVids.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .computeUInt64SizeNoTag(quitVids[i]);
        }
        size += dataSize;
        // Each element carries its own one-byte tag, because tags 16 and 24 are below 128 and fit
        // in one varint byte. For example, quitVids {1, 300} gives 1 + 2 data bytes plus 2 tag
        // bytes, or 5.
        size += 1 * quitVids.length;
      }
      if (quitPartyids != null && quitPartyids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < quitPartyids.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .computeUInt64SizeNoTag(quitPartyids[i]);
        }
        size += dataSize;
        size += 1 * quitPartyids.length;
      }
      return size;
    }

    @Override
    public SSUserRange mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // storeUnknownField returns false on an end-group tag, which ends this message.
            // Otherwise the unknown field is kept and is written again by super.writeTo.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 as a length-delimited message. An existing user is merged into
          // rather than replaced, so repeated occurrences combine.
          case 10: {
            if (user == null) {
              user = new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfoList();
            }
            input.readMessage(user);
            break;
          }
          // Tag 16 is field 2 as unpacked varints. getRepeatedFieldArrayLength counts the run of
          // consecutive tag-16 entries and rewinds, so the array can be sized once per run.
          case 16: {
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 16);
            int i = quitVids == null ? 0 : quitVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitVids, 0, newArray, 0, i);
            }
            // Each value except the last is followed by reading the next tag, which
            // getRepeatedFieldArrayLength has already confirmed is another tag 16. The final value
            // is read without a tag, so the outer loop reads whatever comes next.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            quitVids = newArray;
            break;
          }
          // Tag 18 is field 2 in packed form. The reader accepts this even though writeTo only
          // emits the unpacked form.
          case 18: {
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // The values are counted in a first pass and the input is rewound, because the byte
            // length alone does not give the number of varints.
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            // Elements are appended after any values already merged, so a field split across
            // several runs, packed or not, keeps all of them in order.
            int i = quitVids == null ? 0 : quitVids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitVids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            quitVids = newArray;
            // The outer limit must be restored after the packed block, or later fields would be
            // read against the inner limit.
            input.popLimit(oldLimit);
            break;
          }
          // Tag 24 is field 3 as unpacked varints. It follows the same counting and appending as
          // tag 16.
          case 24: {
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 24);
            int i = quitPartyids == null ? 0 : quitPartyids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitPartyids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            quitPartyids = newArray;
            break;
          }
          // Tag 26 is field 3 in packed form. It is handled like tag 18, with a count pass, a
          // rewind, then a read.
          case 26: {
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = quitPartyids == null ? 0 : quitPartyids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(quitPartyids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            quitPartyids = newArray;
            input.popLimit(oldLimit);
            break;
          }
        }
      }
    }

    /**
     * Parsing always starts from a cleared instance. mergeFrom on an existing instance would
     * append to its arrays instead.
     */
    public static SSUserRange parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SSUserRange(), data);
    }

    public static SSUserRange parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SSUserRange().mergeFrom(input);
    }
  }

  static final class MemInfoList extends ExtendableMessageNano<MemInfoList> {

    private static volatile MemInfoList[] _emptyArray;
    public static MemInfoList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MemInfoList[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo[] items;

    public MemInfoList() {
      clear();
    }

    public MemInfoList clear() {
      items = com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo element = items[i];
          // Null entries are skipped here and in computeSerializedSize, so both agree on the byte
          // count.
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
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo element = items[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public MemInfoList mergeFrom(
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
          // Parsed items are appended to the current array, so merging twice concatenates the
          // lists.
          case 10: {
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = items == null ? 0 : items.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo[] newArray =
                new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(items, 0, newArray, 0, i);
            }
            // Every element but the last reads the following tag, which is already known to be
            // another tag 10. The last one leaves the next tag to the outer loop.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.MemInfo();
            input.readMessage(newArray[i]);
            items = newArray;
            break;
          }
        }
      }
    }

    public static MemInfoList parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MemInfoList(), data);
    }

    public static MemInfoList parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MemInfoList().mergeFrom(input);
    }
  }

  static final class MemInfo extends ExtendableMessageNano<MemInfo> {

    private static volatile MemInfo[] _emptyArray;
    public static MemInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MemInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * This holds an unsigned 32-bit value, so values of 2^31 and above read back as negative ints.
     */
    public int memType;

    public long id;

    public MemInfo() {
      clear();
    }

    public MemInfo clear() {
      memType = 0;
      id = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // Zero values are not written, so a zero memType or id cannot be told apart from an absent
      // one after parsing.
      if (memType != 0) {
        output.writeUInt32(1, memType);
      }
      if (id != 0L) {
        output.writeUInt64(2, id);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (memType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, memType);
      }
      if (id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, id);
      }
      return size;
    }

    @Override
    public MemInfo mergeFrom(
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
            memType = input.readUInt32();
            break;
          }
          case 16: {
            id = input.readUInt64();
            break;
          }
        }
      }
    }

    public static MemInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MemInfo(), data);
    }

    public static MemInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MemInfo().mergeFrom(input);
    }
  }

  static final class BatchUpdateRoomInfoRsp extends ExtendableMessageNano<BatchUpdateRoomInfoRsp> {

    private static volatile BatchUpdateRoomInfoRsp[] _emptyArray;
    public static BatchUpdateRoomInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchUpdateRoomInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem[] resultItems;

    public BatchUpdateRoomInfoRsp() {
      clear();
    }

    public BatchUpdateRoomInfoRsp clear() {
      resultItems = com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      if (resultItems != null && resultItems.length > 0) {
        for (int i = 0; i < resultItems.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem element = resultItems[i];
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
      if (resultItems != null && resultItems.length > 0) {
        for (int i = 0; i < resultItems.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem element = resultItems[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public BatchUpdateRoomInfoRsp mergeFrom(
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
            int arrayLength = 0;
            arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = resultItems == null ? 0 : resultItems.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem[] newArray =
                new com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(resultItems, 0, newArray, 0, i);
            }
            // Each result item gets a fresh instance. Existing entries are copied by reference and
            // are never re-parsed.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.UpdateRoomItem();
            input.readMessage(newArray[i]);
            resultItems = newArray;
            break;
          }
        }
      }
    }

    public static BatchUpdateRoomInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BatchUpdateRoomInfoRsp(), data);
    }

    public static BatchUpdateRoomInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new BatchUpdateRoomInfoRsp().mergeFrom(input);
    }
  }

    /*
     * Groups nested protobuf message classes. These hold room update and room invite messages,
     * with their size, serialization and parsing code. They use the inherited unknownFieldData
     * and cachedSize members of ExtendableMessageNano.
     */

    /**
     * This message carries per-room results in fields 1 to 12: a status, an error text, a code,
     * room identity and name, an image, flags and type values. Byte fields are kept as raw bytes
     * and not decoded as text.
     */
    final class UpdateRoomItem extends ExtendableMessageNano<UpdateRoomItem> {
        private static volatile UpdateRoomItem[] _emptyArray;
        public byte[] errMsg;
        public boolean inRoom;
        public boolean isSameCorp;
        public boolean isWwwxroom;
        public int ret;
        public byte[] roomImage;
        public int roomIndustryType;
        public byte[] roomName;
        public int roomType;
        public int roomcodeType;
        public long roomid;
        public byte[] vcode;

        public static UpdateRoomItem[] emptyArray() {
            // This is lazy initialisation with a double check. The field is volatile so another
            // thread never sees a half-built array. All message types share
            // InternalNano.LAZY_INIT_LOCK.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateRoomItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateRoomItem() {
            clear();
        }

        /**
         * Every field is reset to its default, and cachedSize is set to -1, meaning the size is
         * not yet computed. The constructor calls this, so a new message starts at its defaults.
         */
        public UpdateRoomItem clear() {
            this.ret = 0;
            this.errMsg = WireFormatNano.EMPTY_BYTES;
            this.vcode = WireFormatNano.EMPTY_BYTES;
            this.roomid = 0;
            this.roomName = WireFormatNano.EMPTY_BYTES;
            this.roomImage = WireFormatNano.EMPTY_BYTES;
            this.inRoom = false;
            this.isWwwxroom = false;
            this.roomcodeType = 0;
            this.isSameCorp = false;
            this.roomType = 0;
            this.roomIndustryType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // writeUInt32 treats the int as unsigned, and readUInt32 returns the same bits. A
            // value above 2^31-1 therefore comes back as a negative int.
            int ret = this.ret;
            // A zero, false or empty value is the default and is not written. A reader that finds
            // no such field keeps the default set by clear(), so a round trip still gives the
            // value back.
            if (ret != 0) {
                codedOutputByteBufferNano.writeUInt32(1, ret);
            }
            // Arrays.equals compares contents, so any zero-length array is skipped, not only the
            // EMPTY_BYTES instance itself.
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.errMsg);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(3, this.vcode);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                // roomid goes out as an unsigned 64-bit varint of up to 10 bytes. A negative long
                // round-trips as the same bits.
                codedOutputByteBufferNano.writeUInt64(4, roomid);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(5, this.roomName);
            }
            if (!Arrays.equals(this.roomImage, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(6, this.roomImage);
            }
            boolean inRoom = this.inRoom;
            if (inRoom) {
                codedOutputByteBufferNano.writeBool(7, inRoom);
            }
            boolean isWwwxroom = this.isWwwxroom;
            if (isWwwxroom) {
                codedOutputByteBufferNano.writeBool(8, isWwwxroom);
            }
            int roomcodeType = this.roomcodeType;
            if (roomcodeType != 0) {
                codedOutputByteBufferNano.writeUInt32(9, roomcodeType);
            }
            boolean isSameCorp = this.isSameCorp;
            if (isSameCorp) {
                codedOutputByteBufferNano.writeBool(10, isSameCorp);
            }
            int roomType = this.roomType;
            if (roomType != 0) {
                codedOutputByteBufferNano.writeUInt32(11, roomType);
            }
            int roomIndustryType = this.roomIndustryType;
            if (roomIndustryType != 0) {
                codedOutputByteBufferNano.writeUInt32(12, roomIndustryType);
            }
            // Unknown fields are written after the known ones. super.computeSerializedSize counts
            // them, so both methods stay in step.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            // The count starts with the bytes of stored unknown fields. The checks below must stay
            // in the same order and use the same defaults as writeTo.
            int computeSerializedSize = super.computeSerializedSize();
            int ret = this.ret;
            if (ret != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.errMsg);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.vcode);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, roomid);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(5, this.roomName);
            }
            if (!Arrays.equals(this.roomImage, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.roomImage);
            }
            boolean inRoom = this.inRoom;
            if (inRoom) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(7, inRoom);
            }
            boolean isWwwxroom = this.isWwwxroom;
            if (isWwwxroom) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(8, isWwwxroom);
            }
            int roomcodeType = this.roomcodeType;
            if (roomcodeType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, roomcodeType);
            }
            boolean isSameCorp = this.isSameCorp;
            if (isSameCorp) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(10, isSameCorp);
            }
            int roomType = this.roomType;
            if (roomType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(11, roomType);
            }
            int roomIndustryType = this.roomIndustryType;
            if (roomIndustryType != 0) {
                // Returning here gives the same result as adding the last field and falling
                // through.
                return computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(12, roomIndustryType);
            }
            return computeSerializedSize;
        }

        @Override
        public UpdateRoomItem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input is used up, so parsing ends normally.
                if (readTag == 0) {
                    return this;
                }
                // A tag is the field number shifted left by 3, ORed with the wire type. So 8 is
                // field 1 as a varint (1<<3|0) and 18 is field 2 as length-delimited bytes
                // (2<<3|2). Renumbering a field needs the same change in writeTo and
                // computeSerializedSize.
                if (readTag == 8) {
                    this.ret = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 18) {
                    this.errMsg = codedInputByteBufferNano.readBytes();
                } else if (readTag == 26) {
                    this.vcode = codedInputByteBufferNano.readBytes();
                } else if (readTag == 32) {
                    this.roomid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 42) {
                    this.roomName = codedInputByteBufferNano.readBytes();
                } else if (readTag == 50) {
                    this.roomImage = codedInputByteBufferNano.readBytes();
                } else if (readTag == 56) {
                    this.inRoom = codedInputByteBufferNano.readBool();
                } else if (readTag == 64) {
                    this.isWwwxroom = codedInputByteBufferNano.readBool();
                } else if (readTag == 72) {
                    this.roomcodeType = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 80) {
                    this.isSameCorp = codedInputByteBufferNano.readBool();
                } else if (readTag == 88) {
                    this.roomType = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 96) {
                    this.roomIndustryType = codedInputByteBufferNano.readUInt32();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * This fills a fresh instance from the whole array and reports malformed input as
         * InvalidProtocolBufferNanoException.
         */
        public static UpdateRoomItem parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateRoomItem(), bytes);
        }

        /**
         * Reading stops at tag 0 or at an end-group tag, so the caller's stream decides where the
         * message ends.
         */
        public static UpdateRoomItem parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UpdateRoomItem().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * This request carries one docid (field 1) and any number of vcodes (repeated field 2).
     */
    final class BatchUpdateRoomInfoReq extends ExtendableMessageNano<BatchUpdateRoomInfoReq> {
        private static volatile BatchUpdateRoomInfoReq[] _emptyArray;
        public byte[] docid;
        public byte[][] vcodeList;

        public static BatchUpdateRoomInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchUpdateRoomInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BatchUpdateRoomInfoReq() {
            clear();
        }

        public BatchUpdateRoomInfoReq clear() {
            this.docid = WireFormatNano.EMPTY_BYTES;
            // The shared empty array means a message that was never set writes no field 2 entries.
            this.vcodeList = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(1, this.docid);
            }
            byte[][] vcodeList = this.vcodeList;
            // The null check and the length check both lead to nothing being written, the same as
            // for an empty list.
            if (vcodeList != null && vcodeList.length > 0) {
                int i = 0;
                while (true) {
                    byte[][] vcodes = this.vcodeList;
                    if (i >= vcodes.length) {
                        break;
                    }
                    byte[] vcode = vcodes[i];
                    // Null entries are skipped both here and in computeSerializedSize. Both
                    // methods must skip the same entries, or the computed size won't match the
                    // bytes written.
                    if (vcode != null) {
                        codedOutputByteBufferNano.writeBytes(2, vcode);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
            }
            byte[][] vcodeList = this.vcodeList;
            if (vcodeList == null || vcodeList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int dataSize = 0;
            int count = 0;
            // Two codes of 3 and 200 bytes take 1+3 and 2+200 bytes without tags. The 200-byte
            // length needs a two-byte varint. With 2 tag bytes the total is 208.
            while (true) {
                byte[][] vcodes = this.vcodeList;
                if (i >= vcodes.length) {
                    // each element costs one tag byte for field 2
                    return computeSerializedSize + dataSize + (count * 1);
                }
                byte[] vcode = vcodes[i];
                if (vcode != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(vcode);
                }
                i++;
            }
        }

        /**
         * Repeated vcodes are appended to any already held, so merging twice accumulates entries
         * rather than replacing them.
         */
        @Override
        public BatchUpdateRoomInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.docid = codedInputByteBufferNano.readBytes();
                } else if (readTag != 18) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // getRepeatedFieldArrayLength counts how many field 2 entries follow back to
                    // back, starting with the one whose tag was just read, then returns to the
                    // current position. The array grows by that count so a whole run is appended
                    // with one copy. For example, 2 codes already held and a run of 3 give a new
                    // array of 5.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    byte[][] vcodeList = this.vcodeList;
                    int length = vcodeList == null ? 0 : vcodeList.length;
                    byte[][] newVcodeList = new byte[(repeatedFieldArrayLength + length)][];
                    if (length != 0) {
                        System.arraycopy(vcodeList, 0, newVcodeList, 0, length);
                    }
                    // Every element but the last is followed by a tag already known to be 18, so
                    // readTag only steps over it. The last element is read outside the loop, which
                    // leaves the tag after the run for the outer loop.
                    while (length < newVcodeList.length - 1) {
                        newVcodeList[length] = codedInputByteBufferNano.readBytes();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newVcodeList[length] = codedInputByteBufferNano.readBytes();
                    this.vcodeList = newVcodeList;
                }
            }
        }

        public static BatchUpdateRoomInfoReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchUpdateRoomInfoReq(), bytes);
        }

        public static BatchUpdateRoomInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new BatchUpdateRoomInfoReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * This response holds a repeated list of RoomInviteDetail messages (field 1) and one alertTips
     * bytes field (field 2).
     */
    final class BatchWxRoomInviteRsp extends ExtendableMessageNano<BatchWxRoomInviteRsp> {
        public static final int EN_REQUEST_RESULT_HAS_BEEN_RELATED = 3;
        public static final int EN_REQUEST_RESULT_HAS_OTHER_APP = 4;
        public static final int EN_REQUEST_RESULT_ROOMDIMISS = 1;
        public static final int EN_REQUEST_RESULT_ROOMTYPE_ERR = 2;
        public static final int EN_REQUEST_RESULT_SUCC = 0;
        private static volatile BatchWxRoomInviteRsp[] _emptyArray;
        public byte[] alertTips;
        public RoomInviteDetail[] inviteDetail;

        public static BatchWxRoomInviteRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchWxRoomInviteRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BatchWxRoomInviteRsp() {
            clear();
        }

        public BatchWxRoomInviteRsp clear() {
            // clear() sets shared empty arrays, never null, so an untouched message serialises to
            // no bytes for these fields.
            this.inviteDetail = RoomInviteDetail.emptyArray();
            this.alertTips = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            RoomInviteDetail[] roomInviteDetailArr = this.inviteDetail;
            if (roomInviteDetailArr != null && roomInviteDetailArr.length > 0) {
                int i = 0;
                while (true) {
                    RoomInviteDetail[] roomInviteDetailArr2 = this.inviteDetail;
                    if (i >= roomInviteDetailArr2.length) {
                        break;
                    }
                    RoomInviteDetail roomInviteDetail = roomInviteDetailArr2[i];
                    if (roomInviteDetail != null) {
                        // writeMessage takes the child's length from its cached size, which
                        // computeSerializedSize fills in through computeMessageSize. The size pass
                        // must therefore run before writing, as MessageNano.toByteArray does.
                        codedOutputByteBufferNano.writeMessage(1, roomInviteDetail);
                    }
                    i++;
                }
            }
            if (!Arrays.equals(this.alertTips, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.alertTips);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            RoomInviteDetail[] roomInviteDetailArr = this.inviteDetail;
            if (roomInviteDetailArr != null && roomInviteDetailArr.length > 0) {
                int i = 0;
                while (true) {
                    RoomInviteDetail[] roomInviteDetailArr2 = this.inviteDetail;
                    if (i >= roomInviteDetailArr2.length) {
                        break;
                    }
                    RoomInviteDetail roomInviteDetail = roomInviteDetailArr2[i];
                    if (roomInviteDetail != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, roomInviteDetail);
                    }
                    i++;
                }
            }
            // alertTips is counted only when it is non-empty, matching writeTo.
            return !Arrays.equals(this.alertTips, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(2, this.alertTips) : computeSerializedSize;
        }

        /**
         * Invite details are appended across merges, while alertTips is overwritten.
         */
        @Override
        public BatchWxRoomInviteRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.alertTips = codedInputByteBufferNano.readBytes();
                    }
                } else {
                    // Works like vcodeList: the run of consecutive tag 10 entries is counted
                    // first, and the array grows by that count on top of the details already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    RoomInviteDetail[] roomInviteDetailArr = this.inviteDetail;
                    int length = roomInviteDetailArr == null ? 0 : roomInviteDetailArr.length;
                    RoomInviteDetail[] roomInviteDetailArr2 = new RoomInviteDetail[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(roomInviteDetailArr, 0, roomInviteDetailArr2, 0, length);
                    }
                    // Each element gets a fresh RoomInviteDetail, and readMessage reads no further
                    // than that element's length prefix. The readTag between elements only skips
                    // the next tag 10, as it does for vcodeList.
                    while (length < roomInviteDetailArr2.length - 1) {
                        roomInviteDetailArr2[length] = new RoomInviteDetail();
                        codedInputByteBufferNano.readMessage(roomInviteDetailArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    roomInviteDetailArr2[length] = new RoomInviteDetail();
                    codedInputByteBufferNano.readMessage(roomInviteDetailArr2[length]);
                    this.inviteDetail = roomInviteDetailArr2;
                }
            }
        }

        public static BatchWxRoomInviteRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchWxRoomInviteRsp(), bytes);
        }

        public static BatchWxRoomInviteRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new BatchWxRoomInviteRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * This message holds per-room invite data in fields 1 to 11. expiredTime is a uint32 kept in
     * an int, so it shares the sign caveat noted for ret.
     */
    final class RoomInviteDetail extends ExtendableMessageNano<RoomInviteDetail> {
        private static volatile RoomInviteDetail[] _emptyArray;
        public byte[] errMsg;
        public int expiredTime;
        public byte[] externalRoomid;
        public byte[] h5Url;
        public byte[] imageUrl;
        public boolean isWwwxroom;
        public int ret;
        public byte[] roomName;
        public byte[] roomQrcode;
        public long roomid;
        public byte[] vcode;

        public static RoomInviteDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomInviteDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RoomInviteDetail() {
            clear();
        }

        public RoomInviteDetail clear() {
            this.ret = 0;
            this.errMsg = WireFormatNano.EMPTY_BYTES;
            this.roomid = 0;
            this.imageUrl = WireFormatNano.EMPTY_BYTES;
            this.roomName = WireFormatNano.EMPTY_BYTES;
            this.roomQrcode = WireFormatNano.EMPTY_BYTES;
            this.h5Url = WireFormatNano.EMPTY_BYTES;
            this.vcode = WireFormatNano.EMPTY_BYTES;
            this.expiredTime = 0;
            this.externalRoomid = WireFormatNano.EMPTY_BYTES;
            this.isWwwxroom = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int ret = this.ret;
            if (ret != 0) {
                codedOutputByteBufferNano.writeUInt32(1, ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(2, this.errMsg);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                codedOutputByteBufferNano.writeUInt64(3, roomid);
            }
            if (!Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(4, this.imageUrl);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(5, this.roomName);
            }
            if (!Arrays.equals(this.roomQrcode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(6, this.roomQrcode);
            }
            if (!Arrays.equals(this.h5Url, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(7, this.h5Url);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(8, this.vcode);
            }
            int expiredTime = this.expiredTime;
            if (expiredTime != 0) {
                codedOutputByteBufferNano.writeUInt32(9, expiredTime);
            }
            if (!Arrays.equals(this.externalRoomid, WireFormatNano.EMPTY_BYTES)) {
                codedOutputByteBufferNano.writeBytes(10, this.externalRoomid);
            }
            boolean isWwwxroom = this.isWwwxroom;
            if (isWwwxroom) {
                codedOutputByteBufferNano.writeBool(11, isWwwxroom);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int ret = this.ret;
            if (ret != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, ret);
            }
            if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.errMsg);
            }
            long roomid = this.roomid;
            if (roomid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, roomid);
            }
            if (!Arrays.equals(this.imageUrl, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.imageUrl);
            }
            if (!Arrays.equals(this.roomName, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(5, this.roomName);
            }
            if (!Arrays.equals(this.roomQrcode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(6, this.roomQrcode);
            }
            if (!Arrays.equals(this.h5Url, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(7, this.h5Url);
            }
            if (!Arrays.equals(this.vcode, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(8, this.vcode);
            }
            int expiredTime = this.expiredTime;
            if (expiredTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, expiredTime);
            }
            if (!Arrays.equals(this.externalRoomid, WireFormatNano.EMPTY_BYTES)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(10, this.externalRoomid);
            }
            boolean isWwwxroom = this.isWwwxroom;
            // isWwwxroom adds bytes only when true, matching writeTo.
            return isWwwxroom ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(11, isWwwxroom) : computeSerializedSize;
        }

        @Override
        public RoomInviteDetail mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.ret = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 18) {
                    this.errMsg = codedInputByteBufferNano.readBytes();
                } else if (readTag == 24) {
                    this.roomid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 34) {
                    this.imageUrl = codedInputByteBufferNano.readBytes();
                } else if (readTag == 42) {
                    this.roomName = codedInputByteBufferNano.readBytes();
                } else if (readTag == 50) {
                    this.roomQrcode = codedInputByteBufferNano.readBytes();
                } else if (readTag == 58) {
                    this.h5Url = codedInputByteBufferNano.readBytes();
                } else if (readTag == 66) {
                    this.vcode = codedInputByteBufferNano.readBytes();
                } else if (readTag == 72) {
                    this.expiredTime = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 82) {
                    this.externalRoomid = codedInputByteBufferNano.readBytes();
                } else if (readTag == 88) {
                    this.isWwwxroom = codedInputByteBufferNano.readBool();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static RoomInviteDetail parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomInviteDetail(), bytes);
        }

        public static RoomInviteDetail parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RoomInviteDetail().mergeFrom(codedInputByteBufferNano);
        }
    }

    /*
     * Nested protobuf message classes for batch room invites and range privilege queries.
     */
  /**
   * Message with uint32 type, string docid and repeated uint64 roomids. mergeFrom accepts field 3
   * packed or unpacked.
   */
  public final static class BatchWxRoomInviteReq extends
      ExtendableMessageNano<BatchWxRoomInviteReq> {

    private static volatile BatchWxRoomInviteReq[] _emptyArray;
    /**
     * Double-checked lazy init: the volatile field and the shared lock make every thread see one
     * zero-length array, created at most once.
     */
    public static BatchWxRoomInviteReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BatchWxRoomInviteReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // uint32 type = 1;
    public int type;

    // string docid = 2;
    public String docid;

    // repeated uint64 roomids = 3;
    public long[] roomids;

    public BatchWxRoomInviteReq() {
      // After clear no field is null: strings become "" and arrays become shared empty arrays.
      // writeTo and computeSerializedSize call equals on the strings directly.
      clear();
    }

    public BatchWxRoomInviteReq clear() {
      type = 0;
      docid = "";
      roomids = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      // -1 marks the size as not computed, so a size cached for earlier content is never reused.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields at their default value (0, "", empty array) are left off the wire, so a reader
      // cannot tell them apart from absent fields.
      if (type != 0) {
        output.writeUInt32(1, type);
      }
      if (!docid.equals("")) {
        output.writeString(2, docid);
      }
      if (roomids != null && roomids.length > 0) {
        for (int i = 0; i < roomids.length; i++) {
          output.writeUInt64(3, roomids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
      }
      if (!docid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, docid);
      }
      if (roomids != null && roomids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < roomids.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(roomids[i]);
        }
        size += dataSize;
        // Each element is written with its own one-byte tag 24. For example, roomids {1, 300}
        // takes 1 + 2 value bytes plus 2 tag bytes, 5 in all. This must match writeTo, which only
        // writes the unpacked form even though mergeFrom also accepts packed input.
        size += 1 * roomids.length;
      }
      return size;
    }

    @Override
    public BatchWxRoomInviteReq mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input, or its current limit, is exhausted.
          case 0:
            return this;
          default: {
            // Unrecognised fields are kept so that super.writeTo emits them again. A false result,
            // returned for an end-group tag, ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // A uint32 read into a Java int: values above Integer.MAX_VALUE appear negative. The
            // uint64 fields stored in long behave the same above Long.MAX_VALUE.
            type = input.readUInt32();
            break;
          }
          case 18: {
            docid = input.readString();
            break;
          }
          case 24: {
            // Counts the tag-24 values that follow back to back without consuming them, so the
            // array is resized once per run. A later, separate run of the same field appends to
            // what is already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            // Elements already held are kept, and parsed values go after them.
            int i = roomids == null ? 0 : roomids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(roomids, 0, newArray, 0, i);
            }
            // Unpacked form: each element has its own tag 24, and the first one is already
            // consumed. The tag between elements is read and dropped here but not after the last
            // element, so the outer loop's next readTag sees the following field.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            roomids = newArray;
            break;
          }
          case 26: {
            // Packed form of field 3 (tag 26 = field 3, length-delimited): one byte length, then
            // bare varints. The limit keeps both the counting pass and the reading pass inside
            // those bytes.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // The first pass only counts varints so the array can be sized exactly. Rewinding lets
            // the second pass read the same bytes again.
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = roomids == null ? 0 : roomids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(roomids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            roomids = newArray;
            // Restores the enclosing limit. It must come after the reads, or later fields would be
            // cut off at the end of the packed block.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    public static BatchWxRoomInviteReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete buffer into a new instance. Malformed bytes surface as
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new BatchWxRoomInviteReq(), data);
    }

    public static BatchWxRoomInviteReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads until the input or its current limit ends, so the stream must hold only this
      // message.
      return new BatchWxRoomInviteReq().mergeFrom(input);
    }
  }

  /**
   * Message with string localPadId, uint64 domain, repeated uint64 guestUid and string
   * rangeIdList. Field 3 follows the same packed/unpacked parsing as roomids.
   */
  public final static class GetUserRangePrivReq extends
      ExtendableMessageNano<GetUserRangePrivReq> {

    private static volatile GetUserRangePrivReq[] _emptyArray;
    public static GetUserRangePrivReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetUserRangePrivReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // string localPadId = 1;
    public String localPadId;

    // uint64 domain = 2;
    public long domain;

    // repeated uint64 guestUid = 3;
    public long[] guestUid;

    // string rangeIdList = 4;
    public String rangeIdList;

    public GetUserRangePrivReq() {
      clear();
    }

    public GetUserRangePrivReq clear() {
      localPadId = "";
      domain = 0L;
      guestUid = WireFormatNano.EMPTY_LONG_ARRAY;
      rangeIdList = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!localPadId.equals("")) {
        output.writeString(1, localPadId);
      }
      if (domain != 0L) {
        output.writeUInt64(2, domain);
      }
      if (guestUid != null && guestUid.length > 0) {
        for (int i = 0; i < guestUid.length; i++) {
          output.writeUInt64(3, guestUid[i]);
        }
      }
      if (!rangeIdList.equals("")) {
        output.writeString(4, rangeIdList);
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!localPadId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, localPadId);
      }
      if (domain != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
      }
      if (guestUid != null && guestUid.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < guestUid.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeUInt64SizeNoTag(guestUid[i]);
        }
        size += dataSize;
        // Same rule as for roomids: one tag byte per element plus its varint, so guestUid {5}
        // costs 2 bytes.
        size += 1 * guestUid.length;
      }
      if (!rangeIdList.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, rangeIdList);
      }
      return size;
    }

    @Override
    public GetUserRangePrivReq mergeFrom(
            CodedInputByteBufferNano input)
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
            localPadId = input.readString();
            break;
          }
          case 16: {
            domain = input.readUInt64();
            break;
          }
          case 24: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = guestUid == null ? 0 : guestUid.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(guestUid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            guestUid = newArray;
            break;
          }
          case 26: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = guestUid == null ? 0 : guestUid.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(guestUid, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readUInt64();
            }
            guestUid = newArray;
            input.popLimit(limit);
            break;
          }
          case 34: {
            rangeIdList = input.readString();
            break;
          }
        }
      }
    }

    public static GetUserRangePrivReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetUserRangePrivReq(), data);
    }

    public static GetUserRangePrivReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetUserRangePrivReq().mergeFrom(input);
    }
  }

  public final static class GetRangePrivCntReq extends
      ExtendableMessageNano<GetRangePrivCntReq> {

    private static volatile GetRangePrivCntReq[] _emptyArray;
    public static GetRangePrivCntReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetRangePrivCntReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // string docId = 1;
    public String docId;

    public GetRangePrivCntReq() {
      clear();
    }

    public GetRangePrivCntReq clear() {
      docId = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // This field is written even when empty, unlike the default-skipping fields elsewhere. An
      // empty docId still yields tag 10 and a zero length, 2 bytes, and computeSerializedSize
      // counts the same.
      output.writeString(1, docId);
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, docId);
      return size;
    }

    @Override
    public GetRangePrivCntReq mergeFrom(
            CodedInputByteBufferNano input)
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
            docId = input.readString();
            break;
          }
        }
      }
    }

    public static GetRangePrivCntReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetRangePrivCntReq(), data);
    }

    public static GetRangePrivCntReq parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetRangePrivCntReq().mergeFrom(input);
    }
  }

  /**
   * Message with int32 cnt and repeated string rangeIds. Strings have no packed form, so only tag
   * 18 is handled for them.
   */
  public final static class GetRangePrivCntRsp extends
      ExtendableMessageNano<GetRangePrivCntRsp> {

    private static volatile GetRangePrivCntRsp[] _emptyArray;
    public static GetRangePrivCntRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetRangePrivCntRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // int32 cnt = 1;
    public int cnt;

    // repeated string rangeIds = 2;
    public String[] rangeIds;

    public GetRangePrivCntRsp() {
      clear();
    }

    public GetRangePrivCntRsp clear() {
      cnt = 0;
      rangeIds = WireFormatNano.EMPTY_STRING_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Always written, even when 0. A negative cnt takes 10 value bytes, because int32 varints
      // are sign-extended to 64 bits.
      output.writeInt32(1, cnt);
      if (rangeIds != null && rangeIds.length > 0) {
        for (int i = 0; i < rangeIds.length; i++) {
          String element = rangeIds[i];
          if (element != null) {
            output.writeString(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt32Size(1, cnt);
      if (rangeIds != null && rangeIds.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < rangeIds.length; i++) {
          String element = rangeIds[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // Only non-null elements are counted, matching writeTo, which skips null entries. Each
        // string adds its one-byte tag 18 plus its length prefix and bytes.
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public GetRangePrivCntRsp mergeFrom(
            CodedInputByteBufferNano input)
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
            cnt = input.readInt32();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = rangeIds == null ? 0 : rangeIds.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(rangeIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            rangeIds = newArray;
            break;
          }
        }
      }
    }

    public static GetRangePrivCntRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetRangePrivCntRsp(), data);
    }

    public static GetRangePrivCntRsp parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetRangePrivCntRsp().mergeFrom(input);
    }
  }

  /**
   * Message with bool isOwner and repeated RangeCheckResult entries, each written as a separate
   * length-delimited field 2.
   */
  public final static class GetUserRangePrivRsp extends
      ExtendableMessageNano<GetUserRangePrivRsp> {

    private static volatile GetUserRangePrivRsp[] _emptyArray;
    public static GetUserRangePrivRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetUserRangePrivRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // bool isOwner = 1;
    public boolean isOwner;

    // repeated RangeCheckResult rangeCheckResList = 2;
    public RangeCheckResult[] rangeCheckResList;

    public GetUserRangePrivRsp() {
      clear();
    }

    public GetUserRangePrivRsp clear() {
      isOwner = false;
      rangeCheckResList = RangeCheckResult.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (isOwner != false) {
        output.writeBool(1, isOwner);
      }
      if (rangeCheckResList != null && rangeCheckResList.length > 0) {
        for (int i = 0; i < rangeCheckResList.length; i++) {
          RangeCheckResult element = rangeCheckResList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (isOwner != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, isOwner);
      }
      if (rangeCheckResList != null && rangeCheckResList.length > 0) {
        for (int i = 0; i < rangeCheckResList.length; i++) {
          RangeCheckResult element = rangeCheckResList[i];
          if (element != null) {
            // Each message is sized with its own tag and length prefix, so no shared per-element
            // tag count is added here.
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public GetUserRangePrivRsp mergeFrom(
            CodedInputByteBufferNano input)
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
            isOwner = input.readBool();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = rangeCheckResList == null ? 0 : rangeCheckResList.length;
            RangeCheckResult[] newArray = new RangeCheckResult[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(rangeCheckResList, 0, newArray, 0, i);
            }
            // Each element is a fresh instance filled by readMessage. The tag after the last
            // element is left for the outer loop, as in the other repeated fields.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new RangeCheckResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new RangeCheckResult();
            input.readMessage(newArray[i]);
            rangeCheckResList = newArray;
            break;
          }
        }
      }
    }

    public static GetUserRangePrivRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetUserRangePrivRsp(), data);
    }

    public static GetUserRangePrivRsp parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetUserRangePrivRsp().mergeFrom(input);
    }
  }

    /**
     * Nano protobuf messages for range privileges on a pad. A field is left off the wire when it holds
     * its default (0, false, empty string or empty array). A field set to its default and a field
     * never set therefore read back the same.
     */

    /**
     * A member entry, carried in GetRangePrivRsp field 5. String fields must never be null,
     * because sizing and writing call equals("") on them. clear() sets them all to the empty
     * string.
     */
    final class PadMemInfo extends ExtendableMessageNano<PadMemInfo> {
        private static volatile PadMemInfo[] _emptyArray;
        public String[] avatar;
        public String corpId;
        public int info;
        public String mark;
        public String nick;
        public String uid;
        public int uidSource;
        public String uin;
        public String uinSrc;
        public int uintype;
        public String workId;

        public PadMemInfo() {clear();}

        /**
         * Shared zero-length array, built once under the library-wide lock. The volatile field
         * lets the double-checked null test see a fully built array. Every caller gets the same
         * instance.
         */
        public static PadMemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PadMemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Resets every field to its default and returns this, so calls can chain. A cachedSize of
         * -1 marks the cached serialized size as stale, so the next size request recomputes it.
         */
        public PadMemInfo clear() {
            this.info = 0;
            this.mark = "";
            this.nick = "";
            this.uid = "";
            this.uidSource = 0;
            this.uin = "";
            this.uintype = 0;
            this.workId = "";
            this.corpId = "";
            this.uinSrc = "";
            this.avatar = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Must skip exactly the same fields and null entries as writeTo. Otherwise the length
         * prefix written for this message, when nested, will not match the bytes that follow. The
         * super call adds the size of stored unknown fields.
         */
        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int info = this.info;
            if (info != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, info);
            }
            if (!this.mark.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.mark);
            }
            if (!this.nick.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.nick);
            }
            if (!this.uid.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.uid);
            }
            int uidSource = this.uidSource;
            if (uidSource != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, uidSource);
            }
            if (!this.uin.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.uin);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, uintype);
            }
            if (!this.workId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.workId);
            }
            if (!this.corpId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.corpId);
            }
            if (!this.uinSrc.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(10, this.uinSrc);
            }
            String[] avatar = this.avatar;
            // A null or empty avatar array adds nothing and writes no field 11.
            if (avatar == null || avatar.length <= 0) {
                return computeSerializedSize;
            }
            int index = 0;
            int dataSize = 0;
            // Example: avatar {"ab", null, "c"} gives count 2 and dataSize (1+2)+(1+1) = 5, so
            // field 11 adds 7 bytes.
            int count = 0;
            while (true) {
                String[] avatarList = this.avatar;
                if (index >= avatarList.length) {
                    // one tag byte per non-null entry of field 11
                    return computeSerializedSize + dataSize + (count * 1);
                }
                String value = avatarList[index];
                // Null entries are neither counted nor written, matching writeTo, so they
                // disappear after a round trip.
                if (value != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                }
                index++;
            }
        }

        /**
         * Writes known fields in ascending field number, then any unknown fields kept from
         * parsing. The byte count written must equal computeSerializedSize().
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int info = this.info;
            if (info != 0) {
                codedOutputByteBufferNano.writeInt32(1, info);
            }
            if (!this.mark.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.mark);
            }
            if (!this.nick.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.nick);
            }
            if (!this.uid.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.uid);
            }
            int uidSource = this.uidSource;
            if (uidSource != 0) {
                codedOutputByteBufferNano.writeInt32(5, uidSource);
            }
            if (!this.uin.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.uin);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                codedOutputByteBufferNano.writeInt32(7, uintype);
            }
            if (!this.workId.equals("")) {
                codedOutputByteBufferNano.writeString(8, this.workId);
            }
            if (!this.corpId.equals("")) {
                codedOutputByteBufferNano.writeString(9, this.corpId);
            }
            if (!this.uinSrc.equals("")) {
                codedOutputByteBufferNano.writeString(10, this.uinSrc);
            }
            String[] avatar = this.avatar;
            if (avatar != null && avatar.length > 0) {
                int index = 0;
                while (true) {
                    String[] avatarList = this.avatar;
                    if (index >= avatarList.length) {
                        break;
                    }
                    String value = avatarList[index];
                    if (value != null) {
                        // Repeated strings are not packed. Each non-null entry gets its own tag
                        // 90, which is field 11 with wire type 2.
                        codedOutputByteBufferNano.writeString(11, value);
                    }
                    index++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Reads tags until 0, which marks the end of input. Each tag is (field number << 3) | wire
         * type. So 8 is field 1 as a varint, 18 is field 2 length-delimited, and 90 is field 11
         * length-delimited. A scalar that arrives twice keeps the last value; repeated fields
         * append to what the message already holds.
         */
        @Override
        public PadMemInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 8) {
                        if (readTag != 18) {
                            if (readTag != 26) {
                                if (readTag != 34) {
                                    if (readTag != 40) {
                                        if (readTag != 50) {
                                            if (readTag != 56) {
                                                if (readTag != 66) {
                                                    if (readTag != 74) {
                                                        if (readTag != 82) {
                                                            if (readTag != 90) {
                                                                // Unrecognized tags are kept as unknown fields, so
                                                                // writeTo emits them again. A false return means an
                                                                // end-group tag, which ends this message.
                                                                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                                                    return this;
                                                                }
                                                            } else {
                                                                // Counts this entry and any tag-90 entries that
                                                                // directly follow it without consuming them, so the
                                                                // count is at least 1. Example: 2 existing avatars
                                                                // and 3 consecutive entries give a 5-slot array.
                                                                // Slots 2 and 3 are each read and followed by
                                                                // readTag to step past the next tag. Slot 4 is read
                                                                // last with no readTag, so the outer loop reads
                                                                // whatever tag follows.
                                                                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                                                                String[] avatar = this.avatar;
                                                                int length = avatar == null ? 0 : avatar.length;
                                                                String[] newAvatar = new String[(repeatedFieldArrayLength + length)];
                                                                // Copying the old entries first means parsing into a
                                                                // message that was not cleared appends to avatar
                                                                // rather than replacing it.
                                                                if (length != 0) {
                                                                    System.arraycopy(avatar, 0, newAvatar, 0, length);
                                                                }
                                                                while (length < newAvatar.length - 1) {
                                                                    newAvatar[length] = codedInputByteBufferNano.readString();
                                                                    // The returned tag is discarded. The count above
                                                                    // covered only consecutive tag-90 entries, so this
                                                                    // tag is always 90.
                                                                    codedInputByteBufferNano.readTag();
                                                                    length++;
                                                                }
                                                                newAvatar[length] = codedInputByteBufferNano.readString();
                                                                this.avatar = newAvatar;
                                                            }
                                                        } else {
                                                            this.uinSrc = codedInputByteBufferNano.readString();
                                                        }
                                                    } else {
                                                        this.corpId = codedInputByteBufferNano.readString();
                                                    }
                                                } else {
                                                    this.workId = codedInputByteBufferNano.readString();
                                                }
                                            } else {
                                                this.uintype = codedInputByteBufferNano.readInt32();
                                            }
                                        } else {
                                            this.uin = codedInputByteBufferNano.readString();
                                        }
                                    } else {
                                        this.uidSource = codedInputByteBufferNano.readInt32();
                                    }
                                } else {
                                    this.uid = codedInputByteBufferNano.readString();
                                }
                            } else {
                                this.nick = codedInputByteBufferNano.readString();
                            }
                        } else {
                            this.mark = codedInputByteBufferNano.readString();
                        }
                    } else {
                        this.info = codedInputByteBufferNano.readInt32();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Fields missing from data
         * keep the defaults set by the constructor.
         */
        public static PadMemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PadMemInfo(), data);
        }

        /**
         * Reads until the end of input or an end-group tag, so the stream must end where this
         * message ends.
         */
        public static PadMemInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new PadMemInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request for range privileges. An all-default request (empty strings, domain 0, type 0,
     * uidOnly false) writes no field bytes at all.
     */
    final class GetRangePrivReq extends ExtendableMessageNano<GetRangePrivReq> {
        private static volatile GetRangePrivReq[] _emptyArray;
        public long domain;
        public String localPadId;
        public String rangeIdList;
        public int type;
        public boolean uidOnly;

        public GetRangePrivReq() {clear();}

        public static GetRangePrivReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetRangePrivReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetRangePrivReq clear() {
            this.localPadId = "";
            this.domain = 0;
            this.rangeIdList = "";
            this.type = 0;
            this.uidOnly = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.localPadId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.localPadId);
            }
            long domain = this.domain;
            // domain is written as uint64, so a negative long still encodes, using the full
            // 10-byte varint.
            if (domain != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
            }
            if (!this.rangeIdList.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.rangeIdList);
            }
            int type = this.type;
            // A negative int32 is sign-extended on the wire and costs 10 bytes.
            if (type != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, type);
            }
            boolean uidOnly = this.uidOnly;
            // false is the default and is omitted. true adds 2 bytes: tag 40 plus one value byte.
            return uidOnly ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(5, uidOnly) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.localPadId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.localPadId);
            }
            long domain = this.domain;
            if (domain != 0) {
                codedOutputByteBufferNano.writeUInt64(2, domain);
            }
            if (!this.rangeIdList.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.rangeIdList);
            }
            int type = this.type;
            if (type != 0) {
                codedOutputByteBufferNano.writeInt32(4, type);
            }
            boolean uidOnly = this.uidOnly;
            if (uidOnly) {
                codedOutputByteBufferNano.writeBool(5, uidOnly);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Tags: 10 is field 1 string, 16 field 2 varint, 26 field 3 string, 32 field 4 varint, 40
         * field 5 bool.
         */
        @Override
        public GetRangePrivReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 10) {
                        if (readTag != 16) {
                            if (readTag != 26) {
                                if (readTag != 32) {
                                    if (readTag != 40) {
                                        // Unknown tags are stored for re-emission; a false return
                                        // marks an end-group tag and ends the message.
                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        this.uidOnly = codedInputByteBufferNano.readBool();
                                    }
                                } else {
                                    this.type = codedInputByteBufferNano.readInt32();
                                }
                            } else {
                                this.rangeIdList = codedInputByteBufferNano.readString();
                            }
                        } else {
                            this.domain = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.localPadId = codedInputByteBufferNano.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        public static GetRangePrivReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRangePrivReq(), data);
        }

        public static GetRangePrivReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetRangePrivReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response listing protected ranges (field 4) and members (field 5). Null elements in either
     * array are skipped when sizing and writing, so they vanish after a round trip.
     */
    final class GetRangePrivRsp extends ExtendableMessageNano<GetRangePrivRsp> {
        private static volatile GetRangePrivRsp[] _emptyArray;
        public long domain;
        public String localPadId;
        public PadMemInfo[] padMemList;
        public int padPolicy;
        public RangePrivElement[] protectedRangeList;

        public GetRangePrivRsp() {clear();}

        public static GetRangePrivRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetRangePrivRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetRangePrivRsp clear() {
            this.localPadId = "";
            this.domain = 0;
            this.padPolicy = 0;
            // Defaults are the shared empty arrays rather than null. Sizing and writing
            // nevertheless accept null as well.
            this.protectedRangeList = RangePrivElement.emptyArray();
            this.padMemList = PadMemInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.localPadId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.localPadId);
            }
            long domain = this.domain;
            if (domain != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
            }
            int padPolicy = this.padPolicy;
            if (padPolicy != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, padPolicy);
            }
            RangePrivElement[] protectedRangeList = this.protectedRangeList;
            // memberIndex is set here but used only by the padMemList loop below.
            int memberIndex = 0;
            if (protectedRangeList != null && protectedRangeList.length > 0) {
                int rangeIndex = 0;
                while (true) {
                    RangePrivElement[] ranges = this.protectedRangeList;
                    if (rangeIndex >= ranges.length) {
                        break;
                    }
                    RangePrivElement rangePrivElement = ranges[rangeIndex];
                    if (rangePrivElement != null) {
                        // Each element costs its tag, its length prefix and its nested size. For
                        // example, a 3-byte element under tag 34 adds 1 + 1 + 3 = 5 bytes.
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, rangePrivElement);
                    }
                    rangeIndex++;
                }
            }
            PadMemInfo[] padMemList = this.padMemList;
            if (padMemList == null || padMemList.length <= 0) {
                return computeSerializedSize;
            }
            while (true) {
                PadMemInfo[] members = this.padMemList;
                if (memberIndex >= members.length) {
                    return computeSerializedSize;
                }
                PadMemInfo padMemInfo = members[memberIndex];
                if (padMemInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, padMemInfo);
                }
                memberIndex++;
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.localPadId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.localPadId);
            }
            long domain = this.domain;
            if (domain != 0) {
                codedOutputByteBufferNano.writeUInt64(2, domain);
            }
            int padPolicy = this.padPolicy;
            if (padPolicy != 0) {
                codedOutputByteBufferNano.writeInt32(3, padPolicy);
            }
            RangePrivElement[] protectedRangeList = this.protectedRangeList;
            if (protectedRangeList != null && protectedRangeList.length > 0) {
                int rangeIndex = 0;
                while (true) {
                    RangePrivElement[] ranges = this.protectedRangeList;
                    if (rangeIndex >= ranges.length) {
                        break;
                    }
                    RangePrivElement rangePrivElement = ranges[rangeIndex];
                    if (rangePrivElement != null) {
                        // Each element is written as tag 34 (field 4, length-delimited), then its
                        // length and its bytes.
                        codedOutputByteBufferNano.writeMessage(4, rangePrivElement);
                    }
                    rangeIndex++;
                }
            }
            PadMemInfo[] padMemList = this.padMemList;
            if (padMemList != null && padMemList.length > 0) {
                int memberIndex = 0;
                while (true) {
                    PadMemInfo[] members = this.padMemList;
                    if (memberIndex >= members.length) {
                        break;
                    }
                    PadMemInfo padMemInfo = members[memberIndex];
                    if (padMemInfo != null) {
                        codedOutputByteBufferNano.writeMessage(5, padMemInfo);
                    }
                    memberIndex++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public GetRangePrivRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 10) {
                        if (readTag != 16) {
                            if (readTag != 24) {
                                if (readTag != 34) {
                                    if (readTag != 42) {
                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        // Same append scheme as avatar in PadMemInfo. Each slot
                                        // gets a new instance, which readMessage fills from one
                                        // length-prefixed block.
                                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                                        PadMemInfo[] padMemList = this.padMemList;
                                        int length = padMemList == null ? 0 : padMemList.length;
                                        PadMemInfo[] newPadMemList = new PadMemInfo[(repeatedFieldArrayLength + length)];
                                        if (length != 0) {
                                            System.arraycopy(padMemList, 0, newPadMemList, 0, length);
                                        }
                                        while (length < newPadMemList.length - 1) {
                                            newPadMemList[length] = new PadMemInfo();
                                            codedInputByteBufferNano.readMessage(newPadMemList[length]);
                                            // Consumes the next tag, which is known to be 42
                                            // because the count covered only consecutive tag-42
                                            // entries.
                                            codedInputByteBufferNano.readTag();
                                            length++;
                                        }
                                        newPadMemList[length] = new PadMemInfo();
                                        codedInputByteBufferNano.readMessage(newPadMemList[length]);
                                        this.padMemList = newPadMemList;
                                    }
                                } else {
                                    // Existing ranges are kept and new ones appended after them;
                                    // the last slot is read without readTag so the outer loop sees
                                    // the following tag.
                                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                                    RangePrivElement[] protectedRangeList = this.protectedRangeList;
                                    int length2 = protectedRangeList == null ? 0 : protectedRangeList.length;
                                    RangePrivElement[] newProtectedRangeList = new RangePrivElement[(repeatedFieldArrayLength2 + length2)];
                                    if (length2 != 0) {
                                        System.arraycopy(protectedRangeList, 0, newProtectedRangeList, 0, length2);
                                    }
                                    while (length2 < newProtectedRangeList.length - 1) {
                                        newProtectedRangeList[length2] = new RangePrivElement();
                                        codedInputByteBufferNano.readMessage(newProtectedRangeList[length2]);
                                        codedInputByteBufferNano.readTag();
                                        length2++;
                                    }
                                    newProtectedRangeList[length2] = new RangePrivElement();
                                    codedInputByteBufferNano.readMessage(newProtectedRangeList[length2]);
                                    this.protectedRangeList = newProtectedRangeList;
                                }
                            } else {
                                this.padPolicy = codedInputByteBufferNano.readInt32();
                            }
                        } else {
                            this.domain = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.localPadId = codedInputByteBufferNano.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        public static GetRangePrivRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRangePrivRsp(), data);
        }

        public static GetRangePrivRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new GetRangePrivRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Result of a check on one range. mode and rangeOtherPrivilegeType use uint32 encoding, so a
     * negative value costs 5 bytes and reads back as the same int bits. rangePolicy,
     * rangePrivilege and uintype use int32, where a negative value costs 10 bytes.
     */
    final class RangeCheckResult extends ExtendableMessageNano<RangeCheckResult> {
        private static volatile RangeCheckResult[] _emptyArray;
        public int mode;
        public String rangeId;
        public int rangeOtherPrivilegeType;
        public int rangePolicy;
        public int rangePrivilege;
        public String setAvatar;
        public String setName;
        public String setUid;
        public int uintype;

        public RangeCheckResult() {clear();}

        public static RangeCheckResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RangeCheckResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RangeCheckResult clear() {
            this.rangeId = "";
            this.rangePolicy = 0;
            this.rangePrivilege = 0;
            this.setUid = "";
            this.uintype = 0;
            this.rangeOtherPrivilegeType = 0;
            this.mode = 0;
            this.setName = "";
            this.setAvatar = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.rangeId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.rangeId);
            }
            int rangePolicy = this.rangePolicy;
            if (rangePolicy != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, rangePolicy);
            }
            int rangePrivilege = this.rangePrivilege;
            if (rangePrivilege != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, rangePrivilege);
            }
            if (!this.setUid.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.setUid);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, uintype);
            }
            int rangeOtherPrivilegeType = this.rangeOtherPrivilegeType;
            if (rangeOtherPrivilegeType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, rangeOtherPrivilegeType);
            }
            int mode = this.mode;
            if (mode != 0) {
                // Field 10 comes straight after field 6 here. Its tag is 80, that is 10 << 3 with
                // the varint wire type.
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(10, mode);
            }
            if (!this.setName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.setName);
            }
            // setAvatar is field 12, tag 98, and is the last field sized.
            return !this.setAvatar.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(12, this.setAvatar) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.rangeId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.rangeId);
            }
            int rangePolicy = this.rangePolicy;
            if (rangePolicy != 0) {
                codedOutputByteBufferNano.writeInt32(2, rangePolicy);
            }
            int rangePrivilege = this.rangePrivilege;
            if (rangePrivilege != 0) {
                codedOutputByteBufferNano.writeInt32(3, rangePrivilege);
            }
            if (!this.setUid.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.setUid);
            }
            int uintype = this.uintype;
            if (uintype != 0) {
                codedOutputByteBufferNano.writeInt32(5, uintype);
            }
            int rangeOtherPrivilegeType = this.rangeOtherPrivilegeType;
            if (rangeOtherPrivilegeType != 0) {
                codedOutputByteBufferNano.writeUInt32(6, rangeOtherPrivilegeType);
            }
            int mode = this.mode;
            if (mode != 0) {
                codedOutputByteBufferNano.writeUInt32(10, mode);
            }
            if (!this.setName.equals("")) {
                codedOutputByteBufferNano.writeString(11, this.setName);
            }
            if (!this.setAvatar.equals("")) {
                codedOutputByteBufferNano.writeString(12, this.setAvatar);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Tags: 10, 34, 90 and 98 are the string fields 1, 4, 11 and 12. Tags 16, 24, 40, 48 and
         * 80 are the varint fields 2, 3, 5, 6 and 10.
         */
        @Override
        public RangeCheckResult mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 10) {
                        if (readTag != 16) {
                            if (readTag != 24) {
                                if (readTag != 34) {
                                    if (readTag != 40) {
                                        if (readTag != 48) {
                                            if (readTag != 80) {
                                                if (readTag != 90) {
                                                    if (readTag != 98) {
                                                        // Any other tag is stored as unknown; a false return
                                                        // marks an end-group tag and stops parsing.
                                                        if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                                            return this;
                                                        }
                                                    } else {
                                                        this.setAvatar = codedInputByteBufferNano.readString();
                                                    }
                                                } else {
                                                    this.setName = codedInputByteBufferNano.readString();
                                                }
                                            } else {
                                                this.mode = codedInputByteBufferNano.readUInt32();
                                            }
                                        } else {
                                            this.rangeOtherPrivilegeType = codedInputByteBufferNano.readUInt32();
                                        }
                                    } else {
                                        this.uintype = codedInputByteBufferNano.readInt32();
                                    }
                                } else {
                                    this.setUid = codedInputByteBufferNano.readString();
                                }
                            } else {
                                this.rangePrivilege = codedInputByteBufferNano.readInt32();
                            }
                        } else {
                            this.rangePolicy = codedInputByteBufferNano.readInt32();
                        }
                    } else {
                        this.rangeId = codedInputByteBufferNano.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        public static RangeCheckResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RangeCheckResult(), data);
        }

        public static RangeCheckResult parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RangeCheckResult().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Nano protobuf messages for range privileges and workbook ranges.
     */
    /**
     * One privilege entry for a range. It carries field numbers 1 to 18, including the member list
     * (3), the grid range (16) and the repeated sub ids (18).
     */
    final class RangePrivElement extends ExtendableMessageNano<RangePrivElement> {
        private static volatile RangePrivElement[] _emptyArray;
        public long adminVid;
        public boolean currentUserCanEditRule;
        public int currentUserPrivilege;
        public GridRange gridRange;
        public RangeMemInfo[] memlist;
        public int mode;
        public String rangeId;
        public String rangeName;
        public int rangeOtherPrivilegeType;
        public int rangePolicy;
        public String rangeSubName;
        public String rangeSubid;
        public String setAvatar;
        public String setName;
        public String setOpenId;
        public String setUid;
        public String[] subids;
        public int uintype;

        /**
         * Double-checked locking on the volatile field gives every caller the same zero-length
         * array, created only once.
         */
        public static RangePrivElement[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RangePrivElement[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A new message starts with every field at its default, so string fields hold "" rather
         * than null.
         */
        public RangePrivElement() {
            clear();
        }

        public RangePrivElement clear() {
            this.rangeId = "";
            this.rangePolicy = 0;
            this.memlist = RangeMemInfo.emptyArray();
            this.setUid = "";
            this.uintype = 0;
            this.setName = "";
            this.rangeOtherPrivilegeType = 0;
            this.setOpenId = "";
            this.rangeName = "";
            this.mode = 0;
            this.setAvatar = "";
            this.rangeSubName = "";
            this.currentUserCanEditRule = false;
            this.currentUserPrivilege = 0;
            this.rangeSubid = "";
            this.gridRange = null;
            this.adminVid = 0;
            this.subids = WireFormatNano.EMPTY_STRING_ARRAY;
            // Dropping unknownFieldData discards anything kept from an earlier parse. A cachedSize
            // of -1 marks the size as not yet computed.
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // String fields must be non-null, because a null would throw here. clear() sets them
            // to "". Empty strings and zero numbers are never written, so after a parse they are
            // indistinguishable from unset fields.
            if (!this.rangeId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.rangeId);
            }
            int policy = this.rangePolicy;
            if (policy != 0) {
                // rangePolicy is an int32, so a negative value is sign-extended and takes ten
                // bytes on the wire.
                size += CodedOutputByteBufferNano.computeInt32Size(2, policy);
            }
            RangeMemInfo[] members = this.memlist;
            int i = 0;
            if (members != null && members.length > 0) {
                int index = 0;
                while (true) {
                    RangeMemInfo[] currentMembers = this.memlist;
                    if (index >= currentMembers.length) {
                        break;
                    }
                    RangeMemInfo member = currentMembers[index];
                    // Null entries are skipped here and in writeTo, so they disappear after a
                    // round trip.
                    if (member != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, member);
                    }
                    index++;
                }
            }
            if (!this.setUid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.setUid);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, unitType);
            }
            if (!this.setName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.setName);
            }
            int otherPrivilegeType = this.rangeOtherPrivilegeType;
            if (otherPrivilegeType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, otherPrivilegeType);
            }
            if (!this.setOpenId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.setOpenId);
            }
            if (!this.rangeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.rangeName);
            }
            int rangeMode = this.mode;
            if (rangeMode != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, rangeMode);
            }
            if (!this.setAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.setAvatar);
            }
            if (!this.rangeSubName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.rangeSubName);
            }
            boolean canEditRule = this.currentUserCanEditRule;
            if (canEditRule) {
                // A false flag is never written, so false and absent read back the same.
                size += CodedOutputByteBufferNano.computeBoolSize(13, canEditRule);
            }
            int privilege = this.currentUserPrivilege;
            if (privilege != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, privilege);
            }
            if (!this.rangeSubid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.rangeSubid);
            }
            GridRange range = this.gridRange;
            if (range != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(16, range);
            }
            long vid = this.adminVid;
            if (vid != 0) {
                // adminVid is written as an unsigned varint. A negative value still round-trips
                // through readUInt64, but it takes ten bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(17, vid);
            }
            String[] ids = this.subids;
            if (ids == null || ids.length <= 0) {
                return size;
            }
            // Worked example: subids {"ab", null, "cde"} gives dataSize (1+2)+(1+3) = 7 and count
            // 2, so 11 bytes are added. The null entry is skipped both here and in writeTo.
            int dataSize = 0;
            int count = 0;
            while (true) {
                String[] currentIds = this.subids;
                if (i >= currentIds.length) {
                    // field 18 uses a two-byte tag per element
                    return size + dataSize + (count * 2);
                }
                String id = currentIds[i];
                if (id != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(id);
                }
                i++;
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in ascending field number. Parsers accept them in any order, but
            // this method and computeSerializedSize must agree on which values they omit.
            if (!this.rangeId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.rangeId);
            }
            int policy = this.rangePolicy;
            if (policy != 0) {
                codedOutputByteBufferNano.writeInt32(2, policy);
            }
            RangeMemInfo[] members = this.memlist;
            int i = 0;
            if (members != null && members.length > 0) {
                int index = 0;
                while (true) {
                    RangeMemInfo[] currentMembers = this.memlist;
                    if (index >= currentMembers.length) {
                        break;
                    }
                    RangeMemInfo member = currentMembers[index];
                    if (member != null) {
                        codedOutputByteBufferNano.writeMessage(3, member);
                    }
                    index++;
                }
            }
            if (!this.setUid.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.setUid);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                codedOutputByteBufferNano.writeInt32(5, unitType);
            }
            if (!this.setName.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.setName);
            }
            int otherPrivilegeType = this.rangeOtherPrivilegeType;
            if (otherPrivilegeType != 0) {
                codedOutputByteBufferNano.writeUInt32(7, otherPrivilegeType);
            }
            if (!this.setOpenId.equals("")) {
                codedOutputByteBufferNano.writeString(8, this.setOpenId);
            }
            if (!this.rangeName.equals("")) {
                codedOutputByteBufferNano.writeString(9, this.rangeName);
            }
            int rangeMode = this.mode;
            if (rangeMode != 0) {
                codedOutputByteBufferNano.writeUInt32(10, rangeMode);
            }
            if (!this.setAvatar.equals("")) {
                codedOutputByteBufferNano.writeString(11, this.setAvatar);
            }
            if (!this.rangeSubName.equals("")) {
                codedOutputByteBufferNano.writeString(12, this.rangeSubName);
            }
            boolean canEditRule = this.currentUserCanEditRule;
            if (canEditRule) {
                codedOutputByteBufferNano.writeBool(13, canEditRule);
            }
            int privilege = this.currentUserPrivilege;
            if (privilege != 0) {
                codedOutputByteBufferNano.writeInt32(14, privilege);
            }
            if (!this.rangeSubid.equals("")) {
                codedOutputByteBufferNano.writeString(15, this.rangeSubid);
            }
            GridRange range = this.gridRange;
            if (range != null) {
                codedOutputByteBufferNano.writeMessage(16, range);
            }
            long vid = this.adminVid;
            if (vid != 0) {
                codedOutputByteBufferNano.writeUInt64(17, vid);
            }
            String[] ids = this.subids;
            if (ids != null && ids.length > 0) {
                while (true) {
                    String[] currentIds = this.subids;
                    if (i >= currentIds.length) {
                        break;
                    }
                    String id = currentIds[i];
                    if (id != null) {
                        codedOutputByteBufferNano.writeString(18, id);
                    }
                    i++;
                }
            }
            // Unknown fields kept from parsing are written after all known fields.
            // super.computeSerializedSize at the start of the size computation accounts for them.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public RangePrivElement mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // A tag of 0 means the input is exhausted.
                if (readTag == 0) {
                    return this;
                }
                // Each tag is the field number shifted left by three, ORed with the wire type.
                // Here 10 is field 1 length-delimited, 16 is field 2 varint and 26 is field 3
                // length-delimited.
                if (readTag == 10) {
                    this.rangeId = codedInputByteBufferNano.readString();
                } else if (readTag == 16) {
                    this.rangePolicy = codedInputByteBufferNano.readInt32();
                } else if (readTag == 26) {
                    // Counts how many field-3 entries follow back to back, this one included, so
                    // the array grows only once. Entries already in memlist are kept and the new
                    // ones appended, so merging twice adds to the members rather than replacing
                    // them.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    RangeMemInfo[] oldMembers = this.memlist;
                    int length = oldMembers == null ? 0 : oldMembers.length;
                    RangeMemInfo[] newMembers = new RangeMemInfo[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldMembers, 0, newMembers, 0, length);
                    }
                    // Every element but the last is followed by reading the next tag, which
                    // getRepeatedFieldArrayLength has shown to be 26 again. The last element
                    // leaves the following tag for the outer loop to read.
                    while (length < newMembers.length - 1) {
                        newMembers[length] = new RangeMemInfo();
                        codedInputByteBufferNano.readMessage(newMembers[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    // The final element of the run is read without consuming the tag that follows
                    // it.
                    newMembers[length] = new RangeMemInfo();
                    codedInputByteBufferNano.readMessage(newMembers[length]);
                    this.memlist = newMembers;
                } else if (readTag == 34) {
                    this.setUid = codedInputByteBufferNano.readString();
                } else if (readTag == 40) {
                    this.uintype = codedInputByteBufferNano.readInt32();
                } else if (readTag == 50) {
                    this.setName = codedInputByteBufferNano.readString();
                } else if (readTag == 56) {
                    this.rangeOtherPrivilegeType = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 66) {
                    this.setOpenId = codedInputByteBufferNano.readString();
                } else if (readTag == 74) {
                    this.rangeName = codedInputByteBufferNano.readString();
                } else if (readTag == 80) {
                    this.mode = codedInputByteBufferNano.readUInt32();
                } else if (readTag == 90) {
                    this.setAvatar = codedInputByteBufferNano.readString();
                } else if (readTag == 98) {
                    this.rangeSubName = codedInputByteBufferNano.readString();
                } else if (readTag == 104) {
                    this.currentUserCanEditRule = codedInputByteBufferNano.readBool();
                } else if (readTag == 112) {
                    // The position is saved before the varint so that a value outside the accepted
                    // set can be re-read as an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Only 0, 1, 2 and 255 are accepted. Any other value leaves
                    // currentUserPrivilege unchanged and goes to unknownFieldData, which
                    // super.writeTo emits again, so the value survives a round trip.
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 255) {
                        this.currentUserPrivilege = readInt32;
                    } else {
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                } else if (readTag == 122) {
                    this.rangeSubid = codedInputByteBufferNano.readString();
                } else if (readTag == 130) {
                    // An existing gridRange is merged into, not replaced, so its fields from an
                    // earlier occurrence stay unless the later one sets them again.
                    if (this.gridRange == null) {
                        this.gridRange = new GridRange();
                    }
                    codedInputByteBufferNano.readMessage(this.gridRange);
                } else if (readTag == 136) {
                    this.adminVid = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 146) {
                    // Tag 146 is field 18 with the length-delimited wire type, since 18 << 3 | 2 =
                    // 146. As with memlist, new ids are appended after any ids already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 146);
                    String[] oldIds = this.subids;
                    int length = oldIds == null ? 0 : oldIds.length;
                    String[] newIds = new String[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldIds, 0, newIds, 0, length);
                    }
                    while (length < newIds.length - 1) {
                        newIds[length] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newIds[length] = codedInputByteBufferNano.readString();
                    this.subids = newIds;
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Reads until the input ends or an end-group tag is met, starting from a cleared message.
         */
        public static RangePrivElement parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RangePrivElement().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * The array must hold one complete message. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static RangePrivElement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RangePrivElement(), data);
        }
    }

    /**
     * One member of a range, nested as field 3 of RangePrivElement. Its repeated avatar list is
     * field 11.
     */
    final class RangeMemInfo extends ExtendableMessageNano<RangeMemInfo> {
        private static volatile RangeMemInfo[] _emptyArray;
        public String[] avatar;
        public String corpId;
        public String mark;
        public String nick;
        public String openId;
        public int rangePrivilege;
        public String uid;
        public int uidSource;
        public String uin;
        public String uinSrc;
        public int uintype;
        public String workId;

        public static RangeMemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RangeMemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RangeMemInfo() {
            clear();
        }

        public RangeMemInfo clear() {
            this.rangePrivilege = 0;
            this.mark = "";
            this.nick = "";
            this.uid = "";
            this.uidSource = 0;
            this.uin = "";
            this.uintype = 0;
            this.workId = "";
            this.corpId = "";
            this.uinSrc = "";
            this.avatar = WireFormatNano.EMPTY_STRING_ARRAY;
            this.openId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int privilege = this.rangePrivilege;
            if (privilege != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, privilege);
            }
            if (!this.mark.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mark);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nick);
            }
            if (!this.uid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.uid);
            }
            int source = this.uidSource;
            if (source != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, source);
            }
            if (!this.uin.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.uin);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, unitType);
            }
            if (!this.workId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.workId);
            }
            if (!this.corpId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.corpId);
            }
            if (!this.uinSrc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.uinSrc);
            }
            String[] avatars = this.avatar;
            if (avatars != null && avatars.length > 0) {
                int index = 0;
                int dataSize = 0;
                int count = 0;
                while (true) {
                    String[] currentAvatars = this.avatar;
                    if (index >= currentAvatars.length) {
                        break;
                    }
                    String value = currentAvatars[index];
                    if (value != null) {
                        count++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                    }
                    index++;
                }
                // Field 11's tag 90 fits in one byte. Each non-null avatar therefore adds one tag
                // byte plus its length prefix and bytes.
                size = size + dataSize + (count * 1);
            }
            // openId is field 12. It is counted last to match its position in writeTo.
            return !this.openId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(12, this.openId) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int privilege = this.rangePrivilege;
            if (privilege != 0) {
                codedOutputByteBufferNano.writeInt32(1, privilege);
            }
            if (!this.mark.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.mark);
            }
            if (!this.nick.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.nick);
            }
            if (!this.uid.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.uid);
            }
            int source = this.uidSource;
            if (source != 0) {
                codedOutputByteBufferNano.writeInt32(5, source);
            }
            if (!this.uin.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.uin);
            }
            int unitType = this.uintype;
            if (unitType != 0) {
                codedOutputByteBufferNano.writeInt32(7, unitType);
            }
            if (!this.workId.equals("")) {
                codedOutputByteBufferNano.writeString(8, this.workId);
            }
            if (!this.corpId.equals("")) {
                codedOutputByteBufferNano.writeString(9, this.corpId);
            }
            if (!this.uinSrc.equals("")) {
                codedOutputByteBufferNano.writeString(10, this.uinSrc);
            }
            String[] avatars = this.avatar;
            if (avatars != null && avatars.length > 0) {
                int index = 0;
                while (true) {
                    String[] currentAvatars = this.avatar;
                    if (index >= currentAvatars.length) {
                        break;
                    }
                    String value = currentAvatars[index];
                    if (value != null) {
                        codedOutputByteBufferNano.writeString(11, value);
                    }
                    index++;
                }
            }
            if (!this.openId.equals("")) {
                codedOutputByteBufferNano.writeString(12, this.openId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public RangeMemInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.rangePrivilege = codedInputByteBufferNano.readInt32();
                } else if (readTag == 18) {
                    this.mark = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.nick = codedInputByteBufferNano.readString();
                } else if (readTag == 34) {
                    this.uid = codedInputByteBufferNano.readString();
                } else if (readTag == 40) {
                    this.uidSource = codedInputByteBufferNano.readInt32();
                } else if (readTag == 50) {
                    this.uin = codedInputByteBufferNano.readString();
                } else if (readTag == 56) {
                    this.uintype = codedInputByteBufferNano.readInt32();
                } else if (readTag == 66) {
                    this.workId = codedInputByteBufferNano.readString();
                } else if (readTag == 74) {
                    this.corpId = codedInputByteBufferNano.readString();
                } else if (readTag == 82) {
                    this.uinSrc = codedInputByteBufferNano.readString();
                } else if (readTag == 90) {
                    // New avatars are appended after any already present rather than replacing
                    // them.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                    String[] oldAvatars = this.avatar;
                    int length = oldAvatars == null ? 0 : oldAvatars.length;
                    String[] newAvatars = new String[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldAvatars, 0, newAvatars, 0, length);
                    }
                    while (length < newAvatars.length - 1) {
                        newAvatars[length] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newAvatars[length] = codedInputByteBufferNano.readString();
                    this.avatar = newAvatars;
                } else if (readTag == 98) {
                    this.openId = codedInputByteBufferNano.readString();
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static RangeMemInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new RangeMemInfo().mergeFrom(codedInputByteBufferNano);
        }

        public static RangeMemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RangeMemInfo(), data);
        }
    }

    /**
     * A sheet id, an operator type limited to 0 through 3 on parse, and an optional grid range.
     */
    final class WorkbookRange extends ExtendableMessageNano<WorkbookRange> {
        private static volatile WorkbookRange[] _emptyArray;
        public int operatorType;
        public GridRange range;
        public String sheetId;

        public static WorkbookRange[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WorkbookRange[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WorkbookRange() {
            clear();
        }

        public WorkbookRange clear() {
            // sheetId must stay non-null for the equals checks in computeSerializedSize and
            // writeTo.
            this.sheetId = "";
            this.operatorType = 0;
            this.range = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sheetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sheetId);
            }
            int type = this.operatorType;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            GridRange gridRange = this.range;
            // A null range adds nothing and is not written.
            return gridRange != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, gridRange) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.sheetId.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.sheetId);
            }
            int type = this.operatorType;
            if (type != 0) {
                codedOutputByteBufferNano.writeInt32(2, type);
            }
            GridRange gridRange = this.range;
            if (gridRange != null) {
                codedOutputByteBufferNano.writeMessage(3, gridRange);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public WorkbookRange mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.sheetId = codedInputByteBufferNano.readString();
                } else if (readTag == 16) {
                    int position = codedInputByteBufferNano.getPosition();
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Only 0 through 3 are accepted. Other values leave operatorType unchanged and
                    // are kept as unknown data, which is written back out after the known fields.
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3) {
                        this.operatorType = readInt32;
                    } else {
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                } else if (readTag == 26) {
                    // An existing range is merged into rather than replaced.
                    if (this.range == null) {
                        this.range = new GridRange();
                    }
                    codedInputByteBufferNano.readMessage(this.range);
                } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static WorkbookRange parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new WorkbookRange().mergeFrom(codedInputByteBufferNano);
        }

        public static WorkbookRange parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WorkbookRange(), data);
        }
    }



	//region GridRange
	final class GridRange extends ExtendableMessageNano<GridRange> {
		public int startRowIndex;
		public int startColIndex;
		public int endRowIndex;
		public int endColIndex;

		public GridRange() {
			clear();
		}

		private static volatile GridRange[] _emptyArray;

		/**
		 * Double-checked lazy init. The volatile field makes the shared zero-length array visible
		 * to other threads once it is set.
		 */
		public static GridRange[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GridRange[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * cachedSize -1 marks the cached serialized size as stale. Fields are reset in place and
		 * the same instance is returned for chaining.
		 */
		public GridRange clear() {
			startRowIndex = 0;
			startColIndex = 0;
			endRowIndex = 0;
			endColIndex = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Must skip exactly the fields writeTo skips. A mismatch makes the length prefix written
		 * by an enclosing message wrong. A field holding 0 is not sent, so a reader cannot tell 0
		 * from unset.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (startRowIndex  != 0) {
				size += CodedOutputByteBufferNano
						.computeInt32Size(1, startRowIndex);
			}
			if (startColIndex != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, startColIndex);
			}
			if (endRowIndex != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3, endRowIndex);
			}
			if (endColIndex != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(4, endColIndex);
			}
			return size;
		}

		/**
		 * Fields are written in ascending field-number order, and unknown fields are written last
		 * by super.writeTo.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (startRowIndex  != 0) {
				output.writeInt32(1, startRowIndex);
			}
			if (startColIndex != 0) {
				output.writeInt32(2, startColIndex);
			}
			if (endRowIndex != 0) {
				output.writeInt32(3, endRowIndex);
			}
			if (endColIndex != 0) {
				output.writeInt32(4, endColIndex);
			}
			super.writeTo(output);
		}

		/**
		 * Merges into the current values: scalar fields are overwritten and unmatched fields are
		 * appended to unknownFieldData. Reading stops at tag 0, which marks end of input.
		 */
		@Override
		public GridRange mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			// Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint
			// and 34 is field 4 length-delimited (4 << 3 | 2).
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 8:
						startRowIndex = input.readInt32();
						break;
					case 16:
						startColIndex = input.readInt32();
						break;
					case 24:
						endRowIndex = input.readInt32();
						break;
					case 32:
						endColIndex = input.readInt32();
						break;
					default:
						// storeUnknownField returns false only on an end-group tag, which ends
						// this message. Any other unrecognised field is kept so it is written back
						// out unchanged.
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		/**
		 * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
		 */
		public static GridRange parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GridRange(), data);
		}

		/**
		 * Reads until the input ends or an end-group tag is reached, so the caller must limit the
		 * input to this message's bytes.
		 */
		public static GridRange parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new GridRange().mergeFrom(input);
		}
	}
	//endregion


	//region SetRangePrivRsp
	final class SetRangePrivRsp extends ExtendableMessageNano<SetRangePrivRsp> {
		public SetRangePrivRsp() {
			clear();
		}

		private static volatile SetRangePrivRsp[] _emptyArray;

		public static SetRangePrivRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new SetRangePrivRsp[0];
					}
				}
			}
			return _emptyArray;
		}

		public SetRangePrivRsp clear() {
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public SetRangePrivRsp mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static SetRangePrivRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new SetRangePrivRsp(), data);
		}

		public static SetRangePrivRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new SetRangePrivRsp().mergeFrom(input);
		}
	}
	//endregion


	//region SetRangePrivReq
	final class SetRangePrivReq extends ExtendableMessageNano<SetRangePrivReq> {
		public String localPadId;
		public long domain;
		public String data;
		public int setSrc;
		public String corpId;
		public boolean allClear;
		public String msg;
		public int uidOnly;
		public String rangeName;

		public SetRangePrivReq() {
			clear();
		}

		private static volatile SetRangePrivReq[] _emptyArray;

		public static SetRangePrivReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new SetRangePrivReq[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * Strings are reset to "" rather than null. Size and write call equals on them, so
		 * assigning null to any string field makes serialization throw.
		 */
		public SetRangePrivReq clear() {
			localPadId = "";
			domain = 0L;
			data = "";
			setSrc = 0;
			corpId = "";
			allClear = false;
			msg = "";
			uidOnly = 0;
			rangeName = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!localPadId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, localPadId);
			}
			// domain is a uint64 held in a Java long. Values above Long.MAX_VALUE read back as
			// negative, but the same 64 bits are written.
			if (domain != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, domain);
			}
			if (!data.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, data);
			}
			// A negative int32 is encoded as a 10-byte varint on the wire.
			if (setSrc != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(4, setSrc);
			}
			if (!corpId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(5, corpId);
			}
			if (allClear != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(6, allClear);
			}
			if (!msg.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(7, msg);
			}
			if (uidOnly != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(8, uidOnly);
			}
			if (!rangeName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(9, rangeName);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!localPadId.equals("")) {
				output.writeString(1, localPadId);
			}
			if (domain != 0L) {
				output.writeUInt64(2, domain);
			}
			if (!data.equals("")) {
				output.writeString(3, data);
			}
			if (setSrc != 0) {
				output.writeInt32(4, setSrc);
			}
			if (!corpId.equals("")) {
				output.writeString(5, corpId);
			}
			if (allClear != false) {
				output.writeBool(6, allClear);
			}
			if (!msg.equals("")) {
				output.writeString(7, msg);
			}
			if (uidOnly != 0) {
				output.writeInt32(8, uidOnly);
			}
			if (!rangeName.equals("")) {
				output.writeString(9, rangeName);
			}
			super.writeTo(output);
		}

		@Override
		public SetRangePrivReq mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 10:
						localPadId = input.readString();
						break;
					case 16:
						domain = input.readUInt64();
						break;
					case 26:
						data = input.readString();
						break;
					case 32:
						setSrc = input.readInt32();
						break;
					case 42:
						corpId = input.readString();
						break;
					case 48:
						allClear = input.readBool();
						break;
					case 58:
						msg = input.readString();
						break;
					case 64:
						uidOnly = input.readInt32();
						break;
					case 74:
						rangeName = input.readString();
						break;
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static SetRangePrivReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new SetRangePrivReq(), data);
		}

		public static SetRangePrivReq parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new SetRangePrivReq().mergeFrom(input);
		}
	}
	//endregion


	//region Mutation
	final class Mutation extends ExtendableMessageNano<Mutation> {
		public String rangeId;
		public int rangePolicy;
		public boolean clear;
		public MemElement[] addmemlist;
		public MemElement[] submemlist;
		public int rangeOtherPrivilegeType;
		public String rangeName;
		public int mode;
		public WorkbookRange workbookRange;

		public Mutation() {
			clear();
		}

		private static volatile Mutation[] _emptyArray;

		public static Mutation[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new Mutation[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * The repeated fields start as the shared empty array, not null, so mergeFrom and the size
		 * loops need no special case for a fresh instance.
		 */
		public Mutation clear() {
			rangeId = "";
			rangePolicy = 0;
			clear = false;
			addmemlist = MemElement.emptyArray();
			submemlist = MemElement.emptyArray();
			rangeOtherPrivilegeType = 0;
			rangeName = "";
			mode = 0;
			workbookRange = null;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!rangeId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, rangeId);
			}
			if (rangePolicy != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, rangePolicy);
			}
			if (clear != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(3, clear);
			}
			// Null entries in the array are skipped both here and in writeTo, so they never reach
			// the wire.
			if (addmemlist != null && addmemlist.length > 0) {
				for (int i = 0; i < addmemlist.length; i += 1) {
					MemElement element = addmemlist[i];
					if (element != null) {
						size += CodedOutputByteBufferNano
								.computeMessageSize(4, element);
					}
				}
			}
			if (submemlist != null && submemlist.length > 0) {
				for (int i = 0; i < submemlist.length; i += 1) {
					MemElement element = submemlist[i];
					if (element != null) {
						size += CodedOutputByteBufferNano
								.computeMessageSize(5, element);
					}
				}
			}
			// Written as uint32, so a negative value still occupies a 5-byte varint.
			if (rangeOtherPrivilegeType != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(6,
						rangeOtherPrivilegeType);
			}
			if (!rangeName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(9, rangeName);
			}
			if (mode != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(10, mode);
			}
			// null means the field is absent. Size and write both skip it.
			if (workbookRange != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(11, workbookRange);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!rangeId.equals("")) {
				output.writeString(1, rangeId);
			}
			if (rangePolicy != 0) {
				output.writeInt32(2, rangePolicy);
			}
			if (clear != false) {
				output.writeBool(3, clear);
			}
			if (addmemlist != null && addmemlist.length > 0) {
				for (int i = 0; i < addmemlist.length; i += 1) {
					MemElement element = addmemlist[i];
					if (element != null) {
						output.writeMessage(4, element);
					}
				}
			}
			if (submemlist != null && submemlist.length > 0) {
				for (int i = 0; i < submemlist.length; i += 1) {
					MemElement element = submemlist[i];
					if (element != null) {
						output.writeMessage(5, element);
					}
				}
			}
			if (rangeOtherPrivilegeType != 0) {
				output.writeUInt32(6, rangeOtherPrivilegeType);
			}
			if (!rangeName.equals("")) {
				output.writeString(9, rangeName);
			}
			if (mode != 0) {
				output.writeUInt32(10, mode);
			}
			if (workbookRange != null) {
				output.writeMessage(11, workbookRange);
			}
			super.writeTo(output);
		}

		@Override
		public Mutation mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 10:
						rangeId = input.readString();
						break;
					case 16:
						rangePolicy = input.readInt32();
						break;
					case 24:
						clear = input.readBool();
						break;
					case 34: {
						// Counts how many tag-34 entries follow back to back, then rewinds the
						// input, so arrayLength is at least 1. A new run appends to the elements
						// already held rather than replacing them.
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 34);
						int i = addmemlist == null ? 0 : addmemlist.length;
						MemElement[] tmp = new MemElement[i + arrayLength];
						if (i != 0) {
							System.arraycopy(addmemlist, 0, tmp, 0, i);
						}
						// Each pass reads one element and then consumes the next tag, which the
						// count above guarantees is tag 34 again. The last element is read outside
						// the loop so that the while loop's own readTag picks up whatever follows
						// the run. For example, with 2 elements already held and 3 counted, tmp
						// has length 5: slots 2 and 3 are filled in the loop and slot 4 after it.
						for (; i < tmp.length - 1; i += 1) {
							tmp[i] = new MemElement();
							input.readMessage(tmp[i]);
							input.readTag();
						}
						tmp[i] = new MemElement();
						input.readMessage(tmp[i]);
						addmemlist = tmp;
						break;
					}
					case 42: {
						int arrayLength = WireFormatNano
								.getRepeatedFieldArrayLength(input, 42);
						int i = submemlist == null ? 0 : submemlist.length;
						MemElement[] tmp = new MemElement[i + arrayLength];
						if (i != 0) {
							System.arraycopy(submemlist, 0, tmp, 0, i);
						}
						// Same scheme as the addmemlist case. The final element is read without
						// consuming the tag after it.
						for (; i < tmp.length - 1; i += 1) {
							tmp[i] = new MemElement();
							input.readMessage(tmp[i]);
							input.readTag();
						}
						tmp[i] = new MemElement();
						input.readMessage(tmp[i]);
						submemlist = tmp;
						break;
					}
					case 48:
						rangeOtherPrivilegeType = input.readUInt32();
						break;
					case 74:
						rangeName = input.readString();
						break;
					case 80:
						mode = input.readUInt32();
						break;
					case 90:
						// If field 11 appears more than once, later occurrences merge into the
						// same instance instead of replacing it.
						if (workbookRange == null) {
							workbookRange = new WorkbookRange();
						}
						input.readMessage(workbookRange);
						break;
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static Mutation parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Mutation(), data);
		}

		public static Mutation parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new Mutation().mergeFrom(input);
		}
	}
	//endregion


	//region MemElement
	final class MemElement extends ExtendableMessageNano<MemElement> {
		public String uin;
		public int uintype;
		public int rangePrivilegeType;
		public String workId;
		public String openId;

		public MemElement() {
			clear();
		}

		private static volatile MemElement[] _emptyArray;

		public static MemElement[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new MemElement[0];
					}
				}
			}
			return _emptyArray;
		}

		public MemElement clear() {
			uin = "";
			uintype = 0;
			rangePrivilegeType = 0;
			workId = "";
			openId = "";
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!uin.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, uin);
			}
			if (uintype != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, uintype);
			}
			if (rangePrivilegeType != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3,
						rangePrivilegeType);
			}
			if (!workId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4, workId);
			}
			if (!openId.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(5, openId);
			}
			return size;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!uin.equals("")) {
				output.writeString(1, uin);
			}
			if (uintype != 0) {
				output.writeInt32(2, uintype);
			}
			if (rangePrivilegeType != 0) {
				output.writeInt32(3, rangePrivilegeType);
			}
			if (!workId.equals("")) {
				output.writeString(4, workId);
			}
			if (!openId.equals("")) {
				output.writeString(5, openId);
			}
			super.writeTo(output);
		}

		@Override
		public MemElement mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			int tag;
			while ((tag = input.readTag()) != 0) {
				switch (tag) {
					case 10:
						uin = input.readString();
						break;
					case 16:
						uintype = input.readInt32();
						break;
					case 24:
						rangePrivilegeType = input.readInt32();
						break;
					case 34:
						workId = input.readString();
						break;
					case 42:
						openId = input.readString();
						break;
					default:
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
			return this;
		}

		public static MemElement parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new MemElement(), data);
		}

		public static MemElement parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new MemElement().mergeFrom(input);
		}
	}
	//endregion


    public final static class AddToListRsp extends
            ExtendableMessageNano<AddToListRsp> {

        private static volatile AddToListRsp[] _emptyArray;

        public static AddToListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked: once the volatile field is set, readers skip the lock, and the
                // second null test below stops two threads from each creating an array.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddToListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AddToListRsp() {
            clear();
        }

        public AddToListRsp clear() {
            unknownFieldData = null;
            // Resets the cached size, since it was computed from the fields just cleared.
            cachedSize = -1;
            return this;
        }

        @Override
        public AddToListRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        return this;
                    default: {
                        // This message declares no fields, so every field read is kept in
                        // unknownFieldData and written out again on serialization.
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static AddToListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete buffer; malformed data surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new AddToListRsp(), data);
        }

        /**
         * Reads fields until the end of input or an end-group tag.
         */
        public static AddToListRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AddToListRsp()
                    .mergeFrom(input);
        }
    }

    public final static class AddToListReq extends
            ExtendableMessageNano<AddToListReq> {

        private static volatile AddToListReq[] _emptyArray;

        public static AddToListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AddToListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int func;
        public byte[] docId;
        public byte[] shareCode;

        public AddToListReq() {
            clear();
        }

        public AddToListReq clear() {
            func = 0;
            // Starts from the shared empty array rather than null, so the Arrays.equals checks
            // below treat it as unset.
            docId = WireFormatNano.EMPTY_BYTES;
            shareCode = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            // Resets the cached size, since it was computed from the fields just cleared.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields holding their default (0 or empty bytes) are left out entirely, and a reader
            // gets the same default back. Example: func = 1 adds 2 bytes, one for the tag and one
            // for the varint, and a 16-byte docId adds 18 (tag, length, data). A negative func
            // would take 11 bytes, because int32 is sign-extended to a 10-byte varint.
            if (func != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, func);
            }
            // An empty docId counts the same as unset and is never sent.
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        docId);
            }
            if (!Arrays.equals(shareCode,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3,
                        shareCode);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (func != 0) {
                output.writeInt32(1, func);
            }
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docId);
            }
            if (!Arrays.equals(shareCode,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, shareCode);
            }
            // Unknown fields kept from parsing, including rejected func values, are written after
            // the known ones.
            super.writeTo(output);
        }

        @Override
        public AddToListReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Remembers where the varint starts so that an unaccepted value can be
                        // rewound and handed whole to storeUnknownField.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                func = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        docId = input.readBytes();
                        break;
                    }
                    case 26: {
                        shareCode = input.readBytes();
                        break;
                    }
                    default: {
                        // Any other field is kept in unknownFieldData; a false return means an
                        // end-group tag, which ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static AddToListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddToListReq(), data);
        }

        public static AddToListReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new AddToListReq()
                    .mergeFrom(input);
        }
    }

    public final static class GetInitConfigRsp extends
            ExtendableMessageNano<GetInitConfigRsp> {

        private static volatile GetInitConfigRsp[] _emptyArray;

        public static GetInitConfigRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetInitConfigRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean isShow;
        public String imImportdocWords;

        public GetInitConfigRsp() {
            clear();
        }

        public GetInitConfigRsp clear() {
            isShow = false;
            imImportdocWords = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only true is written; false is the default, and a reader restores it when the field
            // is absent.
            if (isShow) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, isShow);
            }
            // An empty string is treated as unset and never written.
            if (!imImportdocWords.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,
                        imImportdocWords);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (isShow) {
                output.writeBool(1, isShow);
            }
            if (!imImportdocWords.equals("")) {
                output.writeString(2, imImportdocWords);
            }
            super.writeTo(output);
        }

        @Override
        public GetInitConfigRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Tag 8 is field 1 as a varint, (1 << 3) | 0.
                        isShow = input.readBool();
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                        imImportdocWords = input.readString();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetInitConfigRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetInitConfigRsp(), data);
        }

        public static GetInitConfigRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetInitConfigRsp()
                    .mergeFrom(input);
        }
    }

    public final static class GetInitConfigReq extends
            ExtendableMessageNano<GetInitConfigReq> {

        private static volatile GetInitConfigReq[] _emptyArray;

        public static GetInitConfigReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetInitConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetInitConfigReq() {
            clear();
        }

        public GetInitConfigReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public GetInitConfigReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // This message declares no fields, so every field read is kept in
                        // unknownFieldData and written out again on serialization. A false return
                        // means an end-group tag, which ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetInitConfigReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetInitConfigReq(), data);
        }

        public static GetInitConfigReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetInitConfigReq()
                    .mergeFrom(input);
        }
    }

    public final static class FocusUpdateRsp extends
            ExtendableMessageNano<FocusUpdateRsp> {

        private static volatile FocusUpdateRsp[] _emptyArray;

        public static FocusUpdateRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FocusUpdateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean value;

        public FocusUpdateRsp() {
            clear();
        }

        public FocusUpdateRsp clear() {
            value = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (value) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (value) {
                output.writeBool(1, value);
            }
            super.writeTo(output);
        }

        @Override
        public FocusUpdateRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        value = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FocusUpdateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FocusUpdateRsp(), data);
        }

        public static FocusUpdateRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new FocusUpdateRsp()
                    .mergeFrom(input);
        }
    }

    public final static class FocusUpdateReq extends
            ExtendableMessageNano<FocusUpdateReq> {

        private static volatile FocusUpdateReq[] _emptyArray;

        public static FocusUpdateReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FocusUpdateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int func;
        public byte[] docId;
        public boolean value;

        public FocusUpdateReq() {
            clear();
        }

        public FocusUpdateReq clear() {
            func = 0;
            docId = WireFormatNano.EMPTY_BYTES;
            value = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (func != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, func);
            }
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2,
                        docId);
            }
            if (value) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (func != 0) {
                output.writeInt32(1, func);
            }
            if (!Arrays.equals(docId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docId);
            }
            if (value) {
                output.writeBool(3, value);
            }
            // Unknown fields kept from parsing, including rejected func values, are written after
            // the known ones.
            super.writeTo(output);
        }

        @Override
        public FocusUpdateReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Remembers where the varint starts so that an unaccepted value can be
                        // rewound and stored as an unknown field.
                        int position = input.getPosition();
                        int funcValue = input.readInt32();
                        // Only 0, 1 and 2 are accepted here, one more value than AddToListReq
                        // accepts for its func.
                        switch (funcValue) {
                            case 0:
                            case 1:
                            case 2:
                                func = funcValue;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 18: {
                        docId = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3 as a varint, the encoding used for the bool value.
                    case 24: {
                        value = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FocusUpdateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FocusUpdateReq(), data);
        }

        public static FocusUpdateReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new FocusUpdateReq()
                    .mergeFrom(input);
        }
    }

    public final static class DocPathInfo extends
            ExtendableMessageNano<DocPathInfo> {

        private static volatile DocPathInfo[] _emptyArray;

        public static DocPathInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocPathInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Tcntdoc.FilePathItem[] items;
        public int time;
        public byte[] fatherId;
        public byte[] spaceId;
        public Tcntdoc.FilePathItem[] wikiPathItems;

        public DocPathInfo() {
            clear();
        }

        public DocPathInfo clear() {
            // Repeated fields start as the shared empty array, not null, though the length checks
            // below still allow null.
            items = Tcntdoc.FilePathItem
                    .emptyArray();
            time = 0;
            fatherId = WireFormatNano.EMPTY_BYTES;
            spaceId = WireFormatNano.EMPTY_BYTES;
            wikiPathItems = Tcntdoc.FilePathItem
                    .emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots are skipped, so fewer entries than items.length may be counted; writeTo
            // applies the same check so both stay in step.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    Tcntdoc.FilePathItem element = items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (time != 0) {
                // time is encoded as uint32, so a negative Java int is sent as a value above 2^31
                // - 1 and takes 5 bytes of varint. For example, time = 1 costs 2 bytes including
                // its tag.
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, time);
            }
            // spaceId is field 3 and fatherId is field 4, the reverse of their declaration order.
            // Fields are counted in number order, and this sum must cover exactly the fields
            // writeTo emits.
            if (!Arrays.equals(spaceId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3,
                        spaceId);
            }
            if (!Arrays.equals(fatherId,
                    WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4,
                        fatherId);
            }
            // Null slots are skipped here too, matching writeTo.
            if (wikiPathItems != null && wikiPathItems.length > 0) {
                for (int i = 0; i < wikiPathItems.length; i++) {
                    Tcntdoc.FilePathItem element = wikiPathItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    Tcntdoc.FilePathItem element = items[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (time != 0) {
                output.writeUInt32(2, time);
            }
            // Field 3 (spaceId) goes before field 4 (fatherId), in the same order
            // computeSerializedSize counts them.
            if (!Arrays.equals(spaceId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, spaceId);
            }
            if (!Arrays.equals(fatherId,
                    WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, fatherId);
            }
            if (wikiPathItems != null && wikiPathItems.length > 0) {
                for (int i = 0; i < wikiPathItems.length; i++) {
                    Tcntdoc.FilePathItem element = wikiPathItems[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public DocPathInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Counts how many field-1 entries follow back to back, starting with the
                        // one just read, and leaves the read position unchanged. Tag 10 is field 1
                        // with wire type 2, that is (1 << 3) | 2.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New elements are appended after any already present, so parsing into a
                        // non-empty message concatenates lists rather than replacing them.
                        int i = items == null ? 0
                                : items.length;
                        Tcntdoc.FilePathItem[] newArray =
                                new Tcntdoc.FilePathItem[i
                                        + arrayLength];
                        if (i != 0) {
                            System.arraycopy(items, 0, newArray, 0,
                                    i);
                        }
                        // Each pass reads one element and then the tag in front of the next one,
                        // which getRepeatedFieldArrayLength has already counted as another tag 10.
                        // The last element is read after the loop without consuming a following
                        // tag, so the outer loop's readTag sees whatever field comes next.
                        // Example: 2 existing items and 3 consecutive new ones give a length-5
                        // array; the loop fills slots 2 and 3, and slot 4 is filled below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new Tcntdoc.FilePathItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] =
                                new Tcntdoc.FilePathItem();
                        input.readMessage(newArray[i]);
                        items = newArray;
                        break;
                    }
                    case 16: {
                        // A value above 2^31 - 1 on the wire arrives here as a negative int.
                        time = input.readUInt32();
                        break;
                    }
                    case 26: {
                        // Tag 26 is field 3, length-delimited, and maps to spaceId, not fatherId.
                        spaceId = input.readBytes();
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4, length-delimited, and maps to fatherId.
                        fatherId = input.readBytes();
                        break;
                    }
                    case 42: {
                        // Same append scheme as items, for field 5; tag 42 is (5 << 3) | 2.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        int i =
                                wikiPathItems == null
                                        ? 0
                                        : wikiPathItems.length;
                        Tcntdoc.FilePathItem[] newArray =
                                new Tcntdoc.FilePathItem[i
                                        + arrayLength];
                        if (i != 0) {
                            System.arraycopy(wikiPathItems, 0,
                                    newArray, 0, i);
                        }
                        // As for items, every element but the last consumes the next tag 42, and
                        // the last leaves the following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =
                                    new Tcntdoc.FilePathItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] =
                                new Tcntdoc.FilePathItem();
                        input.readMessage(newArray[i]);
                        wikiPathItems = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DocPathInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocPathInfo(), data);
        }

        public static DocPathInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DocPathInfo()
                    .mergeFrom(input);
        }
    }

    public final static class UnionDocListRsp extends
            ExtendableMessageNano<UnionDocListRsp> {

        private static volatile UnionDocListRsp[] _emptyArray;

        public static UnionDocListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnionDocListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocPathInfo docPathList;

        public UnionDocListRsp() {
            clear();
        }

        public UnionDocListRsp clear() {
            docPathList = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null docPathList means absent; field 4 is the only known field of this message.
            if (docPathList != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, docPathList);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (docPathList != null) {
                output.writeMessage(4, docPathList);
            }
            super.writeTo(output);
        }

        @Override
        public UnionDocListRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 34: {
                        // A repeated field 4 merges into the existing docPathList instead of
                        // replacing it, so item lists from several occurrences are concatenated.
                        if (docPathList == null) {
                            docPathList = new DocPathInfo();
                        }
                        input.readMessage(docPathList);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UnionDocListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnionDocListRsp(), data);
        }

        public static UnionDocListRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new UnionDocListRsp()
                    .mergeFrom(input);
        }
    }



    /**
     * Request with two known fields: func (field 1, default 7) and docId (field 9, bytes).
     */
    final class UnionDocListReq extends ExtendableMessageNano<UnionDocListReq> {
        /**
         * The field is volatile so the double-checked lazy initialisation below publishes a fully
         * constructed array to other threads.
         */
        private static volatile UnionDocListReq[] _emptyArray;
        public byte[] docId;
        public int func;

        public UnionDocListReq() {
            clear();
        }

        /**
         * Returns one shared zero-length array, created once under the library-wide lock.
         */
        public static UnionDocListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnionDocListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * MessageNano.mergeFrom throws on malformed or truncated input rather than returning a
         * partially filled message.
         */
        public static UnionDocListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnionDocListReq(), data);
        }

        public UnionDocListReq clear() {
            this.func = 7;
            this.docId = WireFormatNano.EMPTY_BYTES;
            // Dropping unknownFieldData discards fields kept from earlier parses, so a cleared
            // message writes only its known fields.
            this.unknownFieldData = null;
            // -1 marks the cached serialized size as stale so it is recomputed before it is next
            // used.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int func = this.func;
            // 7 is the default set by clear(), so it is left off the wire the way zero is for
            // other fields. This check must match the one in writeTo, or the computed size will
            // disagree with the bytes written.
            if (func != 7) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            // docId goes out as field 9 only when it is non-empty. A zero-length id is not sent at
            // all.
            return !Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(9, this.docId) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int func = this.func;
            if (func != 7) {
                output.writeInt32(1, func);
            }
            // The order here is field 1, then field 9, then unknown fields. It must match the size
            // calculation's conditions.
            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.docId);
            }
            super.writeTo(output);
        }

        public static UnionDocListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UnionDocListReq().mergeFrom(input);
        }

        @Override
        public UnionDocListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type. Tag 8 is field 1 as a varint, and 74
                // is field 9 length-delimited (9 << 3 = 72, plus 2).
                if (tag != 8) {
                    if (tag != 74) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.docId = input.readBytes();
                    }
                } else {
                    // Field 1 is handled as a closed enum whose only accepted value is 7. The
                    // position is saved so that any other value can be rewound and kept as an
                    // unknown field instead of being dropped. super.writeTo emits it again, so the
                    // value still round-trips.
                    int position = input.getPosition();
                    int readInt32 = input.readInt32();
                    if (readInt32 == 7) {
                        this.func = readInt32;
                    } else {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    }
                }
            }
        }
    }

    /**
     * Response holding a repeated list of ImportOrConvertTask as field 1.
     */
    final class GetImportOrConverTaskRsp extends ExtendableMessageNano<GetImportOrConverTaskRsp> {
        private static volatile GetImportOrConverTaskRsp[] _emptyArray;
        public ImportOrConvertTask[] tasks;

        public GetImportOrConverTaskRsp() {
            clear();
        }

        public static GetImportOrConverTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetImportOrConverTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetImportOrConverTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetImportOrConverTaskRsp(), data);
        }

        public GetImportOrConverTaskRsp clear() {
            // An empty list is the shared zero-length array rather than null, although the size
            // and write paths also accept null.
            this.tasks = ImportOrConvertTask.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            ImportOrConvertTask[] tasks = this.tasks;
            // Null elements are skipped here and in writeTo in the same way. The two loops must
            // stay in step so the size equals the bytes actually written.
            if (tasks != null && tasks.length > 0) {
                int i = 0;
                while (true) {
                    ImportOrConvertTask[] currentTasks = this.tasks;
                    if (i >= currentTasks.length) {
                        break;
                    }
                    ImportOrConvertTask importOrConvertTask = currentTasks[i];
                    if (importOrConvertTask != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, importOrConvertTask);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            ImportOrConvertTask[] tasks = this.tasks;
            if (tasks != null && tasks.length > 0) {
                int i = 0;
                while (true) {
                    ImportOrConvertTask[] currentTasks = this.tasks;
                    if (i >= currentTasks.length) {
                        break;
                    }
                    ImportOrConvertTask importOrConvertTask = currentTasks[i];
                    if (importOrConvertTask != null) {
                        output.writeMessage(1, importOrConvertTask);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static GetImportOrConverTaskRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetImportOrConverTaskRsp().mergeFrom(input);
        }

        @Override
        public GetImportOrConverTaskRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                if (tag != 10) {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // This counts how many field-1 entries follow back to back, starting from the
                    // tag already read, and leaves the input positioned at the first entry. The
                    // array then grows by that count, so a run of N entries costs one allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    ImportOrConvertTask[] tasks = this.tasks;
                    int length = tasks == null ? 0 : tasks.length;
                    // Parsed entries are appended to any tasks already present, so merging twice
                    // accumulates them. For example, 2 existing tasks and a run of 3 give an array
                    // of 5.
                    ImportOrConvertTask[] newTasks = new ImportOrConvertTask[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(tasks, 0, newTasks, 0, length);
                    }
                    // Every entry but the last is followed by the tag of the next entry in the
                    // run, and readTag consumes it here. The last entry is read outside the loop
                    // without consuming a tag, because the outer loop reads the next tag itself.
                    while (length < newTasks.length - 1) {
                        newTasks[length] = new ImportOrConvertTask();
                        // readMessage reads a length prefix and parses the nested task only within
                        // that many bytes.
                        input.readMessage(newTasks[length]);
                        input.readTag();
                        length++;
                    }
                    newTasks[length] = new ImportOrConvertTask();
                    input.readMessage(newTasks[length]);
                    this.tasks = newTasks;
                }
            }
        }
    }

    /**
     * Flat message of 30 fields, numbered 1 to 17 and 50 to 62. The strings and bytes default to
     * empty and the numbers to zero.
     */
    final class ImportOrConvertTask extends ExtendableMessageNano<ImportOrConvertTask> {
        private static volatile ImportOrConvertTask[] _emptyArray;
        public byte[] aesKey;
        public boolean checkSizeLimitByFileName;
        public byte[] content;
        public long contentType;
        public int convertStatus;
        public long convertTaskId;
        public int convertType;
        public String digest;
        public int digestType;
        public int downloadType;
        public int errcode;
        public String errmsg;
        public String fatherId;
        public String fileId;
        public String fileType;
        public String importTaskId;
        public boolean isPdfConvertTask;
        public String localFilePath;
        public String localTaskId;
        public String name;
        public String password;
        public int progress;
        public byte[] qydiskStoreId;
        public int retryCount;
        public int scene;
        public long sceneId;
        public long size;
        public String spaceId;
        public String storeId;
        public int uploadStatus;

        public ImportOrConvertTask() {
            clear();
        }

        public static ImportOrConvertTask[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImportOrConvertTask[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ImportOrConvertTask parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImportOrConvertTask(), data);
        }

        /**
         * This resets every field to its default. The defaults are what computeSerializedSize and
         * writeTo treat as "not present".
         */
        public ImportOrConvertTask clear() {
            this.localTaskId = "";
            this.importTaskId = "";
            this.convertTaskId = 0;
            this.name = "";
            this.uploadStatus = 0;
            this.convertType = 0;
            this.convertStatus = 0;
            this.storeId = "";
            this.isPdfConvertTask = false;
            this.localFilePath = "";
            this.fileId = "";
            this.spaceId = "";
            this.fatherId = "";
            this.password = "";
            this.progress = 0;
            this.errcode = 0;
            this.errmsg = "";
            this.fileType = "";
            this.downloadType = 0;
            this.size = 0;
            this.digest = "";
            this.digestType = 0;
            this.contentType = 0;
            // All three bytes fields start out pointing at the same zero-length array. Size and
            // write both test them by content, so identity does not matter here.
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            this.content = emptyBytes;
            this.aesKey = emptyBytes;
            this.qydiskStoreId = emptyBytes;
            this.checkSizeLimitByFileName = false;
            this.scene = 0;
            this.sceneId = 0;
            this.retryCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Every field counts only when it differs from its clear() default, so after a round
            // trip a zero, false or empty value cannot be told apart from an unset one. Each
            // condition and field number here must mirror writeTo exactly.
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.localTaskId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.localTaskId);
            }
            if (!this.importTaskId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.importTaskId);
            }
            long convertTaskId = this.convertTaskId;
            if (convertTaskId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(3, convertTaskId);
            }
            if (!this.name.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.name);
            }
            int uploadStatus = this.uploadStatus;
            if (uploadStatus != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, uploadStatus);
            }
            int convertType = this.convertType;
            if (convertType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, convertType);
            }
            int convertStatus = this.convertStatus;
            if (convertStatus != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, convertStatus);
            }
            if (!this.storeId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.storeId);
            }
            boolean isPdfConvertTask = this.isPdfConvertTask;
            if (isPdfConvertTask) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(9, isPdfConvertTask);
            }
            if (!this.localFilePath.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(10, this.localFilePath);
            }
            if (!this.fileId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.fileId);
            }
            if (!this.spaceId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(12, this.spaceId);
            }
            if (!this.fatherId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(13, this.fatherId);
            }
            if (!this.password.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(14, this.password);
            }
            int progress = this.progress;
            if (progress != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(15, progress);
            }
            int errcode = this.errcode;
            if (errcode != 0) {
                // errcode is encoded as int32 rather than uint32, so a negative code is
                // sign-extended and takes ten bytes on the wire.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(16, errcode);
            }
            if (!this.errmsg.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(17, this.errmsg);
            }
            if (!this.fileType.equals("")) {
                // Field numbers jump from 17 to 50. From field 16 on, the tag needs two varint
                // bytes, which the size helpers already include.
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(50, this.fileType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(51, downloadType);
            }
            long size = this.size;
            if (size != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(52, size);
            }
            if (!this.digest.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(53, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(54, digestType);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(55, contentType);
            }
            byte[] content = this.content;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            // Arrays.equals compares contents, so any zero-length array counts as unset, not only
            // the shared EMPTY_BYTES instance.
            if (!Arrays.equals(content, emptyBytes)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(56, this.content);
            }
            if (!Arrays.equals(this.aesKey, emptyBytes)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(57, this.aesKey);
            }
            if (!Arrays.equals(this.qydiskStoreId, emptyBytes)) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(58, this.qydiskStoreId);
            }
            boolean checkSizeLimitByFileName = this.checkSizeLimitByFileName;
            if (checkSizeLimitByFileName) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(59, checkSizeLimitByFileName);
            }
            int scene = this.scene;
            if (scene != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(60, scene);
            }
            long sceneId = this.sceneId;
            if (sceneId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(61, sceneId);
            }
            int retryCount = this.retryCount;
            // retryCount is the last field, so its check is folded into the return. It must still
            // match the final check in writeTo.
            return retryCount != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(62, retryCount) : computeSerializedSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.localTaskId.equals("")) {
                output.writeString(1, this.localTaskId);
            }
            if (!this.importTaskId.equals("")) {
                output.writeString(2, this.importTaskId);
            }
            long convertTaskId = this.convertTaskId;
            if (convertTaskId != 0) {
                output.writeUInt64(3, convertTaskId);
            }
            if (!this.name.equals("")) {
                output.writeString(4, this.name);
            }
            int uploadStatus = this.uploadStatus;
            if (uploadStatus != 0) {
                output.writeUInt32(5, uploadStatus);
            }
            int convertType = this.convertType;
            if (convertType != 0) {
                output.writeUInt32(6, convertType);
            }
            int convertStatus = this.convertStatus;
            if (convertStatus != 0) {
                output.writeUInt32(7, convertStatus);
            }
            if (!this.storeId.equals("")) {
                output.writeString(8, this.storeId);
            }
            boolean isPdfConvertTask = this.isPdfConvertTask;
            if (isPdfConvertTask) {
                output.writeBool(9, isPdfConvertTask);
            }
            if (!this.localFilePath.equals("")) {
                output.writeString(10, this.localFilePath);
            }
            if (!this.fileId.equals("")) {
                output.writeString(11, this.fileId);
            }
            if (!this.spaceId.equals("")) {
                output.writeString(12, this.spaceId);
            }
            if (!this.fatherId.equals("")) {
                output.writeString(13, this.fatherId);
            }
            if (!this.password.equals("")) {
                output.writeString(14, this.password);
            }
            int progress = this.progress;
            if (progress != 0) {
                output.writeUInt32(15, progress);
            }
            int errcode = this.errcode;
            if (errcode != 0) {
                output.writeInt32(16, errcode);
            }
            if (!this.errmsg.equals("")) {
                output.writeString(17, this.errmsg);
            }
            if (!this.fileType.equals("")) {
                output.writeString(50, this.fileType);
            }
            int downloadType = this.downloadType;
            if (downloadType != 0) {
                output.writeUInt32(51, downloadType);
            }
            long size = this.size;
            if (size != 0) {
                output.writeUInt64(52, size);
            }
            if (!this.digest.equals("")) {
                output.writeString(53, this.digest);
            }
            int digestType = this.digestType;
            if (digestType != 0) {
                output.writeInt32(54, digestType);
            }
            long contentType = this.contentType;
            if (contentType != 0) {
                output.writeUInt64(55, contentType);
            }
            byte[] content = this.content;
            byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(content, emptyBytes)) {
                output.writeBytes(56, this.content);
            }
            if (!Arrays.equals(this.aesKey, emptyBytes)) {
                output.writeBytes(57, this.aesKey);
            }
            if (!Arrays.equals(this.qydiskStoreId, emptyBytes)) {
                output.writeBytes(58, this.qydiskStoreId);
            }
            boolean checkSizeLimitByFileName = this.checkSizeLimitByFileName;
            if (checkSizeLimitByFileName) {
                output.writeBool(59, checkSizeLimitByFileName);
            }
            int scene = this.scene;
            if (scene != 0) {
                output.writeUInt32(60, scene);
            }
            long sceneId = this.sceneId;
            if (sceneId != 0) {
                output.writeUInt64(61, sceneId);
            }
            int retryCount = this.retryCount;
            if (retryCount != 0) {
                output.writeUInt32(62, retryCount);
            }
            // Unknown fields kept during parsing are appended after all known fields, whatever
            // their numbers.
            super.writeTo(output);
        }

        public static ImportOrConvertTask parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImportOrConvertTask().mergeFrom(input);
        }

        @Override
        public ImportOrConvertTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // If a scalar field appears more than once, the last occurrence wins, because each
            // case simply overwrites the field.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.localTaskId = input.readString();
                        break;
                    case 18:
                        this.importTaskId = input.readString();
                        break;
                    case 24:
                        this.convertTaskId = input.readUInt64();
                        break;
                    case 34:
                        this.name = input.readString();
                        break;
                    case 40:
                        this.uploadStatus = input.readUInt32();
                        break;
                    case 48:
                        this.convertType = input.readUInt32();
                        break;
                    case 56:
                        this.convertStatus = input.readUInt32();
                        break;
                    case 66:
                        this.storeId = input.readString();
                        break;
                    case 72:
                        this.isPdfConvertTask = input.readBool();
                        break;
                    case 82:
                        this.localFilePath = input.readString();
                        break;
                    case 90:
                        this.fileId = input.readString();
                        break;
                    case 98:
                        this.spaceId = input.readString();
                        break;
                    case 106:
                        this.fatherId = input.readString();
                        break;
                    case 114:
                        this.password = input.readString();
                        break;
                    case 120:
                        this.progress = input.readUInt32();
                        break;
                    // Tag 128 is field 16 as a varint (16 << 3 = 128). It is the first tag that
                    // needs two bytes.
                    case 128:
                        this.errcode = input.readInt32();
                        break;
                    case 138:
                        this.errmsg = input.readString();
                        break;
                    // Tag 402 is field 50, length-delimited (50 << 3 = 400, plus 2). The remaining
                    // cases follow the same rule up to field 62 (496).
                    case 402:
                        this.fileType = input.readString();
                        break;
                    case 408:
                        this.downloadType = input.readUInt32();
                        break;
                    case 416:
                        this.size = input.readUInt64();
                        break;
                    case 426:
                        this.digest = input.readString();
                        break;
                    case 432:
                        this.digestType = input.readInt32();
                        break;
                    case 440:
                        this.contentType = input.readUInt64();
                        break;
                    case 450:
                        this.content = input.readBytes();
                        break;
                    case 458:
                        this.aesKey = input.readBytes();
                        break;
                    case 466:
                        this.qydiskStoreId = input.readBytes();
                        break;
                    case 472:
                        this.checkSizeLimitByFileName = input.readBool();
                        break;
                    case 480:
                        this.scene = input.readUInt32();
                        break;
                    case 488:
                        this.sceneId = input.readUInt64();
                        break;
                    case 496:
                        this.retryCount = input.readUInt32();
                        break;
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message. Any other tag is kept as unknown data and written back out by
                    // writeTo.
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
     * This message has no known fields. Every tag read is kept as unknown data, and its size and
     * output come entirely from the superclass.
     */
    final class BatchCancelPdfConvertTaskRsp extends ExtendableMessageNano<BatchCancelPdfConvertTaskRsp> {
        private static volatile BatchCancelPdfConvertTaskRsp[] _emptyArray;

        public BatchCancelPdfConvertTaskRsp() {
            clear();
        }

        public static BatchCancelPdfConvertTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchCancelPdfConvertTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BatchCancelPdfConvertTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchCancelPdfConvertTaskRsp(), data);
        }

        /**
         * With no known fields, clearing only discards retained unknown data and the cached size.
         */
        public BatchCancelPdfConvertTaskRsp clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static BatchCancelPdfConvertTaskRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchCancelPdfConvertTaskRsp().mergeFrom(input);
        }

        @Override
        public BatchCancelPdfConvertTaskRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int readTag;
            do {
                readTag = input.readTag();
            } while (readTag != 0 && super.storeUnknownField(input, readTag));
            return this;
        }
    }


    /**
     * Request holding PDF convert task ids as repeated uint64 field 1.
     */
    final class BatchCancelPdfConvertTaskReq
            extends ExtendableMessageNano<BatchCancelPdfConvertTaskReq> {
        private static volatile BatchCancelPdfConvertTaskReq[] _emptyArray;
        public long taskIds[];

        public BatchCancelPdfConvertTaskReq() {
            clear();
        }

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the lock keep two threads from publishing different instances.
         */
        public static BatchCancelPdfConvertTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchCancelPdfConvertTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from a freshly cleared instance. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static BatchCancelPdfConvertTaskReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchCancelPdfConvertTaskReq(), data);
        }

        /**
         * Resets every field to its default and shares the library's empty array instead of
         * allocating one. cachedSize -1 marks the serialized size as not yet computed.
         */
        public BatchCancelPdfConvertTaskReq clear() {
            taskIds = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (taskIds != null && taskIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < taskIds.length; i++) {
                    long element = taskIds[i];
                    dataSize
                            += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64SizeNoTag(
                                    element);
                }
                size += dataSize;
                // Each element carries its own one-byte tag 8 because writeTo emits the unpacked
                // form. For taskIds {1, 300}, the payloads take 1 + 2 bytes and the tags take 2
                // bytes, for 5 in total. A negative long is encoded as a 10-byte varint.
                size += 1 * taskIds.length;
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // One tagged value is written per element and is never packed. computeSerializedSize
            // counts this same layout, so the two must change together.
            if (taskIds != null && taskIds.length > 0) {
                for (int i = 0; i < taskIds.length; i++) {
                    output.writeUInt64(1, taskIds[i]);
                }
            }
            // Unknown fields are written after the known ones, so fields this class does not model
            // still survive a parse and write round trip.
            super.writeTo(output);
        }

        public static BatchCancelPdfConvertTaskReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new BatchCancelPdfConvertTaskReq().mergeFrom(input);
        }

        @Override
        public BatchCancelPdfConvertTaskReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted or the current push limit has been
                    // reached.
                    case 0:
                        return this;
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), the unpacked form
                    // of taskIds. getRepeatedFieldArrayLength counts this entry and the entries
                    // directly after it that carry the same tag, then rewinds, so the array is
                    // sized once. New values are appended after any ids already held, so merging
                    // twice concatenates rather than replaces.
                    case 8:
                        {
                            int arrayLength =
                                    com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                                            input, 8);
                            int i = taskIds == null ? 0 : taskIds.length;
                            long newArray[] = new long[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(taskIds, 0, newArray, 0, i);
                            }
                            // Every value except the last is followed by readTag, which steps over
                            // the repeated tag 8 that the count already saw. The last value is
                            // read without it, so the outer loop's readTag picks up whatever tag
                            // comes next.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readUInt64();
                                input.readTag();
                            }

                            newArray[i] = input.readUInt64();
                            taskIds = newArray;
                            break;
                        }

                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), the
                    // packed form of taskIds. Input is accepted in both forms, although writeTo
                    // only emits the unpacked one.
                    case 10:
                        {
                            int length = input.readRawVarint32();
                            // The pushed limit stops the counting and reading loops at the end of
                            // the packed run. popLimit below must restore the outer limit, or the
                            // rest of the message would look truncated.
                            int limit = input.pushLimit(length);
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            while (input.getBytesUntilLimit() > 0) {
                                input.readUInt64();
                                arrayLength++;
                            }
                            // The first pass only counts varints. Rewinding lets the second pass
                            // read the same bytes into an array that was sized once.
                            input.rewindToPosition(startPos);
                            int i = taskIds == null ? 0 : taskIds.length;
                            long newArray[] = new long[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(taskIds, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length; i++) {
                                newArray[i] = input.readUInt64();
                            }
                            taskIds = newArray;
                            input.popLimit(limit);
                            break;
                        }

                    default:
                        {
                            // storeUnknownField returns false on an end-group tag, which ends this
                            // message. Otherwise the field is kept in unknownFieldData.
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
     * Response holding hasMore as bool field 1, nextKey as uint64 field 2, and a repeated
     * PdfConvertTask list as message field 3.
     */
    final class GetPdfConvertTasklistRsp
            extends ExtendableMessageNano<GetPdfConvertTasklistRsp> {
        private static volatile GetPdfConvertTasklistRsp[] _emptyArray;
        public boolean hasMore;
        public long nextKey;
        public PdfConvertTask taskList[];

        public GetPdfConvertTasklistRsp() {
            clear();
        }

        public static GetPdfConvertTasklistRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPdfConvertTasklistRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetPdfConvertTasklistRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPdfConvertTasklistRsp(), data);
        }

        public GetPdfConvertTasklistRsp clear() {
            hasMore = false;
            nextKey = 0L;
            taskList = PdfConvertTask.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A field equal to its default (false, 0, empty or null) is omitted. A receiver
            // therefore cannot tell a zero value from an unset one.
            if (hasMore != false) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(
                                1, hasMore);
            }
            if (nextKey != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                2, nextKey);
            }
            if (taskList != null && taskList.length > 0) {
                for (int i = 0; i < taskList.length; i++) {
                    PdfConvertTask element = taskList[i];
                    // Null entries are skipped in both the size and the write, so they disappear
                    // on a round trip and the parsed list can be shorter.
                    if (element != null) {
                        size +=
                                com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(
                                        3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (hasMore != false) {
                output.writeBool(1, hasMore);
            }
            if (nextKey != 0L) {
                output.writeUInt64(2, nextKey);
            }
            if (taskList != null && taskList.length > 0) {
                for (int i = 0; i < taskList.length; i++) {
                    PdfConvertTask element = taskList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static GetPdfConvertTasklistRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetPdfConvertTasklistRsp().mergeFrom(input);
        }

        @Override
        public GetPdfConvertTasklistRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 8:
                        {
                            hasMore = input.readBool();
                            break;
                        }

                    case 16:
                        {
                            nextKey = input.readUInt64();
                            break;
                        }

                    // Tag 26 is field 3, length-delimited. It works like the unpacked taskIds
                    // case: count the run of tag 26, append to any existing list, and consume the
                    // repeated tag after every element except the last.
                    case 26:
                        {
                            int arrayLength =
                                    com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                                            input, 26);
                            int i = taskList == null ? 0 : taskList.length;
                            PdfConvertTask newArray[] =
                                    new PdfConvertTask[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(taskList, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new PdfConvertTask();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }

                            newArray[i] = new PdfConvertTask();
                            input.readMessage(newArray[i]);
                            taskList = newArray;
                            break;
                        }
                }
            }
        }
    }

    /**
     * Request holding limit as uint32 field 1 and nextKey as uint64 field 2.
     */
    final class GetPdfConvertTasklistReq
            extends ExtendableMessageNano<GetPdfConvertTasklistReq> {
        private static volatile GetPdfConvertTasklistReq[] _emptyArray;
        public int limit;
        public long nextKey;

        public GetPdfConvertTasklistReq() {
            clear();
        }

        public static GetPdfConvertTasklistReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetPdfConvertTasklistReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetPdfConvertTasklistReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPdfConvertTasklistReq(), data);
        }

        public GetPdfConvertTasklistReq clear() {
            limit = 0;
            nextKey = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (limit != 0) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(
                                1, limit);
            }
            if (nextKey != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                2, nextKey);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (limit != 0) {
                // limit is a Java int written as uint32, so a negative value is sent as its
                // unsigned bit pattern in a 5-byte varint.
                output.writeUInt32(1, limit);
            }
            if (nextKey != 0L) {
                output.writeUInt64(2, nextKey);
            }
            super.writeTo(output);
        }

        public static GetPdfConvertTasklistReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetPdfConvertTasklistReq().mergeFrom(input);
        }

        @Override
        public GetPdfConvertTasklistReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 8:
                        {
                            limit = input.readUInt32();
                            break;
                        }

                    case 16:
                        {
                            nextKey = input.readUInt64();
                            break;
                        }
                }
            }
        }
    }

    /**
     * Response holding a PdfConvertTask as field 1, a QueryPdfConvertFileInfo as field 2 and
     * retryGapSec as uint32 field 3. Message fields stay null until they are read.
     */
    final class QueryPdfConvertResultRsp
            extends ExtendableMessageNano<QueryPdfConvertResultRsp> {
        private static volatile QueryPdfConvertResultRsp[] _emptyArray;
        public PdfConvertTask task;
        public QueryPdfConvertFileInfo fileInfo;
        public int retryGapSec;

        public QueryPdfConvertResultRsp() {
            clear();
        }

        public static QueryPdfConvertResultRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPdfConvertResultRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QueryPdfConvertResultRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPdfConvertResultRsp(), data);
        }

        public QueryPdfConvertResultRsp clear() {
            task = null;
            fileInfo = null;
            retryGapSec = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (task != null) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(
                                1, task);
            }
            if (fileInfo != null) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(
                                2, fileInfo);
            }
            if (retryGapSec != 0) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(
                                3, retryGapSec);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (task != null) {
                output.writeMessage(1, task);
            }
            if (fileInfo != null) {
                output.writeMessage(2, fileInfo);
            }
            if (retryGapSec != 0) {
                output.writeUInt32(3, retryGapSec);
            }
            super.writeTo(output);
        }

        public static QueryPdfConvertResultRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new QueryPdfConvertResultRsp().mergeFrom(input);
        }

        @Override
        public QueryPdfConvertResultRsp mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // A repeated tag 10 merges into the existing task instead of replacing it,
                    // which follows the protobuf rule for singular message fields. Tag 18 for
                    // fileInfo behaves the same way.
                    case 10:
                        {
                            if (task == null) {
                                task = new PdfConvertTask();
                            }
                            input.readMessage(task);
                            break;
                        }

                    case 18:
                        {
                            if (fileInfo == null) {
                                fileInfo = new QueryPdfConvertFileInfo();
                            }
                            input.readMessage(fileInfo);
                            break;
                        }

                    case 24:
                        {
                            retryGapSec = input.readUInt32();
                            break;
                        }
                }
            }
        }
    }

    /**
     * File details as raw bytes in fields 3, 5, 6, 7 and 25, plus size as uint64 field 9. The
     * field numbers are not contiguous.
     */
    final class QueryPdfConvertFileInfo
            extends ExtendableMessageNano<QueryPdfConvertFileInfo> {
        private static volatile QueryPdfConvertFileInfo[] _emptyArray;
        public byte[] fileId;
        public byte[] spaceId;
        public byte[] fatherId;
        public byte[] realName;
        public long size;
        public byte[] docId;

        public QueryPdfConvertFileInfo() {
            clear();
        }

        public static QueryPdfConvertFileInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPdfConvertFileInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QueryPdfConvertFileInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPdfConvertFileInfo(), data);
        }

        public QueryPdfConvertFileInfo clear() {
            fileId = WireFormatNano.EMPTY_BYTES;
            spaceId = WireFormatNano.EMPTY_BYTES;
            fatherId = WireFormatNano.EMPTY_BYTES;
            realName = WireFormatNano.EMPTY_BYTES;
            size = 0L;
            docId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only non-empty byte arrays are written. Arrays.equals compares contents, so any
            // zero-length array counts as empty, not just the shared constant.
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                3, fileId);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                5, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                6, fatherId);
            }
            if (!java.util.Arrays.equals(realName, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                7, realName);
            }
            // The local variable size shadows the field here, so this.size is needed to test and
            // encode the field. Without this., the running total would be tested instead.
            if (this.size != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                9, this.size);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
                                25, docId);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, fileId);
            }
            if (!java.util.Arrays.equals(spaceId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, spaceId);
            }
            if (!java.util.Arrays.equals(fatherId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, fatherId);
            }
            if (!java.util.Arrays.equals(realName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, realName);
            }
            // No local variable shadows the field in writeTo, so size here is the field itself.
            if (size != 0L) {
                output.writeUInt64(9, size);
            }
            if (!java.util.Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(25, docId);
            }
            super.writeTo(output);
        }

        public static QueryPdfConvertFileInfo parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new QueryPdfConvertFileInfo().mergeFrom(input);
        }

        @Override
        public QueryPdfConvertFileInfo mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    // Tags 26, 42, 50, 58 and 72 map to fields 3, 5, 6, 7 and 9. Any other field
                    // number falls to default and is kept as unknown data, which super.writeTo
                    // emits again.
                    case 26:
                        {
                            fileId = input.readBytes();
                            break;
                        }

                    case 42:
                        {
                            spaceId = input.readBytes();
                            break;
                        }

                    case 50:
                        {
                            fatherId = input.readBytes();
                            break;
                        }

                    case 58:
                        {
                            realName = input.readBytes();
                            break;
                        }

                    case 72:
                        {
                            size = input.readUInt64();
                            break;
                        }

                    // Tag 202 is field 25 with the length-delimited wire type (25 << 3 | 2 = 202).
                    // Unlike the single-byte tags above, it takes a two-byte varint.
                    case 202:
                        {
                            docId = input.readBytes();
                            break;
                        }
                }
            }
        }
    }

    /**
     * Request holding a single task id as uint64 field 1. An id of 0 is not written at all.
     */
    final class QueryPdfConvertResultReq
            extends ExtendableMessageNano<QueryPdfConvertResultReq> {
        private static volatile QueryPdfConvertResultReq[] _emptyArray;
        public long taskId;

        public QueryPdfConvertResultReq() {
            clear();
        }

        public static QueryPdfConvertResultReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryPdfConvertResultReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static QueryPdfConvertResultReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPdfConvertResultReq(), data);
        }

        public QueryPdfConvertResultReq clear() {
            taskId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (taskId != 0L) {
                size +=
                        com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(
                                1, taskId);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (taskId != 0L) {
                output.writeUInt64(1, taskId);
            }
            super.writeTo(output);
        }

        public static QueryPdfConvertResultReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new QueryPdfConvertResultReq().mergeFrom(input);
        }

        @Override
        public QueryPdfConvertResultReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    case 8:
                        {
                            taskId = input.readUInt64();
                            break;
                        }
                }
            }
        }
    }

    // Nested protobuf nano message classes for PDF conversion tasks and their return codes.

    /**
     * Request to add a PDF conversion task. Only non-default fields are written, so a zero number
     * or an empty byte array is sent as "absent" and reads back the same way. Field numbers jump
     * from 6 to 11; existing numbers must stay as they are for the wire format to keep matching.
     */
    final class AddPdfConvertTaskReq extends ExtendableMessageNano<AddPdfConvertTaskReq> {

        private static volatile AddPdfConvertTaskReq[] _emptyArray;
        public byte[] storeId;
        public int convertType;
        public int source;
        public long batchinputId;
        public byte[] fileId;
        public byte[] dstFileName;
        public long taskId;
        public byte[] password;

        public AddPdfConvertTaskReq() {
            clear();
        }

        /**
         * Double-checked lazy init of a shared zero-length array. The field is volatile so another
         * thread never sees a half-built reference. The lock object is shared by all nano
         * messages.
         */
        public static AddPdfConvertTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new AddPdfConvertTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AddPdfConvertTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddPdfConvertTaskReq(), data);
        }

        /**
         * Resets every field to the default that the writer skips, so a cleared message serializes
         * to zero bytes of known fields. Setting cachedSize to -1 forces the next size query to
         * recompute. Dropping unknownFieldData discards fields kept from an earlier parse.
         */
        public AddPdfConvertTaskReq clear() {
            storeId = WireFormatNano.EMPTY_BYTES;
            fileId = WireFormatNano.EMPTY_BYTES;
            convertType = 0;
            source = 0;
            batchinputId = 0L;
            dstFileName = WireFormatNano.EMPTY_BYTES;
            taskId = 0L;
            password = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Must test exactly the same conditions, in the same field order, as writeTo. An enclosing
         * message writes this size as the length prefix before these bytes, so any mismatch
         * corrupts the stream.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Arrays.equals compares contents. Any zero-length array, not only the shared
            // EMPTY_BYTES instance, therefore counts as unset and is skipped.
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.storeId);
            }
            if (!Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.fileId);
            }
            if (this.convertType != 0) {
                // uint32 values are held in a Java int. A value of 2^31 or more reads back
                // negative, and a negative int is still encoded as an unsigned 5-byte varint.
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.convertType);
            }
            if (this.source != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.source);
            }
            if (this.batchinputId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.batchinputId);
            }
            if (!Arrays.equals(this.dstFileName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.dstFileName);
            }
            if (this.taskId != 0L) {
                // Field 11 still fits in a one-byte tag, because 11 << 3 = 88 < 128.
                size += CodedOutputByteBufferNano.computeUInt64Size(11, this.taskId);
            }
            if (!Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.password);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(this.storeId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.storeId);
            }
            if (!Arrays.equals(this.fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.fileId);
            }
            if (this.convertType != 0) {
                output.writeUInt32(3, this.convertType);
            }
            if (this.source != 0) {
                output.writeUInt32(4, this.source);
            }
            if (this.batchinputId != 0L) {
                output.writeUInt64(5, this.batchinputId);
            }
            if (!Arrays.equals(this.dstFileName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.dstFileName);
            }
            if (this.taskId != 0L) {
                output.writeUInt64(11, this.taskId);
            }
            if (!Arrays.equals(this.password, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.password);
            }
            // Unknown fields kept from parsing are appended after the known ones, so data from
            // newer senders survives a round trip.
            super.writeTo(output);
        }

        public static AddPdfConvertTaskReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddPdfConvertTaskReq().mergeFrom(input);
        }

        @Override
        public AddPdfConvertTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. For example, field 2 holding bytes is
                // 2 << 3 | 2 = 18.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        return this;
                    case 10:
                        this.storeId = input.readBytes();
                        break;
                    case 18:
                        this.fileId = input.readBytes();
                        break;
                    case 24:
                        this.convertType = input.readUInt32();
                        break;
                    case 32:
                        this.source = input.readUInt32();
                        break;
                    case 40:
                        this.batchinputId = input.readUInt64();
                        break;
                    case 50:
                        this.dstFileName = input.readBytes();
                        break;
                    // 88 = 11 << 3 | 0, a varint for taskId.
                    case 88:
                        this.taskId = input.readUInt64();
                        break;
                    // 98 = 12 << 3 | 2, length-delimited bytes for password.
                    case 98:
                        this.password = input.readBytes();
                        break;
                    // Unknown tags are stored in unknownFieldData. storeUnknownField returns false
                    // on an end-group tag, which closes this message.
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Reply to AddPdfConvertTaskReq. Its only content is taskId in field 1, and a zero id is not
     * written at all.
     */
    final class AddPdfConvertTaskRsp extends ExtendableMessageNano<AddPdfConvertTaskRsp> {

        private static volatile AddPdfConvertTaskRsp[] _emptyArray;
        public long taskId;

        public AddPdfConvertTaskRsp() {
            clear();
        }

        public static AddPdfConvertTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new AddPdfConvertTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AddPdfConvertTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddPdfConvertTaskRsp(), data);
        }

        public AddPdfConvertTaskRsp clear() {
            taskId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.taskId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.taskId != 0L) {
                output.writeUInt64(1, this.taskId);
            }
            super.writeTo(output);
        }

        public static AddPdfConvertTaskRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AddPdfConvertTaskRsp().mergeFrom(input);
        }

        @Override
        public AddPdfConvertTaskRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.taskId = input.readUInt64();
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * State of one PDF conversion task. Fields are written in ascending field-number order, and
     * zero or empty values are left out.
     */
    final class PdfConvertTask extends ExtendableMessageNano<PdfConvertTask> {
        private static volatile PdfConvertTask[] _emptyArray;
        public int progress;
        public int source;
        public long taskid;
        public long mtime;
        public long vid;
        public int type;
        public int termid;
        public long endTs;
        public long batchinputId;
        public int delTag;
        public int status;
        public long beginTs;
        public long ctime;
        public String idempId;
        public PdfConvertTask.TaskPayLoad payload;

        public PdfConvertTask() {
            clear();
        }

        public static PdfConvertTask[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new PdfConvertTask[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PdfConvertTask parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PdfConvertTask(), data);
        }

        public PdfConvertTask clear() {
            taskid = 0L;
            idempId = "";
            ctime = 0L;
            mtime = 0L;
            type = 0;
            progress = 0;
            beginTs = 0L;
            endTs = 0L;
            status = 0;
            delTag = 0;
            payload = null;
            termid = 0;
            source = 0;
            batchinputId = 0L;
            vid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.taskid);
            }
            // idempId is compared with equals before writing, so it must be non-null when size or
            // serialization is computed. clear() sets it to "".
            if (!this.idempId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.idempId);
            }
            if (this.ctime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.ctime);
            }
            if (this.mtime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.mtime);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.type);
            }
            if (this.progress != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.progress);
            }
            if (this.beginTs != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, this.beginTs);
            }
            if (this.endTs != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(8, this.endTs);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.status);
            }
            if (this.delTag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, this.delTag);
            }
            // A non-null payload is written even when all its fields are empty. It then costs 2
            // bytes: a one-byte tag and a zero length.
            if (this.payload != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, this.payload);
            }
            if (this.termid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.termid);
            }
            if (this.source != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, this.source);
            }
            if (this.batchinputId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(14, this.batchinputId);
            }
            if (this.vid != 0L) {
                // The tag for field 10000 is 80000. That is above 16383 and below 2^21, so it
                // takes a 3-byte varint.
                size += CodedOutputByteBufferNano.computeUInt64Size(10000, this.vid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.taskid != 0L) {
                output.writeUInt64(1, this.taskid);
            }
            if (!this.idempId.equals("")) {
                output.writeString(2, this.idempId);
            }
            if (this.ctime != 0L) {
                output.writeUInt64(3, this.ctime);
            }
            if (this.mtime != 0L) {
                output.writeUInt64(4, this.mtime);
            }
            if (this.type != 0) {
                output.writeUInt32(5, this.type);
            }
            if (this.progress != 0) {
                output.writeUInt32(6, this.progress);
            }
            if (this.beginTs != 0L) {
                output.writeUInt64(7, this.beginTs);
            }
            if (this.endTs != 0L) {
                output.writeUInt64(8, this.endTs);
            }
            if (this.status != 0) {
                output.writeUInt32(9, this.status);
            }
            if (this.delTag != 0) {
                output.writeUInt32(10, this.delTag);
            }
            if (this.payload != null) {
                output.writeMessage(11, this.payload);
            }
            if (this.termid != 0) {
                output.writeUInt32(12, this.termid);
            }
            if (this.source != 0) {
                output.writeUInt32(13, this.source);
            }
            if (this.batchinputId != 0L) {
                output.writeUInt64(14, this.batchinputId);
            }
            if (this.vid != 0L) {
                output.writeUInt64(10000, this.vid);
            }
            super.writeTo(output);
        }

        public static PdfConvertTask parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PdfConvertTask().mergeFrom(input);
        }

        @Override
        public PdfConvertTask mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The order of the cases has no effect, because the switch jumps directly to
                    // the matching tag. The case for taskid (tag 8) can sit near the end without
                    // changing behaviour.
                    case 18:
                        this.idempId = input.readString();
                        break;
                    case 24:
                        this.ctime = input.readUInt64();
                        break;
                    case 32:
                        this.mtime = input.readUInt64();
                        break;
                    case 40:
                        this.type = input.readUInt32();
                        break;
                    case 48:
                        this.progress = input.readUInt32();
                        break;
                    case 56:
                        this.beginTs = input.readUInt64();
                        break;
                    case 64:
                        this.endTs = input.readUInt64();
                        break;
                    case 72:
                        this.status = input.readUInt32();
                        break;
                    case 80:
                        this.delTag = input.readUInt32();
                        break;
                    // 90 = 11 << 3 | 2. If field 11 appears more than once, the later occurrence
                    // is merged into the existing payload instead of replacing it.
                    case 90:
                        if (this.payload == null) {
                            this.payload = new PdfConvertTask.TaskPayLoad();
                        }

                        input.readMessage(this.payload);
                        break;
                    case 96:
                        this.termid = input.readUInt32();
                        break;
                    case 104:
                        this.source = input.readUInt32();
                        break;
                    case 112:
                        this.batchinputId = input.readUInt64();
                        break;
                    case 8:
                        this.taskid = input.readUInt64();
                        break;
                    // 80000 = 10000 << 3 | 0, a varint for vid.
                    case 80000:
                        this.vid = input.readUInt64();
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Nested payload of a conversion task: source and destination identifiers, the password,
         * and an optional result code. Every string field must be non-null before serializing,
         * because equals is called on each one.
         */
        public static final class TaskPayLoad extends ExtendableMessageNano<PdfConvertTask.TaskPayLoad> {

            private static volatile PdfConvertTask.TaskPayLoad[] _emptyArray;
            public WeDocProto.RetCode retCode;
            public String srcBigc2CStoreid;
            public String dstFileId;
            public String dstFileName;
            public String srcFileId;
            public String passwd;

            public TaskPayLoad() {
                clear();
            }

            public static PdfConvertTask.TaskPayLoad[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {

                        if (_emptyArray == null) {
                            _emptyArray = new PdfConvertTask.TaskPayLoad[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static PdfConvertTask.TaskPayLoad parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new PdfConvertTask.TaskPayLoad(), data);
            }

            public PdfConvertTask.TaskPayLoad clear() {
                srcBigc2CStoreid = "";
                srcFileId = "";
                dstFileId = "";
                passwd = "";
                retCode = null;
                dstFileName = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!this.srcBigc2CStoreid.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.srcBigc2CStoreid);
                }
                if (!this.srcFileId.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.srcFileId);
                }
                if (!this.dstFileId.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, this.dstFileId);
                }
                if (!this.passwd.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(4, this.passwd);
                }
                // A null retCode means absent. An empty but non-null RetCode is still written, as
                // tag 42 followed by length 0.
                if (this.retCode != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, this.retCode);
                }
                if (!this.dstFileName.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(6, this.dstFileName);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws IOException {
                if (!this.srcBigc2CStoreid.equals("")) {
                    output.writeString(1, this.srcBigc2CStoreid);
                }
                if (!this.srcFileId.equals("")) {
                    output.writeString(2, this.srcFileId);
                }
                if (!this.dstFileId.equals("")) {
                    output.writeString(3, this.dstFileId);
                }
                if (!this.passwd.equals("")) {
                    output.writeString(4, this.passwd);
                }
                if (this.retCode != null) {
                    output.writeMessage(5, this.retCode);
                }
                if (!this.dstFileName.equals("")) {
                    output.writeString(6, this.dstFileName);
                }
                super.writeTo(output);
            }

            public static PdfConvertTask.TaskPayLoad parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new PdfConvertTask.TaskPayLoad().mergeFrom(input);
            }

            @Override
            public PdfConvertTask.TaskPayLoad mergeFrom(
                    CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            this.srcBigc2CStoreid = input.readString();
                            break;
                        case 18:
                            this.srcFileId = input.readString();
                            break;
                        case 26:
                            this.dstFileId = input.readString();
                            break;
                        case 34:
                            this.passwd = input.readString();
                            break;
                        // 42 = 5 << 3 | 2, an embedded RetCode. A repeated occurrence merges into
                        // the existing instance.
                        case 42:
                            if (this.retCode == null) {
                                this.retCode = new WeDocProto.RetCode();
                            }

                            input.readMessage(this.retCode);
                            break;
                        case 50:
                            this.dstFileName = input.readString();
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                }
            }
        }
    }

    /**
     * Result code with an error number and a message. errcode is signed int32, unlike the uint32
     * fields elsewhere in this file.
     */
    final class RetCode extends ExtendableMessageNano<RetCode> {
        private static volatile WeDocProto.RetCode[] _emptyArray;
        public int errcode;
        public String errmsg;

        public RetCode() {
            clear();
        }

        public static WeDocProto.RetCode[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {

                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.RetCode[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WeDocProto.RetCode parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.RetCode(), data);
        }

        public WeDocProto.RetCode clear() {
            errcode = 0;
            errmsg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Negative errcode values are sign-extended to 64 bits on the wire. They always take
            // 10 bytes, for example 1 + 10 = 11 bytes for field 1 with errcode -1.
            if (this.errcode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.errcode);
            }
            if (!this.errmsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.errcode != 0) {
                output.writeInt32(1, this.errcode);
            }
            if (!this.errmsg.equals("")) {
                output.writeString(2, this.errmsg);
            }
            super.writeTo(output);
        }

        public static WeDocProto.RetCode parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WeDocProto.RetCode().mergeFrom(input);
        }

        @Override
        public WeDocProto.RetCode mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 = 1 << 3 | 0. readInt32 truncates the 64-bit varint, so a negative value
                    // written by writeInt32 reads back unchanged.
                    case 8:
                        this.errcode = input.readInt32();
                        break;
                    case 18:
                        this.errmsg = input.readString();
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }


    /**
     * Request with four varint fields numbered 1 to 4. Three of them are enums whose accepted
     * values are checked on parse.
     */
    final class DocCheckCollectionTaskReq extends
		ExtendableMessageNano<DocCheckCollectionTaskReq> {
		private static volatile DocCheckCollectionTaskReq[] _emptyArray;
		public int func;
		public long wwRoomid;
		public int wwRoomRole;
		public int wwCorpRole;
	
		public static DocCheckCollectionTaskReq[] emptyArray() {
			// Double-checked lazy creation of one shared zero-length array. The volatile field
			// makes the published array visible to other threads.
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocCheckCollectionTaskReq[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocCheckCollectionTaskReq() {
			clear();
		}
	
		public DocCheckCollectionTaskReq clear() {
			func = 1;
			wwRoomid = 0L;
			wwRoomRole = 0;
			wwCorpRole = 0;
			// Dropping unknownFieldData means fields kept from an earlier parse are not written
			// again.
			unknownFieldData = null;
			// -1 marks the size as not yet computed, so the next size query recomputes it after
			// the reset.
			cachedSize = -1;
			return this;
		}
	
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
			// func defaults to 1 in clear(), not 0, so 1 is the value left off the wire and a
			// reader restores it from its own clear(). These conditions must match
			// computeSerializedSize, or the written length disagrees with the computed size.
			if (func != 1) {
				output.writeInt32(1, func);
			}
			if (wwRoomid != 0L) {
				// wwRoomid is an unsigned 64-bit field held in a signed long, so values above
				// Long.MAX_VALUE appear negative in Java.
				output.writeUInt64(2, wwRoomid);
			}
			if (wwRoomRole != 0) {
				output.writeInt32(3, wwRoomRole);
			}
			if (wwCorpRole != 0) {
				output.writeInt32(4, wwCorpRole);
			}
			super.writeTo(output);
		}
	
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (func != 1) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(1, func);
			}
			if (wwRoomid != 0L) {
				size += CodedOutputByteBufferNano
					.computeUInt64Size(2, wwRoomid);
			}
			if (wwRoomRole != 0) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(3, wwRoomRole);
			}
			if (wwCorpRole != 0) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(4, wwCorpRole);
			}
			return size;
		}
	
		@Override
		public DocCheckCollectionTaskReq mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					// Tags this message does not know are stored and later written back by
					// super.writeTo. A false result ends parsing of this message.
					default: {
						if (!super.storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
              			// int enum; unknown values are kept as unknown fields
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
						case 1:
							func = value;
							break;
						default:
							input.rewindToPosition(pos);
							storeUnknownField(input, tag);
						}
						break;
					}
					case 16: {
						wwRoomid = input.readUInt64();
						break;
					}
					case 24: {
              			// int enum
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
								wwRoomRole = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}
						break;
					}
					case 32: {
              			// int enum
                	   	int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
								wwCorpRole = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}
						break;
					}
				}
			}
		}
	
		public static DocCheckCollectionTaskReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			// Malformed bytes make this throw InvalidProtocolBufferNanoException rather than
			// return a partial message.
			return MessageNano.mergeFrom(new DocCheckCollectionTaskReq(), data);
		}
	
		public static DocCheckCollectionTaskReq parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocCheckCollectionTaskReq().mergeFrom(input);
		}
	}

    /**
     * Response with an enum field 1 that defaults to 1 and a bool field 2 that is written only
     * when true.
     */
    final class DocCheckCollectionTaskRsp extends
		ExtendableMessageNano<DocCheckCollectionTaskRsp> {
		private static volatile DocCheckCollectionTaskRsp[] _emptyArray;

		public int homeworkJump;
		public boolean openUrlForNative;
	
		public static DocCheckCollectionTaskRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocCheckCollectionTaskRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocCheckCollectionTaskRsp() {
			clear();
		}
	
		public DocCheckCollectionTaskRsp clear() {
			homeworkJump = 1;
			openUrlForNative = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}
	
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
			// homeworkJump also defaults to 1 and is omitted at that value. Parsing accepts only 1
			// to 3.
			if (homeworkJump != 1) {
				output.writeInt32(1, homeworkJump);
			}
			if (openUrlForNative) {
				output.writeBool(2, openUrlForNative);
			}
			super.writeTo(output);
		}
	
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (homeworkJump != 1) {
				size += CodedOutputByteBufferNano
					.computeInt32Size(1, homeworkJump);
			}
			if (openUrlForNative) {
				size += CodedOutputByteBufferNano
					.computeBoolSize(2, openUrlForNative);
			}
			return size;
		}
	
		@Override
		public DocCheckCollectionTaskRsp mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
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
              			// int enum
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 1:
							case 2:
							case 3:
								homeworkJump = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}                            	   
						break;
					}
					case 16: {
						openUrlForNative = input.readBool();
						break;
					}
				}
			}
		}
	
		public static DocCheckCollectionTaskRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DocCheckCollectionTaskRsp(), data);
		}
	
		public static DocCheckCollectionTaskRsp parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocCheckCollectionTaskRsp().mergeFrom(input);
		}
	}

    /**
     * Request whose field 3 is a repeated string list. func is always on the wire.
     */
    public final class DocMgrReq extends ExtendableMessageNano<DocMgrReq> {
		private static volatile DocMgrReq[] _emptyArray;
		public int func;
		public String docid;
		public String[] docidList;
		public String newName;
		public byte[] withLinkId;
	
		public static DocMgrReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocMgrReq[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocMgrReq() {
			clear();
		}
	
		public DocMgrReq clear() {
			func = 0;
			docid = "";
			docidList = WireFormatNano.EMPTY_STRING_ARRAY;
			newName = "";
			withLinkId = WireFormatNano.EMPTY_BYTES;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}
	
		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
			// func is written even at its default 0, unlike every other field, and
			// computeSerializedSize counts it unconditionally to match.
			output.writeInt32(1, func);
			if (!docid.equals("")) {
				output.writeString(2, docid);
			}
			if (docidList != null && docidList.length > 0) {
				// Null entries are skipped here and in the size count, so they vanish on a round
				// trip.
				for (int i = 0; i < docidList.length; i++) {
					String element = docidList[i];
					if (element != null) {
						output.writeString(3, element);
					}
				}
			}
			if (!newName.equals("")) {
				output.writeString(4, newName);
			}
			// Compared by content, so any zero-length array counts as unset, not only the shared
			// EMPTY_BYTES instance.
			if (!Arrays.equals(withLinkId, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(5, withLinkId);
			}
			super.writeTo(output);
		}
	
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			size += CodedOutputByteBufferNano
					.computeInt32Size(1, func);
			if (!docid.equals("")) {
				size += CodedOutputByteBufferNano
					.computeStringSize(2, docid);
			}
			if (docidList != null && docidList.length > 0) {
				int dataCount = 0;
				int dataSize = 0;
				for (int i = 0; i < docidList.length; i++) {
					String element = docidList[i];
					if (element != null) {
						dataCount++;
						dataSize += CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				// Each element of field 3 carries its own tag, and (3 << 3) | 2 = 26 fits in one
				// varint byte. So the tag cost is one byte times the number of non-null elements
				// counted above.
				size += 1 * dataCount;
			}
			if (!newName.equals("")) {
				size += CodedOutputByteBufferNano
					.computeStringSize(4, newName);
			}
			if (!Arrays.equals(withLinkId, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(5, withLinkId);
			}
			return size;
		}
	
		@Override
		public DocMgrReq mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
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
						// func accepts 0 to 3. Other values are kept as unknown fields.
						int pos = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
								func = value;
								break;
							default:
								input.rewindToPosition(pos);
								storeUnknownField(input, tag);
						}
						break;
					}
					case 18: {
						docid = input.readString();
						break;
					}
					case 26: {
						// Counts how many field-3 entries sit back to back from here, so they can
						// be added in one array grow. Entries from an earlier occurrence are kept,
						// and the new ones follow them.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
						int i = docidList == null ? 0 : docidList.length;
						String[] newArray = new String[i + arrayLength];
						if (i != 0) {
							System.arraycopy(docidList, 0, newArray, 0, i);
						}
						// Reads the tag between consecutive elements but not after the last one,
						// because the outer loop reads the next tag itself.
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.readString();
							input.readTag();
						}
						newArray[i] = input.readString();
						docidList = newArray;
						break;
					}
					case 34: {
						newName = input.readString();
						break;
					}
					case 42: {
						withLinkId = input.readBytes();
						break;
					}
				}
			}
		}
	
		public static DocMgrReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DocMgrReq(), data);
		}
	
		public static DocMgrReq parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocMgrReq().mergeFrom(input);
		}
	}

    public final class DocMgrRsp extends ExtendableMessageNano<DocMgrRsp> {
		private static volatile DocMgrRsp[] _emptyArray;
	
		public static DocMgrRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DocMgrRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DocMgrRsp() {
			clear();
		}
	
		public DocMgrRsp clear() {
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}
	
		/**
		 * DocMgrRsp declares no fields, so every tag read is kept as an unknown field and written
		 * back only through the superclass.
		 */
		@Override
		public DocMgrRsp mergeFrom(
				CodedInputByteBufferNano input) throws java.io.IOException {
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
				}
			}
		}
	
		public static DocMgrRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DocMgrRsp(), data);
		}
	
		public static DocMgrRsp parseFrom(CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new DocMgrRsp().mergeFrom(input);
		}
	}

    /**
     * Holds a bool flag in field 1 and a repeated list of DescriptionLang messages in field 2.
     */
    final class WikiLimitFreeIconInfo extends
		ExtendableMessageNano<WikiLimitFreeIconInfo> {
		private static volatile WikiLimitFreeIconInfo[] _emptyArray;
		public boolean showIcon;
		public DescriptionLang[] wikiDesciptions;
	
		public static WikiLimitFreeIconInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new WikiLimitFreeIconInfo[0];
					}
				}
			}
			return _emptyArray;
		}
	
		/**
		 * Three bytes fields numbered 1 to 3, each omitted when empty.
		 */
		public static final class DescriptionLang extends
			ExtendableMessageNano<DescriptionLang> {
		private static volatile DescriptionLang[] _emptyArray;
		public byte[] strCn;
		public byte[] strHk;
		public byte[] strEn;
	
		public static DescriptionLang[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DescriptionLang[0];
					}
				}
			}
			return _emptyArray;
		}
	
		public DescriptionLang() {
			clear();
		}
	
		public DescriptionLang clear() {
			strCn = WireFormatNano.EMPTY_BYTES;
			strHk = WireFormatNano.EMPTY_BYTES;
			strEn = WireFormatNano.EMPTY_BYTES;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// Each bytes field is compared by content, so a zero-length array is left off the wire
			// exactly like the default.
			if (!Arrays.equals(strCn, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, strCn);
			}
			if (!Arrays.equals(strHk, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(2, strHk);
			}
			if (!Arrays.equals(strEn, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(3, strEn);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!Arrays.equals(strCn, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(1, strCn);
			}
			if (!Arrays.equals(strHk, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(2, strHk);
			}
			if (!Arrays.equals(strEn, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano
					.computeBytesSize(3, strEn);
			}
			return size;
		}

		@Override
		public DescriptionLang mergeFrom(CodedInputByteBufferNano input)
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
						strCn = input.readBytes();
						break;
					}
					case 18: {
						strHk = input.readBytes();
						break;
					}
					case 26: {
						strEn = input.readBytes();
						break;
					}
				}
			}
		}

		public static DescriptionLang parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DescriptionLang(), data);
		}

		public static DescriptionLang parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DescriptionLang().mergeFrom(input);
		}
	}
	
		public WikiLimitFreeIconInfo() {
			clear();
		}
	
		public WikiLimitFreeIconInfo clear() {
			showIcon = false;
			// Starts from the shared empty array, so a fresh instance holds an empty list rather
			// than null.
			wikiDesciptions = DescriptionLang.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (showIcon) {
				output.writeBool(1, showIcon);
			}
			// Null entries are skipped here and in computeSerializedSize, so both agree on the
			// message count.
			if (wikiDesciptions != null && wikiDesciptions.length > 0) {
				for (int i = 0; i < wikiDesciptions.length; i++) {
					DescriptionLang element = wikiDesciptions[i];
					if (element != null) {
						output.writeMessage(2, element);
					}
				}
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (showIcon) {
				size += CodedOutputByteBufferNano
					.computeBoolSize(1, showIcon);
			}
			if (wikiDesciptions != null && wikiDesciptions.length > 0) {
				for (int i = 0; i < wikiDesciptions.length; i++) {
					DescriptionLang element = wikiDesciptions[i];
					if (element != null) {
						size += CodedOutputByteBufferNano
							.computeMessageSize(2, element);
					}
				}
			}
			return size;
		}

		@Override
		public WikiLimitFreeIconInfo mergeFrom(CodedInputByteBufferNano input)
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
						showIcon = input.readBool();
						break;
					}
					case 18: {
						// Same batching as docidList: consecutive field-2 messages are added after
						// any earlier ones, each parsed into a fresh DescriptionLang.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
								input, 18);
						int i = (wikiDesciptions == null) ? 0 : wikiDesciptions.length;
						DescriptionLang[] newArray = new DescriptionLang[i
								+ arrayLength];
						if (i != 0) {
							System.arraycopy(wikiDesciptions, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = new DescriptionLang();
							input.readMessage(newArray[i]);
							input.readTag();
						}
						newArray[i] = new DescriptionLang();
						input.readMessage(newArray[i]);
						wikiDesciptions = newArray;
						break;
					}
				}
			}
		}

		public static WikiLimitFreeIconInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new WikiLimitFreeIconInfo(), data);
		}

		public static WikiLimitFreeIconInfo parseFrom(
				CodedInputByteBufferNano input) throws IOException {
			return new WikiLimitFreeIconInfo().mergeFrom(input);
		}
	}



    /**
     * Response holding per-user configuration flags and limits. It uses field numbers 1 and 3
     * through 10; field 2 has no member.
     */
    final class UserConfigRsp extends ExtendableMessageNano<UserConfigRsp> {

        private static volatile UserConfigRsp[] _emptyArray;

        public boolean isPro;
        public boolean corpIsTrialPro;
        public boolean corpIsVip;
        public boolean hasOrder;
        public QyDiskProto.AdvanceUrlInfo advanceUrlInfo;
        public int maxDocMember;
        public boolean enableCapacityBlockCreateDoc;
        public WikiLimitFreeIconInfo wikiLimitFreeIconInfo;
        public int maxWikiMemberNum;
        /**
         * Shared zero-length array, created once under the library's lazy-init lock. The volatile
         * field lets other threads see it without locking after it is set. Callers must treat it
         * as read-only.
         */
        public static UserConfigRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserConfigRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserConfigRsp() {
            // Sets every field to its default, so a new instance serializes to zero bytes.
            clear();
        }

        public UserConfigRsp clear() {
            isPro = false;
            corpIsTrialPro = false;
            corpIsVip = false;
            hasOrder = false;
            advanceUrlInfo = null;
            maxDocMember = 0;
            enableCapacityBlockCreateDoc = false;
            wikiLimitFreeIconInfo = null;
            maxWikiMemberNum = 0;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed. Any field change must be followed
            // by a fresh size computation before writing.
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields equal to their default (false, 0 or null) are left off the wire. A receiver
            // cannot tell an explicit default from an absent field, and after parsing both look
            // like the value clear() sets.
            if (this.isPro != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, this.isPro);
            }
            if (this.corpIsTrialPro != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, this.corpIsTrialPro);
            }
            if (this.corpIsVip != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, this.corpIsVip);
            }
            if (this.hasOrder != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, this.hasOrder);
            }
            if (this.advanceUrlInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, this.advanceUrlInfo);
            }
            if (this.maxDocMember != 0) {
                // Written as uint32. A negative Java int is sent as its unsigned 32-bit pattern
                // and reads back as the same int.
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(7, this.maxDocMember);
            }
            if (this.enableCapacityBlockCreateDoc != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(8, this.enableCapacityBlockCreateDoc);
            }
            if (this.wikiLimitFreeIconInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(9, this.wikiLimitFreeIconInfo);
            }
            if (this.maxWikiMemberNum != 0) {
                // Written as int32. A negative value takes 10 bytes on the wire, while the
                // unsigned field 7 above never takes more than 5.
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, this.maxWikiMemberNum);
            }
            // Must count the same fields under the same conditions as writeTo. The result backs
            // getSerializedSize, which sizes the output buffer.
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.isPro != false) {
                output.writeBool(1, this.isPro);
            }
            if (this.corpIsTrialPro != false) {
                output.writeBool(3, this.corpIsTrialPro);
            }
            if (this.corpIsVip != false) {
                output.writeBool(4, this.corpIsVip);
            }
            if (this.hasOrder != false) {
                output.writeBool(5, this.hasOrder);
            }
            if (this.advanceUrlInfo != null) {
                output.writeMessage(6, this.advanceUrlInfo);
            }
            if (this.maxDocMember != 0) {
                output.writeUInt32(7, this.maxDocMember);
            }
            if (this.enableCapacityBlockCreateDoc != false) {
                output.writeBool(8, this.enableCapacityBlockCreateDoc);
            }
            if (this.wikiLimitFreeIconInfo != null) {
                output.writeMessage(9, this.wikiLimitFreeIconInfo);
            }
            if (this.maxWikiMemberNum != 0) {
                output.writeInt32(10, this.maxWikiMemberNum);
            }
            // Unknown fields kept from parsing are written after all known fields. Their bytes are
            // re-emitted as stored.
            super.writeTo(output);
        }

        @java.lang.Override
        public UserConfigRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted, which is a normal end of the message.
                if (tag == 0) {
                    return this;
                }
                // Each tag is field number << 3 | wire type. Varint fields end in 0, as in 8 =
                // field 1 and 80 = field 10. Message fields end in 2, as in 50 = field 6 and 74 =
                // field 9. There is no case for field 2, so a field-2 entry goes to the default
                // branch and is kept as unknown data.
                switch (tag) {
                    case 8: {
                        this.isPro = input.readBool();
                        break;
                    }
                    case 24: {
                        this.corpIsTrialPro = input.readBool();
                        break;
                    }
                    case 32: {
                        this.corpIsVip = input.readBool();
                        break;
                    }
                    case 40: {
                        this.hasOrder = input.readBool();
                        break;
                    }
                    case 50: {
                        // The existing instance is reused, so a second field-6 entry merges into
                        // the first instead of replacing it.
                        if (this.advanceUrlInfo == null) {
                            this.advanceUrlInfo = new QyDiskProto.AdvanceUrlInfo();
                        }
                        input.readMessage(this.advanceUrlInfo);
                        break;
                    }
                    case 56: {
                        this.maxDocMember = input.readUInt32();
                        break;
                    }
                    case 64: {
                        this.enableCapacityBlockCreateDoc = input.readBool();
                        break;
                    }
                    case 74: {
                        if (this.wikiLimitFreeIconInfo == null) {
                            this.wikiLimitFreeIconInfo = new WikiLimitFreeIconInfo();
                        }
                        input.readMessage(this.wikiLimitFreeIconInfo);
                        break;
                    }
                    case 80: {
                        this.maxWikiMemberNum = input.readInt32();
                        break;
                    }
                    default: {
                        // storeUnknownField returns false when it meets an end-group tag, which
                        // ends this message. Any other unknown field is skipped and kept, and the
                        // loop goes on.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a fresh instance. Malformed input is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static UserConfigRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserConfigRsp(), data);
        }

        public static UserConfigRsp parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until tag 0 or an end-group tag, starting from the given stream position.
            return new UserConfigRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only field, func, is sent as uint32 under field 1.
     */
    final class UserConfigReq extends ExtendableMessageNano<UserConfigReq> {
        private static volatile UserConfigReq[] _emptyArray;

        public int func;

        public UserConfigReq() {
            clear();
        }

        public static UserConfigReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserConfigReq clear() {
            func = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.func);
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.func != 0) {
                output.writeUInt32(1, this.func);
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public UserConfigReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 8: {
                        this.func = input.readUInt32();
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

        public static UserConfigReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserConfigReq(), data);
        }

        public static UserConfigReq parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UserConfigReq().mergeFrom(input);
        }
    }

    /**
     * One page of items. nextSeq and hasNext carry paging state; the meaning of their values is
     * set by the sender. Field numbers start at 2.
     */
    final class DocListRsp extends ExtendableMessageNano<DocListRsp> {
        private static volatile DocListRsp[] _emptyArray;

        public QyDiskProto.FileItem[] items;
        public long nextSeq;
        public boolean hasNext;
        public static DocListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocListRsp() {
            clear();
        }

        public DocListRsp clear() {
            // Starts as the shared empty array rather than null, so length checks work on a fresh
            // instance.
            items = QyDiskProto.FileItem.emptyArray();
            nextSeq = 0L;
            hasNext = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    QyDiskProto.FileItem element = this.items[i];
                    // Null slots are skipped. writeTo must skip exactly the same slots, or the
                    // size computed here will not match the bytes written.
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            // uint64 is held in a signed long. Values above Long.MAX_VALUE appear negative in Java
            // but round-trip unchanged.
            if (this.nextSeq != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, this.nextSeq);
            }
            if (this.hasNext != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, this.hasNext);
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    QyDiskProto.FileItem element = this.items[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Repeated items are written first, one field-2 entry per non-null element, then the
            // scalar fields in ascending field order.
            if (this.nextSeq != 0L) {
                output.writeUInt64(3, this.nextSeq);
            }
            if (this.hasNext != false) {
                output.writeBool(4, this.hasNext);
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public DocListRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 18: {
                        // Counts how many consecutive field-2 entries (tag 18 = 2 << 3 | 2,
                        // length-delimited) start here. The read position is left at the first
                        // payload, so at least 1 is returned and the final slot below always
                        // exists.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(
                                        input, 18);
                        // Existing items are kept and the new ones are appended. Merging into a
                        // message that already holds items therefore grows the array instead of
                        // replacing it.
                        int i = this.items == null ? 0 : this.items.length;
                        QyDiskProto.FileItem[] newArray =
                                new QyDiskProto.FileItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        // Reads every element except the last and consumes the tag that follows
                        // each one. The count from getRepeatedFieldArrayLength guarantees that
                        // this tag is another 18, so skipping it here is correct. Example: 2
                        // existing items and 3 new ones give a 5-slot array; slots 2 and 3 are
                        // read in this loop, and slot 4 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new QyDiskProto.FileItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without a trailing readTag. The outer loop then
                        // reads the next tag itself, which can be a different field or 0 at end of
                        // input.
                        newArray[i] = new QyDiskProto.FileItem();
                        input.readMessage(newArray[i]);
                        this.items = newArray;
                        break;
                    }
                    case 24: {
                        this.nextSeq = input.readUInt64();
                        break;
                    }
                    case 32: {
                        this.hasNext = input.readBool();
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

        public static DocListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocListRsp(), data);
        }

        public static DocListRsp parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocListRsp().mergeFrom(input);
        }
    }

    /**
     * Paged list request. func is sent as int32 here, while UserConfigReq sends its func as
     * uint32. seq and limit are uint64 held in longs.
     */
    final class DocListReq extends ExtendableMessageNano<DocListReq> {
        private static volatile DocListReq[] _emptyArray;

        public int func;
        public long seq;
        public long limit;
        public static DocListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocListReq() {
            clear();
        }

        public DocListReq clear() {
            func = 0;
            seq = 0L;
            limit = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.func);
            }
            if (this.seq != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(2, this.seq);
            }
            if (this.limit != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, this.limit);
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Unlike the parse path, the write path does not restrict func to 0 or 1. Any nonzero
            // int is written.
            if (this.func != 0) {
                output.writeInt32(1, this.func);
            }
            if (this.seq != 0L) {
                output.writeUInt64(2, this.seq);
            }
            if (this.limit != 0L) {
                output.writeUInt64(3, this.limit);
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public DocListReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 8: {
                        // Saved before readInt32 advances the position, because the rewind below
                        // needs the start of the value.
                        int value = input.getPosition();
                        int enumValue = input.readInt32();
                        // Only enum values 0 and 1 are known; others are kept as unknown fields
                        switch (enumValue) {
                            case 0:
                            case 1:
                                this.func = enumValue;
                                break;
                            default: {
                                // Moves back to just before the varint so storeUnknownField
                                // re-reads it and keeps the raw bytes. For a value other than 0 or
                                // 1, func keeps its previous value. The boolean result is ignored
                                // here, unlike in the outer default branch.
                                input.rewindToPosition(value);
                                storeUnknownField(input, tag);
                            }
                        }
                        break;
                    }
                    case 16: {
                        this.seq = input.readUInt64();
                        break;
                    }
                    case 24: {
                        this.limit = input.readUInt64();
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

        public static DocListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocListReq(), data);
        }

        public static DocListReq parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocListReq().mergeFrom(input);
        }
    }

    /**
     * Message with no declared fields. Every tag it parses is kept as unknown data, and the
     * inherited size and write code re-emit those bytes unchanged.
     */
    final class InitGuideDocRsp extends ExtendableMessageNano<InitGuideDocRsp> {
        private static volatile InitGuideDocRsp[] _emptyArray;

        public static InitGuideDocRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InitGuideDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InitGuideDocRsp() {
            clear();
        }

        public InitGuideDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public InitGuideDocRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Every tag goes straight to storeUnknownField, because no field number is known
                // to this message.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static InitGuideDocRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InitGuideDocRsp(), data);
        }

        public static InitGuideDocRsp parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new InitGuideDocRsp().mergeFrom(input);
        }
    }

    /**
     * Empty request that behaves like InitGuideDocRsp: it keeps and re-emits whatever fields
     * arrive.
     */
    final class InitGuideDocReq extends ExtendableMessageNano<InitGuideDocReq> {
        private static volatile InitGuideDocReq[] _emptyArray;

        public static InitGuideDocReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InitGuideDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InitGuideDocReq() {
            clear();
        }

        public InitGuideDocReq clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public InitGuideDocReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static InitGuideDocReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InitGuideDocReq(), data);
        }

        public static InitGuideDocReq parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new InitGuideDocReq().mergeFrom(input);
        }
    }

    /**
     * Wrapper for a repeated LocalVidValueItem under field 1. Parsing appends to any items already
     * present.
     */
    final class LocalVidValueItemList extends ExtendableMessageNano<LocalVidValueItemList> {
        private static volatile LocalVidValueItemList[] _emptyArray;

        public LocalVidValueItem[] item;

        public static LocalVidValueItemList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocalVidValueItemList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LocalVidValueItemList() {
            clear();
        }

        public LocalVidValueItemList clear() {
            // Reset to the shared empty array, not null. Code iterating item need not check for
            // null after clear(), although the size and write paths still guard against a null
            // array.
            item = LocalVidValueItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @java.lang.Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    LocalVidValueItem element = this.item[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    LocalVidValueItem element = this.item[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @java.lang.Override
        public LocalVidValueItemList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    // Tag 10 = field 1 << 3 | wire type 2 (length-delimited message).
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(
                                        input, 10);
                        int i = this.item == null ? 0 : this.item.length;
                        LocalVidValueItem[] newArray =
                                new LocalVidValueItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.item, 0, newArray, 0, i);
                        }
                        // Same scheme as DocListRsp: all but the last element consume the
                        // following tag 10, and the last leaves it for the outer loop. Example: 0
                        // existing and 1 new give a 1-slot array, the loop runs zero times, and
                        // only the final read happens.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LocalVidValueItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LocalVidValueItem();
                        input.readMessage(newArray[i]);
                        this.item = newArray;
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

        public static LocalVidValueItemList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalVidValueItemList(), data);
        }

        public static LocalVidValueItemList parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LocalVidValueItemList().mergeFrom(input);
        }
    }



  public static final class LocalTemplateReq extends
      ExtendableMessageNano<LocalTemplateReq> {

    /**
     * volatile makes the array published inside the lock visible to threads taking the unlocked
     * first check. One zero-length instance is shared by every caller.
     */
    private static volatile LocalTemplateReq[] _emptyArray;
    /**
     * Shared default for repeated LocalTemplateReq fields, so clear() does not allocate. Being
     * zero-length, it cannot be altered through any holder.
     */
    public static LocalTemplateReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTemplateReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] language;

    public LocalTemplateReq() {
      clear();
    }

    public LocalTemplateReq clear() {
      language = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      // -1 marks the size as not yet computed, so the next size request recomputes it instead of
      // using a stale value.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Compared by content, so any zero-length array counts as the default and is left off the
      // wire, in the proto3 manner. A reader then sees EMPTY_BYTES.
      if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.language);
      }
      return size;
    }

    /**
     * Must emit exactly the bytes computeSerializedSize counts, because writeMessage prefixes
     * nested messages with that size. Keep both methods' conditions in step.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.language);
      }
      // Unknown fields go after the known ones, which are written in ascending field number.
      super.writeTo(output);
    }

    @Override
    public LocalTemplateReq mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      // readTag() returns 0 at the end of the input or of the enclosing length-limited message,
      // which ends the loop.
      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          // Unknown tags are kept in unknownFieldData and written back out by super.writeTo. A
          // false return means an end-group tag, which ends this message.
          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          // Tag 10 is field 1 with wire type 2, because (1 << 3) | 2 = 10. If this field occurs
          // more than once, the last occurrence wins.
          case 10: {
            this.language = input.readBytes();
            break;
          }

        }
      }
      return this;
    }

    /**
     * Reads the whole array. Malformed input is reported as InvalidProtocolBufferNanoException.
     */
    public static LocalTemplateReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTemplateReq(), data);
    }

    /**
     * Reads until the stream's current limit or end, so a caller sharing the stream should bound
     * it first.
     */
    public static LocalTemplateReq parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTemplateReq().mergeFrom(input);
    }
  }

  public static final class LocalTemplate extends
      ExtendableMessageNano<LocalTemplate> {

    private static volatile LocalTemplate[] _emptyArray;
    public static LocalTemplate[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTemplate[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] templateId;
    public byte[] name;
    public byte[] thumbnail;
    public int templateType;
    public int docType;
    public byte[] templateUrl;

    public LocalTemplate() {
      clear();
    }

    public LocalTemplate clear() {
      templateId = WireFormatNano.EMPTY_BYTES;
      name = WireFormatNano.EMPTY_BYTES;
      thumbnail = WireFormatNano.EMPTY_BYTES;
      templateType = 0;
      docType = 0;
      templateUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.templateId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.templateId);
      }
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      if (!Arrays.equals(this.thumbnail, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.thumbnail);
      }
      // Zero is the default and is not written, so a reader cannot tell an explicit 0 from an
      // absent field.
      if (this.templateType != 0) {
        // int32 sign-extends, so a negative templateType costs 10 bytes on the wire.
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.templateType);
      }
      if (this.docType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.docType);
      }
      if (!Arrays.equals(this.templateUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.templateUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!Arrays.equals(this.templateId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.templateId);
      }
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.name);
      }
      if (!Arrays.equals(this.thumbnail, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.thumbnail);
      }
      if (this.templateType != 0) {
        output.writeInt32(4, this.templateType);
      }
      if (this.docType != 0) {
        output.writeInt32(5, this.docType);
      }
      if (!Arrays.equals(this.templateUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.templateUrl);
      }
      super.writeTo(output);
    }

    @Override
    public LocalTemplate mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          // Tags follow (field << 3) | wireType. Byte fields use type 2, giving 10, 18, 26 and 50
          // for fields 1, 2, 3 and 6. Varint ints use type 0, giving 32 and 40 for fields 4 and 5.
          case 10: {
            this.templateId = input.readBytes();
            break;
          }

          case 18: {
            this.name = input.readBytes();
            break;
          }

          case 26: {
            this.thumbnail = input.readBytes();
            break;
          }

          case 32: {
            this.templateType = input.readInt32();
            break;
          }

          case 40: {
            this.docType = input.readInt32();
            break;
          }

          case 50: {
            this.templateUrl = input.readBytes();
            break;
          }

        }
      }
      return this;
    }

    public static LocalTemplate parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTemplate(), data);
    }

    public static LocalTemplate parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTemplate().mergeFrom(input);
    }
  }

  public static final class LocalTopic extends
      ExtendableMessageNano<LocalTopic> {

    private static volatile LocalTopic[] _emptyArray;
    public static LocalTopic[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTopic[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public byte[] topicId;
    /**
     * Field 3, repeated. Each element is written as its own length-delimited entry with tag 26.
     */
    public com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] templates;

    public LocalTopic() {
      clear();
    }

    public LocalTopic clear() {
      name = WireFormatNano.EMPTY_BYTES;
      topicId = WireFormatNano.EMPTY_BYTES;
      // Starts from the shared empty array. Parsing replaces it with a new array rather than
      // writing into it.
      templates = com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
      }
      if (!Arrays.equals(this.topicId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.topicId);
      }
      // Null slots in templates are skipped both here and in writeTo. They vanish on a round trip,
      // and the sizes still match.
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.name);
      }
      if (!Arrays.equals(this.topicId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.topicId);
      }
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalTopic mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          case 10: {
            this.name = input.readBytes();
            break;
          }

          case 18: {
            this.topicId = input.readBytes();
            break;
          }

          case 26: {
            // Counts this entry plus every directly following entry with tag 26, then rewinds, so
            // the count is at least 1. The last slot written below is therefore always in bounds.
            int arrayLength
                = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // Repeated messages merge by appending to the existing array, never replacing it.
            // Parsing into a reused instance without clear() keeps earlier templates.
            int i = this.templates == null ? 0 : this.templates.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] newArray
                = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.templates, 0, newArray, 0, i);
            }
            // Example: with 2 templates already held and 3 consecutive tag-26 entries, newArray
            // has 5 slots. Slots 2 and 3 are read here, each followed by readTag() to consume the
            // next element's tag. Slot 4 is read below without consuming a tag, so the outer loop
            // reads whatever follows.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
            input.readMessage(newArray[i]);
            this.templates = newArray;
            break;
          }

        }
      }
      return this;
    }

    public static LocalTopic parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTopic(), data);
    }

    public static LocalTopic parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTopic().mergeFrom(input);
    }
  }

  public static final class LocalTemplateRsp extends
      ExtendableMessageNano<LocalTemplateRsp> {

    private static volatile LocalTemplateRsp[] _emptyArray;
    public static LocalTemplateRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalTemplateRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1, repeated. An empty or null array writes nothing.
     */
    public com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic[] topics;

    public LocalTemplateRsp() {
      clear();
    }

    public LocalTemplateRsp clear() {
      topics = com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.topics != null && this.topics.length > 0) {
        for (int i = 0; i < this.topics.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic element = this.topics[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.topics != null && this.topics.length > 0) {
        for (int i = 0; i < this.topics.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic element = this.topics[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalTemplateRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          case 10: {
            int arrayLength
                = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.topics == null ? 0 : this.topics.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic[] newArray
                = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.topics, 0, newArray, 0, i);
            }
            // Same append scheme as LocalTopic.templates. Every element but the last consumes the
            // following tag 10, which the length count has already checked.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTopic();
            input.readMessage(newArray[i]);
            this.topics = newArray;
            break;
          }

        }
      }
      return this;
    }

    public static LocalTemplateRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalTemplateRsp(), data);
    }

    public static LocalTemplateRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalTemplateRsp().mergeFrom(input);
    }
  }

  public static final class LocalColdStartTemplateRsp extends
      ExtendableMessageNano<LocalColdStartTemplateRsp> {

    private static volatile LocalColdStartTemplateRsp[] _emptyArray;
    public static LocalColdStartTemplateRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalColdStartTemplateRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1, repeated. Same element rules as LocalTopic.templates.
     */
    public com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] templates;

    public LocalColdStartTemplateRsp() {
      clear();
    }

    public LocalColdStartTemplateRsp clear() {
      templates = com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.templates != null && this.templates.length > 0) {
        for (int i = 0; i < this.templates.length; i++) {
          com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate element = this.templates[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public LocalColdStartTemplateRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          case 10: {
            int arrayLength
                = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.templates == null ? 0 : this.templates.length;
            com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[] newArray
                = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate[arrayLength + i];
            if (i != 0) {
              System.arraycopy(this.templates, 0, newArray, 0, i);
            }
            // Same append scheme as LocalTopic.templates, keyed on tag 10 here.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new com.tencent.wework.tcntdoc2.proto.WeDocProto.LocalTemplate();
            input.readMessage(newArray[i]);
            this.templates = newArray;
            break;
          }

        }
      }
      return this;
    }

    public static LocalColdStartTemplateRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalColdStartTemplateRsp(), data);
    }

    public static LocalColdStartTemplateRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalColdStartTemplateRsp().mergeFrom(input);
    }
  }

  public static final class LocalVidValueItem extends
      ExtendableMessageNano<LocalVidValueItem> {

    private static volatile LocalVidValueItem[] _emptyArray;
    public static LocalVidValueItem[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalVidValueItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public int intValue;
    public String stringValue;

    public LocalVidValueItem() {
      clear();
    }

    public LocalVidValueItem clear() {
      vid = 0L;
      intValue = 0;
      // Reset to the empty string so that the equals checks in the size and write methods have a
      // non-null value to test.
      stringValue = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // vid is written as uint64, so a negative long is treated as a large unsigned value and
      // takes 10 bytes.
      if (this.vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
      }
      if (this.intValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.intValue);
      }
      // The empty string is the default and is omitted from the output.
      if (!this.stringValue.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.stringValue);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.vid != 0L) {
        output.writeUInt64(1, this.vid);
      }
      if (this.intValue != 0) {
        output.writeInt32(2, this.intValue);
      }
      if (!this.stringValue.equals("")) {
        output.writeString(3, this.stringValue);
      }
      super.writeTo(output);
    }

    @Override
    public LocalVidValueItem mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      int lastTag;

      while ((lastTag = input.readTag()) != 0) {

        switch (lastTag) {

          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            break;
          }

          // Tags 8 and 16 are fields 1 and 2 as varints ((n << 3) | 0). Tag 26 is field 3 as a
          // length-delimited UTF-8 string.
          case 8: {
            this.vid = input.readUInt64();
            break;
          }

          case 16: {
            this.intValue = input.readInt32();
            break;
          }

          case 26: {
            this.stringValue = input.readString();
            break;
          }

        }
      }
      return this;
    }

    public static LocalVidValueItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalVidValueItem(), data);
    }

    public static LocalVidValueItem parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new LocalVidValueItem().mergeFrom(input);
    }
  }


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

    /*
     * This file shows one section of the WeDocProto class: the nested message types for topics,
     * topic items, topic detail responses, topic detail requests, single limits and layout responses.
     * It relies on these members declared in other sections:
     *   final class TopicDetail extends ExtendableMessageNano<TopicDetail>
     *   final class LayoutPair extends ExtendableMessageNano<LayoutPair>
     *   final class ReqHeader extends ExtendableMessageNano<ReqHeader>
     */

    /**
     * Nano message with fields id (1), name (2), topicItems (3, repeated) and type (10). Fields
     * holding their default value are not written, so a reader gets the default back.
     */
    public final static class Topic extends ExtendableMessageNano<Topic>{
        private static volatile Topic [] _emptyArray;
        /**
         * Lazily creates one shared zero-length array, using double-checked locking on the
         * volatile field. clear() hands this array to every empty repeated field; sharing it is
         * harmless because it has no slots to change.
         */
        public static Topic[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Topic[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fills a fresh instance from the whole array. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static Topic parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (Topic)(MessageNano.mergeFrom(new Topic(), data));
        }

        /**
         * Reads until the input ends or an end-group tag is seen.
         */
        public static Topic parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new Topic()).mergeFrom(input);
        }

        public TopicItem[] topicItems;
        public String id;
        public String name;
        public int type;

        public Topic(){
            clear();
        }

        /**
         * Resets every field to its default, drops stored unknown fields and marks the cached size
         * as not computed (-1). The constructor relies on this to set up the fields.
         */
        public Topic clear(){
            id = "";
            name = "";
            topicItems = TopicItem.emptyArray();
            type = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * This must test exactly the same conditions as writeTo. The size it returns is used to
         * size the output, so any mismatch corrupts it.
         */
        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            // id and name must not be null: both here and in writeTo, equals is called on them.
            if(!this.id.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }
            if(!this.name.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            // Null entries in topicItems are skipped here and in writeTo, so they are never
            // written.
            if(this.topicItems != null && this.topicItems.length > 0){
                for(int i = 0; i < this.topicItems.length; i++){
                    TopicItem element = this.topicItems[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if(this.type != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.type);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(!this.id.equals("")){
                output.writeString(1, this.id);
            }
            if(!this.name.equals("")){
                output.writeString(2, this.name);
            }
            if(this.topicItems != null && this.topicItems.length > 0){
                for(int i = 0; i < this.topicItems.length; i++){
                    TopicItem element = this.topicItems[i];
                    if(element != null){
                        output.writeMessage(3, element);
                    }
                }
            }
            if(this.type != 0){
                output.writeInt32(10, this.type);
            }
            // Unknown fields and extensions are written after the known fields.
            super.writeTo(output);
        }

        @Override
        public Topic mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                // Each tag is the field number shifted left by 3, plus the wire type. Here 10 is
                // field 1, 18 is field 2 and 26 is field 3, all length-delimited, and 80 is field
                // 10 as a varint.
                int tag = input.readTag();
                switch(tag){
                    // Tag 0 means the input has run out; the message built so far is returned.
                    case 0:
                        return this;
                    case 10:
                        this.id = input.readString();
                        break;
                    case 18:
                        this.name = input.readString();
                        break;
                    case 26:{
                        // getRepeatedFieldArrayLength counts how many tag-26 entries follow back
                        // to back, then rewinds, so this case reads that whole run in one pass.
                        // New entries are appended after any already held, so repeated merges
                        // accumulate. For example, 2 items already held and a run of 3 give an
                        // array of 5, with new items at indexes 2 to 4.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        TopicItem[] temp = new TopicItem[length + ((this.topicItems == null)?0:this.topicItems.length)];
                        if(this.topicItems != null){
                            System.arraycopy(this.topicItems, 0, temp, 0, this.topicItems.length);
                        }
                        int i = ((this.topicItems == null)?0:this.topicItems.length);
                        // Every entry but the last is followed by a tag already known to be 26,
                        // which is consumed here. The tag after the last entry is left for the
                        // outer loop, since it may belong to another field.
                        while(i < temp.length - 1){
                            temp[i] = new TopicItem();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        // The run holds at least one entry, so this final read always happens,
                        // even when no earlier entries were held.
                        temp[i] = new TopicItem();
                        input.readMessage(temp[i]);
                        this.topicItems = temp;
                        break;
                    }
                    case 80:{
                        // The position is saved before reading the varint so that a value outside
                        // the accepted set can be re-read as raw bytes.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Only 0 to 4 are taken for type. Any other number stays out of the field
                        // and is kept as an unknown field, so super.writeTo writes it back
                        // unchanged.
                        switch(value){
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.type = value;
                                // continue goes straight to the next tag, just as break does in
                                // the other cases.
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    default:
                        // storeUnknownField returns false on an end-group tag, which closes this
                        // message when it sits inside a group.
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano message with type (1, varint) and itemId (2, string).
     */
    public final static class TopicItem extends ExtendableMessageNano<TopicItem>{
        private static volatile TopicItem [] _emptyArray;
        public static TopicItem[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new TopicItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TopicItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (TopicItem)(MessageNano.mergeFrom(new TopicItem(), data));
        }

        public static TopicItem parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new TopicItem()).mergeFrom(input);
        }

        public int type;
        public String itemId;

        public TopicItem(){
            clear();
        }

        public TopicItem clear(){
            type = 0;
            itemId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.type != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if(!this.itemId.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(2, this.itemId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.type != 0){
                output.writeInt32(1, this.type);
            }
            if(!this.itemId.equals("")){
                output.writeString(2, this.itemId);
            }
            super.writeTo(output);
        }

        @Override
        public TopicItem mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 8:{
                        // Only 0 to 3 are taken for type. Any other number is rewound and kept as
                        // an unknown field.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.type = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 18:
                        this.itemId = input.readString();
                        break;
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano message with id (1), offset (2) and limit (3). offset and limit are read without any
     * range check, so a negative number is taken as it is.
     */
    public final static class SingeLimit extends ExtendableMessageNano<SingeLimit>{
        private static volatile SingeLimit [] _emptyArray;
        public static SingeLimit[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new SingeLimit[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SingeLimit parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (SingeLimit)(MessageNano.mergeFrom(new SingeLimit(), data));
        }

        public static SingeLimit parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new SingeLimit()).mergeFrom(input);
        }

        public String id;
        public int offset;
        public int limit;

        public SingeLimit(){
            clear();
        }

        public SingeLimit clear(){
            id = "";
            offset = 0;
            limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(!this.id.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }
            if(this.offset != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if(this.limit != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(!this.id.equals("")){
                output.writeString(1, this.id);
            }
            if(this.offset != 0){
                output.writeInt32(2, this.offset);
            }
            if(this.limit != 0){
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        public SingeLimit mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        this.id = input.readString();
                        break;
                    case 16:
                        this.offset = input.readInt32();
                        break;
                    case 24:
                        this.limit = input.readInt32();
                        break;
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano request message. Fields 1 to 5 and field 7 are read and written; field 6 is never read
     * or written here, so on input it is kept as an unknown field.
     */
    public final static class TopicsDetailReq extends ExtendableMessageNano<TopicsDetailReq>{
        private static volatile TopicsDetailReq [] _emptyArray;
        public static TopicsDetailReq[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new TopicsDetailReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TopicsDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (TopicsDetailReq)(MessageNano.mergeFrom(new TopicsDetailReq(), data));
        }

        public static TopicsDetailReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new TopicsDetailReq()).mergeFrom(input);
        }

        public ReqHeader header;
        public SingeLimit[] limits;
        public int type;
        public int subType;
        public int addonTypes;
        public String weworkVersion;

        public TopicsDetailReq(){
            clear();
        }

        public TopicsDetailReq clear(){
            header = null;
            limits = SingeLimit.emptyArray();
            type = 0;
            subType = 0;
            addonTypes = 0;
            weworkVersion = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.header != null){
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
            }
            if(this.limits != null && this.limits.length > 0){
                for(int i = 0; i < this.limits.length; i++){
                    SingeLimit element = this.limits[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if(this.type != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if(this.subType != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.subType);
            }
            if(this.addonTypes != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.addonTypes);
            }
            if(!this.weworkVersion.equals("")){
                // weworkVersion is field 7 (tag 58).
                size += CodedOutputByteBufferNano.computeStringSize(7, this.weworkVersion);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.header != null){
                output.writeMessage(1, this.header);
            }
            if(this.limits != null && this.limits.length > 0){
                for(int i = 0; i < this.limits.length; i++){
                    SingeLimit element = this.limits[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            if(this.type != 0){
                output.writeInt32(3, this.type);
            }
            if(this.subType != 0){
                output.writeInt32(4, this.subType);
            }
            if(this.addonTypes != 0){
                output.writeInt32(5, this.addonTypes);
            }
            if(!this.weworkVersion.equals("")){
                output.writeString(7, this.weworkVersion);
            }
            super.writeTo(output);
        }

        @Override
        public TopicsDetailReq mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        // A second header entry is merged into the existing ReqHeader instead of
                        // replacing it.
                        if(this.header == null){
                            this.header = new ReqHeader();
                        }
                        input.readMessage(this.header);
                        break;
                    case 18:{
                        // Same run-reading as in Topic, for tag 18 (field 2). New limits are
                        // appended after any already held.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        SingeLimit[] temp = new SingeLimit[length + ((this.limits == null)?0:this.limits.length)];
                        if(this.limits != null){
                            System.arraycopy(this.limits, 0, temp, 0, this.limits.length);
                        }
                        int i = ((this.limits == null)?0:this.limits.length);
                        while(i < temp.length - 1){
                            temp[i] = new SingeLimit();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        temp[i] = new SingeLimit();
                        input.readMessage(temp[i]);
                        this.limits = temp;
                        break;
                    }
                    case 24:{
                        // Only 0 to 9 are taken for type. Other numbers are rewound and kept as
                        // unknown fields.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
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
                                this.type = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 32:{
                        // Only 0 is taken for subType, and 0 is never written out. Any nonzero
                        // number ends up as an unknown field and leaves subType at its current
                        // value.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
                            case 0:
                                this.subType = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 40:{
                        // Only 0 is taken for addonTypes; nonzero numbers are kept as unknown
                        // fields, as with subType.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
                            case 0:
                                this.addonTypes = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 58:
                        this.weworkVersion = input.readString();
                        break;
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano response whose only known field is detail, field 2 (tag 18). Any field-1 data is kept
     * as an unknown field.
     */
    public final static class TopicsDetailRsp extends ExtendableMessageNano<TopicsDetailRsp>{
        private static volatile TopicsDetailRsp [] _emptyArray;
        public static TopicsDetailRsp[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new TopicsDetailRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TopicsDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (TopicsDetailRsp)(MessageNano.mergeFrom(new TopicsDetailRsp(), data));
        }

        public static TopicsDetailRsp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new TopicsDetailRsp()).mergeFrom(input);
        }

        public TopicDetail[] detail;

        public TopicsDetailRsp(){
            clear();
        }

        public TopicsDetailRsp clear(){
            detail = TopicDetail.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.detail != null && this.detail.length > 0){
                for(int i = 0; i < this.detail.length; i++){
                    TopicDetail element = this.detail[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.detail != null && this.detail.length > 0){
                for(int i = 0; i < this.detail.length; i++){
                    TopicDetail element = this.detail[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public TopicsDetailRsp mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 18:{
                        // Appends the run of tag-18 entries to any details already held, reading
                        // the tag between entries but not after the last.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        TopicDetail[] temp = new TopicDetail[length + ((this.detail == null)?0:this.detail.length)];
                        if(this.detail != null){
                            System.arraycopy(this.detail, 0, temp, 0, this.detail.length);
                        }
                        int i = ((this.detail == null)?0:this.detail.length);
                        while(i < temp.length - 1){
                            temp[i] = new TopicDetail();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        temp[i] = new TopicDetail();
                        input.readMessage(temp[i]);
                        this.detail = temp;
                        break;
                    }
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano response whose only known field is pairs, field 2 (tag 18). Other fields are kept as
     * unknown.
     */
    public final static class LayoutRsp extends ExtendableMessageNano<LayoutRsp>{
        private static volatile LayoutRsp [] _emptyArray;
        public static LayoutRsp[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new LayoutRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LayoutRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (LayoutRsp)(MessageNano.mergeFrom(new LayoutRsp(), data));
        }

        public static LayoutRsp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new LayoutRsp()).mergeFrom(input);
        }

        public LayoutPair[] pairs;

        public LayoutRsp(){
            clear();
        }

        public LayoutRsp clear(){
            pairs = LayoutPair.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.pairs != null && this.pairs.length > 0){
                for(int i = 0; i < this.pairs.length; i++){
                    LayoutPair element = this.pairs[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.pairs != null && this.pairs.length > 0){
                for(int i = 0; i < this.pairs.length; i++){
                    LayoutPair element = this.pairs[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public LayoutRsp mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 18:{
                        // Appends the run of tag-18 entries to any pairs already held; the outer
                        // loop reads the tag after the last one.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        LayoutPair[] temp = new LayoutPair[length + ((this.pairs == null)?0:this.pairs.length)];
                        if(this.pairs != null){
                            System.arraycopy(this.pairs, 0, temp, 0, this.pairs.length);
                        }
                        int i = ((this.pairs == null)?0:this.pairs.length);
                        while(i < temp.length - 1){
                            temp[i] = new LayoutPair();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        temp[i] = new LayoutPair();
                        input.readMessage(temp[i]);
                        this.pairs = temp;
                        break;
                    }
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano protobuf messages for document layout requests and local smart sheet templates. A wire tag
     * is (field number << 3) | wire type, so the case labels in each mergeFrom encode both the field
     * number and the wire type.
     */
/**
 * Request message: optional header (field 1), repeated layout strings (field 2) and a language
 * string (field 3).
 */
public static final class LayoutReq extends ExtendableMessageNano<LayoutReq> {

        /**
         * Volatile, so a thread that sees the array non-null also sees it fully built; emptyArray
         * relies on this for its double-checked locking.
         */
        private static volatile LayoutReq[] _emptyArray;
        public ReqHeader header;
        public String[] layout;
        public String language;

        /**
         * Returns one shared zero-length array, created lazily under the library-wide lock. A
         * zero-length array has no slots to change, so all callers can share it.
         */
        public static LayoutReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LayoutReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a new message from a complete serialized buffer. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static LayoutReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LayoutReq(), data);
        }

        public static LayoutReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LayoutReq().mergeFrom(input);
        }

        public LayoutReq() {
            clear();
        }

        /**
         * Resets every field to its default. Setting cachedSize to -1 marks the size as not yet
         * computed.
         */
        public LayoutReq clear() {
            header = null;
            layout = WireFormatNano.EMPTY_STRING_ARRAY;
            language = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields still at their default are skipped, except repeated entries, which are written
         * once per non-null element. Unknown fields kept by mergeFrom are written last by the
         * superclass.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (header != null) {
                output.writeMessage(1, header);
            }
            // Null elements are skipped, so they vanish on a round trip.
            if (layout != null && layout.length > 0) {
                for (int i = 0; i < layout.length; i++) {
                    String element = layout[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            // The string fields must stay non-null, because equals is called on them here and in
            // computeSerializedSize.
            if (!language.equals("")) {
                output.writeString(3, language);
            }
            super.writeTo(output);
        }

        /**
         * Must skip exactly the same fields as writeTo; otherwise the length written for an
         * enclosing message would not match the bytes that follow.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (header != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, header);
            }
            if (layout != null && layout.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < layout.length; i++) {
                    String element = layout[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element gets its own tag, and tag 18 fits in a one-byte varint. For
                // example, two elements "ab" and "c" take 3 + 2 + 2 = 7 bytes.
                size += 1 * dataCount;
            }
            if (!language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, language);
            }
            return size;
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group tag. Fields not listed here are
         * kept as unknown fields, so writeTo can pass them on.
         */
        @Override
        public LayoutReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false result means an end-group tag was read. That ends this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                    case 10: {
                        // An existing header is reused, so a repeated field 1 merges into it
                        // rather than replacing it.
                        if (header == null) {
                            header = new ReqHeader();
                        }
                        input.readMessage(header);
                        break;
                    }
                    case 18: {
                        // Counts how many tag-18 records come one after another from here, so the
                        // array grows once per run rather than once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        // New elements are appended after the ones already held, so merging twice
                        // concatenates the lists.
                        int i = layout == null ? 0 : layout.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(layout, 0, newArray, 0, i);
                        }
                        // The tag before each following element is consumed here. For example,
                        // with 2 existing entries and 3 incoming ones, the new length is 5;
                        // indices 2 and 3 are read in the loop and index 4 after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The last element is read without consuming the next tag, so the outer
                        // loop sees whatever tag follows the run.
                        newArray[i] = input.readString();
                        layout = newArray;
                        break;
                    }
                    case 26: {
                        language = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request header carrying an optional document token as field 1.
     */
    public static final class ReqHeader extends ExtendableMessageNano<ReqHeader> {
        private static volatile ReqHeader[] _emptyArray;

        public DocToken docToken;

        public static ReqHeader[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReqHeader[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ReqHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReqHeader(), data);
        }

        public static ReqHeader parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ReqHeader().mergeFrom(input);
        }

        public ReqHeader() {
            clear();
        }

        public ReqHeader clear() {
            docToken = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (docToken != null) {
                output.writeMessage(1, docToken);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (docToken != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, docToken);
            }
            return size;
        }

        @Override
        public ReqHeader mergeFrom(CodedInputByteBufferNano input)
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
                        if (docToken == null) {
                            docToken = new DocToken();
                        }
                        input.readMessage(docToken);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Token message with a single string field 1.
     */
    public static final class DocToken extends ExtendableMessageNano<DocToken> {

        private static volatile DocToken[] _emptyArray;
        public String tinyId;

        public static DocToken[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocToken[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static DocToken parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocToken(), data);
        }

        public static DocToken parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DocToken().mergeFrom(input);
        }

        public DocToken() {
            clear();
        }

        public DocToken clear() {
            tinyId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Unlike the other string fields in this file, tinyId is written even when empty.
            // computeSerializedSize therefore always counts it too.
            output.writeString(1, tinyId);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, tinyId);
            return size;
        }

        @Override
        public DocToken mergeFrom(CodedInputByteBufferNano input)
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
                        tinyId = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Key-value style entry. Field numbers run 1, 2, 4 to 8; number 3 is not used here.
     */
    public static final class LayoutPair extends ExtendableMessageNano<LayoutPair> {
        private static volatile LayoutPair[] _emptyArray;

        public String id;
        public String data;
        /**
         * Only 0 to 4 are accepted by mergeFrom; other values on the wire leave this field
         * unchanged.
         */
        public int accountType;
        public String industry;
        public String subIndustry;
        public String language;
        public String pageLocation;

        public static LayoutPair[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LayoutPair[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LayoutPair parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LayoutPair(), data);
        }

        public static LayoutPair parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LayoutPair().mergeFrom(input);
        }

        public LayoutPair() {
            clear();
        }

        public LayoutPair clear() {
            id = "";
            data = "";
            accountType = 0;
            industry = "";
            subIndustry = "";
            language = "";
            pageLocation = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!id.equals("")) {
                output.writeString(1, id);
            }
            if (!data.equals("")) {
                output.writeString(2, data);
            }
            // Zero is the default and is not written.
            if (accountType != 0) {
                output.writeInt32(4, accountType);
            }
            if (!industry.equals("")) {
                output.writeString(5, industry);
            }
            if (!subIndustry.equals("")) {
                output.writeString(6, subIndustry);
            }
            if (!language.equals("")) {
                output.writeString(7, language);
            }
            if (!pageLocation.equals("")) {
                output.writeString(8, pageLocation);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!id.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, id);
            }
            if (!data.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, data);
            }
            if (accountType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, accountType);
            }
            if (!industry.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, industry);
            }
            if (!subIndustry.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, subIndustry);
            }
            if (!language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, language);
            }
            if (!pageLocation.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, pageLocation);
            }
            return size;
        }

        @Override
        public LayoutPair mergeFrom(CodedInputByteBufferNano input)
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
                        id = input.readString();
                        break;
                    }
                    case 18: {
                        data = input.readString();
                        break;
                    }
                    // Tag 32 is field 4 with wire type 0 (varint): 4 << 3.
                    case 32: {
                        // Unknown enum values are kept as unknown fields
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                accountType = value;
                                break;
                            default:
                                // The reader is moved back to the start of the value so that
                                // storeUnknownField captures the raw varint and writeTo can emit
                                // it again.
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                        }
                        break;
                    }
                    case 42: {
                        industry = input.readString();
                        break;
                    }
                    case 50: {
                        subIndustry = input.readString();
                        break;
                    }
                    case 58: {
                        language = input.readString();
                        break;
                    }
                    // Tag 66 is field 8 with wire type 2: (8 << 3) | 2.
                    case 66: {
                        pageLocation = input.readString();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Response holding a repeated list of topics as field 1.
     */
    public static final class LocalSmartSheetTemplateRsp extends ExtendableMessageNano<LocalSmartSheetTemplateRsp> {

        private static volatile LocalSmartSheetTemplateRsp[] _emptyArray;
        public LocalSmartSheetTopic[] topics;

        public static LocalSmartSheetTemplateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocalSmartSheetTemplateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LocalSmartSheetTemplateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalSmartSheetTemplateRsp(), data);
        }

        public static LocalSmartSheetTemplateRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LocalSmartSheetTemplateRsp().mergeFrom(input);
        }

        public LocalSmartSheetTemplateRsp() {
            clear();
        }

        public LocalSmartSheetTemplateRsp clear() {
            // Starts with the shared empty array rather than null. writeTo still tolerates null.
            topics = LocalSmartSheetTopic.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (topics != null && topics.length > 0) {
                for (int i = 0; i < topics.length; i++) {
                    LocalSmartSheetTopic element = topics[i];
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
            if (topics != null && topics.length > 0) {
                for (int i = 0; i < topics.length; i++) {
                    LocalSmartSheetTopic element = topics[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LocalSmartSheetTemplateRsp mergeFrom(CodedInputByteBufferNano input)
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
                        // The same run-based growth as the layout strings, but each element is a
                        // nested message read into a new instance.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                10);
                        int i = topics == null ? 0 : topics.length;
                        LocalSmartSheetTopic[] newArray = new LocalSmartSheetTopic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topics, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            // A new instance for every element, so entries never share state with
                            // earlier ones.
                            newArray[i] = new LocalSmartSheetTopic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LocalSmartSheetTopic();
                        input.readMessage(newArray[i]);
                        topics = newArray;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Topic with a name (field 1), an id as raw bytes (field 2) and repeated templates (field 3).
     */
    public static final class LocalSmartSheetTopic extends ExtendableMessageNano<LocalSmartSheetTopic> {

        private static volatile LocalSmartSheetTopic[] _emptyArray;
        public byte[] name;
        public byte[] topicId;
        public LocalSmartSheetTemplate[] templates;

        public static LocalSmartSheetTopic[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LocalSmartSheetTopic[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LocalSmartSheetTopic parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LocalSmartSheetTopic(), data);
        }

        public static LocalSmartSheetTopic parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new LocalSmartSheetTopic().mergeFrom(input);
        }

        public LocalSmartSheetTopic() {
            clear();
        }

        public LocalSmartSheetTopic clear() {
            // Both fields point to one shared zero-length array. That is harmless because it has
            // no contents to change.
            topicId = name = WireFormatNano.EMPTY_BYTES;
            templates = LocalSmartSheetTemplate.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Arrays.equals compares contents, so any zero-length array counts as the default and
            // is not written, not only the shared one.
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, name);
            }
            if (!Arrays.equals(topicId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, topicId);
            }
            if (templates != null && templates.length > 0) {
                for (int i = 0; i < templates.length; i++) {
                    LocalSmartSheetTemplate element = templates[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, name);
            }
            if (!Arrays.equals(topicId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, topicId);
            }
            if (templates != null && templates.length > 0) {
                for (int i = 0; i < templates.length; i++) {
                    LocalSmartSheetTemplate element = templates[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LocalSmartSheetTopic mergeFrom(CodedInputByteBufferNano input)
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
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        topicId = input.readBytes();
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2: (3 << 3) | 2. Runs are appended to any
                    // templates already held.
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                26);
                        int i = templates == null ? 0 : templates.length;
                        LocalSmartSheetTemplate[] newArray = new LocalSmartSheetTemplate[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(templates, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LocalSmartSheetTemplate();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new LocalSmartSheetTemplate();
                        input.readMessage(newArray[i]);
                        templates = newArray;
                        break;
                    }
                }
            }
        }
    }

  /**
   * A notification body with type as field 1 (uint32) and iconTextInfo as field 2 (nested
   * message). A zero type and a null iconTextInfo are not serialized.
   */
  public static final class DocTabSysNotifyBody
    extends ExtendableMessageNano<DocTabSysNotifyBody>
  {
    private static volatile DocTabSysNotifyBody[] _emptyArray;
    public WeDocProto.DocTabSysNotifyIconTextInfo iconTextInfo;
    public int type;
    
    public DocTabSysNotifyBody()
    {
      clear();
    }
    
    /**
     * This lazily creates one shared zero-length array. The volatile field plus the second null
     * check under the shared lock keep threads from publishing different or half-built instances.
     */
    public static DocTabSysNotifyBody[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotifyBody[0];
          }
        }
      }
      return _emptyArray;
    }
    
    /**
     * This throws InvalidProtocolBufferNanoException when data is not a well-formed message.
     */
    public static DocTabSysNotifyBody parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotifyBody(), data);
    }
    
    /**
     * Reads until the end of input or an end-group tag into a fresh instance. To keep existing
     * values, call mergeFrom on that instance instead.
     */
    public static DocTabSysNotifyBody parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotifyBody().mergeFrom(input);
    }
    
    public DocTabSysNotifyBody clear()
    {
      this.type = 0;
      this.iconTextInfo = null;
      this.unknownFieldData = null;
      // -1 marks the size as not yet computed, so the next size request recomputes it after a
      // clear.
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      int type = this.type;
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
      }
      WeDocProto.DocTabSysNotifyIconTextInfo iconTextInfo = this.iconTextInfo;
      if (iconTextInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, iconTextInfo);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotifyBody mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        if (tag != 0)
        {
          // A tag is the field number shifted left by three, plus the wire type. 8 is field 1 as a
          // varint and 18 is field 2 length-delimited. A tag of 18 falls out of both checks to the
          // nested-message read below.
          if (tag != 8)
          {
            if (tag != 18) {
              // storeUnknownField returns false on an end-group tag, which ends this message. Any
              // other unknown field is kept and written back after the known fields.
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              continue;
            }
          }
          else
          {
            this.type = input.readUInt32();
            continue;
          }
          // A repeated field 2 merges into the existing iconTextInfo instead of replacing it.
          // Fields set by an earlier occurrence survive unless the later one overwrites them.
          if (this.iconTextInfo == null) {
            this.iconTextInfo = new WeDocProto.DocTabSysNotifyIconTextInfo();
          }
          input.readMessage(this.iconTextInfo);
          continue;
        }
        return this;
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      int type = this.type;
      if (type != 0) {
        output.writeUInt32(1, type);
      }
      WeDocProto.DocTabSysNotifyIconTextInfo iconTextInfo = this.iconTextInfo;
      if (iconTextInfo != null) {
        output.writeMessage(2, iconTextInfo);
      }
      // Unknown fields kept during parsing are written after all known fields. A round trip can
      // therefore move them relative to their place in the input.
      super.writeTo(output);
    }
  }
  
  /**
   * Holds separate bodies for PC (field 1) and mobile (field 2). Either may be null, and a null
   * body is left out of the output.
   */
  public static final class DocTabSysNotifyContent
    extends ExtendableMessageNano<DocTabSysNotifyContent>
  {
    private static volatile DocTabSysNotifyContent[] _emptyArray;
    public WeDocProto.DocTabSysNotifyBody mobileBody;
    public WeDocProto.DocTabSysNotifyBody pcBody;
    
    public DocTabSysNotifyContent()
    {
      clear();
    }
    
    public static DocTabSysNotifyContent[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotifyContent[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static DocTabSysNotifyContent parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotifyContent(), data);
    }
    
    public static DocTabSysNotifyContent parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotifyContent().mergeFrom(input);
    }
    
    public DocTabSysNotifyContent clear()
    {
      this.pcBody = null;
      this.mobileBody = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      WeDocProto.DocTabSysNotifyBody body = this.pcBody;
      if (body != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, body);
      }
      body = this.mobileBody;
      if (body != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, body);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotifyContent mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (tag != 18) {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              continue;
            }
            else
            {
              // As with pcBody, a repeated field merges into the existing body rather than
              // replacing it.
              if (this.mobileBody == null) {
                this.mobileBody = new WeDocProto.DocTabSysNotifyBody();
              }
              input.readMessage(this.mobileBody);
              continue;
            }
          }
          else
          {
            if (this.pcBody == null) {
              this.pcBody = new WeDocProto.DocTabSysNotifyBody();
            }
            input.readMessage(this.pcBody);
            continue;
          }
        }
        return this;
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      WeDocProto.DocTabSysNotifyBody body = this.pcBody;
      if (body != null) {
        output.writeMessage(1, body);
      }
      body = this.mobileBody;
      if (body != null) {
        output.writeMessage(2, body);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * All text-like fields are kept as raw bytes, and no character decoding is done here. Fields 4
   * and 10 are the only integer fields.
   */
  public static final class DocTabSysNotifyIconTextInfo
    extends ExtendableMessageNano<DocTabSysNotifyIconTextInfo>
  {
    private static volatile DocTabSysNotifyIconTextInfo[] _emptyArray;
    public byte[] appinfo;
    public byte[] buttonText;
    public int buttonTextStyle;
    public byte[] content;
    public byte[] iconUrl;
    public int jumpType;
    public byte[] jumpUrl;
    public byte[] markKey;
    public byte[] notifyAbstract;
    public byte[] notifyTitle;
    
    public DocTabSysNotifyIconTextInfo()
    {
      clear();
    }
    
    public static DocTabSysNotifyIconTextInfo[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotifyIconTextInfo[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static DocTabSysNotifyIconTextInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotifyIconTextInfo(), data);
    }
    
    public static DocTabSysNotifyIconTextInfo parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotifyIconTextInfo().mergeFrom(input);
    }
    
    public DocTabSysNotifyIconTextInfo clear()
    {
      // Byte fields start as the empty array rather than null. A null field would not equal
      // EMPTY_BYTES and would be passed on to be sized and written.
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      this.content = empty;
      this.buttonText = empty;
      this.jumpUrl = empty;
      this.jumpType = 0;
      this.iconUrl = empty;
      this.markKey = empty;
      this.notifyTitle = empty;
      this.notifyAbstract = empty;
      this.appinfo = empty;
      this.buttonTextStyle = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      // This must skip exactly the fields writeTo skips, under the same conditions, or the cached
      // size disagrees with the bytes written. For example, a five-byte content adds 1 tag byte, 1
      // length byte and 5 data bytes, 7 in all.
      int size = super.computeSerializedSize();
      byte[] content = this.content;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      int total = size;
      // Arrays.equals compares content, so any zero-length array counts as unset and is left out,
      // not only the shared EMPTY_BYTES. An empty field and an absent one therefore parse back the
      // same.
      if (!Arrays.equals(content, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(1, this.content);
      }
      size = total;
      if (!Arrays.equals(this.buttonText, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(2, this.buttonText);
      }
      total = size;
      if (!Arrays.equals(this.jumpUrl, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(3, this.jumpUrl);
      }
      size = total;
      // jumpType is unsigned on the wire. A negative Java int is written as a value of 2^31 or
      // more and takes five bytes.
      if (this.jumpType != 0) {
        size = total + CodedOutputByteBufferNano.computeUInt32Size(4, this.jumpType);
      }
      total = size;
      if (!Arrays.equals(this.iconUrl, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(5, this.iconUrl);
      }
      size = total;
      if (!Arrays.equals(this.markKey, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(6, this.markKey);
      }
      total = size;
      if (!Arrays.equals(this.notifyTitle, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(7, this.notifyTitle);
      }
      size = total;
      if (!Arrays.equals(this.notifyAbstract, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(8, this.notifyAbstract);
      }
      total = size;
      if (!Arrays.equals(this.appinfo, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(9, this.appinfo);
      }
      size = total;
      // buttonTextStyle is encoded as int32, so a negative value would take ten bytes. Parsing
      // keeps only 0 and 1 in this field.
      if (this.buttonTextStyle != 0) {
        size = total + CodedOutputByteBufferNano.computeInt32Size(10, this.buttonTextStyle);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotifyIconTextInfo mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        switch (tag)
        {
        default: 
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        // 80 is field 10 as a varint (10 << 3 | 0), and 74 is field 9 length-delimited (9 << 3 |
        // 2). A repeated bytes field replaces the earlier value rather than appending to it.
        case 80: 
          // The position is saved before reading so that an out-of-range value can be re-read as a
          // whole field by storeUnknownField.
          int position = input.getPosition();
          int value = input.readInt32();
          // only 0 and 1 are known values; anything else is kept as an unknown field
          if ((value != 0) && (value != 1))
          {
            // Without the rewind the varint is already consumed, and storeUnknownField would read
            // the following bytes as this field's value. An out-of-range value leaves
            // buttonTextStyle at whatever it held before.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }
          else
          {
            this.buttonTextStyle = value;
          }
          break;
        case 74: 
          this.appinfo = input.readBytes();
          break;
        case 66: 
          this.notifyAbstract = input.readBytes();
          break;
        case 58: 
          this.notifyTitle = input.readBytes();
          break;
        case 50: 
          this.markKey = input.readBytes();
          break;
        case 42: 
          this.iconUrl = input.readBytes();
          break;
        case 32: 
          this.jumpType = input.readUInt32();
          break;
        case 26: 
          this.jumpUrl = input.readBytes();
          break;
        case 18: 
          this.buttonText = input.readBytes();
          break;
        case 10: 
          this.content = input.readBytes();
          break;
        case 0: 
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      byte[] content = this.content;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      if (!Arrays.equals(content, empty)) {
        output.writeBytes(1, this.content);
      }
      if (!Arrays.equals(this.buttonText, empty)) {
        output.writeBytes(2, this.buttonText);
      }
      if (!Arrays.equals(this.jumpUrl, empty)) {
        output.writeBytes(3, this.jumpUrl);
      }
      int value = this.jumpType;
      if (value != 0) {
        output.writeUInt32(4, value);
      }
      if (!Arrays.equals(this.iconUrl, empty)) {
        output.writeBytes(5, this.iconUrl);
      }
      if (!Arrays.equals(this.markKey, empty)) {
        output.writeBytes(6, this.markKey);
      }
      if (!Arrays.equals(this.notifyTitle, empty)) {
        output.writeBytes(7, this.notifyTitle);
      }
      if (!Arrays.equals(this.notifyAbstract, empty)) {
        output.writeBytes(8, this.notifyAbstract);
      }
      if (!Arrays.equals(this.appinfo, empty)) {
        output.writeBytes(9, this.appinfo);
      }
      value = this.buttonTextStyle;
      if (value != 0) {
        output.writeInt32(10, value);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * A template entry with templateId, name and thumbnail as fields 1 to 3, all raw bytes.
   */
  public static final class LocalSmartSheetTemplate
    extends ExtendableMessageNano<LocalSmartSheetTemplate>
  {
    private static volatile LocalSmartSheetTemplate[] _emptyArray;
    public byte[] name;
    public byte[] templateId;
    public byte[] thumbnail;
    
    public LocalSmartSheetTemplate()
    {
      clear();
    }
    
    public static LocalSmartSheetTemplate[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new LocalSmartSheetTemplate[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static LocalSmartSheetTemplate parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new LocalSmartSheetTemplate(), data);
    }
    
    public static LocalSmartSheetTemplate parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new LocalSmartSheetTemplate().mergeFrom(input);
    }
    
    public LocalSmartSheetTemplate clear()
    {
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      this.templateId = empty;
      this.name = empty;
      this.thumbnail = empty;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      byte[] templateId = this.templateId;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      int total = size;
      if (!Arrays.equals(templateId, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(1, this.templateId);
      }
      size = total;
      if (!Arrays.equals(this.name, empty)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(2, this.name);
      }
      total = size;
      if (!Arrays.equals(this.thumbnail, empty)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(3, this.thumbnail);
      }
      return total;
    }
    
    @Override
    public LocalSmartSheetTemplate mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (tag != 18)
            {
              if (tag != 26)
              {
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
              }
              else {
                this.thumbnail = input.readBytes();
              }
            }
            else {
              this.name = input.readBytes();
            }
          }
          else {
            this.templateId = input.readBytes();
          }
        }
        else {
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      byte[] templateId = this.templateId;
      byte[] empty = WireFormatNano.EMPTY_BYTES;
      if (!Arrays.equals(templateId, empty)) {
        output.writeBytes(1, this.templateId);
      }
      if (!Arrays.equals(this.name, empty)) {
        output.writeBytes(2, this.name);
      }
      if (!Arrays.equals(this.thumbnail, empty)) {
        output.writeBytes(3, this.thumbnail);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * A request carrying only language as field 1. With an empty language it serializes to nothing
   * beyond any kept unknown fields.
   */
  public static final class LocalSmartSheetTemplateReq
    extends ExtendableMessageNano<LocalSmartSheetTemplateReq>
  {
    private static volatile LocalSmartSheetTemplateReq[] _emptyArray;
    public byte[] language;
    
    public LocalSmartSheetTemplateReq()
    {
      clear();
    }
    
    public static LocalSmartSheetTemplateReq[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new LocalSmartSheetTemplateReq[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static LocalSmartSheetTemplateReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new LocalSmartSheetTemplateReq(), data);
    }
    
    public static LocalSmartSheetTemplateReq parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new LocalSmartSheetTemplateReq().mergeFrom(input);
    }
    
    public LocalSmartSheetTemplateReq clear()
    {
      this.language = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      int total = size;
      if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
        total = size + CodedOutputByteBufferNano.computeBytesSize(1, this.language);
      }
      return total;
    }
    
    @Override
    public LocalSmartSheetTemplateReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
          }
          else {
            this.language = input.readBytes();
          }
        }
        else {
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      byte[] language = this.language;
      if (!Arrays.equals(language, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, language);
      }
      super.writeTo(output);
    }
  }
  
  /**
   * content (field 1) and contentJsonStr (field 2) are independent. Both, either or neither may be
   * present.
   */
  public static final class DocTabSysNotify
    extends ExtendableMessageNano<DocTabSysNotify>
  {
    private static volatile DocTabSysNotify[] _emptyArray;
    public WeDocProto.DocTabSysNotifyContent content;
    public byte[] contentJsonStr;
    
    public DocTabSysNotify()
    {
      clear();
    }
    
    public static DocTabSysNotify[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null) {
            _emptyArray = new DocTabSysNotify[0];
          }
        }
      }
      return _emptyArray;
    }
    
    public static DocTabSysNotify parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new DocTabSysNotify(), data);
    }
    
    public static DocTabSysNotify parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new DocTabSysNotify().mergeFrom(input);
    }
    
    public DocTabSysNotify clear()
    {
      this.content = null;
      this.contentJsonStr = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }
    
    @Override
    public int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      WeDocProto.DocTabSysNotifyContent content = this.content;
      int total = size;
      if (content != null) {
        total = size + CodedOutputByteBufferNano.computeMessageSize(1, content);
      }
      size = total;
      if (!Arrays.equals(this.contentJsonStr, WireFormatNano.EMPTY_BYTES)) {
        size = total + CodedOutputByteBufferNano.computeBytesSize(2, this.contentJsonStr);
      }
      return size;
    }
    
    @Override
    public DocTabSysNotify mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      for (;;)
      {
        int tag = input.readTag();
        if (tag != 0)
        {
          if (tag != 10)
          {
            if (tag != 18)
            {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
            }
            else {
              this.contentJsonStr = input.readBytes();
            }
          }
          else
          {
            // A repeated field 1 merges into the existing content rather than replacing it.
            if (this.content == null) {
              this.content = new WeDocProto.DocTabSysNotifyContent();
            }
            input.readMessage(this.content);
          }
        }
        else {
          return this;
        }
      }
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      WeDocProto.DocTabSysNotifyContent content = this.content;
      if (content != null) {
        output.writeMessage(1, content);
      }
      byte[] contentJsonStr = this.contentJsonStr;
      if (!Arrays.equals(contentJsonStr, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, contentJsonStr);
      }
      super.writeTo(output);
    }
  }


    /**
     * document-level capacity breakdown
     * 文档空间里面的容量占用详细信息
     */
    final class DocCapacityDetailDoc extends ExtendableMessageNano<DocCapacityDetailDoc> {

        /** 文档总容量 */
        public long docCapacity;

        /** 文档已用容量 */
        public long docUsedCapacity;

        /** 文档剩余容量 */
        public long docRestCapacity;

        /** 创建者vid */
        public long creatorVid;

        /**
         * Resets every field to its protobuf default. A cachedSize of -1 marks the serialized size
         * as not yet computed. The constructor depends on this method for all initial values.
         */
        public DocCapacityDetailDoc clear() {
            docCapacity = 0L;
            docUsedCapacity = 0L;
            docRestCapacity = 0L;
            creatorVid = 0L;
            typeDetail = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /*" optional .DocCapacityTypeDetail typeDetail = 5;*/
        public DocCapacityTypeDetail typeDetail;

        private static volatile DocCapacityDetailDoc[] _emptyArray;
        /**
         * Double-checked lazy creation of one shared zero-length array. The field is volatile so
         * other threads never see a partly published reference.
         */
        public static DocCapacityDetailDoc[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailDoc[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityDetailDoc() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            // This must test the same fields, with the same conditions and encoders, as writeTo.
            // The result becomes the length prefix when this message is nested, so any mismatch
            // corrupts the enclosing output.
            int size = super.computeSerializedSize();
            if (docCapacity != 0L) {
                // Field 1 is signed int64 while fields 2 to 4 are uint64, and readers must use the
                // matching read call. A value of 1 costs 2 bytes (tag plus one varint byte), but
                // -1 costs 11 bytes because it is sign-extended to ten varint bytes.
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, docCapacity);
            }
            if (docUsedCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, docUsedCapacity);
            }
            if (docRestCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, docRestCapacity);
            }
            if (creatorVid != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(4, creatorVid);
            }
            if (typeDetail != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(5, typeDetail);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Zero values are not written. A reader then leaves the field at its cleared default
            // of 0, so the value round-trips unchanged.
            if (docCapacity != 0) {
                output.writeInt64(1, docCapacity);
            }
            if (docUsedCapacity != 0) {
                output.writeUInt64(2, docUsedCapacity);
            }
            if (docRestCapacity != 0) {
                output.writeUInt64(3, docRestCapacity);
            }
            if (creatorVid != 0) {
                output.writeUInt64(4, creatorVid);
            }
            if (typeDetail != null) {
                output.writeMessage(5, typeDetail);
            }
            // Unknown fields kept from parsing are written after the known ones, so data from a
            // newer schema passes through.
            super.writeTo(output);
        }

        @Override
        public DocCapacityDetailDoc mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Parsing runs until readTag returns 0, which signals the end of the input or of the
            // enclosing length-limited message. For scalar fields, the last occurrence wins.
            while (true) {
                int tag = input.readTag();
                // A tag is (field number << 3) | wire type. Varint fields appear as 8, 16, 24, 32,
                // and field 5, which is length-delimited, appears as 42 = (5 << 3) | 2.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // The default label placed first does not change matching, since Java
                        // selects by value. storeUnknownField returns false on an end-group tag,
                        // which ends this message's parsing.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        docCapacity = input.readInt64();
                        break;
                    }
                    case 16: {
                        docUsedCapacity = input.readUInt64();
                        break;
                    }
                    case 24: {
                        docRestCapacity = input.readUInt64();
                        break;
                    }
                    case 32: {
                        creatorVid = input.readUInt64();
                        break;
                    }
                    case 42: {
                        // An existing typeDetail is reused and merged into. If field 5 appears
                        // several times, its contents combine instead of the last one replacing
                        // the rest.
                        if (typeDetail == null) {
                            typeDetail = new DocCapacityTypeDetail();
                        }
                        input.readMessage(typeDetail);
                        break;
                    }
                }
            }
        }

        /**
         * Malformed or truncated input raises InvalidProtocolBufferNanoException instead of
         * returning a partial message.
         */
        public static DocCapacityDetailDoc parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocCapacityDetailDoc(), data);
        }

        public static DocCapacityDetailDoc parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads from the current position until tag 0, so the caller must limit the input to
            // this message's bytes.
            return new DocCapacityDetailDoc().mergeFrom(input);
        }
    }


    /**
     * 文档空间里面的容量占用类型详细信息
     */
    final class DocCapacityTypeDetail extends ExtendableMessageNano<DocCapacityTypeDetail> {

        /**
         * These values are plain ints with no enum check anywhere here. The numbering does not
         * follow declaration order.
         */
        public static final int kCurentContent = 3;
        public static final int kFile = 4;
        public static final int kFileAndImage = 1;
        public static final int kHistoryVersion = 2;
        public static final int kImage = 5;

        /*" repeated .DocCapacityTypeDetail.CapacityTypeDetailItem items = 1;*/
        public CapacityTypeDetailItem[] items;

        public DocCapacityTypeDetail clear() {
            // After clear, items is the shared zero-length array. Code must replace it with a new
            // array, never store into it.
            items = CapacityTypeDetailItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        private static volatile DocCapacityTypeDetail[] _emptyArray;
        public static DocCapacityTypeDetail[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityTypeDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityTypeDetail() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots in items are skipped in both sizing and writing, so they vanish on the
            // wire instead of failing.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    CapacityTypeDetailItem element = items[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    CapacityTypeDetailItem element = items[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public DocCapacityTypeDetail mergeFrom(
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
                        // getRepeatedFieldArrayLength counts the run of consecutive tag-10 entries
                        // that starts at the tag just read, then rewinds the input, so nothing is
                        // consumed by the count. Two items followed by a different tag gives 2.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New items are appended after any items already held, so merging twice
                        // accumulates. For example, 1 existing item plus a run of 2 gives an array
                        // of length 3, and the old item is copied to index 0.
                        int i = items == null ? 0 : items.length;
                        CapacityTypeDetailItem[] newArray = new CapacityTypeDetailItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(items, 0, newArray, 0, i);
                        }
                        // Each readTag here consumes the tag of the next element in the same run.
                        // The run length guarantees that tag is 10, so it is not checked.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CapacityTypeDetailItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CapacityTypeDetailItem();
                        input.readMessage(newArray[i]);
                        items = newArray;
                        break;
                    }
                }
            }
        }

        public static DocCapacityTypeDetail parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocCapacityTypeDetail(), data);
        }

        public static DocCapacityTypeDetail parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocCapacityTypeDetail().mergeFrom(input);
        }

        public static final class CapacityTypeDetailItem extends
                ExtendableMessageNano<CapacityTypeDetailItem> {

            /*" optional uint32 type = 1;*/
            public int type;

            /*" optional uint64 size = 2;*/
            public long size;

            private static volatile
            CapacityTypeDetailItem[] _emptyArray;
            public static CapacityTypeDetailItem[] emptyArray() {
                // Lazily initializes the empty array
                if (
                        _emptyArray == null) {
                    synchronized (
                            InternalNano.LAZY_INIT_LOCK) {
                        if (
                                _emptyArray == null) {
                            _emptyArray = new CapacityTypeDetailItem[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public CapacityTypeDetailItem() {
                clear();
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // type holds an unsigned 32-bit value in a Java int, so values above 2147483647
                // appear negative here but still encode as unsigned.
                if (this.type != 0) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeUInt32Size(1, this.type);
                }
                if (this.size != 0) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeUInt64Size(2, this.size);
                }
                return size;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if (this.type != 0) {
                    output.writeUInt32(1, this.type);
                }
                if (this.size != 0) {
                    output.writeUInt64(2, this.size);
                }
                super.writeTo(output);
            }

            @Override
            public CapacityTypeDetailItem mergeFrom(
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
                            // readUInt32 fills a signed int, so large unsigned values read back as
                            // negative numbers.
                            this.type = input.readUInt32();
                            break;
                        }
                        case 16: {
                            this.size = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            public static CapacityTypeDetailItem parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                return com.google.protobuf.nano.MessageNano
                        .mergeFrom(new CapacityTypeDetailItem(), data);
            }

            public static CapacityTypeDetailItem parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new CapacityTypeDetailItem()
                        .mergeFrom(input);
            }

            public CapacityTypeDetailItem clear() {
                type = 0;
                size = 0L;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }
        }
    }


    /**
     * 超过容量提醒相关的信息
     */
    final class DocOverCapacityNotify extends ExtendableMessageNano<DocOverCapacityNotify> {

        /*" optional bytes notifyMsg = 1;*/
        public byte[] notifyMsg;

        /*" optional bytes buttonTitle = 2;*/
        public byte[] buttonTitle;

        /*" optional bytes buttonUrl = 3;*/
        public byte[] buttonUrl;

        /*" optional bytes mindKey = 4;*/
        public byte[] mindKey;

        private static volatile DocOverCapacityNotify[] _emptyArray;
        public static DocOverCapacityNotify[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocOverCapacityNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocOverCapacityNotify() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A byte field is written only when it differs from a zero-length array. The cleared
            // default, EMPTY_BYTES, is therefore never sent.
            if (!java.util.Arrays
                    .equals(this.notifyMsg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, this.notifyMsg);
            }
            if (!java.util.Arrays
                    .equals(this.buttonTitle, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, this.buttonTitle);
            }
            if (!java.util.Arrays
                    .equals(this.buttonUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(3, this.buttonUrl);
            }
            if (!java.util.Arrays
                    .equals(this.mindKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(4, this.mindKey);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays
                    .equals(this.notifyMsg, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.notifyMsg);
            }
            if (!java.util.Arrays
                    .equals(this.buttonTitle, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.buttonTitle);
            }
            if (!java.util.Arrays
                    .equals(this.buttonUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.buttonUrl);
            }
            if (!java.util.Arrays
                    .equals(this.mindKey, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.mindKey);
            }
            super.writeTo(output);
        }

        @Override
        public DocOverCapacityNotify mergeFrom(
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
                        this.notifyMsg = input.readBytes();
                        break;
                    }
                    case 18: {
                        this.buttonTitle = input.readBytes();
                        break;
                    }
                    case 26: {
                        this.buttonUrl = input.readBytes();
                        break;
                    }
                    case 34: {
                        this.mindKey = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static DocOverCapacityNotify parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocOverCapacityNotify(), data);
        }

        public DocOverCapacityNotify clear() {
            // All four fields share the one EMPTY_BYTES instance, so its contents must never be
            // modified in place.
            notifyMsg = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            buttonTitle = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            buttonUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            mindKey = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public static DocOverCapacityNotify parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocOverCapacityNotify().mergeFrom(input);
        }
    }


    /**
     * user-level capacity quota
     */
    final class DocCapacityDetailUser extends ExtendableMessageNano<DocCapacityDetailUser> {

        /** 总容量*/
        public long totalCapacity;

        /** 已使用容量*/
        public long usedCapacity;

        /** 剩余容量*/
        public long restCapacity;

        /*" optional int32 docMemberCapacity = 4;*/
        public int docMemberCapacity;

        /*" optional uint32 recycleOverTimeComm = 5;*/
        public int recycleOverTimeComm;

        /*" optional uint32 recycleOverTimeAdvance = 6;*/
        public int recycleOverTimeAdvance;

        /*" optional uint32 overTime = 7;*/
        public int overTime;

        /*" optional bool buyDiskVip = 8;*/
        public boolean buyDiskVip;

        /*" optional bool vipOverDue = 9;*/
        public boolean vipOverDue;

        /**
         * Restores all nine fields to their defaults and marks the cached size stale, so a reused
         * instance serializes as empty.
         */
        public DocCapacityDetailUser clear() {
            totalCapacity = 0;
            usedCapacity = 0;
            restCapacity = 0;
            docMemberCapacity = 0;
            recycleOverTimeComm = 0;
            recycleOverTimeAdvance = 0;
            overTime = 0;
            buyDiskVip = false;
            vipOverDue = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }


        private static volatile DocCapacityDetailUser[] _emptyArray;
        public static DocCapacityDetailUser[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityDetailUser() {
            clear();
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (totalCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, totalCapacity);
            }
            if (usedCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, usedCapacity);
            }
            if (restCapacity != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(3, restCapacity);
            }
            // docMemberCapacity is signed int32, unlike fields 5 to 7. A negative value is
            // sign-extended and costs 10 varint bytes after the tag.
            if (docMemberCapacity != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, this.docMemberCapacity);
            }
            if (this.recycleOverTimeComm != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(5, this.recycleOverTimeComm);
            }
            // Fields 5 to 7 are uint32 stored in Java ints. Each is written only when non-zero,
            // and a zero on the wire reads back as the default.
            if (this.recycleOverTimeAdvance != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(6, this.recycleOverTimeAdvance);
            }
            if (this.overTime != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt32Size(7, this.overTime);
            }
            // Booleans are written only when true. An absent field reads back as false, which
            // matches clear.
            if (this.buyDiskVip != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(8, this.buyDiskVip);
            }
            if (this.vipOverDue != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(9, this.vipOverDue);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (totalCapacity != 0L) {
                output.writeInt64(1, totalCapacity);
            }
            if (usedCapacity != 0L) {
                output.writeUInt64(2, usedCapacity);
            }
            if (restCapacity != 0L) {
                output.writeUInt64(3, restCapacity);
            }
            // These conditions must stay identical to those in computeSerializedSize, or the
            // computed and written byte counts diverge.
            if (docMemberCapacity != 0) {
                output.writeInt32(4, this.docMemberCapacity);
            }
            if (this.recycleOverTimeComm != 0) {
                output.writeUInt32(5, this.recycleOverTimeComm);
            }
            if (this.recycleOverTimeAdvance != 0) {
                output.writeUInt32(6, this.recycleOverTimeAdvance);
            }
            if (this.overTime != 0) {
                output.writeUInt32(7, this.overTime);
            }
            if (this.buyDiskVip != false) {
                output.writeBool(8, this.buyDiskVip);
            }
            if (this.vipOverDue != false) {
                output.writeBool(9, this.vipOverDue);
            }
            super.writeTo(output);
        }

        @Override
        public DocCapacityDetailUser mergeFrom(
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
                        totalCapacity = input.readInt64();
                        break;
                    }
                    case 16: {
                        usedCapacity = input.readUInt64();
                        break;
                    }
                    case 24: {
                        restCapacity = input.readUInt64();
                        break;
                    }
                    case 32: {
                        this.docMemberCapacity = input.readInt32();
                        break;
                    }
                    case 40: {
                        // readUInt32 returns the raw 32 bits as an int, so any value over
                        // 2147483647 lands here as negative.
                        this.recycleOverTimeComm = input.readUInt32();
                        break;
                    }
                    case 48: {
                        this.recycleOverTimeAdvance = input.readUInt32();
                        break;
                    }
                    case 56: {
                        this.overTime = input.readUInt32();
                        break;
                    }
                    case 64: {
                        this.buyDiskVip = input.readBool();
                        break;
                    }
                    case 72: {
                        this.vipOverDue = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance so no earlier state leaks in. Malformed bytes throw
         * InvalidProtocolBufferNanoException.
         */
        public static DocCapacityDetailUser parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new DocCapacityDetailUser(), data);
        }

        public static DocCapacityDetailUser parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DocCapacityDetailUser().mergeFrom(input);
        }
    }

    /**
     * Response message with three optional sub-messages (fields 1, 2, 4) and two flags (fields 3,
     * 7). Null sub-messages and false flags are left out of the encoding.
     */
    public static final class DocCapacityDetailRsp extends
            ExtendableMessageNano<DocCapacityDetailRsp> {
        /**
         * volatile lets the unsynchronized first check in emptyArray see an array published by
         * another thread.
         */
        private static volatile DocCapacityDetailRsp[] _emptyArray;
        public static DocCapacityDetailRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is shared by all nano message classes. The second null check inside it
                // ensures that only one array is ever stored, even when threads race past the
                // outer check.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCapacityDetailDoc docCapacityDetail;
        public DocOverCapacityNotify docOverCapacityNotify;
        public boolean profileOpen;
        public boolean showCapacityDetail;
        public DocCapacityDetailUser userCapacityDetail;

        /**
         * clear() puts every field at its protobuf default. Sub-messages stay null until set or
         * parsed.
         */
        public DocCapacityDetailRsp() {
            clear();
        }

        public DocCapacityDetailRsp clear() {
            userCapacityDetail = null;
            docCapacityDetail = null;
            showCapacityDetail = false;
            docOverCapacityNotify = null;
            profileOpen = false;
            unknownFieldData = null;
            // cachedSize of -1 marks the size as stale, so the next size query calls
            // computeSerializedSize again instead of returning an old value.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Known fields are written in ascending field number. Unknown fields kept from parsing
            // follow them through super.writeTo.
            if (userCapacityDetail != null) {
                output.writeMessage(1, userCapacityDetail);
            }
            if (docCapacityDetail != null) {
                output.writeMessage(2, docCapacityDetail);
            }
            // A false flag is not written at all. A reader therefore cannot tell false from
            // absent, and both parse back as false.
            if (showCapacityDetail) {
                output.writeBool(3, showCapacityDetail);
            }
            if (docOverCapacityNotify != null) {
                output.writeMessage(4, docOverCapacityNotify);
            }
            if (profileOpen) {
                output.writeBool(7, profileOpen);
            }
            // This writes unknownFieldData collected during mergeFrom. Fields this class has no
            // case for then survive a parse and write round trip.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Every condition here must match writeTo exactly. When this message is nested, the
            // length prefix comes from this size, and a mismatch would make the prefix disagree
            // with the bytes actually written.
            int size = super.computeSerializedSize();
            if (userCapacityDetail != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, userCapacityDetail);
            }
            if (docCapacityDetail != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, docCapacityDetail);
            }
            if (showCapacityDetail) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, showCapacityDetail);
            }
            if (docOverCapacityNotify != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, docOverCapacityNotify);
            }
            if (profileOpen) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(7, profileOpen);
            }
            return size;
        }

        @Override
        public DocCapacityDetailRsp mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // mergeFrom never resets fields first. Values already set stay unless the input
            // carries the same field, so call clear() before reusing an instance for a fresh
            // parse.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or the enclosing length limit.
                    // This is the normal exit of the loop.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag. The message stops
                        // there, leaving the rest of the input to the enclosing reader.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each tag packs field number and wire type. 10 = 1 << 3 | 2 is a
                    // length-delimited field 1, and 24 = 3 << 3 | 0 is a varint field 3.
                    case 10: {
                        // A second occurrence of field 1 merges into the existing sub-message
                        // instead of replacing it. This follows protobuf merge rules, so fields
                        // set by the first copy survive unless the second copy overwrites them.
                        if (userCapacityDetail == null) {
                            userCapacityDetail = new DocCapacityDetailUser();
                        }
                        input.readMessage(userCapacityDetail);
                        break;
                    }
                    case 18: {
                        if (docCapacityDetail == null) {
                            docCapacityDetail = new DocCapacityDetailDoc();
                        }
                        input.readMessage(docCapacityDetail);
                        break;
                    }
                    case 24: {
                        // readBool treats any non-zero varint as true.
                        showCapacityDetail = input.readBool();
                        break;
                    }
                    case 34: {
                        if (docOverCapacityNotify == null) {
                            docOverCapacityNotify = new DocOverCapacityNotify();
                        }
                        input.readMessage(docOverCapacityNotify);
                        break;
                    }
                    // Tag 56 is field 7 with wire type 0 (7 << 3 | 0 = 56). Fields 5 and 6 have no
                    // case here, so they fall into default and are kept as unknown data.
                    case 56: {
                        profileOpen = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Parses a fresh instance from the whole array. Malformed or truncated data throws
         * InvalidProtocolBufferNanoException, not a partly filled message.
         */
        public static DocCapacityDetailRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new DocCapacityDetailRsp(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag, into a new
         * instance.
         */
        public static DocCapacityDetailRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DocCapacityDetailRsp().mergeFrom(input);
        }
    }
    /**
     * Request message with five scalar fields numbered 1 to 5. Each is omitted from the encoding
     * while it is zero or empty.
     */
    public static final class DocCapacityDetailReq extends
            ExtendableMessageNano<DocCapacityDetailReq> {
        private static volatile DocCapacityDetailReq[] _emptyArray;
        public static DocCapacityDetailReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCapacityDetailReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long corpId;
        public byte[] docId;
        public int func;
        public long overCapacityVid;
        public long vid;

        /**
         * clear() sets docId to the empty array. Without it docId would start as null, and writeTo
         * would pass null to writeBytes.
         */
        public DocCapacityDetailReq() {
            clear();
        }

        public DocCapacityDetailReq clear() {
            func = 0;
            docId = WireFormatNano.EMPTY_BYTES;
            corpId = 0L;
            vid = 0L;
            overCapacityVid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (func != 0) {
                // func is written as unsigned 32-bit. A negative int such as -1 goes out as
                // 4294967295 in five varint bytes, and readUInt32 gives back -1.
                output.writeUInt32(1, func);
            }
            // Arrays.equals compares contents, so any zero-length docId is treated as unset and
            // omitted, not only WireFormatNano.EMPTY_BYTES itself.
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docId);
            }
            if (corpId != 0L) {
                // Negative longs are written as their unsigned 64-bit pattern, which takes ten
                // varint bytes. readUInt64 returns the same bits, so the Java value round-trips
                // unchanged.
                output.writeUInt64(3, corpId);
            }
            if (vid != 0L) {
                output.writeUInt64(4, vid);
            }
            if (overCapacityVid != 0L) {
                output.writeUInt64(5, overCapacityVid);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (func != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, func);
            }
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, docId);
            }
            if (corpId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, corpId);
            }
            if (vid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(4, vid);
            }
            if (overCapacityVid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(5, overCapacityVid);
            }
            return size;
        }

        @Override
        public DocCapacityDetailReq mergeFrom(
                CodedInputByteBufferNano input)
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
                        func = input.readUInt32();
                        break;
                    }
                    case 18: {
                        // readBytes replaces docId with a new array. A repeated field 2 keeps only
                        // the last value.
                        docId = input.readBytes();
                        break;
                    }
                    case 24: {
                        corpId = input.readUInt64();
                        break;
                    }
                    case 32: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 40: {
                        overCapacityVid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static DocCapacityDetailReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new DocCapacityDetailReq(), data);
        }

        public static DocCapacityDetailReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DocCapacityDetailReq().mergeFrom(input);
        }
    }
    /**
     * Message holding one enum-valued int, field 1. Parsing accepts only values 0 to 4 into
     * subType.
     */
    public static final class CollectionTableSubTypeValue extends
            ExtendableMessageNano<CollectionTableSubTypeValue> {
        private static volatile CollectionTableSubTypeValue[] _emptyArray;
        public static CollectionTableSubTypeValue[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollectionTableSubTypeValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int subType;

        public CollectionTableSubTypeValue() {
            clear();
        }

        public CollectionTableSubTypeValue clear() {
            subType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only a non-zero subType is written. A negative value assigned directly would take
            // ten bytes as int32 and would not be accepted into subType on reading.
            if (subType != 0) {
                output.writeInt32(1, subType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (subType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, subType);
            }
            return size;
        }

        @Override
        public CollectionTableSubTypeValue mergeFrom(
                CodedInputByteBufferNano input)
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
                        // The position is saved before the value is read so that storeUnknownField
                        // can re-read the whole varint after the rewind. Skipping the rewind would
                        // store the tag without its payload.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Only 0 through 4 are taken into subType. Any other number leaves subType
                        // at whatever it held before, and the raw value is carried in
                        // unknownFieldData so a later writeTo emits it again.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                subType = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public static CollectionTableSubTypeValue parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CollectionTableSubTypeValue(), data);
        }

        public static CollectionTableSubTypeValue parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CollectionTableSubTypeValue().mergeFrom(input);
        }
    }
    /**
     * Response message with one unsigned 64-bit field. The field is omitted from the encoding when
     * it is 0, so an absent convId parses as 0.
     */
    public static final class GetJournalConvIdRsp extends
            ExtendableMessageNano<GetJournalConvIdRsp> {
        private static volatile GetJournalConvIdRsp[] _emptyArray;
        public static GetJournalConvIdRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetJournalConvIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long convId;

        public GetJournalConvIdRsp() {
            clear();
        }

        public GetJournalConvIdRsp clear() {
            convId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (convId != 0L) {
                output.writeUInt64(1, convId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (convId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(1, convId);
            }
            return size;
        }

        @Override
        public GetJournalConvIdRsp mergeFrom(
                CodedInputByteBufferNano input)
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
                        convId = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static GetJournalConvIdRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new GetJournalConvIdRsp(), data);
        }

        public static GetJournalConvIdRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetJournalConvIdRsp().mergeFrom(input);
        }
    }
    /**
     * Request message with an unsigned 64-bit vid (field 1) and a string templateId (field 2).
     * Each is skipped when it holds its default.
     */
    public static final class GetJournalConvIdReq extends
            ExtendableMessageNano<GetJournalConvIdReq> {
        private static volatile GetJournalConvIdReq[] _emptyArray;
        public static GetJournalConvIdReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetJournalConvIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String templateId;
        public long vid;

        /**
         * clear() sets templateId to "" so the equals checks in writeTo never see null on a new
         * instance.
         */
        public GetJournalConvIdReq() {
            clear();
        }

        public GetJournalConvIdReq clear() {
            vid = 0L;
            templateId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            // templateId must not be null. Both writeTo and computeSerializedSize call equals on
            // it, and a null value throws NullPointerException.
            if (!templateId.equals("")) {
                output.writeString(2, templateId);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (!templateId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, templateId);
            }
            return size;
        }

        @Override
        public GetJournalConvIdReq mergeFrom(
                CodedInputByteBufferNano input)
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
                        vid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        // readString decodes the payload as UTF-8. A repeated field 2 keeps only
                        // the last value.
                        templateId = input.readString();
                        break;
                    }
                }
            }
        }

        public static GetJournalConvIdReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new GetJournalConvIdReq(), data);
        }

        public static GetJournalConvIdReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new GetJournalConvIdReq().mergeFrom(input);
        }
    }
    /**
     * Single-string message, field 1 with wire tag 10. It has the same layout as
     * CheckStatisticUrlReq, so bytes of one parse as the other.
     */
    public static final class CheckStatisticUrlRsp extends
            ExtendableMessageNano<CheckStatisticUrlRsp> {
        private static volatile CheckStatisticUrlRsp[] _emptyArray;
        public static CheckStatisticUrlRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckStatisticUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String url;

        public CheckStatisticUrlRsp() {
            clear();
        }

        public CheckStatisticUrlRsp clear() {
            url = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // url must not be null, because equals is called on it here and in
            // computeSerializedSize. An empty url is omitted from the output.
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            return size;
        }

        @Override
        public CheckStatisticUrlRsp mergeFrom(
                CodedInputByteBufferNano input)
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
                        url = input.readString();
                        break;
                    }
                }
            }
        }

        public static CheckStatisticUrlRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CheckStatisticUrlRsp(), data);
        }

        public static CheckStatisticUrlRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CheckStatisticUrlRsp().mergeFrom(input);
        }
    }
    public static final class CheckStatisticUrlReq extends
            ExtendableMessageNano<CheckStatisticUrlReq> {
        private static volatile CheckStatisticUrlReq[] _emptyArray;
        public static CheckStatisticUrlReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckStatisticUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String url;

        public CheckStatisticUrlReq() {
            clear();
        }

        public CheckStatisticUrlReq clear() {
            url = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // url must not be null, because equals is called on it here and in
            // computeSerializedSize. An empty url is omitted from the output.
            if (!url.equals("")) {
                output.writeString(1, url);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, url);
            }
            return size;
        }

        @Override
        public CheckStatisticUrlReq mergeFrom(
                CodedInputByteBufferNano input)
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
                        url = input.readString();
                        break;
                    }
                }
            }
        }

        public static CheckStatisticUrlReq parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CheckStatisticUrlReq(), data);
        }

        public static CheckStatisticUrlReq parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CheckStatisticUrlReq().mergeFrom(input);
        }
    }
    /**
     * Response message with two byte fields, docId (field 1) and docUrl (field 2). Either one is
     * omitted when empty.
     */
    public static final class CheckCreateDocRsp extends
            ExtendableMessageNano<CheckCreateDocRsp> {
        private static volatile CheckCreateDocRsp[] _emptyArray;
        public static CheckCreateDocRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckCreateDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] docId;
        public byte[] docUrl;

        public CheckCreateDocRsp() {
            clear();
        }

        public CheckCreateDocRsp clear() {
            // Both fields point at the same zero-length array. It has no elements to change, so
            // sharing it cannot carry a write from one field to the other.
            docUrl = docId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docId);
            }
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(1, docId);
            }
            if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, docUrl);
            }
            return size;
        }

        @Override
        public CheckCreateDocRsp mergeFrom(
                CodedInputByteBufferNano input)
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
                        docId = input.readBytes();
                        break;
                    }
                    case 18: {
                        docUrl = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CheckCreateDocRsp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new CheckCreateDocRsp(), data);
        }

        public static CheckCreateDocRsp parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new CheckCreateDocRsp().mergeFrom(input);
        }
    }

    // Nested protobuf message classes for document check, list update and
    // edit/comment/doc info records.

  /**
   * Request with two byte fields, each written only when non-empty.
   */
  final class CheckCreateDocReq extends
      ExtendableMessageNano<CheckCreateDocReq> {
    public byte[] tplDocId;
    public byte[] templateId;

    public CheckCreateDocReq() {
      clear();
    }

    /**
     * Returns one shared zero-length array, created on first use under the library's lock. clear()
     * of UpdateListRsp uses the array from UpdateListItem as the default for items.
     */
    public static CheckCreateDocReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckCreateDocReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Volatile so a thread that reads a non-null value also sees the fully built array, as
     * double-checked locking requires.
     */
    private static volatile CheckCreateDocReq[] _emptyArray;

    public CheckCreateDocReq clear() {
      tplDocId = WireFormatNano.EMPTY_BYTES;
      templateId = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      // A cached size of -1 marks the size as not yet computed, so a cleared message is never
      // sized from stale data.
      cachedSize = -1;
      return this;
    }

    /**
     * The result must equal exactly what writeTo emits, field for field and condition for
     * condition. A nested message's length prefix is taken from this size.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A zero-length value is left off the wire, so a reader sees the default that clear() sets.
      // The same test guards writeTo.
      if (!Arrays.equals(tplDocId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, tplDocId);
      }
      if (!Arrays.equals(templateId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, templateId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(tplDocId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, tplDocId);
      }
      if (!Arrays.equals(templateId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, templateId);
      }
      // Extensions and unknown fields are written after the known fields. This must match
      // super.computeSerializedSize() above so the size and the bytes agree.
      super.writeTo(output);
    }

    @Override
    public CheckCreateDocReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag() returns 0 at the end of the input, which ends this message.
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number shifted left by 3, plus the wire type. For example, 10 =
          // 1<<3|2 is field 1 length-delimited and 18 = 2<<3|2 is field 2. If a field repeats, the
          // last value read wins.
          case 10: {
            tplDocId = input.readBytes();
            break;
          }
          case 18: {
            templateId = input.readBytes();
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh message, so nothing from an earlier parse carries over.
     */
    public static CheckCreateDocReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckCreateDocReq(), data);
    }

    public static CheckCreateDocReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new CheckCreateDocReq().mergeFrom(input);
    }
  }

  /**
   * Response holding a page of update items plus a flag for whether more follow.
   */
  final class UpdateListRsp extends
      ExtendableMessageNano<UpdateListRsp> {
    public UpdateListItem[] items;
    public boolean hasMore;

    public UpdateListRsp() {
      clear();
    }

    public static UpdateListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateListRsp[] _emptyArray;

    public UpdateListRsp clear() {
      items = UpdateListItem.emptyArray();
      hasMore = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A null slot in items is skipped both here and in writeTo, so the two stay in step. A list
      // holding nulls serializes as if they were absent.
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          UpdateListItem element = items[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      // Only true is written; false is the default and is left off the wire.
      if (hasMore != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, hasMore);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          UpdateListItem element = items[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (hasMore != false) {
        output.writeBool(2, hasMore);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateListRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unrecognised tags are kept as unknown field data and written back out by
          // super.writeTo. When the library refuses the tag (an end-group tag), parsing stops and
          // keeps what was read so far.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Counts how many tag-10 records follow back to back without consuming them, so the
            // array grows once per run instead of once per item.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = items == null ? 0 : items.length;
            // Parsed items are appended after the existing ones, never replacing them. For
            // example, 2 existing items plus a run of 3 gives an array of 5, with the old 2 copied
            // to slots 0 and 1.
            UpdateListItem[] newArray = new UpdateListItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(items, 0, newArray, 0, i);
            }
            // Every item but the last is followed by its own tag-10 tag, which readTag() consumes
            // here. The counting step guaranteed that tag is present.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UpdateListItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last item is read outside the loop so the tag after it stays unread. The outer
            // loop then reads and dispatches that tag.
            newArray[i] = new UpdateListItem();
            input.readMessage(newArray[i]);
            items = newArray;
            break;
          }
          case 16: {
            hasMore = input.readBool();
            break;
          }
        }
      }
    }

    public static UpdateListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateListRsp(), data);
    }

    public static UpdateListRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateListRsp().mergeFrom(input);
    }
  }

  /**
   * One update record. Its nested info messages stay null unless present on the wire, and a null
   * one is simply not written.
   */
  final class UpdateListItem extends
      ExtendableMessageNano<UpdateListItem> {
    /**
     * The uint64 fields are held in a signed long. Values of 2^63 and above show up as negative,
     * yet they are still written because the test is != 0.
     */
    public long seqid;
    public byte[] docId;
    public long vid;
    /**
     * A uint32 held in an int. Values of 2^31 and above read back as negative ints.
     */
    public int type;
    public UpdateDocInfo docInfo;
    public UpdateUserInfo userInfo;
    public UpdateEditInfo editInfo;
    public UpdateCommentInfo commentInfo;
    public long itemId;
    public long updateTime;

    public UpdateListItem() {
      clear();
    }

    public static UpdateListItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateListItem[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateListItem[] _emptyArray;

    /**
     * Nested messages reset to null, not to empty instances, so callers must null-check docInfo,
     * userInfo, editInfo and commentInfo.
     */
    public UpdateListItem clear() {
      seqid = 0L;
      docId = WireFormatNano.EMPTY_BYTES;
      vid = 0L;
      type = 0;
      docInfo = null;
      userInfo = null;
      editInfo = null;
      commentInfo = null;
      itemId = 0L;
      updateTime = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (seqid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, seqid);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, docId);
      }
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, vid);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, type);
      }
      if (docInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, docInfo);
      }
      if (userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, userInfo);
      }
      if (editInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, editInfo);
      }
      if (commentInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, commentInfo);
      }
      if (itemId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(9, itemId);
      }
      if (updateTime != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10, updateTime);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (seqid != 0L) {
        output.writeUInt64(1, seqid);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, docId);
      }
      if (vid != 0L) {
        output.writeUInt64(3, vid);
      }
      if (type != 0) {
        output.writeUInt32(4, type);
      }
      if (docInfo != null) {
        output.writeMessage(5, docInfo);
      }
      if (userInfo != null) {
        output.writeMessage(6, userInfo);
      }
      if (editInfo != null) {
        output.writeMessage(7, editInfo);
      }
      if (commentInfo != null) {
        output.writeMessage(8, commentInfo);
      }
      if (itemId != 0L) {
        output.writeUInt64(9, itemId);
      }
      if (updateTime != 0L) {
        output.writeUInt64(10, updateTime);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateListItem mergeFrom(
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
          // Tag 8 is field 1 as a varint (1<<3|0). Tags 24, 32, 72 and 80 are fields 3, 4, 9 and
          // 10 the same way.
          case 8: {
            seqid = input.readUInt64();
            break;
          }
          case 18: {
            docId = input.readBytes();
            break;
          }
          case 24: {
            vid = input.readUInt64();
            break;
          }
          case 32: {
            type = input.readUInt32();
            break;
          }
          // Tags 42, 50, 58 and 66 are fields 5 to 8 as length-delimited messages (for example
          // 5<<3|2 = 42).
          case 42: {
            // A nested message that arrives more than once is merged into the same instance rather
            // than replaced, so later fields overwrite earlier ones and fields missing from the
            // later copy are kept.
            if (docInfo == null) {
              docInfo = new UpdateDocInfo();
            }
            input.readMessage(docInfo);
            break;
          }
          case 50: {
            if (userInfo == null) {
              userInfo = new UpdateUserInfo();
            }
            input.readMessage(userInfo);
            break;
          }
          case 58: {
            if (editInfo == null) {
              editInfo = new UpdateEditInfo();
            }
            input.readMessage(editInfo);
            break;
          }
          case 66: {
            if (commentInfo == null) {
              commentInfo = new UpdateCommentInfo();
            }
            input.readMessage(commentInfo);
            break;
          }
          case 72: {
            itemId = input.readUInt64();
            break;
          }
          case 80: {
            updateTime = input.readUInt64();
            break;
          }
        }
      }
    }

    public static UpdateListItem parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateListItem(), data);
    }

    public static UpdateListItem parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateListItem().mergeFrom(input);
    }
  }

  /**
   * Comment record. desc and refName are raw bytes, left to the caller to decode.
   */
  final class UpdateCommentInfo extends
      ExtendableMessageNano<UpdateCommentInfo> {
    public long commentId;
    public long groupId;
    public byte[] desc;
    public byte[] refName;

    public UpdateCommentInfo() {
      clear();
    }

    public static UpdateCommentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateCommentInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateCommentInfo[] _emptyArray;

    public UpdateCommentInfo clear() {
      commentId = 0L;
      groupId = 0L;
      desc = WireFormatNano.EMPTY_BYTES;
      refName = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (commentId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, commentId);
      }
      if (groupId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, groupId);
      }
      if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, desc);
      }
      if (!Arrays.equals(refName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, refName);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (commentId != 0L) {
        output.writeUInt64(1, commentId);
      }
      if (groupId != 0L) {
        output.writeUInt64(2, groupId);
      }
      if (!Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, desc);
      }
      if (!Arrays.equals(refName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, refName);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateCommentInfo mergeFrom(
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
          // Tags 8 and 16 are varint fields 1 and 2. Tags 26 and 34 are byte fields 3 and 4.
          case 8: {
            commentId = input.readUInt64();
            break;
          }
          case 16: {
            groupId = input.readUInt64();
            break;
          }
          case 26: {
            desc = input.readBytes();
            break;
          }
          case 34: {
            refName = input.readBytes();
            break;
          }
        }
      }
    }

    public static UpdateCommentInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateCommentInfo(), data);
    }

    public static UpdateCommentInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateCommentInfo().mergeFrom(input);
    }
  }

  /**
   * Edit record with a version, a revision range and a byte payload. Each of the four fields is
   * written only when non-default.
   */
  final class UpdateEditInfo extends
      ExtendableMessageNano<UpdateEditInfo> {
    public long version;
    public long beginRev;
    public long endRev;
    public byte[] diff;

    public UpdateEditInfo() {
      clear();
    }

    public static UpdateEditInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateEditInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateEditInfo[] _emptyArray;

    public UpdateEditInfo clear() {
      version = 0L;
      beginRev = 0L;
      endRev = 0L;
      diff = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (version != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, version);
      }
      if (beginRev != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, beginRev);
      }
      if (endRev != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(3, endRev);
      }
      if (!Arrays.equals(diff, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, diff);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (version != 0L) {
        output.writeUInt64(1, version);
      }
      if (beginRev != 0L) {
        output.writeUInt64(2, beginRev);
      }
      if (endRev != 0L) {
        output.writeUInt64(3, endRev);
      }
      if (!Arrays.equals(diff, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, diff);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateEditInfo mergeFrom(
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
          // Tags 8, 16 and 24 are varint fields 1 to 3. Tag 34 is byte field 4.
          case 8: {
            version = input.readUInt64();
            break;
          }
          case 16: {
            beginRev = input.readUInt64();
            break;
          }
          case 24: {
            endRev = input.readUInt64();
            break;
          }
          case 34: {
            diff = input.readBytes();
            break;
          }
        }
      }
    }

    public static UpdateEditInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateEditInfo(), data);
    }

    public static UpdateEditInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateEditInfo().mergeFrom(input);
    }
  }

  /**
   * Document details. fileType is a uint32 and the other two fields are raw bytes.
   */
  final class UpdateDocInfo extends
      ExtendableMessageNano<UpdateDocInfo> {
    public byte[] title;
    public int fileType;
    public byte[] docUrl;

    public UpdateDocInfo() {
      clear();
    }

    public static UpdateDocInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpdateDocInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    private static volatile UpdateDocInfo[] _emptyArray;

    public UpdateDocInfo clear() {
      title = WireFormatNano.EMPTY_BYTES;
      fileType = 0;
      docUrl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, title);
      }
      if (fileType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, fileType);
      }
      if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, docUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, title);
      }
      if (fileType != 0) {
        output.writeUInt32(2, fileType);
      }
      if (!Arrays.equals(docUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, docUrl);
      }
      super.writeTo(output);
    }

    @Override
    public UpdateDocInfo mergeFrom(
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
          // Tag 10 is byte field 1, tag 16 is varint field 2 and tag 26 is byte field 3.
          case 10: {
            title = input.readBytes();
            break;
          }
          case 16: {
            fileType = input.readUInt32();
            break;
          }
          case 26: {
            docUrl = input.readBytes();
            break;
          }
        }
      }
    }

    public static UpdateDocInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateDocInfo(), data);
    }

    public static UpdateDocInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UpdateDocInfo().mergeFrom(input);
    }
  }

    /**
     * Each message here encodes its fields with tag = (field number << 3) | wire type. Wire type 0 is
     * a varint and 2 is length-delimited, so tag 8 is field 1 as a varint and tag 26 is field 3 as
     * bytes.
     */

    /**
     * Fields 1 to 3 are all length-delimited. A zero-length array counts as absent and is never
     * written.
     */
    public static final class UpdateUserInfo extends ExtendableMessageNano<UpdateUserInfo> {
        private static volatile UpdateUserInfo[] _emptyArray;
        public byte[] avatar;
        public byte[] corpName;
        public byte[] name;

        /**
         * This uses double-checked lazy initialisation. The volatile field lets a thread that
         * skips the lock see the array another thread published, and every call after the first
         * returns that same array.
         */
        public static UpdateUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateUserInfo() {
            clear();
        }

        /**
         * The constructor calls this, so a new instance starts at defaults. Dropping
         * unknownFieldData stops a reused message from re-emitting fields it parsed earlier. A
         * cachedSize of -1 forces the next size request to recompute.
         */
        public UpdateUserInfo clear() {
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.name = empty;
            this.avatar = empty;
            this.corpName = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // The size must skip exactly the fields that writeTo skips, in the same way. An
            // enclosing message writes this size as a length prefix, so any mismatch corrupts the
            // bytes that follow.
            int size = super.computeSerializedSize();
            byte[] name = this.name;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(name, empty)) {
                // Example: a 5-byte name costs 7 bytes: 1 tag byte, 1 length byte and 5 data
                // bytes.
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.name);
            }
            if (!Arrays.equals(this.avatar, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.avatar);
            }
            return !Arrays.equals(this.corpName, empty) ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.corpName) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] name = this.name;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(name, empty)) {
                output.writeBytes(1, this.name);
            }
            if (!Arrays.equals(this.avatar, empty)) {
                output.writeBytes(2, this.avatar);
            }
            if (!Arrays.equals(this.corpName, empty)) {
                output.writeBytes(3, this.corpName);
            }
            // Unknown fields kept from parsing are written last, after the known fields in
            // ascending field-number order.
            super.writeTo(output);
        }

        public static UpdateUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateUserInfo(), data);
        }

        public static UpdateUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdateUserInfo().mergeFrom(input);
        }

        /**
         * Fields absent from the input keep whatever value this object already holds. If a field
         * occurs more than once, the later occurrence replaces the earlier one. parseFrom starts
         * from a freshly cleared instance.
         */
        @Override
        public UpdateUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 marks the end of the input.
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            // storeUnknownField returns false on an end-group tag, which ends this
                            // message.
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.corpName = input.readBytes();
                        }
                    } else {
                        this.avatar = input.readBytes();
                    }
                } else {
                    this.name = input.readBytes();
                }
            }
        }
    }

    /**
     * Tags accepted: 8 for func, 16 for seqid, 24 for limit, 32 for dir and 40 for vid, all
     * varints. A field equal to 0 is never written, so 0 and absent read back the same.
     */
    public static final class UpdateListReq extends ExtendableMessageNano<UpdateListReq> {
        private static volatile UpdateListReq[] _emptyArray;
        public int dir;
        public int func;
        public long limit;
        public long seqid;
        public long vid;

        public static UpdateListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateListReq() {
            clear();
        }

        public UpdateListReq clear() {
            this.func = 0;
            this.seqid = 0;
            this.limit = 0;
            this.dir = 0;
            this.vid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int func = this.func;
            // A negative int32 is sign-extended to a 10-byte varint. For example, func = -1 costs
            // 11 bytes including its tag.
            if (func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            long seqid = this.seqid;
            if (seqid != 0) {
                // seqid, limit and vid are unsigned 64-bit values held in a long. Values above
                // Long.MAX_VALUE look negative in Java, but they are still non-zero, so they are
                // written and take 10 varint bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(2, seqid);
            }
            long limit = this.limit;
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, limit);
            }
            int dir = this.dir;
            if (dir != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, dir);
            }
            long vid = this.vid;
            return vid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(5, vid) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int func = this.func;
            if (func != 0) {
                output.writeInt32(1, func);
            }
            long seqid = this.seqid;
            if (seqid != 0) {
                output.writeUInt64(2, seqid);
            }
            long limit = this.limit;
            if (limit != 0) {
                output.writeUInt64(3, limit);
            }
            int dir = this.dir;
            if (dir != 0) {
                output.writeInt32(4, dir);
            }
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(5, vid);
            }
            super.writeTo(output);
        }

        public static UpdateListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateListReq(), data);
        }

        public static UpdateListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdateListReq().mergeFrom(input);
        }

        @Override
        public UpdateListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (!super.storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.vid = input.readUInt64();
                                    }
                                } else {
                                    // Unknown enum values are kept as unknown fields
                                    int value = input.getPosition();
                                    int temp = input.readInt32();
                                    // Only 0 and 1 are accepted for dir. Any other number leaves
                                    // dir at its previous value.
                                    if (temp == 0 || temp == 1) {
                                        this.dir = temp;
                                    } else {
                                        // The rewind moves back to the start of the value just
                                        // read, so storeUnknownField captures the whole varint.
                                        // Without it, the unknown-field handling would start from
                                        // the wrong position and misread the rest of the stream.
                                        input.rewindToPosition(value);
                                        storeUnknownField(input, tag);
                                    }
                                }
                            } else {
                                this.limit = input.readUInt64();
                            }
                        } else {
                            this.seqid = input.readUInt64();
                        }
                    } else {
                        // Unknown enum values are kept as unknown fields
                        int value2 = input.getPosition();
                        int temp2 = input.readInt32();
                        // func accepts only 0, which is also its default. A parsed func is
                        // therefore always 0, and any other value survives only as an unknown
                        // field that writeTo emits again.
                        if (temp2 == 0) {
                            this.func = temp2;
                        } else {
                            input.rewindToPosition(value2);
                            storeUnknownField(input, tag);
                        }
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * Both fields are length-delimited: tag 10 is docInitiatorUrl and tag 18 is docRecipientUrl.
     * An empty array is omitted on write.
     */
    public static final class DocGetMeetingShareInfoRsp extends ExtendableMessageNano<DocGetMeetingShareInfoRsp> {
        private static volatile DocGetMeetingShareInfoRsp[] _emptyArray;
        public byte[] docInitiatorUrl;
        public byte[] docRecipientUrl;

        public static DocGetMeetingShareInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocGetMeetingShareInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocGetMeetingShareInfoRsp() {
            clear();
        }

        public DocGetMeetingShareInfoRsp clear() {
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.docRecipientUrl = empty;
            this.docInitiatorUrl = empty;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            byte[] docInitiatorUrl = this.docInitiatorUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docInitiatorUrl, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.docInitiatorUrl);
            }
            // The checks here must match the ones in writeTo for the length prefix to agree with
            // the bytes written.
            return !Arrays.equals(this.docRecipientUrl, empty) ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.docRecipientUrl) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            byte[] docInitiatorUrl = this.docInitiatorUrl;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(docInitiatorUrl, empty)) {
                output.writeBytes(1, this.docInitiatorUrl);
            }
            if (!Arrays.equals(this.docRecipientUrl, empty)) {
                output.writeBytes(2, this.docRecipientUrl);
            }
            super.writeTo(output);
        }

        public static DocGetMeetingShareInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocGetMeetingShareInfoRsp(), data);
        }

        public static DocGetMeetingShareInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocGetMeetingShareInfoRsp().mergeFrom(input);
        }

        @Override
        public DocGetMeetingShareInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.docRecipientUrl = input.readBytes();
                    }
                } else {
                    this.docInitiatorUrl = input.readBytes();
                }
            }
        }
    }

    /**
     * corpId is field 1 and vid is field 2, both unsigned 64-bit. meetingId and docId are bytes
     * fields 3 and 4. auth is field 5, an unsigned 32-bit value held in an int.
     */
    public static final class DocGetMeetingShareInfoReq extends ExtendableMessageNano<DocGetMeetingShareInfoReq> {
        private static volatile DocGetMeetingShareInfoReq[] _emptyArray;
        public int auth;
        public long corpId;
        public byte[] docId;
        public byte[] meetingId;
        public long vid;

        public static DocGetMeetingShareInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocGetMeetingShareInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocGetMeetingShareInfoReq() {
            clear();
        }

        public DocGetMeetingShareInfoReq clear() {
            this.corpId = 0;
            this.vid = 0;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            this.meetingId = empty;
            this.docId = empty;
            this.auth = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long corpId = this.corpId;
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
            }
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
            }
            byte[] meetingId = this.meetingId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(meetingId, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.meetingId);
            }
            if (!Arrays.equals(this.docId, empty)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.docId);
            }
            int auth = this.auth;
            // auth values of 2^31 and above read back as negative ints. They are still encoded as
            // unsigned, taking 5 varint bytes plus the tag.
            return auth != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(5, auth) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long corpId = this.corpId;
            if (corpId != 0) {
                output.writeUInt64(1, corpId);
            }
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(2, vid);
            }
            byte[] meetingId = this.meetingId;
            byte[] empty = WireFormatNano.EMPTY_BYTES;
            if (!Arrays.equals(meetingId, empty)) {
                output.writeBytes(3, this.meetingId);
            }
            if (!Arrays.equals(this.docId, empty)) {
                output.writeBytes(4, this.docId);
            }
            int auth = this.auth;
            if (auth != 0) {
                output.writeUInt32(5, auth);
            }
            super.writeTo(output);
        }

        public static DocGetMeetingShareInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocGetMeetingShareInfoReq(), data);
        }

        public static DocGetMeetingShareInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocGetMeetingShareInfoReq().mergeFrom(input);
        }

        @Override
        public DocGetMeetingShareInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 40) {
                                        if (!super.storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // readUInt32 returns the raw 32 bits, so a large unsigned
                                        // auth becomes a negative int rather than failing.
                                        this.auth = input.readUInt32();
                                    }
                                } else {
                                    this.docId = input.readBytes();
                                }
                            } else {
                                this.meetingId = input.readBytes();
                            }
                        } else {
                            this.vid = input.readUInt64();
                        }
                    } else {
                        this.corpId = input.readUInt64();
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * The bool fields are written only when true, so false and absent are identical on the wire.
     * fillCommentType is written only when non-zero.
     */
    public static final class GetFormInfoRsp extends ExtendableMessageNano<GetFormInfoRsp> {
        private static volatile GetFormInfoRsp[] _emptyArray;
        public byte[] baseFormId;
        public boolean canAnonymous;
        public int fillCommentType;
        public boolean hasFillAuth;
        public boolean isManager;

        public static GetFormInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFormInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFormInfoRsp() {
            clear();
        }

        public GetFormInfoRsp clear() {
            this.baseFormId = WireFormatNano.EMPTY_BYTES;
            this.isManager = false;
            this.hasFillAuth = false;
            this.fillCommentType = 0;
            this.canAnonymous = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.baseFormId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.baseFormId);
            }
            boolean isManager = this.isManager;
            if (isManager) {
                // A bool that is present costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(2, isManager);
            }
            boolean hasFillAuth = this.hasFillAuth;
            if (hasFillAuth) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, hasFillAuth);
            }
            int fillCommentType = this.fillCommentType;
            if (fillCommentType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, fillCommentType);
            }
            boolean canAnonymous = this.canAnonymous;
            return canAnonymous ? size + CodedOutputByteBufferNano.computeBoolSize(5, canAnonymous) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.baseFormId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.baseFormId);
            }
            boolean isManager = this.isManager;
            if (isManager) {
                output.writeBool(2, isManager);
            }
            boolean hasFillAuth = this.hasFillAuth;
            if (hasFillAuth) {
                output.writeBool(3, hasFillAuth);
            }
            int fillCommentType = this.fillCommentType;
            if (fillCommentType != 0) {
                output.writeInt32(4, fillCommentType);
            }
            boolean canAnonymous = this.canAnonymous;
            if (canAnonymous) {
                output.writeBool(5, canAnonymous);
            }
            super.writeTo(output);
        }

        public static GetFormInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFormInfoRsp(), data);
        }

        public static GetFormInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFormInfoRsp().mergeFrom(input);
        }

        @Override
        public GetFormInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (!super.storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.canAnonymous = input.readBool();
                                    }
                                } else {
                                    // Unknown enum values are kept as unknown fields
                                    int value = input.getPosition();
                                    int temp = input.readInt32();
                                    // Only 0 and 1 are accepted for fillCommentType. Any other
                                    // number leaves the field unchanged and is kept as an unknown
                                    // field for re-serialisation.
                                    if (temp == 0 || temp == 1) {
                                        this.fillCommentType = temp;
                                    } else {
                                        // Rewinding to the saved position lets storeUnknownField
                                        // re-read the value it needs, keeping the stream aligned.
                                        input.rewindToPosition(value);
                                        storeUnknownField(input, tag);
                                    }
                                }
                            } else {
                                this.hasFillAuth = input.readBool();
                            }
                        } else {
                            this.isManager = input.readBool();
                        }
                    } else {
                        this.baseFormId = input.readBytes();
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * In this message vid is field 1 and corpId is field 2, the reverse of
     * DocGetMeetingShareInfoReq. Copying between the two must go by field name, not by field
     * number or tag.
     */
    public static final class GetFormInfoReq extends ExtendableMessageNano<GetFormInfoReq> {
        private static volatile GetFormInfoReq[] _emptyArray;
        public long corpId;
        public byte[] formId;
        public long vid;

        public static GetFormInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetFormInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetFormInfoReq() {
            clear();
        }

        public GetFormInfoReq clear() {
            this.vid = 0;
            this.corpId = 0;
            this.formId = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long vid = this.vid;
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, corpId);
            }
            // formId costs nothing when empty. Otherwise it costs 1 tag byte, its length varint
            // and its data; for example, 10 bytes of data gives 12 bytes in total.
            return !Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(3, this.formId) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long vid = this.vid;
            if (vid != 0) {
                output.writeUInt64(1, vid);
            }
            long corpId = this.corpId;
            if (corpId != 0) {
                output.writeUInt64(2, corpId);
            }
            if (!Arrays.equals(this.formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.formId);
            }
            super.writeTo(output);
        }

        public static GetFormInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetFormInfoReq(), data);
        }

        public static GetFormInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetFormInfoReq().mergeFrom(input);
        }

        @Override
        public GetFormInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags accepted: 8 for vid, 16 for corpId and 26 for formId. Anything else is
                // stored as an unknown field and written back unchanged.
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 26) {
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.formId = input.readBytes();
                            }
                        } else {
                            this.corpId = input.readUInt64();
                        }
                    } else {
                        this.vid = input.readUInt64();
                    }
                } else {
                    return this;
                }
            }
        }
    }

    // Nested protobuf message types for timeline mode, approve and apply-permission
    // requests and responses.

    /**
     * A single enum field numbered 1, which defaults to 1. The default is never written, so mode 1
     * encodes to zero bytes and mode 2 to two bytes (0x08, 0x02). Decoding empty input gives mode
     * 1.
     */
    final class TimelineModeRsp extends ExtendableMessageNano<TimelineModeRsp> {
        private static volatile TimelineModeRsp[] _emptyArray;
        public int timelineMode;

        public TimelineModeRsp() {
            clear();
        }

        /**
         * A shared zero-length array is created once under the library lock. The field is volatile
         * so other threads see the finished array. The second check stops two racing threads from
         * both creating one.
         */
        public static TimelineModeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimelineModeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TimelineModeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimelineModeRsp(), data);
        }

        /**
         * The defaults here must match the != checks in computeSerializedSize and writeTo, or a
         * default would be written. A cachedSize of -1 means the size has not been computed since
         * the last change.
         */
        public TimelineModeRsp clear() {
            timelineMode = 1;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (timelineMode != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, timelineMode);
            }
            return size;
        }

        public TimelineModeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input. A tag is the field number shifted left
                // three bits, OR the wire type, so 8 is field 1 as a varint.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Values outside the known enum range are kept as unknown fields
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 1 && value != 2) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    } else {
                        timelineMode = value;
                    }
                }
            }
        }

        /**
         * Known fields go out in field-number order. Unknown fields kept during decoding are
         * written last by super.writeTo, so they survive a round trip.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timelineMode != 1) {
                output.writeInt32(1, this.timelineMode);
            }
            super.writeTo(output);
        }

        public static TimelineModeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimelineModeRsp().mergeFrom(input);
        }
    }

    /**
     * func and timelineMode accept only 1 or 2 when decoding and default to 1. vid and corpid are
     * uint64 on the wire and held in a long, so values above Long.MAX_VALUE read back as negative.
     */
    public static final class TimelineModeReq extends ExtendableMessageNano<TimelineModeReq> {
        private static volatile TimelineModeReq[] _emptyArray;
        public long corpid;
        public int func;
        public int timelineMode;
        public long vid;

        public TimelineModeReq() {
            clear();
        }

        public static TimelineModeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimelineModeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TimelineModeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimelineModeReq(), data);
        }

        public TimelineModeReq clear() {
            func = 1;
            vid = 0;
            corpid = 0;
            timelineMode = 1;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each condition must mirror writeTo. If they differ, a length prefix written by an
         * enclosing message disagrees with the bytes that follow.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.func);
            }
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.vid);
            }
            if (this.corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.corpid);
            }
            if (this.timelineMode != 1) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.timelineMode);
            }
            return size;
        }

        public TimelineModeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Saving the position lets an out-of-range value be rewound and kept byte for
                    // byte as an unknown field. It is not dropped, and func keeps its earlier
                    // value.
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 1 && value != 2) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    } else {
                        this.func = value;
                    }
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint, 24 is field 3 and 32 is field 4.
                    this.vid = input.readUInt64();
                } else if (tag == 24) {
                    this.corpid = input.readUInt64();
                } else if (tag == 32) {
                    int position = input.getPosition();
                    int value = input.readInt32();
                    if (value != 1 && value != 2) {
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                    } else {
                        this.timelineMode = value;
                    }
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.func != 1) {
                output.writeInt32(1, this.func);
            }
            if (this.vid != 0) {
                output.writeUInt64(2, this.vid);
            }
            if (this.corpid != 0) {
                output.writeUInt64(3, this.corpid);
            }
            if (this.timelineMode != 1) {
                output.writeInt32(4, this.timelineMode);
            }
            super.writeTo(output);
        }

        public static TimelineModeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimelineModeReq().mergeFrom(input);
        }
    }

    /**
     * This message has no fields. Every tag read is kept as an unknown field, and the inherited
     * size and write logic cover only those.
     */
    public static final class ApprovePermissionsRsp extends ExtendableMessageNano<ApprovePermissionsRsp> {
        private static volatile ApprovePermissionsRsp[] _emptyArray;

        public ApprovePermissionsRsp() {
            clear();
        }

        public static ApprovePermissionsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ApprovePermissionsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ApprovePermissionsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApprovePermissionsRsp(), data);
        }

        public ApprovePermissionsRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public ApprovePermissionsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ApprovePermissionsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ApprovePermissionsRsp().mergeFrom(input);
        }
    }

    /**
     * Field 1 is vid, field 2 is docId as bytes, and field 3 is a repeated ApproveItem.
     */
    public static final class ApprovePermissionsReq extends ExtendableMessageNano<ApprovePermissionsReq> {
        private static volatile ApprovePermissionsReq[] _emptyArray;
        public byte[] docId;
        public ApproveItem[] item;
        public long vid;

        /**
         * approveType accepts only 1, 2, 3, 6 or 255 and moveToWikiOperation only 1 or 2 when
         * decoding. Both default to 1 and are then left out of the output.
         */
        public static final class ApproveItem extends ExtendableMessageNano<ApproveItem> {
            private static volatile ApproveItem[] _emptyArray;
            public long applicant;
            public int approveType;
            public int moveToWikiOperation;
            public byte[] taskId;

            public ApproveItem() {
                clear();
            }

            public static ApproveItem[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ApproveItem[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ApproveItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ApproveItem(), data);
            }

            public ApproveItem clear() {
                this.applicant = 0;
                this.taskId = WireFormatNano.EMPTY_BYTES;
                this.approveType = 1;
                this.moveToWikiOperation = 1;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.applicant != 0) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(1, this.applicant);
                }
                // Arrays.equals compares contents, so any zero-length taskId counts as unset and
                // is skipped, not only the shared EMPTY_BYTES instance.
                if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, this.taskId);
                }
                if (this.approveType != 1) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, this.approveType);
                }
                if (this.moveToWikiOperation != 1) {
                    return size + CodedOutputByteBufferNano.computeInt32Size(4, this.moveToWikiOperation);
                }
                return size;
            }

            public ApproveItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        this.applicant = input.readUInt64();
                    } else if (tag == 18) {
                        this.taskId = input.readBytes();
                    } else if (tag == 24) {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // 255 needs two varint bytes, so an approveType of 255 costs three bytes
                        // including the tag. Any other value outside the list is kept as an
                        // unknown field, and approveType is left unchanged.
                        if (value != 1 && value != 2 && value != 3 && value != 6 && value != 255) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            this.approveType = value;
                        }
                    } else if (tag == 32) {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            this.moveToWikiOperation = value;
                        }
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.applicant != 0) {
                    output.writeUInt64(1, this.applicant);
                }
                if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, this.taskId);
                }
                if (this.approveType != 1) {
                    output.writeInt32(3, this.approveType);
                }
                if (this.moveToWikiOperation != 1) {
                    output.writeInt32(4, this.moveToWikiOperation);
                }
                super.writeTo(output);
            }

            public static ApproveItem parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ApproveItem().mergeFrom(input);
            }
        }

        public ApprovePermissionsReq() {
            clear();
        }

        public static ApprovePermissionsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ApprovePermissionsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ApprovePermissionsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApprovePermissionsReq(), data);
        }

        public ApprovePermissionsReq clear() {
            vid = 0;
            docId = WireFormatNano.EMPTY_BYTES;
            item = ApproveItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docId);
            }
            // Null entries are skipped here and in writeTo alike. They disappear on the wire, and
            // a decoded array never holds null.
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    ApproveItem element = this.item[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        public ApprovePermissionsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is vid as a varint, 18 is docId length-delimited and 26 is an ApproveItem
                // length-delimited.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // Append the packed run of repeated messages to the existing array
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            // arrayLength counts this element plus the tag-26 entries that
                            // directly follow it. The array grows by that many, so 2 existing
                            // items and a run of 3 give 5.
                            int i = this.item == null ? 0 : this.item.length;
                            ApproveItem[] newArray = new ApproveItem[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.item, 0, newArray, 0, i);
                            }
                            // readTag between elements consumes the tag of the next element in the
                            // run. The last element is read after the loop without reading a tag,
                            // so the outer loop's readTag picks up whatever field follows. Calling
                            // mergeFrom again appends to item rather than replacing it.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new ApproveItem();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new ApproveItem();
                            input.readMessage(newArray[i]);
                            this.item = newArray;
                        }
                    } else {
                        this.docId = input.readBytes();
                    }
                } else {
                    this.vid = input.readUInt64();
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docId);
            }
            if (this.item != null && this.item.length > 0) {
                for (int i = 0; i < this.item.length; i++) {
                    ApproveItem element = this.item[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ApprovePermissionsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ApprovePermissionsReq().mergeFrom(input);
        }
    }

    /**
     * item is a repeated field numbered 1 and transferItem an optional message numbered 2. A null
     * transferItem means the field is absent.
     */
    public static final class GetApplyPermissionsRsp extends ExtendableMessageNano<GetApplyPermissionsRsp> {
        private static volatile GetApplyPermissionsRsp[] _emptyArray;
        public ApplyPermissionItem[] item;
        public ApplyPermissionItem transferItem;

        public GetApplyPermissionsRsp() {
            clear();
        }

        public static GetApplyPermissionsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetApplyPermissionsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetApplyPermissionsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetApplyPermissionsRsp(), data);
        }

        public GetApplyPermissionsRsp clear() {
            item = ApplyPermissionItem.emptyArray();
            transferItem = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (item != null && item.length > 0) {
                int i = 0;
                while (i < item.length) {
                    ApplyPermissionItem element = item[i];
                    if (element != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            // transferItem is counted and written even when all its own fields are defaults. Only
            // null leaves it out.
            if (transferItem != null) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, transferItem);
            }
            return computeSerializedSize;
        }

        public GetApplyPermissionsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 length-delimited (item) and 18 is field 2 (transferItem).
                if (tag != 10) {
                    if (tag != 18) {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing transferItem is merged into, not replaced, so several
                        // field-2 occurrences combine into one object. clear() resets it to null.
                        if (transferItem == null) {
                            transferItem = new ApplyPermissionItem();
                        }
                        input.readMessage(transferItem);
                    }
                } else {
                    // Append the packed run of repeated messages to the existing array
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int length = item == null ? 0 : item.length;
                    ApplyPermissionItem[] newArray = new ApplyPermissionItem[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(item, 0, newArray, 0, length);
                    }
                    // Same run handling as ApprovePermissionsReq. The tag between elements is
                    // consumed here, and the tag after the last one is left for the outer loop. A
                    // run of 1 skips the loop and reads only the final element.
                    for (; length < newArray.length - 1; length++) {
                        newArray[length] = new ApplyPermissionItem();
                        input.readMessage(newArray[length]);
                        input.readTag();
                    }
                    newArray[length] = new ApplyPermissionItem();
                    input.readMessage(newArray[length]);
                    item = newArray;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (item != null && item.length > 0) {
                for (int i = 0; i < item.length; i++) {
                    ApplyPermissionItem element = item[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (transferItem != null) {
                output.writeMessage(2, transferItem);
            }
            super.writeTo(output);
        }

        public static GetApplyPermissionsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetApplyPermissionsRsp().mergeFrom(input);
        }
    }


    /**
     * Each nested class is one message. The field numbers and wire types used in writeTo,
     * computeSerializedSize and mergeFrom must stay in step with each other and with the peer's
     * schema.
     */
    /**
     * Request with six scalar fields. Zero, empty and false values are never sent, so the receiver
     * cannot tell them apart from fields that were left unset.
     */
    final class GetApplyPermissionsReq extends ExtendableMessageNano<WeDocProto.GetApplyPermissionsReq> {
        /**
         * Shared zero-length array, created once and handed out to every caller.
         */
        private static volatile WeDocProto.GetApplyPermissionsReq[] _emptyArray;
        public long vid;
        public byte[] docId;
        public long applyType;
        public byte[] taskId;
        public boolean withTransferItem;
        public boolean withAddMemberItem;

        public static WeDocProto.GetApplyPermissionsReq[] emptyArray() {
            // Double-checked locking. The volatile field makes the array created under the lock
            // visible to threads that take the fast path without locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.GetApplyPermissionsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetApplyPermissionsReq() {
            this.clear();
        }

        /**
         * Resets every field to its default and returns this for chaining. Bytes fields get the
         * shared EMPTY_BYTES rather than null, because writeTo decides whether to send a field by
         * comparing against EMPTY_BYTES.
         */
        public WeDocProto.GetApplyPermissionsReq clear() {
            this.vid = 0L;
            this.docId = WireFormatNano.EMPTY_BYTES;
            this.applyType = 0L;
            this.taskId = WireFormatNano.EMPTY_BYTES;
            this.withTransferItem = false;
            this.withAddMemberItem = false;
            this.unknownFieldData = null;
            // -1 means no serialized size is cached yet.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field number and skips default values. super.writeTo then
         * appends the unknown fields kept from parsing, so they survive a parse-and-write round
         * trip.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }

            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docId);
            }

            if (this.applyType != 0L) {
                output.writeUInt64(3, this.applyType);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.taskId);
            }

            if (this.withTransferItem) {
                output.writeBool(5, this.withTransferItem);
            }

            if (this.withAddMemberItem) {
                output.writeBool(6, this.withAddMemberItem);
            }

            super.writeTo(output);
        }

        /**
         * Must skip exactly the fields that writeTo skips. An enclosing message writes this size
         * as a length prefix, so any mismatch corrupts the stream.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }

            if (!Arrays.equals(this.docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docId);
            }

            if (this.applyType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.applyType);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.taskId);
            }

            if (this.withTransferItem) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.withTransferItem);
            }

            if (this.withAddMemberItem) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.withAddMemberItem);
            }

            return size;
        }

        public WeDocProto.GetApplyPermissionsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                // A tag is the field number shifted left by 3, OR the wire type. 8 is field 1 as a
                // varint (1<<3|0), 18 is field 2 as length-delimited (2<<3|2), and 24 is field 3
                // as a varint.
                int tag = input.readTag();
                switch(tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    case 8:
                        // A repeated tag for a scalar field overwrites the earlier value, so the
                        // last one wins.
                        this.vid = input.readUInt64();
                        break;
                    case 18:
                        this.docId = input.readBytes();
                        break;
                    case 24:
                        this.applyType = input.readUInt64();
                        break;
                    case 34:
                        this.taskId = input.readBytes();
                        break;
                    case 40:
                        this.withTransferItem = input.readBool();
                        break;
                    case 48:
                        this.withAddMemberItem = input.readBool();
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFieldData. The call returns false
                        // only for an end-group tag, which ends this message when it is read as a
                        // nested group.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance. Malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static WeDocProto.GetApplyPermissionsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.GetApplyPermissionsReq(), data);
        }

        /**
         * Reads until tag 0 or an end-group tag. A stream that holds more than this message must
         * be limited by the caller.
         */
        public static WeDocProto.GetApplyPermissionsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.GetApplyPermissionsReq()).mergeFrom(input);
        }
    }

    /**
     * One permission application. It holds the applicant, an optional list of members to add, and
     * target wiki details.
     */
    final class ApplyPermissionItem extends ExtendableMessageNano<WeDocProto.ApplyPermissionItem> {
        private static volatile WeDocProto.ApplyPermissionItem[] _emptyArray;
        public WeDocProto.ApplyPermissionItem.ApplicantInfo applicantInfo;
        public byte[] taskId;
        /**
         * uint64 on the wire is kept in a signed long. Values above Long.MAX_VALUE read back as
         * negative numbers.
         */
        public long applyTime;
        public byte[] applyMessage;
        public long applyType;
        public long taskStatus;
        public boolean invaild;
        public boolean expired;
        /**
         * uint32 on the wire is kept in a signed int. Values above 2^31-1 read back as negative
         * numbers; the same holds for permissionType.
         */
        public int dayLimit;
        /**
         * clear() makes this the shared empty array, so it is not null after construction.
         */
        public WeDocProto.ApplyPermissionItem.ApplicantInfo[] addMembers;
        public int permissionType;
        public byte[] targetWikiName;
        public byte[] targetWikiUrl;

        public static WeDocProto.ApplyPermissionItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.ApplyPermissionItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ApplyPermissionItem() {
            this.clear();
        }

        public WeDocProto.ApplyPermissionItem clear() {
            this.applicantInfo = null;
            this.taskId = WireFormatNano.EMPTY_BYTES;
            this.applyTime = 0L;
            this.applyMessage = WireFormatNano.EMPTY_BYTES;
            this.applyType = 0L;
            this.taskStatus = 0L;
            this.invaild = false;
            this.expired = false;
            this.dayLimit = 0;
            this.addMembers = WeDocProto.ApplyPermissionItem.ApplicantInfo.emptyArray();
            this.permissionType = 0;
            this.targetWikiName = WireFormatNano.EMPTY_BYTES;
            this.targetWikiUrl = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A non-null applicantInfo is sent even when all its fields are default. In that case
            // an empty nested record is written, and the receiver ends up with a non-null
            // instance.
            if (this.applicantInfo != null) {
                output.writeMessage(1, this.applicantInfo);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.taskId);
            }

            if (this.applyTime != 0L) {
                output.writeUInt64(3, this.applyTime);
            }

            if (!Arrays.equals(this.applyMessage, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.applyMessage);
            }

            if (this.applyType != 0L) {
                output.writeUInt64(5, this.applyType);
            }

            if (this.taskStatus != 0L) {
                output.writeUInt64(6, this.taskStatus);
            }

            if (this.invaild) {
                output.writeBool(7, this.invaild);
            }

            if (this.expired) {
                output.writeBool(8, this.expired);
            }

            if (this.dayLimit != 0) {
                output.writeUInt32(9, this.dayLimit);
            }

            int i;
            // Each element goes out as its own field-10 record. Null elements are skipped, so
            // parsing the output can give a shorter array than the one written.
            if (this.addMembers != null && this.addMembers.length > 0) {
                for(i = 0; i < this.addMembers.length; ++i) {
                    WeDocProto.ApplyPermissionItem.ApplicantInfo element = this.addMembers[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }

            if (this.permissionType != 0) {
                output.writeUInt32(11, this.permissionType);
            }

            if (!Arrays.equals(this.targetWikiName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, this.targetWikiName);
            }

            if (!Arrays.equals(this.targetWikiUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(13, this.targetWikiUrl);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same non-null test as writeTo, so the size matches what is written.
            if (this.applicantInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.applicantInfo);
            }

            if (!Arrays.equals(this.taskId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.taskId);
            }

            if (this.applyTime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.applyTime);
            }

            if (!Arrays.equals(this.applyMessage, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.applyMessage);
            }

            if (this.applyType != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.applyType);
            }

            if (this.taskStatus != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.taskStatus);
            }

            if (this.invaild) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.invaild);
            }

            if (this.expired) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.expired);
            }

            if (this.dayLimit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.dayLimit);
            }

            // Skips null elements exactly as writeTo does.
            if (this.addMembers != null && this.addMembers.length > 0) {
                for(int i = 0; i < this.addMembers.length; ++i) {
                    WeDocProto.ApplyPermissionItem.ApplicantInfo element = this.addMembers[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }

            if (this.permissionType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(11, this.permissionType);
            }

            if (!Arrays.equals(this.targetWikiName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, this.targetWikiName);
            }

            if (!Arrays.equals(this.targetWikiUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(13, this.targetWikiUrl);
            }

            return size;
        }

        public WeDocProto.ApplyPermissionItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        // Repeated field-1 records merge into the same ApplicantInfo instance
                        // instead of replacing it. A later record only overwrites the fields it
                        // carries.
                        if (this.applicantInfo == null) {
                            this.applicantInfo = new WeDocProto.ApplyPermissionItem.ApplicantInfo();
                        }

                        input.readMessage(this.applicantInfo);
                        break;
                    case 18:
                        this.taskId = input.readBytes();
                        break;
                    case 24:
                        this.applyTime = input.readUInt64();
                        break;
                    case 34:
                        this.applyMessage = input.readBytes();
                        break;
                    case 40:
                        this.applyType = input.readUInt64();
                        break;
                    case 48:
                        this.taskStatus = input.readUInt64();
                        break;
                    case 56:
                        this.invaild = input.readBool();
                        break;
                    case 64:
                        this.expired = input.readBool();
                        break;
                    case 72:
                        this.dayLimit = input.readUInt32();
                        break;
                    case 82:
                        // Counts the consecutive tag-82 records starting at the one just read,
                        // then restores the read position.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        // New records are appended after any existing ones, so merging two inputs
                        // keeps the members of both.
                        int i = this.addMembers == null ? 0 : this.addMembers.length;
                        WeDocProto.ApplyPermissionItem.ApplicantInfo[] newArray = new WeDocProto.ApplyPermissionItem.ApplicantInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.addMembers, 0, newArray, 0, i);
                        }

                        // Every element except the last is read, then readTag consumes the tag-82
                        // in front of the next record. For example, with 2 existing members and 3
                        // consecutive records the array length is 5. The loop fills indices 2 and
                        // 3, and index 4 is filled below.
                        while(i < newArray.length - 1) {
                            newArray[i] = new WeDocProto.ApplyPermissionItem.ApplicantInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        // The last element is read without consuming the tag that follows it, so
                        // the outer loop's readTag sees the next field.
                        newArray[i] = new WeDocProto.ApplyPermissionItem.ApplicantInfo();
                        input.readMessage(newArray[i]);
                        this.addMembers = newArray;
                        break;
                    case 88:
                        this.permissionType = input.readUInt32();
                        break;
                    case 98:
                        this.targetWikiName = input.readBytes();
                        break;
                    case 106:
                        this.targetWikiUrl = input.readBytes();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static WeDocProto.ApplyPermissionItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.ApplyPermissionItem(), data);
        }

        public static WeDocProto.ApplyPermissionItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.ApplyPermissionItem()).mergeFrom(input);
        }

        /**
         * Nested applicant details. The same type serves for the single applicantInfo and for each
         * addMembers entry.
         */
        public static final class ApplicantInfo extends ExtendableMessageNano<WeDocProto.ApplyPermissionItem.ApplicantInfo> {
            private static volatile WeDocProto.ApplyPermissionItem.ApplicantInfo[] _emptyArray;
            public long applicant;
            public byte[] image;
            public byte[] realName;
            public long corpId;
            public byte[] corpName;

            public static WeDocProto.ApplyPermissionItem.ApplicantInfo[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new WeDocProto.ApplyPermissionItem.ApplicantInfo[0];
                        }
                    }
                }

                return _emptyArray;
            }

            public ApplicantInfo() {
                this.clear();
            }

            /**
             * Bytes fields reset to EMPTY_BYTES so that the comparisons in writeTo leave them
             * unsent.
             */
            public WeDocProto.ApplyPermissionItem.ApplicantInfo clear() {
                this.applicant = 0L;
                this.image = WireFormatNano.EMPTY_BYTES;
                this.realName = WireFormatNano.EMPTY_BYTES;
                this.corpId = 0L;
                this.corpName = WireFormatNano.EMPTY_BYTES;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                return this;
            }

            /**
             * Writes fields 1 to 5 in order, skipping zero and empty values.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.applicant != 0L) {
                    output.writeUInt64(1, this.applicant);
                }

                if (!Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, this.image);
                }

                if (!Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(3, this.realName);
                }

                if (this.corpId != 0L) {
                    output.writeUInt64(4, this.corpId);
                }

                if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(5, this.corpName);
                }

                super.writeTo(output);
            }

            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.applicant != 0L) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(1, this.applicant);
                }

                if (!Arrays.equals(this.image, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, this.image);
                }

                if (!Arrays.equals(this.realName, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(3, this.realName);
                }

                if (this.corpId != 0L) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(4, this.corpId);
                }

                if (!Arrays.equals(this.corpName, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(5, this.corpName);
                }

                return size;
            }

            /**
             * Tags 8 and 32 are varints for fields 1 and 4. Tags 18, 26 and 42 are
             * length-delimited fields 2, 3 and 5.
             */
            public WeDocProto.ApplyPermissionItem.ApplicantInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while(true) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            return this;
                        case 8:
                            this.applicant = input.readUInt64();
                            break;
                        case 18:
                            this.image = input.readBytes();
                            break;
                        case 26:
                            this.realName = input.readBytes();
                            break;
                        case 32:
                            this.corpId = input.readUInt64();
                            break;
                        case 42:
                            this.corpName = input.readBytes();
                            break;
                        default:
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                    }
                }
            }

            public static WeDocProto.ApplyPermissionItem.ApplicantInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new WeDocProto.ApplyPermissionItem.ApplicantInfo(), data);
            }

            public static WeDocProto.ApplyPermissionItem.ApplicantInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
                return (new WeDocProto.ApplyPermissionItem.ApplicantInfo()).mergeFrom(input);
            }
        }
    }

    /**
     * Response with a single bytes field. An empty html is not sent, so empty and absent read back
     * the same.
     */
    final class Doc2HtmlRsp extends ExtendableMessageNano<WeDocProto.Doc2HtmlRsp> {
        private static volatile WeDocProto.Doc2HtmlRsp[] _emptyArray;
        public byte[] html;

        public static WeDocProto.Doc2HtmlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.Doc2HtmlRsp[0];
                    }
                }
            }

            return _emptyArray;
        }

        public Doc2HtmlRsp() {
            this.clear();
        }

        public WeDocProto.Doc2HtmlRsp clear() {
            this.html = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Sent only when non-empty; computeSerializedSize below uses the same test.
            if (!Arrays.equals(this.html, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.html);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.html, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.html);
            }

            return size;
        }

        public WeDocProto.Doc2HtmlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // 10 is field 1 as length-delimited (1<<3|2).
                    case 10:
                        this.html = input.readBytes();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static WeDocProto.Doc2HtmlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.Doc2HtmlRsp(), data);
        }

        public static WeDocProto.Doc2HtmlRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.Doc2HtmlRsp()).mergeFrom(input);
        }
    }

    /**
     * Request with a version number and a document id. Defaults are omitted on the wire as in the
     * other messages.
     */
    final class Doc2HtmlReq extends ExtendableMessageNano<WeDocProto.Doc2HtmlReq> {
        private static volatile WeDocProto.Doc2HtmlReq[] _emptyArray;
        public long vid;
        public byte[] docid;

        public static WeDocProto.Doc2HtmlReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeDocProto.Doc2HtmlReq[0];
                    }
                }
            }

            return _emptyArray;
        }

        public Doc2HtmlReq() {
            this.clear();
        }

        public WeDocProto.Doc2HtmlReq clear() {
            this.vid = 0L;
            this.docid = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }

            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.docid);
            }

            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }

            if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.docid);
            }

            return size;
        }

        public WeDocProto.Doc2HtmlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // 8 is field 1 as a varint, and 18 is field 2 as length-delimited.
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 18:
                        this.docid = input.readBytes();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static WeDocProto.Doc2HtmlReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WeDocProto.Doc2HtmlReq(), data);
        }

        public static WeDocProto.Doc2HtmlReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new WeDocProto.Doc2HtmlReq()).mergeFrom(input);
        }
    }


    final class GetKeyForTocImportReq extends com.google.protobuf.nano.ExtendableMessageNano<GetKeyForTocImportReq>
    {

        /**
         * volatile makes the double-checked locking in emptyArray publish the array safely. The
         * lock is shared by all nano messages, and every caller gets the same zero-length array.
         */
        private static volatile GetKeyForTocImportReq[] _emptyArray;
        public static GetKeyForTocImportReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetKeyForTocImportReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long vid;
        public long corpid;

        /**
         * The constructor calls clear(), so every field starts at its default and no size is
         * cached.
         */
        public GetKeyForTocImportReq() {
            clear();
        }

        /**
         * Parses a whole byte array into a new instance. Malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static GetKeyForTocImportReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new GetKeyForTocImportReq(), data);
        }

        public GetKeyForTocImportReq clear() {
            vid = 0L;
            corpid = 0L;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so a size cached before clear() is
            // not reused.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Fields equal to their default (0, false or an empty array) are left off the wire, so
            // a reader cannot tell an unset field from one set to its default. The conditions here
            // must match writeTo exactly, or the computed size disagrees with the bytes written.
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, corpid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(2, corpid);
            }
            // Known fields go out in ascending field number. Unknown fields and extensions held by
            // the base class are written after them.
            super.writeTo(output);
        }

        @Override
        public GetKeyForTocImportReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // mergeFrom does not clear first. Fields absent from the input keep their current
            // values, and a field that appears twice ends with the last value read.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unrecognized field is kept, so it survives a later
                        // writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. Tag 16 is field 2,
                    // varint: 2 << 3 | 0.
                    case 8: {
                        // readUInt64 yields a Java long. Values above Long.MAX_VALUE arrive as
                        // negative numbers, which the != 0L checks still write back with the same
                        // bits.
                        this.vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        this.corpid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static GetKeyForTocImportReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Parses a stream into a fresh instance, so every field absent from the input keeps
            // its default.
            return new GetKeyForTocImportReq().mergeFrom(input);
        }
    }

    final class GetKeyForTocImportRsp extends com.google.protobuf.nano.ExtendableMessageNano<GetKeyForTocImportRsp>
    {

        private static volatile GetKeyForTocImportRsp[] _emptyArray;
        public static GetKeyForTocImportRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetKeyForTocImportRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public byte[] key;

        public GetKeyForTocImportRsp() {
            clear();
        }

        public static GetKeyForTocImportRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new GetKeyForTocImportRsp(), data);
        }

        public GetKeyForTocImportRsp clear() {
            // After clear(), key holds the shared empty array rather than null.
            key = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty key counts as absent and is not written. computeSerializedSize and writeTo
            // use the same test, so the size and the output agree.
            if (!java.util.Arrays.equals(key, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, key);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(key, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, key);
            }
            super.writeTo(output);
        }

        @Override
        public GetKeyForTocImportRsp mergeFrom(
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
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                    case 10: {
                        this.key = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static GetKeyForTocImportRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetKeyForTocImportRsp().mergeFrom(input);
        }
    }

    // 创建文档 客户端-》服务端  req
    final class CreateDocByTplReq extends com.google.protobuf.nano.ExtendableMessageNano<CreateDocByTplReq>
    {

        private static volatile CreateDocByTplReq[] _emptyArray;
        public static CreateDocByTplReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateDocByTplReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long vid;
        public long corpId;
        /**
         * func and scene hold enum numbers. mergeFrom accepts only 0 or 1 for each, though the
         * fields themselves take any int.
         */
        public int func;
        public int scene;

        // 语言
        public byte[] language;

        public CreateDocByTplReq() {
            clear();
        }

        public static CreateDocByTplReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CreateDocByTplReq(), data);
        }

        public CreateDocByTplReq clear() {
            vid = 0L;
            corpId = 0L;
            func = 0;
            scene = 0;
            language = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (corpId != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, corpId);
            }
            // func and scene are written with writeInt32. A negative value takes ten bytes on the
            // wire, and mergeFrom would keep it as an unknown field rather than in func or scene.
            if (func != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, func);
            }
            if (scene != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, scene);
            }
            // language is raw bytes and is written only when non-empty.
            if (!java.util.Arrays.equals(language, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(5, language);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (corpId != 0L) {
                output.writeUInt64(2, corpId);
            }
            if (func != 0) {
                output.writeInt32(3, func);
            }
            if (scene != 0) {
                output.writeInt32(4, scene);
            }
            if (!java.util.Arrays.equals(language, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, language);
            }
            super.writeTo(output);
        }

        @Override
        public CreateDocByTplReq mergeFrom(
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
                        this.vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        this.corpId = input.readUInt64();
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0 (3 << 3 | 0). Only 0 and 1 are accepted
                    // for func. Any other number leaves func unchanged and is kept with the
                    // unknown fields instead.
                    case 24: {
                        // The position is taken after the tag but before the value, so a rejected
                        // value can be re-read by storeUnknownField.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                this.func = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                // storeUnknownField reads the value again from the rewound
                                // position and keeps its bytes, so super.writeTo emits the
                                // out-of-range number again when this message is serialized.
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    // Tag 32 is field 4, varint (4 << 3 | 0). scene follows the same rule as func
                    // and takes only 0 or 1.
                    case 32: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                this.scene = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    // Tag 42 is field 5, length-delimited: 5 << 3 | 2.
                    case 42: {
                        this.language = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CreateDocByTplReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CreateDocByTplReq().mergeFrom(input);
        }
    }

    // 创建文档 服务端-》客户端  rsp
    final class CreateDocByTplRsp extends com.google.protobuf.nano.ExtendableMessageNano<CreateDocByTplRsp>
    {

        private static volatile CreateDocByTplRsp[] _emptyArray;
        public static CreateDocByTplRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateDocByTplRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 返回的 URL
        public byte[] docUrl;

        public CreateDocByTplRsp() {
            clear();
        }

        public static CreateDocByTplRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CreateDocByTplRsp(), data);
        }

        public CreateDocByTplRsp clear() {
            docUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(docUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(1, docUrl);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!java.util.Arrays.equals(docUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docUrl);
            }
            super.writeTo(output);
        }

        @Override
        public CreateDocByTplRsp mergeFrom(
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
                        this.docUrl = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CreateDocByTplRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CreateDocByTplRsp().mergeFrom(input);
        }
    }

    // 同步config
    final class SyncConfigReq extends com.google.protobuf.nano.ExtendableMessageNano<SyncConfigReq>
    {

        private static volatile SyncConfigReq[] _emptyArray;
        public static SyncConfigReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long corpid;
        public long vid;

        /**
         * ckOpenPo travels as field 100 and is encoded with a two-byte tag.
         */
        public boolean ckOpenPo;

        public SyncConfigReq() {
            clear();
        }

        public static SyncConfigReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new SyncConfigReq(), data);
        }

        public SyncConfigReq clear() {
            corpid = 0L;
            vid = 0L;
            ckOpenPo = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (corpid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, corpid);
            }
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(2, vid);
            }
            // ckOpenPo is field 100, while the other fields are numbered from 1. This number must
            // match tag 800 in mergeFrom and the writeBool call in writeTo.
            if (ckOpenPo != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(100, ckOpenPo);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (corpid != 0L) {
                output.writeUInt64(1, corpid);
            }
            if (vid != 0L) {
                output.writeUInt64(2, vid);
            }
            if (ckOpenPo != false) {
                output.writeBool(100, ckOpenPo);
            }
            super.writeTo(output);
        }

        @Override
        public SyncConfigReq mergeFrom(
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
                        this.corpid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        this.vid = input.readUInt64();
                        break;
                    }
                    // Tag 800 is field 100 with wire type 0 (100 << 3 | 0 = 800). Because 800
                    // exceeds 127, the tag needs two varint bytes, so a true ckOpenPo adds 3 bytes
                    // to the message.
                    case 800: {
                        this.ckOpenPo = input.readBool();
                        break;
                    }
                }
            }
        }

        public static SyncConfigReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SyncConfigReq().mergeFrom(input);
        }
    }

    final class SyncConfigRsp extends com.google.protobuf.nano.ExtendableMessageNano<SyncConfigRsp>
    {

        private static volatile SyncConfigRsp[] _emptyArray;
        public static SyncConfigRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SyncConfigRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //是否开通了po
        public boolean isPoOpen;

        //是否开启时间轴提醒
        public boolean enableTimelineNotifySetting;

        public SyncConfigRsp() {
            clear();
        }

        public static SyncConfigRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new SyncConfigRsp(), data);
        }

        public SyncConfigRsp clear() {
            isPoOpen = false;
            enableTimelineNotifySetting = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both flags are written only when true. A false value looks the same as an absent
            // one.
            if (isPoOpen != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, isPoOpen);
            }
            if (enableTimelineNotifySetting != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, enableTimelineNotifySetting);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (isPoOpen != false) {
                output.writeBool(1, isPoOpen);
            }
            if (enableTimelineNotifySetting != false) {
                output.writeBool(2, enableTimelineNotifySetting);
            }
            super.writeTo(output);
        }

        @Override
        public SyncConfigRsp mergeFrom(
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
                        this.isPoOpen = input.readBool();
                        break;
                    }
                    case 16: {
                        this.enableTimelineNotifySetting = input.readBool();
                        break;
                    }
                }
            }
        }

        public static SyncConfigRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new SyncConfigRsp().mergeFrom(input);
        }
    }

    final class CloseDocReq extends com.google.protobuf.nano.ExtendableMessageNano<CloseDocReq>
    {

        private static volatile CloseDocReq[] _emptyArray;
        public static CloseDocReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloseDocReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long vid;
        // 文档 ID
        public byte[] docid;

        public CloseDocReq() {
            clear();
        }

        public static CloseDocReq parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CloseDocReq(), data);
        }

        public CloseDocReq clear() {
            vid = 0L;
            docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeUInt64Size(1, vid);
            }
            if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(2, docid);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, docid);
            }
            super.writeTo(output);
        }

        @Override
        public CloseDocReq mergeFrom(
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
                        this.vid = input.readUInt64();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: 2 << 3 | 2.
                    case 18: {
                        this.docid = input.readBytes();
                        break;
                    }
                }
            }
        }

        public static CloseDocReq parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CloseDocReq().mergeFrom(input);
        }
    }

    final class CloseDocRsp extends com.google.protobuf.nano.ExtendableMessageNano<CloseDocRsp>
    {

        private static volatile CloseDocRsp[] _emptyArray;
        public static CloseDocRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CloseDocRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * CloseDocRsp has no fields of its own. It relies on the inherited size and write methods,
         * so only unknown fields and extensions pass through it.
         */
        public CloseDocRsp() {
            clear();
        }

        public static CloseDocRsp parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano
                    .mergeFrom(new CloseDocRsp(), data);
        }

        public CloseDocRsp clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public CloseDocRsp mergeFrom(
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
                }
            }
        }

        public static CloseDocRsp parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CloseDocRsp().mergeFrom(input);
        }
    }

    /**
     * Nano protobuf message classes. On the wire, each tag is (field number << 3) | wire type; varints
     * use type 0 and bytes or sub-messages use type 2.
     */

    /**
     * Two uint64 fields: offset is field 1 and limit is field 2. A zero value is never written, so
     * a reader cannot tell zero from absent.
     */
    final class SortInterval extends ExtendableMessageNano<SortInterval> {
        /**
         * 起始位置
         */
        public long offset;
        /**
         * 限制数
         */
        public long limit;
        private static volatile SortInterval[] _emptyArray;

        /**
         * Double-checked lazy init under the library-wide lock. The volatile field makes other
         * threads see the finished array, and every caller gets the same shared zero-length
         * instance.
         */
        public static SortInterval[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SortInterval[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SortInterval() {
            clear();
        }

        public static SortInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SortInterval(), data);
        }

        public static SortInterval parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SortInterval().mergeFrom(input);
        }
        /**
         * Restores proto defaults. A cachedSize of -1 marks the size as not yet computed, so call
         * this again after reusing an instance.
         */
        public SortInterval clear() {
            offset = 0L;
            limit = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            // Must test exactly the same conditions as writeTo, or the cached size will not match
            // the bytes actually written.
            int size = super.computeSerializedSize();
            if (offset != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, offset);
            }
            if (limit != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, limit);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (offset != 0L) {
                output.writeUInt64(1, offset);
            }
            if (limit != 0L) {
                output.writeUInt64(2, limit);
            }
            // Unknown fields are appended after the known ones. Data from newer peers, and values
            // that were rejected during parsing, still round-trip.
            super.writeTo(output);
        }

        @Override
        public SortInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until end of input. A field seen more than once overwrites the earlier
            // value, so the last one wins.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Any other unrecognized tag is kept and the loop continues.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. Values above
                    // Long.MAX_VALUE show up as negative longs in Java.
                    case 8: {
                        offset = input.readUInt64();
                        break;
                    }
                    case 16: {
                        limit = input.readUInt64();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Enum fields default to 1, not 0. A value of 1 is omitted when writing and is what the reader
     * assumes when the field is missing.
     */
    final class DocCollectionReq extends ExtendableMessageNano<DocCollectionReq> {
        public int func;// enum
        /**
         *  文档fileid
         */
        public byte[] fileId;
        /**
         *  排序字段
         */
        public int sortField;// enum
        /**
         *  排序方式
         */
        public int sortDirection;// enum
        /**
         *  分页信息
         */
        public SortInterval sortInterval;
        public long vid;
        public long corpid;
        public byte[] docId;
        private static volatile DocCollectionReq[] _emptyArray;

        public static DocCollectionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCollectionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCollectionReq() {
            clear();
        }

        public static DocCollectionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocCollectionReq(), data);
        }

        public static DocCollectionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocCollectionReq().mergeFrom(input);
        }
        /**
         * Byte fields start as the shared EMPTY_BYTES array. The size and write checks compare
         * against it by content, so any zero-length array is also left out.
         */
        public DocCollectionReq clear() {
            func = 1;
            fileId = WireFormatNano.EMPTY_BYTES;
            sortField = 1;
            sortDirection = 1;
            sortInterval = null;
            vid = 0L;
            corpid = 0L;
            docId = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skipped at its default of 1. Field 1 set to 1 and field 1 absent therefore produce
            // identical bytes.
            if (func != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, func);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, fileId);
            }
            if (sortField != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, sortField);
            }
            if (sortDirection != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, sortDirection);
            }
            if (sortInterval != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, sortInterval);
            }
            if (vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, vid);
            }
            if (corpid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, corpid);
            }
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, docId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (func != 1) {
                output.writeInt32(1, func);
            }
            if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, fileId);
            }
            if (sortField != 1) {
                output.writeInt32(3, sortField);
            }
            if (sortDirection != 1) {
                output.writeInt32(4, sortDirection);
            }
            if (sortInterval != null) {
                output.writeMessage(5, sortInterval);
            }
            if (vid != 0L) {
                output.writeUInt64(6, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(7, corpid);
            }
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, docId);
            }
            super.writeTo(output);
        }

        @Override
        public DocCollectionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is func (field 1, varint), and only the values 1 through 4 are
                    // accepted. For any other value the position is rewound so that the raw varint
                    // can be stored, and func keeps its previous value.
                    case 8: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // unknown enum values are kept as unknown fields
                        if (value != 1 && value != 2 && value != 3 && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            func = value;
                        }
                        break;
                    }
                    // Tag 18 is field 2, length-delimited.
                    case 18: {
                        fileId = input.readBytes();
                        break;
                    }
                    // Tag 24 is sortField (field 3), and only the values 1 through 4 are accepted.
                    case 24: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 1 && value != 2 && value != 3 && value != 4) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            sortField = value;
                        }
                        break;
                    }
                    // Tag 32 is sortDirection (field 4), and only the values 1 and 2 are accepted.
                    // Anything else is kept as an unknown field.
                    case 32: {
                        int position = input.getPosition();
                        int value = input.readInt32();
                        if (value != 1 && value != 2) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        } else {
                            sortDirection = value;
                        }
                        break;
                    }
                    // Tag 42 is field 5. An existing SortInterval is merged into rather than
                    // replaced, so split occurrences combine field by field.
                    case 42: {
                        if (sortInterval == null) {
                            sortInterval = new SortInterval();
                        }
                        input.readMessage(sortInterval);
                        break;
                    }
                    // Tags 48 and 56 are fields 6 and 7 as varints, and tag 66 is field 8 as
                    // bytes.
                    case 48: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 56: {
                        corpid = input.readUInt64();
                        break;
                    }
                    case 66: {
                        docId = input.readBytes();
                        break;
                    }
                }
            }
        }

    }

    /**
     * inList is written only when true, so false and absent are indistinguishable on the wire.
     */
    final class DocCollectionRsp extends ExtendableMessageNano<DocCollectionRsp> {
        public QyDiskProto.FileItemList collectionList;
        /**
         *  当前文档在收藏列表中；
         */
        public boolean inList;

        private static volatile DocCollectionRsp[] _emptyArray;

        public static DocCollectionRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocCollectionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocCollectionRsp() {
            clear();
        }

        public static DocCollectionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocCollectionRsp(), data);
        }

        public static DocCollectionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocCollectionRsp().mergeFrom(input);
        }

        public DocCollectionRsp clear() {
            collectionList = null;
            inList = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (collectionList != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, collectionList);
            }
            if (inList) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, inList);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (collectionList != null) {
                output.writeMessage(1, collectionList);
            }
            if (inList) {
                output.writeBool(2, inList);
            }
            super.writeTo(output);
        }

        @Override
        public DocCollectionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited. It merges into any existing list object
                    // instead of replacing it.
                    case 10: {
                        if (collectionList == null) {
                            collectionList = new QyDiskProto.FileItemList();
                        }
                        input.readMessage(collectionList);
                        break;
                    }
                    case 16: {
                        inList = input.readBool();
                        break;
                    }
                }
            }
        }

    }

    /**
     * docIds is repeated bytes field 3, and each element is written as its own tag 26 entry.
     */
    final class GetDocDverReq extends ExtendableMessageNano<GetDocDverReq> {
        public long vid;
        public long corpid;
        /**
         * 列表
         */
        public byte[][] docIds;
        private static volatile GetDocDverReq[] _emptyArray;

        public static GetDocDverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocDverReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocDverReq() {
            clear();
        }

        public static GetDocDverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocDverReq(), data);
        }

        public static GetDocDverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocDverReq().mergeFrom(input);
        }
        public GetDocDverReq clear() {
            vid = 0L;
            corpid = 0L;
            docIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            if (corpid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, corpid);
            }
            // Null elements are skipped here and in writeTo alike, which keeps the size and the
            // output in agreement.
            if ((docIds != null) && (docIds.length > 0)) {
                int dataSize = 0;
                int arrayLength = 0;
                for (int i = 0; i < docIds.length; i++) {
                    byte[] value = docIds[i];
                    if (value != null) {
                        arrayLength++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
                    }
                }
                size += dataSize;
                // Tag 26 fits in a single varint byte, so each non-null element adds one tag byte.
                // For example, two ids of 3 bytes each cost 2 × (1 length byte + 3) + 2 tag bytes
                // = 10.
                size += 1 * arrayLength;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (vid != 0L) {
                output.writeUInt64(1, vid);
            }
            if (corpid != 0L) {
                output.writeUInt64(2, corpid);
            }
            if ((docIds != null) && (docIds.length > 0)) {
                for (int i = 0; i < docIds.length; i++) {
                    byte[] value = docIds[i];
                    if (value != null) {
                        output.writeBytes(3, value);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetDocDverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        corpid = input.readUInt64();
                        break;
                    }
                    // Parsed elements are appended to any existing docIds rather than replacing
                    // them. Calling clear() first gives a fresh list.
                    case 26: {
                        // Counts how many consecutive tag 26 entries follow, then rewinds. For
                        // example, 2 existing ids plus 3 new entries produce an array of length 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int length = (docIds == null) ? 0 : docIds.length;
                        byte[][] newArray = new byte[length + arrayLength][];
                        if (length != 0) {
                            System.arraycopy(docIds, 0, newArray, 0, length);
                        }
                        // The tag between elements is consumed here. It is known to be 26 because
                        // of the count above.
                        while (length < newArray.length - 1) {
                            newArray[length] = input.readBytes();
                            input.readTag();
                            ++length;
                        }
                        // The last element is read without consuming the following tag, so the
                        // outer loop sees the next field's tag.
                        newArray[length] = input.readBytes();
                        docIds = newArray;
                        break;
                    }
                }
            }
        }

    }

    /**
     * dverList is repeated message field 1, and null entries are never written.
     */
    final class GetDocDverRsp extends ExtendableMessageNano<GetDocDverRsp> {
        /**
         * 列表信息
         */
        public DocDverItem[] dverList;
        private static volatile GetDocDverRsp[] _emptyArray;

        public static GetDocDverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetDocDverRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDocDverRsp() {
            clear();
        }

        public static GetDocDverRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetDocDverRsp(), data);
        }

        public static GetDocDverRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetDocDverRsp().mergeFrom(input);
        }

        public GetDocDverRsp clear() {
            dverList = DocDverItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (dverList != null && dverList.length > 0) {
                for (int i = 0; i < dverList.length; i++) {
                    DocDverItem value = dverList[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, value);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (dverList != null && dverList.length > 0) {
                for (int i = 0; i < dverList.length; i++) {
                    DocDverItem value = dverList[i];
                    if (value != null) {
                        output.writeMessage(1, value);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetDocDverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // New items are appended after existing entries. Every element is a fresh
                    // DocDverItem, unlike the singular sub-message fields above, which merge.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (dverList == null) ? 0 : dverList.length;
                        DocDverItem[] newArray = new DocDverItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(dverList, 0, newArray, 0, i);
                        }
                        // Same pattern as docIds. The tag between items is skipped, and the final
                        // item leaves the next tag for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new DocDverItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new DocDverItem();
                        input.readMessage(newArray[i]);
                        dverList = newArray;
                        break;
                    }
                }
            }
        }

    }

    /**
     * docId is bytes field 1 and dver is bytes field 2, and empty arrays are omitted from the
     * output.
     */
    final class DocDverItem extends ExtendableMessageNano<DocDverItem> {
        /**
         * 文档docId
         */
        public byte[] docId;
        /**
         * 文档版本
         */
        public byte[] dver;
        private static volatile DocDverItem[] _emptyArray;

        public static DocDverItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DocDverItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DocDverItem() {
            clear();
        }

        public static DocDverItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DocDverItem(), data);
        }

        public static DocDverItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new DocDverItem().mergeFrom(input);
        }

        public DocDverItem clear() {
            docId = WireFormatNano.EMPTY_BYTES;
            dver = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, docId);
            }
            if (!Arrays.equals(dver, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, dver);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, docId);
            }
            if (!Arrays.equals(dver, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, dver);
            }
            super.writeTo(output);
        }

        @Override
        public DocDverItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        docId = input.readBytes();
                        break;
                    }
                    case 18: {
                        dver = input.readBytes();
                        break;
                    }
                }
            }
        }

    }


    /**
     * Request and response messages for the document calls. Fields at their default value are never
     * written, so a reader cannot tell a zero, false or empty value from an absent one.
     */

  public static final class CheckDocGrayRsp extends
      ExtendableMessageNano<CheckDocGrayRsp> {

    /**
     * volatile is needed for the double-checked locking in emptyArray(). Without it, another
     * thread could see the reference before the array is fully published.
     */
    private static volatile CheckDocGrayRsp[] _emptyArray;
    public static CheckDocGrayRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckDocGrayRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean isGray;

    public CheckDocGrayRsp() {
      clear();
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException. The stream overload below
     * throws a plain IOException instead.
     */
    public static CheckDocGrayRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckDocGrayRsp(), data);
    }

    public CheckDocGrayRsp clear() {
      isGray = false;
      unknownFieldData = null;
      // Resetting cachedSize to -1 marks any cached serialized size as stale, so the next size
      // query recomputes it.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // This condition must match the one in writeTo. Otherwise the length prefix written for this
      // message as a nested field would not match its bytes. For example, isGray = true costs 1
      // tag byte plus 1 value byte, 2 bytes in all (0x08 0x01).
      if (isGray != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, isGray);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (isGray != false) {
        output.writeBool(1, isGray);
      }
      // Unknown fields kept from parsing are written after the known ones, so re-serializing keeps
      // data this class does not model.
      super.writeTo(output);
    }

    @Override
    public CheckDocGrayRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // A tag is (field number << 3) | wire type, and 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // default is listed first, but Java still matches the case labels, so only tags with no
          // case reach here. storeUnknownField returns false on an end-group tag, which ends this
          // message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // If field 1 appears more than once, the last value wins.
            isGray = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * A fresh instance is used, so any field absent from the input keeps the default set by
     * clear().
     */
    public static CheckDocGrayRsp parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CheckDocGrayRsp().mergeFrom(input);
    }
  }

  public static final class CheckDocGrayReq extends
      ExtendableMessageNano<CheckDocGrayReq> {

    private static volatile CheckDocGrayReq[] _emptyArray;
    public static CheckDocGrayReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckDocGrayReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Both ids are uint64 on the wire but held in a signed long, so values of 2^63 and above read
     * back negative.
     */
    public long vid;
    public long corpid;

    public CheckDocGrayReq() {
      clear();
    }

    public static CheckDocGrayReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckDocGrayReq(), data);
    }

    public CheckDocGrayReq clear() {
      vid = 0L;
      corpid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
      }
      if (corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, corpid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (corpid != 0L) {
        output.writeUInt64(2, corpid);
      }
      super.writeTo(output);
    }

    @Override
    public CheckDocGrayReq mergeFrom(
            CodedInputByteBufferNano input)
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
          // Tag 8 is field 1 as a varint (1 << 3 | 0), and 16 is field 2 as a varint.
          case 8: {
            vid = input.readUInt64();
            break;
          }
          case 16: {
            corpid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static CheckDocGrayReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CheckDocGrayReq().mergeFrom(input);
    }
  }

  public static final class DocInfoRsp extends
      ExtendableMessageNano<DocInfoRsp> {

    private static volatile DocInfoRsp[] _emptyArray;
    public static DocInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public Tcntdoc.QQDocItem item;
    /**
     * uint32 on the wire held in a signed int, so values above Integer.MAX_VALUE read back
     * negative.
     */
    public int mindOrFlowIsV4;

    public DocInfoRsp() {
      clear();
    }

    public static DocInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocInfoRsp(), data);
    }

    public DocInfoRsp clear() {
      item = null;
      mindOrFlowIsV4 = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (item != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
      }
      if (mindOrFlowIsV4 != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, mindOrFlowIsV4);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (item != null) {
        output.writeMessage(1, item);
      }
      if (mindOrFlowIsV4 != 0) {
        output.writeUInt32(2, mindOrFlowIsV4);
      }
      super.writeTo(output);
    }

    @Override
    public DocInfoRsp mergeFrom(
            CodedInputByteBufferNano input)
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
          // Tag 10 is field 1 with wire type 2 (length-delimited).
          case 10: {
            // An existing item is reused, so a repeated field 1 is merged into it instead of
            // replacing it.
            if (item == null) {
              item = new Tcntdoc.QQDocItem();
            }
            input.readMessage(item);
            break;
          }
          case 16: {
            mindOrFlowIsV4 = input.readUInt32();
            break;
          }
        }
      }
    }

    public static DocInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocInfoRsp().mergeFrom(input);
    }
  }

  public static final class DocInfoReq extends
      ExtendableMessageNano<DocInfoReq> {

    private static volatile DocInfoReq[] _emptyArray;
    public static DocInfoReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long corpId;
    public long vid;
    /**
     * docId and fileId are expected to be non-null. clear() sets them to
     * WireFormatNano.EMPTY_BYTES, and the checks below treat only an empty array as unset.
     */
    public byte[] docId;
    // 是否需要检测文档处于删除状态
    public boolean checkDeleteStatus;
    /**
     * Field numbers jump from 4 to 6. A field 5 arriving on the wire falls to the default branch
     * and is kept as unknown data.
     */
    public boolean requestMindOrFlow;
    public byte[] fileId;

    public DocInfoReq() {
      clear();
    }

    public static DocInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DocInfoReq(), data);
    }

    public DocInfoReq clear() {
      corpId = 0L;
      vid = 0L;
      docId = WireFormatNano.EMPTY_BYTES;
      checkDeleteStatus = false;
      requestMindOrFlow = false;
      fileId = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (corpId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, corpId);
      }
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(2, vid);
      }
      // Arrays.equals compares content, so any zero-length array is skipped, not just EMPTY_BYTES
      // itself.
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, docId);
      }
      if (checkDeleteStatus != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, checkDeleteStatus);
      }
      if (requestMindOrFlow != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, requestMindOrFlow);
      }
      if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, fileId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (corpId != 0L) {
        output.writeUInt64(1, corpId);
      }
      if (vid != 0L) {
        output.writeUInt64(2, vid);
      }
      if (!Arrays.equals(docId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, docId);
      }
      if (checkDeleteStatus != false) {
        output.writeBool(4, checkDeleteStatus);
      }
      if (requestMindOrFlow != false) {
        output.writeBool(6, requestMindOrFlow);
      }
      if (!Arrays.equals(fileId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, fileId);
      }
      super.writeTo(output);
    }

    @Override
    public DocInfoReq mergeFrom(
            CodedInputByteBufferNano input)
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
            corpId = input.readUInt64();
            break;
          }
          case 16: {
            vid = input.readUInt64();
            break;
          }
          // Tag 26 is field 3, length-delimited (3 << 3 | 2).
          case 26: {
            docId = input.readBytes();
            break;
          }
          case 32: {
            checkDeleteStatus = input.readBool();
            break;
          }
          case 48: {
            requestMindOrFlow = input.readBool();
            break;
          }
          // Tag 58 is field 7, length-delimited (7 << 3 | 2).
          case 58: {
            fileId = input.readBytes();
            break;
          }
        }
      }
    }

    public static DocInfoReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocInfoReq().mergeFrom(input);
    }
  }

  public static final class GetWedocOpenMethodRsp extends
      ExtendableMessageNano<GetWedocOpenMethodRsp> {

    private static volatile GetWedocOpenMethodRsp[] _emptyArray;
    public static GetWedocOpenMethodRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetWedocOpenMethodRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * mergeFrom accepts only 0 and 1 here. Any other wire value leaves this field unchanged.
     */
    public int method;

    public GetWedocOpenMethodRsp() {
      clear();
    }

    public static GetWedocOpenMethodRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetWedocOpenMethodRsp(), data);
    }

    public GetWedocOpenMethodRsp clear() {
      method = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (method != 0) {
        // A value of 0 or 1 adds 2 bytes (tag plus value). A negative int32 would take a 10-byte
        // varint.
        size += CodedOutputByteBufferNano.computeInt32Size(1, method);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (method != 0) {
        output.writeInt32(1, method);
      }
      super.writeTo(output);
    }

    @Override
    public GetWedocOpenMethodRsp mergeFrom(
            CodedInputByteBufferNano input)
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
            // The position is saved before reading so that, for an unrecognized value, the input
            // can be rewound and the whole field re-read by storeUnknownField.
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                method = value;
                break;
              default: {
                // Unknown enum value: keep it as an unknown field
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
        }
      }
    }

    public static GetWedocOpenMethodRsp parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetWedocOpenMethodRsp().mergeFrom(input);
    }
  }

  public static final class GetWedocOpenMethodReq extends
      ExtendableMessageNano<GetWedocOpenMethodReq> {

    private static volatile GetWedocOpenMethodReq[] _emptyArray;
    public static GetWedocOpenMethodReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetWedocOpenMethodReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // 查询vid
    public long vid;
    // 机型
    public String machineType;
    // 系统版本
    public String systermVersion;
    // CPU核数
    public int coreOfCpu;
    // 最大内存GB
    public int maxMemoryGb;
    // CPU实时使用率
    public double realTimeCpuPercentage;
    // 实时内存使用率
    public double realTimeMemPercentage;
    public String mechineId;
    public int weworkStartSpeedMs;

    public GetWedocOpenMethodReq() {
      clear();
    }

    public static GetWedocOpenMethodReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetWedocOpenMethodReq(), data);
    }

    public GetWedocOpenMethodReq clear() {
      vid = 0L;
      machineType = "";
      systermVersion = "";
      coreOfCpu = 0;
      maxMemoryGb = 0;
      realTimeCpuPercentage = 0D;
      realTimeMemPercentage = 0D;
      mechineId = "";
      weworkStartSpeedMs = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
      }
      // The String fields must stay non-null, since equals is called on them here and in writeTo
      // and would throw NullPointerException.
      if (!machineType.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, machineType);
      }
      if (!systermVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, systermVersion);
      }
      if (coreOfCpu != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, coreOfCpu);
      }
      if (maxMemoryGb != 0) {
        // Field 5 is unused in this message. maxMemoryGb is field 6, so its tag is 6 << 3 = 48.
        size += CodedOutputByteBufferNano.computeUInt32Size(6, maxMemoryGb);
      }
      // Doubles are compared by bit pattern, not with !=. So -0.0 is written (its bits differ from
      // 0.0), NaN is written too, and only positive zero is skipped. Each written double costs 1
      // tag byte plus 8 fixed bytes, 9 in all.
      if (Double.doubleToLongBits(realTimeCpuPercentage)
              != Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(7, realTimeCpuPercentage);
      }
      if (Double.doubleToLongBits(realTimeMemPercentage)
              != Double.doubleToLongBits(0D)) {
        size += CodedOutputByteBufferNano.computeDoubleSize(8, realTimeMemPercentage);
      }
      if (!mechineId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, mechineId);
      }
      if (weworkStartSpeedMs != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(10, weworkStartSpeedMs);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (!machineType.equals("")) {
        output.writeString(2, machineType);
      }
      if (!systermVersion.equals("")) {
        output.writeString(3, systermVersion);
      }
      if (coreOfCpu != 0) {
        output.writeUInt32(4, coreOfCpu);
      }
      if (maxMemoryGb != 0) {
        output.writeUInt32(6, maxMemoryGb);
      }
      if (Double.doubleToLongBits(realTimeCpuPercentage)
              != Double.doubleToLongBits(0D)) {
        output.writeDouble(7, realTimeCpuPercentage);
      }
      if (Double.doubleToLongBits(realTimeMemPercentage)
              != Double.doubleToLongBits(0D)) {
        output.writeDouble(8, realTimeMemPercentage);
      }
      if (!mechineId.equals("")) {
        output.writeString(9, mechineId);
      }
      if (weworkStartSpeedMs != 0) {
        output.writeUInt32(10, weworkStartSpeedMs);
      }
      super.writeTo(output);
    }

    @Override
    public GetWedocOpenMethodReq mergeFrom(
            CodedInputByteBufferNano input)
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
            vid = input.readUInt64();
            break;
          }
          case 18: {
            machineType = input.readString();
            break;
          }
          case 26: {
            systermVersion = input.readString();
            break;
          }
          case 32: {
            coreOfCpu = input.readUInt32();
            break;
          }
          case 48: {
            maxMemoryGb = input.readUInt32();
            break;
          }
          // Tag 57 is field 7 with wire type 1 (fixed 64-bit), 7 << 3 | 1. Likewise 65 is 8 << 3 |
          // 1.
          case 57: {
            realTimeCpuPercentage = input.readDouble();
            break;
          }
          case 65: {
            realTimeMemPercentage = input.readDouble();
            break;
          }
          case 74: {
            mechineId = input.readString();
            break;
          }
          // Tag 80 is field 10 as a varint (10 << 3), and it fits in one byte since 80 < 128.
          case 80: {
            weworkStartSpeedMs = input.readUInt32();
            break;
          }
        }
      }
    }

    public static GetWedocOpenMethodReq parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetWedocOpenMethodReq().mergeFrom(input);
    }
  }

    /**
     * Nested protobuf nano message classes for pad search requests and results:
     * serialization, size computation, parsing and defaults.
     */
    /**
     * Response to a pad search. Field 1 is the repeated PadSearchResult list and field 2 is
     * nextSyncKey. Fields still at their clear() defaults are left off the wire.
     */
    public static final class SearchPadRsp extends ExtendableMessageNano<SearchPadRsp> {
        /**
         * Volatile so that the double-checked lazy init in emptyArray() publishes the array safely
         * to other threads.
         */
        private static volatile SearchPadRsp[] _emptyArray;
        public PadSearchResult[] results;
        public byte[] nextSyncKey;

        /**
         * Returns one shared zero-length instance created under InternalNano.LAZY_INIT_LOCK. The
         * second null check stops a thread that waited on the lock from creating a second array.
         */
        public static SearchPadRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchPadRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses one complete encoded message into a fresh instance. Malformed data surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static SearchPadRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchPadRsp(), data);
        }

        public SearchPadRsp() {
            clear();
        }

        /**
         * Resets every field to the value that writeTo omits, so a cleared message with no unknown
         * fields serializes to zero bytes.
         */
        public SearchPadRsp clear() {
            this.results = PadSearchResult.emptyArray();
            this.nextSyncKey = WireFormatNano.EMPTY_BYTES;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, which writeTo also emits, so the
            // total matches the bytes written.
            int size = super.computeSerializedSize();
            // Null elements are skipped here and in writeTo alike. The two loops must stay in step
            // or the computed size will not match the output.
            if (this.results != null && this.results.length > 0) {
                for (int i = 0; i < this.results.length; i++) {
                    PadSearchResult element = this.results[i];
                    if (element != null) {
                        // Counts the tag, the length prefix and the nested message's own size.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // An empty key is the default and is not written at all.
            if (!Arrays.equals(this.nextSyncKey, WireFormatNano.EMPTY_BYTES)) {
                return size + CodedOutputByteBufferNano.computeBytesSize(2, this.nextSyncKey);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.results != null && this.results.length > 0) {
                for (int i = 0; i < this.results.length; i++) {
                    PadSearchResult element = this.results[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!Arrays.equals(this.nextSyncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.nextSyncKey);
            }
            // Unknown fields kept from parsing are written after the known ones, so a
            // parse-and-write round trip keeps fields this class does not name.
            super.writeTo(output);
        }

        public static SearchPadRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchPadRsp().mergeFrom(input);
        }

        @Override
        public SearchPadRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is (field << 3) | wire type. Here 10 is field 1 and 18 is field 2, both
                // with wire type 2 (length-delimited).
                if (tag == 10) {
                    // Counts how many consecutive tag-10 entries follow, then rewinds. The array
                    // therefore grows once per run rather than once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Results already present are kept and the new ones are appended, which is
                    // protobuf merge behaviour for repeated fields.
                    int i = this.results == null ? 0 : this.results.length;
                    PadSearchResult[] newArray = new PadSearchResult[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.results, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by its already-counted repeat tag,
                    // which readTag() consumes. The last element is read without it, so the outer
                    // loop sees the next, different tag.
                    while (i < newArray.length - 1) {
                        newArray[i] = new PadSearchResult();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new PadSearchResult();
                    input.readMessage(newArray[i]);
                    this.results = newArray;
                } else if (tag != 18) {
                    // storeUnknownField returns false on an end-group tag, and that ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field 2 overwrites the earlier value, so the last one wins.
                    this.nextSyncKey = input.readBytes();
                }
            }
        }
    }

    /**
     * One search hit. Empty byte arrays, zero numbers and null elements of repeated fields are
     * never written. On parse, an absent field keeps its current value.
     */
    public static final class PadSearchResult extends ExtendableMessageNano<PadSearchResult> {
        private static volatile PadSearchResult[] _emptyArray;
        public byte[] padid;
        public int padType;
        public byte[] creatorName;
        public long creatorVid;
        public long openTimeForSearcher;
        public byte[] title;
        public byte[] url;
        public byte[] subid;
        public byte[] shareCode;
        public int mtime;
        public byte[][] spaceids;
        public byte[][] memberName;
        public byte[][] textHighlight;
        public byte[][] titleHighlight;

        public static PadSearchResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PadSearchResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static PadSearchResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PadSearchResult(), data);
        }

        public PadSearchResult() {
            clear();
        }

        public PadSearchResult clear() {
            this.padid = WireFormatNano.EMPTY_BYTES;
            this.padType = 0;
            this.title = WireFormatNano.EMPTY_BYTES;
            this.creatorVid = 0;
            this.creatorName = WireFormatNano.EMPTY_BYTES;
            this.textHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.titleHighlight = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.url = WireFormatNano.EMPTY_BYTES;
            this.subid = WireFormatNano.EMPTY_BYTES;
            this.shareCode = WireFormatNano.EMPTY_BYTES;
            this.mtime = 0;
            this.spaceids = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.memberName = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.openTimeForSearcher = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.padid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.padid);
            }
            // Zero is the default and is omitted. A negative int still counts as a non-zero value
            // here.
            if (this.padType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.padType);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.title);
            }
            if (this.creatorVid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.creatorVid);
            }
            if (!Arrays.equals(this.creatorName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.creatorName);
            }
            int i;
            int dataCount;
            int dataSize;
            // Each repeated bytes field is sized as its payloads plus one tag byte per non-null
            // element.
            if (this.textHighlight != null && this.textHighlight.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i = 0; i < this.textHighlight.length; i++) {
                    byte[] element = this.textHighlight[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                // Tags 50, 58, 106 and 114 are all below 128, so each fits in one varint byte,
                // hence dataCount * 1. For example, two entries of 3 and 5 bytes add (1+3) + (1+5)
                // + 2 tag bytes = 12. A field number of 16 or more needs a two-byte tag and would
                // break this multiplier.
                size = (size + dataSize) + (dataCount * 1);
            }
            if (this.titleHighlight != null && this.titleHighlight.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i = 0; i < this.titleHighlight.length; i++) {
                    byte[] element2 = this.titleHighlight[i];
                    if (element2 != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element2);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.url);
            }
            if (!Arrays.equals(this.subid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, this.subid);
            }
            if (!Arrays.equals(this.shareCode, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, this.shareCode);
            }
            if (this.mtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.mtime);
            }
            if (this.spaceids != null && this.spaceids.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i = 0; i < this.spaceids.length; i++) {
                    byte[] element3 = this.spaceids[i];
                    if (element3 != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element3);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            if (this.memberName != null && this.memberName.length > 0) {
                dataCount = 0;
                dataSize = 0;
                for (i = 0; i < this.memberName.length; i++) {
                    byte[] element4 = this.memberName[i];
                    if (element4 != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element4);
                    }
                }
                size = (size + dataSize) + (dataCount * 1);
            }
            // Written as a varint, so a long with the top bit set takes 10 bytes.
            if (this.openTimeForSearcher != 0) {
                return size + CodedOutputByteBufferNano.computeUInt64Size(15, this.openTimeForSearcher);
            }
            return size;
        }

        /**
         * Field order and the skip conditions must match computeSerializedSize exactly. Any field
         * added must be sized and written under the same test.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.padid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.padid);
            }
            if (this.padType != 0) {
                output.writeUInt32(2, this.padType);
            }
            if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.title);
            }
            if (this.creatorVid != 0) {
                output.writeUInt64(4, this.creatorVid);
            }
            if (!Arrays.equals(this.creatorName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.creatorName);
            }
            int i;
            if (this.textHighlight != null && this.textHighlight.length > 0) {
                for (i = 0; i < this.textHighlight.length; i++) {
                    byte[] element = this.textHighlight[i];
                    if (element != null) {
                        output.writeBytes(6, element);
                    }
                }
            }
            if (this.titleHighlight != null && this.titleHighlight.length > 0) {
                for (i = 0; i < this.titleHighlight.length; i++) {
                    byte[] element2 = this.titleHighlight[i];
                    if (element2 != null) {
                        output.writeBytes(7, element2);
                    }
                }
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.url);
            }
            if (!Arrays.equals(this.subid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.subid);
            }
            if (!Arrays.equals(this.shareCode, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, this.shareCode);
            }
            if (this.mtime != 0) {
                output.writeUInt32(12, this.mtime);
            }
            if (this.spaceids != null && this.spaceids.length > 0) {
                for (i = 0; i < this.spaceids.length; i++) {
                    byte[] element3 = this.spaceids[i];
                    if (element3 != null) {
                        output.writeBytes(13, element3);
                    }
                }
            }
            if (this.memberName != null && this.memberName.length > 0) {
                for (i = 0; i < this.memberName.length; i++) {
                    byte[] element4 = this.memberName[i];
                    if (element4 != null) {
                        output.writeBytes(14, element4);
                    }
                }
            }
            if (this.openTimeForSearcher != 0) {
                output.writeUInt64(15, this.openTimeForSearcher);
            }
            // Unknown fields carried over from parsing are written last.
            super.writeTo(output);
        }

        public static PadSearchResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PadSearchResult().mergeFrom(input);
        }

        /**
         * Scalar and bytes fields keep the last value seen, while repeated fields append to what
         * is already there. Parsing into a reused instance therefore merges, and callers wanting a
         * clean result call clear() first.
         */
        @Override
        public PadSearchResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Case labels are (field << 3) | wire type. For example, 16 is field 2 as a
                // varint, 106 is field 13 length-delimited, and 120 is field 15 as a varint.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.padid = input.readBytes();
                        break;
                    case 16:
                        this.padType = input.readUInt32();
                        break;
                    case 26:
                        this.title = input.readBytes();
                        break;
                    case 32:
                        this.creatorVid = input.readUInt64();
                        break;
                    case 42:
                        this.creatorName = input.readBytes();
                        break;
                    case 50:
                        // Same run-reading pattern as SearchPadRsp.results: the array is sized
                        // once for the whole run of tag-50 entries.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = this.textHighlight == null ? 0 : this.textHighlight.length;
                        byte[][] newArray = new byte[(i + arrayLength)][];
                        if (i != 0) {
                            System.arraycopy(this.textHighlight, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readBytes();
                            // Consumes the repeat tag already counted by
                            // getRepeatedFieldArrayLength.
                            input.readTag();
                            i++;
                        }
                        // The last element of the run is read without consuming a tag, leaving the
                        // next tag for the outer loop.
                        newArray[i] = input.readBytes();
                        this.textHighlight = newArray;
                        break;
                    case 58:
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i2 = this.titleHighlight == null ? 0 : this.titleHighlight.length;
                        byte[][] newArray2 = new byte[(i2 + arrayLength2)][];
                        if (i2 != 0) {
                            System.arraycopy(this.titleHighlight, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = input.readBytes();
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = input.readBytes();
                        this.titleHighlight = newArray2;
                        break;
                    case 66:
                        this.url = input.readBytes();
                        break;
                    case 74:
                        this.subid = input.readBytes();
                        break;
                    case 90:
                        this.shareCode = input.readBytes();
                        break;
                    case 96:
                        // A uint32 read into a Java int, so values above 2^31 - 1 show up as
                        // negative.
                        this.mtime = input.readUInt32();
                        break;
                    case 106:
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
                        int i3 = this.spaceids == null ? 0 : this.spaceids.length;
                        byte[][] newArray3 = new byte[(i3 + arrayLength3)][];
                        if (i3 != 0) {
                            System.arraycopy(this.spaceids, 0, newArray3, 0, i3);
                        }
                        while (i3 < newArray3.length - 1) {
                            newArray3[i3] = input.readBytes();
                            input.readTag();
                            i3++;
                        }
                        newArray3[i3] = input.readBytes();
                        this.spaceids = newArray3;
                        break;
                    case 114:
                        int arrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                        int i4 = this.memberName == null ? 0 : this.memberName.length;
                        byte[][] newArray4 = new byte[(i4 + arrayLength4)][];
                        if (i4 != 0) {
                            System.arraycopy(this.memberName, 0, newArray4, 0, i4);
                        }
                        while (i4 < newArray4.length - 1) {
                            newArray4[i4] = input.readBytes();
                            input.readTag();
                            i4++;
                        }
                        newArray4[i4] = input.readBytes();
                        this.memberName = newArray4;
                        break;
                    case 120:
                        // A uint64 read into a Java long, so values above 2^63 - 1 show up as
                        // negative.
                        this.openTimeForSearcher = input.readUInt64();
                        break;
                    default:
                        // Unrecognised tags are skipped and stored for re-serialization. A false
                        // return means an end-group tag, which stops parsing.
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Search request holding the query terms, vid filters, time bounds in seconds, paging via
     * syncKey and limit, and result options.
     */
    public static final class SearchPadReq extends ExtendableMessageNano<SearchPadReq> {
        private static volatile SearchPadReq[] _emptyArray;
        public long vid;
        public long[] viewedByVids;
        public long createdByVid;
        public byte[] orTitleMatch;
        public byte[] orTextMatch;
        public int ctimeAfterSecond;
        public byte[] syncKey;
        public int limit;
        public byte[][] searchInSpaceids;
        public long[] orViewedByVids;
        public int hlFragmentLen;
        public int order;
        public int ctimeBeforeSecond;
        public int[] padTypes;
        public long[] orCreatedByVids;
        public byte[][] andDocIds;
        public boolean needDocMemberName;
        public boolean needOpenTimeForSearcher;
        public int func;
        public int fromType;
        public long openTimeAfterSecond;
        public long openTimeBeforeSecond;

        public static SearchPadReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchPadReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SearchPadReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchPadReq(), data);
        }

        public SearchPadReq() {
            clear();
        }

        /**
         * Repeated fields reset to zero-length arrays and scalars to 0 or false. Those are the
         * values treated as unset.
         */
        public SearchPadReq clear() {
            this.vid = 0;
            this.viewedByVids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.createdByVid = 0;
            this.orTitleMatch = WireFormatNano.EMPTY_BYTES;
            this.orTextMatch = WireFormatNano.EMPTY_BYTES;
            this.ctimeAfterSecond = 0;
            this.syncKey = WireFormatNano.EMPTY_BYTES;
            this.limit = 0;
            this.searchInSpaceids = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.orViewedByVids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.hlFragmentLen = 0;
            this.order = 0;
            this.ctimeBeforeSecond = 0;
            this.padTypes = WireFormatNano.EMPTY_INT_ARRAY;
            this.orCreatedByVids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.andDocIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.needDocMemberName = false;
            this.needOpenTimeForSearcher = false;
            this.func = 0;
            this.fromType = 0;
            this.openTimeAfterSecond = 0;
            this.openTimeBeforeSecond = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale after the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Starts from the base class size, which counts any unknown or extension fields kept
            // from parsing. writeTo emits those last through super.writeTo.
            int size = super.computeSerializedSize();
            if (this.vid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            // Repeated fields are unpacked: every element carries its own tag. For {1, 300}, the
            // varints take 1 + 2 = 3 bytes, plus 2 one-byte tags, for 5 bytes in total.
            if (this.viewedByVids != null && this.viewedByVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.viewedByVids.length; i++) {
                    long element = this.viewedByVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                size += dataSize;
                // Fields 1 to 15 fit their tag in one byte, so the tag cost is one byte per
                // element.
                size += 1 * viewedByVids.length;
            }
            if (this.createdByVid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.createdByVid);
            }
            if (!Arrays.equals(this.orTitleMatch, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.orTitleMatch);
            }
            if (!Arrays.equals(this.orTextMatch, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.orTextMatch);
            }
            if (this.ctimeAfterSecond != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.ctimeAfterSecond);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(7, this.syncKey);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.limit);
            }
            if (this.searchInSpaceids != null && this.searchInSpaceids.length > 0) {
                int dataSize = 0;
                // Counts only non-null entries, because writeTo skips null elements and they get
                // no tag.
                int dataCount = 0;
                for (int i = 0; i < this.searchInSpaceids.length; i++) {
                    byte[] element = this.searchInSpaceids[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Uses dataCount rather than the array length, matching the null entries that
                // writeTo skips.
                size += 1 * dataCount;
            }
            if (this.orViewedByVids != null && this.orViewedByVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.orViewedByVids.length; i++) {
                    long element = this.orViewedByVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                size += dataSize;
                size += 1 * orViewedByVids.length;
            }
            if (this.hlFragmentLen != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(11, this.hlFragmentLen);
            }
            if (this.order != 0) {
                // An int32 field sign-extends negative values. A negative order takes 10 varint
                // bytes plus the tag, versus 1 to 5 bytes for non-negative values.
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.order);
            }
            if (this.ctimeBeforeSecond != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, this.ctimeBeforeSecond);
            }
            if (this.padTypes != null && this.padTypes.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.padTypes.length; i++) {
                    int element = this.padTypes[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(element);
                }
                size += dataSize;
                // A uint32 value of -1 encodes as 5 bytes here, not the 10 that int32 would take.
                size += 1 * padTypes.length;
            }
            if (this.orCreatedByVids != null && this.orCreatedByVids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.orCreatedByVids.length; i++) {
                    long element = this.orCreatedByVids[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                size += dataSize;
                size += 1 * orCreatedByVids.length;
            }
            if (this.andDocIds != null && this.andDocIds.length > 0) {
                int dataSize = 0;
                // Null entries are skipped the same way as in searchInSpaceids.
                int dataCount = 0;
                for (int i = 0; i < this.andDocIds.length; i++) {
                    byte[] element = this.andDocIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // field 16 needs a two-byte tag
                size += 2 * dataCount;
            }
            if (this.needDocMemberName) {
                // Only true is written. false is the default and costs nothing.
                size += CodedOutputByteBufferNano.computeBoolSize(17, this.needDocMemberName);
            }
            if (this.needOpenTimeForSearcher) {
                size += CodedOutputByteBufferNano.computeBoolSize(18, this.needOpenTimeForSearcher);
            }
            if (this.func != 0) {
                // func and fromType are int32 like order, so a negative value takes 11 bytes in
                // total with its tag.
                size += CodedOutputByteBufferNano.computeInt32Size(19, this.func);
            }
            if (this.fromType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(20, this.fromType);
            }
            if (this.openTimeAfterSecond != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(21, this.openTimeAfterSecond);
            }
            if (this.openTimeBeforeSecond != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(22, this.openTimeBeforeSecond);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The write order follows ascending field numbers and must stay in step with
            // computeSerializedSize.
            if (this.vid != 0L) {
                output.writeUInt64(1, this.vid);
            }
            if (this.viewedByVids != null && this.viewedByVids.length > 0) {
                // Elements are written in array order, one tagged uint64 each. A zero element is
                // still written, unlike the scalar fields.
                for (int i = 0; i < this.viewedByVids.length; i++) {
                    output.writeUInt64(2, this.viewedByVids[i]);
                }
            }
            if (this.createdByVid != 0L) {
                output.writeUInt64(3, this.createdByVid);
            }
            if (!Arrays.equals(this.orTitleMatch, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.orTitleMatch);
            }
            if (!Arrays.equals(this.orTextMatch, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.orTextMatch);
            }
            if (this.ctimeAfterSecond != 0) {
                output.writeUInt32(6, this.ctimeAfterSecond);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(7, this.syncKey);
            }
            if (this.limit != 0) {
                output.writeUInt32(8, this.limit);
            }
            if (this.searchInSpaceids != null && this.searchInSpaceids.length > 0) {
                // A null element is dropped, so the receiver gets fewer entries than the array
                // length and the indices after it shift.
                for (int i = 0; i < this.searchInSpaceids.length; i++) {
                    byte[] element = this.searchInSpaceids[i];
                    if (element != null) {
                        output.writeBytes(9, element);
                    }
                }
            }
            if (this.orViewedByVids != null && this.orViewedByVids.length > 0) {
                for (int i = 0; i < this.orViewedByVids.length; i++) {
                    output.writeUInt64(10, this.orViewedByVids[i]);
                }
            }
            if (this.hlFragmentLen != 0) {
                output.writeUInt32(11, this.hlFragmentLen);
            }
            if (this.order != 0) {
                output.writeInt32(12, this.order);
            }
            if (this.ctimeBeforeSecond != 0) {
                output.writeUInt32(13, this.ctimeBeforeSecond);
            }
            if (this.padTypes != null && this.padTypes.length > 0) {
                for (int i = 0; i < this.padTypes.length; i++) {
                    output.writeUInt32(14, this.padTypes[i]);
                }
            }
            if (this.orCreatedByVids != null && this.orCreatedByVids.length > 0) {
                for (int i = 0; i < this.orCreatedByVids.length; i++) {
                    output.writeUInt64(15, this.orCreatedByVids[i]);
                }
            }
            // Field 16 is the first field here whose tag needs two bytes. The size side accounts
            // for this with 2 * dataCount.
            if (this.andDocIds != null && this.andDocIds.length > 0) {
                for (int i = 0; i < this.andDocIds.length; i++) {
                    byte[] element = this.andDocIds[i];
                    if (element != null) {
                        output.writeBytes(16, element);
                    }
                }
            }
            if (this.needDocMemberName) {
                output.writeBool(17, this.needDocMemberName);
            }
            if (this.needOpenTimeForSearcher) {
                output.writeBool(18, this.needOpenTimeForSearcher);
            }
            if (this.func != 0) {
                output.writeInt32(19, this.func);
            }
            if (this.fromType != 0) {
                output.writeInt32(20, this.fromType);
            }
            if (this.openTimeAfterSecond != 0L) {
                output.writeUInt64(21, this.openTimeAfterSecond);
            }
            if (this.openTimeBeforeSecond != 0L) {
                output.writeUInt64(22, this.openTimeBeforeSecond);
            }
            // Unknown and extension fields are appended after all known fields.
            super.writeTo(output);
        }

        /**
         * Parses into a fresh instance, so no field values from an earlier message carry over.
         */
        public static SearchPadReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SearchPadReq().mergeFrom(input);
        }

        @Override
        public SearchPadReq mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
          // Reads tags until the end of input, which readTag reports as 0. Each tag is field_number <<
          // 3 | wire_type. For example, 176 = 22 << 3 | 0 is field 22 as a varint.
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                // storeUnknownField returns false on an end-group tag, which ends this message. Any
                // other unrecognized tag is kept so that it can be written back out.
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              // Field 1, varint. An unsigned 64-bit value above Long.MAX_VALUE reads as a negative
              // long.
              case 8: {
                this.vid = input.readUInt64();
                break;
              }
              // Field 2 unpacked (16 = 2 << 3 | 0). getRepeatedFieldArrayLength counts the run of
              // consecutive tag-16 entries and rewinds, so the count is at least 1 because one tag was
              // just read.
              case 16: {
                int length = com.google.protobuf.nano.WireFormatNano
                    .getRepeatedFieldArrayLength(input, 16);
                // A null array counts as empty, so new values are appended after any existing ones.
                int i = this.viewedByVids == null ? 0 : this.viewedByVids.length;
                long[] newArray =
              new long[i + length];
                if (i != 0) {
                  java.lang.System.arraycopy(this.viewedByVids, 0, newArray, 0, i);
                }
                // Each element except the last is followed by a repeat of tag 16, which must be
                // consumed here. The last tag is left for the outer loop so the next field is
                // dispatched normally.
                for (; i < newArray.length - 1; ++i) {
                  newArray[i] = input.readUInt64();
                  input.readTag();
                }
                // Last one without readTag.
                newArray[i] = input.readUInt64();
                this.viewedByVids = newArray;
                break;
              }
              // The same field 2 arrives packed (18 = 2 << 3 | 2): one length prefix followed by
              // back-to-back varints. Both encodings must be accepted, and both append to the same
              // array.
              case 18: {
                int length = input.readRawVarint32();
                // pushLimit confines reads to the packed block. popLimit at the end restores the outer
                // limit, which was returned here.
                int limit = input.pushLimit(length);
                // First pass to compute array length.
                int arrayLength = 0;
                // Varints have variable width, so the element count is only known after a full pass.
                // The reader then rewinds to fill an array of exact size. A zero-length block adds
                // nothing.
                int startPos = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                  input.readUInt64();
                  arrayLength++;
                }
                input.rewindToPosition(startPos);
                int i = this.viewedByVids == null ? 0 : this.viewedByVids.length;
                long[] newArray =
              new long[i + arrayLength];
                if (i != 0) {
                  java.lang.System.arraycopy(this.viewedByVids, 0, newArray, 0, i);
                }
                for (; i < newArray.length; ++i) {
                  newArray[i] = input.readUInt64();
                }
                this.viewedByVids = newArray;
                input.popLimit(limit);
                break;
              }
              case 24: {
                this.createdByVid = input.readUInt64();
                break;
              }
              // Field 4 (34 = 4 << 3 | 2). Bytes fields replace any earlier value instead of
              // appending.
              case 34: {
                this.orTitleMatch = input.readBytes();
                break;
              }
              case 42: {
                this.orTextMatch = input.readBytes();
                break;
              }
              case 48: {
                // uint32 is stored in an int, so values of 2^31 or more read as negative.
                this.ctimeAfterSecond = input.readUInt32();
                break;
              }
              case 58: {
                this.syncKey = input.readBytes();
                break;
              }
              case 64: {
                this.limit = input.readUInt32();
                break;
              }
              // Field 9 repeated bytes (74 = 9 << 3 | 2). It has wire type 2 like a packed block, but
              // each element carries its own tag, so the run-counting path is used.
              case 74: {
                int length = com.google.protobuf.nano.WireFormatNano
                    .getRepeatedFieldArrayLength(input, 74);
                int i = this.searchInSpaceids == null ? 0 : this.searchInSpaceids.length;
                byte[][] newArray =
              new byte[i + length][];
                if (i != 0) {
                  java.lang.System.arraycopy(this.searchInSpaceids, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; ++i) {
                  newArray[i] = input.readBytes();
                  input.readTag();
                }
                // Last one without readTag.
                newArray[i] = input.readBytes();
                this.searchInSpaceids = newArray;
                break;
              }
              // Field 10 unpacked (80). Tag 82 below is its packed form. Both append to
              // orViewedByVids.
              case 80: {
                int length = com.google.protobuf.nano.WireFormatNano
                    .getRepeatedFieldArrayLength(input, 80);
                int i = this.orViewedByVids == null ? 0 : this.orViewedByVids.length;
                long[] newArray =
              new long[i + length];
                if (i != 0) {
                  java.lang.System.arraycopy(this.orViewedByVids, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; ++i) {
                  newArray[i] = input.readUInt64();
                  input.readTag();
                }
                // Last one without readTag.
                newArray[i] = input.readUInt64();
                this.orViewedByVids = newArray;
                break;
              }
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
                input.rewindToPosition(startPos);
                int i = this.orViewedByVids == null ? 0 : this.orViewedByVids.length;
                long[] newArray =
              new long[i + arrayLength];
                if (i != 0) {
                  java.lang.System.arraycopy(this.orViewedByVids, 0, newArray, 0, i);
                }
                for (; i < newArray.length; ++i) {
                  newArray[i] = input.readUInt64();
                }
                this.orViewedByVids = newArray;
                input.popLimit(limit);
                break;
              }
              case 88: {
                this.hlFragmentLen = input.readUInt32();
                break;
              }
              // Field 12 enum. Only 0, 1 and 2 are taken. For any other value the reader rewinds to
              // the varint start so storeUnknownField can re-read and keep the raw bytes, and order
              // keeps its previous value.
              case 96: {
                int value = input.getPosition();
                int rawValue = input.readInt32();
                switch (rawValue) {
                  case 0:
                  case 1:
                  case 2:
                    this.order = rawValue;
                    break;
                  default:
                    input.rewindToPosition(value);
                    storeUnknownField(input, tag);
                    break;
                }
                break;
              }
              case 104: {
                this.ctimeBeforeSecond = input.readUInt32();
                break;
              }
              // Field 14 unpacked (112). Tag 114 is its packed form. Both append to padTypes.
              case 112: {
                int length = com.google.protobuf.nano.WireFormatNano
                    .getRepeatedFieldArrayLength(input, 112);
                int i = this.padTypes == null ? 0 : this.padTypes.length;
                int[] newArray =
              new int[i + length];
                if (i != 0) {
                  java.lang.System.arraycopy(this.padTypes, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; ++i) {
                  newArray[i] = input.readUInt32();
                  input.readTag();
                }
                // Last one without readTag.
                newArray[i] = input.readUInt32();
                this.padTypes = newArray;
                break;
              }
              case 114: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // First pass to compute array length.
                int arrayLength = 0;
                int startPos = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                  input.readUInt32();
                  arrayLength++;
                }
                input.rewindToPosition(startPos);
                int i = this.padTypes == null ? 0 : this.padTypes.length;
                int[] newArray =
              new int[i + arrayLength];
                if (i != 0) {
                  java.lang.System.arraycopy(this.padTypes, 0, newArray, 0, i);
                }
                for (; i < newArray.length; ++i) {
                  newArray[i] = input.readUInt32();
                }
                this.padTypes = newArray;
                input.popLimit(limit);
                break;
              }
              // Field 15 unpacked (120). Tag 122 is its packed form.
              case 120: {
                int length = com.google.protobuf.nano.WireFormatNano
                    .getRepeatedFieldArrayLength(input, 120);
                int i = this.orCreatedByVids == null ? 0 : this.orCreatedByVids.length;
                long[] newArray =
              new long[i + length];
                if (i != 0) {
                  java.lang.System.arraycopy(this.orCreatedByVids, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; ++i) {
                  newArray[i] = input.readUInt64();
                  input.readTag();
                }
                // Last one without readTag.
                newArray[i] = input.readUInt64();
                this.orCreatedByVids = newArray;
                break;
              }
              case 122: {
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
                int i = this.orCreatedByVids == null ? 0 : this.orCreatedByVids.length;
                long[] newArray =
              new long[i + arrayLength];
                if (i != 0) {
                  java.lang.System.arraycopy(this.orCreatedByVids, 0, newArray, 0, i);
                }
                for (; i < newArray.length; ++i) {
                  newArray[i] = input.readUInt64();
                }
                this.orCreatedByVids = newArray;
                input.popLimit(limit);
                break;
              }
              // Field 16 repeated bytes (130 = 16 << 3 | 2). This tag takes two varint bytes on the
              // wire.
              case 130: {
                int length = com.google.protobuf.nano.WireFormatNano
                    .getRepeatedFieldArrayLength(input, 130);
                int i = this.andDocIds == null ? 0 : this.andDocIds.length;
                byte[][] newArray =
              new byte[i + length][];
                if (i != 0) {
                  java.lang.System.arraycopy(this.andDocIds, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; ++i) {
                  newArray[i] = input.readBytes();
                  input.readTag();
                }
                // Last one without readTag.
                newArray[i] = input.readBytes();
                this.andDocIds = newArray;
                break;
              }
              case 136: {
                this.needDocMemberName = input.readBool();
                break;
              }
              case 144: {
                this.needOpenTimeForSearcher = input.readBool();
                break;
              }
              // Field 19 enum. Only the values listed are accepted, so 2, 11 and anything above 12 go
              // to unknown fields and func is left unchanged.
              case 152: {
                int value = input.getPosition();
                int rawValue = input.readInt32();
                switch (rawValue) {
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
                  case 12:
                    this.func = rawValue;
                    break;
                  default:
                    input.rewindToPosition(value);
                    storeUnknownField(input, tag);
                    break;
                }
                break;
              }
              // Field 20 enum. It accepts only 0 and 1.
              case 160: {
                int value = input.getPosition();
                int rawValue = input.readInt32();
                switch (rawValue) {
                  case 0:
                  case 1:
                    this.fromType = rawValue;
                    break;
                  default:
                    input.rewindToPosition(value);
                    storeUnknownField(input, tag);
                    break;
                }
                break;
              }
              // Fields 21 and 22 are uint64 stored as long, unlike the ctime fields, which are uint32
              // stored as int.
              case 168: {
                this.openTimeAfterSecond = input.readUInt64();
                break;
              }
              case 176: {
                this.openTimeBeforeSecond = input.readUInt64();
                break;
              }
            }
          }
        }
    }



  /**
   * Request with vid as field 1 and roomid as field 2, both uint64.
   */
  public static final class GenRoomChatTicketReq extends
      com.google.protobuf.nano.ExtendableMessageNano<GenRoomChatTicketReq> {
    /**
     * volatile is required for the double-checked lazy init in emptyArray to publish the array
     * safely across threads.
     */
    private static volatile GenRoomChatTicketReq[] _emptyArray;
    public long roomid;
    public long vid;

    public GenRoomChatTicketReq() {
      clear();
    }

    /**
     * Returns one shared zero-length array. Only the first callers can race, and the second null
     * check under the lock ensures a single instance.
     */
    public static GenRoomChatTicketReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GenRoomChatTicketReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GenRoomChatTicketReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GenRoomChatTicketReq(), data);
    }
    /**
     * Resets every field to its proto3 default. cachedSize of -1 marks the serialized size as not
     * yet computed.
     */
    public GenRoomChatTicketReq clear() {
      vid = 0L;
      roomid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, vid);
      }
      if (roomid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, roomid);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (roomid != 0L) {
        output.writeUInt64(2, roomid);
      }
      // Unknown fields kept during parsing are written last, after the known fields.
      super.writeTo(output);
    }

    public static GenRoomChatTicketReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GenRoomChatTicketReq().mergeFrom(input);
    }

    @Override
    public GenRoomChatTicketReq mergeFrom(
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
          // 8 and 16 correspond to fields 1 and 2 written by writeTo as varints.
          case 8: {
            vid = input.readUInt64();
            break;
          }
          case 16: {
            roomid = input.readUInt64();
            break;
          }
        }
      }
    }
  }

  /**
   * Response whose only field is ticket, field 2. Field 1 is not used.
   */
  public static final class GenRoomChatTicketRsp extends
      com.google.protobuf.nano.ExtendableMessageNano<GenRoomChatTicketRsp> {
    private static volatile GenRoomChatTicketRsp[] _emptyArray;
    public byte[] ticket;

    public GenRoomChatTicketRsp() {
      clear();
    }

    public static GenRoomChatTicketRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GenRoomChatTicketRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GenRoomChatTicketRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GenRoomChatTicketRsp(), data);
    }
    public GenRoomChatTicketRsp clear() {
      // The shared EMPTY_BYTES is the default value. Arrays.equals compares contents, so any
      // zero-length ticket is also left out.
      ticket = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, ticket);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, ticket);
      }
      super.writeTo(output);
    }

    public static GenRoomChatTicketRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GenRoomChatTicketRsp().mergeFrom(input);
    }

    @Override
    public GenRoomChatTicketRsp mergeFrom(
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
          // 18 = 2 << 3 | 2, matching writeBytes(2, ticket).
          case 18: {
            ticket = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Request with fields 1, 2, 3, 5, 6 and 7. Number 4 is never read or written.
   */
  public static final class SmartCollectPushReq extends
      com.google.protobuf.nano.ExtendableMessageNano<SmartCollectPushReq> {
    private static volatile SmartCollectPushReq[] _emptyArray;
    public long corpId;
    public byte[] formId;
    public int func;
    public byte[] ticket;
    public long vid;
    public byte[] wwRoomid;

    public SmartCollectPushReq() {
      clear();
    }

    public static SmartCollectPushReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SmartCollectPushReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static SmartCollectPushReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new SmartCollectPushReq(), data);
    }
    public SmartCollectPushReq clear() {
      vid = 0L;
      corpId = 0L;
      // func is an enum field, and 0 is its default, which is never serialized.
      func = 0;
      formId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      wwRoomid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      ticket = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, vid);
      }
      if (corpId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, corpId);
      }
      if (func != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, func);
      }
      // Bytes fields are written only when non-empty. Byte-for-byte equality with EMPTY_BYTES
      // means the field is skipped.
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(5, formId);
      }
      if (!java.util.Arrays.equals(wwRoomid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(6, wwRoomid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(7, ticket);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (corpId != 0L) {
        output.writeUInt64(2, corpId);
      }
      if (func != 0) {
        // func is written as int32 and parsed as an enum. Only 0 and 1 are kept on parse, so a
        // value of 1 is the only one that appears on the wire from this path.
        output.writeInt32(3, func);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, formId);
      }
      if (!java.util.Arrays.equals(wwRoomid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, wwRoomid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, ticket);
      }
      super.writeTo(output);
    }

    public static SmartCollectPushReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new SmartCollectPushReq().mergeFrom(input);
    }

    @Override
    public SmartCollectPushReq mergeFrom(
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
            vid = input.readUInt64();
            break;
          }
          case 16: {
            corpId = input.readUInt64();
            break;
          }
          // Field 3 enum. Only 0 and 1 are accepted. Other values are rewound and stored as
          // unknown bytes, and func is left unchanged.
          case 24: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
                func = rawValue;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                // continue jumps straight to the next readTag. This has the same effect as the
                // break used after the other enum branches.
                continue;
            }
            break;
          }
          // 42, 50 and 58 are fields 5, 6 and 7 as length-delimited bytes, matching writeTo.
          case 42: {
            formId = input.readBytes();
            break;
          }
          case 50: {
            wwRoomid = input.readBytes();
            break;
          }
          case 58: {
            ticket = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Response with no fields of its own. Parsing only keeps unknown fields, and serialization comes
   * from the base class.
   */
  public static final class SmartCollectPushResp extends
      com.google.protobuf.nano.ExtendableMessageNano<SmartCollectPushResp> {
    private static volatile SmartCollectPushResp[] _emptyArray;

    public SmartCollectPushResp() {
      clear();
    }

    public static SmartCollectPushResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SmartCollectPushResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static SmartCollectPushResp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new SmartCollectPushResp(), data);
    }
    public SmartCollectPushResp clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public static SmartCollectPushResp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new SmartCollectPushResp().mergeFrom(input);
    }

    @Override
    public SmartCollectPushResp mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Every nonzero tag goes to storeUnknownField. The loop ends at the end of input or on an
      // end-group tag.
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
        }
      }
    }
  }


    /**
     * Holds a single bytes field, the group name, as field 1.
     */
    final class OldRoomCollectExt extends ExtendableMessageNano<OldRoomCollectExt> {

        // field 1: 群名
        public byte[] roomName;

        private static volatile OldRoomCollectExt[] _emptyArray;

        /**
         * The array is created once under the shared nano lock. The volatile field lets later
         * callers skip the lock and receive the same zero-length instance every time.
         */
        public static OldRoomCollectExt[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OldRoomCollectExt[0];
                    }
                }
            }
            return _emptyArray;
        }

        public OldRoomCollectExt() {
            clear();
        }

        /**
         * This resets every field to the value writeTo omits and drops stored unknown fields. A
         * cachedSize of -1 marks the size as not yet computed.
         */
        public OldRoomCollectExt clear() {
            roomName = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only a zero-length roomName is omitted. Any other length, including a non-empty
            // array of zero bytes, is written as field 1.
            if (!Arrays.equals(roomName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, roomName);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // The base class size covers the unknown fields that super.writeTo emits. The checks
            // below must stay the same as those in writeTo, or the cached size will not match the
            // bytes produced.
            int size = super.computeSerializedSize();
            if (!Arrays.equals(roomName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, roomName);
            }
            return size;
        }

        @Override
        public OldRoomCollectExt mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        roomName = input.readBytes();
                        break;
                    }
                }
            }
        }

        /**
         * Fields are merged into a fresh instance until end of input, or until storeUnknownField
         * returns false.
         */
        public static OldRoomCollectExt parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new OldRoomCollectExt().mergeFrom(input);
        }

        public static OldRoomCollectExt parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // This parses the whole array. Malformed input surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new OldRoomCollectExt(), data);
        }
    }

    /**
     * Holds the repeated bytes field 1, a list of group member names in arrival order.
     */
    final class GroupCollectExt extends ExtendableMessageNano<GroupCollectExt> {

        // 群成员名字
        public byte[][] topMemberNames;

        private static volatile GroupCollectExt[] _emptyArray;

        public static GroupCollectExt[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupCollectExt[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupCollectExt() {
            clear();
        }

        public GroupCollectExt clear() {
            topMemberNames = WireFormatNano.EMPTY_BYTES_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Null entries are skipped, so they do not survive a write-and-parse cycle. Parsing
            // [a, null, b] back yields [a, b].
            if (topMemberNames != null && topMemberNames.length > 0) {
                for (int i = 0; i < topMemberNames.length; i++) {
                    byte[] element = topMemberNames[i];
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
            if (topMemberNames != null && topMemberNames.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < topMemberNames.length; i++) {
                    byte[] element = topMemberNames[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Field 1 with wire type 2 has tag byte 10, which fits in one byte. Each non-null
                // name therefore adds exactly one tag byte on top of its length-prefixed payload,
                // and null entries add nothing, matching writeTo.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public GroupCollectExt mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // This counts how many field 1 entries follow back to back, starting with
                        // the current one, and leaves the input where it was. New entries are
                        // appended after any names already held, so merging twice keeps both sets
                        // in arrival order.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = topMemberNames == null ? 0
                                : topMemberNames.length;
                        byte[][] newArray = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(topMemberNames, 0, newArray, 0, i);
                        }
                        // Each pass reads one element and then consumes the tag that follows it,
                        // which getRepeatedFieldArrayLength has already counted as the same field
                        // 1 tag. The last element is read outside the loop with no trailing
                        // readTag, so the outer loop's readTag sees the next field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        newArray[i] = input.readBytes();
                        topMemberNames = newArray;
                        break;
                    }
                }
            }
        }

        public static GroupCollectExt parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GroupCollectExt().mergeFrom(input);
        }

        public static GroupCollectExt parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupCollectExt(), data);
        }
    }

    /**
     * Describes one collection entry. Fields 19 and 21 are nested messages, and the remaining
     * fields are scalars or bytes stored without a presence flag.
     */
    final class CollectDetailInfo extends ExtendableMessageNano<CollectDetailInfo> {

        // field 1:
        public byte[] formId;

        // field 2:
        public byte[] title;

        // field 3:
        public byte[] note;

        // field 4:
        public int ctime;

        // field 7:
        public boolean isFinish;

        // field 8:
        public boolean isTimedRepeat;

        // field 9:
        public byte[] createrVid;

        // field 10:
        public byte[] createrName;

        // field 11:
        public byte[] wwRoomid;

        // field 12:
        public byte[] detailUrl;

        // field 13:
        public int fillCnt;

        // field 14:
        public int totalCnt;

        // field 15:
        public int answerCnt;

        // field 16:
        public byte[] syncId;

        // field 17:
        public boolean isDelete;

        // field 18:
        public byte[] shareUrl;

        // field 19:
        public GroupCollectExt groupCollectExt;

        // field 20:
        public boolean wwgroupDisbanded;

        // field 21:
        public OldRoomCollectExt oldCollectExt;

        // field 22:
        public long formFlag;

        private static volatile CollectDetailInfo[] _emptyArray;

        public static CollectDetailInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollectDetailInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CollectDetailInfo() {
            clear();
        }

        public CollectDetailInfo clear() {
            formId = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            note = WireFormatNano.EMPTY_BYTES;
            ctime = 0;
            isFinish = false;
            isTimedRepeat = false;
            createrVid = WireFormatNano.EMPTY_BYTES;
            createrName = WireFormatNano.EMPTY_BYTES;
            wwRoomid = WireFormatNano.EMPTY_BYTES;
            detailUrl = WireFormatNano.EMPTY_BYTES;
            fillCnt = 0;
            totalCnt = 0;
            answerCnt = 0;
            syncId = WireFormatNano.EMPTY_BYTES;
            isDelete = false;
            shareUrl = WireFormatNano.EMPTY_BYTES;
            groupCollectExt = null;
            wwgroupDisbanded = false;
            oldCollectExt = null;
            formFlag = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, formId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, title);
            }
            if (!Arrays.equals(note, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, note);
            }
            // Zero, false, empty bytes and null messages are never written. A reader therefore
            // cannot tell "set to the default" from "absent", and both parse back to the clear()
            // values.
            if (ctime != 0) {
                output.writeUInt32(4, ctime);
            }
            if(isFinish) {
                output.writeBool(7, isFinish);
            }
            if(isTimedRepeat) {
                output.writeBool(8, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, createrName);
            }
            if(!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, wwRoomid);
            }
            if(!Arrays.equals(detailUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, detailUrl);
            }
            if(fillCnt != 0) {
                output.writeUInt32(13, fillCnt);
            }
            if(totalCnt != 0) {
                output.writeUInt32(14, totalCnt);
            }
            if(answerCnt != 0) {
                output.writeUInt32(15, answerCnt);
            }
            if(!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(16, syncId);
            }
            if(isDelete) {
                output.writeBool(17, isDelete);
            }
            if(!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(18, shareUrl);
            }
            if(groupCollectExt != null) {
                output.writeMessage(19, groupCollectExt);
            }
            if(wwgroupDisbanded) {
                output.writeBool(20, wwgroupDisbanded);
            }
            if(oldCollectExt != null) {
                output.writeMessage(21, oldCollectExt);
            }
            if(formFlag != 0) {
                output.writeUInt64(22, formFlag);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Every condition here mirrors one in writeTo. Adding a field to one method without
            // the other makes the computed size disagree with the bytes actually written.
            int size = super.computeSerializedSize();
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, formId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            if (!Arrays.equals(note, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, note);
            }
            if (ctime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, ctime);
            }
            if(isFinish) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, isFinish);
            }
            if(isTimedRepeat) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, createrName);
            }
            if(!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, wwRoomid);
            }
            if(!Arrays.equals(detailUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, detailUrl);
            }
            if(fillCnt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(13, fillCnt);
            }
            if(totalCnt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(14, totalCnt);
            }
            if(answerCnt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(15, answerCnt);
            }
            if(!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(16, syncId);
            }
            if(isDelete) {
                size += CodedOutputByteBufferNano.computeBoolSize(17, isDelete);
            }
            if(!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(18, shareUrl);
            }
            if(groupCollectExt != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(19, groupCollectExt);
            }
            if(wwgroupDisbanded) {
                size += CodedOutputByteBufferNano.computeBoolSize(20, wwgroupDisbanded);
            }
            if(oldCollectExt != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(21, oldCollectExt);
            }
            if(formFlag != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(22, formFlag);
            }
            return size;
        }

        @Override
        public CollectDetailInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Unrecognised tags are kept in unknownFieldData and are written back by
                    // super.writeTo. A false return ends parsing of this message at that point.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each tag is the field number times 8 plus the wire type. For example, 130 =
                    // 16*8+2 is syncId as bytes, and 176 = 22*8+0 is formFlag as a varint. Fields
                    // 5 and 6 have no case, so they go to the default branch.
                    case 10: {
                        formId = input.readBytes();
                        break;
                    }
                    case 18: {
                        title = input.readBytes();
                        break;
                    }
                    case 26: {
                        note = input.readBytes();
                        break;
                    }
                    case 32: {
                        // The value is read as uint32 into a Java int, so anything above 2^31-1
                        // appears negative here. Such a value still round-trips, because
                        // writeUInt32 writes the same 32 bits back as a 5-byte varint.
                        ctime = input.readUInt32();
                        break;
                    }
                    case 56: {
                        isFinish = input.readBool();
                        break;
                    }
                    case 64: {
                        isTimedRepeat = input.readBool();
                        break;
                    }
                    case 74: {
                        createrVid = input.readBytes();
                        break;
                    }
                    case 82: {
                        createrName = input.readBytes();
                        break;
                    }
                    case 90: {
                        wwRoomid = input.readBytes();
                        break;
                    }
                    case 98: {
                        detailUrl = input.readBytes();
                        break;
                    }
                    case 104: {
                        fillCnt = input.readUInt32();
                        break;
                    }
                    case 112: {
                        totalCnt = input.readUInt32();
                        break;
                    }
                    case 120: {
                        answerCnt = input.readUInt32();
                        break;
                    }
                    case 130: {
                        syncId = input.readBytes();
                        break;
                    }
                    case 136: {
                        isDelete = input.readBool();
                        break;
                    }
                    case 146: {
                        shareUrl = input.readBytes();
                        break;
                    }
                    case 154: {
                        // A repeated field 19 merges into the same GroupCollectExt instead of
                        // replacing it. Its member names accumulate across occurrences, and an
                        // instance set before parsing is merged into as well.
                        if (groupCollectExt == null) {
                            groupCollectExt = new GroupCollectExt();
                        }
                        input.readMessage(groupCollectExt);
                        break;
                    }
                    case 160: {
                        wwgroupDisbanded = input.readBool();
                        break;
                    }
                    case 170: {
                        // A repeated field 21 merges into the existing OldRoomCollectExt. Because
                        // its only field is a single bytes value, the last occurrence wins.
                        if (oldCollectExt == null) {
                            oldCollectExt = new OldRoomCollectExt();
                        }
                        input.readMessage(oldCollectExt);
                        break;
                    }
                    case 176: {
                        // The uint64 is held in a signed long. Values at or above 2^63 appear
                        // negative but are written back unchanged by writeUInt64.
                        formFlag = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static CollectDetailInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CollectDetailInfo().mergeFrom(input);
        }

        public static CollectDetailInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollectDetailInfo(), data);
        }
    }

    /**
     * A list response with items, a new sync key, and a flag for whether the update is a full
     * refresh.
     */
    final class SmartCollectDetailListResp extends ExtendableMessageNano<SmartCollectDetailListResp> {

        // field 1:
        public CollectDetailInfo[] formItems;

        // field 3:
        public String newSyncKey;

        // field 4: 是否全量更新
        public boolean refresh;

        private static volatile SmartCollectDetailListResp[] _emptyArray;

        public static SmartCollectDetailListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectDetailListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SmartCollectDetailListResp() {
            clear();
        }

        public SmartCollectDetailListResp clear() {
            // The shared empty array is used as the starting value. Parsing never writes into it,
            // because appending always allocates a new array.
            formItems = CollectDetailInfo.emptyArray();
            newSyncKey = "";
            refresh = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; i++) {
                    CollectDetailInfo element = formItems[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // An empty sync key is not written and parses back as "". Field 2 has no member here,
            // so an incoming field 2 goes to unknownFieldData.
            if (!newSyncKey.equals("")) {
                output.writeString(3, newSyncKey);
            }
            if(refresh) {
                output.writeBool(4, refresh);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; i++) {
                    CollectDetailInfo element = formItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (!newSyncKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, newSyncKey);
            }
            if(refresh) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, refresh);
            }
            return size;
        }

        @Override
        public SmartCollectDetailListResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Items already in formItems are kept and the new run is appended. For
                        // example, 2 existing items plus 3 back-to-back field 1 entries gives an
                        // array of 5, with the new items at indexes 2 to 4.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = formItems == null ? 0
                                : formItems.length;
                        CollectDetailInfo[] newArray = new CollectDetailInfo[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(formItems, 0, newArray, 0, i);
                        }
                        // This works the same way as the name list. The tag between two
                        // consecutive items is consumed inside the loop, and the final item is
                        // read without one, so the outer readTag picks up the next field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CollectDetailInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new CollectDetailInfo();
                        input.readMessage(newArray[i]);
                        formItems = newArray;
                        break;
                    }
                    case 26: {
                        newSyncKey = input.readString();
                        break;
                    }
                    // This is the last case, so control leaves the switch and the loop reads the
                    // next tag.
                    case 32: {
                        refresh = input.readBool();
                    }
                }
            }
        }

        public static SmartCollectDetailListResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new SmartCollectDetailListResp().mergeFrom(input);
        }

        public static SmartCollectDetailListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectDetailListResp(), data);
        }
    }

    /**
     * Nano protobuf messages are grouped as nested classes. Each tag constant in the parsers is the
     * field number shifted left by 3, OR'd with the wire type: 0 for varint, 2 for length-delimited.
     * For example, 42 is field 5 with type 2.
     */

    /**
     * Field numbers 1 to 7. func and type accept only 0, 1 or 2 when parsed. Other values are kept
     * as unknown field data.
     */
    final class SmartCollectDetailListReq extends ExtendableMessageNano<SmartCollectDetailListReq> {
        private static volatile SmartCollectDetailListReq[] _emptyArray;
        public long vid;
        public long corpId; // 企业id
        public int func; // 取值 0, 1, 2
        public byte[] syncKey; // 同步key
        public byte[][] syncIds;
        public byte[] wwRoomid; // 会话ID
        public int type; // 取值 0, 1, 2

        /**
         * Double-checked lazy init through the volatile field. A zero-length array has no elements
         * to change, so one instance is shared by all callers.
         */
        public static SmartCollectDetailListReq[] emptyArray() {
            SmartCollectDetailListReq[] emptyArray = _emptyArray;
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectDetailListReq[0];
                    }
                    emptyArray = _emptyArray;
                }
            }
            return emptyArray;
        }

        public SmartCollectDetailListReq() {
            clear();
        }

        /**
         * Resets every field to its proto default and returns this so calls can chain. Setting
         * cachedSize to -1 marks the serialized size as not yet computed.
         */
        public SmartCollectDetailListReq clear() {
            vid = 0L;
            corpId = 0L;
            func = 0;
            syncKey = WireFormatNano.EMPTY_BYTES;
            syncIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            wwRoomid = WireFormatNano.EMPTY_BYTES;
            type = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Must stay in step with writeTo, field by field. A field is counted only when writeTo
         * would emit it.
         */
        @Override
        public int computeSerializedSize() {
            // Includes the bytes of unknown and extension fields that super.writeTo appends.
            int size = super.computeSerializedSize();
            // Zero, false and empty bytes are not sent, so a reader that starts from clear() sees
            // the same default.
            if (vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, vid);
            }
            if (corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, corpId);
            }
            if (func != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, func);
            }
            if (!Arrays.equals(syncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, syncKey);
            }
            // Null elements are skipped here and in writeTo, so size and output agree.
            if (syncIds != null && syncIds.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < syncIds.length; ++i) {
                    byte[] element = syncIds[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element carries its own one-byte tag (42). For example, two 3-byte ids give
                // 2 × (1 length byte + 3) = 8, plus 2 tag bytes = 10.
                size += 1 * dataCount;
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, wwRoomid);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, type);
            }
            return size;
        }

        /**
         * Writes known fields in field-number order, then unknown fields last.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (vid != 0) {
                output.writeUInt64(1, vid);
            }
            if (corpId != 0) {
                output.writeUInt64(2, corpId);
            }
            if (func != 0) {
                output.writeInt32(3, func);
            }
            if (!Arrays.equals(syncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, syncKey);
            }
            if (syncIds != null && syncIds.length > 0) {
                for (int i = 0; i < syncIds.length; ++i) {
                    byte[] element = syncIds[i];
                    if (element != null) {
                        output.writeBytes(5, element);
                    }
                }
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, wwRoomid);
            }
            if (type != 0) {
                output.writeInt32(7, type);
            }
            super.writeTo(output);
        }

        /**
         * Reads tags until tag 0 (end of input), or until storeUnknownField refuses a tag such as
         * an end-group. Scalar fields take the last value read. Repeated fields append to what is
         * already there.
         */
        @Override
        public SmartCollectDetailListReq mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are kept so they are written back out by
                        // super.writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        vid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        corpId = input.readUInt64();
                        break;
                    }
                    case 24: {
                        // The position is saved before reading so an out-of-range value can be
                        // re-read as raw unknown data. func then keeps its previous value.
                        int initialPos = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                func = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field.
                                input.rewindToPosition(initialPos);
                                // The return value is ignored because the tag here is always a
                                // varint tag, not an end-group tag.
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                    case 34: {
                        syncKey = input.readBytes();
                        break;
                    }
                    case 42: {
                        // Counts how many consecutive tag-42 entries follow, then rewinds to the
                        // first one, so the array is sized once per run.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        // New elements are appended after any ids from an earlier merge or run.
                        int i = syncIds == null ? 0 : syncIds.length;
                        byte[][] newArray
                                = new byte[i + arrayLength][];
                        if (i != 0) {
                            System.arraycopy(syncIds, 0, newArray, 0, i);
                        }
                        // Between elements the repeated tag must be consumed. After the last
                        // element the next tag belongs to the outer loop, so it is left unread.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readBytes();
                        syncIds = newArray;
                        break;
                    }
                    case 50: {
                        wwRoomid = input.readBytes();
                        break;
                    }
                    case 56: {
                        // Same handling as func: only 0, 1 and 2 are stored, and anything else
                        // goes to unknown field data.
                        int initialPos = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                type = value;
                                break;
                            default:
                                // Unknown enum value: keep it as an unknown field.
                                input.rewindToPosition(initialPos);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes instead of returning a
         * partial message.
         */
        public static SmartCollectDetailListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectDetailListReq(), data);
        }

        /**
         * Consumes input until tag 0 or an end-group tag. It does not check that required bytes
         * were present.
         */
        public static SmartCollectDetailListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SmartCollectDetailListReq().mergeFrom(input);
        }
    }

    /**
     * Field numbers 1 to 14. Field 14 is a nested GroupCollectExt message. The other fields are
     * bytes, a uint32 ctime, or booleans.
     */
    final class CollectFillInfo extends ExtendableMessageNano<CollectFillInfo> {
        private static volatile CollectFillInfo[] _emptyArray;
        public byte[] formId; // 表单ID
        public byte[] title; // 标题
        public byte[] note; // 说明
        public int ctime; // 创建时间
        public boolean isCreate;
        public boolean isFinish; // 是否结束
        public boolean isTimedRepeat;
        public byte[] createrVid; // 创建人id
        public byte[] createrName;
        public byte[] wwRoomid;
        public byte[] shareUrl;
        public byte[] syncId;
        public boolean isDelete;
        public GroupCollectExt groupCollectExt; // 群收集信息

        /**
         * A zero-length array is shared. SmartCollectFillListResp.clear() uses it as the default
         * for formItems.
         */
        public static CollectFillInfo[] emptyArray() {
            CollectFillInfo[] emptyArray = _emptyArray;
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CollectFillInfo[0];
                    }
                }
                emptyArray = _emptyArray;
            }
            return emptyArray;
        }

        public CollectFillInfo() {
            clear();
        }

        public CollectFillInfo clear() {
            formId = WireFormatNano.EMPTY_BYTES;
            title = WireFormatNano.EMPTY_BYTES;
            note = WireFormatNano.EMPTY_BYTES;
            ctime = 0;
            isCreate = false;
            isFinish = false;
            isTimedRepeat = false;
            createrVid = WireFormatNano.EMPTY_BYTES;
            createrName = WireFormatNano.EMPTY_BYTES;
            wwRoomid = WireFormatNano.EMPTY_BYTES;
            shareUrl = WireFormatNano.EMPTY_BYTES;
            syncId = WireFormatNano.EMPTY_BYTES;
            isDelete = false;
            groupCollectExt = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, formId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, title);
            }
            if (!Arrays.equals(note, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, note);
            }
            // ctime is written as uint32 from a Java int, so the value is treated as unsigned on
            // the wire.
            if (ctime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, ctime);
            }
            if (isCreate != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, isCreate);
            }
            if (isFinish != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, isFinish);
            }
            if (isTimedRepeat != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(9, createrName);
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(10, wwRoomid);
            }
            if (!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(11, shareUrl);
            }
            if (!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(12, syncId);
            }
            if (isDelete != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, isDelete);
            }
            // A null message means the field is absent. An empty but non-null message is still
            // written, as a tag plus length 0.
            if (groupCollectExt != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, groupCollectExt);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!Arrays.equals(formId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, formId);
            }
            if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, title);
            }
            if (!Arrays.equals(note, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, note);
            }
            if (ctime != 0) {
                output.writeUInt32(4, ctime);
            }
            if (isCreate != false) {
                output.writeBool(5, isCreate);
            }
            if (isFinish != false) {
                output.writeBool(6, isFinish);
            }
            if (isTimedRepeat != false) {
                output.writeBool(7, isTimedRepeat);
            }
            if (!Arrays.equals(createrVid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, createrVid);
            }
            if (!Arrays.equals(createrName, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, createrName);
            }
            if (!Arrays.equals(wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(10, wwRoomid);
            }
            if (!Arrays.equals(shareUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(11, shareUrl);
            }
            if (!Arrays.equals(syncId, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(12, syncId);
            }
            if (isDelete != false) {
                output.writeBool(13, isDelete);
            }
            if (groupCollectExt != null) {
                output.writeMessage(14, groupCollectExt);
            }
            super.writeTo(output);
        }

        /**
         * Same loop as in SmartCollectDetailListReq. Scalar and bytes fields take the last value
         * read.
         */
        @Override
        public CollectFillInfo mergeFrom(
                CodedInputByteBufferNano input)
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
                        formId = input.readBytes();
                        break;
                    }
                    case 18: {
                        title = input.readBytes();
                        break;
                    }
                    case 26: {
                        note = input.readBytes();
                        break;
                    }
                    case 32: {
                        ctime = input.readUInt32();
                        break;
                    }
                    case 40: {
                        isCreate = input.readBool();
                        break;
                    }
                    case 48: {
                        isFinish = input.readBool();
                        break;
                    }
                    case 56: {
                        isTimedRepeat = input.readBool();
                        break;
                    }
                    case 66: {
                        createrVid = input.readBytes();
                        break;
                    }
                    case 74: {
                        createrName = input.readBytes();
                        break;
                    }
                    case 82: {
                        wwRoomid = input.readBytes();
                        break;
                    }
                    case 90: {
                        shareUrl = input.readBytes();
                        break;
                    }
                    case 98: {
                        syncId = input.readBytes();
                        break;
                    }
                    case 104: {
                        isDelete = input.readBool();
                        break;
                    }
                    // Merges into an existing groupCollectExt instead of replacing it, so fields
                    // from repeated occurrences accumulate.
                    case 114: {
                        if (groupCollectExt == null) {
                            groupCollectExt = new GroupCollectExt();
                        }
                        input.readMessage(groupCollectExt);
                        break;
                    }
                }
            }
        }

        public static CollectFillInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CollectFillInfo(), data);
        }

        public static CollectFillInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new CollectFillInfo().mergeFrom(input);
        }
    }

    /**
     * Field numbers 1, 3 and 4. formItems is repeated and is never null after clear().
     */
    final class SmartCollectFillListResp extends ExtendableMessageNano<SmartCollectFillListResp> {
        private static volatile SmartCollectFillListResp[] _emptyArray;
        public CollectFillInfo[] formItems; // 智能收集列表
        public byte[] newSyncKey;
        public boolean refresh;

        public static SmartCollectFillListResp[] emptyArray() {
            SmartCollectFillListResp[] emptyArray = _emptyArray;
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectFillListResp[0];
                    }
                }
                emptyArray = _emptyArray;
            }
            return emptyArray;
        }

        public SmartCollectFillListResp() {
            clear();
        }

        public SmartCollectFillListResp clear() {
            formItems = CollectFillInfo.emptyArray();
            newSyncKey = WireFormatNano.EMPTY_BYTES;
            refresh = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each element is a separate length-delimited entry with tag 10. Null slots are
            // skipped here and in writeTo alike.
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; ++i) {
                    CollectFillInfo element = formItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (!Arrays.equals(newSyncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, newSyncKey);
            }
            // refresh is written only when true.
            if (refresh != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, refresh);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (formItems != null && formItems.length > 0) {
                for (int i = 0; i < formItems.length; ++i) {
                    CollectFillInfo element = formItems[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!Arrays.equals(newSyncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, newSyncKey);
            }
            if (refresh != false) {
                output.writeBool(4, refresh);
            }
            super.writeTo(output);
        }

        @Override
        public SmartCollectFillListResp mergeFrom(
                CodedInputByteBufferNano input)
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
                    // Reads the whole run of consecutive tag-10 entries at once and appends to the
                    // existing formItems.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = formItems == null ? 0 : formItems.length;
                        CollectFillInfo[] newArray
                                = new CollectFillInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(formItems, 0, newArray, 0, i);
                        }
                        // Every element gets a fresh CollectFillInfo, so nothing carries over
                        // between entries. The tag after each element except the last is consumed
                        // here.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new CollectFillInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new CollectFillInfo();
                        input.readMessage(newArray[i]);
                        formItems = newArray;
                        break;
                    }
                    case 26: {
                        newSyncKey = input.readBytes();
                        break;
                    }
                    case 32: {
                        refresh = input.readBool();
                        break;
                    }
                }
            }
        }

        public static SmartCollectFillListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectFillListResp(), data);
        }

        public static SmartCollectFillListResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SmartCollectFillListResp().mergeFrom(input);
        }
    }

    final class WWGetDocTplReq extends ExtendableMessageNano<WWGetDocTplReq> {
        private static volatile WWGetDocTplReq[] _emptyArray;
        public long corpId;
        public byte[] language;
        public byte[] module;
        public int type;
        public long vid;
        public boolean withFormDraft;

        /**
         * Double-checked lazy init: the volatile field lets readers skip the lock once the shared
         * zero-length array is published.
         */
        public static WWGetDocTplReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWGetDocTplReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WWGetDocTplReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWGetDocTplReq(), data);
        }

        public static WWGetDocTplReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWGetDocTplReq().mergeFrom(input);
        }

        public WWGetDocTplReq() {
            clear();
        }

        /**
         * Resets every field to the default that writeTo skips, so a cleared message serializes to
         * no bytes except retained unknown fields. Returns this for chaining.
         */
        public WWGetDocTplReq clear() {
            this.vid = 0;
            this.corpId = 0;
            this.language = WireFormatNano.EMPTY_BYTES;
            this.type = 0;
            this.module = WireFormatNano.EMPTY_BYTES;
            this.withFormDraft = false;
            this.unknownFieldData = null;
            // -1 marks the cached serialized size as unknown; any field change after a size
            // computation must reset it the same way.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero values and empty byte arrays are not written, so the reader cannot tell "unset"
            // from "zero". The conditions here must match computeSerializedSize exactly, or the
            // buffer size will not match the bytes written.
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (this.corpId != 0) {
                output.writeUInt64(2, this.corpId);
            }
            // Arrays.equals compares contents, so any zero-length array is skipped, not just the
            // shared EMPTY_BYTES instance.
            if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.language);
            }
            if (this.type != 0) {
                output.writeInt32(5, this.type);
            }
            if (!Arrays.equals(this.module, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, this.module);
            }
            if (this.withFormDraft) {
                output.writeBool(7, this.withFormDraft);
            }
            // Unknown fields kept by mergeFrom are written after the known ones, so they survive a
            // parse-and-reserialize round trip.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpId);
            }
            if (!Arrays.equals(this.language, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.language);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);
            }
            if (!Arrays.equals(this.module, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(6, this.module);
            }
            if (this.withFormDraft) {
                return size + CodedOutputByteBufferNano.computeBoolSize(7, this.withFormDraft);
            }
            return size;
        }

        @Override
        public WWGetDocTplReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each tag is (fieldNumber << 3) | wireType. For example, 8 = field 1 varint, 26 =
            // field 3 length-delimited (3 << 3 | 2), and 56 = field 7 varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 16:
                        this.corpId = input.readUInt64();
                        break;
                    case 26:
                        this.language = input.readBytes();
                        break;
                    case 40:
                        // Unrecognized enum values are kept as unknown fields.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.type = value;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    case 50:
                        this.module = input.readBytes();
                        break;
                    case 56:
                        this.withFormDraft = input.readBool();
                        break;
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message. Otherwise the field is kept and parsing continues.
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    final class WWGetDocTplRsp extends ExtendableMessageNano<WWGetDocTplRsp> {
        private static volatile WWGetDocTplRsp[] _emptyArray;
        public int createFullType;
        public int formDraftNum;
        public byte[] formDraftUrl;
        public boolean showCreateFull;
        public TplInfo[] tplInfoAll;
        public byte[] tplJsonBase64;

        /**
         * Same lazily created shared zero-length array as WWGetDocTplReq.emptyArray.
         */
        public static WWGetDocTplRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WWGetDocTplRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static WWGetDocTplRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WWGetDocTplRsp(), data);
        }

        public static WWGetDocTplRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new WWGetDocTplRsp().mergeFrom(input);
        }

        public WWGetDocTplRsp() {
            clear();
        }

        public WWGetDocTplRsp clear() {
            this.tplInfoAll = TplInfo.emptyArray();
            this.formDraftNum = 0;
            this.formDraftUrl = WireFormatNano.EMPTY_BYTES;
            this.tplJsonBase64 = WireFormatNano.EMPTY_BYTES;
            this.showCreateFull = false;
            // createFullType defaults to 1, not 0. writeTo, computeSerializedSize and this reset
            // all treat 1 as "unset", so changing the default means changing all three together.
            this.createFullType = 1;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null entries are skipped rather than written. computeSerializedSize skips them the
            // same way, so the two stay consistent.
            if (this.tplInfoAll != null && this.tplInfoAll.length > 0) {
                for (int i = 0; i < this.tplInfoAll.length; i++) {
                    TplInfo element = this.tplInfoAll[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.formDraftNum != 0) {
                output.writeUInt32(2, this.formDraftNum);
            }
            if (!Arrays.equals(this.formDraftUrl, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.formDraftUrl);
            }
            if (!Arrays.equals(this.tplJsonBase64, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.tplJsonBase64);
            }
            if (this.showCreateFull) {
                output.writeBool(5, this.showCreateFull);
            }
            // A value of 1 is never sent, so a receiver sees 1 only through its own default.
            if (this.createFullType != 1) {
                output.writeInt32(6, this.createFullType);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.tplInfoAll != null && this.tplInfoAll.length > 0) {
                for (int i = 0; i < this.tplInfoAll.length; i++) {
                    TplInfo element = this.tplInfoAll[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.formDraftNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.formDraftNum);
            }
            if (!Arrays.equals(this.formDraftUrl, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.formDraftUrl);
            }
            if (!Arrays.equals(this.tplJsonBase64, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.tplJsonBase64);
            }
            if (this.showCreateFull) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.showCreateFull);
            }
            if (this.createFullType != 1) {
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.createFullType);
            }
            return size;
        }

        @Override
        public WWGetDocTplRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Counts the run of consecutive tag-10 entries, then rewinds, so the array
                        // grows once per run. New entries are appended to any existing ones, so
                        // repeated mergeFrom calls accumulate.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.tplInfoAll == null ? 0 : this.tplInfoAll.length;
                        TplInfo[] newArray = new TplInfo[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.tplInfoAll, 0, newArray, 0, i);
                        }
                        // Reads the next tag between elements to consume the repeated tag. After
                        // the last element no tag is read, so the outer loop reads the following
                        // field's tag itself.
                        while (i < newArray.length - 1) {
                            newArray[i] = new TplInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new TplInfo();
                        input.readMessage(newArray[i]);
                        this.tplInfoAll = newArray;
                        break;
                    case 16:
                        this.formDraftNum = input.readUInt32();
                        break;
                    case 26:
                        this.formDraftUrl = input.readBytes();
                        break;
                    case 34:
                        this.tplJsonBase64 = input.readBytes();
                        break;
                    case 40:
                        this.showCreateFull = input.readBool();
                        break;
                    case 48:
                        // Unrecognized enum values are kept as unknown fields.
                        int position = input.getPosition();
                        // 0 is not an accepted value here, unlike the request's type. A received 0
                        // goes to unknown fields and createFullType keeps its previous value.
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                this.createFullType = value;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    final class SmartCollectFillListReq extends ExtendableMessageNano<SmartCollectFillListReq> {
        private static volatile SmartCollectFillListReq[] _emptyArray;
        public long corpId;
        public byte[][] syncIds;
        public byte[] syncKey;
        public int type;
        public long vid;
        public byte[] wwRoomid;

        public static SmartCollectFillListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SmartCollectFillListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SmartCollectFillListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SmartCollectFillListReq(), data);
        }

        public static SmartCollectFillListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SmartCollectFillListReq().mergeFrom(input);
        }

        public SmartCollectFillListReq() {
            clear();
        }

        /**
         * syncIds resets to the shared empty byte[][] rather than null, so callers can iterate it
         * without a null check.
         */
        public SmartCollectFillListReq clear() {
            this.vid = 0;
            this.corpId = 0;
            this.syncKey = WireFormatNano.EMPTY_BYTES;
            this.syncIds = WireFormatNano.EMPTY_BYTES_ARRAY;
            this.wwRoomid = WireFormatNano.EMPTY_BYTES;
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vid != 0) {
                output.writeUInt64(1, this.vid);
            }
            if (this.corpId != 0) {
                output.writeUInt64(2, this.corpId);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.syncKey);
            }
            if (this.syncIds != null && this.syncIds.length > 0) {
                for (int i = 0; i < this.syncIds.length; i++) {
                    byte[] element = this.syncIds[i];
                    if (element != null) {
                        output.writeBytes(4, element);
                    }
                }
            }
            if (!Arrays.equals(this.wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.wwRoomid);
            }
            if (this.type != 0) {
                output.writeInt32(6, this.type);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.vid);
            }
            if (this.corpId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpId);
            }
            if (!Arrays.equals(this.syncKey, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.syncKey);
            }
            // Field 4 is length-delimited, so its tag is (4 << 3) | 2 = 34. That fits in one
            // varint byte, which is why each present element adds dataCount * 1 for its tag.
            // Example: two 3-byte ids give size2 = 2 * (1 + 3) = 8, plus 2 tag bytes, for 10. A
            // field number above 15 would need 2-byte tags, and this constant would then be wrong.
            if (this.syncIds != null && this.syncIds.length > 0) {
                int dataCount = 0;
                int size2 = 0;
                for (int i = 0; i < this.syncIds.length; i++) {
                    byte[] element = this.syncIds[i];
                    if (element != null) {
                        dataCount++;
                        size2 += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                    }
                }
                size = size + size2 + (dataCount * 1);
            }
            if (!Arrays.equals(this.wwRoomid, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.wwRoomid);
            }
            if (this.type != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.type);
            }
            return size;
        }

        @Override
        public SmartCollectFillListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.vid = input.readUInt64();
                        break;
                    case 16:
                        this.corpId = input.readUInt64();
                        break;
                    case 26:
                        this.syncKey = input.readBytes();
                        break;
                    case 34:
                        // Same run-length growth as tplInfoAll. Received ids are appended after
                        // existing ones, and duplicates are kept.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.syncIds == null ? 0 : this.syncIds.length;
                        byte[][] newArray = new byte[(i + arrayLength)][];
                        if (i != 0) {
                            System.arraycopy(this.syncIds, 0, newArray, 0, i);
                        }
                        // Consumes the separating tag between elements, but not after the last
                        // one, which is read below without a tag.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readBytes();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readBytes();
                        this.syncIds = newArray;
                        break;
                    case 42:
                        this.wwRoomid = input.readBytes();
                        break;
                    case 48:
                        // Unrecognized enum values are kept as unknown fields.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.type = value;
                                break;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                        }
                        break;
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Each nested class is one protobuf message. Field numbers and wire types must stay as they are,
     * or bytes from the other side are read as unknown fields or into the wrong field.
     */

  /**
   * Request message with ten fields. shareType defaults to 1 and every other field defaults to
   * zero, false or empty.
   */
  public final class DocShareReq extends
      com.google.protobuf.nano.ExtendableMessageNano<DocShareReq> {

    private static volatile DocShareReq[] _emptyArray;
    /**
     * Returns one shared zero-length array. The volatile field and the second null check inside
     * the lock make sure only one array is ever stored, even when several threads call at once.
     */
    public static DocShareReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocShareReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] docid;
    public long vid;
    public long corpid;
    public byte[] ticket;
    // 分享类型，默认 1，只接受 1
    public int shareType;
    public byte[] scode;
    // 分享来源，取值 0 或 1
    public int fromType;
    // 是否分享为隐私文档
    public boolean isSecret;
    public int authType;
    public byte[] wikiFileId;

    /**
     * Starts from the same defaults as clear(), so a fresh object and a cleared one serialize the
     * same way.
     */
    public DocShareReq() {
      clear();
    }

    /**
     * Resets every field to its default and returns this, so the object can be reused for another
     * parse.
     */
    public DocShareReq clear() {
      docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      vid = 0L;
      corpid = 0L;
      ticket = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      // The default is 1, not 0. writeTo leaves the field out when it holds 1, so a peer that
      // misses it must also treat a missing field as 1.
      shareType = 1;
      scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      fromType = 0;
      isSecret = false;
      authType = 0;
      wikiFileId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      // Clearing also drops any unknown fields kept from an earlier parse, including shareType or
      // fromType values that mergeFrom rejected.
      unknownFieldData = null;
      // -1 marks the cached size as stale, so the next size request computes it again after the
      // fields change.
      cachedSize = -1;
      return this;
    }

    /**
     * The conditions here must match writeTo field by field. The sizes of nested messages are
     * taken from this count, so any mismatch corrupts the output.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // An empty array is the default and is not written, so empty and absent mean the same thing
      // on the wire.
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            1, docid);
      }
      // vid and corpid are unsigned 64-bit on the wire. A value above Long.MAX_VALUE shows up in
      // Java as a negative long but round-trips unchanged.
      if (vid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(2, vid);
      }
      if (corpid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(3, corpid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            4, ticket);
      }
      if (shareType != 1) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, shareType);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            6, scode);
      }
      if (fromType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(7, fromType);
      }
      if (isSecret != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(8, isSecret);
      }
      // A negative int32 such as -1 is sign-extended to a 10-byte varint, so it costs 11 bytes
      // with its tag.
      if (authType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(9, authType);
      }
      if (!java.util.Arrays.equals(wikiFileId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            10, wikiFileId);
      }
      return size;
    }

    /**
     * Fields go out in ascending field number. Unknown fields kept by the superclass are written
     * last.
     */
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docid);
      }
      if (vid != 0L) {
        output.writeUInt64(2, vid);
      }
      if (corpid != 0L) {
        output.writeUInt64(3, corpid);
      }
      if (!java.util.Arrays.equals(ticket, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, ticket);
      }
      // Only a shareType other than 1 is written. A received 1 and a missing field therefore look
      // the same to the reader.
      if (shareType != 1) {
        output.writeInt32(5, shareType);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, scode);
      }
      if (fromType != 0) {
        output.writeInt32(7, fromType);
      }
      if (isSecret != false) {
        output.writeBool(8, isSecret);
      }
      if (authType != 0) {
        output.writeInt32(9, authType);
      }
      if (!java.util.Arrays.equals(wikiFileId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, wikiFileId);
      }
      super.writeTo(output);
    }

    /**
     * Parses into a new object, so fields missing from data keep their defaults. Malformed input
     * throws instead of returning a partial message.
     */
    public static DocShareReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocShareReq(), data);
    }

    public static DocShareReq parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocShareReq().mergeFrom(input);
    }

    /**
     * Reads tags until the input ends and overwrites the current values. Fields missing from the
     * input keep what they held before. If a field appears more than once, the last value wins.
     */
    @Override
    public DocShareReq mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of the input.
          case 0:
            return this;
          // Unknown tags are kept as unknown field data. storeUnknownField returns false on an
          // end-group tag, which ends this message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number times 8 plus the wire type. Here 10 = 1*8+2 is field 1,
          // length-delimited, and 16 = 2*8+0 is field 2, varint.
          case 10: {
            docid = input.readBytes();
            break;
          }
          case 16: {
            vid = input.readUInt64();
            break;
          }
          case 24: {
            corpid = input.readUInt64();
            break;
          }
          case 34: {
            ticket = input.readBytes();
            break;
          }
          // Only 1 is accepted for shareType. For example, a 3 leaves shareType at its earlier
          // value, usually 1.
          case 40: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1:
                shareType = value;
                break;
              default:
                // The read is undone and the raw field is kept as unknown data. A rejected value
                // is not lost: writeTo sends it out again after the known fields.
                input.rewindToPosition(position);
                super.storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 50: {
            scode = input.readBytes();
            break;
          }
          // fromType accepts only 0 or 1. Any other value is kept as unknown data the same way as
          // for shareType.
          case 56: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                fromType = value;
                break;
              default:
                input.rewindToPosition(position);
                super.storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 64: {
            isSecret = input.readBool();
            break;
          }
          // authType is not range-checked. Any int32, negative ones included, is stored as is.
          case 72: {
            authType = input.readInt32();
            break;
          }
          case 82: {
            wikiFileId = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Response message. cardType defaults to 1 and every other field defaults to zero, false or
   * empty.
   */
  public final class DocShareRsp extends
      com.google.protobuf.nano.ExtendableMessageNano<DocShareRsp> {

    private static volatile DocShareRsp[] _emptyArray;
    public static DocShareRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocShareRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // 分享url
    public byte[] shareUrl;
    // 分享code
    public byte[] docShareCode;
    // 文档标题
    public byte[] title;
    // 用户名
    public byte[] username;
    // 分享时候的描述信息
    public byte[] desc;
    // 页面路径
    public byte[] pagePath;
    // 环境
    public int env;
    // 分享缩略图
    public byte[] thumbUrl;
    // 卡片类型，取值 1 或 2，默认 1
    public int cardType;
    // 文档缩略图
    public byte[] docThumbUrl;
    // 二维码
    public byte[] qrCodeUrl;
    // 标记是否是隐私文档，true:表示隐私文档
    public boolean useSecret;
    // 活动 id
    public byte[] activityid;

    public DocShareRsp() {
      clear();
    }

    public DocShareRsp clear() {
      shareUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      docShareCode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      title = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      username = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      desc = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      pagePath = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      env = 0;
      thumbUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      // As with shareType, the default is 1, and a cardType of 1 is never written.
      cardType = 1;
      docThumbUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      qrCodeUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      useSecret = false;
      activityid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(shareUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            1, shareUrl);
      }
      if (!java.util.Arrays.equals(docShareCode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            2, docShareCode);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            3, title);
      }
      if (!java.util.Arrays.equals(username, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            4, username);
      }
      if (!java.util.Arrays.equals(desc, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            5, desc);
      }
      if (!java.util.Arrays.equals(pagePath, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            6, pagePath);
      }
      // env is unsigned 32-bit on the wire but is held in an int. A value of 2^31 or more reads
      // back as a negative int and is still written as the same bits.
      if (env != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(7, env);
      }
      if (!java.util.Arrays.equals(thumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            8, thumbUrl);
      }
      // This must match the condition in writeTo. A cardType of 1 adds nothing to the size.
      if (cardType != 1) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(9, cardType);
      }
      if (!java.util.Arrays.equals(docThumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            10, docThumbUrl);
      }
      if (!java.util.Arrays.equals(qrCodeUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            11, qrCodeUrl);
      }
      if (useSecret != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(12, useSecret);
      }
      if (!java.util.Arrays.equals(activityid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            13, activityid);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(shareUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, shareUrl);
      }
      if (!java.util.Arrays.equals(docShareCode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, docShareCode);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, title);
      }
      if (!java.util.Arrays.equals(username, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, username);
      }
      if (!java.util.Arrays.equals(desc, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, desc);
      }
      if (!java.util.Arrays.equals(pagePath, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, pagePath);
      }
      if (env != 0) {
        output.writeUInt32(7, env);
      }
      if (!java.util.Arrays.equals(thumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, thumbUrl);
      }
      if (cardType != 1) {
        output.writeInt32(9, cardType);
      }
      if (!java.util.Arrays.equals(docThumbUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, docThumbUrl);
      }
      if (!java.util.Arrays.equals(qrCodeUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, qrCodeUrl);
      }
      if (useSecret != false) {
        output.writeBool(12, useSecret);
      }
      if (!java.util.Arrays.equals(activityid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, activityid);
      }
      // Unknown fields come last, including a rejected cardType value.
      super.writeTo(output);
    }

    public static DocShareRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocShareRsp(), data);
    }

    public static DocShareRsp parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocShareRsp().mergeFrom(input);
    }

    @Override
    public DocShareRsp mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
            shareUrl = input.readBytes();
            break;
          }
          case 18: {
            docShareCode = input.readBytes();
            break;
          }
          case 26: {
            title = input.readBytes();
            break;
          }
          case 34: {
            username = input.readBytes();
            break;
          }
          case 42: {
            desc = input.readBytes();
            break;
          }
          case 50: {
            pagePath = input.readBytes();
            break;
          }
          case 56: {
            env = input.readUInt32();
            break;
          }
          case 66: {
            thumbUrl = input.readBytes();
            break;
          }
          // Only cardType 1 or 2 is accepted. For example, a 0 keeps the earlier value, 1 after
          // clear(), and the raw field is kept as unknown data.
          case 72: {
            int position = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 2:
                cardType = value;
                break;
              default:
                // The position must be rewound before storing, because storeUnknownField reads the
                // varint again from the tag onward.
                input.rewindToPosition(position);
                super.storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 82: {
            docThumbUrl = input.readBytes();
            break;
          }
          case 90: {
            qrCodeUrl = input.readBytes();
            break;
          }
          case 96: {
            useSecret = input.readBool();
            break;
          }
          case 106: {
            activityid = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Template description message. Every field defaults to zero, false or empty, and no field is
   * range-checked when parsed.
   */
  public final class TplInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<TplInfo> {

    private static volatile TplInfo[] _emptyArray;
    public static TplInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TplInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] docId;
    public byte[] title;
    public int type;
    public byte[] label;
    /**
     * order is unsigned 64-bit on the wire. Values above Long.MAX_VALUE are negative in Java.
     */
    public long order;
    public byte[] lang;
    public byte[] thumbnail;
    public byte[] mobileThumbnail;
    public boolean multiSheet;
    public int userLevel;
    /**
     * The unsigned 32-bit fields type, userLevel, tplAttr, version and business are held in int.
     * Values of 2^31 or more show up as negative.
     */
    public int tplAttr;
    public int version;
    public int business;
    // 扩展字段
    public byte[] ext;
    // 表单的 id
    public byte[] formId;
    // 文档切片缩略图
    public byte[] slicingimag;

    public TplInfo() {
      clear();
    }

    public TplInfo clear() {
      docId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      title = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      type = 0;
      label = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      order = 0L;
      lang = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      thumbnail = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      mobileThumbnail = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      multiSheet = false;
      userLevel = 0;
      tplAttr = 0;
      version = 0;
      business = 0;
      ext = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      formId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      slicingimag = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(docId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            1, docId);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            2, title);
      }
      if (type != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(3, type);
      }
      if (!java.util.Arrays.equals(label, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            4, label);
      }
      // Zero is the default and is left out. A template with order 0 and one without order cannot
      // be told apart.
      if (order != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(5, order);
      }
      if (!java.util.Arrays.equals(lang, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            6, lang);
      }
      if (!java.util.Arrays.equals(thumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            7, thumbnail);
      }
      if (!java.util.Arrays.equals(mobileThumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            8, mobileThumbnail);
      }
      if (multiSheet != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(9, multiSheet);
      }
      if (userLevel != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(10, userLevel);
      }
      if (tplAttr != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(11, tplAttr);
      }
      if (version != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(12, version);
      }
      if (business != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(13, business);
      }
      if (!java.util.Arrays.equals(ext, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            14, ext);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            15, formId);
      }
      // Field 16 is the first field whose tag needs two bytes: 16*8+2 = 130, which is more than
      // the one-byte limit of 127.
      if (!java.util.Arrays.equals(slicingimag, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(
            16, slicingimag);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(docId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, docId);
      }
      if (!java.util.Arrays.equals(title, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, title);
      }
      if (type != 0) {
        output.writeUInt32(3, type);
      }
      if (!java.util.Arrays.equals(label, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, label);
      }
      if (order != 0L) {
        output.writeUInt64(5, order);
      }
      if (!java.util.Arrays.equals(lang, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, lang);
      }
      if (!java.util.Arrays.equals(thumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, thumbnail);
      }
      if (!java.util.Arrays.equals(mobileThumbnail, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, mobileThumbnail);
      }
      if (multiSheet != false) {
        output.writeBool(9, multiSheet);
      }
      if (userLevel != 0) {
        output.writeUInt32(10, userLevel);
      }
      if (tplAttr != 0) {
        output.writeUInt32(11, tplAttr);
      }
      if (version != 0) {
        output.writeUInt32(12, version);
      }
      if (business != 0) {
        output.writeUInt32(13, business);
      }
      if (!java.util.Arrays.equals(ext, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(14, ext);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(15, formId);
      }
      if (!java.util.Arrays.equals(slicingimag, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(16, slicingimag);
      }
      super.writeTo(output);
    }

    public static TplInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new TplInfo(), data);
    }

    public static TplInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new TplInfo().mergeFrom(input);
    }

    @Override
    public TplInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
            docId = input.readBytes();
            break;
          }
          case 18: {
            title = input.readBytes();
            break;
          }
          case 24: {
            type = input.readUInt32();
            break;
          }
          case 34: {
            label = input.readBytes();
            break;
          }
          case 40: {
            order = input.readUInt64();
            break;
          }
          case 50: {
            lang = input.readBytes();
            break;
          }
          case 58: {
            thumbnail = input.readBytes();
            break;
          }
          case 66: {
            mobileThumbnail = input.readBytes();
            break;
          }
          case 72: {
            multiSheet = input.readBool();
            break;
          }
          case 80: {
            userLevel = input.readUInt32();
            break;
          }
          case 88: {
            tplAttr = input.readUInt32();
            break;
          }
          case 96: {
            version = input.readUInt32();
            break;
          }
          case 104: {
            business = input.readUInt32();
            break;
          }
          case 114: {
            ext = input.readBytes();
            break;
          }
          case 122: {
            formId = input.readBytes();
            break;
          }
          // 130 is field 16, length-delimited. readTag returns the whole varint, so the two-byte
          // tag still matches one case.
          case 130: {
            slicingimag = input.readBytes();
            break;
          }
        }
      }
    }
  }

    // Nested message classes of WeDocProto that cover document open-user
    // lists and formcol member-limit checks, with their serialization and parsing code.
  /**
   * Request for a formcol member-limit check. On parse, type only takes 0, 1 or 2; any other value
   * is kept as unknown data.
   */
  public static final class CheckFormcolMaxMemberReq extends
      ExtendableMessageNano<CheckFormcolMaxMemberReq> {

    /**
     * One zero-length array is shared by all callers. volatile plus the second null check under
     * the lock means only one instance is published, and other threads see it fully built.
     */
    private static volatile CheckFormcolMaxMemberReq[] _emptyArray;
    public static CheckFormcolMaxMemberReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckFormcolMaxMemberReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional uint64 corpId = 1;
    public long corpId;

    // optional NewAuthList authList = 2;
    public QyDiskProto.NewAuthList authList;

    // optional bytes formId = 3;
    public byte[] formId;

    // optional int32 type = 4; only 0, 1 and 2 are accepted when parsing
    public int type;

    public CheckFormcolMaxMemberReq() {
      // clear() sets every field to its default, so no bytes field starts as null.
      clear();
    }

    public CheckFormcolMaxMemberReq clear() {
      corpId = 0L;
      authList = null;
      formId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      type = 0;
      unknownFieldData = null;
      // -1 marks the size as not yet computed, so a cleared message is never sized from stale
      // data.
      cachedSize = -1;
      return this;
    }

    /**
     * Each field must be tested with the same condition as in writeTo. If they differ, the length
     * prefix of this message, when nested, disagrees with the bytes actually written.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // corpId is a uint64 held in a long; 0 is the default and is not written.
      if (corpId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, corpId);
      }
      if (authList != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, authList);
      }
      // Unset bytes fields hold EMPTY_BYTES. The comparison is by content, so any zero-length
      // array is omitted and parses back as unset.
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, formId);
      }
      // 0 is never written, so a type of 0 and an absent type parse the same.
      if (type != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(4, type);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (corpId != 0L) {
        output.writeUInt64(1, corpId);
      }
      if (authList != null) {
        output.writeMessage(2, authList);
      }
      if (!java.util.Arrays.equals(formId, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, formId);
      }
      if (type != 0) {
        output.writeInt32(4, type);
      }
      // Unknown fields go after the known ones. computeSerializedSize counts them through its
      // super call.
      super.writeTo(output);
    }

    @Override
    public CheckFormcolMaxMemberReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Fields may arrive in any order and may repeat. Each iteration handles one tag until the
      // input ends.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is returned at the end of the input or limit.
          case 0:
            return this;
          default: {
            // A false return ends parsing of this message. Otherwise the field is kept in
            // unknownFieldData and written back out after the known fields.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each tag is the field number shifted left by 3 plus the wire type. So 8 is field 1
          // varint, 18 and 26 are fields 2 and 3 length-delimited, and 32 is field 4 varint.
          case 8: {
            corpId = input.readUInt64();
            break;
          }
          case 18: {
            // A repeated authList field merges into the object already held. For scalar and bytes
            // fields, the last value read wins.
            if (authList == null) {
              authList = new QyDiskProto.NewAuthList();
            }
            input.readMessage(authList);
            break;
          }
          case 26: {
            formId = input.readBytes();
            break;
          }
          case 32: {
            int position = input.getPosition();
            int value = input.readInt32();
            // The position is saved before reading so that a rejected value can be read again as
            // unknown data.
            switch (value) {
              case 0:
              case 1:
              case 2:
                type = value;
                break;
              default:
                // A value other than 0, 1 or 2 leaves type as it was. The reader rewinds to the
                // start of the varint, so the raw value is stored as an unknown field and written
                // back by super.writeTo.
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        }
      }
    }

    public static CheckFormcolMaxMemberReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses the whole array into a fresh message. Malformed input raises
      // InvalidProtocolBufferNanoException instead of returning a partial message.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckFormcolMaxMemberReq(), data);
    }

    public static CheckFormcolMaxMemberReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads until tag 0 or until storeUnknownField returns false. The stream must be limited to
      // this message's bytes, or the data that follows is merged in too.
      return new CheckFormcolMaxMemberReq().mergeFrom(input);
    }
  }

  /**
   * Answer to CheckFormcolMaxMemberReq. checkFailTips is raw bytes; no character set is applied
   * here.
   */
  public static final class CheckFormcolMaxMemberRsp extends
      ExtendableMessageNano<CheckFormcolMaxMemberRsp> {

    private static volatile CheckFormcolMaxMemberRsp[] _emptyArray;
    public static CheckFormcolMaxMemberRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckFormcolMaxMemberRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bool checkRes = 1;
    public boolean checkRes;

    // optional int32 formcolMaxMember = 2;
    public int formcolMaxMember;

    // optional bytes checkFailTips = 3;
    public byte[] checkFailTips;

    public CheckFormcolMaxMemberRsp() {
      clear();
    }

    public CheckFormcolMaxMemberRsp clear() {
      checkRes = false;
      formcolMaxMember = 0;
      checkFailTips = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (checkRes != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(1, checkRes);
      }
      if (formcolMaxMember != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, formcolMaxMember);
      }
      if (!java.util.Arrays.equals(checkFailTips, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, checkFailTips);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (checkRes != false) {
        output.writeBool(1, checkRes);
      }
      if (formcolMaxMember != 0) {
        output.writeInt32(2, formcolMaxMember);
      }
      if (!java.util.Arrays.equals(checkFailTips, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, checkFailTips);
      }
      super.writeTo(output);
    }

    @Override
    public CheckFormcolMaxMemberRsp mergeFrom(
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
            checkRes = input.readBool();
            break;
          }
          case 16: {
            formcolMaxMember = input.readInt32();
            break;
          }
          case 26: {
            checkFailTips = input.readBytes();
            break;
          }
        }
      }
    }

    public static CheckFormcolMaxMemberRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new CheckFormcolMaxMemberRsp(), data);
    }

    public static CheckFormcolMaxMemberRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new CheckFormcolMaxMemberRsp().mergeFrom(input);
    }
  }

  /**
   * Page request for the open users of docid. docid and scode are raw bytes.
   */
  public static final class GetDocOpenUsersReq extends
      ExtendableMessageNano<GetDocOpenUsersReq> {

    private static volatile GetDocOpenUsersReq[] _emptyArray;
    public static GetDocOpenUsersReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetDocOpenUsersReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional uint64 vid = 1;
    public long vid;

    // optional bytes docid = 2;
    public byte[] docid;

    // optional uint64 start = 3;
    public long start;

    // optional uint32 limit = 4;
    public int limit;

    // optional bytes scode = 5;
    public byte[] scode;

    public GetDocOpenUsersReq() {
      clear();
    }

    public GetDocOpenUsersReq clear() {
      vid = 0L;
      docid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      start = 0L;
      limit = 0;
      scode = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // vid is a uint64 held in a long, so values of 2^63 and above appear negative in Java.
      if (vid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, vid);
      }
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, docid);
      }
      if (start != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, start);
      }
      // limit holds a uint32 in a Java int. Values above 2147483647 read as negative; for example,
      // 3000000000 appears as -1294967296. They still round-trip because writeUInt32 writes the
      // same 32 bits.
      if (limit != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(4, limit);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(5, scode);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (!java.util.Arrays.equals(docid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, docid);
      }
      if (start != 0L) {
        output.writeUInt64(3, start);
      }
      if (limit != 0) {
        output.writeUInt32(4, limit);
      }
      if (!java.util.Arrays.equals(scode, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, scode);
      }
      super.writeTo(output);
    }

    @Override
    public GetDocOpenUsersReq mergeFrom(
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
            vid = input.readUInt64();
            break;
          }
          case 18: {
            docid = input.readBytes();
            break;
          }
          case 24: {
            start = input.readUInt64();
            break;
          }
          case 32: {
            limit = input.readUInt32();
            break;
          }
          case 42: {
            scode = input.readBytes();
            break;
          }
        }
      }
    }

    public static GetDocOpenUsersReq parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GetDocOpenUsersReq(), data);
    }

    public static GetDocOpenUsersReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetDocOpenUsersReq().mergeFrom(input);
    }
  }

  /**
   * One entry of GetDocOpenUsersRsp.list. Text fields stay raw bytes with no decoding.
   * lastOpenTime is a uint32 in an int, so values above 2147483647 read as negative.
   */
  public static final class OpenUserInfo extends
      ExtendableMessageNano<OpenUserInfo> {

    private static volatile OpenUserInfo[] _emptyArray;
    public static OpenUserInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OpenUserInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bytes vid = 1;
    public byte[] vid;

    // optional bytes name = 2;
    public byte[] name;

    // optional bytes iconurl = 3;
    public byte[] iconurl;

    // optional bytes corpName = 4;
    public byte[] corpName;

    // optional uint64 corpid = 5;
    public long corpid;

    // optional uint32 lastOpenTime = 6;
    public int lastOpenTime;

    // optional bytes xid = 7;
    public byte[] xid;

    public OpenUserInfo() {
      clear();
    }

    public OpenUserInfo clear() {
      vid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      name = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      iconurl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      corpName = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      corpid = 0L;
      lastOpenTime = 0;
      xid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(vid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(1, vid);
      }
      if (!java.util.Arrays.equals(name, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(2, name);
      }
      if (!java.util.Arrays.equals(iconurl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(3, iconurl);
      }
      if (!java.util.Arrays.equals(corpName, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(4, corpName);
      }
      // corpid is a uint64 in a long, so values of 2^63 and above appear negative.
      if (corpid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(5, corpid);
      }
      if (lastOpenTime != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(6, lastOpenTime);
      }
      if (!java.util.Arrays.equals(xid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(7, xid);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!java.util.Arrays.equals(vid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, vid);
      }
      if (!java.util.Arrays.equals(name, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, name);
      }
      if (!java.util.Arrays.equals(iconurl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, iconurl);
      }
      if (!java.util.Arrays.equals(corpName, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, corpName);
      }
      if (corpid != 0L) {
        output.writeUInt64(5, corpid);
      }
      if (lastOpenTime != 0) {
        output.writeUInt32(6, lastOpenTime);
      }
      if (!java.util.Arrays.equals(xid, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, xid);
      }
      super.writeTo(output);
    }

    @Override
    public OpenUserInfo mergeFrom(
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
            vid = input.readBytes();
            break;
          }
          case 18: {
            name = input.readBytes();
            break;
          }
          case 26: {
            iconurl = input.readBytes();
            break;
          }
          case 34: {
            corpName = input.readBytes();
            break;
          }
          case 40: {
            corpid = input.readUInt64();
            break;
          }
          case 48: {
            lastOpenTime = input.readUInt32();
            break;
          }
          case 58: {
            xid = input.readBytes();
            break;
          }
        }
      }
    }

    public static OpenUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new OpenUserInfo(), data);
    }

    public static OpenUserInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new OpenUserInfo().mergeFrom(input);
    }
  }

  /**
   * Page of OpenUserInfo entries. After clear(), list is empty but not null.
   */
  public static final class GetDocOpenUsersRsp extends
      ExtendableMessageNano<GetDocOpenUsersRsp> {

    private static volatile GetDocOpenUsersRsp[] _emptyArray;
    public static GetDocOpenUsersRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetDocOpenUsersRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated OpenUserInfo list = 1;
    public OpenUserInfo[] list;

    // optional uint64 nextStart = 2;
    public long nextStart;

    public GetDocOpenUsersRsp() {
      clear();
    }

    public GetDocOpenUsersRsp clear() {
      // The shared empty array is assigned rather than null, so the loops below can read
      // list.length.
      list = OpenUserInfo.emptyArray();
      nextStart = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null elements are skipped here and in writeTo alike. A list with nulls serializes as if
      // they were absent and parses back shorter.
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          OpenUserInfo element = list[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (nextStart != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, nextStart);
      }
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (list != null && list.length > 0) {
        for (int i = 0; i < list.length; i++) {
          OpenUserInfo element = list[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (nextStart != 0L) {
        output.writeUInt64(2, nextStart);
      }
      super.writeTo(output);
    }

    @Override
    public GetDocOpenUsersRsp mergeFrom(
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
            // Counts the field 1 entries that follow back to back, starting with the one whose tag
            // was just read, so the count is at least 1. The array then grows once per run rather
            // than once per element.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // Entries from earlier runs are kept, so a run that comes after another field appends.
            // For example, 2 entries already held and a run of 3 give a 5-slot array: slots 0 and
            // 1 are copied and slots 2 to 4 are parsed.
            int i = list == null ? 0 : list.length;
            OpenUserInfo[] newArray =
                new OpenUserInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(list, 0, newArray, 0, i);
            }
            // Each readTag here consumes the tag 10 of the next entry in the run. The last entry
            // skips it, so the tag after the run is left for the outer loop to read and dispatch.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OpenUserInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new OpenUserInfo();
            input.readMessage(newArray[i]);
            list = newArray;
            break;
          }
          case 16: {
            nextStart = input.readUInt64();
            break;
          }
        }
      }
    }

    public static GetDocOpenUsersRsp parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GetDocOpenUsersRsp(), data);
    }

    public static GetDocOpenUsersRsp parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GetDocOpenUsersRsp().mergeFrom(input);
    }
  }
}
