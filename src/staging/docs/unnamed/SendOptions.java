package unnamed;

/** Options of a message send: being written by the docs helper. */
public class SendOptions {
}
