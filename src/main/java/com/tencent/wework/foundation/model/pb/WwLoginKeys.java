package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core and its servers, with the fields the app reads and writes.
 */
public interface WwLoginKeys {
  public static final class LocalSearchReq extends ExtendableMessageNano<LocalSearchReq> {
    private static volatile LocalSearchReq[] _emptyArray;

    public static LocalSearchReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalSearchReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public LocalSearchCliInfo cliInfo;
    public byte[] bundleId;

    public LocalSearchReq() {
      clear();
    }

    public LocalSearchReq clear() {
      this.cliInfo = null;
      this.bundleId = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.cliInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.cliInfo);
      }
      if (!java.util.Arrays.equals(this.bundleId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.bundleId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.cliInfo != null) {
        output.writeMessage(1, this.cliInfo);
      }
      if (!java.util.Arrays.equals(this.bundleId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.bundleId);
      }
      super.writeTo(output);
    }

    @Override
    public LocalSearchReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.cliInfo == null) {
              this.cliInfo = new LocalSearchCliInfo();
            }
            input.readMessage(this.cliInfo);
            break;
          }
          case 18: {
            this.bundleId = input.readBytes();
            break;
          }
        }
      }
    }

    public static LocalSearchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalSearchReq(), data);
    }

    public static LocalSearchReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LocalSearchReq().mergeFrom(input);
    }
  }

  public static final class HostInfo extends ExtendableMessageNano<HostInfo> {
    private static volatile HostInfo[] _emptyArray;

    public static HostInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HostInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String intranetHost;
    public int intranetPort;
    public String extranetHost;
    public int extranetPort;

    public HostInfo() {
      clear();
    }

    public HostInfo clear() {
      this.intranetHost = "";
      this.intranetPort = 0;
      this.extranetHost = "";
      this.extranetPort = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.intranetHost.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.intranetHost);
      }
      if (this.intranetPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.intranetPort);
      }
      if (!this.extranetHost.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.extranetHost);
      }
      if (this.extranetPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.extranetPort);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.intranetHost.equals("")) {
        output.writeString(1, this.intranetHost);
      }
      if (this.intranetPort != 0) {
        output.writeInt32(2, this.intranetPort);
      }
      if (!this.extranetHost.equals("")) {
        output.writeString(3, this.extranetHost);
      }
      if (this.extranetPort != 0) {
        output.writeInt32(4, this.extranetPort);
      }
      super.writeTo(output);
    }

    @Override
    public HostInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.intranetHost = input.readString();
            break;
          }
          case 16: {
            this.intranetPort = input.readInt32();
            break;
          }
          case 26: {
            this.extranetHost = input.readString();
            break;
          }
          case 32: {
            this.extranetPort = input.readInt32();
            break;
          }
        }
      }
    }

    public static HostInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HostInfo(), data);
    }

    public static HostInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new HostInfo().mergeFrom(input);
    }
  }

  public static final class LoginKeys extends ExtendableMessageNano<LoginKeys> {
    private static volatile LoginKeys[] _emptyArray;

    public static LoginKeys[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LoginKeys[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] sk2;
    public byte[] st;

    public LoginKeys() {
      clear();
    }

    public LoginKeys clear() {
      this.sk2 = WireFormatNano.EMPTY_BYTES;
      this.st = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.sk2, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.sk2);
      }
      if (!java.util.Arrays.equals(this.st, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.st);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.sk2, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.sk2);
      }
      if (!java.util.Arrays.equals(this.st, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.st);
      }
      super.writeTo(output);
    }

    @Override
    public LoginKeys mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.sk2 = input.readBytes();
            break;
          }
          case 18: {
            this.st = input.readBytes();
            break;
          }
        }
      }
    }

    public static LoginKeys parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginKeys(), data);
    }

    public static LoginKeys parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LoginKeys().mergeFrom(input);
    }
  }

  public static final class DomainsInfo extends ExtendableMessageNano<DomainsInfo> {
    private static volatile DomainsInfo[] _emptyArray;

    public static DomainsInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DomainsInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean ww255ShowMarkUnread;
    public boolean ww240AdminUnlock;
    public boolean ww244ArchUserViewPermission;
    public boolean smCrypto;
    public boolean ww230CaLogin;
    public String caSdkConf;
    public boolean checkSendmsgRight;
    public int ww27ContactsCountConfirm;
    public String corpRsaKey;
    public boolean ww140Devicemanagement;
    public boolean ww140DownloadReinforcement;
    public boolean ww140ScancodeChat;
    public boolean ww160ApplyNewDevice;
    public boolean ww27ChatPermission;
    public boolean ww27PadDevicePreemptionPrompt;
    public boolean ww270RoomTopMsg;
    public String ww270TxhyVersion;
    public boolean ww253ShowCommonApp;
    public boolean sharelocation;
    public boolean ww255MultiLanguage;
    public boolean sslEnable;
    public boolean ww210DisableMiniqb;
    public boolean ww160Showrealname;
    public boolean hongbao;
    public boolean ww244TbsUseOldMode;
    public String ww254ExternalConversationTips;
    public String ww254ExternalConversationTipsUrl;
    public boolean ww210Sid;
    public boolean ww26ComplianceCheck;
    public BottomTabInfo ww170BottomTabInfo;
    public int ww28WebviewHorizontalScreenConfigPad;
    public boolean gaContact;
    public boolean ww160HelpAndFeedback;
    public boolean ww240NewDeviceAuth;
    public boolean ww248CloudService;
    public boolean ww253RendaCloudServiceLogin;
    public int ww247Government;
    public boolean voip;
    public boolean ww220MultiGroupManager;
    public boolean favContact;
    public boolean ww230PictureAndVideo;
    public boolean ww230CollectionMessageApplication;
    public boolean ww230ReceiveMessageApplication;
    public boolean ww244DisableDeviceChangePass;
    public boolean ww160RoomMemberResort;
    public boolean ww244OrganizationRole;
    public byte[] ww244OrganizationRoleLabel;
    public boolean x5CloseFrequency;
    public boolean ww244NocheckMobile;
    public boolean ww253ChatApply;
    public boolean audit;
    public boolean appModifypwd;
    public boolean appForgetpwd;
    public boolean ww244PasswordRules;
    public boolean passwordSettings;
    public int ww271IndustryArch;
    public String serverVersion;
    public boolean ww220ExternalWechatCircle;
    public boolean ww220ExternalGroupVoip;
    public boolean ww220ExternalGroupManagement;
    public boolean ww220Dlna;
    public boolean ww2622000HiddenUserDisplayed;
    public boolean ww2631EnableMeetingShare;
    public boolean ww244VoipmeetingWaterMark;
    public boolean ww255SaasServiceLoginOptimization;
    public boolean ww255PlayCustomSound;
    public boolean ww160VoiceToText;
    public int ww265WebviewHorizontalScreenConfig;
    public boolean ww254UnitArch;
    public int ww244PadLoginConfig;
    public boolean ww270ChatApplyMultiRule;
    public boolean ww245EditUserinfo;
    public boolean ww245AddressBookManage;
    public boolean ww220Applychat;
    public boolean ww27CustomAtOrder;
    public int ww254RevokeTimeSetting;
    public boolean ww240ContinuousPositioning;
    public TabList ww300NewTabList;
    public String auth3RdAppPackageName;
    public String auth3RdAppServiceActionName;
    public boolean ww240ModifyPhoneNumber;
    public boolean ww240FaceSecondaryVerification;
    public boolean ww240100WOrganization;
    public boolean favParty;
    public boolean jsapiLargeVideoUpload;
    public int shortPort;
    public String shortHost;
    public int httpsShortPort;
    public String ww253HelpUrl;
    public boolean colleagueV2;
    public boolean forbidUrlNotice;
    public DomainsInfo.APPDownloadURL appDownloadUrl;
    public byte[] ww244GroupPlusIcon;
    public byte[] ww244GroupPlusClickIcon;
    public int serverSetid;
    public LocalGlobalProfile contactProfile;
    public boolean disableAndroidScreenShot;
    public byte[] ww244Tag1Name;
    public byte[] ww244Tag2Name;
    public boolean ww244Chattingtags;
    public String ww244HideEmoticonsList;
    public boolean ww170PcOnline;
    public boolean ww244ForbiddenQuitroom;
    public byte[] ww244GroupPlusName;
    public long corpid;
    public MinPermitVerCheck minPermitVerCheck;
    public NetDomainsInfo intranetDomainsInfo;
    public NetDomainsInfo extranetDomainsInfo;
    public int maxNameLen;
    public int ww254H5StatusColor;
    /** The server asks the user to confirm the organisation (agency, short and full names) before logging in to it. */
    public boolean needConfirmLogin;
    public String corpAgencyName;
    public String corpName;
    public String corpFullName;
    public LoginTypeInfo loginTypeScode;

    public static final class APPDownloadURL extends ExtendableMessageNano<APPDownloadURL> {
      private static volatile APPDownloadURL[] _emptyArray;

      public static APPDownloadURL[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new APPDownloadURL[0];
            }
          }
        }
        return _emptyArray;
      }

      public String androidDownloadUrl;
      public String localAndroidDownloadUrl;

      public APPDownloadURL() {
        clear();
      }

      public APPDownloadURL clear() {
        this.androidDownloadUrl = "";
        this.localAndroidDownloadUrl = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.androidDownloadUrl.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.androidDownloadUrl);
        }
        if (!this.localAndroidDownloadUrl.equals("")) {
          size += CodedOutputByteBufferNano.computeStringSize(2, this.localAndroidDownloadUrl);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!this.androidDownloadUrl.equals("")) {
          output.writeString(1, this.androidDownloadUrl);
        }
        if (!this.localAndroidDownloadUrl.equals("")) {
          output.writeString(2, this.localAndroidDownloadUrl);
        }
        super.writeTo(output);
      }

      @Override
      public APPDownloadURL mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.androidDownloadUrl = input.readString();
              break;
            }
            case 18: {
              this.localAndroidDownloadUrl = input.readString();
              break;
            }
          }
        }
      }

      public static APPDownloadURL parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new APPDownloadURL(), data);
      }

      public static APPDownloadURL parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new APPDownloadURL().mergeFrom(input);
      }
    }

    public DomainsInfo() {
      clear();
    }

    public DomainsInfo clear() {
      this.ww255ShowMarkUnread = false;
      this.ww240AdminUnlock = false;
      this.ww244ArchUserViewPermission = false;
      this.smCrypto = false;
      this.ww230CaLogin = false;
      this.caSdkConf = "";
      this.checkSendmsgRight = false;
      this.ww27ContactsCountConfirm = 0;
      this.corpRsaKey = "";
      this.ww140Devicemanagement = false;
      this.ww140DownloadReinforcement = false;
      this.ww140ScancodeChat = false;
      this.ww160ApplyNewDevice = false;
      this.ww27ChatPermission = false;
      this.ww27PadDevicePreemptionPrompt = false;
      this.ww270RoomTopMsg = false;
      this.ww270TxhyVersion = "";
      this.ww253ShowCommonApp = false;
      this.sharelocation = false;
      this.ww255MultiLanguage = false;
      this.sslEnable = false;
      this.ww210DisableMiniqb = false;
      this.ww160Showrealname = false;
      this.hongbao = false;
      this.ww244TbsUseOldMode = false;
      this.ww254ExternalConversationTips = "";
      this.ww254ExternalConversationTipsUrl = "";
      this.ww210Sid = false;
      this.ww26ComplianceCheck = false;
      this.ww170BottomTabInfo = null;
      this.ww28WebviewHorizontalScreenConfigPad = 0;
      this.gaContact = false;
      this.ww160HelpAndFeedback = false;
      this.ww240NewDeviceAuth = false;
      this.ww248CloudService = false;
      this.ww253RendaCloudServiceLogin = false;
      this.ww247Government = 0;
      this.voip = false;
      this.ww220MultiGroupManager = false;
      this.favContact = false;
      this.ww230PictureAndVideo = false;
      this.ww230CollectionMessageApplication = false;
      this.ww230ReceiveMessageApplication = false;
      this.ww244DisableDeviceChangePass = false;
      this.ww160RoomMemberResort = false;
      this.ww244OrganizationRole = false;
      this.ww244OrganizationRoleLabel = WireFormatNano.EMPTY_BYTES;
      this.x5CloseFrequency = false;
      this.ww244NocheckMobile = false;
      this.ww253ChatApply = false;
      this.audit = false;
      this.appModifypwd = false;
      this.appForgetpwd = false;
      this.ww244PasswordRules = false;
      this.passwordSettings = false;
      this.ww271IndustryArch = 0;
      this.serverVersion = "";
      this.ww220ExternalWechatCircle = false;
      this.ww220ExternalGroupVoip = false;
      this.ww220ExternalGroupManagement = false;
      this.ww220Dlna = false;
      this.ww2622000HiddenUserDisplayed = false;
      this.ww2631EnableMeetingShare = false;
      this.ww244VoipmeetingWaterMark = false;
      this.ww255SaasServiceLoginOptimization = false;
      this.ww255PlayCustomSound = false;
      this.ww160VoiceToText = false;
      this.ww265WebviewHorizontalScreenConfig = 0;
      this.ww254UnitArch = false;
      this.ww244PadLoginConfig = 0;
      this.ww270ChatApplyMultiRule = false;
      this.ww245EditUserinfo = false;
      this.ww245AddressBookManage = false;
      this.ww220Applychat = false;
      this.ww27CustomAtOrder = false;
      this.ww254RevokeTimeSetting = 0;
      this.ww240ContinuousPositioning = false;
      this.ww300NewTabList = null;
      this.auth3RdAppPackageName = "";
      this.auth3RdAppServiceActionName = "";
      this.ww240ModifyPhoneNumber = false;
      this.ww240FaceSecondaryVerification = false;
      this.ww240100WOrganization = false;
      this.favParty = false;
      this.jsapiLargeVideoUpload = false;
      this.shortPort = 0;
      this.shortHost = "";
      this.httpsShortPort = 0;
      this.ww253HelpUrl = "";
      this.colleagueV2 = false;
      this.forbidUrlNotice = false;
      this.appDownloadUrl = null;
      this.ww244GroupPlusIcon = WireFormatNano.EMPTY_BYTES;
      this.ww244GroupPlusClickIcon = WireFormatNano.EMPTY_BYTES;
      this.serverSetid = 0;
      this.contactProfile = null;
      this.disableAndroidScreenShot = false;
      this.ww244Tag1Name = WireFormatNano.EMPTY_BYTES;
      this.ww244Tag2Name = WireFormatNano.EMPTY_BYTES;
      this.ww244Chattingtags = false;
      this.ww244HideEmoticonsList = "";
      this.ww170PcOnline = false;
      this.ww244ForbiddenQuitroom = false;
      this.ww244GroupPlusName = WireFormatNano.EMPTY_BYTES;
      this.corpid = 0L;
      this.minPermitVerCheck = null;
      this.intranetDomainsInfo = null;
      this.extranetDomainsInfo = null;
      this.maxNameLen = 0;
      this.ww254H5StatusColor = 0;
      this.needConfirmLogin = false;
      this.corpAgencyName = "";
      this.corpName = "";
      this.corpFullName = "";
      this.loginTypeScode = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.ww255ShowMarkUnread != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.ww255ShowMarkUnread);
      }
      if (this.ww240AdminUnlock != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.ww240AdminUnlock);
      }
      if (this.ww244ArchUserViewPermission != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.ww244ArchUserViewPermission);
      }
      if (this.smCrypto != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.smCrypto);
      }
      if (this.ww230CaLogin != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.ww230CaLogin);
      }
      if (!this.caSdkConf.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.caSdkConf);
      }
      if (this.checkSendmsgRight != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.checkSendmsgRight);
      }
      if (this.ww27ContactsCountConfirm != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.ww27ContactsCountConfirm);
      }
      if (!this.corpRsaKey.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.corpRsaKey);
      }
      if (this.ww140Devicemanagement != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.ww140Devicemanagement);
      }
      if (this.ww140DownloadReinforcement != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, this.ww140DownloadReinforcement);
      }
      if (this.ww140ScancodeChat != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(12, this.ww140ScancodeChat);
      }
      if (this.ww160ApplyNewDevice != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(13, this.ww160ApplyNewDevice);
      }
      if (this.ww27ChatPermission != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(14, this.ww27ChatPermission);
      }
      if (this.ww27PadDevicePreemptionPrompt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(15, this.ww27PadDevicePreemptionPrompt);
      }
      if (this.ww270RoomTopMsg != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(16, this.ww270RoomTopMsg);
      }
      if (!this.ww270TxhyVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(17, this.ww270TxhyVersion);
      }
      if (this.ww253ShowCommonApp != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(18, this.ww253ShowCommonApp);
      }
      if (this.sharelocation != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(19, this.sharelocation);
      }
      if (this.ww255MultiLanguage != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(20, this.ww255MultiLanguage);
      }
      if (this.sslEnable != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(21, this.sslEnable);
      }
      if (this.ww210DisableMiniqb != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(22, this.ww210DisableMiniqb);
      }
      if (this.ww160Showrealname != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(23, this.ww160Showrealname);
      }
      if (this.hongbao != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(24, this.hongbao);
      }
      if (this.ww244TbsUseOldMode != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(25, this.ww244TbsUseOldMode);
      }
      if (!this.ww254ExternalConversationTips.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(26, this.ww254ExternalConversationTips);
      }
      if (!this.ww254ExternalConversationTipsUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(27, this.ww254ExternalConversationTipsUrl);
      }
      if (this.ww210Sid != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(28, this.ww210Sid);
      }
      if (this.ww26ComplianceCheck != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(29, this.ww26ComplianceCheck);
      }
      if (this.ww170BottomTabInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(30, this.ww170BottomTabInfo);
      }
      if (this.ww28WebviewHorizontalScreenConfigPad != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(31, this.ww28WebviewHorizontalScreenConfigPad);
      }
      if (this.gaContact != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(32, this.gaContact);
      }
      if (this.ww160HelpAndFeedback != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(33, this.ww160HelpAndFeedback);
      }
      if (this.ww240NewDeviceAuth != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(34, this.ww240NewDeviceAuth);
      }
      if (this.ww248CloudService != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(35, this.ww248CloudService);
      }
      if (this.ww253RendaCloudServiceLogin != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(36, this.ww253RendaCloudServiceLogin);
      }
      if (this.ww247Government != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(37, this.ww247Government);
      }
      if (this.voip != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(38, this.voip);
      }
      if (this.ww220MultiGroupManager != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(39, this.ww220MultiGroupManager);
      }
      if (this.favContact != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(40, this.favContact);
      }
      if (this.ww230PictureAndVideo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(41, this.ww230PictureAndVideo);
      }
      if (this.ww230CollectionMessageApplication != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(42, this.ww230CollectionMessageApplication);
      }
      if (this.ww230ReceiveMessageApplication != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(43, this.ww230ReceiveMessageApplication);
      }
      if (this.ww244DisableDeviceChangePass != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(44, this.ww244DisableDeviceChangePass);
      }
      if (this.ww160RoomMemberResort != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(45, this.ww160RoomMemberResort);
      }
      if (this.ww244OrganizationRole != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(46, this.ww244OrganizationRole);
      }
      if (!java.util.Arrays.equals(this.ww244OrganizationRoleLabel, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(47, this.ww244OrganizationRoleLabel);
      }
      if (this.x5CloseFrequency != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(48, this.x5CloseFrequency);
      }
      if (this.ww244NocheckMobile != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(49, this.ww244NocheckMobile);
      }
      if (this.ww253ChatApply != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(50, this.ww253ChatApply);
      }
      if (this.audit != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(51, this.audit);
      }
      if (this.appModifypwd != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(52, this.appModifypwd);
      }
      if (this.appForgetpwd != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(53, this.appForgetpwd);
      }
      if (this.ww244PasswordRules != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(54, this.ww244PasswordRules);
      }
      if (this.passwordSettings != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(55, this.passwordSettings);
      }
      if (this.ww271IndustryArch != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(56, this.ww271IndustryArch);
      }
      if (!this.serverVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(57, this.serverVersion);
      }
      if (this.ww220ExternalWechatCircle != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(58, this.ww220ExternalWechatCircle);
      }
      if (this.ww220ExternalGroupVoip != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(59, this.ww220ExternalGroupVoip);
      }
      if (this.ww220ExternalGroupManagement != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(60, this.ww220ExternalGroupManagement);
      }
      if (this.ww220Dlna != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(61, this.ww220Dlna);
      }
      if (this.ww2622000HiddenUserDisplayed != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(62, this.ww2622000HiddenUserDisplayed);
      }
      if (this.ww2631EnableMeetingShare != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(63, this.ww2631EnableMeetingShare);
      }
      if (this.ww244VoipmeetingWaterMark != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(64, this.ww244VoipmeetingWaterMark);
      }
      if (this.ww255SaasServiceLoginOptimization != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(65, this.ww255SaasServiceLoginOptimization);
      }
      if (this.ww255PlayCustomSound != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(66, this.ww255PlayCustomSound);
      }
      if (this.ww160VoiceToText != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(67, this.ww160VoiceToText);
      }
      if (this.ww265WebviewHorizontalScreenConfig != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(68, this.ww265WebviewHorizontalScreenConfig);
      }
      if (this.ww254UnitArch != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(69, this.ww254UnitArch);
      }
      if (this.ww244PadLoginConfig != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(70, this.ww244PadLoginConfig);
      }
      if (this.ww270ChatApplyMultiRule != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(71, this.ww270ChatApplyMultiRule);
      }
      if (this.ww245EditUserinfo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(72, this.ww245EditUserinfo);
      }
      if (this.ww245AddressBookManage != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(73, this.ww245AddressBookManage);
      }
      if (this.ww220Applychat != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(74, this.ww220Applychat);
      }
      if (this.ww27CustomAtOrder != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(75, this.ww27CustomAtOrder);
      }
      if (this.ww254RevokeTimeSetting != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(76, this.ww254RevokeTimeSetting);
      }
      if (this.ww240ContinuousPositioning != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(77, this.ww240ContinuousPositioning);
      }
      if (this.ww300NewTabList != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(78, this.ww300NewTabList);
      }
      if (!this.auth3RdAppPackageName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(79, this.auth3RdAppPackageName);
      }
      if (!this.auth3RdAppServiceActionName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(80, this.auth3RdAppServiceActionName);
      }
      if (this.ww240ModifyPhoneNumber != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(81, this.ww240ModifyPhoneNumber);
      }
      if (this.ww240FaceSecondaryVerification != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(82, this.ww240FaceSecondaryVerification);
      }
      if (this.ww240100WOrganization != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(83, this.ww240100WOrganization);
      }
      if (this.favParty != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(84, this.favParty);
      }
      if (this.jsapiLargeVideoUpload != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(85, this.jsapiLargeVideoUpload);
      }
      if (this.shortPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(86, this.shortPort);
      }
      if (!this.shortHost.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(87, this.shortHost);
      }
      if (this.httpsShortPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(88, this.httpsShortPort);
      }
      if (!this.ww253HelpUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(89, this.ww253HelpUrl);
      }
      if (this.colleagueV2 != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(90, this.colleagueV2);
      }
      if (this.forbidUrlNotice != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(91, this.forbidUrlNotice);
      }
      if (this.appDownloadUrl != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(92, this.appDownloadUrl);
      }
      if (!java.util.Arrays.equals(this.ww244GroupPlusIcon, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(93, this.ww244GroupPlusIcon);
      }
      if (!java.util.Arrays.equals(this.ww244GroupPlusClickIcon, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(94, this.ww244GroupPlusClickIcon);
      }
      if (this.serverSetid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(95, this.serverSetid);
      }
      if (this.contactProfile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(96, this.contactProfile);
      }
      if (this.disableAndroidScreenShot != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(97, this.disableAndroidScreenShot);
      }
      if (!java.util.Arrays.equals(this.ww244Tag1Name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(98, this.ww244Tag1Name);
      }
      if (!java.util.Arrays.equals(this.ww244Tag2Name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(99, this.ww244Tag2Name);
      }
      if (this.ww244Chattingtags != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(100, this.ww244Chattingtags);
      }
      if (!this.ww244HideEmoticonsList.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(101, this.ww244HideEmoticonsList);
      }
      if (this.ww170PcOnline != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(102, this.ww170PcOnline);
      }
      if (this.ww244ForbiddenQuitroom != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(103, this.ww244ForbiddenQuitroom);
      }
      if (!java.util.Arrays.equals(this.ww244GroupPlusName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(104, this.ww244GroupPlusName);
      }
      if (this.corpid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(105, this.corpid);
      }
      if (this.minPermitVerCheck != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(106, this.minPermitVerCheck);
      }
      if (this.intranetDomainsInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(107, this.intranetDomainsInfo);
      }
      if (this.extranetDomainsInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(108, this.extranetDomainsInfo);
      }
      if (this.maxNameLen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(109, this.maxNameLen);
      }
      if (this.ww254H5StatusColor != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(110, this.ww254H5StatusColor);
      }
      if (this.needConfirmLogin != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(111, this.needConfirmLogin);
      }
      if (!this.corpAgencyName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(112, this.corpAgencyName);
      }
      if (!this.corpName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(113, this.corpName);
      }
      if (!this.corpFullName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(114, this.corpFullName);
      }
      if (this.loginTypeScode != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(115, this.loginTypeScode);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.ww255ShowMarkUnread != false) {
        output.writeBool(1, this.ww255ShowMarkUnread);
      }
      if (this.ww240AdminUnlock != false) {
        output.writeBool(2, this.ww240AdminUnlock);
      }
      if (this.ww244ArchUserViewPermission != false) {
        output.writeBool(3, this.ww244ArchUserViewPermission);
      }
      if (this.smCrypto != false) {
        output.writeBool(4, this.smCrypto);
      }
      if (this.ww230CaLogin != false) {
        output.writeBool(5, this.ww230CaLogin);
      }
      if (!this.caSdkConf.equals("")) {
        output.writeString(6, this.caSdkConf);
      }
      if (this.checkSendmsgRight != false) {
        output.writeBool(7, this.checkSendmsgRight);
      }
      if (this.ww27ContactsCountConfirm != 0) {
        output.writeInt32(8, this.ww27ContactsCountConfirm);
      }
      if (!this.corpRsaKey.equals("")) {
        output.writeString(9, this.corpRsaKey);
      }
      if (this.ww140Devicemanagement != false) {
        output.writeBool(10, this.ww140Devicemanagement);
      }
      if (this.ww140DownloadReinforcement != false) {
        output.writeBool(11, this.ww140DownloadReinforcement);
      }
      if (this.ww140ScancodeChat != false) {
        output.writeBool(12, this.ww140ScancodeChat);
      }
      if (this.ww160ApplyNewDevice != false) {
        output.writeBool(13, this.ww160ApplyNewDevice);
      }
      if (this.ww27ChatPermission != false) {
        output.writeBool(14, this.ww27ChatPermission);
      }
      if (this.ww27PadDevicePreemptionPrompt != false) {
        output.writeBool(15, this.ww27PadDevicePreemptionPrompt);
      }
      if (this.ww270RoomTopMsg != false) {
        output.writeBool(16, this.ww270RoomTopMsg);
      }
      if (!this.ww270TxhyVersion.equals("")) {
        output.writeString(17, this.ww270TxhyVersion);
      }
      if (this.ww253ShowCommonApp != false) {
        output.writeBool(18, this.ww253ShowCommonApp);
      }
      if (this.sharelocation != false) {
        output.writeBool(19, this.sharelocation);
      }
      if (this.ww255MultiLanguage != false) {
        output.writeBool(20, this.ww255MultiLanguage);
      }
      if (this.sslEnable != false) {
        output.writeBool(21, this.sslEnable);
      }
      if (this.ww210DisableMiniqb != false) {
        output.writeBool(22, this.ww210DisableMiniqb);
      }
      if (this.ww160Showrealname != false) {
        output.writeBool(23, this.ww160Showrealname);
      }
      if (this.hongbao != false) {
        output.writeBool(24, this.hongbao);
      }
      if (this.ww244TbsUseOldMode != false) {
        output.writeBool(25, this.ww244TbsUseOldMode);
      }
      if (!this.ww254ExternalConversationTips.equals("")) {
        output.writeString(26, this.ww254ExternalConversationTips);
      }
      if (!this.ww254ExternalConversationTipsUrl.equals("")) {
        output.writeString(27, this.ww254ExternalConversationTipsUrl);
      }
      if (this.ww210Sid != false) {
        output.writeBool(28, this.ww210Sid);
      }
      if (this.ww26ComplianceCheck != false) {
        output.writeBool(29, this.ww26ComplianceCheck);
      }
      if (this.ww170BottomTabInfo != null) {
        output.writeMessage(30, this.ww170BottomTabInfo);
      }
      if (this.ww28WebviewHorizontalScreenConfigPad != 0) {
        output.writeInt32(31, this.ww28WebviewHorizontalScreenConfigPad);
      }
      if (this.gaContact != false) {
        output.writeBool(32, this.gaContact);
      }
      if (this.ww160HelpAndFeedback != false) {
        output.writeBool(33, this.ww160HelpAndFeedback);
      }
      if (this.ww240NewDeviceAuth != false) {
        output.writeBool(34, this.ww240NewDeviceAuth);
      }
      if (this.ww248CloudService != false) {
        output.writeBool(35, this.ww248CloudService);
      }
      if (this.ww253RendaCloudServiceLogin != false) {
        output.writeBool(36, this.ww253RendaCloudServiceLogin);
      }
      if (this.ww247Government != 0) {
        output.writeInt32(37, this.ww247Government);
      }
      if (this.voip != false) {
        output.writeBool(38, this.voip);
      }
      if (this.ww220MultiGroupManager != false) {
        output.writeBool(39, this.ww220MultiGroupManager);
      }
      if (this.favContact != false) {
        output.writeBool(40, this.favContact);
      }
      if (this.ww230PictureAndVideo != false) {
        output.writeBool(41, this.ww230PictureAndVideo);
      }
      if (this.ww230CollectionMessageApplication != false) {
        output.writeBool(42, this.ww230CollectionMessageApplication);
      }
      if (this.ww230ReceiveMessageApplication != false) {
        output.writeBool(43, this.ww230ReceiveMessageApplication);
      }
      if (this.ww244DisableDeviceChangePass != false) {
        output.writeBool(44, this.ww244DisableDeviceChangePass);
      }
      if (this.ww160RoomMemberResort != false) {
        output.writeBool(45, this.ww160RoomMemberResort);
      }
      if (this.ww244OrganizationRole != false) {
        output.writeBool(46, this.ww244OrganizationRole);
      }
      if (!java.util.Arrays.equals(this.ww244OrganizationRoleLabel, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(47, this.ww244OrganizationRoleLabel);
      }
      if (this.x5CloseFrequency != false) {
        output.writeBool(48, this.x5CloseFrequency);
      }
      if (this.ww244NocheckMobile != false) {
        output.writeBool(49, this.ww244NocheckMobile);
      }
      if (this.ww253ChatApply != false) {
        output.writeBool(50, this.ww253ChatApply);
      }
      if (this.audit != false) {
        output.writeBool(51, this.audit);
      }
      if (this.appModifypwd != false) {
        output.writeBool(52, this.appModifypwd);
      }
      if (this.appForgetpwd != false) {
        output.writeBool(53, this.appForgetpwd);
      }
      if (this.ww244PasswordRules != false) {
        output.writeBool(54, this.ww244PasswordRules);
      }
      if (this.passwordSettings != false) {
        output.writeBool(55, this.passwordSettings);
      }
      if (this.ww271IndustryArch != 0) {
        output.writeInt32(56, this.ww271IndustryArch);
      }
      if (!this.serverVersion.equals("")) {
        output.writeString(57, this.serverVersion);
      }
      if (this.ww220ExternalWechatCircle != false) {
        output.writeBool(58, this.ww220ExternalWechatCircle);
      }
      if (this.ww220ExternalGroupVoip != false) {
        output.writeBool(59, this.ww220ExternalGroupVoip);
      }
      if (this.ww220ExternalGroupManagement != false) {
        output.writeBool(60, this.ww220ExternalGroupManagement);
      }
      if (this.ww220Dlna != false) {
        output.writeBool(61, this.ww220Dlna);
      }
      if (this.ww2622000HiddenUserDisplayed != false) {
        output.writeBool(62, this.ww2622000HiddenUserDisplayed);
      }
      if (this.ww2631EnableMeetingShare != false) {
        output.writeBool(63, this.ww2631EnableMeetingShare);
      }
      if (this.ww244VoipmeetingWaterMark != false) {
        output.writeBool(64, this.ww244VoipmeetingWaterMark);
      }
      if (this.ww255SaasServiceLoginOptimization != false) {
        output.writeBool(65, this.ww255SaasServiceLoginOptimization);
      }
      if (this.ww255PlayCustomSound != false) {
        output.writeBool(66, this.ww255PlayCustomSound);
      }
      if (this.ww160VoiceToText != false) {
        output.writeBool(67, this.ww160VoiceToText);
      }
      if (this.ww265WebviewHorizontalScreenConfig != 0) {
        output.writeInt32(68, this.ww265WebviewHorizontalScreenConfig);
      }
      if (this.ww254UnitArch != false) {
        output.writeBool(69, this.ww254UnitArch);
      }
      if (this.ww244PadLoginConfig != 0) {
        output.writeInt32(70, this.ww244PadLoginConfig);
      }
      if (this.ww270ChatApplyMultiRule != false) {
        output.writeBool(71, this.ww270ChatApplyMultiRule);
      }
      if (this.ww245EditUserinfo != false) {
        output.writeBool(72, this.ww245EditUserinfo);
      }
      if (this.ww245AddressBookManage != false) {
        output.writeBool(73, this.ww245AddressBookManage);
      }
      if (this.ww220Applychat != false) {
        output.writeBool(74, this.ww220Applychat);
      }
      if (this.ww27CustomAtOrder != false) {
        output.writeBool(75, this.ww27CustomAtOrder);
      }
      if (this.ww254RevokeTimeSetting != 0) {
        output.writeInt32(76, this.ww254RevokeTimeSetting);
      }
      if (this.ww240ContinuousPositioning != false) {
        output.writeBool(77, this.ww240ContinuousPositioning);
      }
      if (this.ww300NewTabList != null) {
        output.writeMessage(78, this.ww300NewTabList);
      }
      if (!this.auth3RdAppPackageName.equals("")) {
        output.writeString(79, this.auth3RdAppPackageName);
      }
      if (!this.auth3RdAppServiceActionName.equals("")) {
        output.writeString(80, this.auth3RdAppServiceActionName);
      }
      if (this.ww240ModifyPhoneNumber != false) {
        output.writeBool(81, this.ww240ModifyPhoneNumber);
      }
      if (this.ww240FaceSecondaryVerification != false) {
        output.writeBool(82, this.ww240FaceSecondaryVerification);
      }
      if (this.ww240100WOrganization != false) {
        output.writeBool(83, this.ww240100WOrganization);
      }
      if (this.favParty != false) {
        output.writeBool(84, this.favParty);
      }
      if (this.jsapiLargeVideoUpload != false) {
        output.writeBool(85, this.jsapiLargeVideoUpload);
      }
      if (this.shortPort != 0) {
        output.writeInt32(86, this.shortPort);
      }
      if (!this.shortHost.equals("")) {
        output.writeString(87, this.shortHost);
      }
      if (this.httpsShortPort != 0) {
        output.writeInt32(88, this.httpsShortPort);
      }
      if (!this.ww253HelpUrl.equals("")) {
        output.writeString(89, this.ww253HelpUrl);
      }
      if (this.colleagueV2 != false) {
        output.writeBool(90, this.colleagueV2);
      }
      if (this.forbidUrlNotice != false) {
        output.writeBool(91, this.forbidUrlNotice);
      }
      if (this.appDownloadUrl != null) {
        output.writeMessage(92, this.appDownloadUrl);
      }
      if (!java.util.Arrays.equals(this.ww244GroupPlusIcon, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(93, this.ww244GroupPlusIcon);
      }
      if (!java.util.Arrays.equals(this.ww244GroupPlusClickIcon, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(94, this.ww244GroupPlusClickIcon);
      }
      if (this.serverSetid != 0) {
        output.writeInt32(95, this.serverSetid);
      }
      if (this.contactProfile != null) {
        output.writeMessage(96, this.contactProfile);
      }
      if (this.disableAndroidScreenShot != false) {
        output.writeBool(97, this.disableAndroidScreenShot);
      }
      if (!java.util.Arrays.equals(this.ww244Tag1Name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(98, this.ww244Tag1Name);
      }
      if (!java.util.Arrays.equals(this.ww244Tag2Name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(99, this.ww244Tag2Name);
      }
      if (this.ww244Chattingtags != false) {
        output.writeBool(100, this.ww244Chattingtags);
      }
      if (!this.ww244HideEmoticonsList.equals("")) {
        output.writeString(101, this.ww244HideEmoticonsList);
      }
      if (this.ww170PcOnline != false) {
        output.writeBool(102, this.ww170PcOnline);
      }
      if (this.ww244ForbiddenQuitroom != false) {
        output.writeBool(103, this.ww244ForbiddenQuitroom);
      }
      if (!java.util.Arrays.equals(this.ww244GroupPlusName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(104, this.ww244GroupPlusName);
      }
      if (this.corpid != 0L) {
        output.writeUInt64(105, this.corpid);
      }
      if (this.minPermitVerCheck != null) {
        output.writeMessage(106, this.minPermitVerCheck);
      }
      if (this.intranetDomainsInfo != null) {
        output.writeMessage(107, this.intranetDomainsInfo);
      }
      if (this.extranetDomainsInfo != null) {
        output.writeMessage(108, this.extranetDomainsInfo);
      }
      if (this.maxNameLen != 0) {
        output.writeInt32(109, this.maxNameLen);
      }
      if (this.ww254H5StatusColor != 0) {
        output.writeInt32(110, this.ww254H5StatusColor);
      }
      if (this.needConfirmLogin != false) {
        output.writeBool(111, this.needConfirmLogin);
      }
      if (!this.corpAgencyName.equals("")) {
        output.writeString(112, this.corpAgencyName);
      }
      if (!this.corpName.equals("")) {
        output.writeString(113, this.corpName);
      }
      if (!this.corpFullName.equals("")) {
        output.writeString(114, this.corpFullName);
      }
      if (this.loginTypeScode != null) {
        output.writeMessage(115, this.loginTypeScode);
      }
      super.writeTo(output);
    }

    @Override
    public DomainsInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.ww255ShowMarkUnread = input.readBool();
            break;
          }
          case 16: {
            this.ww240AdminUnlock = input.readBool();
            break;
          }
          case 24: {
            this.ww244ArchUserViewPermission = input.readBool();
            break;
          }
          case 32: {
            this.smCrypto = input.readBool();
            break;
          }
          case 40: {
            this.ww230CaLogin = input.readBool();
            break;
          }
          case 50: {
            this.caSdkConf = input.readString();
            break;
          }
          case 56: {
            this.checkSendmsgRight = input.readBool();
            break;
          }
          case 64: {
            this.ww27ContactsCountConfirm = input.readInt32();
            break;
          }
          case 74: {
            this.corpRsaKey = input.readString();
            break;
          }
          case 80: {
            this.ww140Devicemanagement = input.readBool();
            break;
          }
          case 88: {
            this.ww140DownloadReinforcement = input.readBool();
            break;
          }
          case 96: {
            this.ww140ScancodeChat = input.readBool();
            break;
          }
          case 104: {
            this.ww160ApplyNewDevice = input.readBool();
            break;
          }
          case 112: {
            this.ww27ChatPermission = input.readBool();
            break;
          }
          case 120: {
            this.ww27PadDevicePreemptionPrompt = input.readBool();
            break;
          }
          case 128: {
            this.ww270RoomTopMsg = input.readBool();
            break;
          }
          case 138: {
            this.ww270TxhyVersion = input.readString();
            break;
          }
          case 144: {
            this.ww253ShowCommonApp = input.readBool();
            break;
          }
          case 152: {
            this.sharelocation = input.readBool();
            break;
          }
          case 160: {
            this.ww255MultiLanguage = input.readBool();
            break;
          }
          case 168: {
            this.sslEnable = input.readBool();
            break;
          }
          case 176: {
            this.ww210DisableMiniqb = input.readBool();
            break;
          }
          case 184: {
            this.ww160Showrealname = input.readBool();
            break;
          }
          case 192: {
            this.hongbao = input.readBool();
            break;
          }
          case 200: {
            this.ww244TbsUseOldMode = input.readBool();
            break;
          }
          case 210: {
            this.ww254ExternalConversationTips = input.readString();
            break;
          }
          case 218: {
            this.ww254ExternalConversationTipsUrl = input.readString();
            break;
          }
          case 224: {
            this.ww210Sid = input.readBool();
            break;
          }
          case 232: {
            this.ww26ComplianceCheck = input.readBool();
            break;
          }
          case 242: {
            if (this.ww170BottomTabInfo == null) {
              this.ww170BottomTabInfo = new BottomTabInfo();
            }
            input.readMessage(this.ww170BottomTabInfo);
            break;
          }
          case 248: {
            this.ww28WebviewHorizontalScreenConfigPad = input.readInt32();
            break;
          }
          case 256: {
            this.gaContact = input.readBool();
            break;
          }
          case 264: {
            this.ww160HelpAndFeedback = input.readBool();
            break;
          }
          case 272: {
            this.ww240NewDeviceAuth = input.readBool();
            break;
          }
          case 280: {
            this.ww248CloudService = input.readBool();
            break;
          }
          case 288: {
            this.ww253RendaCloudServiceLogin = input.readBool();
            break;
          }
          case 296: {
            this.ww247Government = input.readInt32();
            break;
          }
          case 304: {
            this.voip = input.readBool();
            break;
          }
          case 312: {
            this.ww220MultiGroupManager = input.readBool();
            break;
          }
          case 320: {
            this.favContact = input.readBool();
            break;
          }
          case 328: {
            this.ww230PictureAndVideo = input.readBool();
            break;
          }
          case 336: {
            this.ww230CollectionMessageApplication = input.readBool();
            break;
          }
          case 344: {
            this.ww230ReceiveMessageApplication = input.readBool();
            break;
          }
          case 352: {
            this.ww244DisableDeviceChangePass = input.readBool();
            break;
          }
          case 360: {
            this.ww160RoomMemberResort = input.readBool();
            break;
          }
          case 368: {
            this.ww244OrganizationRole = input.readBool();
            break;
          }
          case 378: {
            this.ww244OrganizationRoleLabel = input.readBytes();
            break;
          }
          case 384: {
            this.x5CloseFrequency = input.readBool();
            break;
          }
          case 392: {
            this.ww244NocheckMobile = input.readBool();
            break;
          }
          case 400: {
            this.ww253ChatApply = input.readBool();
            break;
          }
          case 408: {
            this.audit = input.readBool();
            break;
          }
          case 416: {
            this.appModifypwd = input.readBool();
            break;
          }
          case 424: {
            this.appForgetpwd = input.readBool();
            break;
          }
          case 432: {
            this.ww244PasswordRules = input.readBool();
            break;
          }
          case 440: {
            this.passwordSettings = input.readBool();
            break;
          }
          case 448: {
            this.ww271IndustryArch = input.readInt32();
            break;
          }
          case 458: {
            this.serverVersion = input.readString();
            break;
          }
          case 464: {
            this.ww220ExternalWechatCircle = input.readBool();
            break;
          }
          case 472: {
            this.ww220ExternalGroupVoip = input.readBool();
            break;
          }
          case 480: {
            this.ww220ExternalGroupManagement = input.readBool();
            break;
          }
          case 488: {
            this.ww220Dlna = input.readBool();
            break;
          }
          case 496: {
            this.ww2622000HiddenUserDisplayed = input.readBool();
            break;
          }
          case 504: {
            this.ww2631EnableMeetingShare = input.readBool();
            break;
          }
          case 512: {
            this.ww244VoipmeetingWaterMark = input.readBool();
            break;
          }
          case 520: {
            this.ww255SaasServiceLoginOptimization = input.readBool();
            break;
          }
          case 528: {
            this.ww255PlayCustomSound = input.readBool();
            break;
          }
          case 536: {
            this.ww160VoiceToText = input.readBool();
            break;
          }
          case 544: {
            this.ww265WebviewHorizontalScreenConfig = input.readInt32();
            break;
          }
          case 552: {
            this.ww254UnitArch = input.readBool();
            break;
          }
          case 560: {
            this.ww244PadLoginConfig = input.readInt32();
            break;
          }
          case 568: {
            this.ww270ChatApplyMultiRule = input.readBool();
            break;
          }
          case 576: {
            this.ww245EditUserinfo = input.readBool();
            break;
          }
          case 584: {
            this.ww245AddressBookManage = input.readBool();
            break;
          }
          case 592: {
            this.ww220Applychat = input.readBool();
            break;
          }
          case 600: {
            this.ww27CustomAtOrder = input.readBool();
            break;
          }
          case 608: {
            this.ww254RevokeTimeSetting = input.readInt32();
            break;
          }
          case 616: {
            this.ww240ContinuousPositioning = input.readBool();
            break;
          }
          case 626: {
            if (this.ww300NewTabList == null) {
              this.ww300NewTabList = new TabList();
            }
            input.readMessage(this.ww300NewTabList);
            break;
          }
          case 634: {
            this.auth3RdAppPackageName = input.readString();
            break;
          }
          case 642: {
            this.auth3RdAppServiceActionName = input.readString();
            break;
          }
          case 648: {
            this.ww240ModifyPhoneNumber = input.readBool();
            break;
          }
          case 656: {
            this.ww240FaceSecondaryVerification = input.readBool();
            break;
          }
          case 664: {
            this.ww240100WOrganization = input.readBool();
            break;
          }
          case 672: {
            this.favParty = input.readBool();
            break;
          }
          case 680: {
            this.jsapiLargeVideoUpload = input.readBool();
            break;
          }
          case 688: {
            this.shortPort = input.readInt32();
            break;
          }
          case 698: {
            this.shortHost = input.readString();
            break;
          }
          case 704: {
            this.httpsShortPort = input.readInt32();
            break;
          }
          case 714: {
            this.ww253HelpUrl = input.readString();
            break;
          }
          case 720: {
            this.colleagueV2 = input.readBool();
            break;
          }
          case 728: {
            this.forbidUrlNotice = input.readBool();
            break;
          }
          case 738: {
            if (this.appDownloadUrl == null) {
              this.appDownloadUrl = new DomainsInfo.APPDownloadURL();
            }
            input.readMessage(this.appDownloadUrl);
            break;
          }
          case 746: {
            this.ww244GroupPlusIcon = input.readBytes();
            break;
          }
          case 754: {
            this.ww244GroupPlusClickIcon = input.readBytes();
            break;
          }
          case 760: {
            this.serverSetid = input.readInt32();
            break;
          }
          case 770: {
            if (this.contactProfile == null) {
              this.contactProfile = new LocalGlobalProfile();
            }
            input.readMessage(this.contactProfile);
            break;
          }
          case 776: {
            this.disableAndroidScreenShot = input.readBool();
            break;
          }
          case 786: {
            this.ww244Tag1Name = input.readBytes();
            break;
          }
          case 794: {
            this.ww244Tag2Name = input.readBytes();
            break;
          }
          case 800: {
            this.ww244Chattingtags = input.readBool();
            break;
          }
          case 810: {
            this.ww244HideEmoticonsList = input.readString();
            break;
          }
          case 816: {
            this.ww170PcOnline = input.readBool();
            break;
          }
          case 824: {
            this.ww244ForbiddenQuitroom = input.readBool();
            break;
          }
          case 834: {
            this.ww244GroupPlusName = input.readBytes();
            break;
          }
          case 840: {
            this.corpid = input.readUInt64();
            break;
          }
          case 850: {
            if (this.minPermitVerCheck == null) {
              this.minPermitVerCheck = new MinPermitVerCheck();
            }
            input.readMessage(this.minPermitVerCheck);
            break;
          }
          case 858: {
            if (this.intranetDomainsInfo == null) {
              this.intranetDomainsInfo = new NetDomainsInfo();
            }
            input.readMessage(this.intranetDomainsInfo);
            break;
          }
          case 866: {
            if (this.extranetDomainsInfo == null) {
              this.extranetDomainsInfo = new NetDomainsInfo();
            }
            input.readMessage(this.extranetDomainsInfo);
            break;
          }
          case 872: {
            this.maxNameLen = input.readInt32();
            break;
          }
          case 880: {
            this.ww254H5StatusColor = input.readInt32();
            break;
          }
          case 888: {
            this.needConfirmLogin = input.readBool();
            break;
          }
          case 898: {
            this.corpAgencyName = input.readString();
            break;
          }
          case 906: {
            this.corpName = input.readString();
            break;
          }
          case 914: {
            this.corpFullName = input.readString();
            break;
          }
          case 922: {
            if (this.loginTypeScode == null) {
              this.loginTypeScode = new LoginTypeInfo();
            }
            input.readMessage(this.loginTypeScode);
            break;
          }
        }
      }
    }

    public static DomainsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DomainsInfo(), data);
    }

    public static DomainsInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DomainsInfo().mergeFrom(input);
    }
  }

  public static final class TabAppDataInfo extends ExtendableMessageNano<TabAppDataInfo> {
    private static volatile TabAppDataInfo[] _emptyArray;

    public static TabAppDataInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TabAppDataInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long appId;

    public TabAppDataInfo() {
      clear();
    }

    public TabAppDataInfo clear() {
      this.appId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.appId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appId != 0L) {
        output.writeUInt64(1, this.appId);
      }
      super.writeTo(output);
    }

    @Override
    public TabAppDataInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.appId = input.readUInt64();
            break;
          }
        }
      }
    }

    public static TabAppDataInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TabAppDataInfo(), data);
    }

    public static TabAppDataInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TabAppDataInfo().mergeFrom(input);
    }
  }

  /** The corp's bottom tab bar: the focused tab, the tab app and the workbench with their places, the bar's colour. */
  public static final class BottomTabInfo extends ExtendableMessageNano<BottomTabInfo> {
    public int ww170MobileFocusTab;
    public TabAppDataInfo ww170TabApp;
    public int ww170TabAppIndex;
    public TabAppDataInfo ww170Workbench;
    public boolean isShowTabapp;
    public byte[] ww230TabNavbarColor;

    public BottomTabInfo() {
      clear();
    }

    public BottomTabInfo clear() {
      this.ww170MobileFocusTab = 0;
      this.ww170TabApp = null;
      this.ww170TabAppIndex = 0;
      this.ww170Workbench = null;
      this.isShowTabapp = false;
      this.ww230TabNavbarColor = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.ww170MobileFocusTab != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.ww170MobileFocusTab);
      }
      if (this.ww170TabApp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.ww170TabApp);
      }
      if (this.ww170TabAppIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.ww170TabAppIndex);
      }
      if (this.ww170Workbench != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.ww170Workbench);
      }
      if (this.isShowTabapp) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.isShowTabapp);
      }
      if (this.ww230TabNavbarColor.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.ww230TabNavbarColor);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.ww170MobileFocusTab != 0) {
        output.writeInt32(1, this.ww170MobileFocusTab);
      }
      if (this.ww170TabApp != null) {
        output.writeMessage(2, this.ww170TabApp);
      }
      if (this.ww170TabAppIndex != 0) {
        output.writeInt32(3, this.ww170TabAppIndex);
      }
      if (this.ww170Workbench != null) {
        output.writeMessage(4, this.ww170Workbench);
      }
      if (this.isShowTabapp) {
        output.writeBool(5, this.isShowTabapp);
      }
      if (this.ww230TabNavbarColor.length != 0) {
        output.writeBytes(6, this.ww230TabNavbarColor);
      }
      super.writeTo(output);
    }

    @Override
    public BottomTabInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.ww170MobileFocusTab = input.readInt32();
            break;
          }
          case 18: {
            if (this.ww170TabApp == null) {
              this.ww170TabApp = new TabAppDataInfo();
            }
            input.readMessage(this.ww170TabApp);
            break;
          }
          case 24: {
            this.ww170TabAppIndex = input.readInt32();
            break;
          }
          case 34: {
            if (this.ww170Workbench == null) {
              this.ww170Workbench = new TabAppDataInfo();
            }
            input.readMessage(this.ww170Workbench);
            break;
          }
          case 40: {
            this.isShowTabapp = input.readBool();
            break;
          }
          case 50: {
            this.ww230TabNavbarColor = input.readBytes();
            break;
          }
        }
      }
    }
  }

  public static final class TabList extends ExtendableMessageNano<TabList> {
    private static volatile TabList[] _emptyArray;

    public static TabList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TabList[0];
          }
        }
      }
      return _emptyArray;
    }

    public SingleTab[] tab;

    public TabList() {
      clear();
    }

    public TabList clear() {
      this.tab = SingleTab.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.tab != null && this.tab.length > 0) {
        for (int i = 0; i < this.tab.length; i++) {
          SingleTab element = this.tab[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.tab != null && this.tab.length > 0) {
        for (int i = 0; i < this.tab.length; i++) {
          if (this.tab[i] != null) {
            output.writeMessage(1, this.tab[i]);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public TabList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.tab == null ? 0 : this.tab.length;
            SingleTab[] newArray = new SingleTab[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.tab, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new SingleTab();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new SingleTab();
            input.readMessage(newArray[i]);
            this.tab = newArray;
            break;
          }
        }
      }
    }

    public static TabList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TabList(), data);
    }

    public static TabList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TabList().mergeFrom(input);
    }
  }

  public static final class SingleTab extends ExtendableMessageNano<SingleTab> {
    private static volatile SingleTab[] _emptyArray;

    public static SingleTab[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SingleTab[0];
          }
        }
      }
      return _emptyArray;
    }

    public SingleTab() {
      clear();
    }

    public SingleTab clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    public SingleTab mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
        }
      }
    }

    public static SingleTab parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SingleTab(), data);
    }

    public static SingleTab parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SingleTab().mergeFrom(input);
    }
  }

  public static final class LocalSearchCliInfo extends ExtendableMessageNano<LocalSearchCliInfo> {
    private static volatile LocalSearchCliInfo[] _emptyArray;

    public static LocalSearchCliInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalSearchCliInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int devType;
    public byte[] devId;
    public byte[] cliVer;

    public LocalSearchCliInfo() {
      clear();
    }

    public LocalSearchCliInfo clear() {
      this.devType = 0;
      this.devId = WireFormatNano.EMPTY_BYTES;
      this.cliVer = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.devType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.devType);
      }
      if (!java.util.Arrays.equals(this.devId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.devId);
      }
      if (!java.util.Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.cliVer);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.devType != 0) {
        output.writeInt32(1, this.devType);
      }
      if (!java.util.Arrays.equals(this.devId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.devId);
      }
      if (!java.util.Arrays.equals(this.cliVer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, this.cliVer);
      }
      super.writeTo(output);
    }

    @Override
    public LocalSearchCliInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.devType = input.readInt32();
            break;
          }
          case 18: {
            this.devId = input.readBytes();
            break;
          }
          case 26: {
            this.cliVer = input.readBytes();
            break;
          }
        }
      }
    }

    public static LocalSearchCliInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalSearchCliInfo(), data);
    }

    public static LocalSearchCliInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LocalSearchCliInfo().mergeFrom(input);
    }
  }

  public static final class LocalGlobalProfile extends ExtendableMessageNano<LocalGlobalProfile> {
    private static volatile LocalGlobalProfile[] _emptyArray;

    public static LocalGlobalProfile[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalGlobalProfile[0];
          }
        }
      }
      return _emptyArray;
    }

    public long agentId;

    public LocalGlobalProfile() {
      clear();
    }

    public LocalGlobalProfile clear() {
      this.agentId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.agentId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.agentId);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.agentId != 0L) {
        output.writeInt64(1, this.agentId);
      }
      super.writeTo(output);
    }

    @Override
    public LocalGlobalProfile mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.agentId = input.readInt64();
            break;
          }
        }
      }
    }

    public static LocalGlobalProfile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalGlobalProfile(), data);
    }

    public static LocalGlobalProfile parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LocalGlobalProfile().mergeFrom(input);
    }
  }

  public static final class LocalLoginInfo extends ExtendableMessageNano<LocalLoginInfo> {
    private static volatile LocalLoginInfo[] _emptyArray;

    public static LocalLoginInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocalLoginInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public HostInfo userInputHostInfo;
    public DomainsInfo domainsInfo;
    public int internationCode;
    public byte[] accountAvatar;
    public byte[] accountName;
    public byte[] mobile;
    public int domainType;
    public int loginType;

    public LocalLoginInfo() {
      clear();
    }

    public LocalLoginInfo clear() {
      this.userInputHostInfo = null;
      this.domainsInfo = null;
      this.internationCode = 0;
      this.accountAvatar = WireFormatNano.EMPTY_BYTES;
      this.accountName = WireFormatNano.EMPTY_BYTES;
      this.mobile = WireFormatNano.EMPTY_BYTES;
      this.domainType = 0;
      this.loginType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.userInputHostInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInputHostInfo);
      }
      if (this.domainsInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.domainsInfo);
      }
      if (this.internationCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.internationCode);
      }
      if (!java.util.Arrays.equals(this.accountAvatar, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.accountAvatar);
      }
      if (!java.util.Arrays.equals(this.accountName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.accountName);
      }
      if (!java.util.Arrays.equals(this.mobile, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.mobile);
      }
      if (this.domainType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.domainType);
      }
      if (this.loginType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.loginType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.userInputHostInfo != null) {
        output.writeMessage(1, this.userInputHostInfo);
      }
      if (this.domainsInfo != null) {
        output.writeMessage(2, this.domainsInfo);
      }
      if (this.internationCode != 0) {
        output.writeInt32(3, this.internationCode);
      }
      if (!java.util.Arrays.equals(this.accountAvatar, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.accountAvatar);
      }
      if (!java.util.Arrays.equals(this.accountName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.accountName);
      }
      if (!java.util.Arrays.equals(this.mobile, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, this.mobile);
      }
      if (this.domainType != 0) {
        output.writeInt32(7, this.domainType);
      }
      if (this.loginType != 0) {
        output.writeInt32(8, this.loginType);
      }
      super.writeTo(output);
    }

    @Override
    public LocalLoginInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.userInputHostInfo == null) {
              this.userInputHostInfo = new HostInfo();
            }
            input.readMessage(this.userInputHostInfo);
            break;
          }
          case 18: {
            if (this.domainsInfo == null) {
              this.domainsInfo = new DomainsInfo();
            }
            input.readMessage(this.domainsInfo);
            break;
          }
          case 24: {
            this.internationCode = input.readInt32();
            break;
          }
          case 34: {
            this.accountAvatar = input.readBytes();
            break;
          }
          case 42: {
            this.accountName = input.readBytes();
            break;
          }
          case 50: {
            this.mobile = input.readBytes();
            break;
          }
          case 56: {
            this.domainType = input.readInt32();
            break;
          }
          case 64: {
            this.loginType = input.readInt32();
            break;
          }
        }
      }
    }

    public static LocalLoginInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LocalLoginInfo(), data);
    }

    public static LocalLoginInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LocalLoginInfo().mergeFrom(input);
    }
  }

  /** The hosts and ports of one network side (intranet or extranet) of the domain. */
  public static final class NetDomainsInfo extends ExtendableMessageNano<NetDomainsInfo> {
    public String[] shortHostList;
    public int shortPort;
    public int httpsShortPort;
    public String[] longHostList;
    public int longPort;

    public NetDomainsInfo() {
      clear();
    }

    public NetDomainsInfo clear() {
      this.shortHostList = WireFormatNano.EMPTY_STRING_ARRAY;
      this.shortPort = 0;
      this.httpsShortPort = 0;
      this.longHostList = WireFormatNano.EMPTY_STRING_ARRAY;
      this.longPort = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (String host : this.shortHostList) {
        size += CodedOutputByteBufferNano.computeStringSize(1, host);
      }
      if (this.shortPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.shortPort);
      }
      if (this.httpsShortPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.httpsShortPort);
      }
      for (String host : this.longHostList) {
        size += CodedOutputByteBufferNano.computeStringSize(4, host);
      }
      if (this.longPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.longPort);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (String host : this.shortHostList) {
        output.writeString(1, host);
      }
      if (this.shortPort != 0) {
        output.writeInt32(2, this.shortPort);
      }
      if (this.httpsShortPort != 0) {
        output.writeInt32(3, this.httpsShortPort);
      }
      for (String host : this.longHostList) {
        output.writeString(4, host);
      }
      if (this.longPort != 0) {
        output.writeInt32(5, this.longPort);
      }
      super.writeTo(output);
    }

    @Override
    public NetDomainsInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.shortHostList = append(this.shortHostList, input.readString());
            break;
          }
          case 16: {
            this.shortPort = input.readInt32();
            break;
          }
          case 24: {
            this.httpsShortPort = input.readInt32();
            break;
          }
          case 34: {
            this.longHostList = append(this.longHostList, input.readString());
            break;
          }
          case 40: {
            this.longPort = input.readInt32();
            break;
          }
        }
      }
    }

    private static String[] append(String[] list, String item) {
      String[] result = java.util.Arrays.copyOf(list, list.length + 1);
      result[list.length] = item;
      return result;
    }
  }

  /** One login type of the domain (the security-code login): whether the server has it on. */
  public static final class LoginTypeInfo extends ExtendableMessageNano<LoginTypeInfo> {
    public boolean isActive;

    public LoginTypeInfo() {
      clear();
    }

    public LoginTypeInfo clear() {
      this.isActive = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isActive) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isActive);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isActive) {
        output.writeBool(1, this.isActive);
      }
      super.writeTo(output);
    }

    @Override
    public LoginTypeInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.isActive = input.readBool();
            break;
          }
        }
      }
    }
  }

  public static final class MinPermitVerCheck extends ExtendableMessageNano<MinPermitVerCheck> {
    private static volatile MinPermitVerCheck[] _emptyArray;

    public static MinPermitVerCheck[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MinPermitVerCheck[0];
          }
        }
      }
      return _emptyArray;
    }

    public String title;
    public String content;
    public String androidDownloadUrl;
    public String localAndroidDownloadUrl;

    public MinPermitVerCheck() {
      clear();
    }

    public MinPermitVerCheck clear() {
      this.title = "";
      this.content = "";
      this.androidDownloadUrl = "";
      this.localAndroidDownloadUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
      }
      if (!this.androidDownloadUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.androidDownloadUrl);
      }
      if (!this.localAndroidDownloadUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.localAndroidDownloadUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (!this.content.equals("")) {
        output.writeString(2, this.content);
      }
      if (!this.androidDownloadUrl.equals("")) {
        output.writeString(3, this.androidDownloadUrl);
      }
      if (!this.localAndroidDownloadUrl.equals("")) {
        output.writeString(4, this.localAndroidDownloadUrl);
      }
      super.writeTo(output);
    }

    @Override
    public MinPermitVerCheck mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readString();
            break;
          }
          case 18: {
            this.content = input.readString();
            break;
          }
          case 26: {
            this.androidDownloadUrl = input.readString();
            break;
          }
          case 34: {
            this.localAndroidDownloadUrl = input.readString();
            break;
          }
        }
      }
    }

    public static MinPermitVerCheck parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MinPermitVerCheck(), data);
    }

    public static MinPermitVerCheck parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MinPermitVerCheck().mergeFrom(input);
    }
  }
}
