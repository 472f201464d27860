package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core's local rich messages (template cards), with the fields the app reads.
 */
public interface WwLocalRichMesage {
  public static final class TemplateCard extends ExtendableMessageNano<TemplateCard> {
    private static volatile TemplateCard[] _emptyArray;

    public static TemplateCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TemplateCard[0];
          }
        }
      }
      return _emptyArray;
    }

    public MainTitle mainTitle;
    public CardImage cardImage;
    public ImageTextArea imageTextArea;
    public VerticalContentList[] verticalContentList;
    public HorizontalContentList[] horizontalContentList;
    public JumpList[] jumpList;
    public CardAction cardAction;

    public TemplateCard() {
      clear();
    }

    public TemplateCard clear() {
      this.mainTitle = null;
      this.cardImage = null;
      this.imageTextArea = null;
      this.verticalContentList = VerticalContentList.emptyArray();
      this.horizontalContentList = HorizontalContentList.emptyArray();
      this.jumpList = JumpList.emptyArray();
      this.cardAction = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.mainTitle != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.mainTitle);
      }
      if (this.cardImage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.cardImage);
      }
      if (this.imageTextArea != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.imageTextArea);
      }
      if (this.verticalContentList != null && this.verticalContentList.length > 0) {
        for (int i = 0; i < this.verticalContentList.length; i++) {
          VerticalContentList element = this.verticalContentList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.horizontalContentList != null && this.horizontalContentList.length > 0) {
        for (int i = 0; i < this.horizontalContentList.length; i++) {
          HorizontalContentList element = this.horizontalContentList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      if (this.jumpList != null && this.jumpList.length > 0) {
        for (int i = 0; i < this.jumpList.length; i++) {
          JumpList element = this.jumpList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if (this.cardAction != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.cardAction);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.mainTitle != null) {
        output.writeMessage(1, this.mainTitle);
      }
      if (this.cardImage != null) {
        output.writeMessage(2, this.cardImage);
      }
      if (this.imageTextArea != null) {
        output.writeMessage(3, this.imageTextArea);
      }
      if (this.verticalContentList != null && this.verticalContentList.length > 0) {
        for (int i = 0; i < this.verticalContentList.length; i++) {
          if (this.verticalContentList[i] != null) {
            output.writeMessage(4, this.verticalContentList[i]);
          }
        }
      }
      if (this.horizontalContentList != null && this.horizontalContentList.length > 0) {
        for (int i = 0; i < this.horizontalContentList.length; i++) {
          if (this.horizontalContentList[i] != null) {
            output.writeMessage(5, this.horizontalContentList[i]);
          }
        }
      }
      if (this.jumpList != null && this.jumpList.length > 0) {
        for (int i = 0; i < this.jumpList.length; i++) {
          if (this.jumpList[i] != null) {
            output.writeMessage(6, this.jumpList[i]);
          }
        }
      }
      if (this.cardAction != null) {
        output.writeMessage(7, this.cardAction);
      }
      super.writeTo(output);
    }

    @Override
    public TemplateCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.mainTitle == null) {
              this.mainTitle = new MainTitle();
            }
            input.readMessage(this.mainTitle);
            break;
          }
          case 18: {
            if (this.cardImage == null) {
              this.cardImage = new CardImage();
            }
            input.readMessage(this.cardImage);
            break;
          }
          case 26: {
            if (this.imageTextArea == null) {
              this.imageTextArea = new ImageTextArea();
            }
            input.readMessage(this.imageTextArea);
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.verticalContentList == null ? 0 : this.verticalContentList.length;
            VerticalContentList[] newArray = new VerticalContentList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.verticalContentList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VerticalContentList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new VerticalContentList();
            input.readMessage(newArray[i]);
            this.verticalContentList = newArray;
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.horizontalContentList == null ? 0 : this.horizontalContentList.length;
            HorizontalContentList[] newArray = new HorizontalContentList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.horizontalContentList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new HorizontalContentList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new HorizontalContentList();
            input.readMessage(newArray[i]);
            this.horizontalContentList = newArray;
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.jumpList == null ? 0 : this.jumpList.length;
            JumpList[] newArray = new JumpList[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.jumpList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new JumpList();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new JumpList();
            input.readMessage(newArray[i]);
            this.jumpList = newArray;
            break;
          }
          case 58: {
            if (this.cardAction == null) {
              this.cardAction = new CardAction();
            }
            input.readMessage(this.cardAction);
            break;
          }
        }
      }
    }

    public static TemplateCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TemplateCard(), data);
    }

    public static TemplateCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TemplateCard().mergeFrom(input);
    }
  }

  public static final class MainTitle extends ExtendableMessageNano<MainTitle> {
    private static volatile MainTitle[] _emptyArray;

    public static MainTitle[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MainTitle[0];
          }
        }
      }
      return _emptyArray;
    }

    public String title;
    public String desc;

    public MainTitle() {
      clear();
    }

    public MainTitle clear() {
      this.title = "";
      this.desc = "";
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
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.desc);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(2, this.desc);
      }
      super.writeTo(output);
    }

    @Override
    public MainTitle mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.desc = input.readString();
            break;
          }
        }
      }
    }

    public static MainTitle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MainTitle(), data);
    }

    public static MainTitle parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MainTitle().mergeFrom(input);
    }
  }

  public static final class CardImage extends ExtendableMessageNano<CardImage> {
    private static volatile CardImage[] _emptyArray;

    public static CardImage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CardImage[0];
          }
        }
      }
      return _emptyArray;
    }

    public String url;
    public float aspectRatio;

    public CardImage() {
      clear();
    }

    public CardImage clear() {
      this.url = "";
      this.aspectRatio = 0F;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.url);
      }
      if (java.lang.Float.floatToIntBits(this.aspectRatio) != java.lang.Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(2, this.aspectRatio);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.url.equals("")) {
        output.writeString(1, this.url);
      }
      if (java.lang.Float.floatToIntBits(this.aspectRatio) != java.lang.Float.floatToIntBits(0F)) {
        output.writeFloat(2, this.aspectRatio);
      }
      super.writeTo(output);
    }

    @Override
    public CardImage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.url = input.readString();
            break;
          }
          case 21: {
            this.aspectRatio = input.readFloat();
            break;
          }
        }
      }
    }

    public static CardImage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CardImage(), data);
    }

    public static CardImage parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CardImage().mergeFrom(input);
    }
  }

  public static final class ImageTextArea extends ExtendableMessageNano<ImageTextArea> {
    private static volatile ImageTextArea[] _emptyArray;

    public static ImageTextArea[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImageTextArea[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public String url;
    public String appid;
    public String pagepath;
    public String title;
    public String desc;
    public String imageUrl;

    public ImageTextArea() {
      clear();
    }

    public ImageTextArea clear() {
      this.type = 0;
      this.url = "";
      this.appid = "";
      this.pagepath = "";
      this.title = "";
      this.desc = "";
      this.imageUrl = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
      }
      if (!this.appid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.pagepath);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.title);
      }
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.desc);
      }
      if (!this.imageUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.imageUrl);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.url.equals("")) {
        output.writeString(2, this.url);
      }
      if (!this.appid.equals("")) {
        output.writeString(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(4, this.pagepath);
      }
      if (!this.title.equals("")) {
        output.writeString(5, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(6, this.desc);
      }
      if (!this.imageUrl.equals("")) {
        output.writeString(7, this.imageUrl);
      }
      super.writeTo(output);
    }

    @Override
    public ImageTextArea mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.type = input.readInt32();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
          case 26: {
            this.appid = input.readString();
            break;
          }
          case 34: {
            this.pagepath = input.readString();
            break;
          }
          case 42: {
            this.title = input.readString();
            break;
          }
          case 50: {
            this.desc = input.readString();
            break;
          }
          case 58: {
            this.imageUrl = input.readString();
            break;
          }
        }
      }
    }

    public static ImageTextArea parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ImageTextArea(), data);
    }

    public static ImageTextArea parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ImageTextArea().mergeFrom(input);
    }
  }

  public static final class VerticalContentList extends ExtendableMessageNano<VerticalContentList> {
    private static volatile VerticalContentList[] _emptyArray;

    public static VerticalContentList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VerticalContentList[0];
          }
        }
      }
      return _emptyArray;
    }

    public String title;
    public String desc;

    public VerticalContentList() {
      clear();
    }

    public VerticalContentList clear() {
      this.title = "";
      this.desc = "";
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
      if (!this.desc.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.desc);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (!this.desc.equals("")) {
        output.writeString(2, this.desc);
      }
      super.writeTo(output);
    }

    @Override
    public VerticalContentList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.desc = input.readString();
            break;
          }
        }
      }
    }

    public static VerticalContentList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VerticalContentList(), data);
    }

    public static VerticalContentList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VerticalContentList().mergeFrom(input);
    }
  }

  public static final class HorizontalContentList extends ExtendableMessageNano<HorizontalContentList> {
    private static volatile HorizontalContentList[] _emptyArray;

    public static HorizontalContentList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HorizontalContentList[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public String keyname;
    public String value;
    public String url;
    public String userid;

    public HorizontalContentList() {
      clear();
    }

    public HorizontalContentList clear() {
      this.type = 0;
      this.keyname = "";
      this.value = "";
      this.url = "";
      this.userid = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!this.keyname.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.keyname);
      }
      if (!this.value.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
      }
      if (!this.userid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.userid);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.keyname.equals("")) {
        output.writeString(2, this.keyname);
      }
      if (!this.value.equals("")) {
        output.writeString(3, this.value);
      }
      if (!this.url.equals("")) {
        output.writeString(4, this.url);
      }
      if (!this.userid.equals("")) {
        output.writeString(5, this.userid);
      }
      super.writeTo(output);
    }

    @Override
    public HorizontalContentList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.type = input.readInt32();
            break;
          }
          case 18: {
            this.keyname = input.readString();
            break;
          }
          case 26: {
            this.value = input.readString();
            break;
          }
          case 34: {
            this.url = input.readString();
            break;
          }
          case 42: {
            this.userid = input.readString();
            break;
          }
        }
      }
    }

    public static HorizontalContentList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HorizontalContentList(), data);
    }

    public static HorizontalContentList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new HorizontalContentList().mergeFrom(input);
    }
  }

  public static final class JumpList extends ExtendableMessageNano<JumpList> {
    private static volatile JumpList[] _emptyArray;

    public static JumpList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new JumpList[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public String title;
    public String url;
    public String appid;
    public String pagepath;

    public JumpList() {
      clear();
    }

    public JumpList clear() {
      this.type = 0;
      this.title = "";
      this.url = "";
      this.appid = "";
      this.pagepath = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
      }
      if (!this.appid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.pagepath);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.title.equals("")) {
        output.writeString(2, this.title);
      }
      if (!this.url.equals("")) {
        output.writeString(3, this.url);
      }
      if (!this.appid.equals("")) {
        output.writeString(4, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(5, this.pagepath);
      }
      super.writeTo(output);
    }

    @Override
    public JumpList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.type = input.readInt32();
            break;
          }
          case 18: {
            this.title = input.readString();
            break;
          }
          case 26: {
            this.url = input.readString();
            break;
          }
          case 34: {
            this.appid = input.readString();
            break;
          }
          case 42: {
            this.pagepath = input.readString();
            break;
          }
        }
      }
    }

    public static JumpList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new JumpList(), data);
    }

    public static JumpList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new JumpList().mergeFrom(input);
    }
  }

  public static final class CardAction extends ExtendableMessageNano<CardAction> {
    private static volatile CardAction[] _emptyArray;

    public static CardAction[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CardAction[0];
          }
        }
      }
      return _emptyArray;
    }

    public int type;
    public String url;
    public String appid;
    public String pagepath;

    public CardAction() {
      clear();
    }

    public CardAction clear() {
      this.type = 0;
      this.url = "";
      this.appid = "";
      this.pagepath = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
      }
      if (!this.appid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.pagepath);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!this.url.equals("")) {
        output.writeString(2, this.url);
      }
      if (!this.appid.equals("")) {
        output.writeString(3, this.appid);
      }
      if (!this.pagepath.equals("")) {
        output.writeString(4, this.pagepath);
      }
      super.writeTo(output);
    }

    @Override
    public CardAction mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.type = input.readInt32();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
          case 26: {
            this.appid = input.readString();
            break;
          }
          case 34: {
            this.pagepath = input.readString();
            break;
          }
        }
      }
    }

    public static CardAction parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CardAction(), data);
    }

    public static CardAction parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CardAction().mergeFrom(input);
    }
  }
}
