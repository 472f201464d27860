/*
 * Nano protobuf message with one optional embedded field, number 1, holding an
 * AdvanceFunctionPrompt. mergeFrom reads tags until the input ends, merges field 1 into the
 * current prompt and keeps every other field as unknown data. computeSerializedSize and writeTo
 * count and write field 1 only when prompt is non-null, then hand the stored unknown fields to the
 * base class.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.tencent.wework.foundation.model.pb.AdvanceFuncApi;

import java.io.IOException;

public final class AdvancePromptMessage extends ExtendableMessageNano<AdvancePromptMessage> {
    public AdvanceFuncApi.AdvanceFunctionPrompt prompt;

    public AdvancePromptMessage() {
        this.clear();
    }

    public AdvancePromptMessage clear() {
        this.prompt = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the base class works it out again
        // on the next request.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public AdvancePromptMessage mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    // Unrecognized tags are kept as unknown field data; a false return ends the
                    // merge.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                // 0xA is field number 1 shifted left three bits with wire type 2,
                // length-delimited: (1 << 3) | 2 = 10.
                case 0xA: {
                    // An existing prompt is reused, so repeated occurrences of field 1 merge into
                    // one message instead of replacing it.
                    if (this.prompt == null) {
                        this.prompt = new AdvanceFuncApi.AdvanceFunctionPrompt();
                    }
                    input.readMessage(this.prompt);
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.prompt != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.prompt);
        }
        return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.prompt != null) {
            output.writeMessage(1, this.prompt);
        }
        super.writeTo(output);
    }
}
