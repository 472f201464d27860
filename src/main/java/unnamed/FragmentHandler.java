package unnamed;

/** Takes the objects a watcher saw destroyed (a fragment, a fragment's view), with a note on each. */
public interface FragmentHandler {
    void record(Object destroyed, String description);
}
