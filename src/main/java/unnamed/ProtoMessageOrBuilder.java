package unnamed;

public interface ProtoMessageOrBuilder {

    public ProtoMessage2 getDefaultInstanceForType();

    /**
     * Returns whether this message is initialized.
     */
    public boolean isInitialized();
}
