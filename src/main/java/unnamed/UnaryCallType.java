/*
 * Marks a call as unary (one request, one response); the gRPC stubs pass a new one with each call.
 */
package unnamed;

public class UnaryCallType {
}
