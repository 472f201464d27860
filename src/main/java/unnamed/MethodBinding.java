package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.ServerCallHandler;

/**
 * Pairs a gRPC MethodDescriptor with the CallHandler that serves it, as an immutable holder with
 * matching request and response types.
 */
public final class MethodBinding<ReqT, RespT> {

  public final MethodDescriptor<ReqT, RespT> methodDescriptor;
  public final ServerCallHandler<ReqT, RespT> handler;

  public MethodBinding(
      MethodDescriptor<ReqT, RespT> methodDescriptor,
      ServerCallHandler<ReqT, RespT> handler) {
    this.methodDescriptor = methodDescriptor;
    this.handler = handler;
  }

  /**
   * Factory that lets the type parameters be inferred from the arguments; it performs no checks
   * beyond the constructor.
   */
  public static <ReqT, RespT> MethodBinding<ReqT, RespT> create(
      MethodDescriptor<ReqT, RespT> methodDescriptor,
      ServerCallHandler<ReqT, RespT> handler) {
    return new MethodBinding<>(methodDescriptor, handler);
  }

  public MethodDescriptor<ReqT, RespT> getMethodDescriptor() {
    return methodDescriptor;
  }

  public ServerCallHandler<ReqT, RespT> getHandler() {
    return handler;
  }
}
