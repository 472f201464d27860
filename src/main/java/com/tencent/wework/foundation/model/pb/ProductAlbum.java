package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of a payment project's product album (the blob in PayComment.product): its pictures'
 * entries, each with its description and picture files, as the live sales screens read them.
 */
public interface ProductAlbum {
  public static final class ProductPictureAlbumItem extends ExtendableMessageNano<ProductPictureAlbumItem> {
    public byte[] decription;
    public byte[][] files;

    public ProductPictureAlbumItem() {
      clear();
    }

    public ProductPictureAlbumItem clear() {
      decription = WireFormatNano.EMPTY_BYTES;
      files = WireFormatNano.EMPTY_BYTES_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (decription.length != 0) {
        output.writeBytes(1, decription);
      }
      for (byte[] element : files) {
        if (element != null) {
          output.writeBytes(2, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (decription.length != 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(1, decription);
      }
      for (byte[] element : files) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeBytesSize(2, element);
        }
      }
      return size;
    }

    @Override
    public ProductPictureAlbumItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            decription = input.readBytes();
            break;
          case 18: {
            byte[][] grown = java.util.Arrays.copyOf(files, files.length + 1);
            grown[grown.length - 1] = input.readBytes();
            files = grown;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  public static final class ProductPictureAlbumDetail extends ExtendableMessageNano<ProductPictureAlbumDetail> {
    private static final ProductPictureAlbumDetail[] EMPTY = new ProductPictureAlbumDetail[0];

    public static ProductPictureAlbumDetail[] emptyArray() {
      return EMPTY;
    }

    public ProductPictureAlbumItem item;

    public ProductPictureAlbumDetail() {
      clear();
    }

    public ProductPictureAlbumDetail clear() {
      item = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (item != null) {
        output.writeMessage(1, item);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (item != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
      }
      return size;
    }

    @Override
    public ProductPictureAlbumDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (item == null) {
              item = new ProductPictureAlbumItem();
            }
            input.readMessage(item);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  public static final class ProductPictureAlbumDetailList extends ExtendableMessageNano<ProductPictureAlbumDetailList> {
    public ProductPictureAlbumDetail[] list;

    public ProductPictureAlbumDetailList() {
      clear();
    }

    public ProductPictureAlbumDetailList clear() {
      list = ProductPictureAlbumDetail.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      for (ProductPictureAlbumDetail element : list) {
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (ProductPictureAlbumDetail element : list) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
      return size;
    }

    @Override
    public ProductPictureAlbumDetailList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            ProductPictureAlbumDetail[] grown = java.util.Arrays.copyOf(list, list.length + 1);
            grown[grown.length - 1] = new ProductPictureAlbumDetail();
            input.readMessage(grown[grown.length - 1]);
            list = grown;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static ProductPictureAlbumDetailList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ProductPictureAlbumDetailList(), data);
    }
  }
}
