package unnamed;

/** The settings list's name for a listener of the enterprise apps (EnterpriseAppDataListener). */
public interface EnterpriseAppListener extends EnterpriseAppDataListener {
}
