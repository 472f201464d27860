package unnamed;

/** A view target that listeners are given (ListenerContract adds nothing to it). */
public interface ViewTargetBase {
}
