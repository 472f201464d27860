package unnamed;

/**
 * Passed to every message item builder along with its arguments; it carries no state of its own.
 */
public class BuildContext {
}
