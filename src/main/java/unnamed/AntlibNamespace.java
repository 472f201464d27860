/*
 * An Ant child element that holds a namespace URI and a classloader. The URI defaults to the empty
 * string.
 */
package unnamed;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class AntlibNamespace extends Task {

    /*
     * The URI for this namespace
     */
    public String uri;

    /*
     * The classloader for the namespace
     */
    public ClassLoader classLoader;

    public AntlibNamespace() {
        super();
        uri = "";
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * Get the namespace URI.
     *
     * @return the namespace URI.
     */
    public String getURI() {
        return uri;
    }

    public void setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public void setURI(String uri) throws BuildException {
        // The core antlib URI is mapped to the empty string before the reserved-prefix check, so
        // it is accepted and stored as "".
        if (uri.equals("antlib:org.apache.tools.ant")) {
            uri = "";
        }
        // Any other URI starting with "ant:" is reserved and causes a BuildException, and the
        // stored uri is left unchanged.
        if (uri.startsWith("ant:")) {
            throw new BuildException("Attempt to use a reserved URI " + uri);
        }
        this.uri = uri;
    }
}
