package com.tencent.wework.tcntdoc2.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/*
 * This file shows one section of the WeDocProto class: the nested message types for topics,
 * topic items, topic detail responses, topic detail requests, single limits and layout responses.
 * It relies on these members declared in other sections:
 *   final class TopicDetail extends ExtendableMessageNano<TopicDetail>
 *   final class LayoutPair extends ExtendableMessageNano<LayoutPair>
 *   final class ReqHeader extends ExtendableMessageNano<ReqHeader>
 */
public interface WeDocProto {

    /**
     * Nano message with fields id (1), name (2), topicItems (3, repeated) and type (10). Fields
     * holding their default value are not written, so a reader gets the default back.
     */
    public final static class Topic extends ExtendableMessageNano<Topic>{
        private static volatile Topic [] _emptyArray;
        /**
         * Lazily creates one shared zero-length array, using double-checked locking on the
         * volatile field. clear() hands this array to every empty repeated field; sharing it is
         * harmless because it has no slots to change.
         */
        public static Topic[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new Topic[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fills a fresh instance from the whole array. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static Topic parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (Topic)(MessageNano.mergeFrom(new Topic(), data));
        }

        /**
         * Reads until the input ends or an end-group tag is seen.
         */
        public static Topic parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new Topic()).mergeFrom(input);
        }

        public TopicItem[] topicItems;
        public String id;
        public String name;
        public int type;

        public Topic(){
            clear();
        }

        /**
         * Resets every field to its default, drops stored unknown fields and marks the cached size
         * as not computed (-1). The constructor relies on this to set up the fields.
         */
        public Topic clear(){
            id = "";
            name = "";
            topicItems = TopicItem.emptyArray();
            type = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * This must test exactly the same conditions as writeTo. The size it returns is used to
         * size the output, so any mismatch corrupts it.
         */
        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            // id and name must not be null: both here and in writeTo, equals is called on them.
            if(!this.id.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }
            if(!this.name.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            // Null entries in topicItems are skipped here and in writeTo, so they are never
            // written.
            if(this.topicItems != null && this.topicItems.length > 0){
                for(int i = 0; i < this.topicItems.length; i++){
                    TopicItem element = this.topicItems[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if(this.type != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.type);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(!this.id.equals("")){
                output.writeString(1, this.id);
            }
            if(!this.name.equals("")){
                output.writeString(2, this.name);
            }
            if(this.topicItems != null && this.topicItems.length > 0){
                for(int i = 0; i < this.topicItems.length; i++){
                    TopicItem element = this.topicItems[i];
                    if(element != null){
                        output.writeMessage(3, element);
                    }
                }
            }
            if(this.type != 0){
                output.writeInt32(10, this.type);
            }
            // Unknown fields and extensions are written after the known fields.
            super.writeTo(output);
        }

        @Override
        public Topic mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                // Each tag is the field number shifted left by 3, plus the wire type. Here 10 is
                // field 1, 18 is field 2 and 26 is field 3, all length-delimited, and 80 is field
                // 10 as a varint.
                int tag = input.readTag();
                switch(tag){
                    // Tag 0 means the input has run out; the message built so far is returned.
                    case 0:
                        return this;
                    case 10:
                        this.id = input.readString();
                        break;
                    case 18:
                        this.name = input.readString();
                        break;
                    case 26:{
                        // getRepeatedFieldArrayLength counts how many tag-26 entries follow back
                        // to back, then rewinds, so this case reads that whole run in one pass.
                        // New entries are appended after any already held, so repeated merges
                        // accumulate. For example, 2 items already held and a run of 3 give an
                        // array of 5, with new items at indexes 2 to 4.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        TopicItem[] temp = new TopicItem[length + ((this.topicItems == null)?0:this.topicItems.length)];
                        if(this.topicItems != null){
                            System.arraycopy(this.topicItems, 0, temp, 0, this.topicItems.length);
                        }
                        int i = ((this.topicItems == null)?0:this.topicItems.length);
                        // Every entry but the last is followed by a tag already known to be 26,
                        // which is consumed here. The tag after the last entry is left for the
                        // outer loop, since it may belong to another field.
                        while(i < temp.length - 1){
                            temp[i] = new TopicItem();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        // The run holds at least one entry, so this final read always happens,
                        // even when no earlier entries were held.
                        temp[i] = new TopicItem();
                        input.readMessage(temp[i]);
                        this.topicItems = temp;
                        break;
                    }
                    case 80:{
                        // The position is saved before reading the varint so that a value outside
                        // the accepted set can be re-read as raw bytes.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        // Only 0 to 4 are taken for type. Any other number stays out of the field
                        // and is kept as an unknown field, so super.writeTo writes it back
                        // unchanged.
                        switch(value){
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.type = value;
                                // continue goes straight to the next tag, just as break does in
                                // the other cases.
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    default:
                        // storeUnknownField returns false on an end-group tag, which closes this
                        // message when it sits inside a group.
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano message with type (1, varint) and itemId (2, string).
     */
    public final static class TopicItem extends ExtendableMessageNano<TopicItem>{
        private static volatile TopicItem [] _emptyArray;
        public static TopicItem[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new TopicItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TopicItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (TopicItem)(MessageNano.mergeFrom(new TopicItem(), data));
        }

        public static TopicItem parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new TopicItem()).mergeFrom(input);
        }

        public int type;
        public String itemId;

        public TopicItem(){
            clear();
        }

        public TopicItem clear(){
            type = 0;
            itemId = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.type != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if(!this.itemId.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(2, this.itemId);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.type != 0){
                output.writeInt32(1, this.type);
            }
            if(!this.itemId.equals("")){
                output.writeString(2, this.itemId);
            }
            super.writeTo(output);
        }

        @Override
        public TopicItem mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 8:{
                        // Only 0 to 3 are taken for type. Any other number is rewound and kept as
                        // an unknown field.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.type = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 18:
                        this.itemId = input.readString();
                        break;
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano message with id (1), offset (2) and limit (3). offset and limit are read without any
     * range check, so a negative number is taken as it is.
     */
    public final static class SingeLimit extends ExtendableMessageNano<SingeLimit>{
        private static volatile SingeLimit [] _emptyArray;
        public static SingeLimit[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new SingeLimit[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SingeLimit parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (SingeLimit)(MessageNano.mergeFrom(new SingeLimit(), data));
        }

        public static SingeLimit parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new SingeLimit()).mergeFrom(input);
        }

        public String id;
        public int offset;
        public int limit;

        public SingeLimit(){
            clear();
        }

        public SingeLimit clear(){
            id = "";
            offset = 0;
            limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(!this.id.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
            }
            if(this.offset != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if(this.limit != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(!this.id.equals("")){
                output.writeString(1, this.id);
            }
            if(this.offset != 0){
                output.writeInt32(2, this.offset);
            }
            if(this.limit != 0){
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        public SingeLimit mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        this.id = input.readString();
                        break;
                    case 16:
                        this.offset = input.readInt32();
                        break;
                    case 24:
                        this.limit = input.readInt32();
                        break;
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano request message. Fields 1 to 5 and field 7 are read and written; field 6 is never read
     * or written here, so on input it is kept as an unknown field.
     */
    public final static class TopicsDetailReq extends ExtendableMessageNano<TopicsDetailReq>{
        private static volatile TopicsDetailReq [] _emptyArray;
        public static TopicsDetailReq[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new TopicsDetailReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TopicsDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (TopicsDetailReq)(MessageNano.mergeFrom(new TopicsDetailReq(), data));
        }

        public static TopicsDetailReq parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new TopicsDetailReq()).mergeFrom(input);
        }

        public ReqHeader header;
        public SingeLimit[] limits;
        public int type;
        public int subType;
        public int addonTypes;
        public String weworkVersion;

        public TopicsDetailReq(){
            clear();
        }

        public TopicsDetailReq clear(){
            header = null;
            limits = SingeLimit.emptyArray();
            type = 0;
            subType = 0;
            addonTypes = 0;
            weworkVersion = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.header != null){
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
            }
            if(this.limits != null && this.limits.length > 0){
                for(int i = 0; i < this.limits.length; i++){
                    SingeLimit element = this.limits[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if(this.type != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if(this.subType != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.subType);
            }
            if(this.addonTypes != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.addonTypes);
            }
            if(!this.weworkVersion.equals("")){
                // weworkVersion is field 7 (tag 58).
                size += CodedOutputByteBufferNano.computeStringSize(7, this.weworkVersion);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.header != null){
                output.writeMessage(1, this.header);
            }
            if(this.limits != null && this.limits.length > 0){
                for(int i = 0; i < this.limits.length; i++){
                    SingeLimit element = this.limits[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            if(this.type != 0){
                output.writeInt32(3, this.type);
            }
            if(this.subType != 0){
                output.writeInt32(4, this.subType);
            }
            if(this.addonTypes != 0){
                output.writeInt32(5, this.addonTypes);
            }
            if(!this.weworkVersion.equals("")){
                output.writeString(7, this.weworkVersion);
            }
            super.writeTo(output);
        }

        @Override
        public TopicsDetailReq mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 10:
                        // A second header entry is merged into the existing ReqHeader instead of
                        // replacing it.
                        if(this.header == null){
                            this.header = new ReqHeader();
                        }
                        input.readMessage(this.header);
                        break;
                    case 18:{
                        // Same run-reading as in Topic, for tag 18 (field 2). New limits are
                        // appended after any already held.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        SingeLimit[] temp = new SingeLimit[length + ((this.limits == null)?0:this.limits.length)];
                        if(this.limits != null){
                            System.arraycopy(this.limits, 0, temp, 0, this.limits.length);
                        }
                        int i = ((this.limits == null)?0:this.limits.length);
                        while(i < temp.length - 1){
                            temp[i] = new SingeLimit();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        temp[i] = new SingeLimit();
                        input.readMessage(temp[i]);
                        this.limits = temp;
                        break;
                    }
                    case 24:{
                        // Only 0 to 9 are taken for type. Other numbers are rewound and kept as
                        // unknown fields.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                this.type = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 32:{
                        // Only 0 is taken for subType, and 0 is never written out. Any nonzero
                        // number ends up as an unknown field and leaves subType at its current
                        // value.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
                            case 0:
                                this.subType = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 40:{
                        // Only 0 is taken for addonTypes; nonzero numbers are kept as unknown
                        // fields, as with subType.
                        int position = input.getPosition();
                        int value = input.readInt32();
                        switch(value){
                            case 0:
                                this.addonTypes = value;
                                continue;
                            default:
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                continue;
                        }
                    }
                    case 58:
                        this.weworkVersion = input.readString();
                        break;
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano response whose only known field is detail, field 2 (tag 18). Any field-1 data is kept
     * as an unknown field.
     */
    public final static class TopicsDetailRsp extends ExtendableMessageNano<TopicsDetailRsp>{
        private static volatile TopicsDetailRsp [] _emptyArray;
        public static TopicsDetailRsp[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new TopicsDetailRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TopicsDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (TopicsDetailRsp)(MessageNano.mergeFrom(new TopicsDetailRsp(), data));
        }

        public static TopicsDetailRsp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new TopicsDetailRsp()).mergeFrom(input);
        }

        public TopicDetail[] detail;

        public TopicsDetailRsp(){
            clear();
        }

        public TopicsDetailRsp clear(){
            detail = TopicDetail.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.detail != null && this.detail.length > 0){
                for(int i = 0; i < this.detail.length; i++){
                    TopicDetail element = this.detail[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.detail != null && this.detail.length > 0){
                for(int i = 0; i < this.detail.length; i++){
                    TopicDetail element = this.detail[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public TopicsDetailRsp mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 18:{
                        // Appends the run of tag-18 entries to any details already held, reading
                        // the tag between entries but not after the last.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        TopicDetail[] temp = new TopicDetail[length + ((this.detail == null)?0:this.detail.length)];
                        if(this.detail != null){
                            System.arraycopy(this.detail, 0, temp, 0, this.detail.length);
                        }
                        int i = ((this.detail == null)?0:this.detail.length);
                        while(i < temp.length - 1){
                            temp[i] = new TopicDetail();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        temp[i] = new TopicDetail();
                        input.readMessage(temp[i]);
                        this.detail = temp;
                        break;
                    }
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Nano response whose only known field is pairs, field 2 (tag 18). Other fields are kept as
     * unknown.
     */
    public final static class LayoutRsp extends ExtendableMessageNano<LayoutRsp>{
        private static volatile LayoutRsp [] _emptyArray;
        public static LayoutRsp[] emptyArray(){
            if(_emptyArray == null){
                synchronized(InternalNano.LAZY_INIT_LOCK){
                    if(_emptyArray == null){
                        _emptyArray = new LayoutRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static LayoutRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return (LayoutRsp)(MessageNano.mergeFrom(new LayoutRsp(), data));
        }

        public static LayoutRsp parseFrom(CodedInputByteBufferNano input) throws IOException{
            return (new LayoutRsp()).mergeFrom(input);
        }

        public LayoutPair[] pairs;

        public LayoutRsp(){
            clear();
        }

        public LayoutRsp clear(){
            pairs = LayoutPair.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize(){
            int size = super.computeSerializedSize();
            if(this.pairs != null && this.pairs.length > 0){
                for(int i = 0; i < this.pairs.length; i++){
                    LayoutPair element = this.pairs[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException{
            if(this.pairs != null && this.pairs.length > 0){
                for(int i = 0; i < this.pairs.length; i++){
                    LayoutPair element = this.pairs[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public LayoutRsp mergeFrom(CodedInputByteBufferNano input) throws IOException{
            while(true){
                int tag = input.readTag();
                switch(tag){
                    case 0:
                        return this;
                    case 18:{
                        // Appends the run of tag-18 entries to any pairs already held; the outer
                        // loop reads the tag after the last one.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        LayoutPair[] temp = new LayoutPair[length + ((this.pairs == null)?0:this.pairs.length)];
                        if(this.pairs != null){
                            System.arraycopy(this.pairs, 0, temp, 0, this.pairs.length);
                        }
                        int i = ((this.pairs == null)?0:this.pairs.length);
                        while(i < temp.length - 1){
                            temp[i] = new LayoutPair();
                            input.readMessage(temp[i]);
                            input.readTag();
                            ++i;
                        }
                        temp[i] = new LayoutPair();
                        input.readMessage(temp[i]);
                        this.pairs = temp;
                        break;
                    }
                    default:
                        if(!super.storeUnknownField(input, tag)){
                            return this;
                        }
                }
            }
        }
    }
}
