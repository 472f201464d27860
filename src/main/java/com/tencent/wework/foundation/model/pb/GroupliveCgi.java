package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core's live (group live) calls, with the fields the app reads and writes.
 */
public interface GroupliveCgi {
  public static final class Profile extends ExtendableMessageNano<Profile> {
    private static volatile Profile[] _emptyArray;

    public static Profile[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Profile[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] name;
    public byte[] realName;
    public byte[] iconurl;
    public long corpid;
    public byte[] job;
    public int personalWorkType;

    public Profile() {
      clear();
    }

    public Profile clear() {
      name = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      realName = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      iconurl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      corpid = 0L;
      job = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      personalWorkType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, name);
      }
      if (!java.util.Arrays.equals(realName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, realName);
      }
      if (!java.util.Arrays.equals(iconurl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, iconurl);
      }
      if (corpid != 0) {
        output.writeInt64(4, corpid);
      }
      if (!java.util.Arrays.equals(job, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, job);
      }
      if (personalWorkType != 0) {
        output.writeInt32(6, personalWorkType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, name);
      }
      if (!java.util.Arrays.equals(realName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, realName);
      }
      if (!java.util.Arrays.equals(iconurl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, iconurl);
      }
      if (corpid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, corpid);
      }
      if (!java.util.Arrays.equals(job, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, job);
      }
      if (personalWorkType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, personalWorkType);
      }
      return size;
    }

    @Override
    public Profile mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            name = input.readBytes();
            break;
          }
          case 18: {
            realName = input.readBytes();
            break;
          }
          case 26: {
            iconurl = input.readBytes();
            break;
          }
          case 32: {
            corpid = input.readInt64();
            break;
          }
          case 42: {
            job = input.readBytes();
            break;
          }
          case 48: {
            personalWorkType = input.readInt32();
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

    public static Profile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Profile(), data);
    }

    public static Profile parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Profile().mergeFrom(input);
    }
  }

  public static final class SalesMetaInfo extends ExtendableMessageNano<SalesMetaInfo> {
    private static volatile SalesMetaInfo[] _emptyArray;

    public static SalesMetaInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SalesMetaInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int infoType;
    public int commodityCount;

    public SalesMetaInfo() {
      clear();
    }

    public SalesMetaInfo clear() {
      infoType = 0;
      commodityCount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (infoType != 0) {
        output.writeInt32(1, infoType);
      }
      if (commodityCount != 0) {
        output.writeInt32(2, commodityCount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (infoType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, infoType);
      }
      if (commodityCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, commodityCount);
      }
      return size;
    }

    @Override
    public SalesMetaInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            infoType = input.readInt32();
            break;
          }
          case 16: {
            commodityCount = input.readInt32();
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

    public static SalesMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SalesMetaInfo(), data);
    }

    public static SalesMetaInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SalesMetaInfo().mergeFrom(input);
    }
  }

  public static final class SalesStatisticsInfo extends ExtendableMessageNano<SalesStatisticsInfo> {
    private static volatile SalesStatisticsInfo[] _emptyArray;

    public static SalesStatisticsInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SalesStatisticsInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long accumulateCount;
    public long payAmount;
    public long payCnt;
    public long payMemCnt;
    public long appClickCnt;
    public long appClickMemCnt;
    public long inviteShareMemCnt;
    public long sharedMemCnt;
    public long watchCntFromInvite;

    public SalesStatisticsInfo() {
      clear();
    }

    public SalesStatisticsInfo clear() {
      accumulateCount = 0L;
      payAmount = 0L;
      payCnt = 0L;
      payMemCnt = 0L;
      appClickCnt = 0L;
      appClickMemCnt = 0L;
      inviteShareMemCnt = 0L;
      sharedMemCnt = 0L;
      watchCntFromInvite = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (accumulateCount != 0) {
        output.writeInt64(1, accumulateCount);
      }
      if (payAmount != 0) {
        output.writeInt64(2, payAmount);
      }
      if (payCnt != 0) {
        output.writeInt64(3, payCnt);
      }
      if (payMemCnt != 0) {
        output.writeInt64(4, payMemCnt);
      }
      if (appClickCnt != 0) {
        output.writeInt64(5, appClickCnt);
      }
      if (appClickMemCnt != 0) {
        output.writeInt64(6, appClickMemCnt);
      }
      if (inviteShareMemCnt != 0) {
        output.writeInt64(7, inviteShareMemCnt);
      }
      if (sharedMemCnt != 0) {
        output.writeInt64(8, sharedMemCnt);
      }
      if (watchCntFromInvite != 0) {
        output.writeInt64(9, watchCntFromInvite);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (accumulateCount != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, accumulateCount);
      }
      if (payAmount != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, payAmount);
      }
      if (payCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, payCnt);
      }
      if (payMemCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, payMemCnt);
      }
      if (appClickCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, appClickCnt);
      }
      if (appClickMemCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, appClickMemCnt);
      }
      if (inviteShareMemCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, inviteShareMemCnt);
      }
      if (sharedMemCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, sharedMemCnt);
      }
      if (watchCntFromInvite != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(9, watchCntFromInvite);
      }
      return size;
    }

    @Override
    public SalesStatisticsInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            accumulateCount = input.readInt64();
            break;
          }
          case 16: {
            payAmount = input.readInt64();
            break;
          }
          case 24: {
            payCnt = input.readInt64();
            break;
          }
          case 32: {
            payMemCnt = input.readInt64();
            break;
          }
          case 40: {
            appClickCnt = input.readInt64();
            break;
          }
          case 48: {
            appClickMemCnt = input.readInt64();
            break;
          }
          case 56: {
            inviteShareMemCnt = input.readInt64();
            break;
          }
          case 64: {
            sharedMemCnt = input.readInt64();
            break;
          }
          case 72: {
            watchCntFromInvite = input.readInt64();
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

    public static SalesStatisticsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SalesStatisticsInfo(), data);
    }

    public static SalesStatisticsInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SalesStatisticsInfo().mergeFrom(input);
    }
  }

  public static final class LivingConfig extends ExtendableMessageNano<LivingConfig> {
    private static volatile LivingConfig[] _emptyArray;

    public static LivingConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LivingConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public byte[] theme;
    public int liveCategory;
    public int liveType;
    public long abilityFlag;
    public int notopen;
    public int saveReplay;
    public long vid;
    public long groupId;
    public int livingStatus;
    public SalesMetaInfo salesMetaInfo;
    public Profile creatorInfo;
    public int cardShareType;
    public byte[] shareUrl;

    public int anchorPlatform;

    public LivingConfig() {
      clear();
    }

    public LivingConfig clear() {
      livingId = 0L;
      theme = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      liveCategory = 0;
      liveType = 0;
      abilityFlag = 0L;
      notopen = 0;
      saveReplay = 0;
      vid = 0L;
      groupId = 0L;
      livingStatus = 0;
      salesMetaInfo = null;
      creatorInfo = null;
      cardShareType = 0;
      shareUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      anchorPlatform = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, theme);
      }
      if (liveCategory != 0) {
        output.writeInt32(3, liveCategory);
      }
      if (liveType != 0) {
        output.writeInt32(4, liveType);
      }
      if (abilityFlag != 0) {
        output.writeInt64(5, abilityFlag);
      }
      if (notopen != 0) {
        output.writeInt32(6, notopen);
      }
      if (saveReplay != 0) {
        output.writeInt32(7, saveReplay);
      }
      if (vid != 0) {
        output.writeInt64(8, vid);
      }
      if (groupId != 0) {
        output.writeInt64(9, groupId);
      }
      if (livingStatus != 0) {
        output.writeInt32(10, livingStatus);
      }
      if (salesMetaInfo != null) {
        output.writeMessage(11, salesMetaInfo);
      }
      if (creatorInfo != null) {
        output.writeMessage(12, creatorInfo);
      }
      if (cardShareType != 0) {
        output.writeInt32(13, cardShareType);
      }
      if (!java.util.Arrays.equals(shareUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(14, shareUrl);
      }
      if (anchorPlatform != 0) {
        output.writeInt32(15, anchorPlatform);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, theme);
      }
      if (liveCategory != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, liveCategory);
      }
      if (liveType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, liveType);
      }
      if (abilityFlag != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, abilityFlag);
      }
      if (notopen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, notopen);
      }
      if (saveReplay != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, saveReplay);
      }
      if (vid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, vid);
      }
      if (groupId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(9, groupId);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, livingStatus);
      }
      if (salesMetaInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(11, salesMetaInfo);
      }
      if (creatorInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(12, creatorInfo);
      }
      if (cardShareType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, cardShareType);
      }
      if (!java.util.Arrays.equals(shareUrl, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(14, shareUrl);
      }
      if (anchorPlatform != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(15, anchorPlatform);
      }
      return size;
    }

    @Override
    public LivingConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 18: {
            theme = input.readBytes();
            break;
          }
          case 24: {
            liveCategory = input.readInt32();
            break;
          }
          case 32: {
            liveType = input.readInt32();
            break;
          }
          case 40: {
            abilityFlag = input.readInt64();
            break;
          }
          case 48: {
            notopen = input.readInt32();
            break;
          }
          case 56: {
            saveReplay = input.readInt32();
            break;
          }
          case 64: {
            vid = input.readInt64();
            break;
          }
          case 72: {
            groupId = input.readInt64();
            break;
          }
          case 80: {
            livingStatus = input.readInt32();
            break;
          }
          case 90: {
            if (salesMetaInfo == null) {
              salesMetaInfo = new SalesMetaInfo();
            }
            input.readMessage(salesMetaInfo);
            break;
          }
          case 98: {
            if (creatorInfo == null) {
              creatorInfo = new Profile();
            }
            input.readMessage(creatorInfo);
            break;
          }
          case 104: {
            cardShareType = input.readInt32();
            break;
          }
          case 114: {
            shareUrl = input.readBytes();
            break;
          }
          case 120: {
            anchorPlatform = input.readInt32();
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

    public static LivingConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LivingConfig(), data);
    }

    public static LivingConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LivingConfig().mergeFrom(input);
    }
  }

  public static final class LiveTRTCEncodeParam extends ExtendableMessageNano<LiveTRTCEncodeParam> {
    private static volatile LiveTRTCEncodeParam[] _emptyArray;

    public static LiveTRTCEncodeParam[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LiveTRTCEncodeParam[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean enableAdjustRes;
    public int videoBitrate;
    public int videoFps;
    public int videoResolution;

    public LiveTRTCEncodeParam() {
      clear();
    }

    public LiveTRTCEncodeParam clear() {
      enableAdjustRes = false;
      videoBitrate = 0;
      videoFps = 0;
      videoResolution = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (enableAdjustRes) {
        output.writeBool(1, enableAdjustRes);
      }
      if (videoBitrate != 0) {
        output.writeInt32(2, videoBitrate);
      }
      if (videoFps != 0) {
        output.writeInt32(3, videoFps);
      }
      if (videoResolution != 0) {
        output.writeInt32(4, videoResolution);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (enableAdjustRes) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, enableAdjustRes);
      }
      if (videoBitrate != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, videoBitrate);
      }
      if (videoFps != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, videoFps);
      }
      if (videoResolution != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, videoResolution);
      }
      return size;
    }

    @Override
    public LiveTRTCEncodeParam mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            enableAdjustRes = input.readBool();
            break;
          }
          case 16: {
            videoBitrate = input.readInt32();
            break;
          }
          case 24: {
            videoFps = input.readInt32();
            break;
          }
          case 32: {
            videoResolution = input.readInt32();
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

    public static LiveTRTCEncodeParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiveTRTCEncodeParam(), data);
    }

    public static LiveTRTCEncodeParam parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LiveTRTCEncodeParam().mergeFrom(input);
    }
  }

  public static final class LiveTRTCEncodeConf extends ExtendableMessageNano<LiveTRTCEncodeConf> {
    private static volatile LiveTRTCEncodeConf[] _emptyArray;

    public static LiveTRTCEncodeConf[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LiveTRTCEncodeConf[0];
          }
        }
      }
      return _emptyArray;
    }

    public LiveTRTCEncodeParam anchorParam;
    public LiveTRTCEncodeParam audienceParam;

    public LiveTRTCEncodeConf() {
      clear();
    }

    public LiveTRTCEncodeConf clear() {
      anchorParam = null;
      audienceParam = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (anchorParam != null) {
        output.writeMessage(1, anchorParam);
      }
      if (audienceParam != null) {
        output.writeMessage(2, audienceParam);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (anchorParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, anchorParam);
      }
      if (audienceParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, audienceParam);
      }
      return size;
    }

    @Override
    public LiveTRTCEncodeConf mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (anchorParam == null) {
              anchorParam = new LiveTRTCEncodeParam();
            }
            input.readMessage(anchorParam);
            break;
          }
          case 18: {
            if (audienceParam == null) {
              audienceParam = new LiveTRTCEncodeParam();
            }
            input.readMessage(audienceParam);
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

    public static LiveTRTCEncodeConf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiveTRTCEncodeConf(), data);
    }

    public static LiveTRTCEncodeConf parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LiveTRTCEncodeConf().mergeFrom(input);
    }
  }

  public static final class LivingWhiteList extends ExtendableMessageNano<LivingWhiteList> {
    private static volatile LivingWhiteList[] _emptyArray;

    public static LivingWhiteList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LivingWhiteList[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] vidList;
    public long[] partyidList;

    public LivingWhiteList() {
      clear();
    }

    public LivingWhiteList clear() {
      vidList = WireFormatNano.EMPTY_LONG_ARRAY;
      partyidList = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (long element : vidList) {
        output.writeInt64(1, element);
      }
      for (long element : partyidList) {
        output.writeInt64(2, element);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (long element : vidList) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, element);
      }
      for (long element : partyidList) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, element);
      }
      return size;
    }

    @Override
    public LivingWhiteList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            vidList = java.util.Arrays.copyOf(vidList, vidList.length + 1);
            vidList[vidList.length - 1] = input.readInt64();
            break;
          }
          case 16: {
            partyidList = java.util.Arrays.copyOf(partyidList, partyidList.length + 1);
            partyidList[partyidList.length - 1] = input.readInt64();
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

    public static LivingWhiteList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LivingWhiteList(), data);
    }

    public static LivingWhiteList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LivingWhiteList().mergeFrom(input);
    }
  }

  public static final class SubscribeInfo extends ExtendableMessageNano<SubscribeInfo> {
    private static volatile SubscribeInfo[] _emptyArray;

    public static SubscribeInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SubscribeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long startTime;
    public int liveTime;
    public int notifyTime;
    public byte[] liveDesc;
    public byte[] liveCoverUrl;
    public int subscribeStatus;
    public int subscribeUserCnt;
    public long[] vidList;
    public long[] xidList;

    public SubscribeInfo() {
      clear();
    }

    public SubscribeInfo clear() {
      startTime = 0L;
      liveTime = 0;
      notifyTime = 0;
      liveDesc = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      liveCoverUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      subscribeStatus = 0;
      subscribeUserCnt = 0;
      vidList = WireFormatNano.EMPTY_LONG_ARRAY;
      xidList = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (startTime != 0) {
        output.writeInt64(1, startTime);
      }
      if (liveTime != 0) {
        output.writeInt32(2, liveTime);
      }
      if (notifyTime != 0) {
        output.writeInt32(3, notifyTime);
      }
      if (!java.util.Arrays.equals(liveDesc, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, liveDesc);
      }
      if (!java.util.Arrays.equals(liveCoverUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, liveCoverUrl);
      }
      if (subscribeStatus != 0) {
        output.writeInt32(6, subscribeStatus);
      }
      if (subscribeUserCnt != 0) {
        output.writeInt32(7, subscribeUserCnt);
      }
      for (long element : vidList) {
        output.writeInt64(8, element);
      }
      for (long element : xidList) {
        output.writeInt64(9, element);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (startTime != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, startTime);
      }
      if (liveTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, liveTime);
      }
      if (notifyTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, notifyTime);
      }
      if (!java.util.Arrays.equals(liveDesc, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, liveDesc);
      }
      if (!java.util.Arrays.equals(liveCoverUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, liveCoverUrl);
      }
      if (subscribeStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, subscribeStatus);
      }
      if (subscribeUserCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, subscribeUserCnt);
      }
      for (long element : vidList) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, element);
      }
      for (long element : xidList) {
        size += CodedOutputByteBufferNano.computeInt64Size(9, element);
      }
      return size;
    }

    @Override
    public SubscribeInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            startTime = input.readInt64();
            break;
          }
          case 16: {
            liveTime = input.readInt32();
            break;
          }
          case 24: {
            notifyTime = input.readInt32();
            break;
          }
          case 34: {
            liveDesc = input.readBytes();
            break;
          }
          case 42: {
            liveCoverUrl = input.readBytes();
            break;
          }
          case 48: {
            subscribeStatus = input.readInt32();
            break;
          }
          case 56: {
            subscribeUserCnt = input.readInt32();
            break;
          }
          case 64: {
            vidList = java.util.Arrays.copyOf(vidList, vidList.length + 1);
            vidList[vidList.length - 1] = input.readInt64();
            break;
          }
          case 72: {
            xidList = java.util.Arrays.copyOf(xidList, xidList.length + 1);
            xidList[xidList.length - 1] = input.readInt64();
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

    public static SubscribeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubscribeInfo(), data);
    }

    public static SubscribeInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SubscribeInfo().mergeFrom(input);
    }
  }

  public static final class LiveSignInInfo extends ExtendableMessageNano<LiveSignInInfo> {
    private static volatile LiveSignInInfo[] _emptyArray;

    public static LiveSignInInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LiveSignInInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long taskId;
    public int svrStatus;
    public boolean hideUnreadCnt;
    public long beginSvrTime;
    public int during;
    public long endSvrTime;

    public LiveSignInInfo() {
      clear();
    }

    public LiveSignInInfo clear() {
      taskId = 0L;
      svrStatus = 0;
      hideUnreadCnt = false;
      beginSvrTime = 0L;
      during = 0;
      endSvrTime = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (taskId != 0) {
        output.writeInt64(1, taskId);
      }
      if (svrStatus != 0) {
        output.writeInt32(2, svrStatus);
      }
      if (hideUnreadCnt) {
        output.writeBool(3, hideUnreadCnt);
      }
      if (beginSvrTime != 0) {
        output.writeInt64(4, beginSvrTime);
      }
      if (during != 0) {
        output.writeInt32(5, during);
      }
      if (endSvrTime != 0) {
        output.writeInt64(6, endSvrTime);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (taskId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, taskId);
      }
      if (svrStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, svrStatus);
      }
      if (hideUnreadCnt) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, hideUnreadCnt);
      }
      if (beginSvrTime != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, beginSvrTime);
      }
      if (during != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, during);
      }
      if (endSvrTime != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, endSvrTime);
      }
      return size;
    }

    @Override
    public LiveSignInInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            taskId = input.readInt64();
            break;
          }
          case 16: {
            svrStatus = input.readInt32();
            break;
          }
          case 24: {
            hideUnreadCnt = input.readBool();
            break;
          }
          case 32: {
            beginSvrTime = input.readInt64();
            break;
          }
          case 40: {
            during = input.readInt32();
            break;
          }
          case 48: {
            endSvrTime = input.readInt64();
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

    public static LiveSignInInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiveSignInInfo(), data);
    }

    public static LiveSignInInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LiveSignInInfo().mergeFrom(input);
    }
  }

  public static final class LiveSignInStat extends ExtendableMessageNano<LiveSignInStat> {
    private static volatile LiveSignInStat[] _emptyArray;

    public static LiveSignInStat[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LiveSignInStat[0];
          }
        }
      }
      return _emptyArray;
    }

    public LiveSignInInfo signinInfo;
    public int readCnt;
    public long unreadCnt;
    public long[] readList;
    public long[] unreadList;

    public LiveSignInStat() {
      clear();
    }

    public LiveSignInStat clear() {
      signinInfo = null;
      readCnt = 0;
      unreadCnt = 0L;
      readList = WireFormatNano.EMPTY_LONG_ARRAY;
      unreadList = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (signinInfo != null) {
        output.writeMessage(1, signinInfo);
      }
      if (readCnt != 0) {
        output.writeInt32(2, readCnt);
      }
      if (unreadCnt != 0) {
        output.writeInt64(3, unreadCnt);
      }
      for (long element : readList) {
        output.writeInt64(4, element);
      }
      for (long element : unreadList) {
        output.writeInt64(5, element);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, signinInfo);
      }
      if (readCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, readCnt);
      }
      if (unreadCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, unreadCnt);
      }
      for (long element : readList) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, element);
      }
      for (long element : unreadList) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, element);
      }
      return size;
    }

    @Override
    public LiveSignInStat mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
            break;
          }
          case 16: {
            readCnt = input.readInt32();
            break;
          }
          case 24: {
            unreadCnt = input.readInt64();
            break;
          }
          case 32: {
            readList = java.util.Arrays.copyOf(readList, readList.length + 1);
            readList[readList.length - 1] = input.readInt64();
            break;
          }
          case 40: {
            unreadList = java.util.Arrays.copyOf(unreadList, unreadList.length + 1);
            unreadList[unreadList.length - 1] = input.readInt64();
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

    public static LiveSignInStat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiveSignInStat(), data);
    }

    public static LiveSignInStat parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LiveSignInStat().mergeFrom(input);
    }
  }

  public static final class SummaryInfo extends ExtendableMessageNano<SummaryInfo> {
    private static volatile SummaryInfo[] _emptyArray;

    public static SummaryInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SummaryInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long startTime;
    public long endTime;
    public int watcherCount;
    public byte[] replyAddr;
    public LiveSignInStat[] signinStatList;
    public SalesStatisticsInfo salesStatisInfo;

    public SummaryInfo() {
      clear();
    }

    public SummaryInfo clear() {
      startTime = 0L;
      endTime = 0L;
      watcherCount = 0;
      replyAddr = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      signinStatList = LiveSignInStat.emptyArray();
      salesStatisInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (startTime != 0) {
        output.writeInt64(1, startTime);
      }
      if (endTime != 0) {
        output.writeInt64(2, endTime);
      }
      if (watcherCount != 0) {
        output.writeInt32(3, watcherCount);
      }
      if (!java.util.Arrays.equals(replyAddr, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, replyAddr);
      }
      for (LiveSignInStat element : signinStatList) {
        if (element != null) {
          output.writeMessage(5, element);
        }
      }
      if (salesStatisInfo != null) {
        output.writeMessage(6, salesStatisInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (startTime != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, startTime);
      }
      if (endTime != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, endTime);
      }
      if (watcherCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, watcherCount);
      }
      if (!java.util.Arrays.equals(replyAddr, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, replyAddr);
      }
      for (LiveSignInStat element : signinStatList) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(5, element);
        }
      }
      if (salesStatisInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, salesStatisInfo);
      }
      return size;
    }

    @Override
    public SummaryInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            startTime = input.readInt64();
            break;
          }
          case 16: {
            endTime = input.readInt64();
            break;
          }
          case 24: {
            watcherCount = input.readInt32();
            break;
          }
          case 34: {
            replyAddr = input.readBytes();
            break;
          }
          case 42: {
            LiveSignInStat[] grown = java.util.Arrays.copyOf(signinStatList, signinStatList.length + 1);
            grown[grown.length - 1] = new LiveSignInStat();
            input.readMessage(grown[grown.length - 1]);
            signinStatList = grown;
            break;
          }
          case 50: {
            if (salesStatisInfo == null) {
              salesStatisInfo = new SalesStatisticsInfo();
            }
            input.readMessage(salesStatisInfo);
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

    public static SummaryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SummaryInfo(), data);
    }

    public static SummaryInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SummaryInfo().mergeFrom(input);
    }
  }

  public static final class WxaAppInfo extends ExtendableMessageNano<WxaAppInfo> {
    private static volatile WxaAppInfo[] _emptyArray;

    public static WxaAppInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WxaAppInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] appid;
    public byte[] pageName;
    public byte[] realPath;
    public byte[] pageFileid;
    public byte[] decription;
    public long projectId;

    public WxaAppInfo() {
      clear();
    }

    public WxaAppInfo clear() {
      appid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      pageName = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      realPath = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      pageFileid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      decription = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      projectId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(appid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, appid);
      }
      if (!java.util.Arrays.equals(pageName, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, pageName);
      }
      if (!java.util.Arrays.equals(realPath, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, realPath);
      }
      if (!java.util.Arrays.equals(pageFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, pageFileid);
      }
      if (!java.util.Arrays.equals(decription, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, decription);
      }
      if (projectId != 0) {
        output.writeInt64(6, projectId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(appid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, appid);
      }
      if (!java.util.Arrays.equals(pageName, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, pageName);
      }
      if (!java.util.Arrays.equals(realPath, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, realPath);
      }
      if (!java.util.Arrays.equals(pageFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, pageFileid);
      }
      if (!java.util.Arrays.equals(decription, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, decription);
      }
      if (projectId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, projectId);
      }
      return size;
    }

    @Override
    public WxaAppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            appid = input.readBytes();
            break;
          }
          case 18: {
            pageName = input.readBytes();
            break;
          }
          case 26: {
            realPath = input.readBytes();
            break;
          }
          case 34: {
            pageFileid = input.readBytes();
            break;
          }
          case 42: {
            decription = input.readBytes();
            break;
          }
          case 48: {
            projectId = input.readInt64();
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

    public static WxaAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WxaAppInfo(), data);
    }

    public static WxaAppInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WxaAppInfo().mergeFrom(input);
    }
  }

  public static final class LivingSalesItemInfo extends ExtendableMessageNano<LivingSalesItemInfo> {
    private static volatile LivingSalesItemInfo[] _emptyArray;

    public static LivingSalesItemInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LivingSalesItemInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public Externalpay.PayProjectInfoWithId payInfo;
    public WxaAppInfo wxaInfo;
    public long commodityId;

    public LivingSalesItemInfo() {
      clear();
    }

    public LivingSalesItemInfo clear() {
      payInfo = null;
      wxaInfo = null;
      commodityId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (payInfo != null) {
        output.writeMessage(1, payInfo);
      }
      if (wxaInfo != null) {
        output.writeMessage(2, wxaInfo);
      }
      if (commodityId != 0) {
        output.writeInt64(3, commodityId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (payInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, payInfo);
      }
      if (wxaInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, wxaInfo);
      }
      if (commodityId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, commodityId);
      }
      return size;
    }

    @Override
    public LivingSalesItemInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (payInfo == null) {
              payInfo = new Externalpay.PayProjectInfoWithId();
            }
            input.readMessage(payInfo);
            break;
          }
          case 18: {
            if (wxaInfo == null) {
              wxaInfo = new WxaAppInfo();
            }
            input.readMessage(wxaInfo);
            break;
          }
          case 24: {
            commodityId = input.readInt64();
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

    public static LivingSalesItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LivingSalesItemInfo(), data);
    }

    public static LivingSalesItemInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LivingSalesItemInfo().mergeFrom(input);
    }
  }

  public static final class LivingSalesInfoInfo extends ExtendableMessageNano<LivingSalesInfoInfo> {
    private static volatile LivingSalesInfoInfo[] _emptyArray;

    public static LivingSalesInfoInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LivingSalesInfoInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int infoType;
    public LivingSalesItemInfo[] salesItemInfo;
    public SalesMetaInfo salesMetaInfo;
    public long livingId;
    public long groupId;
    public long userId;
    public long vid;
    public byte[] theme;
    public int liveCategory;
    public long abilityFlag;
    public int saveReplay;

    public LivingSalesInfoInfo() {
      clear();
    }

    public LivingSalesInfoInfo clear() {
      infoType = 0;
      salesItemInfo = LivingSalesItemInfo.emptyArray();
      salesMetaInfo = null;
      livingId = 0L;
      groupId = 0L;
      userId = 0L;
      vid = 0L;
      theme = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      liveCategory = 0;
      abilityFlag = 0L;
      saveReplay = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (infoType != 0) {
        output.writeInt32(1, infoType);
      }
      for (LivingSalesItemInfo element : salesItemInfo) {
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
      if (salesMetaInfo != null) {
        output.writeMessage(3, salesMetaInfo);
      }
      if (livingId != 0) {
        output.writeInt64(4, livingId);
      }
      if (groupId != 0) {
        output.writeInt64(5, groupId);
      }
      if (userId != 0) {
        output.writeInt64(6, userId);
      }
      if (vid != 0) {
        output.writeInt64(7, vid);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, theme);
      }
      if (liveCategory != 0) {
        output.writeInt32(9, liveCategory);
      }
      if (abilityFlag != 0) {
        output.writeInt64(10, abilityFlag);
      }
      if (saveReplay != 0) {
        output.writeInt32(11, saveReplay);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (infoType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, infoType);
      }
      for (LivingSalesItemInfo element : salesItemInfo) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
      if (salesMetaInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, salesMetaInfo);
      }
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, livingId);
      }
      if (groupId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, groupId);
      }
      if (userId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, userId);
      }
      if (vid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, vid);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, theme);
      }
      if (liveCategory != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, liveCategory);
      }
      if (abilityFlag != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(10, abilityFlag);
      }
      if (saveReplay != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, saveReplay);
      }
      return size;
    }

    @Override
    public LivingSalesInfoInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            infoType = input.readInt32();
            break;
          }
          case 18: {
            LivingSalesItemInfo[] grown = java.util.Arrays.copyOf(salesItemInfo, salesItemInfo.length + 1);
            grown[grown.length - 1] = new LivingSalesItemInfo();
            input.readMessage(grown[grown.length - 1]);
            salesItemInfo = grown;
            break;
          }
          case 26: {
            if (salesMetaInfo == null) {
              salesMetaInfo = new SalesMetaInfo();
            }
            input.readMessage(salesMetaInfo);
            break;
          }
          case 32: {
            livingId = input.readInt64();
            break;
          }
          case 40: {
            groupId = input.readInt64();
            break;
          }
          case 48: {
            userId = input.readInt64();
            break;
          }
          case 56: {
            vid = input.readInt64();
            break;
          }
          case 66: {
            theme = input.readBytes();
            break;
          }
          case 72: {
            liveCategory = input.readInt32();
            break;
          }
          case 80: {
            abilityFlag = input.readInt64();
            break;
          }
          case 88: {
            saveReplay = input.readInt32();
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

    public static LivingSalesInfoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LivingSalesInfoInfo(), data);
    }

    public static LivingSalesInfoInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LivingSalesInfoInfo().mergeFrom(input);
    }
  }

  public static final class ClassRoomInfoItem extends ExtendableMessageNano<ClassRoomInfoItem> {
    private static volatile ClassRoomInfoItem[] _emptyArray;

    public static ClassRoomInfoItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClassRoomInfoItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public long roomid;
    public long partyid;
    public LivingSalesInfoInfo payInfo;

    public ClassRoomInfoItem() {
      clear();
    }

    public ClassRoomInfoItem clear() {
      roomid = 0L;
      partyid = 0L;
      payInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (roomid != 0) {
        output.writeInt64(1, roomid);
      }
      if (partyid != 0) {
        output.writeInt64(2, partyid);
      }
      if (payInfo != null) {
        output.writeMessage(3, payInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (roomid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, roomid);
      }
      if (partyid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, partyid);
      }
      if (payInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, payInfo);
      }
      return size;
    }

    @Override
    public ClassRoomInfoItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            roomid = input.readInt64();
            break;
          }
          case 16: {
            partyid = input.readInt64();
            break;
          }
          case 26: {
            if (payInfo == null) {
              payInfo = new LivingSalesInfoInfo();
            }
            input.readMessage(payInfo);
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

    public static ClassRoomInfoItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClassRoomInfoItem(), data);
    }

    public static ClassRoomInfoItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClassRoomInfoItem().mergeFrom(input);
    }
  }

  public static final class Watcher extends ExtendableMessageNano<Watcher> {
    private static volatile Watcher[] _emptyArray;

    public static Watcher[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Watcher[0];
          }
        }
      }
      return _emptyArray;
    }

    public long id;
    public int type;
    public Profile profile;
    public byte[][] sdkUserids;
    public int readCnt;
    public int unreadCnt;
    public long[] readList;
    public long[] unreadList;
    public LiveSignInInfo signinInfo;

    public Watcher() {
      clear();
    }

    public Watcher clear() {
      id = 0L;
      type = 0;
      profile = null;
      sdkUserids = WireFormatNano.EMPTY_BYTES_ARRAY;
      readCnt = 0;
      unreadCnt = 0;
      readList = WireFormatNano.EMPTY_LONG_ARRAY;
      unreadList = WireFormatNano.EMPTY_LONG_ARRAY;
      signinInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (id != 0) {
        output.writeInt64(1, id);
      }
      if (type != 0) {
        output.writeInt32(2, type);
      }
      if (profile != null) {
        output.writeMessage(3, profile);
      }
      for (byte[] element : sdkUserids) {
        output.writeBytes(4, element);
      }
      if (readCnt != 0) {
        output.writeInt32(5, readCnt);
      }
      if (unreadCnt != 0) {
        output.writeInt32(6, unreadCnt);
      }
      for (long element : readList) {
        output.writeInt64(7, element);
      }
      for (long element : unreadList) {
        output.writeInt64(8, element);
      }
      if (signinInfo != null) {
        output.writeMessage(9, signinInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (id != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, id);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      }
      if (profile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, profile);
      }
      for (byte[] element : sdkUserids) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, element);
      }
      if (readCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, readCnt);
      }
      if (unreadCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, unreadCnt);
      }
      for (long element : readList) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, element);
      }
      for (long element : unreadList) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, element);
      }
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, signinInfo);
      }
      return size;
    }

    @Override
    public Watcher mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            id = input.readInt64();
            break;
          }
          case 16: {
            type = input.readInt32();
            break;
          }
          case 26: {
            if (profile == null) {
              profile = new Profile();
            }
            input.readMessage(profile);
            break;
          }
          case 34: {
            sdkUserids = java.util.Arrays.copyOf(sdkUserids, sdkUserids.length + 1);
            sdkUserids[sdkUserids.length - 1] = input.readBytes();
            break;
          }
          case 40: {
            readCnt = input.readInt32();
            break;
          }
          case 48: {
            unreadCnt = input.readInt32();
            break;
          }
          case 56: {
            readList = java.util.Arrays.copyOf(readList, readList.length + 1);
            readList[readList.length - 1] = input.readInt64();
            break;
          }
          case 64: {
            unreadList = java.util.Arrays.copyOf(unreadList, unreadList.length + 1);
            unreadList[unreadList.length - 1] = input.readInt64();
            break;
          }
          case 74: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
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

    public static Watcher parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Watcher(), data);
    }

    public static Watcher parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Watcher().mergeFrom(input);
    }
  }

  public static final class MICMember extends ExtendableMessageNano<MICMember> {
    private static volatile MICMember[] _emptyArray;

    public static MICMember[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MICMember[0];
          }
        }
      }
      return _emptyArray;
    }

    public long id;
    public int type;
    public int micStatus;
    public byte[] sdkUserid;
    public Profile profile;
    public long[] memberList;
    public int applyTime;

    public MICMember() {
      clear();
    }

    public MICMember clear() {
      id = 0L;
      type = 0;
      micStatus = 0;
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      profile = null;
      memberList = WireFormatNano.EMPTY_LONG_ARRAY;
      applyTime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (id != 0) {
        output.writeInt64(1, id);
      }
      if (type != 0) {
        output.writeInt32(2, type);
      }
      if (micStatus != 0) {
        output.writeInt32(3, micStatus);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, sdkUserid);
      }
      if (profile != null) {
        output.writeMessage(5, profile);
      }
      for (long element : memberList) {
        output.writeInt64(6, element);
      }
      if (applyTime != 0) {
        output.writeInt32(7, applyTime);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (id != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, id);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      }
      if (micStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, micStatus);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, sdkUserid);
      }
      if (profile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, profile);
      }
      for (long element : memberList) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, element);
      }
      if (applyTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, applyTime);
      }
      return size;
    }

    @Override
    public MICMember mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            id = input.readInt64();
            break;
          }
          case 16: {
            type = input.readInt32();
            break;
          }
          case 24: {
            micStatus = input.readInt32();
            break;
          }
          case 34: {
            sdkUserid = input.readBytes();
            break;
          }
          case 42: {
            if (profile == null) {
              profile = new Profile();
            }
            input.readMessage(profile);
            break;
          }
          case 48: {
            memberList = java.util.Arrays.copyOf(memberList, memberList.length + 1);
            memberList[memberList.length - 1] = input.readInt64();
            break;
          }
          case 56: {
            applyTime = input.readInt32();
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

    public static MICMember parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MICMember(), data);
    }

    public static MICMember parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MICMember().mergeFrom(input);
    }
  }

  public static final class MICMemberList extends ExtendableMessageNano<MICMemberList> {
    private static volatile MICMemberList[] _emptyArray;

    public static MICMemberList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MICMemberList[0];
          }
        }
      }
      return _emptyArray;
    }

    public MICMember[] micList;

    public MICMemberList() {
      clear();
    }

    public MICMemberList clear() {
      micList = MICMember.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (MICMember element : micList) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (MICMember element : micList) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      return size;
    }

    @Override
    public MICMemberList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            MICMember[] grown = java.util.Arrays.copyOf(micList, micList.length + 1);
            grown[grown.length - 1] = new MICMember();
            input.readMessage(grown[grown.length - 1]);
            micList = grown;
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

    public static MICMemberList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MICMemberList(), data);
    }

    public static MICMemberList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MICMemberList().mergeFrom(input);
    }
  }

  public static final class MICBigVideoInfo extends ExtendableMessageNano<MICBigVideoInfo> {
    private static volatile MICBigVideoInfo[] _emptyArray;

    public static MICBigVideoInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MICBigVideoInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] sdkUserid;

    public MICBigVideoInfo() {
      clear();
    }

    public MICBigVideoInfo clear() {
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, sdkUserid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, sdkUserid);
      }
      return size;
    }

    @Override
    public MICBigVideoInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            sdkUserid = input.readBytes();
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

    public static MICBigVideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MICBigVideoInfo(), data);
    }

    public static MICBigVideoInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MICBigVideoInfo().mergeFrom(input);
    }
  }

  public static final class LivingComment extends ExtendableMessageNano<LivingComment> {
    private static volatile LivingComment[] _emptyArray;

    public static LivingComment[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LivingComment[0];
          }
        }
      }
      return _emptyArray;
    }

    public long seq;
    public long userId;
    public int userType;
    public byte[] name;
    public byte[] comment;
    public byte[] words;
    public long commentType;
    public byte[] product;

    public LivingComment() {
      clear();
    }

    public LivingComment clear() {
      seq = 0L;
      userId = 0L;
      userType = 0;
      name = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      comment = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      words = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      commentType = 0L;
      product = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (seq != 0) {
        output.writeInt64(1, seq);
      }
      if (userId != 0) {
        output.writeInt64(2, userId);
      }
      if (userType != 0) {
        output.writeInt32(3, userType);
      }
      if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, name);
      }
      if (!java.util.Arrays.equals(comment, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, comment);
      }
      if (!java.util.Arrays.equals(words, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, words);
      }
      if (commentType != 0) {
        output.writeInt64(7, commentType);
      }
      if (!java.util.Arrays.equals(product, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, product);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (seq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, seq);
      }
      if (userId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, userId);
      }
      if (userType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, userType);
      }
      if (!java.util.Arrays.equals(name, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, name);
      }
      if (!java.util.Arrays.equals(comment, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, comment);
      }
      if (!java.util.Arrays.equals(words, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, words);
      }
      if (commentType != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, commentType);
      }
      if (!java.util.Arrays.equals(product, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, product);
      }
      return size;
    }

    @Override
    public LivingComment mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            seq = input.readInt64();
            break;
          }
          case 16: {
            userId = input.readInt64();
            break;
          }
          case 24: {
            userType = input.readInt32();
            break;
          }
          case 34: {
            name = input.readBytes();
            break;
          }
          case 42: {
            comment = input.readBytes();
            break;
          }
          case 50: {
            words = input.readBytes();
            break;
          }
          case 56: {
            commentType = input.readInt64();
            break;
          }
          case 66: {
            product = input.readBytes();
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

    public static LivingComment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LivingComment(), data);
    }

    public static LivingComment parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LivingComment().mergeFrom(input);
    }
  }

  public static final class StatInfo extends ExtendableMessageNano<StatInfo> {
    private static volatile StatInfo[] _emptyArray;

    public static StatInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StatInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public int livingStatus;
    public int accumulativeCount;
    public long liveStart;
    public long liveEnd;
    public int maxOnlinenums;
    public int publishSigninCnt;
    public SalesStatisticsInfo salesStatisticsInfo;

    public StatInfo() {
      clear();
    }

    public StatInfo clear() {
      livingStatus = 0;
      accumulativeCount = 0;
      liveStart = 0L;
      liveEnd = 0L;
      maxOnlinenums = 0;
      publishSigninCnt = 0;
      salesStatisticsInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingStatus != 0) {
        output.writeInt32(1, livingStatus);
      }
      if (accumulativeCount != 0) {
        output.writeInt32(2, accumulativeCount);
      }
      if (liveStart != 0) {
        output.writeInt64(3, liveStart);
      }
      if (liveEnd != 0) {
        output.writeInt64(4, liveEnd);
      }
      if (maxOnlinenums != 0) {
        output.writeInt32(5, maxOnlinenums);
      }
      if (publishSigninCnt != 0) {
        output.writeInt32(6, publishSigninCnt);
      }
      if (salesStatisticsInfo != null) {
        output.writeMessage(7, salesStatisticsInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, livingStatus);
      }
      if (accumulativeCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, accumulativeCount);
      }
      if (liveStart != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, liveStart);
      }
      if (liveEnd != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, liveEnd);
      }
      if (maxOnlinenums != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, maxOnlinenums);
      }
      if (publishSigninCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, publishSigninCnt);
      }
      if (salesStatisticsInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, salesStatisticsInfo);
      }
      return size;
    }

    @Override
    public StatInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingStatus = input.readInt32();
            break;
          }
          case 16: {
            accumulativeCount = input.readInt32();
            break;
          }
          case 24: {
            liveStart = input.readInt64();
            break;
          }
          case 32: {
            liveEnd = input.readInt64();
            break;
          }
          case 40: {
            maxOnlinenums = input.readInt32();
            break;
          }
          case 48: {
            publishSigninCnt = input.readInt32();
            break;
          }
          case 58: {
            if (salesStatisticsInfo == null) {
              salesStatisticsInfo = new SalesStatisticsInfo();
            }
            input.readMessage(salesStatisticsInfo);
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

    public static StatInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StatInfo(), data);
    }

    public static StatInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StatInfo().mergeFrom(input);
    }
  }

  public static final class SubscribeItem extends ExtendableMessageNano<SubscribeItem> {
    private static volatile SubscribeItem[] _emptyArray;

    public static SubscribeItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SubscribeItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingConfig liveConfig;
    public SubscribeInfo subscribeInfo;
    public SummaryInfo summaryInfo;

    public SubscribeItem() {
      clear();
    }

    public SubscribeItem clear() {
      liveConfig = null;
      subscribeInfo = null;
      summaryInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (liveConfig != null) {
        output.writeMessage(1, liveConfig);
      }
      if (subscribeInfo != null) {
        output.writeMessage(2, subscribeInfo);
      }
      if (summaryInfo != null) {
        output.writeMessage(3, summaryInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (liveConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, liveConfig);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, subscribeInfo);
      }
      if (summaryInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, summaryInfo);
      }
      return size;
    }

    @Override
    public SubscribeItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (liveConfig == null) {
              liveConfig = new LivingConfig();
            }
            input.readMessage(liveConfig);
            break;
          }
          case 18: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
            break;
          }
          case 26: {
            if (summaryInfo == null) {
              summaryInfo = new SummaryInfo();
            }
            input.readMessage(summaryInfo);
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

    public static SubscribeItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SubscribeItem(), data);
    }

    public static SubscribeItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SubscribeItem().mergeFrom(input);
    }
  }

  public static final class GetSubscribeListReq extends ExtendableMessageNano<GetSubscribeListReq> {
    private static volatile GetSubscribeListReq[] _emptyArray;

    public static GetSubscribeListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetSubscribeListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int listType;

    public GetSubscribeListReq() {
      clear();
    }

    public GetSubscribeListReq clear() {
      listType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (listType != 0) {
        output.writeInt32(1, listType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (listType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, listType);
      }
      return size;
    }

    @Override
    public GetSubscribeListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            listType = input.readInt32();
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

    public static GetSubscribeListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetSubscribeListReq(), data);
    }

    public static GetSubscribeListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetSubscribeListReq().mergeFrom(input);
    }
  }

  public static final class GetSubscribeListRsp extends ExtendableMessageNano<GetSubscribeListRsp> {
    private static volatile GetSubscribeListRsp[] _emptyArray;

    public static GetSubscribeListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetSubscribeListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public SubscribeItem[] subscribeList;
    public boolean hasMore;

    public GetSubscribeListRsp() {
      clear();
    }

    public GetSubscribeListRsp clear() {
      subscribeList = SubscribeItem.emptyArray();
      hasMore = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (SubscribeItem element : subscribeList) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      if (hasMore) {
        output.writeBool(2, hasMore);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (SubscribeItem element : subscribeList) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      if (hasMore) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, hasMore);
      }
      return size;
    }

    @Override
    public GetSubscribeListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            SubscribeItem[] grown = java.util.Arrays.copyOf(subscribeList, subscribeList.length + 1);
            grown[grown.length - 1] = new SubscribeItem();
            input.readMessage(grown[grown.length - 1]);
            subscribeList = grown;
            break;
          }
          case 16: {
            hasMore = input.readBool();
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

    public static GetSubscribeListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetSubscribeListRsp(), data);
    }

    public static GetSubscribeListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetSubscribeListRsp().mergeFrom(input);
    }
  }

  public static final class GetLivingDetailReq extends ExtendableMessageNano<GetLivingDetailReq> {
    private static volatile GetLivingDetailReq[] _emptyArray;

    public static GetLivingDetailReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingDetailReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public long id;
    public int op;
    public byte[] theme;
    public int notopen;
    public LivingWhiteList visibleRange;
    public boolean globalForbidComment;
    public boolean disableTrtcMic;
    public int savebackurl;
    public SubscribeInfo subscribeInfo;

    public GetLivingDetailReq() {
      clear();
    }

    public GetLivingDetailReq clear() {
      livingid = 0L;
      id = 0L;
      op = 0;
      theme = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      notopen = 0;
      visibleRange = null;
      globalForbidComment = false;
      disableTrtcMic = false;
      savebackurl = 0;
      subscribeInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (id != 0) {
        output.writeInt64(2, id);
      }
      if (op != 0) {
        output.writeInt32(3, op);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, theme);
      }
      if (notopen != 0) {
        output.writeInt32(5, notopen);
      }
      if (visibleRange != null) {
        output.writeMessage(6, visibleRange);
      }
      if (globalForbidComment) {
        output.writeBool(7, globalForbidComment);
      }
      if (disableTrtcMic) {
        output.writeBool(8, disableTrtcMic);
      }
      if (savebackurl != 0) {
        output.writeInt32(9, savebackurl);
      }
      if (subscribeInfo != null) {
        output.writeMessage(10, subscribeInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (id != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, id);
      }
      if (op != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, op);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, theme);
      }
      if (notopen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, notopen);
      }
      if (visibleRange != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, visibleRange);
      }
      if (globalForbidComment) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, globalForbidComment);
      }
      if (disableTrtcMic) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, disableTrtcMic);
      }
      if (savebackurl != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, savebackurl);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, subscribeInfo);
      }
      return size;
    }

    @Override
    public GetLivingDetailReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 16: {
            id = input.readInt64();
            break;
          }
          case 24: {
            op = input.readInt32();
            break;
          }
          case 34: {
            theme = input.readBytes();
            break;
          }
          case 40: {
            notopen = input.readInt32();
            break;
          }
          case 50: {
            if (visibleRange == null) {
              visibleRange = new LivingWhiteList();
            }
            input.readMessage(visibleRange);
            break;
          }
          case 56: {
            globalForbidComment = input.readBool();
            break;
          }
          case 64: {
            disableTrtcMic = input.readBool();
            break;
          }
          case 72: {
            savebackurl = input.readInt32();
            break;
          }
          case 82: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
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

    public static GetLivingDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingDetailReq(), data);
    }

    public static GetLivingDetailReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingDetailReq().mergeFrom(input);
    }
  }

  public static final class GetLivingDetailRsp extends ExtendableMessageNano<GetLivingDetailRsp> {
    private static volatile GetLivingDetailRsp[] _emptyArray;

    public static GetLivingDetailRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingDetailRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingConfig liveConfig;
    public SubscribeInfo subscribeInfo;
    public SummaryInfo summaryInfo;
    public LiveTRTCEncodeConf androidTrtcEncodeConf;
    public int commentCount;
    public int obSubStatus;
    public LivingConfig livingConfig;

    public GetLivingDetailRsp() {
      clear();
    }

    public GetLivingDetailRsp clear() {
      liveConfig = null;
      subscribeInfo = null;
      summaryInfo = null;
      androidTrtcEncodeConf = null;
      commentCount = 0;
      obSubStatus = 0;
      livingConfig = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (liveConfig != null) {
        output.writeMessage(1, liveConfig);
      }
      if (subscribeInfo != null) {
        output.writeMessage(2, subscribeInfo);
      }
      if (summaryInfo != null) {
        output.writeMessage(3, summaryInfo);
      }
      if (androidTrtcEncodeConf != null) {
        output.writeMessage(4, androidTrtcEncodeConf);
      }
      if (commentCount != 0) {
        output.writeInt32(5, commentCount);
      }
      if (obSubStatus != 0) {
        output.writeInt32(6, obSubStatus);
      }
      if (livingConfig != null) {
        output.writeMessage(7, livingConfig);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (liveConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, liveConfig);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, subscribeInfo);
      }
      if (summaryInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, summaryInfo);
      }
      if (androidTrtcEncodeConf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, androidTrtcEncodeConf);
      }
      if (commentCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, commentCount);
      }
      if (obSubStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, obSubStatus);
      }
      if (livingConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, livingConfig);
      }
      return size;
    }

    @Override
    public GetLivingDetailRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (liveConfig == null) {
              liveConfig = new LivingConfig();
            }
            input.readMessage(liveConfig);
            break;
          }
          case 18: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
            break;
          }
          case 26: {
            if (summaryInfo == null) {
              summaryInfo = new SummaryInfo();
            }
            input.readMessage(summaryInfo);
            break;
          }
          case 34: {
            if (androidTrtcEncodeConf == null) {
              androidTrtcEncodeConf = new LiveTRTCEncodeConf();
            }
            input.readMessage(androidTrtcEncodeConf);
            break;
          }
          case 40: {
            commentCount = input.readInt32();
            break;
          }
          case 48: {
            obSubStatus = input.readInt32();
            break;
          }
          case 58: {
            if (livingConfig == null) {
              livingConfig = new LivingConfig();
            }
            input.readMessage(livingConfig);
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

    public static GetLivingDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingDetailRsp(), data);
    }

    public static GetLivingDetailRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingDetailRsp().mergeFrom(input);
    }
  }

  public static final class ModifySubscribeLivingInfoReq extends ExtendableMessageNano<ModifySubscribeLivingInfoReq> {
    private static volatile ModifySubscribeLivingInfoReq[] _emptyArray;

    public static ModifySubscribeLivingInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifySubscribeLivingInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public int op;
    public byte[] theme;
    public int liveCategory;
    public SubscribeInfo subscribeInfo;
    public LivingSalesInfoInfo salesInfo;
    public int notopen;
    public boolean globalForbidComment;
    public boolean disableTrtcMic;
    public int savebackurl;
    public LivingWhiteList visibleRange;

    public ModifySubscribeLivingInfoReq() {
      clear();
    }

    public ModifySubscribeLivingInfoReq clear() {
      livingid = 0L;
      op = 0;
      theme = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      liveCategory = 0;
      subscribeInfo = null;
      salesInfo = null;
      notopen = 0;
      globalForbidComment = false;
      disableTrtcMic = false;
      savebackurl = 0;
      visibleRange = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (op != 0) {
        output.writeInt32(2, op);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, theme);
      }
      if (liveCategory != 0) {
        output.writeInt32(4, liveCategory);
      }
      if (subscribeInfo != null) {
        output.writeMessage(5, subscribeInfo);
      }
      if (salesInfo != null) {
        output.writeMessage(6, salesInfo);
      }
      if (notopen != 0) {
        output.writeInt32(7, notopen);
      }
      if (globalForbidComment) {
        output.writeBool(8, globalForbidComment);
      }
      if (disableTrtcMic) {
        output.writeBool(9, disableTrtcMic);
      }
      if (savebackurl != 0) {
        output.writeInt32(10, savebackurl);
      }
      if (visibleRange != null) {
        output.writeMessage(11, visibleRange);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (op != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, op);
      }
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, theme);
      }
      if (liveCategory != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, liveCategory);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, subscribeInfo);
      }
      if (salesInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, salesInfo);
      }
      if (notopen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, notopen);
      }
      if (globalForbidComment) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, globalForbidComment);
      }
      if (disableTrtcMic) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, disableTrtcMic);
      }
      if (savebackurl != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, savebackurl);
      }
      if (visibleRange != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(11, visibleRange);
      }
      return size;
    }

    @Override
    public ModifySubscribeLivingInfoReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 16: {
            op = input.readInt32();
            break;
          }
          case 26: {
            theme = input.readBytes();
            break;
          }
          case 32: {
            liveCategory = input.readInt32();
            break;
          }
          case 42: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
            break;
          }
          case 50: {
            if (salesInfo == null) {
              salesInfo = new LivingSalesInfoInfo();
            }
            input.readMessage(salesInfo);
            break;
          }
          case 56: {
            notopen = input.readInt32();
            break;
          }
          case 64: {
            globalForbidComment = input.readBool();
            break;
          }
          case 72: {
            disableTrtcMic = input.readBool();
            break;
          }
          case 80: {
            savebackurl = input.readInt32();
            break;
          }
          case 90: {
            if (visibleRange == null) {
              visibleRange = new LivingWhiteList();
            }
            input.readMessage(visibleRange);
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

    public static ModifySubscribeLivingInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ModifySubscribeLivingInfoReq(), data);
    }

    public static ModifySubscribeLivingInfoReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ModifySubscribeLivingInfoReq().mergeFrom(input);
    }
  }

  public static final class ModifySubscribeLivingInfoRsp extends ExtendableMessageNano<ModifySubscribeLivingInfoRsp> {
    private static volatile ModifySubscribeLivingInfoRsp[] _emptyArray;

    public static ModifySubscribeLivingInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifySubscribeLivingInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingConfig livingConfig;
    public SubscribeInfo subscribeInfo;
    public LiveTRTCEncodeConf androidTrtcEncodeConf;

    public ModifySubscribeLivingInfoRsp() {
      clear();
    }

    public ModifySubscribeLivingInfoRsp clear() {
      livingConfig = null;
      subscribeInfo = null;
      androidTrtcEncodeConf = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingConfig != null) {
        output.writeMessage(1, livingConfig);
      }
      if (subscribeInfo != null) {
        output.writeMessage(2, subscribeInfo);
      }
      if (androidTrtcEncodeConf != null) {
        output.writeMessage(3, androidTrtcEncodeConf);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, livingConfig);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, subscribeInfo);
      }
      if (androidTrtcEncodeConf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, androidTrtcEncodeConf);
      }
      return size;
    }

    @Override
    public ModifySubscribeLivingInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (livingConfig == null) {
              livingConfig = new LivingConfig();
            }
            input.readMessage(livingConfig);
            break;
          }
          case 18: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
            break;
          }
          case 26: {
            if (androidTrtcEncodeConf == null) {
              androidTrtcEncodeConf = new LiveTRTCEncodeConf();
            }
            input.readMessage(androidTrtcEncodeConf);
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

    public static ModifySubscribeLivingInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ModifySubscribeLivingInfoRsp(), data);
    }

    public static ModifySubscribeLivingInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ModifySubscribeLivingInfoRsp().mergeFrom(input);
    }
  }

  public static final class CreateNativeLivingReq extends ExtendableMessageNano<CreateNativeLivingReq> {
    private static volatile CreateNativeLivingReq[] _emptyArray;

    public static CreateNativeLivingReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateNativeLivingReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] theme;
    public boolean defaultTheme;
    public int liveCategory;
    public long roomid;
    public int convtype;
    public int notopen;
    public LivingWhiteList visibleRange;
    public boolean globalForbidComment;
    public boolean disableTrtcMic;
    public int savebackurl;
    public SubscribeInfo subscribeInfo;
    public LivingSalesInfoInfo salesInfo;
    public ClassRoomInfoItem[] classroomInfos;

    public CreateNativeLivingReq() {
      clear();
    }

    public CreateNativeLivingReq clear() {
      theme = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      defaultTheme = false;
      liveCategory = 0;
      roomid = 0L;
      convtype = 0;
      notopen = 0;
      visibleRange = null;
      globalForbidComment = false;
      disableTrtcMic = false;
      savebackurl = 0;
      subscribeInfo = null;
      salesInfo = null;
      classroomInfos = ClassRoomInfoItem.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, theme);
      }
      if (defaultTheme) {
        output.writeBool(2, defaultTheme);
      }
      if (liveCategory != 0) {
        output.writeInt32(3, liveCategory);
      }
      if (roomid != 0) {
        output.writeInt64(4, roomid);
      }
      if (convtype != 0) {
        output.writeInt32(5, convtype);
      }
      if (notopen != 0) {
        output.writeInt32(6, notopen);
      }
      if (visibleRange != null) {
        output.writeMessage(7, visibleRange);
      }
      if (globalForbidComment) {
        output.writeBool(8, globalForbidComment);
      }
      if (disableTrtcMic) {
        output.writeBool(9, disableTrtcMic);
      }
      if (savebackurl != 0) {
        output.writeInt32(10, savebackurl);
      }
      if (subscribeInfo != null) {
        output.writeMessage(11, subscribeInfo);
      }
      if (salesInfo != null) {
        output.writeMessage(12, salesInfo);
      }
      for (ClassRoomInfoItem element : classroomInfos) {
        if (element != null) {
          output.writeMessage(13, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(theme, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, theme);
      }
      if (defaultTheme) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, defaultTheme);
      }
      if (liveCategory != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, liveCategory);
      }
      if (roomid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, roomid);
      }
      if (convtype != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, convtype);
      }
      if (notopen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, notopen);
      }
      if (visibleRange != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, visibleRange);
      }
      if (globalForbidComment) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, globalForbidComment);
      }
      if (disableTrtcMic) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, disableTrtcMic);
      }
      if (savebackurl != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, savebackurl);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(11, subscribeInfo);
      }
      if (salesInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(12, salesInfo);
      }
      for (ClassRoomInfoItem element : classroomInfos) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(13, element);
        }
      }
      return size;
    }

    @Override
    public CreateNativeLivingReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            theme = input.readBytes();
            break;
          }
          case 16: {
            defaultTheme = input.readBool();
            break;
          }
          case 24: {
            liveCategory = input.readInt32();
            break;
          }
          case 32: {
            roomid = input.readInt64();
            break;
          }
          case 40: {
            convtype = input.readInt32();
            break;
          }
          case 48: {
            notopen = input.readInt32();
            break;
          }
          case 58: {
            if (visibleRange == null) {
              visibleRange = new LivingWhiteList();
            }
            input.readMessage(visibleRange);
            break;
          }
          case 64: {
            globalForbidComment = input.readBool();
            break;
          }
          case 72: {
            disableTrtcMic = input.readBool();
            break;
          }
          case 80: {
            savebackurl = input.readInt32();
            break;
          }
          case 90: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
            break;
          }
          case 98: {
            if (salesInfo == null) {
              salesInfo = new LivingSalesInfoInfo();
            }
            input.readMessage(salesInfo);
            break;
          }
          case 106: {
            ClassRoomInfoItem[] grown = java.util.Arrays.copyOf(classroomInfos, classroomInfos.length + 1);
            grown[grown.length - 1] = new ClassRoomInfoItem();
            input.readMessage(grown[grown.length - 1]);
            classroomInfos = grown;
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

    public static CreateNativeLivingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateNativeLivingReq(), data);
    }

    public static CreateNativeLivingReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateNativeLivingReq().mergeFrom(input);
    }
  }

  public static final class CreateNativeLivingRsp extends ExtendableMessageNano<CreateNativeLivingRsp> {
    private static volatile CreateNativeLivingRsp[] _emptyArray;

    public static CreateNativeLivingRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateNativeLivingRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingConfig livingConfig;
    public LiveTRTCEncodeConf androidTrtcEncodeConf;
    public boolean openLiving;
    public SubscribeInfo subscribeInfo;
    public LivingWhiteList visibleRange;

    public CreateNativeLivingRsp() {
      clear();
    }

    public CreateNativeLivingRsp clear() {
      livingConfig = null;
      androidTrtcEncodeConf = null;
      openLiving = false;
      subscribeInfo = null;
      visibleRange = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingConfig != null) {
        output.writeMessage(1, livingConfig);
      }
      if (androidTrtcEncodeConf != null) {
        output.writeMessage(2, androidTrtcEncodeConf);
      }
      if (openLiving) {
        output.writeBool(3, openLiving);
      }
      if (subscribeInfo != null) {
        output.writeMessage(4, subscribeInfo);
      }
      if (visibleRange != null) {
        output.writeMessage(5, visibleRange);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, livingConfig);
      }
      if (androidTrtcEncodeConf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, androidTrtcEncodeConf);
      }
      if (openLiving) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, openLiving);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, subscribeInfo);
      }
      if (visibleRange != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, visibleRange);
      }
      return size;
    }

    @Override
    public CreateNativeLivingRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (livingConfig == null) {
              livingConfig = new LivingConfig();
            }
            input.readMessage(livingConfig);
            break;
          }
          case 18: {
            if (androidTrtcEncodeConf == null) {
              androidTrtcEncodeConf = new LiveTRTCEncodeConf();
            }
            input.readMessage(androidTrtcEncodeConf);
            break;
          }
          case 24: {
            openLiving = input.readBool();
            break;
          }
          case 34: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
            break;
          }
          case 42: {
            if (visibleRange == null) {
              visibleRange = new LivingWhiteList();
            }
            input.readMessage(visibleRange);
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

    public static CreateNativeLivingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CreateNativeLivingRsp(), data);
    }

    public static CreateNativeLivingRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CreateNativeLivingRsp().mergeFrom(input);
    }
  }

  public static final class ReenterContextInfo extends ExtendableMessageNano<ReenterContextInfo> {
    private static volatile ReenterContextInfo[] _emptyArray;

    public static ReenterContextInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReenterContextInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public CreateNativeLivingRsp normalOpenRsp;
    public CreateNativeLivingRsp subscribeOpenRsp;

    public ReenterContextInfo() {
      clear();
    }

    public ReenterContextInfo clear() {
      livingId = 0L;
      normalOpenRsp = null;
      subscribeOpenRsp = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (normalOpenRsp != null) {
        output.writeMessage(2, normalOpenRsp);
      }
      if (subscribeOpenRsp != null) {
        output.writeMessage(3, subscribeOpenRsp);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (normalOpenRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, normalOpenRsp);
      }
      if (subscribeOpenRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, subscribeOpenRsp);
      }
      return size;
    }

    @Override
    public ReenterContextInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 18: {
            if (normalOpenRsp == null) {
              normalOpenRsp = new CreateNativeLivingRsp();
            }
            input.readMessage(normalOpenRsp);
            break;
          }
          case 26: {
            if (subscribeOpenRsp == null) {
              subscribeOpenRsp = new CreateNativeLivingRsp();
            }
            input.readMessage(subscribeOpenRsp);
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

    public static ReenterContextInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReenterContextInfo(), data);
    }

    public static ReenterContextInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReenterContextInfo().mergeFrom(input);
    }
  }

  public static final class GetNativeLivingUrlRsp extends ExtendableMessageNano<GetNativeLivingUrlRsp> {
    private static volatile GetNativeLivingUrlRsp[] _emptyArray;

    public static GetNativeLivingUrlRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetNativeLivingUrlRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingConfig info;
    public StatInfo statinfo;
    public Profile creatorProfile;
    public LiveTRTCEncodeConf androidTrtcEncodeConf;
    public int commentCount;
    public byte[] replayAddr;
    public long replaySize;
    public int replayStatus;
    public byte[] sigId;

    public boolean isend;
    public boolean useCdnFlv;
    public byte[] cdnFlvUrl;
    public LiveSignInInfo readSignin;

    public GetNativeLivingUrlRsp() {
      clear();
    }

    public GetNativeLivingUrlRsp clear() {
      info = null;
      statinfo = null;
      creatorProfile = null;
      androidTrtcEncodeConf = null;
      commentCount = 0;
      replayAddr = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      replaySize = 0L;
      replayStatus = 0;
      sigId = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      isend = false;
      useCdnFlv = false;
      cdnFlvUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      readSignin = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (info != null) {
        output.writeMessage(1, info);
      }
      if (statinfo != null) {
        output.writeMessage(2, statinfo);
      }
      if (creatorProfile != null) {
        output.writeMessage(3, creatorProfile);
      }
      if (androidTrtcEncodeConf != null) {
        output.writeMessage(4, androidTrtcEncodeConf);
      }
      if (commentCount != 0) {
        output.writeInt32(5, commentCount);
      }
      if (!java.util.Arrays.equals(replayAddr, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, replayAddr);
      }
      if (replaySize != 0) {
        output.writeInt64(7, replaySize);
      }
      if (replayStatus != 0) {
        output.writeInt32(8, replayStatus);
      }
      if (!java.util.Arrays.equals(sigId, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, sigId);
      }
      if (isend) {
        output.writeBool(10, isend);
      }
      if (useCdnFlv) {
        output.writeBool(11, useCdnFlv);
      }
      if (!java.util.Arrays.equals(cdnFlvUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(12, cdnFlvUrl);
      }
      if (readSignin != null) {
        output.writeMessage(13, readSignin);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, info);
      }
      if (statinfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, statinfo);
      }
      if (creatorProfile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, creatorProfile);
      }
      if (androidTrtcEncodeConf != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, androidTrtcEncodeConf);
      }
      if (commentCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, commentCount);
      }
      if (!java.util.Arrays.equals(replayAddr, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, replayAddr);
      }
      if (replaySize != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, replaySize);
      }
      if (replayStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, replayStatus);
      }
      if (!java.util.Arrays.equals(sigId, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, sigId);
      }
      if (isend) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, isend);
      }
      if (useCdnFlv) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, useCdnFlv);
      }
      if (!java.util.Arrays.equals(cdnFlvUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(12, cdnFlvUrl);
      }
      if (readSignin != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(13, readSignin);
      }
      return size;
    }

    @Override
    public GetNativeLivingUrlRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (info == null) {
              info = new LivingConfig();
            }
            input.readMessage(info);
            break;
          }
          case 18: {
            if (statinfo == null) {
              statinfo = new StatInfo();
            }
            input.readMessage(statinfo);
            break;
          }
          case 26: {
            if (creatorProfile == null) {
              creatorProfile = new Profile();
            }
            input.readMessage(creatorProfile);
            break;
          }
          case 34: {
            if (androidTrtcEncodeConf == null) {
              androidTrtcEncodeConf = new LiveTRTCEncodeConf();
            }
            input.readMessage(androidTrtcEncodeConf);
            break;
          }
          case 40: {
            commentCount = input.readInt32();
            break;
          }
          case 50: {
            replayAddr = input.readBytes();
            break;
          }
          case 56: {
            replaySize = input.readInt64();
            break;
          }
          case 64: {
            replayStatus = input.readInt32();
            break;
          }
          case 74: {
            sigId = input.readBytes();
            break;
          }
          case 80: {
            isend = input.readBool();
            break;
          }
          case 88: {
            useCdnFlv = input.readBool();
            break;
          }
          case 98: {
            cdnFlvUrl = input.readBytes();
            break;
          }
          case 106: {
            if (readSignin == null) {
              readSignin = new LiveSignInInfo();
            }
            input.readMessage(readSignin);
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

    public static GetNativeLivingUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetNativeLivingUrlRsp(), data);
    }

    public static GetNativeLivingUrlRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetNativeLivingUrlRsp().mergeFrom(input);
    }
  }

  public static final class GetNativeLivingInfoRsp extends ExtendableMessageNano<GetNativeLivingInfoRsp> {
    private static volatile GetNativeLivingInfoRsp[] _emptyArray;

    public static GetNativeLivingInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetNativeLivingInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public StatInfo statinfo;

    public GetNativeLivingInfoRsp() {
      clear();
    }

    public GetNativeLivingInfoRsp clear() {
      statinfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (statinfo != null) {
        output.writeMessage(1, statinfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (statinfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, statinfo);
      }
      return size;
    }

    @Override
    public GetNativeLivingInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (statinfo == null) {
              statinfo = new StatInfo();
            }
            input.readMessage(statinfo);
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

    public static GetNativeLivingInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetNativeLivingInfoRsp(), data);
    }

    public static GetNativeLivingInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetNativeLivingInfoRsp().mergeFrom(input);
    }
  }

  public static final class GetLivingOnlineReq extends ExtendableMessageNano<GetLivingOnlineReq> {
    private static volatile GetLivingOnlineReq[] _emptyArray;

    public static GetLivingOnlineReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingOnlineReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public long id;
    public long corpid;
    public boolean isWatcher;
    public int livingStatus;

    public GetLivingOnlineReq() {
      clear();
    }

    public GetLivingOnlineReq clear() {
      livingid = 0L;
      id = 0L;
      corpid = 0L;
      isWatcher = false;
      livingStatus = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (id != 0) {
        output.writeInt64(2, id);
      }
      if (corpid != 0) {
        output.writeInt64(3, corpid);
      }
      if (isWatcher) {
        output.writeBool(4, isWatcher);
      }
      if (livingStatus != 0) {
        output.writeInt32(5, livingStatus);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (id != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, id);
      }
      if (corpid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, corpid);
      }
      if (isWatcher) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, isWatcher);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, livingStatus);
      }
      return size;
    }

    @Override
    public GetLivingOnlineReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 16: {
            id = input.readInt64();
            break;
          }
          case 24: {
            corpid = input.readInt64();
            break;
          }
          case 32: {
            isWatcher = input.readBool();
            break;
          }
          case 40: {
            livingStatus = input.readInt32();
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

    public static GetLivingOnlineReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingOnlineReq(), data);
    }

    public static GetLivingOnlineReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingOnlineReq().mergeFrom(input);
    }
  }

  public static final class GetLivingOnlineRsp extends ExtendableMessageNano<GetLivingOnlineRsp> {
    private static volatile GetLivingOnlineRsp[] _emptyArray;

    public static GetLivingOnlineRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingOnlineRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public Watcher[] watchers;
    public int total;
    public int accumulativeCount;
    public int delaysec;
    public long maxSeq;
    public int livingStatus;
    public boolean forbiddenComment;
    public boolean selfForbidComment;
    public MICBigVideoInfo micBigVideoInfo;
    public LiveSignInInfo signinInfo;
    public byte[] livingStatusText;
    public long currentShowCommodityId;

    public boolean selfKickOff;

    public GetLivingOnlineRsp() {
      clear();
    }

    public GetLivingOnlineRsp clear() {
      watchers = Watcher.emptyArray();
      total = 0;
      accumulativeCount = 0;
      delaysec = 0;
      maxSeq = 0L;
      livingStatus = 0;
      forbiddenComment = false;
      selfForbidComment = false;
      micBigVideoInfo = null;
      signinInfo = null;
      livingStatusText = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      currentShowCommodityId = 0L;
      selfKickOff = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (Watcher element : watchers) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      if (total != 0) {
        output.writeInt32(2, total);
      }
      if (accumulativeCount != 0) {
        output.writeInt32(3, accumulativeCount);
      }
      if (delaysec != 0) {
        output.writeInt32(4, delaysec);
      }
      if (maxSeq != 0) {
        output.writeInt64(5, maxSeq);
      }
      if (livingStatus != 0) {
        output.writeInt32(6, livingStatus);
      }
      if (forbiddenComment) {
        output.writeBool(7, forbiddenComment);
      }
      if (selfForbidComment) {
        output.writeBool(8, selfForbidComment);
      }
      if (micBigVideoInfo != null) {
        output.writeMessage(9, micBigVideoInfo);
      }
      if (signinInfo != null) {
        output.writeMessage(10, signinInfo);
      }
      if (!java.util.Arrays.equals(livingStatusText, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, livingStatusText);
      }
      if (currentShowCommodityId != 0) {
        output.writeInt64(12, currentShowCommodityId);
      }
      if (selfKickOff) {
        output.writeBool(13, selfKickOff);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (Watcher element : watchers) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      if (total != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, total);
      }
      if (accumulativeCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, accumulativeCount);
      }
      if (delaysec != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, delaysec);
      }
      if (maxSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, maxSeq);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, livingStatus);
      }
      if (forbiddenComment) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, forbiddenComment);
      }
      if (selfForbidComment) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, selfForbidComment);
      }
      if (micBigVideoInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, micBigVideoInfo);
      }
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, signinInfo);
      }
      if (!java.util.Arrays.equals(livingStatusText, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, livingStatusText);
      }
      if (currentShowCommodityId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(12, currentShowCommodityId);
      }
      if (selfKickOff) {
        size += CodedOutputByteBufferNano.computeBoolSize(13, selfKickOff);
      }
      return size;
    }

    @Override
    public GetLivingOnlineRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            Watcher[] grown = java.util.Arrays.copyOf(watchers, watchers.length + 1);
            grown[grown.length - 1] = new Watcher();
            input.readMessage(grown[grown.length - 1]);
            watchers = grown;
            break;
          }
          case 16: {
            total = input.readInt32();
            break;
          }
          case 24: {
            accumulativeCount = input.readInt32();
            break;
          }
          case 32: {
            delaysec = input.readInt32();
            break;
          }
          case 40: {
            maxSeq = input.readInt64();
            break;
          }
          case 48: {
            livingStatus = input.readInt32();
            break;
          }
          case 56: {
            forbiddenComment = input.readBool();
            break;
          }
          case 64: {
            selfForbidComment = input.readBool();
            break;
          }
          case 74: {
            if (micBigVideoInfo == null) {
              micBigVideoInfo = new MICBigVideoInfo();
            }
            input.readMessage(micBigVideoInfo);
            break;
          }
          case 82: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
            break;
          }
          case 90: {
            livingStatusText = input.readBytes();
            break;
          }
          case 96: {
            currentShowCommodityId = input.readInt64();
            break;
          }
          case 104: {
            selfKickOff = input.readBool();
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

    public static GetLivingOnlineRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingOnlineRsp(), data);
    }

    public static GetLivingOnlineRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingOnlineRsp().mergeFrom(input);
    }
  }

  public static final class GetMICStatusReq extends ExtendableMessageNano<GetMICStatusReq> {
    private static volatile GetMICStatusReq[] _emptyArray;

    public static GetMICStatusReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMICStatusReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public long livingId;
    public long id;
    public long corpid;
    public boolean isWatcher;
    public int livingStatus;
    public byte[] sdkUserid;

    public GetMICStatusReq() {
      clear();
    }

    public GetMICStatusReq clear() {
      livingid = 0L;
      livingId = 0L;
      id = 0L;
      corpid = 0L;
      isWatcher = false;
      livingStatus = 0;
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (livingId != 0) {
        output.writeInt64(2, livingId);
      }
      if (id != 0) {
        output.writeInt64(3, id);
      }
      if (corpid != 0) {
        output.writeInt64(4, corpid);
      }
      if (isWatcher) {
        output.writeBool(5, isWatcher);
      }
      if (livingStatus != 0) {
        output.writeInt32(6, livingStatus);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, sdkUserid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, livingId);
      }
      if (id != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, id);
      }
      if (corpid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, corpid);
      }
      if (isWatcher) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, isWatcher);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, livingStatus);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, sdkUserid);
      }
      return size;
    }

    @Override
    public GetMICStatusReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 16: {
            livingId = input.readInt64();
            break;
          }
          case 24: {
            id = input.readInt64();
            break;
          }
          case 32: {
            corpid = input.readInt64();
            break;
          }
          case 40: {
            isWatcher = input.readBool();
            break;
          }
          case 48: {
            livingStatus = input.readInt32();
            break;
          }
          case 58: {
            sdkUserid = input.readBytes();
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

    public static GetMICStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMICStatusReq(), data);
    }

    public static GetMICStatusReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMICStatusReq().mergeFrom(input);
    }
  }

  public static final class GetMICStatusRsp extends ExtendableMessageNano<GetMICStatusRsp> {
    private static volatile GetMICStatusRsp[] _emptyArray;

    public static GetMICStatusRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMICStatusRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int micStatus;
    public int micControlStatus;
    public int cameraControlStatus;
    public int micBigVideoStatus;
    public MICBigVideoInfo micBigVideoInfo;
    public LivingConfig info;
    public Profile creatorProfile;
    public StatInfo statinfo;
    public boolean isend;
    public boolean useCdnFlv;
    public byte[] cdnFlvUrl;
    public int delaysec;
    public long maxSeq;
    public int total;
    public Watcher[] watchers;
    public LiveSignInInfo readSignin;
    public int livingStatus;

    public GetMICStatusRsp() {
      clear();
    }

    public GetMICStatusRsp clear() {
      micStatus = 0;
      micControlStatus = 0;
      cameraControlStatus = 0;
      micBigVideoStatus = 0;
      micBigVideoInfo = null;
      info = null;
      creatorProfile = null;
      statinfo = null;
      isend = false;
      useCdnFlv = false;
      cdnFlvUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      delaysec = 0;
      maxSeq = 0L;
      total = 0;
      watchers = Watcher.emptyArray();
      readSignin = null;
      livingStatus = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (micStatus != 0) {
        output.writeInt32(1, micStatus);
      }
      if (micControlStatus != 0) {
        output.writeInt32(2, micControlStatus);
      }
      if (cameraControlStatus != 0) {
        output.writeInt32(3, cameraControlStatus);
      }
      if (micBigVideoStatus != 0) {
        output.writeInt32(4, micBigVideoStatus);
      }
      if (micBigVideoInfo != null) {
        output.writeMessage(5, micBigVideoInfo);
      }
      if (info != null) {
        output.writeMessage(6, info);
      }
      if (creatorProfile != null) {
        output.writeMessage(7, creatorProfile);
      }
      if (statinfo != null) {
        output.writeMessage(8, statinfo);
      }
      if (isend) {
        output.writeBool(9, isend);
      }
      if (useCdnFlv) {
        output.writeBool(10, useCdnFlv);
      }
      if (!java.util.Arrays.equals(cdnFlvUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, cdnFlvUrl);
      }
      if (delaysec != 0) {
        output.writeInt32(12, delaysec);
      }
      if (maxSeq != 0) {
        output.writeInt64(13, maxSeq);
      }
      if (total != 0) {
        output.writeInt32(14, total);
      }
      for (Watcher element : watchers) {
        if (element != null) {
          output.writeMessage(15, element);
        }
      }
      if (readSignin != null) {
        output.writeMessage(16, readSignin);
      }
      if (livingStatus != 0) {
        output.writeInt32(17, livingStatus);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (micStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, micStatus);
      }
      if (micControlStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, micControlStatus);
      }
      if (cameraControlStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, cameraControlStatus);
      }
      if (micBigVideoStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, micBigVideoStatus);
      }
      if (micBigVideoInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, micBigVideoInfo);
      }
      if (info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, info);
      }
      if (creatorProfile != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, creatorProfile);
      }
      if (statinfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, statinfo);
      }
      if (isend) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, isend);
      }
      if (useCdnFlv) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, useCdnFlv);
      }
      if (!java.util.Arrays.equals(cdnFlvUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, cdnFlvUrl);
      }
      if (delaysec != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, delaysec);
      }
      if (maxSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(13, maxSeq);
      }
      if (total != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, total);
      }
      for (Watcher element : watchers) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(15, element);
        }
      }
      if (readSignin != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(16, readSignin);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(17, livingStatus);
      }
      return size;
    }

    @Override
    public GetMICStatusRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            micStatus = input.readInt32();
            break;
          }
          case 16: {
            micControlStatus = input.readInt32();
            break;
          }
          case 24: {
            cameraControlStatus = input.readInt32();
            break;
          }
          case 32: {
            micBigVideoStatus = input.readInt32();
            break;
          }
          case 42: {
            if (micBigVideoInfo == null) {
              micBigVideoInfo = new MICBigVideoInfo();
            }
            input.readMessage(micBigVideoInfo);
            break;
          }
          case 50: {
            if (info == null) {
              info = new LivingConfig();
            }
            input.readMessage(info);
            break;
          }
          case 58: {
            if (creatorProfile == null) {
              creatorProfile = new Profile();
            }
            input.readMessage(creatorProfile);
            break;
          }
          case 66: {
            if (statinfo == null) {
              statinfo = new StatInfo();
            }
            input.readMessage(statinfo);
            break;
          }
          case 72: {
            isend = input.readBool();
            break;
          }
          case 80: {
            useCdnFlv = input.readBool();
            break;
          }
          case 90: {
            cdnFlvUrl = input.readBytes();
            break;
          }
          case 96: {
            delaysec = input.readInt32();
            break;
          }
          case 104: {
            maxSeq = input.readInt64();
            break;
          }
          case 112: {
            total = input.readInt32();
            break;
          }
          case 122: {
            Watcher[] grown = java.util.Arrays.copyOf(watchers, watchers.length + 1);
            grown[grown.length - 1] = new Watcher();
            input.readMessage(grown[grown.length - 1]);
            watchers = grown;
            break;
          }
          case 130: {
            if (readSignin == null) {
              readSignin = new LiveSignInInfo();
            }
            input.readMessage(readSignin);
            break;
          }
          case 136: {
            livingStatus = input.readInt32();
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

    public static GetMICStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMICStatusRsp(), data);
    }

    public static GetMICStatusRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMICStatusRsp().mergeFrom(input);
    }
  }

  public static final class GetMICListReq extends ExtendableMessageNano<GetMICListReq> {
    private static volatile GetMICListReq[] _emptyArray;

    public static GetMICListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMICListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public long seq;

    public GetMICListReq() {
      clear();
    }

    public GetMICListReq clear() {
      livingId = 0L;
      seq = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (seq != 0) {
        output.writeInt64(2, seq);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (seq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, seq);
      }
      return size;
    }

    @Override
    public GetMICListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            seq = input.readInt64();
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

    public static GetMICListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMICListReq(), data);
    }

    public static GetMICListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMICListReq().mergeFrom(input);
    }
  }

  public static final class GetMICListRsp extends ExtendableMessageNano<GetMICListRsp> {
    private static volatile GetMICListRsp[] _emptyArray;

    public static GetMICListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMICListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public MICMemberList members;
    public int delaysec;

    public GetMICListRsp() {
      clear();
    }

    public GetMICListRsp clear() {
      members = null;
      delaysec = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (members != null) {
        output.writeMessage(1, members);
      }
      if (delaysec != 0) {
        output.writeInt32(2, delaysec);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (members != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, members);
      }
      if (delaysec != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, delaysec);
      }
      return size;
    }

    @Override
    public GetMICListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (members == null) {
              members = new MICMemberList();
            }
            input.readMessage(members);
            break;
          }
          case 16: {
            delaysec = input.readInt32();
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

    public static GetMICListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMICListRsp(), data);
    }

    public static GetMICListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMICListRsp().mergeFrom(input);
    }
  }

  public static final class GetMICMemberInfoReq extends ExtendableMessageNano<GetMICMemberInfoReq> {
    private static volatile GetMICMemberInfoReq[] _emptyArray;

    public static GetMICMemberInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMICMemberInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public byte[] sdkUserid;

    public GetMICMemberInfoReq() {
      clear();
    }

    public GetMICMemberInfoReq clear() {
      livingId = 0L;
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, sdkUserid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, sdkUserid);
      }
      return size;
    }

    @Override
    public GetMICMemberInfoReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 18: {
            sdkUserid = input.readBytes();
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

    public static GetMICMemberInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMICMemberInfoReq(), data);
    }

    public static GetMICMemberInfoReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMICMemberInfoReq().mergeFrom(input);
    }
  }

  public static final class GetMICMemberInfoRsp extends ExtendableMessageNano<GetMICMemberInfoRsp> {
    private static volatile GetMICMemberInfoRsp[] _emptyArray;

    public static GetMICMemberInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMICMemberInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public MICMember[] memberList;

    public GetMICMemberInfoRsp() {
      clear();
    }

    public GetMICMemberInfoRsp clear() {
      memberList = MICMember.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (MICMember element : memberList) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (MICMember element : memberList) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      return size;
    }

    @Override
    public GetMICMemberInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            MICMember[] grown = java.util.Arrays.copyOf(memberList, memberList.length + 1);
            grown[grown.length - 1] = new MICMember();
            input.readMessage(grown[grown.length - 1]);
            memberList = grown;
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

    public static GetMICMemberInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMICMemberInfoRsp(), data);
    }

    public static GetMICMemberInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMICMemberInfoRsp().mergeFrom(input);
    }
  }

  public static final class AskMICReq extends ExtendableMessageNano<AskMICReq> {
    private static volatile AskMICReq[] _emptyArray;

    public static AskMICReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AskMICReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public int op;
    public int scene;
    public byte[] sdkUserid;

    public AskMICReq() {
      clear();
    }

    public AskMICReq clear() {
      livingId = 0L;
      op = 0;
      scene = 0;
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (op != 0) {
        output.writeInt32(2, op);
      }
      if (scene != 0) {
        output.writeInt32(3, scene);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, sdkUserid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (op != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, op);
      }
      if (scene != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, scene);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, sdkUserid);
      }
      return size;
    }

    @Override
    public AskMICReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            op = input.readInt32();
            break;
          }
          case 24: {
            scene = input.readInt32();
            break;
          }
          case 34: {
            sdkUserid = input.readBytes();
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

    public static AskMICReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AskMICReq(), data);
    }

    public static AskMICReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AskMICReq().mergeFrom(input);
    }
  }

  public static final class AskMICRsp extends ExtendableMessageNano<AskMICRsp> {
    private static volatile AskMICRsp[] _emptyArray;

    public static AskMICRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AskMICRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int micStatus;
    public int notifyType;
    public byte[] data;

    public AskMICRsp() {
      clear();
    }

    public AskMICRsp clear() {
      micStatus = 0;
      notifyType = 0;
      data = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (micStatus != 0) {
        output.writeInt32(1, micStatus);
      }
      if (notifyType != 0) {
        output.writeInt32(2, notifyType);
      }
      if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, data);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (micStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, micStatus);
      }
      if (notifyType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, notifyType);
      }
      if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, data);
      }
      return size;
    }

    @Override
    public AskMICRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            micStatus = input.readInt32();
            break;
          }
          case 16: {
            notifyType = input.readInt32();
            break;
          }
          case 26: {
            data = input.readBytes();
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

    public static AskMICRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AskMICRsp(), data);
    }

    public static AskMICRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AskMICRsp().mergeFrom(input);
    }
  }

  public static final class ControlMICReq extends ExtendableMessageNano<ControlMICReq> {
    private static volatile ControlMICReq[] _emptyArray;

    public static ControlMICReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ControlMICReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public long id;
    public int op;
    public int type;
    public byte[] sdkUserid;

    public ControlMICReq() {
      clear();
    }

    public ControlMICReq clear() {
      livingId = 0L;
      id = 0L;
      op = 0;
      type = 0;
      sdkUserid = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (id != 0) {
        output.writeInt64(2, id);
      }
      if (op != 0) {
        output.writeInt32(3, op);
      }
      if (type != 0) {
        output.writeInt32(4, type);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, sdkUserid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (id != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, id);
      }
      if (op != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, op);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, type);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, sdkUserid);
      }
      return size;
    }

    @Override
    public ControlMICReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            id = input.readInt64();
            break;
          }
          case 24: {
            op = input.readInt32();
            break;
          }
          case 32: {
            type = input.readInt32();
            break;
          }
          case 42: {
            sdkUserid = input.readBytes();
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

    public static ControlMICReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ControlMICReq(), data);
    }

    public static ControlMICReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ControlMICReq().mergeFrom(input);
    }
  }

  public static final class ControlMICRsp extends ExtendableMessageNano<ControlMICRsp> {
    private static volatile ControlMICRsp[] _emptyArray;

    public static ControlMICRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ControlMICRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int micStatus;

    public ControlMICRsp() {
      clear();
    }

    public ControlMICRsp clear() {
      micStatus = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (micStatus != 0) {
        output.writeInt32(1, micStatus);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (micStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, micStatus);
      }
      return size;
    }

    @Override
    public ControlMICRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            micStatus = input.readInt32();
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

    public static ControlMICRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ControlMICRsp(), data);
    }

    public static ControlMICRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ControlMICRsp().mergeFrom(input);
    }
  }

  public static final class BroadCaster_Set_MicBigVideo extends ExtendableMessageNano<BroadCaster_Set_MicBigVideo> {
    private static volatile BroadCaster_Set_MicBigVideo[] _emptyArray;

    public static BroadCaster_Set_MicBigVideo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BroadCaster_Set_MicBigVideo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] sdkUserid;

    public BroadCaster_Set_MicBigVideo() {
      clear();
    }

    public BroadCaster_Set_MicBigVideo clear() {
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, sdkUserid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, sdkUserid);
      }
      return size;
    }

    @Override
    public BroadCaster_Set_MicBigVideo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            sdkUserid = input.readBytes();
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

    public static BroadCaster_Set_MicBigVideo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BroadCaster_Set_MicBigVideo(), data);
    }

    public static BroadCaster_Set_MicBigVideo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BroadCaster_Set_MicBigVideo().mergeFrom(input);
    }
  }

  public static final class BroadCaster_Invite_MicBigVideo extends ExtendableMessageNano<BroadCaster_Invite_MicBigVideo> {
    private static volatile BroadCaster_Invite_MicBigVideo[] _emptyArray;

    public static BroadCaster_Invite_MicBigVideo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BroadCaster_Invite_MicBigVideo[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] sdkUserid;

    public BroadCaster_Invite_MicBigVideo() {
      clear();
    }

    public BroadCaster_Invite_MicBigVideo clear() {
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, sdkUserid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, sdkUserid);
      }
      return size;
    }

    @Override
    public BroadCaster_Invite_MicBigVideo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            sdkUserid = input.readBytes();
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

    public static BroadCaster_Invite_MicBigVideo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BroadCaster_Invite_MicBigVideo(), data);
    }

    public static BroadCaster_Invite_MicBigVideo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BroadCaster_Invite_MicBigVideo().mergeFrom(input);
    }
  }

  public static final class MICPushMessage extends ExtendableMessageNano<MICPushMessage> {
    private static volatile MICPushMessage[] _emptyArray;

    public static MICPushMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MICPushMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public int pushType;
    public byte[] sdkUserid;
    public MICBigVideoInfo micBigVideoInfo;
    public LiveSignInInfo signinInfo;

    public MICPushMessage() {
      clear();
    }

    public MICPushMessage clear() {
      pushType = 0;
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      micBigVideoInfo = null;
      signinInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (pushType != 0) {
        output.writeInt32(1, pushType);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, sdkUserid);
      }
      if (micBigVideoInfo != null) {
        output.writeMessage(3, micBigVideoInfo);
      }
      if (signinInfo != null) {
        output.writeMessage(4, signinInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (pushType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, pushType);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, sdkUserid);
      }
      if (micBigVideoInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, micBigVideoInfo);
      }
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, signinInfo);
      }
      return size;
    }

    @Override
    public MICPushMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            pushType = input.readInt32();
            break;
          }
          case 18: {
            sdkUserid = input.readBytes();
            break;
          }
          case 26: {
            if (micBigVideoInfo == null) {
              micBigVideoInfo = new MICBigVideoInfo();
            }
            input.readMessage(micBigVideoInfo);
            break;
          }
          case 34: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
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

    public static MICPushMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MICPushMessage(), data);
    }

    public static MICPushMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MICPushMessage().mergeFrom(input);
    }
  }

  public static final class ReportMICStatusReq extends ExtendableMessageNano<ReportMICStatusReq> {
    private static volatile ReportMICStatusReq[] _emptyArray;

    public static ReportMICStatusReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReportMICStatusReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public byte[] sdkUserid;
    public int micStatus;
    public int cameraStatus;

    public ReportMICStatusReq() {
      clear();
    }

    public ReportMICStatusReq clear() {
      livingId = 0L;
      sdkUserid = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      micStatus = 0;
      cameraStatus = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, sdkUserid);
      }
      if (micStatus != 0) {
        output.writeInt32(3, micStatus);
      }
      if (cameraStatus != 0) {
        output.writeInt32(4, cameraStatus);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (!java.util.Arrays.equals(sdkUserid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, sdkUserid);
      }
      if (micStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, micStatus);
      }
      if (cameraStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, cameraStatus);
      }
      return size;
    }

    @Override
    public ReportMICStatusReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 18: {
            sdkUserid = input.readBytes();
            break;
          }
          case 24: {
            micStatus = input.readInt32();
            break;
          }
          case 32: {
            cameraStatus = input.readInt32();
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

    public static ReportMICStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReportMICStatusReq(), data);
    }

    public static ReportMICStatusReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReportMICStatusReq().mergeFrom(input);
    }
  }

  public static final class ReportMICStatusRsp extends ExtendableMessageNano<ReportMICStatusRsp> {
    private static volatile ReportMICStatusRsp[] _emptyArray;

    public static ReportMICStatusRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReportMICStatusRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int micStatus;

    public ReportMICStatusRsp() {
      clear();
    }

    public ReportMICStatusRsp clear() {
      micStatus = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (micStatus != 0) {
        output.writeInt32(1, micStatus);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (micStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, micStatus);
      }
      return size;
    }

    @Override
    public ReportMICStatusRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            micStatus = input.readInt32();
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

    public static ReportMICStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReportMICStatusRsp(), data);
    }

    public static ReportMICStatusRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReportMICStatusRsp().mergeFrom(input);
    }
  }

  public static final class GetCommentListReq extends ExtendableMessageNano<GetCommentListReq> {
    private static volatile GetCommentListReq[] _emptyArray;

    public static GetCommentListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCommentListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public long groupId;
    public long startSeq;
    public boolean isVisitor;

    public GetCommentListReq() {
      clear();
    }

    public GetCommentListReq clear() {
      livingId = 0L;
      groupId = 0L;
      startSeq = 0L;
      isVisitor = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (groupId != 0) {
        output.writeInt64(2, groupId);
      }
      if (startSeq != 0) {
        output.writeInt64(3, startSeq);
      }
      if (isVisitor) {
        output.writeBool(4, isVisitor);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (groupId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, groupId);
      }
      if (startSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, startSeq);
      }
      if (isVisitor) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, isVisitor);
      }
      return size;
    }

    @Override
    public GetCommentListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            groupId = input.readInt64();
            break;
          }
          case 24: {
            startSeq = input.readInt64();
            break;
          }
          case 32: {
            isVisitor = input.readBool();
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

    public static GetCommentListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetCommentListReq(), data);
    }

    public static GetCommentListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetCommentListReq().mergeFrom(input);
    }
  }

  public static final class GetCommentListRsp extends ExtendableMessageNano<GetCommentListRsp> {
    private static volatile GetCommentListRsp[] _emptyArray;

    public static GetCommentListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCommentListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingComment[] comments;
    public Watcher[] watchers;
    public int total;
    public boolean hasMore;
    public int delaysec;
    public long maxSeq;
    public long maxTravelSeq;
    public int livingStatus;
    public byte[] livingStatusText;
    public boolean selfForbidComment;
    public boolean selfKickOff;
    public long currentShowCommodityId;

    public GetCommentListRsp() {
      clear();
    }

    public GetCommentListRsp clear() {
      comments = LivingComment.emptyArray();
      watchers = Watcher.emptyArray();
      total = 0;
      hasMore = false;
      delaysec = 0;
      maxSeq = 0L;
      maxTravelSeq = 0L;
      livingStatus = 0;
      livingStatusText = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      selfForbidComment = false;
      selfKickOff = false;
      currentShowCommodityId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (LivingComment element : comments) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      for (Watcher element : watchers) {
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
      if (total != 0) {
        output.writeInt32(3, total);
      }
      if (hasMore) {
        output.writeBool(4, hasMore);
      }
      if (delaysec != 0) {
        output.writeInt32(5, delaysec);
      }
      if (maxSeq != 0) {
        output.writeInt64(6, maxSeq);
      }
      if (maxTravelSeq != 0) {
        output.writeInt64(7, maxTravelSeq);
      }
      if (livingStatus != 0) {
        output.writeInt32(8, livingStatus);
      }
      if (!java.util.Arrays.equals(livingStatusText, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, livingStatusText);
      }
      if (selfForbidComment) {
        output.writeBool(10, selfForbidComment);
      }
      if (selfKickOff) {
        output.writeBool(11, selfKickOff);
      }
      if (currentShowCommodityId != 0) {
        output.writeInt64(12, currentShowCommodityId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (LivingComment element : comments) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      for (Watcher element : watchers) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
      if (total != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, total);
      }
      if (hasMore) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, hasMore);
      }
      if (delaysec != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, delaysec);
      }
      if (maxSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, maxSeq);
      }
      if (maxTravelSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, maxTravelSeq);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, livingStatus);
      }
      if (!java.util.Arrays.equals(livingStatusText, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, livingStatusText);
      }
      if (selfForbidComment) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, selfForbidComment);
      }
      if (selfKickOff) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, selfKickOff);
      }
      if (currentShowCommodityId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(12, currentShowCommodityId);
      }
      return size;
    }

    @Override
    public GetCommentListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            LivingComment[] grown = java.util.Arrays.copyOf(comments, comments.length + 1);
            grown[grown.length - 1] = new LivingComment();
            input.readMessage(grown[grown.length - 1]);
            comments = grown;
            break;
          }
          case 18: {
            Watcher[] grown = java.util.Arrays.copyOf(watchers, watchers.length + 1);
            grown[grown.length - 1] = new Watcher();
            input.readMessage(grown[grown.length - 1]);
            watchers = grown;
            break;
          }
          case 24: {
            total = input.readInt32();
            break;
          }
          case 32: {
            hasMore = input.readBool();
            break;
          }
          case 40: {
            delaysec = input.readInt32();
            break;
          }
          case 48: {
            maxSeq = input.readInt64();
            break;
          }
          case 56: {
            maxTravelSeq = input.readInt64();
            break;
          }
          case 64: {
            livingStatus = input.readInt32();
            break;
          }
          case 74: {
            livingStatusText = input.readBytes();
            break;
          }
          case 80: {
            selfForbidComment = input.readBool();
            break;
          }
          case 88: {
            selfKickOff = input.readBool();
            break;
          }
          case 96: {
            currentShowCommodityId = input.readInt64();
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

    public static GetCommentListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetCommentListRsp(), data);
    }

    public static GetCommentListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetCommentListRsp().mergeFrom(input);
    }
  }

  public static final class ControlCommentReq extends ExtendableMessageNano<ControlCommentReq> {
    private static volatile ControlCommentReq[] _emptyArray;

    public static ControlCommentReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ControlCommentReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public long userId;
    public int status;

    public ControlCommentReq() {
      clear();
    }

    public ControlCommentReq clear() {
      livingid = 0L;
      userId = 0L;
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (userId != 0) {
        output.writeInt64(2, userId);
      }
      if (status != 0) {
        output.writeInt32(3, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (userId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, userId);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, status);
      }
      return size;
    }

    @Override
    public ControlCommentReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 16: {
            userId = input.readInt64();
            break;
          }
          case 24: {
            status = input.readInt32();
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

    public static ControlCommentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ControlCommentReq(), data);
    }

    public static ControlCommentReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ControlCommentReq().mergeFrom(input);
    }
  }

  public static final class ControlCommentRsp extends ExtendableMessageNano<ControlCommentRsp> {
    private static volatile ControlCommentRsp[] _emptyArray;

    public static ControlCommentRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ControlCommentRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int status;

    public ControlCommentRsp() {
      clear();
    }

    public ControlCommentRsp clear() {
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      return size;
    }

    @Override
    public ControlCommentRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            status = input.readInt32();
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

    public static ControlCommentRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ControlCommentRsp(), data);
    }

    public static ControlCommentRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ControlCommentRsp().mergeFrom(input);
    }
  }

  public static final class KickOffReq extends ExtendableMessageNano<KickOffReq> {
    private static volatile KickOffReq[] _emptyArray;

    public static KickOffReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KickOffReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public long livingid;
    public long userId;
    public long id;
    public long corpid;
    public boolean isWatcher;
    public int livingStatus;
    public int notopen;
    public long seq;
    public long startSeq;
    public int status;
    public LivingWhiteList visibleRange;

    public KickOffReq() {
      clear();
    }

    public KickOffReq clear() {
      livingId = 0L;
      livingid = 0L;
      userId = 0L;
      id = 0L;
      corpid = 0L;
      isWatcher = false;
      livingStatus = 0;
      notopen = 0;
      seq = 0L;
      startSeq = 0L;
      status = 0;
      visibleRange = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (livingid != 0) {
        output.writeInt64(2, livingid);
      }
      if (userId != 0) {
        output.writeInt64(3, userId);
      }
      if (id != 0) {
        output.writeInt64(4, id);
      }
      if (corpid != 0) {
        output.writeInt64(5, corpid);
      }
      if (isWatcher) {
        output.writeBool(6, isWatcher);
      }
      if (livingStatus != 0) {
        output.writeInt32(7, livingStatus);
      }
      if (notopen != 0) {
        output.writeInt32(8, notopen);
      }
      if (seq != 0) {
        output.writeInt64(9, seq);
      }
      if (startSeq != 0) {
        output.writeInt64(10, startSeq);
      }
      if (status != 0) {
        output.writeInt32(11, status);
      }
      if (visibleRange != null) {
        output.writeMessage(12, visibleRange);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, livingid);
      }
      if (userId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, userId);
      }
      if (id != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, id);
      }
      if (corpid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, corpid);
      }
      if (isWatcher) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, isWatcher);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, livingStatus);
      }
      if (notopen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, notopen);
      }
      if (seq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(9, seq);
      }
      if (startSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(10, startSeq);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, status);
      }
      if (visibleRange != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(12, visibleRange);
      }
      return size;
    }

    @Override
    public KickOffReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            livingid = input.readInt64();
            break;
          }
          case 24: {
            userId = input.readInt64();
            break;
          }
          case 32: {
            id = input.readInt64();
            break;
          }
          case 40: {
            corpid = input.readInt64();
            break;
          }
          case 48: {
            isWatcher = input.readBool();
            break;
          }
          case 56: {
            livingStatus = input.readInt32();
            break;
          }
          case 64: {
            notopen = input.readInt32();
            break;
          }
          case 72: {
            seq = input.readInt64();
            break;
          }
          case 80: {
            startSeq = input.readInt64();
            break;
          }
          case 88: {
            status = input.readInt32();
            break;
          }
          case 98: {
            if (visibleRange == null) {
              visibleRange = new LivingWhiteList();
            }
            input.readMessage(visibleRange);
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

    public static KickOffReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KickOffReq(), data);
    }

    public static KickOffReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new KickOffReq().mergeFrom(input);
    }
  }

  public static final class KickOffRsp extends ExtendableMessageNano<KickOffRsp> {
    private static volatile KickOffRsp[] _emptyArray;

    public static KickOffRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KickOffRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingComment[] comments;
    public Watcher[] watchers;
    public MICMemberList members;
    public int total;
    public boolean hasMore;
    public int interval;
    public int delaysec;
    public long maxSeq;
    public long maxTravelSeq;
    public int livingStatus;
    public byte[] livingStatusText;
    public boolean forbiddenComment;
    public long currentShowCommodityId;
    public LiveSignInInfo signinInfo;
    public SubscribeInfo subscribeInfo;

    public KickOffRsp() {
      clear();
    }

    public KickOffRsp clear() {
      comments = LivingComment.emptyArray();
      watchers = Watcher.emptyArray();
      members = null;
      total = 0;
      hasMore = false;
      interval = 0;
      delaysec = 0;
      maxSeq = 0L;
      maxTravelSeq = 0L;
      livingStatus = 0;
      livingStatusText = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      forbiddenComment = false;
      currentShowCommodityId = 0L;
      signinInfo = null;
      subscribeInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (LivingComment element : comments) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      for (Watcher element : watchers) {
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
      if (members != null) {
        output.writeMessage(3, members);
      }
      if (total != 0) {
        output.writeInt32(4, total);
      }
      if (hasMore) {
        output.writeBool(5, hasMore);
      }
      if (interval != 0) {
        output.writeInt32(6, interval);
      }
      if (delaysec != 0) {
        output.writeInt32(7, delaysec);
      }
      if (maxSeq != 0) {
        output.writeInt64(8, maxSeq);
      }
      if (maxTravelSeq != 0) {
        output.writeInt64(9, maxTravelSeq);
      }
      if (livingStatus != 0) {
        output.writeInt32(10, livingStatus);
      }
      if (!java.util.Arrays.equals(livingStatusText, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, livingStatusText);
      }
      if (forbiddenComment) {
        output.writeBool(12, forbiddenComment);
      }
      if (currentShowCommodityId != 0) {
        output.writeInt64(13, currentShowCommodityId);
      }
      if (signinInfo != null) {
        output.writeMessage(14, signinInfo);
      }
      if (subscribeInfo != null) {
        output.writeMessage(15, subscribeInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (LivingComment element : comments) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      for (Watcher element : watchers) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
      if (members != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, members);
      }
      if (total != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, total);
      }
      if (hasMore) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, hasMore);
      }
      if (interval != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, interval);
      }
      if (delaysec != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, delaysec);
      }
      if (maxSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, maxSeq);
      }
      if (maxTravelSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(9, maxTravelSeq);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, livingStatus);
      }
      if (!java.util.Arrays.equals(livingStatusText, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, livingStatusText);
      }
      if (forbiddenComment) {
        size += CodedOutputByteBufferNano.computeBoolSize(12, forbiddenComment);
      }
      if (currentShowCommodityId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(13, currentShowCommodityId);
      }
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(14, signinInfo);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(15, subscribeInfo);
      }
      return size;
    }

    @Override
    public KickOffRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            LivingComment[] grown = java.util.Arrays.copyOf(comments, comments.length + 1);
            grown[grown.length - 1] = new LivingComment();
            input.readMessage(grown[grown.length - 1]);
            comments = grown;
            break;
          }
          case 18: {
            Watcher[] grown = java.util.Arrays.copyOf(watchers, watchers.length + 1);
            grown[grown.length - 1] = new Watcher();
            input.readMessage(grown[grown.length - 1]);
            watchers = grown;
            break;
          }
          case 26: {
            if (members == null) {
              members = new MICMemberList();
            }
            input.readMessage(members);
            break;
          }
          case 32: {
            total = input.readInt32();
            break;
          }
          case 40: {
            hasMore = input.readBool();
            break;
          }
          case 48: {
            interval = input.readInt32();
            break;
          }
          case 56: {
            delaysec = input.readInt32();
            break;
          }
          case 64: {
            maxSeq = input.readInt64();
            break;
          }
          case 72: {
            maxTravelSeq = input.readInt64();
            break;
          }
          case 80: {
            livingStatus = input.readInt32();
            break;
          }
          case 90: {
            livingStatusText = input.readBytes();
            break;
          }
          case 96: {
            forbiddenComment = input.readBool();
            break;
          }
          case 104: {
            currentShowCommodityId = input.readInt64();
            break;
          }
          case 114: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
            break;
          }
          case 122: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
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

    public static KickOffRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KickOffRsp(), data);
    }

    public static KickOffRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new KickOffRsp().mergeFrom(input);
    }
  }

  public static final class GetLivingWxacodeReq extends ExtendableMessageNano<GetLivingWxacodeReq> {
    private static volatile GetLivingWxacodeReq[] _emptyArray;

    public static GetLivingWxacodeReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingWxacodeReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public int livingType;

    public GetLivingWxacodeReq() {
      clear();
    }

    public GetLivingWxacodeReq clear() {
      livingId = 0L;
      livingType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (livingType != 0) {
        output.writeInt32(2, livingType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (livingType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, livingType);
      }
      return size;
    }

    @Override
    public GetLivingWxacodeReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            livingType = input.readInt32();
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

    public static GetLivingWxacodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingWxacodeReq(), data);
    }

    public static GetLivingWxacodeReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingWxacodeReq().mergeFrom(input);
    }
  }

  public static final class GetLivingWxacodeRsp extends ExtendableMessageNano<GetLivingWxacodeRsp> {
    private static volatile GetLivingWxacodeRsp[] _emptyArray;

    public static GetLivingWxacodeRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingWxacodeRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public byte[] wxaCodeUrl;

    public GetLivingWxacodeRsp() {
      clear();
    }

    public GetLivingWxacodeRsp clear() {
      wxaCodeUrl = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!java.util.Arrays.equals(wxaCodeUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, wxaCodeUrl);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!java.util.Arrays.equals(wxaCodeUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, wxaCodeUrl);
      }
      return size;
    }

    @Override
    public GetLivingWxacodeRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            wxaCodeUrl = input.readBytes();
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

    public static GetLivingWxacodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingWxacodeRsp(), data);
    }

    public static GetLivingWxacodeRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingWxacodeRsp().mergeFrom(input);
    }
  }

  public static final class PublishLivingSignInReq extends ExtendableMessageNano<PublishLivingSignInReq> {
    private static volatile PublishLivingSignInReq[] _emptyArray;

    public static PublishLivingSignInReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PublishLivingSignInReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public long during;

    public PublishLivingSignInReq() {
      clear();
    }

    public PublishLivingSignInReq clear() {
      livingId = 0L;
      during = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (during != 0) {
        output.writeInt64(2, during);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (during != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, during);
      }
      return size;
    }

    @Override
    public PublishLivingSignInReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            during = input.readInt64();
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

    public static PublishLivingSignInReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PublishLivingSignInReq(), data);
    }

    public static PublishLivingSignInReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PublishLivingSignInReq().mergeFrom(input);
    }
  }

  public static final class PublishLivingSignInRsp extends ExtendableMessageNano<PublishLivingSignInRsp> {
    private static volatile PublishLivingSignInRsp[] _emptyArray;

    public static PublishLivingSignInRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PublishLivingSignInRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LiveSignInInfo signinInfo;

    public PublishLivingSignInRsp() {
      clear();
    }

    public PublishLivingSignInRsp clear() {
      signinInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (signinInfo != null) {
        output.writeMessage(1, signinInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, signinInfo);
      }
      return size;
    }

    @Override
    public PublishLivingSignInRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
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

    public static PublishLivingSignInRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PublishLivingSignInRsp(), data);
    }

    public static PublishLivingSignInRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PublishLivingSignInRsp().mergeFrom(input);
    }
  }

  public static final class GetLivingSignInTaskInfoReq extends ExtendableMessageNano<GetLivingSignInTaskInfoReq> {
    private static volatile GetLivingSignInTaskInfoReq[] _emptyArray;

    public static GetLivingSignInTaskInfoReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingSignInTaskInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public long taskId;

    public GetLivingSignInTaskInfoReq() {
      clear();
    }

    public GetLivingSignInTaskInfoReq clear() {
      livingId = 0L;
      taskId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (taskId != 0) {
        output.writeInt64(2, taskId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (taskId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, taskId);
      }
      return size;
    }

    @Override
    public GetLivingSignInTaskInfoReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            taskId = input.readInt64();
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

    public static GetLivingSignInTaskInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingSignInTaskInfoReq(), data);
    }

    public static GetLivingSignInTaskInfoReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingSignInTaskInfoReq().mergeFrom(input);
    }
  }

  public static final class GetLivingSignInTaskInfoRsp extends ExtendableMessageNano<GetLivingSignInTaskInfoRsp> {
    private static volatile GetLivingSignInTaskInfoRsp[] _emptyArray;

    public static GetLivingSignInTaskInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingSignInTaskInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LiveSignInInfo signinInfo;
    public int readCnt;
    public int unreadCnt;
    public Watcher[] readList;
    public Watcher[] unreadList;
    public int interval;

    public GetLivingSignInTaskInfoRsp() {
      clear();
    }

    public GetLivingSignInTaskInfoRsp clear() {
      signinInfo = null;
      readCnt = 0;
      unreadCnt = 0;
      readList = Watcher.emptyArray();
      unreadList = Watcher.emptyArray();
      interval = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (signinInfo != null) {
        output.writeMessage(1, signinInfo);
      }
      if (readCnt != 0) {
        output.writeInt32(2, readCnt);
      }
      if (unreadCnt != 0) {
        output.writeInt32(3, unreadCnt);
      }
      for (Watcher element : readList) {
        output.writeMessage(4, element);
      }
      for (Watcher element : unreadList) {
        output.writeMessage(5, element);
      }
      if (interval != 0) {
        output.writeInt32(6, interval);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, signinInfo);
      }
      if (readCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, readCnt);
      }
      if (unreadCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, unreadCnt);
      }
      for (Watcher element : readList) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
      }
      for (Watcher element : unreadList) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
      }
      if (interval != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, interval);
      }
      return size;
    }

    @Override
    public GetLivingSignInTaskInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
            break;
          }
          case 16: {
            readCnt = input.readInt32();
            break;
          }
          case 24: {
            unreadCnt = input.readInt32();
            break;
          }
          case 34: {
            readList = java.util.Arrays.copyOf(readList, readList.length + 1);
            readList[readList.length - 1] = new Watcher();
            input.readMessage(readList[readList.length - 1]);
            break;
          }
          case 42: {
            unreadList = java.util.Arrays.copyOf(unreadList, unreadList.length + 1);
            unreadList[unreadList.length - 1] = new Watcher();
            input.readMessage(unreadList[unreadList.length - 1]);
            break;
          }
          case 48: {
            interval = input.readInt32();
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

    public static GetLivingSignInTaskInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingSignInTaskInfoRsp(), data);
    }

    public static GetLivingSignInTaskInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingSignInTaskInfoRsp().mergeFrom(input);
    }
  }

  public static final class GetLivingSignInTaskListReq extends ExtendableMessageNano<GetLivingSignInTaskListReq> {
    private static volatile GetLivingSignInTaskListReq[] _emptyArray;

    public static GetLivingSignInTaskListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingSignInTaskListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;

    public GetLivingSignInTaskListReq() {
      clear();
    }

    public GetLivingSignInTaskListReq clear() {
      livingId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      return size;
    }

    @Override
    public GetLivingSignInTaskListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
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

    public static GetLivingSignInTaskListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingSignInTaskListReq(), data);
    }

    public static GetLivingSignInTaskListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingSignInTaskListReq().mergeFrom(input);
    }
  }

  public static final class GetLivingSignInTaskListRsp extends ExtendableMessageNano<GetLivingSignInTaskListRsp> {
    private static volatile GetLivingSignInTaskListRsp[] _emptyArray;

    public static GetLivingSignInTaskListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetLivingSignInTaskListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LiveSignInStat[] signinStatList;

    public GetLivingSignInTaskListRsp() {
      clear();
    }

    public GetLivingSignInTaskListRsp clear() {
      signinStatList = LiveSignInStat.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (LiveSignInStat element : signinStatList) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (LiveSignInStat element : signinStatList) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      return size;
    }

    @Override
    public GetLivingSignInTaskListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            LiveSignInStat[] grown = java.util.Arrays.copyOf(signinStatList, signinStatList.length + 1);
            grown[grown.length - 1] = new LiveSignInStat();
            input.readMessage(grown[grown.length - 1]);
            signinStatList = grown;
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

    public static GetLivingSignInTaskListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetLivingSignInTaskListRsp(), data);
    }

    public static GetLivingSignInTaskListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetLivingSignInTaskListRsp().mergeFrom(input);
    }
  }

  public static final class StudentSignInReq extends ExtendableMessageNano<StudentSignInReq> {
    private static volatile StudentSignInReq[] _emptyArray;

    public static StudentSignInReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StudentSignInReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingId;
    public long taskId;

    public StudentSignInReq() {
      clear();
    }

    public StudentSignInReq clear() {
      livingId = 0L;
      taskId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingId != 0) {
        output.writeInt64(1, livingId);
      }
      if (taskId != 0) {
        output.writeInt64(2, taskId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingId);
      }
      if (taskId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, taskId);
      }
      return size;
    }

    @Override
    public StudentSignInReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingId = input.readInt64();
            break;
          }
          case 16: {
            taskId = input.readInt64();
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

    public static StudentSignInReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StudentSignInReq(), data);
    }

    public static StudentSignInReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StudentSignInReq().mergeFrom(input);
    }
  }

  public static final class StudentSignInRsp extends ExtendableMessageNano<StudentSignInRsp> {
    private static volatile StudentSignInRsp[] _emptyArray;

    public static StudentSignInRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StudentSignInRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LiveSignInInfo signinInfo;

    public StudentSignInRsp() {
      clear();
    }

    public StudentSignInRsp clear() {
      signinInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (signinInfo != null) {
        output.writeMessage(1, signinInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (signinInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, signinInfo);
      }
      return size;
    }

    @Override
    public StudentSignInRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (signinInfo == null) {
              signinInfo = new LiveSignInInfo();
            }
            input.readMessage(signinInfo);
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

    public static StudentSignInRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StudentSignInRsp(), data);
    }

    public static StudentSignInRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StudentSignInRsp().mergeFrom(input);
    }
  }

  public static final class PushCommodityReq extends ExtendableMessageNano<PushCommodityReq> {
    private static volatile PushCommodityReq[] _emptyArray;

    public static PushCommodityReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PushCommodityReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public long commodityId;
    public int op;

    public PushCommodityReq() {
      clear();
    }

    public PushCommodityReq clear() {
      livingid = 0L;
      commodityId = 0L;
      op = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (commodityId != 0) {
        output.writeInt64(2, commodityId);
      }
      if (op != 0) {
        output.writeInt32(3, op);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (commodityId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, commodityId);
      }
      if (op != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, op);
      }
      return size;
    }

    @Override
    public PushCommodityReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 16: {
            commodityId = input.readInt64();
            break;
          }
          case 24: {
            op = input.readInt32();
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

    public static PushCommodityReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PushCommodityReq(), data);
    }

    public static PushCommodityReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PushCommodityReq().mergeFrom(input);
    }
  }

  public static final class PushCommodityRsp extends ExtendableMessageNano<PushCommodityRsp> {
    private static volatile PushCommodityRsp[] _emptyArray;

    public static PushCommodityRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PushCommodityRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public long currentShowCommodityId;

    public PushCommodityRsp() {
      clear();
    }

    public PushCommodityRsp clear() {
      currentShowCommodityId = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (currentShowCommodityId != 0) {
        output.writeInt64(1, currentShowCommodityId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (currentShowCommodityId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, currentShowCommodityId);
      }
      return size;
    }

    @Override
    public PushCommodityRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            currentShowCommodityId = input.readInt64();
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

    public static PushCommodityRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PushCommodityRsp(), data);
    }

    public static PushCommodityRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PushCommodityRsp().mergeFrom(input);
    }
  }

  public static final class CommoditySalesInfo extends ExtendableMessageNano<CommoditySalesInfo> {
    private static volatile CommoditySalesInfo[] _emptyArray;

    public static CommoditySalesInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CommoditySalesInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long commodityId;
    public long payCount;
    public long clickCount;

    public CommoditySalesInfo() {
      clear();
    }

    public CommoditySalesInfo clear() {
      commodityId = 0L;
      payCount = 0L;
      clickCount = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (commodityId != 0) {
        output.writeInt64(1, commodityId);
      }
      if (payCount != 0) {
        output.writeInt64(2, payCount);
      }
      if (clickCount != 0) {
        output.writeInt64(3, clickCount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (commodityId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, commodityId);
      }
      if (payCount != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, payCount);
      }
      if (clickCount != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, clickCount);
      }
      return size;
    }

    @Override
    public CommoditySalesInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            commodityId = input.readInt64();
            break;
          }
          case 16: {
            payCount = input.readInt64();
            break;
          }
          case 24: {
            clickCount = input.readInt64();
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

    public static CommoditySalesInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommoditySalesInfo(), data);
    }

    public static CommoditySalesInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CommoditySalesInfo().mergeFrom(input);
    }
  }

  public static final class GetCommoditySalesInfoRsp extends ExtendableMessageNano<GetCommoditySalesInfoRsp> {
    private static volatile GetCommoditySalesInfoRsp[] _emptyArray;

    public static GetCommoditySalesInfoRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCommoditySalesInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public CommoditySalesInfo[] commoditySalesInfos;

    public GetCommoditySalesInfoRsp() {
      clear();
    }

    public GetCommoditySalesInfoRsp clear() {
      commoditySalesInfos = CommoditySalesInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (CommoditySalesInfo element : commoditySalesInfos) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (CommoditySalesInfo element : commoditySalesInfos) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      return size;
    }

    @Override
    public GetCommoditySalesInfoRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            CommoditySalesInfo[] grown = java.util.Arrays.copyOf(commoditySalesInfos, commoditySalesInfos.length + 1);
            grown[grown.length - 1] = new CommoditySalesInfo();
            input.readMessage(grown[grown.length - 1]);
            commoditySalesInfos = grown;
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

    public static GetCommoditySalesInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetCommoditySalesInfoRsp(), data);
    }

    public static GetCommoditySalesInfoRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetCommoditySalesInfoRsp().mergeFrom(input);
    }
  }

  public static final class SalesInviteShareReq extends ExtendableMessageNano<SalesInviteShareReq> {
    private static volatile SalesInviteShareReq[] _emptyArray;

    public static SalesInviteShareReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SalesInviteShareReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public byte[] desc;
    public long[] partyidList;

    public SalesInviteShareReq() {
      clear();
    }

    public SalesInviteShareReq clear() {
      livingid = 0L;
      desc = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      partyidList = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (!java.util.Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, desc);
      }
      for (long element : partyidList) {
        output.writeInt64(3, element);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (!java.util.Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, desc);
      }
      for (long element : partyidList) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, element);
      }
      return size;
    }

    @Override
    public SalesInviteShareReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 18: {
            desc = input.readBytes();
            break;
          }
          case 24: {
            partyidList = java.util.Arrays.copyOf(partyidList, partyidList.length + 1);
            partyidList[partyidList.length - 1] = input.readInt64();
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

    public static SalesInviteShareReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SalesInviteShareReq(), data);
    }

    public static SalesInviteShareReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SalesInviteShareReq().mergeFrom(input);
    }
  }

  public static final class SalesInviteShareRsp extends ExtendableMessageNano<SalesInviteShareRsp> {
    private static volatile SalesInviteShareRsp[] _emptyArray;

    public static SalesInviteShareRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SalesInviteShareRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int result;

    public SalesInviteShareRsp() {
      clear();
    }

    public SalesInviteShareRsp clear() {
      result = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (result != 0) {
        output.writeInt32(1, result);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (result != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, result);
      }
      return size;
    }

    @Override
    public SalesInviteShareRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            result = input.readInt32();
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

    public static SalesInviteShareRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SalesInviteShareRsp(), data);
    }

    public static SalesInviteShareRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SalesInviteShareRsp().mergeFrom(input);
    }
  }

  public static final class ShowLiveSalesMessage extends ExtendableMessageNano<ShowLiveSalesMessage> {
    private static volatile ShowLiveSalesMessage[] _emptyArray;

    public static ShowLiveSalesMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ShowLiveSalesMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingConfig liveConfig;
    public SubscribeInfo subscribeInfo;
    public byte[] desc;
    public int livingStatus;

    public ShowLiveSalesMessage() {
      clear();
    }

    public ShowLiveSalesMessage clear() {
      liveConfig = null;
      subscribeInfo = null;
      desc = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      livingStatus = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (liveConfig != null) {
        output.writeMessage(1, liveConfig);
      }
      if (subscribeInfo != null) {
        output.writeMessage(2, subscribeInfo);
      }
      if (!java.util.Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, desc);
      }
      if (livingStatus != 0) {
        output.writeInt32(4, livingStatus);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (liveConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, liveConfig);
      }
      if (subscribeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, subscribeInfo);
      }
      if (!java.util.Arrays.equals(desc, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, desc);
      }
      if (livingStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, livingStatus);
      }
      return size;
    }

    @Override
    public ShowLiveSalesMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (liveConfig == null) {
              liveConfig = new LivingConfig();
            }
            input.readMessage(liveConfig);
            break;
          }
          case 18: {
            if (subscribeInfo == null) {
              subscribeInfo = new SubscribeInfo();
            }
            input.readMessage(subscribeInfo);
            break;
          }
          case 26: {
            desc = input.readBytes();
            break;
          }
          case 32: {
            livingStatus = input.readInt32();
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

    public static ShowLiveSalesMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ShowLiveSalesMessage(), data);
    }

    public static ShowLiveSalesMessage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ShowLiveSalesMessage().mergeFrom(input);
    }
  }

  public static final class MemberShareInfo extends ExtendableMessageNano<MemberShareInfo> {
    private static volatile MemberShareInfo[] _emptyArray;

    public static MemberShareInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MemberShareInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public long vid;
    public int watchCnt;
    public long payAmount;

    public MemberShareInfo() {
      clear();
    }

    public MemberShareInfo clear() {
      vid = 0L;
      watchCnt = 0;
      payAmount = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (vid != 0) {
        output.writeInt64(1, vid);
      }
      if (watchCnt != 0) {
        output.writeInt32(2, watchCnt);
      }
      if (payAmount != 0) {
        output.writeInt64(3, payAmount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (vid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, vid);
      }
      if (watchCnt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, watchCnt);
      }
      if (payAmount != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, payAmount);
      }
      return size;
    }

    @Override
    public MemberShareInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            vid = input.readInt64();
            break;
          }
          case 16: {
            watchCnt = input.readInt32();
            break;
          }
          case 24: {
            payAmount = input.readInt64();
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

    public static MemberShareInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MemberShareInfo(), data);
    }

    public static MemberShareInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MemberShareInfo().mergeFrom(input);
    }
  }

  public static final class GetMemberShareInfoListReq extends ExtendableMessageNano<GetMemberShareInfoListReq> {
    private static volatile GetMemberShareInfoListReq[] _emptyArray;

    public static GetMemberShareInfoListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMemberShareInfoListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;

    public GetMemberShareInfoListReq() {
      clear();
    }

    public GetMemberShareInfoListReq clear() {
      livingid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      return size;
    }

    @Override
    public GetMemberShareInfoListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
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

    public static GetMemberShareInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMemberShareInfoListReq(), data);
    }

    public static GetMemberShareInfoListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMemberShareInfoListReq().mergeFrom(input);
    }
  }

  public static final class GetMemberShareInfoListRsp extends ExtendableMessageNano<GetMemberShareInfoListRsp> {
    private static volatile GetMemberShareInfoListRsp[] _emptyArray;

    public static GetMemberShareInfoListRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetMemberShareInfoListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public MemberShareInfo[] shareInfoList;
    public boolean hasMore;

    public GetMemberShareInfoListRsp() {
      clear();
    }

    public GetMemberShareInfoListRsp clear() {
      shareInfoList = MemberShareInfo.emptyArray();
      hasMore = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (MemberShareInfo element : shareInfoList) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      if (hasMore) {
        output.writeBool(2, hasMore);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (MemberShareInfo element : shareInfoList) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      if (hasMore) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, hasMore);
      }
      return size;
    }

    @Override
    public GetMemberShareInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            MemberShareInfo[] grown = java.util.Arrays.copyOf(shareInfoList, shareInfoList.length + 1);
            grown[grown.length - 1] = new MemberShareInfo();
            input.readMessage(grown[grown.length - 1]);
            shareInfoList = grown;
            break;
          }
          case 16: {
            hasMore = input.readBool();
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

    public static GetMemberShareInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMemberShareInfoListRsp(), data);
    }

    public static GetMemberShareInfoListRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMemberShareInfoListRsp().mergeFrom(input);
    }
  }

  public static final class DeleteReplayReq extends ExtendableMessageNano<DeleteReplayReq> {
    private static volatile DeleteReplayReq[] _emptyArray;

    public static DeleteReplayReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteReplayReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;

    public DeleteReplayReq() {
      clear();
    }

    public DeleteReplayReq clear() {
      livingid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      return size;
    }

    @Override
    public DeleteReplayReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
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

    public static DeleteReplayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteReplayReq(), data);
    }

    public static DeleteReplayReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeleteReplayReq().mergeFrom(input);
    }
  }

  public static final class DeleteReplayRsp extends ExtendableMessageNano<DeleteReplayRsp> {
    private static volatile DeleteReplayRsp[] _emptyArray;

    public static DeleteReplayRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteReplayRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public int result;

    public DeleteReplayRsp() {
      clear();
    }

    public DeleteReplayRsp clear() {
      result = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (result != 0) {
        output.writeInt32(1, result);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (result != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, result);
      }
      return size;
    }

    @Override
    public DeleteReplayRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            result = input.readInt32();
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

    public static DeleteReplayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteReplayRsp(), data);
    }

    public static DeleteReplayRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeleteReplayRsp().mergeFrom(input);
    }
  }

  public static final class ControlLivingConfigReq extends ExtendableMessageNano<ControlLivingConfigReq> {
    private static volatile ControlLivingConfigReq[] _emptyArray;

    public static ControlLivingConfigReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ControlLivingConfigReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;
    public int op;
    public int notopen;
    public LivingWhiteList visibleRange;

    public ControlLivingConfigReq() {
      clear();
    }

    public ControlLivingConfigReq clear() {
      livingid = 0L;
      op = 0;
      notopen = 0;
      visibleRange = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      if (op != 0) {
        output.writeInt32(2, op);
      }
      if (notopen != 0) {
        output.writeInt32(3, notopen);
      }
      if (visibleRange != null) {
        output.writeMessage(4, visibleRange);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      if (op != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, op);
      }
      if (notopen != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, notopen);
      }
      if (visibleRange != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, visibleRange);
      }
      return size;
    }

    @Override
    public ControlLivingConfigReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
            break;
          }
          case 16: {
            op = input.readInt32();
            break;
          }
          case 24: {
            notopen = input.readInt32();
            break;
          }
          case 34: {
            if (visibleRange == null) {
              visibleRange = new LivingWhiteList();
            }
            input.readMessage(visibleRange);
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

    public static ControlLivingConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ControlLivingConfigReq(), data);
    }

    public static ControlLivingConfigReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ControlLivingConfigReq().mergeFrom(input);
    }
  }

  public static final class ControlLivingConfigRsp extends ExtendableMessageNano<ControlLivingConfigRsp> {
    private static volatile ControlLivingConfigRsp[] _emptyArray;

    public static ControlLivingConfigRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ControlLivingConfigRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public LivingConfig livingConfig;

    public ControlLivingConfigRsp() {
      clear();
    }

    public ControlLivingConfigRsp clear() {
      livingConfig = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingConfig != null) {
        output.writeMessage(1, livingConfig);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, livingConfig);
      }
      return size;
    }

    @Override
    public ControlLivingConfigRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (livingConfig == null) {
              livingConfig = new LivingConfig();
            }
            input.readMessage(livingConfig);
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

    public static ControlLivingConfigRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ControlLivingConfigRsp(), data);
    }

    public static ControlLivingConfigRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ControlLivingConfigRsp().mergeFrom(input);
    }
  }

  public static final class CheckLivingPermissionReq extends ExtendableMessageNano<CheckLivingPermissionReq> {
    private static volatile CheckLivingPermissionReq[] _emptyArray;

    public static CheckLivingPermissionReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckLivingPermissionReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long livingid;

    public CheckLivingPermissionReq() {
      clear();
    }

    public CheckLivingPermissionReq clear() {
      livingid = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (livingid != 0) {
        output.writeInt64(1, livingid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (livingid != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, livingid);
      }
      return size;
    }

    @Override
    public CheckLivingPermissionReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            livingid = input.readInt64();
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

    public static CheckLivingPermissionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckLivingPermissionReq(), data);
    }

    public static CheckLivingPermissionReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckLivingPermissionReq().mergeFrom(input);
    }
  }

  public static final class CheckLivingPermissionRsp extends ExtendableMessageNano<CheckLivingPermissionRsp> {
    private static volatile CheckLivingPermissionRsp[] _emptyArray;

    public static CheckLivingPermissionRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckLivingPermissionRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public boolean hasPermission;
    public boolean openLiving;

    public CheckLivingPermissionRsp() {
      clear();
    }

    public CheckLivingPermissionRsp clear() {
      hasPermission = false;
      openLiving = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (hasPermission) {
        output.writeBool(1, hasPermission);
      }
      if (openLiving) {
        output.writeBool(2, openLiving);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hasPermission) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, hasPermission);
      }
      if (openLiving) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, openLiving);
      }
      return size;
    }

    @Override
    public CheckLivingPermissionRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            hasPermission = input.readBool();
            break;
          }
          case 16: {
            openLiving = input.readBool();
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

    public static CheckLivingPermissionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckLivingPermissionRsp(), data);
    }

    public static CheckLivingPermissionRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CheckLivingPermissionRsp().mergeFrom(input);
    }
  }

}
