package unnamed;

/** The chain of d6g filters that a filter is added to or removed from. */
public interface f6g {
}
