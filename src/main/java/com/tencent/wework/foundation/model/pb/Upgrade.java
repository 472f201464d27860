/*
 * Defines protobuf-nano message classes for upgrade checks, minimum-version checks, gray-upgrade
 * file lookups and a tips bar, plus plain int constants naming upgrade kinds and package kinds.
 * Every class follows the same cycle: the constructor calls clear() to set defaults,
 * computeSerializedSize and writeTo emit only non-default fields in ascending field-number order
 * and then pass stored unknown fields to the superclass, and mergeFrom loops over wire tags until
 * a zero tag. Messages nest: AndroidUpgradeInfo and iOSUpgradeInfo embed CloudUpgradeTips and
 * CloudSuggestUpgradeInfo, both upgrade responses embed CloudUpgradeBinaryInfo, and
 * GetCliTipsBarRsp embeds two TipsContent. The only state shared between instances is each class's
 * lazily created empty array, guarded by the library's global lazy-init lock.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Groups the constants and message classes; as interface members the int fields are implicitly
 * public static final and the nested classes implicitly static, so they are reached as
 * Upgrade.FORCE_UPGRADE or new Upgrade.AndroidUpgradeInfo() without any enclosing instance.
 */
public interface Upgrade {
  /**
   * These two are the only negative constants in the interface, so they can never equal COMPATIBLE
   * (0) or any of the small non-negative kinds declared below.
   */
  public static final int CLIENT_NOT_COMPATIBLE = -63000002;
  public static final int SERVER_NOT_COMPATIBLE = -63000003;

  /**
   * Several names share one value: 0 is COMPATIBLE, NO_CLOUDUPGRADE and NO_UPGRADE at once, and 0
   * is also the cleared value of every int field below, so a stored 0 can't tell these names
   * apart, nor tell them from a field that was never sent.
   */
  public static final int COMPATIBLE = 0;
  public static final int NO_CLOUDUPGRADE = 0;
  public static final int NO_UPGRADE = 0;
  /**
   * SUGGEST_UPGRADE, SILENT_UPGRADE and SILENT_UPGRADE_NO_TIPS, together with COMPATIBLE and
   * FORCE_UPGRADE, make up exactly the values 0 to 4 that UpGradeInfoRsp.mergeFrom accepts into
   * upgradetype; any other value read there is kept as an unknown field instead.
   */
  public static final int SUGGEST_UPGRADE = 2;
  public static final int SILENT_UPGRADE = 3;
  public static final int SILENT_UPGRADE_NO_TIPS = 4;

  /**
   * The cloud kinds reuse the same numbers: ONLY_RED_POINT_CLOUDUPGRADE equals
   * SILENT_UPGRADE_NO_TIPS (4), SUGGEST_CLOUDUPGRADE equals SUGGEST_UPGRADE (2), and
   * ONLY_CHECK_UPGRADE (5) is not among the names listed in UpGradeInfoRsp.mergeFrom, so a 5 in
   * that field does not reach upgradetype.
   */
  public static final int ONLY_RED_POINT_CLOUDUPGRADE = 4;
  public static final int ONLY_CHECK_UPGRADE = 5;
  public static final int SUGGEST_CLOUDUPGRADE = 2;
  public static final int SILENT_CLOUDUPGRADE = 3;

  /**
   * Both force names are 1, the same value as the FORCE_UPGRADE case accepted by
   * UpGradeInfoRsp.mergeFrom.
   */
  public static final int FORCE_UPGRADE = 1;
  public static final int FORCE_CLOUDUPGRADE = 1;

  /**
   * Package kinds run from 0 to 3; FULL_PACKAGE is 0, the cleared value of
   * AndroidUpgradeInfo.packageType, and because writeTo skips zero a full-package record carries
   * no packageType field on the wire at all.
   */
  public static final int PC_PATCH_PACKAGE = 1;
  public static final int ANDROID_APK_PATCH_PACKAGE = 2;
  public static final int ANDROID_TINKER_PATCH_PACKAGE = 3;
  public static final int FULL_PACKAGE = 0;

  /**
   * Three numeric fields, each an unsigned varint left out when zero, so an all-zero instance
   * serializes to nothing beyond whatever unknown fields it has stored.
   */
  public final static class CloudSuggestUpgradeInfo extends
      ExtendableMessageNano<CloudSuggestUpgradeInfo> {
    /**
     * Shared zero-length array handed out by emptyArray(); volatile so a thread that reads it as
     * non-null also sees the finished array object.
     */
    private static volatile CloudSuggestUpgradeInfo[] _emptyArray;

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the array exists, the
     * lock makes first creation happen once, and every caller gets the same instance, which can be
     * shared because a zero-length array has no elements to change.
     */
    public static CloudSuggestUpgradeInfo[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          // Tested again under the lock because another thread may have created the array between
          // the outer test and acquiring the lock; without it a second array could replace the
          // first.
          if (_emptyArray == null) {
            _emptyArray = new CloudSuggestUpgradeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Parses a complete byte array into a fresh instance; MessageNano.mergeFrom wraps the bytes in
     * a coded input and reports malformed or truncated data as InvalidProtocolBufferNanoException,
     * in which case the caller never receives the half-filled instance.
     */
    public static CloudSuggestUpgradeInfo parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CloudSuggestUpgradeInfo(), data);
    }

    /**
     * Field 1, written as UInt64; a Java long holds all 64 bits, so wire values above
     * Long.MAX_VALUE read back as negative longs with the same bit pattern.
     */
    public long upgradeDialogStartTime;
    /**
     * Field 2, UInt32 into a Java int: the raw 32 bits are kept, so a wire value above 2147483647
     * shows up negative here.
     */
    public int upgradeDialogShowCount;
    public long upgradeDialogShowInterval;

    /**
     * Defaults come only from clear(), so a new instance and a cleared one are identical.
     */
    public CloudSuggestUpgradeInfo() {
      clear();
    }

    /**
     * Resets every field to its proto default and returns this, so one object can be reused for
     * another mergeFrom without leftover values from the previous parse.
     */
    public CloudSuggestUpgradeInfo clear() {
      upgradeDialogStartTime = 0L;
      upgradeDialogShowCount = 0;
      upgradeDialogShowInterval = 0L;
      // Dropping unknownFieldData discards unrecognized fields kept from an earlier parse, so
      // super.writeTo will no longer re-emit them.
      unknownFieldData = null;
      // -1 marks the size as not yet computed, so the next size query runs computeSerializedSize
      // instead of returning a stale value.
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      // Starts from the size of stored unknown fields, which super.writeTo emits after the known
      // ones.
      int size = super.computeSerializedSize();
      // Each term is tag plus varint value; for example upgradeDialogStartTime = 300 adds 1 tag
      // byte and 2 varint bytes, 3 in all, while 0 adds nothing because writeTo skips it too.
      if (upgradeDialogStartTime != 0L) {
        size +=
            CodedOutputByteBufferNano.computeUInt64Size(1, upgradeDialogStartTime);
      }
      if (upgradeDialogShowCount != 0) {
        size +=
            CodedOutputByteBufferNano.computeUInt32Size(2, upgradeDialogShowCount);
      }
      if (upgradeDialogShowInterval != 0L) {
        size +=
            CodedOutputByteBufferNano.computeUInt64Size(3, upgradeDialogShowInterval);
      }
      return size;
    }

    /**
     * Must test the same conditions as computeSerializedSize: the library sizes the output from
     * that method, so a field written here but not counted there, or the reverse, makes the
     * written bytes disagree with the reserved size.
     */
    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      // Fields go out in ascending field-number order; skipping zeros follows proto3 default
      // handling, so a reader can't tell an explicit zero from an absent field.
      if (upgradeDialogStartTime != 0L) {
        output.writeUInt64(1, upgradeDialogStartTime);
      }
      if (upgradeDialogShowCount != 0) {
        output.writeUInt32(2, upgradeDialogShowCount);
      }
      if (upgradeDialogShowInterval != 0L) {
        output.writeUInt64(3, upgradeDialogShowInterval);
      }
      // Unknown fields are appended after the known ones, so data this class does not recognize
      // survives a parse followed by a re-serialize.
      super.writeTo(output);
    }

    /**
     * Reads from a caller-supplied coded input until a zero tag, that is until its end or current
     * limit; failures surface as IOException rather than the byte-array form's exception type.
     */
    public static CloudSuggestUpgradeInfo parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new CloudSuggestUpgradeInfo().mergeFrom(input);
    }

    /**
     * Merges rather than replaces: fields absent from the input keep their current values, and a
     * scalar field that appears several times ends with the last value read.
     */
    @Override
    public CloudSuggestUpgradeInfo mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // Each tag is (field number << 3) | wire type; readTag returns 0 once the input or its
        // current limit is exhausted.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means end of input, so the loop stops and the merged message is returned.
          case 0:
            return this;
          // Unrecognized tags are skipped and saved by the superclass; it returns false on an
          // end-group tag, which ends this message. The default label sitting before the other
          // cases does not change which case a tag matches.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 = field 1 << 3 | 0 (varint); 16 and 24 are fields 2 and 3 with the same wire type.
          case 8: {
            upgradeDialogStartTime = input.readUInt64();
            break;
          }
          case 16: {
            upgradeDialogShowCount = input.readUInt32();
            break;
          }
          case 24: {
            upgradeDialogShowInterval = input.readUInt64();
            break;
          }
        }
      }
    }
  }

  /**
   * Two text fields, each sent as a length-prefixed UTF-8 string and left out when empty.
   */
  public final static class CloudUpgradeTips extends ExtendableMessageNano<CloudUpgradeTips> {
    private static volatile CloudUpgradeTips[] _emptyArray;

    /**
     * Same double-checked scheme as CloudSuggestUpgradeInfo.emptyArray, but with its own field, so
     * each class gets an empty array of its own element type.
     */
    public static CloudUpgradeTips[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CloudUpgradeTips[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CloudUpgradeTips parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CloudUpgradeTips(), data);
    }

    /**
     * Must not be null: computeSerializedSize and writeTo call equals on it, and calling a method
     * on a null reference throws NullPointerException.
     */
    public String title;
    public String content;

    public CloudUpgradeTips() {
      clear();
    }

    /**
     * Empty strings, not null, are the defaults, which keeps the equals checks in the size and
     * write methods from failing on a fresh instance.
     */
    public CloudUpgradeTips clear() {
      title = "";
      content = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A string costs tag, varint length and its UTF-8 bytes, so title "abc" adds 1 + 1 + 3 = 5
      // bytes.
      if (!title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, title);
      }
      if (!content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, content);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      // Empty strings are skipped here as in the size method, so "" and an absent title read back
      // the same.
      if (!title.equals("")) {
        output.writeString(1, title);
      }
      if (!content.equals("")) {
        output.writeString(2, content);
      }
      super.writeTo(output);
    }

    public static CloudUpgradeTips parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new CloudUpgradeTips().mergeFrom(input);
    }

    @Override
    public CloudUpgradeTips mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
          // 10 = field 1 << 3 | 2 (length-delimited); 18 is field 2 with the same wire type.
          case 10: {
            // readString decodes the length-prefixed bytes as UTF-8 and replaces any earlier
            // title, so a repeated field 1 keeps only the last value.
            title = input.readString();
            break;
          }
          case 18: {
            content = input.readString();
            break;
          }
        }
      }
    }
  }

  /**
   * Six byte-array fields kept as raw bytes with no parsing in this class; fields 1 to 5 are
   * consecutive and tinkerUpgradeInfo jumps to field 20.
   */
  public final static class CloudUpgradeBinaryInfo extends
      ExtendableMessageNano<CloudUpgradeBinaryInfo> {
    private static volatile CloudUpgradeBinaryInfo[] _emptyArray;

    public static CloudUpgradeBinaryInfo[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CloudUpgradeBinaryInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CloudUpgradeBinaryInfo parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CloudUpgradeBinaryInfo(), data);
    }

    /**
     * Byte fields must be non-null: Arrays.equals(null, EMPTY_BYTES) is false, so a null would
     * pass the emptiness test and reach the size and write calls.
     */
    public byte[] androidUpgradeInfo;
    public byte[] iosUpgradeInfo;
    public byte[] winUpgradeInfo;
    public byte[] macUpgradeInfo;
    public byte[] linuxUpgradeInfo;
    public byte[] tinkerUpgradeInfo;

    public CloudUpgradeBinaryInfo() {
      clear();
    }

    /**
     * All six start as WireFormatNano.EMPTY_BYTES; any zero-length array counts as empty later,
     * because Arrays.equals compares contents, not identity.
     */
    public CloudUpgradeBinaryInfo clear() {
      androidUpgradeInfo = WireFormatNano.EMPTY_BYTES;
      iosUpgradeInfo = WireFormatNano.EMPTY_BYTES;
      winUpgradeInfo = WireFormatNano.EMPTY_BYTES;
      macUpgradeInfo = WireFormatNano.EMPTY_BYTES;
      linuxUpgradeInfo = WireFormatNano.EMPTY_BYTES;
      tinkerUpgradeInfo = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Arrays.equals compares length and contents, so a newly allocated zero-length array is
      // skipped exactly like EMPTY_BYTES itself.
      if (!Arrays.equals(androidUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, androidUpgradeInfo);
      }
      if (!Arrays.equals(iosUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, iosUpgradeInfo);
      }
      if (!Arrays.equals(winUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, winUpgradeInfo);
      }
      if (!Arrays.equals(macUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, macUpgradeInfo);
      }
      if (!Arrays.equals(linuxUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, linuxUpgradeInfo);
      }
      if (!Arrays.equals(tinkerUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        // Field 20's tag is 20 << 3 | 2 = 162, which needs two varint bytes, so this entry costs
        // one byte more than fields 1 to 5 for the same payload.
        size += CodedOutputByteBufferNano.computeBytesSize(20, tinkerUpgradeInfo);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(androidUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, androidUpgradeInfo);
      }
      if (!Arrays.equals(iosUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, iosUpgradeInfo);
      }
      if (!Arrays.equals(winUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, winUpgradeInfo);
      }
      if (!Arrays.equals(macUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, macUpgradeInfo);
      }
      if (!Arrays.equals(linuxUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, linuxUpgradeInfo);
      }
      if (!Arrays.equals(tinkerUpgradeInfo, WireFormatNano.EMPTY_BYTES)) {
        // Written last among the known fields to keep ascending field order, matching the size
        // computation above.
        output.writeBytes(20, tinkerUpgradeInfo);
      }
      super.writeTo(output);
    }

    public static CloudUpgradeBinaryInfo parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new CloudUpgradeBinaryInfo().mergeFrom(input);
    }

    @Override
    public CloudUpgradeBinaryInfo mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
            // Replaces the previous reference instead of appending, so a repeated field 1 keeps
            // only the last payload.
            androidUpgradeInfo = input.readBytes();
            break;
          }
          case 18: {
            iosUpgradeInfo = input.readBytes();
            break;
          }
          case 26: {
            winUpgradeInfo = input.readBytes();
            break;
          }
          case 34: {
            macUpgradeInfo = input.readBytes();
            break;
          }
          case 42: {
            linuxUpgradeInfo = input.readBytes();
            break;
          }
          // 162 = 20 << 3 | 2, the tag for tinkerUpgradeInfo; 26, 34 and 42 above are fields 3, 4
          // and 5.
          case 162: {
            tinkerUpgradeInfo = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Eleven fields for one upgrade target: upgradeTips and suggestInfo are embedded messages that
   * stay null until assigned or parsed, while the rest are strings, unsigned ints, a bool and an
   * unsigned long.
   */
  public final static class AndroidUpgradeInfo extends
      ExtendableMessageNano<AndroidUpgradeInfo> {
    private static volatile AndroidUpgradeInfo[] _emptyArray;

    public static AndroidUpgradeInfo[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AndroidUpgradeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public static AndroidUpgradeInfo parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AndroidUpgradeInfo(), data);
    }

    public String targetVersion;
    /**
     * Field 2, unsigned varint; unlike UpGradeInfoRsp.upgradetype it is stored as read, with no
     * check against the upgrade constants.
     */
    public int upgradeType;
    /**
     * Null means absent; any instance, even one holding only defaults, is written, so the presence
     * of this message is visible apart from its content.
     */
    public CloudUpgradeTips upgradeTips;
    public CloudSuggestUpgradeInfo suggestInfo;
    public String fullPackageUrl;

    public boolean isSilentDownload;
    /**
     * Field 7; 0 equals FULL_PACKAGE and is never written, so a reader sees FULL_PACKAGE whenever
     * the field is missing.
     */
    public int packageType;
    public String patchPackageParentUrl;
    public String targetPackageMd5;
    public long upgradeVersion;

    public String grayVersions;

    public AndroidUpgradeInfo() {
      clear();
    }

    /**
     * Nested messages are set to null rather than cleared in place, so an object previously
     * assigned here is detached and left as it was.
     */
    public AndroidUpgradeInfo clear() {
      targetVersion = "";
      upgradeType = 0;
      upgradeTips = null;
      suggestInfo = null;
      fullPackageUrl = "";
      isSilentDownload = false;
      packageType = 0;
      patchPackageParentUrl = "";
      targetPackageMd5 = "";
      upgradeVersion = 0L;
      grayVersions = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!targetVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, targetVersion);
      }
      if (upgradeType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, upgradeType);
      }
      // An embedded CloudUpgradeTips holding only defaults still costs 2 bytes here: one tag byte
      // (3 << 3 | 2 = 26) and a length byte of 0.
      if (upgradeTips != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, upgradeTips);
      }
      if (suggestInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, suggestInfo);
      }
      if (!fullPackageUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, fullPackageUrl);
      }
      // Booleans are written only when true, so false and absent read back the same; a true costs
      // 2 bytes, tag 48 and value 1.
      if (isSilentDownload) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, isSilentDownload);
      }
      if (packageType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(7, packageType);
      }
      if (!patchPackageParentUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, patchPackageParentUrl);
      }
      if (!targetPackageMd5.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, targetPackageMd5);
      }
      if (upgradeVersion != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(10, upgradeVersion);
      }
      if (!grayVersions.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, grayVersions);
      }

      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!targetVersion.equals("")) {
        output.writeString(1, targetVersion);
      }
      if (upgradeType != 0) {
        output.writeUInt32(2, upgradeType);
      }
      if (upgradeTips != null) {
        // writeMessage writes the length prefix from the nested message's size and then its bytes,
        // so the nested size and write methods must agree just as this class's do.
        output.writeMessage(3, upgradeTips);
      }
      if (suggestInfo != null) {
        output.writeMessage(4, suggestInfo);
      }
      if (!fullPackageUrl.equals("")) {
        output.writeString(5, fullPackageUrl);
      }
      if (isSilentDownload) {
        output.writeBool(6, isSilentDownload);
      }
      if (packageType != 0) {
        output.writeUInt32(7, packageType);
      }
      if (!patchPackageParentUrl.equals("")) {
        output.writeString(8, patchPackageParentUrl);
      }
      if (!targetPackageMd5.equals("")) {
        output.writeString(9, targetPackageMd5);
      }
      if (upgradeVersion != 0L) {
        output.writeUInt64(10, upgradeVersion);
      }
      if (!grayVersions.equals("")) {
        output.writeString(11, grayVersions);
      }
      super.writeTo(output);
    }

    /**
     * Parses up to the input's end or current limit, so the input should hold just this message or
     * have a limit set around it.
     */
    public static AndroidUpgradeInfo parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new AndroidUpgradeInfo().mergeFrom(input);
    }

    @Override
    public AndroidUpgradeInfo mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
            targetVersion = input.readString();
            break;
          }
          case 16: {
            upgradeType = input.readUInt32();
            break;
          }
          case 26: {
            // An existing upgradeTips is reused, so if field 3 appears twice its contents are
            // merged together rather than the second copy replacing the first.
            if (upgradeTips == null) {
              upgradeTips = new CloudUpgradeTips();
            }
            // readMessage reads a length prefix, limits the nested parse to that many bytes and
            // then restores the outer limit, so the nested loop stops at its own tag-0 boundary.
            input.readMessage(upgradeTips);
            break;
          }
          case 34: {
            if (suggestInfo == null) {
              suggestInfo = new CloudSuggestUpgradeInfo();
            }
            input.readMessage(suggestInfo);
            break;
          }
          case 42: {
            fullPackageUrl = input.readString();
            break;
          }
          // 48 = field 6 << 3 | 0, read as the bool isSilentDownload; 56 is field 7 as a varint.
          case 48: {
            isSilentDownload = input.readBool();
            break;
          }
          case 56: {
            packageType = input.readUInt32();
            break;
          }
          case 66: {
            patchPackageParentUrl = input.readString();
            break;
          }
          case 74: {
            targetPackageMd5 = input.readString();
            break;
          }
          // 80 and 90 are fields 10 (varint) and 11 (length-delimited).
          case 80: {
            upgradeVersion = input.readUInt64();
            break;
          }
          case 90: {
            grayVersions = input.readString();
            break;
          }
        }
      }
    }
  }
  /**
   * Shares fields 1 to 4 with AndroidUpgradeInfo by number, type and tag, then differs: field 5 is
   * upgradeDowloadUrl and field 6 is upgradeVersion as UInt64, where AndroidUpgradeInfo has a
   * bool. Both are varints, so bytes of one type parse into the other without error but with field
   * 6 reinterpreted.
   */
  public final static class iOSUpgradeInfo extends ExtendableMessageNano<iOSUpgradeInfo> {
    private static volatile iOSUpgradeInfo[] _emptyArray;

    public static iOSUpgradeInfo[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new iOSUpgradeInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public static iOSUpgradeInfo parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new iOSUpgradeInfo(), data);
    }

    public String targetVersion;
    public int upgradeType;
    public CloudUpgradeTips upgradeTips;
    public CloudSuggestUpgradeInfo suggestInfo;
    public String upgradeDowloadUrl;

    /**
     * Field 6 here, an unsigned 64-bit varint in a Java long.
     */
    public long upgradeVersion;

    public iOSUpgradeInfo() {
      clear();
    }

    /**
     * Six known fields reset; the two embedded messages go back to null.
     */
    public iOSUpgradeInfo clear() {
      targetVersion = "";
      upgradeType = 0;
      upgradeTips = null;
      suggestInfo = null;
      upgradeDowloadUrl = "";
      upgradeVersion = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!targetVersion.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, targetVersion);
      }
      if (upgradeType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, upgradeType);
      }
      if (upgradeTips != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, upgradeTips);
      }
      if (suggestInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, suggestInfo);
      }
      if (!upgradeDowloadUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, upgradeDowloadUrl);
      }
      // Zero is skipped, so upgradeVersion 0 and an absent field read back the same.
      if (upgradeVersion != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(6, upgradeVersion);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!targetVersion.equals("")) {
        output.writeString(1, targetVersion);
      }
      if (upgradeType != 0) {
        output.writeUInt32(2, upgradeType);
      }
      if (upgradeTips != null) {
        output.writeMessage(3, upgradeTips);
      }
      if (suggestInfo != null) {
        output.writeMessage(4, suggestInfo);
      }
      if (!upgradeDowloadUrl.equals("")) {
        output.writeString(5, upgradeDowloadUrl);
      }
      if (upgradeVersion != 0L) {
        output.writeUInt64(6, upgradeVersion);
      }
      super.writeTo(output);
    }

    public static iOSUpgradeInfo parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new iOSUpgradeInfo().mergeFrom(input);
    }

    @Override
    public iOSUpgradeInfo mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
            targetVersion = input.readString();
            break;
          }
          case 16: {
            upgradeType = input.readUInt32();
            break;
          }
          case 26: {
            // Same rule as AndroidUpgradeInfo: an existing upgradeTips is merged into, so repeated
            // field 3 entries combine.
            if (upgradeTips == null) {
              upgradeTips = new CloudUpgradeTips();
            }
            input.readMessage(upgradeTips);
            break;
          }
          case 34: {
            if (suggestInfo == null) {
              suggestInfo = new CloudSuggestUpgradeInfo();
            }
            input.readMessage(suggestInfo);
            break;
          }
          case 42: {
            upgradeDowloadUrl = input.readString();
            break;
          }
          // 48 is field 6 as a varint, read here as UInt64 into upgradeVersion.
          case 48: {
            upgradeVersion = input.readUInt64();
            break;
          }
        }
      }
    }
  }

  /**
   * Request with nine fields; fields 1 to 6 have the same numbers and wire types as
   * UpGradeInfoReq, so either type parses the other's bytes, with fields 7 to 9 landing in
   * unknownFieldData when read by UpGradeInfoReq.
   */
  public final static class CloudGetUpgradeInfoReq extends
      ExtendableMessageNano<CloudGetUpgradeInfoReq> {
    private static volatile CloudGetUpgradeInfoReq[] _emptyArray;

    public static CloudGetUpgradeInfoReq[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CloudGetUpgradeInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CloudGetUpgradeInfoReq parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CloudGetUpgradeInfoReq(), data);
    }

    /**
     * vid and corpid are fields 1 and 2, unsigned 64-bit varints held in Java longs.
     */
    public long vid;
    public long corpid;
    public int platform;
    /**
     * Version-like fields are raw byte arrays, not strings, so no UTF-8 decoding happens on read
     * and any text conversion is the caller's job.
     */
    public byte[] appversion;
    public byte[] svrversion;
    public int upgradeConfigVersion;
    public byte[] extversion;
    public int checkFreqReq;
    public byte[] channel;

    public CloudGetUpgradeInfoReq() {
      clear();
    }

    /**
     * Every byte field points at EMPTY_BYTES and every number is zero, so a freshly cleared
     * request serializes to zero bytes.
     */
    public CloudGetUpgradeInfoReq clear() {
      vid = 0L;
      corpid = 0L;
      platform = 0;
      appversion = WireFormatNano.EMPTY_BYTES;
      svrversion = WireFormatNano.EMPTY_BYTES;
      upgradeConfigVersion = 0;
      extversion = WireFormatNano.EMPTY_BYTES;
      checkFreqReq = 0;
      channel = WireFormatNano.EMPTY_BYTES;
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
      if (platform != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, platform);
      }
      if (!Arrays.equals(appversion, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, appversion);
      }
      if (!Arrays.equals(svrversion, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, svrversion);
      }
      if (upgradeConfigVersion != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(6, upgradeConfigVersion);
      }
      if (!Arrays.equals(extversion, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(7, extversion);
      }
      if (checkFreqReq != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(8, checkFreqReq);
      }

      // channel is field 9, counted last so the order matches writeTo.
      if (!Arrays.equals(channel, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, channel);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (corpid != 0L) {
        output.writeUInt64(2, corpid);
      }
      if (platform != 0) {
        output.writeUInt32(3, platform);
      }
      if (!Arrays.equals(appversion, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, appversion);
      }
      if (!Arrays.equals(svrversion, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, svrversion);
      }
      if (upgradeConfigVersion != 0) {
        output.writeUInt32(6, upgradeConfigVersion);
      }
      if (!Arrays.equals(extversion, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(7, extversion);
      }
      if (checkFreqReq != 0) {
        output.writeUInt32(8, checkFreqReq);
      }
      if (!Arrays.equals(channel, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, channel);
      }

      super.writeTo(output);
    }

    public static CloudGetUpgradeInfoReq parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new CloudGetUpgradeInfoReq().mergeFrom(input);
    }

    @Override
    public CloudGetUpgradeInfoReq mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
          case 24: {
            platform = input.readUInt32();
            break;
          }
          // 34 = field 4 << 3 | 2; 42, 58 and 74 are fields 5, 7 and 9, all length-delimited.
          case 34: {
            appversion = input.readBytes();
            break;
          }
          case 42: {
            svrversion = input.readBytes();
            break;
          }
          case 48: {
            upgradeConfigVersion = input.readUInt32();
            break;
          }
          case 58: {
            extversion = input.readBytes();
            break;
          }
          // 64 = field 8 << 3 | 0, the varint checkFreqReq.
          case 64: {
            checkFreqReq = input.readUInt32();
            break;
          }
          case 74: {
            channel = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Wraps one CloudUpgradeBinaryInfo as field 1; while cloudUpgradeInfo is null the response has
   * no known content to write.
   */
  public final static class CloudGetUpgradeInfoRsp extends
      ExtendableMessageNano<CloudGetUpgradeInfoRsp> {
    private static volatile CloudGetUpgradeInfoRsp[] _emptyArray;

    public static CloudGetUpgradeInfoRsp[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CloudGetUpgradeInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CloudGetUpgradeInfoRsp parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CloudGetUpgradeInfoRsp(), data);
    }

    public CloudUpgradeBinaryInfo cloudUpgradeInfo;

    public CloudGetUpgradeInfoRsp() {
      clear();
    }

    public CloudGetUpgradeInfoRsp clear() {
      cloudUpgradeInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Adds one tag byte plus the nested message's varint length and bytes, computed through
      // computeMessageSize on the embedded object.
      if (cloudUpgradeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, cloudUpgradeInfo);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (cloudUpgradeInfo != null) {
        output.writeMessage(1, cloudUpgradeInfo);
      }
      super.writeTo(output);
    }

    public static CloudGetUpgradeInfoRsp parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new CloudGetUpgradeInfoRsp().mergeFrom(input);
    }

    @Override
    public CloudGetUpgradeInfoRsp mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
            // Created on first occurrence and merged into afterwards, so several field-1 entries
            // combine, the later value winning for each byte array present in it.
            if (cloudUpgradeInfo == null) {
              cloudUpgradeInfo = new CloudUpgradeBinaryInfo();
            }
            input.readMessage(cloudUpgradeInfo);
            break;
          }
        }
      }
    }
  }

  /**
   * Six-field request whose layout matches fields 1 to 6 of CloudGetUpgradeInfoReq; platfrom holds
   * field 3.
   */
  public final static class UpGradeInfoReq extends ExtendableMessageNano<UpGradeInfoReq> {
    private static volatile UpGradeInfoReq[] _emptyArray;

    public static UpGradeInfoReq[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpGradeInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UpGradeInfoReq parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpGradeInfoReq(), data);
    }

    public long vid;
    public long corpid;
    public int platfrom;
    public byte[] appversion;
    public byte[] svrversion;
    public int upgradeConfigVersion;

    public UpGradeInfoReq() {
      clear();
    }

    /**
     * Resets all six fields; byte arrays share EMPTY_BYTES, which the Arrays.equals checks treat
     * as absent.
     */
    public UpGradeInfoReq clear() {
      vid = 0L;
      corpid = 0L;
      platfrom = 0;
      appversion = WireFormatNano.EMPTY_BYTES;
      svrversion = WireFormatNano.EMPTY_BYTES;
      upgradeConfigVersion = 0;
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
      if (platfrom != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, platfrom);
      }
      if (!Arrays.equals(appversion, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, appversion);
      }
      if (!Arrays.equals(svrversion, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, svrversion);
      }
      if (upgradeConfigVersion != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(6, upgradeConfigVersion);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (vid != 0L) {
        output.writeUInt64(1, vid);
      }
      if (corpid != 0L) {
        output.writeUInt64(2, corpid);
      }
      if (platfrom != 0) {
        output.writeUInt32(3, platfrom);
      }
      if (!Arrays.equals(appversion, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, appversion);
      }
      if (!Arrays.equals(svrversion, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, svrversion);
      }
      if (upgradeConfigVersion != 0) {
        output.writeUInt32(6, upgradeConfigVersion);
      }
      super.writeTo(output);
    }

    public static UpGradeInfoReq parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new UpGradeInfoReq().mergeFrom(input);
    }

    @Override
    public UpGradeInfoReq mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
          case 24: {
            // 24 = field 3 << 3 | 0, read into platfrom.
            platfrom = input.readUInt32();
            break;
          }
          case 34: {
            appversion = input.readBytes();
            break;
          }
          case 42: {
            svrversion = input.readBytes();
            break;
          }
          case 48: {
            upgradeConfigVersion = input.readUInt32();
            break;
          }
        }
      }
    }
  }

  /**
   * Largest message here: fields 1 to 14, a second block numbered from 1000, and cloudUpgradeInfo
   * at 1009 embedding CloudUpgradeBinaryInfo. Most text-like data is raw bytes, and upgradetype is
   * the one field whose value is filtered during parsing.
   */
  public final static class UpGradeInfoRsp extends ExtendableMessageNano<UpGradeInfoRsp> {
    private static volatile UpGradeInfoRsp[] _emptyArray;

    public static UpGradeInfoRsp[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UpGradeInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UpGradeInfoRsp parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpGradeInfoRsp(), data);
    }

    /**
     * Field 1; like the other byte fields here it is compared by contents against EMPTY_BYTES
     * before being sized or written.
     */
    public byte[] appversion;
    /**
     * Field 2, signed int32 on the wire, unlike the unsigned int fields around it; only values 0
     * to 4 are accepted on parse.
     */
    public int upgradetype;
    public byte[] upgradeUrl;
    /**
     * Field 4 as raw bytes; shares its name with AndroidUpgradeInfo's CloudUpgradeTips field but
     * here holds bytes, not a message.
     */
    public byte[] upgradeTips;

    public byte[] silentUpgradeTitle;

    public byte[] silentUpgradeDescription;

    public int upgradeTimes;    //升级提示次数
    public int upgradeInterval; //升级提示间隔
    public byte[] upgradeTitle;   //升级标题
    public byte[] checkUpgradeTips;//检查更新的提示语
    public byte[] checkUpgradeTitle;//检查更新的标题
    public boolean isRedPoint; //是否出升级小红点
    public byte[] silentUpgradeUrl;//静默安装的路径
    public int upgradeConfigVersion;
    /**
     * Fields 1000, 1001 and 1002 start a second numbering block; each of their tags needs two
     * varint bytes.
     */
    public byte[] localUpgradeUrl; // 升级包本地路径
    public byte[] localUpgradeFileid; // 升级包本地fileid
    public long localUpgradeSize; // 升级包本地大小
    public boolean isUpgradeDialog; // 是否升级弹框
    /**
     * Field 1007, bool, written only when true.
     */
    public boolean isUpgradePublish;

    /**
     * Field 1009; same embedded type as CloudGetUpgradeInfoRsp.cloudUpgradeInfo but under a
     * different field number, so the two responses do not share a wire layout for it.
     */
    public CloudUpgradeBinaryInfo cloudUpgradeInfo;

    public UpGradeInfoRsp() {
      clear();
    }

    /**
     * Twenty known fields reset: byte arrays to EMPTY_BYTES, numbers to 0, booleans to false and
     * cloudUpgradeInfo to null.
     */
    public UpGradeInfoRsp clear() {
      appversion = WireFormatNano.EMPTY_BYTES;
      upgradetype = 0;
      upgradeUrl = WireFormatNano.EMPTY_BYTES;
      upgradeTips = WireFormatNano.EMPTY_BYTES;
      silentUpgradeTitle = WireFormatNano.EMPTY_BYTES;
      silentUpgradeDescription = WireFormatNano.EMPTY_BYTES;
      upgradeTimes = 0;
      upgradeInterval = 0;
      upgradeTitle = WireFormatNano.EMPTY_BYTES;
      checkUpgradeTips = WireFormatNano.EMPTY_BYTES;
      checkUpgradeTitle = WireFormatNano.EMPTY_BYTES;
      isRedPoint = false;
      silentUpgradeUrl = WireFormatNano.EMPTY_BYTES;
      upgradeConfigVersion = 0;
      localUpgradeUrl = WireFormatNano.EMPTY_BYTES;
      localUpgradeFileid = WireFormatNano.EMPTY_BYTES;
      localUpgradeSize = 0L;
      isUpgradeDialog = false;
      isUpgradePublish = false;
      cloudUpgradeInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(appversion, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, appversion);
      }
      if (upgradetype != 0) {
        // computeInt32Size sign-extends, so a negative upgradetype would cost 10 varint bytes plus
        // the tag; the accepted values 0 to 4 cost one byte each.
        size += CodedOutputByteBufferNano.computeInt32Size(2, upgradetype);
      }
      if (!Arrays.equals(upgradeUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, upgradeUrl);
      }
      if (!Arrays.equals(upgradeTips, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, upgradeTips);
      }
      if (!Arrays.equals(silentUpgradeTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, silentUpgradeTitle);
      }
      if (!Arrays.equals(silentUpgradeDescription, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, silentUpgradeDescription);
      }
      if (upgradeTimes != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(7, upgradeTimes);
      }
      if (upgradeInterval != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(8, upgradeInterval);
      }
      if (!Arrays.equals(upgradeTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(9, upgradeTitle);
      }
      if (!Arrays.equals(checkUpgradeTips, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(10, checkUpgradeTips);
      }
      if (!Arrays.equals(checkUpgradeTitle, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, checkUpgradeTitle);
      }
      if (isRedPoint) {
        size += CodedOutputByteBufferNano.computeBoolSize(12, isRedPoint);
      }
      if (!Arrays.equals(silentUpgradeUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(13, silentUpgradeUrl);
      }
      if (upgradeConfigVersion != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(14, upgradeConfigVersion);
      }
      if (!Arrays.equals(localUpgradeUrl, WireFormatNano.EMPTY_BYTES)) {
        // The tag for field 1000 is 1000 << 3 | 2 = 8002, a two-byte varint, so every field in
        // this block pays one extra tag byte.
        size += CodedOutputByteBufferNano.computeBytesSize(1000, localUpgradeUrl);
      }
      if (!Arrays.equals(localUpgradeFileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1001, localUpgradeFileid);
      }
      if (localUpgradeSize != 0L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1002, localUpgradeSize);
      }
      if (isUpgradeDialog) {
        size += CodedOutputByteBufferNano.computeBoolSize(1006, isUpgradeDialog);
      }
      if (isUpgradePublish) {
        size += CodedOutputByteBufferNano.computeBoolSize(1007, isUpgradePublish);
      }
      if (cloudUpgradeInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1009, cloudUpgradeInfo);
      }

      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(appversion, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, appversion);
      }
      if (upgradetype != 0) {
        // Must pair with computeInt32Size above; using the unsigned variant on only one side would
        // make the counted and written lengths differ for negative values.
        output.writeInt32(2, upgradetype);
      }
      if (!Arrays.equals(upgradeUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, upgradeUrl);
      }
      if (!Arrays.equals(upgradeTips, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, upgradeTips);
      }
      if (!Arrays.equals(silentUpgradeTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, silentUpgradeTitle);
      }
      if (!Arrays.equals(silentUpgradeDescription, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(6, silentUpgradeDescription);
      }
      if (upgradeTimes != 0) {
        output.writeUInt32(7, upgradeTimes);
      }
      if (upgradeInterval != 0) {
        output.writeUInt32(8, upgradeInterval);
      }
      if (!Arrays.equals(upgradeTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(9, upgradeTitle);
      }
      if (!Arrays.equals(checkUpgradeTips, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(10, checkUpgradeTips);
      }
      if (!Arrays.equals(checkUpgradeTitle, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, checkUpgradeTitle);
      }
      if (isRedPoint) {
        output.writeBool(12, isRedPoint);
      }
      if (!Arrays.equals(silentUpgradeUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(13, silentUpgradeUrl);
      }
      if (upgradeConfigVersion != 0) {
        output.writeUInt32(14, upgradeConfigVersion);
      }
      if (!Arrays.equals(localUpgradeUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1000, localUpgradeUrl);
      }
      if (!Arrays.equals(localUpgradeFileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1001, localUpgradeFileid);
      }
      if (localUpgradeSize != 0L) {
        output.writeUInt64(1002, localUpgradeSize);
      }
      if (isUpgradeDialog) {
        output.writeBool(1006, isUpgradeDialog);
      }
      if (isUpgradePublish) {
        output.writeBool(1007, isUpgradePublish);
      }
      if (cloudUpgradeInfo != null) {
        output.writeMessage(1009, cloudUpgradeInfo);
      }
      // Unknown fields go last, including any upgradetype value rejected during parsing, so that
      // value is re-sent even though the field itself reads as its old value.
      super.writeTo(output);
    }

    public static UpGradeInfoRsp parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new UpGradeInfoRsp().mergeFrom(input);
    }

    @Override
    public UpGradeInfoRsp mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
            appversion = input.readBytes();
            break;
          }
          // 16 = field 2 << 3 | 0; this case checks the value before storing it.
          case 16: {
            // Unknown enum values are kept as unknown fields
            int tempUpgradetype = input.getPosition();
            // The position saved just before this read, taken right after the tag, lets an
            // out-of-range value be read again as a whole unknown field.
            int value = input.readInt32();
            // Accepted values are exactly 0 to 4; for example 3 (SILENT_UPGRADE) is stored, while
            // 7 rewinds and goes to unknownFieldData, leaving upgradetype at whatever it held
            // before.
            switch (value) {
              case COMPATIBLE:
              case FORCE_UPGRADE:
              case SUGGEST_UPGRADE:
              case SILENT_UPGRADE:
              case SILENT_UPGRADE_NO_TIPS:
                upgradetype = value;
                break;
              default:
                // Rewinding to just after the tag lets storeUnknownField read the varint again and
                // save tag plus value, so super.writeTo later re-emits the original field 2
                // unchanged.
                input.rewindToPosition(tempUpgradetype);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 26: {
            upgradeUrl = input.readBytes();
            break;
          }
          case 34: {
            upgradeTips = input.readBytes();
            break;
          }
          case 42: {
            silentUpgradeTitle = input.readBytes();
            break;
          }
          case 50: {
            silentUpgradeDescription = input.readBytes();
            break;
          }
          case 56: {
            upgradeTimes = input.readUInt32();
            break;
          }
          case 64: {
            upgradeInterval = input.readUInt32();
            break;
          }
          case 74: {
            upgradeTitle = input.readBytes();
            break;
          }
          case 82: {
            checkUpgradeTips = input.readBytes();
            break;
          }
          case 90: {
            checkUpgradeTitle = input.readBytes();
            break;
          }
          case 96: {
            isRedPoint = input.readBool();
            break;
          }
          case 106: {
            silentUpgradeUrl = input.readBytes();
            break;
          }
          case 112: {
            upgradeConfigVersion = input.readUInt32();
            break;
          }
          // 8002 = 1000 << 3 | 2; 8010 and 8016 are fields 1001 (length-delimited) and 1002
          // (varint).
          case 8002: {
            localUpgradeUrl = input.readBytes();
            break;
          }
          case 8010: {
            localUpgradeFileid = input.readBytes();
            break;
          }
          case 8016: {
            localUpgradeSize = input.readUInt64();
            break;
          }
          // 8048 and 8056 are fields 1006 and 1007 as varints, read as bools.
          case 8048: {
            isUpgradeDialog = input.readBool();
            break;
          }
          case 8056: {
            isUpgradePublish = input.readBool();
            break;
          }
          // 8074 = 1009 << 3 | 2; the embedded message is created once and merged into on later
          // occurrences.
          case 8074: {
            if (cloudUpgradeInfo == null) {
              cloudUpgradeInfo = new CloudUpgradeBinaryInfo();
            }
            input.readMessage(cloudUpgradeInfo);
            break;
          }
        }
      }
    }
  }

  /**
   * Four-field request: two byte arrays at fields 1 and 3 and two unsigned ints at fields 2 and 4,
   * each left out when empty or zero.
   */
  public final static class CheckMinVersionReq extends ExtendableMessageNano<CheckMinVersionReq> {
    private static volatile CheckMinVersionReq[] _emptyArray;

    public static CheckMinVersionReq[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckMinVersionReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CheckMinVersionReq parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckMinVersionReq(), data);
    }

    public byte[] cliVer;
    /**
     * UInt32 into int, with the same 32-bit wraparound as the other unsigned int fields.
     */
    public int deviceType;
    public byte[] svrVer;
    public int source;

    public CheckMinVersionReq() {
      clear();
    }

    public CheckMinVersionReq clear() {
      cliVer = WireFormatNano.EMPTY_BYTES;
      deviceType = 0;
      svrVer = WireFormatNano.EMPTY_BYTES;
      source = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(cliVer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, cliVer);
      }
      if (deviceType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, deviceType);
      }
      if (!Arrays.equals(svrVer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, svrVer);
      }
      if (source != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, source);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(cliVer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, cliVer);
      }
      if (deviceType != 0) {
        output.writeUInt32(2, deviceType);
      }
      if (!Arrays.equals(svrVer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, svrVer);
      }
      if (source != 0) {
        output.writeUInt32(4, source);
      }
      super.writeTo(output);
    }

    public static CheckMinVersionReq parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new CheckMinVersionReq().mergeFrom(input);
    }

    @Override
    public CheckMinVersionReq mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
            cliVer = input.readBytes();
            break;
          }
          case 16: {
            deviceType = input.readUInt32();
            break;
          }
          case 26: {
            svrVer = input.readBytes();
            break;
          }
          // 32 = field 4 << 3 | 0, read into source; 10, 16 and 26 above are fields 1, 2 and 3.
          case 32: {
            source = input.readUInt32();
            break;
          }
        }
      }
    }
  }

  /**
   * Response with a signed result code at field 1 and four byte arrays at fields 2 to 5.
   */
  public final static class CheckMinVersionRsp extends ExtendableMessageNano<CheckMinVersionRsp> {
    private static volatile CheckMinVersionRsp[] _emptyArray;

    public static CheckMinVersionRsp[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CheckMinVersionRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static CheckMinVersionRsp parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckMinVersionRsp(), data);
    }

    /**
     * Signed int32 on the wire, so negative codes round-trip; a zero checkRet is not written and
     * reads back as 0.
     */
    public int checkRet;
    public byte[] title;
    public byte[] content;
    public byte[] downloadUrl;

    public byte[] latestVer;

    public CheckMinVersionRsp() {
      clear();
    }

    public CheckMinVersionRsp clear() {
      checkRet = 0;
      title = WireFormatNano.EMPTY_BYTES;
      content = WireFormatNano.EMPTY_BYTES;
      downloadUrl = WireFormatNano.EMPTY_BYTES;
      latestVer = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (checkRet != 0) {
        // A negative checkRet takes 10 varint bytes plus one tag byte, 11 in all; a small positive
        // one takes 2.
        size += CodedOutputByteBufferNano.computeInt32Size(1, checkRet);
      }
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, title);
      }
      if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, content);
      }
      if (!Arrays.equals(downloadUrl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(4, downloadUrl);
      }
      if (!Arrays.equals(latestVer, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(5, latestVer);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (checkRet != 0) {
        output.writeInt32(1, checkRet);
      }
      if (!Arrays.equals(title, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, title);
      }
      if (!Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, content);
      }
      if (!Arrays.equals(downloadUrl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(4, downloadUrl);
      }
      if (!Arrays.equals(latestVer, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(5, latestVer);
      }
      super.writeTo(output);
    }

    public static CheckMinVersionRsp parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new CheckMinVersionRsp().mergeFrom(input);
    }

    @Override
    public CheckMinVersionRsp mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
          // 8 = field 1 << 3 | 0, read with readInt32 to match the signed write.
          case 8: {
            checkRet = input.readInt32();
            break;
          }
          case 18: {
            title = input.readBytes();
            break;
          }
          case 26: {
            content = input.readBytes();
            break;
          }
          case 34: {
            downloadUrl = input.readBytes();
            break;
          }
          case 42: {
            latestVer = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Two byte-array fields, numbers 1 and 2, sent length-prefixed and skipped when empty.
   */
  public final static class GetGrayUpgradeFileIdReq extends ExtendableMessageNano<GetGrayUpgradeFileIdReq> {
    private static volatile GetGrayUpgradeFileIdReq[] _emptyArray;

    public static GetGrayUpgradeFileIdReq[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetGrayUpgradeFileIdReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GetGrayUpgradeFileIdReq parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetGrayUpgradeFileIdReq(), data);
    }

    public byte[] url; // 升级url
    public byte[] jobkey; // 升级jobkey

    public GetGrayUpgradeFileIdReq() {
      clear();
    }

    public GetGrayUpgradeFileIdReq clear() {
      url = WireFormatNano.EMPTY_BYTES;
      jobkey = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, url);
      }
      if (!Arrays.equals(jobkey, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, jobkey);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(url, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, url);
      }
      if (!Arrays.equals(jobkey, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, jobkey);
      }
      super.writeTo(output);
    }

    public static GetGrayUpgradeFileIdReq parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new GetGrayUpgradeFileIdReq().mergeFrom(input);
    }

    @Override
    public GetGrayUpgradeFileIdReq mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
          // 10 and 18 are fields 1 and 2, both length-delimited.
          case 10: {
            url = input.readBytes();
            break;
          }
          case 18: {
            jobkey = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * One byte array and two unsigned ints; zero status and zero fileSize are both omitted, so they
   * read back as 0 whether sent or not.
   */
  public final static class GetGrayUpgradeFileIdRsp extends ExtendableMessageNano<GetGrayUpgradeFileIdRsp> {
    private static volatile GetGrayUpgradeFileIdRsp[] _emptyArray;

    public static GetGrayUpgradeFileIdRsp[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetGrayUpgradeFileIdRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GetGrayUpgradeFileIdRsp parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetGrayUpgradeFileIdRsp(), data);
    }

    public byte[] fileid; // 升级包fileid
    public int status; // 当前灰度状态
    public int fileSize; // 升级包大小

    public GetGrayUpgradeFileIdRsp() {
      clear();
    }

    public GetGrayUpgradeFileIdRsp clear() {
      fileid = WireFormatNano.EMPTY_BYTES;
      status = 0;
      fileSize = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(fileid, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, fileid);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, status);
      }
      // fileSize is an int read from UInt32, so a wire value of 3000000000, above 2147483647,
      // would appear negative in Java.
      if (fileSize != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, fileSize);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(fileid, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, fileid);
      }
      if (status != 0) {
        output.writeUInt32(2, status);
      }
      if (fileSize != 0) {
        output.writeUInt32(3, fileSize);
      }
      super.writeTo(output);
    }

    public static GetGrayUpgradeFileIdRsp parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new GetGrayUpgradeFileIdRsp().mergeFrom(input);
    }

    @Override
    public GetGrayUpgradeFileIdRsp mergeFrom(
            final CodedInputByteBufferNano input) throws IOException {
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
            fileid = input.readBytes();
            break;
          }
          case 16: {
            status = input.readUInt32();
            break;
          }
          case 24: {
            fileSize = input.readUInt32();
            break;
          }
        }
      }
    }
  }

  /**
   * Has no fields of its own and overrides neither computeSerializedSize nor writeTo, so its
   * serialized form is only whatever unknown fields it holds; a fresh instance is zero bytes.
   */
  public static final class GetCliTipsBarReq extends ExtendableMessageNano<GetCliTipsBarReq> {
    private static volatile GetCliTipsBarReq[] _emptyArray;

    public static GetCliTipsBarReq[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCliTipsBarReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GetCliTipsBarReq parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetCliTipsBarReq(), data);
    }

    public GetCliTipsBarReq() {
      clear();
    }

    public GetCliTipsBarReq clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    public static GetCliTipsBarReq parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new GetCliTipsBarReq().mergeFrom(input);
    }

    /**
     * Every nonzero tag takes the default branch, so all incoming fields are kept as unknown data
     * and re-emitted on write.
     */
    @Override
    public GetCliTipsBarReq mergeFrom(
        final CodedInputByteBufferNano input) throws IOException {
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
   * Element with text (field 1), clickType (field 2) and clickAction (field 3), embedded twice by
   * GetCliTipsBarRsp.
   */
  public static final class TipsContent extends ExtendableMessageNano<TipsContent> {
    private static volatile TipsContent[] _emptyArray;

    public static TipsContent[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TipsContent[0];
          }
        }
      }
      return _emptyArray;
    }

    public static TipsContent parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TipsContent(), data);
    }

    public byte[] text;
    /**
     * Unsigned varint into an int; 0 is both the default and what is read when the field is
     * absent.
     */
    public int clickType;
    public byte[] clickAction;

    public TipsContent() {
      clear();
    }

    public TipsContent clear() {
      text = WireFormatNano.EMPTY_BYTES;
      clickType = 0;
      clickAction = WireFormatNano.EMPTY_BYTES;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!Arrays.equals(text, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, text);
      }
      if (clickType != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, clickType);
      }
      if (!Arrays.equals(clickAction, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(3, clickAction);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (!Arrays.equals(text, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(1, text);
      }
      if (clickType != 0) {
        output.writeUInt32(2, clickType);
      }
      if (!Arrays.equals(clickAction, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(3, clickAction);
      }
      super.writeTo(output);
    }

    public static TipsContent parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new TipsContent().mergeFrom(input);
    }

    @Override
    public TipsContent mergeFrom(
        final CodedInputByteBufferNano input) throws IOException {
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
            text = input.readBytes();
            break;
          }
          case 16: {
            clickType = input.readUInt32();
            break;
          }
          case 26: {
            clickAction = input.readBytes();
            break;
          }
        }
      }
    }
  }

  /**
   * Response holding a flag at field 1 and two TipsContent messages at fields 5 and 6; fields
   * numbered 2 to 4 are not recognized, so they end up in unknownFieldData.
   */
  public static final class GetCliTipsBarRsp extends ExtendableMessageNano<GetCliTipsBarRsp> {
    private static volatile GetCliTipsBarRsp[] _emptyArray;

    public static GetCliTipsBarRsp[] emptyArray() {
      // 加锁，实现双重检查
      if (_emptyArray == null) {
        // 加锁，保证只会初始化一次。
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GetCliTipsBarRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GetCliTipsBarRsp parseFrom(final byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetCliTipsBarRsp(), data);
    }

    /**
     * Written only when true; false and missing look the same to a reader.
     */
    public boolean showBar;
    /**
     * bar and tail are independent: either may be null, and nothing in this class ties showBar to
     * whether bar is set.
     */
    public TipsContent bar;
    public TipsContent tail;

    public GetCliTipsBarRsp() {
      clear();
    }

    public GetCliTipsBarRsp clear() {
      showBar = false;
      bar = null;
      tail = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (showBar) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, showBar);
      }
      if (bar != null) {
        // Field 5's tag is 5 << 3 | 2 = 42, one byte, followed by bar's length and content.
        size += CodedOutputByteBufferNano.computeMessageSize(5, bar);
      }
      if (tail != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, tail);
      }
      return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output)
        throws IOException {
      if (showBar) {
        output.writeBool(1, showBar);
      }
      if (bar != null) {
        output.writeMessage(5, bar);
      }
      if (tail != null) {
        output.writeMessage(6, tail);
      }
      super.writeTo(output);
    }

    public static GetCliTipsBarRsp parseFrom(final CodedInputByteBufferNano input)
        throws IOException {
      return new GetCliTipsBarRsp().mergeFrom(input);
    }

    @Override
    public GetCliTipsBarRsp mergeFrom(
        final CodedInputByteBufferNano input) throws IOException {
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
            showBar = input.readBool();
            break;
          }
          // 42 and 50 are fields 5 and 6, length-delimited; each TipsContent is created on first
          // occurrence and merged into afterwards.
          case 42: {
            if (bar == null) {
              bar = new TipsContent();
            }
            input.readMessage(bar);
            break;
          }
          case 50: {
            if (tail == null) {
              tail = new TipsContent();
            }
            input.readMessage(tail);
            break;
          }
        }
      }
    }
  }
}
