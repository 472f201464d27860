/*
 * Extension-point element that refuses children: addChildElement is final and always throws a
 * BuildException.
 */
package unnamed;

import org.apache.tools.ant.BuildException;

public class ExtensionPointElement extends ContainerElement {
    public ExtensionPointElement() {
    }

    public ExtensionPointElement(ContainerElement container) {
        super(container);
    }

    @Override
    public final void addChildElement(ChildElement child) {
        throw new BuildException("you must not nest child elements into an extension-point");
    }
}
