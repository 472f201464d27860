package unnamed;

/** A handler of the app's own link schemes that a web page opens. */
public interface IWebSchemeInterface {
}
