package unnamed;

/** The web view of a web page, whichever engine draws it. */
public interface IWebView {
    void loadUrl(String url);

    String getUrl();

    void reload();
}
