package unnamed;

/** Handles a picker's result, which the contact service wraps as a SelectResultCallback. */
public interface SelectResultHandler {
}
