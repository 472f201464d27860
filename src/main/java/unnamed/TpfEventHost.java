package unnamed;

/** A screen that listens to the event center: the event center's listener under the screens' name. */
public interface TpfEventHost extends TpfEventListener {
}
