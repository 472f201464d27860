package unnamed;

/** Told of the web screens' pages. */
public interface IWebViewCallback {
}
