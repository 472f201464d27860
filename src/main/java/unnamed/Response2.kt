package unnamed

import io.grpc.Status

/** A unary call's outcome as the client stubs hand it over: the response (null when the call failed) and the call's status. */
class Response2<T>(val data: T?, val status: Status)
