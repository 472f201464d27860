package unnamed;

/** A list item decoration's callback; DefaultImpl is the one that changes nothing. */
public interface ItemDecorationCallback {
}
