/*
 * Defines a flat set of named int constants with no methods or state, read by other code as
 * LocalWwMessage.name. The values fall into numeric bands: small codes up to kNormalEnd (999), a
 * 1000–1999 band between kControlBegin and kControlEnd, and a 2000–2999 band between kCmdBegin and
 * kCmdEnd that holds a nested 2100–2499 band. Above those come E_CONTENT codes from 10000 with end
 * markers at 11000, 12000 and 13000. A separate run of powers of two reuses small numbers, so one
 * value can carry several names.
 */
package com.tencent.wework.foundation.model.pb;

/**
 * Every field here is implicitly public, static and final, and each is a compile-time constant, so
 * Java copies the literal into every class that reads it; a changed value only reaches callers
 * once they are recompiled. The fields are ordered by name rather than by value, so members of one
 * band or bit group are scattered through the list; search by number when checking whether a code
 * is free or already taken.
 */
public interface LocalWwMessage
{
  /**
   * Despite its E_ prefix, 1059 lies inside the 1000–1999 band between kControlBegin and
   * kControlEnd, not among the E_CONTENT codes at 10000 and above.
   */
  public static final int E_CLASSROOM_ROBOT_MSG = 1059;
  /**
   * 2188 falls inside the nested 2100–2499 band between kAppCmdBegin and kAppCmdEnd, and therefore
   * also inside the 2000–2999 band.
   */
  public static final int E_CONNECT_COLLEAGUE_ITEM_CHANGE = 2188;
  public static final int E_CONTENT_APP_MeetingCard = 10004;
  /**
   * 10000 is the lowest value at or above kBoundary's 9999 except none; E_CONTENT_AVATER through
   * E_CONTENT_APP_MeetingCard take 10000 to 10004, all below E_CONTENT_NORMAL_END (11000).
   */
  public static final int E_CONTENT_AVATER = 10000;
  /**
   * Most E_CONTENT constants, such as this 537, share the band below kNormalEnd with the
   * k-prefixed codes rather than sitting at 10000 and up; the prefix alone does not tell which
   * band a value is in.
   */
  public static final int E_CONTENT_CALENDAR_ATTACH = 537;
  /**
   * 12000 closes the span that starts at E_CONTENT_NORMAL_END (11000); no constant in this
   * interface takes a value from 11001 through 11999 or from 12001 through 12999.
   */
  public static final int E_CONTENT_CONTROL_END = 12000;
  public static final int E_CONTENT_CRM_ON_JOB_SUCCEED_CARD = 548;
  public static final int E_CONTENT_CRM_SUCCEED_CARD = 538;
  public static final int E_CONTENT_CRM_USER_SUCCEED = 1057;
  /**
   * The DLP constants take the consecutive values 666 to 671, so adding another one next to them
   * means checking that 672 is still unused.
   */
  public static final int E_CONTENT_DLP_FILE = 666;
  public static final int E_CONTENT_DLP_FORWARD = 671;
  public static final int E_CONTENT_DLP_IMAGE = 667;
  public static final int E_CONTENT_DLP_MIXED_MSG = 669;
  public static final int E_CONTENT_DLP_ROOM_DOC_NOTICE = 670;
  public static final int E_CONTENT_DLP_VIDEO = 668;
  public static final int E_CONTENT_DOC_CLEAR_CACHE = 2195;
  public static final int E_CONTENT_FAST_MEETING_CARD = 579;
  public static final int E_CONTENT_FUNVIEW_TEMPLATE = 214;
  public static final int E_CONTENT_FUNVIEW_UNION = 145;
  public static final int E_CONTENT_FUN_VIEW_DATA_TIPS = 561;
  public static final int E_CONTENT_FUN_VIEW_DATA_TIPS_NEW = 573;
  public static final int E_CONTENT_GYDOC_MY_CREATE_LSIT_NOTIFY = 2191;
  public static final int E_CONTENT_GYDOC_MY_VIEW_LSIT_NOTIFY = 2192;
  public static final int E_CONTENT_ILMEETING_VOIP_CARD = 594;
  public static final int E_CONTENT_LINK_AUTH = 10002;
  public static final int E_CONTENT_LINK_GROUPAPP = 10001;
  /**
   * 13000 is the highest of the E_CONTENT end markers; only some of the power-of-two constants are
   * larger.
   */
  public static final int E_CONTENT_LOCAL_END = 13000;
  public static final int E_CONTENT_MEETING_FAKE_SCHEDULE = 581;
  public static final int E_CONTENT_NEW_ENC_DOC_NOTICE = 656;
  public static final int E_CONTENT_NORMAL_END = 11000;
  public static final int E_CONTENT_ONJOB_SUCCEED_ROOM = 577;
  public static final int E_CONTENT_ROOM_DOC_NOTICE = 570;
  public static final int E_CONTENT_ROOM_TEMPLATE_NOTIFY = 566;
  public static final int E_CONTENT_SDKDOC_MY_CREATE_LSIT_NOTIFY = 2196;
  public static final int E_CONTENT_SDKDOC_MY_VIEW_LSIT_NOTIFY = 2197;
  public static final int E_CONTENT_SOLITAIRE_MSG = 213;
  public static final int E_CONTENT_SPH_PROFILE_NEW = 147;
  public static final int E_CONTENT_THIRD_CALENDAR_CHAGE = 2328;
  public static final int E_CONTENT_UPGRADE_MESSAGE = 10003;
  /**
   * 2 is also kRichText, and the overlap repeats across small values (kDel and kImage are both 1,
   * kHasAtMe and kContentFile are both 8); Java rejects duplicate case labels, so two such names
   * cannot both appear as cases of one switch.
   */
  public static final int kAck = 2;
  public static final int kAddRoomMember = 1002;
  public static final int kAdmin = 501;
  public static final int kAdminDelUser = 2112;
  public static final int kAdminForbidUser = 2111;
  public static final int kAnonymous = 2048;
  public static final int kApiChangeNotify = 2126;
  public static final int kAppCardMsg = 25;
  /**
   * kAppCmdBegin and kAppCmdEnd mark 2100–2499, which lies wholly inside kCmdBegin–kCmdEnd; a
   * value such as kWxVoipNotify (2166) passes both range tests, so when both are checked in an
   * if-else chain the narrower test has to come first.
   */
  public static final int kAppCmdBegin = 2100;
  public static final int kAppCmdEnd = 2499;
  public static final int kAppCommentNotify = 2139;
  public static final int kAppContent = 10;
  public static final int kAppContentSync = 2103;
  public static final int kAppControl = 1009;
  public static final int kAppNews = 35;
  public static final int kAppRichMsg = 37;
  public static final int kAppTaskCard = 46;
  public static final int kAppTaskCardV2 = 91;
  public static final int kAppTextCard = 38;
  public static final int kApplyChatRight = 64;
  public static final int kApplyNotify = 18;
  public static final int kAppointmentAck = 1053;
  public static final int kAppointmentAckNew = 1056;
  public static final int kAppointmentUpdateNotify = 2222;
  /**
   * 16777216 is 2^24, one of the single-bit values.
   */
  public static final int kApproveApplication = 16777216;
  public static final int kAttendance = 200;
  public static final int kAttendanceOutStaticsSummary = 55;
  public static final int kBBSNotice = 2137;
  public static final int kBombBox = 2128;
  /**
   * 9999 sits one below E_CONTENT_AVATER (10000); apart from kRevokeByAck (4128) and kEncrypt
   * (8192), no constant takes a value from 3000 through 9998.
   */
  public static final int kBoundary = 9999;
  public static final int kBussinessCardDelAll = 2141;
  public static final int kCRMRoomAntispamRuleRoomNotify = 543;
  public static final int kCalCalendarUpdateNotify = 2218;
  public static final int kCalEventNoticeCard = 515;
  public static final int kCalEventRemindArrive = 2212;
  public static final int kCalEventShare = 516;
  public static final int kCalEventUpdateNotify = 2214;
  public static final int kCalendarCard = 62;
  public static final int kCalendarNotify = 61;
  public static final int kCancelTopRoomMsg = 1055;
  public static final int kCardApp = 33;
  public static final int kCardBoth = 31;
  public static final int kCardPc = 32;
  public static final int kChangeRoomName = 1001;
  public static final int kChatApplication = 63;
  public static final int kCheckinNotice = 43;
  public static final int kCheckinReminderChange = 2140;
  public static final int kClearMailMessage = 2054;
  public static final int kClearOldMessage = 2055;
  public static final int kClientUpgradeMessage = 2097;
  /**
   * 1024 is a power of two, yet it sits inside the 1000–1999 band; no bit-style constant here uses
   * the value 1024.
   */
  public static final int kClockArriveInvalid = 1024;
  public static final int kClockReached = 1010;
  /**
   * 600 lies in the low band, far from the kCloudService constants at 2980–2982 near the top of
   * the command band.
   */
  public static final int kCloseCloudServiceOpenTips = 600;
  public static final int kCloudDisk = 42;
  public static final int kCloudServiceOpenTips = 2980;
  public static final int kCloudServicePCLoginCancel = 2982;
  public static final int kCloudServicePCLoginTips = 2981;
  /**
   * kCmdBegin and kCmdEnd bound 2000–2999; kReportStatistic (2998) and the 2980–2982 cloud-service
   * values sit near the top, outside the nested 2100–2499 band.
   */
  public static final int kCmdBegin = 2000;
  public static final int kCmdEnd = 2999;
  public static final int kCollectAck = 1040;
  public static final int kCommApplyNotify = 56;
  public static final int kCommentDoc = 1062;
  public static final int kCommonRoomDismiss = 1023;
  public static final int kComplexTemplateCard = 601;
  public static final int kConfirmAddMember = 1029;
  public static final int kContactDismissCard = 107;
  public static final int kContactDismissNotify = 110;
  public static final int kContentApproveChatNotify = 1091;
  public static final int kContentCalendarUpdateNotify = 2098;
  public static final int kContentChatApplyApproved = 1090;
  public static final int kContentChatNoRight = 1092;
  public static final int kContentContactDismiss = 2169;
  public static final int kContentContactDismissSuggestSwitch = 1032;
  public static final int kContentContactNewUser = 1031;
  public static final int kContentContactOldUser = 1030;
  public static final int kContentCreateRoomNoChatRight = 1096;
  public static final int kContentFile = 8;
  public static final int kContentFileCDN = 15;
  public static final int kContentFileP2P = 34;
  public static final int kContentFileWWFTN = 20;
  public static final int kContentFileWWFTNEncrypt = 49;
  public static final int kContentFileWWFTNQyDisk = 221;
  public static final int kContentForbidChat = 1097;
  public static final int kContentFunViewMsg = 212;
  public static final int kContentIDCFileStateNotify = 2099;
  public static final int kContentIdSystemTips = 1037;
  public static final int kContentImage = 7;
  public static final int kContentImageCDN = 14;
  public static final int kContentImageWWFTN = 19;
  public static final int kContentImageWWFTNEncrypt = 48;
  public static final int kContentOtherSaveBurnMsg = 1034;
  /**
   * 1500 is the highest value inside the 1000–1999 band.
   */
  public static final int kContentOutFileMsgFail = 1500;
  public static final int kContentRemind = 11;
  public static final int kContentTempRoomExpire = 1093;
  public static final int kContentVideoWWFTN = 22;
  public static final int kContentVideoWWFTNEncrypt = 51;
  public static final int kContentVoiceWWFTN = 21;
  public static final int kContentVoiceWWFTNEncrypt = 50;
  public static final int kContentWaitForApprove = 1094;
  public static final int kContentWaitForOutContactsAgreeJoinRoom = 1095;
  /**
   * kControlBegin and kControlEnd bound 1000–1999, which also holds several names without a
   * kContent or control prefix, such as E_CLASSROOM_ROBOT_MSG (1059).
   */
  public static final int kControlBegin = 1000;
  public static final int kControlEnd = 1999;
  public static final int kCorpInfoNotify = 2105;
  public static final int kCorpNameModified = 2136;
  public static final int kCreateDoc = 1060;
  public static final int kCreateRoom = 1006;
  public static final int kCrmAppSucceedCard = 558;
  public static final int kCustomerGroupCombineCard = 119;
  public static final int kCustomerGroupManageNotify = 121;
  public static final int kCustomerGroupSend = 112;
  public static final int kCustomerService = 1012;
  public static final int kCustomerSettingNotify = 111;
  public static final int kCustomerSettingNotify2 = 113;
  public static final int kCustomerSettingNotify3 = 122;
  public static final int kCustomerTranferDaySummary = 541;
  public static final int kCustomerTranferStatistic = 540;
  public static final int kCustomerWelcomeChange = 115;
  public static final int kDeduplicationAdminCard = 134;
  public static final int kDeduplicationStaffCard = 135;
  /**
   * kDel, kAck, kHasRead, kHasAtMe, kHadAck and kRevoke take 1, 2, 4, 8, 16 and 32, each a single
   * bit, so OR-ing them never mixes values up: 4 | 8 = 12, and 12 & kHasAtMe is 8 while 12 & kAck
   * is 0.
   */
  public static final int kDel = 1;
  public static final int kDelClock = 256;
  public static final int kDelConv = 2002;
  public static final int kDelMemberFromDel = 1021;
  public static final int kDelMemberFromOut = 1020;
  public static final int kDeleteAppData = 2121;
  public static final int kDeleteRoomMember = 1003;
  public static final int kDiskPermissionApplyCard = 530;
  public static final int kDiskPermissionReplyCard = 531;
  public static final int kDismissCorp = 2109;
  public static final int kDocAssistantAtCard = 117;
  public static final int kDocAssistantAtCard_OLD = 116;
  public static final int kDocAssistantAtCard_Tcnt = 120;
  public static final int kDocAssistantAtCard_Tcnt_OLD = 118;
  public static final int kDocConfirmMsg = 513;
  public static final int kDocConfirmMsgConfirm = 1044;
  public static final int kDocConfirmMsgConfirm_Tcnt = 1048;
  public static final int kDocConfirmMsgConfirm_Tcnt_OLD = 1045;
  public static final int kDocConfirmMsg_Tcnt = 519;
  public static final int kDocConfirmMsg_Tcnt_OLD = 514;
  public static final int kDocPermissionApplyCard = 525;
  public static final int kDocPermissionReplyCard = 526;
  public static final int kDocTitleChange = 1063;
  public static final int kEmergencyCard = 93;
  public static final int kEmergencySendRangeChanged = 2206;
  public static final int kEmotion = 29;
  public static final int kEncrypt = 8192;
  public static final int kEncryptSdkNotify = 2138;
  public static final int kExitRoom = 1005;
  public static final int kExternalForward = 36;
  public static final int kFellowBBS = 2117;
  public static final int kFile = 3;
  public static final int kFileAssistLogin = 2101;
  public static final int kFileAssistLogout = 2102;
  public static final int kFileFailForbidResend = 8388608;
  public static final int kFinanialChatInfoChange = 2176;
  public static final int kFinanialTips = 1042;
  public static final int kForward = 4;
  public static final int kFriendApply = 2132;
  public static final int kFriendChanged = 2131;
  public static final int kFriendRecommend = 2129;
  public static final int kGeneralTextMessage = 509;
  public static final int kGlobalItemNotify = 2104;
  public static final int kHadAck = 16;
  public static final int kHadBurned = 524288;
  public static final int kHasAtMe = 8;
  public static final int kHasRead = 4;
  public static final int kHistoryMail = 2097152;
  public static final int kHongBaoAck = 1013;
  public static final int kHongBaoControl = 2052;
  public static final int kHongBaoMsg = 26;
  public static final int kHongBaoSysMsg = 27;
  public static final int kImage = 1;
  public static final int kInviteControl = 1016;
  public static final int kInviteTipControl = 1017;
  public static final int kJobSummarySuperAdminMsg = 81;
  public static final int kJournalContentNotify = 2143;
  public static final int kKickMember = 1004;
  public static final int kLink = 13;
  public static final int kLishi = 45;
  public static final int kLiveControl = 2051;
  public static final int kLiveStart = 24;
  public static final int kLocation = 6;
  public static final int kLogReport = 2108;
  public static final int kMailPwdChange = 2124;
  public static final int kMeetingAck = 1041;
  public static final int kMeetingControlMsg = 2210;
  public static final int kMeetingInviteMsg = 87;
  public static final int kMeetingTextCardAttach = 133;
  public static final int kMettingAppointChangeMsg = 2213;
  public static final int kMettingControlApplyMsg = 2211;
  public static final int kMisSendFileDeleteNotify = 2062;
  public static final int kMixedMsg = 123;
  public static final int kMobileLoginToPc = 2125;
  public static final int kModifyEmail = 28;
  public static final int kMutaInfoNotify = 2115;
  public static final int kNewReadBurn = 202;
  /**
   * 999 tops the low band; the largest code below it is E_CONTENT_DLP_FORWARD (671), and the
   * single-bit values 1 through 512 also fall in this range.
   */
  public static final int kNormalEnd = 999;
  public static final int kOfflineMsg = 2003;
  public static final int kOnlineMeetingInviteMsg = 124;
  public static final int kOrgChange = 2113;
  public static final int kOtherCorpMsgChange = 2059;
  public static final int kPVMergeMultiMsg = 1018;
  public static final int kPVMergeMultiMsgOld = 1015;
  public static final int kPVMergeNotify = 2120;
  public static final int kPVMergeSingleMsg = 40;
  public static final int kPVMergeSingleMsgOld = 30;
  public static final int kPVMerge_Push = 503;
  public static final int kPersonalCard = 41;
  public static final int kPersonalRoomMeeting = 533;
  /**
   * Same value as kApplyChatRight (64), so a comparison against either name also matches the
   * other.
   */
  public static final int kPrivateClock = 64;
  public static final int kProfilesChanged = 2122;
  public static final int kPstnContent = 12;
  public static final int kPstnMulti = 2106;
  public static final int kPublicClock = 128;
  public static final int kQuoteMessage = 512;
  public static final int kQyDiskAssistantAtCard = 136;
  /**
   * Same value as kQuoteMessage (512), which is also the next bit after kDelClock (256); comparing
   * an int with either name matches both.
   */
  public static final int kQyDiskMessage = 512;
  public static final int kQyDiskMessageV2 = 520;
  public static final int kRTXTeam = 502;
  public static final int kReadBurn = 262144;
  public static final int kReadBurnReading = 1048576;
  public static final int kReadReceipt = 131072;
  public static final int kReceiptMode = 16384;
  public static final int kReceiptModeMsg = 1019;
  public static final int kReceivedAck = 1007;
  public static final int kRecommendChanged = 2134;
  public static final int kRecommendNewCorpCard = 52;
  public static final int kRedPointNotify = 2127;
  public static final int kReportRead = 2001;
  public static final int kReportStatistic = 2998;
  public static final int kReportUnread = 2005;
  public static final int kRevoke = 32;
  /**
   * 4128 is 4096 + 32, not a single bit: it contains kRevoke's bit, so (kRevokeByAck & kRevoke) is
   * 32, and any value equal to 4128 also passes an & kRevoke test.
   */
  public static final int kRevokeByAck = 4128;
  public static final int kRevokeMsg = 2063;
  /**
   * 134217728 is 2^27, the largest value in the interface; it stays below the int sign bit (2^31),
   * so it is positive and can be OR-ed with the smaller bits.
   */
  public static final int kRevokeNotrace = 134217728;
  public static final int kRichText = 2;
  public static final int kRoomAdminModify = 1043;
  public static final int kRoomChangeTips = 1022;
  public static final int kRoomDismiss = 1014;
  public static final int kRoomGroupSend = 205;
  public static final int kRoomHistoryMsg = 1051;
  public static final int kRoomInfoChanged = 2118;
  public static final int kRoomNotice = 65536;
  public static final int kRoomNoticeTips = 1026;
  public static final int kSelfHelpChanged = 2119;
  public static final int kSendFail = 4194304;
  public static final int kSentAck = 1008;
  public static final int kSetTopRoomMsg = 1052;
  public static final int kSnsCoverLike = 571;
  public static final int kSnsEnable = 518;
  public static final int kSnsNotify = 529;
  public static final int kSnsTimeline = 517;
  public static final int kSpPayReceiveControlNotify = 1058;
  public static final int kSystemInfoNotify = 2110;
  /**
   * 0 is also the default of an uninitialised int field or array element in Java, so a value that
   * was never set compares equal to kText.
   */
  public static final int kText = 0;
  public static final int kTextControl = 1011;
  public static final int kTextNotify = 1054;
  public static final int kThirdAppNoRecvNews = 1039;
  public static final int kThirdPartyEncrypt = 32768;
  public static final int kTnctDocMyCreateListUpdate = 2183;
  public static final int kTnctDocMyViewListUpdate = 2184;
  public static final int kTransferFriendCard = 129;
  public static final int kUpdateDoc = 1061;
  public static final int kUpdateMsgByAppInfo = 2064;
  public static final int kUserInfoNotify = 2114;
  public static final int kVideo = 5;
  public static final int kVideoCDN = 17;
  public static final int kVideoFullCDN = 23;
  public static final int kVirtualCorpClaimed = 2133;
  public static final int kVirtualInviteNofity = 2142;
  public static final int kVoice = 9;
  public static final int kVoiceCDN = 16;
  public static final int kVoipMeetingMisscallCard = 96;
  public static final int kVoipMeetingTextCard = 95;
  public static final int kVoipMeetingVideoMisscallCard = 100;
  public static final int kVoipMeetingVideoTextCard = 99;
  public static final int kVoipTencentMeetingMisscallCard = 98;
  public static final int kVoipTencentMeetingTextCard = 97;
  public static final int kWeAPPMsg = 78;
  public static final int kWeAppTemplateCardMsg = 79;
  public static final int kWechatEmotion = 104;
  public static final int kWechatFile = 102;
  public static final int kWechatImage = 101;
  public static final int kWechatSphFeed = 141;
  public static final int kWechatSphProfile = 143;
  public static final int kWechatSphTopic = 142;
  public static final int kWechatVideo = 103;
  public static final int kWedocWedriveCard = 565;
  public static final int kWelcomeMsgChangeNotifyMsg = 563;
  public static final int kWorkLog = 54;
  public static final int kWorkMateChanged = 2135;
  public static final int kWxFriendChanged = 2130;
  public static final int kWxTokenInvalid = 2116;
  public static final int kWxVoipNotify = 2166;
}
