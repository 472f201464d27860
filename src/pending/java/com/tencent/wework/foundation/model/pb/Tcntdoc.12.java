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

public interface Tcntdoc
{
  public static final class GetDocPermissionReq
    extends ExtendableMessageNano<GetDocPermissionReq>
  {
    private static volatile GetDocPermissionReq[] _emptyArray;
    public boolean getall;
    public byte[] docid;
    public int docPlatform;

    public GetDocPermissionReq()
    {
      clear();
    }

    /**
     * Double-checked lazy init on the shared library lock. The volatile field makes the published
     * array visible to other threads. Callers share one zero-length instance, which cannot be
     * mutated.
     */
    public static GetDocPermissionReq[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new GetDocPermissionReq[0];
        }
      return _emptyArray;
    }

    /**
     * This resets every field to its protobuf default and drops stored unknown fields. A
     * cachedSize of -1 marks the serialized size as not yet computed.
     */
    public GetDocPermissionReq clear()
    {
      this.docid = WireFormatNano.EMPTY_BYTES;
      this.getall = false;
      this.docPlatform = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * This must test exactly the same conditions as writeTo. The length prefix written for an
     * enclosing message comes from this value, and a mismatch corrupts the stream.
     */
    @Override
    public int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      // Bytes are compared by content, so any zero-length array is omitted, not only the shared
      // EMPTY_BYTES instance.
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        i += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
      // Fields holding their default (false, 0, empty) are never written. A receiver therefore
      // cannot tell "set to default" from "absent".
      if (this.getall)
        i += CodedOutputByteBufferNano.computeBoolSize(2, this.getall);
      if (this.docPlatform != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(3, this.docPlatform);
      return i;
    }

    /**
     * Known fields are written in field-number order, then the preserved unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.docid);
      if (this.getall)
        output.writeBool(2, this.getall);
      if (this.docPlatform != 0)
        output.writeUInt32(3, this.docPlatform);
      super.writeTo(output);
    }

    /**
     * A tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 16 is field 2
     * varint and 24 is field 3 varint.
     */
    @Override
    public GetDocPermissionReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int i = input.readTag();
        switch (i)
        {
        // An unknown tag is kept in unknownFieldData so it is written back out unchanged. If
        // storeUnknownField returns false (an end-group tag), control falls into case 0 and
        // parsing stops.
        default:
          if (super.storeUnknownField(input, i))
            break;
        // Tag 0 means the input is exhausted.
        case 0:
          return this;
        case 10:
          this.docid = input.readBytes();
          break;
        case 16:
          this.getall = input.readBool();
          break;
        case 24:
          // uint32 is held in a Java int, so values above 2^31-1 read back as negative numbers.
          // The same applies to type and flag.
          this.docPlatform = input.readUInt32();
        }
      }
    }

    /**
     * This reads until end of input or an end-group tag. Use the byte[] overload for a standalone
     * buffer.
     */
    public static GetDocPermissionReq parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new GetDocPermissionReq().mergeFrom(input);
    }

    public static GetDocPermissionReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      // The byte[] overload reports malformed input as InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new GetDocPermissionReq(), data);
    }
  }

  public static final class EditQQDocPermissionRsp
    extends ExtendableMessageNano<EditQQDocPermissionRsp>
  {
    private static volatile EditQQDocPermissionRsp[] _emptyArray;

    public EditQQDocPermissionRsp()
    {
      clear();
    }

    public static EditQQDocPermissionRsp[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new EditQQDocPermissionRsp[0];
        }
      return _emptyArray;
    }

    public EditQQDocPermissionRsp clear()
    {
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * This message declares no fields, so every tag is stored as unknown. The loop ends at end of
     * input (tag 0) or at an end-group tag.
     */
    @Override
    public EditQQDocPermissionRsp mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      int i;
      do
      {
        i = input.readTag();
      }
      while ((i != 0) && (super.storeUnknownField(input, i)));
      return this;
    }

    public static EditQQDocPermissionRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new EditQQDocPermissionRsp().mergeFrom(input);
    }

    public static EditQQDocPermissionRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new EditQQDocPermissionRsp(), data);
    }
  }

  public static final class EditQQDocPermissionReq
    extends ExtendableMessageNano<EditQQDocPermissionReq>
  {
    private static volatile EditQQDocPermissionReq[] _emptyArray;
    public boolean showWaterMark;
    public byte[] docid;
    public int type;
    public QQDocPermissionItem[] vidlist;
    public QQDocPermissionItem[] partylist;
    public QQDocPermissionItem[] taglist;
    public boolean allowDiffCorpAccess;
    public QQDocPermissionItem[] roomlist;
    public int docPlatform;
    public QQDocPermissionItem externalCorp;

    public EditQQDocPermissionReq()
    {
      clear();
    }

    public static EditQQDocPermissionReq[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new EditQQDocPermissionReq[0];
        }
      return _emptyArray;
    }

    /**
     * Repeated fields are reset to shared empty arrays rather than null. The serializers still
     * accept null arrays.
     */
    public EditQQDocPermissionReq clear()
    {
      this.docid = WireFormatNano.EMPTY_BYTES;
      this.type = 0;
      this.vidlist = QQDocPermissionItem.emptyArray();
      this.partylist = QQDocPermissionItem.emptyArray();
      this.taglist = QQDocPermissionItem.emptyArray();
      this.allowDiffCorpAccess = false;
      this.showWaterMark = false;
      this.roomlist = QQDocPermissionItem.emptyArray();
      this.docPlatform = 0;
      this.externalCorp = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        i += CodedOutputByteBufferNano.computeBytesSize(1, this.docid);
      if (this.type != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(2, this.type);
      // Null elements inside a repeated array are skipped, both here and in writeTo, so they never
      // reach the wire.
      if ((this.vidlist != null) && (this.vidlist.length > 0))
      {
        for (int j = 0; j < this.vidlist.length; j++)
        {
          QQDocPermissionItem vid = this.vidlist[j];
          if (vid != null)
            i += CodedOutputByteBufferNano.computeMessageSize(3, vid);
        }
      }
      if ((this.partylist != null) && (this.partylist.length > 0))
      {
        for (int k = 0; k < this.partylist.length; k++)
        {
          QQDocPermissionItem party = this.partylist[k];
          if (party != null)
            i += CodedOutputByteBufferNano.computeMessageSize(4, party);
        }
      }
      if ((this.taglist != null) && (this.taglist.length > 0))
      {
        for (int m = 0; m < this.taglist.length; m++)
        {
          QQDocPermissionItem tag = this.taglist[m];
          if (tag != null)
            i += CodedOutputByteBufferNano.computeMessageSize(5, tag);
        }
      }
      if (this.allowDiffCorpAccess)
        i += CodedOutputByteBufferNano.computeBoolSize(6, this.allowDiffCorpAccess);
      if (this.showWaterMark)
        i += CodedOutputByteBufferNano.computeBoolSize(7, this.showWaterMark);
      if ((this.roomlist != null) && (this.roomlist.length > 0))
      {
        for (int n = 0; n < this.roomlist.length; n++)
        {
          QQDocPermissionItem room = this.roomlist[n];
          if (room != null)
            i += CodedOutputByteBufferNano.computeMessageSize(8, room);
        }
      }
      if (this.docPlatform != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(9, this.docPlatform);
      // A null externalCorp means the field is absent. A non-null but empty item is still written,
      // as a zero-length message.
      if (this.externalCorp != null)
        i += CodedOutputByteBufferNano.computeMessageSize(10, this.externalCorp);
      return i;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (!Arrays.equals(this.docid, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(1, this.docid);
      if (this.type != 0)
        output.writeUInt32(2, this.type);
      if ((this.vidlist != null) && (this.vidlist.length > 0))
      {
        for (int i = 0; i < this.vidlist.length; i++)
        {
          QQDocPermissionItem vid = this.vidlist[i];
          if (vid != null)
            output.writeMessage(3, vid);
        }
      }
      if ((this.partylist != null) && (this.partylist.length > 0))
      {
        for (int j = 0; j < this.partylist.length; j++)
        {
          QQDocPermissionItem party = this.partylist[j];
          if (party != null)
            output.writeMessage(4, party);
        }
      }
      if ((this.taglist != null) && (this.taglist.length > 0))
      {
        for (int k = 0; k < this.taglist.length; k++)
        {
          QQDocPermissionItem tag = this.taglist[k];
          if (tag != null)
            output.writeMessage(5, tag);
        }
      }
      if (this.allowDiffCorpAccess)
        output.writeBool(6, this.allowDiffCorpAccess);
      if (this.showWaterMark)
        output.writeBool(7, this.showWaterMark);
      if ((this.roomlist != null) && (this.roomlist.length > 0))
      {
        for (int m = 0; m < this.roomlist.length; m++)
        {
          QQDocPermissionItem room = this.roomlist[m];
          if (room != null)
            output.writeMessage(8, room);
        }
      }
      if (this.docPlatform != 0)
        output.writeUInt32(9, this.docPlatform);
      if (this.externalCorp != null)
        output.writeMessage(10, this.externalCorp);
      super.writeTo(output);
    }

    @Override
    public EditQQDocPermissionReq mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int i = input.readTag();
        switch (i)
        {
        default:
          if (super.storeUnknownField(input, i))
            continue;
        case 0:
          return this;
        case 10:
          this.docid = input.readBytes();
          break;
        case 16:
          this.type = input.readUInt32();
          break;
        case 26:
        {
          // Counts how many consecutive records carry tag 26 from the current position, including
          // the one just read, then rewinds. This lets the whole run go into one array allocation.
          int m = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int n;
          if (this.vidlist == null)
            n = 0;
          else
            n = this.vidlist.length;
          // New records are appended after any already held, never replacing them. Example: 2
          // existing items plus a run of 3 records gives an array of 5, with the new ones at
          // indexes 2 to 4.
          int i1 = m + n;
          QQDocPermissionItem[] vids = new QQDocPermissionItem[i1];
          if (n != 0)
            System.arraycopy(this.vidlist, 0, vids, 0, n);
          // Every element but the last is followed by a readTag that consumes the repeated tag
          // before the next element. The counted run guarantees that tag is 26 again.
          for (; n < -1 + vids.length; n++)
          {
            vids[n] = new QQDocPermissionItem();
            input.readMessage(vids[n]);
            input.readTag();
          }
          // The last element is read without consuming the following tag, so the outer loop's
          // readTag sees whatever field comes next.
          vids[n] = new QQDocPermissionItem();
          input.readMessage(vids[n]);
          this.vidlist = vids;
          break;
        }
        case 34:
        {
          int j = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int k;
          if (this.partylist == null)
            k = 0;
          else
            k = this.partylist.length;
          int i2 = k + j;
          QQDocPermissionItem[] parties = new QQDocPermissionItem[i2];
          if (k != 0)
            System.arraycopy(this.partylist, 0, parties, 0, k);
          for (; k < -1 + parties.length; k++)
          {
            parties[k] = new QQDocPermissionItem();
            input.readMessage(parties[k]);
            input.readTag();
          }
          parties[k] = new QQDocPermissionItem();
          input.readMessage(parties[k]);
          this.partylist = parties;
          break;
        }
        case 42:
        {
          int i4 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
          int i5;
          if (this.taglist == null)
            i5 = 0;
          else
            i5 = this.taglist.length;
          int i6 = i5 + i4;
          QQDocPermissionItem[] tags = new QQDocPermissionItem[i6];
          if (i5 != 0)
            System.arraycopy(this.taglist, 0, tags, 0, i5);
          for (; i5 < -1 + tags.length; i5++)
          {
            tags[i5] = new QQDocPermissionItem();
            input.readMessage(tags[i5]);
            input.readTag();
          }
          tags[i5] = new QQDocPermissionItem();
          input.readMessage(tags[i5]);
          this.taglist = tags;
          break;
        }
        case 48:
          this.allowDiffCorpAccess = input.readBool();
          break;
        case 56:
          this.showWaterMark = input.readBool();
          break;
        case 66:
        {
          int i8 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int i9;
          if (this.roomlist == null)
            i9 = 0;
          else
            i9 = this.roomlist.length;
          int i10 = i9 + i8;
          QQDocPermissionItem[] rooms = new QQDocPermissionItem[i10];
          if (i9 != 0)
            System.arraycopy(this.roomlist, 0, rooms, 0, i9);
          for (; i9 < -1 + rooms.length; i9++)
          {
            rooms[i9] = new QQDocPermissionItem();
            input.readMessage(rooms[i9]);
            input.readTag();
          }
          rooms[i9] = new QQDocPermissionItem();
          input.readMessage(rooms[i9]);
          this.roomlist = rooms;
          break;
        }
        case 72:
          this.docPlatform = input.readUInt32();
          break;
        // A repeated field 10 merges into the existing externalCorp instead of replacing it. This
        // matches protobuf's rule for singular message fields.
        case 82:
          if (this.externalCorp == null)
            this.externalCorp = new QQDocPermissionItem();
          input.readMessage(this.externalCorp);
        }
      }
    }

    public static EditQQDocPermissionReq parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new EditQQDocPermissionReq().mergeFrom(input);
    }

    public static EditQQDocPermissionReq parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new EditQQDocPermissionReq(), data);
    }
  }

  /**
   * This is one permission entry used by the vid, party, tag and room lists and by externalCorp in
   * EditQQDocPermissionReq.
   */
  public static final class QQDocPermissionItem
    extends ExtendableMessageNano<QQDocPermissionItem>
  {
    private static volatile QQDocPermissionItem[] _emptyArray;
    /**
     * id is a uint64 held in a signed long. Values of 2^63 and above appear negative in Java.
     */
    public long id;
    public int flag;
    public byte[] name;

    public QQDocPermissionItem()
    {
      clear();
    }

    public static QQDocPermissionItem[] emptyArray()
    {
      if (_emptyArray == null)
        synchronized (InternalNano.LAZY_INIT_LOCK)
        {
          if (_emptyArray == null)
            _emptyArray = new QQDocPermissionItem[0];
        }
      return _emptyArray;
    }

    public QQDocPermissionItem clear()
    {
      this.id = 0L;
      this.flag = 0;
      this.name = WireFormatNano.EMPTY_BYTES;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize()
    {
      int i = super.computeSerializedSize();
      if (this.id != 0L)
        i += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
      if (this.flag != 0)
        i += CodedOutputByteBufferNano.computeUInt32Size(2, this.flag);
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES))
        i += CodedOutputByteBufferNano.computeBytesSize(3, this.name);
      return i;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
      throws IOException
    {
      if (this.id != 0L)
        output.writeUInt64(1, this.id);
      if (this.flag != 0)
        output.writeUInt32(2, this.flag);
      if (!Arrays.equals(this.name, WireFormatNano.EMPTY_BYTES))
        output.writeBytes(3, this.name);
      super.writeTo(output);
    }

    @Override
    public QQDocPermissionItem mergeFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      while (true)
      {
        int i = input.readTag();
        switch (i)
        {
        default:
          if (super.storeUnknownField(input, i))
            continue;
        case 0:
          return this;
        case 8:
          this.id = input.readUInt64();
          break;
        case 16:
          this.flag = input.readUInt32();
          break;
        case 26:
          this.name = input.readBytes();
        }
      }
    }

    public static QQDocPermissionItem parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new QQDocPermissionItem().mergeFrom(input);
    }

    public static QQDocPermissionItem parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new QQDocPermissionItem(), data);
    }
  }
}
