package com.tencent.qqmail.protocol.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.CalendarEvent;

/**
 * Reads a CalDAV event from its iCalendar text (RFC 5545: the first VEVENT's UID, SUMMARY, LOCATION,
 * DESCRIPTION, DTSTART and DTEND) and writes an event back as iCalendar text.
 */
public final class ICalendarResolver {
    private ICalendarResolver() {
    }

    /** The event the text holds, or null when it holds no VEVENT. */
    public static CalendarEvent parseICS(int accountId, String ics) {
        if (ics == null) {
            return null;
        }
        CalendarEvent event = null;
        int nested = 0;
        for (String line : unfold(ics)) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String head = line.substring(0, colon);
            String value = line.substring(colon + 1);
            String[] params = head.split(";");
            String name = params[0].toUpperCase(Locale.ROOT);
            if (event == null) {
                if ("BEGIN".equals(name) && "VEVENT".equalsIgnoreCase(value)) {
                    event = new CalendarEvent();
                    event.setAccountId(accountId);
                }
                continue;
            }
            if (nested > 0 && !"BEGIN".equals(name) && !"END".equals(name)) {
                continue;
            }
            switch (name) {
                case "BEGIN":
                    nested++;
                    break;
                case "END":
                    if (nested > 0) {
                        nested--;
                    } else if ("VEVENT".equalsIgnoreCase(value)) {
                        return event;
                    }
                    break;
                case "UID":
                    event.setUid(value);
                    break;
                case "SUMMARY":
                    event.setSubject(unescape(value));
                    break;
                case "LOCATION":
                    event.setLocation(unescape(value));
                    break;
                case "DESCRIPTION":
                    event.setBody(unescape(value));
                    break;
                case "DTSTART":
                    event.setAllDay(value.length() == 8);
                    event.setStartTime(parseTime(value, timeZone(params)));
                    break;
                case "DTEND":
                    event.setEndTime(parseTime(value, timeZone(params)));
                    break;
                default:
                    break;
            }
        }
        return event;
    }

    /** The event as an iCalendar text of one VEVENT (times in UTC, or dates for an all-day event). */
    public static String parseCCalendar(CalendarEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//MailPlugin//CalDAV//EN\r\nBEGIN:VEVENT\r\n");
        append(sb, "UID", event.getUid());
        sb.append("DTSTAMP:").append(format(System.currentTimeMillis(), false)).append("\r\n");
        String dateParam = event.isAllDay() ? ";VALUE=DATE" : "";
        sb.append("DTSTART").append(dateParam).append(':').append(format(event.getStartTime(), event.isAllDay())).append("\r\n");
        sb.append("DTEND").append(dateParam).append(':').append(format(event.getEndTime(), event.isAllDay())).append("\r\n");
        append(sb, "SUMMARY", escape(event.getSubject()));
        append(sb, "LOCATION", escape(event.getLocation()));
        append(sb, "DESCRIPTION", escape(event.getBody()));
        sb.append("END:VEVENT\r\nEND:VCALENDAR\r\n");
        return sb.toString();
    }

    private static void append(StringBuilder sb, String name, String value) {
        if (value != null && !value.isEmpty()) {
            sb.append(name).append(':').append(value).append("\r\n");
        }
    }

    /** The content lines, a line that begins with a space or tab continuing the one before. */
    private static List<String> unfold(String ics) {
        List<String> lines = new ArrayList<>();
        for (String raw : ics.split("\r?\n")) {
            if ((raw.startsWith(" ") || raw.startsWith("\t")) && !lines.isEmpty()) {
                lines.set(lines.size() - 1, lines.get(lines.size() - 1) + raw.substring(1));
            } else {
                lines.add(raw);
            }
        }
        return lines;
    }

    private static TimeZone timeZone(String[] params) {
        for (String param : params) {
            if (param.toUpperCase(Locale.ROOT).startsWith("TZID=")) {
                return TimeZone.getTimeZone(param.substring(5));
            }
        }
        return TimeZone.getDefault();
    }

    /** A DATE (yyyyMMdd) or DATE-TIME (UTC with a Z, else in the zone given) in milliseconds; 0 when unreadable. */
    private static long parseTime(String value, TimeZone zone) {
        boolean utc = value.endsWith("Z");
        String pattern = value.length() == 8 ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(utc ? TimeZone.getTimeZone("UTC") : zone);
        try {
            return format.parse(utc ? value.substring(0, value.length() - 1) : value).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static String format(long millis, boolean date) {
        SimpleDateFormat format = new SimpleDateFormat(date ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss'Z'", Locale.ROOT);
        format.setTimeZone(date ? TimeZone.getDefault() : TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static String unescape(String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                sb.append(next == 'n' || next == 'N' ? '\n' : next);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
    }
}
