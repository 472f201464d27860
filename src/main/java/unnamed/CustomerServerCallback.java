package unnamed;

import java.util.List;

/** Told the corp's customer servers (members and departments) each time they are loaded. */
public interface CustomerServerCallback {
    void onCustomerServerResult(List<ContactEntry> customerServers);
}
