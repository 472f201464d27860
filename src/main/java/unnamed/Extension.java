package unnamed;

/** A feature added to an ExtensionRegistry, which finds it by its class. */
public interface Extension {
}
