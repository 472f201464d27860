package unnamed;

/** A calendar of a CalDAV account: its path, name, change tags and what the user may do in it. */
public class CalDavFolder {
    public String href;
    public String displayName;
    public String ctag;
    public String syncToken;
    public boolean canRead;
    public boolean canWrite;
    public boolean canWriteProperties;
    public boolean canWriteContent;
    public boolean canBind;
    public boolean canUnbind;
}
