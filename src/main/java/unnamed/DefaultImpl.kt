/*
 * Supplies a stateless singleton ItemDecorationCallback that overrides nothing, so only the
 * interface's own definitions apply.
 */
package unnamed

object DefaultImpl: ItemDecorationCallback
