package unnamed;

/** One HTTP request, as the HttpEventListener hooks see it before and after it runs. */
public class RequestInfo {
}
