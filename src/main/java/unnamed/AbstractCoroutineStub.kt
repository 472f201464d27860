package unnamed

/** The base of a coroutine gRPC client stub: grpc-kotlin's. */
typealias AbstractCoroutineStub<S> = io.grpc.kotlin.AbstractCoroutineStub<S>
