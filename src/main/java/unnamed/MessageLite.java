package unnamed;

/**
 * A protocol message, as a message type's info (ProtoMessageInfo) hands out its default instance.
 */
public interface MessageLite {
}
