package unnamed

/** A gRPC service's descriptor: grpc's. */
typealias ServiceDescriptor = io.grpc.ServiceDescriptor
