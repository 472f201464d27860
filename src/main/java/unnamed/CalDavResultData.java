package unnamed;

import java.util.LinkedList;

/**
 * What a CalDAV request found: the account's principal and calendar home, its calendars, the
 * events fetched (or changed since the sync token) and those removed, the new sync token.
 */
public class CalDavResultData {
    public int statusCode;
    public String authToken;
    public String syncToken;
    public String calendarHomeSet;
    public String principalUrl;
    public LinkedList<CalDavFolder> folders;
    public LinkedList<CalendarEvent> events;
    public LinkedList<String> removedHrefs;
    public LinkedList<String> otherItems;
    public CalendarEvent event;
}
