package unnamed;

/** The HTTP proxy that requests to outside mail servers go through, with its login. */
public class ProxyConfig {
    public String host;
    public int port;
    public String username;
    public String password;

    public ProxyConfig() {
    }

    public ProxyConfig(String host, int port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }
}
