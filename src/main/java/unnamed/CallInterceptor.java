/*
 * Intercepts a unary call by returning a handler for its requests; implementations must be
 * thread-safe.
 */
package unnamed;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface CallInterceptor<RequestT, ResponseT> {
    InterceptedCall.Handler<RequestT> interceptCall(InterceptedCall<RequestT, ResponseT> call, UnaryCallType callType);
}
