package unnamed;

/** Keys of the mini-program layer's composite services. */
public final class ServiceKeys {
    public static final String DEFAULT_KEY = "default";

    private ServiceKeys() {
    }
}
