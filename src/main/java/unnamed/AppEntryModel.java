package unnamed;

/** An app's entry as the enterprise app manager lists it for a visible range (IEnterpriseAppManagerHelper.transformData). */
public class AppEntryModel {
}
