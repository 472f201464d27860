package unnamed;

/** Hears the forward picker that the select factory opens from the common select params. */
public interface ForwardSelectListener {
}
