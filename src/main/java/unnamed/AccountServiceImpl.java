package unnamed;

import com.tencent.wework.api.Service;

/** The app's service for the account (the logged-in user), as ServiceRegistry.registerAll adds it to API. */
public class AccountServiceImpl implements Service {
}
