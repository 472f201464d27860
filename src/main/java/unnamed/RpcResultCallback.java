package unnamed;

import io.grpc.Status;

/**
 * The answer of a disk RPC call: the service's code, the answer message, the service's text and
 * the call's gRPC status.
 */
public interface RpcResultCallback<T> {
    void onResult(int errorCode, T data, String errorMsg, Status status);
}
