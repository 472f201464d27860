/*
 * Base for Ant components that hold a project, a configuration location and a description, and
 * route log output through the project when one is set. log and clone read and write these values
 * through the accessors rather than the fields. clone makes a shallow copy, so the clone shares
 * the same Project and Location objects.
 */
package unnamed;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;

/**
 * Base class for Ant classes that can or must have an associated {@link Project Project} instance.
 *
 */
public abstract class ProjectComponent implements Cloneable {

    /** The project with which this component is associated. */
    @Deprecated
    public Project project;

    /** The location of the XML file in which this component was configured */
    @Deprecated
    public Location location = Location.UNKNOWN_LOCATION;

    /** The description of this component */
    @Deprecated
    public String description;

    /**
     * Returns the description for this component.
     * @return the description for this component. May be <code>null</code>.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the location of the XML file in which this component was configured.
     * Defaults to {@link Location#UNKNOWN_LOCATION UNKNOWN_LOCATION}.
     * @return the location of the XML file in which this component was configured.
     */
    public Location getLocation() {
        return location;
    }

    /**
     * Returns the project to which this component is associated.
     * @return the project instance for this component.
     */
    public Project getProject() {
        return project;
    }

    /**
     * Sets the description for this component.
     * @param description the description for this component.
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Sets the location where this component was defined.
     * @param location the location where this component was defined.
     */
    public void setLocation(final Location location) {
        this.location = location;
    }

    /**
     * Associates this component with a project.
     * @param project the project with which this component is associated.
     */
    public void setProject(final Project project) {
        this.project = project;
    }

    /**
     * Logs a message with the default (INFO) priority.
     * @param msg the message to be logged.
     */
    public void log(final String msg) {
        log(msg, Project.MSG_INFO);
    }

    /**
     * Logs a message at the specified priority.
     * @param msg the message to be logged.
     * Should not be <code>null</code>.
     * @param msgLevel the message priority at which this message is to be logged.
     */
    public void log(final String msg, final int msgLevel) {
        // Goes through getProject, so a subclass override of it decides where output goes. Ant
        // priorities run downward in importance from MSG_ERR, so without a project, error, warning
        // and info messages print while verbose and debug messages are dropped.
        if (getProject() != null) {
            getProject().log(msg, msgLevel);
        } else if (msgLevel <= Project.MSG_INFO) {
            // Without a project, messages up to INFO go to stderr
            System.err.println(msg);
        }
    }

    /**
     * Returns a clone of this component. <code>Location</code> and <code>Project</code> references are copied.
     * @return the clone of this component.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        final ProjectComponent clone = (ProjectComponent) super.clone();
        // super.clone has already copied the fields, including the description. Calling the
        // setters again lets a subclass that overrides them react to the copied values.
        clone.setLocation(getLocation());
        clone.setProject(getProject());
        return clone;
    }
}
