package unnamed;

/** A session's idle status, handed on with an idle event. */
public interface q7g {
}
