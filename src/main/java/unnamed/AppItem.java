package unnamed;

/** An app entry of the debug settings list (the item a debug entry's action was made for). */
public class AppItem {
}
