package unnamed

/** The client that the xmail data sources' services send their CGI requests through. */
open class NetworkClient
