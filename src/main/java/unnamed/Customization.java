package unnamed;

/** A piece of a mini-program component that the host app may replace with its own. */
public interface Customization {
}
