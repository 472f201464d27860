package unnamed;

/** A message type's part in sending, as it registers with the message manager for its content type. */
public interface SendMessageDelegate extends MessageTypeListener {
}
