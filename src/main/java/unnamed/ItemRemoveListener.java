package unnamed;

/** What a choose page hands its callback with a change of the choice, to take items out of it again. */
public interface ItemRemoveListener<T> {
}
