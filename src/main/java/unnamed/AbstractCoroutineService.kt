package unnamed

/** The server base of a coroutine gRPC service: grpc-kotlin's. */
typealias AbstractCoroutineService = io.grpc.kotlin.AbstractCoroutineServerImpl
