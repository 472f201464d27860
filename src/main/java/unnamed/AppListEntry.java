package unnamed;

/** An entry of a list screen: what its row shows under it (the footer text). */
public class AppListEntry {
    private String footerText = "";

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText == null ? "" : footerText;
    }
}
