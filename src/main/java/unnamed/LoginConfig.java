package unnamed;

/** The login settings kept across upgrades (as JSON in the "login_config" store): the agency (reseller) the package is for. */
public class LoginConfig {
    private String agencyName = "";

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }
}
