/*
 * Holds the empty Listener interface and a constructor that accepts one.
 */
package unnamed;

import java.util.HashSet;

public class ListenerHolder {
	public ListenerHolder(Listener listener) {
		new HashSet<>();
	}

	public interface Listener {
	}
}
