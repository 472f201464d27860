// Stand-in for the maker's extension of grpc-kotlin's client calls (io.grpc.kotlin.extern), which
// isn't served: a unary call runs through grpc-kotlin's and grpc's own client calls, and its
// response or failure comes back wrapped in a Response2 (suspending), or handed to a callback.
package io.grpc.kotlin.extern

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.stub.StreamObserver
import unnamed.FileForwardCallback
import unnamed.Response2
import unnamed.UnaryCallType

object ClientCalls {

    suspend fun <RequestT, ResponseT> unaryRpc(
        channel: Channel,
        method: MethodDescriptor<RequestT, ResponseT>,
        request: RequestT,
        callOptions: CallOptions,
        callType: UnaryCallType
    ): Response2<ResponseT> = try {
        Response2(io.grpc.kotlin.ClientCalls.unaryRpc(channel, method, request, callOptions, Metadata()), Status.OK)
    } catch (e: Exception) {
        Response2(null, Status.fromThrowable(e))
    }

    fun <RequestT, ResponseT> unaryRpcWithCallback(
        channel: Channel,
        method: MethodDescriptor<RequestT, ResponseT>,
        request: RequestT,
        callOptions: CallOptions,
        callType: UnaryCallType,
        callback: FileForwardCallback<ResponseT>
    ) {
        io.grpc.stub.ClientCalls.asyncUnaryCall(channel.newCall(method, callOptions), request, object : StreamObserver<ResponseT> {
            private var response: ResponseT? = null

            override fun onNext(value: ResponseT) {
                response = value
            }

            override fun onError(t: Throwable) {
                callback.onResult(Response2(null, Status.fromThrowable(t)))
            }

            override fun onCompleted() {
                callback.onResult(Response2(response, Status.OK))
            }
        })
    }
}
