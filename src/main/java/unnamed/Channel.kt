package unnamed

/** A gRPC channel: grpc's. */
typealias Channel = io.grpc.Channel
