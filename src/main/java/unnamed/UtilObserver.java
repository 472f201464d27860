package unnamed;

/** Listener of WwUtil state that the app may hand in through WwUtil.observer. */
public interface UtilObserver {
}
