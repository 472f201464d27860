/*
 * Assigns a property by name and value, and may fail with a BuildException.
 */
package unnamed;

import org.apache.tools.ant.BuildException;

public interface PropertyAssigner {
    void assignProperty(String k, Object value) throws BuildException;
}
