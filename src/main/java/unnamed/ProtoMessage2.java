package unnamed;

/**
 * A protocol message: what it answers of itself as a message or builder (its default instance,
 * whether its required fields are set).
 */
public interface ProtoMessage2 extends ProtoMessageOrBuilder {
}
