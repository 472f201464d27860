package com.tencent.wework.foundation.advance_func_channel;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The messages of the advanced-function channel (AdvanceFuncChannelGrpc): reports of a shown or
 * clicked advanced function, and the prompts of an advanced function and of the capacity. Their
 * fields travel as they came, kept with the message.
 */
public final class AdvanceFuncApi {
    private AdvanceFuncApi() {
    }

    private abstract static class Message<M extends Message<M>> extends ExtendableMessageNano<M> {
        Message() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        @SuppressWarnings("unchecked")
        public M mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return (M) this;
                }
            }
        }
    }

    public static final class ReportShowReq extends Message<ReportShowReq> {
    }

    public static final class ReportShowRsp extends Message<ReportShowRsp> {
    }

    public static final class ReportClickReq extends Message<ReportClickReq> {
    }

    public static final class ReportClickRsp extends Message<ReportClickRsp> {
    }

    public static final class OpenAdvancedFunctionBottomDialogReq extends Message<OpenAdvancedFunctionBottomDialogReq> {
    }

    public static final class OpenAdvancedFunctionBottomDialogRsp extends Message<OpenAdvancedFunctionBottomDialogRsp> {
    }

    public static final class OpenAdvancedFunctionCapacityBottomDialogReq extends Message<OpenAdvancedFunctionCapacityBottomDialogReq> {
    }

    public static final class OpenAdvancedFunctionCapacityBottomDialogRsp extends Message<OpenAdvancedFunctionCapacityBottomDialogRsp> {
    }
}
