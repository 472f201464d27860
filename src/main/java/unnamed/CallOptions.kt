package unnamed

/** A gRPC call's options: grpc's. */
typealias CallOptions = io.grpc.CallOptions
