package unnamed

/** A gRPC service's definition as a server binds it: grpc's. */
typealias ServiceDefinition = io.grpc.ServerServiceDefinition
