/*
 * Extension-point element that refuses children: addTask is final and always throws a
 * BuildException.
 */
package unnamed;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.Task;

public class ExtensionPointElement extends Target {
    public ExtensionPointElement() {
    }

    public ExtensionPointElement(Target container) {
        super(container);
    }

    @Override
    public final void addTask(Task child) {
        throw new BuildException("you must not nest child elements into an extension-point");
    }
}
