package unnamed;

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
 * The velvelio image service's gRPC methods (text recognition and translation of message images):
 * their full names and how their nano messages travel.
 */
public final class VELVELIORpcServiceGrpc {
    public static final String SERVICE_NAME = "velvelio.VELVELIORpcService";

    private VELVELIORpcServiceGrpc() {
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

    private static final MethodDescriptor<ImageOCRScanReq, ImageOCRScanResp> DO_IMAGE_OCR_SCAN =
            unary("DoImageOCRScan", ImageOCRScanReq::new, ImageOCRScanResp::new);
    private static final MethodDescriptor<Empty, OCRModelResp> GET_OCR_MODEL_PATH =
            unary("GetOCRModelPath", Empty::new, OCRModelResp::new);
    private static final MethodDescriptor<Empty, OCRModelResp> CHECK_OCR_MODEL_READY =
            unary("CheckOCRModelReady", Empty::new, OCRModelResp::new);
    private static final MethodDescriptor<ImageOCRScanReq, ImageShouldScanResp> CHECK_IMAGE_SHOULD_SCAN =
            unary("CheckImageShouldScanAndUpdateMessageIfNeeded", ImageOCRScanReq::new, ImageShouldScanResp::new);
    private static final MethodDescriptor<SaveImageOCRScanResultReq, Empty> SAVE_OCR_RESULT =
            unary("SaveOCRResultToDBAndMessage", SaveImageOCRScanResultReq::new, Empty::new);
    private static final MethodDescriptor<QueryImageTransByLangReq, BytesFieldMessage> QUERY_IMAGE_TRANS =
            unary("QueryImageTransByLang", QueryImageTransByLangReq::new, BytesFieldMessage::new);
    private static final MethodDescriptor<ReportImageTransByLangErrorReq, ReportImageTransByLangErrorResp> REPORT_IMAGE_TRANS_ERROR =
            unary("ReportImageTransByLangError", ReportImageTransByLangErrorReq::new, ReportImageTransByLangErrorResp::new);
    private static final MethodDescriptor<ImageOCRScanReq, Empty> DELETE_EXPIRED_IMAGE =
            unary("DeleteExpiredImage", ImageOCRScanReq::new, Empty::new);
    private static final MethodDescriptor<SaveImageOCRScanResultReq, Empty> DELETE_EXPIRED_IMAGE_MAC =
            unary("DeleteExpiredImageMac", SaveImageOCRScanResultReq::new, Empty::new);

    private static final ServiceDescriptor SERVICE_DESCRIPTOR = ServiceDescriptor.newBuilder(SERVICE_NAME)
            .addMethod(DO_IMAGE_OCR_SCAN)
            .addMethod(GET_OCR_MODEL_PATH)
            .addMethod(CHECK_OCR_MODEL_READY)
            .addMethod(CHECK_IMAGE_SHOULD_SCAN)
            .addMethod(SAVE_OCR_RESULT)
            .addMethod(QUERY_IMAGE_TRANS)
            .addMethod(REPORT_IMAGE_TRANS_ERROR)
            .addMethod(DELETE_EXPIRED_IMAGE)
            .addMethod(DELETE_EXPIRED_IMAGE_MAC)
            .build();

    public static ServiceDescriptor getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    public static MethodDescriptor<ImageOCRScanReq, ImageOCRScanResp> getDoImageOCRScanMethod() {
        return DO_IMAGE_OCR_SCAN;
    }

    public static MethodDescriptor<Empty, OCRModelResp> getGetOCRModelPathMethod() {
        return GET_OCR_MODEL_PATH;
    }

    public static MethodDescriptor<Empty, OCRModelResp> getCheckOCRModelReadyMethod() {
        return CHECK_OCR_MODEL_READY;
    }

    public static MethodDescriptor<ImageOCRScanReq, ImageShouldScanResp> getCheckImageShouldScanAndUpdateMessageIfNeededMethod() {
        return CHECK_IMAGE_SHOULD_SCAN;
    }

    public static MethodDescriptor<SaveImageOCRScanResultReq, Empty> getSaveOCRResultToDBAndMessageMethod() {
        return SAVE_OCR_RESULT;
    }

    public static MethodDescriptor<QueryImageTransByLangReq, BytesFieldMessage> getQueryImageTransByLangMethod() {
        return QUERY_IMAGE_TRANS;
    }

    public static MethodDescriptor<ReportImageTransByLangErrorReq, ReportImageTransByLangErrorResp> getReportImageTransByLangErrorMethod() {
        return REPORT_IMAGE_TRANS_ERROR;
    }

    public static MethodDescriptor<ImageOCRScanReq, Empty> getDeleteExpiredImageMethod() {
        return DELETE_EXPIRED_IMAGE;
    }

    public static MethodDescriptor<SaveImageOCRScanResultReq, Empty> getDeleteExpiredImageMacMethod() {
        return DELETE_EXPIRED_IMAGE_MAC;
    }
}
