package unnamed;

/** The address a shared page stands at, from the path the web page or mini program gives. */
public final class MiniAppPathResolver {
    public static final MiniAppPathResolver INSTANCE = new MiniAppPathResolver();

    private MiniAppPathResolver() {
    }

    /** A web page's own address: the path when it is an http(s) URL, else "". */
    public String getWebPageUrl(String path) {
        if (path == null) {
            return "";
        }
        String trimmed = path.trim();
        return trimmed.startsWith("http://") || trimmed.startsWith("https://") ? trimmed : "";
    }

    /** A mini program page: its path inside the program, without a leading "/"; "" for none. */
    public String getMiniAppUrl(String path) {
        if (path == null) {
            return "";
        }
        String trimmed = path.trim();
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        return trimmed;
    }
}
