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
public interface Corpinfo {
  public static final class ContactDispField extends ExtendableMessageNano<ContactDispField> {
    private static volatile ContactDispField[] _emptyArray;

    public static ContactDispField[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ContactDispField[0];
          }
        }
      }
      return _emptyArray;
    }

    public OrderField[] fields;

    public static final class OrderField extends ExtendableMessageNano<OrderField> {
      private static volatile OrderField[] _emptyArray;

      public static OrderField[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new OrderField[0];
            }
          }
        }
        return _emptyArray;
      }

      public byte[] fieldId;
      public int fields;

      public OrderField() {
        clear();
      }

      public OrderField clear() {
        this.fieldId = WireFormatNano.EMPTY_BYTES;
        this.fields = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!java.util.Arrays.equals(this.fieldId, WireFormatNano.EMPTY_BYTES)) {
          size += CodedOutputByteBufferNano.computeBytesSize(1, this.fieldId);
        }
        if (this.fields != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.fields);
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!java.util.Arrays.equals(this.fieldId, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(1, this.fieldId);
        }
        if (this.fields != 0) {
          output.writeInt32(2, this.fields);
        }
        super.writeTo(output);
      }

      @Override
      public OrderField mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
              this.fieldId = input.readBytes();
              break;
            }
            case 16: {
              this.fields = input.readInt32();
              break;
            }
          }
        }
      }

      public static OrderField parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OrderField(), data);
      }

      public static OrderField parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new OrderField().mergeFrom(input);
      }
    }

    public ContactDispField() {
      clear();
    }

    public ContactDispField clear() {
      this.fields = OrderField.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.fields != null) {
        for (OrderField field : this.fields) {
          if (field != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, field);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.fields != null) {
        for (OrderField field : this.fields) {
          if (field != null) {
            output.writeMessage(1, field);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public ContactDispField mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int i = this.fields == null ? 0 : this.fields.length;
            OrderField[] newArray = new OrderField[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.fields, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OrderField();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new OrderField();
            input.readMessage(newArray[i]);
            this.fields = newArray;
            break;
          }
        }
      }
    }

    public static ContactDispField parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ContactDispField(), data);
    }

    public static ContactDispField parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ContactDispField().mergeFrom(input);
    }
  }

  public static final class MailConfigInfo extends ExtendableMessageNano<MailConfigInfo> {
    private static volatile MailConfigInfo[] _emptyArray;

    public static MailConfigInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MailConfigInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] domain;
    public byte[] server;
    public int port;
    public byte[] ssl;
    public byte[] smtpServer;
    public int smtpPort;
    public byte[] smtpSsl;
    public boolean specialemail;
    public int protocol;
    public byte[] exchangeDomain;
    public byte[] weburl;

    public MailConfigInfo() {
      clear();
    }

    public MailConfigInfo clear() {
      this.domain = WireFormatNano.EMPTY_BYTES;
      this.server = WireFormatNano.EMPTY_BYTES;
      this.port = 0;
      this.ssl = WireFormatNano.EMPTY_BYTES;
      this.smtpServer = WireFormatNano.EMPTY_BYTES;
      this.smtpPort = 0;
      this.smtpSsl = WireFormatNano.EMPTY_BYTES;
      this.specialemail = false;
      this.protocol = 0;
      this.exchangeDomain = WireFormatNano.EMPTY_BYTES;
      this.weburl = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(this.domain, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.domain);
      }
      if (!java.util.Arrays.equals(this.server, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.server);
      }
      if (this.port != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.port);
      }
      if (!java.util.Arrays.equals(this.ssl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.ssl);
      }
      if (!java.util.Arrays.equals(this.smtpServer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.smtpServer);
      }
      if (this.smtpPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.smtpPort);
      }
      if (!java.util.Arrays.equals(this.smtpSsl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.smtpSsl);
      }
      if (this.specialemail != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, this.specialemail);
      }
      if (this.protocol != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.protocol);
      }
      if (!java.util.Arrays.equals(this.exchangeDomain, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, this.exchangeDomain);
      }
      if (!java.util.Arrays.equals(this.weburl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, this.weburl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(this.domain, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, this.domain);
      }
      if (!java.util.Arrays.equals(this.server, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.server);
      }
      if (this.port != 0) {
        output.writeInt32(3, this.port);
      }
      if (!java.util.Arrays.equals(this.ssl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, this.ssl);
      }
      if (!java.util.Arrays.equals(this.smtpServer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, this.smtpServer);
      }
      if (this.smtpPort != 0) {
        output.writeInt32(6, this.smtpPort);
      }
      if (!java.util.Arrays.equals(this.smtpSsl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.smtpSsl);
      }
      if (this.specialemail != false) {
        output.writeBool(8, this.specialemail);
      }
      if (this.protocol != 0) {
        output.writeInt32(9, this.protocol);
      }
      if (!java.util.Arrays.equals(this.exchangeDomain, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, this.exchangeDomain);
      }
      if (!java.util.Arrays.equals(this.weburl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, this.weburl);
      }
      super.writeTo(output);
    }

    @Override
    public MailConfigInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.domain = input.readBytes();
            break;
          }
          case 18: {
            this.server = input.readBytes();
            break;
          }
          case 24: {
            this.port = input.readInt32();
            break;
          }
          case 34: {
            this.ssl = input.readBytes();
            break;
          }
          case 42: {
            this.smtpServer = input.readBytes();
            break;
          }
          case 48: {
            this.smtpPort = input.readInt32();
            break;
          }
          case 58: {
            this.smtpSsl = input.readBytes();
            break;
          }
          case 64: {
            this.specialemail = input.readBool();
            break;
          }
          case 72: {
            this.protocol = input.readInt32();
            break;
          }
          case 82: {
            this.exchangeDomain = input.readBytes();
            break;
          }
          case 90: {
            this.weburl = input.readBytes();
            break;
          }
        }
      }
    }

    public static MailConfigInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MailConfigInfo(), data);
    }

    public static MailConfigInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MailConfigInfo().mergeFrom(input);
    }
  }

  /** The custom attributes of external contacts that the corp lets a search match. */
  public static final class SearchableAttrList extends MessageNano {
    public AppletAttrProto.AttrInfo[] corpExternAttr;

    public SearchableAttrList() {
      clear();
    }

    public SearchableAttrList clear() {
      this.corpExternAttr = new AppletAttrProto.AttrInfo[0];
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (AppletAttrProto.AttrInfo attr : this.corpExternAttr) {
        if (attr != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, attr);
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (AppletAttrProto.AttrInfo attr : this.corpExternAttr) {
        if (attr != null) {
          output.writeMessage(1, attr);
        }
      }
      super.writeTo(output);
    }

    @Override
    public SearchableAttrList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          AppletAttrProto.AttrInfo attr = new AppletAttrProto.AttrInfo();
          input.readMessage(attr);
          AppletAttrProto.AttrInfo[] more = java.util.Arrays.copyOf(this.corpExternAttr, this.corpExternAttr.length + 1);
          more[this.corpExternAttr.length] = attr;
          this.corpExternAttr = more;
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  public static final class CorpConfig extends ExtendableMessageNano<CorpConfig> {
    private static volatile CorpConfig[] _emptyArray;

    public static CorpConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CorpConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public SearchableAttrList searchableAttrList;
    public PassWordSettings passwordSettings;
    public boolean bDiskfileTracing;
    public int customerMaxTips;
    public int roomCustomerMaxCount;
    public int roomCustomerMaxTips;
    public byte[] watermarkingWording;
    public ContactDispField watermarkDispfield;
    public DefaultApplication[] defaultApp;
    public int language;
    public ValueAddedItem[] valueItem;
    public MailConfigInfo[] multiMailConfig;
    public boolean anonymousmsgOpen;
    public boolean hasBizmail;
    public boolean hasBbs;
    public int hiddenChatType;
    public boolean bAuthedLicence;
    public OpenOtherAppInfo openOtherAppInfo;
    public long id;
    public boolean bCreateFromApp;
    public boolean isAccepted;
    public boolean joinNeedVerify;
    public boolean bEducationIndustry;
    public boolean hasBind;
    public int bindType;
    public boolean bHideContactCnt;
    public Corpinfo.ThirdApplication[] thirdApp;
    public SecureInfo secureinfo;
    public boolean isCorpVerify;
    public boolean isOpenReadburn;
    public boolean bOpenSaasChatArchive;
    public boolean isOpenWxRoomInvite;
    public int entranceCloseFlag;
    public boolean isOverseasCorp;
    /** Face check-in is switched on for the corp. */
    public boolean bOpenFace;
    public int[] externalDisplayFields;
    public boolean isBbsWatermarking;
    public boolean isOpenRoomWatermaking;
    public boolean isContactWatermaking;
    public boolean isCalendarWatermarking;
    public int openWatermarkingScenceFlag;
    public boolean isFileWatermarking;
    public boolean isMailWatermarking;
    public byte[] bOpenChatArchive;
    public boolean mobileFileDlLimit;
    public boolean isCorpFiltermode;
    public int connType;
    public int deviceOpenFlag;
    public Corpinfo.AdminConfig adminConfig;
    public int industryType;
    public boolean bOpenGroupRobot;
    public boolean continousReceipt;
    public boolean forceReceipt;
    public LeaderItem[] leaderlist;
    public MsgControlList msgcontrollist;
    public byte[] personalWorkInfo;
    public boolean isCloudserviceOpenOutContact;
    public boolean isOpenExternalContact;
    public boolean isImageWatermarking;
    public byte[] fileDownloadKey;
    public long bbsId;
    public byte[] bbsName;
    public boolean cusservroomOpen;
    public int status;
    public int antiScreenShotSwitch;
    public config_option[] options;
    public WeDocBanner wedocBanner;
    public int[] nonEditableId;
    public int mobileFocusTab;
    public boolean launch3RdAppHideAlert;
    public boolean isOpenSms;
    public boolean isShowTabapp;
    public WwLoginKeys.TabAppDataInfo workbench;
    public int tabappIndex;
    public String[] nonEditableField;
    public int voipJpMeetingMaxNumber;
    public int voipMeetingMaxMembers;
    public int voipmaxsize;
    public int customerMaxCount;
    /** The largest file a message may carry, in megabytes (0: the corp sets none). */
    public int maxTransferFileSize;
    public boolean isShowAppmsgDetail;
    public MailConfigInfo mailConfigInfo;

    public CorpConfig() {
      clear();
    }

    public CorpConfig clear() {
      this.searchableAttrList = null;
      this.passwordSettings = null;
      this.bDiskfileTracing = false;
      this.customerMaxTips = 0;
      this.roomCustomerMaxCount = 0;
      this.roomCustomerMaxTips = 0;
      this.watermarkingWording = WireFormatNano.EMPTY_BYTES;
      this.watermarkDispfield = null;
      this.defaultApp = DefaultApplication.emptyArray();
      this.language = 0;
      this.valueItem = ValueAddedItem.emptyArray();
      this.multiMailConfig = MailConfigInfo.emptyArray();
      this.anonymousmsgOpen = false;
      this.hasBizmail = false;
      this.hasBbs = false;
      this.hiddenChatType = 0;
      this.bAuthedLicence = false;
      this.openOtherAppInfo = null;
      this.id = 0L;
      this.bCreateFromApp = false;
      this.isAccepted = false;
      this.joinNeedVerify = false;
      this.bEducationIndustry = false;
      this.hasBind = false;
      this.bindType = 0;
      this.bHideContactCnt = false;
      this.thirdApp = Corpinfo.ThirdApplication.emptyArray();
      this.secureinfo = null;
      this.isCorpVerify = false;
      this.isOpenReadburn = false;
      this.bOpenSaasChatArchive = false;
      this.isOpenWxRoomInvite = false;
      this.entranceCloseFlag = 0;
      this.isOverseasCorp = false;
      this.bOpenFace = false;
      this.externalDisplayFields = WireFormatNano.EMPTY_INT_ARRAY;
      this.isBbsWatermarking = false;
      this.isOpenRoomWatermaking = false;
      this.isContactWatermaking = false;
      this.isCalendarWatermarking = false;
      this.openWatermarkingScenceFlag = 0;
      this.isFileWatermarking = false;
      this.isMailWatermarking = false;
      this.bOpenChatArchive = WireFormatNano.EMPTY_BYTES;
      this.mobileFileDlLimit = false;
      this.isCorpFiltermode = false;
      this.connType = 0;
      this.deviceOpenFlag = 0;
      this.adminConfig = null;
      this.industryType = 0;
      this.bOpenGroupRobot = false;
      this.continousReceipt = false;
      this.forceReceipt = false;
      this.leaderlist = LeaderItem.emptyArray();
      this.msgcontrollist = null;
      this.personalWorkInfo = WireFormatNano.EMPTY_BYTES;
      this.isCloudserviceOpenOutContact = false;
      this.isOpenExternalContact = false;
      this.isImageWatermarking = false;
      this.fileDownloadKey = WireFormatNano.EMPTY_BYTES;
      this.bbsId = 0L;
      this.bbsName = WireFormatNano.EMPTY_BYTES;
      this.cusservroomOpen = false;
      this.status = 0;
      this.antiScreenShotSwitch = 0;
      this.options = config_option.emptyArray();
      this.wedocBanner = null;
      this.nonEditableId = WireFormatNano.EMPTY_INT_ARRAY;
      this.mobileFocusTab = 0;
      this.launch3RdAppHideAlert = false;
      this.isOpenSms = false;
      this.isShowTabapp = false;
      this.workbench = null;
      this.tabappIndex = 0;
      this.nonEditableField = WireFormatNano.EMPTY_STRING_ARRAY;
      this.voipJpMeetingMaxNumber = 0;
      this.voipMeetingMaxMembers = 0;
      this.voipmaxsize = 0;
      this.customerMaxCount = 0;
      this.maxTransferFileSize = 0;
      this.isShowAppmsgDetail = false;
      this.mailConfigInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.searchableAttrList != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.searchableAttrList);
      }
      if (this.passwordSettings != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.passwordSettings);
      }
      if (this.bDiskfileTracing != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.bDiskfileTracing);
      }
      if (this.customerMaxTips != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.customerMaxTips);
      }
      if (this.roomCustomerMaxCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.roomCustomerMaxCount);
      }
      if (this.roomCustomerMaxTips != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.roomCustomerMaxTips);
      }
      if (!java.util.Arrays.equals(this.watermarkingWording, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.watermarkingWording);
      }
      if (this.watermarkDispfield != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.watermarkDispfield);
      }
      if (this.defaultApp != null && this.defaultApp.length > 0) {
        for (int i = 0; i < this.defaultApp.length; i++) {
          DefaultApplication element = this.defaultApp[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, element);
          }
        }
      }
      if (this.language != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.language);
      }
      if (this.valueItem != null && this.valueItem.length > 0) {
        for (int i = 0; i < this.valueItem.length; i++) {
          ValueAddedItem element = this.valueItem[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, element);
          }
        }
      }
      if (this.multiMailConfig != null && this.multiMailConfig.length > 0) {
        for (int i = 0; i < this.multiMailConfig.length; i++) {
          MailConfigInfo element = this.multiMailConfig[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, element);
          }
        }
      }
      if (this.anonymousmsgOpen != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(13, this.anonymousmsgOpen);
      }
      if (this.hasBizmail != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(14, this.hasBizmail);
      }
      if (this.hasBbs != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(15, this.hasBbs);
      }
      if (this.hiddenChatType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.hiddenChatType);
      }
      if (this.bAuthedLicence != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(17, this.bAuthedLicence);
      }
      if (this.openOtherAppInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(18, this.openOtherAppInfo);
      }
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(19, this.id);
      }
      if (this.bCreateFromApp != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(20, this.bCreateFromApp);
      }
      if (this.isAccepted != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(21, this.isAccepted);
      }
      if (this.joinNeedVerify != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(22, this.joinNeedVerify);
      }
      if (this.bEducationIndustry != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(23, this.bEducationIndustry);
      }
      if (this.hasBind != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(24, this.hasBind);
      }
      if (this.bindType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(25, this.bindType);
      }
      if (this.bHideContactCnt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(26, this.bHideContactCnt);
      }
      if (this.thirdApp != null) {
        for (Corpinfo.ThirdApplication element : this.thirdApp) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(27, element);
          }
        }
      }
      if (this.secureinfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(28, this.secureinfo);
      }
      if (this.isCorpVerify != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(29, this.isCorpVerify);
      }
      if (this.isOpenReadburn != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(30, this.isOpenReadburn);
      }
      if (this.bOpenSaasChatArchive != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(31, this.bOpenSaasChatArchive);
      }
      if (this.isOpenWxRoomInvite != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(32, this.isOpenWxRoomInvite);
      }
      if (this.entranceCloseFlag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(33, this.entranceCloseFlag);
      }
      if (this.isOverseasCorp != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(34, this.isOverseasCorp);
      }
      if (this.externalDisplayFields != null && this.externalDisplayFields.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.externalDisplayFields.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.externalDisplayFields[i]);
        }
        size += dataSize + 2 * this.externalDisplayFields.length;
      }
      if (this.isBbsWatermarking != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(36, this.isBbsWatermarking);
      }
      if (this.isOpenRoomWatermaking != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(37, this.isOpenRoomWatermaking);
      }
      if (this.isContactWatermaking != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(38, this.isContactWatermaking);
      }
      if (this.isCalendarWatermarking != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(39, this.isCalendarWatermarking);
      }
      if (this.openWatermarkingScenceFlag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(40, this.openWatermarkingScenceFlag);
      }
      if (this.isFileWatermarking != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(41, this.isFileWatermarking);
      }
      if (this.isMailWatermarking != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(42, this.isMailWatermarking);
      }
      if (!java.util.Arrays.equals(this.bOpenChatArchive, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(43, this.bOpenChatArchive);
      }
      if (this.mobileFileDlLimit != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(44, this.mobileFileDlLimit);
      }
      if (this.isCorpFiltermode != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(45, this.isCorpFiltermode);
      }
      if (this.connType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(46, this.connType);
      }
      if (this.deviceOpenFlag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(47, this.deviceOpenFlag);
      }
      if (this.adminConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(48, this.adminConfig);
      }
      if (this.industryType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(49, this.industryType);
      }
      if (this.bOpenGroupRobot != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(50, this.bOpenGroupRobot);
      }
      if (this.continousReceipt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(51, this.continousReceipt);
      }
      if (this.forceReceipt != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(52, this.forceReceipt);
      }
      if (this.leaderlist != null && this.leaderlist.length > 0) {
        for (int i = 0; i < this.leaderlist.length; i++) {
          LeaderItem element = this.leaderlist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(53, element);
          }
        }
      }
      if (this.msgcontrollist != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(54, this.msgcontrollist);
      }
      if (!java.util.Arrays.equals(this.personalWorkInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(55, this.personalWorkInfo);
      }
      if (this.isCloudserviceOpenOutContact != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(56, this.isCloudserviceOpenOutContact);
      }
      if (this.isOpenExternalContact != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(57, this.isOpenExternalContact);
      }
      if (this.isImageWatermarking != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(58, this.isImageWatermarking);
      }
      if (!java.util.Arrays.equals(this.fileDownloadKey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(59, this.fileDownloadKey);
      }
      if (this.bbsId != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(60, this.bbsId);
      }
      if (!java.util.Arrays.equals(this.bbsName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(61, this.bbsName);
      }
      if (this.cusservroomOpen) {
        size += CodedOutputByteBufferNano.computeBoolSize(62, this.cusservroomOpen);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(63, this.status);
      }
      if (this.antiScreenShotSwitch != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(64, this.antiScreenShotSwitch);
      }
      if (this.options != null && this.options.length > 0) {
        for (int i = 0; i < this.options.length; i++) {
          config_option element = this.options[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(65, element);
          }
        }
      }
      if (this.wedocBanner != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(66, this.wedocBanner);
      }
      if (this.nonEditableId != null && this.nonEditableId.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.nonEditableId.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.nonEditableId[i]);
        }
        size += dataSize + 2 * this.nonEditableId.length;
      }
      if (this.mobileFocusTab != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(68, this.mobileFocusTab);
      }
      if (this.launch3RdAppHideAlert != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(69, this.launch3RdAppHideAlert);
      }
      if (this.isOpenSms != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(70, this.isOpenSms);
      }
      if (this.isShowTabapp != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(71, this.isShowTabapp);
      }
      if (this.workbench != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(72, this.workbench);
      }
      if (this.tabappIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(73, this.tabappIndex);
      }
      if (this.nonEditableField != null && this.nonEditableField.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.nonEditableField.length; i++) {
          String element = this.nonEditableField[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize + 2 * dataCount;
      }
      if (this.voipJpMeetingMaxNumber != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(75, this.voipJpMeetingMaxNumber);
      }
      if (this.voipMeetingMaxMembers != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(76, this.voipMeetingMaxMembers);
      }
      if (this.voipmaxsize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(82, this.voipmaxsize);
      }
      if (this.customerMaxCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(77, this.customerMaxCount);
      }
      if (this.maxTransferFileSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(80, this.maxTransferFileSize);
      }
      if (this.isShowAppmsgDetail != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(78, this.isShowAppmsgDetail);
      }
      if (this.mailConfigInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(79, this.mailConfigInfo);
      }
      if (this.bOpenFace != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(81, this.bOpenFace);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.searchableAttrList != null) {
        output.writeMessage(1, this.searchableAttrList);
      }
      if (this.passwordSettings != null) {
        output.writeMessage(2, this.passwordSettings);
      }
      if (this.bDiskfileTracing != false) {
        output.writeBool(3, this.bDiskfileTracing);
      }
      if (this.customerMaxTips != 0) {
        output.writeInt32(4, this.customerMaxTips);
      }
      if (this.roomCustomerMaxCount != 0) {
        output.writeInt32(5, this.roomCustomerMaxCount);
      }
      if (this.roomCustomerMaxTips != 0) {
        output.writeInt32(6, this.roomCustomerMaxTips);
      }
      if (!java.util.Arrays.equals(this.watermarkingWording, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, this.watermarkingWording);
      }
      if (this.watermarkDispfield != null) {
        output.writeMessage(8, this.watermarkDispfield);
      }
      if (this.defaultApp != null && this.defaultApp.length > 0) {
        for (int i = 0; i < this.defaultApp.length; i++) {
          if (this.defaultApp[i] != null) {
            output.writeMessage(9, this.defaultApp[i]);
          }
        }
      }
      if (this.language != 0) {
        output.writeInt32(10, this.language);
      }
      if (this.valueItem != null && this.valueItem.length > 0) {
        for (int i = 0; i < this.valueItem.length; i++) {
          if (this.valueItem[i] != null) {
            output.writeMessage(11, this.valueItem[i]);
          }
        }
      }
      if (this.multiMailConfig != null && this.multiMailConfig.length > 0) {
        for (int i = 0; i < this.multiMailConfig.length; i++) {
          if (this.multiMailConfig[i] != null) {
            output.writeMessage(12, this.multiMailConfig[i]);
          }
        }
      }
      if (this.anonymousmsgOpen != false) {
        output.writeBool(13, this.anonymousmsgOpen);
      }
      if (this.hasBizmail != false) {
        output.writeBool(14, this.hasBizmail);
      }
      if (this.hasBbs != false) {
        output.writeBool(15, this.hasBbs);
      }
      if (this.hiddenChatType != 0) {
        output.writeInt32(16, this.hiddenChatType);
      }
      if (this.bAuthedLicence != false) {
        output.writeBool(17, this.bAuthedLicence);
      }
      if (this.openOtherAppInfo != null) {
        output.writeMessage(18, this.openOtherAppInfo);
      }
      if (this.id != 0L) {
        output.writeUInt64(19, this.id);
      }
      if (this.bCreateFromApp != false) {
        output.writeBool(20, this.bCreateFromApp);
      }
      if (this.isAccepted != false) {
        output.writeBool(21, this.isAccepted);
      }
      if (this.joinNeedVerify != false) {
        output.writeBool(22, this.joinNeedVerify);
      }
      if (this.bEducationIndustry != false) {
        output.writeBool(23, this.bEducationIndustry);
      }
      if (this.hasBind != false) {
        output.writeBool(24, this.hasBind);
      }
      if (this.bindType != 0) {
        output.writeInt32(25, this.bindType);
      }
      if (this.bHideContactCnt != false) {
        output.writeBool(26, this.bHideContactCnt);
      }
      if (this.thirdApp != null) {
        for (Corpinfo.ThirdApplication element : this.thirdApp) {
          if (element != null) {
            output.writeMessage(27, element);
          }
        }
      }
      if (this.secureinfo != null) {
        output.writeMessage(28, this.secureinfo);
      }
      if (this.isCorpVerify != false) {
        output.writeBool(29, this.isCorpVerify);
      }
      if (this.isOpenReadburn != false) {
        output.writeBool(30, this.isOpenReadburn);
      }
      if (this.bOpenSaasChatArchive != false) {
        output.writeBool(31, this.bOpenSaasChatArchive);
      }
      if (this.isOpenWxRoomInvite != false) {
        output.writeBool(32, this.isOpenWxRoomInvite);
      }
      if (this.entranceCloseFlag != 0) {
        output.writeInt32(33, this.entranceCloseFlag);
      }
      if (this.isOverseasCorp != false) {
        output.writeBool(34, this.isOverseasCorp);
      }
      if (this.externalDisplayFields != null && this.externalDisplayFields.length > 0) {
        for (int i = 0; i < this.externalDisplayFields.length; i++) {
          output.writeInt32(35, this.externalDisplayFields[i]);
        }
      }
      if (this.isBbsWatermarking != false) {
        output.writeBool(36, this.isBbsWatermarking);
      }
      if (this.isOpenRoomWatermaking != false) {
        output.writeBool(37, this.isOpenRoomWatermaking);
      }
      if (this.isContactWatermaking != false) {
        output.writeBool(38, this.isContactWatermaking);
      }
      if (this.isCalendarWatermarking != false) {
        output.writeBool(39, this.isCalendarWatermarking);
      }
      if (this.openWatermarkingScenceFlag != 0) {
        output.writeInt32(40, this.openWatermarkingScenceFlag);
      }
      if (this.isFileWatermarking != false) {
        output.writeBool(41, this.isFileWatermarking);
      }
      if (this.isMailWatermarking != false) {
        output.writeBool(42, this.isMailWatermarking);
      }
      if (!java.util.Arrays.equals(this.bOpenChatArchive, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(43, this.bOpenChatArchive);
      }
      if (this.mobileFileDlLimit != false) {
        output.writeBool(44, this.mobileFileDlLimit);
      }
      if (this.isCorpFiltermode != false) {
        output.writeBool(45, this.isCorpFiltermode);
      }
      if (this.connType != 0) {
        output.writeInt32(46, this.connType);
      }
      if (this.deviceOpenFlag != 0) {
        output.writeInt32(47, this.deviceOpenFlag);
      }
      if (this.adminConfig != null) {
        output.writeMessage(48, this.adminConfig);
      }
      if (this.industryType != 0) {
        output.writeInt32(49, this.industryType);
      }
      if (this.bOpenGroupRobot != false) {
        output.writeBool(50, this.bOpenGroupRobot);
      }
      if (this.continousReceipt != false) {
        output.writeBool(51, this.continousReceipt);
      }
      if (this.forceReceipt != false) {
        output.writeBool(52, this.forceReceipt);
      }
      if (this.leaderlist != null && this.leaderlist.length > 0) {
        for (int i = 0; i < this.leaderlist.length; i++) {
          if (this.leaderlist[i] != null) {
            output.writeMessage(53, this.leaderlist[i]);
          }
        }
      }
      if (this.msgcontrollist != null) {
        output.writeMessage(54, this.msgcontrollist);
      }
      if (!java.util.Arrays.equals(this.personalWorkInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(55, this.personalWorkInfo);
      }
      if (this.isCloudserviceOpenOutContact != false) {
        output.writeBool(56, this.isCloudserviceOpenOutContact);
      }
      if (this.isOpenExternalContact != false) {
        output.writeBool(57, this.isOpenExternalContact);
      }
      if (this.isImageWatermarking != false) {
        output.writeBool(58, this.isImageWatermarking);
      }
      if (!java.util.Arrays.equals(this.fileDownloadKey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(59, this.fileDownloadKey);
      }
      if (this.bbsId != 0L) {
        output.writeUInt64(60, this.bbsId);
      }
      if (!java.util.Arrays.equals(this.bbsName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(61, this.bbsName);
      }
      if (this.cusservroomOpen) {
        output.writeBool(62, this.cusservroomOpen);
      }
      if (this.status != 0) {
        output.writeInt32(63, this.status);
      }
      if (this.antiScreenShotSwitch != 0) {
        output.writeInt32(64, this.antiScreenShotSwitch);
      }
      if (this.options != null && this.options.length > 0) {
        for (int i = 0; i < this.options.length; i++) {
          if (this.options[i] != null) {
            output.writeMessage(65, this.options[i]);
          }
        }
      }
      if (this.wedocBanner != null) {
        output.writeMessage(66, this.wedocBanner);
      }
      if (this.nonEditableId != null && this.nonEditableId.length > 0) {
        for (int i = 0; i < this.nonEditableId.length; i++) {
          output.writeInt32(67, this.nonEditableId[i]);
        }
      }
      if (this.mobileFocusTab != 0) {
        output.writeInt32(68, this.mobileFocusTab);
      }
      if (this.launch3RdAppHideAlert != false) {
        output.writeBool(69, this.launch3RdAppHideAlert);
      }
      if (this.isOpenSms != false) {
        output.writeBool(70, this.isOpenSms);
      }
      if (this.isShowTabapp != false) {
        output.writeBool(71, this.isShowTabapp);
      }
      if (this.workbench != null) {
        output.writeMessage(72, this.workbench);
      }
      if (this.tabappIndex != 0) {
        output.writeInt32(73, this.tabappIndex);
      }
      if (this.nonEditableField != null && this.nonEditableField.length > 0) {
        for (int i = 0; i < this.nonEditableField.length; i++) {
          if (this.nonEditableField[i] != null) {
            output.writeString(74, this.nonEditableField[i]);
          }
        }
      }
      if (this.voipJpMeetingMaxNumber != 0) {
        output.writeInt32(75, this.voipJpMeetingMaxNumber);
      }
      if (this.voipMeetingMaxMembers != 0) {
        output.writeInt32(76, this.voipMeetingMaxMembers);
      }
      if (this.voipmaxsize != 0) {
        output.writeInt32(82, this.voipmaxsize);
      }
      if (this.customerMaxCount != 0) {
        output.writeInt32(77, this.customerMaxCount);
      }
      if (this.maxTransferFileSize != 0) {
        output.writeInt32(80, this.maxTransferFileSize);
      }
      if (this.isShowAppmsgDetail != false) {
        output.writeBool(78, this.isShowAppmsgDetail);
      }
      if (this.mailConfigInfo != null) {
        output.writeMessage(79, this.mailConfigInfo);
      }
      if (this.bOpenFace != false) {
        output.writeBool(81, this.bOpenFace);
      }
      super.writeTo(output);
    }

    @Override
    public CorpConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.searchableAttrList == null) {
              this.searchableAttrList = new SearchableAttrList();
            }
            input.readMessage(this.searchableAttrList);
            break;
          }
          case 18: {
            if (this.passwordSettings == null) {
              this.passwordSettings = new PassWordSettings();
            }
            input.readMessage(this.passwordSettings);
            break;
          }
          case 24: {
            this.bDiskfileTracing = input.readBool();
            break;
          }
          case 32: {
            this.customerMaxTips = input.readInt32();
            break;
          }
          case 40: {
            this.roomCustomerMaxCount = input.readInt32();
            break;
          }
          case 48: {
            this.roomCustomerMaxTips = input.readInt32();
            break;
          }
          case 58: {
            this.watermarkingWording = input.readBytes();
            break;
          }
          case 66: {
            if (this.watermarkDispfield == null) {
              this.watermarkDispfield = new ContactDispField();
            }
            input.readMessage(this.watermarkDispfield);
            break;
          }
          case 74: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = this.defaultApp == null ? 0 : this.defaultApp.length;
            DefaultApplication[] newArray = new DefaultApplication[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.defaultApp, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DefaultApplication();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DefaultApplication();
            input.readMessage(newArray[i]);
            this.defaultApp = newArray;
            break;
          }
          case 80: {
            this.language = input.readInt32();
            break;
          }
          case 90: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
            int i = this.valueItem == null ? 0 : this.valueItem.length;
            ValueAddedItem[] newArray = new ValueAddedItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.valueItem, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ValueAddedItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ValueAddedItem();
            input.readMessage(newArray[i]);
            this.valueItem = newArray;
            break;
          }
          case 98: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
            int i = this.multiMailConfig == null ? 0 : this.multiMailConfig.length;
            MailConfigInfo[] newArray = new MailConfigInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.multiMailConfig, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MailConfigInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MailConfigInfo();
            input.readMessage(newArray[i]);
            this.multiMailConfig = newArray;
            break;
          }
          case 104: {
            this.anonymousmsgOpen = input.readBool();
            break;
          }
          case 112: {
            this.hasBizmail = input.readBool();
            break;
          }
          case 120: {
            this.hasBbs = input.readBool();
            break;
          }
          case 128: {
            this.hiddenChatType = input.readInt32();
            break;
          }
          case 136: {
            this.bAuthedLicence = input.readBool();
            break;
          }
          case 146: {
            if (this.openOtherAppInfo == null) {
              this.openOtherAppInfo = new OpenOtherAppInfo();
            }
            input.readMessage(this.openOtherAppInfo);
            break;
          }
          case 152: {
            this.id = input.readUInt64();
            break;
          }
          case 160: {
            this.bCreateFromApp = input.readBool();
            break;
          }
          case 168: {
            this.isAccepted = input.readBool();
            break;
          }
          case 176: {
            this.joinNeedVerify = input.readBool();
            break;
          }
          case 184: {
            this.bEducationIndustry = input.readBool();
            break;
          }
          case 192: {
            this.hasBind = input.readBool();
            break;
          }
          case 200: {
            this.bindType = input.readInt32();
            break;
          }
          case 208: {
            this.bHideContactCnt = input.readBool();
            break;
          }
          case 218: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 218);
            int i = this.thirdApp == null ? 0 : this.thirdApp.length;
            Corpinfo.ThirdApplication[] newArray = new Corpinfo.ThirdApplication[i + length];
            if (i != 0) {
              System.arraycopy(this.thirdApp, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Corpinfo.ThirdApplication();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Corpinfo.ThirdApplication();
            input.readMessage(newArray[i]);
            this.thirdApp = newArray;
            break;
          }
          case 226: {
            if (this.secureinfo == null) {
              this.secureinfo = new SecureInfo();
            }
            input.readMessage(this.secureinfo);
            break;
          }
          case 232: {
            this.isCorpVerify = input.readBool();
            break;
          }
          case 240: {
            this.isOpenReadburn = input.readBool();
            break;
          }
          case 248: {
            this.bOpenSaasChatArchive = input.readBool();
            break;
          }
          case 256: {
            this.isOpenWxRoomInvite = input.readBool();
            break;
          }
          case 264: {
            this.entranceCloseFlag = input.readInt32();
            break;
          }
          case 272: {
            this.isOverseasCorp = input.readBool();
            break;
          }
          case 280: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 280);
            int i = this.externalDisplayFields == null ? 0 : this.externalDisplayFields.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.externalDisplayFields, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            this.externalDisplayFields = newArray;
            break;
          }
          case 288: {
            this.isBbsWatermarking = input.readBool();
            break;
          }
          case 296: {
            this.isOpenRoomWatermaking = input.readBool();
            break;
          }
          case 304: {
            this.isContactWatermaking = input.readBool();
            break;
          }
          case 312: {
            this.isCalendarWatermarking = input.readBool();
            break;
          }
          case 320: {
            this.openWatermarkingScenceFlag = input.readInt32();
            break;
          }
          case 328: {
            this.isFileWatermarking = input.readBool();
            break;
          }
          case 336: {
            this.isMailWatermarking = input.readBool();
            break;
          }
          case 346: {
            this.bOpenChatArchive = input.readBytes();
            break;
          }
          case 352: {
            this.mobileFileDlLimit = input.readBool();
            break;
          }
          case 360: {
            this.isCorpFiltermode = input.readBool();
            break;
          }
          case 368: {
            this.connType = input.readInt32();
            break;
          }
          case 376: {
            this.deviceOpenFlag = input.readInt32();
            break;
          }
          case 386: {
            if (this.adminConfig == null) {
              this.adminConfig = new Corpinfo.AdminConfig();
            }
            input.readMessage(this.adminConfig);
            break;
          }
          case 392: {
            this.industryType = input.readInt32();
            break;
          }
          case 400: {
            this.bOpenGroupRobot = input.readBool();
            break;
          }
          case 408: {
            this.continousReceipt = input.readBool();
            break;
          }
          case 416: {
            this.forceReceipt = input.readBool();
            break;
          }
          case 426: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 426);
            int i = this.leaderlist == null ? 0 : this.leaderlist.length;
            LeaderItem[] newArray = new LeaderItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.leaderlist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new LeaderItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new LeaderItem();
            input.readMessage(newArray[i]);
            this.leaderlist = newArray;
            break;
          }
          case 434: {
            if (this.msgcontrollist == null) {
              this.msgcontrollist = new MsgControlList();
            }
            input.readMessage(this.msgcontrollist);
            break;
          }
          case 442: {
            this.personalWorkInfo = input.readBytes();
            break;
          }
          case 448: {
            this.isCloudserviceOpenOutContact = input.readBool();
            break;
          }
          case 456: {
            this.isOpenExternalContact = input.readBool();
            break;
          }
          case 464: {
            this.isImageWatermarking = input.readBool();
            break;
          }
          case 474: {
            this.fileDownloadKey = input.readBytes();
            break;
          }
          case 480: {
            this.bbsId = input.readUInt64();
            break;
          }
          case 490: {
            this.bbsName = input.readBytes();
            break;
          }
          case 496: {
            this.cusservroomOpen = input.readBool();
            break;
          }
          case 504: {
            this.status = input.readInt32();
            break;
          }
          case 512: {
            this.antiScreenShotSwitch = input.readInt32();
            break;
          }
          case 522: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 522);
            int i = this.options == null ? 0 : this.options.length;
            config_option[] newArray = new config_option[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.options, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new config_option();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new config_option();
            input.readMessage(newArray[i]);
            this.options = newArray;
            break;
          }
          case 530: {
            if (this.wedocBanner == null) {
              this.wedocBanner = new WeDocBanner();
            }
            input.readMessage(this.wedocBanner);
            break;
          }
          case 536: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 536);
            int i = this.nonEditableId == null ? 0 : this.nonEditableId.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.nonEditableId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            this.nonEditableId = newArray;
            break;
          }
          case 544: {
            this.mobileFocusTab = input.readInt32();
            break;
          }
          case 552: {
            this.launch3RdAppHideAlert = input.readBool();
            break;
          }
          case 560: {
            this.isOpenSms = input.readBool();
            break;
          }
          case 568: {
            this.isShowTabapp = input.readBool();
            break;
          }
          case 578: {
            if (this.workbench == null) {
              this.workbench = new WwLoginKeys.TabAppDataInfo();
            }
            input.readMessage(this.workbench);
            break;
          }
          case 584: {
            this.tabappIndex = input.readInt32();
            break;
          }
          case 594: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 594);
            int i = this.nonEditableField == null ? 0 : this.nonEditableField.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.nonEditableField, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.nonEditableField = newArray;
            break;
          }
          case 600: {
            this.voipJpMeetingMaxNumber = input.readInt32();
            break;
          }
          case 608: {
            this.voipMeetingMaxMembers = input.readInt32();
            break;
          }
          case 656: {
            this.voipmaxsize = input.readInt32();
            break;
          }
          case 616: {
            this.customerMaxCount = input.readInt32();
            break;
          }
          case 648: {
            this.bOpenFace = input.readBool();
            break;
          }
          case 640: {
            this.maxTransferFileSize = input.readInt32();
            break;
          }
          case 624: {
            this.isShowAppmsgDetail = input.readBool();
            break;
          }
          case 634: {
            if (this.mailConfigInfo == null) {
              this.mailConfigInfo = new MailConfigInfo();
            }
            input.readMessage(this.mailConfigInfo);
            break;
          }
        }
      }
    }

    public static CorpConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CorpConfig(), data);
    }

    public static CorpConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CorpConfig().mergeFrom(input);
    }
  }

  public static final class ThirdApplication extends ExtendableMessageNano<ThirdApplication> {
    private static volatile ThirdApplication[] _emptyArray;

    public static ThirdApplication[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ThirdApplication[0];
          }
        }
      }
      return _emptyArray;
    }

    public long thirdappid;

    public ThirdApplication() {
      clear();
    }

    public ThirdApplication clear() {
      this.thirdappid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.thirdappid != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.thirdappid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.thirdappid != 0L) {
        output.writeUInt64(1, this.thirdappid);
      }
      super.writeTo(output);
    }

    @Override
    public ThirdApplication mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.thirdappid = input.readUInt64();
            break;
          }
        }
      }
    }

    public static ThirdApplication parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ThirdApplication(), data);
    }

    public static ThirdApplication parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ThirdApplication().mergeFrom(input);
    }
  }

  /** The corp's security settings: what its members may do with messages and files (1: allowed; bdisablecopy 1: copying is off). */
  public static final class SecureInfo extends ExtendableMessageNano<SecureInfo> {
    public int bdisablecopy;
    public int btootheragent;
    public int bsharetowx;
    public int bmail;
    public int bsave;
    public int bagenttowx;

    public SecureInfo() {
      clear();
    }

    public SecureInfo clear() {
      this.bdisablecopy = 0;
      this.btootheragent = 0;
      this.bsharetowx = 0;
      this.bmail = 0;
      this.bsave = 0;
      this.bagenttowx = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.bdisablecopy != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.bdisablecopy);
      }
      if (this.btootheragent != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.btootheragent);
      }
      if (this.bsharetowx != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.bsharetowx);
      }
      if (this.bmail != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.bmail);
      }
      if (this.bsave != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.bsave);
      }
      if (this.bagenttowx != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.bagenttowx);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.bdisablecopy != 0) {
        output.writeInt32(1, this.bdisablecopy);
      }
      if (this.btootheragent != 0) {
        output.writeInt32(2, this.btootheragent);
      }
      if (this.bsharetowx != 0) {
        output.writeInt32(3, this.bsharetowx);
      }
      if (this.bmail != 0) {
        output.writeInt32(4, this.bmail);
      }
      if (this.bsave != 0) {
        output.writeInt32(5, this.bsave);
      }
      if (this.bagenttowx != 0) {
        output.writeInt32(6, this.bagenttowx);
      }
      super.writeTo(output);
    }

    @Override
    public SecureInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.bdisablecopy = input.readInt32();
            break;
          }
          case 16: {
            this.btootheragent = input.readInt32();
            break;
          }
          case 24: {
            this.bsharetowx = input.readInt32();
            break;
          }
          case 32: {
            this.bmail = input.readInt32();
            break;
          }
          case 40: {
            this.bsave = input.readInt32();
            break;
          }
          case 48: {
            this.bagenttowx = input.readInt32();
            break;
          }
        }
      }
    }

    public static SecureInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SecureInfo(), data);
    }
  }

  /** The app the corp opens files in (its package and screen class). */
  public static final class OpenOtherAppInfo extends ExtendableMessageNano<OpenOtherAppInfo> {
    public String pkgName;
    public String clsName;

    public OpenOtherAppInfo() {
      clear();
    }

    public OpenOtherAppInfo clear() {
      this.pkgName = "";
      this.clsName = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.pkgName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.pkgName);
      }
      if (!this.clsName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.clsName);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.pkgName.equals("")) {
        output.writeString(1, this.pkgName);
      }
      if (!this.clsName.equals("")) {
        output.writeString(2, this.clsName);
      }
      super.writeTo(output);
    }

    @Override
    public OpenOtherAppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.pkgName = input.readString();
            break;
          }
          case 18: {
            this.clsName = input.readString();
            break;
          }
        }
      }
    }
  }

  public static final class PassWordSettings extends ExtendableMessageNano<PassWordSettings> {
    private static volatile PassWordSettings[] _emptyArray;

    public static PassWordSettings[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PassWordSettings[0];
          }
        }
      }
      return _emptyArray;
    }

    public int passwordLen;
    public int passwordHistory;
    public int passwordKind;

    public PassWordSettings() {
      clear();
    }

    public PassWordSettings clear() {
      this.passwordLen = 0;
      this.passwordHistory = 0;
      this.passwordKind = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.passwordLen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.passwordLen);
      }
      if (this.passwordHistory != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.passwordHistory);
      }
      if (this.passwordKind != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.passwordKind);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.passwordLen != 0) {
        output.writeInt32(1, this.passwordLen);
      }
      if (this.passwordHistory != 0) {
        output.writeInt32(2, this.passwordHistory);
      }
      if (this.passwordKind != 0) {
        output.writeInt32(3, this.passwordKind);
      }
      super.writeTo(output);
    }

    @Override
    public PassWordSettings mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.passwordLen = input.readInt32();
            break;
          }
          case 16: {
            this.passwordHistory = input.readInt32();
            break;
          }
          case 24: {
            this.passwordKind = input.readInt32();
            break;
          }
        }
      }
    }

    public static PassWordSettings parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PassWordSettings(), data);
    }

    public static PassWordSettings parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PassWordSettings().mergeFrom(input);
    }
  }

  public static final class DefaultApplication extends ExtendableMessageNano<DefaultApplication> {
    private static volatile DefaultApplication[] _emptyArray;

    public static DefaultApplication[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DefaultApplication[0];
          }
        }
      }
      return _emptyArray;
    }

    public int businessId;
    public String appName;
    public int appState;

    public DefaultApplication() {
      clear();
    }

    public DefaultApplication clear() {
      this.businessId = 0;
      this.appName = "";
      this.appState = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.businessId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.businessId);
      }
      if (!this.appName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.appName);
      }
      if (this.appState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.appState);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.businessId != 0) {
        output.writeInt32(1, this.businessId);
      }
      if (!this.appName.equals("")) {
        output.writeString(2, this.appName);
      }
      if (this.appState != 0) {
        output.writeInt32(3, this.appState);
      }
      super.writeTo(output);
    }

    @Override
    public DefaultApplication mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.businessId = input.readInt32();
            break;
          }
          case 18: {
            this.appName = input.readString();
            break;
          }
          case 24: {
            this.appState = input.readInt32();
            break;
          }
        }
      }
    }

    public static DefaultApplication parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DefaultApplication(), data);
    }

    public static DefaultApplication parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DefaultApplication().mergeFrom(input);
    }
  }

  /** The corp's admin settings: whether admins may open rooms. */
  public static final class AdminConfig extends ExtendableMessageNano<AdminConfig> {
    public boolean bRoomOpen;

    public AdminConfig() {
      clear();
    }

    public AdminConfig clear() {
      this.bRoomOpen = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.bRoomOpen != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.bRoomOpen);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.bRoomOpen != false) {
        output.writeBool(1, this.bRoomOpen);
      }
      super.writeTo(output);
    }

    @Override
    public AdminConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.bRoomOpen = input.readBool();
            break;
          }
        }
      }
    }
  }

  public static final class ValueAddedItem extends ExtendableMessageNano<ValueAddedItem> {
    private static volatile ValueAddedItem[] _emptyArray;

    public static ValueAddedItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ValueAddedItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public int subAttr;
    /** The value-added service's key, e.g. "mainlicense". */
    public byte[] keyName;
    /** The licence's stage: 1 about to expire, 2 expired, 3 forbidden. */
    public int expireStep;
    /** Days left before it expires (stage 1). */
    public int notifyDay;
    /** Days left before its use is forbidden (stage 2). */
    public int forbidDay;
    /** Days since it expired (stage 2). */
    public int expiredDay;

    public ValueAddedItem() {
      clear();
    }

    public ValueAddedItem clear() {
      this.subAttr = 0;
      this.keyName = WireFormatNano.EMPTY_BYTES;
      this.expireStep = 0;
      this.notifyDay = 0;
      this.forbidDay = 0;
      this.expiredDay = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.subAttr != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.subAttr);
      }
      if (!java.util.Arrays.equals(this.keyName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.keyName);
      }
      if (this.expireStep != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.expireStep);
      }
      if (this.notifyDay != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.notifyDay);
      }
      if (this.forbidDay != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.forbidDay);
      }
      if (this.expiredDay != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.expiredDay);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.subAttr != 0) {
        output.writeInt32(1, this.subAttr);
      }
      if (!java.util.Arrays.equals(this.keyName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.keyName);
      }
      if (this.expireStep != 0) {
        output.writeInt32(3, this.expireStep);
      }
      if (this.notifyDay != 0) {
        output.writeInt32(4, this.notifyDay);
      }
      if (this.forbidDay != 0) {
        output.writeInt32(5, this.forbidDay);
      }
      if (this.expiredDay != 0) {
        output.writeInt32(6, this.expiredDay);
      }
      super.writeTo(output);
    }

    @Override
    public ValueAddedItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.subAttr = input.readInt32();
            break;
          }
          case 18: {
            this.keyName = input.readBytes();
            break;
          }
          case 24: {
            this.expireStep = input.readInt32();
            break;
          }
          case 32: {
            this.notifyDay = input.readInt32();
            break;
          }
          case 40: {
            this.forbidDay = input.readInt32();
            break;
          }
          case 48: {
            this.expiredDay = input.readInt32();
            break;
          }
        }
      }
    }

    public static ValueAddedItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ValueAddedItem(), data);
    }

    public static ValueAddedItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ValueAddedItem().mergeFrom(input);
    }
  }

  public static final class LeaderItem extends ExtendableMessageNano<LeaderItem> {
    private static volatile LeaderItem[] _emptyArray;

    public static LeaderItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LeaderItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public long id;
    public int idtype;
    public long[] whitevid;
    public long[] whitedepartid;

    public LeaderItem() {
      clear();
    }

    public LeaderItem clear() {
      this.id = 0L;
      this.idtype = 0;
      this.whitevid = WireFormatNano.EMPTY_LONG_ARRAY;
      this.whitedepartid = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
      }
      if (this.idtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.idtype);
      }
      if (this.whitevid != null && this.whitevid.length > 0) {
        for (long element : this.whitevid) {
          size += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
        }
        size += this.whitevid.length;
      }
      if (this.whitedepartid != null && this.whitedepartid.length > 0) {
        for (long element : this.whitedepartid) {
          size += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
        }
        size += this.whitedepartid.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.id != 0L) {
        output.writeUInt64(1, this.id);
      }
      if (this.idtype != 0) {
        output.writeInt32(2, this.idtype);
      }
      if (this.whitevid != null && this.whitevid.length > 0) {
        for (long element : this.whitevid) {
          output.writeUInt64(3, element);
        }
      }
      if (this.whitedepartid != null && this.whitedepartid.length > 0) {
        for (long element : this.whitedepartid) {
          output.writeUInt64(4, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    public LeaderItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.id = input.readUInt64();
            break;
          }
          case 16: {
            this.idtype = input.readInt32();
            break;
          }
          case 24: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = this.whitevid == null ? 0 : this.whitevid.length;
            long[] newArray = new long[i + length];
            if (i != 0) {
              System.arraycopy(this.whitevid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.whitevid = newArray;
            break;
          }
          case 26: {
            int limit = input.pushLimit(input.readRawVarint32());
            java.util.List<Long> values = new java.util.ArrayList<>();
            while (input.getBytesUntilLimit() > 0) {
              values.add(input.readUInt64());
            }
            input.popLimit(limit);
            int i = this.whitevid == null ? 0 : this.whitevid.length;
            long[] newArray = new long[i + values.size()];
            if (i != 0) {
              System.arraycopy(this.whitevid, 0, newArray, 0, i);
            }
            for (long value : values) {
              newArray[i++] = value;
            }
            this.whitevid = newArray;
            break;
          }
          case 32: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
            int i = this.whitedepartid == null ? 0 : this.whitedepartid.length;
            long[] newArray = new long[i + length];
            if (i != 0) {
              System.arraycopy(this.whitedepartid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.whitedepartid = newArray;
            break;
          }
          case 34: {
            int limit = input.pushLimit(input.readRawVarint32());
            java.util.List<Long> values = new java.util.ArrayList<>();
            while (input.getBytesUntilLimit() > 0) {
              values.add(input.readUInt64());
            }
            input.popLimit(limit);
            int i = this.whitedepartid == null ? 0 : this.whitedepartid.length;
            long[] newArray = new long[i + values.size()];
            if (i != 0) {
              System.arraycopy(this.whitedepartid, 0, newArray, 0, i);
            }
            for (long value : values) {
              newArray[i++] = value;
            }
            this.whitedepartid = newArray;
            break;
          }
        }
      }
    }

    public static LeaderItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LeaderItem(), data);
    }

    public static LeaderItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LeaderItem().mergeFrom(input);
    }
  }

  public static final class MsgControlList extends ExtendableMessageNano<MsgControlList> {
    private static volatile MsgControlList[] _emptyArray;

    public static MsgControlList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MsgControlList[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vid;
    public long[] departid;

    public MsgControlList() {
      clear();
    }

    public MsgControlList clear() {
      this.vid = WireFormatNano.EMPTY_LONG_ARRAY;
      this.departid = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.vid != null && this.vid.length > 0) {
        for (long element : this.vid) {
          size += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
        }
        size += this.vid.length;
      }
      if (this.departid != null && this.departid.length > 0) {
        for (long element : this.departid) {
          size += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
        }
        size += this.departid.length;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vid != null && this.vid.length > 0) {
        for (long element : this.vid) {
          output.writeUInt64(1, element);
        }
      }
      if (this.departid != null && this.departid.length > 0) {
        for (long element : this.departid) {
          output.writeUInt64(2, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    public MsgControlList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = this.vid == null ? 0 : this.vid.length;
            long[] newArray = new long[i + length];
            if (i != 0) {
              System.arraycopy(this.vid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.vid = newArray;
            break;
          }
          case 10: {
            int limit = input.pushLimit(input.readRawVarint32());
            java.util.List<Long> values = new java.util.ArrayList<>();
            while (input.getBytesUntilLimit() > 0) {
              values.add(input.readUInt64());
            }
            input.popLimit(limit);
            int i = this.vid == null ? 0 : this.vid.length;
            long[] newArray = new long[i + values.size()];
            if (i != 0) {
              System.arraycopy(this.vid, 0, newArray, 0, i);
            }
            for (long value : values) {
              newArray[i++] = value;
            }
            this.vid = newArray;
            break;
          }
          case 16: {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.departid == null ? 0 : this.departid.length;
            long[] newArray = new long[i + length];
            if (i != 0) {
              System.arraycopy(this.departid, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt64();
              input.readTag();
            }
            newArray[i] = input.readUInt64();
            this.departid = newArray;
            break;
          }
          case 18: {
            int limit = input.pushLimit(input.readRawVarint32());
            java.util.List<Long> values = new java.util.ArrayList<>();
            while (input.getBytesUntilLimit() > 0) {
              values.add(input.readUInt64());
            }
            input.popLimit(limit);
            int i = this.departid == null ? 0 : this.departid.length;
            long[] newArray = new long[i + values.size()];
            if (i != 0) {
              System.arraycopy(this.departid, 0, newArray, 0, i);
            }
            for (long value : values) {
              newArray[i++] = value;
            }
            this.departid = newArray;
            break;
          }
        }
      }
    }

    public static MsgControlList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgControlList(), data);
    }

    public static MsgControlList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MsgControlList().mergeFrom(input);
    }
  }

  public static final class config_option extends ExtendableMessageNano<config_option> {
    private static volatile config_option[] _emptyArray;

    public static config_option[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new config_option[0];
          }
        }
      }
      return _emptyArray;
    }

    public String key;
    public String value;

    public config_option() {
      clear();
    }

    public config_option clear() {
      this.key = "";
      this.value = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.key.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
      }
      if (!this.value.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.key.equals("")) {
        output.writeString(1, this.key);
      }
      if (!this.value.equals("")) {
        output.writeString(2, this.value);
      }
      super.writeTo(output);
    }

    @Override
    public config_option mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.key = input.readString();
            break;
          }
          case 18: {
            this.value = input.readString();
            break;
          }
        }
      }
    }

    public static config_option parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new config_option(), data);
    }

    public static config_option parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new config_option().mergeFrom(input);
    }
  }

  public static final class WeDocBanner extends ExtendableMessageNano<WeDocBanner> {
    private static volatile WeDocBanner[] _emptyArray;

    public static WeDocBanner[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WeDocBanner[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] wedocBannerIcon;
    public byte[] wedocBannerTitleUpdateNotice;
    public byte[] wedocBannerUrlUpdateNotice;

    public WeDocBanner() {
      clear();
    }

    public WeDocBanner clear() {
      this.wedocBannerIcon = WireFormatNano.EMPTY_BYTES;
      this.wedocBannerTitleUpdateNotice = WireFormatNano.EMPTY_BYTES;
      this.wedocBannerUrlUpdateNotice = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.wedocBannerIcon.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.wedocBannerIcon);
      }
      if (this.wedocBannerTitleUpdateNotice.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.wedocBannerTitleUpdateNotice);
      }
      if (this.wedocBannerUrlUpdateNotice.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.wedocBannerUrlUpdateNotice);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.wedocBannerIcon.length != 0) {
        output.writeBytes(1, this.wedocBannerIcon);
      }
      if (this.wedocBannerTitleUpdateNotice.length != 0) {
        output.writeBytes(2, this.wedocBannerTitleUpdateNotice);
      }
      if (this.wedocBannerUrlUpdateNotice.length != 0) {
        output.writeBytes(3, this.wedocBannerUrlUpdateNotice);
      }
      super.writeTo(output);
    }

    @Override
    public WeDocBanner mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.wedocBannerIcon = input.readBytes();
            break;
          }
          case 18: {
            this.wedocBannerTitleUpdateNotice = input.readBytes();
            break;
          }
          case 26: {
            this.wedocBannerUrlUpdateNotice = input.readBytes();
            break;
          }
        }
      }
    }

    public static WeDocBanner parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WeDocBanner(), data);
    }

    public static WeDocBanner parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WeDocBanner().mergeFrom(input);
    }
  }
}
