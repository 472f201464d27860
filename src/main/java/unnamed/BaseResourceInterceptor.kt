package unnamed

/** A resource interceptor for one web engine's request and response types. */
abstract class BaseResourceInterceptor<Req, Resp> {
    /** The offline answer to the request; null lets the web view load it from the network. */
    abstract fun interceptResourceRequest(rawUrl: String?, req: Req?): Resp?
}
