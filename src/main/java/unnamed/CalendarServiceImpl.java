package unnamed;

import com.tencent.wework.api.Service;

/** The app's service for the calendar, as ServiceRegistry.registerAll adds it to API. */
public class CalendarServiceImpl implements Service {
}
