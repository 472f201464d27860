package unnamed;

/** What a CallbackListener's event carries. */
public class EventData {
}
