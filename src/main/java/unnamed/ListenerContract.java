/*
 * Marker interface with no members of its own; implementing it requires only what ViewTargetBase
 * declares.
 */
package unnamed;

public interface ListenerContract extends ViewTargetBase {
}
