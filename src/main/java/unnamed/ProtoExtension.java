/*
 * Empty generic base for an extension typed by its containing message and its value type.
 */
package unnamed;

public abstract class ProtoExtension<ContainingType extends ProtoMessage2, Type> {

}
