package unnamed;

/** Hears the members picked for a multi-person call, beside the picker's contact answer. */
public interface VoipSelectCallback {
}
