package unnamed;

/** How messages are turned into forward messages; the callers set no option yet. */
public class TransformOptions {
}
