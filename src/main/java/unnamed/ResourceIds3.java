/*
 * Holds a flat table of named int constants, most given as literal numbers and the last three
 * copied from the app's generated R.id class. The class has no methods and no instance state, so
 * callers read the fields directly as ResourceIds3 followed by the field name. Each
 * literal-initialized field is a compile-time constant, so the Java compiler copies its number
 * into every class that references it. Those classes must be recompiled before an edited number
 * takes effect there. Blank lines only group the fields for the eye and mean nothing to the
 * compiler.
 */
package unnamed;

import cn.crec.wxwork.R;

/**
 * Declared final so it cannot be extended. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static.
 */
public final class ResourceIds3 {
    /**
     * messageSubId, senderId, fileSize and encryptedFileSize hold the consecutive values
     * 2131429129, 2131429130, 2131429131 and 2131429132, so no unused integer lies between them
     * for a new constant.
     */
    public static final int messageSubId = 2131429129;
    public static final int downloadingFileId = 2131430129;
    public static final int resourceIdA1 = 2131431785;
    public static final int resourceIdA2 = 2131434401;
    public static final int resourceIdA3 = 2131437849;
    public static final int resourceIdA4 = 2131439941;
    /**
     * Although the name reads like an action, this is only an int. Reading it runs no code and
     * shows nothing, and the same holds for every other verb-like name in this class, such as
     * refreshDeviceList and updateTopBar.
     */
    public static final int showAdminUpgradeDialog = 2131441036;

    public static final int senderId = 2131429130;
    public static final int fileActionType = 2131430130;
    public static final int resourceIdB1 = 2131431891;
    public static final int resourceIdB2 = 2131434403;
    public static final int resourceIdB3 = 2131437869;
    public static final int resourceIdB4 = 2131439942;
    public static final int showDeviceActionDialog = 2131441049;

    public static final int fileSize = 2131429131;
    /**
     * mail and mailObserver are fixed numbers, 2131430136 and 2131430143, not a message or an
     * observer object. Nothing in this class registers, notifies or stores anything under them.
     */
    public static final int mail = 2131430136;
    public static final int resourceIdC1 = 2131431892;
    public static final int resourceIdC2 = 2131434405;
    public static final int resourceIdC3 = 2131437885;
    public static final int resourceIdC4 = 2131439947;
    public static final int updateLayoutVisibility = 2131441376;

    public static final int encryptedFileSize = 2131429132;
    public static final int attachmentIndex = 2131430137;
    public static final int resourceIdD1 = 2131431909;
    public static final int resourceIdD2 = 2131434406;
    public static final int resourceIdD3 = 2131437898;
    public static final int resourceIdD4 = 2131439948;
    public static final int refreshDeviceList = 2131441406;

    public static final int fileSizeText = 2131429144;
    public static final int mailObserver = 2131430143;
    public static final int resourceIdE1 = 2131431910;
    public static final int resourceIdE2 = 2131434412;
    public static final int resourceIdE3 = 2131437900;
    public static final int resourceIdE4 = 2131439980;
    public static final int updateLoginButton = 2131441409;

    public static final int fileName = 2131429145;
    public static final int fromType = 2131430145;
    public static final int resourceIdF1 = 2131431911;
    public static final int resourceIdF2 = 2131434423;
    public static final int resourceIdF3 = 2131437908;
    public static final int resourceIdF4 = 2131439982;
    public static final int updateLoginCancelButton = 2131441412;

    public static final int fileIconRes = 2131429146;
    public static final int qyDiskObjectId = 2131430146;
    public static final int resourceIdG1 = 2131431912;
    public static final int resourceIdG2 = 2131434455;
    public static final int resourceIdG3 = 2131437913;
    public static final int resourceIdG4 = 2131440112;
    public static final int updatePcIcon = 2131441416;

    /**
     * fileId, cloudFileKey, fileUrl and fileUrlReferer stay the same for every caller and every
     * run. They are not per-file values, and a specific file's id, key or address cannot be kept
     * in them because every field here is final.
     */
    public static final int fileId = 2131429148;
    public static final int commentCount = 2131430150;
    public static final int resourceIdH1 = 2131431928;
    public static final int resourceIdH2 = 2131434460;
    public static final int resourceIdH3 = 2131437917;
    public static final int resourceIdH4 = 2131440114;
    public static final int updatePcDescription = 2131441443;

    public static final int cloudFileKey = 2131429149;
    public static final int cloudFileEntry = 2131430153;
    public static final int resourceIdI1 = 2131431929;
    public static final int resourceIdI2 = 2131434468;
    public static final int resourceIdI3 = 2131437929;
    public static final int resourceIdI4 = 2131440115;
    public static final int updateCancelButtonDrawable = 2131441657;

    public static final int fileUrl = 2131429150;
    public static final int resourceIdJ0 = 2131430155;
    public static final int resourceIdJ1 = 2131431930;
    public static final int resourceIdJ2 = 2131434469;
    public static final int resourceIdJ3 = 2131437946;
    public static final int resourceIdJ4 = 2131440117;
    public static final int refreshSingleDeviceLockStatus = 2131441659;

    public static final int fileUrlReferer = 2131429151;
    public static final int fileTips = 2131430166;
    public static final int resourceIdK1 = 2131431931;
    public static final int resourceIdK2 = 2131434470;
    public static final int resourceIdK3 = 2131438060;
    public static final int resourceIdK4 = 2131440118;
    public static final int updateTopBar = 2131441660;

    /**
     * aesKey, like encryptKey and randomKey further down, is a plain int fixed when the class is
     * compiled. It holds no key bytes and is the same on every run, so nothing random or secret
     * comes from these fields.
     */
    public static final int aesKey = 2131429152;
    public static final int resourceIdL0 = 2131430167;
    public static final int resourceIdL1 = 2131431932;
    public static final int resourceIdL2 = 2131434549;
    public static final int resourceIdL3 = 2131438075;
    public static final int resourceIdL4 = 2131440119;
    public static final int resourceIdL5 = 2131441776;

    /**
     * fileMd5 is the literal 2131429153, not a digest. It does not change with any file's
     * contents.
     */
    public static final int fileMd5 = 2131429153;
    public static final int resourceIdM0 = 2131430253;
    public static final int resourceIdM1 = 2131431933;
    public static final int resourceIdM2 = 2131434744;
    public static final int resourceIdM3 = 2131438360;
    public static final int resourceIdM4 = 2131440121;
    public static final int resourceIdM5 = 2131441777;

    public static final int encryptKey = 2131429154;
    public static final int resourceIdN0 = 2131430377;
    public static final int resourceIdN1 = 2131431950;
    public static final int resourceIdN2 = 2131434754;
    public static final int resourceIdN3 = 2131438361;
    public static final int resourceIdN4 = 2131440122;
    public static final int resourceIdN5 = 2131441794;

    public static final int resourceIdO = 2131429155;
    public static final int resourceIdO0 = 2131430387;
    public static final int resourceIdO1 = 2131431989;
    public static final int resourceIdO2 = 2131434755;
    public static final int resourceIdO3 = 2131438362;
    public static final int resourceIdO4 = 2131440123;
    public static final int resourceIdO5 = 2131441795;

    public static final int randomKey = 2131429182;
    public static final int resourceIdP0 = 2131430429;
    public static final int resourceIdP1 = 2131432079;
    public static final int resourceIdP2 = 2131434758;
    public static final int resourceIdP3 = 2131438404;
    public static final int resourceIdP4 = 2131440124;
    public static final int resourceIdP5 = 2131441797;

    /**
     * sessionId, like conversationId, messageId and messageRemoteId, is one constant shared by all
     * code that reads it. Assigning a real session or conversation id to it does not compile
     * because the field is final.
     */
    public static final int sessionId = 2131429222;
    public static final int resourceIdQ0 = 2131430430;
    public static final int resourceIdQ1 = 2131432138;
    public static final int resourceIdQ2 = 2131434760;
    public static final int resourceIdQ3 = 2131438532;
    public static final int resourceIdQ4 = 2131440125;
    public static final int resourceIdQ5 = 2131441798;

    public static final int resourceIdR = 2131429317;
    public static final int previewGuard = 2131430434;
    public static final int resourceIdR1 = 2131432143;
    public static final int resourceIdR2 = 2131435084;
    public static final int resourceIdR3 = 2131438884;
    public static final int resourceIdR4 = 2131440126;
    public static final int resourceIdR5 = 2131441836;

    /**
     * progressBar, progressLayout, progressText and retryView hold ints, not view references.
     * Comparing one of them with another int is a plain equality test on the number.
     */
    public static final int progressBar = 2131429318;
    public static final int resourceIdS0 = 2131430450;
    public static final int resourceIdS1 = 2131432397;
    public static final int resourceIdS2 = 2131435098;
    public static final int resourceIdS3 = 2131438885;
    public static final int resourceIdS4 = 2131440127;
    public static final int resourceIdS5 = 2131441889;

    public static final int emojiInput = 2131429443;
    public static final int resourceIdT0 = 2131430558;
    public static final int resourceIdT1 = 2131432449;
    public static final int resourceIdT2 = 2131435107;
    public static final int resourceIdT3 = 2131438886;
    public static final int resourceIdT4 = 2131440128;
    public static final int resourceIdT5 = 2131441893;

    public static final int progressLayout = 2131429679;
    public static final int cloudDiskFile = 2131430563;
    public static final int resourceIdU1 = 2131432480;
    public static final int resourceIdU2 = 2131435116;
    public static final int resourceIdU3 = 2131438887;
    public static final int resourceIdU4 = 2131440129;
    public static final int resourceIdU5 = 2131441895;

    public static final int progressText = 2131429727;
    /**
     * allowEdit is an int, not a boolean, and Java never converts int to boolean. Writing if
     * (allowEdit) does not compile; any test has to compare the number with something.
     */
    public static final int allowEdit = 2131430857;
    public static final int resourceIdV1 = 2131432515;
    public static final int resourceIdV2 = 2131435384;
    public static final int resourceIdV3 = 2131438913;
    public static final int resourceIdV4 = 2131440130;
    public static final int resourceIdV5 = 2131441896;

    public static final int retryView = 2131429729;
    public static final int resourceIdW0 = 2131430906;
    public static final int resourceIdW1 = 2131432518;
    public static final int resourceIdW2 = 2131435386;
    public static final int resourceIdW3 = 2131438923;
    public static final int resourceIdW4 = 2131440131;
    public static final int resourceIdW5 = 2131441897;

    /**
     * handler is the number 2131429835, not an object. Nothing can be posted to it or received
     * from it.
     */
    public static final int handler = 2131429835;
    public static final int isTopLevel = 2131430910;
    public static final int resourceIdX1 = 2131432751;
    public static final int resourceIdX2 = 2131435404;
    public static final int resourceIdX3 = 2131438976;
    public static final int resourceIdX4 = 2131440135;
    public static final int resourceIdX5 = 2131441898;

    /**
     * disallowAutoPreview, skipDlp, needsPreview and isTopLevel follow the same rule as allowEdit:
     * they are nonzero ints and cannot stand in for a true or false condition.
     */
    public static final int disallowAutoPreview = 2131429885;
    public static final int skipDlp = 2131430911;
    public static final int resourceIdY1 = 2131432765;
    public static final int resourceIdY2 = 2131435871;
    public static final int resourceIdY3 = 2131439126;
    public static final int resourceIdY4 = 2131440136;
    public static final int resourceIdY5 = 2131441899;

    public static final int needsPreview = 2131430063;
    public static final int savedFilePath = 2131431049;
    public static final int resourceIdZ1 = 2131433218;
    public static final int resourceIdZ2 = 2131435872;
    public static final int resourceIdZ3 = 2131439127;
    public static final int resourceIdZ4 = 2131440137;
    public static final int resourceIdZ5 = 2131441900;

    /**
     * This first value, 2131427444, is the smallest in the class and is lower than 2131429129 at
     * the top, so the fields are not listed in numeric order. Searching the source for a number is
     * more reliable than guessing its position. From this block on, each group holds eight fields
     * instead of seven.
     */
    public static final int resourceIda = 2131427444;
    public static final int resourceIda0 = 2131430064;
    public static final int msgStatus = 2131431050;
    public static final int resourceIda2 = 2131433311;
    public static final int resourceIda3 = 2131435875;
    public static final int resourceIda4 = 2131439128;
    public static final int resourceIda5 = 2131440138;
    public static final int resourceIda6 = 2131441901;

    public static final int resourceIdb = 2131427494;
    public static final int resourceIdb0 = 2131430065;
    /**
     * pendingRetry, msgStatus, isFavorited and progressTicks are fixed ids. None of them records a
     * count or a state that changes while the app runs.
     */
    public static final int pendingRetry = 2131431115;
    public static final int resourceIdb2 = 2131433312;
    public static final int resourceIdb3 = 2131435876;
    public static final int resourceIdb4 = 2131439129;
    /**
     * getAdapter is a field, not a method. Callers write ResourceIds3.getAdapter with no
     * parentheses, and adding parentheses fails to compile because the class declares no methods.
     */
    public static final int getAdapter = 2131440139;
    public static final int resourceIdb6 = 2131441902;

    public static final int resourceIdc = 2131427616;
    public static final int resourceIdc0 = 2131430066;
    public static final int isFavorited = 2131431252;
    public static final int resourceIdc2 = 2131433404;
    public static final int resourceIdc3 = 2131435877;
    public static final int resourceIdc4 = 2131439130;
    /**
     * getDeviceType holds 2131440140 and setDeviceType, two fields later, holds 2131440141.
     * Neither reads nor writes a device type, and because both are final, assigning to
     * setDeviceType is itself a compile error.
     */
    public static final int getDeviceType = 2131440140;
    public static final int resourceIdc6 = 2131441903;

    public static final int fileType = 2131427617;
    public static final int resourceIdd0 = 2131430069;
    public static final int progressTicks = 2131431283;
    public static final int resourceIdd2 = 2131433409;
    public static final int resourceIdd3 = 2131435879;
    public static final int resourceIdd4 = 2131439137;
    public static final int setDeviceType = 2131440141;
    public static final int resourceIdd6 = 2131441904;

    public static final int networkState = 2131427618;
    public static final int resourceIde0 = 2131430070;
    /**
     * The Ms suffix does not make this value, or progressIntervalMs, a duration, and progressMax
     * and progressStepLimit are not bounds. Each is a single fixed int, and nothing here relates
     * one of them to another.
     */
    public static final int progressTimeoutMs = 2131431301;
    public static final int resourceIde2 = 2131433514;
    public static final int resourceIde3 = 2131436033;
    public static final int resourceIde4 = 2131439226;
    public static final int setLoginFlag = 2131440143;
    public static final int resourceIde6 = 2131441906;

    public static final int sizeLimitFlags = 2131427922;
    public static final int resourceIdf0 = 2131430072;
    public static final int progressIntervalMs = 2131431435;
    public static final int resourceIdf2 = 2131433545;
    public static final int resourceIdf3 = 2131436034;
    public static final int resourceIdf4 = 2131439227;
    public static final int setDeviceListFromActivity = 2131440144;
    public static final int resourceIdf6 = 2131441907;

    public static final int topBar = 2131428186;
    public static final int resourceIdg0 = 2131430074;
    public static final int progressMax = 2131431436;
    public static final int resourceIdg2 = 2131433559;
    public static final int resourceIdg3 = 2131436036;
    public static final int resourceIdg4 = 2131439249;
    public static final int handleDeviceLockToggleFromDialog = 2131440145;
    public static final int resourceIdg6 = 2131442278;

    public static final int resourceIdh = 2131428188;
    public static final int resourceIdh0 = 2131430075;
    public static final int progressStepLimit = 2131431437;
    public static final int resourceIdh2 = 2131433587;
    public static final int resourceIdh3 = 2131436037;
    public static final int resourceIdh4 = 2131439279;
    public static final int kickOutDeviceFromDialog = 2131440146;
    public static final int resourceIdh6 = 2131442279;

    public static final int fileNameView = 2131428431;
    public static final int resourceIdi0 = 2131430076;
    public static final int topicEvents = 2131431468;
    public static final int resourceIdi2 = 2131433588;
    public static final int resourceIdi3 = 2131436038;
    public static final int resourceIdi4 = 2131439280;
    public static final int showDeviceActionDialogFromAdapter = 2131440147;
    /**
     * resourceIdj opens a new group with no blank line before it, so its seven fields run straight
     * on from the group above. This changes no value.
     */
    public static final int resourceIdj = 2131428487;
    public static final int resourceIdj0 = 2131430079;
    public static final int resourceIdj1 = 2131431469;
    public static final int resourceIdj2 = 2131433601;
    public static final int resourceIdj3 = 2131436048;
    public static final int resourceIdj4 = 2131439281;
    public static final int refreshDeviceListFromDialog = 2131440148;

    public static final int resourceIdk = 2131428497;
    public static final int downloadOnOpen = 2131430080;
    public static final int resourceIdk1 = 2131431505;
    public static final int resourceIdk2 = 2131433770;
    public static final int resourceIdk3 = 2131436152;
    public static final int resourceIdk4 = 2131439282;
    /**
     * getDeviceType, getDeviceTypeStr and getDeviceTypeName are three distinct constants:
     * 2131440140, 2131440149 and 2131440180. A caller must use the exact name it needs, because
     * nothing here maps one to another.
     */
    public static final int getDeviceTypeStr = 2131440149;

    public static final int resourceIdl = 2131428545;
    public static final int resourceIdl0 = 2131430081;
    public static final int resourceIdl1 = 2131431506;
    public static final int resourceIdl2 = 2131433779;
    public static final int resourceIdl3 = 2131436198;
    public static final int resourceIdl4 = 2131439375;
    public static final int bindDeviceList = 2131440155;

    public static final int resourceIdm = 2131428548;
    public static final int resourceIdm0 = 2131430082;
    public static final int resourceIdm1 = 2131431546;
    public static final int resourceIdm2 = 2131433782;
    public static final int resourceIdm3 = 2131436299;
    public static final int resourceIdm4 = 2131439397;
    public static final int exitLogin = 2131440156;

    public static final int commentButton = 2131428604;
    public static final int resourceIdn0 = 2131430084;
    public static final int resourceIdn1 = 2131431736;
    public static final int resourceIdn2 = 2131433796;
    public static final int resourceIdn3 = 2131436369;
    public static final int resourceIdn4 = 2131439402;
    public static final int queryMultiPcState = 2131440157;

    public static final int hintView = 2131428704;
    public static final int resourceIdo0 = 2131430085;
    public static final int resourceIdo1 = 2131431744;
    public static final int resourceIdo2 = 2131433805;
    public static final int resourceIdo3 = 2131436567;
    public static final int resourceIdo4 = 2131439404;
    public static final int handleDeviceLockToggle = 2131440158;

    public static final int infoPanel = 2131428707;
    public static final int resourceIdp0 = 2131430104;
    public static final int resourceIdp1 = 2131431746;
    public static final int resourceIdp2 = 2131433809;
    public static final int resourceIdp3 = 2131436660;
    public static final int resourceIdp4 = 2131439419;
    /**
     * kickOutDevice (2131440164) and kickOutDeviceFromDialog (2131440146) are separate values, as
     * are handleDeviceLockToggle (2131440158) and handleDeviceLockToggleFromDialog (2131440145).
     * Code that compares against one of them does not match the other.
     */
    public static final int kickOutDevice = 2131440164;

    public static final int bottomBar = 2131428708;
    public static final int resourceIdq0 = 2131430106;
    public static final int resourceIdq1 = 2131431750;
    public static final int resourceIdq2 = 2131433816;
    public static final int resourceIdq3 = 2131436668;
    public static final int resourceIdq4 = 2131439446;
    public static final int getDeviceTypeName = 2131440180;

    public static final int downloadButton = 2131428730;
    public static final int resourceIdr0 = 2131430109;
    public static final int resourceIdr1 = 2131431753;
    public static final int resourceIdr2 = 2131433821;
    public static final int resourceIdr3 = 2131437392;
    public static final int resourceIdr4 = 2131439447;
    /**
     * startScanner, like startLogin and exitLogin, starts and stops nothing. It is a number that
     * callers compare against or pass on.
     */
    public static final int startScanner = 2131440219;

    public static final int resourceIds = 2131428732;
    public static final int resourceIds0 = 2131430111;
    public static final int resourceIds1 = 2131431768;
    public static final int resourceIds2 = 2131433833;
    public static final int resourceIds3 = 2131437397;
    public static final int resourceIds4 = 2131439448;
    public static final int handleDeviceLockStatusClick = 2131440234;

    public static final int sourceLabel = 2131428734;
    public static final int resourceIdt0 = 2131430119;
    public static final int resourceIdt1 = 2131431770;
    public static final int resourceIdt2 = 2131433880;
    public static final int resourceIdt3 = 2131437519;
    public static final int resourceIdt4 = 2131439461;
    public static final int handleLoginClick = 2131440825;

    public static final int sourceValue = 2131428736;
    public static final int resourceIdu0 = 2131430120;
    public static final int resourceIdu1 = 2131431774;
    public static final int resourceIdu2 = 2131434063;
    public static final int resourceIdu3 = 2131437626;
    public static final int resourceIdu4 = 2131439471;
    public static final int handleDeviceActionClick = 2131440865;

    public static final int transferStatusView = 2131428742;
    public static final int resourceIdv0 = 2131430123;
    public static final int resourceIdv1 = 2131431778;
    public static final int resourceIdv2 = 2131434094;
    public static final int resourceIdv3 = 2131437627;
    public static final int resourceIdv4 = 2131439491;
    /**
     * isSingleDeviceLocked, like isPcDeviceType, answers no question about any device. A test
     * against it only checks whether an int equals 2131440872.
     */
    public static final int isSingleDeviceLocked = 2131440872;

    public static final int moreMenu = 2131428781;
    public static final int downloadStarted = 2131430125;
    public static final int resourceIdw1 = 2131431779;
    public static final int resourceIdw2 = 2131434367;
    public static final int resourceIdw3 = 2131437638;
    public static final int resourceIdw4 = 2131439759;
    public static final int isPcDeviceType = 2131440884;

    public static final int conversationId = 2131428782;
    public static final int awaitingOpenFile = 2131430126;
    public static final int resourceIdx1 = 2131431780;
    public static final int resourceIdx2 = 2131434379;
    public static final int resourceIdx3 = 2131437680;
    public static final int resourceIdx4 = 2131439806;
    public static final int onAdminUpgradeDialogClick = 2131440997;

    public static final int messageId = 2131428794;
    public static final int awaitingOpenByOtherApp = 2131430127;
    public static final int resourceIdy1 = 2131431782;
    public static final int resourceIdy2 = 2131434394;
    public static final int resourceIdy3 = 2131437772;
    public static final int resourceIdy4 = 2131439888;
    public static final int startLogin = 2131441018;

    public static final int messageRemoteId = 2131428860;
    public static final int tempTag = 2131430128;
    public static final int resourceIdz1 = 2131431783;
    public static final int resourceIdz2 = 2131434395;
    public static final int resourceIdz3 = 2131437848;
    public static final int resourceIdz4 = 2131439916;
    /**
     * createLoginIntent returns nothing; it is the int 2131441030. Like every literal field above,
     * it is a constant expression, so it can serve as a case label in a switch statement.
     */
    public static final int createLoginIntent = 2131441030;

    // The bottom bar for sharing chat messages with newly added members.
    public static final int confirmButton = R.id.add_member_share_confirm;
    /**
     * If the resource named in R.id.add_member_share_cancel is renamed or removed, its R.id field
     * disappears and this class stops compiling.
     */
    public static final int cancelButton = R.id.add_member_share_cancel;
    /**
     * The same dependency holds for add_member_share_info: the R.id field read here must exist, or
     * this class stops compiling.
     */
    public static final int infoText = R.id.add_member_share_info;
}
