package unnamed;

import java.util.LinkedList;

/** A CalDAV calendar account: its server, sign-in, proxy, and where the calendar client stands with it. */
public class CalendarAccount {
    public int accountId;
    public String host;
    public String userName;
    public String password;
    public String proxyHost;
    public long proxyPort;
    public String proxyUser;
    public String proxyPassword;
    public CalDavInfo calDavInfo = new CalDavInfo();

    /**
     * The account's CalDAV state: the server paths found at login, the tokens, the time range and
     * events asked for, and the event being added, changed or removed. Times are in seconds.
     */
    public static class CalDavInfo {
        public boolean useHttps;
        public boolean useOAuth;
        public String oauthToken;
        public String mobileMeToken;
        public boolean skipICloudSetup;
        public String principalPath;
        public String calendarHomeSet;
        public String calendarPath;
        public String syncToken;
        public long startTime;
        public long endTime;
        public boolean fetchCalendarData;
        public int batchSize;
        public LinkedList<String> eventHrefs = new LinkedList<>();
        public LinkedList<CalendarEvent> localEvents = new LinkedList<>();
        public CalendarEvent event;
    }
}
