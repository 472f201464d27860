/*
 * Keeps its own copy of a list of extensions and looks them up by class, taking the first match in
 * list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ExtensionRegistry {

    public final List<Extension> extensions;

    public ExtensionRegistry(List<Extension> list) {
        extensions = new ArrayList<>(list);
    }

    /**
     * Matches subclasses too, so this can be true for a class that getExtension, which needs the
     * exact class, returns null for.
     */
    public boolean hasExtension(Class<? extends Extension> c) {
        for (Extension extension : extensions) {
            if (c.isAssignableFrom(extension.getClass())) {
                return true;
            }
        }
        return false;
    }

    public <T extends Extension> T getExtension(Class<T> extensionClass) {
        for (Extension extension : extensions) {
            if (extension.getClass() == extensionClass) {
                return (T) extension;
            }
        }
        return null;
    }
}
