package unnamed

/** The base of a gRPC service served with coroutines: grpc-kotlin's. */
typealias CoroutineServerImpl = io.grpc.kotlin.AbstractCoroutineServerImpl
