package unnamed;

/** A server address read from a scanned code: the intranet and extranet host and port, as text for the input fields. */
public class ScannedServerInfo {
    public String intranetHost = "";
    public String intranetPort = "";
    public String extranetHost = "";
    public String extranetPort = "";
}
