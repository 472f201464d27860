package unnamed;

/**
 * One field of a message type, as ProtoMessageInfo2 lists them.
 */
public final class FieldInfo {
}
