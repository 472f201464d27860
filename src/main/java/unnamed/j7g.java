package unnamed;

/** A write request of a session, handed on through the d6g filters. */
public interface j7g {
}
