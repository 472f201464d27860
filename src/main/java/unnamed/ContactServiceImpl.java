package unnamed;

import com.tencent.wework.api.Service;

/** The app's service for the contacts, as ServiceRegistry.registerAll adds it to API. */
public class ContactServiceImpl implements Service {
}
