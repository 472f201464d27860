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
 * These constants are not the field numbers used by SubOpenMsg: emoji is 16 here but is written as
 * field 11 there, and location is 6 here but field 7 there. Do not use them as tags.
 */
public interface WwWebmsg {
    int emoji = 16;
    int event = 8;
    int file = 10;
    int image = 2;
    int link = 7;
    int location = 6;
    int mpnews = 9;
    int news = 5;
    int text = 1;
    int video = 4;
    int voice = 3;

    public static final class API_TaskCard_Button extends
            ExtendableMessageNano<API_TaskCard_Button> {
        /**
         * The volatile field plus the second null check under the shared nano lock lets all
         * callers share one zero-length array. It is created at most once, even when the first
         * calls race.
         */
        private static volatile API_TaskCard_Button[] _emptyArray;
        public int buttonid;
        public byte[] buttonname;
        public int buttonnameColour;
        public byte[] displacename;
        public int type;
        public byte[] url;

        public static API_TaskCard_Button[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new API_TaskCard_Button[0];
                    }
                }
            }
            return _emptyArray;
        }

        public API_TaskCard_Button() {
            clear();
        }

        /**
         * The defaults set here must match the values that writeTo skips. type and
         * buttonnameColour default to 1, not 0, so a cleared button reports type 1. cachedSize of
         * -1 marks the size as not yet computed.
         */
        public API_TaskCard_Button clear() {
            this.buttonid = 0;
            this.type = 1;
            this.buttonname = WireFormatNano.EMPTY_BYTES;
            this.displacename = WireFormatNano.EMPTY_BYTES;
            this.url = WireFormatNano.EMPTY_BYTES;
            this.buttonnameColour = 1;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.buttonid != 0) {
                output.writeUInt32(1, this.buttonid);
            }
            if (this.type != 1) {
                output.writeInt32(2, this.type);
            }
            if (!Arrays.equals(this.buttonname, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.buttonname);
            }
            if (!Arrays.equals(this.displacename, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.displacename);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.url);
            }
            if (this.buttonnameColour != 1) {
                output.writeInt32(6, this.buttonnameColour);
            }
            // Unknown fields kept by mergeFrom are written last. This includes enum values
            // rejected there, so they survive a parse-and-write round trip.
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.buttonid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.buttonid);
            }
            if (this.type != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            if (!Arrays.equals(this.buttonname, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.buttonname);
            }
            if (!Arrays.equals(this.displacename, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.displacename);
            }
            if (!Arrays.equals(this.url, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.url);
            }
            if (this.buttonnameColour != 1) {
                // The last field returns directly. The result is the same as adding to size and
                // falling through.
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.buttonnameColour);
            }
            return size;
        }

        @Override
        public API_TaskCard_Button mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.buttonid = input.readUInt32();
                } else if (tag == 16) {
                    // The position is saved before reading the enum. If the value is not 1 or 2,
                    // the reader goes back so the whole field, tag included, is stored as unknown
                    // data instead of being lost.
                    int value = input.getPosition();
                    int rawValue = input.readInt32();
                    if (rawValue == 1 || rawValue == 2) {
                        this.type = rawValue;
                    } else {
                        input.rewindToPosition(value);
                        storeUnknownField(input, tag);
                    }
                } else if (tag == 26) {
                    this.buttonname = input.readBytes();
                } else if (tag == 34) {
                    this.displacename = input.readBytes();
                } else if (tag == 42) {
                    this.url = input.readBytes();
                } else if (tag == 48) {
                    int value2 = input.getPosition();
                    int rawValue2 = input.readInt32();
                    // Colour accepts only 1, 2 or 3. Any other value is handled like an unknown
                    // type value: rewound, stored raw, and written back later.
                    if (rawValue2 == 1 || rawValue2 == 2 || rawValue2 == 3) {
                        this.buttonnameColour = rawValue2;
                    } else {
                        input.rewindToPosition(value2);
                        storeUnknownField(input, tag);
                    }
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * This throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding
         * of this message.
         */
        public static API_TaskCard_Button parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new API_TaskCard_Button(), data);
        }

        public static API_TaskCard_Button parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new API_TaskCard_Button().mergeFrom(input);
        }
    }

    /**
     * Every member is an optional nested message, and each is written only when non-null. Nothing
     * in this class limits how many are set at once. writeTo emits every non-null one, in
     * field-number order from 1 to 17.
     */
    public static final class SubOpenMsg extends ExtendableMessageNano<SubOpenMsg> {
        private static volatile SubOpenMsg[] _emptyArray;
        public EmojiMsg emoji;
        public EventMsg event;
        public FileMsg file;
        public ImageMsg image;
        public WwOpenapi.LinkMsg link;
        public LocationMsg location;
        public MpNews mpnews;
        public NewsMsg news;
        public WwOpenapi.SendPicsInfo picsinfo;
        public RichTextMsg richText;
        public WwOpenapi.ScanCodeInfo scaninfo;
        public TaskCardMsg taskCard;
        public TextMsg text;
        public TextCardMsg textCard;
        public UrlImageMsg urlImage;
        public VideoMsg video;
        public VoiceMsg voice;

        public static SubOpenMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SubOpenMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SubOpenMsg() {
            clear();
        }

        /**
         * Setting the members to null drops them entirely; they are not reset in place. Any other
         * code still holding the old sub-message objects keeps them unchanged.
         */
        public SubOpenMsg clear() {
            this.text = null;
            this.image = null;
            this.voice = null;
            this.video = null;
            this.news = null;
            this.mpnews = null;
            this.location = null;
            this.event = null;
            this.link = null;
            this.file = null;
            this.emoji = null;
            this.scaninfo = null;
            this.picsinfo = null;
            this.taskCard = null;
            this.textCard = null;
            this.urlImage = null;
            this.richText = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each field is copied to a local before the null check and the write. The null test and
         * the write therefore use the same reference.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            TextMsg textMsg = this.text;
            if (textMsg != null) {
                output.writeMessage(1, textMsg);
            }
            ImageMsg imageMsg = this.image;
            if (imageMsg != null) {
                output.writeMessage(2, imageMsg);
            }
            VoiceMsg voiceMsg = this.voice;
            if (voiceMsg != null) {
                output.writeMessage(3, voiceMsg);
            }
            VideoMsg videoMsg = this.video;
            if (videoMsg != null) {
                output.writeMessage(4, videoMsg);
            }
            NewsMsg newsMsg = this.news;
            if (newsMsg != null) {
                output.writeMessage(5, newsMsg);
            }
            MpNews mpNews = this.mpnews;
            if (mpNews != null) {
                output.writeMessage(6, mpNews);
            }
            LocationMsg locationMsg = this.location;
            if (locationMsg != null) {
                output.writeMessage(7, locationMsg);
            }
            EventMsg eventMsg = this.event;
            if (eventMsg != null) {
                output.writeMessage(8, eventMsg);
            }
            WwOpenapi.LinkMsg linkMsg = this.link;
            if (linkMsg != null) {
                output.writeMessage(9, linkMsg);
            }
            FileMsg fileMsg = this.file;
            if (fileMsg != null) {
                output.writeMessage(10, fileMsg);
            }
            EmojiMsg emojiMsg = this.emoji;
            if (emojiMsg != null) {
                output.writeMessage(11, emojiMsg);
            }
            WwOpenapi.ScanCodeInfo scanCodeInfo = this.scaninfo;
            if (scanCodeInfo != null) {
                output.writeMessage(12, scanCodeInfo);
            }
            WwOpenapi.SendPicsInfo sendPicsInfo = this.picsinfo;
            if (sendPicsInfo != null) {
                output.writeMessage(13, sendPicsInfo);
            }
            TaskCardMsg taskCardMsg = this.taskCard;
            if (taskCardMsg != null) {
                output.writeMessage(14, taskCardMsg);
            }
            TextCardMsg textCardMsg = this.textCard;
            if (textCardMsg != null) {
                output.writeMessage(15, textCardMsg);
            }
            UrlImageMsg urlImageMsg = this.urlImage;
            if (urlImageMsg != null) {
                output.writeMessage(16, urlImageMsg);
            }
            RichTextMsg richTextMsg = this.richText;
            if (richTextMsg != null) {
                output.writeMessage(17, richTextMsg);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            TextMsg textMsg = this.text;
            if (textMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, textMsg);
            }
            ImageMsg imageMsg = this.image;
            if (imageMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, imageMsg);
            }
            VoiceMsg voiceMsg = this.voice;
            if (voiceMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, voiceMsg);
            }
            VideoMsg videoMsg = this.video;
            if (videoMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, videoMsg);
            }
            NewsMsg newsMsg = this.news;
            if (newsMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, newsMsg);
            }
            MpNews mpNews = this.mpnews;
            if (mpNews != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, mpNews);
            }
            LocationMsg locationMsg = this.location;
            if (locationMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, locationMsg);
            }
            EventMsg eventMsg = this.event;
            if (eventMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, eventMsg);
            }
            WwOpenapi.LinkMsg linkMsg = this.link;
            if (linkMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, linkMsg);
            }
            FileMsg fileMsg = this.file;
            if (fileMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, fileMsg);
            }
            EmojiMsg emojiMsg = this.emoji;
            if (emojiMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, emojiMsg);
            }
            WwOpenapi.ScanCodeInfo scanCodeInfo = this.scaninfo;
            if (scanCodeInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, scanCodeInfo);
            }
            WwOpenapi.SendPicsInfo sendPicsInfo = this.picsinfo;
            if (sendPicsInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(13, sendPicsInfo);
            }
            TaskCardMsg taskCardMsg = this.taskCard;
            if (taskCardMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, taskCardMsg);
            }
            TextCardMsg textCardMsg = this.textCard;
            if (textCardMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(15, textCardMsg);
            }
            UrlImageMsg urlImageMsg = this.urlImage;
            if (urlImageMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(16, urlImageMsg);
            }
            RichTextMsg richTextMsg = this.richText;
            if (richTextMsg != null) {
                // The last field returns directly, which gives the same total as adding it and
                // falling through.
                return size + CodedOutputByteBufferNano.computeMessageSize(17, richTextMsg);
            }
            return size;
        }

        @Override
        public SubOpenMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // The sub-message is created only if absent. If the same field appears
                        // again, readMessage merges into the existing object instead of replacing
                        // it, following protobuf rules for repeated singular messages.
                        if (this.text == null) {
                            this.text = new TextMsg();
                        }
                        input.readMessage(this.text);
                        continue;
                    case 18:
                        if (this.image == null) {
                            this.image = new ImageMsg();
                        }
                        input.readMessage(this.image);
                        continue;
                    case 26:
                        if (this.voice == null) {
                            this.voice = new VoiceMsg();
                        }
                        input.readMessage(this.voice);
                        continue;
                    case 34:
                        if (this.video == null) {
                            this.video = new VideoMsg();
                        }
                        input.readMessage(this.video);
                        continue;
                    case 42:
                        if (this.news == null) {
                            this.news = new NewsMsg();
                        }
                        input.readMessage(this.news);
                        continue;
                    case 50:
                        if (this.mpnews == null) {
                            this.mpnews = new MpNews();
                        }
                        input.readMessage(this.mpnews);
                        continue;
                    case 58:
                        if (this.location == null) {
                            this.location = new LocationMsg();
                        }
                        input.readMessage(this.location);
                        continue;
                    case 66:
                        if (this.event == null) {
                            this.event = new EventMsg();
                        }
                        input.readMessage(this.event);
                        continue;
                    case 74:
                        if (this.link == null) {
                            this.link = new WwOpenapi.LinkMsg();
                        }
                        input.readMessage(this.link);
                        continue;
                    case 82:
                        if (this.file == null) {
                            this.file = new FileMsg();
                        }
                        input.readMessage(this.file);
                        continue;
                    case 90:
                        if (this.emoji == null) {
                            this.emoji = new EmojiMsg();
                        }
                        input.readMessage(this.emoji);
                        continue;
                    case 98:
                        if (this.scaninfo == null) {
                            this.scaninfo = new WwOpenapi.ScanCodeInfo();
                        }
                        input.readMessage(this.scaninfo);
                        continue;
                    case 106:
                        if (this.picsinfo == null) {
                            this.picsinfo = new WwOpenapi.SendPicsInfo();
                        }
                        input.readMessage(this.picsinfo);
                        continue;
                    case 114:
                        if (this.taskCard == null) {
                            this.taskCard = new TaskCardMsg();
                        }
                        input.readMessage(this.taskCard);
                        continue;
                    case 122:
                        if (this.textCard == null) {
                            this.textCard = new TextCardMsg();
                        }
                        input.readMessage(this.textCard);
                        continue;
                    case 130:
                        if (this.urlImage == null) {
                            this.urlImage = new UrlImageMsg();
                        }
                        input.readMessage(this.urlImage);
                        continue;
                    case 138:
                        if (this.richText == null) {
                            this.richText = new RichTextMsg();
                        }
                        input.readMessage(this.richText);
                        continue;
                    // Unrecognised tags are kept in unknownFieldData so writeTo can re-emit them.
                    // A false return means an end-group tag, which stops the parse.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * This throws InvalidProtocolBufferNanoException on malformed input. Sub-messages absent
         * from the data stay null.
         */
        public static SubOpenMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SubOpenMsg(), data);
        }

        public static SubOpenMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SubOpenMsg().mergeFrom(input);
        }
    }
}
