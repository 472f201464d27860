package unnamed;

import com.tencent.wework.api.Service;

/** The app's service for the messages, as ServiceRegistry.registerAll adds it to API. */
public class MessageServiceImpl implements Service {
}
