package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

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
}
