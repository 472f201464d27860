/*
 * Declares a Traverser over Object nodes that adds no members of its own.
 */
package unnamed;

import com.google.common.graph.Traverser;

public class ObjectTraverser extends Traverser<Object> {
}
