package com.tencent.wework.foundation.advance_func_channel;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

/**
 * The advanced-function channel (advance_func_channel.AdvanceFuncChannel): its four unary methods,
 * their full names and how their nano messages travel.
 */
public final class AdvanceFuncChannelGrpc {
    public static final String SERVICE_NAME = "advance_func_channel.AdvanceFuncChannel";

    private AdvanceFuncChannelGrpc() {
    }

    /** Writes a nano message as its bytes and reads it back into a new instance. */
    private static final class NanoMarshaller<T extends MessageNano> implements MethodDescriptor.Marshaller<T> {
        private final Supplier<T> factory;

        NanoMarshaller(Supplier<T> factory) {
            this.factory = factory;
        }

        @Override
        public InputStream stream(T value) {
            return new ByteArrayInputStream(MessageNano.toByteArray(value));
        }

        @Override
        public T parse(InputStream stream) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return MessageNano.mergeFrom(factory.get(), out.toByteArray());
            } catch (InvalidProtocolBufferNanoException e) {
                throw new IllegalArgumentException("bad message", e);
            } catch (IOException e) {
                throw new IllegalStateException("unreadable message", e);
            }
        }
    }

    private static <Q extends MessageNano, R extends MessageNano> MethodDescriptor<Q, R> unary(
            String method, Supplier<Q> request, Supplier<R> response) {
        return MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, method))
                .setRequestMarshaller(new NanoMarshaller<>(request))
                .setResponseMarshaller(new NanoMarshaller<>(response))
                .build();
    }

    private static final MethodDescriptor<AdvanceFuncApi.ReportShowReq, AdvanceFuncApi.ReportShowRsp> REPORT_SHOW =
            unary("reportShow", AdvanceFuncApi.ReportShowReq::new, AdvanceFuncApi.ReportShowRsp::new);
    private static final MethodDescriptor<AdvanceFuncApi.ReportClickReq, AdvanceFuncApi.ReportClickRsp> REPORT_CLICK =
            unary("reportClick", AdvanceFuncApi.ReportClickReq::new, AdvanceFuncApi.ReportClickRsp::new);
    private static final MethodDescriptor<AdvanceFuncApi.OpenAdvancedFunctionBottomDialogReq, AdvanceFuncApi.OpenAdvancedFunctionBottomDialogRsp> SHOW_ADVANCE_FUNCTION_PROMPT =
            unary("showAdvanceFunctionPrompt", AdvanceFuncApi.OpenAdvancedFunctionBottomDialogReq::new, AdvanceFuncApi.OpenAdvancedFunctionBottomDialogRsp::new);
    private static final MethodDescriptor<AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogReq, AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogRsp> SHOW_CAPACITY_PROMPT =
            unary("showCapacityPrompt", AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogReq::new, AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogRsp::new);

    private static final ServiceDescriptor SERVICE_DESCRIPTOR = ServiceDescriptor.newBuilder(SERVICE_NAME)
            .addMethod(REPORT_SHOW)
            .addMethod(REPORT_CLICK)
            .addMethod(SHOW_ADVANCE_FUNCTION_PROMPT)
            .addMethod(SHOW_CAPACITY_PROMPT)
            .build();

    public static ServiceDescriptor getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    public static MethodDescriptor<AdvanceFuncApi.ReportShowReq, AdvanceFuncApi.ReportShowRsp> getReportShowMethod() {
        return REPORT_SHOW;
    }

    public static MethodDescriptor<AdvanceFuncApi.ReportClickReq, AdvanceFuncApi.ReportClickRsp> getReportClickMethod() {
        return REPORT_CLICK;
    }

    public static MethodDescriptor<AdvanceFuncApi.OpenAdvancedFunctionBottomDialogReq, AdvanceFuncApi.OpenAdvancedFunctionBottomDialogRsp> getShowAdvanceFunctionPromptMethod() {
        return SHOW_ADVANCE_FUNCTION_PROMPT;
    }

    public static MethodDescriptor<AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogReq, AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogRsp> getShowCapacityPromptMethod() {
        return SHOW_CAPACITY_PROMPT;
    }
}
