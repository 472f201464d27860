package unnamed

import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import io.reactivex.Observable

/** The client that the xmail data sources' services send their CGI requests through. */
open class NetworkClient {
    /** Sends the request to the xmail CGI named; there is no xmail server here, so it answers a CGI error (-1). */
    open fun <T> request(cgi: String, req: Any, params: Map<String, String>): Observable<T> =
        Observable.error(XMailCgiException(-1))
}
