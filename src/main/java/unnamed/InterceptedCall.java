/*
 * A unary call as a CallInterceptor sees it; the interceptor answers with a Handler for the call's
 * requests.
 */
package unnamed;

public interface InterceptedCall<RequestT, ResponseT> {
    interface Handler<RequestT> {
    }
}
