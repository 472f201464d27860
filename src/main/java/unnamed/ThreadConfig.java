package unnamed;

/** How many threads a mail protocol client (the CalDAV one) runs its requests on at once. */
public final class ThreadConfig {
    public static final int poolSize = 3;

    private ThreadConfig() {
    }
}
