package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano message of the native core's mail service: a mail account's protocol settings
 * (user, address and password; type 1, 3 or 4 of server; the receiving and sending hosts, ports
 * and SSL settings; the exchange domain) and whether binding it succeeded.
 */
public interface MailConfig {
  public static final class MailConfigInfo extends ExtendableMessageNano<MailConfigInfo> {
    public String user;
    public String emailAddress;
    public String pwd;
    public int type;
    public boolean bindSuccess;
    public String recvHost;
    public int recvPort;
    public byte[] recvSsl;
    public String sendHost;
    public int sendPort;
    public byte[] sendSsl;
    public String serverDomain;
    public boolean specialEmail;

    public MailConfigInfo() {
      clear();
    }

    public MailConfigInfo clear() {
      user = "";
      emailAddress = "";
      pwd = "";
      type = 0;
      bindSuccess = false;
      recvHost = "";
      recvPort = 0;
      recvSsl = WireFormatNano.EMPTY_BYTES;
      sendHost = "";
      sendPort = 0;
      sendSsl = WireFormatNano.EMPTY_BYTES;
      serverDomain = "";
      specialEmail = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!user.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, user);
      }
      if (!emailAddress.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, emailAddress);
      }
      if (!pwd.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, pwd);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, type);
      }
      if (bindSuccess) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, bindSuccess);
      }
      if (!recvHost.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, recvHost);
      }
      if (recvPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, recvPort);
      }
      if (!java.util.Arrays.equals(recvSsl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(8, recvSsl);
      }
      if (!sendHost.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, sendHost);
      }
      if (sendPort != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, sendPort);
      }
      if (!java.util.Arrays.equals(sendSsl, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(11, sendSsl);
      }
      if (!serverDomain.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, serverDomain);
      }
      if (specialEmail) {
        size += CodedOutputByteBufferNano.computeBoolSize(13, specialEmail);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!user.equals("")) {
        output.writeString(1, user);
      }
      if (!emailAddress.equals("")) {
        output.writeString(2, emailAddress);
      }
      if (!pwd.equals("")) {
        output.writeString(3, pwd);
      }
      if (type != 0) {
        output.writeInt32(4, type);
      }
      if (bindSuccess) {
        output.writeBool(5, bindSuccess);
      }
      if (!recvHost.equals("")) {
        output.writeString(6, recvHost);
      }
      if (recvPort != 0) {
        output.writeInt32(7, recvPort);
      }
      if (!java.util.Arrays.equals(recvSsl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(8, recvSsl);
      }
      if (!sendHost.equals("")) {
        output.writeString(9, sendHost);
      }
      if (sendPort != 0) {
        output.writeInt32(10, sendPort);
      }
      if (!java.util.Arrays.equals(sendSsl, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(11, sendSsl);
      }
      if (!serverDomain.equals("")) {
        output.writeString(12, serverDomain);
      }
      if (specialEmail) {
        output.writeBool(13, specialEmail);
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
          case 10:
            user = input.readString();
            break;
          case 18:
            emailAddress = input.readString();
            break;
          case 26:
            pwd = input.readString();
            break;
          case 32:
            type = input.readInt32();
            break;
          case 40:
            bindSuccess = input.readBool();
            break;
          case 50:
            recvHost = input.readString();
            break;
          case 56:
            recvPort = input.readInt32();
            break;
          case 66:
            recvSsl = input.readBytes();
            break;
          case 74:
            sendHost = input.readString();
            break;
          case 80:
            sendPort = input.readInt32();
            break;
          case 90:
            sendSsl = input.readBytes();
            break;
          case 98:
            serverDomain = input.readString();
            break;
          case 104:
            specialEmail = input.readBool();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static MailConfigInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MailConfigInfo(), data);
    }
  }
}
