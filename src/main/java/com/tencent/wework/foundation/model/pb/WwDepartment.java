/*
 * Defines protobuf-nano message classes for department records, the lists and paths built from
 * them, and a set of small request and response bodies, all nested in one interface next to shared
 * integer constants. Classes with fields share one cycle: the constructor calls clear() to set
 * defaults, writeTo emits fields in field-number order and mostly skips default values,
 * computeSerializedSize adds up the same fields so a parent can write an exact length prefix, and
 * mergeFrom reads tags until the input ends. Unrecognised tags are kept through storeUnknownField
 * and written again by super.writeTo, so they survive a decode and re-encode.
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
 * Because this is an interface, every field here is implicitly public static final and every
 * nested class is implicitly static. The messages are therefore created with plain new, and the
 * constants are read as WwDepartment.NAME without any instance.
 */
public interface WwDepartment {

	/**
	 * 部门类型, 对应 Department.partyType
	 */
	public static final int GENERAL_DEPART = 0;
	public static final int PHYSICAL_UNIT = 1;
	public static final int VIRTUAL_UNIT = 2;
	public static final int ADMIN_DIVISION = 3;
	public static final int INVALID_TYPE = 4;
	/**
	 * No constant has the value 5. Department.mergeFrom accepts exactly 0, 1, 2, 3, 4 and 6 for
	 * field 122. Any other number is kept as an unknown field and does not land in partyType.
	 */
	public static final int CROSS_VIRTUAL = 6;

	/**
	 * 行政区域等级, 对应 Department.adminDivisionLevel
	 */
	public static final int eADMIN_DIVISION_EMPTY = 0;
	public static final int eADMIN_DIVISION_PROVINCE = 1;
	public static final int eADMIN_DIVISION_CITY = 2;
	public static final int eADMIN_DIVISION_COUNTY = 3;
	/**
	 * Department.mergeFrom accepts 0 through 4 for adminDivisionLevel (field 1006) and sends
	 * anything else to the unknown-field store. These five constants are therefore the only values
	 * a parse can put into that field.
	 */
	public static final int eADMIN_DIVISION_TOWN = 4;

	/**
	 * Department实体
	 */
	public final class Department extends ExtendableMessageNano<Department> {

		/**
		 * remoteId:    Department的id
		 * hasSon:      是否有下一级
		 * partyType:   部门类型
		 */
		public long remoteId;
		/**
		 * Must stay non-null, because writeTo and computeSerializedSize call equals("") on it.
		 * clear() and readString both leave it holding a string. The same rule holds for fullPath
		 * and openapiPartyid.
		 */
		public String name;
		public long parentDepartmentRemoteId;
		public boolean hasSon;
		public int userCount;
		public int dispOrder;
		public int modifyTime;
		/**
		 * A plain data field carried as an unsigned 64-bit varint under field 8. It is unrelated
		 * to Object.hashCode(), which this class does not override.
		 */
		public long hashCode;
		public long prevParty;
		public String fullPath;
		public String openapiPartyid;
		public long seq;
		public long unjoinedUserCount;
		public int tcntpartnerUserCount;
		/**
		 * Null means absent, and nothing is written for it. When field 15 arrives, mergeFrom
		 * creates the object only if it is still null and otherwise merges into the existing one.
		 * Two occurrences on the wire therefore combine instead of the second replacing the first.
		 */
		public DepartmentExtras extras;
		public boolean isVirtualDepartment;
		public int virtualDepartmentUserCount;
		public long circleId;
		public boolean isVirtualGroupDepartment;
		/**
		 * From this field on, the field numbers start at 100: first 100 to 107, then 120 to 122,
		 * then 1000 to 1002 and 1005 to 1009. Each of these tags needs two varint bytes, as do the
		 * tags of fields 16 to 19 above.
		 */
		public boolean isSpecialIdDepartment;
		public boolean isGroupForbidAccess;
		public long partymemberDispOrder;
		public long groupCorpPartyid;
		public long corpCount;
		public boolean isBaned;
		public long createCorpid;
		public boolean b2BHugeNotSyncNode;


		public long updateSeq;
		public boolean hasLoadSub;
		/**
		 * A parse stores this only when the value is one of the type constants. An out-of-range
		 * number on the wire leaves the field at its previous value.
		 */
		public int partyType;
		/**
		 * Field 1000, the first of the 1000-range numbers. Like most long fields here it is an
		 * unsigned 64-bit varint, so a negative long is written as a ten-byte varint and reads
		 * back with the same bits.
		 */
		public long updateType;

		public byte[] cliPartyPath; // 部门树中，客户端部门path
		public boolean isLocalRootParty; // 是否为本地根节点
		public long superiorGuidanceUnitId; // 上级指导单位id
		public int adminDivisionLevel; // 行政区域等级：1-为省，2-市，3-县，4-镇
		public long adminDivisionId; // 行政区域partyid
		/**
		 * A parse accepts only 0 and 1 for this field (1008). Other numbers go to the
		 * unknown-field store, and the field keeps its prior value.
		 */
		public int deploySourceType; // 源部署类型
		public long crossDeployCorpid; // 跨部署归属corpid

		/**
		 * Calling clear() here gives a new message its defaults. Without it the string fields
		 * would start as null and the equals("") checks in writeTo would throw.
		 */
		public Department() {
			clear();
		}

		/**
		 * Resets every field to the value writeTo treats as absent and drops stored unknown
		 * fields. A cleared message therefore serializes to zero bytes and can be reused for
		 * another mergeFrom. Nested extras is dropped rather than cleared, so a later field 15
		 * builds a fresh object. Returns this for chaining.
		 */
		public Department clear() {
			remoteId = 0;
			name = "";
			parentDepartmentRemoteId = 0;
			hasSon = false;
			userCount = 0;
			dispOrder = 0;
			modifyTime = 0;
			hashCode = 0;
			prevParty = 0;
			fullPath = "";
			openapiPartyid = "";
			seq = 0;
			unjoinedUserCount = 0;
			tcntpartnerUserCount = 0;
			extras = null;
			isVirtualDepartment = false;
			virtualDepartmentUserCount = 0;
			circleId = 0;
			isVirtualGroupDepartment = false;
			isSpecialIdDepartment = false;
			isGroupForbidAccess = false;
			partymemberDispOrder = 0;
			groupCorpPartyid = 0;
			corpCount = 0;
			isBaned = false;
			createCorpid = 0;
			b2BHugeNotSyncNode = false;
			updateSeq = 0;
			hasLoadSub = false;
			partyType = 0;
			updateType = 0;
			// The shared empty array. writeTo compares by content with Arrays.equals, so any
			// zero-length array counts as absent, not only this instance.
			cliPartyPath = WireFormatNano.EMPTY_BYTES;
			isLocalRootParty = false;
			superiorGuidanceUnitId = 0L;
			adminDivisionLevel = 0;
			adminDivisionId = 0L;
			deploySourceType = 0;
			crossDeployCorpid = 0L;

			unknownFieldData = null;
			// The value -1 marks the cached size as not computed. The next size request then runs
			// computeSerializedSize again instead of reusing a figure from before the reset.
			cachedSize = -1;
			return this;
		}

		/**
		 * Writes each field only when it differs from its default, in ascending field-number
		 * order, so decoding the output into a fresh message restores the same values. A reader
		 * cannot tell an explicit zero, false or empty value from one that was never set. Every
		 * condition here must stay identical to its twin in computeSerializedSize, or nested
		 * length prefixes go wrong.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.remoteId != 0L) {
				output.writeUInt64(1, this.remoteId);
			}
			// A null name would throw here. Neither clear() nor mergeFrom leaves it null.
			if (!this.name.equals("")) {
				output.writeString(2, this.name);
			}
			if (this.parentDepartmentRemoteId != 0L) {
				output.writeUInt64(3, this.parentDepartmentRemoteId);
			}
			if (this.hasSon != false) {
				output.writeBool(4, this.hasSon);
			}
			if (this.userCount != 0) {
				// userCount is an int32, so a negative value is sign-extended and takes ten bytes
				// on the wire. The uint32 fields below write a negative int in five bytes instead.
				output.writeInt32(5, this.userCount);
			}
			if (this.dispOrder != 0) {
				// dispOrder and modifyTime are Java ints sent as uint32, so the 32-bit pattern
				// travels unchanged. A wire value above 2147483647 comes back as a negative int.
				output.writeUInt32(6, this.dispOrder);
			}
			if (this.modifyTime != 0) {
				output.writeUInt32(7, this.modifyTime);
			}
			if (this.hashCode != 0) {
				output.writeUInt64(8, this.hashCode);
			}
			if (this.prevParty != 0L) {
				output.writeUInt64(9, this.prevParty);
			}
			if (!this.fullPath.equals("")) {
				output.writeString(10, this.fullPath);
			}
			if (!this.openapiPartyid.equals("")) {
				output.writeString(11, this.openapiPartyid);
			}
			if (this.seq != 0L) {
				output.writeUInt64(12, this.seq);
			}
			if (this.unjoinedUserCount != 0L) {
				output.writeUInt64(13, this.unjoinedUserCount);
			}
			if (this.tcntpartnerUserCount != 0) {
				output.writeInt32(14, this.tcntpartnerUserCount);
			}
			if (this.extras != null) {
				// writeMessage first writes the byte length of the nested message, taken from its
				// computeSerializedSize, and then its fields. If DepartmentExtras wrote bytes its
				// size method did not count, this prefix would be wrong and the reader would lose
				// its place.
				output.writeMessage(15, this.extras);
			}
			if (this.isVirtualDepartment) {
				output.writeBool(16, this.isVirtualDepartment);
			}
			if (this.virtualDepartmentUserCount != 0) {
				output.writeInt32(17, this.virtualDepartmentUserCount);
			}
			if (this.circleId != 0) {
				output.writeUInt64(18, this.circleId);
			}
			if (this.isVirtualGroupDepartment != false) {
				output.writeBool(19, this.isVirtualGroupDepartment);
			}
			if (this.isSpecialIdDepartment != false) {
				output.writeBool(100, this.isSpecialIdDepartment);
			}
			if (this.isGroupForbidAccess != false) {
				output.writeBool(101, this.isGroupForbidAccess);
			}
			if (this.partymemberDispOrder != 0) {
				output.writeUInt64(102, this.partymemberDispOrder);
			}
			if (this.groupCorpPartyid != 0L) {
				output.writeUInt64(103, this.groupCorpPartyid);
			}
			if (this.corpCount != 0L) {
				output.writeUInt64(104, this.corpCount);
			}
			if (this.isBaned) {
				output.writeBool(105, this.isBaned);
			}
			if (this.createCorpid != 0L) {
				output.writeUInt64(106, this.createCorpid);
			}
			if (this.b2BHugeNotSyncNode) {
				output.writeBool(107, this.b2BHugeNotSyncNode);
			}
			if (this.updateSeq != 0L) {
				output.writeUInt64(120, this.updateSeq);
			}
			if (this.hasLoadSub) {
				output.writeBool(121, this.hasLoadSub);
			}
			if (this.partyType != 0) {
				output.writeInt32(122, this.partyType);
			}
			if (this.updateType != 0L) {
				output.writeUInt64(1000, this.updateType);
			}
			// Compared by content, so an empty path array is treated like EMPTY_BYTES and omitted.
			if (!Arrays.equals(this.cliPartyPath, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1001, this.cliPartyPath);
			}
			if (this.isLocalRootParty) {
				output.writeBool(1002, this.isLocalRootParty);
			}
			if (this.superiorGuidanceUnitId != 0) {
				output.writeUInt64(1005, this.superiorGuidanceUnitId);
			}
			if (this.adminDivisionLevel != 0) {
				output.writeInt32(1006, this.adminDivisionLevel);
			}
			if (this.adminDivisionId != 0) {
				output.writeUInt64(1007, this.adminDivisionId);
			}
			if (this.deploySourceType != 0) {
				output.writeInt32(1008, this.deploySourceType);
			}
			if (this.crossDeployCorpid != 0L) {
				output.writeUInt64(1009, this.crossDeployCorpid);
			}
			// Appends the fields that mergeFrom stored as unknown. They come after all known
			// fields, whatever their field numbers.
			super.writeTo(output);
		}

		/**
		 * Sums the encoded size of exactly the fields writeTo emits, under the same conditions,
		 * starting from super's total for unknown fields. A parent calls this for the length
		 * prefix of a nested Department, as DepartmentPath and RecursionDepartmentData do.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.remoteId != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1, this.remoteId);
			}
			if (!this.name.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
			}
			if (this.parentDepartmentRemoteId != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(3, this.parentDepartmentRemoteId);
			}
			if (this.hasSon != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(4, this.hasSon);
			}
			if (this.userCount != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(5, this.userCount);
			}
			if (this.dispOrder != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(6, this.dispOrder);
			}
			if (this.modifyTime != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(7, this.modifyTime);
			}
			if (this.hashCode != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(8, this.hashCode);
			}
			if (this.prevParty != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(9, this.prevParty);
			}
			if (!this.fullPath.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(10, this.fullPath);
			}
			if (!this.openapiPartyid.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(11, this.openapiPartyid);
			}
			if (this.seq != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(12, this.seq);
			}
			if (this.unjoinedUserCount != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(13, this.unjoinedUserCount);
			}
			if (this.tcntpartnerUserCount != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(14, this.tcntpartnerUserCount);
			}
			if (this.extras != null) {
				// computeMessageSize counts the tag, the varint length prefix and the nested
				// message's own size, matching what writeMessage produces in writeTo.
				size += CodedOutputByteBufferNano.computeMessageSize(15, this.extras);
			}
			if (this.isVirtualDepartment) {
				size += CodedOutputByteBufferNano.computeBoolSize(16, this.isVirtualDepartment);
			}
			if (this.virtualDepartmentUserCount != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(17, this.virtualDepartmentUserCount);
			}
			if (this.circleId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(18, this.circleId);
			}
			if (this.isVirtualGroupDepartment != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(19, this.isVirtualGroupDepartment);
			}
			if (this.isSpecialIdDepartment != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(100, this.isSpecialIdDepartment);
			}
			if (this.isGroupForbidAccess != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(101, this.isGroupForbidAccess);
			}
			if (this.partymemberDispOrder != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(102, this.partymemberDispOrder);
			}
			if (this.groupCorpPartyid != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(103, this.groupCorpPartyid);
			}
			if (this.corpCount != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(104, this.corpCount);
			}
			if (this.isBaned) {
				size += CodedOutputByteBufferNano.computeBoolSize(105, this.isBaned);
			}
			if (this.createCorpid != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(106, this.createCorpid);
			}
			if (this.b2BHugeNotSyncNode) {
				size += CodedOutputByteBufferNano.computeBoolSize(107, this.b2BHugeNotSyncNode);
			}
			if (this.updateSeq != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(120, this.updateSeq);
			}
			if (this.hasLoadSub) {
				size += CodedOutputByteBufferNano.computeBoolSize(121, this.hasLoadSub);
			}
			if (this.partyType != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(122, this.partyType);
			}
			if (this.updateType != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1000, this.updateType);
			}
			if (!Arrays.equals(this.cliPartyPath, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1001, this.cliPartyPath);
			}
			if (this.isLocalRootParty) {
				size += CodedOutputByteBufferNano.computeBoolSize(1002, this.isLocalRootParty);
			}
			if (this.superiorGuidanceUnitId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1005, this.superiorGuidanceUnitId);
			}
			if (this.adminDivisionLevel != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(1006, this.adminDivisionLevel);
			}
			if (this.adminDivisionId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1007, this.adminDivisionId);
			}
			if (this.deploySourceType != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(1008, this.deploySourceType);
			}
			if (this.crossDeployCorpid != 0L) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1009, this.crossDeployCorpid);
			}
			return size;
		}

		/**
		 * Reads tag after tag into this object, so it merges rather than replaces. Scalar fields
		 * take the last value seen, extras is merged into, and unlisted fields are stored as
		 * unknown. Each case label is the full tag: the field number shifted left by three, with
		 * the wire type in the low three bits.
		 */
		@Override
		public Department mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					// readTag returns 0 when the input has no more bytes or reaches a pushed
					// limit, which is the normal end of a message.
					case 0:
						return this;
					// 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
					case 8: {
						this.remoteId = input.readUInt64();
					}
					break;
					// 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. The bytes are
					// read as a UTF-8 string.
					case 18: {
						this.name = input.readString();
					}
					break;
					case 24: {
						this.parentDepartmentRemoteId = input.readUInt64();
					}
					break;
					case 32: {
						this.hasSon = input.readBool();
					}
					break;
					case 40: {
						this.userCount = input.readInt32();
					}
					break;
					case 48: {
						this.dispOrder = input.readUInt32();
					}
					break;
					case 56: {
						this.modifyTime = input.readUInt32();
					}
					break;
					case 64: {
						this.hashCode = input.readUInt64();
					}
					break;
					case 72: {
						this.prevParty = input.readUInt64();
					}
					break;
					case 82: {
						this.fullPath = input.readString();
					}
					break;
					case 90: {
						this.openapiPartyid = input.readString();
					}
					break;
					case 96: {
						this.seq = input.readUInt64();
					}
					break;
					case 104: {
						this.unjoinedUserCount = input.readUInt64();
					}
					break;
					case 112: {
						this.tcntpartnerUserCount = input.readInt32();
					}
					break;
					// 122 is field 15, length-delimited: 15 << 3 | 2 = 122. readMessage reads the
					// length, limits the input to it and runs mergeFrom on extras.
					case 122: {
						if (this.extras == null) {
							this.extras = new DepartmentExtras();
						}
						input.readMessage(this.extras);
					}
					break;
					// 128 is field 16 with wire type 0. From here on the tags no longer fit in one
					// byte.
					case 128:
						this.isVirtualDepartment = input.readBool();
						break;
					case 136:
						this.virtualDepartmentUserCount = input.readInt32();
						break;
					case 144:
						this.circleId = input.readUInt64();
						break;
					case 152:
						this.isVirtualGroupDepartment = input.readBool();
						break;
					// 800 is field 100 (100 << 3). Further down, 960 is field 120 and 976 is field
					// 122.
					case 800:
						this.isSpecialIdDepartment = input.readBool();
						break;
					case 808:
						this.isGroupForbidAccess = input.readBool();
						break;
					case 816:
						this.partymemberDispOrder = input.readUInt64();
						break;
					case 824: {
						this.groupCorpPartyid = input.readUInt64();
					}
					break;
					case 832: {
						this.corpCount = input.readUInt64();
					}
					break;
					case 840: {
						this.isBaned = input.readBool();
					}
					break;
					case 848: {
						this.createCorpid = input.readUInt64();
					}
					break;
					case 856: {
						this.b2BHugeNotSyncNode = input.readBool();
					}
					break;
					case 960: {
						this.updateSeq = input.readUInt64();
					}
					break;
					case 968: {
						this.hasLoadSub = input.readBool();
					}
					break;
					// Field 122 (122 << 3 = 976) is checked against the party-type constants
					// before it is kept.
					case 976: {
						// Remembers where the value starts, so that a rejected value can be read
						// again from the same spot.
						int position = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 6:
								// For example, a value of 6 lands here and partyType becomes 6,
								// while 5 falls through to the default branch.
								this.partyType = value;
								break;
							default:
								// Steps back to the saved position so storeUnknownField can
								// re-read the varint after the tag and keep the whole field.
								// Without the rewind it would treat the following bytes as this
								// value. partyType is left as it was.
								input.rewindToPosition(position);
								storeUnknownField(input, tag);
								break;
						}
					}
					break;

					// 8000 is field 1000 (1000 << 3). Fields 1001 to 1009 follow as 8 times the
					// number plus the wire type, for example 8010 for the length-delimited field
					// 1001.
					case 8000: {
						this.updateType = input.readUInt64();
					}
					break;

					// readBytes returns the raw length-delimited bytes, and no decoding is applied
					// here.
					case 8010: {
						this.cliPartyPath = input.readBytes();
					}
					break;

					case 8016: {
						this.isLocalRootParty = input.readBool();
					}
					break;

					case 8040: {
						this.superiorGuidanceUnitId = input.readUInt64();
					}
					break;

					// Field 1006 (8048) uses the same rewind-and-store scheme as partyType,
					// accepting levels 0 to 4.
					case 8048: {
						int position = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
								this.adminDivisionLevel = value;
								break;
							default:
								input.rewindToPosition(position);
								storeUnknownField(input, tag);
								break;
						}
					}
					break;

					case 8056: {
						this.adminDivisionId = input.readUInt64();
					}
					break;

					// Field 1008 (8064) accepts only 0 and 1. A 2, for example, is kept as an
					// unknown field, and deploySourceType keeps its prior value.
					case 8064: {
						int position = input.getPosition();
						int value = input.readInt32();
						switch (value) {
							case 0:
							case 1:
								this.deploySourceType = value;
								break;
							default:
								input.rewindToPosition(position);
								storeUnknownField(input, tag);
								break;
						}
					}
					break;

					case 8072:
						this.crossDeployCorpid = input.readUInt64();
						break;

					// storeUnknownField skips and records any field this class does not list. It
					// returns false for an end-group tag, which stops the parse.
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		/**
		 * Decodes a complete byte array into a new Department. MessageNano.mergeFrom wraps the
		 * bytes in a coded input and reports malformed data as InvalidProtocolBufferNanoException.
		 */
		public static Department parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new Department(), data);
		}

		/**
		 * Reads from an existing coded input until its end or its current limit, so the caller
		 * controls where the message stops.
		 */
		public static Department parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new Department().mergeFrom(input);
		}

		/**
		 * A lazily created zero-length array shared by all callers. It is volatile so that a
		 * thread seeing it non-null also sees the finished array.
		 */
		private static volatile Department[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static Department[] emptyArray() {
			// Double-checked locking. The unlocked check keeps the common path lock-free, and the
			// second check under the library's shared lock stops two threads from both creating
			// the array. DepartmentPath.clear() and RecursionDepartmentData.clear() use the result
			// as their empty default.
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new Department[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	// Department的扩展字段实体
	public final class DepartmentExtras extends
			ExtendableMessageNano<DepartmentExtras> {

		/**
		 * The level codes. mergeFrom does not check field 2 against them, so any uint32 read from
		 * the wire is kept in level.
		 */
		public static final int LEVEL_DEPAT = 1;
		public static final int LEVEL_GROUP = 2;
		public static final int LEVEL_SYSTEM = 6;
		public static final int LEVEL_CENTER = 7;
		public static final int LEVEL_LINE = 8;

		public long dualId;
		public int level;
		public long redlistUserCount;
		public long groupId;
		public long corpId;
		/**
		 * Null until field 6 (tag 50 = 6 << 3 | 2) arrives. Later occurrences merge into the same
		 * PartyLanguages, whose info array then grows by appending.
		 */
		public PartyLanguages languageList;

		public DepartmentExtras() {
			clear();
		}

		/**
		 * Resets the five ids and counts to 0, drops languageList and stored unknown fields, and
		 * marks the size as not computed.
		 */
		public DepartmentExtras clear() {
			dualId = 0;
			level = 0;
			redlistUserCount = 0;
			groupId = 0;
			corpId = 0;
			languageList = null;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Emits fields 1 to 6 when they are non-default, then any stored unknown fields. A
		 * Department embeds the result as its field 15, using the size from computeSerializedSize
		 * below.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.dualId != 0) {
				output.writeUInt64(1, this.dualId);
			}
			if (this.level != 0) {
				output.writeUInt32(2, this.level);
			}
			if (this.redlistUserCount != 0) {
				output.writeUInt64(3, this.redlistUserCount);
			}
			if (this.groupId != 0) {
				output.writeUInt64(4, this.groupId);
			}
			if (this.corpId != 0) {
				output.writeUInt64(5, this.corpId);
			}
			if (this.languageList != null) {
				output.writeMessage(6, this.languageList);
			}
			super.writeTo(output);
		}

		/**
		 * Mirrors writeTo, including the nested languageList with its tag and length prefix.
		 * Department writes this sum as the length of field 15.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.dualId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1,
						this.dualId);
			}
			if (this.level != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(2,
						this.level);
			}
			if (this.redlistUserCount != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(3,
						this.redlistUserCount);
			}
			if (this.groupId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(4,
						this.groupId);
			}
			if (this.corpId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(5,
						this.corpId);
			}
			if (this.languageList != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(6, this.languageList);
			}
			return size;
		}

		/**
		 * Uses the same tag scheme as Department but checks no values. Tags 8, 16, 24, 32 and 40
		 * are the varint fields 1 to 5, and 50 is the nested message field 6.
		 */
		@Override
		public DepartmentExtras mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.dualId = input.readUInt64();
					}
					break;
					case 16: {
						this.level = input.readUInt32();
					}
					break;
					case 24: {
						this.redlistUserCount = input.readUInt64();
					}
					break;
					case 32: {
						this.groupId = input.readUInt64();
					}
					break;
					case 40: {
						this.corpId = input.readUInt64();
					}
					break;
					case 50: {
						if (this.languageList == null) {
							this.languageList = new PartyLanguages();
						}
						input.readMessage(this.languageList);
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static DepartmentExtras parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DepartmentExtras(), data);
		}

		public static DepartmentExtras parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DepartmentExtras().mergeFrom(input);
		}

		private static volatile DepartmentExtras[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static DepartmentExtras[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DepartmentExtras[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	// 部门键: partyId, groupId, corpId
	public final class DepartmentKey extends ExtendableMessageNano<DepartmentKey> {

		/**
		 * Always written, even when 0, unlike groupId and corpId. An encoded key therefore begins
		 * with tag 8 and is never zero bytes long.
		 */
		public long partyId;
		public long groupId;
		public long corpId;

		public DepartmentKey() {
			clear();
		}

		public DepartmentKey clear() {
			partyId = 0;
			groupId = 0;
			corpId = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			output.writeUInt64(1, this.partyId);
			if (this.groupId != 0) {
				output.writeUInt64(2, this.groupId);
			}
			if (this.corpId != 0) {
				output.writeUInt64(3, this.corpId);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Counted without a condition, to match the unconditional write in writeTo. A zero
			// partyId still costs two bytes: one for tag 8 and one for the value 0.
			size += CodedOutputByteBufferNano.computeUInt64Size(1, this.partyId);
			if (this.groupId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, this.groupId);
			}
			if (this.corpId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(3, this.corpId);
			}
			return size;
		}

		/**
		 * Reads fields 1 to 3 as varints (tags 8, 16 and 24). If partyId is missing from the
		 * input, it simply stays at its current value.
		 */
		@Override
		public DepartmentKey mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.partyId = input.readUInt64();
					}
					break;
					case 16: {
						this.groupId = input.readUInt64();
					}
					break;
					case 24: {
						this.corpId = input.readUInt64();
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static DepartmentKey parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DepartmentKey(), data);
		}

		public static DepartmentKey parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DepartmentKey().mergeFrom(input);
		}

		private static volatile DepartmentKey[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static DepartmentKey[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DepartmentKey[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	// Department的部门多语言信息
	public final class PartyLanguages extends ExtendableMessageNano<PartyLanguages> {
		/**
		 * Not null after clear(). mergeFrom appends to it, and writeTo skips null slots.
		 */
		public LanguageInfo[] info; // 每个语言的信息，一个信息结构一个语言


		public PartyLanguages() {
			clear();
		}

		public PartyLanguages clear() {
			// Starts as the shared empty LanguageInfo array, so an untouched message writes
			// nothing for field 1.
			info = LanguageInfo.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// Each non-null element becomes its own field-1 entry, so array order is wire order.
			// Null slots are dropped and do not survive a round trip.
			if (this.info != null && this.info.length > 0) {
				for (int i = 0; i < this.info.length; i++) {
					LanguageInfo element = this.info[i];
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
			if (this.info != null && this.info.length > 0) {
				for (int i = 0; i < this.info.length; i++) {
					LanguageInfo element = this.info[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			return size;
		}

		@Override
		public PartyLanguages mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					// Tag 10 is field 1, length-delimited. getRepeatedFieldArrayLength looks
					// ahead, counts how many field-1 entries follow back to back including this
					// one, and then rewinds. The array is thus sized once per run instead of once
					// per element.
					case 10: {
						int capacity = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int length = this.info == null ? 0 : this.info.length;
						// Example: with 2 entries already held and a run of 3 on the wire,
						// capacity is 3 and length is 2. The new array has 5 slots, and the first
						// two are copied from the old array.
						LanguageInfo[] objects = new LanguageInfo[(capacity + length)];
						if (length != 0) {
							System.arraycopy(this.info, 0, objects, 0, length);
						}

						// Fills every slot but the last, consuming the repeated tag after each
						// element. In the example this reads slots 2 and 3 and the two tags that
						// follow them.
						for (; length < objects.length - 1; ++length) {
							objects[length] = new LanguageInfo();
							input.readMessage(objects[length]);
							input.readTag();
						}

						// The last element, slot 4 in the example, is read without consuming a
						// tag. The outer loop's readTag then sees whatever follows the run.
						objects[length] = new LanguageInfo();
						input.readMessage(objects[length]);
						this.info = objects;
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static PartyLanguages parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new PartyLanguages(), data);
		}

		public static PartyLanguages parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new PartyLanguages().mergeFrom(input);
		}

		private static volatile PartyLanguages[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static PartyLanguages[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new PartyLanguages[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * One language entry: languageType as uint32 field 1 and partyName as raw bytes in field
		 * 2. This class never turns partyName into text.
		 */
		public static final class LanguageInfo extends ExtendableMessageNano<LanguageInfo> {
			public int languageType; // 语言类型
			public byte[] partyName; // 部门名称

			public LanguageInfo() {
				clear();
			}

			public LanguageInfo clear() {
				languageType = 0;
				partyName    = WireFormatNano.EMPTY_BYTES;

				unknownFieldData = null;
				cachedSize = -1;
				return this;
			}

			/**
			 * Tag 8 is field 1 as a varint and 18 is field 2, length-delimited. Anything else is
			 * kept as unknown.
			 */
			@Override
			public LanguageInfo mergeFrom(CodedInputByteBufferNano input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						case 8: {
							this.languageType = input.readUInt32();
						}
						break;
						case 18: {
							this.partyName = input.readBytes();
						}
						break;
						default:
							if (!storeUnknownField(input, tag)) {
								return this;
							}
							break;
					}
				}
			}

			/**
			 * Written in field order. partyName is judged empty by content, so any zero-length
			 * array is omitted.
			 */
			@Override
			public void writeTo(CodedOutputByteBufferNano output)
					throws IOException {
				if (this.languageType != 0) {
					output.writeUInt32(1, this.languageType);
				}
				if (!Arrays.equals(this.partyName, WireFormatNano.EMPTY_BYTES)) {
					output.writeBytes(2, this.partyName);
				}
				super.writeTo(output);
			}

			@Override
			public int computeSerializedSize() {
				int size = super.computeSerializedSize();
				if (this.languageType != 0) {
					size += CodedOutputByteBufferNano.computeUInt32Size(1, this.languageType);
				}
				if (!Arrays.equals(this.partyName, WireFormatNano.EMPTY_BYTES)) {
					size += CodedOutputByteBufferNano.computeBytesSize(2, this.partyName);
				}
				return size;
			}

			public static LanguageInfo parseFrom(byte[] data)
					throws InvalidProtocolBufferNanoException {
				return MessageNano.mergeFrom(new LanguageInfo(), data);
			}

			public static LanguageInfo parseFrom(CodedInputByteBufferNano input)
					throws IOException {
				return new LanguageInfo().mergeFrom(input);
			}

			private static volatile LanguageInfo[] _emptyArray;

			// Used for lazy initialization in repeated fields.
			public static LanguageInfo[] emptyArray() {
				if (_emptyArray == null) {
					synchronized (InternalNano.LAZY_INIT_LOCK) {
						if (_emptyArray == null) {
							_emptyArray = new LanguageInfo[0];
						}
					}
				}
				return _emptyArray;
			}
		}
	}

	// DepartmentKey 列表
	public final class DepartmentKeys extends ExtendableMessageNano<DepartmentKeys> {

		/**
		 * Repeated DepartmentKey entries under field 1, each written as a separate
		 * length-delimited message. Not null after clear().
		 */
		public DepartmentKey[] keys;

		public DepartmentKeys() {
			clear();
		}

		public DepartmentKeys clear() {
			keys = DepartmentKey.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.keys != null && this.keys.length > 0) {
				for (int i = 0; i < this.keys.length; i++) {
					DepartmentKey element = this.keys[i];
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
			if (this.keys != null && this.keys.length > 0) {
				for (int i = 0; i < this.keys.length; i++) {
					DepartmentKey element = this.keys[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			return size;
		}

		@Override
		public DepartmentKeys mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					// Same run-sizing scheme as PartyLanguages.info. It counts the run of tag-10
					// entries, allocates the old length plus the run length, copies, then reads
					// each key. The tag between elements is consumed, but not the one after the
					// last.
					case 10: {
						int capacity = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int length = this.keys == null ? 0 : this.keys.length;
						DepartmentKey[] objects = new DepartmentKey[(capacity + length)];
						if (length != 0) {
							System.arraycopy(this.keys, 0, objects, 0, length);
						}

						for (; length < objects.length - 1; ++length) {
							objects[length] = new DepartmentKey();
							input.readMessage(objects[length]);
							input.readTag();
						}

						objects[length] = new DepartmentKey();
						input.readMessage(objects[length]);
						this.keys = objects;
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static DepartmentKeys parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DepartmentKeys(), data);
		}

		public static DepartmentKeys parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DepartmentKeys().mergeFrom(input);
		}

		private static volatile DepartmentKeys[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static DepartmentKeys[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DepartmentKeys[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	// 部门完整路径信息
	public final class DepartmentPath extends ExtendableMessageNano<DepartmentPath> {

		/**
		 * Repeated Department entries under field 1, kept in wire order. writeTo emits them in
		 * array order and skips null slots.
		 */
		public Department[] departmentPath;

		public DepartmentPath() {
			clear();
		}

		public DepartmentPath clear() {
			departmentPath = Department.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.departmentPath != null && this.departmentPath.length > 0) {
				for (int i = 0; i < this.departmentPath.length; i++) {
					Department element = this.departmentPath[i];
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
			if (this.departmentPath != null && this.departmentPath.length > 0) {
				for (int i = 0; i < this.departmentPath.length; i++) {
					Department element = this.departmentPath[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			return size;
		}

		@Override
		public DepartmentPath mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 10: {
						// Here length holds the size of the incoming run and capacity the number
						// of elements already held, swapped relative to PartyLanguages. capacity
						// is also the write index in the loop below.
						int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int capacity = this.departmentPath == null ? 0 : this.departmentPath.length;
						Department[] objects = new Department[(capacity + length)];
						if (capacity != 0) {
							System.arraycopy(this.departmentPath, 0, objects, 0, capacity);
						}

						for (; capacity < objects.length - 1; ++capacity) {
							objects[capacity] = new Department();
							input.readMessage(objects[capacity]);
							input.readTag();
						}

						// The final Department of the run is read without a trailing readTag. The
						// loop's next readTag then picks up the following field or 0.
						objects[capacity] = new Department();
						input.readMessage(objects[capacity]);
						this.departmentPath = objects;
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static DepartmentPath parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DepartmentPath(), data);
		}

		public static DepartmentPath parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DepartmentPath().mergeFrom(input);
		}

		private static volatile DepartmentPath[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static DepartmentPath[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DepartmentPath[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * 升级通讯录管理员列表请求
	 */
	public final class GetUpgradeContactAdminListReq extends
			ExtendableMessageNano<GetUpgradeContactAdminListReq> {

		/**
		 * Sent as uint32 field 1 and omitted when 0. A request with businessType 0 and no stored
		 * unknown fields encodes to no bytes at all.
		 */
		public int businessType;

		public GetUpgradeContactAdminListReq() {
			clear();
		}

		public GetUpgradeContactAdminListReq clear() {
			businessType = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.businessType != 0) {
				output.writeUInt32(1, this.businessType);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.businessType != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(1, this.businessType);
			}
			return size;
		}

		@Override
		public GetUpgradeContactAdminListReq mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.businessType = input.readUInt32();
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static GetUpgradeContactAdminListReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GetUpgradeContactAdminListReq(), data);
		}

		public static GetUpgradeContactAdminListReq parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new GetUpgradeContactAdminListReq().mergeFrom(input);
		}

		private static volatile GetUpgradeContactAdminListReq[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static GetUpgradeContactAdminListReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GetUpgradeContactAdminListReq[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * 升级通讯录管理员列表响应
	 */
	public final class GetUpgradeContactAdminListRsp extends
			ExtendableMessageNano<GetUpgradeContactAdminListRsp> {

		/**
		 * Two repeated uint64 lists, fields 1 and 2. clear() sets both to the library's shared
		 * empty long array, so neither is null after construction.
		 */
		public long[] superAdmins;
		public long[] subAdmins;

		public GetUpgradeContactAdminListRsp() {
			clear();
		}

		public GetUpgradeContactAdminListRsp clear() {
			superAdmins = WireFormatNano.EMPTY_LONG_ARRAY;
			subAdmins = WireFormatNano.EMPTY_LONG_ARRAY;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Writes each value with its own tag (unpacked): one field-1 entry per superAdmins value,
		 * then one field-2 entry per subAdmins value. mergeFrom also accepts the packed form.
		 */
		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.superAdmins != null) {
				for (int long_i = 0; long_i < this.superAdmins.length; long_i++) {
					output.writeUInt64(1, this.superAdmins[long_i]);
				}
			}
			if (this.subAdmins != null) {
				for (int long_i = 0; long_i < this.subAdmins.length; long_i++) {
					output.writeUInt64(2, this.subAdmins[long_i]);
				}
			}
			super.writeTo(output);
		}

		/**
		 * Adds the varint size of every value plus one tag byte per value, matching the unpacked
		 * layout writeTo uses.
		 */
		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.superAdmins != null && this.superAdmins.length > 0) {
				int dataSize = 0;
				for (int long_i = 0; long_i < this.superAdmins.length; long_i++) {
					dataSize += CodedOutputByteBufferNano
							.computeUInt64SizeNoTag(this.superAdmins[long_i]);
				}
				size += dataSize;
				// Tags 8 and 16 each fit in one byte, hence 1 * length. Example: superAdmins {1,
				// 300} takes 1 + 2 value bytes plus 2 tag bytes, 5 in all.
				size += 1 * this.superAdmins.length;
			}
			if (this.subAdmins != null && this.subAdmins.length > 0) {
				int dataSize = 0;
				for (int long_i = 0; long_i < this.subAdmins.length; long_i++) {
					dataSize += CodedOutputByteBufferNano
							.computeUInt64SizeNoTag(this.subAdmins[long_i]);
				}
				size += dataSize;
				size += 1 * this.subAdmins.length;
			}
			return size;
		}

		@Override
		public GetUpgradeContactAdminListRsp mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					// Tag 8 is unpacked field 1. The run of consecutive tag-8 values is counted
					// ahead and the array grows by that many. Values are read with the tags
					// between them consumed, leaving the tag after the last value for the outer
					// loop.
					case 8: {
						int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
						int size = superAdmins == null ? 0 : superAdmins.length;
						long[] array = new long[length + size];
						if (size != 0) {
							System.arraycopy(this.superAdmins, 0, array, 0, size);
						}
						for (; size < array.length - 1; size++) {
							array[size] = input.readUInt64();
							input.readTag();
						}
						array[size] = input.readUInt64();
						this.superAdmins = array;
					}
					break;
					// Tag 10 is packed field 1 (wire type 2): one length-delimited block holding
					// varints back to back, with no tags.
					case 10: {
						int length = input.readRawVarint32();
						// pushLimit makes the input end at the block's end, so getBytesUntilLimit
						// reaches 0 exactly when the block is used up. It returns the previous
						// limit, which popLimit restores later.
						int limit = input.pushLimit(length);
						int arrayLength = 0;
						int position = input.getPosition();
						// The first pass only counts. For example, a 4-byte block holding 1, 2 and
						// 300 contains three varints, so arrayLength becomes 3.
						while (input.getBytesUntilLimit() > 0) {
							input.readUInt64();
							arrayLength++;
						}
						// Back to the block's start for the second pass, which stores the values
						// after any already held.
						input.rewindToPosition(position);
						int size = superAdmins == null ? 0 : superAdmins.length;
						long[] array = new long[arrayLength + size];
						if (size != 0) {
							System.arraycopy(this.superAdmins, 0, array, 0, size);
						}
						for (; size < array.length; size++) {
							array[size] = input.readUInt64();
						}
						this.superAdmins = array;
						// Restores the outer limit. Without this step, the rest of the enclosing
						// message would look empty to readTag.
						input.popLimit(limit);
					}
					break;
					// subAdmins accepts the same two forms: tag 16 here is unpacked field 2, and
					// tag 18 below is packed field 2.
					case 16: {
						int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
						int size = subAdmins == null ? 0 : subAdmins.length;
						long[] array = new long[length + size];
						if (size != 0) {
							System.arraycopy(this.subAdmins, 0, array, 0, size);
						}
						for (; size < array.length - 1; size++) {
							array[size] = input.readUInt64();
							input.readTag();
						}
						array[size] = input.readUInt64();
						this.subAdmins = array;
					}
					break;
					case 18: {
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);
						int arrayLength = 0;
						int position = input.getPosition();
						while (input.getBytesUntilLimit() > 0) {
							input.readUInt64();
							arrayLength++;
						}
						input.rewindToPosition(position);
						int size = subAdmins == null ? 0 : subAdmins.length;
						long[] array = new long[arrayLength + size];
						if (size != 0) {
							System.arraycopy(this.subAdmins, 0, array, 0, size);
						}
						for (; size < array.length; size++) {
							array[size] = input.readUInt64();
						}
						this.subAdmins = array;
						input.popLimit(limit);
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static GetUpgradeContactAdminListRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GetUpgradeContactAdminListRsp(), data);
		}

		public static GetUpgradeContactAdminListRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new GetUpgradeContactAdminListRsp().mergeFrom(input);
		}

		private static volatile GetUpgradeContactAdminListRsp[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static GetUpgradeContactAdminListRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GetUpgradeContactAdminListRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * A list of RecursionDepartmentData entries under field 1. Each entry's size is computed
	 * recursively through its nested Department and users.
	 */
	public final class RecursionDepartmentsData extends
			ExtendableMessageNano<RecursionDepartmentsData> {

		public RecursionDepartmentData[] datas;

		public RecursionDepartmentsData() {
			clear();
		}

		public RecursionDepartmentsData clear() {
			datas = RecursionDepartmentData.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.datas != null && this.datas.length > 0) {
				for (int i = 0; i < this.datas.length; i++) {
					RecursionDepartmentData element = this.datas[i];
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
			if (this.datas != null && this.datas.length > 0) {
				for (int i = 0; i < this.datas.length; i++) {
					RecursionDepartmentData element = this.datas[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			return size;
		}

		@Override
		public RecursionDepartmentsData mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					// Same run-sizing as the other repeated message fields. Merging a second
					// buffer appends entries rather than replacing them.
					case 10: {
						int capacity = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int length = this.datas == null ? 0 : this.datas.length;
						RecursionDepartmentData[] objects =
								new RecursionDepartmentData[(capacity + length)];
						if (length != 0) {
							System.arraycopy(this.datas, 0, objects, 0, length);
						}

						for (; length < objects.length - 1; ++length) {
							objects[length] = new RecursionDepartmentData();
							input.readMessage(objects[length]);
							input.readTag();
						}

						objects[length] = new RecursionDepartmentData();
						input.readMessage(objects[length]);
						this.datas = objects;
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static RecursionDepartmentsData parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new RecursionDepartmentsData(), data);
		}

		public static RecursionDepartmentsData parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new RecursionDepartmentsData().mergeFrom(input);
		}

		private static volatile RecursionDepartmentsData[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static RecursionDepartmentsData[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new RecursionDepartmentsData[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * 递归子部门数据
	 */
	public final class RecursionDepartmentData extends
			ExtendableMessageNano<RecursionDepartmentData> {

		/**
		 * Field 1. It is created on first arrival and merged into on later ones. Null means
		 * absent, and nothing is written for it.
		 */
		public Department department;
		/**
		 * Field 2: repeated WwUser.User messages, parsed and sized by that class and kept in wire
		 * order.
		 */
		public WwUser.User[] users;

		public RecursionDepartmentData() {
			clear();
		}

		public RecursionDepartmentData clear() {
			department = null;
			users = WwUser.User.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.department != null) {
				output.writeMessage(1, this.department);
			}
			if (this.users != null && this.users.length > 0) {
				for (int i = 0; i < this.users.length; i++) {
					WwUser.User element = this.users[i];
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
			if (this.department != null) {

				size += CodedOutputByteBufferNano.computeMessageSize(1, this.department);
			}

			if (this.users != null && this.users.length > 0) {
				for (int i = 0; i < this.users.length; i++) {
					WwUser.User element = this.users[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(2, element);
					}
				}
			}
			return size;
		}

		@Override
		public RecursionDepartmentData mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 10: {
						if (this.department == null) {
							this.department = new Department();
						}
						input.readMessage(this.department);
					}
					break;
					case 18: {
						// Tag 18 is field 2, length-delimited. The run of consecutive users is
						// counted and the array grown. Each User is read with the separating tag
						// consumed, except after the last.
						int capacity = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int length = this.users == null ? 0 : this.users.length;
						WwUser.User[] objects = new WwUser.User[(capacity + length)];
						if (length != 0) {
							System.arraycopy(this.users, 0, objects, 0, length);
						}

						for (; length < objects.length - 1; ++length) {
							objects[length] = new WwUser.User();
							input.readMessage(objects[length]);
							input.readTag();
						}

						objects[length] = new WwUser.User();
						input.readMessage(objects[length]);
						this.users = objects;
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static RecursionDepartmentData parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new RecursionDepartmentData(), data);
		}

		public static RecursionDepartmentData parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new RecursionDepartmentData().mergeFrom(input);
		}

		private static volatile RecursionDepartmentData[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static RecursionDepartmentData[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new RecursionDepartmentData[0];
					}
				}
			}
			return _emptyArray;
		}
	}


	/**
	 * Group与Corp的Id信息
	 */
	public final class GroupCorpId extends ExtendableMessageNano<GroupCorpId> {

		/**
		 * groupId and corpId are uint64 fields 1 and 2, both omitted when zero. A GroupCorpId with
		 * both ids zero therefore encodes to no bytes, unlike DepartmentKey, whose partyId is
		 * always written.
		 */
		public long groupId;
		public long corpId;

		public GroupCorpId() {
			clear();
		}

		public GroupCorpId clear() {
			groupId = 0;
			corpId = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.groupId != 0) {
				output.writeUInt64(1, this.groupId);
			}
			if (this.corpId != 0) {
				output.writeUInt64(2, this.corpId);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.groupId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(1, this.groupId);
			}
			if (this.corpId != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(2, this.corpId);
			}
			return size;
		}

		@Override
		public GroupCorpId mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.groupId = input.readUInt64();
					}
					break;
					case 16: {
						this.corpId = input.readUInt64();
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static GroupCorpId parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new GroupCorpId(), data);
		}

		public static GroupCorpId parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new GroupCorpId().mergeFrom(input);
		}

		private static volatile GroupCorpId[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static GroupCorpId[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupCorpId[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	public static final int REMIND_TYPE_ALREADY_LIMIT = 1;
	public static final int REMIND_TYPE_WILL_LIMIT = 2;

	/**
	 * Has no fields of its own. writeTo and computeSerializedSize come from ExtendableMessageNano,
	 * so it encodes only the unknown fields mergeFrom stored and is empty after clear().
	 */
	public final class CheckPopBarReq extends ExtendableMessageNano<CheckPopBarReq> {

		public CheckPopBarReq() {
			clear();
		}

		public CheckPopBarReq clear() {
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		/**
		 * Every tag other than 0 goes to storeUnknownField, so any fields present on the wire are
		 * kept and written back on encode.
		 */
		@Override
		public CheckPopBarReq mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static CheckPopBarReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CheckPopBarReq(), data);
		}

		public static CheckPopBarReq parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new CheckPopBarReq().mergeFrom(input);
		}

		private static volatile CheckPopBarReq[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static CheckPopBarReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckPopBarReq[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * One reminder entry: a flag, plus key and icon as UTF-8 strings, plus title, subtitle and url
	 * as raw bytes that this class passes through without decoding. CheckPopBarRsp embeds two of
	 * these.
	 */
	public final class RemindInfo extends ExtendableMessageNano<RemindInfo> {

		public boolean needRemind;
		public String remindKey;
		public String icon;
		public byte[] title;
		public byte[] subtitle;
		public byte[] url;

		public RemindInfo() {
			clear();
		}

		public RemindInfo clear() {
			needRemind = false;
			remindKey = "";
			icon = "";
			title = WireFormatNano.EMPTY_BYTES;
			subtitle = WireFormatNano.EMPTY_BYTES;
			url = WireFormatNano.EMPTY_BYTES;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// Fields 1 to 6 are written in order, each omitted at its default. needRemind false is
			// not written, so a reader sees false either way.
			if (this.needRemind != false) {
				output.writeBool(1, this.needRemind);
			}
			if (!this.remindKey.equals("")) {
				output.writeString(2, this.remindKey);
			}
			if (!this.icon.equals("")) {
				output.writeString(3, this.icon);
			}
			// The three byte fields are compared by content, so an empty array and EMPTY_BYTES are
			// treated alike and neither is written.
			if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(4, this.title);
			}
			if (!Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(5, this.subtitle);
			}
			if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(6, this.url);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.needRemind != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(1, this.needRemind);
			}
			if (!this.remindKey.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.remindKey);
			}
			if (!this.icon.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, this.icon);
			}
			if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(4, this.title);
			}
			if (!Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(5, this.subtitle);
			}
			if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(6, this.url);
			}
			return size;
		}

		@Override
		public RemindInfo mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.needRemind = input.readBool();
					}
					break;
					case 18: {
						this.remindKey = input.readString();
					}
					break;
					case 26: {
						this.icon = input.readString();
					}
					break;
					case 34: {
						this.title = input.readBytes();
					}
					break;
					case 42: {
						this.subtitle = input.readBytes();
					}
					break;
					case 50: {
						this.url = input.readBytes();
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static RemindInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new RemindInfo(), data);
		}

		public static RemindInfo parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new RemindInfo().mergeFrom(input);
		}

		private static volatile RemindInfo[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static RemindInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new RemindInfo[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * Holds a uint32 interval and two optional RemindInfo messages under fields 2 and 3. Either
	 * reminder is null after parsing when its field was absent.
	 */
	public final class CheckPopBarRsp extends ExtendableMessageNano<CheckPopBarRsp> {

		public int checkGap; // 检查间隔
		public RemindInfo archRemind; // 组织架构提醒
		public RemindInfo certifyRemind; // 待认证提醒

		public CheckPopBarRsp() {
			clear();
		}

		public CheckPopBarRsp clear() {
			checkGap = 0;
			archRemind = null;
			certifyRemind = null;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.checkGap != 0) {
				output.writeUInt32(1, this.checkGap);
			}
			if (this.archRemind != null) {
				output.writeMessage(2, this.archRemind);
			}
			if (this.certifyRemind != null) {
				output.writeMessage(3, this.certifyRemind);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.checkGap != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(1, this.checkGap);
			}
			if (this.archRemind != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(2, this.archRemind);
			}
			if (this.certifyRemind != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(3, this.certifyRemind);
			}
			return size;
		}

		@Override
		public CheckPopBarRsp mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.checkGap = input.readUInt32();
					}
					break;
					// Tag 18 is field 2 and 26 is field 3, both length-delimited. Each reminder is
					// created only when its tag first appears, and later occurrences merge into
					// it.
					case 18: {
						if (this.archRemind == null) {
							this.archRemind = new RemindInfo();
						}
						input.readMessage(this.archRemind);
					}
					break;
					case 26: {
						if (this.certifyRemind == null) {
							this.certifyRemind = new RemindInfo();
						}
						input.readMessage(this.certifyRemind);
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static CheckPopBarRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CheckPopBarRsp(), data);
		}

		public static CheckPopBarRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new CheckPopBarRsp().mergeFrom(input);
		}

		private static volatile CheckPopBarRsp[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static CheckPopBarRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckPopBarRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * Like CheckPopBarReq, it has no fields and no writeTo of its own, so it encodes only stored
	 * unknown fields.
	 */
	public final class CheckNumOfPeopleInArchOverLimitReq extends
			ExtendableMessageNano<CheckNumOfPeopleInArchOverLimitReq> {

		public CheckNumOfPeopleInArchOverLimitReq() {
			clear();
		}

		public CheckNumOfPeopleInArchOverLimitReq clear() {
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public CheckNumOfPeopleInArchOverLimitReq mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static CheckNumOfPeopleInArchOverLimitReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CheckNumOfPeopleInArchOverLimitReq(), data);
		}

		public static CheckNumOfPeopleInArchOverLimitReq parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new CheckNumOfPeopleInArchOverLimitReq().mergeFrom(input);
		}

		private static volatile CheckNumOfPeopleInArchOverLimitReq[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static CheckNumOfPeopleInArchOverLimitReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckNumOfPeopleInArchOverLimitReq[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * Carries the same kinds of reminder fields as RemindInfo, but inline. Field 3 is the uint32
	 * checkGap, so icon through url sit at 4 to 7, plus lastTime at field 99.
	 */
	public final class CheckNumOfPeopleInArchOverLimitRsp extends ExtendableMessageNano<CheckNumOfPeopleInArchOverLimitRsp> {

		public boolean needRemind;
		public String remindKey;
		public int checkGap;
		public String icon;
		public byte[] title;
		public byte[] subtitle;
		public byte[] url;
		/**
		 * Field 99, whose tag 792 (99 << 3) takes two varint bytes. It is a uint32 held in an int.
		 */
		public int lastTime;

		public CheckNumOfPeopleInArchOverLimitRsp() {
			clear();
		}

		public CheckNumOfPeopleInArchOverLimitRsp clear() {
			needRemind = false;
			remindKey = "";
			checkGap = 0;
			icon = "";
			title = WireFormatNano.EMPTY_BYTES;
			subtitle = WireFormatNano.EMPTY_BYTES;
			url = WireFormatNano.EMPTY_BYTES;
			lastTime = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.needRemind != false) {
				output.writeBool(1, this.needRemind);
			}
			if (!this.remindKey.equals("")) {
				output.writeString(2, this.remindKey);
			}
			if (this.checkGap != 0) {
				output.writeUInt32(3, this.checkGap);
			}
			if (!this.icon.equals("")) {
				output.writeString(4, this.icon);
			}
			if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(5, this.title);
			}
			if (!Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(6, this.subtitle);
			}
			if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(7, this.url);
			}
			if (this.lastTime != 0) {
				output.writeUInt32(99, this.lastTime);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.needRemind != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(1, this.needRemind);
			}
			if (!this.remindKey.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.remindKey);
			}
			if (this.checkGap != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(3, this.checkGap);
			}
			if (!this.icon.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4, this.icon);
			}
			if (!Arrays.equals(this.title, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(5, this.title);
			}
			if (!Arrays.equals(this.subtitle, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(6, this.subtitle);
			}
			if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(7, this.url);
			}
			if (this.lastTime != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(99, this.lastTime);
			}
			return size;
		}

		@Override
		public CheckNumOfPeopleInArchOverLimitRsp mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.needRemind = input.readBool();
					}
					break;
					case 18: {
						this.remindKey = input.readString();
					}
					break;
					case 24: {
						this.checkGap = input.readUInt32();
					}
					break;
					case 34: {
						this.icon = input.readString();
					}
					break;
					case 42: {
						this.title = input.readBytes();
					}
					break;
					case 50: {
						this.subtitle = input.readBytes();
					}
					break;
					case 58: {
						this.url = input.readBytes();
					}
					break;
					// 792 is field 99 as a varint: 99 << 3 | 0.
					case 792: {
						this.lastTime = input.readUInt32();
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static CheckNumOfPeopleInArchOverLimitRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new CheckNumOfPeopleInArchOverLimitRsp(), data);
		}

		public static CheckNumOfPeopleInArchOverLimitRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new CheckNumOfPeopleInArchOverLimitRsp().mergeFrom(input);
		}

		private static volatile CheckNumOfPeopleInArchOverLimitRsp[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static CheckNumOfPeopleInArchOverLimitRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new CheckNumOfPeopleInArchOverLimitRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * Four fields: actionType and businessType as uint32, verifyCode as bytes and a boolean flag.
	 * mergeFrom does not check actionType against the constants below.
	 */
	public final class VerifyMobileReq extends ExtendableMessageNano<VerifyMobileReq> {

		public static final int kTypeWithDraw = 1;
		public static final int kTypeSendSmsCode = 1;
		public static final int kTypeVerifySmsCode = 2;

		public int actionType;
		/**
		 * Raw bytes under field 2, omitted when empty. This class does no check on their length or
		 * content.
		 */
		public byte[] verifyCode;
		public int businessType;
		/**
		 * Field 4, a bool written only when true, so false and absent look the same on the wire.
		 */
		public boolean skipCorpVerifyCheck;

		public VerifyMobileReq() {
			clear();
		}

		public VerifyMobileReq clear() {
			actionType = 0;
			verifyCode = WireFormatNano.EMPTY_BYTES;
			businessType = 0;
			skipCorpVerifyCheck = false;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.actionType != 0) {
				output.writeUInt32(1, this.actionType);
			}
			if (!Arrays.equals(this.verifyCode, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(2, this.verifyCode);
			}
			if (this.businessType != 0) {
				output.writeUInt32(3, this.businessType);
			}
			if (this.skipCorpVerifyCheck != false) {
				output.writeBool(4, this.skipCorpVerifyCheck);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.actionType != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(1, this.actionType);
			}
			if (!Arrays.equals(this.verifyCode, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, this.verifyCode);
			}
			if (this.businessType != 0) {
				size += CodedOutputByteBufferNano.computeUInt32Size(3, this.businessType);
			}
			if (this.skipCorpVerifyCheck != false) {
				size += CodedOutputByteBufferNano.computeBoolSize(4, this.skipCorpVerifyCheck);
			}
			return size;
		}

		@Override
		public VerifyMobileReq mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						this.actionType = input.readUInt32();
					}
					break;
					case 18: {
						this.verifyCode = input.readBytes();
					}
					break;
					case 24: {
						this.businessType = input.readUInt32();
					}
					break;
					case 32: {
						this.skipCorpVerifyCheck = input.readBool();
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static VerifyMobileReq parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new VerifyMobileReq(), data);
		}

		public static VerifyMobileReq parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new VerifyMobileReq().mergeFrom(input);
		}

		private static volatile VerifyMobileReq[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static VerifyMobileReq[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new VerifyMobileReq[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * Has no fields. Parsing keeps any incoming fields as unknown data, and encoding writes only
	 * those.
	 */
	public final class VerifyMobileRsp extends ExtendableMessageNano<VerifyMobileRsp> {


		public VerifyMobileRsp() {
			clear();
		}

		public VerifyMobileRsp clear() {
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public VerifyMobileRsp mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static VerifyMobileRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new VerifyMobileRsp(), data);
		}

		public static VerifyMobileRsp parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new VerifyMobileRsp().mergeFrom(input);
		}

		private static volatile VerifyMobileRsp[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static VerifyMobileRsp[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new VerifyMobileRsp[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * A list of DepartmentPathInfo entries under field 1, written in array order with null slots
	 * skipped.
	 */
	public final class DepartmentPathInfos extends ExtendableMessageNano<DepartmentPathInfos> {

		public DepartmentPathInfo[] infos;

		public DepartmentPathInfos() {
			clear();
		}

		public DepartmentPathInfos clear() {
			infos = DepartmentPathInfo.emptyArray();
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (this.infos != null && this.infos.length > 0) {
				for (int i = 0; i < this.infos.length; i++) {
					DepartmentPathInfo element = this.infos[i];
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
			if (this.infos != null && this.infos.length > 0) {
				for (int i = 0; i < this.infos.length; i++) {
					DepartmentPathInfo element = this.infos[i];
					if (element != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, element);
					}
				}
			}
			return size;
		}

		@Override
		public DepartmentPathInfos mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 10: {
						// Here the incoming run count is held in repeatedArrayLength, and the
						// existing count in capacity, which then serves as the write index.
						// Example: with nothing held and a run of 1, the array has one slot, the
						// loop body does not run, and the statements after the loop read the
						// single entry.
						int repeatedArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int capacity = this.infos == null ? 0 : this.infos.length;
						DepartmentPathInfo[] objects = new DepartmentPathInfo[(capacity + repeatedArrayLength)];
						if (capacity != 0) {
							System.arraycopy(this.infos, 0, objects, 0, capacity);
						}

						for (; capacity < objects.length - 1; ++capacity) {
							objects[capacity] = new DepartmentPathInfo();
							input.readMessage(objects[capacity]);
							input.readTag();
						}

						objects[capacity] = new DepartmentPathInfo();
						input.readMessage(objects[capacity]);
						this.infos = objects;
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static DepartmentPathInfos parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DepartmentPathInfos(), data);
		}

		public static DepartmentPathInfos parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DepartmentPathInfos().mergeFrom(input);
		}

		private static volatile DepartmentPathInfos[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static DepartmentPathInfos[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DepartmentPathInfos[0];
					}
				}
			}
			return _emptyArray;
		}
	}

	/**
	 * briefName and fullName are fields 1 and 2, both raw bytes with no charset handling here.
	 * They appear as tags 10 and 18 in mergeFrom and are omitted when empty.
	 */
	public final class DepartmentPathInfo extends ExtendableMessageNano<DepartmentPathInfo> {

		public byte[] briefName;
		public byte[] fullName;

		public DepartmentPathInfo() {
			clear();
		}

		public DepartmentPathInfo clear() {
			briefName = WireFormatNano.EMPTY_BYTES;
			fullName = WireFormatNano.EMPTY_BYTES;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (!Arrays.equals(this.briefName, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(1, this.briefName);
			}
			if (!Arrays.equals(this.fullName, WireFormatNano.EMPTY_BYTES)) {
				output.writeBytes(2, this.fullName);
			}
			super.writeTo(output);
		}

		@Override
		public int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!Arrays.equals(this.briefName, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(1, this.briefName);
			}
			if (!Arrays.equals(this.fullName, WireFormatNano.EMPTY_BYTES)) {
				size += CodedOutputByteBufferNano.computeBytesSize(2, this.fullName);
			}
			return size;
		}

		@Override
		public DepartmentPathInfo mergeFrom(CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 10: {
						this.briefName = input.readBytes();
					}
					break;
					case 18: {
						this.fullName = input.readBytes();
					}
					break;
					default:
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
				}
			}
		}

		public static DepartmentPathInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new DepartmentPathInfo(), data);
		}

		public static DepartmentPathInfo parseFrom(CodedInputByteBufferNano input)
				throws IOException {
			return new DepartmentPathInfo().mergeFrom(input);
		}

		private static volatile DepartmentPathInfo[] _emptyArray;

		// Used for lazy initialization in repeated fields.
		public static DepartmentPathInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new DepartmentPathInfo[0];
					}
				}
			}
			return _emptyArray;
		}
	}

}
