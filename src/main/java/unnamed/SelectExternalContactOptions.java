package unnamed;

/** How the external-contact picker a web page opens shows the customers; the JS call sets none, so the list shows as it is. */
public class SelectExternalContactOptions {
}
