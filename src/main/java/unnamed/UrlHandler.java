package unnamed;

/** Takes the urls of a web page that begin with its prefix, until it is detached from the page. */
public interface UrlHandler {
    void detach();

    String getHandledUrlPrefix();

    /** Whether the url was taken. */
    boolean handleUrl(String url);
}
